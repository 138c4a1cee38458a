/*
 * Abstract binding base for the MoreActivity layout: it holds one bindable
 * MoreActivity.MoreHandler in mMoreHandler, and the concrete subclass stores it through
 * setMoreHandler and turns it into click listeners.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.MoreActivity;

public abstract class ActivityMoreBinding extends ViewDataBinding {
  @Bindable
  protected MoreActivity.MoreHandler mMoreHandler;

  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMoreHandler(@Nullable MoreActivity.MoreHandler moreHandler);
}

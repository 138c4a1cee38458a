/*
 * Abstract binding base for the MineFragment layout. It exposes the head ImageView and the name
 * and sign TextViews as public final fields, assigned once in the constructor, and holds the
 * bindable MineHandler that the subclass turns into click listeners.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.fragment.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @Bindable
  protected MineFragment.MineHandler mMineHandler;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead,
      TextView tvName,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  public abstract void setMineHandler(@Nullable MineFragment.MineHandler mineHandler);
}

/*
 * Abstract binding base for the SettingActivity layout, holding one bindable
 * SettingActivity.SettingHandler in mSettingHandler; the concrete subclass stores it and turns it
 * into click listeners.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @Bindable
  protected SettingActivity.SettingHandler mSettingHandler;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingHandler(@Nullable SettingActivity.SettingHandler settingHandler);
}

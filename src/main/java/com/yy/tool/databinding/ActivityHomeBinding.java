/*
 * Typed access to the home layout. The home and mine scroll views, and the image and text for home
 * and for mine, are public final fields. The ten clickable layouts stay private in
 * ActivityHomeBindingImpl, and the HomeHandler is set through setHomeHandler.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.HomeActivity;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final ScrollView slvHome;

  @NonNull
  public final ScrollView slvMine;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @Bindable
  protected HomeActivity.HomeHandler mHomeHandler;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHome,
      ImageView imgMine,
      ScrollView slvHome,
      ScrollView slvMine,
      TextView tvHome,
      TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHome = imgHome;
    this.imgMine = imgMine;
    this.slvHome = slvHome;
    this.slvMine = slvMine;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  public abstract void setHomeHandler(@Nullable HomeActivity.HomeHandler homeHandler);
}

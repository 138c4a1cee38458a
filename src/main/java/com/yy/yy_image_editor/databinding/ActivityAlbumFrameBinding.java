/*
 * Declares the album-frame layout's views as public final fields, plus the bindable FrameHandler
 * variable. A subclass maps the views out of the layout and passes them to the constructor, which
 * stores each one unchanged.
 */
package com.yy.yy_image_editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.activity.AlbumFrameActivity;

public abstract class ActivityAlbumFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final HorizontalScrollView hslBackground;

  @NonNull
  public final HorizontalScrollView hslFrame;

  /**
   * The six imgBg and six imgFrame views all receive the same click listener from the subclass, so
   * the handler must tell them apart by the clicked view.
   */
  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final ImageView imgBg3;

  @NonNull
  public final ImageView imgBg4;

  @NonNull
  public final ImageView imgBg5;

  @NonNull
  public final ImageView imgBg6;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgFrame1;

  @NonNull
  public final ImageView imgFrame2;

  @NonNull
  public final ImageView imgFrame3;

  @NonNull
  public final ImageView imgFrame4;

  @NonNull
  public final ImageView imgFrame5;

  @NonNull
  public final ImageView imgFrame6;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewFrame;

  @Bindable
  protected AlbumFrameActivity.FrameHandler mFrameHandler;

  /**
   * Parameters must arrive in exactly this order, and ActivityAlbumFrameBindingImpl lines its
   * slots up with it. For example, hslBackground comes third from slot 19, while hslFrame comes
   * fourth from slot 12.
   */
  protected ActivityAlbumFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBackground,
      FrameLayout flFrame,
      HorizontalScrollView hslBackground,
      HorizontalScrollView hslFrame,
      ImageView imgBg1,
      ImageView imgBg2,
      ImageView imgBg3,
      ImageView imgBg4,
      ImageView imgBg5,
      ImageView imgBg6,
      ImageView imgContent,
      ImageView imgFrame1,
      ImageView imgFrame2,
      ImageView imgFrame3,
      ImageView imgFrame4,
      ImageView imgFrame5,
      ImageView imgFrame6,
      TextView tvBackground,
      TextView tvFrame,
      View viewBackground,
      View viewFrame) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBackground = flBackground;
    this.flFrame = flFrame;
    this.hslBackground = hslBackground;
    this.hslFrame = hslFrame;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.imgBg4 = imgBg4;
    this.imgBg5 = imgBg5;
    this.imgBg6 = imgBg6;
    this.imgContent = imgContent;
    this.imgFrame1 = imgFrame1;
    this.imgFrame2 = imgFrame2;
    this.imgFrame3 = imgFrame3;
    this.imgFrame4 = imgFrame4;
    this.imgFrame5 = imgFrame5;
    this.imgFrame6 = imgFrame6;
    this.tvBackground = tvBackground;
    this.tvFrame = tvFrame;
    this.viewBackground = viewBackground;
    this.viewFrame = viewFrame;
  }

  /**
   * Implemented by ActivityAlbumFrameBindingImpl, which stores the handler and schedules a rebind
   * that attaches its click listener to the frame and background views.
   */
  public abstract void setFrameHandler(@Nullable AlbumFrameActivity.FrameHandler frameHandler);
}

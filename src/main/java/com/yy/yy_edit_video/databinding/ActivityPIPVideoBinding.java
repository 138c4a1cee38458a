/*
 * Declares the picture-in-picture screen's binding: a subclass passes the large video view, the
 * progress bar and five slide views found by id, and implements setPipHandler for the bindable
 * handler whose onClick the implementation attaches to its clickable views.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.PIPVideoActivity;

public abstract class ActivityPIPVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoBig;

  @NonNull
  public final ProgressBar progress;

  /**
   * The slide views are public but get no click listener; the clickable speed containers stay
   * private to the implementation.
   */
  @NonNull
  public final View viewSlide1;

  @NonNull
  public final View viewSlide2;

  @NonNull
  public final View viewSlide3;

  @NonNull
  public final View viewSlide4;

  @NonNull
  public final View viewSlide5;

  @Bindable
  protected PIPVideoActivity.PIPVideoHandler mPipHandler;

  protected ActivityPIPVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoBig,
      ProgressBar progress,
      View viewSlide1,
      View viewSlide2,
      View viewSlide3,
      View viewSlide4,
      View viewSlide5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoBig = videoBig;
    this.progress = progress;
    this.viewSlide1 = viewSlide1;
    this.viewSlide2 = viewSlide2;
    this.viewSlide3 = viewSlide3;
    this.viewSlide4 = viewSlide4;
    this.viewSlide5 = viewSlide5;
  }

  public abstract void setPipHandler(@Nullable PIPVideoActivity.PIPVideoHandler pipHandler);
}

/*
 * Declares the rotation screen's binding: a subclass passes the TextureView and progress bar found
 * by id and implements setRotationHandler for the bindable handler, whose onClick the
 * implementation attaches to four clickable views.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.view.TextureView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.RotationActivity;

public abstract class ActivityRotationBinding extends ViewDataBinding {
  @NonNull
  public final TextureView video;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected RotationActivity.RotationHandler mRotationHandler;

  protected ActivityRotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureView video,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
    this.progress = progress;
  }

  public abstract void setRotationHandler(@Nullable RotationActivity.RotationHandler rotationHandler);
}

/*
 * Declares the screenshot screen's binding: a subclass passes the video view and progress bar
 * found by id to the constructor and implements setShotHandler for the bindable handler field.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.ScreenShotActivity;

public abstract class ActivityScreenShotBinding extends ViewDataBinding {
  @NonNull
  public final VideoView video;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected ScreenShotActivity.ShotHandler mShotHandler;

  protected ActivityScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView video,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
    this.progress = progress;
  }

  public abstract void setShotHandler(@Nullable ScreenShotActivity.ShotHandler shotHandler);
}

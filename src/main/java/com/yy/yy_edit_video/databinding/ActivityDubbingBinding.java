/*
 * Declares the dubbing screen's binding: a subclass passes the video view found by id to the
 * constructor and implements setDubbingHandler for the bindable handler field, whose onClick the
 * implementation attaches to the back view.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.DubbingActivity;
import com.yy.yy_edit_video.view.ListenerVideoView;

public abstract class ActivityDubbingBinding extends ViewDataBinding {
  @NonNull
  public final ListenerVideoView video;

  @Bindable
  protected DubbingActivity.DubbingHandler mDubbingHandler;

  protected ActivityDubbingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListenerVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
  }

  public abstract void setDubbingHandler(@Nullable DubbingActivity.DubbingHandler dubbingHandler);
}

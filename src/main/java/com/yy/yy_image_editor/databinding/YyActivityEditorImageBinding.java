/*
 * Declares the image-editor layout's views as public final fields, plus the bindable EditorHandler
 * variable mEditorHanlder. The subclass maps the views from the layout and passes them in, and the
 * constructor stores each one as given.
 */
package com.yy.yy_image_editor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.activity.EditorImageActivity;
import com.yy.yy_image_editor.view.ImageEditorView;
import com.yy.yy_image_editor.view.PenColorView;

public abstract class YyActivityEditorImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageEditorView imageEditor;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llMosaic;

  @NonNull
  public final PenColorView penColorBlack;

  @NonNull
  public final PenColorView penColorBlue;

  @NonNull
  public final PenColorView penColorGreen;

  @NonNull
  public final PenColorView penColorPurple;

  @NonNull
  public final PenColorView penColorRed;

  @NonNull
  public final PenColorView penColorWhite;

  @NonNull
  public final PenColorView penColorYellow;

  @NonNull
  public final LinearLayout penTypeLl;

  @Bindable
  protected EditorImageActivity.EditorHandler mEditorHanlder;

  /**
   * The argument order must match what YyActivityEditorImageBindingImpl passes. For example,
   * penColorBlue is fifth here but comes from slot 10, after penColorBlack from slot 5.
   */
  protected YyActivityEditorImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageEditorView imageEditor,
      LinearLayout llFilter,
      LinearLayout llMosaic,
      PenColorView penColorBlack,
      PenColorView penColorBlue,
      PenColorView penColorGreen,
      PenColorView penColorPurple,
      PenColorView penColorRed,
      PenColorView penColorWhite,
      PenColorView penColorYellow,
      LinearLayout penTypeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEditor = imageEditor;
    this.llFilter = llFilter;
    this.llMosaic = llMosaic;
    this.penColorBlack = penColorBlack;
    this.penColorBlue = penColorBlue;
    this.penColorGreen = penColorGreen;
    this.penColorPurple = penColorPurple;
    this.penColorRed = penColorRed;
    this.penColorWhite = penColorWhite;
    this.penColorYellow = penColorYellow;
    this.penTypeLl = penTypeLl;
  }

  /**
   * The implementation stores the handler and schedules a rebind that puts its click listener on
   * the pen colour views and the other controls.
   */
  public abstract void setEditorHanlder(@Nullable EditorImageActivity.EditorHandler editorHanlder);
}

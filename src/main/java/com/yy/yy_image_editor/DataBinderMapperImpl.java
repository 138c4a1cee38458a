/*
 * Resolves this module's two layout resources to their binding classes. A layout id is first
 * turned into a small local id, the root view's tag is checked against the expected layout tag,
 * and the matching binding is constructed. The class also answers reverse lookups from tag string
 * to layout id and from variable id to name, and it lists a base adapters mapper as its
 * dependency.
 */
package com.yy.yy_image_editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_image_editor.databinding.ActivityAlbumFrameBindingImpl;
import com.yy.yy_image_editor.databinding.YyActivityEditorImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes and tag strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1: 0 means the layout is not in this module.
   */
  private static final int LAYOUT_ACTIVITYALBUMFRAME = 1;

  private static final int LAYOUT_YYACTIVITYEDITORIMAGE = 2;

  /**
   * Maps global R.layout ids to the local ids 1 and 2. SparseIntArray.get returns 0 for an unknown
   * id, which is why 0 is reserved.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_frame, LAYOUT_ACTIVITYALBUMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yy_activity_editor_image, LAYOUT_YYACTIVITYEDITORIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout not in this module skips the checks and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a binding layout carries its layout tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUMFRAME: {
          // Only the tag ending in _0 is accepted, so any other tag on the root of this layout
          // throws rather than returning a binding.
          if("layout/activity_album_frame_0".equals(tag)) {
            return new ActivityAlbumFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYEDITORIMAGE: {
          if("layout/yy_activity_editor_image_0".equals(tag)) {
            return new YyActivityEditorImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_editor_image is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch below has no cases, so even a known layout id returns null here once the first
    // view's tag is found to be non-null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, the same value the layout lookup uses for unknown layouts.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returns null for any id other than 0, 10 or 14.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns a single dependency, a new base adapters mapper instance on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables are held in nested classes, so the language's class initialization rules build each
   * one only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(10, "editorHanlder");
      sKeys.put(14, "frameHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_album_frame_0", com.yy.yy_image_editor.R.layout.activity_album_frame);
      sKeys.put("layout/yy_activity_editor_image_0", com.yy.yy_image_editor.R.layout.yy_activity_editor_image);
    }
  }
}

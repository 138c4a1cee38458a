/*
 * Connects this module's layouts to their binding classes for data binding.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant from 1 to 9. getDataBinder
 * switches on that constant, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding. getLayoutId goes the other way, from tag to layout
 * resource, through InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names
 * through InnerBrLookup. Layouts or ids this class does not know give null or 0, so a caller can
 * try other mappers, such as the one returned by collectDependencies.
 */
package com.yy.yy_edit_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.databinding.ActivityAddWaterBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityChooseItemBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityCropBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityDubbingBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityPIPVideoBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityReverseBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityRotationBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityScreenShotBindingImpl;
import com.yy.yy_edit_video.databinding.ActivityTrimVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because 0 is reserved to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYADDWATER = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEITEM = 2;

  private static final int LAYOUT_ACTIVITYCROP = 3;

  private static final int LAYOUT_ACTIVITYDUBBING = 4;

  private static final int LAYOUT_ACTIVITYPIPVIDEO = 5;

  private static final int LAYOUT_ACTIVITYREVERSE = 6;

  private static final int LAYOUT_ACTIVITYROTATION = 7;

  private static final int LAYOUT_ACTIVITYSCREENSHOT = 8;

  private static final int LAYOUT_ACTIVITYTRIMVIDEO = 9;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why no local constant uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_water, LAYOUT_ACTIVITYADDWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_item, LAYOUT_ACTIVITYCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dubbing, LAYOUT_ACTIVITYDUBBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p_i_p_video, LAYOUT_ACTIVITYPIPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reverse, LAYOUT_ACTIVITYREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rotation, LAYOUT_ACTIVITYROTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_shot, LAYOUT_ACTIVITYSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trim_video, LAYOUT_ACTIVITYTRIMVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of R.layout.activity_crop gives 3 and selects the crop case; any other
    // resource id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, since the tag is what confirms which
      // layout was inflated.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDWATER: {
          // Only the exact "_0" tag is accepted; any other tag, even one for the same layout name
          // with a different suffix, throws an IllegalArgumentException that names the received
          // tag.
          if("layout/activity_add_water_0".equals(tag)) {
            return new ActivityAddWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_water is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEITEM: {
          if("layout/activity_choose_item_0".equals(tag)) {
            return new ActivityChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUBBING: {
          if("layout/activity_dubbing_0".equals(tag)) {
            return new ActivityDubbingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dubbing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIPVIDEO: {
          if("layout/activity_p_i_p_video_0".equals(tag)) {
            return new ActivityPIPVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_p_i_p_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVERSE: {
          if("layout/activity_reverse_0".equals(tag)) {
            return new ActivityReverseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reverse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROTATION: {
          if("layout/activity_rotation_0".equals(tag)) {
            return new ActivityRotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rotation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSHOT: {
          if("layout/activity_screen_shot_0".equals(tag)) {
            return new ActivityScreenShotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_shot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIMVIDEO: {
          if("layout/activity_trim_video_0".equals(tag)) {
            return new ActivityTrimVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, so after the tag check this overload returns null for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from unboxing null into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ten variable ids are listed, so any other id, such as 24, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper from the data binding library as the only dependency, so its
    // bindings are resolved along with this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These numbers agree with the ids in BR of this package, e.g. 2 is addWaterHandler in both.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "addWaterHandler");
      sKeys.put(6, "cropHandler");
      sKeys.put(8, "dubbingHandler");
      sKeys.put(26, "pipHandler");
      sKeys.put(29, "reverseHandler");
      sKeys.put(30, "rotationHandler");
      sKeys.put(32, "shotHandler");
      sKeys.put(34, "trimHandler");
      sKeys.put(35, "videoHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must equal the tag strings checked in getDataBinder, or a layout resolved here
     * would fail that check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_add_water_0", com.yy.yy_edit_video.R.layout.activity_add_water);
      sKeys.put("layout/activity_choose_item_0", com.yy.yy_edit_video.R.layout.activity_choose_item);
      sKeys.put("layout/activity_crop_0", com.yy.yy_edit_video.R.layout.activity_crop);
      sKeys.put("layout/activity_dubbing_0", com.yy.yy_edit_video.R.layout.activity_dubbing);
      sKeys.put("layout/activity_p_i_p_video_0", com.yy.yy_edit_video.R.layout.activity_p_i_p_video);
      sKeys.put("layout/activity_reverse_0", com.yy.yy_edit_video.R.layout.activity_reverse);
      sKeys.put("layout/activity_rotation_0", com.yy.yy_edit_video.R.layout.activity_rotation);
      sKeys.put("layout/activity_screen_shot_0", com.yy.yy_edit_video.R.layout.activity_screen_shot);
      sKeys.put("layout/activity_trim_video_0", com.yy.yy_edit_video.R.layout.activity_trim_video);
    }
  }
}

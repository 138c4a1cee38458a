/*
 * Connects layout ids and view tags to the binding classes for twenty layouts. getDataBinder first
 * turns a layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag is the expected "layout/<name>_0" string before building the matching
 * binding class. getLayoutId goes the other way, from such a tag to the layout id, using
 * InnerLayoutIdLookup, whose keys are the same strings the switch compares. convertBrIdToString
 * reads names for the BR ids from InnerBrLookup, and collectDependencies lists five further
 * mappers. The lookup tables are static and filled once, when their class is first used.
 */
package com.yy.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.databinding.ActivityAboutBindingImpl;
import com.yy.tool.databinding.ActivityConversationBindingImpl;
import com.yy.tool.databinding.ActivityEditUserBindingImpl;
import com.yy.tool.databinding.ActivityFabulousBindingImpl;
import com.yy.tool.databinding.ActivityFeedbackBindingImpl;
import com.yy.tool.databinding.ActivityHelpCenterBindingImpl;
import com.yy.tool.databinding.ActivityHomeBindingImpl;
import com.yy.tool.databinding.ActivityImproveBindingImpl;
import com.yy.tool.databinding.ActivityLoginBindingImpl;
import com.yy.tool.databinding.ActivityMainBindingImpl;
import com.yy.tool.databinding.ActivityMoreBindingImpl;
import com.yy.tool.databinding.ActivityPlayVideoBindingImpl;
import com.yy.tool.databinding.ActivityReleasePhotoBindingImpl;
import com.yy.tool.databinding.ActivitySettingBindingImpl;
import com.yy.tool.databinding.ActivityTermsBindingImpl;
import com.yy.tool.databinding.DialogChangeWatermarkBindingImpl;
import com.yy.tool.databinding.FragmentCommunityBindingImpl;
import com.yy.tool.databinding.FragmentMatchBindingImpl;
import com.yy.tool.databinding.FragmentMessageBindingImpl;
import com.yy.tool.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must agree: a LAYOUT_ constant with its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. Adding a layout to only some of them makes either the lookup or the tag
 * check miss it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean that the layout id is not one of these twenty.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 2;

  private static final int LAYOUT_ACTIVITYEDITUSER = 3;

  private static final int LAYOUT_ACTIVITYFABULOUS = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYIMPROVE = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMORE = 11;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 12;

  private static final int LAYOUT_ACTIVITYRELEASEPHOTO = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYTERMS = 15;

  private static final int LAYOUT_DIALOGCHANGEWATERMARK = 16;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 17;

  private static final int LAYOUT_FRAGMENTMATCH = 18;

  private static final int LAYOUT_FRAGMENTMESSAGE = 19;

  private static final int LAYOUT_FRAGMENTMINE = 20;

  /**
   * Maps layout ids to the LAYOUT_ constants above, sized for the twenty entries the static block
   * adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are the layout ids and values are the local numbers; the order of these puts has no
    // effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fabulous, LAYOUT_ACTIVITYFABULOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve, LAYOUT_ACTIVITYIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_photo, LAYOUT_ACTIVITYRELEASEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_watermark, LAYOUT_DIALOGCHANGEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  /**
   * Builds the binding for a single root view. Example: for the activity_home layout id the lookup
   * yields 7, and a view tagged "layout/activity_home_0" gets an ActivityHomeBindingImpl. The same
   * layout id with a view tagged "layout/activity_main_0" throws IllegalArgumentException naming
   * the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 here and goes straight to returning null, without reading the
    // view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only once the layout id is known. A null tag on a view for one of these
      // layouts is therefore an error, while the same view with an unknown layout id just yields
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through. Each of the
      // twenty local numbers has a case, so a known layout id never reaches the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so the tag object is compared as given, and only a
          // String with exactly this text, ending in "_0", matches.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSER: {
          if ("layout/activity_edit_user_0".equals(tag)) {
            return new ActivityEditUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFABULOUS: {
          if ("layout/activity_fabulous_0".equals(tag)) {
            return new ActivityFabulousBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fabulous is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVE: {
          if ("layout/activity_improve_0".equals(tag)) {
            return new ActivityImproveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEPHOTO: {
          if ("layout/activity_release_photo_0".equals(tag)) {
            return new ActivityReleasePhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEWATERMARK: {
          if ("layout/dialog_change_watermark_0".equals(tag)) {
            return new DialogChangeWatermarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This is the multi-view variant. A null or empty array gives null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method, and 0 again means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a call that passes the tag check still ends in null. The only
      // other outcome for a known layout id is the RuntimeException when the first view is
      // untagged.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: it returns the layout id for a tag such as "layout/fragment_mine_0",
   * or 0 when the tag is null or is not one of the twenty keys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag. That null is turned into 0 rather than unboxed,
    // since unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR id; for example, 16 gives "homeHandler". Ids outside 0 to 36
   * are absent from the SparseArray, so the result for them is null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding five mappers in a fixed order: the androidx base
   * adapters mapper, followed by the mappers of four other packages. The capacity of 5 matches the
   * five adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ja.eoito.DataBinderMapperImpl());
    result.add(new com.lg.video_splicing.DataBinderMapperImpl());
    result.add(new com.yy.yy_edit_video.DataBinderMapperImpl());
    result.add(new com.yy.yy_image_editor.DataBinderMapperImpl());
    return result;
  }

  /**
   * The id-to-name table sits in its own nested class, so its static block runs only when the
   * class is first used, which is the first convertBrIdToString call. Its 37 entries match the BR
   * constants 0 through 36 one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutHandler");
      sKeys.put(2, "addWaterHandler");
      sKeys.put(3, "changeWatermarkHandler");
      sKeys.put(4, "communityHandler");
      sKeys.put(5, "conversatoinHandler");
      sKeys.put(6, "cropHandler");
      sKeys.put(7, "detailHandler");
      sKeys.put(8, "dubbingHandler");
      sKeys.put(9, "editHandler");
      sKeys.put(10, "editorHanlder");
      sKeys.put(11, "edituserHandler");
      sKeys.put(12, "fabulousHandler");
      sKeys.put(13, "feedbackHandler");
      sKeys.put(14, "frameHandler");
      sKeys.put(15, "helpHandler");
      sKeys.put(16, "homeHandler");
      sKeys.put(17, "improveHandler");
      sKeys.put(18, "jigsawHandler");
      sKeys.put(19, "layoutHandler");
      sKeys.put(20, "lineHandler");
      sKeys.put(21, "loginHandler");
      sKeys.put(22, "matchHandler");
      sKeys.put(23, "messageHandler");
      sKeys.put(24, "mineHandler");
      sKeys.put(25, "moreHandler");
      sKeys.put(26, "pipHandler");
      sKeys.put(27, "playHandler");
      sKeys.put(28, "releaseHandler");
      sKeys.put(29, "reverseHandler");
      sKeys.put(30, "rotationHandler");
      sKeys.put(31, "settingHandler");
      sKeys.put(32, "shotHandler");
      sKeys.put(33, "splicingHandler");
      sKeys.put(34, "trimHandler");
      sKeys.put(35, "videoHandler");
      sKeys.put(36, "workHandler");
    }
  }

  /**
   * The tag-to-layout-id table is likewise filled on the first getLayoutId call with a non-null
   * tag. Its twenty keys are exactly the strings the getDataBinder cases compare against, so a tag
   * that getLayoutId resolves also passes the tag check for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_about_0", com.yy.tool.R.layout.activity_about);
      sKeys.put("layout/activity_conversation_0", com.yy.tool.R.layout.activity_conversation);
      sKeys.put("layout/activity_edit_user_0", com.yy.tool.R.layout.activity_edit_user);
      sKeys.put("layout/activity_fabulous_0", com.yy.tool.R.layout.activity_fabulous);
      sKeys.put("layout/activity_feedback_0", com.yy.tool.R.layout.activity_feedback);
      sKeys.put("layout/activity_help_center_0", com.yy.tool.R.layout.activity_help_center);
      sKeys.put("layout/activity_home_0", com.yy.tool.R.layout.activity_home);
      sKeys.put("layout/activity_improve_0", com.yy.tool.R.layout.activity_improve);
      sKeys.put("layout/activity_login_0", com.yy.tool.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.yy.tool.R.layout.activity_main);
      sKeys.put("layout/activity_more_0", com.yy.tool.R.layout.activity_more);
      sKeys.put("layout/activity_play_video_0", com.yy.tool.R.layout.activity_play_video);
      sKeys.put("layout/activity_release_photo_0", com.yy.tool.R.layout.activity_release_photo);
      sKeys.put("layout/activity_setting_0", com.yy.tool.R.layout.activity_setting);
      sKeys.put("layout/activity_terms_0", com.yy.tool.R.layout.activity_terms);
      sKeys.put("layout/dialog_change_watermark_0", com.yy.tool.R.layout.dialog_change_watermark);
      sKeys.put("layout/fragment_community_0", com.yy.tool.R.layout.fragment_community);
      sKeys.put("layout/fragment_match_0", com.yy.tool.R.layout.fragment_match);
      sKeys.put("layout/fragment_message_0", com.yy.tool.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.yy.tool.R.layout.fragment_mine);
    }
  }
}

/*
 * Checks the data binding mappers of the app and two feature modules. Every listed layout must
 * inflate to the binding class generated for it, and each mapper must map the layout's tag back to
 * the layout id. It also checks failure paths: a view with no tag, or with another layout's tag,
 * throws with exact messages. Layouts without binding, layouts of another module, unknown tags and
 * unknown BR ids give null or 0. Layout ids are looked up by name in R.layout through reflection,
 * so a renamed layout fails here at run time.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class MapperTest extends RouteTest {
    /**
     * Order matters: mapper m owns the layout names in row m of LAYOUTS.
     */
    private static final DataBinderMapper[] MAPPERS = {new DataBinderMapperImpl(),
            new com.yy.yy_edit_video.DataBinderMapperImpl(), new com.yy.yy_image_editor.DataBinderMapperImpl()};
    /**
     * Rows are the app module, the video module and the image editor module, matching MAPPERS by
     * index.
     */
    private static final String[][] LAYOUTS = {
            {"activity_about", "activity_conversation", "activity_edit_user", "activity_fabulous", "activity_feedback",
                    "activity_help_center", "activity_home", "activity_improve", "activity_login", "activity_main",
                    "activity_more", "activity_play_video", "activity_release_photo", "activity_setting",
                    "activity_terms", "dialog_change_watermark", "fragment_community", "fragment_match",
                    "fragment_message", "fragment_mine"},
            {"activity_add_water", "activity_choose_item", "activity_crop", "activity_dubbing", "activity_p_i_p_video",
                    "activity_reverse", "activity_rotation", "activity_screen_shot", "activity_trim_video"},
            {"activity_album_frame", "yy_activity_editor_image"}};
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the static int field of that name; an unknown name throws NoSuchFieldException.
     */
    private static int layout(String name) throws Exception {
        return R.layout.class.getField(name).getInt(null);
    }

    @Test
    public void appMapperBindsEveryLayoutOfAllModules() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();
        for (int m = 0; m < MAPPERS.length; m++) {
            String pkg = MAPPERS[m].getClass().getPackage().getName();
            for (String name : LAYOUTS[m]) {
                // Builds the expected class from the mapper's package: activity_home gives
                // <pkg>.databinding.ActivityHome, and activity_p_i_p_video gives ActivityPIPVideo.
                // The inflated object must be that name plus BindingImpl.
                StringBuilder cls = new StringBuilder(pkg + ".databinding.");
                for (String part : name.split("_")) {
                    cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout(name), null, false);
                assertEquals(cls + "BindingImpl", binding.getClass().getName());
                // Root tags take the form layout/<name>_0, and each must map back to the same id.
                assertEquals(layout(name), MAPPERS[m].getLayoutId("layout/" + name + "_0"));
            }
        }
    }

    @Test
    public void badTagsThrowAndUnknownIdsGiveNothing() throws Exception {
        for (int m = 0; m < MAPPERS.length; m++) {
            DataBinderMapper mapper = MAPPERS[m];
            // Each mapper's checks use the first layout of its own row.
            String name = LAYOUTS[m][0];
            View root = new View(context);
            assertEquals("view must have a tag",
                    assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, layout(name))).getMessage());
            // A tag that names a different layout than the id passed is rejected, with both names
            // in the message.
            root.setTag("layout/dialog_pp_0");
            assertEquals("The tag for " + name + " is invalid. Received: layout/dialog_pp_0",
                    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, layout(name))).getMessage());
            // dialog_pp has no binding, so every mapper returns null for it.
            assertNull(mapper.getDataBinder(null, root, R.layout.dialog_pp));
            // (m + 1) % 3 picks the next module's layout, wrapping from the last to the first; a
            // mapper returns null for layouts it does not own.
            assertNull(mapper.getDataBinder(null, root, layout(LAYOUTS[(m + 1) % MAPPERS.length][0])));
            assertEquals(0, mapper.getLayoutId("layout/dialog_pp_0"));
            assertEquals(0, mapper.getLayoutId(null));
            assertNull(mapper.convertBrIdToString(99));
        }
        // Inflating a layout that has no binding through DataBindingUtil also gives null.
        assertNull(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pp, null, false));
        // Every BR field's value must map back to its own name through DataBindingUtil.
        for (Field br : BR.class.getFields()) {
            assertEquals(br.getName(), DataBindingUtil.convertBrIdToString(br.getInt(null)));
        }
        // An id equal to the number of BR fields must have no name.
        assertNull(DataBindingUtil.convertBrIdToString(BR.class.getFields().length));
    }
}

/*
 * Opens the frame-image activity on a blank image written by EditorImageTest, and checks tab
 * switching, swatch selection and saving. tabs() packs the label colour, indicator visibility and
 * scroller visibility of both tabs into one array, so one assert compares the whole tab state.
 * res() reads generated resource ids by name, so the loops can build names such as img_frame3_p.
 * The save test compares the PNG's size with the laid-out size of fl_background. The failing case
 * unmounts storage so that saving fails.
 */
package com.yy.yy_image_editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.tool.RouteTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class AlbumFrameTest extends RouteTest {

    @Test
    public void albumFrameSwitchesTabsAndSwatchesAndSaves() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String path = EditorImageTest.writeImage(new int[EditorImageTest.W * EditorImageTest.H]);
        Activity a = open(ARouter.getInstance().build(Constant.FRAME_IMAGE_ACTIVITY).withString("imagePath", path));
        ImageView content = a.findViewById(R.id.img_content);
        // The image loads asynchronously, so the test waits until the view has a drawable.
        await(() -> content.getDrawable() != null);

        a.findViewById(R.id.ll_background).performClick();
        // Order: frame label colour, frame indicator, frame scroller, then the same three for
        // background. The inactive tab gets the dimmed colour, an invisible indicator and a hidden
        // scroller.
        assertArrayEquals(new int[]{0x99ffffff, View.INVISIBLE, View.GONE, 0xff6678ff, View.VISIBLE, View.VISIBLE}, tabs(a));
        a.findViewById(R.id.ll_frame).performClick();
        assertArrayEquals(new int[]{0xff6678ff, View.VISIBLE, View.VISIBLE, 0x99ffffff, View.INVISIBLE, View.GONE}, tabs(a));

        for (String group : new String[]{"frame", "bg"}) {
            for (int i = 1; i <= 6; i++) {
                // Ids are looked up by name, e.g. group "frame" and i=3 give R.id.img_frame3.
                a.findViewById(res(R.id.class, "img_" + group + i)).performClick();
                for (int j = 1; j <= 6; j++) {
                    ImageView swatch = a.findViewById(res(R.id.class, "img_" + group + j));
                    // Only the clicked swatch shows its "_p" image and the others show "_n": for
                    // i=2, img_frame2_p is shown and the rest are _n.
                    assertEquals(res(R.mipmap.class, "img_" + group + j + (i == j ? "_p" : "_n")),
                            shadowOf(swatch.getDrawable()).getCreatedFromResId());
                }
                boolean frame = group.equals("frame");
                // Frame swatch i sets fl_frame's background to mipmap img_frame i; background
                // swatch i sets fl_background to drawable frame_bg i.
                assertEquals(frame ? res(R.mipmap.class, "img_frame" + i) : res(R.drawable.class, "frame_bg" + i),
                        shadowOf(a.findViewById(frame ? R.id.fl_frame : R.id.fl_background).getBackground()).getCreatedFromResId());
            }
        }

        View background = a.findViewById(R.id.fl_background);
        int w = background.getWidth(), h = background.getHeight();
        // The view must be laid out for the saved size to be comparable.
        assertTrue(w > 0 && h > 0);
        a.findViewById(R.id.tv_done).performClick();
        // Exactly one PNG must appear in the storage root.
        File[] pngs = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, pngs.length);
        Bitmap shot = BitmapFactory.decodeFile(pngs[0].getPath());
        // The saved picture has fl_background's size, so that view is what gets rendered to the
        // file.
        assertArrayEquals(new int[]{w, h}, new int[]{shot.getWidth(), shot.getHeight()});
        assertEquals("保存到相册", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void albumFrameStaysOpenWhenSaveFails() throws Exception {
        // Unmounted storage makes the save fail.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Activity a = open(ARouter.getInstance().build(Constant.FRAME_IMAGE_ACTIVITY).withString("imagePath",
                EditorImageTest.writeImage(new int[EditorImageTest.W * EditorImageTest.H])));
        a.findViewById(R.id.tv_done).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The activity stays open when the save fails.
        assertFalse(a.isFinishing());
    }

    private static int[] tabs(Activity a) {
        return new int[]{((TextView) a.findViewById(R.id.tv_frame)).getCurrentTextColor(),
                a.findViewById(R.id.view_frame).getVisibility(), a.findViewById(R.id.hsl_frame).getVisibility(),
                ((TextView) a.findViewById(R.id.tv_background)).getCurrentTextColor(),
                a.findViewById(R.id.view_background).getVisibility(), a.findViewById(R.id.hsl_background).getVisibility()};
    }

    private static int res(Class<?> type, String name) throws ReflectiveOperationException {
        // Reads a static int field, so no instance is passed.
        return type.getField(name).getInt(null);
    }
}

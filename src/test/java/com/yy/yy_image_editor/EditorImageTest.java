/*
 * Tests the image editor activity and ImageEditorView. The working bitmap from getTempBitmap is
 * compared pixel by pixel with a known source, pen strokes arrive as touch events, and undo,
 * filters and saving are checked. writeImage and the W and H sizes are shared with AlbumFrameTest.
 * stroke() maps image coordinates to screen coordinates with the fit-and-centre scale the editor
 * is expected to use. filter() clicks one filter button and returns the resulting pixels. Saving
 * runs through AsyncTask, so the tests make its executor run inline before clicking done.
 */
package com.yy.yy_image_editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.tool.RouteTest;
import com.yy.yy_image_editor.action.DrawLineAction;
import com.yy.yy_image_editor.activity.EditorImageActivity;
import com.yy.yy_image_editor.entity.Line;
import com.yy.yy_image_editor.view.ImageEditorView;
import com.yy.yy_image_editor.view.PenColorView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EditorImageTest extends RouteTest {
    /**
     * Package-private so that AlbumFrameTest can size its images.
     */
    static final int W = 40, H = 20;

    /** Writes a W x H PNG of the given pixels and gives its path. */
    static String writeImage(int[] pixels) throws IOException {
        // The same file name is used on each call, so a later call overwrites the earlier image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the pixels decode back exactly and
            // can be compared with the source.
            Bitmap.createBitmap(pixels, W, H, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void editorDrawsUndoesFiltersAndSaves() throws IOException {
        int[] src = new int[W * H];
        for (int i = 0; i < src.length; i++) {
            // Red rises across x (0 to 234), green down y (0 to 228), and blue falls from 250 to
            // 133; e.g. index 41 (x=1, y=1) gives rgb(6, 12, 247).
            src[i] = Color.rgb(i % W * 6, i / W * 12, 250 - i % W * 3);
        }
        Activity a = open(ARouter.getInstance().build(Constant.EDITOR_IMAGE_ACTIVITY).withString("imagePath", writeImage(src)));
        ImageEditorView editor = a.findViewById(R.id.image_editor);
        assertArrayEquals(src, pixels(editor.getTempBitmap()));

        PenColorView black = a.findViewById(R.id.pen_color_black), red = a.findViewById(R.id.pen_color_red);
        a.findViewById(R.id.pen).performClick();
        // One second of looper time lets the selection scale animation finish before scaleX is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, a.findViewById(R.id.pen_type_ll).getVisibility());
        // The black pen is selected by default and shown at scale 1.2.
        assertTrue(black.isScale() && black.getScaleX() == 1.2f);
        red.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(red.isScale() && red.getScaleX() == 1.2f && !black.isScale() && black.getScaleX() == 1f);

        stroke(editor, 10, 5, 30, 15);
        List<DrawLineAction> strokes = ReflectionHelpers.getField(editor, "lineActions");
        DrawLineAction first = strokes.get(0);
        Line line = first.getLines().get(0);
        // The stored line keeps image-pixel coordinates, not screen ones.
        assertArrayEquals(new float[]{10, 5, 30, 15},
                new float[]{line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY()}, 0.01f);
        assertEquals(Color.RED, first.getLineColor());
        ShadowCanvas canvas = shadowOf((Canvas) ReflectionHelpers.getField(editor, "mDrawLineCanvas"));
        assertEquals(30, canvas.getDrawnLine(0).stopX, 0.01f);
        assertEquals(Color.RED, canvas.getDrawnLine(0).paint.getColor());
        // The line is drawn on a canvas backed by the temp bitmap, so strokes change that bitmap.
        assertSame(editor.getTempBitmap(), ReflectionHelpers.getField(canvas, "targetBitmap"));
        stroke(editor, 5, 15, 35, 5);
        a.findViewById(R.id.pen_cancel).performClick();
        // Cancel removes only the last stroke.
        assertEquals(Collections.singletonList(first), strokes);

        a.findViewById(R.id.filter).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_filter).getVisibility());
        // The filters stack on the current bitmap: inverted is taken right after gray. tv_origin
        // brings back the source.
        int[] gray = filter(a, R.id.tv_black), inverted = filter(a, R.id.tv_oppo);
        assertArrayEquals(src, filter(a, R.id.tv_origin));
        int[] old = filter(a, R.id.tv_old);
        for (int i = 0; i < src.length; i++) {
            int g = Color.red(gray[i]), c = src[i];
            assertEquals(Color.rgb(g, g, g), gray[i]);
            // The gray value follows the 0.299/0.587/0.114 luminance weights, to within 1.
            assertEquals(0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c), g, 1);
            // XOR with 0xffffff inverts RGB and keeps alpha, so the inversion was applied to the
            // gray result.
            assertEquals(gray[i] ^ 0xffffff, inverted[i]);
            assertTrue(Color.red(old[i]) >= Color.green(old[i]) && Color.green(old[i]) >= Color.blue(old[i]) && old[i] != c);
        }
        // Reset so the oil filter is compared with the original pixels.
        filter(a, R.id.tv_origin);
        assertFalse(Arrays.equals(src, filter(a, R.id.tv_oil)));

        // Makes AsyncTask work run on the calling thread, so idle() sees the save finished.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        int[] edited = pixels(editor.getTempBitmap());
        a.findViewById(R.id.tv_done).performClick();
        idle();
        File saved = new File(((EditorImageActivity) a).saveFilePath);
        // The file goes into tool/edit on external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "tool/edit"), saved.getParentFile());
        assertArrayEquals(edited, pixels(BitmapFactory.decodeFile(saved.getPath())));
        List<Intent> sent = shadowOf(a.getApplication()).getBroadcastIntents();
        // The last broadcast asks the media scanner to index the saved file; filterEquals compares
        // action and data.
        assertTrue(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saved)).filterEquals(sent.get(sent.size() - 1)));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void editorWithoutImageIgnoresPenFiltersAndSave() {
        // Invalid image data then decodes to null, so the activity opened with no imagePath has no
        // bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity a = open(ARouter.getInstance().build(Constant.EDITOR_IMAGE_ACTIVITY));
        // Every button is clicked with no image; none of the clicks may throw.
        for (int id : new int[]{R.id.pen, R.id.filter, R.id.tv_black, R.id.filter, R.id.tv_oil, R.id.tv_done}) {
            a.findViewById(id).performClick();
        }
        idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void editorViewKeepsEditedCopyBesideDrawable() {
        ImageEditorView v = new ImageEditorView(RuntimeEnvironment.getApplication());
        // Laid out before any image exists, so the first stroke has no image to land on.
        v.layout(0, 0, 400, 200);
        stroke(v, 1, 1, 2, 2);
        v.setImageBitmap(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));
        v.cancelDrawLine();
        // setImage makes the working bitmap; it is then shown through setImageBitmap and must stay
        // the same object after a relayout and a stroke.
        v.setImage(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));
        Bitmap edited = v.getTempBitmap();
        v.setImageBitmap(edited);
        v.layout(0, 0, 200, 100);
        v.setMode(ImageEditorView.DRAW_LINE_MODE);
        stroke(v, 10, 5, 30, 15);
        assertSame(edited, v.getTempBitmap());
        // Only the stroke made after the image was set is recorded.
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(v, "lineActions")).size());
    }

    // A down/move/up stroke in image pixels, touched where the editor shows them.
    private static void stroke(View v, float x0, float y0, float x1, float y1) {
        // Fit scale: for a 200x100 view, min(100/20, 200/40) = 5.
        float s = Math.min(v.getHeight() * 1f / H, v.getWidth() * 1f / W);
        // Centring uses integer halves: for 200x100, ox = 100 - 20*5 = 0 and oy = 50 - 10*5 = 0.
        float ox = v.getWidth() / 2 - W / 2 * s, oy = v.getHeight() / 2 - H / 2 * s;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            boolean down = action == MotionEvent.ACTION_DOWN;
            // Down goes to the start point; move and up go to the end point.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, ox + (down ? x0 : x1) * s, oy + (down ? y0 : y1) * s, 0));
        }
    }

    private static int[] filter(Activity a, int id) {
        a.findViewById(id).performClick();
        return pixels(((ImageEditorView) a.findViewById(R.id.image_editor)).getTempBitmap());
    }

    private static int[] pixels(Bitmap b) {
        int[] out = new int[b.getWidth() * b.getHeight()];
        // Stride equals the width, so out holds ARGB ints row by row.
        b.getPixels(out, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return out;
    }
}

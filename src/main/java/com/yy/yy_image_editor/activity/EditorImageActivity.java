/*
 * Runs the image editing screen. ARouter injects an image path, and a compressed bitmap loaded
 * from it goes into ImageEditorView. Every button click goes through EditorHandler, which shows
 * one of the pen, filter or mosaic panels at a time. Pen buttons turn on line drawing and enlarge
 * one of seven color swatches. Filter buttons replace the editor's image with a filtered copy of
 * its current bitmap. Done hands that bitmap to SaveImageTask, which writes it off the main thread
 * to a path made in onCreate and closes the screen on success.
 */
package com.yy.yy_image_editor.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.BitmapUtils;
import com.yy.base.utils.FileUtil;
import com.yy.base.utils.FileUtils;
import com.yy.base.utils.Logutil;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.databinding.YyActivityEditorImageBinding;
import com.yy.yy_image_editor.filter.GrayFilter;
import com.yy.yy_image_editor.filter.InvertFilter;
import com.yy.yy_image_editor.filter.OilFilter;
import com.yy.yy_image_editor.filter.OldFilter;
import com.yy.yy_image_editor.my_enum.PenColor;
import com.yy.yy_image_editor.view.ImageEditorView;
import com.yy.yy_image_editor.view.PenColorView;

import java.util.ArrayList;
import java.util.List;

@Route(path = Constant.EDITOR_IMAGE_ACTIVITY)
public class EditorImageActivity extends BaseActivity {
    /**
     * ARouter fills this from the route's extras only when inject(this) runs in onCreate; until
     * then it holds the empty default.
     */
    @Autowired
    String imagePath = "";

    /**
     * Only the latest save task is kept, so saveImage can cancel an unfinished one before starting
     * the next.
     */
    private SaveImageTask saveImageTask;
    private YyActivityEditorImageBinding editorImageBinding;
    /**
     * Made once per onCreate, so every save from this activity instance targets the same path.
     */
    public String saveFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        // The binding must exist before initPenColorViews and loadImage, which both read views
        // from it.
        editorImageBinding = DataBindingUtil.setContentView(this,R.layout.yy_activity_editor_image);
        editorImageBinding.setEditorHanlder(new EditorHandler());
        // Injection has to come before loadImage, which reads imagePath.
        ARouter.getInstance().inject(this);
        initPenColorViews();
        saveFilePath = FileUtils.genEditFile().getAbsolutePath();
        loadImage();
    }

    private void loadImage() {
        // On a null path the editor never gets a bitmap, and ImageEditorView then ignores touches.
        if (imagePath==null){
            showToast("图片路径为空");
            return;
        }
        editorImageBinding.imageEditor.setImage(BitmapUtils.getImageCompress(imagePath));
        // Drawing is on from the start with the view's default black paint, but no swatch is
        // enlarged until the pen button is pressed.
        editorImageBinding.imageEditor.setMode(ImageEditorView.DRAW_LINE_MODE);
    }

    /**
     * -1 means no swatch has been enlarged yet; otherwise it is an index into penColorViews.
     */
    private int lastScalePenColorView = -1;
    private List<PenColorView> penColorViews = new ArrayList<>();

    /**
     * The order here must match the indices used in onClick: 0 black, 1 white, 2 red, 3 yellow, 4
     * green, 5 blue, 6 purple.
     */
    private void initPenColorViews() {
        penColorViews.clear();
        penColorViews.add(editorImageBinding.penColorBlack);
        penColorViews.add(editorImageBinding.penColorWhite);
        penColorViews.add(editorImageBinding.penColorRed);
        penColorViews.add(editorImageBinding.penColorYellow);
        penColorViews.add(editorImageBinding.penColorGreen);
        penColorViews.add(editorImageBinding.penColorBlue);
        penColorViews.add(editorImageBinding.penColorPurple);
    }


    /**
     * Click target for the layout binding; it dispatches on the clicked view's id.
     */
    public class EditorHandler{
        public void onClick(View v){
            int id = v.getId();
            if (R.id.back == id) {
                finish();
            } else if (R.id.pen == id) {
                // A visible panel means pen mode is already on, so a repeat press keeps the chosen
                // color instead of resetting it to black.
                if (editorImageBinding.penTypeLl.getVisibility() == View.VISIBLE){
                    //防止重复点击
                    return;
                }
                editorImageBinding.penTypeLl.setVisibility(View.VISIBLE);
                editorImageBinding.llFilter.setVisibility(View.GONE);
                editorImageBinding.llMosaic.setVisibility(View.GONE);
                // Opening the pen panel resets the color to black and enlarges swatch 0.
                setLinePenColorAndScalePenColorView(0,PenColor.BLACK);
                editorImageBinding.imageEditor.setMode(ImageEditorView.DRAW_LINE_MODE);
            } else if (R.id.pen_color_black == id) {
                setLinePenColorAndScalePenColorView(0,PenColor.BLACK);
            } else if (R.id.pen_color_white == id) {
                setLinePenColorAndScalePenColorView(1,PenColor.WHITE);
            } else if (R.id.pen_color_red == id) {
                setLinePenColorAndScalePenColorView(2,PenColor.RED);
            } else if (R.id.pen_color_yellow == id) {
                setLinePenColorAndScalePenColorView(3,PenColor.YELLOW);
            } else if (R.id.pen_color_green == id) {
                setLinePenColorAndScalePenColorView(4,PenColor.GREEN);
            } else if (R.id.pen_color_blue == id) {
                setLinePenColorAndScalePenColorView(5,PenColor.BLUE);
            } else if (R.id.pen_color_purple == id) {
                setLinePenColorAndScalePenColorView(6,PenColor.PURPLE);
            } else if (R.id.pen_cancel == id) {
                // Removes only the most recent pen stroke; ImageEditorView rebuilds the picture
                // from its untouched origin bitmap.
                editorImageBinding.imageEditor.cancelDrawLine();
            } else if (R.id.tv_done == id) {
                //完成编辑
                saveImage(editorImageBinding.imageEditor.getTempBitmap());
            } else if (R.id.filter == id) {
                editorImageBinding.penTypeLl.setVisibility(View.GONE);
                editorImageBinding.llFilter.setVisibility(View.VISIBLE);
                editorImageBinding.llMosaic.setVisibility(View.GONE);
                // Mode 0 matches neither DRAW_LINE_MODE nor MOSAIC_MODE in onTouchEvent, so
                // touches draw nothing while filters are shown.
                editorImageBinding.imageEditor.setMode(0);
            } else if (R.id.tv_origin == id) {
                Logutil.printE("tv_origin");
                // Reloads from the file, so every filter and every stroke baked into the temp
                // bitmap is dropped.
                editorImageBinding.imageEditor.setImage(BitmapUtils.getImageCompress(imagePath));
                editorImageBinding.llFilter.setVisibility(View.GONE);
            } else if (R.id.tv_black == id) {
                Logutil.printE("tv_black");
                // Filters read the current temp bitmap, so they stack on earlier filters and
                // strokes. The result becomes the new origin, so a later pen undo rebuilds from
                // the filtered image. Touches stay off until the pen button is pressed again.
                editorImageBinding.imageEditor.setImage(GrayFilter.changeToGray(editorImageBinding.imageEditor.getTempBitmap()));
                editorImageBinding.llFilter.setVisibility(View.GONE);
            } else if (R.id.tv_oil == id) {
                Logutil.printE("tv_oil");
                editorImageBinding.imageEditor.setImage(OilFilter.changeToOil(editorImageBinding.imageEditor.getTempBitmap()));
                editorImageBinding.llFilter.setVisibility(View.GONE);
            } else if (R.id.tv_old == id) {
                Logutil.printE("tv_old");
                editorImageBinding.imageEditor.setImage(OldFilter.changeToOld(editorImageBinding.imageEditor.getTempBitmap()));
                editorImageBinding.llFilter.setVisibility(View.GONE);
            } else if (R.id.tv_oppo == id) {
                Logutil.printE("tv_oppo");
                editorImageBinding.imageEditor.setImage(InvertFilter.changeToInvert(editorImageBinding.imageEditor.getTempBitmap()));
                editorImageBinding.llFilter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * scalePenColorView compares against the old lastScalePenColorView, so the field may change
     * only after it returns.
     */
    private void setLinePenColorAndScalePenColorView(int index, PenColor color) {
        scalePenColorView(index);
        lastScalePenColorView = index;
        editorImageBinding.imageEditor.drawLine(color);
    }

    /**
     * scaleXBy adds to the current scale, so each view's isScale flag records whether it carries
     * the +0.2, which lets it be taken back exactly once. Example: black (0) enlarged, user taps
     * red (2): view 0 gets -0.2, view 2 gets +0.2, the rest get 0, and only view 2 ends flagged.
     */
    private void scalePenColorView(int index) {
        if(lastScalePenColorView == -1){
            penColorViews.get(index).animate().scaleXBy(0.2f).scaleYBy(0.2f).start();
            penColorViews.get(index).setScale(true);
        }else if(index==lastScalePenColorView){
            return;
        }else {
            for (int i = 0; i < penColorViews.size(); i++) {
                float v = i == index ? 0.2f :
                        penColorViews.get(i).isScale() ? -0.2f : 0.0f;
                penColorViews.get(i).animate().scaleXBy(v).scaleYBy(v).start();
                penColorViews.get(i).setScale(i==index);
            }
        }
    }

    /**
     * Writes the bitmap in the background and reports on the main thread; the Boolean is the
     * write's success.
     */
    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Bitmap... params) {
            // An empty path or no image counts as a failed save and shows the failure toast.
            if (TextUtils.isEmpty(saveFilePath) || params[0] == null) {
                return false;
            }

            // The result is whatever BitmapUtils.saveBitmap reports for writing to saveFilePath.
            return BitmapUtils.saveBitmap(params[0], saveFilePath);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                // The album refresh, the toast and finish all run only after a successful write.
                FileUtil.albumUpdate(getBaseContext(), saveFilePath);
                Toast.makeText(getBaseContext(), "保存成功", Toast.LENGTH_SHORT).show();
               finish();
            } else {
                Toast.makeText(getBaseContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * AsyncTask does not deliver onPostExecute to a cancelled task, so only the newest save shows
     * its result. A new instance is needed because an AsyncTask can be executed only once.
     */
    private void saveImage(Bitmap bitmap) {
        if (saveImageTask != null) {
            saveImageTask.cancel(true);
        }

        saveImageTask = new SaveImageTask();
        saveImageTask.execute(bitmap);
    }

}

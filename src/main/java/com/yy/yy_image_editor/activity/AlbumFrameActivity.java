/*
 * Shows the image at imagePath in a layout where the user picks one of six frames and one of six
 * backgrounds, then saves the composed view as a PNG. FrameHandler dispatches each tap by view id.
 * Two tabs switch between the frame strip and the background strip, and each thumbnail tap first
 * resets its group to the unselected artwork, then highlights itself and applies its artwork.
 * Saving renders flBackground through loadBitmapFromView, writes the bitmap to external storage
 * and asks the media scanner to index it. On success the screen closes; otherwise it stays open
 * with a toast.
 */
package com.yy.yy_image_editor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.databinding.ActivityAlbumFrameBinding;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片加框
 */
@Route(path = Constant.FRAME_IMAGE_ACTIVITY)
public class AlbumFrameActivity extends BaseActivity {

    /**
     * Stays an empty string until ARouter.inject fills it from the route's extras.
     */
    @Autowired
    String imagePath = "";
    private ActivityAlbumFrameBinding frameBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*沉浸状态栏*/
        setTransparent();
        frameBinding = DataBindingUtil.setContentView(AlbumFrameActivity.this, R.layout.activity_album_frame);
        frameBinding.setFrameHandler(new FrameHandler());

        // This runs after binding but before the Glide load below, which reads imagePath. If it
        // came later, the empty default would be loaded.
        ARouter.getInstance().inject(this);

        // centerCrop scales the image to fill imgContent and clips whatever overflows.
        Glide.with(this).load(imagePath).centerCrop().into(frameBinding.imgContent);
    }

    public class FrameHandler {
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.back) {
                finish();
            } else if (i == R.id.tv_done) {
                // The saved image is whatever flBackground and its children draw, including the
                // background currently set on it.
                savePhoto(frameBinding.flBackground);
            } else if (i == R.id.ll_frame) {
                // Tab switch: both labels and underlines are reset, then the chosen tab is
                // highlighted with opaque 0xff6678ff and only its strip is shown.
                resetFrameTv();
                frameBinding.tvFrame.setTextColor(0xff6678ff);
                frameBinding.viewFrame.setVisibility(View.VISIBLE);
                frameBinding.hslFrame.setVisibility(View.VISIBLE);
                frameBinding.hslBackground.setVisibility(View.GONE);
            } else if (i == R.id.ll_background) {
                resetFrameTv();
                frameBinding.tvBackground.setTextColor(0xff6678ff);
                frameBinding.viewBackground.setVisibility(View.VISIBLE);
                frameBinding.hslFrame.setVisibility(View.GONE);
                frameBinding.hslBackground.setVisibility(View.VISIBLE);
            } else if (i == R.id.img_frame1) {
                // Every frame tap follows the same order: reset all six thumbnails to their _n
                // images, mark the tapped one with its _p image, then set the matching frame
                // artwork on flFrame. Without the reset, two thumbnails would appear selected.
                resetFrameImg();
                frameBinding.imgFrame1.setImageResource(R.mipmap.img_frame1_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame1);
            } else if (i == R.id.img_frame2) {
                resetFrameImg();
                frameBinding.imgFrame2.setImageResource(R.mipmap.img_frame2_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame2);
            } else if (i == R.id.img_frame3) {
                resetFrameImg();
                frameBinding.imgFrame3.setImageResource(R.mipmap.img_frame3_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame3);
            } else if (i == R.id.img_frame4) {
                resetFrameImg();
                frameBinding.imgFrame4.setImageResource(R.mipmap.img_frame4_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame4);
            } else if (i == R.id.img_frame5) {
                resetFrameImg();
                frameBinding.imgFrame5.setImageResource(R.mipmap.img_frame5_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame5);
            } else if (i == R.id.img_frame6) {
                resetFrameImg();
                frameBinding.imgFrame6.setImageResource(R.mipmap.img_frame6_p);
                frameBinding.flFrame.setBackgroundResource(R.mipmap.img_frame6);
            } else if (i == R.id.img_bg1) {
                // Background taps use the same pattern, but apply a drawable to flBackground
                // instead.
                resetBackgroundImg();
                frameBinding.imgBg1.setImageResource(R.mipmap.img_bg1_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg1);
            } else if (i == R.id.img_bg2) {
                resetBackgroundImg();
                frameBinding.imgBg2.setImageResource(R.mipmap.img_bg2_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg2);
            } else if (i == R.id.img_bg3) {
                resetBackgroundImg();
                frameBinding.imgBg3.setImageResource(R.mipmap.img_bg3_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg3);
            } else if (i == R.id.img_bg4) {
                resetBackgroundImg();
                frameBinding.imgBg4.setImageResource(R.mipmap.img_bg4_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg4);
            } else if (i == R.id.img_bg5) {
                resetBackgroundImg();
                frameBinding.imgBg5.setImageResource(R.mipmap.img_bg5_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg5);
            } else if (i == R.id.img_bg6) {
                resetBackgroundImg();
                frameBinding.imgBg6.setImageResource(R.mipmap.img_bg6_p);
                frameBinding.flBackground.setBackgroundResource(R.drawable.frame_bg6);
            }
        }
    }

    /**
     * 0x99ffffff is white at alpha 0x99 (153 of 255, about 60 percent). INVISIBLE rather than GONE
     * keeps each underline's space, so the tabs do not shift when switching.
     */
    private void resetFrameTv() {
        frameBinding.tvFrame.setTextColor(0x99ffffff);
        frameBinding.tvBackground.setTextColor(0x99ffffff);
        frameBinding.viewFrame.setVisibility(View.INVISIBLE);
        frameBinding.viewBackground.setVisibility(View.INVISIBLE);
    }

    /**
     * Puts all six frame thumbnails back to unselected. It is called before one is marked
     * selected.
     */
    private void resetFrameImg() {
        frameBinding.imgFrame1.setImageResource(R.mipmap.img_frame1_n);
        frameBinding.imgFrame2.setImageResource(R.mipmap.img_frame2_n);
        frameBinding.imgFrame3.setImageResource(R.mipmap.img_frame3_n);
        frameBinding.imgFrame4.setImageResource(R.mipmap.img_frame4_n);
        frameBinding.imgFrame5.setImageResource(R.mipmap.img_frame5_n);
        frameBinding.imgFrame6.setImageResource(R.mipmap.img_frame6_n);
    }

    /**
     * Does the same for the six background thumbnails, so at most one shows its _p image after a
     * tap.
     */
    private void resetBackgroundImg() {
        frameBinding.imgBg1.setImageResource(R.mipmap.img_bg1_n);
        frameBinding.imgBg2.setImageResource(R.mipmap.img_bg2_n);
        frameBinding.imgBg3.setImageResource(R.mipmap.img_bg3_n);
        frameBinding.imgBg4.setImageResource(R.mipmap.img_bg4_n);
        frameBinding.imgBg5.setImageResource(R.mipmap.img_bg5_n);
        frameBinding.imgBg6.setImageResource(R.mipmap.img_bg6_n);
    }

    /*截屏并保存*/
    private String savePhoto(View view) {
        // Returns the absolute path of the saved PNG, or an empty string on any failure. The
        // caller ignores the return value, so the outcome shows only through the toast and whether
        // the screen closes.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // 将视图绘制为位图
        Bitmap snapshot = loadBitmapFromView(view);
        // 存储新合成的图片
        FileOutputStream outputStream;
        // 声明保存图片的路径
        File file;
        String fileName = "";
        try {
            // 判断SD卡时候可用
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // 获取SD卡路径
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                // 保存图片类型 png
                file = new File(externalStorageDirectory, System.currentTimeMillis() + ".png");
                // The file name is the current time in milliseconds plus .png, written in the
                // external storage root.
                outputStream = new FileOutputStream(file);
                fileName = file.getAbsolutePath();
                // 压缩；写入出错时 compress 返回 false
                boolean compressed = snapshot.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                outputStream.flush();
                outputStream.close();
                // The stream is closed before this check, so a failed compress still releases the
                // file. The exception then routes to the catch.
                if (!compressed) {
                    throw new Exception("保存图片失败");
                }
                //通知相册刷新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
            } else {
                // Every failure in this block, including this one, lands in the catch, which
                // empties fileName; the screen then stays open with a failure toast.
                throw new Exception("创建文件失败");
            }
        } catch (Exception e) {
            // Any exception above, including a FileOutputStream or flush failure, leaves fileName
            // empty, which the check below treats as failure.
            fileName = "";
        }
        // 清除绘图缓存
        view.destroyDrawingCache();
        // An empty fileName is the only failure signal. A path survives only when every step in
        // the try finished.
        if (fileName.isEmpty()) {
            showToast("保存失败");
            return fileName;
        }
        showToast("保存到相册");
        // The screen closes only after a successful save.
        finish();
        return fileName;
    }

    private Bitmap loadBitmapFromView(View v) {
        // The bitmap matches the view's current size in pixels. ARGB_8888 takes 4 bytes per pixel,
        // so a 1080 by 1080 view needs 1080 × 1080 × 4 = 4,665,600 bytes.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个相同尺寸的可缩放的图片缓存
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        // draw renders the view and its children onto the canvas in the view's own coordinates,
        // starting at the bitmap's origin.
        v.draw(c);

        return bmp;
    }
}

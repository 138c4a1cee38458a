/*
 * A custom ImageView that holds two separate editing layers. For the pen layer, setImage keeps an
 * origin bitmap and a mutable copy. In line mode, touches are mapped from view to bitmap pixels
 * and drawn straight onto the copy, and each stroke is also recorded as a DrawLineAction so
 * cancelDrawLine can rebuild the copy without the last one. For the mosaic layer, a shrunken copy
 * of a bitmap set through setImageBitmap or setImageDrawable is stretched over the drawable's
 * screen area in onLayout. It shows through finger paths kept in view coordinates. onDraw paints
 * the copy fitted into the view first, then the mosaic layer over it.
 */
package com.yy.yy_image_editor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.yy.base.utils.Logutil;
import com.yy.yy_image_editor.action.DrawLineAction;
import com.yy.yy_image_editor.entity.Line;
import com.yy.yy_image_editor.my_enum.PenColor;

import java.util.ArrayList;
import java.util.List;

public class ImageEditorView extends AppCompatImageView {

    /**
     * Shared between live strokes and replay: drawActions recolors it per stroke, so
     * cancelDrawLine puts nowLineColor back afterwards.
     */
    private Paint linePaint;
    /**
     * Wraps mTempBitmap and must be rebuilt whenever mTempBitmap is replaced, or strokes would
     * land on the old bitmap.
     */
    private Canvas mDrawLineCanvas;

    private EditState editState = EditState.NUll;
    /**
     * Reused on each onDraw; drawBitmap overwrites it with the fitted destination rect.
     */
    private Rect mDrawDesRect = new Rect();
    /**
     * mOriginBitmap stays untouched so a pen undo can rebuild from it. mTempBitmap receives the
     * strokes and is what gets saved.
     */
    private Bitmap mOriginBitmap;
    private Bitmap mTempBitmap;

    /**
     * Stroke in progress: created on ACTION_DOWN in line mode and added to lineActions on
     * ACTION_UP or ACTION_CANCEL.
     */
    private DrawLineAction drawLineAction;
    private List<DrawLineAction> lineActions = new ArrayList<>();

    /**
     * Color last picked through drawLine(PenColor); replay overwrites linePaint's color, so this
     * keeps the user's choice.
     */
    private int nowLineColor;

    public static final int DRAW_LINE_MODE = 1;//画图模式
    public static final int MOSAIC_MODE = 2;//马赛克模式
    /**
     * Starts at 0, which matches neither mode, so touches draw nothing until setMode picks one.
     */
    private int mode;

    //马赛克
    private final float mTargetWidth = 20;
    // 马赛克图，只由 setImageBitmap / setImageDrawable 生成，不动 mTempBitmap
    private Bitmap mMosaicBitmap;
    //用于记录路径、整个绘图区域的矩形大小
    private DrawPath mLastPath;
    private float mLastX;
    private float mLastY;
    /**
     * Mosaic paths in view coordinates, drawn in order; undo removes from the end.
     */
    private ArrayList<DrawPath> mPaths;//绘制过的路径集合
    private Paint mPaint;

    /**
     * SRC_IN keeps mosaic pixels only where the paths have already painted in the same layer.
     */
    private PorterDuffXfermode mDuffXfermode;
    /**
     * Stays empty until onLayout measures the drawable's on-screen area; it sets both the clip and
     * where the mosaic is drawn.
     */
    private RectF mBitmapRectF;

    /**
     * Last raw touch point, used as the control point and threshold reference for smoothing mosaic
     * paths.
     */
    private float tempX;
    private float tempY;

    public ImageEditorView(Context context) {
        this(context, null);
    }

    public ImageEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public ImageEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        initMosaic();
    }


    private void initPaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(5);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initMosaic() {
        // 初始化画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(mTargetWidth * 1.6f);

        mPaths = new ArrayList<>();
        mBitmapRectF = new RectF();

        mDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * Fits the bitmap inside rect with its aspect kept and centered, and writes the result back
     * into rect. Example: a 1000x500 bitmap in a 1080x1920 view gives scale min(3.84, 1.08) =
     * 1.08, half sizes 500x250 and center (540, 960), so rect becomes (0, 690, 1080, 1230).
     */
    private void drawBitmap(Canvas canvas, Bitmap bitmap, Rect rect) {

        Rect bitmapRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        int sourceWidth = bitmapRect.width();
        int sourceHeight = bitmapRect.height();

        float scale = Math.min(rect.height() * 1f / sourceHeight, rect.width() * 1f / sourceWidth);

        int destWidth = sourceWidth / 2;
        int destHeight = sourceHeight / 2;

        int centerX = rect.centerX();
        int centerY = rect.centerY();

        rect.set((int)(centerX - destWidth * scale),
                (int) (centerY - destHeight * scale),
                (int)(centerX + destWidth * scale),
                (int) (centerY + destHeight * scale));
        canvas.drawBitmap(bitmap, bitmapRect, rect, null);

    }

    /**
     * A null bitmap keeps the current image. The bitmap is kept by reference as the origin and is
     * not passed to ImageView, so the mosaic bitmap stays as it was.
     */
    public void setImage(Bitmap bitmap) {

        if (bitmap == null) {
            return;
        }

        mOriginBitmap = bitmap;
        // Canvas needs a mutable bitmap. Copying also keeps mOriginBitmap free of strokes.
        mTempBitmap = mOriginBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mDrawLineCanvas = new Canvas(mTempBitmap);

    }

    /**
     * Only sets the color for the next strokes; Color.parseColor throws IllegalArgumentException
     * on a color string it cannot parse.
     */
    public void drawLine(PenColor color) {
        editState = EditState.LINE;
        linePaint.setColor(Color.parseColor(color.getColorString()));
        nowLineColor = linePaint.getColor();
    }


    /**
     * Draws every recorded segment onto the given bitmap in place and returns that same bitmap,
     * which must be mutable for Canvas.
     */
    public Bitmap drawLine(Bitmap bitmap, DrawLineAction lineAction, Paint paint) {

        List<Line> lineList = lineAction.getLines();
        Canvas canvas = new Canvas(bitmap);
        for (Line line : lineList) {
            canvas.drawLine(line.getStartX(), line.getStartY(), line.getEndX(), line.getEndY(), paint);
        }

        return bitmap;
    }

    /**
     * Undo by replay: recycle the current copy, take a fresh copy of the origin, drop the last
     * action and redraw the rest. With no actions recorded it simply resets the copy to the
     * origin.
     */
    public void cancelDrawLine() {
        if (mTempBitmap == null) {
            return;
        }

        recycleBitmap(mTempBitmap);
        mTempBitmap = mOriginBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (lineActions.size() > 0){
            lineActions.remove(lineActions.size()-1);
        }
        // The canvas is rebuilt because mTempBitmap was just replaced.
        mDrawLineCanvas = new Canvas(drawActions(mTempBitmap));

        linePaint.setColor(nowLineColor);
        invalidate();


    }

    /**
     * Replays strokes in the order they were made, so later strokes overlap earlier ones as they
     * did on screen.
     */
    private Bitmap drawActions(Bitmap bitmap) {
        for (DrawLineAction lineAction : lineActions) {
            linePaint.setColor(lineAction.getLineColor());
            drawLine(bitmap,lineAction,linePaint);
        }

        return bitmap;
    }

    /**
     * Uses the same fit math as drawBitmap but returns scale and top-left offset, so onTouchEvent
     * can invert it: bitmapX = (viewX - offX) / scale. With the 1000x500 example, a touch at (540,
     * 960) maps to ((540 - 0) / 1.08, (960 - 690) / 1.08) = (500, 250), the bitmap's center.
     */
    private Setting getDrawSetting(Bitmap bitmap) {

        Rect drawingRect = new Rect();
        getDrawingRect(drawingRect);

        Rect bitmapRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        int sourceWidth = bitmapRect.width();
        int sourceHeight = bitmapRect.height();

        float scale = Math.min(drawingRect.height() * 1f / sourceHeight, drawingRect.width() * 1f / sourceWidth);

        int destWidth = sourceWidth / 2;
        int destHeight = sourceHeight / 2;

        int centerX = drawingRect.centerX();
        int centerY = drawingRect.centerY();


        Setting setting = new Setting(scale,
                centerX - destWidth * scale,
                centerY - destHeight * scale);
        return setting;
    }

    static class Setting {
        float _scale, _offX, _offY;

        public Setting(float scale, float offX, float offY) {
            _scale = scale;
            _offX = offX;
            _offY = offY;
        }

        public float getScale() {
            return _scale;
        }

        public void setScale(float _scale) {
            this._scale = _scale;
        }

        public float getOffX() {
            return _offX;
        }

        public void setOffX(float _offX) {
            this._offX = _offX;
        }

        public float getOffY() {
            return _offY;
        }

        public void setOffY(float _offY) {
            this._offY = _offY;
        }
    }


    /**
     * Skips null and already recycled bitmaps, so it is harmless to call twice.
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        bitmap.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setImage has supplied an origin; the mosaic layer is skipped as
        // well.
        if (mOriginBitmap == null) return;
        getDrawingRect(mDrawDesRect);
        Logutil.printE("nullPoint:"+ mTempBitmap);
        drawBitmap(canvas, mTempBitmap.copy(Bitmap.Config.ARGB_8888, true),mDrawDesRect);

        if (!mPaths.isEmpty() && mMosaicBitmap != null) {
            //将绘制操作保存到新的图层
            int saveCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            // Keeps the paths inside the drawable's area, where the mosaic bitmap lies.
            canvas.clipRect(mBitmapRectF);
            for (DrawPath path : mPaths) {
                path.draw(canvas);
            }
            //设置混合模式
            mPaint.setXfermode(mDuffXfermode);
            //绘制原图
            canvas.drawBitmap(mMosaicBitmap,mBitmapRectF.left,mBitmapRectF.top,mPaint);
            mPaint.setXfermode(null);
            //还原画布
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Nothing to edit until setImage has supplied a bitmap.
        if (mTempBitmap == null) {
            return false;
        }
        // Line mode uses bitmap coordinates, because strokes go into mTempBitmap's pixels; mosaic
        // mode uses raw view coordinates, because its layer is drawn in view space. Returning true
        // for every event once an image exists keeps MOVE and UP coming.
        Setting setting = getDrawSetting(mTempBitmap);
        float drawX = (event.getX() - setting.getOffX()) / setting.getScale();
        float drawY = (event.getY() - setting.getOffY()) / setting.getScale();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if (mode == DRAW_LINE_MODE) {
                    drawLineAction = new DrawLineAction();
                    drawLineAction.setLineColor(linePaint.getColor());

                    mLastX = drawX;
                    mLastY = drawY;
                } else if (mode == MOSAIC_MODE) {
                    float x = event.getX();
                    float y = event.getY();
                    mLastPath = new DrawPath();
                    mLastPath.moveTo(x, y);
                    mPaths.add(mLastPath);
                    invalidate();
                    tempX = x;
                    tempY = y;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAW_LINE_MODE) {
                    // Each segment is both recorded and drawn at once, so the replay in
                    // cancelDrawLine reproduces it exactly.
                    Line line = new Line(mLastX, mLastY, drawX, drawY);
                    drawLineAction.addLine(line);

                    mDrawLineCanvas.drawLine(mLastX, mLastY, drawX, drawY, linePaint);

                    mLastX = drawX;
                    mLastY = drawY;
                    postInvalidate();
                } else if (mode == MOSAIC_MODE) {
                    float x = event.getX();
                    float y = event.getY();
                    //滑动误差不超过5都看为同一个点，此为消除锯齿
                    if (Math.abs(x - tempX) > 5 || Math.abs(y - tempY) > 5) {
                        //记录路径
                        mLastPath.quadTo(tempX, tempY, x, y);
                        invalidate();
                    }
                    tempX = x;
                    tempY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Logutil.printE("mode:"+mode);
                if (mode == DRAW_LINE_MODE) {
                    // A cancelled gesture is committed like a finished one.
                    lineActions.add(drawLineAction);
                } else if (mode == MOSAIC_MODE) {
                    // A tap without movement is turned into a dot here.
                    mLastPath.up();
                    Logutil.printE("mosaicSize:"+mPaths.size());
                }

                break;
        }

        return true;
    }


    /**
     * 保存马赛克路径
     */
    public class DrawPath {
        /**
         * downX and downY keep the first point so up() can turn a bare tap into a dot; quaded
         * records whether any curve was added.
         */
        Path path = new Path();
        float downX, downY;//手指点下屏幕时的X、Y坐标点
        boolean quaded;

        DrawPath() {}

        void moveTo(float x, float y) {
            downX = x;
            downY = y;
            path.moveTo(x, y);
        }

        void quadTo(float dX, float dY, float upX, float upY) {
            quaded = true;
            path.quadTo(dX, dY, upX, upY);
        }

        void up() {
            if (!quaded) {
                // The 0.1 offset gives the path a nonzero length, so the round cap paints a dot as
                // wide as the stroke.
                path.lineTo(downX, downY + 0.1f);
                invalidate();
            }
        }

        void draw(Canvas canvas) {
            if (null != path)
                canvas.drawPath(path, mPaint);
        }
    }


    private enum EditState {
        NUll, LINE
    }

    /**
     * Returns the live bitmap, not a copy, so filters and saving see every stroke; it is null
     * before setImage.
     */
    public Bitmap getTempBitmap() {
        return mTempBitmap;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Only bitmap-backed drawables produce a mosaic source; any other kind leaves the previous
        // mMosaicBitmap in place.
        if (drawable instanceof BitmapDrawable) {
            Bitmap srcBitmap = ((BitmapDrawable) drawable).getBitmap();
            scaleBitmap(srcBitmap);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        scaleBitmap(bm);
    }

    /**
     * Shrinks the bitmap to mTargetWidth pixels wide, with the height scaled by the same factor.
     * Example: 1000x500 with scale 0.02 gives 20x10. Stretched back over the image in onLayout,
     * each source pixel becomes one mosaic block.
     */
    private void scaleBitmap(Bitmap srcBitmap) {
        //缩小图片
        int bitmapWidth = srcBitmap.getWidth();
        float scale = mTargetWidth / bitmapWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        mMosaicBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, bitmapWidth, srcBitmap.getHeight(), matrix, true);
    }

    /**
     * 获取图片绘制矩形区域
     */
    private RectF getBitmapRect() {

        // Without a drawable there is no area, and an empty rect is returned.
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }

        float[] values = new float[9];
        getImageMatrix().getValues(values);

        float sx = values[Matrix.MSCALE_X];
        float sy = values[Matrix.MSCALE_Y];

        // The image matrix's translation is relative to the padded content box, so padding is
        // added to get view coordinates.
        float tx = values[Matrix.MTRANS_X] + getPaddingLeft();
        float ty = values[Matrix.MTRANS_Y] + getPaddingTop();

        int dwidth = drawable.getIntrinsicWidth();
        int dheight = drawable.getIntrinsicHeight();

        int vwidth = Math.round(dwidth * sx);
        int vheight = Math.round(dheight * sy);

        // Clamped to the view bounds. Example: a 1000x500 drawable with sx = sy = 1.08, tx = 0, ty
        // = 690 and no padding gives (0, 690, 1080, 1230).
        float left = Math.max(tx, 0);
        float top = Math.max(ty, 0);
        float right = Math.min(left + vwidth, getWidth());
        float bottom = Math.min(top + vheight, getHeight());
        return new RectF(left, top, right, bottom);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The mosaic bitmap is stretched over the drawable's area; setImage's pen bitmap stays.
        if (mMosaicBitmap != null && getDrawable() != null) {
            mBitmapRectF = getBitmapRect();

            //创建缩放矩阵，使马赛克图片的宽高和 mBitmapRectF一致
            Matrix matrix = new Matrix();
            // Example: a 20x10 mosaic over a 1080x540 rect is scaled by 54 on each axis, so it
            // matches the rect before onDraw draws it at the rect's top-left.
            matrix.setTranslate(mBitmapRectF.left, mBitmapRectF.top);
            //因为马赛克图片宽高比例和原图以及屏幕一般都不一样，这里用这个比例，使铺满
            matrix.postScale((mBitmapRectF.right - mBitmapRectF.left) / mMosaicBitmap.getWidth(),
                    (mBitmapRectF.bottom - mBitmapRectF.top) / mMosaicBitmap.getHeight());
            // The stretched bitmap replaces the small one, so each later layout pass scales the
            // already stretched bitmap.
            mMosaicBitmap = Bitmap.createBitmap(mMosaicBitmap, 0, 0, mMosaicBitmap.getWidth(), mMosaicBitmap.getHeight(), matrix, true);
        }
    }

    /**
     * Removes only the most recent mosaic path; pen strokes are undone through cancelDrawLine.
     */
    public void undo() {
        int size = mPaths.size();
        if (size > 0) {
            mPaths.remove(size - 1);
            invalidate();
        }
    }
}

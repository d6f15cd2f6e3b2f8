/*
 * Rounds an image's corners by erasing them. draw renders the whole view, background included,
 * into an offscreen bitmap. It then cuts the four corners with a destination-out paint and copies
 * the result onto the window canvas. Each cut is the area between a corner point of the view and a
 * quarter of an ellipse with radii cornerWidth and cornerHeight.
 */
package com.midevia.ecdplatform.appandroid.weight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.midevia.ecdplatform.R;

/**
 * 将矩形图片的四个角变成圆角
 */
public class RoundAngleImageView extends AppCompatImageView {

    /**
     * Both stay 20 px unless the one-argument constructor replaces them with R.dimen.x12.
     */
    private int cornerWidth  = 20; // 圆角宽度
    private int cornerHeight = 20; // 圆角高度
    private Paint cornerPaint;     // 画笔
    private Paint clearPaint;      // 画笔

    public RoundAngleImageView(Context context) {
        super(context);
        cornerWidth  = (int) context.getResources().getDimension(R.dimen.x12);
        cornerHeight = (int) context.getResources().getDimension(R.dimen.x12);
        initPaints(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs is passed on but initPaints never reads it, so this constructor keeps the 20 px
        // corners.
        initPaints(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    /**
     * 初始化画笔
     * @param context 上下文
     * @param attrs 自定义属性
     */
    private void initPaints(Context context, AttributeSet attrs) {
        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        // With DST_OUT the source alpha removes destination pixels, so the opaque white sets only
        // how much is erased, and no white appears.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        clearPaint = new Paint();
        // A null xfermode means ordinary source-over drawing, used to copy the finished bitmap.
        clearPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        // The view is drawn into an offscreen bitmap first so DST_OUT erases only this image, not
        // what is already on the window canvas. ARGB_4444 keeps an alpha channel. createBitmap
        // throws on a zero width or height, so an empty view is drawn directly.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.draw(canvas);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bitmap);
        super.draw(c);
        drawTopLeftCorner(c);      // 左上角
        drawTopRightCorner(c);     // 右上角
        drawBottomLeftCorner(c);   // 左下角
        drawBottomRightCorner(c);  // 右下角
        canvas.drawBitmap(bitmap, 0, 0, clearPaint);
        // A new bitmap is created on each draw and recycled once its pixels have been copied to
        // canvas.
        bitmap.recycle();
    }


    /** 画左上角 */
    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerHeight);
        path.lineTo(0, 0);
        path.lineTo(cornerWidth, 0);
        // The arc on the oval (0,0)-(2·cornerWidth, 2·cornerHeight) turns back 90° from its top
        // point to its left point. With 20 px corners it runs from (20,0) to (0,20), and closing
        // the path leaves only the area outside the curve.
        path.arcTo(new RectF(0, 0, cornerWidth * 2, cornerHeight * 2), -90, -90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /** 画左下角 */
    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerHeight);
        path.lineTo(0, getHeight());
        path.lineTo(cornerWidth, getHeight());
        // Same construction mirrored: the arc runs clockwise from the oval's bottom point (90°) to
        // its left point (180°).
        path.arcTo(new RectF(0, getHeight() - cornerHeight * 2, cornerWidth * 2 + 0, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /** 画右下角 */
    private void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - cornerWidth, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerHeight);
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, getHeight() - cornerHeight * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /** 画右上角 */
    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerHeight);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerWidth, 0);
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, 0, getWidth(), cornerHeight * 2 + 0), -90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }
}

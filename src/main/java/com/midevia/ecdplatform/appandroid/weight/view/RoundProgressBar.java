/*
 * Draws a circular progress indicator: a background ring, then a clockwise arc (style 0) or a
 * filled sector (style 1) for progress out of max, starting at 12 o'clock. Style 0 can also show
 * the raw progress or a percentage in the centre, and style 1 shows no text. Values come from
 * styled attributes with defaults. setProgress clamps its value and redraws; the other setters
 * take effect only on the next redraw.
 */
package com.midevia.ecdplatform.appandroid.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.midevia.ecdplatform.R;

public class RoundProgressBar extends View {

    private Paint paint = new Paint();
    private int   circleColor; // 未达到的进度颜色
    private int   circleProgressColor; // 进度的颜色
    private int   textColor; // 中间进度百分比的字符串的颜色
    private float textSize; // 中间进度百分比的字符串的字体
    private float roundWidth; // 圆环的宽度
    private int   max; // 最大进度
    private int progress; // 当前进度
    private boolean textVisible; // 是否显示中间的进度
    private boolean showRawValue; // 直接显示绝对值还是百分比

    private final int style; // 样式

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their position in R.styleable.RoundProgressBar, so these indices
        // must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        // 圆环颜色
        circleColor = typedArray.getColor(0, Color.RED);
        // 进度颜色
        circleProgressColor = typedArray.getColor(3, Color.GREEN);
        // 文字颜色
        textColor = typedArray.getColor(5, Color.GREEN);
        // 文字大小
        textSize = typedArray.getDimension(6, 15);
        // 圆环宽度
        roundWidth = typedArray.getDimension(7, 5);
        // 最大进度 100
        max = typedArray.getInteger(1, 100);
        // 当前进度
        progress = typedArray.getInteger(2, 0);
        // 是否显示中间的进度 默认显示
        textVisible = typedArray.getBoolean(8, true);
        // 默认显示百分比
        showRawValue=typedArray.getBoolean(9,false);
        style = typedArray.getInt(4, 0); // 实心或者空心
        typedArray.recycle();

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre uses the width for both x and y, so the circle fits only if the view is at
        // least as tall as it is wide.
        int centre = getWidth() / 2;  // 获取圆心的x坐标
        // Subtracting half the stroke keeps the ring inside the view. A width of 200 and
        // roundWidth 10 give radius 95, so the stroke spans 90 to 100 px from the centre.
        int radius = (int) (centre - roundWidth / 2); // 圆环的半径
        paint.setColor(circleColor); // 未达到的进度颜色
        paint.setStyle(Paint.Style.STROKE); // 不设置画笔为空心 默认为实心
        paint.setStrokeWidth(roundWidth); //边框背景笔宽度
        paint.setAntiAlias(true);  // 消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环
        paint.setStrokeWidth(0); // 设置为画字模式
        paint.setColor(textColor); // 设置中心文字画笔现
        paint.setTextSize(textSize); // 文字大小
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体

        if (this.textVisible) {
            if (style == 0 && this.showRawValue) {
                String progressStr = Integer.toString(progress);
                float textWidth    = paint.measureText(progressStr); // 测量字体的宽度
                canvas.drawText(progressStr, centre - textWidth / 2f, centre + textSize / 2, paint);
            } else {
                // Progress 37 of max 50 gives 0.74, shown as 74%. With both at 0, 0f/0f is NaN and
                // the cast yields 0, so nothing is drawn.
                int percent = (int) ( ((float) progress / (float) max) * 100); // 计算进度百分比
                float textWidth = paint.measureText(percent + "%"); // 测量字体的宽度
                if (textVisible && percent != 0 && style == 0) {  // 判断是否显示百分比
                    canvas.drawText(percent + "%", centre - textWidth / 2f, centre + textSize / 2, paint); // 画出百分比的字符串
                }
            }
        }
        paint.setStrokeWidth(roundWidth);
        paint.setColor(circleProgressColor);  // 覆盖背景颜色 绘制当前进度颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);  // 用于定义圆弧的形状和大小
        switch (style) {
            case 0:
                paint.setStyle(Paint.Style.STROKE); // 空心 显示描边
                // Integer math truncates the sweep, so 360 * 37 / 50 gives 266°. A max of 0 draws
                // an empty arc instead of dividing.
                canvas.drawArc(oval, -90, max == 0 ? 0 : 360 * progress / max, false, paint);  // 从-90度开始画
                break;

            case 1:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);  // 实心
                if (progress != 0 && max != 0) {
                    // useCenter joins the arc ends to the centre, and FILL_AND_STROKE fills the
                    // sector.
                    canvas.drawArc(oval, -90, 360 * progress / max, true, paint);
                }
                break;
            default:
                break;
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // A negative max becomes 0. Progress is not re-clamped against the new max here.
        this.max = max < 0 ? 0 : max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        if (progress < 0) progress = 0;
        // Progress stays within 0..max, so setProgress(150) with max 100 stores 100.
        this.progress = progress > max ? max : progress;
        postInvalidate();
    }

    public int getCricleColor() {
        return circleColor;
    }

    public void setCricleColor(int cricleColor) {
        this.circleColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return circleProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.circleProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }
}

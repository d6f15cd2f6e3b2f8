/*
 * Draws its text at a fixed 12dp size on a rounded rectangle of its own background color. getSize
 * and draw measure the text with the same 12dp size, so the width reserved in the line matches the
 * box that is drawn. Both methods change the shared Paint for a moment and then restore it.
 */
package com.xw.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundSpan extends ReplacementSpan {
    private int backgroundColor; // 背景色
    private int textColor; // 字体颜色
    private Context context; // 上下文

    public RoundBackgroundSpan(Context context, int backgroundColor, int textColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.context = context;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textSize = paint.getTextSize();
        paint.setTextSize(dpToPx(context,12));
        // The +20 is 10px of padding on each side; for example, text 60px wide reserves 80px.
        int size = (int) paint.measureText(text, start, end) + 20;
        // The Paint is shared with the rest of the text, so the caller's size is put back.
        paint.setTextSize(textSize);
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor(); // 获取原有的颜色
        float textSize = paint.getTextSize();

        paint.setColor(backgroundColor); // 设置背景色
        paint.setTextSize(dpToPx(context,12));

        // The box is inset 5px from the top and bottom of the line, and its width is computed the
        // same way as in getSize.
        RectF rectF = new RectF(x, top+5, (int) paint.measureText(text, start, end) + 20 + x, bottom-5); // 设置文字背景矩形，x为span起始左上角相对整个TextView的x值，top为span的顶部y值，以此类推
        canvas.drawRoundRect(rectF, dpToPx(context,3F), dpToPx(context,3F), paint); // 绘制圆角矩形，second和third参数是圆角的x轴和y轴半径

        paint.setColor(textColor); // 设置字体颜色
        // The text starts 10px inside the box, and its baseline is raised 5px to match the inset.
        canvas.drawText(text, start, end, x + 10, y-5, paint); // 绘制字体

        paint.setColor(color); // 恢复
        paint.setTextSize(textSize);
    }

    private int dpToPx(Context context, float paramDp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel; for example, 3dp at density 1.5 gives 4.5 + 0.5,
        // which becomes 5.
        return (int)(paramDp * scale + 0.5f);
    }
}

/*
 * Draws a fixed-height capsule split by a slanted edge into a left section and a right section,
 * with a white slanted strip between them. The left section is orange, or grey at progress 0; the
 * right section is green, or slate grey when dimmed. The clamped progress percentage sets the
 * width of the left section. At progress 100, when not dimmed, the whole capsule is orange and
 * only the left text pair is shown, centred. Each section shows a small label over a larger bold
 * value, all set together through setData.
 */
package com.midevia.ecdplatform.appandroid.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {

    /**
     * onMeasure ignores the height spec, so the view is always 120 px tall and as wide as the
     * width spec.
     */
    int viewWidth;
    int viewHeight = 120;
    /**进度条内文字上下间隙*/
    private int lineGap = 0;
    /**弧进度*/
    private int progress = 20;
    /**进度条默认宽度，变灰时右侧留出的宽度*/
    private int barWidth = 80, endInset = 80;
    /**进度条至少宽度*/
    private int minBarWidth = 80;
    /**进度条距右侧边界至少宽度*/
    private int maxBarInset = 80;
    /**边框*/
    private int borderWidth = 2;
    /**空隙*/
    private int gapWidth = 40;
    /**绿条是否变灰*/
    private boolean dimmed = false;
    /**左侧文字*/
    private String firstLabel = "能量摄入", firstValue = "--";
    /**右侧文字*/
    private String secondLabel = "基础代谢 能量消耗", secondValue = "--+--";
    private Paint arcPaint, progressPaint, borderPaint, labelPaint, valuePaint;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setColor(Color.parseColor("#FDA750"));
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(2);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#ffffff"));
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#76C86B"));
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(2);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor("#ffffff"));
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setStrokeWidth(20);
        labelPaint.setTextSize(30);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        valuePaint = new Paint();
        valuePaint.setColor(Color.parseColor("#ffffff"));
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setStrokeWidth(20);
        valuePaint.setTextSize(50);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(viewWidth, viewHeight);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // rad is the radius of the two end caps, each the half of a viewHeight square at its end.
        int rad = viewHeight / 2;

        if(progress == 0){
            arcPaint.setColor(Color.parseColor("#DADADA"));
        } else {
            arcPaint.setColor(Color.parseColor("#FDA750"));
        }

        if(dimmed){
            progressPaint.setColor(Color.parseColor("#708090"));
        } else {
            progressPaint.setColor(Color.parseColor("#76C86B"));
        }

        RectF rectF = new RectF(0, 0, viewHeight, viewHeight);
        RectF rectF2 = new RectF(viewWidth - viewHeight, 0, viewWidth, viewHeight);

        canvas.drawArc(rectF, 90, 180, true, arcPaint);

        Path path = new Path();
        // w is the length of the left section's bottom edge, measured from rad. At progress 0 it
        // stays barWidth.
        int w = barWidth;
        if (progress > 0 && !dimmed) {
            int max = viewWidth - viewHeight;
            // For a 720 px wide view max is 600. Progress 50 gives 300. Progress 5 gives 30, which
            // is raised to 80. Progress 95 gives 570, which is lowered to 520 so the right section
            // keeps room. Progress 100 skips the upper limit and gives 600.
            w = (int) (max * (progress / 100f));
            if (w < minBarWidth) {
                w = minBarWidth;
            }
            if (progress < 100 && w > max - maxBarInset) {
                w = max - maxBarInset;
            }
        }
        if (dimmed) {
            // Dimmed overrides progress: in the same 720 px view w is 720 - 80 - 120 = 520.
            w = viewWidth - endInset - viewHeight;
        }
        path.moveTo(rad, 0);
        path.lineTo(rad, viewHeight);
        path.lineTo(rad + w, viewHeight);
        // The top edge runs gapWidth past the bottom edge to form the slant. At 100, when not
        // dimmed, both edges end at viewWidth - rad and meet the right cap squarely.
        path.lineTo(rad + w + (progress == 100 && !dimmed ? 0 : gapWidth), 0);
        path.lineTo(rad, 0);

        canvas.drawPath(path, arcPaint);

        path.reset();

        if (progress == 100 && !dimmed) {
            canvas.drawArc(rectF2, 270, 180, true, arcPaint);
        } else {
            //边框
            path.moveTo(rad + w + gapWidth, 0);
            // The white strip is a parallelogram borderWidth wide, running parallel to the slanted
            // edge.
            path.lineTo(rad + w + gapWidth + borderWidth, 0);
            path.lineTo(rad + w + borderWidth, viewHeight);
            path.lineTo(rad + w, viewHeight);
            path.lineTo(rad + w + gapWidth, 0);

            canvas.drawPath(path, borderPaint);
            path.reset();

            //剩余进度条
            path.reset();

            path.lineTo(rad + w + gapWidth + borderWidth, 0);
            path.lineTo(viewWidth - rad, 0);
            path.lineTo(viewWidth - rad, viewHeight);
            // The right section starts just past the white strip and ends at viewWidth - rad,
            // where the right cap begins.
            path.lineTo(rad + w + borderWidth, viewHeight);
            path.lineTo(rad + w + gapWidth + borderWidth, 0);

            canvas.drawPath(path, progressPaint);

            path.reset();

            canvas.drawArc(rectF2, 270, 180, true, progressPaint);
        }

        Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
        float fontHeight1 = (float) (fontMetrics.bottom - fontMetrics.top);
        Paint.FontMetrics fontMetrics2 = valuePaint.getFontMetrics();
        float fontHeight2 = (float) (fontMetrics2.bottom - fontMetrics2.top);

        // The spare height left after both font heights and lineGap is split evenly above and
        // below the text block. Subtracting the negative fontMetrics.top then turns each top
        // position into a baseline.
        float firstY = (float) ((viewHeight - fontHeight1 - fontHeight2 - lineGap) / 2);
        // The left text is centred over the left section up to the slanted edge, or over the whole
        // bar at 100 when not dimmed.
        float centerX = progress == 100 && !dimmed ? viewWidth / 2f : (rad + w + gapWidth) / 2f;
        float baseline1 = (float) Math.ceil(firstY - fontMetrics.top);
        float baseline2 = (float) Math.ceil(firstY + fontHeight1 + lineGap - fontMetrics2.top);

        canvas.drawText(firstLabel, centerX, baseline1, labelPaint);
        canvas.drawText(firstValue, centerX, baseline2, valuePaint);

        if (progress != 100 || dimmed) {
            // The right text is centred between the bottom of the slant and the view's right edge.
            int width = (rad + w + viewWidth) / 2;

            canvas.drawText(secondLabel, width, baseline1, labelPaint);
            canvas.drawText(secondValue, width, baseline2, valuePaint);
        }
    }

    public void setData(int progress, boolean dimmed,
                        String firstLabel, String firstValue,
                        String secondLabel, String secondValue) {
        this.progress = progress;
        this.dimmed = dimmed;
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;

        // postInvalidate queues the redraw on the UI thread, so setData may be called from another
        // thread.
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }
}

/*
 * Draws a scrolling heart-rate trace where each stored bpm value becomes one pulse-shaped spike,
 * one column wide, centred on the view's vertical midline. onSizeChanged derives the column count
 * and the pixels-per-bpm scale, and fills the list with columnCount + 1 zeros. setHeartRate then
 * appends readings and drops the oldest, and a handler message triggers the redraw. The bpm that
 * fills the whole height is read once in the constructor, so the scale changes only when the size
 * does.
 */
package com.midevia.ecdplatform.appandroid.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 心率曲线
 */
public class MyCustomHrView extends View {

    protected int           viewWidth;
    protected int           viewHeight;
    protected int           highlightColor     = Color.parseColor("#9FD360");  // 心率线的颜色
    protected int           gridColor          = Color.parseColor("#1b4200");  // 线条颜色
    protected int           bgColor            = Color.parseColor("#092100");
    protected int           fillColor          = Color.BLACK;
    /**
     * A 750 px wide view gives 750 / 120 = 6 columns and 7 stored values; the seventh column
     * starts at x 720 and is clipped at the right edge.
     */
    protected int           columnWidth        = 120;  // 横坐标的间隔
    private   int           columnCount        = 0;  // 横向的点数
    private   int           rowHeight          = 0;
    private   int           rowCount           = 8;
    private   int           padding            = 0;
    private   int           centerY            = 0;
    private   double        valueScale         = 0;
    private   int           maxHeartRate       = 0;  // 最大心率值
    protected Paint         gridPaint;
    protected Paint         linePaint;
    private   List<Integer> values             = new ArrayList<Integer>(); // 纵坐标的值
    private   Handler       refreshHandler     = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x1234:
                    invalidate();
                    break;
            }
        }
    };

    public MyCustomHrView(Context context) {
        this(context, null);
    }

    public MyCustomHrView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public MyCustomHrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.gridPaint = new Paint();
        this.gridPaint.setColor(gridColor);
        this.gridPaint.setStrokeWidth(2);
        this.linePaint = new Paint();
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setColor(highlightColor);
        this.linePaint.setStrokeWidth(4);
        maxHeartRate= SharedPrefsUtil.getInt("WaringSportMaxHr", 200);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth  = w;
        viewHeight = h;
        centerY     = (int) (0.5 * h);
        columnCount = w / this.columnWidth;
        this.valueScale = h * 1.0 / this.maxHeartRate;
        // 横线的间隙
        this.rowHeight = h / this.rowCount;
        // 初始化纵坐标的数据
        values.clear();
        // Before the first size change columnCount is 0, so setHeartRate keeps at most one value.
        // Earlier readings are discarded on every size change.
        for (int i = 0; i < this.columnCount + 1; i++) {
            values.add(0);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ((this.columnCount > 0) && (this.rowHeight > 0) && (values.size() >1)) {
            // 纵坐标的横向坐标X
            for (int i = 0; i < this.values.size(); i++) {
                // 纵坐标的数值
                int value = this.scaleValue(values.get(i));
                // vY is the room left above and below the spike, and halving it centres the spike
                // on the midline. With h = 400 and a scale of 2.0, 100 bpm gives value 200 and vY
                // 200, so the spike spans y 100 to 300 around 200. A value taller than the view
                // clamps vY to 0: the top is pinned at 0 and the bottom reaches value.
                int vY    = viewHeight - value;
                if(vY < 0){
                    vY=0;
                };
                // With columnWidth 120 the trace rises to the top at x + 40, drops straight down,
                // returns to the midline at x + 80, then runs flat to the next column.
                canvas.drawLine( i*columnWidth                    ,viewHeight/2  ,i*columnWidth+columnWidth/3*1   ,vY/2             ,this.linePaint);
                canvas.drawLine( i*columnWidth+columnWidth/3*1    ,vY/2          ,i*columnWidth+columnWidth/3*1   ,vY/2+value,this.linePaint);
                canvas.drawLine( i*columnWidth+columnWidth/3*1    ,vY/2+value    ,i*columnWidth+columnWidth/3*2   ,viewHeight/2             ,this.linePaint);
                canvas.drawLine( i*columnWidth+columnWidth/3*2    ,viewHeight/2  ,i*columnWidth+columnWidth/3*3   ,viewHeight/2             ,this.linePaint);
            }
        }
    }

    /**
     * Adds the newest bpm on the right and drops the oldest on the left (main thread), then
     * redraws through refreshHandler.
     */
    public void setHeartRate(int heartRate) {
        values.add(heartRate);
        // Holding columnCount + 1 values puts the newest reading in the rightmost column and
        // scrolls the trace left one column per call.
        if (values.size() > this.columnCount + 1) {
            values.remove(0);
        }
        refreshHandler.sendEmptyMessage(0x1234);
    }

    /**
     * 按最大心率把数值换算成像素高度
     */
    private int scaleValue(int v) {
        return (int) (v * this.valueScale);
    }
}

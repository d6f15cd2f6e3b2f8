/*
 * Draws a blue axis chart and plots a polyline of random values from 1 to 4, with a background
 * thread adding one value per second. The thread changes samples under a lock and posts message
 * 0x1234, and the handler invalidates on the view's thread. onDraw reads samples under the same
 * lock. The thread starts in the constructor, is interrupted on detach and is restarted from the
 * same Runnable on reattach.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyView extends View {

 private int originX = 60, originY = 260; //原点坐标
 private int stepX = 8, stepY = 40;      //X、Y轴的步长
 private int axisWidth = 380, axisHeight = 240; //X、Y轴的最大长度

 /**
  * 380 / 8 allows 47 samples, so the polyline stays within the X axis, which ends at x 440.
  */
 private int maxSamples = axisWidth / stepX; //采样值数量上限
 private List<Integer> samples = new ArrayList<Integer>(); //采样值的集合
 /**
  * 240 / 40 gives six labels, one for each tick drawn in onDraw.
  */
 private String[] labels = new String[axisHeight / stepY];  //Y轴刻度标签
 private Runnable sampler;
 private Thread sampleThread;

 private Handler refreshHandler = new Handler() {  //刷新界面
  @Override
  public void handleMessage(Message msg) {
   switch (msg.what) {
   case 0x1234:
    invalidate();
    break;
   }
  }
 };

 public MyView(Context context, AttributeSet attrs) {
  super(context, attrs);

  for(int i=0;i<labels.length;i++){
   labels[i] =i+"M/s";
  }
  /*
   采样线程
   */
  sampleThread = new Thread(sampler = new Runnable() {
   @Override
   public void run() {
    // Runs until the view is detached and adds one sample per second. It posts 0x1234 so the
    // redraw happens through the handler, not on this thread.
    while (!Thread.currentThread().isInterrupted()) {
     try {
      Thread.sleep(1000);  //每隔1秒产生一个采样值
     } catch (InterruptedException e) {
      e.printStackTrace();
      // sleep clears the interrupt flag when it throws, so the loop test would miss the interrupt;
      // returning here is what ends the thread after detach.
      return;
     }
     synchronized (samples) {
     if (samples.size() >= maxSamples) {// 样品数达到上限时，删除最早的数据
      samples.remove(0);
     }
     samples.add(new Random().nextInt(4) + 1); //添加新的数值，值域1~4
     }
     refreshHandler.sendEmptyMessage(0x1234);
    }
   }
  });
  sampleThread.start();
 }

 @Override
 protected void onAttachedToWindow() {
  super.onAttachedToWindow();
  // The constructor already started a thread, so a new one is made only after onDetachedFromWindow
  // has set the field to null.
  if (sampleThread == null) {
   sampleThread = new Thread(sampler);
   sampleThread.start();
  }
 }

 @Override
 protected void onDetachedFromWindow() {
  super.onDetachedFromWindow();
  if (sampleThread != null) {
   sampleThread.interrupt();
   sampleThread = null;
  }
  // Drops any redraw the stopped thread had already queued.
  refreshHandler.removeMessages(0x1234);
 }

 @Override
 protected void onSizeChanged(int w, int h, int oldw, int oldh) {
  super.onSizeChanged(w, h, oldw, oldh);
 }


 @Override
 protected void onDraw(Canvas canvas) {
  super.onDraw(canvas);
  Paint p = new Paint();

  p.setStyle(Paint.Style.STROKE);
  p.setAntiAlias(true);
  p.setColor(Color.BLUE);

  //画 Y 轴
  canvas.drawLine(originX, originY - axisHeight, originX,
    originY, p);
  canvas.drawLine(originX, originY - axisHeight,
    originX - 3, originY - axisHeight + 6, p);
  canvas.drawLine(originX, originY - axisHeight,
    originX + 3, originY - axisHeight + 6, p);
  for (int i = 0; i * stepY < axisHeight; i++) {
   canvas.drawLine(originX, originY - i * stepY,
     originX + 5, originY - stepY * i, p);
   canvas.drawText(labels[i], originX - 50, originY
     - stepY * i, p); //绘制Y轴刻度值
  }

  //画 X 轴
  canvas.drawLine(originX, originY, originX + axisWidth,
    originY, p);
  System.out.println("Data.size = " + samples.size());

  synchronized (samples) {
  if (samples.size() > 1) {  //采样值多于一个时才画折线
   for (int i = 1; i < samples.size(); i++) {  //依次连线
    // A sample v sits at y = originY - v * stepY, so values 1 to 4 map to y 220 up to 100, with
    // samples 8 px apart.
    canvas.drawLine(originX + stepX * (i - 1), originY
      - samples.get(i - 1) * stepY, originX + stepX
      * i, originY - samples.get(i) * stepY, p);
   }
  }
  }

 }

}

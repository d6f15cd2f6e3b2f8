package com.midevia.ecdplatform.appandroid.iwble.e;

import android.util.Log;

import com.midevia.ecdplatform.appandroid.iwble.util.CalendarTime;

public class SleepScoreCalculator {
    // 睡眠得分
    public static int calcSleepScore(int totalSleep,int deepSleepTime,long start){
        int result = 0;
        // Starts from 18:00 to 23:59 get a flat 20 points. Other start hours score by how soon
        // after midnight sleep began.
        CalendarTime startTime = new CalendarTime(start,true);
        if (startTime.getHour() >= 18 && startTime.getHour() <= 23){
            //0点前
            /**
             * 睡眠总时长的得分为60分
             * <p>
             * 睡眠时长:480分钟  得分 60
             * <p>
             * 睡眠深睡比率: 25% <-->25
             * <p>
             * 当前睡眠深睡比率    (睡眠深睡比率与25) 之差/25 * 20
             */
            int allDeepRatio = (int) (deepSleepTime*1.0f / totalSleep * 100);
            Log.e("ccc","0点前 "+totalSleep+"  "+allDeepRatio);
            // Example: 480 minutes with 120 deep gives a 25% ratio and 60 + 20 + 20 = 100.
            int allSleepScore = (int) ((1- Math.abs(totalSleep - 480)/480.0f) * 60 + 20 + (1-Math.abs(allDeepRatio - 25)/25.0f) * 20);
            result = allSleepScore;
        }else {
            //0点后
            CalendarTime today = new CalendarTime(startTime.getUnixTimestamp(), true);
            today.setHour(0);
            today.setMinute(0);
            today.setSecond(0);
            // 从今天开始时计算表述这次测量的时间
            int now = (int) ((startTime.getUnixTimestamp() - today.getUnixTimestamp()) / 60L);
            // now / 480 is integer division, so the term is 20 before 08:00, 0 from 08:00 to 15:59
            // and -20 from 16:00 to 17:59.
            result = (int) (
                //时间占比的得分
                20 *  (1 - now / 480)
                // 睡眠总时长的得分
                + 60 * (1- Math.abs(totalSleep - 480)/480.0f)
                // 深睡得分
                + 20 *  (1-Math.abs((int)((deepSleepTime*1.0f / totalSleep) * 100) - 25)/25.0f));
        }
        Log.e("ccc","睡眠 得分--- "+result);
        // Very long or short sleep can push the sum below zero, so the score is floored at 0.
        return result >= 0 ? result : 0;
    }
}

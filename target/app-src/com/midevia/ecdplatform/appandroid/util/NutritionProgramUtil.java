package com.midevia.ecdplatform.appandroid.util;

/**
 * Scopes are tested in order, and the first one that contains the current time picks the label.
 */
public class NutritionProgramUtil {

    // 获取当前时刻应对应的营养餐类型
    public static String getProgramme() {
        // 早餐
        if(DateTimeUtils.isCurrentInTimeScope(0,0,9,30)) {
            return "早餐已生成";
        }
        else if(DateTimeUtils.isCurrentInTimeScope(9,12,11,31)) {
            return "早中加餐已生成";
        }
        else if(DateTimeUtils.isCurrentInTimeScope(11,31,14,0)) {
            return "午餐已生成";
        }
        else if(DateTimeUtils.isCurrentInTimeScope(14,0,17,59)) {
            return "中晚加餐已生成";
        }
        else if(DateTimeUtils.isCurrentInTimeScope(17,1,20,59)) {
            return "晚餐已生成";
        }
        else if(DateTimeUtils.isCurrentInTimeScope(20,1,23,59)) {
            return "晚间加餐已生成";
        }
        // Empty string when the current time falls in no scope.
        return "";
    }
}

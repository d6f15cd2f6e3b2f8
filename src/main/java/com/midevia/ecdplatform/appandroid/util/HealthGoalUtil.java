/*
 * Maps numeric assessment codes to display resources and Chinese labels: background drawables,
 * colour resources and text for a weight category, two risk-level scales, and a pregnancy stage.
 * Background and colour lookups match when the code's decimal text ends with a known code, while
 * the text lookups need exact equality. Unknown codes yield 0 or "". Weight code 10402 is further
 * split by the waist value, against a threshold that depends on the gender code.
 */
package com.midevia.ecdplatform.appandroid.util;

import com.midevia.ecdplatform.R;

public class HealthGoalUtil {

    /**
     * 体重管理区间背景色
     * @param genderFlag - 性别标识
     * @param bmiIndex - 体重指数
     * @param pfd - 腰围
     */
    public static int getTzLevelBg(int genderFlag, int bmiIndex, int pfd) {
        // Suffix matching accepts 10401 but also, for example, 110401, while getTzLevelText
        // accepts only 10401 itself.
        if (String.valueOf(bmiIndex).endsWith("10401")) {
            return R.drawable.circuler_btn_9_f0f9fc_selector;
        } else if (String.valueOf(bmiIndex).endsWith("10402")) {
            // Waist at or above 90 with gender 10101, or at or above 80 with gender 10102, gives
            // the 10404 background. For example, gender 10102 with waist 85 takes that branch,
            // while gender 10101 with waist 85 keeps the normal background.
            if ((genderFlag == 10101 && pfd >= 90) ||
                    (genderFlag == 10102 && pfd >= 80)) {
                return R.drawable.circuler_btn_9_ffeae9_selector;
            }
            return R.drawable.circuler_btn_9_f1f9f0_selector;
        } else if (String.valueOf(bmiIndex).endsWith("10403")) {
            return R.drawable.circuler_btn_9_fff6ef_selector;
        } else if (String.valueOf(bmiIndex).endsWith("10404")) {
            return R.drawable.circuler_btn_9_ffeae9_selector;
        } else {
            // 0 signals no match and is not a resource id, so callers should test for it before
            // applying it.
            return 0;
        }
    }

    /**
     * 体重管理区间文字颜色
     * @param genderFlag - 性别标识
     * @param bmiIndex - 体重指数
     * @param pfd - 腰围
     */
    public static int getTzLevelTextColor(int genderFlag, int bmiIndex, int pfd) {
        // Uses the same branches as getTzLevelBg, so each category's text colour stays paired with
        // its background.
        if (String.valueOf(bmiIndex).endsWith("10401")) {
            return R.color.color_70C8E2;
        } else if (String.valueOf(bmiIndex).endsWith("10402")) {
            // Same waist threshold as getTzLevelBg; above it, the colour of 10404 is used.
            if ((genderFlag == 10101 && pfd >= 90) ||
                    (genderFlag == 10102 && pfd >= 80)) {
                return R.color.color_FC665E;
            }
            return R.color.color_76C86B;
        } else if (String.valueOf(bmiIndex).endsWith("10403")) {
            return R.color.color_FDAB62;
        } else if (String.valueOf(bmiIndex).endsWith("10404")) {
            return R.color.color_FC665E;
        } else {
            return 0;
        }
    }

    /**
     * 致病风险其他背景色
     * @param level - 级别
     */
    public static int getXtLevelBg(int level) {
        // A three-level scale, 10901 to 10903, sharing backgrounds with the weight categories.
        if (String.valueOf(level).endsWith("10901")) {
            return R.drawable.circuler_btn_9_f1f9f0_selector;
        } else if (String.valueOf(level).endsWith("10902")) {
            return R.drawable.circuler_btn_9_fff6ef_selector;
        } else if (String.valueOf(level).endsWith("10903")) {
            return R.drawable.circuler_btn_9_ffeae9_selector;
        } else {
            return 0;
        }
    }

    /**
     * 致病风险空腹背景色
     * @param level - 级别
     */
    public static int getXyLevelBg(int level) {
        // A four-level scale, 22100 to 22103, where only 22103 has a background not used by the
        // other lookups.
        if (String.valueOf(level).endsWith("22100")) {
            return R.drawable.circuler_btn_9_f1f9f0_selector;
        } else if (String.valueOf(level).endsWith("22101")) {
            return R.drawable.circuler_btn_9_fff6ef_selector;
        } else if (String.valueOf(level).endsWith("22102")) {
            return R.drawable.circuler_btn_9_ffeae9_selector;
        } else if (String.valueOf(level).endsWith("22103")) {
            return R.drawable.circuler_btn_9_ffeced_selector;
        } else {
            return 0;
        }
    }

    /**
     * 致病风险其他文字颜色
     * @param level - 级别
     */
    public static int getXtLevelTextColor(int level) {
        // Colours pair with getXtLevelBg level by level.
        if (String.valueOf(level).endsWith("10901")) {
            return R.color.color_76C86B;
        } else if (String.valueOf(level).endsWith("10902")) {
            return R.color.color_FDAB62;
        } else if (String.valueOf(level).endsWith("10903")) {
            return R.color.color_FC665E;
        } else {
            return 0;
        }
    }

    /**
     * 致病风险空腹文字颜色
     * @param level - 级别
     */
    public static int getXyLevelTextColor(int level) {
        // Only 22103 gets a colour that no other lookup here uses.
        if (String.valueOf(level).endsWith("22100")) {
            return R.color.color_76C86B;
        } else if (String.valueOf(level).endsWith("22101")) {
            return R.color.color_FDAB62;
        } else if (String.valueOf(level).endsWith("22102")) {
            return R.color.color_FC665E;
        } else if (String.valueOf(level).endsWith("22103")) {
            return R.color.color_B61419;
        } else {
            return 0;
        }
    }

    /**
     * 体重管理区间数值
     * @param genderFlag - 性别标识
     * @param bmiIndex - 体重指数
     * @param pfd - 腰围
     */
    public static String getTzLevelText(int genderFlag, int bmiIndex, int pfd) {
        // Exact match here, so a code accepted by the suffix-based colour lookups can still get
        // "".
        if (bmiIndex == 10401) {
            return "过轻";
        } else if (bmiIndex == 10402) {
            // The same waist rule changes the label from normal to large waist.
            if ((genderFlag == 10101 && pfd >= 90) ||
                    (genderFlag == 10102 && pfd >= 80)) {
                return "腰围大";
            }
            return "正常";
        } else if (bmiIndex == 10403) {
            return "超重";
        } else if (bmiIndex == 10404) {
            return "肥胖";
        } else {
            return "";
        }
    }

    /**
     * 致病风险其他文字
     * @param level - 级别
     */
    public static String getXtLevelText(int level) {
        // Three labels: normal, elevated, high; other values give "".
        if (level == 10901) {
            return "正常";
        } else if (level == 10902) {
            return "偏高";
        } else if (level == 10903) {
            return "高";
        } else {
            return "";
        }
    }

    /**
     * 致病风险空腹文字
     * @param level - 级别
     */
    public static String getXyLevelText(int level) {
        // Labels for normal and grades one to three; other values give "".
        if (level == 22100) {
            return "正常";
        } else if (level == 22101) {
            return "一级";
        } else if (level == 22102) {
            return "二级";
        } else if (level == 22103) {
            return "三级";
        } else {
            return "";
        }
    }

    /**
     * 孕期判断
     * @param gestationalWeek - 孕期阶段标识
     */
    public static String getPregnancyDayDesc(int gestationalWeek) {
        // Codes other than 10601 to 10603 leave the description empty.
        String desc = "";
        if (gestationalWeek == 10601) {
            desc = "孕早期";
        } else if (gestationalWeek == 10602) {
            desc = "孕中期";
        } else if (gestationalWeek == 10603) {
            desc = "孕晚期";
        }
        return desc;
    }
}

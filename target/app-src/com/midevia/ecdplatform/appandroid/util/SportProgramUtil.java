package com.midevia.ecdplatform.appandroid.util;

import com.alibaba.fastjson.JSONArray;

public class SportProgramUtil {

    /**
     * Plan codes used by getRunType. Null or empty means a rest day.
     */
    public static int[] runType;

    public static String getProgramme(JSONArray run) {
        try {
            // Expects exactly seven entries, one per weekday. Any other size, or any exception,
            // returns "".
            if (run == null || run.size() != 7) {
                return "";
            }

            JSONArray allSessionProgram = run.getJSONArray(DateTimeUtils.getWeekIndex());
            String daySportProgram = "";
            // A missing or empty entry for today means a rest day.
            if (allSessionProgram == null || allSessionProgram.size() <= 0) {
                //今日休息
                daySportProgram = "今日休息";
            } else {
                // Unknown codes are skipped and the rest are joined with "+". For example, [20101,
                // 20102] gives "有氧+抗阻".
                for (int k = 0; k < allSessionProgram.size(); k++) {
                    String sportProgram = getProgramme(allSessionProgram.getInteger(k));
                    if (StringUtils.isEmpty(sportProgram)) {
                        continue;
                    }
                    if (!StringUtils.isEmpty(daySportProgram)) {
                        daySportProgram += "+";
                    }
                    daySportProgram += sportProgram;
                }
            }
            return daySportProgram;
        } catch (Exception e) {
         }
        return "";
    }

    public static String getRunType(int type) {
        try {
            // An empty runType returns the rest-day text before the switch, even for 10213.
            if (runType == null || runType.length <= 0) {
                return "今日休息";
            }
            switch (type) {
                // 10213 returns its own label, whatever codes runType holds.
                case 10213:
                    return "产后康复";
                default: {
                    String runProgram = "";
                    for (int k = 0; k < runType.length; k++) {
                        String sportProgram = getProgramme(runType[k]);
                        if (StringUtils.isEmpty(sportProgram)) {
                            continue;
                        }
                        if (!StringUtils.isEmpty(runProgram)) {
                            runProgram += "+";
                        }
                        runProgram += sportProgram;
                    }
                    // If every code is unknown, the result is "".
                    return runProgram;
                }
            }
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Only these three codes have labels. Anything else returns "", which callers skip.
     */
    public static String getProgramme(int sportProgram) {
        switch (sportProgram){
            case 20101:
                return "有氧";
            case 20102:
                return "抗阻";
            case 20103:
                return "孕产";
            default:
                return "";
        }
    }
}

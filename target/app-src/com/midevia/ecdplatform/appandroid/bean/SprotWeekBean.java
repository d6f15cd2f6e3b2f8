package com.midevia.ecdplatform.appandroid.bean;

import java.util.List;

public class SprotWeekBean {

    private List<SportTypeConfigListDTO> sportTypeConfigList;
    /**
     * A list of integer lists, kept as given. Nothing here checks the inner list sizes or values.
     */
    private List<List<Integer>> dateScheduleList;
    /**
     * Stored as one unparsed String.
     */
    private String timeSchedule;

    public List<SportTypeConfigListDTO> getSportTypeConfigList() {
        return sportTypeConfigList;
    }

    public void setSportTypeConfigList(List<SportTypeConfigListDTO> sportTypeConfigList) {
        this.sportTypeConfigList = sportTypeConfigList;
    }

    public List<List<Integer>> getDateScheduleList() {
        return dateScheduleList;
    }

    public void setDateScheduleList(List<List<Integer>> dateScheduleList) {
        this.dateScheduleList = dateScheduleList;
    }

    public String getTimeSchedule() {
        return timeSchedule;
    }

    public void setTimeSchedule(String timeSchedule) {
        this.timeSchedule = timeSchedule;
    }

    public static class SportTypeConfigListDTO {
        private int sportTypeId;
        private String sportTypeName;
        /**
         * Reads 0 when never set.
         */
        private int countPerWeek;

        public int getSportTypeId() {
            return sportTypeId;
        }

        public void setSportTypeId(int sportTypeId) {
            this.sportTypeId = sportTypeId;
        }

        public String getSportTypeName() {
            return sportTypeName;
        }

        public void setSportTypeName(String sportTypeName) {
            this.sportTypeName = sportTypeName;
        }

        public int getCountPerWeek() {
            return countPerWeek;
        }

        public void setCountPerWeek(int countPerWeek) {
            this.countPerWeek = countPerWeek;
        }
    }
}

package com.midevia.ecdplatform.appandroid.bean;

import java.util.List;

public class SprotTeSeClassBean {

    private List<SportGroupListDTO> sportGroupList;

    public List<SportGroupListDTO> getSportGroupList() {
        return sportGroupList;
    }

    public void setSportGroupList(List<SportGroupListDTO> sportGroupList) {
        this.sportGroupList = sportGroupList;
    }

    /**
     * Unlike SprotHomeGroupBean's nested class of the same name, schemes here are SprotKfBean
     * items. The group also carries duration, energy and contentLevel.
     */
    public static class SportGroupListDTO {


        private String sportGroupDesc;
        private List<SprotKfBean> sportSchemeList;
        /**
         * duration is a long, while energy and contentLevel are ints. All three read 0 when never
         * set.
         */
        private long duration;
        private int energy;
        private int contentLevel;
        private int sportGroupId;
        private String sportGroupName;
        /**
         * Typed Object, so it holds whatever value was set, possibly null. Callers must check its
         * type before treating it as text.
         */
        private Object sportGroupStaticUrl;

        public String getSportGroupDesc() {
            return sportGroupDesc;
        }

        public void setSportGroupDesc(String sportGroupDesc) {
            this.sportGroupDesc = sportGroupDesc;
        }

        public List<SprotKfBean> getSportSchemeList() {
            return sportSchemeList;
        }

        public void setSportSchemeList(List<SprotKfBean> sportSchemeList) {
            this.sportSchemeList = sportSchemeList;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public int getEnergy() {
            return energy;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public int getContentLevel() {
            return contentLevel;
        }

        public void setContentLevel(int contentLevel) {
            this.contentLevel = contentLevel;
        }


        public int getSportGroupId() {
            return sportGroupId;
        }

        public void setSportGroupId(int sportGroupId) {
            this.sportGroupId = sportGroupId;
        }

        public String getSportGroupName() {
            return sportGroupName;
        }

        public void setSportGroupName(String sportGroupName) {
            this.sportGroupName = sportGroupName;
        }

        public Object getSportGroupStaticUrl() {
            return sportGroupStaticUrl;
        }

        public void setSportGroupStaticUrl(Object sportGroupStaticUrl) {
            this.sportGroupStaticUrl = sportGroupStaticUrl;
        }




    }
}

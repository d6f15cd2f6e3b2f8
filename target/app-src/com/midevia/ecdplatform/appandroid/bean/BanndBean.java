package com.midevia.ecdplatform.appandroid.bean;

import java.util.ArrayList;

public class BanndBean {

    /**
     * 扩展信息
     */
    private ArrayList<BanndExpansionList> expansionList;


    public ArrayList<BanndExpansionList> getExpansionList() {
        return expansionList;
    }

    public void setExpansionList(ArrayList<BanndExpansionList> expansionList) {
        this.expansionList = expansionList;
    }

    public BanndBean(ArrayList<BanndExpansionList> expansionList) {
        this.expansionList = expansionList;
    }

    public class BanndExpansionList{
        /**
         * 扩展id
         */
        private int expansionId;
        /**
         * 扩展名称
         */
        private String expansionName;
        /**
         * 扩展图片
         */
        private String picUrl;
        /**
         * 扩展url
         */
        private String expansionUrl;

        public BanndExpansionList(int expansionId, String expansionName, String picUrl, String expansionUrl) {
            this.expansionId = expansionId;
            this.expansionName = expansionName;
            this.picUrl = picUrl;
            this.expansionUrl = expansionUrl;
        }

        public int getExpansionId() {
            return expansionId;
        }

        public void setExpansionId(int expansionId) {
            this.expansionId = expansionId;
        }

        public String getExpansionName() {
            return expansionName;
        }

        public void setExpansionName(String expansionName) {
            this.expansionName = expansionName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getExpansionUrl() {
            return expansionUrl;
        }

        public void setExpansionUrl(String expansionUrl) {
            this.expansionUrl = expansionUrl;
        }

        @Override
        public String toString() {
            return "BanndExpansionList{" +
                    "expansionId=" + expansionId +
                    ", expansionName='" + expansionName + '\'' +

                    ", picUrl='" + picUrl + '\'' +

                    ", expansionUrl='" + expansionUrl + '\'' +
                    '}';
        }
    }


}

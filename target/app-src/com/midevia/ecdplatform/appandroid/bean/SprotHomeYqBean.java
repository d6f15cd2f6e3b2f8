package com.midevia.ecdplatform.appandroid.bean;

import java.util.List;

/**
 * List of sport content entries. getSportContentList returns null until a list is set, and hands
 * back the stored list itself.
 */
public class SprotHomeYqBean {

    private List<SportContentListDTO> sportContentList;


    public List<SportContentListDTO> getSportContentList() {
        return sportContentList;
    }

    public void setSportContentList(List<SportContentListDTO> sportContentList) {
        this.sportContentList = sportContentList;
    }

    public static class SportContentListDTO {
        /**
         * An int that reads 0 when never set.
         */
        private int sportContentId;
        private String sportContentName;
        private String sportContentDesc;
        /**
         * The two URL fields are held exactly as given. Neither is checked or derived from the
         * other.
         */
        private String sportContentUrl;
        private String sportContentStaticUrl;

        public int getSportContentId() {
            return sportContentId;
        }

        public void setSportContentId(int sportContentId) {
            this.sportContentId = sportContentId;
        }

        public String getSportContentName() {
            return sportContentName;
        }

        public void setSportContentName(String sportContentName) {
            this.sportContentName = sportContentName;
        }

        public String getSportContentDesc() {
            return sportContentDesc;
        }

        public void setSportContentDesc(String sportContentDesc) {
            this.sportContentDesc = sportContentDesc;
        }

        public String getSportContentUrl() {
            return sportContentUrl;
        }

        public void setSportContentUrl(String sportContentUrl) {
            this.sportContentUrl = sportContentUrl;
        }

        public String getSportContentStaticUrl() {
            return sportContentStaticUrl;
        }

        public void setSportContentStaticUrl(String sportContentStaticUrl) {
            this.sportContentStaticUrl = sportContentStaticUrl;
        }
    }
}

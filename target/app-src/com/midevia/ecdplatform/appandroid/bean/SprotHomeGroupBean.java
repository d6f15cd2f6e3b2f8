package com.midevia.ecdplatform.appandroid.bean;

import java.util.List;

/**
 * Sport groups, each carrying its own list of schemes. List getters return null for lists never
 * set, and return the stored list, not a copy.
 */
public class SprotHomeGroupBean {

    private List<SportGroupListDTO> sportGroupList;

    public List<SportGroupListDTO> getSportGroupList() {
        return sportGroupList;
    }

    public void setSportGroupList(List<SportGroupListDTO> sportGroupList) {
        this.sportGroupList = sportGroupList;
    }

    /**
     * Shares its name with SprotTeSeClassBean.SportGroupListDTO, whose fields differ. Refer to it
     * through the outer class so the two are not mixed up.
     */
    public static class SportGroupListDTO {
        private int sportGroupId;
        private String sportGroupName;
        private String sportGroupDesc;
        private List<SportSchemeListDTO> sportSchemeList;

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

        public String getSportGroupDesc() {
            return sportGroupDesc;
        }

        public void setSportGroupDesc(String sportGroupDesc) {
            this.sportGroupDesc = sportGroupDesc;
        }

        public List<SportSchemeListDTO> getSportSchemeList() {
            return sportSchemeList;
        }

        public void setSportSchemeList(List<SportSchemeListDTO> sportSchemeList) {
            this.sportSchemeList = sportSchemeList;
        }

        /**
         * Holds the same two int fields as SprotKfBean. Both read 0 when never set.
         */
        public static class SportSchemeListDTO {

            private int sportSchemeId;
            private int sportMethodLevel;

            public int getSportSchemeId() {
                return sportSchemeId;
            }

            public void setSportSchemeId(int sportSchemeId) {
                this.sportSchemeId = sportSchemeId;
            }

            public int getSportMethodLevel() {
                return sportMethodLevel;
            }

            public void setSportMethodLevel(int sportMethodLevel) {
                this.sportMethodLevel = sportMethodLevel;
            }
        }
    }
}

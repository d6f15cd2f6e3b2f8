package com.midevia.ecdplatform.appandroid.bean;

/**
 * Same fields as SprotHomeGroupBean.SportGroupListDTO.SportSchemeListDTO. Both ints read 0 until
 * set.
 */
public class SprotKfBean {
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

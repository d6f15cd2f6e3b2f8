package com.midevia.ecdplatform.appandroid.bean.mybean;

/**
 * Plain holder of meal texts. Unlike the scheme beans, it is not Serializable.
 */
public class MyCook {

    private String breakfast;
    private String BandL;
    private String lunch;

    /**
     * The parameter landD and the field LandD differ only in case. Java names are case-sensitive,
     * so the bare assignment reaches the field.
     */
    public void setLandD(String landD) {
        LandD = landD;
    }

    private String LandD;
    private String dinner;
    private String dinnerPlus;

    public String getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public String getBandL() {
        return BandL;
    }

    public void setBandL(String bandL) {
        BandL = bandL;
    }

    public String getLunch() {
        return lunch;
    }

    public void setLunch(String lunch) {
        this.lunch = lunch;
    }

    public String getLandD() {
        return LandD;
    }

    public String getDinner() {
        return dinner;
    }

    public void setDinner(String dinner) {
        this.dinner = dinner;
    }

    public String getDinnerPlus() {
        return dinnerPlus;
    }

    public void setDinnerPlus(String dinnerPlus) {
        this.dinnerPlus = dinnerPlus;
    }
}

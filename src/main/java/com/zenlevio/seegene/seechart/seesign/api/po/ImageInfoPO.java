/*
 * Carries two codes, HosCd and FormCd, as a Gson-mapped request body. The no-argument constructor
 * leaves both null for Gson or the setters to fill, while the two-argument constructor sets both
 * at once.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

public class ImageInfoPO {

    @SerializedName("HosCd")
    private String hosCd;
    @SerializedName("FormCd")
    private String formCd;

    public ImageInfoPO() {
    }

    public ImageInfoPO(String hosCd, String formCd) {
        this.hosCd = hosCd;
        this.formCd = formCd;
    }

    public String getHosCd() {
        return hosCd;
    }

    public void setHosCd(String hosCd) {
        this.hosCd = hosCd;
    }

    public String getFormCd() {
        return formCd;
    }

    public void setFormCd(String formCd) {
        this.formCd = formCd;
    }

    @Override
    public String toString() {
        return "ImageInfoPO{" +
                "hosCd='" + hosCd + '\'' +
                ", formCd='" + formCd + '\'' +
                '}';
    }
}

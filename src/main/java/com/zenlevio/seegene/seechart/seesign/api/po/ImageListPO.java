/*
 * Builds a two-key Gson body of HosCd and SelectType. The one-argument constructor picks "ALL" as
 * the select type, so new ImageListPO("x") serializes both keys, while the no-argument form leaves
 * both fields null.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

public class ImageListPO {

    /**
     * These constants are static, so Gson leaves them out of the serialized body and only hosCd
     * and selectType are written.
     */
    public static final String AGREEMENT = "Agreement";
    public static final String PEN_CHART = "PenChart";
    public static final String CONSULTING = "Consulting";
    public static final String QNAIR = "Questionnaire";
    @SerializedName("HosCd")
    private String hosCd;
    @SerializedName("SelectType")
    private String selectType;


    public ImageListPO() {
    }

    public ImageListPO(String hosCd) {
        this.hosCd = hosCd;
        this.selectType = "ALL";
    }

    public ImageListPO(String hosCd, String selectType) {
        this.hosCd = hosCd;
        this.selectType = selectType;
    }

    public String getHosCd() {
        return hosCd;
    }

    public void setHosCd(String hosCd) {
        this.hosCd = hosCd;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    @Override
    public String toString() {
        return "ImageListPO{" +
                "hosCd='" + hosCd + '\'' +
                ", selectType='" + selectType + '\'' +
                '}';
    }
}

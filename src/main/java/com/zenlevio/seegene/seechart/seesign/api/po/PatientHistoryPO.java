/*
 * A Gson request body with five String keys. The three constructors fill progressively more of
 * hosCd, ptNo and imgType, and none sets the image date range, so imgFromDd and imgToDd are filled
 * only through their setters. Under Gson's default handling, any of the five still null is dropped
 * from the JSON.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

public class PatientHistoryPO {

    /**
     * The four one-letter constants are static and so never serialized; a caller can pass one as
     * the type argument or to setImgType.
     */
    public static final String QNAIRE = "Q";
    public static final String PEN_CHART = "W";
    public static final String AGREEMENT = "T";
    public static final String CONSULTING = "V";
    @SerializedName("HosCd")
    private String hosCd;

    @SerializedName("PtNo")
    private String ptNo;

    @SerializedName("ImgFromDd")
    private String imgFromDd;

    @SerializedName("ImgToDd")
    private String imgToDd;

    @SerializedName("ImgType")
    private String imgType;

    public PatientHistoryPO() {
    }

    public PatientHistoryPO(String hosCd) {
        this.hosCd = hosCd;
    }

    public PatientHistoryPO(String hosCd, String ptNo) {
        this.hosCd = hosCd;
        this.ptNo = ptNo;
    }

    /**
     * The third argument is stored in imgType, which Gson writes under the key ImgType.
     */
    public PatientHistoryPO(String hosCd, String ptNo, String type) {
        this.hosCd = hosCd;
        this.ptNo = ptNo;
        this.imgType = type;
    }


    public String getHosCd() {
        return hosCd;
    }

    public void setHosCd(String hosCd) {
        this.hosCd = hosCd;
    }

    public String getPtNo() {
        return ptNo;
    }

    public void setPtNo(String ptNo) {
        this.ptNo = ptNo;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public String getImgFromDd() {
        return imgFromDd;
    }

    public void setImgFromDd(String imgFromDd) {
        this.imgFromDd = imgFromDd;
    }

    public String getImgToDd() {
        return imgToDd;
    }

    public void setImgToDd(String imgToDd) {
        this.imgToDd = imgToDd;
    }

    @Override
    public String toString() {
        return "PatientHistoryPO{" +
                "hosCd='" + hosCd + '\'' +
                ", ptNo='" + ptNo + '\'' +
                ", imgFromDd='" + imgFromDd + '\'' +
                ", imgToDd='" + imgToDd + '\'' +
                ", imgType='" + imgType + '\'' +
                '}';
    }
}

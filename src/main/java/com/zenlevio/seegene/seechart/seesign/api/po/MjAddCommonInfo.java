package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

/**
 * The patient keys that every questionnaire and body-measurement save carries: hospital, check-up
 * year, name, SSN and phone, with the patient number.
 */
public class MjAddCommonInfo {

    @SerializedName("HosCd")
    private String hoscd;

    @SerializedName("CheckUpYear")
    private String checkupyear;

    @SerializedName("PtKorNm")
    private String ptkornm;

    @SerializedName("Ssn1")
    private String ssn1;

    @SerializedName("Ssn2")
    private String ssn2;

    @SerializedName("HpNo")
    private String hpno;

    @SerializedName("PtNo")
    private String ptNo;

    public String getHoscd() {
        return hoscd;
    }

    public String getPtkornm() {
        return ptkornm;
    }

    public String getPtNo() {
        return ptNo;
    }
}

/*
 * Request body identifying one visit by hospital code, patient number, visit date, form code and
 * receipt number, written by Gson under the annotated keys. The full constructor fixes the order
 * category to outpatient.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

public class UnPaidPO {
    //병원코드
    @SerializedName("HosCd")
    private String hosCd;

    //환자번호
    @SerializedName("PtNo")
    private String ptNo;

    //접수일
    @SerializedName("MedDd")
    private String medDd;

    //폼코드
    @SerializedName("FormCd")
    private String formCd;

    //접수번호
    @SerializedName("RgtCretNo")
    private String rgtCretNo;

    //처방구분(O 외래, I 입원)
    @SerializedName("MedDivCd")
    private String medDivCd;

    /**
     * Leaves every field null, including medDivCd, so callers using this form must set the
     * category themselves.
     */
    public UnPaidPO() {
    }

    public UnPaidPO(String hosCd, String ptNo, String medDd, String formCd, String rgtCretNo) {
        this.hosCd = hosCd;
        this.ptNo = ptNo;
        this.medDd = medDd;
        this.formCd = formCd;
        this.rgtCretNo = rgtCretNo;
        // Always "O" here; change it to the inpatient code "I" with setMedDivCd after
        // construction.
        this.medDivCd = "O";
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

    public String getMedDd() {
        return medDd;
    }

    public void setMedDd(String medDd) {
        this.medDd = medDd;
    }

    public String getRgtCretNo() {
        return rgtCretNo;
    }

    public void setRgtCretNo(String rgtCretNo) {
        this.rgtCretNo = rgtCretNo;
    }

    public String getMedDivCd() {
        return medDivCd;
    }

    public void setMedDivCd(String medDivCd) {
        this.medDivCd = medDivCd;
    }



    @Override
    public String toString() {
        return "UnPaidPO{" +
                "hosCd='" + hosCd + '\'' +
                ", ptNo='" + ptNo + '\'' +
                ", medDd='" + medDd + '\'' +
                ", rgtCretNo='" + rgtCretNo + '\'' +
                ", medDivCd='" + medDivCd + '\'' +
                '}';
    }
}

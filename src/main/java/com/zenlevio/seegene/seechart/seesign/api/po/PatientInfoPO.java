/*
 * A Gson body of eight String fields. The two-argument constructor is the only place defaults are
 * set: it fixes the selection and type codes and blanks the optional filters, so a body built that
 * way always carries all eight keys.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

public class PatientInfoPO {

    @SerializedName("HosCd")
    private String hosCd;
    @SerializedName("PtNo")
    private String ptNo;
    @SerializedName("MedDd")
    private String medDd;
    @SerializedName("RgtCretNo")
    private String rgtCretNo;
    @SerializedName("MedDeptCd")
    private String medDeptCd;
    @SerializedName("MedDrId")
    private String medDrId;
    @SerializedName("SelectDiv")
    private String selectDiv;
    @SerializedName("Type")
    private String type;

    /**
     * Leaves all eight fields null, so with Gson's default null skipping a body built this way
     * carries only the keys later set.
     */
    public PatientInfoPO() {
    }

    public PatientInfoPO(String hosCd, String ptNo) {
        this.hosCd = hosCd;
        this.ptNo = ptNo;
        // Empty strings rather than nulls, so Gson writes MedDd, MedDeptCd and MedDrId as ""
        // instead of dropping them; the receiver sees the keys present but blank.
        this.medDd = "";
        // A fixed literal, kept as a String like every other field; setRgtCretNo overrides it.
        this.rgtCretNo = "0";
        this.medDeptCd = "";
        this.medDrId = "";
        // Fixed codes chosen by this constructor; setSelectDiv and setType can change them
        // afterwards.
        this.selectDiv = "GetDiag";
        this.type = "NMHNG";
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

    public String getMedDeptCd() {
        return medDeptCd;
    }

    public void setMedDeptCd(String medDeptCd) {
        this.medDeptCd = medDeptCd;
    }

    public String getMedDrId() {
        return medDrId;
    }

    public void setMedDrId(String medDrId) {
        this.medDrId = medDrId;
    }

    public String getSelectDiv() {
        return selectDiv;
    }

    public void setSelectDiv(String selectDiv) {
        this.selectDiv = selectDiv;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PatientInfoPO{" +
                "hosCd='" + hosCd + '\'' +
                ", ptNo='" + ptNo + '\'' +
                ", medDd='" + medDd + '\'' +
                ", rgtCretNo='" + rgtCretNo + '\'' +
                ", medDeptCd='" + medDeptCd + '\'' +
                ", medDrId='" + medDrId + '\'' +
                ", selectDiv='" + selectDiv + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}

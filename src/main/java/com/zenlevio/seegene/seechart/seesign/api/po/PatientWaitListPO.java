/*
 * Request body for the waiting-patient list, written by Gson under the annotated keys. Every
 * constructor fills medDd as a yyyyMMdd string and leaves the department, doctor and
 * outpatient/inpatient filters null. The date comes from the current day, or in the four-argument
 * form from a caller date given as yyyy-MM-dd. The longer constructors add the hospital code, the
 * completion filter and the user ID in turn. Setters change any field later without reformatting
 * it.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.util.DateUtil;

import java.util.Date;

public class PatientWaitListPO {


    //병원코드
    @SerializedName("HosCd")
    private String hosCd;

    //날짜(YYYYMMDD)
    @SerializedName("MedDd")
    private String medDd;

    //진료과코드
    @SerializedName("MedDeptCd")
    private String medDeptCd;

    //의사코드
    @SerializedName("MedDrId")
    private String medDrId;

    //처리여부 (완료:Y, 미수진:N, null:전체)
    @SerializedName("MedCmplYn")
    private String medCmplYn;

    //O 외래, I 입원
    @SerializedName("ChosGb")
    private String chosGb;

    //사용자ID
    @SerializedName("UserId")
    private String userId;


    /**
     * Leaves hosCd, medCmplYn and userId null, so set them through setters when the request needs
     * them.
     */
    public PatientWaitListPO(){
        // The date is captured once, at construction, so an object built before midnight and sent
        // after it still asks for the earlier day.
        this.medDd = DateUtil.getFormatString(new Date(), "yyyyMMdd");
        this.medDeptCd = null;
        this.medDrId = null;
        this.chosGb = null;

    }

    /**
     * Passing null for medCmplYn keeps the whole list, per the field note; "Y" or "N" narrows it.
     */
    public PatientWaitListPO(String hosCd, String medCmplYn) {
        this.medDd = DateUtil.getFormatString(new Date(), "yyyyMMdd");
        this.medDeptCd = null;
        this.medDrId = null;
        this.chosGb = null;
        this.hosCd = hosCd;
        this.medCmplYn = medCmplYn;

    }

    public PatientWaitListPO(String hosCd, String medCmplYn, String userId) {
        this.medDd = DateUtil.getFormatString(new Date(), "yyyyMMdd");
        this.medDeptCd = null;
        this.medDrId = null;
        this.chosGb = null;
        this.hosCd = hosCd;
        this.medCmplYn = medCmplYn;
        this.userId = userId;

    }

    /**
     * The date string must match yyyy-MM-dd, since it is parsed with that pattern and written back
     * as yyyyMMdd, which drops the dashes; how a malformed string is handled is decided inside
     * DateUtil.
     */
    public PatientWaitListPO(String hosCd, String medCmplYn, String userId, String date) {
        Date d = DateUtil.getDate(date, "yyyy-MM-dd");
        this.medDd = DateUtil.getFormatString(d, "yyyyMMdd");
        this.medDeptCd = null;
        this.medDrId = null;
        this.chosGb = null;
        this.hosCd = hosCd;
        this.medCmplYn = medCmplYn;
        this.userId = userId;
    }

    public String getHosCd() {
        return hosCd;
    }

    public void setHosCd(String hosCd) {
        this.hosCd = hosCd;
    }

    public String getMedDd() {
        return medDd;
    }

    /**
     * Stores the value verbatim, so the caller must already supply the yyyyMMdd form.
     */
    public void setMedDd(String medDd) {
        this.medDd = medDd;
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

    public String getMedCmplYn() {
        return medCmplYn;
    }

    public void setMedCmplYn(String medCmplYn) {
        this.medCmplYn = medCmplYn;
    }

    public String getChosGb() {
        return chosGb;
    }

    public void setChosGb(String chosGb) {
        this.chosGb = chosGb;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "PatientWaitListPO{" +
                "hosCd='" + hosCd + '\'' +
                ", medDd='" + medDd + '\'' +
                ", medDeptCd='" + medDeptCd + '\'' +
                ", medDrId='" + medDrId + '\'' +
                ", medCmplYn='" + medCmplYn + '\'' +
                ", chosGb='" + chosGb + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}

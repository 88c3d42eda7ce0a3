/*
 * Describes a query as nine String fields mapped to JSON keys by Gson. The only constructor fills
 * six of them: the three codes passed in, a range from today to today, and a fixed state value.
 * Checkupprogress, meddd and rgtcretno stay null until their setters run, and under Gson's default
 * of skipping nulls they are then absent from the body. Since no no-argument constructor exists,
 * Gson building this type from JSON creates it without running the constructor, so the date and
 * state defaults do not apply there.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.util.DateUtil;

import java.util.Date;

/**
 * 종합검진 패킷 파라메타
 */
public class MjSearchPO {

    @SerializedName("HosCd")
    private String hoscd;

    public String getHoscd() {
        return hoscd;
    }

    public void setHoscd(String hoscd) {
        this.hoscd = hoscd;
    }

    @SerializedName("PtNo")
    private String ptno;

    public String getPtno() {
        return ptno;
    }

    public void setPtno(String ptno) {
        this.ptno = ptno;
    }

    @SerializedName("MedDd")
    private String meddd;

    public String getMeddd() {
        return meddd;
    }

    public void setMeddd(String meddd) {
        this.meddd = meddd;
    }

    @SerializedName("RgtCretNo")
    private String rgtcretno;

    public String getRgtcretno() {
        return rgtcretno;
    }

    public void setRgtcretno(String rgtcretno) {
        this.rgtcretno = rgtcretno;
    }

    @SerializedName("CheckUpDivCd")
    private String checkupdivcd;

    public String getCheckupdivcd() {
        return checkupdivcd;
    }

    public void setCheckupdivcd(String checkupdivcd) {
        this.checkupdivcd = checkupdivcd;
    }

    @SerializedName("FromDd")
    private String fromdd;

    public String getFromdd() {
        return fromdd;
    }

    public void setFromdd(String fromdd) {
        this.fromdd = fromdd;
    }

    @SerializedName("ToDd")
    private String todd;

    public String getTodd() {
        return todd;
    }

    public void setTodd(String todd) {
        this.todd = todd;
    }

    @SerializedName("State")
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @SerializedName("CheckUpProgress")
    private String checkupprogress;

    public String getCheckupprogress() {
        return checkupprogress;
    }

    public void setCheckupprogress(String checkupprogress) {
        this.checkupprogress = checkupprogress;
    }


    /**
     * All three parameters are Strings, so passing them in the wrong order still compiles and
     * silently puts a code in the wrong key.
     */
    public MjSearchPO(String hosCd, String ptNo, String checkUpDivCd) {
        this.checkupdivcd = checkUpDivCd;
        this.ptno = ptNo;
        this.hoscd = hosCd;
        // Reads the clock once, so fromdd and todd are formatted from the same instant and hold
        // the same day, which makes the window a single day.
        Date today = new Date();
        String todayStr = DateUtil.getFormatString(today, "yyyyMMdd");
        this.fromdd = DateUtil.getFormatString(today, "yyyyMMdd");
        this.todd = todayStr;
        // A fixed state code sent with every query built here; setState replaces it.
        this.state = "4";
    }
}

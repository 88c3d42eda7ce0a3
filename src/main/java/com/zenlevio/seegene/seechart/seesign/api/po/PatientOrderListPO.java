/*
 * A request body for a patient order list over a year-long window. The two-argument constructor
 * sets the hospital and patient keys and derives ToDd and FromDd from the current date. The
 * no-argument constructor leaves all four fields null for Gson or the setters.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.util.DateUtil;

import java.util.Date;

public class PatientOrderListPO {

    @SerializedName("HosCd")
    private String hosCd;
    @SerializedName("PtNo")
    private String ptNo;
    @SerializedName("ToDd")
    private String toDd;
    @SerializedName("FromDd")
    private String fromDd;

    public PatientOrderListPO() {
    }

    public PatientOrderListPO(String hosCd, String ptNo) {
        this.hosCd = hosCd;
        this.ptNo = ptNo;
        // Both ends come from one Date, so the window is anchored on a single instant. fromDd is
        // the date DateUtil.addYear returns for an offset of -1 from that instant, formatted with
        // the same pattern as toDd.
        Date today = new Date();
        this.toDd = DateUtil.getFormatString(today, "yyyyMMdd");
        Date date = DateUtil.addYear(today, -1);
        this.fromDd = DateUtil.getFormatString(date, "yyyyMMdd");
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

    public String getFromDd() {
        return fromDd;
    }

    public void setFromDd(String fromDd) {
        this.fromDd = fromDd;
    }

    public String getToDd() {
        return toDd;
    }

    public void setToDd(String toDd) {
        this.toDd = toDd;
    }

    @Override
    public String toString() {
        return "PatientOrderListPO{" +
                "hosCd='" + hosCd + '\'' +
                ", ptNo='" + ptNo + '\'' +
                ", fromDd='" + fromDd + '\'' +
                ", toDd='" + toDd + '\'' +
                '}';
    }
}

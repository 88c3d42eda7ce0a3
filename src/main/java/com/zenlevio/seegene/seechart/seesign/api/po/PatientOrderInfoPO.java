/*
 * A request body for a single-day order lookup. The constructor copies the hospital code and
 * patient number from a PatientOrderListPO and takes the date and creation number as arguments.
 * Besides the five annotated keys, it holds a send counter and a display string that Gson also
 * sees as fields.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

public class PatientOrderInfoPO {

    @SerializedName("HosCd")
    private String hosCd;

    @SerializedName("PtNo")
    private String ptNo;

    @SerializedName("FromDd")
    private String fromDd;

    @SerializedName("ToDd")
    private String toDd;

    @SerializedName("RgtCretNo")
    private String rgtCretNo;

    /**
     * Has no SerializedName annotation, yet Gson still writes non-static, non-transient fields, so
     * under the default naming policy it goes out under its Java name. dispValue below is treated
     * the same way.
     */
    private int sendCount;

    private String dispValue;

    public PatientOrderInfoPO() {
    }

    /**
     * Reads hosCd and ptNo from patientOrderListPO, which must not be null. medDate fills both
     * ends of the range, so fromDd equals toDd.
     */
    public PatientOrderInfoPO(PatientOrderListPO patientOrderListPO, String medDate, String rgtCreNo, int sendCount) {
        this.hosCd = patientOrderListPO.getHosCd();
        this.ptNo = patientOrderListPO.getPtNo();
        this.fromDd = medDate;
        this.toDd = medDate;
        this.rgtCretNo = rgtCreNo;
        this.sendCount = sendCount;
    }


    public String getDispValue() {
        return dispValue;
    }

    public void setDispValue(String dispValue) {
        this.dispValue = dispValue;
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

    public String getRgtCretNo() {
        return rgtCretNo;
    }

    public void setRgtCretNo(String rgtCretNo) {
        this.rgtCretNo = rgtCretNo;
    }

    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    /**
     * Prints sendCount wrapped in quotes although it is an int, and leaves dispValue out.
     */
    @Override
    public String toString() {
        return "PatientOrderInfoPO{" +
                "hosCd='" + hosCd + '\'' +
                ", ptNo='" + ptNo + '\'' +
                ", fromDd='" + fromDd + '\'' +
                ", toDd='" + toDd + '\'' +
                ", rgtCretNo='" + rgtCretNo + '\'' +
                ", sendCount='" + sendCount + '\'' +
                '}';
    }
}

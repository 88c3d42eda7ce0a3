/*
 * Response object Gson fills with five string values: oReportNo, returnValue, oMessage, oCount and
 * oSeq. Each value stays a String, so callers needing a number must parse it. Any key absent from
 * the JSON leaves its field null.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

public class ImageAddInfoRO {

    @SerializedName("oReportNo")
    private String oReportNo;

    @SerializedName("returnValue")
    private String returnValue;

    @SerializedName("oMessage")
    private String oMessage;

    @SerializedName("oCount")
    private String oCount;

    @SerializedName("oSeq")
    private String oSeq;

    /**
     * Accessor names keep the lowercase o of the field names, so call sites use getoReportNo and
     * setoReportNo, not getOReportNo.
     */
    public String getoReportNo() {
        return oReportNo;
    }

    public void setoReportNo(String oReportNo) {
        this.oReportNo = oReportNo;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public String getoMessage() {
        return oMessage;
    }

    public void setoMessage(String oMessage) {
        this.oMessage = oMessage;
    }

    public String getoCount() {
        return oCount;
    }

    public void setoCount(String oCount) {
        this.oCount = oCount;
    }

    public String getoSeq() {
        return oSeq;
    }

    public void setoSeq(String oSeq) {
        this.oSeq = oSeq;
    }

    @Override
    public String toString() {
        return "ImageAddInfoRO{" +
                "oReportNo='" + oReportNo + '\'' +
                ", returnValue='" + returnValue + '\'' +
                ", oMessage='" + oMessage + '\'' +
                ", oCount='" + oCount + '\'' +
                ", oSeq='" + oSeq + '\'' +
                '}';
    }
}

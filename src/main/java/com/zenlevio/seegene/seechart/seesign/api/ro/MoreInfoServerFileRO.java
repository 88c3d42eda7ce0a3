/*
 * Carries a reply filled by Gson with three string fields from ReportFileString, ReportFile and
 * Message. Alongside them is an unannotated param slot, which Gson matches only against a JSON key
 * named param and which a caller can fill through setParam. toString prints all four, quoting the
 * strings and printing param through its own toString.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.api.po.MoreInfoServerFilePO;

public class MoreInfoServerFileRO {

    @SerializedName("ReportFileString")
    private String reportFileString;
    @SerializedName("ReportFile")
    private String reportFile;
    @SerializedName("Message")
    private String message;

    private MoreInfoServerFilePO param;

    public String getReportFileString() {
        return reportFileString;
    }

    public void setReportFileString(String reportFileString) {
        this.reportFileString = reportFileString;
    }

    public String getReportFile() {
        return reportFile;
    }

    public void setReportFile(String reportFile) {
        this.reportFile = reportFile;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public MoreInfoServerFilePO getParam() {
        return param;
    }

    public void setParam(MoreInfoServerFilePO param) {
        this.param = param;
    }

    @Override
    public String toString() {
        return "MoreInfoServerFileRO{" +
                "reportFileString='" + reportFileString + '\'' +
                ", reportFile='" + reportFile + '\'' +
                ", message='" + message + '\'' +
                ", param=" + param +
                '}';
    }
}

/*
 * Response object that Gson fills from a single key, ReportImageString; the string is kept as
 * received and nothing here decodes it.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

public class HistoryImageRO {

    /**
     * Stays null when the key is missing from the JSON.
     */
    @SerializedName("ReportImageString")
    private String reportImageString;

    public String getReportImageString() {
        return reportImageString;
    }

    public void setReportImageString(String reportImageString) {
        this.reportImageString = reportImageString;
    }

    @Override
    public String toString() {
        return "HistoryImageRO{" +
                "reportImageString='" + reportImageString + '\'' +
                '}';
    }
}

/*
 * Request body for the user list of a hospital as of a reference date, written by Gson under HosCd
 * and StdDd.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.util.DateUtil;

import java.util.Date;

public class UserListPO {

    //병원코드
    @SerializedName("HosCd")
    private String hosCd;

    //기준일자
    @SerializedName("StdDd")
    private String stdDd;

    /**
     * Leaves both fields null.
     */
    public UserListPO() {
    }

    public UserListPO(String hosCd) {
        this.hosCd = hosCd;
        // Fixed to the construction day in yyyyMMdd form; use setStdDd for another date already in
        // that form.
        this.stdDd = DateUtil.getFormatString(new Date(), "yyyyMMdd");
    }


    public String getHosCd() {
        return hosCd;
    }

    public void setHosCd(String hosCd) {
        this.hosCd = hosCd;
    }

    public String getStdDd() {
        return stdDd;
    }

    public void setStdDd(String stdDd) {
        this.stdDd = stdDd;
    }

    @Override
    public String toString() {
        return "UserListPO{" +
                "hosCd='" + hosCd + '\'' +
                ", stdDd='" + stdDd + '\'' +
                '}';
    }
}

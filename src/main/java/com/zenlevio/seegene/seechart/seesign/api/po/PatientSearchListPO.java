/*
 * Request body for a patient search, written by Gson under the annotated keys. The convenience
 * constructors fill state "1", startIdx 0 and count 100, and treat an all-digit term as a patient
 * number padded to eight digits. The five-argument constructor and the setters store values
 * exactly as given.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public class PatientSearchListPO {

    //병원코드
    @SerializedName("HosCd")
    private String hosCd;

    //State(값은 '1'로 입력.)
    @SerializedName("State")
    private String state;

    //입력 값: PtId (환자번호), PtNm(환자이름)
    @SerializedName("Search")
    private String search;


    /**
     * Offset of the first row requested; together with count it selects one page of results.
     */
    @SerializedName("StartIdx")
    private int startIdx;

    @SerializedName("Count")
    private int count;

    /**
     * Meant for filling fields through setters afterward; hosCd and search stay null here.
     */
    public PatientSearchListPO() {
        this.startIdx = 0;
        this.state = "1";
        this.count = 100;
    }

    public PatientSearchListPO(String hosCd, String search) {
        this.hosCd = hosCd;
        this.search = search;

        this.state = "1";

        //숫자만 입력된 경우 환자번호로 보고 8자리로 0 채움
        if (StringUtils.isNumeric(this.search)){
            // For example "4521" becomes "00004521". A term already eight or more characters long
            // comes back unchanged from leftPad, and names, null or empty terms fail isNumeric and
            // pass through as typed.
            this.search = StringUtils.leftPad(this.search, 8, "0");
        }

        this.startIdx = 0;
        this.count = 100;

    }

    public PatientSearchListPO(String hosCd, String search, int startIdx) {
        this.hosCd = hosCd;
        this.search = search;
        // Same padding as the two-argument constructor, so later pages with a higher startIdx send
        // the same normalized term.
        if (StringUtils.isNumeric(this.search)){
            this.search = StringUtils.leftPad(this.search, 8, "0");
        }

        this.startIdx = startIdx;
        this.state = "1";
        this.count = 100;

    }

    /**
     * Neither pads search nor fills defaults, so a numeric term must already be eight digits if
     * the padded form is wanted.
     */
    public PatientSearchListPO(String hosCd, String state, String search, int startIdx, int count) {
        this.hosCd = hosCd;
        this.state = state;
        this.search = search;
        this.startIdx = startIdx;
        this.count = count;
    }



    public String getHosCd() {
        return hosCd;
    }

    public void setHosCd(String hosCd) {
        this.hosCd = hosCd;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public int getStartIdx() {
        return startIdx;
    }

    public void setStartIdx(int startIdx) {
        this.startIdx = startIdx;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "PatientSearchListPO{" +
                "hosCd='" + hosCd + '\'' +
                ", state='" + state + '\'' +
                ", search='" + search + '\'' +
                ", startIdx=" + startIdx +
                ", count=" + count +
                '}';
    }


}

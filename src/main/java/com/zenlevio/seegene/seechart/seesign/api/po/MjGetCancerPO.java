/*
 * A Gson-mapped body with the same six keys as the other checkup lookups: HpNo, Ssn2, Ssn1,
 * PtKorNm, CheckUpYear and HosCd. Java field names are lower-case copies, so the annotations alone
 * fix the JSON names. With no declared constructor, every field starts null until a setter or Gson
 * fills it.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

public class MjGetCancerPO {
    @SerializedName("HpNo")
    private String hpno;

    public String getHpno() {
        return hpno;
    }

    public void setHpno(String hpno) {
        this.hpno = hpno;
    }

    @SerializedName("Ssn2")
    private String ssn2;

    public String getSsn2() {
        return ssn2;
    }

    public void setSsn2(String ssn2) {
        this.ssn2 = ssn2;
    }

    @SerializedName("Ssn1")
    private String ssn1;

    public String getSsn1() {
        return ssn1;
    }

    public void setSsn1(String ssn1) {
        this.ssn1 = ssn1;
    }

    @SerializedName("PtKorNm")
    private String ptkornm;

    public String getPtkornm() {
        return ptkornm;
    }

    public void setPtkornm(String ptkornm) {
        this.ptkornm = ptkornm;
    }

    @SerializedName("CheckUpYear")
    private String checkupyear;

    public String getCheckupyear() {
        return checkupyear;
    }

    public void setCheckupyear(String checkupyear) {
        this.checkupyear = checkupyear;
    }

    @SerializedName("HosCd")
    private String hoscd;

    public String getHoscd() {
        return hoscd;
    }

    public void setHoscd(String hoscd) {
        this.hoscd = hoscd;
    }

    /**
     * Shows all six fields unmasked in declaration order; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "MjGetCancerPO{" +
                "hpno='" + hpno + '\'' +
                ", ssn2='" + ssn2 + '\'' +
                ", ssn1='" + ssn1 + '\'' +
                ", ptkornm='" + ptkornm + '\'' +
                ", checkupyear='" + checkupyear + '\'' +
                ", hoscd='" + hoscd + '\'' +
                '}';
    }
}

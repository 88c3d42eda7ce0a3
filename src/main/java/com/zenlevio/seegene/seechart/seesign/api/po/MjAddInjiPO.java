package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 예방주사 문진표 저장 request: the answers under "GenralCheckUpRsltInfos".
 */
public class MjAddInjiPO {

    @SerializedName("GenralCheckUpRsltInfos")
    private List<MjAddInjiInfo> infos;

    public void setInfos(List<MjAddInjiInfo> infos) {
        this.infos = infos;
    }

    /**
     * One patient's answers, keyed by hospital, check-up year, name, SSN and phone.
     */
    public static class MjAddInjiInfo {

        @SerializedName("HosCd")
        private String hoscd;

        @SerializedName("CheckUpYear")
        private String checkupyear;

        @SerializedName("PtKorNm")
        private String ptkornm;

        @SerializedName("Ssn1")
        private String ssn1;

        @SerializedName("Ssn2")
        private String ssn2;

        @SerializedName("HpNo")
        private String hpno;

        @SerializedName("PtNo")
        private String ptNo;

        @SerializedName("Item1")
        private String item1;

        @SerializedName("Item2")
        private String item2;

        @SerializedName("Item3")
        private String item3;

        @SerializedName("Item4")
        private String item4;

        @SerializedName("Item5")
        private String item5;

        @SerializedName("Item6")
        private String item6;

        @SerializedName("Item7")
        private String item7;

        @SerializedName("Item8")
        private String item8;

        @SerializedName("Item9")
        private String item9;

        @SerializedName("Item10")
        private String item10;

        public String getHoscd() {
            return hoscd;
        }

        public String getPtNo() {
            return ptNo;
        }
    }
}

package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 신체 계측 저장 request: the measurements under "GeneralBodyMeasurementInfos".
 */
public class MeAddBodyPO {

    @SerializedName("GeneralBodyMeasurementInfos")
    private List<MeAddBodyInfo> infos;

    public void setInfos(List<MeAddBodyInfo> infos) {
        this.infos = infos;
    }

    /**
     * One patient's answers, keyed by hospital, check-up year, name, SSN and phone.
     */
    public static class MeAddBodyInfo {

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

        @SerializedName("Height")
        private String height;

        @SerializedName("Weight")
        private String weight;

        @SerializedName("Waist")
        private String waist;

        @SerializedName("Bmi")
        private String bmi;

        @SerializedName("SystolicBp")
        private String systolicBp;

        @SerializedName("DiastolicBp")
        private String diastolicBp;

    }
}

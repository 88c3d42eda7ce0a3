/*
 * Builds the body-measurement save for Gson as one JSON object with a list of MeAddBodyInfo
 * entries under "GeneralBodyMeasurementInfos". Each entry adds six measurement strings to the
 * patient keys it inherits from MjAddCommonInfo.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 신체 계측 저장 request: the measurements under "GeneralBodyMeasurementInfos".
 */
public class MeAddBodyPO {

    @SerializedName("GeneralBodyMeasurementInfos")
    private List<MeAddBodyInfo> infos;

    /**
     * Keeps the caller's list itself, not a copy, so entries added before Gson serializes this
     * object are still sent.
     */
    public void setInfos(List<MeAddBodyInfo> infos) {
        this.infos = infos;
    }

    /**
     * One patient's measurements.
     */
    public static class MeAddBodyInfo extends MjAddCommonInfo {

        /**
         * Measurements are strings, so "170.5" goes out quoted, as text.
         */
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

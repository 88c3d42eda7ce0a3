/*
 * Gson request body for saving the answers of a 예방주사 questionnaire: the list handed to setInfos is
 * written under "GenralCheckUpRsltInfos". Each element adds answers Item1 to Item10 as strings to
 * the fields it inherits from MjAddCommonInfo.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 예방주사 문진표 저장 request: the answers under "GenralCheckUpRsltInfos".
 */
public class MjAddInjiPO {

    /**
     * By Gson's default settings a null list is left out of the JSON, because null fields are not
     * serialized.
     */
    @SerializedName("GenralCheckUpRsltInfos")
    private List<MjAddInjiInfo> infos;

    /**
     * Stores the caller's list reference itself, so later changes to that list still show up when
     * the body is serialized.
     */
    public void setInfos(List<MjAddInjiInfo> infos) {
        this.infos = infos;
    }

    /**
     * One patient's answers.
     */
    public static class MjAddInjiInfo extends MjAddCommonInfo {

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
    }
}

package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.api.po.MjAddCancerPO;

import java.util.List;

/**
 * 암 문진표 조회 response: the saved answers under "CancerQuestionRsltInfos".
 */
public class MjGetCancerRO {

    @SerializedName("CancerQuestionRsltInfos")
    private List<MjAddCancerInfo> infos;

    public List<MjAddCancerInfo> getInfos() {
        return infos;
    }

    /**
     * The answers as saved with MjAddCancerPO.
     */
    public static class MjAddCancerInfo extends MjAddCancerPO.MjAddCancerInfo {
    }
}

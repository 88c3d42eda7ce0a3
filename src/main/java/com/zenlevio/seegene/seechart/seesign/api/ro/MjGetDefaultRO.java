package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.api.po.MjAddDefaultPO;

import java.util.List;

/**
 * 기본 문진표 조회 response: the saved answers under "QuestionnaireRsltInfos".
 */
public class MjGetDefaultRO {

    @SerializedName("QuestionnaireRsltInfos")
    private List<MjAddDefaultInfo> infos;

    public List<MjAddDefaultInfo> getInfos() {
        return infos;
    }

    /**
     * The answers as saved with MjAddDefaultPO.
     */
    public static class MjAddDefaultInfo extends MjAddDefaultPO.MjAddDefaultInfo {
    }
}

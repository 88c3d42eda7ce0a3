package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.api.po.MjAddInjiPO;

import java.util.List;

/**
 * 예방주사 문진표 조회 response: the saved answers under "GenralCheckUpRsltInfos".
 */
public class MjGetInjiRO {

    @SerializedName("GenralCheckUpRsltInfos")
    private List<MjAddInjiInfo> infos;

    public List<MjAddInjiInfo> getInfos() {
        return infos;
    }

    /**
     * The answers as saved with MjAddInjiPO.
     */
    public static class MjAddInjiInfo extends MjAddInjiPO.MjAddInjiInfo {
    }
}

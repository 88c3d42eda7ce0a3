package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.api.po.MjAddLifePO;

import java.util.List;

/**
 * 생활습관 문진표 조회 response: the saved answers under "LifeHabitRsltInfos".
 */
public class MjGetLifeRO {

    @SerializedName("LifeHabitRsltInfos")
    private List<MjAddLifeInfo> infos;

    public List<MjAddLifeInfo> getInfos() {
        return infos;
    }

    /**
     * The answers as saved with MjAddLifePO.
     */
    public static class MjAddLifeInfo extends MjAddLifePO.MjAddLifeInfo {
    }
}

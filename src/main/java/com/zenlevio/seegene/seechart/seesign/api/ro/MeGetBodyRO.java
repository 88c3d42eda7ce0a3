package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.api.po.MeAddBodyPO;

import java.util.List;

/**
 * 신체 계측 조회 response: the saved measurements under "GeneralBodyMeasurementInfos".
 */
public class MeGetBodyRO {

    @SerializedName("GeneralBodyMeasurementInfos")
    private List<MeAddBodyInfo> infos;

    public List<MeAddBodyInfo> getInfos() {
        return infos;
    }

    /**
     * The answers as saved with MeAddBodyPO.
     */
    public static class MeAddBodyInfo extends MeAddBodyPO.MeAddBodyInfo {
    }
}

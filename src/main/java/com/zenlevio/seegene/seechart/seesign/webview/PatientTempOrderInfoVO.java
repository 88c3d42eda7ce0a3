package com.zenlevio.seegene.seechart.seesign.webview;

import com.zenlevio.seegene.seechart.seesign.api.po.PatientOrderInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientOrderInfoRO;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the past-record replies of one search until all callCount of them have arrived; only
 * replies to its own requests belong to it.
 */
public class PatientTempOrderInfoVO {

    private final int callCount;
    private final List<PatientOrderInfoRO> list = new ArrayList<>();
    private final List<PatientOrderInfoPO> requests = new ArrayList<>();

    public PatientTempOrderInfoVO(int callCount) {
        this.callCount = callCount;
    }

    public int getCallCount() {
        return callCount;
    }

    public List<PatientOrderInfoRO> getList() {
        return list;
    }

    public List<PatientOrderInfoPO> getRequests() {
        return requests;
    }
}

package com.zenlevio.seegene.seechart.seesign.webview;

import com.zenlevio.seegene.seechart.seesign.api.ro.PatientOrderInfoRO;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the past-record replies of one search until all callCount of them have arrived.
 */
public class PatientTempOrderInfoVO {

    private final int callCount;
    private final List<PatientOrderInfoRO> list = new ArrayList<>();

    public PatientTempOrderInfoVO(int callCount) {
        this.callCount = callCount;
    }

    public int getCallCount() {
        return callCount;
    }

    public List<PatientOrderInfoRO> getList() {
        return list;
    }
}

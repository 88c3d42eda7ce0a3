package com.zenlevio.seegene.seechart.seesign.api.itsm.po;

import com.zenlevio.seegene.seechart.seesign.api.po.MjAddCancerPO;

/**
 * Body of the ITSM form-image request: the same answers that were saved with MjAddCancerPO.
 */
public class MjFormCancerPO extends MjAddCancerPO.MjAddCancerInfo {
}

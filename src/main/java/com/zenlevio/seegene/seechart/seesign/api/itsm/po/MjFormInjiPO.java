package com.zenlevio.seegene.seechart.seesign.api.itsm.po;

import com.zenlevio.seegene.seechart.seesign.api.po.MjAddInjiPO;

/**
 * Body of the ITSM form-image request: the same answers that were saved with MjAddInjiPO.
 */
public class MjFormInjiPO extends MjAddInjiPO.MjAddInjiInfo {
}

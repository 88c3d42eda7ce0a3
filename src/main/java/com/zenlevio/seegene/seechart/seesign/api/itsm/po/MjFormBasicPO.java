package com.zenlevio.seegene.seechart.seesign.api.itsm.po;

import com.zenlevio.seegene.seechart.seesign.api.po.MjAddDefaultPO;

/**
 * Body of the ITSM form-image request: the same answers that were saved with MjAddDefaultPO.
 */
public class MjFormBasicPO extends MjAddDefaultPO.MjAddDefaultInfo {
}

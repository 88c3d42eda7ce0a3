package com.zenlevio.seegene.seechart.seesign.api.itsm.po;

import com.zenlevio.seegene.seechart.seesign.api.po.MjAddLifePO;

/**
 * Body of the ITSM form-image request: the same answers that were saved with MjAddLifePO.
 */
public class MjFormLifePO extends MjAddLifePO.MjAddLifeInfo {
}

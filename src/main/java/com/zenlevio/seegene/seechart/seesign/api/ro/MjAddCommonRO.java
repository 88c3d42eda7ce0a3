/*
 * Response object holding one integer that Gson reads from the returnValue key.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

public class MjAddCommonRO {


    /**
     * The annotation sets the key, so the lowercase v in the field name has no effect; a missing
     * key leaves the value at 0.
     */
    @SerializedName("returnValue")
    private int returnvalue;

    public int getReturnvalue() {
        return returnvalue;
    }

    public void setReturnvalue(int returnvalue) {
        this.returnvalue = returnvalue;
    }

    @Override
    public String toString() {
        return "MjAddCommonRO{" +
                "returnvalue=" + returnvalue +
                '}';
    }
}

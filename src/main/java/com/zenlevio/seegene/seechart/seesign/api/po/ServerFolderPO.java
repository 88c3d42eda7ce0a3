/*
 * Request body that carries only the hospital code, written by Gson under the key HosCd.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

public class ServerFolderPO {


    //병원코드
    @SerializedName("HosCd")
    private String hosCd;


    /**
     * Leaves hosCd null until setHosCd is called.
     */
    public ServerFolderPO() {
    }

    public ServerFolderPO(String hosCd) {
        this.hosCd = hosCd;
    }

    public String getHosCd() {
        return hosCd;
    }

    public void setHosCd(String hosCd) {
        this.hosCd = hosCd;
    }



    @Override
    public String toString() {
        return "ServerFolderPO{" +
                "hosCd='" + hosCd + '\'' +
                '}';
    }
}

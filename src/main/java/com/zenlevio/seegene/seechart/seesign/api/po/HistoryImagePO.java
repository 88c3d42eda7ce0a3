package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for one saved chart's pages, by its image path.
 */
public class HistoryImagePO {

    @SerializedName("ImgPath")
    private String imgPath;

    public HistoryImagePO(String imgPath) {
        this.imgPath = imgPath;
    }
}

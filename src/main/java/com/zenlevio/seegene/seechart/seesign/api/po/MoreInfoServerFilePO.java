package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for one reference file, by its path. The type (pdf, txt) is kept for the reply.
 */
public class MoreInfoServerFilePO {

    @SerializedName("FilePath")
    private String filePath;

    @SerializedName("FileType")
    private String type;

    public MoreInfoServerFilePO(String filePath) {
        this.filePath = filePath;
    }

    public MoreInfoServerFilePO(String filePath, String type) {
        this.filePath = filePath;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "MoreInfoServerFilePO{" +
                "filePath='" + filePath + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}

/*
 * Wraps one directory path under the JSON key DirPath for Gson. Either construct it empty and call
 * setDirPath, or pass the path to the constructor.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

public class MoreInfoServerFolderPO {
    @SerializedName("DirPath")
    private String dirPath;

    public String getDirPath() {
        return dirPath;
    }

    public MoreInfoServerFolderPO() {
    }

    public MoreInfoServerFolderPO(String dirPath) {
        this.dirPath = dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    @Override
    public String toString() {
        return "MoreInfoServerFolderPO{" +
                "dirPath='" + dirPath + '\'' +
                '}';
    }
}

/*
 * Gson reply listing the files of the reference folder under "ReportDirectoryInfos". Each entry
 * carries a name, a path and a type string.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The files of the reference folder.
 */
public class MoreInfoServerFolderRO {

    /**
     * Null when the reply has no "ReportDirectoryInfos" key.
     */
    @SerializedName("ReportDirectoryInfos")
    private List<FileInfo> infos;

    public List<FileInfo> getInfos() {
        return infos;
    }

    public class FileInfo {

        @SerializedName("FileNm")
        public String fileNm;

        @SerializedName("FilePath")
        public String filePath;

        @SerializedName("FileType")
        public String filetype;

        public String getFiletype() {
            return filetype;
        }
    }
}

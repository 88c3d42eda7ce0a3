/*
 * Response object Gson fills from the ReportMasterImages array into ReportInfo entries, each
 * carrying form code and name, class code and name, a favorite flag, two full-name fields, a from
 * and to date, and FormPath. ImageInfoRO reads the same key, but its entries hold FormImage and
 * FormImageString where these hold FormPath. So parsing one response with this class keeps any
 * FormPath and drops the image fields.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImageListRO {

    /**
     * Null, not empty, when the key is absent from the JSON; check before iterating.
     */
    @SerializedName("ReportMasterImages")
    private List<ReportInfo> imageLists;

    public List<ReportInfo> getImageLists() {
        return imageLists;
    }

    public void setImageLists(List<ReportInfo> imageLists) {
        this.imageLists = imageLists;
    }

    @Override
    public String toString() {
        return "ImageListRO{" +
                "imageLists=" + imageLists +
                '}';
    }

    /**
     * Distinct from ImageInfoRO.ReportInfo despite the same simple name, so qualify or import with
     * care. As a non-static inner class, each instance is tied to an enclosing ImageListRO.
     */
    public class ReportInfo implements Serializable {

        @SerializedName("FormCd")
        private String FormCd;

        @SerializedName("FormNm")
        private String FormNm;

        @SerializedName("ClassGb")
        private String ClassGb;

        @SerializedName("ClassGbNm")
        private String ClassGbNm;

        @SerializedName("FavoritesYN")
        private String FavoritesYN;

        @SerializedName("FormAsblyFullNm")
        private String FormAsblyFullNm;

        @SerializedName("FormCsAsblyFullNm")
        private String FormCsAsblyFullNm;

        /**
         * Kept as the raw string received; nothing here resolves or checks it as a file path.
         */
        @SerializedName("FormPath")
        private String FormPath;


        @SerializedName("FromDd")
        private String FromDd;

        @SerializedName("ToDd")
        private String ToDd;

        public String getFormCd() {
            return FormCd;
        }

        public void setFormCd(String formCd) {
            // Parameter and field differ only in case, so the unqualified assignment reaches the
            // capitalized field.
            FormCd = formCd;
        }

        public String getFormNm() {
            return FormNm;
        }

        public void setFormNm(String formNm) {
            FormNm = formNm;
        }

        public String getClassGb() {
            return ClassGb;
        }

        public void setClassGb(String classGb) {
            ClassGb = classGb;
        }

        public String getClassGbNm() {
            return ClassGbNm;
        }

        public void setClassGbNm(String classGbNm) {
            ClassGbNm = classGbNm;
        }

        public String getFavoritesYN() {
            return FavoritesYN;
        }

        public void setFavoritesYN(String favoritesYN) {
            FavoritesYN = favoritesYN;
        }

        public String getFormAsblyFullNm() {
            return FormAsblyFullNm;
        }

        public void setFormAsblyFullNm(String formAsblyFullNm) {
            FormAsblyFullNm = formAsblyFullNm;
        }

        public String getFormCsAsblyFullNm() {
            return FormCsAsblyFullNm;
        }

        public void setFormCsAsblyFullNm(String formCsAsblyFullNm) {
            FormCsAsblyFullNm = formCsAsblyFullNm;
        }

        public String getFromDd() {
            return FromDd;
        }

        public void setFromDd(String fromDd) {
            FromDd = fromDd;
        }

        public String getToDd() {
            return ToDd;
        }

        public void setToDd(String toDd) {
            ToDd = toDd;
        }

        public String getFormPath() {
            return FormPath;
        }

        public void setFormPath(String formPath) {
            FormPath = formPath;
        }

        /**
         * Output order differs from declaration order: FormPath is printed between FromDd and
         * ToDd.
         */
        @Override
        public String toString() {
            return "ReportInfo{" +
                    "FormCd='" + FormCd + '\'' +
                    ", FormNm='" + FormNm + '\'' +
                    ", ClassGb='" + ClassGb + '\'' +
                    ", ClassGbNm='" + ClassGbNm + '\'' +
                    ", FavoritesYN='" + FavoritesYN + '\'' +
                    ", FormAsblyFullNm='" + FormAsblyFullNm + '\'' +
                    ", FormCsAsblyFullNm='" + FormCsAsblyFullNm + '\'' +
                    ", FromDd='" + FromDd + '\'' +
                    ", FormPath='" + FormPath + '\'' +
                    ", ToDd='" + ToDd + '\'' +
                    '}';
        }
    }
}

/*
 * Response object Gson fills from the ReportMasterImages array, one ReportInfo per form entry.
 * Each entry holds form code and name, class code and name, a favorite flag, two full-name fields,
 * a from and to date, and two image fields, FormImage and FormImageString, all kept as received
 * strings. ImageListRO reads the same array key, but its entries carry FormPath instead of the two
 * image fields. So the class chosen for parsing decides which of those values survive.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImageInfoRO {

    /**
     * Null, not an empty list, when the key is absent from the JSON; check before iterating.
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
     * Non-static inner class, so in Java code each instance needs an enclosing ImageInfoRO,
     * created as outer.new ReportInfo().
     */
    public class ReportInfo implements Serializable {

        /**
         * Field names start with capitals to mirror the JSON keys, but the annotations, not the
         * field names, set the keys Gson uses.
         */
        @SerializedName("FormCd")
        private String FormCd;

        @SerializedName("FormNm")
        private String FormNm;

        @SerializedName("ClassGb")
        private String ClassGb;

        @SerializedName("ClassGbNm")
        private String ClassGbNm;

        /**
         * Holds the raw flag string; nothing here converts it to a boolean.
         */
        @SerializedName("FavoritesYN")
        private String FavoritesYN;

        @SerializedName("FormAsblyFullNm")
        private String FormAsblyFullNm;

        @SerializedName("FormCsAsblyFullNm")
        private String FormCsAsblyFullNm;

        /**
         * Only this class captures FormImage and FormImageString; parsing the same response as
         * ImageListRO discards both.
         */
        @SerializedName("FormImage")
        private String FormImage;

        @SerializedName("FormImageString")
        private String FormImageString;

        /**
         * FromDd and ToDd stay plain strings; no date parsing happens here.
         */
        @SerializedName("FromDd")
        private String FromDd;

        @SerializedName("ToDd")
        private String ToDd;

        public String getFormCd() {
            return FormCd;
        }

        public void setFormCd(String formCd) {
            // The parameter is lowercase while the field is capitalized, so this unqualified
            // assignment still reaches the field without this.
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

        public String getFormImage() {
            return FormImage;
        }

        public void setFormImage(String formImage) {
            FormImage = formImage;
        }

        public String getFormImageString() {
            return FormImageString;
        }

        public void setFormImageString(String formImageString) {
            FormImageString = formImageString;
        }

        /**
         * Prints both image strings in full, so a log line can grow as long as the image data.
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
                    ", ToDd='" + ToDd + '\'' +
                    ", FormImage='" + FormImage + '\'' +
                    ", FormImageString='" + FormImageString + '\'' +
                    '}';
        }
    }
}

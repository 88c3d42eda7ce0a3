/*
 * Holds a list of image records that Gson writes to JSON or reads from it. The outer object wraps
 * the list under one key, and each nested AddInfo carries one image's codes, paths and content.
 * Every value, counts and sequence numbers included, is a String, so callers parse or format them
 * themselves. Nothing is checked or defaulted: fields are filled only through setters or by Gson
 * reflection, and any key missing from incoming JSON leaves its field null.
 */
package com.zenlevio.seegene.seechart.seesign.api.po;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImageAddInfoPO {

    /**
     * The list sits under the JSON key SaveTabletImageInfos and stays null until set or
     * deserialized, so code that iterates it must handle null as well as an empty list.
     */
    @SerializedName("SaveTabletImageInfos")
    private List<AddInfo> imageLists;

    public List<AddInfo> getImageLists() {
        return imageLists;
    }

    public void setImageLists(List<AddInfo> imageLists) {
        this.imageLists = imageLists;
    }

    /**
     * Prints the list through List.toString, which calls AddInfo.toString on each element, so the
     * image content stays out of this text as well.
     */
    @Override
    public String toString() {
        return "ImageListRO{" +
                "imageLists=" + imageLists +
                '}';
    }

    /**
     * One image entry. It implements Serializable while the enclosing class does not, so only
     * single entries, not the wrapper, qualify for Java serialization.
     */
    public static class AddInfo implements Serializable {
        /**
         * Unlike every other key in this class this one is lower-case; Gson matches names exactly,
         * so JSON carrying "State" would leave this field null.
         */
        @SerializedName("state")
        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        @SerializedName("HosCd")
        private String hosCd;

        public String getHosCd() {
            return hosCd;
        }

        public void setHosCd(String hosCd) {
            this.hosCd = hosCd;
        }

        @SerializedName("HosImgServerPath")
        private String hosImgServerPath;

        public String getHosImgServerPath() {
            return hosImgServerPath;
        }

        public void setHosImgServerPath(String hosImgServerPath) {
            this.hosImgServerPath = hosImgServerPath;
        }

        @SerializedName("PtNo")
        private String ptNo;

        public String getPtNo() {
            return ptNo;
        }

        public void setPtNo(String ptNo) {
            this.ptNo = ptNo;
        }

        @SerializedName("FileType")
        private String fileType;

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        @SerializedName("FileNm")
        private String fileNm;

        public String getFileNm() {
            return fileNm;
        }

        public void setFileNm(String fileNm) {
            this.fileNm = fileNm;
        }

        @SerializedName("MedDd")
        private String medDd;

        public String getMedDd() {
            return medDd;
        }

        public void setMedDd(String medDd) {
            this.medDd = medDd;
        }

        /**
         * Holds the image content itself as one string. It is the only field whose value toString
         * leaves out.
         */
        @SerializedName("SaveImageString")
        private String saveImageString;

        public String getSaveImageString() {
            return saveImageString;
        }

        public void setSaveImageString(String saveImageString) {
            this.saveImageString = saveImageString;
        }

        @SerializedName("RgtCretNo")
        private String rgtCretNo;

        public String getRgtCretNo() {
            return rgtCretNo;
        }

        public void setRgtCretNo(String rgtCretNo) {
            this.rgtCretNo = rgtCretNo;
        }

        @SerializedName("ImgDd")
        private String imgDd;

        public String getImgDd() {
            return imgDd;
        }

        public void setImgDd(String imgDd) {
            this.imgDd = imgDd;
        }

        /**
         * Kept as a String like imgCount, so values such as "01" and "1" stay distinct and are
         * never parsed here.
         */
        @SerializedName("ImgSeq")
        private String imgSeq;

        public String getImgSeq() {
            return imgSeq;
        }

        public void setImgSeq(String imgSeq) {
            this.imgSeq = imgSeq;
        }

        @SerializedName("ImgType")
        private String imgType;

        public String getImgType() {
            return imgType;
        }

        public void setImgType(String imgType) {
            this.imgType = imgType;
        }

        @SerializedName("ImgFormDivCd")
        private String imgFormDivCd;

        public String getImgFormDivCd() {
            return imgFormDivCd;
        }

        public void setImgFormDivCd(String imgFormDivCd) {
            this.imgFormDivCd = imgFormDivCd;
        }

        @SerializedName("ImgPath")
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        @SerializedName("FstEdtId")
        private String fstEdtId;

        public String getFstEdtId() {
            return fstEdtId;
        }

        public void setFstEdtId(String fstEdtId) {
            this.fstEdtId = fstEdtId;
        }

        @SerializedName("Flag")
        private String flag;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        @SerializedName("ImgCount")
        private String imgCount;

        public String getImgCount() {
            return imgCount;
        }

        public void setImgCount(String imgCount) {
            this.imgCount = imgCount;
        }

        /**
         * Prints every field except saveImageString, which is replaced by a fixed literal so that
         * a large image string never lands in log output. Fields appear in a slightly different
         * order from their declarations, with imgCount before fstEdtId.
         */
        @Override
        public String toString() {
            return "AddInfo{" +
                    "state='" + state + '\'' +
                    ", hosCd='" + hosCd + '\'' +
                    ", hosImgServerPath='" + hosImgServerPath + '\'' +
                    ", ptNo='" + ptNo + '\'' +
                    ", fileType='" + fileType + '\'' +
                    ", fileNm='" + fileNm + '\'' +
                    ", medDd='" + medDd + '\'' +
                    ", saveImageString='" + "이미지 base64" + '\'' +
                    ", rgtCretNo='" + rgtCretNo + '\'' +
                    ", imgDd='" + imgDd + '\'' +
                    ", imgSeq='" + imgSeq + '\'' +
                    ", imgType='" + imgType + '\'' +
                    ", imgFormDivCd='" + imgFormDivCd + '\'' +
                    ", imgPath='" + imgPath + '\'' +
                    ", imgCount='" + imgCount + '\'' +
                    ", fstEdtId='" + fstEdtId + '\'' +
                    ", flag='" + flag + '\'' +
                    '}';
        }

    }
}

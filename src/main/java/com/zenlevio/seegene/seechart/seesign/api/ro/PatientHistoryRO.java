/*
 * Holds a list of image history rows that Gson reads from the ReportImageInfos array into
 * historys, with a getter and setter for every field. Each PatientHistory row carries eleven
 * String fields; none is parsed or checked. toString on the outer object prints the list, which
 * prints each row in turn.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PatientHistoryRO {

    /**
     * The Java name differs from the JSON key, so the reply must contain ReportImageInfos, not
     * historys. It stays null when the key is absent, so callers iterating getHistorys() must
     * check for null first.
     */
    @SerializedName("ReportImageInfos")
    private List<PatientHistory> historys;

    public List<PatientHistory> getHistorys() {
        return historys;
    }

    public void setHistorys(List<PatientHistory> historys) {
        this.historys = historys;
    }

    /**
     * A null list prints as historys=null rather than throwing, since string concatenation turns
     * null into the text null.
     */
    @Override
    public String toString() {
        return "PatientHistoryRO{" +
                "historys=" + historys +
                '}';
    }

    /**
     * This is a non-static inner class, so a row created by hand needs an enclosing instance:
     * outer.new PatientHistory().
     */
    public class PatientHistory implements Serializable {

        @SerializedName("HosCd")
        private String hosCd;
        @SerializedName("PtNo")
        private String ptNo;
        /**
         * The field name starts with a capital letter, which is why its setter assigns PtKorNm
         * without this. The accessors are still named getPtKorNm and setPtKorNm.
         */
        @SerializedName("PtKorNm")
        private String PtKorNm;
        @SerializedName("MedDd")
        private String medDd;
        @SerializedName("FstEdtDt")
        private String fstEdtDt;
        @SerializedName("RgtCretNo")
        private String rgtCretNo;
        /**
         * ImgDd, ImgSeq and ImgCount arrive as text. A count of 3 is held as "3" and must go
         * through Integer.parseInt before arithmetic, which throws NumberFormatException on an
         * empty or null value.
         */
        @SerializedName("ImgDd")
        private String imgDd;
        @SerializedName("ImgSeq")
        private String imgSeq;
        @SerializedName("ImgFormDivCd")
        private String imgFormDivCd;
        @SerializedName("ImgPath")
        private String imgPath;
        @SerializedName("ImgCount")
        private String imgCount;

        public String getHosCd() {
            return hosCd;
        }

        public void setHosCd(String hosCd) {
            this.hosCd = hosCd;
        }

        public String getPtNo() {
            return ptNo;
        }

        public void setPtNo(String ptNo) {
            this.ptNo = ptNo;
        }

        public String getPtKorNm() {
            return PtKorNm;
        }

        public void setPtKorNm(String ptKorNm) {
            PtKorNm = ptKorNm;
        }

        public String getMedDd() {
            return medDd;
        }

        public void setMedDd(String medDd) {
            this.medDd = medDd;
        }

        public String getRgtCretNo() {
            return rgtCretNo;
        }

        public void setRgtCretNo(String rgtCretNo) {
            this.rgtCretNo = rgtCretNo;
        }

        public String getImgDd() {
            return imgDd;
        }

        public void setImgDd(String imgDd) {
            this.imgDd = imgDd;
        }

        public String getImgSeq() {
            return imgSeq;
        }

        public void setImgSeq(String imgSeq) {
            this.imgSeq = imgSeq;
        }

        public String getImgFormDivCd() {
            return imgFormDivCd;
        }

        public void setImgFormDivCd(String imgFormDivCd) {
            this.imgFormDivCd = imgFormDivCd;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getFstEdtDt() {
            return fstEdtDt;
        }

        public void setFstEdtDt(String fstEdtDt) {
            this.fstEdtDt = fstEdtDt;
        }

        public String getImgCount() {
            return imgCount;
        }

        public void setImgCount(String imgCount) {
            this.imgCount = imgCount;
        }

        /**
         * Lists all eleven fields in declaration order, each in single quotes, with a null shown
         * as 'null'. fstEdtDt therefore appears between medDd and rgtCretNo, not where its getter
         * sits.
         */
        @Override
        public String toString() {
            return "PatientHistory{" +
                    "hosCd='" + hosCd + '\'' +
                    ", ptNo='" + ptNo + '\'' +
                    ", PtKorNm='" + PtKorNm + '\'' +
                    ", medDd='" + medDd + '\'' +
                    ", fstEdtDt='" + fstEdtDt + '\'' +
                    ", rgtCretNo='" + rgtCretNo + '\'' +
                    ", imgDd='" + imgDd + '\'' +
                    ", imgSeq='" + imgSeq + '\'' +
                    ", imgFormDivCd='" + imgFormDivCd + '\'' +
                    ", imgPath='" + imgPath + '\'' +
                    ", imgCount='" + imgCount + '\'' +
                    '}';
        }
    }
}

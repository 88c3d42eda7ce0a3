/*
 * Holds the response Gson builds from a list under the key DoctorOrderUnPaidAgreePrescriptions,
 * with each element a DoctorOrderUnPaidAgreePrescription whose fields are filled from their
 * @SerializedName keys. All fields are Strings except RgtCretNo, which is read as an int. The
 * class defines no ordering, so callers that need a particular order must sort the list
 * themselves.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 미동의 response
 */

public class UnPaidRO {

    /**
     * Stays null when the key is absent from the response, so callers should test for null as well
     * as for an empty list.
     */
    @SerializedName("DoctorOrderUnPaidAgreePrescriptions")
    private List<DoctorOrderUnPaidAgreePrescription> infos;

    public List<DoctorOrderUnPaidAgreePrescription> getInfos() {
        return infos;
    }

    public void setInfos(List<DoctorOrderUnPaidAgreePrescription> infos) {
        this.infos = infos;
    }

    @Override
    public String toString() {
        return "UnPaidRO{" +
                "infos=" + infos +
                '}';
    }

    /*
     *  내부 Class
     * */
    public class DoctorOrderUnPaidAgreePrescription implements Serializable {

        @SerializedName("PrcpCd")
        private String prcpCd;

        @SerializedName("PrcpFlagCd")
        private String prcpFlagCd;

        @SerializedName("PrcpClsCd")
        private String prcpClsCd;

        @SerializedName("PrcpDiv")
        private String prcpDiv;

        @SerializedName("PrcpNm")
        private String prcpNm;

        /**
         * Kept as text; code that computes with it has to parse it first, and a blank or
         * non-numeric value would then fail at that parse.
         */
        @SerializedName("GnlInsuValuPnt")
        private String gnlInsuValuPnt;

        @SerializedName("SelfPrcpYn")
        private String selfPrcpYn;

        @SerializedName("SelfDrugYn")
        private String selfDrugYn;

        /**
         * Held as text, so sorting prescriptions by this field compares characters, not numbers:
         * "10" orders before "9" under String.compareTo.
         */
        @SerializedName("PrcpDispSeq")
        private String prcpDispSeq;

        /**
         * Same JSON key as PatientInfo's MedDd and also a String; PatientInfo's compareTo parses
         * its own copy as an int, but nothing in this class parses this one.
         */
        @SerializedName("MedDd")
        private String medDd;

        /**
         * The only non-String field. If the key is missing or null, the field keeps the int
         * default 0, so a real 0 cannot be told apart from an absent value. A non-numeric value
         * makes Gson fail the whole parse with an exception.
         */
        @SerializedName("RgtCretNo")
        private int rgtCretNo;

        public String getPrcpCd() {
            return prcpCd;
        }

        public void setPrcpCd(String prcpCd) {
            this.prcpCd = prcpCd;
        }

        public String getPrcpFlagCd() {
            return prcpFlagCd;
        }

        public void setPrcpFlagCd(String prcpFlagCd) {
            this.prcpFlagCd = prcpFlagCd;
        }

        public String getPrcpClsCd() {
            return prcpClsCd;
        }

        public void setPrcpClsCd(String prcpClsCd) {
            this.prcpClsCd = prcpClsCd;
        }

        public String getPrcpDiv() {
            return prcpDiv;
        }

        public void setPrcpDiv(String prcpDiv) {
            this.prcpDiv = prcpDiv;
        }

        public String getPrcpNm() {
            return prcpNm;
        }

        public void setPrcpNm(String prcpNm) {
            this.prcpNm = prcpNm;
        }

        public String getGnlInsuValuPnt() {
            return gnlInsuValuPnt;
        }

        public void setGnlInsuValuPnt(String gnlInsuValuPnt) {
            this.gnlInsuValuPnt = gnlInsuValuPnt;
        }

        public String getSelfPrcpYn() {
            return selfPrcpYn;
        }

        public void setSelfPrcpYn(String selfPrcpYn) {
            this.selfPrcpYn = selfPrcpYn;
        }

        public String getSelfDrugYn() {
            return selfDrugYn;
        }

        public void setSelfDrugYn(String selfDrugYn) {
            this.selfDrugYn = selfDrugYn;
        }

        public String getPrcpDispSeq() {
            return prcpDispSeq;
        }

        public void setPrcpDispSeq(String prcpDispSeq) {
            this.prcpDispSeq = prcpDispSeq;
        }

        public String getMedDd() {
            return medDd;
        }

        public void setMedDd(String medDd) {
            this.medDd = medDd;
        }

        public int getRgtCretNo() {
            return rgtCretNo;
        }

        public void setRgtCretNo(int rgtCretNo) {
            this.rgtCretNo = rgtCretNo;
        }

        /**
         * Prints rgtCretNo without quotes because it is an int, so a missing value shows as
         * rgtCretNo=0, while the String fields show a null as 'null'.
         */
        @Override
        public String toString() {
            return "DoctorOrderUnPaidAgreePrescription{" +
                    "prcpCd='" + prcpCd + '\'' +
                    ", prcpFlagCd='" + prcpFlagCd + '\'' +
                    ", prcpClsCd='" + prcpClsCd + '\'' +
                    ", prcpDiv='" + prcpDiv + '\'' +
                    ", prcpNm='" + prcpNm + '\'' +
                    ", gnlInsuValuPnt='" + gnlInsuValuPnt + '\'' +
                    ", selfPrcpYn='" + selfPrcpYn + '\'' +
                    ", selfDrugYn='" + selfDrugYn + '\'' +
                    ", prcpDispSeq='" + prcpDispSeq + '\'' +
                    ", medDd='" + medDd + '\'' +
                    ", rgtCretNo=" + rgtCretNo +
                    '}';
        }
    }
}

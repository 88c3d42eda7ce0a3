/*
 * Holds an order list that Gson reads from the SelectTabletPatientOrders array, together with an
 * unannotated param slot of type PatientOrderListPO. Each element is a Patientorderdiagmemoinfos
 * row of 24 String fields whose lower-case Java names are mapped by @SerializedName to the
 * mixed-case JSON keys, with a getter and setter per field. Nothing is parsed, checked or
 * defaulted: a missing key leaves a null field, and a missing array leaves orders null. The
 * printed form covers orders and the row fields, but leaves out param and dispvalue.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.api.po.PatientOrderListPO;

import java.io.Serializable;
import java.util.List;

public class PatientOrderListRO {

    /**
     * The JSON key and the Java name differ, so orders is filled only when the reply contains
     * SelectTabletPatientOrders. The list order is the array order.
     */
    @SerializedName("SelectTabletPatientOrders")
    private List<Patientorderdiagmemoinfos> orders;
    private PatientOrderListPO param;

    public List<Patientorderdiagmemoinfos> getOrders() {
        return orders;
    }

    public void setOrders(List<Patientorderdiagmemoinfos> orders) {
        this.orders = orders;
    }

    public PatientOrderListPO getParam() {
        return param;
    }

    public void setParam(PatientOrderListPO param) {
        this.param = param;
    }

    /**
     * Prints only orders; a null list prints as orders=null instead of throwing.
     */
    @Override
    public String toString() {
        return "PatientOrderListRO{" +
                "orders=" + orders +
                '}';
    }

    /**
     * A non-static inner class implementing Serializable. Like the other row types, it needs an
     * enclosing PatientOrderListRO when created by hand. Its Java field names are the JSON keys in
     * lower case, so its accessors read getDscgdd, getPtkornm and so on, not the JSON capitals.
     */
    public class Patientorderdiagmemoinfos implements Serializable {

        /**
         * Each annotation value must match the JSON key exactly, including case: DscgDd fills
         * dscgdd, but a key sent as DSCGDD would leave it null.
         */
        @SerializedName("DscgDd")
        private String dscgdd;
        @SerializedName("DscgRsvDd")
        private String dscgrsvdd;
        @SerializedName("ObsGb")
        private String obsgb;
        @SerializedName("FocusedKey")
        private String focusedkey;
        /**
         * The four Prcp fields are independent strings; no code here combines them, and any of
         * them may be null on its own.
         */
        @SerializedName("PrcpRadi")
        private String prcpradi;
        @SerializedName("PrcpExamin")
        private String prcpexamin;
        @SerializedName("PrcpPhy")
        private String prcpphy;
        @SerializedName("PrcpInj")
        private String prcpinj;
        /**
         * PrcpDayNo is kept as text, so "07" and "7" stay distinct, and any comparison on it is
         * textual until a caller parses it.
         */
        @SerializedName("PrcpDayNo")
        private String prcpdayno;
        @SerializedName("Ssn")
        private String ssn;
        @SerializedName("PtKorNm")
        private String ptkornm;
        @SerializedName("InsuSubCd")
        private String insusubcd;
        @SerializedName("InsuCd")
        private String insucd;
        @SerializedName("ChosGb")
        private String chosgb;
        @SerializedName("MedDivCd")
        private String meddivcd;
        @SerializedName("MedDrNm")
        private String meddrnm;
        @SerializedName("MedDrId")
        private String meddrid;
        @SerializedName("MedDeptCd")
        private String meddeptcd;
        /**
         * No code here combines or sorts by MedDd and MedTm; they arrive and stay as two separate
         * strings.
         */
        @SerializedName("MedTm")
        private String medtm;
        @SerializedName("MedDd")
        private String meddd;
        @SerializedName("RgtCretNo")
        private String rgtcretno;
        @SerializedName("PtNo")
        private String ptno;
        @SerializedName("HosCd")
        private String hoscd;
        /**
         * DispValue is declared last, but its getter and setter come first, and it is the one row
         * field the toString below leaves out.
         */
        @SerializedName("DispValue")
        private String dispvalue;

        public String getDispvalue() {
            return dispvalue;
        }

        public void setDispvalue(String dispvalue) {
            this.dispvalue = dispvalue;
        }

        public String getDscgdd() {
            return dscgdd;
        }

        public void setDscgdd(String dscgdd) {
            this.dscgdd = dscgdd;
        }

        public String getDscgrsvdd() {
            return dscgrsvdd;
        }

        public void setDscgrsvdd(String dscgrsvdd) {
            this.dscgrsvdd = dscgrsvdd;
        }

        public String getObsgb() {
            return obsgb;
        }

        public void setObsgb(String obsgb) {
            this.obsgb = obsgb;
        }

        public String getFocusedkey() {
            return focusedkey;
        }

        public void setFocusedkey(String focusedkey) {
            this.focusedkey = focusedkey;
        }

        public String getPrcpradi() {
            return prcpradi;
        }

        public void setPrcpradi(String prcpradi) {
            this.prcpradi = prcpradi;
        }

        public String getPrcpexamin() {
            return prcpexamin;
        }

        public void setPrcpexamin(String prcpexamin) {
            this.prcpexamin = prcpexamin;
        }

        public String getPrcpphy() {
            return prcpphy;
        }

        public void setPrcpphy(String prcpphy) {
            this.prcpphy = prcpphy;
        }

        public String getPrcpinj() {
            return prcpinj;
        }

        public void setPrcpinj(String prcpinj) {
            this.prcpinj = prcpinj;
        }

        public String getPrcpdayno() {
            return prcpdayno;
        }

        public void setPrcpdayno(String prcpdayno) {
            this.prcpdayno = prcpdayno;
        }

        public String getSsn() {
            return ssn;
        }

        public void setSsn(String ssn) {
            this.ssn = ssn;
        }

        public String getPtkornm() {
            return ptkornm;
        }

        public void setPtkornm(String ptkornm) {
            this.ptkornm = ptkornm;
        }

        public String getInsusubcd() {
            return insusubcd;
        }

        public void setInsusubcd(String insusubcd) {
            this.insusubcd = insusubcd;
        }

        public String getInsucd() {
            return insucd;
        }

        public void setInsucd(String insucd) {
            this.insucd = insucd;
        }

        public String getChosgb() {
            return chosgb;
        }

        public void setChosgb(String chosgb) {
            this.chosgb = chosgb;
        }

        public String getMeddivcd() {
            return meddivcd;
        }

        public void setMeddivcd(String meddivcd) {
            this.meddivcd = meddivcd;
        }

        public String getMeddrnm() {
            return meddrnm;
        }

        public void setMeddrnm(String meddrnm) {
            this.meddrnm = meddrnm;
        }

        public String getMeddrid() {
            return meddrid;
        }

        public void setMeddrid(String meddrid) {
            this.meddrid = meddrid;
        }

        public String getMeddeptcd() {
            return meddeptcd;
        }

        public void setMeddeptcd(String meddeptcd) {
            this.meddeptcd = meddeptcd;
        }

        public String getMedtm() {
            return medtm;
        }

        public void setMedtm(String medtm) {
            this.medtm = medtm;
        }

        public String getMeddd() {
            return meddd;
        }

        public void setMeddd(String meddd) {
            this.meddd = meddd;
        }

        public String getRgtcretno() {
            return rgtcretno;
        }

        public void setRgtcretno(String rgtcretno) {
            this.rgtcretno = rgtcretno;
        }

        public String getPtno() {
            return ptno;
        }

        public void setPtno(String ptno) {
            this.ptno = ptno;
        }

        public String getHoscd() {
            return hoscd;
        }

        public void setHoscd(String hoscd) {
            this.hoscd = hoscd;
        }

        /**
         * Prints the other 23 fields in declaration order, each in single quotes, with a null
         * shown as 'null'. A dispvalue value never appears in logged rows unless an entry for it
         * is added here.
         */
        @Override
        public String toString() {
            return "Patientorderdiagmemoinfos{" +
                    "dscgdd='" + dscgdd + '\'' +
                    ", dscgrsvdd='" + dscgrsvdd + '\'' +
                    ", obsgb='" + obsgb + '\'' +
                    ", focusedkey='" + focusedkey + '\'' +
                    ", prcpradi='" + prcpradi + '\'' +
                    ", prcpexamin='" + prcpexamin + '\'' +
                    ", prcpphy='" + prcpphy + '\'' +
                    ", prcpinj='" + prcpinj + '\'' +
                    ", prcpdayno='" + prcpdayno + '\'' +
                    ", ssn='" + ssn + '\'' +
                    ", ptkornm='" + ptkornm + '\'' +
                    ", insusubcd='" + insusubcd + '\'' +
                    ", insucd='" + insucd + '\'' +
                    ", chosgb='" + chosgb + '\'' +
                    ", meddivcd='" + meddivcd + '\'' +
                    ", meddrnm='" + meddrnm + '\'' +
                    ", meddrid='" + meddrid + '\'' +
                    ", meddeptcd='" + meddeptcd + '\'' +
                    ", medtm='" + medtm + '\'' +
                    ", meddd='" + meddd + '\'' +
                    ", rgtcretno='" + rgtcretno + '\'' +
                    ", ptno='" + ptno + '\'' +
                    ", hoscd='" + hoscd + '\'' +
                    '}';
        }
    }
}

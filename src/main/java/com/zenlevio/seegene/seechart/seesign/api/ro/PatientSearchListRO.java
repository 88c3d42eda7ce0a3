/*
 * Holds the patient search response that Gson builds from JSON: the outer object carries one list
 * under the key SelectTabletPatientSearchInfos, and each list element becomes a PatientInfo whose
 * fields are matched to JSON keys by their @SerializedName annotations. Gson writes these fields
 * directly by reflection, so the getters and setters serve callers after parsing, not the parser.
 * PatientInfo also implements Comparable on its MedDd field. A list of them passed to
 * Collections.sort or List.sort comes out in descending numeric order of that value, with blank
 * values treated as 0.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 환자 목록 response
 */

public class PatientSearchListRO {

    /**
     * Bound to the JSON key SelectTabletPatientSearchInfos; the Java name patientLists plays no
     * part in parsing, so renaming the field is harmless but changing the annotation string breaks
     * the mapping. If the key is absent from the response the field stays null rather than
     * becoming an empty list, so callers must check for null before iterating.
     */
    @SerializedName("SelectTabletPatientSearchInfos")
    private List<PatientSearchListRO.PatientInfo> patientLists;

    /**
     * Returns the same list instance that was parsed or set, so sorting the result in place with
     * PatientInfo's compareTo reorders the list held here.
     */
    public List<PatientSearchListRO.PatientInfo> getPatientLists() {
        return patientLists;
    }

    /**
     * Stores the caller's list by reference with no copy, so later changes the caller makes to
     * that list show through getPatientLists and toString.
     */
    public void setPatientLists(List<PatientSearchListRO.PatientInfo> patientLists) {
        this.patientLists = patientLists;
    }

    /**
     * Delegates to the list's own toString, which prints each element through
     * PatientInfo.toString; a null list prints as patientLists=null and an empty one as
     * patientLists=[].
     */
    @Override
    public String toString() {
        return "PatientSearchListRO{" +
                "patientLists=" + patientLists +
                '}';
    }

    /*
     *  내부 Class
     * */
    public class PatientInfo implements Serializable, Comparable<PatientInfo> {

        /**
         * Every field in PatientInfo is a String, so values sent as JSON strings keep their exact
         * text, including any leading zeros. Numeric-looking values such as MedDd need parsing
         * before they can be compared as numbers, as compareTo does.
         */
        @SerializedName("HosCd")
        private String hosCd;

        @SerializedName("PtNo")
        private String ptNo;

        @SerializedName("PtKorNm")
        private String ptKorNm;

        @SerializedName("PtEngNm")
        private String ptEngNm;

        @SerializedName("Ssn1")
        private String ssn1;

        @SerializedName("Ssn2")
        private String ssn2;

        @SerializedName("BrthDd")
        private String brthDd;

        @SerializedName("Sex")
        private String sex;

        @SerializedName("HpNo")
        private String hpNo;

        @SerializedName("TelNo")
        private String telNo;

        @SerializedName("EtcTelNo")
        private String etcTelNo;

        @SerializedName("Zip1")
        private String zip1;

        @SerializedName("Zip2")
        private String zip2;

        @SerializedName("ZipSeq")
        private String zipSeq;

        @SerializedName("Addr")
        private String addr;

        @SerializedName("DetlAddr")
        private String detlAddr;

        @SerializedName("Email")
        private String email;

        @SerializedName("BloodTyp")
        private String bloodTyp;

        @SerializedName("RhTyp")
        private String rhTyp;

        @SerializedName("DethYn")
        private String dethYn;

        @SerializedName("DethDt")
        private String dethDt;

        @SerializedName("SmsAgreYn")
        private String smsAgreYn;

        @SerializedName("PregYn")
        private String pregYn;

        @SerializedName("PregDd")
        private String pregDd;

        @SerializedName("PregPlnDd")
        private String pregPlnDd;

        @SerializedName("FstEdtId")
        private String fstEdtId;

        @SerializedName("FstEdtDt")
        private String fstEdtDt;

        @SerializedName("LstEdtId")
        private String lstEdtId;

        @SerializedName("LstEdtDt")
        private String lstEdtDt;

        /**
         * The only field compareTo reads; for a sort to succeed it must be null, empty, or plain
         * digits that fit in an int.
         */
        @SerializedName("MedDd")
        private String medDd;

        @SerializedName("Ssn")
        private String ssn;

        @SerializedName("SexBrth")
        private String sexBrth;

        @SerializedName("MedDeptCd")
        private String medDeptCd;

        @SerializedName("MedDrId")
        private String medDrId;

        @SerializedName("MedCmplYn")
        private String medCmplYn;

        @SerializedName("InsuCd")
        private String insuCd;

        @SerializedName("PrcpExamin")
        private String prcpExamin;

        /**
         * Kept as a String here, whereas the same RgtCretNo key is an int in UnPaidRO's
         * prescription class, so code that matches the two has to convert one side, for example
         * with Integer.parseInt on this value.
         */
        @SerializedName("RgtCretNo")
        private String rgtCretNo;

        @SerializedName("Color")
        private String color;

        /**
         * The JSON key here is lowercase state, unlike the capitalized keys around it; Gson
         * matches keys case-sensitively, so a response sending State would leave this field null.
         */
        @SerializedName("state")
        private String state;

        @SerializedName("MedDivCd")
        private String medDivCd;

        @SerializedName("DscgDd")
        private String dscgDd;

        /**
         * From here on the field names start with a capital letter, so their setters can assign
         * without this. because the lowercase parameter name does not shadow the field; the JSON
         * keys still come from the annotations, not from the field names.
         */
        @SerializedName("Age")
        private String Age;

        @SerializedName("MedDeptNm")
        private String MedDeptNm;

        @SerializedName("MedDrNm")
        private String MedDrNm;

        @SerializedName("InsuNm")
        private String InsuNm;

        @SerializedName("RecdComtDelivery")
        private String RecdComtDelivery;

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
            return ptKorNm;
        }

        public void setPtKorNm(String ptKorNm) {
            this.ptKorNm = ptKorNm;
        }

        public String getPtEngNm() {
            return ptEngNm;
        }

        public void setPtEngNm(String ptEngNm) {
            this.ptEngNm = ptEngNm;
        }

        public String getSsn1() {
            return ssn1;
        }

        public void setSsn1(String ssn1) {
            this.ssn1 = ssn1;
        }

        public String getSsn2() {
            return ssn2;
        }

        public void setSsn2(String ssn2) {
            this.ssn2 = ssn2;
        }

        public String getBrthDd() {
            return brthDd;
        }

        public void setBrthDd(String brthDd) {
            this.brthDd = brthDd;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getHpNo() {
            return hpNo;
        }

        public void setHpNo(String hpNo) {
            this.hpNo = hpNo;
        }

        public String getTelNo() {
            return telNo;
        }

        public void setTelNo(String telNo) {
            this.telNo = telNo;
        }

        public String getEtcTelNo() {
            return etcTelNo;
        }

        public void setEtcTelNo(String etcTelNo) {
            this.etcTelNo = etcTelNo;
        }

        public String getZip1() {
            return zip1;
        }

        public void setZip1(String zip1) {
            this.zip1 = zip1;
        }

        public String getZip2() {
            return zip2;
        }

        public void setZip2(String zip2) {
            this.zip2 = zip2;
        }

        public String getZipSeq() {
            return zipSeq;
        }

        public void setZipSeq(String zipSeq) {
            this.zipSeq = zipSeq;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getDetlAddr() {
            return detlAddr;
        }

        public void setDetlAddr(String detlAddr) {
            this.detlAddr = detlAddr;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getBloodTyp() {
            return bloodTyp;
        }

        public void setBloodTyp(String bloodTyp) {
            this.bloodTyp = bloodTyp;
        }

        public String getRhTyp() {
            return rhTyp;
        }

        public void setRhTyp(String rhTyp) {
            this.rhTyp = rhTyp;
        }

        public String getDethYn() {
            return dethYn;
        }

        public void setDethYn(String dethYn) {
            this.dethYn = dethYn;
        }

        public String getDethDt() {
            return dethDt;
        }

        public void setDethDt(String dethDt) {
            this.dethDt = dethDt;
        }

        public String getSmsAgreYn() {
            return smsAgreYn;
        }

        public void setSmsAgreYn(String smsAgreYn) {
            this.smsAgreYn = smsAgreYn;
        }

        public String getPregYn() {
            return pregYn;
        }

        public void setPregYn(String pregYn) {
            this.pregYn = pregYn;
        }

        public String getPregDd() {
            return pregDd;
        }

        public void setPregDd(String pregDd) {
            this.pregDd = pregDd;
        }

        public String getPregPlnDd() {
            return pregPlnDd;
        }

        public void setPregPlnDd(String pregPlnDd) {
            this.pregPlnDd = pregPlnDd;
        }

        public String getFstEdtId() {
            return fstEdtId;
        }

        public void setFstEdtId(String fstEdtId) {
            this.fstEdtId = fstEdtId;
        }

        public String getFstEdtDt() {
            return fstEdtDt;
        }

        public void setFstEdtDt(String fstEdtDt) {
            this.fstEdtDt = fstEdtDt;
        }

        public String getLstEdtId() {
            return lstEdtId;
        }

        public void setLstEdtId(String lstEdtId) {
            this.lstEdtId = lstEdtId;
        }

        public String getLstEdtDt() {
            return lstEdtDt;
        }

        public void setLstEdtDt(String lstEdtDt) {
            this.lstEdtDt = lstEdtDt;
        }

        public String getMedDd() {
            return medDd;
        }

        public void setMedDd(String medDd) {
            this.medDd = medDd;
        }

        public String getSsn() {
            return ssn;
        }

        public void setSsn(String ssn) {
            this.ssn = ssn;
        }

        public String getSexBrth() {
            return sexBrth;
        }

        public void setSexBrth(String sexBrth) {
            this.sexBrth = sexBrth;
        }

        public String getMedDeptCd() {
            return medDeptCd;
        }

        public void setMedDeptCd(String medDeptCd) {
            this.medDeptCd = medDeptCd;
        }

        public String getMedDrId() {
            return medDrId;
        }

        public void setMedDrId(String medDrId) {
            this.medDrId = medDrId;
        }

        public String getMedCmplYn() {
            return medCmplYn;
        }

        public void setMedCmplYn(String medCmplYn) {
            this.medCmplYn = medCmplYn;
        }

        public String getInsuCd() {
            return insuCd;
        }

        public void setInsuCd(String insuCd) {
            this.insuCd = insuCd;
        }

        public String getPrcpExamin() {
            return prcpExamin;
        }

        public void setPrcpExamin(String prcpExamin) {
            this.prcpExamin = prcpExamin;
        }

        public String getRgtCretNo() {
            return rgtCretNo;
        }

        public void setRgtCretNo(String rgtCretNo) {
            this.rgtCretNo = rgtCretNo;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getMedDivCd() {
            return medDivCd;
        }

        public void setMedDivCd(String medDivCd) {
            this.medDivCd = medDivCd;
        }

        public String getDscgDd() {
            return dscgDd;
        }

        public void setDscgDd(String dscgDd) {
            this.dscgDd = dscgDd;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String age) {
            Age = age;
        }

        public String getMedDeptNm() {
            return MedDeptNm;
        }

        public void setMedDeptNm(String medDeptNm) {
            MedDeptNm = medDeptNm;
        }

        public String getMedDrNm() {
            return MedDrNm;
        }

        public void setMedDrNm(String medDrNm) {
            MedDrNm = medDrNm;
        }

        public String getInsuNm() {
            return InsuNm;
        }

        public void setInsuNm(String insuNm) {
            InsuNm = insuNm;
        }

        public String getRecdComtDelivery() {
            return RecdComtDelivery;
        }

        public void setRecdComtDelivery(String recdComtDelivery) {
            RecdComtDelivery = recdComtDelivery;
        }

        /**
         * Lists all fields in declaration order, each wrapped in single quotes, so a null shows as
         * 'null' and an empty string as ''; for example a null hosCd and an empty ptNo print as
         * hosCd='null', ptNo=''.
         */
        @Override
        public String toString() {
            return "PatientInfo{" +
                    "hosCd='" + hosCd + '\'' +
                    ", ptNo='" + ptNo + '\'' +
                    ", ptKorNm='" + ptKorNm + '\'' +
                    ", ptEngNm='" + ptEngNm + '\'' +
                    ", ssn1='" + ssn1 + '\'' +
                    ", ssn2='" + ssn2 + '\'' +
                    ", brthDd='" + brthDd + '\'' +
                    ", sex='" + sex + '\'' +
                    ", hpNo='" + hpNo + '\'' +
                    ", telNo='" + telNo + '\'' +
                    ", etcTelNo='" + etcTelNo + '\'' +
                    ", zip1='" + zip1 + '\'' +
                    ", zip2='" + zip2 + '\'' +
                    ", zipSeq='" + zipSeq + '\'' +
                    ", addr='" + addr + '\'' +
                    ", detlAddr='" + detlAddr + '\'' +
                    ", email='" + email + '\'' +
                    ", bloodTyp='" + bloodTyp + '\'' +
                    ", rhTyp='" + rhTyp + '\'' +
                    ", dethYn='" + dethYn + '\'' +
                    ", dethDt='" + dethDt + '\'' +
                    ", smsAgreYn='" + smsAgreYn + '\'' +
                    ", pregYn='" + pregYn + '\'' +
                    ", pregDd='" + pregDd + '\'' +
                    ", pregPlnDd='" + pregPlnDd + '\'' +
                    ", fstEdtId='" + fstEdtId + '\'' +
                    ", fstEdtDt='" + fstEdtDt + '\'' +
                    ", lstEdtId='" + lstEdtId + '\'' +
                    ", lstEdtDt='" + lstEdtDt + '\'' +
                    ", medDd='" + medDd + '\'' +
                    ", ssn='" + ssn + '\'' +
                    ", sexBrth='" + sexBrth + '\'' +
                    ", medDeptCd='" + medDeptCd + '\'' +
                    ", medDrId='" + medDrId + '\'' +
                    ", medCmplYn='" + medCmplYn + '\'' +
                    ", insuCd='" + insuCd + '\'' +
                    ", prcpExamin='" + prcpExamin + '\'' +
                    ", rgtCretNo='" + rgtCretNo + '\'' +
                    ", color='" + color + '\'' +
                    ", state='" + state + '\'' +
                    ", medDivCd='" + medDivCd + '\'' +
                    ", dscgDd='" + dscgDd + '\'' +
                    ", Age='" + Age + '\'' +
                    ", MedDeptNm='" + MedDeptNm + '\'' +
                    ", MedDrNm='" + MedDrNm + '\'' +
                    ", InsuNm='" + InsuNm + '\'' +
                    ", RecdComtDelivery='" + RecdComtDelivery + '\'' +
                    '}';
        }

        // Sorts by MedDd, most recent first
        @Override
        public int compareTo(PatientInfo info) {
            // Parses this object's MedDd with Integer.valueOf when it is neither null nor empty,
            // otherwise uses 0, so a blank value sorts after any positive one. A whitespace-only
            // string such as a single space passes isNotEmpty and then fails to parse. Non-digit
            // text, or a number too large for an int, makes Integer.valueOf throw
            // NumberFormatException, which escapes compareTo and aborts the sort.
            int thisMedDd = StringUtils.isNotEmpty(getMedDd()) ? Integer.valueOf(getMedDd()): 0;
            // Same conversion for the other object; a null argument throws NullPointerException at
            // info.getMedDd(), which the Comparable contract allows.
            int otherMedDd = StringUtils.isNotEmpty(info.getMedDd()) ? Integer.valueOf(info.getMedDd()) : 0;

            // Returns 1 when this value is smaller, so this object sorts after the other, giving
            // descending order. With 3 against 5 it returns 1, with 5 against 3 it returns -1, and
            // equal values give 0, which stable sorts such as List.sort keep in their original
            // relative order. Comparing with < and > instead of subtracting avoids int overflow
            // when the values are far apart.
            return thisMedDd < otherMedDd ? 1 : (thisMedDd > otherMedDd ? -1 : 0);
        }
    }
}

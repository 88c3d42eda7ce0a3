/*
 * Holds the parsed form of a JSON reply that carries a list of entries under the key
 * DoctorOrderPtLists, with one DoctorOrderPtList object per element. Gson fills each field by
 * matching the exact key text in its @SerializedName annotation. The Java field names can change
 * freely, but the annotation strings must match the reply exactly. The outer object owns only the
 * list reference. Each entry is a flat set of Strings and ints with plain getters and setters, and
 * no checks or derived values. Both types override toString, and the outer one prints every field
 * of every entry through the list's own toString.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top-level target for Gson when a reply body is parsed. It declares no constructor, so Gson
 * builds it through the implicit no-argument constructor and then sets the single list field by
 * reflection. It does not implement Serializable, while its nested entry type does, so Java
 * serialization applies to entries one by one.
 */
public class PatientWaitListRO {
    /**
     * The JSON key is plural while the field is singular, and Gson only looks at the annotation
     * text. A JSON array of objects becomes an ArrayList of entries, and an empty array gives an
     * empty list. A missing key or a JSON null leaves the field null, so readers of this list must
     * handle both the null case and the empty case.
     */
    @SerializedName("DoctorOrderPtLists")
    private ArrayList<DoctorOrderPtList> doctorOrderPtList;

    /**
     * Returns the stored list itself, not a copy. Adding, removing or sorting through the returned
     * reference changes what this object holds and what toString later prints. May be null, as
     * described at the field.
     */
    public ArrayList<DoctorOrderPtList> getDoctorOrderPtList() {
        return doctorOrderPtList;
    }

    /**
     * Keeps the caller's list reference as is, with nothing copied or checked. Passing null is
     * allowed, and later changes the caller makes to that list are visible here. Each call
     * replaces the whole list rather than merging with the entries already held.
     */
    public void setDoctorOrderPtList(ArrayList<DoctorOrderPtList> doctorOrderPtList) {
        this.doctorOrderPtList = doctorOrderPtList;
    }

    @Override
    public String toString() {
        // Produces text such as
        // PatientWaitListRO{doctorOrderPtList=[DoctorOrderPtList{hosCd='...', ...},
        // DoctorOrderPtList{...}]}. String concatenation calls the list's toString, which in turn
        // calls each entry's toString. A null list prints as doctorOrderPtList=null and an empty
        // one as doctorOrderPtList=[].
        return "PatientWaitListRO{" +
                "doctorOrderPtList=" + doctorOrderPtList +
                '}';
    }

    /**
     * Declared static so it can be created without an enclosing PatientWaitListRO instance, which
     * Gson needs to build list elements through the implicit no-argument constructor. It
     * implements Serializable, and every field is a String or an int, so an entry can go through
     * Java serialization on its own. It does not override equals or hashCode. Two entries with
     * identical field values are therefore still different objects for ArrayList contains, indexOf
     * and remove, and for use as HashSet or HashMap keys.
     */
    public static class DoctorOrderPtList implements Serializable {
        /**
         * Each annotation names the JSON key Gson reads for the field below it, and the match is
         * case-sensitive, so a reply key spelled HOSCD or hosCd would not fill this field. Keys
         * absent from the reply leave String fields null, since nothing in this class assigns a
         * default. Unknown keys in the reply are skipped without error.
         */
        @SerializedName("HosCd")
        private String hosCd;
        /**
         * Gson's String handling also accepts JSON numbers and booleans for a String field and
         * stores their text. A reply value of 12 arrives here as "12", and true arrives as "true".
         * A JSON object or array in this position makes parsing throw instead.
         */
        @SerializedName("PtNo")
        private String ptNo;
        @SerializedName("PtKorNm")
        private String ptKorNm;
        @SerializedName("PrcpYn")
        private String prcpYn;
        @SerializedName("BrthDd")
        private String brthDd;
        /**
         * First of the five int fields, along with rgtCretNo, seq, medcAmt and hosAdmiRgtSort. A
         * missing key leaves the value 0, and a JSON null also leaves it 0 because Gson does not
         * write null into a primitive. Code that reads 0 therefore cannot tell a real zero from an
         * absent value.
         */
        @SerializedName("Age")
        private int age;
        @SerializedName("Sex")
        private String sex;
        @SerializedName("TelNo")
        private String telNo;
        @SerializedName("PregYn")
        private String pregYn;
        @SerializedName("SexBrth")
        private String sexBrth;
        @SerializedName("InsuCd")
        private String insuCd;
        @SerializedName("InsuSubCd")
        private String insuSubCd;
        @SerializedName("ChosGb")
        private String chosGb;
        @SerializedName("MedDd")
        private String medDd;
        /**
         * The value must fit in a Java int. A reply value above 2147483647 or below -2147483648
         * makes Gson throw a JsonSyntaxException, which aborts the parse of the whole reply rather
         * than just this entry.
         */
        @SerializedName("RgtCretNo")
        private int rgtCretNo;
        @SerializedName("DeptKorNm")
        private String deptKorNm;
        @SerializedName("DrNm")
        private String drNm;
        @SerializedName("MedTm")
        private String medTm;
        /**
         * prcpDtStart and prcpDtEnd are kept as raw text. Nothing in this class compares them or
         * checks their format, so any relation between the two is left to the code that reads
         * them.
         */
        @SerializedName("PrcpDtStart")
        private String prcpDtStart;
        @SerializedName("PrcpDtEnd")
        private String prcpDtEnd;
        @SerializedName("MedCmplKorNm")
        private String medCmplKorNm;
        @SerializedName("MedCmplYn")
        private String medCmplYn;
        @SerializedName("RgtGb")
        private String rgtGb;
        @SerializedName("RgtStusCd")
        private String rgtStusCd;
        @SerializedName("ReCalcGb")
        private String reCalcGb;
        @SerializedName("MedDivCd")
        private String medDivCd;
        @SerializedName("MnSubDivCd")
        private String mnSubDivCd;
        @SerializedName("MedDeptCd")
        private String medDeptCd;
        @SerializedName("MedDrId")
        private String medDrId;
        /**
         * Gson's reader also accepts a quoted whole number such as "3" for an int field and parses
         * it to 3. Text that is not a number, such as "3a", makes the whole parse fail.
         */
        @SerializedName("Seq")
        private int seq;
        @SerializedName("ChosGbOld")
        private String chosGbOld;
        @SerializedName("InsuCdOld")
        private String insuCdOld;
        @SerializedName("InsuSubCdOld")
        private String insuSubCdOld;
        @SerializedName("InsuSubResnCd")
        private String insuSubResnCd;
        @SerializedName("InsurMark")
        private String insurMark;
        @SerializedName("ReduCd")
        private String reduCd;
        @SerializedName("HosRsnCd")
        private String hosRsnCd;
        @SerializedName("MedFeeCalcGb")
        private String medFeeCalcGb;
        @SerializedName("DrRgtYn")
        private String drRgtYn;
        @SerializedName("TodayAdmiYn")
        private String todayAdmiYn;
        /**
         * Unlike seq, the rcptDd, rcptNo and rcptSeq values are Strings. The reply text is kept
         * exactly, including leading zeros such as "007", and no numeric range check applies to
         * them.
         */
        @SerializedName("RcptDd")
        private String rcptDd;
        @SerializedName("RcptNo")
        private String rcptNo;
        @SerializedName("RcptSeq")
        private String rcptSeq;
        @SerializedName("HoutPrcpNo")
        private String houtPrcpNo;
        @SerializedName("MedYymm")
        private String medYymm;
        @SerializedName("RcptYymm")
        private String rcptYymm;
        @SerializedName("ReqYn")
        private String reqYn;
        @SerializedName("MedcSelfChagCd")
        private String medcSelfChagCd;
        /**
         * A value with a fractional part, for example 1500.5, is neither rounded nor truncated:
         * Gson's int reading rejects it and the parse fails. A value of 1500.0 is accepted and
         * stored as 1500.
         */
        @SerializedName("MedcAmt")
        private int medcAmt;
        @SerializedName("MedcCnfmNo")
        private String medcCnfmNo;
        @SerializedName("ObsGb")
        private String obsGb;
        @SerializedName("PrcpDt")
        private String prcpDt;
        @SerializedName("TodayRsltYn")
        private String todayRsltYn;
        @SerializedName("DisrYn")
        private String disrYn;
        @SerializedName("DrLicnsNo")
        private String drLicnsNo;
        @SerializedName("SpclDrLicnsNo")
        private String spclDrLicnsNo;
        @SerializedName("ReqDeptNo")
        private String reqDeptNo;
        @SerializedName("RecdComtDelivery")
        private String recdComtDelivery;
        @SerializedName("RecdComtReservation")
        private String recdComtReservation;
        @SerializedName("Ssn1")
        private String ssn1;
        @SerializedName("Ssn2")
        private String ssn2;
        @SerializedName("Addr")
        private String addr;
        @SerializedName("DetlAddr")
        private String detlAddr;
        @SerializedName("InsuNo")
        private String insuNo;
        @SerializedName("JobDivCd")
        private String jobDivCd;
        @SerializedName("MedNo")
        private String medNo;
        @SerializedName("MyId")
        private String myId;
        @SerializedName("MyDt")
        private String myDt;
        @SerializedName("Remark")
        private String remark;
        @SerializedName("InsuFromDd")
        private String insuFromDd;
        @SerializedName("InsuToDd")
        private String insuToDd;
        @SerializedName("InsurdNm")
        private String insurdNm;
        @SerializedName("InsurdSsn1")
        private String insurdSsn1;
        @SerializedName("InsurdSsn2")
        private String insurdSsn2;
        @SerializedName("InsurdRela")
        private String insurdRela;
        /**
         * color is filled from the reply key Color, while docColor further down has no annotation.
         * The two are separate fields, and this class never derives one from the other.
         */
        @SerializedName("Color")
        private String color;
        @SerializedName("MedFeeCalcFlag")
        private String medFeeCalcFlag;
        @SerializedName("GrpType")
        private String grpType;
        @SerializedName("LstEdtNm")
        private String lstEdtNm;
        @SerializedName("HosAdmiRgtYn")
        private String hosAdmiRgtYn;
        @SerializedName("NursRgtYn")
        private String nursRgtYn;
        @SerializedName("VitalYn")
        private String vitalYn;
        @SerializedName("PregInfo")
        private String pregInfo;
        @SerializedName("ManageNo")
        private String manageNo;
        @SerializedName("ClamExceptYn")
        private String clamExceptYn;
        @SerializedName("TaxObjectYn")
        private String taxObjectYn;
        @SerializedName("IncomeExceptYn")
        private String incomeExceptYn;
        private String docColor;
        @SerializedName("BloodSugarYn")
        private String bloodSugarYn;
        @SerializedName("SmsAgreeYn")
        private String smsAgreeYn;
        @SerializedName("PrtPrescription")
        private String prtPrescription;
        @SerializedName("InsptStage")
        private String insptStage;
        @SerializedName("ImageYn")
        private String imageYn;
        /**
         * Last int field. It follows the same int rules as age, so an entry whose reply lacks the
         * key holds 0 here.
         */
        @SerializedName("HosAdmiRgtSort")
        private int hosAdmiRgtSort;
        /**
         * Last field read from the reply. A new field added after it must also be added to
         * toString by hand, since that method lists the fields one by one in declaration order.
         */
        @SerializedName("ConsultTm")
        private String consultTm;

        /**
         * Getters return the stored value with no conversion or fallback. For a String field the
         * result is null whenever the reply lacked the key or sent JSON null.
         */
        public String getHosCd() {
            return hosCd;
        }

        /**
         * Setters overwrite unconditionally, with no trimming, validation or null check. The value
         * set here is what toString and later getter calls see, and the last write wins.
         */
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

        public String getPrcpYn() {
            return prcpYn;
        }

        public void setPrcpYn(String prcpYn) {
            this.prcpYn = prcpYn;
        }

        public String getBrthDd() {
            return brthDd;
        }

        public void setBrthDd(String brthDd) {
            this.brthDd = brthDd;
        }

        /**
         * Returns 0 when the reply carried no usable Age value, as explained at the field. Callers
         * that must separate a real 0 from an absent value cannot do it from this getter alone.
         */
        public int getAge() {
            return age;
        }

        /**
         * Stores any int, including negative numbers, because no range is enforced here.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTelNo() {
            return telNo;
        }

        public void setTelNo(String telNo) {
            this.telNo = telNo;
        }

        public String getPregYn() {
            return pregYn;
        }

        public void setPregYn(String pregYn) {
            this.pregYn = pregYn;
        }

        public String getSexBrth() {
            return sexBrth;
        }

        public void setSexBrth(String sexBrth) {
            this.sexBrth = sexBrth;
        }

        public String getInsuCd() {
            return insuCd;
        }

        public void setInsuCd(String insuCd) {
            this.insuCd = insuCd;
        }

        public String getInsuSubCd() {
            return insuSubCd;
        }

        public void setInsuSubCd(String insuSubCd) {
            this.insuSubCd = insuSubCd;
        }

        public String getChosGb() {
            return chosGb;
        }

        public void setChosGb(String chosGb) {
            this.chosGb = chosGb;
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

        public String getDeptKorNm() {
            return deptKorNm;
        }

        public void setDeptKorNm(String deptKorNm) {
            this.deptKorNm = deptKorNm;
        }

        public String getDrNm() {
            return drNm;
        }

        public void setDrNm(String drNm) {
            this.drNm = drNm;
        }

        public String getMedTm() {
            return medTm;
        }

        public void setMedTm(String medTm) {
            this.medTm = medTm;
        }

        public String getPrcpDtStart() {
            return prcpDtStart;
        }

        public void setPrcpDtStart(String prcpDtStart) {
            this.prcpDtStart = prcpDtStart;
        }

        public String getPrcpDtEnd() {
            return prcpDtEnd;
        }

        public void setPrcpDtEnd(String prcpDtEnd) {
            this.prcpDtEnd = prcpDtEnd;
        }

        public String getMedCmplKorNm() {
            return medCmplKorNm;
        }

        public void setMedCmplKorNm(String medCmplKorNm) {
            this.medCmplKorNm = medCmplKorNm;
        }

        public String getMedCmplYn() {
            return medCmplYn;
        }

        public void setMedCmplYn(String medCmplYn) {
            this.medCmplYn = medCmplYn;
        }

        public String getRgtGb() {
            return rgtGb;
        }

        public void setRgtGb(String rgtGb) {
            this.rgtGb = rgtGb;
        }

        public String getRgtStusCd() {
            return rgtStusCd;
        }

        public void setRgtStusCd(String rgtStusCd) {
            this.rgtStusCd = rgtStusCd;
        }

        public String getReCalcGb() {
            return reCalcGb;
        }

        public void setReCalcGb(String reCalcGb) {
            this.reCalcGb = reCalcGb;
        }

        public String getMedDivCd() {
            return medDivCd;
        }

        public void setMedDivCd(String medDivCd) {
            this.medDivCd = medDivCd;
        }

        public String getMnSubDivCd() {
            return mnSubDivCd;
        }

        public void setMnSubDivCd(String mnSubDivCd) {
            this.mnSubDivCd = mnSubDivCd;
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

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public String getChosGbOld() {
            return chosGbOld;
        }

        public void setChosGbOld(String chosGbOld) {
            this.chosGbOld = chosGbOld;
        }

        public String getInsuCdOld() {
            return insuCdOld;
        }

        public void setInsuCdOld(String insuCdOld) {
            this.insuCdOld = insuCdOld;
        }

        public String getInsuSubCdOld() {
            return insuSubCdOld;
        }

        public void setInsuSubCdOld(String insuSubCdOld) {
            this.insuSubCdOld = insuSubCdOld;
        }

        public String getInsuSubResnCd() {
            return insuSubResnCd;
        }

        public void setInsuSubResnCd(String insuSubResnCd) {
            this.insuSubResnCd = insuSubResnCd;
        }

        public String getInsurMark() {
            return insurMark;
        }

        public void setInsurMark(String insurMark) {
            this.insurMark = insurMark;
        }

        public String getReduCd() {
            return reduCd;
        }

        public void setReduCd(String reduCd) {
            this.reduCd = reduCd;
        }

        public String getHosRsnCd() {
            return hosRsnCd;
        }

        public void setHosRsnCd(String hosRsnCd) {
            this.hosRsnCd = hosRsnCd;
        }

        public String getMedFeeCalcGb() {
            return medFeeCalcGb;
        }

        public void setMedFeeCalcGb(String medFeeCalcGb) {
            this.medFeeCalcGb = medFeeCalcGb;
        }

        public String getDrRgtYn() {
            return drRgtYn;
        }

        public void setDrRgtYn(String drRgtYn) {
            this.drRgtYn = drRgtYn;
        }

        public String getTodayAdmiYn() {
            return todayAdmiYn;
        }

        public void setTodayAdmiYn(String todayAdmiYn) {
            this.todayAdmiYn = todayAdmiYn;
        }

        public String getRcptDd() {
            return rcptDd;
        }

        public void setRcptDd(String rcptDd) {
            this.rcptDd = rcptDd;
        }

        public String getRcptNo() {
            return rcptNo;
        }

        public void setRcptNo(String rcptNo) {
            this.rcptNo = rcptNo;
        }

        public String getRcptSeq() {
            return rcptSeq;
        }

        public void setRcptSeq(String rcptSeq) {
            this.rcptSeq = rcptSeq;
        }

        public String getHoutPrcpNo() {
            return houtPrcpNo;
        }

        public void setHoutPrcpNo(String houtPrcpNo) {
            this.houtPrcpNo = houtPrcpNo;
        }

        public String getMedYymm() {
            return medYymm;
        }

        public void setMedYymm(String medYymm) {
            this.medYymm = medYymm;
        }

        public String getRcptYymm() {
            return rcptYymm;
        }

        public void setRcptYymm(String rcptYymm) {
            this.rcptYymm = rcptYymm;
        }

        public String getReqYn() {
            return reqYn;
        }

        public void setReqYn(String reqYn) {
            this.reqYn = reqYn;
        }

        public String getMedcSelfChagCd() {
            return medcSelfChagCd;
        }

        public void setMedcSelfChagCd(String medcSelfChagCd) {
            this.medcSelfChagCd = medcSelfChagCd;
        }

        /**
         * Returns an int, so a sum built by adding these values across many entries can overflow
         * past 2147483647 unless the caller widens to long first.
         */
        public int getMedcAmt() {
            return medcAmt;
        }

        public void setMedcAmt(int medcAmt) {
            this.medcAmt = medcAmt;
        }

        public String getMedcCnfmNo() {
            return medcCnfmNo;
        }

        public void setMedcCnfmNo(String medcCnfmNo) {
            this.medcCnfmNo = medcCnfmNo;
        }

        public String getObsGb() {
            return obsGb;
        }

        public void setObsGb(String obsGb) {
            this.obsGb = obsGb;
        }

        public String getPrcpDt() {
            return prcpDt;
        }

        public void setPrcpDt(String prcpDt) {
            this.prcpDt = prcpDt;
        }

        public String getTodayRsltYn() {
            return todayRsltYn;
        }

        public void setTodayRsltYn(String todayRsltYn) {
            this.todayRsltYn = todayRsltYn;
        }

        public String getDisrYn() {
            return disrYn;
        }

        public void setDisrYn(String disrYn) {
            this.disrYn = disrYn;
        }

        public String getDrLicnsNo() {
            return drLicnsNo;
        }

        public void setDrLicnsNo(String drLicnsNo) {
            this.drLicnsNo = drLicnsNo;
        }

        public String getSpclDrLicnsNo() {
            return spclDrLicnsNo;
        }

        public void setSpclDrLicnsNo(String spclDrLicnsNo) {
            this.spclDrLicnsNo = spclDrLicnsNo;
        }

        public String getReqDeptNo() {
            return reqDeptNo;
        }

        public void setReqDeptNo(String reqDeptNo) {
            this.reqDeptNo = reqDeptNo;
        }

        public String getRecdComtDelivery() {
            return recdComtDelivery;
        }

        public void setRecdComtDelivery(String recdComtDelivery) {
            this.recdComtDelivery = recdComtDelivery;
        }

        public String getRecdComtReservation() {
            return recdComtReservation;
        }

        public void setRecdComtReservation(String recdComtReservation) {
            this.recdComtReservation = recdComtReservation;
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

        public String getInsuNo() {
            return insuNo;
        }

        public void setInsuNo(String insuNo) {
            this.insuNo = insuNo;
        }

        public String getJobDivCd() {
            return jobDivCd;
        }

        public void setJobDivCd(String jobDivCd) {
            this.jobDivCd = jobDivCd;
        }

        public String getMedNo() {
            return medNo;
        }

        public void setMedNo(String medNo) {
            this.medNo = medNo;
        }

        public String getMyId() {
            return myId;
        }

        public void setMyId(String myId) {
            this.myId = myId;
        }

        public String getMyDt() {
            return myDt;
        }

        public void setMyDt(String myDt) {
            this.myDt = myDt;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getInsuFromDd() {
            return insuFromDd;
        }

        public void setInsuFromDd(String insuFromDd) {
            this.insuFromDd = insuFromDd;
        }

        public String getInsuToDd() {
            return insuToDd;
        }

        public void setInsuToDd(String insuToDd) {
            this.insuToDd = insuToDd;
        }

        public String getInsurdNm() {
            return insurdNm;
        }

        public void setInsurdNm(String insurdNm) {
            this.insurdNm = insurdNm;
        }

        public String getInsurdSsn1() {
            return insurdSsn1;
        }

        public void setInsurdSsn1(String insurdSsn1) {
            this.insurdSsn1 = insurdSsn1;
        }

        public String getInsurdSsn2() {
            return insurdSsn2;
        }

        public void setInsurdSsn2(String insurdSsn2) {
            this.insurdSsn2 = insurdSsn2;
        }

        public String getInsurdRela() {
            return insurdRela;
        }

        public void setInsurdRela(String insurdRela) {
            this.insurdRela = insurdRela;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getMedFeeCalcFlag() {
            return medFeeCalcFlag;
        }

        public void setMedFeeCalcFlag(String medFeeCalcFlag) {
            this.medFeeCalcFlag = medFeeCalcFlag;
        }

        public String getGrpType() {
            return grpType;
        }

        public void setGrpType(String grpType) {
            this.grpType = grpType;
        }

        public String getLstEdtNm() {
            return lstEdtNm;
        }

        public void setLstEdtNm(String lstEdtNm) {
            this.lstEdtNm = lstEdtNm;
        }

        public String getHosAdmiRgtYn() {
            return hosAdmiRgtYn;
        }

        public void setHosAdmiRgtYn(String hosAdmiRgtYn) {
            this.hosAdmiRgtYn = hosAdmiRgtYn;
        }

        public String getNursRgtYn() {
            return nursRgtYn;
        }

        public void setNursRgtYn(String nursRgtYn) {
            this.nursRgtYn = nursRgtYn;
        }

        public String getVitalYn() {
            return vitalYn;
        }

        public void setVitalYn(String vitalYn) {
            this.vitalYn = vitalYn;
        }

        public String getPregInfo() {
            return pregInfo;
        }

        public void setPregInfo(String pregInfo) {
            this.pregInfo = pregInfo;
        }

        public String getManageNo() {
            return manageNo;
        }

        public void setManageNo(String manageNo) {
            this.manageNo = manageNo;
        }

        public String getClamExceptYn() {
            return clamExceptYn;
        }

        public void setClamExceptYn(String clamExceptYn) {
            this.clamExceptYn = clamExceptYn;
        }

        public String getTaxObjectYn() {
            return taxObjectYn;
        }

        public void setTaxObjectYn(String taxObjectYn) {
            this.taxObjectYn = taxObjectYn;
        }

        public String getIncomeExceptYn() {
            return incomeExceptYn;
        }

        public void setIncomeExceptYn(String incomeExceptYn) {
            this.incomeExceptYn = incomeExceptYn;
        }


        /**
         * Returns null unless setDocColor was called or the reply carried a key Gson mapped to
         * this field, as noted at the field.
         */
        public String getDocColor() {
            return docColor;
        }

        /**
         * Apart from Gson's reflection, this setter is the only code that writes docColor. The
         * value it stores is what getDocColor and toString report.
         */
        public void setDocColor(String docColor) {
            this.docColor = docColor;
        }

        public String getBloodSugarYn() {
            return bloodSugarYn;
        }

        public void setBloodSugarYn(String bloodSugarYn) {
            this.bloodSugarYn = bloodSugarYn;
        }

        public String getSmsAgreeYn() {
            return smsAgreeYn;
        }

        public void setSmsAgreeYn(String smsAgreeYn) {
            this.smsAgreeYn = smsAgreeYn;
        }

        public String getPrtPrescription() {
            return prtPrescription;
        }

        public void setPrtPrescription(String prtPrescription) {
            this.prtPrescription = prtPrescription;
        }

        public String getInsptStage() {
            return insptStage;
        }

        public void setInsptStage(String insptStage) {
            this.insptStage = insptStage;
        }

        public String getImageYn() {
            return imageYn;
        }

        public void setImageYn(String imageYn) {
            this.imageYn = imageYn;
        }

        /**
         * Returns 0 for entries whose reply omitted HosAdmiRgtSort. If callers order entries by
         * this value, those entries fall together with entries that hold a real zero.
         */
        public int getHosAdmiRgtSort() {
            return hosAdmiRgtSort;
        }

        public void setHosAdmiRgtSort(int hosAdmiRgtSort) {
            this.hosAdmiRgtSort = hosAdmiRgtSort;
        }

        public String getConsultTm() {
            return consultTm;
        }

        public void setConsultTm(String consultTm) {
            this.consultTm = consultTm;
        }

        @Override
        public String toString() {
            // Quotes every String value in single quotes and prints int values bare, for example
            // hosCd='A1', age=0. A null String appears as the text null inside the quotes, so it
            // looks the same as a reply that literally sent "null". Fields appear in declaration
            // order, docColor included, and are read directly rather than through the getters.
            return "DoctorOrderPtList{" +
                    "hosCd='" + hosCd + '\'' +
                    ", ptNo='" + ptNo + '\'' +
                    ", ptKorNm='" + ptKorNm + '\'' +
                    ", prcpYn='" + prcpYn + '\'' +
                    ", brthDd='" + brthDd + '\'' +
                    ", age=" + age +
                    ", sex='" + sex + '\'' +
                    ", telNo='" + telNo + '\'' +
                    ", pregYn='" + pregYn + '\'' +
                    ", sexBrth='" + sexBrth + '\'' +
                    ", insuCd='" + insuCd + '\'' +
                    ", insuSubCd='" + insuSubCd + '\'' +
                    ", chosGb='" + chosGb + '\'' +
                    ", medDd='" + medDd + '\'' +
                    ", rgtCretNo=" + rgtCretNo +
                    ", deptKorNm='" + deptKorNm + '\'' +
                    ", drNm='" + drNm + '\'' +
                    ", medTm='" + medTm + '\'' +
                    ", prcpDtStart='" + prcpDtStart + '\'' +
                    ", prcpDtEnd='" + prcpDtEnd + '\'' +
                    ", medCmplKorNm='" + medCmplKorNm + '\'' +
                    ", medCmplYn='" + medCmplYn + '\'' +
                    ", rgtGb='" + rgtGb + '\'' +
                    ", rgtStusCd='" + rgtStusCd + '\'' +
                    ", reCalcGb='" + reCalcGb + '\'' +
                    ", medDivCd='" + medDivCd + '\'' +
                    ", mnSubDivCd='" + mnSubDivCd + '\'' +
                    ", medDeptCd='" + medDeptCd + '\'' +
                    ", medDrId='" + medDrId + '\'' +
                    ", seq=" + seq +
                    ", chosGbOld='" + chosGbOld + '\'' +
                    ", insuCdOld='" + insuCdOld + '\'' +
                    ", insuSubCdOld='" + insuSubCdOld + '\'' +
                    ", insuSubResnCd='" + insuSubResnCd + '\'' +
                    ", insurMark='" + insurMark + '\'' +
                    ", reduCd='" + reduCd + '\'' +
                    ", hosRsnCd='" + hosRsnCd + '\'' +
                    ", medFeeCalcGb='" + medFeeCalcGb + '\'' +
                    ", drRgtYn='" + drRgtYn + '\'' +
                    ", todayAdmiYn='" + todayAdmiYn + '\'' +
                    ", rcptDd='" + rcptDd + '\'' +
                    ", rcptNo='" + rcptNo + '\'' +
                    ", rcptSeq='" + rcptSeq + '\'' +
                    ", houtPrcpNo='" + houtPrcpNo + '\'' +
                    ", medYymm='" + medYymm + '\'' +
                    ", rcptYymm='" + rcptYymm + '\'' +
                    ", reqYn='" + reqYn + '\'' +
                    ", medcSelfChagCd='" + medcSelfChagCd + '\'' +
                    ", medcAmt=" + medcAmt +
                    ", medcCnfmNo='" + medcCnfmNo + '\'' +
                    ", obsGb='" + obsGb + '\'' +
                    ", prcpDt='" + prcpDt + '\'' +
                    ", todayRsltYn='" + todayRsltYn + '\'' +
                    ", disrYn='" + disrYn + '\'' +
                    ", drLicnsNo='" + drLicnsNo + '\'' +
                    ", spclDrLicnsNo='" + spclDrLicnsNo + '\'' +
                    ", reqDeptNo='" + reqDeptNo + '\'' +
                    ", recdComtDelivery='" + recdComtDelivery + '\'' +
                    ", recdComtReservation='" + recdComtReservation + '\'' +
                    ", ssn1='" + ssn1 + '\'' +
                    ", ssn2='" + ssn2 + '\'' +
                    ", addr='" + addr + '\'' +
                    ", detlAddr='" + detlAddr + '\'' +
                    ", insuNo='" + insuNo + '\'' +
                    ", jobDivCd='" + jobDivCd + '\'' +
                    ", medNo='" + medNo + '\'' +
                    ", myId='" + myId + '\'' +
                    ", myDt='" + myDt + '\'' +
                    ", remark='" + remark + '\'' +
                    ", insuFromDd='" + insuFromDd + '\'' +
                    ", insuToDd='" + insuToDd + '\'' +
                    ", insurdNm='" + insurdNm + '\'' +
                    ", insurdSsn1='" + insurdSsn1 + '\'' +
                    ", insurdSsn2='" + insurdSsn2 + '\'' +
                    ", insurdRela='" + insurdRela + '\'' +
                    ", color='" + color + '\'' +
                    ", medFeeCalcFlag='" + medFeeCalcFlag + '\'' +
                    ", grpType='" + grpType + '\'' +
                    ", lstEdtNm='" + lstEdtNm + '\'' +
                    ", hosAdmiRgtYn='" + hosAdmiRgtYn + '\'' +
                    ", nursRgtYn='" + nursRgtYn + '\'' +
                    ", vitalYn='" + vitalYn + '\'' +
                    ", pregInfo='" + pregInfo + '\'' +
                    ", manageNo='" + manageNo + '\'' +
                    ", clamExceptYn='" + clamExceptYn + '\'' +
                    ", taxObjectYn='" + taxObjectYn + '\'' +
                    ", incomeExceptYn='" + incomeExceptYn + '\'' +
                    ", docColor='" + docColor + '\'' +
                    ", bloodSugarYn='" + bloodSugarYn + '\'' +
                    ", smsAgreeYn='" + smsAgreeYn + '\'' +
                    ", prtPrescription='" + prtPrescription + '\'' +
                    ", insptStage='" + insptStage + '\'' +
                    ", imageYn='" + imageYn + '\'' +
                    ", hosAdmiRgtSort=" + hosAdmiRgtSort +
                    ", consultTm='" + consultTm + '\'' +
                    '}';
        }
    }
}

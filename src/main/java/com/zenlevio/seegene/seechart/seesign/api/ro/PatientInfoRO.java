/*
 * Holds the result of a Gson-bound reply: a list of PatientInfo records read from the JSON key
 * SelectReportCollections, plus one string read from the key SelectRCNootropicNarcoticsReports.
 * Every PatientInfo field is a String, and each field's @SerializedName key is spelled the same as
 * the field. The fields cover patient, hospital, insurance, doctor, date, diagnosis and
 * stay-period values. Neither class computes or checks anything: getters return one field, setters
 * replace one field, and the two toString methods build text from the stored values. Data comes in
 * through Gson or the setters and goes out through the getters, with no state shared between
 * records.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with no explicit constructor, so both fields stay null until Gson or a setter
 * fills them; it keeps no other state and applies no defaults.
 */
public class PatientInfoRO {

    /**
     * Gson fills this with one PatientInfo per element of the JSON array, in array order. If the
     * key is absent the field stays null, while an empty array gives an empty list, so callers
     * must check for null before iterating.
     */
    @SerializedName("SelectReportCollections")
    private List<PatientInfo> infos;
    /**
     * Kept as raw text and never parsed here. A JSON object or array under this key makes Gson
     * fail instead of binding, because the target type is String.
     */
    @SerializedName("SelectRCNootropicNarcoticsReports")
    private String selectRCNootropicNarcoticsReports;

    /**
     * Returns the stored list reference itself, so adding or removing elements through the result
     * changes the list held by this object.
     */
    public List<PatientInfo> getInfos() {
        return infos;
    }

    /**
     * Stores the caller's list reference as given, with no copy and no null check. Later changes
     * the caller makes to that list show up here, and passing null clears the field.
     */
    public void setInfos(List<PatientInfo> infos) {
        this.infos = infos;
    }

    /**
     * Returns the raw text exactly as stored. The class does not split or decode it.
     */
    public String getSelectRCNootropicNarcoticsReports() {
        return selectRCNootropicNarcoticsReports;
    }

    /**
     * Replaces the text with no format check; null is accepted.
     */
    public void setSelectRCNootropicNarcoticsReports(String selectRCNootropicNarcoticsReports) {
        this.selectRCNootropicNarcoticsReports = selectRCNootropicNarcoticsReports;
    }

    @Override
    public String toString() {
        // The list part comes from List.toString, which calls PatientInfo.toString on each
        // element. With two records the output reads infos=[PatientInfo{...}, PatientInfo{...}]. A
        // null list prints infos=null, unquoted, while the string field is wrapped in single
        // quotes, so a null there prints as 'null'.
        return "PatientInfoRO{" +
                "infos=" + infos +
                ", selectRCNootropicNarcoticsReports='" + selectRCNootropicNarcoticsReports + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so creating one in Java code needs an enclosing instance, as in
     * ro.new PatientInfo(). Every field is a String that stays null until set, and no setter
     * validates format, length or consistency between related fields.
     */
    public class PatientInfo implements Serializable {

        /**
         * Gson matches JSON keys by the annotation text, not by the field name. Renaming a Java
         * field leaves the wire format alone, but editing an annotation string changes which key
         * is read and written, and the match is case-sensitive.
         */
        @SerializedName("ReportNo")
        private String ReportNo; //검진번호
        @SerializedName("PtNo")
        private String PtNo;// 환자 번호
        @SerializedName("FullSsn")
        private String FullSsn;//환자 주민번호
        @SerializedName("PtKorNm")
        private String PtKorNm;// 환자 한글이름
        @SerializedName("PtEngNm")
        private String PtEngNm;// 환자 영문이름
        @SerializedName("Sex")
        private String Sex;// 환자 성별
        @SerializedName("BrthDd")
        private String BrthDd;// 환자 생년월일
        /**
         * Stored on its own; nothing here derives it from BrthDd or keeps the two in step. Setting
         * one leaves the other unchanged.
         */
        @SerializedName("BrthDdEng")
        private String BrthDdEng;
        @SerializedName("Age")
        private String Age;// 환자 나이
        @SerializedName("Addr")
        private String Addr;// 환자 주소
        @SerializedName("HpNo")
        private String HpNo;// 환자 핸드폰 번호

        //Hospital info
        @SerializedName("HosNm")
        private String HosNm;// 병원 영문이름
        @SerializedName("HosNmNo")
        private String HosNmNo;// 병원 이름
        @SerializedName("HosAddr")
        private String HosAddr;// 병원 주소
        @SerializedName("HosTelNo")
        private String HosTelNo;// 병원 전화번호
        @SerializedName("HosNo")
        private String HosNo;// 병원 번호
        @SerializedName("InduHosNo")
        private String InduHosNo;// 동종 전문기관 번호

        @SerializedName("HosCeoNm")
        private String HosCeoNm;// 병원장 이름
        /**
         * HosFaxNo, HosEmail and CorpNo have no Korean note. Like the other hospital fields, they
         * are free text with no format check.
         */
        @SerializedName("HosFaxNo")
        private String HosFaxNo;
        @SerializedName("HosEmail")
        private String HosEmail;
        @SerializedName("CorpNo")
        private String CorpNo;

        //Insurance info
        @SerializedName("InsuNo")
        private String InsuNo;
        @SerializedName("InsurdNm")
        private String InsurdNm;// 피보험자 이름
        /**
         * InsurdSsn1, InsurdSsn2 and InsurdSsn are three separate fields. Setting InsurdSsn does
         * not split it into the two parts, and setting the parts does not join them into
         * InsurdSsn, so a sender or caller must fill whichever ones the consumer reads.
         */
        @SerializedName("InsurdSsn1")
        private String InsurdSsn1;// 피보험자 주민번호 at 1번째 칸
        @SerializedName("InsurdSsn2")
        private String InsurdSsn2;// 피보험자 주민번호 at 2번째 칸
        @SerializedName("InsurdSsn")
        private String InsurdSsn;// 피보험자 주민번호
        @SerializedName("InsurdRelaNm")
        private String InsurdRelaNm;// 피보험자와의 관계
        /**
         * The class never maps InsurMark to InsurMarkNm; both must arrive together. The same holds
         * for DrIdDept and DrDeptNm below.
         */
        @SerializedName("InsurMark")
        private String InsurMark;// 보험종류 code
        @SerializedName("InsurMarkNm")
        private String InsurMarkNm;// 보험종류 text

        //Doctor in charge info
        @SerializedName("DrIdDept")
        private String DrIdDept;// 담당의사 진료과목 code
        @SerializedName("DrNm")
        private String DrNm;// 담당의사 이름
        @SerializedName("DrDeptNm")
        private String DrDeptNm;// 담당의사 진료과목
        @SerializedName("DrLicenseNo")
        private String DrLicenseNo;// 담당의사 면허 번호
        @SerializedName("SpclDrLicnsNo")
        private String SpclDrLicnsNo;// 담당 전문의 번호

        /**
         * The value is held as an opaque String and is never decoded or checked here. toString
         * includes it in full, so its whole length appears in that output.
         */
        @SerializedName("Signature")
        private String Signature;//이미지

        /**
         * Today and TodayEng are copied from input only. Nothing in this class reads the clock, so
         * they hold whatever the sender put in the JSON.
         */
        @SerializedName("Today")
        private String Today;// 오늘 날짜(한국어)
        @SerializedName("TodayEng")
        private String TodayEng;// 오늘 날짜(영어)

        /**
         * Free text rather than an enum, so any value, including null or an empty string, is
         * accepted without complaint.
         */
        @SerializedName("SelectedField")
        private String SelectedField;// 병원 타입

        //진단일
        @SerializedName("DiagDd")
        private String DiagDd;// 진단일
        /**
         * Independent of DiagDd, like the other Eng fields; neither value is formatted from the
         * other.
         */
        @SerializedName("DiagDdEng")
        private String DiagDdEng;// 진단일(영어)
        @SerializedName("MedDd")
        private String MedDd;// 발행일
        @SerializedName("EstmCd")
        private String EstmCd;// 진단 소견

        //진단목록
        @SerializedName("DiagnosisMainCode")
        private String DiagnosisMainCode;
        /**
         * The diagnosis list has one main slot plus sub slots numbered 1 to 11. Each slot is
         * spread across matching Code, Name and Dd fields, and the shared number suffix is the
         * only link between them. No check ensures that a slot with a code also has a name or a
         * date.
         */
        @SerializedName("DiagnosisMainName")
        private String DiagnosisMainName;
        @SerializedName("DiagnosisSubCode1")
        private String DiagnosisSubCode1;
        @SerializedName("DiagnosisSubCode2")
        private String DiagnosisSubCode2;
        @SerializedName("DiagnosisSubCode3")
        private String DiagnosisSubCode3;
        @SerializedName("DiagnosisSubCode4")
        private String DiagnosisSubCode4;
        @SerializedName("DiagnosisSubCode5")
        private String DiagnosisSubCode5;
        @SerializedName("DiagnosisSubCode6")
        private String DiagnosisSubCode6;
        @SerializedName("DiagnosisSubCode7")
        private String DiagnosisSubCode7;
        /**
         * Declared between DiagnosisSubCode7 and DiagnosisSubCode8, but field order does not
         * affect Gson binding. Embedded JSON must arrive as a quoted, escaped string, because a
         * nested object under this key cannot bind to a String.
         */
        @SerializedName("Json")
        private String Json;
        @SerializedName("DiagnosisSubCode8")
        private String DiagnosisSubCode8;
        @SerializedName("DiagnosisSubCode9")
        private String DiagnosisSubCode9;
        @SerializedName("DiagnosisSubCode10")
        private String DiagnosisSubCode10;
        @SerializedName("DiagnosisSubCode11")
        private String DiagnosisSubCode11;
        @SerializedName("DiagnosisSubName1")
        private String DiagnosisSubName1;
        @SerializedName("DiagnosisSubName2")
        private String DiagnosisSubName2;
        @SerializedName("DiagnosisSubName3")
        private String DiagnosisSubName3;
        @SerializedName("DiagnosisSubName4")
        private String DiagnosisSubName4;
        @SerializedName("DiagnosisSubName5")
        private String DiagnosisSubName5;
        @SerializedName("DiagnosisSubName6")
        private String DiagnosisSubName6;
        @SerializedName("DiagnosisSubName7")
        private String DiagnosisSubName7;
        @SerializedName("DiagnosisSubName8")
        private String DiagnosisSubName8;
        @SerializedName("DiagnosisSubName9")
        private String DiagnosisSubName9;
        @SerializedName("DiagnosisSubName10")
        private String DiagnosisSubName10;
        @SerializedName("DiagnosisSubName11")
        private String DiagnosisSubName11;
        /**
         * The main diagnosis date. Like each DiagnosisSubDdN, it pairs with the code and name of
         * the same slot only by naming.
         */
        @SerializedName("DiagnosisMainDd")
        private String DiagnosisMainDd;
        @SerializedName("DiagnosisSubDd1")
        private String DiagnosisSubDd1;
        @SerializedName("DiagnosisSubDd2")
        private String DiagnosisSubDd2;
        @SerializedName("DiagnosisSubDd3")
        private String DiagnosisSubDd3;
        @SerializedName("DiagnosisSubDd4")
        private String DiagnosisSubDd4;
        @SerializedName("DiagnosisSubDd5")
        private String DiagnosisSubDd5;
        @SerializedName("DiagnosisSubDd6")
        private String DiagnosisSubDd6;
        @SerializedName("DiagnosisSubDd7")
        private String DiagnosisSubDd7;
        @SerializedName("DiagnosisSubDd8")
        private String DiagnosisSubDd8;
        @SerializedName("DiagnosisSubDd9")
        private String DiagnosisSubDd9;
        @SerializedName("DiagnosisSubDd10")
        private String DiagnosisSubDd10;
        /**
         * Eleven is the fixed number of sub slots. Gson by default ignores JSON keys with no
         * matching field, so a DiagnosisSubCode12 sent by the server would be dropped silently.
         */
        @SerializedName("DiagnosisSubDd11")
        private String DiagnosisSubDd11;

        //진료일자 array
        @SerializedName("MedDateArray")
        private String MedDateArray;// 진료일시(array)

        // 입원기간
        @SerializedName("MedInTermFrom")
        private String MedInTermFrom;// 입원기간 시작 (년 월 일)
        @SerializedName("MedInTermTo")
        private String MedInTermTo;// 입원기간 끝 (년 월 일)
        /**
         * Dates and times of the stay are split across separate fields. MedInTermFrom and
         * MedInTermFromTm must be read together to get a full start point, and the same applies to
         * the end pair.
         */
        @SerializedName("MedInTermFromTm")
        private String MedInTermFromTm;// 입원기간 시작 시간
        @SerializedName("MedInTermToTm")
        private String MedInTermToTm;// 입원기간 끝 시간
        /**
         * A plain string supplied by the sender. It is not computed from MedInTermFrom and
         * MedInTermTo, so changing either date through a setter does not update it.
         */
        @SerializedName("MedInTermDay")
        private String MedInTermDay;

        // 외래기간
        @SerializedName("MedOutTermFrom")
        private String MedOutTermFrom;// 외래 시작 날
        @SerializedName("MedOutTermTo")
        private String MedOutTermTo;// 외래 끝 날
        /**
         * Like MedInTermDay, it is not derived from MedOutTermFrom and MedOutTermTo.
         */
        @SerializedName("MedOutTermDay")
        private String MedOutTermDay;

        /**
         * Not computed from the inpatient and outpatient day counts. If MedInTermDay is "3" and
         * MedOutTermDay is "2", this class does not produce "5"; the field holds only what was
         * sent.
         */
        @SerializedName("MedAllTermDay")
        private String MedAllTermDay;
        @SerializedName("MedTm")
        private String MedTm;
        /**
         * The annotation spelling is the exact key Gson looks for. A sender using a differently
         * spelled key leaves this field null with no error.
         */
        @SerializedName("ValueStrNomal")
        private String ValueStrNomal;
        @SerializedName("ValueStrSick1")
        private String ValueStrSick1;
        @SerializedName("ValueStrSick2")
        private String ValueStrSick2;
        @SerializedName("ValueStrSick3")
        private String ValueStrSick3;

        /**
         * Each getter returns its field directly with no default, so an unset or absent key comes
         * back as null.
         */
        public String getReportNo() {
            return ReportNo;
        }

        /**
         * Each setter assigns the field without this., which works only because the parameter name
         * starts lowercase and the field uppercase. Making the two names identical would turn the
         * line into a self-assignment that leaves the field unchanged.
         */
        public void setReportNo(String reportNo) {
            ReportNo = reportNo;
        }

        public String getPtNo() {
            return PtNo;
        }

        public void setPtNo(String ptNo) {
            PtNo = ptNo;
        }

        public String getFullSsn() {
            return FullSsn;
        }

        public void setFullSsn(String fullSsn) {
            FullSsn = fullSsn;
        }

        public String getPtKorNm() {
            return PtKorNm;
        }

        public void setPtKorNm(String ptKorNm) {
            PtKorNm = ptKorNm;
        }

        public String getPtEngNm() {
            return PtEngNm;
        }

        public void setPtEngNm(String ptEngNm) {
            PtEngNm = ptEngNm;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public String getBrthDd() {
            return BrthDd;
        }

        public void setBrthDd(String brthDd) {
            BrthDd = brthDd;
        }

        public String getBrthDdEng() {
            return BrthDdEng;
        }

        public void setBrthDdEng(String brthDdEng) {
            BrthDdEng = brthDdEng;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String age) {
            Age = age;
        }

        public String getAddr() {
            return Addr;
        }

        public void setAddr(String addr) {
            Addr = addr;
        }

        public String getHpNo() {
            return HpNo;
        }

        public void setHpNo(String hpNo) {
            HpNo = hpNo;
        }

        public String getHosNm() {
            return HosNm;
        }

        public void setHosNm(String hosNm) {
            HosNm = hosNm;
        }

        public String getHosNmNo() {
            return HosNmNo;
        }

        public void setHosNmNo(String hosNmNo) {
            HosNmNo = hosNmNo;
        }

        public String getHosAddr() {
            return HosAddr;
        }

        public void setHosAddr(String hosAddr) {
            HosAddr = hosAddr;
        }

        public String getHosTelNo() {
            return HosTelNo;
        }

        public void setHosTelNo(String hosTelNo) {
            HosTelNo = hosTelNo;
        }

        public String getHosNo() {
            return HosNo;
        }

        public void setHosNo(String hosNo) {
            HosNo = hosNo;
        }

        public String getInduHosNo() {
            return InduHosNo;
        }

        public void setInduHosNo(String induHosNo) {
            InduHosNo = induHosNo;
        }

        public String getHosCeoNm() {
            return HosCeoNm;
        }

        public void setHosCeoNm(String hosCeoNm) {
            HosCeoNm = hosCeoNm;
        }

        public String getHosFaxNo() {
            return HosFaxNo;
        }

        public void setHosFaxNo(String hosFaxNo) {
            HosFaxNo = hosFaxNo;
        }

        public String getHosEmail() {
            return HosEmail;
        }

        public void setHosEmail(String hosEmail) {
            HosEmail = hosEmail;
        }

        public String getCorpNo() {
            return CorpNo;
        }

        public void setCorpNo(String corpNo) {
            CorpNo = corpNo;
        }

        public String getInsuNo() {
            return InsuNo;
        }

        public void setInsuNo(String insuNo) {
            InsuNo = insuNo;
        }

        public String getInsurdNm() {
            return InsurdNm;
        }

        public void setInsurdNm(String insurdNm) {
            InsurdNm = insurdNm;
        }

        public String getInsurdSsn1() {
            return InsurdSsn1;
        }

        public void setInsurdSsn1(String insurdSsn1) {
            InsurdSsn1 = insurdSsn1;
        }

        public String getInsurdSsn2() {
            return InsurdSsn2;
        }

        public void setInsurdSsn2(String insurdSsn2) {
            InsurdSsn2 = insurdSsn2;
        }

        /**
         * Returns only this one field; it does not fall back to joining InsurdSsn1 and InsurdSsn2
         * when this one is null.
         */
        public String getInsurdSsn() {
            return InsurdSsn;
        }

        public void setInsurdSsn(String insurdSsn) {
            InsurdSsn = insurdSsn;
        }

        public String getInsurdRelaNm() {
            return InsurdRelaNm;
        }

        public void setInsurdRelaNm(String insurdRelaNm) {
            InsurdRelaNm = insurdRelaNm;
        }

        public String getInsurMark() {
            return InsurMark;
        }

        public void setInsurMark(String insurMark) {
            InsurMark = insurMark;
        }

        public String getInsurMarkNm() {
            return InsurMarkNm;
        }

        public void setInsurMarkNm(String insurMarkNm) {
            InsurMarkNm = insurMarkNm;
        }

        public String getDrIdDept() {
            return DrIdDept;
        }

        public void setDrIdDept(String drIdDept) {
            DrIdDept = drIdDept;
        }

        public String getDrNm() {
            return DrNm;
        }

        public void setDrNm(String drNm) {
            DrNm = drNm;
        }

        public String getDrDeptNm() {
            return DrDeptNm;
        }

        public void setDrDeptNm(String drDeptNm) {
            DrDeptNm = drDeptNm;
        }

        public String getDrLicenseNo() {
            return DrLicenseNo;
        }

        public void setDrLicenseNo(String drLicenseNo) {
            DrLicenseNo = drLicenseNo;
        }

        public String getSpclDrLicnsNo() {
            return SpclDrLicnsNo;
        }

        public void setSpclDrLicnsNo(String spclDrLicnsNo) {
            SpclDrLicnsNo = spclDrLicnsNo;
        }

        public String getSignature() {
            return Signature;
        }

        public void setSignature(String signature) {
            Signature = signature;
        }

        public String getToday() {
            return Today;
        }

        public void setToday(String today) {
            Today = today;
        }

        public String getTodayEng() {
            return TodayEng;
        }

        public void setTodayEng(String todayEng) {
            TodayEng = todayEng;
        }

        public String getSelectedField() {
            return SelectedField;
        }

        public void setSelectedField(String selectedField) {
            SelectedField = selectedField;
        }

        public String getDiagDd() {
            return DiagDd;
        }

        public void setDiagDd(String diagDd) {
            DiagDd = diagDd;
        }

        public String getDiagDdEng() {
            return DiagDdEng;
        }

        public void setDiagDdEng(String diagDdEng) {
            DiagDdEng = diagDdEng;
        }

        public String getMedDd() {
            return MedDd;
        }

        public void setMedDd(String medDd) {
            MedDd = medDd;
        }

        public String getEstmCd() {
            return EstmCd;
        }

        public void setEstmCd(String estmCd) {
            EstmCd = estmCd;
        }

        public String getDiagnosisMainCode() {
            return DiagnosisMainCode;
        }

        public void setDiagnosisMainCode(String diagnosisMainCode) {
            DiagnosisMainCode = diagnosisMainCode;
        }

        public String getDiagnosisMainName() {
            return DiagnosisMainName;
        }

        public void setDiagnosisMainName(String diagnosisMainName) {
            DiagnosisMainName = diagnosisMainName;
        }

        public String getDiagnosisSubCode1() {
            return DiagnosisSubCode1;
        }

        public void setDiagnosisSubCode1(String diagnosisSubCode1) {
            DiagnosisSubCode1 = diagnosisSubCode1;
        }

        public String getDiagnosisSubCode2() {
            return DiagnosisSubCode2;
        }

        public void setDiagnosisSubCode2(String diagnosisSubCode2) {
            DiagnosisSubCode2 = diagnosisSubCode2;
        }

        public String getDiagnosisSubCode3() {
            return DiagnosisSubCode3;
        }

        public void setDiagnosisSubCode3(String diagnosisSubCode3) {
            DiagnosisSubCode3 = diagnosisSubCode3;
        }

        public String getDiagnosisSubCode4() {
            return DiagnosisSubCode4;
        }

        public void setDiagnosisSubCode4(String diagnosisSubCode4) {
            DiagnosisSubCode4 = diagnosisSubCode4;
        }

        public String getDiagnosisSubCode5() {
            return DiagnosisSubCode5;
        }

        public void setDiagnosisSubCode5(String diagnosisSubCode5) {
            DiagnosisSubCode5 = diagnosisSubCode5;
        }

        public String getDiagnosisSubCode6() {
            return DiagnosisSubCode6;
        }

        public void setDiagnosisSubCode6(String diagnosisSubCode6) {
            DiagnosisSubCode6 = diagnosisSubCode6;
        }

        public String getDiagnosisSubCode7() {
            return DiagnosisSubCode7;
        }

        public void setDiagnosisSubCode7(String diagnosisSubCode7) {
            DiagnosisSubCode7 = diagnosisSubCode7;
        }

        /**
         * Returns the embedded text unparsed. Turning it into objects, and handling a null or
         * malformed value, is left to the caller.
         */
        public String getJson() {
            return Json;
        }

        public void setJson(String json) {
            Json = json;
        }

        public String getDiagnosisSubCode8() {
            return DiagnosisSubCode8;
        }

        public void setDiagnosisSubCode8(String diagnosisSubCode8) {
            DiagnosisSubCode8 = diagnosisSubCode8;
        }

        public String getDiagnosisSubCode9() {
            return DiagnosisSubCode9;
        }

        public void setDiagnosisSubCode9(String diagnosisSubCode9) {
            DiagnosisSubCode9 = diagnosisSubCode9;
        }

        public String getDiagnosisSubCode10() {
            return DiagnosisSubCode10;
        }

        public void setDiagnosisSubCode10(String diagnosisSubCode10) {
            DiagnosisSubCode10 = diagnosisSubCode10;
        }

        public String getDiagnosisSubCode11() {
            return DiagnosisSubCode11;
        }

        public void setDiagnosisSubCode11(String diagnosisSubCode11) {
            DiagnosisSubCode11 = diagnosisSubCode11;
        }

        public String getDiagnosisSubName1() {
            return DiagnosisSubName1;
        }

        public void setDiagnosisSubName1(String diagnosisSubName1) {
            DiagnosisSubName1 = diagnosisSubName1;
        }

        public String getDiagnosisSubName2() {
            return DiagnosisSubName2;
        }

        public void setDiagnosisSubName2(String diagnosisSubName2) {
            DiagnosisSubName2 = diagnosisSubName2;
        }

        public String getDiagnosisSubName3() {
            return DiagnosisSubName3;
        }

        public void setDiagnosisSubName3(String diagnosisSubName3) {
            DiagnosisSubName3 = diagnosisSubName3;
        }

        public String getDiagnosisSubName4() {
            return DiagnosisSubName4;
        }

        public void setDiagnosisSubName4(String diagnosisSubName4) {
            DiagnosisSubName4 = diagnosisSubName4;
        }

        public String getDiagnosisSubName5() {
            return DiagnosisSubName5;
        }

        public void setDiagnosisSubName5(String diagnosisSubName5) {
            DiagnosisSubName5 = diagnosisSubName5;
        }

        public String getDiagnosisSubName6() {
            return DiagnosisSubName6;
        }

        public void setDiagnosisSubName6(String diagnosisSubName6) {
            DiagnosisSubName6 = diagnosisSubName6;
        }

        public String getDiagnosisSubName7() {
            return DiagnosisSubName7;
        }

        public void setDiagnosisSubName7(String diagnosisSubName7) {
            DiagnosisSubName7 = diagnosisSubName7;
        }

        public String getDiagnosisSubName8() {
            return DiagnosisSubName8;
        }

        public void setDiagnosisSubName8(String diagnosisSubName8) {
            DiagnosisSubName8 = diagnosisSubName8;
        }

        public String getDiagnosisSubName9() {
            return DiagnosisSubName9;
        }

        public void setDiagnosisSubName9(String diagnosisSubName9) {
            DiagnosisSubName9 = diagnosisSubName9;
        }

        public String getDiagnosisSubName10() {
            return DiagnosisSubName10;
        }

        public void setDiagnosisSubName10(String diagnosisSubName10) {
            DiagnosisSubName10 = diagnosisSubName10;
        }

        public String getDiagnosisSubName11() {
            return DiagnosisSubName11;
        }

        public void setDiagnosisSubName11(String diagnosisSubName11) {
            DiagnosisSubName11 = diagnosisSubName11;
        }

        public String getDiagnosisMainDd() {
            return DiagnosisMainDd;
        }

        public void setDiagnosisMainDd(String diagnosisMainDd) {
            DiagnosisMainDd = diagnosisMainDd;
        }

        public String getDiagnosisSubDd1() {
            return DiagnosisSubDd1;
        }

        public void setDiagnosisSubDd1(String diagnosisSubDd1) {
            DiagnosisSubDd1 = diagnosisSubDd1;
        }

        public String getDiagnosisSubDd2() {
            return DiagnosisSubDd2;
        }

        public void setDiagnosisSubDd2(String diagnosisSubDd2) {
            DiagnosisSubDd2 = diagnosisSubDd2;
        }

        public String getDiagnosisSubDd3() {
            return DiagnosisSubDd3;
        }

        public void setDiagnosisSubDd3(String diagnosisSubDd3) {
            DiagnosisSubDd3 = diagnosisSubDd3;
        }

        public String getDiagnosisSubDd4() {
            return DiagnosisSubDd4;
        }

        public void setDiagnosisSubDd4(String diagnosisSubDd4) {
            DiagnosisSubDd4 = diagnosisSubDd4;
        }

        public String getDiagnosisSubDd5() {
            return DiagnosisSubDd5;
        }

        public void setDiagnosisSubDd5(String diagnosisSubDd5) {
            DiagnosisSubDd5 = diagnosisSubDd5;
        }

        public String getDiagnosisSubDd6() {
            return DiagnosisSubDd6;
        }

        public void setDiagnosisSubDd6(String diagnosisSubDd6) {
            DiagnosisSubDd6 = diagnosisSubDd6;
        }

        public String getDiagnosisSubDd7() {
            return DiagnosisSubDd7;
        }

        public void setDiagnosisSubDd7(String diagnosisSubDd7) {
            DiagnosisSubDd7 = diagnosisSubDd7;
        }

        public String getDiagnosisSubDd8() {
            return DiagnosisSubDd8;
        }

        public void setDiagnosisSubDd8(String diagnosisSubDd8) {
            DiagnosisSubDd8 = diagnosisSubDd8;
        }

        public String getDiagnosisSubDd9() {
            return DiagnosisSubDd9;
        }

        public void setDiagnosisSubDd9(String diagnosisSubDd9) {
            DiagnosisSubDd9 = diagnosisSubDd9;
        }

        public String getDiagnosisSubDd10() {
            return DiagnosisSubDd10;
        }

        public void setDiagnosisSubDd10(String diagnosisSubDd10) {
            DiagnosisSubDd10 = diagnosisSubDd10;
        }

        public String getDiagnosisSubDd11() {
            return DiagnosisSubDd11;
        }

        public void setDiagnosisSubDd11(String diagnosisSubDd11) {
            DiagnosisSubDd11 = diagnosisSubDd11;
        }

        /**
         * Despite being described as an array, it comes back as one string. Splitting it into
         * individual dates is up to the caller, because this class does not parse it.
         */
        public String getMedDateArray() {
            return MedDateArray;
        }

        public void setMedDateArray(String medDateArray) {
            MedDateArray = medDateArray;
        }

        public String getMedInTermFrom() {
            return MedInTermFrom;
        }

        public void setMedInTermFrom(String medInTermFrom) {
            MedInTermFrom = medInTermFrom;
        }

        public String getMedInTermTo() {
            return MedInTermTo;
        }

        public void setMedInTermTo(String medInTermTo) {
            MedInTermTo = medInTermTo;
        }

        public String getMedInTermFromTm() {
            return MedInTermFromTm;
        }

        public void setMedInTermFromTm(String medInTermFromTm) {
            MedInTermFromTm = medInTermFromTm;
        }

        public String getMedInTermToTm() {
            return MedInTermToTm;
        }

        public void setMedInTermToTm(String medInTermToTm) {
            MedInTermToTm = medInTermToTm;
        }

        public String getMedInTermDay() {
            return MedInTermDay;
        }

        public void setMedInTermDay(String medInTermDay) {
            MedInTermDay = medInTermDay;
        }

        public String getMedOutTermFrom() {
            return MedOutTermFrom;
        }

        public void setMedOutTermFrom(String medOutTermFrom) {
            MedOutTermFrom = medOutTermFrom;
        }

        public String getMedOutTermTo() {
            return MedOutTermTo;
        }

        public void setMedOutTermTo(String medOutTermTo) {
            MedOutTermTo = medOutTermTo;
        }

        public String getMedOutTermDay() {
            return MedOutTermDay;
        }

        public void setMedOutTermDay(String medOutTermDay) {
            MedOutTermDay = medOutTermDay;
        }

        /**
         * A string, not a number. Numeric use needs parsing, and Integer.parseInt throws
         * NumberFormatException on null, an empty string or non-digit text.
         */
        public String getMedAllTermDay() {
            return MedAllTermDay;
        }

        public void setMedAllTermDay(String medAllTermDay) {
            MedAllTermDay = medAllTermDay;
        }

        public String getMedTm() {
            return MedTm;
        }

        public void setMedTm(String medTm) {
            MedTm = medTm;
        }

        public String getValueStrNomal() {
            return ValueStrNomal;
        }

        public void setValueStrNomal(String valueStrNomal) {
            ValueStrNomal = valueStrNomal;
        }

        public String getValueStrSick1() {
            return ValueStrSick1;
        }

        public void setValueStrSick1(String valueStrSick1) {
            ValueStrSick1 = valueStrSick1;
        }

        public String getValueStrSick2() {
            return ValueStrSick2;
        }

        public void setValueStrSick2(String valueStrSick2) {
            ValueStrSick2 = valueStrSick2;
        }

        public String getValueStrSick3() {
            return ValueStrSick3;
        }

        /**
         * The last setter. It behaves like the rest: a direct assignment with no check and no
         * effect on any other field.
         */
        public void setValueStrSick3(String valueStrSick3) {
            ValueStrSick3 = valueStrSick3;
        }

        @Override
        public String toString() {
            // Builds Name='value' pairs joined by commas, mostly in declaration order, with Json
            // moved to the end. Values are inserted unescaped, and null becomes the text null. For
            // example, ReportNo null and PtNo "7" give PatientInfo{ReportNo='null', PtNo='7',
            // ...}, so a null value cannot be told apart from the literal string "null". A quote
            // inside a value is printed as is.
            return "PatientInfo{" +
                    "ReportNo='" + ReportNo + '\'' +
                    ", PtNo='" + PtNo + '\'' +
                    ", FullSsn='" + FullSsn + '\'' +
                    ", PtKorNm='" + PtKorNm + '\'' +
                    ", PtEngNm='" + PtEngNm + '\'' +
                    ", Sex='" + Sex + '\'' +
                    ", BrthDd='" + BrthDd + '\'' +
                    ", BrthDdEng='" + BrthDdEng + '\'' +
                    ", Age='" + Age + '\'' +
                    ", Addr='" + Addr + '\'' +
                    ", HpNo='" + HpNo + '\'' +
                    ", HosNm='" + HosNm + '\'' +
                    ", HosNmNo='" + HosNmNo + '\'' +
                    ", HosAddr='" + HosAddr + '\'' +
                    ", HosTelNo='" + HosTelNo + '\'' +
                    ", HosNo='" + HosNo + '\'' +
                    ", InduHosNo='" + InduHosNo + '\'' +
                    ", HosCeoNm='" + HosCeoNm + '\'' +
                    ", HosFaxNo='" + HosFaxNo + '\'' +
                    ", HosEmail='" + HosEmail + '\'' +
                    ", CorpNo='" + CorpNo + '\'' +
                    ", InsuNo='" + InsuNo + '\'' +
                    ", InsurdNm='" + InsurdNm + '\'' +
                    ", InsurdSsn1='" + InsurdSsn1 + '\'' +
                    ", InsurdSsn2='" + InsurdSsn2 + '\'' +
                    ", InsurdSsn='" + InsurdSsn + '\'' +
                    ", InsurdRelaNm='" + InsurdRelaNm + '\'' +
                    ", InsurMark='" + InsurMark + '\'' +
                    ", InsurMarkNm='" + InsurMarkNm + '\'' +
                    ", DrIdDept='" + DrIdDept + '\'' +
                    ", DrNm='" + DrNm + '\'' +
                    ", DrDeptNm='" + DrDeptNm + '\'' +
                    ", DrLicenseNo='" + DrLicenseNo + '\'' +
                    ", SpclDrLicnsNo='" + SpclDrLicnsNo + '\'' +
                    ", Signature='" + Signature + '\'' +
                    ", Today='" + Today + '\'' +
                    ", TodayEng='" + TodayEng + '\'' +
                    ", SelectedField='" + SelectedField + '\'' +
                    ", DiagDd='" + DiagDd + '\'' +
                    ", DiagDdEng='" + DiagDdEng + '\'' +
                    ", MedDd='" + MedDd + '\'' +
                    ", EstmCd='" + EstmCd + '\'' +
                    ", DiagnosisMainCode='" + DiagnosisMainCode + '\'' +
                    ", DiagnosisMainName='" + DiagnosisMainName + '\'' +
                    ", DiagnosisSubCode1='" + DiagnosisSubCode1 + '\'' +
                    ", DiagnosisSubCode2='" + DiagnosisSubCode2 + '\'' +
                    ", DiagnosisSubCode3='" + DiagnosisSubCode3 + '\'' +
                    ", DiagnosisSubCode4='" + DiagnosisSubCode4 + '\'' +
                    ", DiagnosisSubCode5='" + DiagnosisSubCode5 + '\'' +
                    ", DiagnosisSubCode6='" + DiagnosisSubCode6 + '\'' +
                    ", DiagnosisSubCode7='" + DiagnosisSubCode7 + '\'' +
                    ", DiagnosisSubCode8='" + DiagnosisSubCode8 + '\'' +
                    ", DiagnosisSubCode9='" + DiagnosisSubCode9 + '\'' +
                    ", DiagnosisSubCode10='" + DiagnosisSubCode10 + '\'' +
                    ", DiagnosisSubCode11='" + DiagnosisSubCode11 + '\'' +
                    ", DiagnosisSubName1='" + DiagnosisSubName1 + '\'' +
                    ", DiagnosisSubName2='" + DiagnosisSubName2 + '\'' +
                    ", DiagnosisSubName3='" + DiagnosisSubName3 + '\'' +
                    ", DiagnosisSubName4='" + DiagnosisSubName4 + '\'' +
                    ", DiagnosisSubName5='" + DiagnosisSubName5 + '\'' +
                    ", DiagnosisSubName6='" + DiagnosisSubName6 + '\'' +
                    ", DiagnosisSubName7='" + DiagnosisSubName7 + '\'' +
                    ", DiagnosisSubName8='" + DiagnosisSubName8 + '\'' +
                    ", DiagnosisSubName9='" + DiagnosisSubName9 + '\'' +
                    ", DiagnosisSubName10='" + DiagnosisSubName10 + '\'' +
                    ", DiagnosisSubName11='" + DiagnosisSubName11 + '\'' +
                    ", DiagnosisMainDd='" + DiagnosisMainDd + '\'' +
                    ", DiagnosisSubDd1='" + DiagnosisSubDd1 + '\'' +
                    ", DiagnosisSubDd2='" + DiagnosisSubDd2 + '\'' +
                    ", DiagnosisSubDd3='" + DiagnosisSubDd3 + '\'' +
                    ", DiagnosisSubDd4='" + DiagnosisSubDd4 + '\'' +
                    ", DiagnosisSubDd5='" + DiagnosisSubDd5 + '\'' +
                    ", DiagnosisSubDd6='" + DiagnosisSubDd6 + '\'' +
                    ", DiagnosisSubDd7='" + DiagnosisSubDd7 + '\'' +
                    ", DiagnosisSubDd9='" + DiagnosisSubDd9 + '\'' +
                    ", DiagnosisSubDd10='" + DiagnosisSubDd10 + '\'' +
                    ", DiagnosisSubDd11='" + DiagnosisSubDd11 + '\'' +
                    ", MedDateArray='" + MedDateArray + '\'' +
                    ", MedInTermFrom='" + MedInTermFrom + '\'' +
                    ", MedInTermTo='" + MedInTermTo + '\'' +
                    ", MedInTermFromTm='" + MedInTermFromTm + '\'' +
                    ", MedInTermToTm='" + MedInTermToTm + '\'' +
                    ", MedInTermDay='" + MedInTermDay + '\'' +
                    ", MedOutTermFrom='" + MedOutTermFrom + '\'' +
                    ", MedOutTermTo='" + MedOutTermTo + '\'' +
                    ", MedOutTermDay='" + MedOutTermDay + '\'' +
                    ", MedAllTermDay='" + MedAllTermDay + '\'' +
                    ", MedTm='" + MedTm + '\'' +
                    ", ValueStrNomal='" + ValueStrNomal + '\'' +
                    ", ValueStrSick1='" + ValueStrSick1 + '\'' +
                    ", ValueStrSick2='" + ValueStrSick2 + '\'' +
                    ", ValueStrSick3='" + ValueStrSick3 + '\'' +
                    ", Json='" + Json + '\'' +
                    '}';
        }
    }
}

/*
 * Holds the reply of a search call as two arrays of flat string records, filled by Gson: one main
 * registration record per row, and a list of sub records that carry address fields. Gson fills
 * each public field from the JSON key named in its @SerializedName, matching case exactly. It
 * leaves a field null when its key is absent. Both record types repeat HosCd, PtNo, MedDd and
 * RgtCretNo, but nothing here links a sub record to its main record, so a caller pairing them must
 * match those four values itself. Every field is a String, so no value is parsed or checked when
 * read.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * There is no constructor or setter: the public fields are written directly by Gson or by callers.
 */
public class MjSearchRO {

    /**
     * Main records from the CheckUpPatientRegistrationInfos array, in the order of that JSON
     * array. It stays null, not empty, when the reply has no such key.
     */
    @SerializedName("CheckUpPatientRegistrationInfos")
    public ArrayList<CheckUpPatientRegistrationInfo> checkUpPatientRegistrationInfos;

    /**
     * Sub records from CheckUpPatientRegistrationSubInfos. Their count need not equal the main
     * list's, since the two arrays are read independently.
     */
    @SerializedName("CheckUpPatientRegistrationSubInfos")
    public ArrayList<CheckUpPatientRegistrationSubInfo> checkUpPatientRegistrationSubInfos;

    /**
     * Calls toString() on both lists directly, so both must be non-null. An object built from JSON
     * lacking either array throws NullPointerException here, while an empty array prints as [].
     * Each element prints through its own toString below.
     */
    @Override
    public String toString() {
        return "MjSearchRO{" +
                "checkUpPatientRegistrationInfos=" + checkUpPatientRegistrationInfos.toString() +
                ", checkUpPatientRegistrationSubInfos=" + checkUpPatientRegistrationSubInfos.toString() +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance holds a hidden reference to an enclosing
     * MjSearchRO, and code outside must create one as outer.new CheckUpPatientRegistrationInfo().
     * Its 77 String fields are declared in alphabetical order of their JSON keys, which makes a
     * key easy to find.
     */
    public class CheckUpPatientRegistrationInfo {

        /**
         * A JSON null and a missing key both leave a field null, and an empty string stays an
         * empty string; no field has a default.
         */
        @SerializedName("BoneMineralDensity")
        public String boneMineralDensity;
        @SerializedName("BrchCd")
        public String brchCd;
        @SerializedName("BreastMakeYn")
        public String breastMakeYn;
        @SerializedName("BreastSlfRtDivCd")
        public String breastSlfRtDivCd;
        @SerializedName("BreastYn")
        public String breastYn;
        @SerializedName("BsnpCd")
        public String bsnpCd;
        @SerializedName("CancerQuestionnaireMakeYn")
        public String cancerQuestionnaireMakeYn;
        @SerializedName("CervicalMakeYn")
        public String cervicalMakeYn;
        @SerializedName("CervicalSlfRtDivCd")
        public String cervicalSlfRtDivCd;
        @SerializedName("CervicalYn")
        public String cervicalYn;
        @SerializedName("CheckUpClamYn")
        public String checkUpClamYn;
        @SerializedName("CheckUpPlace")
        public String checkUpPlace;
        @SerializedName("CheckUpYear")
        public String checkUpYear;
        @SerializedName("CognitiveImpairment")
        public String cognitiveImpairment;
        @SerializedName("ColorectalMakeYn")
        public String colorectalMakeYn;
        @SerializedName("CtrsColorectalSlfRtDivCd")
        public String ctrsColorectalSlfRtDivCd;
        @SerializedName("CtrsColorectalYn")
        public String ctrsColorectalYn;
        @SerializedName("CtrsStomachSlfRtDivCd")
        public String ctrsStomachSlfRtDivCd;
        @SerializedName("CtrsStomachYn")
        public String ctrsStomachYn;
        @SerializedName("DentalPlaque")
        public String dentalPlaque;
        /**
         * Matched only against the exact key Depressio; a reply using any other spelling leaves
         * this field null.
         */
        @SerializedName("Depressio")
        public String depressio;
        @SerializedName("DetlAddr")
        public String detlAddr;
        @SerializedName("DisSafeManageYn")
        public String disSafeManageYn;
        @SerializedName("Dyslipidemia")
        public String dyslipidemia;
        @SerializedName("EarlyPsychosis")
        public String earlyPsychosis;
        @SerializedName("EmailAddr")
        public String emailAddr;
        @SerializedName("EmailYn")
        public String emailYn;
        @SerializedName("EscpColorectalSlfRtDivCd")
        public String escpColorectalSlfRtDivCd;
        @SerializedName("EscpColorectalYn")
        public String escpColorectalYn;
        @SerializedName("EscpStomachSlfRtDivCd")
        public String escpStomachSlfRtDivCd;
        @SerializedName("EscpStomachYn")
        public String escpStomachYn;
        /**
         * The FstEdt and LstEdt pairs are plain strings with no format enforced, so comparing two
         * of them as text orders them correctly only if the server sends a fixed-width form.
         */
        @SerializedName("FstEdtDt")
        public String fstEdtDt;
        @SerializedName("FstEdtId")
        public String fstEdtId;
        @SerializedName("GeneralMakeYn")
        public String generalMakeYn;
        @SerializedName("GeneralYn")
        public String generalYn;
        @SerializedName("HcNoCd")
        public String hcNoCd;
        @SerializedName("HcNoNm")
        public String hcNoNm;
        @SerializedName("HepatitisB")
        public String hepatitisB;
        @SerializedName("HepatitisC")
        public String hepatitisC;
        @SerializedName("HicClcdNm")
        public String hicClcdNm;
        @SerializedName("HicNo")
        public String hicNo;
        @SerializedName("HosCd")
        public String hosCd;
        @SerializedName("HpNo")
        public String hpNo;
        @SerializedName("InsuCd")
        public String insuCd;
        @SerializedName("IsrpSpCd")
        public String isrpSpCd;
        @SerializedName("LifeHabitMakeYn")
        public String lifeHabitMakeYn;
        @SerializedName("LifeHabitYn")
        public String lifeHabitYn;
        @SerializedName("LiverFstSlfRtDivCd")
        public String liverFstSlfRtDivCd;
        @SerializedName("LiverFstYn")
        public String liverFstYn;
        @SerializedName("LiverMakeYn")
        public String liverMakeYn;
        @SerializedName("LiverSndSlfRtDivCd")
        public String liverSndSlfRtDivCd;
        @SerializedName("LiverSndYn")
        public String liverSndYn;
        @SerializedName("LstEdtDt")
        public String lstEdtDt;
        @SerializedName("LstEdtId")
        public String lstEdtId;
        @SerializedName("LungMakeYn")
        public String lungMakeYn;
        @SerializedName("LungSlfRtDivCd")
        public String lungSlfRtDivCd;
        @SerializedName("LungYn")
        public String lungYn;
        @SerializedName("MedDd")
        public String medDd;
        @SerializedName("MedDeptCd")
        public String medDeptCd;
        @SerializedName("MedDrId")
        public String medDrId;
        @SerializedName("MedfYn")
        public String medfYn;
        @SerializedName("OcBlColorectalSlfRtDivCd")
        public String ocBlColorectalSlfRtDivCd;
        @SerializedName("OcBlColorectalYn")
        public String ocBlColorectalYn;
        @SerializedName("OralQuestionnaireMakeYn")
        public String oralQuestionnaireMakeYn;
        @SerializedName("OralYn")
        public String oralYn;
        @SerializedName("PtKorNm")
        public String ptKorNm;
        @SerializedName("PtNo")
        public String ptNo;
        @SerializedName("QuestionnaireMakeYn")
        public String questionnaireMakeYn;
        @SerializedName("RgtCretNo")
        public String rgtCretNo;
        @SerializedName("RsltNtcMethod")
        public String rsltNtcMethod;
        @SerializedName("RsltUseAgreDd")
        public String rsltUseAgreDd;
        @SerializedName("RsltUseAgreYn")
        public String rsltUseAgreYn;
        @SerializedName("SeniorBodyFunction")
        public String seniorBodyFunction;
        @SerializedName("Sex")
        public String sex;
        @SerializedName("SexBrth")
        public String sexBrth;
        @SerializedName("Ssn")
        public String ssn;
        @SerializedName("StomachMakeYn")
        public String stomachMakeYn;

        /**
         * Prints all 77 fields, but in a different order from the declarations, starting with
         * hosCd, ptNo and ptKorNm. Each value is wrapped in single quotes, and a null prints as
         * 'null', so the output cannot tell a null from the text "null". A new field needs both an
         * annotated declaration and an entry here, or it will be parsed but never shown in logs.
         */
        @Override
        public String toString() {
            return "CheckUpPatientRegistrationInfo{" +
                    "hosCd='" + hosCd + '\'' +
                    ", ptNo='" + ptNo + '\'' +
                    ", ptKorNm='" + ptKorNm + '\'' +
                    ", sex='" + sex + '\'' +
                    ", medDd='" + medDd + '\'' +
                    ", rgtCretNo='" + rgtCretNo + '\'' +
                    ", medDeptCd='" + medDeptCd + '\'' +
                    ", medDrId='" + medDrId + '\'' +
                    ", checkUpYear='" + checkUpYear + '\'' +
                    ", isrpSpCd='" + isrpSpCd + '\'' +
                    ", hicNo='" + hicNo + '\'' +
                    ", hicClcdNm='" + hicClcdNm + '\'' +
                    ", brchCd='" + brchCd + '\'' +
                    ", hcNoCd='" + hcNoCd + '\'' +
                    ", hcNoNm='" + hcNoNm + '\'' +
                    ", bsnpCd='" + bsnpCd + '\'' +
                    ", checkUpPlace='" + checkUpPlace + '\'' +
                    ", generalYn='" + generalYn + '\'' +
                    ", medfYn='" + medfYn + '\'' +
                    ", oralYn='" + oralYn + '\'' +
                    ", lifeHabitYn='" + lifeHabitYn + '\'' +
                    ", dyslipidemia='" + dyslipidemia + '\'' +
                    ", hepatitisB='" + hepatitisB + '\'' +
                    ", boneMineralDensity='" + boneMineralDensity + '\'' +
                    ", cognitiveImpairment='" + cognitiveImpairment + '\'' +
                    ", depressio='" + depressio + '\'' +
                    ", seniorBodyFunction='" + seniorBodyFunction + '\'' +
                    ", dentalPlaque='" + dentalPlaque + '\'' +
                    ", ctrsStomachYn='" + ctrsStomachYn + '\'' +
                    ", escpStomachYn='" + escpStomachYn + '\'' +
                    ", ocBlColorectalYn='" + ocBlColorectalYn + '\'' +
                    ", ctrsColorectalYn='" + ctrsColorectalYn + '\'' +
                    ", escpColorectalYn='" + escpColorectalYn + '\'' +
                    ", liverFstYn='" + liverFstYn + '\'' +
                    ", liverSndYn='" + liverSndYn + '\'' +
                    ", breastYn='" + breastYn + '\'' +
                    ", cervicalYn='" + cervicalYn + '\'' +
                    ", lungYn='" + lungYn + '\'' +
                    ", ctrsStomachSlfRtDivCd='" + ctrsStomachSlfRtDivCd + '\'' +
                    ", escpStomachSlfRtDivCd='" + escpStomachSlfRtDivCd + '\'' +
                    ", ocBlColorectalSlfRtDivCd='" + ocBlColorectalSlfRtDivCd + '\'' +
                    ", ctrsColorectalSlfRtDivCd='" + ctrsColorectalSlfRtDivCd + '\'' +
                    ", escpColorectalSlfRtDivCd='" + escpColorectalSlfRtDivCd + '\'' +
                    ", liverFstSlfRtDivCd='" + liverFstSlfRtDivCd + '\'' +
                    ", liverSndSlfRtDivCd='" + liverSndSlfRtDivCd + '\'' +
                    ", breastSlfRtDivCd='" + breastSlfRtDivCd + '\'' +
                    ", cervicalSlfRtDivCd='" + cervicalSlfRtDivCd + '\'' +
                    ", lungSlfRtDivCd='" + lungSlfRtDivCd + '\'' +
                    ", disSafeManageYn='" + disSafeManageYn + '\'' +
                    ", rsltUseAgreYn='" + rsltUseAgreYn + '\'' +
                    ", rsltUseAgreDd='" + rsltUseAgreDd + '\'' +
                    ", checkUpClamYn='" + checkUpClamYn + '\'' +
                    ", emailYn='" + emailYn + '\'' +
                    ", emailAddr='" + emailAddr + '\'' +
                    ", ssn='" + ssn + '\'' +
                    ", sexBrth='" + sexBrth + '\'' +
                    ", fstEdtId='" + fstEdtId + '\'' +
                    ", fstEdtDt='" + fstEdtDt + '\'' +
                    ", lstEdtId='" + lstEdtId + '\'' +
                    ", lstEdtDt='" + lstEdtDt + '\'' +
                    ", generalMakeYn='" + generalMakeYn + '\'' +
                    ", lifeHabitMakeYn='" + lifeHabitMakeYn + '\'' +
                    ", questionnaireMakeYn='" + questionnaireMakeYn + '\'' +
                    ", oralQuestionnaireMakeYn='" + oralQuestionnaireMakeYn + '\'' +
                    ", stomachMakeYn='" + stomachMakeYn + '\'' +
                    ", liverMakeYn='" + liverMakeYn + '\'' +
                    ", colorectalMakeYn='" + colorectalMakeYn + '\'' +
                    ", breastMakeYn='" + breastMakeYn + '\'' +
                    ", cervicalMakeYn='" + cervicalMakeYn + '\'' +
                    ", lungMakeYn='" + lungMakeYn + '\'' +
                    ", cancerQuestionnaireMakeYn='" + cancerQuestionnaireMakeYn + '\'' +
                    ", hpNo='" + hpNo + '\'' +
                    ", detlAddr='" + detlAddr + '\'' +
                    ", rsltNtcMethod='" + rsltNtcMethod + '\'' +
                    ", insuCd='" + insuCd + '\'' +
                    ", earlyPsychosis='" + earlyPsychosis + '\'' +
                    ", hepatitisC='" + hepatitisC + '\'' +
                    '}';
        }
    }

    /**
     * Also a non-static inner class, so it needs an enclosing MjSearchRO when built by hand. Its
     * 13 String fields follow the same null-on-missing rule as the main record.
     */
    public class CheckUpPatientRegistrationSubInfo {

        @SerializedName("Addr")
        public String addr;
        @SerializedName("DetlAddr")
        public String detlAddr;
        @SerializedName("FstEdtDt")
        public String fstEdtDt;
        @SerializedName("FstEdtId")
        public String fstEdtId;
        @SerializedName("HosCd")
        public String hosCd;
        @SerializedName("LstEdtDt")
        public String lstEdtDt;
        @SerializedName("LstEdtId")
        public String lstEdtId;
        @SerializedName("MedDd")
        public String medDd;
        @SerializedName("PtNo")
        public String ptNo;
        @SerializedName("RgtCretNo")
        public String rgtCretNo;
        /**
         * Seq is kept as a String, so sorting sub records by it compares text: "10" sorts before
         * "9" unless the caller parses it first.
         */
        @SerializedName("Seq")
        public String seq;
        @SerializedName("Zip")
        public String zip;
        @SerializedName("ZipSeq")
        public String zipSeq;

        /**
         * Prints all 13 fields, leading with the four keys shared with the main record, then seq,
         * zip, zipSeq and the two address fields, and ending with the edit id and date pairs. A
         * null shows as 'null', as in the main record.
         */
        @Override
        public String toString() {
            return "CheckUpPatientRegistrationSubInfo{" +
                    "hosCd='" + hosCd + '\'' +
                    ", ptNo='" + ptNo + '\'' +
                    ", medDd='" + medDd + '\'' +
                    ", rgtCretNo='" + rgtCretNo + '\'' +
                    ", seq='" + seq + '\'' +
                    ", zip='" + zip + '\'' +
                    ", zipSeq='" + zipSeq + '\'' +
                    ", addr='" + addr + '\'' +
                    ", detlAddr='" + detlAddr + '\'' +
                    ", fstEdtId='" + fstEdtId + '\'' +
                    ", fstEdtDt='" + fstEdtDt + '\'' +
                    ", lstEdtId='" + lstEdtId + '\'' +
                    ", lstEdtDt='" + lstEdtDt + '\'' +
                    '}';
        }
    }
}

/*
 * Holds one Gson-mapped response that pairs a parameter object (param) with two lists:
 * PatientOrderInfo entries from the key PatientPastMedicalRecordInfos, and
 * PatientPastReptRecordInfo entries from PatientPastReptRecordInfos. Gson fills each field by its
 * @SerializedName key, or by the plain field name where no annotation is present. The getters and
 * setters only pass values through. The only logic is compareTo, which orders responses by the
 * toDd text of their param, read with the pattern yyyyMMdd, newest first, and puts the larger
 * sendCount first when the toDd texts are equal. Every field of the two inner classes is a String,
 * so numbers and flags stay exactly as the text that was received.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;
import com.zenlevio.seegene.seechart.seesign.api.po.PatientOrderInfoPO;
import com.zenlevio.seegene.seechart.seesign.util.DateUtil;

import java.util.Date;
import java.util.List;

/**
 * Implementing Comparable lets a list of these responses go straight to a sort call. The order
 * depends on nothing but param, so every element in a sorted list needs a non-null param with a
 * toDd. Sorting a mixed list with one response missing param stops with an exception partway
 * through.
 */
public class PatientOrderInfoRO implements Comparable<PatientOrderInfoRO>{

  /**
   * The parameter object read from the key param. compareTo reads toDd and sendCount from it, on
   * both sides of every comparison. A payload without this key leaves the field null, and that
   * response then cannot take part in a sort.
   */
  @SerializedName("param")
  private PatientOrderInfoPO param;
  /**
   * The Java name infos differs from its JSON key. Renaming the field does not affect mapping, but
   * changing the annotation string stops existing payloads from filling it. When the key is
   * absent, Gson leaves the field null rather than making an empty list.
   */
  @SerializedName("PatientPastMedicalRecordInfos")
  private List<PatientOrderInfo> infos;
  /**
   * Entries under PatientPastReptRecordInfos land here as PatientPastReptRecordInfo objects. As
   * with infos, an absent key gives null, not an empty list, so check before iterating.
   */
  @SerializedName("PatientPastReptRecordInfos")
  private List<PatientPastReptRecordInfo> bills;

  /**
   * Returns the list reference this object holds, not a copy. Adding or removing entries through
   * the returned list changes this response and what toString prints.
   */
  public List<PatientOrderInfo> getInfos() {
    return infos;
  }

  /**
   * Stores the given reference as it is. A null argument is accepted and later shows as infos=null
   * in toString.
   */
  public void setInfos(List<PatientOrderInfo> infos) {
    this.infos = infos;
  }

  /**
   * Returns the held reference, not a copy. Callers that change the list change this response.
   */
  public List<PatientPastReptRecordInfo> getBills() {
    return bills;
  }

  /**
   * Accepts any list, including null. Nothing here checks that the entries belong to this
   * response.
   */
  public void setBills(List<PatientPastReptRecordInfo> bills) {
    this.bills = bills;
  }

  /**
   * compareTo calls this on both objects. param is the only value the ordering uses.
   */
  public PatientOrderInfoPO getParam() {
    return param;
  }

  /**
   * Replacing param can move this response in any sorted list that holds it. Sort such a list
   * again after calling this, or the list stays in the old order.
   */
  public void setParam(PatientOrderInfoPO param) {
    this.param = param;
  }

  /**
   * Prints only the infos list; param and bills are left out. The list text comes from the list's
   * own toString, which calls PatientOrderInfo.toString on each entry. One response with many
   * entries therefore gives a very long single line.
   */
  @Override
  public String toString() {
    return "PatientOrderInfoRO{" +
        "infos=" + infos +
        '}';
  }

  /**
   * Orders by param.toDd descending, then by param.sendCount descending. The equals test on the
   * raw text runs first, so the two texts are parsed only when they differ. A null param on either
   * side, or a null toDd on this side, throws NullPointerException before any comparison. Example:
   * responses X with an earlier toDd, and Y and Z sharing a later toDd with sendCount 1 and 4,
   * sort as Z, Y, X.
   */
  @Override
  public int compareTo(PatientOrderInfoRO o) {
    //descending

    if(this.getParam().getToDd().equals(o.getParam().getToDd())){
      // Example: counts 3 and 1 give -1 for the 3 side, which puts the higher count first; equal
      // counts give 0.
      return Integer.compare(o.getParam().getSendCount(), this.getParam().getSendCount());
    }else{
      // Both texts are read with the same day-only pattern, so only the day takes part in this
      // branch. The returned Date is used on the return line without a null check, so a null from
      // DateUtil.getDate ends in NullPointerException there.
      Date begin = DateUtil.getDate(this.getParam().getToDd(), "yyyyMMdd");
      // The other side's day. The names begin and end only record which side each value came from:
      // begin is this, end is o.
      Date end = DateUtil.getDate(o.getParam().getToDd(), "yyyyMMdd");
      // Compares epoch milliseconds. The later day returns -1 and so sorts earlier, giving newest
      // first; two texts of the same day give 0.
      return Long.compare(end.getTime(), begin.getTime());
    }
  }


  /**
   * A flat record mapped from one element of the PatientPastReptRecordInfos array, with an
   * explicit JSON key on every field. It is a non-static inner class, so Java code that builds one
   * with new needs an enclosing instance, written as outer.new PatientPastReptRecordInfo(). All of
   * its fields are Strings, including the ones ending in Amt. Amounts must be parsed before
   * arithmetic, and an absent key leaves its field null.
   */
  public class PatientPastReptRecordInfo{

    /**
     * The keys in this class start with a capital letter, and Gson matches keys with exact case.
     * hosCd is filled only from HosCd, never from hoscd.
     */
    @SerializedName("HosCd")
    private String hosCd;//병원코드
    @SerializedName("PtNo")
    private String ptNo;//환자번호
    /**
     * Kept as the raw text that was sent, with no format check. This differs from toDd in the
     * outer compareTo, which is parsed as yyyyMMdd.
     */
    @SerializedName("MedDd")
    private String medDd;//진료일자
    @SerializedName("RgtCretNo")
    private String rgtCretNo;//등록증번호
    /**
     * Held as text. If the values are digits, comparing them as strings puts 10 before 9, because
     * '1' sorts below '9'. Parse them before ordering numerically.
     */
    @SerializedName("Seq")
    private String seq;//시퀀스
    @SerializedName("MedDeptCd")
    private String medDeptCd;//진료과코드
    @SerializedName("MedDrId")
    private String medDrId;//진료의ID
    @SerializedName("MedTm")
    private String medTm;//진료시각
    @SerializedName("MedDivCd")
    private String medDivCd;//진료구분코드
    @SerializedName("RgtGb")
    private String rgtGb;//등록구분
    @SerializedName("RgtStusCd")
    private String rgtStusCd; //등록상태코드
    @SerializedName("ChosGb")
    private String chosGb;//초진구분
    @SerializedName("MnSubDivCd")
    private String mnSubDivCd;// 외래세부구분코드
    @SerializedName("InsuCd")
    private String insuCd;//보험구분코드
    @SerializedName("InsuSubCd")
    private String insuSubCd;//보험세부구분코드
    @SerializedName("InsuSubResnCd")
    private String insuSubResnCd;//보험세부사유코드
    @SerializedName("InsurMark")
    private String insurMark;//보험기호
    @SerializedName("ReduCd")
    private String reduCd;//감면코드
    @SerializedName("HosRsnCd")
    private String hosRsnCd;//내원사유코드
    @SerializedName("MedFeeCalcGb")
    private String medFeeCalcGb;//진료비계산구분
    @SerializedName("HosAdmiRgtYn")
    private String hosAdmiRgtYn;//입원등록여부
    /**
     * Like its neighbours, a plain String with no value set enforced. Any test on it has to
     * compare text, for example with equals, rather than read a boolean.
     */
    @SerializedName("NursRgtYn")
    private String nursRgtYn;
    /**
     * Same handling as nursRgtYn: the text read from DrRgtYn, unchecked.
     */
    @SerializedName("DrRgtYn")
    private String drRgtYn;
    @SerializedName("ReCalcGb")
    private String reCalcGb;//재계산구분
    @SerializedName("TodayAdmiYn")
    private String todayAdmiYn;
    /**
     * Like medDd, a date-like text taken as sent. Nothing in this class parses it or compares it
     * with other dates.
     */
    @SerializedName("RcptDd")
    private String rcptDd;//수납일자
    @SerializedName("RcptNo")
    private String rcptNo;//수납번호
    @SerializedName("RcptSeq")
    private String rcptSeq;//수납일련번호
    @SerializedName("HoutPrcpNo")
    private String houtPrcpNo;//원외처방번호
    @SerializedName("HinPrcpNo")
    private String hinPrcpNo;//원내처방번호
    @SerializedName("MedYymm")
    private String medYymm;//진료년월
    @SerializedName("RcptYymm")
    private String rcptYymm;//영수년월



    /**
     * Read from ReqYn as text. Nothing here gives a default when the key is absent, so the field
     * stays null.
     */
    @SerializedName("ReqYn")
    private String reqYn;

    @SerializedName("MedcSelfChagCd")
    private String medcSelfChagCd;//고가의료장비자부담코드

    /**
     * Amount kept as text. To use it in a sum, parse it first. An absent key gives null, and
     * Integer.parseInt(null) throws NumberFormatException, so check for null before parsing.
     */
    @SerializedName("MedcAmt")
    private String medcAmt;//고가의료장비금액
    @SerializedName("MedcCnfmNo")
    private String medcCnfmNo;//고가의료장비 확인번호
    @SerializedName("MedcReqInstCd")
    private String medcReqInstCd;//고가의료장비 신청기관코드
    @SerializedName("ObsGb")
    private String obsGb;//관찰구분
    @SerializedName("MedCmplYn")
    private String medCmplYn;//진료완료여부
    @SerializedName("PrcpYn")
    private String prcpYn;//처방여부
    @SerializedName("PrcpDt")
    private String prcpDt;//처방일자
    @SerializedName("TodayRsltYn")
    private String todayRsltYn;//당일결과여부
    @SerializedName("DisrYn")
    private String disrYn;//중증여부
    @SerializedName("MedNo")
    private String medNo;//진료번호
    @SerializedName("HealthResnCd")
    private String healthResnCd;//건강보험사유코드
    @SerializedName("RcptId")
    private String rcptId;
    @SerializedName("RcptTerm")
    private String rcptTerm;
    @SerializedName("RcptTm")
    private String rcptTm;//수납시각
    @SerializedName("StartCalc")
    private String startCalc;//계산시작
    @SerializedName("EndCalc")
    private String endCalc;//계산종료
    @SerializedName("RcptStat")
    private String rcptStat;//수납상태
    /**
     * This class does no arithmetic. medTotAmt is not checked against the pay, spay and npay
     * amounts below; it is simply the text under MedTotAmt.
     */
    @SerializedName("MedTotAmt")
    private String medTotAmt;//수납총액
    @SerializedName("PayAmt")
    private String payAmt;//급여금액
    /**
     * The key SPayAmt maps to a field spelled spayAmt. The accessors follow the field spelling
     * (getSpayAmt, setSpayAmt), not the key.
     */
    @SerializedName("SPayAmt")
    private String spayAmt;//선별급여금액
    /**
     * Likewise, NPayAmt is read into npayAmt, and the accessors use the lowercase-p spelling.
     */
    @SerializedName("NPayAmt")
    private String npayAmt;//비급여금액
    @SerializedName("SlfTotAmt")
    private String slfTotAmt;//본인부담총액
    @SerializedName("PaySlfAmt")
    private String paySlfAmt;// 급여본인부담
    @SerializedName("SPaySlfAmt")
    private String spaySlfAmt;//선별급여본인부담금액
    @SerializedName("NPaySlfAmt")
    private String npaySlfAmt;//비급여본인부담금액
    @SerializedName("AbAmt")
    private String abAmt;//감액금액
    @SerializedName("AbSlfAmt")
    private String abSlfAmt;// 감액자부담금액
    @SerializedName("AbReqAmt")
    private String abReqAmt;//감액청구금액
    @SerializedName("PayInsurSlfAmt")
    private String payInsurSlfAmt;//급여보험자부담금액
    /**
     * The key is spelled SPAyInsurSlfAmt, with a capital A after SP, unlike SPaySlfAmt above. Gson
     * fills this field only when the payload uses that exact casing, and it writes the same
     * spelling when serializing.
     */
    @SerializedName("SPAyInsurSlfAmt")
    private String spayInsurSlfAmt;//선별급여보험자부담금
    @SerializedName("NPayInsurSlfAmt")
    private String npayInsurSlfAmt;//비급여보험자부담금
    @SerializedName("DisrAmt")
    private String disrAmt;//중증산정금액
    @SerializedName("SupportAmt")
    private String supportAmt; //정부지원금
    @SerializedName("HalthAmt")
    private String halthAmt; //공단부담금
    @SerializedName("DcntAmt")
    private String dcntAmt;//할인금액
    @SerializedName("ReduAmt")
    private String reduAmt;//경감금액
    /**
     * Held as text from UncoAmt. The pair uncoAmt and uncoInAmt is kept as two separate values;
     * neither is derived from the other.
     */
    @SerializedName("UncoAmt")
    private String uncoAmt;
    @SerializedName("UncoInAmt")
    private String uncoInAmt;
    @SerializedName("BlodAmt")
    private String blodAmt;
    /**
     * The card, cash and trns amounts come in three sets: plain, Pre and Final. This class keeps
     * all nine as separate texts and computes none of them from the others.
     */
    @SerializedName("CardAmt")
    private String cardAmt;
    @SerializedName("CashAmt")
    private String cashAmt;//현금합계
    @SerializedName("TrnsAmt")
    private String trnsAmt;//계좌이체합계
    /**
     * The Pre set starts here and mirrors cardAmt, cashAmt and trnsAmt above. A change to one
     * set's keys should be checked against the other two.
     */
    @SerializedName("PreCardAmt")
    private String preCardAmt;
    @SerializedName("PreCashAmt")
    private String preCashAmt;//기납부현금금액
    @SerializedName("PreTrnsAmt")
    private String preTrnsAmt;//기납부계좌이체금액
    /**
     * The Final set. Like every amount here, these are read as given, with no check that they
     * equal the plain set plus the Pre set.
     */
    @SerializedName("FinalCardAmt")
    private String finalCardAmt;//최종카드금액
    @SerializedName("FinalCashAmt")
    private String finalCashAmt;//최종현금금액
    @SerializedName("FinalTrnsAmt")
    private String finalTrnsAmt;//최종계좌이체금액
    /**
     * A single String under PatInfo. With Gson's default String handling, a number here is read as
     * its text, but an object or array makes the whole read fail.
     */
    @SerializedName("PatInfo")
    private String patInfo;
    @SerializedName("TaxObjectYn")
    private String taxObjectYn;
    /**
     * The Trpt amounts sit beside SlfTotAmt and MedTotAmt as separate keys. Nothing here copies
     * one into the other.
     */
    @SerializedName("TrptSlfTotAmt")
    private String trptSlfTotAmt;//전송본인부담총액
    @SerializedName("TrptMedTotAmt")
    private String trptMedTotAmt; //전송수납총액


    /**
     * From here to the end of the class, each accessor returns or stores its field unchanged, with
     * no parsing, trimming or null check. Callers get exactly the text Gson read, or null for an
     * absent key.
     */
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

    /**
     * Returns the text of medDd. Converting it to a date is up to the caller.
     */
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

    public String getSeq() {
      return seq;
    }

    public void setSeq(String seq) {
      this.seq = seq;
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

    public String getMedTm() {
      return medTm;
    }

    public void setMedTm(String medTm) {
      this.medTm = medTm;
    }

    public String getMedDivCd() {
      return medDivCd;
    }

    public void setMedDivCd(String medDivCd) {
      this.medDivCd = medDivCd;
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

    public String getChosGb() {
      return chosGb;
    }

    public void setChosGb(String chosGb) {
      this.chosGb = chosGb;
    }

    public String getMnSubDivCd() {
      return mnSubDivCd;
    }

    public void setMnSubDivCd(String mnSubDivCd) {
      this.mnSubDivCd = mnSubDivCd;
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

    public String getDrRgtYn() {
      return drRgtYn;
    }

    public void setDrRgtYn(String drRgtYn) {
      this.drRgtYn = drRgtYn;
    }

    public String getReCalcGb() {
      return reCalcGb;
    }

    public void setReCalcGb(String reCalcGb) {
      this.reCalcGb = reCalcGb;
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

    /**
     * The value is text. A leading zero, if present, is kept here but would be lost by parsing it
     * as an int.
     */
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

    public String getHinPrcpNo() {
      return hinPrcpNo;
    }

    public void setHinPrcpNo(String hinPrcpNo) {
      this.hinPrcpNo = hinPrcpNo;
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

    public String getMedcAmt() {
      return medcAmt;
    }

    public void setMedcAmt(String medcAmt) {
      this.medcAmt = medcAmt;
    }

    public String getMedcCnfmNo() {
      return medcCnfmNo;
    }

    public void setMedcCnfmNo(String medcCnfmNo) {
      this.medcCnfmNo = medcCnfmNo;
    }

    public String getMedcReqInstCd() {
      return medcReqInstCd;
    }

    public void setMedcReqInstCd(String medcReqInstCd) {
      this.medcReqInstCd = medcReqInstCd;
    }

    public String getObsGb() {
      return obsGb;
    }

    public void setObsGb(String obsGb) {
      this.obsGb = obsGb;
    }

    public String getMedCmplYn() {
      return medCmplYn;
    }

    public void setMedCmplYn(String medCmplYn) {
      this.medCmplYn = medCmplYn;
    }

    public String getPrcpYn() {
      return prcpYn;
    }

    public void setPrcpYn(String prcpYn) {
      this.prcpYn = prcpYn;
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

    public String getMedNo() {
      return medNo;
    }

    public void setMedNo(String medNo) {
      this.medNo = medNo;
    }

    public String getHealthResnCd() {
      return healthResnCd;
    }

    public void setHealthResnCd(String healthResnCd) {
      this.healthResnCd = healthResnCd;
    }

    public String getRcptId() {
      return rcptId;
    }

    public void setRcptId(String rcptId) {
      this.rcptId = rcptId;
    }

    public String getRcptTerm() {
      return rcptTerm;
    }

    public void setRcptTerm(String rcptTerm) {
      this.rcptTerm = rcptTerm;
    }

    public String getRcptTm() {
      return rcptTm;
    }

    public void setRcptTm(String rcptTm) {
      this.rcptTm = rcptTm;
    }

    public String getStartCalc() {
      return startCalc;
    }

    public void setStartCalc(String startCalc) {
      this.startCalc = startCalc;
    }

    public String getEndCalc() {
      return endCalc;
    }

    public void setEndCalc(String endCalc) {
      this.endCalc = endCalc;
    }

    public String getRcptStat() {
      return rcptStat;
    }

    public void setRcptStat(String rcptStat) {
      this.rcptStat = rcptStat;
    }

    /**
     * Returns the total as text. Callers that add amounts must parse each value first; a null
     * return means the key was absent.
     */
    public String getMedTotAmt() {
      return medTotAmt;
    }

    public void setMedTotAmt(String medTotAmt) {
      this.medTotAmt = medTotAmt;
    }

    public String getPayAmt() {
      return payAmt;
    }

    public void setPayAmt(String payAmt) {
      this.payAmt = payAmt;
    }

    /**
     * Named after the field spelling, so code that looks for getSPayAmt will not find it.
     */
    public String getSpayAmt() {
      return spayAmt;
    }

    public void setSpayAmt(String spayAmt) {
      this.spayAmt = spayAmt;
    }

    public String getNpayAmt() {
      return npayAmt;
    }

    public void setNpayAmt(String npayAmt) {
      this.npayAmt = npayAmt;
    }

    public String getSlfTotAmt() {
      return slfTotAmt;
    }

    public void setSlfTotAmt(String slfTotAmt) {
      this.slfTotAmt = slfTotAmt;
    }

    public String getPaySlfAmt() {
      return paySlfAmt;
    }

    public void setPaySlfAmt(String paySlfAmt) {
      this.paySlfAmt = paySlfAmt;
    }

    public String getSpaySlfAmt() {
      return spaySlfAmt;
    }

    public void setSpaySlfAmt(String spaySlfAmt) {
      this.spaySlfAmt = spaySlfAmt;
    }

    public String getNpaySlfAmt() {
      return npaySlfAmt;
    }

    public void setNpaySlfAmt(String npaySlfAmt) {
      this.npaySlfAmt = npaySlfAmt;
    }

    public String getAbAmt() {
      return abAmt;
    }

    public void setAbAmt(String abAmt) {
      this.abAmt = abAmt;
    }

    public String getAbSlfAmt() {
      return abSlfAmt;
    }

    public void setAbSlfAmt(String abSlfAmt) {
      this.abSlfAmt = abSlfAmt;
    }

    public String getAbReqAmt() {
      return abReqAmt;
    }

    public void setAbReqAmt(String abReqAmt) {
      this.abReqAmt = abReqAmt;
    }

    public String getPayInsurSlfAmt() {
      return payInsurSlfAmt;
    }

    public void setPayInsurSlfAmt(String payInsurSlfAmt) {
      this.payInsurSlfAmt = payInsurSlfAmt;
    }

    /**
     * Named from the field spayInsurSlfAmt, not from the unusual casing of its JSON key.
     */
    public String getSpayInsurSlfAmt() {
      return spayInsurSlfAmt;
    }

    public void setSpayInsurSlfAmt(String spayInsurSlfAmt) {
      this.spayInsurSlfAmt = spayInsurSlfAmt;
    }

    public String getNpayInsurSlfAmt() {
      return npayInsurSlfAmt;
    }

    public void setNpayInsurSlfAmt(String npayInsurSlfAmt) {
      this.npayInsurSlfAmt = npayInsurSlfAmt;
    }

    public String getDisrAmt() {
      return disrAmt;
    }

    public void setDisrAmt(String disrAmt) {
      this.disrAmt = disrAmt;
    }

    public String getSupportAmt() {
      return supportAmt;
    }

    public void setSupportAmt(String supportAmt) {
      this.supportAmt = supportAmt;
    }

    public String getHalthAmt() {
      return halthAmt;
    }

    public void setHalthAmt(String halthAmt) {
      this.halthAmt = halthAmt;
    }

    public String getDcntAmt() {
      return dcntAmt;
    }

    public void setDcntAmt(String dcntAmt) {
      this.dcntAmt = dcntAmt;
    }

    public String getReduAmt() {
      return reduAmt;
    }

    public void setReduAmt(String reduAmt) {
      this.reduAmt = reduAmt;
    }

    public String getUncoAmt() {
      return uncoAmt;
    }

    public void setUncoAmt(String uncoAmt) {
      this.uncoAmt = uncoAmt;
    }

    public String getUncoInAmt() {
      return uncoInAmt;
    }

    public void setUncoInAmt(String uncoInAmt) {
      this.uncoInAmt = uncoInAmt;
    }

    public String getBlodAmt() {
      return blodAmt;
    }

    public void setBlodAmt(String blodAmt) {
      this.blodAmt = blodAmt;
    }

    public String getCardAmt() {
      return cardAmt;
    }

    public void setCardAmt(String cardAmt) {
      this.cardAmt = cardAmt;
    }

    public String getCashAmt() {
      return cashAmt;
    }

    public void setCashAmt(String cashAmt) {
      this.cashAmt = cashAmt;
    }

    public String getTrnsAmt() {
      return trnsAmt;
    }

    public void setTrnsAmt(String trnsAmt) {
      this.trnsAmt = trnsAmt;
    }

    public String getPreCardAmt() {
      return preCardAmt;
    }

    public void setPreCardAmt(String preCardAmt) {
      this.preCardAmt = preCardAmt;
    }

    public String getPreCashAmt() {
      return preCashAmt;
    }

    public void setPreCashAmt(String preCashAmt) {
      this.preCashAmt = preCashAmt;
    }

    public String getPreTrnsAmt() {
      return preTrnsAmt;
    }

    public void setPreTrnsAmt(String preTrnsAmt) {
      this.preTrnsAmt = preTrnsAmt;
    }

    public String getFinalCardAmt() {
      return finalCardAmt;
    }

    public void setFinalCardAmt(String finalCardAmt) {
      this.finalCardAmt = finalCardAmt;
    }

    public String getFinalCashAmt() {
      return finalCashAmt;
    }

    public void setFinalCashAmt(String finalCashAmt) {
      this.finalCashAmt = finalCashAmt;
    }

    public String getFinalTrnsAmt() {
      return finalTrnsAmt;
    }

    public void setFinalTrnsAmt(String finalTrnsAmt) {
      this.finalTrnsAmt = finalTrnsAmt;
    }

    /**
     * Returns the raw text of patInfo. Any structure inside it is not parsed here.
     */
    public String getPatInfo() {
      return patInfo;
    }

    public void setPatInfo(String patInfo) {
      this.patInfo = patInfo;
    }

    public String getTaxObjectYn() {
      return taxObjectYn;
    }

    public void setTaxObjectYn(String taxObjectYn) {
      this.taxObjectYn = taxObjectYn;
    }

    public String getTrptSlfTotAmt() {
      return trptSlfTotAmt;
    }

    public void setTrptSlfTotAmt(String trptSlfTotAmt) {
      this.trptSlfTotAmt = trptSlfTotAmt;
    }

    public String getTrptMedTotAmt() {
      return trptMedTotAmt;
    }

    /**
     * Setting a field changes only this object. If the record is serialized again, the value goes
     * out under the annotated key TrptMedTotAmt.
     */
    public void setTrptMedTotAmt(String trptMedTotAmt) {
      this.trptMedTotAmt = trptMedTotAmt;
    }
  }



  /**
   * An entry of the PatientPastMedicalRecordInfos array. Its first fields carry capitalised keys,
   * while most of the rest have no annotation and so are read from keys equal to the lowercase
   * field name under Gson's default naming. It is also a non-static inner class, so new instances
   * need an enclosing PatientOrderInfoRO. Every field is a String.
   */
  public class PatientOrderInfo{

    @SerializedName("Gubun")
    private String gubun; // 구분

    /**
     * Kept as text. Any arithmetic needs parsing first: "3" and "2" parse to 3 and 2, and
     * multiplying those gives 6, whereas adding the two texts would give "32".
     */
    @SerializedName("Days") //복용일수
    private String days;

    @SerializedName("Times")// 복용횟수
    private String times;

    /**
     * The key is exactly Oty. The field and its accessors use the same spelling, so a payload
     * using any other casing leaves it null.
     */
    @SerializedName("Oty")
    private String oty;
    
    @SerializedName("Comments")//저장된 텍스트
    private String comments;
    
    /**
     * The key CodeNm maps to a field written codenm. The accessors are getCodenm and setCodenm.
     */
    @SerializedName("CodeNm")//코드명
    private String codenm;

    /**
     * The key VisibleGubun maps to visiblegubun. Nothing in this class filters entries by this
     * value; it is only stored.
     */
    @SerializedName("VisibleGubun") // 노출구분
    private String visiblegubun;
    
    /**
     * Annotated as GroupValue, while the field is all lowercase. The accessors follow the field,
     * as getGroupvalue.
     */
    @SerializedName("GroupValue")
    private String groupvalue;

    private String ptno; // 환자번호
    private String hoscd; // 병원코드

    /**
     * Unannotated, so it reads the key meddd, not MedDd as in the bill class.
     */
    private String meddd;
    /**
     * Unlike its unannotated neighbours, this field reads the capitalised key RgtCretNo, the same
     * key the bill class uses.
     */
    @SerializedName("RgtCretNo")
    private String rgtcretno;
    /**
     * Starts a long run of unannotated fields, where each field's own name is its JSON key.
     * Renaming any of these fields changes the key it reads and silently leaves it null for
     * existing payloads.
     */
    private String prcpdd;
    private String prcpno;
    private String prcphistno;
    private String meddeptcd;
    private String meddrid;
    private String prcpmeddivcd;
    private String prcphistcd;
    private String prcpstuscd;
    private String prcpdivcd;
    private String prcpclscd;
    private String prcpflag;
    private String tempprcpyn;
    private String prcpcd;
    private String inclprcpcd;
    private String inclprcpno;
    private String prcpsetcd;
    private String prcpexecdeptcd;
    private String prcphopedd;
    /**
     * Kept as text together with its unit-flag field. No unit conversion or numeric check is done
     * here.
     */
    private String prcpvol;
    private String prcpvolunitflag;
    private String prcpqty;
    private String prcpqtyunitflag;
    private String prcptims;
    private String prcpdayno;
    private String prcpspd;
    private String powdyn;
    private String prnprcpyn;
    private String selfprcpyn;
    private String selfdrugyn;
    private String drugpackyn;
    private String lowdrugresncd;
    private String prcpmixno;
    private String prcpflagcd;
    private String erprcpyn;
    private String precuerprcpyn;
    private String nigtprcpyn;
    private String portprcpyn;
    private String fixprcpyn;
    private String amamneyn;
    private String fastprcpyn;
    private String prcpdirecflag;
    private String rehbprcpcurefreqflag;
    private String tnsuseflag;
    private String tnsfiltyn;
    private String opansflagcd;
    private String ansttm;
    private String hosinoutflag;
    private String hosinprcpresncd;
    private String issdeptcd;
    private String prcpauthflag;
    private String prcpinptflag;
    private String prcpdispseq;
    private String wardcd;
    private String roomcd;
    private String cvrtbfmeddd;
    private String cvrtbfrgtcretno;
    private String oprsrvno;
    private String drugno;
    private String rgtdeptcd;
    private String rgtdd;
    private String rgttm;
    private String rgtid;
    private String upddeptcd;
    private String upddd;
    private String updtm;
    private String updid;
    private String rehbprcpenddd;
    private String rehbprcpcurepartcd;
    private String drugmthdspccd;
    private String exptmthdfact;
    private String prcpnm;


    /**
     * A second run of unannotated fields. Again, the field name is the key, so these expect
     * lowercase keys such as diagdd.
     */
    private String diagdd;
    private String diagno;
    private String diagseq;
    private String diaghistcd;
    private String meddivcd;
    private String mnsubdivcd;
    private String diagcd;
    private String diagcdseq;
    private String diagkindcd;
    private String diagtypecd;
    private String dispseq;
    private String diagpart;
    /**
     * Read from the key instructions, stored and returned as is.
     */
    private String instructions;
    private String recddivcd;
    private String recddd;
    private String recdseq;
    private String recdhistcd;
    private String recdcomt;
    /**
     * Returned by getRecdrtf unchanged. This class does not read or convert its content.
     */
    private String recdrtf;
    /**
     * The edicd, sugaengnm and sugakornm fields are stored as plain text. Their accessor pairs
     * appear further down, interleaved with one another.
     */
    private String edicd;
    private String sugaengnm;
    private String sugakornm;

    /**
     * This accessor pair appears before the fields it uses, which are declared further down. Java
     * lets methods refer to fields declared later, so the order is only textual and does not
     * change behaviour.
     */
    public String getDiagengnm() {
      return diagengnm;
    }

    public void setDiagengnm(String diagengnm) {
      this.diagengnm = diagengnm;
    }

    public String getDiaghngnm() {
      return diaghngnm;
    }

    public void setDiaghngnm(String diaghngnm) {
      this.diaghngnm = diaghngnm;
    }

    /**
     * Unannotated like the fields above, so Gson reads it from the key diagengnm; diaghngnm below
     * likewise reads diaghngnm.
     */
    private String diagengnm;
    private String diaghngnm;
    /**
     * Stored as received text. This class does not check or convert the value, whatever its
     * format.
     */
    private String sugacolor; //소분류 수가코드 색상


    /**
     * paygbcd, calcamt, ediprc and the two insu fields are all String like everything else. This
     * class neither parses nor totals any of them.
     */
    private String paygbcd;
    private String calcamt;
    private String ediprc;
    private String insumokdivcd;
    private String insuhangdivcd;

    public String getSugacolor() {
      return sugacolor;
    }

    public void setSugacolor(String sugacolor) {
      this.sugacolor = sugacolor;
    }

    /**
     * Returns the text as read. The insumokdivcd and insuhangdivcd pair is not cross-checked here.
     */
    public String getInsumokdivcd() {
      return insumokdivcd;
    }

    public void setInsumokdivcd(String insumokdivcd) {
      this.insumokdivcd = insumokdivcd;
    }

    public String getInsuhangdivcd() {
      return insuhangdivcd;
    }

    public void setInsuhangdivcd(String insuhangdivcd) {
      this.insuhangdivcd = insuhangdivcd;
    }

    /**
     * The accessors in this class are not kept next to their partners: getEdicd and setEdicd are
     * separated by the sugaengnm pair. This placement has no effect on behaviour.
     */
    public String getEdicd() {
      return edicd;
    }
    public String getSugaengnm() {
      return sugaengnm;
    }
    public void setSugaengnm(String sugaengnm) {
      this.sugaengnm = sugaengnm;
    }
    public void setEdicd(String edicd) {
      this.edicd = edicd;
    }
    public String getSugakornm() {
      return sugakornm;
    }
    public void setSugakornm(String sugakornm) {
      this.sugakornm = sugakornm;
    }
    public String getPaygbcd() {
      return paygbcd;
    }
    public void setPaygbcd(String paygbcd) {
      this.paygbcd = paygbcd;
    }
    /**
     * Returns calcamt as text. A caller that needs a number must parse it and deal with null for
     * an absent key.
     */
    public String getCalcamt() {
      return calcamt;
    }
    public void setCalcamt(String calcamt) {
      this.calcamt = calcamt;
    }
    public String getEdiprc() {
      return ediprc;
    }
    public void setEdiprc(String ediprc) {
      this.ediprc = ediprc;
    }

    /**
     * Returns the text read from GroupValue, which is one of the few annotated keys in this class.
     */
    public String getGroupvalue() {
      return groupvalue;
    }

    public void setGroupvalue(String groupvalue) {
      this.groupvalue = groupvalue;
    }

    public String getInstructions() {
      return instructions;
    }
    public void setInstructions(String instructions) {
      this.instructions = instructions;
    }
    public String getRecdrtf() {
      return recdrtf;
    }
    public void setRecdrtf(String recdrtf) {
      this.recdrtf = recdrtf;
    }
    public String getRecdcomt() {
      return recdcomt;
    }
    public void setRecdcomt(String recdcomt) {
      this.recdcomt = recdcomt;
    }
    public String getRecdhistcd() {
      return recdhistcd;
    }
    public void setRecdhistcd(String recdhistcd) {
      this.recdhistcd = recdhistcd;
    }
    public String getRecdseq() {
      return recdseq;
    }
    public void setRecdseq(String recdseq) {
      this.recdseq = recdseq;
    }
    public String getRecddd() {
      return recddd;
    }
    public void setRecddd(String recddd) {
      this.recddd = recddd;
    }
    public String getRecddivcd() {
      return recddivcd;
    }
    public void setRecddivcd(String recddivcd) {
      this.recddivcd = recddivcd;
    }
    public String getDiagpart() {
      return diagpart;
    }
    public void setDiagpart(String diagpart) {
      this.diagpart = diagpart;
    }
    public String getDispseq() {
      return dispseq;
    }
    public void setDispseq(String dispseq) {
      this.dispseq = dispseq;
    }
    public String getDiagtypecd() {
      return diagtypecd;
    }
    public void setDiagtypecd(String diagtypecd) {
      this.diagtypecd = diagtypecd;
    }
    public String getDiagkindcd() {
      return diagkindcd;
    }
    public void setDiagkindcd(String diagkindcd) {
      this.diagkindcd = diagkindcd;
    }
    public String getDiagcdseq() {
      return diagcdseq;
    }
    public void setDiagcdseq(String diagcdseq) {
      this.diagcdseq = diagcdseq;
    }
    public String getDiagcd() {
      return diagcd;
    }
    public void setDiagcd(String diagcd) {
      this.diagcd = diagcd;
    }
    public String getMnsubdivcd() {
      return mnsubdivcd;
    }
    public void setMnsubdivcd(String mnsubdivcd) {
      this.mnsubdivcd = mnsubdivcd;
    }
    public String getMeddivcd() {
      return meddivcd;
    }
    public void setMeddivcd(String meddivcd) {
      this.meddivcd = meddivcd;
    }
    public String getDiaghistcd() {
      return diaghistcd;
    }
    public void setDiaghistcd(String diaghistcd) {
      this.diaghistcd = diaghistcd;
    }
    public String getDiagseq() {
      return diagseq;
    }
    public void setDiagseq(String diagseq) {
      this.diagseq = diagseq;
    }
    public String getDiagno() {
      return diagno;
    }
    public void setDiagno(String diagno) {
      this.diagno = diagno;
    }
    public String getDiagdd() {
      return diagdd;
    }
    public void setDiagdd(String diagdd) {
      this.diagdd = diagdd;
    }
    /**
     * Returns the value of the unannotated prcpnm field, read from the lowercase key prcpnm.
     */
    public String getPrcpnm() {
      return prcpnm;
    }
    public void setPrcpnm(String prcpnm) {
      this.prcpnm = prcpnm;
    }
    public String getExptmthdfact() {
      return exptmthdfact;
    }
    public void setExptmthdfact(String exptmthdfact) {
      this.exptmthdfact = exptmthdfact;
    }
    public String getDrugmthdspccd() {
      return drugmthdspccd;
    }
    public void setDrugmthdspccd(String drugmthdspccd) {
      this.drugmthdspccd = drugmthdspccd;
    }
    public String getRehbprcpcurepartcd() {
      return rehbprcpcurepartcd;
    }
    public void setRehbprcpcurepartcd(String rehbprcpcurepartcd) {
      this.rehbprcpcurepartcd = rehbprcpcurepartcd;
    }
    public String getRehbprcpenddd() {
      return rehbprcpenddd;
    }
    public void setRehbprcpenddd(String rehbprcpenddd) {
      this.rehbprcpenddd = rehbprcpenddd;
    }
    public String getUpdid() {
      return updid;
    }
    public void setUpdid(String updid) {
      this.updid = updid;
    }
    public String getUpdtm() {
      return updtm;
    }
    public void setUpdtm(String updtm) {
      this.updtm = updtm;
    }
    public String getUpddd() {
      return upddd;
    }
    public void setUpddd(String upddd) {
      this.upddd = upddd;
    }
    public String getUpddeptcd() {
      return upddeptcd;
    }
    public void setUpddeptcd(String upddeptcd) {
      this.upddeptcd = upddeptcd;
    }
    public String getRgtid() {
      return rgtid;
    }
    public void setRgtid(String rgtid) {
      this.rgtid = rgtid;
    }
    public String getRgttm() {
      return rgttm;
    }
    public void setRgttm(String rgttm) {
      this.rgttm = rgttm;
    }
    /**
     * Returns text from the key rgtdd. As with the other date-like fields, no format is checked
     * here.
     */
    public String getRgtdd() {
      return rgtdd;
    }
    public void setRgtdd(String rgtdd) {
      this.rgtdd = rgtdd;
    }
    public String getRgtdeptcd() {
      return rgtdeptcd;
    }
    public void setRgtdeptcd(String rgtdeptcd) {
      this.rgtdeptcd = rgtdeptcd;
    }
    public String getDrugno() {
      return drugno;
    }
    public void setDrugno(String drugno) {
      this.drugno = drugno;
    }
    public String getOprsrvno() {
      return oprsrvno;
    }
    public void setOprsrvno(String oprsrvno) {
      this.oprsrvno = oprsrvno;
    }
    public String getCvrtbfrgtcretno() {
      return cvrtbfrgtcretno;
    }
    public void setCvrtbfrgtcretno(String cvrtbfrgtcretno) {
      this.cvrtbfrgtcretno = cvrtbfrgtcretno;
    }
    public String getCvrtbfmeddd() {
      return cvrtbfmeddd;
    }
    public void setCvrtbfmeddd(String cvrtbfmeddd) {
      this.cvrtbfmeddd = cvrtbfmeddd;
    }
    public String getRoomcd() {
      return roomcd;
    }
    public void setRoomcd(String roomcd) {
      this.roomcd = roomcd;
    }
    public String getWardcd() {
      return wardcd;
    }
    public void setWardcd(String wardcd) {
      this.wardcd = wardcd;
    }
    public String getPrcpdispseq() {
      return prcpdispseq;
    }
    public void setPrcpdispseq(String prcpdispseq) {
      this.prcpdispseq = prcpdispseq;
    }
    public String getPrcpinptflag() {
      return prcpinptflag;
    }
    public void setPrcpinptflag(String prcpinptflag) {
      this.prcpinptflag = prcpinptflag;
    }
    public String getPrcpauthflag() {
      return prcpauthflag;
    }
    public void setPrcpauthflag(String prcpauthflag) {
      this.prcpauthflag = prcpauthflag;
    }
    public String getIssdeptcd() {
      return issdeptcd;
    }
    public void setIssdeptcd(String issdeptcd) {
      this.issdeptcd = issdeptcd;
    }
    public String getHosinprcpresncd() {
      return hosinprcpresncd;
    }
    public void setHosinprcpresncd(String hosinprcpresncd) {
      this.hosinprcpresncd = hosinprcpresncd;
    }
    public String getHosinoutflag() {
      return hosinoutflag;
    }
    public void setHosinoutflag(String hosinoutflag) {
      this.hosinoutflag = hosinoutflag;
    }
    public String getAnsttm() {
      return ansttm;
    }
    public void setAnsttm(String ansttm) {
      this.ansttm = ansttm;
    }
    public String getOpansflagcd() {
      return opansflagcd;
    }
    public void setOpansflagcd(String opansflagcd) {
      this.opansflagcd = opansflagcd;
    }
    public String getTnsfiltyn() {
      return tnsfiltyn;
    }
    public void setTnsfiltyn(String tnsfiltyn) {
      this.tnsfiltyn = tnsfiltyn;
    }
    public String getTnsuseflag() {
      return tnsuseflag;
    }
    public void setTnsuseflag(String tnsuseflag) {
      this.tnsuseflag = tnsuseflag;
    }
    public String getRehbprcpcurefreqflag() {
      return rehbprcpcurefreqflag;
    }
    public void setRehbprcpcurefreqflag(String rehbprcpcurefreqflag) {
      this.rehbprcpcurefreqflag = rehbprcpcurefreqflag;
    }
    public String getPrcpdirecflag() {
      return prcpdirecflag;
    }
    public void setPrcpdirecflag(String prcpdirecflag) {
      this.prcpdirecflag = prcpdirecflag;
    }
    public String getFastprcpyn() {
      return fastprcpyn;
    }
    public void setFastprcpyn(String fastprcpyn) {
      this.fastprcpyn = fastprcpyn;
    }
    public String getAmamneyn() {
      return amamneyn;
    }
    public void setAmamneyn(String amamneyn) {
      this.amamneyn = amamneyn;
    }
    public String getFixprcpyn() {
      return fixprcpyn;
    }
    public void setFixprcpyn(String fixprcpyn) {
      this.fixprcpyn = fixprcpyn;
    }
    public String getPortprcpyn() {
      return portprcpyn;
    }
    public void setPortprcpyn(String portprcpyn) {
      this.portprcpyn = portprcpyn;
    }
    public String getNigtprcpyn() {
      return nigtprcpyn;
    }
    public void setNigtprcpyn(String nigtprcpyn) {
      this.nigtprcpyn = nigtprcpyn;
    }
    public String getPrecuerprcpyn() {
      return precuerprcpyn;
    }
    public void setPrecuerprcpyn(String precuerprcpyn) {
      this.precuerprcpyn = precuerprcpyn;
    }
    public String getErprcpyn() {
      return erprcpyn;
    }
    public void setErprcpyn(String erprcpyn) {
      this.erprcpyn = erprcpyn;
    }
    public String getPrcpflagcd() {
      return prcpflagcd;
    }
    public void setPrcpflagcd(String prcpflagcd) {
      this.prcpflagcd = prcpflagcd;
    }
    public String getPrcpmixno() {
      return prcpmixno;
    }
    public void setPrcpmixno(String prcpmixno) {
      this.prcpmixno = prcpmixno;
    }
    public String getLowdrugresncd() {
      return lowdrugresncd;
    }
    public void setLowdrugresncd(String lowdrugresncd) {
      this.lowdrugresncd = lowdrugresncd;
    }
    public String getDrugpackyn() {
      return drugpackyn;
    }
    public void setDrugpackyn(String drugpackyn) {
      this.drugpackyn = drugpackyn;
    }
    public String getSelfdrugyn() {
      return selfdrugyn;
    }
    public void setSelfdrugyn(String selfdrugyn) {
      this.selfdrugyn = selfdrugyn;
    }
    public String getSelfprcpyn() {
      return selfprcpyn;
    }
    public void setSelfprcpyn(String selfprcpyn) {
      this.selfprcpyn = selfprcpyn;
    }
    public String getPrnprcpyn() {
      return prnprcpyn;
    }
    public void setPrnprcpyn(String prnprcpyn) {
      this.prnprcpyn = prnprcpyn;
    }
    public String getPowdyn() {
      return powdyn;
    }
    public void setPowdyn(String powdyn) {
      this.powdyn = powdyn;
    }
    public String getPrcpspd() {
      return prcpspd;
    }
    public void setPrcpspd(String prcpspd) {
      this.prcpspd = prcpspd;
    }
    /**
     * Returns prcpdayno as text. It is separate from days, which comes from the key Days; nothing
     * here keeps the two in step.
     */
    public String getPrcpdayno() {
      return prcpdayno;
    }
    public void setPrcpdayno(String prcpdayno) {
      this.prcpdayno = prcpdayno;
    }
    public String getPrcptims() {
      return prcptims;
    }
    public void setPrcptims(String prcptims) {
      this.prcptims = prcptims;
    }
    public String getPrcpqtyunitflag() {
      return prcpqtyunitflag;
    }
    public void setPrcpqtyunitflag(String prcpqtyunitflag) {
      this.prcpqtyunitflag = prcpqtyunitflag;
    }
    public String getPrcpqty() {
      return prcpqty;
    }
    public void setPrcpqty(String prcpqty) {
      this.prcpqty = prcpqty;
    }
    public String getPrcpvolunitflag() {
      return prcpvolunitflag;
    }
    public void setPrcpvolunitflag(String prcpvolunitflag) {
      this.prcpvolunitflag = prcpvolunitflag;
    }
    public String getPrcpvol() {
      return prcpvol;
    }
    public void setPrcpvol(String prcpvol) {
      this.prcpvol = prcpvol;
    }
    public String getPrcphopedd() {
      return prcphopedd;
    }
    public void setPrcphopedd(String prcphopedd) {
      this.prcphopedd = prcphopedd;
    }
    public String getPrcpexecdeptcd() {
      return prcpexecdeptcd;
    }
    public void setPrcpexecdeptcd(String prcpexecdeptcd) {
      this.prcpexecdeptcd = prcpexecdeptcd;
    }
    public String getPrcpsetcd() {
      return prcpsetcd;
    }
    public void setPrcpsetcd(String prcpsetcd) {
      this.prcpsetcd = prcpsetcd;
    }
    public String getInclprcpno() {
      return inclprcpno;
    }
    public void setInclprcpno(String inclprcpno) {
      this.inclprcpno = inclprcpno;
    }
    public String getInclprcpcd() {
      return inclprcpcd;
    }
    public void setInclprcpcd(String inclprcpcd) {
      this.inclprcpcd = inclprcpcd;
    }
    public String getPrcpcd() {
      return prcpcd;
    }
    public void setPrcpcd(String prcpcd) {
      this.prcpcd = prcpcd;
    }
    public String getTempprcpyn() {
      return tempprcpyn;
    }
    public void setTempprcpyn(String tempprcpyn) {
      this.tempprcpyn = tempprcpyn;
    }
    public String getPrcpflag() {
      return prcpflag;
    }
    public void setPrcpflag(String prcpflag) {
      this.prcpflag = prcpflag;
    }
    public String getPrcpclscd() {
      return prcpclscd;
    }
    public void setPrcpclscd(String prcpclscd) {
      this.prcpclscd = prcpclscd;
    }
    public String getPrcpdivcd() {
      return prcpdivcd;
    }
    public void setPrcpdivcd(String prcpdivcd) {
      this.prcpdivcd = prcpdivcd;
    }
    public String getPrcpstuscd() {
      return prcpstuscd;
    }
    public void setPrcpstuscd(String prcpstuscd) {
      this.prcpstuscd = prcpstuscd;
    }
    public String getPrcphistcd() {
      return prcphistcd;
    }
    public void setPrcphistcd(String prcphistcd) {
      this.prcphistcd = prcphistcd;
    }
    public String getPrcpmeddivcd() {
      return prcpmeddivcd;
    }
    public void setPrcpmeddivcd(String prcpmeddivcd) {
      this.prcpmeddivcd = prcpmeddivcd;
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
    public String getPrcphistno() {
      return prcphistno;
    }
    public void setPrcphistno(String prcphistno) {
      this.prcphistno = prcphistno;
    }
    public String getPrcpno() {
      return prcpno;
    }
    public void setPrcpno(String prcpno) {
      this.prcpno = prcpno;
    }
    public String getPrcpdd() {
      return prcpdd;
    }
    public void setPrcpdd(String prcpdd) {
      this.prcpdd = prcpdd;
    }
    /**
     * Returns the value read from RgtCretNo, not from a lowercase key like its neighbours.
     */
    public String getRgtcretno() {
      return rgtcretno;
    }
    public void setRgtcretno(String rgtcretno) {
      this.rgtcretno = rgtcretno;
    }
    public String getMeddd() {
      return meddd;
    }
    public void setMeddd(String meddd) {
      this.meddd = meddd;
    }
    /**
     * Returns text from the lowercase key ptno. The bill class keeps its own ptNo, read from PtNo,
     * and nothing here links the two values.
     */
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
     * Returns the text from Days. It is not converted to a number, so "07" stays "07".
     */
    public String getDays() {
      return days;
    }
    public void setDays(String days) {
      this.days = days;
    }
    public String getTimes() {
      return times;
    }
    public void setTimes(String times) {
      this.times = times;
    }
    public String getOty() {
      return oty;
    }
    public void setOty(String oty) {
      this.oty = oty;
    }
    public String getComments() {
      return comments;
    }
    public void setComments(String comments) {
      this.comments = comments;
    }
    public String getCodenm() {
      return codenm;
    }
    public void setCodenm(String codenm) {
      this.codenm = codenm;
    }
    public String getVisiblegubun() {
      return visiblegubun;
    }
    public void setVisiblegubun(String visiblegubun) {
      this.visiblegubun = visiblegubun;
    }
    /**
     * Returns the text from Gubun. The class applies no rules based on it.
     */
    public String getGubun() {
      return gubun;
    }

    public void setGubun(String gubun) {
      this.gubun = gubun;
    }

    /**
     * Builds one line of name='value' pairs, with each value in single quotes. A null field prints
     * as 'null', the same as the text null, so the output cannot tell those two apart. A value
     * that contains a quote is not escaped. This method is also what the outer toString shows for
     * each element of infos.
     */
    @Override
    public String toString() {
      return "PatientOrderInfo{" +
          "diagengnm='" + diagengnm + '\'' +
          ", diaghngnm='" + diaghngnm + '\'' +
          ", sugacolor='" + sugacolor + '\'' +
          ", insumokdivcd='" + insumokdivcd + '\'' +
          ", insuhangdivcd='" + insuhangdivcd + '\'' +
          ", edicd='" + edicd + '\'' +
          ", sugaengnm='" + sugaengnm + '\'' +
          ", sugakornm='" + sugakornm + '\'' +
          ", paygbcd='" + paygbcd + '\'' +
          ", calcamt='" + calcamt + '\'' +
          ", ediprc='" + ediprc + '\'' +
          ", groupvalue='" + groupvalue + '\'' +
          ", instructions='" + instructions + '\'' +
          ", recdrtf='" + recdrtf + '\'' +
          ", recdcomt='" + recdcomt + '\'' +
          ", recdhistcd='" + recdhistcd + '\'' +
          ", recdseq='" + recdseq + '\'' +
          ", recddd='" + recddd + '\'' +
          ", recddivcd='" + recddivcd + '\'' +
          ", diagpart='" + diagpart + '\'' +
          ", dispseq='" + dispseq + '\'' +
          ", diagtypecd='" + diagtypecd + '\'' +
          ", diagkindcd='" + diagkindcd + '\'' +
          ", diagcdseq='" + diagcdseq + '\'' +
          ", diagcd='" + diagcd + '\'' +
          ", mnsubdivcd='" + mnsubdivcd + '\'' +
          ", meddivcd='" + meddivcd + '\'' +
          ", diaghistcd='" + diaghistcd + '\'' +
          ", diagseq='" + diagseq + '\'' +
          ", diagno='" + diagno + '\'' +
          ", diagdd='" + diagdd + '\'' +
          ", prcpnm='" + prcpnm + '\'' +
          ", exptmthdfact='" + exptmthdfact + '\'' +
          ", drugmthdspccd='" + drugmthdspccd + '\'' +
          ", rehbprcpcurepartcd='" + rehbprcpcurepartcd + '\'' +
          ", rehbprcpenddd='" + rehbprcpenddd + '\'' +
          ", updid='" + updid + '\'' +
          ", updtm='" + updtm + '\'' +
          ", upddd='" + upddd + '\'' +
          ", upddeptcd='" + upddeptcd + '\'' +
          ", rgtid='" + rgtid + '\'' +
          ", rgttm='" + rgttm + '\'' +
          ", rgtdd='" + rgtdd + '\'' +
          ", rgtdeptcd='" + rgtdeptcd + '\'' +
          ", drugno='" + drugno + '\'' +
          ", oprsrvno='" + oprsrvno + '\'' +
          ", cvrtbfrgtcretno='" + cvrtbfrgtcretno + '\'' +
          ", cvrtbfmeddd='" + cvrtbfmeddd + '\'' +
          ", roomcd='" + roomcd + '\'' +
          ", wardcd='" + wardcd + '\'' +
          ", prcpdispseq='" + prcpdispseq + '\'' +
          ", prcpinptflag='" + prcpinptflag + '\'' +
          ", prcpauthflag='" + prcpauthflag + '\'' +
          ", issdeptcd='" + issdeptcd + '\'' +
          ", hosinprcpresncd='" + hosinprcpresncd + '\'' +
          ", hosinoutflag='" + hosinoutflag + '\'' +
          ", ansttm='" + ansttm + '\'' +
          ", opansflagcd='" + opansflagcd + '\'' +
          ", tnsfiltyn='" + tnsfiltyn + '\'' +
          ", tnsuseflag='" + tnsuseflag + '\'' +
          ", rehbprcpcurefreqflag='" + rehbprcpcurefreqflag + '\'' +
          ", prcpdirecflag='" + prcpdirecflag + '\'' +
          ", fastprcpyn='" + fastprcpyn + '\'' +
          ", amamneyn='" + amamneyn + '\'' +
          ", fixprcpyn='" + fixprcpyn + '\'' +
          ", portprcpyn='" + portprcpyn + '\'' +
          ", nigtprcpyn='" + nigtprcpyn + '\'' +
          ", precuerprcpyn='" + precuerprcpyn + '\'' +
          ", erprcpyn='" + erprcpyn + '\'' +
          ", prcpflagcd='" + prcpflagcd + '\'' +
          ", prcpmixno='" + prcpmixno + '\'' +
          ", lowdrugresncd='" + lowdrugresncd + '\'' +
          ", drugpackyn='" + drugpackyn + '\'' +
          ", selfdrugyn='" + selfdrugyn + '\'' +
          ", selfprcpyn='" + selfprcpyn + '\'' +
          ", prnprcpyn='" + prnprcpyn + '\'' +
          ", powdyn='" + powdyn + '\'' +
          ", prcpspd='" + prcpspd + '\'' +
          ", prcpdayno='" + prcpdayno + '\'' +
          ", prcptims='" + prcptims + '\'' +
          ", prcpqtyunitflag='" + prcpqtyunitflag + '\'' +
          ", prcpqty='" + prcpqty + '\'' +
          ", prcpvolunitflag='" + prcpvolunitflag + '\'' +
          ", prcpvol='" + prcpvol + '\'' +
          ", prcphopedd='" + prcphopedd + '\'' +
          ", prcpexecdeptcd='" + prcpexecdeptcd + '\'' +
          ", prcpsetcd='" + prcpsetcd + '\'' +
          ", inclprcpno='" + inclprcpno + '\'' +
          ", inclprcpcd='" + inclprcpcd + '\'' +
          ", prcpcd='" + prcpcd + '\'' +
          ", tempprcpyn='" + tempprcpyn + '\'' +
          ", prcpflag='" + prcpflag + '\'' +
          ", prcpclscd='" + prcpclscd + '\'' +
          ", prcpdivcd='" + prcpdivcd + '\'' +
          ", prcpstuscd='" + prcpstuscd + '\'' +
          ", prcphistcd='" + prcphistcd + '\'' +
          ", prcpmeddivcd='" + prcpmeddivcd + '\'' +
          ", meddrid='" + meddrid + '\'' +
          ", meddeptcd='" + meddeptcd + '\'' +
          ", prcphistno='" + prcphistno + '\'' +
          ", prcpno='" + prcpno + '\'' +
          ", prcpdd='" + prcpdd + '\'' +
          ", rgtcretno='" + rgtcretno + '\'' +
          ", meddd='" + meddd + '\'' +
          ", ptno='" + ptno + '\'' +
          ", hoscd='" + hoscd + '\'' +
          ", days='" + days + '\'' +
          ", times='" + times + '\'' +
          ", oty='" + oty + '\'' +
          ", comments='" + comments + '\'' +
          ", codenm='" + codenm + '\'' +
          ", visiblegubun='" + visiblegubun + '\'' +
          ", gubun='" + gubun + '\'' +
          '}';
    }
  }


}

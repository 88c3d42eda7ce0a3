/*
 * Holds the user list that Gson reads from a JSON reply. The top-level key "UserInfos" fills a
 * list of UserInfo entries, and each entry is a flat set of String fields bound to capitalised
 * JSON keys by @SerializedName. The outer object only owns that list. Each entry's fields can be
 * read or written directly, since all are public, or through the matching getter and setter, and
 * both paths reach the same field. No field is checked or converted, so callers get back exactly
 * the text in the reply, or null where a key is absent.
 */
package com.zenlevio.seegene.seechart.seesign.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills infos by reflection, so no constructor or setter call is needed. If the reply has no
 * "UserInfos" key, infos stays null rather than becoming an empty list, so code that loops over
 * getInfos() must check for null first. Only the UserInfo entries declare Serializable; this outer
 * type does not.
 */
public class UserListRO {

    /**
     * The JSON key is "UserInfos" while the Java name is infos. Renaming the field keeps the
     * mapping, but changing the annotation string breaks it.
     */
    @SerializedName("UserInfos")
    private List<UserInfo> infos;

    /**
     * Returns the stored list itself, not a copy, so any change made through the returned list
     * shows up in this object.
     */
    public List<UserInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<UserInfo> infos) {
        this.infos = infos;
    }

    /**
     * Builds its text from the list's own toString, which calls UserInfo.toString for each entry,
     * so the output repeats every entry's fields. A null list prints as infos=null.
     */
    @Override
    public String toString() {
        return "UserListRO{" +
                "infos=" + infos +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing UserListRO. Code
     * that creates one by hand needs an outer object, as in outer.new UserInfo().
     */
    public class UserInfo implements Serializable{

        @SerializedName("No")
        public String no;

        @SerializedName("HosCd")
        public String hosCd;

        @SerializedName("UserId")
        public String userId;

        @SerializedName("FromDd")
        public String fromDd;

        @SerializedName("ToDd")
        public String toDd;

        @SerializedName("EncPwd")
        public String encPwd;

        @SerializedName("UserNm")
        public String userNm;

        @SerializedName("PosDeptCd")
        public String posDeptCd;

        @SerializedName("JobDivCd")
        public String jobDivCd;

        @SerializedName("StatsGrdCd")
        public String statsGrdCd;

        @SerializedName("DrLicnsNo")
        public String drLicnsNo;

        @SerializedName("SpclDrLicnsNo")
        public String spclDrLicnsNo;

        /**
         * Like every flag ending in Yn, this is a plain String with no fixed set of values.
         * Comparisons must match the exact text the reply carries, and a missing key leaves the
         * field null.
         */
        @SerializedName("SpmedYn")
        public String spmedYn;

        @SerializedName("SurgeryAddYn")
        public String surgeryAddYn;

        @SerializedName("UseYn")
        public String useYn;

        @SerializedName("Rrn1")
        public String rrn1;

        @SerializedName("EncRrn2")
        public String encRrn2;

        @SerializedName("HpNo")
        public String hpNo;

        @SerializedName("Email")
        public String email;

        @SerializedName("CertUseYn")
        public String certUseYn;

        public String signature;

        @SerializedName("PwdEdtId")
        public String pwdEdtId;

        @SerializedName("PwdEdtDd")
        public String pwdEdtDd;

        /**
         * This count is kept as a String like every field here, so callers must parse it
         * themselves. Nothing rejects a non-numeric or null value when the reply is read.
         */
        @SerializedName("PwdFailCnt")
        public String pwdFailCnt;

        @SerializedName("PhysicalYn")
        public String physicalYn;

        @SerializedName("SkinCareYn")
        public String skinCareYn;

        /**
         * This key is lower-case "state", unlike the capitalised keys above. Gson matches keys
         * case-sensitively, so a reply sending "State" would leave this field null.
         */
        @SerializedName("state")
        public String state;

        /**
         * The getters and setters below only read or assign the public fields. Setting a value
         * through either path has the same effect.
         */
        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getHosCd() {
            return hosCd;
        }

        public void setHosCd(String hosCd) {
            this.hosCd = hosCd;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getFromDd() {
            return fromDd;
        }

        public void setFromDd(String fromDd) {
            this.fromDd = fromDd;
        }

        public String getToDd() {
            return toDd;
        }

        public void setToDd(String toDd) {
            this.toDd = toDd;
        }

        public String getEncPwd() {
            return encPwd;
        }

        public void setEncPwd(String encPwd) {
            this.encPwd = encPwd;
        }

        public String getUserNm() {
            return userNm;
        }

        public void setUserNm(String userNm) {
            this.userNm = userNm;
        }

        public String getPosDeptCd() {
            return posDeptCd;
        }

        public void setPosDeptCd(String posDeptCd) {
            this.posDeptCd = posDeptCd;
        }

        public String getJobDivCd() {
            return jobDivCd;
        }

        public void setJobDivCd(String jobDivCd) {
            this.jobDivCd = jobDivCd;
        }

        public String getStatsGrdCd() {
            return statsGrdCd;
        }

        public void setStatsGrdCd(String statsGrdCd) {
            this.statsGrdCd = statsGrdCd;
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

        public String getSpmedYn() {
            return spmedYn;
        }

        public void setSpmedYn(String spmedYn) {
            this.spmedYn = spmedYn;
        }

        public String getSurgeryAddYn() {
            return surgeryAddYn;
        }

        public void setSurgeryAddYn(String surgeryAddYn) {
            this.surgeryAddYn = surgeryAddYn;
        }

        public String getUseYn() {
            return useYn;
        }

        public void setUseYn(String useYn) {
            this.useYn = useYn;
        }

        public String getRrn1() {
            return rrn1;
        }

        public void setRrn1(String rrn1) {
            this.rrn1 = rrn1;
        }

        public String getEncRrn2() {
            return encRrn2;
        }

        public void setEncRrn2(String encRrn2) {
            this.encRrn2 = encRrn2;
        }

        public String getHpNo() {
            return hpNo;
        }

        public void setHpNo(String hpNo) {
            this.hpNo = hpNo;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCertUseYn() {
            return certUseYn;
        }

        public void setCertUseYn(String certUseYn) {
            this.certUseYn = certUseYn;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getPwdEdtId() {
            return pwdEdtId;
        }

        public void setPwdEdtId(String pwdEdtId) {
            this.pwdEdtId = pwdEdtId;
        }

        public String getPwdEdtDd() {
            return pwdEdtDd;
        }

        public void setPwdEdtDd(String pwdEdtDd) {
            this.pwdEdtDd = pwdEdtDd;
        }

        public String getPwdFailCnt() {
            return pwdFailCnt;
        }

        public void setPwdFailCnt(String pwdFailCnt) {
            this.pwdFailCnt = pwdFailCnt;
        }

        public String getPhysicalYn() {
            return physicalYn;
        }

        public void setPhysicalYn(String physicalYn) {
            this.physicalYn = physicalYn;
        }

        public String getSkinCareYn() {
            return skinCareYn;
        }

        public void setSkinCareYn(String skinCareYn) {
            this.skinCareYn = skinCareYn;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Lists every field except signature, each wrapped in single quotes. Because a null field
         * prints as 'null', this text cannot tell a null apart from the string "null".
         */
        @Override
        public String toString() {
            return "UserInfo{" +
                    "no='" + no + '\'' +
                    ", hosCd='" + hosCd + '\'' +
                    ", userId='" + userId + '\'' +
                    ", fromDd='" + fromDd + '\'' +
                    ", toDd='" + toDd + '\'' +
                    ", encPwd='" + encPwd + '\'' +
                    ", userNm='" + userNm + '\'' +
                    ", posDeptCd='" + posDeptCd + '\'' +
                    ", jobDivCd='" + jobDivCd + '\'' +
                    ", statsGrdCd='" + statsGrdCd + '\'' +
                    ", drLicnsNo='" + drLicnsNo + '\'' +
                    ", spclDrLicnsNo='" + spclDrLicnsNo + '\'' +
                    ", spmedYn='" + spmedYn + '\'' +
                    ", surgeryAddYn='" + surgeryAddYn + '\'' +
                    ", useYn='" + useYn + '\'' +
                    ", rrn1='" + rrn1 + '\'' +
                    ", encRrn2='" + encRrn2 + '\'' +
                    ", hpNo='" + hpNo + '\'' +
                    ", email='" + email + '\'' +
                    ", certUseYn='" + certUseYn + '\'' +
                    ", pwdEdtId='" + pwdEdtId + '\'' +
                    ", pwdEdtDd='" + pwdEdtDd + '\'' +
                    ", pwdFailCnt='" + pwdFailCnt + '\'' +
                    ", physicalYn='" + physicalYn + '\'' +
                    ", skinCareYn='" + skinCareYn + '\'' +
                    ", state='" + state + '\'' +
                    '}';
        }
    }
}

package com.zenlevio.seegene.seechart.seesign.api.service;

import com.zenlevio.seegene.seechart.seesign.api.po.HistoryImagePO;
import com.zenlevio.seegene.seechart.seesign.api.po.ImageAddInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.po.ImageInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.po.ImageListPO;
import com.zenlevio.seegene.seechart.seesign.api.po.MeAddBodyPO;
import com.zenlevio.seegene.seechart.seesign.api.po.MeGetBodyPO;
import com.zenlevio.seegene.seechart.seesign.api.po.MjAddCancerPO;
import com.zenlevio.seegene.seechart.seesign.api.po.MjAddDefaultPO;
import com.zenlevio.seegene.seechart.seesign.api.po.MjAddInjiPO;
import com.zenlevio.seegene.seechart.seesign.api.po.MjAddLifePO;
import com.zenlevio.seegene.seechart.seesign.api.po.MjGetCancerPO;
import com.zenlevio.seegene.seechart.seesign.api.po.MjGetDefaultPO;
import com.zenlevio.seegene.seechart.seesign.api.po.MjSearchPO;
import com.zenlevio.seegene.seechart.seesign.api.po.MoreInfoServerFilePO;
import com.zenlevio.seegene.seechart.seesign.api.po.MoreInfoServerFolderPO;
import com.zenlevio.seegene.seechart.seesign.api.po.PatientHistoryPO;
import com.zenlevio.seegene.seechart.seesign.api.po.PatientInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.po.PatientOrderInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.po.PatientOrderListPO;
import com.zenlevio.seegene.seechart.seesign.api.po.PatientSearchListPO;
import com.zenlevio.seegene.seechart.seesign.api.po.PatientWaitListPO;
import com.zenlevio.seegene.seechart.seesign.api.po.ServerFolderPO;
import com.zenlevio.seegene.seechart.seesign.api.po.UnPaidPO;
import com.zenlevio.seegene.seechart.seesign.api.po.UserListPO;
import com.zenlevio.seegene.seechart.seesign.api.ro.HistoryImageRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageAddInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageListRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MeGetBodyRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MjAddCommonRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MjGetCancerRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MjGetDefaultRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MjGetInjiRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MjGetLifeRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MjSearchRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MoreInfoServerFileRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MoreInfoServerFolderRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientHistoryRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientOrderInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientOrderListRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientSearchListRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientWaitListRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ServerFolderRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.UnPaidRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.UserListRO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SeeChartAPIInterface {

    /**
     * 검진 질환영상 및 정보 저장 API
     * @param imageAddInfoPO
     */
    @POST("SeeChart.Server.Med.Mdo/FormRecode/SP_SaveTabletImageRequest")
    public Call<ImageAddInfoRO> addReportImageInfo(@Body ImageAddInfoPO imageAddInfoPO);

    /**
     * 검진 결과이미지 조회 API
     * @param imageInfoPO
     */
    @POST("SeeChart.Server.Med.Mdo/FormRecode/SP_SelectReportMasterImageRequest")
    public Call<ImageInfoRO> selectReportImageInfo(@Body ImageInfoPO imageInfoPO);

    /**
     * 검진 결과이미지 목록 조회 API
     * @param imageListPO
     */
    @POST("SeeChart.Server.Med.Mdo/FormRecode/SP_SelectReportMasterImageRequest")
    public Call<ImageListRO> selectReportImageList(@Body ImageListPO imageListPO);

    //==========================================================================================

    /**
     * Me_검진 일반건강정보 등록 API
     * @param meAddBodyPO
     */
    @POST("/SeeChart.Server.Hcu.Hcu/GeneralCheckUpRslt/SP_SaveMobileGeneralBodyMeasurementInfoRequest")
    public Call<MjAddCommonRO> addMeBodyPO(@Body MeAddBodyPO meAddBodyPO);

    /**
     * Mj_검진 암문진 정보 등록 API
     * @param mjAddCancerPO
     */
    @POST("/SeeChart.Server.Hcu.Hcu/CancerCheckUpRslt/SP_SaveMobileCancerQuestionRsltInfoRequest")
    public Call<MjAddCommonRO> addMjCancerPO(@Body MjAddCancerPO mjAddCancerPO);

    /**
     * Mj_검진 기본문진 정보 등록 API
     * @param mjAddDefaultPO
     */
    @POST("/SeeChart.Server.Hcu.Hcu/GeneralCheckUpRslt/SP_SaveMobileQuestionnaireRsltInfoRequest")
    public Call<MjAddCommonRO> addMjDefaultPO(@Body MjAddDefaultPO mjAddDefaultPO);

    /**
     * Mj_검진 일반검진정보 등록 API
     * @param mjAddInjiPO
     */
    @POST("/SeeChart.Server.Hcu.Hcu/GeneralCheckUpRslt/SP_SaveMobileGenralCheckUpRsltInfoRequest")
    public Call<MjAddCommonRO> addMjInjiPO(@Body MjAddInjiPO mjAddInjiPO);

    /**
     * Mj_검진 생활습관 정보 등록 API
     * @param mjAddLifePO
     */
    @POST("/SeeChart.Server.Hcu.Hcu/GeneralCheckUpRslt/SP_SaveMobileLifeHabitRsltInfoRequest")
    public Call<MjAddCommonRO> addMjLifePO(@Body MjAddLifePO mjAddLifePO);

    /**
     * Me_검진 일반건강정보 조회 API
     * @param meGetBodyPO
     */
    @POST("/SeeChart.Server.Hcu.Hcu/GeneralCheckUpRslt/SP_SelectMobileGeneralBodyMeasurementInfoRequest")
    public Call<MeGetBodyRO> getMeBodyRO(@Body MeGetBodyPO meGetBodyPO);

    /**
     * Mj_검진 암문진 정보 조회 API
     * @param mjGetCancerPO
     */
    @POST("/SeeChart.Server.Hcu.Hcu/CancerCheckUpRslt/SP_SelectMobileCancerQuestionRsltInfoRequest")
    public Call<MjGetCancerRO> getMjCancerRO(@Body MjGetCancerPO mjGetCancerPO);

    /**
     * Mj_검진 기본문진 정보 조회 API
     * @param mjGetDefaultPO
     */
    @POST("/SeeChart.Server.Hcu.Hcu/GeneralCheckUpRslt/SP_SelectMobileQuestionnaireRsltInfoRequest")
    public Call<MjGetDefaultRO> getMjDefaultRO(@Body MjGetDefaultPO mjGetDefaultPO);

    /**
     * Mj_검진 일반검진 정보 조회 API
     * @param mjGetDefaultPO
     */
    @POST("/SeeChart.Server.Hcu.Hcu/GeneralCheckUpRslt/SP_SelectMobileGenralCheckUpRsltInfoRequest")
    public Call<MjGetInjiRO> getMjInjiRO(@Body MjGetDefaultPO mjGetDefaultPO);

    /**
     * Mj_검진 생활습관 정보 조회 API
     * @param mjGetDefaultPO
     */
    @POST("/SeeChart.Server.Hcu.Hcu/GeneralCheckUpRslt/SP_SelectMobileLifeHabitRsltInfoRequest")
    public Call<MjGetLifeRO> getMjLifeRO(@Body MjGetDefaultPO mjGetDefaultPO);

    /**
     * 검진 수검자 등록정보 검색 API
     * @param mjSearchPO
     */
    @POST("/SeeChart.Server.Hcu.Hcu/MedicalCheckUpMaster/SP_SelectCheckUpPatientRegistrationInfoRequest")
    public Call<MjSearchRO> selectMjList(@Body MjSearchPO mjSearchPO);

    /**
     * 열람 preview 이미지 조회 API
     * @param patientHistoryPO
     */
    @POST("SeeChart.Server.Med.Mdo/FormRecode/SP_SelectReportImageInfoRequest")
    Call<PatientHistoryRO> selectPatientHistory(@Body PatientHistoryPO patientHistoryPO);

    /**
     * 열람 이미지 조회 API
     * @param historyImagePO
     */
    @POST("/SeeChart.Server.Med.Mdo/FormRecode/SP_SelectReportImageReturnRequest")
    Call<HistoryImageRO> selectPatientHistoryImage(@Body HistoryImagePO historyImagePO);

    /**
     * 열람시, 서버로부터 환자 정보 불러오는 API
     * @param patientInfoPO
     */
    @POST("SeeChart.Server.Med.Mmr/FormRecode/SP_SelectReportCollectionRequest")
    public Call<PatientInfoRO> selectPatientInfo(@Body PatientInfoPO patientInfoPO);

    /**
     * 외래환자 진료기록 설정
     * @param patientOrderListPO
     */
    @POST("/SeeChart.Server.Med.Mdo/FormRecode/SP_SelectTabletPatientOrderRequest")
    Call<PatientOrderListRO> selectPatientOrderDiagMemoSearchRequest(@Body PatientOrderListPO patientOrderListPO);

    /**
     * 환자 과거 진료기록 설정
     * @param patientOrderInfoPO
     */
    @POST("/SeeChart.Server.Pam.Pmc/PatientCommon/SP_SelectPatientPastMedicalRecordInfoRequest")
    Call<PatientOrderInfoRO> selectPatientPastMedicalRecordInfoRequest(@Body PatientOrderInfoPO patientOrderInfoPO);

    /**
     * 열람시, 서버로부터 환자 검색 불러오는 API (출력)
     * @param patientSearchListPO
     */
    @POST("SeeChart.Server.Med.Mdo/FormRecode/SP_SelectTabletPatientSearchRequest")
    Call<PatientSearchListRO> selectPatientSearch(@Body PatientSearchListPO patientSearchListPO);

    /**
     * 사용자 정보 조회 API
     * @param userListPO
     */
    @POST("SeeChart.Server.Com.Hzc/UserInfoMaster/SP_SelectUserInfoMasterRequest")
    Call<UserListRO> selectUserInfoRequest(@Body UserListPO userListPO);

    /**
     * 의사 처방 대기자
     * @param patientWaitListPO
     */
    @POST("SeeChart.Server.Med.Mdo/DoctorOrder/SP_SelectDoctorOrderPtListRequest")
    Call<PatientWaitListRO> selectPatientWaitList(@Body PatientWaitListPO patientWaitListPO);

    /**
     * 의사 처방 미지불 가능 여부 확인
     * @param unPaidPO
     */
    @POST("/SeeChart.Server.Med.Mdo/DoctorOrder/SP_SelectDoctorOrderUnPaidAgreeRequest")
    Call<UnPaidRO> getUnPaidRO(@Body UnPaidPO unPaidPO);

    //<!=================================촬영User Interface=================================!>

    /**
     * 촬영시, 서버로부터 폴더 불러오는 API (촬영화면)
     * @param serverFolderPO
     */
    @POST("SeeChart.Server.Med.Mdo/FormRecode/SP_SelectTabletInfoRequest")
    Call<ServerFolderRO> selectTabletInfoRequest(@Body ServerFolderPO serverFolderPO);

    /**
     * 더 보기 촬영정보의 서버로부터 폴더 불러오는 API (촬영화면)
     * @param moreInfoServerFolderPO
     */
    @POST("/SeeChart.Server.Med.Mdo/FormRecode/SP_SelectReportDirectoryReturnRequest")
    Call<MoreInfoServerFolderRO> selectReportDirectoryReturnRequest(@Body MoreInfoServerFolderPO moreInfoServerFolderPO);

    /**
     * 더 보기 촬영정보의 서버로부터 파일 불러오는 API (촬영화면)
     * @param moreInfoServerFilePO
     */
    @POST("/SeeChart.Server.Med.Mdo/FormRecode/SP_SelectReportFileReturnRequest")
    Call<MoreInfoServerFileRO> selectReportFileReturnRequest(@Body MoreInfoServerFilePO moreInfoServerFilePO);

}

/*
 * Wraps a Retrofit client for the chart server so screens can call its endpoints without handling
 * HTTP themselves. The constructor reads the server host from shared preferences and builds the
 * base URL. It then calls init, which builds the OkHttp client, the Gson converter and the
 * SeeChartAPIInterface proxy kept in apis, which every request method uses. Each public method
 * builds or takes a request PO, enqueues the call asynchronously and answers only by posting a
 * Message to the caller's Handler, with what set to an ApiConst code and obj usually holding the
 * response RO or a value taken from it. No method returns a result directly, so callers must
 * branch on message.what inside their Handler.
 */
package com.zenlevio.seegene.seechart.seesign.api.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.zenlevio.seegene.seechart.seesign.util.AndroidUtil;

import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps no per-request state. Each call builds its own Call and anonymous Callback, so one
 * instance can run many requests at once, each reporting to the Handler it was given.
 */
public class SeeChartAPI {

    /**
     * Holds only a scheme placeholder. The constructor overwrites it in both branches before init
     * reads it.
     */
    private String BASE_URL = "http://";

    /**
     * Retrofit proxy created in init and shared by every request method. It is null until init
     * runs, and the constructor ensures init runs before any request can be made.
     */
    private SeeChartAPIInterface apis;
    /**
     * Kept so init can read the application's debuggable flag when it configures request logging.
     */
    private Context context;


    public SeeChartAPI(Context context) {
        this.context = context;
        SharedPreferences preferences = context.getSharedPreferences("DOCUSIGN", Context.MODE_PRIVATE);

        String serverURL = preferences.getString("SERVER_URL", "");

        // This is a plain substring test, so .com anywhere in the value, not only at its end,
        // selects the https branch.
        if(!serverURL.contains(".com")){
            // A colon is taken to mean the stored value already carries a port. The default 8001
            // is appended only when no colon is present.
            if(!serverURL.contains(":")){
                serverURL += ":8001";
            }
            // The trailing slash is required: Retrofit rejects a base URL whose path does not end
            // in a slash.
            BASE_URL = "http://"+serverURL+"/";
        }else{
            BASE_URL = "https://"+serverURL+"/";
        }
        // Must come after the BASE_URL assignment. init hands BASE_URL to Retrofit.Builder.baseUrl
        // once, and later changes to the field do not affect apis.
        init();
    }

    /**
     * Builds the networking stack once per instance: an OkHttp client with a logging interceptor,
     * a Gson converter and the Retrofit proxy stored in apis.
     */
    private void init() {

        // Without an explicit level the interceptor stays at its default of NONE. A non-debuggable
        // build therefore still adds it to the client but logs nothing.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Bodies carry patient data: they are logged only in a debuggable build.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        }

        // HTTP 클라이언트 설정
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();

        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings, in server responses.
        Gson gson = new GsonBuilder().setLenient().create();

        // The same Gson instance serializes every request PO and parses every RO body, so its
        // lenient setting applies in both directions.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .baseUrl(BASE_URL)
                .build();

        apis = retrofit.create(SeeChartAPIInterface.class);
    }


    /**
     * Fetches the user list for a hospital code. Unlike most methods here, both error paths put a
     * String in obj. A response without a body gives the HTTP status and reason. A transport
     * failure gives the exception message.
     */
    public void selectUserInfoRequest(String hosCd, Handler mHandler){
        UserListPO userListPO = new UserListPO(hosCd);
        Call<UserListRO> retrofitCall = apis.selectUserInfoRequest(userListPO);
        // Retrofit on Android delivers these callbacks on the main thread; the Handler then passes
        // each Message to its own Looper.
        retrofitCall.enqueue(new Callback<UserListRO>() {
            @Override
            public void onResponse(Call<UserListRO> call, Response<UserListRO> response) {
                // Retrofit returns a null body for a non-2xx response and for a successful
                // response with no content, so both cases go to the error branch.
                UserListRO body = response.body();
                if (body == null) {
                    Message failure = new Message();
                    failure.what = ApiConst.USER_LIST_ERROR;
                    // For example, a 500 response with the reason Internal Server Error yields the
                    // text "500 Internal Server Error".
                    failure.obj = response.code() + " " + response.message();
                    mHandler.sendMessage(failure);
                    return;
                }
                Message message = new Message();
                message.what = ApiConst.USER_LIST_SUCCESS;
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<UserListRO> call, Throwable t) {
                Message message = new Message();
                message.what = ApiConst.USER_LIST_ERROR;
                // String.valueOf turns a null exception message into the text "null", so obj is
                // never null on this path.
                message.obj = String.valueOf(t.getMessage());
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Fetches server folder info for a hospital code. Any response that arrives posts
     * SERVER_FOLDER_SUCCESS with the parsed body as obj, and that body may be null. Only a
     * transport failure posts SERVER_FOLDER_ERROR, with no obj.
     */
    public void selectTabletInfoRequest(String hosCd, Handler mHandler){
        ServerFolderPO serverFolderPO = new ServerFolderPO(hosCd);
        Call<ServerFolderRO> retrofitCall = apis.selectTabletInfoRequest(serverFolderPO);
        retrofitCall.enqueue(new Callback<ServerFolderRO>() {
            @Override
            public void onResponse(Call<ServerFolderRO> call, Response<ServerFolderRO> response) {
                ServerFolderRO body = response.body();
                Message message = new Message();
                message.what = ApiConst.SERVER_FOLDER_SUCCESS;
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<ServerFolderRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.SERVER_FOLDER_ERROR);
            }
        });
    }





    /**
     * Lists a patient's report images of one type. The success code depends on imageType, so one
     * Handler can tell apart the results of several list requests it started.
     */
    public void selectReportImageList(String patientId,String imageType,Handler mHandler){
        ImageListPO imageListPO = new ImageListPO(patientId,imageType);
        Call<ImageListRO> retrofitCall = apis.selectReportImageList(imageListPO);
        retrofitCall.enqueue(new Callback<ImageListRO>() {
            @Override
            public void onResponse(Call<ImageListRO> call, Response<ImageListRO> response) {
                ImageListRO body = response.body();
                if (body == null) {
                    mHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_LIST_ERROR);
                    return;
                }
                Message message = new Message();

                // Matches exact, case-sensitive strings. PenChart, Consulting, Agreement and
                // Questionnaire each have their own code. Any other value, for example penchart,
                // falls through to the generic IMAGE_REPORT_LIST_SUCCESS.
                switch (imageType){
                    case "PenChart":
                        message.what = ApiConst.IMAGE_REPORT_PENCHART_LIST_SUCCESS;
                        break;
                    case "Consulting":
                        message.what = ApiConst.IMAGE_REPORT_CONSULTING_LIST_SUCCESS;
                        break;
                    case "Agreement":
                        message.what = ApiConst.IMAGE_REPORT_AGREEMENT_LIST_SUCCESS;
                        break;
                    case "Questionnaire":
                        message.what = ApiConst.IMAGE_REPORT_QNAIR_LIST_SUCCESS;
                        break;
                    default:
                        message.what = ApiConst.IMAGE_REPORT_LIST_SUCCESS;
                        break;
                }

                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<ImageListRO> call, Throwable t) {
                // Failures are not split by type. A Handler with several list requests in flight
                // cannot tell which one failed from the code alone.
                mHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_LIST_ERROR);
            }
        });
    }

    /**
     * Fetches info for one report image, chosen by patient id and image path. It posts the body on
     * success, or IMAGE_REPORT_INFO_ERROR when there is no body or the call fails.
     */
    public void selectReportImageInfo(String patientId,String imagePath,Handler mHandler){
        ImageInfoPO imageInfoPO = new ImageInfoPO(patientId,imagePath);
        Call<ImageInfoRO> retrofitCall = apis.selectReportImageInfo(imageInfoPO);
        retrofitCall.enqueue(new Callback<ImageInfoRO>() {
            @Override
            public void onResponse(Call<ImageInfoRO> call, Response<ImageInfoRO> response) {
                ImageInfoRO body = response.body();
                if (body == null) {
                    mHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_INFO_ERROR);
                    return;
                }
                Message message = new Message();
                message.what = ApiConst.IMAGE_REPORT_INFO_SUCCESS;
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<ImageInfoRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_INFO_ERROR);
            }
        });
    }

    /**
     * Sends an image record the caller has already filled in. On success it posts the server's
     * ImageAddInfoRO rather than the PO that was sent.
     */
    public void addReportImageInfo(ImageAddInfoPO imageAddInfoPO, Handler mHandler){
        Call<ImageAddInfoRO> retrofitCall = apis.addReportImageInfo(imageAddInfoPO);
        // Logs the PO's toString before enqueueing, so what this log line holds depends entirely
        // on ImageAddInfoPO.toString.
        AndroidUtil.log(imageAddInfoPO.toString());
        retrofitCall.enqueue(new Callback<ImageAddInfoRO>() {
            @Override
            public void onResponse(Call<ImageAddInfoRO> call, Response<ImageAddInfoRO> response) {
                ImageAddInfoRO body = response.body();
                if (body == null) {
                    mHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_ADD_ERROR);
                    return;
                }
                Message message = new Message();
                message.what = ApiConst.IMAGE_REPORT_ADD_SUCCESS;
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<ImageAddInfoRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_ADD_ERROR);
            }
        });
    }

    /**
     * Takes an ImageAddInfoPO like addReportImageInfo does. It reports with the
     * IMAGE_REPORT_DELETE codes, so a Handler can tell its outcome from an add.
     */
    public void deleteReportImageInfo(ImageAddInfoPO imageAddInfoPO, Handler mHandler){
        Call<ImageAddInfoRO> retrofitCall = apis.addReportImageInfo(imageAddInfoPO);
        retrofitCall.enqueue(new Callback<ImageAddInfoRO>() {
            @Override
            public void onResponse(Call<ImageAddInfoRO> call, Response<ImageAddInfoRO> response) {
                ImageAddInfoRO body = response.body();
                if (body == null) {
                    mHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_DELETE_ERROR);
                    return;
                }
                Message message = new Message();
                message.what = ApiConst.IMAGE_REPORT_DELETE_SUCCESS;
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<ImageAddInfoRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_DELETE_ERROR);
            }
        });
    }

    /**
     * Searches patients with the caller's criteria. It posts the result list body, or
     * PATIENT_SEARCH_LIST_ERROR when no body arrives or the call fails.
     */
    public void selectPatientSearch(PatientSearchListPO patientSearchListPO,Handler mHandler){
        Call<PatientSearchListRO> retrofitCall = apis.selectPatientSearch(patientSearchListPO);
        retrofitCall.enqueue(new Callback<PatientSearchListRO>() {
            @Override
            public void onResponse(Call<PatientSearchListRO> call, Response<PatientSearchListRO> response) {
                PatientSearchListRO body = response.body();
                if (body == null) {
                    mHandler.sendEmptyMessage(ApiConst.PATIENT_SEARCH_LIST_ERROR);
                    return;
                }
                Message message = new Message();
                message.what = ApiConst.PATIENT_SEARCH_LIST_SUCCESS;
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<PatientSearchListRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.PATIENT_SEARCH_LIST_ERROR);
            }
        });
    }

    /**
     * Fetches one patient's details with the PATIENT_SEARCH_INFO codes. The questionnaire and body
     * getters below also post PATIENT_SEARCH_INFO_ERROR when they fail, so a Handler serving all
     * of them sees one error code for several requests.
     */
    public void selectPatientInfo(PatientInfoPO patientInfoPO,Handler mHandler){
        Call<PatientInfoRO> retrofitCall = apis.selectPatientInfo(patientInfoPO);
        retrofitCall.enqueue(new Callback<PatientInfoRO>() {
            @Override
            public void onResponse(Call<PatientInfoRO> call, Response<PatientInfoRO> response) {
                PatientInfoRO body = response.body();
                if (body == null) {
                    mHandler.sendEmptyMessage(ApiConst.PATIENT_SEARCH_INFO_ERROR);
                    return;
                }
                Message message = new Message();
                message.what = ApiConst.PATIENT_SEARCH_INFO_SUCCESS;
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<PatientInfoRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.PATIENT_SEARCH_INFO_ERROR);
            }
        });
    }

    /**
     * Fetches patient history. The success code is chosen from the request's image type letter,
     * not from anything in the response, so the caller knows the code from what it asked for.
     */
    public void selectPatientHistory(PatientHistoryPO patientHistoryPO,Handler mHandler){
        Call<PatientHistoryRO> retrofitCall = apis.selectPatientHistory(patientHistoryPO);
        retrofitCall.enqueue(new Callback<PatientHistoryRO>() {
            @Override
            public void onResponse(Call<PatientHistoryRO> call, Response<PatientHistoryRO> response) {
                PatientHistoryRO body = response.body();
                Message message = new Message();
                // A null image type means the plain history list. It is checked first because
                // switching on a null String would throw.
                if(patientHistoryPO.getImgType() == null){
                    message.what = ApiConst.PATIENT_HISTORY_LIST_SUCCESS;
                }else {
                    // T maps to the agreement code, W to pen chart, V to consulting and Q to
                    // questionnaire. Any other letter, for example X, posts
                    // PATIENT_HISTORY_LIST_SUCCESS.
                    switch (patientHistoryPO.getImgType()){
                        case "T" :
                            message.what = ApiConst.PATIENT_HISTORY_AGREEMENT_IMAGE_SUCCESS;
                            break;
                        case "W" :
                            message.what = ApiConst.PATIENT_HISTORY_PEN_CHART_IMAGE_SUCCESS;
                            break;
                        case "V" :
                            message.what = ApiConst.PATIENT_HISTORY_CONSULTING_IMAGE_SUCCESS;
                            break;
                        case "Q" :
                            message.what = ApiConst.PATIENT_HISTORY_QNAIR_IMAGE_SUCCESS;
                            break;
                        default:
                            message.what = ApiConst.PATIENT_HISTORY_LIST_SUCCESS;
                            break;
                    }
                }

                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<PatientHistoryRO> call, Throwable t) {
                // Every failure shares the list error code, whatever image type was requested.
                mHandler.sendEmptyMessage(ApiConst.PATIENT_HISTORY_LIST_ERROR);
            }
        });
    }

    /**
     * Fetches one history image and posts the body, or PATIENT_HISTORY_IMAGE_ERROR when no body
     * arrives or the call fails.
     */
    public void selectPatientHistoryImage(HistoryImagePO historyImagePO,Handler mHandler){
        Call<HistoryImageRO> retrofitCall = apis.selectPatientHistoryImage(historyImagePO);
        retrofitCall.enqueue(new Callback<HistoryImageRO>() {
            @Override
            public void onResponse(Call<HistoryImageRO> call, Response<HistoryImageRO> response) {
                HistoryImageRO body = response.body();
                if (body == null) {
                    mHandler.sendEmptyMessage(ApiConst.PATIENT_HISTORY_IMAGE_ERROR);
                    return;
                }
                Message message = new Message();
                message.what = ApiConst.PATIENT_HISTORY_IMAGE_SUCCESS;
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<HistoryImageRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.PATIENT_HISTORY_IMAGE_ERROR);
            }
        });
    }




    /**
     * Searches a patient's orders, diagnoses and memos with the caller's PO, which is later
     * attached to the result.
     */
    public void selectPatientOrderDiagMemoSearch(PatientOrderListPO patientOrderListPO,Handler mHandler){
        Call<PatientOrderListRO> retrofitCall = apis.selectPatientOrderDiagMemoSearchRequest(patientOrderListPO);
        retrofitCall.enqueue(new Callback<PatientOrderListRO>() {
            @Override
            public void onResponse(Call<PatientOrderListRO> call, Response<PatientOrderListRO> response) {
                PatientOrderListRO body = response.body();
                if (body == null) {
                    mHandler.sendEmptyMessage(ApiConst.PATIENT_ORDER_LIST_ERROR);
                    return;
                }
                // Attaching the request to the result tells the Handler which query this list
                // answers, because the Message carries only the body.
                body.setParam(patientOrderListPO);
                Message message = new Message();
                message.what = ApiConst.PATIENT_ORDER_LIST_SUCCESS;
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<PatientOrderListRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.PATIENT_ORDER_LIST_ERROR);
            }
        });
    }

    /**
     * Fetches one past medical record entry. Like the order search, it attaches the request PO to
     * the result before posting it.
     */
    public void selectPatientPastMedicalRecordInfoRequest(PatientOrderInfoPO patientOrderInfoPO,Handler mHandler){
        Call<PatientOrderInfoRO> retrofitCall = apis.selectPatientPastMedicalRecordInfoRequest(patientOrderInfoPO);
        retrofitCall.enqueue(new Callback<PatientOrderInfoRO>() {
            @Override
            public void onResponse(Call<PatientOrderInfoRO> call, Response<PatientOrderInfoRO> response) {
                PatientOrderInfoRO body = response.body();
                if (body == null) {
                    mHandler.sendEmptyMessage(ApiConst.PATIENT_ORDER_INFO_ERROR);
                    return;
                }
                // The Handler receives the record together with the parameters that selected it.
                // This lets it match the reply to the row or request that asked for it.
                body.setParam(patientOrderInfoPO);
                Message message = new Message();
                message.what = ApiConst.PATIENT_ORDER_INFO_SUCCESS;
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<PatientOrderInfoRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.PATIENT_ORDER_INFO_ERROR);
            }
        });
    }

    /**
     * Fetches a report directory listing. It posts the folder RO, or MORE_INFO_FOLDER_INFO_ERROR
     * when no body arrives or the call fails.
     */
    public void selectReportDirectoryReturnRequest(MoreInfoServerFolderPO moreInfoServerFolderPO, Handler mHandler) {
        Call<MoreInfoServerFolderRO> selectReportDirectoryReturnRequest = apis.selectReportDirectoryReturnRequest(moreInfoServerFolderPO);
        selectReportDirectoryReturnRequest.enqueue(new Callback<MoreInfoServerFolderRO>() {
            @Override
            public void onResponse(Call<MoreInfoServerFolderRO> call, Response<MoreInfoServerFolderRO> response) {
                MoreInfoServerFolderRO moreInfoServerFolderRO = response.body();
                if (moreInfoServerFolderRO == null) {
                    mHandler.sendEmptyMessage(ApiConst.MORE_INFO_FOLDER_INFO_ERROR);
                    return;
                }
                Message message = new Message();
                message.what = ApiConst.MORE_INFO_FOLDER_INFO_SUCCESS;
                message.obj = moreInfoServerFolderRO;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<MoreInfoServerFolderRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.MORE_INFO_FOLDER_INFO_ERROR);
            }
        });
    }

    /**
     * Fetches report file info for a folder entry. It posts the RO without attaching the request.
     */
    public void selectReportFileReturnRequest(MoreInfoServerFilePO moreInfoServerFilePO, Handler mHandler) {
        Call<MoreInfoServerFileRO> selectReportFileReturnRequest = apis.selectReportFileReturnRequest(moreInfoServerFilePO);
        selectReportFileReturnRequest.enqueue(new Callback<MoreInfoServerFileRO>() {
            @Override
            public void onResponse(Call<MoreInfoServerFileRO> call, Response<MoreInfoServerFileRO> response) {
                MoreInfoServerFileRO moreInfoServerFileRO = response.body();
                if (moreInfoServerFileRO == null) {
                    mHandler.sendEmptyMessage(ApiConst.MORE_INFO_FOLDER_FILE_INFO_ERROR);
                    return;
                }
                Message message = new Message();
                message.what = ApiConst.MORE_INFO_FOLDER_FILE_INFO_SUCCESS;
                message.obj = moreInfoServerFileRO;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<MoreInfoServerFileRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.MORE_INFO_FOLDER_FILE_INFO_ERROR);
            }
        });
    }

    /**
     * Uses the same selectReportFileReturnRequest call as the method above. It posts
     * MORE_INFO_FOLDER_FILE_PDF_INFO_SUCCESS and attaches the request PO, so a Handler can send
     * the result to PDF handling. Failures still share MORE_INFO_FOLDER_FILE_INFO_ERROR with the
     * plain file request.
     */
    public void selectReportFilePdfReturnRequest(MoreInfoServerFilePO moreInfoServerFilePO, Handler mHandler) {
        Call<MoreInfoServerFileRO> selectReportFileReturnRequest = apis.selectReportFileReturnRequest(moreInfoServerFilePO);
        selectReportFileReturnRequest.enqueue(new Callback<MoreInfoServerFileRO>() {
            @Override
            public void onResponse(Call<MoreInfoServerFileRO> call, Response<MoreInfoServerFileRO> response) {
                MoreInfoServerFileRO moreInfoServerFileRO = response.body();
                if (moreInfoServerFileRO == null) {
                    mHandler.sendEmptyMessage(ApiConst.MORE_INFO_FOLDER_FILE_INFO_ERROR);
                    return;
                }
                moreInfoServerFileRO.setParam(moreInfoServerFilePO);
                Message message = new Message();
                message.what = ApiConst.MORE_INFO_FOLDER_FILE_PDF_INFO_SUCCESS;
                message.obj = moreInfoServerFileRO;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<MoreInfoServerFileRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.MORE_INFO_FOLDER_FILE_INFO_ERROR);
            }
        });
    }


    /**
     * Looks up questionnaire registration. It posts only the first registration info entry as obj,
     * not the whole body.
     */
    public void selectMjList(MjSearchPO po, Handler mHandler){
        Call<MjSearchRO> retrofitCall = apis.selectMjList(po);
        retrofitCall.enqueue(new Callback<MjSearchRO>() {
            @Override
            public void onResponse(Call<MjSearchRO> call, Response<MjSearchRO> response) {
                MjSearchRO body = response.body();
                // String concatenation prints null for a missing body, so this log line is safe to
                // run before the null check.
                AndroidUtil.log("문진표 결과 : "+body);
                Message message = new Message();
                // A null body and an empty list both post MJ_INFO_ERROR with no obj. Any entries
                // after index 0 are dropped.
                if(body != null && !body.checkUpPatientRegistrationInfos.isEmpty()){
                    MjSearchRO.CheckUpPatientRegistrationInfo info = body.checkUpPatientRegistrationInfos.get(0);
                    AndroidUtil.log(info);
                    message.what = ApiConst.MJ_INFO_SUCCESS;
                    message.obj = info;
                }else{
                    message.what = ApiConst.MJ_INFO_ERROR;
                }

                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<MjSearchRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.MJ_INFO_ERROR);
            }
        });
    }

    /**
     * Saves one default questionnaire entry, wrapped as a single-element list. Success needs a
     * body whose returnvalue is above zero, so a returnvalue of 0 or -1 posts
     * MJ_DEFAULT_ADD_ERROR. On success obj is the caller's base64 string echoed back, not the
     * server body.
     */
    public void addMjDefaultPO(MjAddDefaultPO.MjAddDefaultInfo info, Handler mHandler, String base64){
        MjAddDefaultPO po = new MjAddDefaultPO();
        // Arrays.asList gives a fixed-size list of exactly one element, which matches the single
        // entry this method sends.
        po.setInfos(Arrays.asList(info));
        Call<MjAddCommonRO> retrofitCall = apis.addMjDefaultPO(po);
        retrofitCall.enqueue(new Callback<MjAddCommonRO>() {
            @Override
            public void onResponse(Call<MjAddCommonRO> call, Response<MjAddCommonRO> response) {
                MjAddCommonRO body = response.body();
                Message message = new Message();

                if(body != null && body.getReturnvalue() > 0){
                    message.what = ApiConst.MJ_DEFAULT_ADD_SUCCESS;
                    message.obj = base64;
                }else{
                    message.what = ApiConst.MJ_DEFAULT_ADD_ERROR;
                }

                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<MjAddCommonRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.MJ_DEFAULT_ADD_ERROR);
            }
        });
    }

    /**
     * Reads the default questionnaire. Any response posts MJ_DEFAULT_GET_SUCCESS. obj is the first
     * entry, or null when the body or its list is missing or empty, so the Handler must treat a
     * null obj as no data rather than as an error.
     */
    public void getMjDefaultRO(MjGetDefaultPO po, Handler mHandler){
        Call<MjGetDefaultRO> retrofitCall = apis.getMjDefaultRO(po);
        retrofitCall.enqueue(new Callback<MjGetDefaultRO>() {
            @Override
            public void onResponse(Call<MjGetDefaultRO> call, Response<MjGetDefaultRO> response) {
                MjGetDefaultRO body = response.body();
                Message message = new Message();
                message.what = ApiConst.MJ_DEFAULT_GET_SUCCESS;

                // Checking for null before size avoids a NullPointerException when the server
                // omits the list entirely. Extra entries beyond the first are ignored.
                if(body != null && body.getInfos() != null && body.getInfos().size() > 0){
                    message.obj = body.getInfos().get(0);
                    mHandler.sendMessage(message);
                }else{
                    message.obj = null;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(Call<MjGetDefaultRO> call, Throwable t) {
                // The screens show this code as the retry toast.
                mHandler.sendEmptyMessage(ApiConst.PATIENT_SEARCH_INFO_ERROR);
            }
        });
    }

    /**
     * Saves one cancer questionnaire entry with the same rules as addMjDefaultPO. It needs
     * returnvalue above zero, and on success it echoes the caller's base64 string in obj.
     */
    public void addMjCancerPO(MjAddCancerPO.MjAddCancerInfo infos,Handler mHandler, String base64){
        MjAddCancerPO po = new MjAddCancerPO();
        po.setInfos(Arrays.asList(infos));
        Call<MjAddCommonRO> retrofitCall = apis.addMjCancerPO(po);
        retrofitCall.enqueue(new Callback<MjAddCommonRO>() {
            @Override
            public void onResponse(Call<MjAddCommonRO> call, Response<MjAddCommonRO> response) {
                MjAddCommonRO body = response.body();
                Message message = new Message();

                if(body != null && body.getReturnvalue() > 0){
                    message.what = ApiConst.MJ_CANCER_ADD_SUCCESS;
                    message.obj = base64;
                }else{
                    message.what = ApiConst.MJ_CANCER_ADD_ERROR;
                }

                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<MjAddCommonRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.MJ_CANCER_ADD_ERROR);
            }
        });
    }

    /**
     * Same contract as getMjDefaultRO. Here obj is simply left at Message's default of null when
     * there is no entry, with the same result for the Handler.
     */
    public void getMjCancerRO(MjGetCancerPO po, Handler mHandler){
        Call<MjGetCancerRO> retrofitCall = apis.getMjCancerRO(po);
        retrofitCall.enqueue(new Callback<MjGetCancerRO>() {
            @Override
            public void onResponse(Call<MjGetCancerRO> call, Response<MjGetCancerRO> response) {
                MjGetCancerRO body = response.body();
                Message message = new Message();
                message.what = ApiConst.MJ_CANCER_GET_SUCCESS;

                if(body != null && body.getInfos() != null && body.getInfos().size() > 0){
                    message.obj = body.getInfos().get(0);
                }
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<MjGetCancerRO> call, Throwable t) {
                // The screens show this code as the retry toast.
                mHandler.sendEmptyMessage(ApiConst.PATIENT_SEARCH_INFO_ERROR);
            }
        });
    }

    /**
     * Sends an ImageAddInfoPO through the report image call but reports with the MJ_IMAGE_ADD
     * codes. A questionnaire screen's Handler therefore does not confuse it with report image
     * uploads.
     */
    public void addMjImageInfo(ImageAddInfoPO po, Handler mHandler){
        AndroidUtil.log("api : addMjImageInfo");
        Call<ImageAddInfoRO> retrofitCall = apis.addReportImageInfo(po);
        retrofitCall.enqueue(new Callback<ImageAddInfoRO>() {
            @Override
            public void onResponse(Call<ImageAddInfoRO> call, Response<ImageAddInfoRO> response) {
                AndroidUtil.log("등록 성공");
                ImageAddInfoRO body = response.body();
                if (body == null) {
                    mHandler.sendEmptyMessage(ApiConst.MJ_IMAGE_ADD_ERROR);
                    return;
                }
                Message message = new Message();
                message.what = ApiConst.MJ_IMAGE_ADD_SUCCESS;
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<ImageAddInfoRO> call, Throwable t) {
                // Logs the failure message between marker lines, then logs it again with the
                // throwable so the stack trace is recorded too.
                AndroidUtil.log("********************에러*****************************");
                AndroidUtil.log(t.getMessage());
                AndroidUtil.log("*************************************************");
                AndroidUtil.log(t.getMessage(),t);
                mHandler.sendEmptyMessage(ApiConst.MJ_IMAGE_ADD_ERROR);
            }
        });
    }






    /**
     * Saves one life questionnaire entry. Success needs returnvalue above zero and echoes the
     * caller's base64 string in obj; anything else posts MJ_LIFE_ADD_ERROR.
     */
    public void addMjLifePO(MjAddLifePO.MjAddLifeInfo info, Handler mHandler, String base64){
        MjAddLifePO po = new MjAddLifePO();
        po.setInfos(Arrays.asList(info));
        Call<MjAddCommonRO> retrofitCall = apis.addMjLifePO(po);
        retrofitCall.enqueue(new Callback<MjAddCommonRO>() {
            @Override
            public void onResponse(Call<MjAddCommonRO> call, Response<MjAddCommonRO> response) {
                MjAddCommonRO body = response.body();
                Message message = new Message();

                if(body != null && body.getReturnvalue() > 0){
                    message.what = ApiConst.MJ_LIFE_ADD_SUCCESS;
                    message.obj = base64;
                }else{
                    message.what = ApiConst.MJ_LIFE_ADD_ERROR;
                }

                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<MjAddCommonRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.MJ_LIFE_ADD_ERROR);
            }
        });
    }

    /**
     * Saves one questionnaire entry of the Inji type. It follows the same returnvalue and base64
     * echo rules as the other add methods.
     */
    public void addMjInjiPO(MjAddInjiPO.MjAddInjiInfo info, Handler mHandler, String base64){
        MjAddInjiPO po = new MjAddInjiPO();
        po.setInfos(Arrays.asList(info));
        Call<MjAddCommonRO> retrofitCall = apis.addMjInjiPO(po);
        retrofitCall.enqueue(new Callback<MjAddCommonRO>() {
            @Override
            public void onResponse(Call<MjAddCommonRO> call, Response<MjAddCommonRO> response) {
                MjAddCommonRO body = response.body();
                Message message = new Message();

                if(body != null && body.getReturnvalue() > 0){
                    message.what = ApiConst.MJ_INJI_ADD_SUCCESS;
                    message.obj = base64;
                }else{
                    message.what = ApiConst.MJ_INJI_ADD_ERROR;
                }

                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<MjAddCommonRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.MJ_INJI_ADD_ERROR);
            }
        });
    }

    /**
     * Reads the life questionnaire with an MjGetDefaultPO. It always posts MJ_LIFE_GET_SUCCESS on
     * a response, with the first entry as obj or null when there is none.
     */
    public void getMjLifeRO(MjGetDefaultPO po, Handler mHandler){
        Call<MjGetLifeRO> retrofitCall = apis.getMjLifeRO(po);
        retrofitCall.enqueue(new Callback<MjGetLifeRO>() {
            @Override
            public void onResponse(Call<MjGetLifeRO> call, Response<MjGetLifeRO> response) {
                MjGetLifeRO body = response.body();
                Message message = new Message();
                message.what = ApiConst.MJ_LIFE_GET_SUCCESS;

                if(body != null && body.getInfos() != null && body.getInfos().size() > 0){
                    message.obj = body.getInfos().get(0);
                    mHandler.sendMessage(message);
                }else{
                    message.obj = null;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(Call<MjGetLifeRO> call, Throwable t) {
                // The screens show this code as the retry toast.
                mHandler.sendEmptyMessage(ApiConst.PATIENT_SEARCH_INFO_ERROR);
            }
        });
    }

    /**
     * Reads the Inji questionnaire with an MjGetDefaultPO. It follows the same first-entry-or-null
     * contract under MJ_INJI_GET_SUCCESS.
     */
    public void getMjInjiRO(MjGetDefaultPO po, Handler mHandler){
        Call<MjGetInjiRO> retrofitCall = apis.getMjInjiRO(po);
        retrofitCall.enqueue(new Callback<MjGetInjiRO>() {
            @Override
            public void onResponse(Call<MjGetInjiRO> call, Response<MjGetInjiRO> response) {
                MjGetInjiRO body = response.body();
                Message message = new Message();
                message.what = ApiConst.MJ_INJI_GET_SUCCESS;

                if(body != null && body.getInfos() != null && body.getInfos().size() > 0){
                    message.obj = body.getInfos().get(0);
                    mHandler.sendMessage(message);
                }else{
                    message.obj = null;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(Call<MjGetInjiRO> call, Throwable t) {
                // The screens show this code as the retry toast.
                mHandler.sendEmptyMessage(ApiConst.PATIENT_SEARCH_INFO_ERROR);
            }
        });
    }




    /**
     * Fetches the waiting list filtered by the request's MedCmplYn value. The success code is
     * chosen from that request value, so concurrent list requests for different values can share
     * one Handler.
     */
    public void selectWaitTypePatientSearch(PatientWaitListPO patientWaitListPO,Handler mHandler){
        Call<PatientWaitListRO> retrofitCall = apis.selectPatientWaitList(patientWaitListPO);
        retrofitCall.enqueue(new Callback<PatientWaitListRO>() {
            @Override
            public void onResponse(Call<PatientWaitListRO> call, Response<PatientWaitListRO> response) {
                PatientWaitListRO body = response.body();
                if (body == null) {
                    mHandler.sendEmptyMessage(ApiConst.PATIENT_WAIT_TYPE_LIST_ERROR);
                    return;
                }
                Message message = new Message();
                // N, Y, R, M and Z each map to their own PATIENT_WAIT_TYPE success code. The match
                // is on exact strings.
                switch (patientWaitListPO.getMedCmplYn()){
                    case "N" :
                        message.what = ApiConst.PATIENT_WAIT_TYPE_N_LIST_SUCCESS;
                        break;
                    case "Y":
                        message.what = ApiConst.PATIENT_WAIT_TYPE_Y_LIST_SUCCESS;
                        break;
                    case "R" :
                        message.what = ApiConst.PATIENT_WAIT_TYPE_R_LIST_SUCCESS;
                        break;
                    case "M":
                        message.what = ApiConst.PATIENT_WAIT_TYPE_M_LIST_SUCCESS;
                        break;
                    case "Z":
                        message.what = ApiConst.PATIENT_WAIT_TYPE_Z_LIST_SUCCESS;
                        break;
                }
                message.obj = body;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<PatientWaitListRO> call, Throwable t) {
                // Logs the failure message between marker lines, then logs it with the throwable
                // before posting the shared error code.
                AndroidUtil.log("********************에러*****************************");
                AndroidUtil.log(t.getMessage());
                AndroidUtil.log("*************************************************");
                AndroidUtil.log(t.getMessage(),t);
                mHandler.sendEmptyMessage(ApiConst.PATIENT_WAIT_TYPE_LIST_ERROR);
            }
        });
    }


    /**
     * Saves one body measurement entry. It posts ME_BODY_ADD_SUCCESS only when returnvalue is
     * above zero, and neither outcome carries an obj.
     */
    public void addMeBodyPO(MeAddBodyPO.MeAddBodyInfo info, Handler mHandler){
        MeAddBodyPO po = new MeAddBodyPO();
        po.setInfos(Arrays.asList(info));
        Call<MjAddCommonRO> retrofitCall = apis.addMeBodyPO(po);
        retrofitCall.enqueue(new Callback<MjAddCommonRO>() {
            @Override
            public void onResponse(Call<MjAddCommonRO> call, Response<MjAddCommonRO> response) {
                MjAddCommonRO body = response.body();
                Message message = new Message();

                if(body != null && body.getReturnvalue() > 0){
                    message.what = ApiConst.ME_BODY_ADD_SUCCESS;
                }else{
                    message.what = ApiConst.ME_BODY_ADD_ERROR;
                }

                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(Call<MjAddCommonRO> call, Throwable t) {
                mHandler.sendEmptyMessage(ApiConst.ME_BODY_ADD_ERROR);
            }
        });
    }

    /**
     * Reads body measurements. Any response posts ME_BODY_GET_SUCCESS, with the first entry as obj
     * or null when the body or list is missing or empty.
     */
    public void getMeBodyRO(MeGetBodyPO po, Handler mHandler){
        Call<MeGetBodyRO> retrofitCall = apis.getMeBodyRO(po);
        retrofitCall.enqueue(new Callback<MeGetBodyRO>() {
            @Override
            public void onResponse(Call<MeGetBodyRO> call, Response<MeGetBodyRO> response) {
                MeGetBodyRO body = response.body();
                Message message = new Message();
                message.what = ApiConst.ME_BODY_GET_SUCCESS;

                if(body != null && body.getInfos() != null && body.getInfos().size() > 0){
                    message.obj = body.getInfos().get(0);
                    mHandler.sendMessage(message);
                }else{
                    message.obj = null;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(Call<MeGetBodyRO> call, Throwable t) {
                // The screens show this code as the retry toast.
                mHandler.sendEmptyMessage(ApiConst.PATIENT_SEARCH_INFO_ERROR);
            }
        });
    }


    /**
     * Fetches unpaid items and stores them in the caller's patientInfo instead of posting the RO.
     * UN_PAID_LIST is posted in every case, including transport failure, so the Handler always
     * gets the patient back and must read its json to decide what happened. An empty string means
     * no unpaid items or a failed call.
     */
    public void getUnPaidRO(UnPaidPO po, PatientInfoRO.PatientInfo patientInfo, Handler mHandler){
        Call<UnPaidRO> retrofitCall = apis.getUnPaidRO(po);
        retrofitCall.enqueue(new Callback<UnPaidRO>() {
            @Override
            public void onResponse(Call<UnPaidRO> call, Response<UnPaidRO> response) {
                UnPaidRO body = response.body();
                AndroidUtil.log("----------------------------------");
                AndroidUtil.log(body);
                AndroidUtil.log("----------------------------------");
                Message message = new Message();
                message.what = ApiConst.UN_PAID_LIST;
                if(body != null && body.getInfos() != null && !body.getInfos().isEmpty()){
                    // Uses a plain Gson, not the lenient converter instance. The list is
                    // serialized twice, once for the log and once for setJson.
                    Gson gson = new Gson();
                    AndroidUtil.log("----------------------------------");
                    AndroidUtil.log(gson.toJson(body.getInfos()));
                    AndroidUtil.log("----------------------------------");
                    // patientInfo is the caller's own object and is changed in place from the
                    // callback. Any other code holding that instance sees the new json too.
                    patientInfo.setJson(gson.toJson(body.getInfos()));
                    message.obj = patientInfo;
                    mHandler.sendMessage(message);
                }else{
                    // A null body, a missing list and an empty list all clear json to the empty
                    // string. A value from an earlier call is therefore never left behind.
                    patientInfo.setJson("");
                    message.obj = patientInfo;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(Call<UnPaidRO> call, Throwable t) {
                AndroidUtil.log("----------------------------------");
                AndroidUtil.log("오류");
                AndroidUtil.log("----------------------------------");
                Message message = new Message();
                message.what = ApiConst.UN_PAID_LIST;
                // A failure also resets json to the empty string and still posts UN_PAID_LIST. The
                // Handler's flow stays the same whether or not the call succeeded.
                patientInfo.setJson("");
                message.obj = patientInfo;
                mHandler.sendMessage(message);
            }
        });
    }
}

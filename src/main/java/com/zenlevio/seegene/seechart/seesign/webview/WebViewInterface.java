/*
 * Connects a web page shown in the activity's WebView to native screens, stored settings and the
 * chart and ITSM servers. The page calls the @JavascriptInterface methods, which read the hospital
 * code and other values from DataManager, build request objects and hand them to SeeChartAPI or
 * ItsmAPI together with one shared Handler. Each reply arrives as a Message whose what code picks
 * a branch. That branch either serializes the result with Gson and calls a named JavaScript
 * function through evaluateJavascript, or sends a follow-up request. Construction starts a
 * tablet-folder lookup whose reply stores the folder paths and quick-chart code that later calls
 * read back. The past-order lookups keep shared state in orderSearch and tempPatientOrderInfo so
 * that late replies for an earlier patient are dropped.
 */
package com.zenlevio.seegene.seechart.seesign.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.zenlevio.seegene.seechart.seesign.CameraChartWriteActivity;
import com.zenlevio.seegene.seechart.seesign.GalleryChartWriteActivity;
import com.zenlevio.seegene.seechart.seesign.ImageChartWriteActivity;
import com.zenlevio.seegene.seechart.seesign.ImageEditChartWriteActivity;
import com.zenlevio.seegene.seechart.seesign.ImageItsmChartWriteActivity;
import com.zenlevio.seegene.seechart.seesign.LoginActivity;
import com.zenlevio.seegene.seechart.seesign.MJCancerImageActivity;
import com.zenlevio.seegene.seechart.seesign.MJDefaultImageActivity;
import com.zenlevio.seegene.seechart.seesign.MJLifeImageActivity;
import com.zenlevio.seegene.seechart.seesign.ScanChartWriteActivity;
import com.zenlevio.seegene.seechart.seesign.WebViewActivity;
import com.zenlevio.seegene.seechart.seesign.api.itsm.ItsmAPI;
import com.zenlevio.seegene.seechart.seesign.api.po.ImageAddInfoPO;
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
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageListRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MeGetBodyRO;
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
import com.zenlevio.seegene.seechart.seesign.api.service.ApiConst;
import com.zenlevio.seegene.seechart.seesign.api.service.SeeChartAPI;
import com.zenlevio.seegene.seechart.seesign.commons.Commons;
import com.zenlevio.seegene.seechart.seesign.commons.Const;
import com.zenlevio.seegene.seechart.seesign.commons.DataManager;
import com.zenlevio.seegene.seechart.seesign.dialog.CustomConfirmDialog;
import com.zenlevio.seegene.seechart.seesign.util.AndroidUtil;
import com.zenlevio.seegene.seechart.seesign.util.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Each instance is tied to the activity and WebView given to its constructor; the page's calls and
 * every server reply meet in the single apiHandler, so reply handling and the fields it changes
 * run on that handler's looper, one message at a time.
 */
public class WebViewInterface {

    private static final String TAG = "hopalt";
    /**
     * Raised only on empty tablet-folder replies and never reset; since the dialog test is an
     * exact match on 10, the dialog appears at most once, and at that point the retry loop also
     * stops.
     */
    int serverFolderCallCount = 0; // 태블릿 폴더 정보 조회 실패 횟수 (10회면 안내)

    private WebViewActivity _ac;
    private WebView _webView;
    private boolean _isLogoutClick = false;
    /**
     * Kept only in memory; the page writes it through setQuick and reads it back through isQuick,
     * and no native code here reads it.
     */
    private boolean _isCancelQuick = false;
    private DataManager dataManager;

    /**
     * Collects the past-record detail replies of the current batch; a new order-list reply
     * replaces it, and each detail reply is checked against its request list before being counted.
     */
    private PatientTempOrderInfoVO tempPatientOrderInfo = null;
    /** The latest past-order search; the page calls from its own thread. */
    private volatile PatientOrderListPO orderSearch = null;

    /**
     * Shared by every request this class sends, so reply branches are told apart only by
     * Message.what; it also serves as the timer for the delayed folder retries and the clickLock
     * reset.
     */
    private Handler apiHandler;
    private Gson gson;
    private SeeChartAPI seeChartAPI;
    private ItsmAPI itsmAPI;
    /**
     * Holds the last file written for an outside viewer; each new file replaces the reference.
     */
    private File mTemfile;

    /**
     * Builds the helpers and the reply handler first, then sends the tablet-folder and ITSM
     * form-code requests; the handler has to exist before those two calls because both are given
     * it for their replies.
     */
    public WebViewInterface(final WebViewActivity _ac, final WebView webView) {
        this._ac = _ac;
        this._webView = webView;
        this.dataManager = new DataManager(_ac);

        this.gson = new Gson();

        seeChartAPI = new SeeChartAPI(_ac);
        itsmAPI = new ItsmAPI(_ac);

        // Bound to the looper of the thread that runs this constructor, so every branch below runs
        // on that thread and never overlaps another branch.
        apiHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {

                    case ApiConst.MORE_INFO_FOLDER_FILE_INFO_ERROR :
                        _ac.dismisProgress();
                        // 진행 표시를 닫은 뒤 아래 실패 안내로 이어진다
                    case ApiConst.IMAGE_REPORT_LIST_ERROR :
                    case ApiConst.PATIENT_SEARCH_LIST_ERROR :
                    case ApiConst.PATIENT_SEARCH_INFO_ERROR :
                    case ApiConst.PATIENT_HISTORY_LIST_ERROR :
                    case ApiConst.USER_LIST_ERROR :
                    case ApiConst.IMAGE_REPORT_DELETE_ERROR :
                    case ApiConst.PATIENT_ORDER_LIST_ERROR :
                    case ApiConst.PATIENT_ORDER_INFO_ERROR :
                    case ApiConst.MORE_INFO_FOLDER_INFO_ERROR :
                    case ApiConst.MORE_INFO_FOLDER_FILE_INFO :
                    case ApiConst.MJ_DEFAULT_ADD_ERROR :
                    case ApiConst.MJ_CANCER_ADD_ERROR :
                    case ApiConst.MJ_IMAGE_ADD_ERROR :
                    case ApiConst.MJ_LIFE_ADD_ERROR :
                    case ApiConst.MJ_INJI_ADD_ERROR :
                    case ApiConst.PATIENT_WAIT_TYPE_LIST_ERROR :
                    case ApiConst.ME_BODY_ADD_ERROR :
                        // One toast serves every failure code in this group; the page gets no
                        // JavaScript call, so whatever it is showing stays as it was.
                        AndroidUtil.toast(_ac, "잠시 후 다시 이용해 주세요.");
                        break;

                    // Reached from the one-second delayed retries below; it sends the
                    // tablet-folder request again with the stored hospital code and this same
                    // handler.
                    case ApiConst.SERVER_FOLDER_LIST :

                        seeChartAPI.selectTabletInfoRequest(dataManager.getInfo("HOSPITAL_CD"), apiHandler);

                        break;

                    case ApiConst.PATIENT_WAIT_TYPE_N_LIST_SUCCESS :
                    case ApiConst.PATIENT_WAIT_TYPE_Y_LIST_SUCCESS :
                    case ApiConst.PATIENT_WAIT_TYPE_R_LIST_SUCCESS :
                    case ApiConst.PATIENT_WAIT_TYPE_M_LIST_SUCCESS :
                    case ApiConst.PATIENT_WAIT_TYPE_Z_LIST_SUCCESS :

                        PatientWaitListRO waitRO = (PatientWaitListRO) msg.obj;
                        AndroidUtil.log("---------------------------------------------");
                        AndroidUtil.log(waitRO);
                        AndroidUtil.log("---------------------------------------------");
                        // The second argument is the distance of the success code from
                        // PATIENT_WAIT_TYPE_LIST, so the page tells the N, Y, R, M and Z lists
                        // apart by that number alone; changing any of these constants changes what
                        // the page receives.
                        String waitInfo = "getWaitList(" + gson.toJson(waitRO.getDoctorOrderPtList()) + ", " + (msg.what - ApiConst.PATIENT_WAIT_TYPE_LIST) + ")";
                        webView.evaluateJavascript(waitInfo, null);

                        break;

                    case ApiConst.SERVER_FOLDER_ERROR :
                        // Retries the tablet-folder lookup one second later through
                        // SERVER_FOLDER_LIST; unlike the empty-reply path, these failures are not
                        // counted, so the loop keeps going for as long as errors come back.
                        apiHandler.sendEmptyMessageDelayed(ApiConst.SERVER_FOLDER_LIST, 1000);
                        break;

                    case ApiConst.PATIENT_SEARCH_LIST_SUCCESS :

                        PatientSearchListRO patientSearchListRO = (PatientSearchListRO) msg.obj;
                        // Gson leaves null fields out by default, so a blank doctor name is set to
                        // an empty string to keep the key present in every row the page receives;
                        // a null name and an empty one both end as "".
                        patientSearchListRO.getPatientLists().forEach(patientSearchInfo -> {
                            if (StringUtils.isEmpty(patientSearchInfo.getMedDrNm())){
                                patientSearchInfo.setMedDrNm("");
                            }
                        });
                        String patientSearchStr = "getPatientList("+gson.toJson(patientSearchListRO.getPatientLists())+")";
                        webView.evaluateJavascript(patientSearchStr, null);
                        break;

                    case ApiConst.PATIENT_SEARCH_INFO_SUCCESS :

                        PatientInfoRO patientRO = (PatientInfoRO) msg.obj;

                        // With no patient rows, the user is warned and the WebView steps back a
                        // page; the return ends handleMessage just as break would.
                        if (patientRO.getInfos() == null || patientRO.getInfos().size() == 0) {
                            AndroidUtil.toast(_ac, "환자 정보를 확인해 주세요.");
                            webView.goBack();
                            return;
                        }

                        String fullSsn = patientRO.getInfos().get(0).getFullSsn();

                        // The full number is split at its hyphen into the two parts the page
                        // reads: "AAAAAA-BBBBBBB" gives insurdSsn1 "AAAAAA", insurdSsn2 "BBBBBBB"
                        // and insurdSsn the whole string. Only the first info row is changed and
                        // sent.
                        if (StringUtils.isNotEmpty(fullSsn)) {
                            String [] ssnParts = fullSsn.split("-");
                            patientRO.getInfos().get(0).setInsurdSsn1(ssnParts[0]);
                            patientRO.getInfos().get(0).setInsurdSsn2(ssnParts[1]);
                            patientRO.getInfos().get(0).setInsurdSsn(fullSsn);
                        }

                        String patientInfoStr = "getPatientInfo(" + gson.toJson(patientRO.getInfos().get(0)) + ")";

                        webView.evaluateJavascript(patientInfoStr, null);
                        break;

                    case ApiConst.PATIENT_HISTORY_LIST_SUCCESS :
                    case ApiConst.PATIENT_HISTORY_AGREEMENT_IMAGE_SUCCESS :
                    case ApiConst.PATIENT_HISTORY_PEN_CHART_IMAGE_SUCCESS :
                    case ApiConst.PATIENT_HISTORY_CONSULTING_IMAGE_SUCCESS :
                    case ApiConst.PATIENT_HISTORY_QNAIR_IMAGE_SUCCESS :

                        PatientHistoryRO patientHistoryRO = (PatientHistoryRO) msg.obj;

                        // A null reply ends handleMessage without any call to the page.
                        if (patientHistoryRO == null) return;

                        AndroidUtil.log("---------------------------------------------");

                        String patientHistoryJson = gson.toJson(patientHistoryRO.getHistorys());

                        // The style tells the page which list to fill: the four typed replies map
                        // to T, W, V and Q, the same letters selectPatientHistory sends, and the
                        // untyped reply maps to "all".
                        String style = "all";
                        if (msg.what == ApiConst.PATIENT_HISTORY_AGREEMENT_IMAGE_SUCCESS) {
                            style = "T";
                        } else if (msg.what == ApiConst.PATIENT_HISTORY_PEN_CHART_IMAGE_SUCCESS) {
                            style = "W";
                        } else if (msg.what == ApiConst.PATIENT_HISTORY_CONSULTING_IMAGE_SUCCESS) {
                            style = "V";
                        } else if (msg.what == ApiConst.PATIENT_HISTORY_QNAIR_IMAGE_SUCCESS) {
                            style = "Q";
                        }

                        String historyStr = "getPatientHistory('"+style+"', "+patientHistoryJson+")";
                        webView.evaluateJavascript(historyStr, null);
                        break;

                    case ApiConst.SERVER_FOLDER_SUCCESS :

                        ServerFolderRO serverFolderRO = (ServerFolderRO) msg.obj;

                        AndroidUtil.log("---------------------------------------------");
                        AndroidUtil.log(serverFolderRO);
                        AndroidUtil.log("---------------------------------------------");

                        // An empty or missing folder list clears QUICK_CHART so that no form code
                        // from an earlier reply stays in effect. It then retries after a second
                        // or, on the tenth empty reply, shows a dialog and stops retrying.
                        if (serverFolderRO == null || serverFolderRO.getInfos() == null || serverFolderRO.getInfos().size() <= 0) {
                            save("QUICK_CHART", "");

                            serverFolderCallCount ++;
                            if ( serverFolderCallCount == 10) {
                                AlertDialog.Builder al = new AlertDialog.Builder(_ac);
                                al.setTitle("서버에 태블릿 폴더 정보 설정을 확인해주세요.");
                                al.setNegativeButton("확인", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                al.create().show();
                            } else {

                                apiHandler.sendEmptyMessageDelayed(ApiConst.SERVER_FOLDER_LIST, 1000);
                            }
                            return;
                        }


                        // Only the first info row is used; serverFolder is later read by the
                        // questionnaire uploads and deleteHistory, and moreInfoServerFolder by
                        // getFolderList.
                        String serverFolder = serverFolderRO.getInfos().get(0).getTabletFolderPath();
                        String referenceFolder = serverFolderRO.getInfos().get(0).getTabletReferencePath();

                        save("serverFolder", serverFolder);
                        save("moreInfoServerFolder", referenceFolder);

                        // The saved QUICK_MENU choice picks which direct form code of the first
                        // row becomes QUICK_CHART: agreement, pen chart or consulting; any other
                        // value stores an empty code.
                        int quickMenu = dataManager.getIntInfo("QUICK_MENU");
                        if (quickMenu == Const.QUICK_AGENC) {
                            save("QUICK_CHART", serverFolderRO.getInfos().get(0).getAgreementDirectFormCd());
                        } else if (quickMenu == Const.QUICK_CHART) {
                            save("QUICK_CHART", serverFolderRO.getInfos().get(0).getPenChartDirectFormCd());
                        } else if (quickMenu == Const.QUICK_CONST) {
                            save("QUICK_CHART", serverFolderRO.getInfos().get(0).getConsultingDirectFormCd());
                        } else {
                            save("QUICK_CHART", "");
                        }
                        break;

                    case ApiConst.IMAGE_REPORT_DELETE_SUCCESS :

                        AndroidUtil.toast(_ac, "삭제 되었습니다.");
                        // historyReload makes the page fetch its history again, so the deleted row
                        // disappears.
                        webView.evaluateJavascript("historyReload()", null);
                        break;


                    case ApiConst.IMAGE_REPORT_LIST_SUCCESS :
                    case ApiConst.IMAGE_REPORT_CONSULTING_LIST_SUCCESS :
                    case ApiConst.IMAGE_REPORT_QNAIR_LIST_SUCCESS :
                    case ApiConst.IMAGE_REPORT_AGREEMENT_LIST_SUCCESS :
                    case ApiConst.IMAGE_REPORT_PENCHART_LIST_SUCCESS :
                        ImageListRO imageListRO = (ImageListRO) msg.obj;
                        String imageList = gson.toJson(imageListRO.getImageLists());
                        // getImageReportList sends four typed requests, and each reply is passed
                        // on with its type name; the untyped IMAGE_REPORT_LIST_SUCCESS reaches the
                        // page with an empty type.
                        String imageListType = "";

                        if (msg.what == ApiConst.IMAGE_REPORT_AGREEMENT_LIST_SUCCESS) {
                            imageListType = "Agreement";

                        } else if (msg.what == ApiConst.IMAGE_REPORT_PENCHART_LIST_SUCCESS) {
                            imageListType = "PenChart";

                        } else if (msg.what == ApiConst.IMAGE_REPORT_CONSULTING_LIST_SUCCESS) {
                            imageListType = "Consulting";

                        } else if (msg.what == ApiConst.IMAGE_REPORT_QNAIR_LIST_SUCCESS) {
                            imageListType = "Questionnaire";

                        } else { imageListType = ""; }

                        String imageListStr = "getImageReportList('"+imageListType+"',"+imageList+")";
                        webView.evaluateJavascript(imageListStr, null);
                        break;

                    case ApiConst.PATIENT_ORDER_LIST_SUCCESS :

                        PatientOrderListRO poRO = (PatientOrderListRO) msg.obj;

                        // The visits of a patient chosen before are dropped.
                        if (poRO.getParam() != orderSearch) {
                            break;
                        }

                        // Numbers the detail requests 1, 2, 3 and so on in the order they are
                        // sent; the number goes in as the last PatientOrderInfoPO argument.
                        AtomicInteger callCount = new AtomicInteger(0);

                        // HISTORY_SIZE sets both how many visits get detail requests and how many
                        // years back an empty search may reach. It falls back to 3 when unset or
                        // not all digits, so "5" gives 5 and "5a" gives 3.
                        final String historySize = dataManager.getInfo("HISTORY_SIZE");
                        int historySizeInt = 3;

                        if (StringUtils.isNotEmpty(historySize) && StringUtils.isNumeric(historySize)) {
                            historySizeInt = Integer.valueOf(historySize);
                        }

                        // With no visits, the same search object is moved one year back and sent
                        // again: toDd takes the old fromDd, and fromDd goes a year earlier. With
                        // the default 3, the current year N and a first fromDd in N-1, retries
                        // search from N-2 and then N-3. The next step would start at N-4, and 4 >
                        // 3, so it stops and the page gets no call. Reusing the object keeps the
                        // identity check above passing for these retries.
                        if (poRO.getOrders().size() == 0) {

                            PatientOrderListPO pop = poRO.getParam();

                            Date lastYearDate = DateUtil.getDate(pop.getFromDd(), "yyyyMMdd");

                            pop.setToDd(pop.getFromDd());

                            Date tmpDate = DateUtil.addYear(lastYearDate, -1);
                            int tmpInt = Integer.valueOf(DateUtil.getFormatString(tmpDate, "yyyy"));
                            int nowInt = Integer.valueOf(DateUtil.getFormatString(new Date(), "yyyy"));


                            if (( nowInt - tmpInt ) <= historySizeInt) {
                            AndroidUtil.log("없어서 과거 추가 조회");
                                pop.setFromDd(DateUtil.getFormatString(tmpDate, "yyyyMMdd"));
                                seeChartAPI.selectPatientOrderDiagMemoSearch(pop, apiHandler);
                            }

                        } else if (poRO.getOrders().size() < historySizeInt) {
                            AndroidUtil.log("리스트 3개이하");
                            // Fewer visits than HISTORY_SIZE: a detail request goes out for each
                            // visit, and the batch waits for exactly that many replies.
                            tempPatientOrderInfo = new PatientTempOrderInfoVO(poRO.getOrders().size());

                            poRO.getOrders().forEach(order->{
                                AndroidUtil.log(order.toString());

                                // Each request joins the batch before it is sent, so the check in
                                // PATIENT_ORDER_INFO_SUCCESS can find it when its reply comes
                                // back.
                                PatientOrderInfoPO piPO = new PatientOrderInfoPO(poRO.getParam(), order.getMeddd(), null, callCount.addAndGet(1));
                                piPO.setDispValue(order.getDispvalue());
                                tempPatientOrderInfo.getRequests().add(piPO);
                                seeChartAPI.selectPatientPastMedicalRecordInfoRequest(piPO, apiHandler);
                            });


                        } else {
                            AndroidUtil.log("리스트 많은거");
                            // As many visits as HISTORY_SIZE or more: only the first HISTORY_SIZE
                            // in the returned order get requests. With 7 visits and the default 3,
                            // visits 1 to 3 are fetched and the batch waits for 3 replies.
                            tempPatientOrderInfo = new PatientTempOrderInfoVO(historySizeInt);

                            poRO.getOrders().stream().limit(historySizeInt).collect(Collectors.toList()).forEach(order->{
                                AndroidUtil.log(order.toString());

                                PatientOrderInfoPO piPO = new PatientOrderInfoPO(poRO.getParam(), order.getMeddd(), null, callCount.addAndGet(1));
                                piPO.setDispValue(order.getDispvalue());
                                tempPatientOrderInfo.getRequests().add(piPO);
                                seeChartAPI.selectPatientPastMedicalRecordInfoRequest(piPO, apiHandler);
                            });
                        }


                        AndroidUtil.log("************* handler ******************");

                        break;

                    case ApiConst.PATIENT_ORDER_INFO_SUCCESS :

                        PatientOrderInfoRO poiRO = (PatientOrderInfoRO) msg.obj;

                        // A reply to an earlier search, for a patient chosen before, is dropped.
                        if (tempPatientOrderInfo == null || !tempPatientOrderInfo.getRequests().contains(poiRO.getParam())) {
                            break;
                        }

                        // Replies can come back in any order; they are collected, and once as many
                        // have arrived as the batch expects, they are sorted by the reply type's
                        // own ordering and sent together.
                        tempPatientOrderInfo.getList().add(poiRO);

                        if (tempPatientOrderInfo.getCallCount() == tempPatientOrderInfo.getList().size()) {
                            // The JSON goes inside a single-quoted JavaScript string. Its escaped
                            // line breaks (a backslash followed by r or n) become spaces, escaped
                            // tabs are dropped, and every double quote gains a backslash. For
                            // example {"m":"a\nb"} reaches the page as {\"m\":\"a b\"}.
                            String orderInfoJs = "getPatientOrderInfoJSON('"+gson.toJson(tempPatientOrderInfo.getList().stream().sorted().collect(Collectors.toList()))+"'  )";
                            orderInfoJs = orderInfoJs.replaceAll("(\\\\r\\\\n|\\\\r|\\\\n|\\\\n\\\\r)", " ");
                            orderInfoJs = orderInfoJs.replaceAll("(\\\\t)", "");
                            orderInfoJs = orderInfoJs.replaceAll("\"", "\\\\\"");

                            // A second copy is built the same way for the log only, so cutting it
                            // into pieces leaves the string sent to the page untouched.
                            String orderInfoLog = "getPatientOrderInfoJSON('"+gson.toJson(tempPatientOrderInfo.getList().stream().sorted().collect(Collectors.toList()))+"'  )";
                            orderInfoLog = orderInfoLog.replaceAll("(\\\\r\\\\n|\\\\r|\\\\n|\\\\n\\\\r)", " ");
                            orderInfoLog = orderInfoLog.replaceAll("(\\\\t)", "");
                            orderInfoLog = orderInfoLog.replaceAll("\"", "\\\\\"");

                            // 긴 로그는 500자 단위로 나누어 출력
                            while (orderInfoLog.length() > 0) {

                                // A 1,200-character string, for example, is logged as pieces of
                                // 500, 500 and 200 characters.
                                if (orderInfoLog.length() > 500) {
                                    AndroidUtil.log(StringUtils.substring(orderInfoLog, 0, 500));
                                    orderInfoLog = StringUtils.substring(orderInfoLog, 500, orderInfoLog.length());
                                } else {
                                    AndroidUtil.log(orderInfoLog);
                                    orderInfoLog = "";
                                }
                            }
                            // Only the reply that completes the batch reaches this call; earlier
                            // replies only add to the list.
                            webView.evaluateJavascript(orderInfoJs, null);
                        }

                        break;

                    case ApiConst.MORE_INFO_FOLDER_INFO_SUCCESS :
                        AndroidUtil.log("성공");
                        MoreInfoServerFolderRO moreInfoServerFolderRO = (MoreInfoServerFolderRO) msg.obj;
                        // Entries whose file type is "db" are left out of the listing given to
                        // getMoreInfoJSON.
                        String moreInfoServerFolderStr = "getMoreInfoJSON(" + gson.toJson(moreInfoServerFolderRO.getInfos().stream().filter(i-> !i.getFiletype().equals("db")).collect(Collectors.toList())  ) + " )";
                        webView.evaluateJavascript(moreInfoServerFolderStr, null);

                        break;

                    case ApiConst.MORE_INFO_FOLDER_FILE_INFO_SUCCESS :
                        AndroidUtil.log("성공");
                        MoreInfoServerFileRO moreInfoServerFileRO = (MoreInfoServerFileRO) msg.obj;
                        AndroidUtil.log(moreInfoServerFileRO);

                        // Serializing the file text with Gson turns it into a quoted, escaped
                        // JavaScript string literal, so line breaks and quotes inside the file do
                        // not break the viewFileData call.
                        String moreInfoServerFileStr = "viewFileData( " + gson.toJson(moreInfoServerFileRO.getReportFileString()) + " )";
                        webView.evaluateJavascript(moreInfoServerFileStr, null);

                        break;

                    case ApiConst.MORE_INFO_FOLDER_FILE_PDF_INFO_SUCCESS :
                        // Closes the progress that getFolderFilePdfInfo opened before anything
                        // else, so it is also closed when the early return below is taken.
                        _ac.dismisProgress();

                        AndroidUtil.log("성공");
                        MoreInfoServerFileRO pdfFileRO = (MoreInfoServerFileRO) msg.obj;
                        AndroidUtil.log(pdfFileRO);

                        // The file is written under the app's private files directory, which the
                        // FileProvider URI below shares with the viewer.
                        File file = _ac.getFilesDir();
                        if (!file.exists()) {
                            if (!file.mkdirs()) {
                                AndroidUtil.toast(_ac, "Save Path Creation Error");
                                return;
                            }
                        }
                        String filePath = file.getPath() + "/";

                        String fileName = "";
                        String currentDateString = "" + System.nanoTime();
                        // The name is the current nanoTime, an underscore and nine hex characters
                        // (positions 1 to 9) of a random UUID with its dashes removed, giving
                        // "<nanoTime>_a1b2c3d4e.pdf" once the requested type is appended; the
                        // random part keeps two files saved in the same instant apart.
                        fileName = currentDateString + "_" + (UUID.randomUUID()).toString().replaceAll("-", "").substring(1, 10);

                        if (!fileName.equals(""))  {
                            filePath = filePath + fileName + "." + pdfFileRO.getParam().getType();

                        } else {
                            AndroidUtil.toast(_ac, "Invalid filename !!!");
                        }

                        AndroidUtil.log("저장 파일 경로 : " + filePath);

                        mTemfile = new File(filePath);

                        // The reply's file string is written to that file through
                        // AndroidUtil.stringToFile before the viewer is started.
                        AndroidUtil.stringToFile(pdfFileRO.getReportFileString(), mTemfile);

                        AndroidUtil.log("파일 쓰기 완료");

                        // One second later the page's clickLock is cleared through the branch
                        // below, whether or not a viewer opens.
                        apiHandler.sendEmptyMessageDelayed(ApiConst.MORE_INFO_FOLDER_FILE_PDF_CLICLLOCK_SUCCESS, 1000);

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // Only "pdf" and "txt" get a content URI and MIME type; for any other type
                        // the intent carries no data.
                        if (pdfFileRO.getParam().getType().equals("pdf")) {
                            // FileProvider.getUriForFile needs this authority to match a provider
                            // declared for the app, with the file's directory among the paths that
                            // provider shares; otherwise it throws IllegalArgumentException.
                            intent.setDataAndType(FileProvider.getUriForFile(_ac, "com.zenlevio.seegene.seechart.seesign.provider", mTemfile), "application/pdf");
                        } else if (pdfFileRO.getParam().getType().equals("txt")) {
                            intent.setDataAndType(FileProvider.getUriForFile(_ac, "com.zenlevio.seegene.seechart.seesign.provider", mTemfile), "text/plain");
                        }

                        // The read grant lets the outside viewer open the content URI without file
                        // permissions; setFlags above already set it, and addFlags adds the write
                        // grant on top.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        // When no installed app handles the intent, startActivity throws, and the
                        // user gets a toast instead of a crash.
                        try {
                            _ac.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            AndroidUtil.toast(_ac, "파일을 열 수 있는 앱이 없습니다.");
                        }
                        break;

                    // Arrives one second after a file is handed to a viewer, so the page accepts
                    // clicks again.
                    case ApiConst.MORE_INFO_FOLDER_FILE_PDF_CLICLLOCK_SUCCESS :
                        //clickLock
                        webView.evaluateJavascript("clickLock = false;", null);
                        break;

                    case ApiConst.MJ_INFO_SUCCESS :
                        // mj List 조회

                        MjSearchRO.CheckUpPatientRegistrationInfo mjInfo = (MjSearchRO.CheckUpPatientRegistrationInfo) msg.obj;
                        // The registration info of the matching questionnaire goes to the page's
                        // mjInfo; on failure, MJ_INFO_ERROR hides that section instead.
                        AndroidUtil.log("문진표 정보 : " + mjInfo.toString());
                        String mjStr = "mjInfo("+gson.toJson(mjInfo)+")";
                        webView.evaluateJavascript(mjStr, null);
                        break;

                    case ApiConst.MJ_INFO_ERROR :
                        // mj List 조회 Fail 처리
                        webView.evaluateJavascript("hideMjInfo()", null);
                        
                        break;

                    case ApiConst.MJ_DEFAULT_ADD_SUCCESS :
                        // 병원 문진표 form cd값 조회 기본문진표
                        String defResultNumber = msg.obj.toString();

                        // The result number in the add-success message is passed to the ITSM
                        // default-questionnaire image request with this same handler, which chains
                        // the next step of that form.
                        itsmAPI.getMjFormImageDefault(defResultNumber, apiHandler);
                        break;

                    case ApiConst.MJ_DEFAULT_GET_SUCCESS :
                        // 기본 문진표 정보 전달
                        MjGetDefaultRO.MjAddDefaultInfo getmd = (MjGetDefaultRO.MjAddDefaultInfo) msg.obj;
                        // Sends the saved default questionnaire record to the page's
                        // getMjDefaultInfo as JSON.
                        String getmjStr = "getMjDefaultInfo("+gson.toJson(getmd)+")";
                        webView.evaluateJavascript(getmjStr, null);

                        break;

                    case ApiConst.MJ_CANCER_ADD_SUCCESS :
                        // 병원 문진표 form cd값 조회 암 문진표
                        String resultNumberCancer = msg.obj.toString();

                        // Same chaining as the default form: the cancer result number starts the
                        // ITSM cancer image request.
                        itsmAPI.getMjFormImageCancer(resultNumberCancer, apiHandler);

                        break;

                    case ApiConst.MJ_CANCER_GET_SUCCESS :
                        // 암 문진표 정보 전달

                        MjGetCancerRO.MjAddCancerInfo getmjcancer = (MjGetCancerRO.MjAddCancerInfo) msg.obj;
                        String getmjcancerStr = "getMjCancerInfo("+gson.toJson(getmjcancer)+")";
                        webView.evaluateJavascript(getmjcancerStr, null);

                        break;

                    case ApiConst.MJ_LIFE_ADD_SUCCESS :
                        // 병원 문진표 form cd값 조회 생활습관 문진표
                        String resultNumberLife = msg.obj.toString();

                        // Same chaining for the lifestyle form's result number.
                        itsmAPI.getMjFormImageLife(resultNumberLife, apiHandler);

                        break;

                    case ApiConst.MJ_LIFE_GET_SUCCESS :
                        // 생활습관 문진표 정보 전달

                        MjGetLifeRO.MjAddLifeInfo getmjlife = (MjGetLifeRO.MjAddLifeInfo) msg.obj;
                        String getmjlifeStr = "getMjLifeInfo("+gson.toJson(getmjlife)+")";
                        webView.evaluateJavascript(getmjlifeStr, null);

                        break;

                    case ApiConst.MJ_INJI_ADD_SUCCESS :
                        // 병원 문진표 form cd값 조회 예방주사 문진표
                        String resultNumberInji = msg.obj.toString();
                        // Same chaining for the vaccination form's result number.
                        itsmAPI.getMjFormImageInji(resultNumberInji, apiHandler);
                        break;

                    case ApiConst.MJ_INJI_GET_SUCCESS :
                        // 예방주사 문진표 정보 전달

                        MjGetInjiRO.MjAddInjiInfo getmjinji = (MjGetInjiRO.MjAddInjiInfo) msg.obj;
                        String getmjinjiStr = "getMjInjiInfo("+gson.toJson(getmjinji)+")";
                        webView.evaluateJavascript(getmjinjiStr, null);

                        break;

                    case ApiConst.MJ_DEFAULT_GET_IMAGE :
                        //문진표 이미지 add
                        ImageAddInfoPO.AddInfo addInfo = (ImageAddInfoPO.AddInfo) msg.obj;

                        // The image info from the ITSM step is completed with the stored server
                        // folder and PIN, then wrapped as a one-item list and uploaded through
                        // addMjImageInfo with this handler.
                        addInfo.setHosImgServerPath(dataManager.getInfo("serverFolder"));
                        addInfo.setFstEdtId(dataManager.getInfo("PIN"));

                        AndroidUtil.log("==============");
                        AndroidUtil.log(addInfo.toString());
                        AndroidUtil.log("==============");


                        final ImageAddInfoPO imageApi = new ImageAddInfoPO();

                        imageApi.setImageLists(new ArrayList<>());
                        imageApi.getImageLists().add(addInfo);


                        seeChartAPI.addMjImageInfo(imageApi, apiHandler);
                        break;

                    case ApiConst.MJ_IMAGE_ADD_SUCCESS :

                        AndroidUtil.log("핸들러 콜백 : MJ_IMAGE_ADD_SUCCESS");
                        // addMjFinish ends the questionnaire flow in the page; ME_BODY_ADD_SUCCESS
                        // uses the same call.
                        webView.evaluateJavascript("addMjFinish()", null);

                        break;

                    case ApiConst.MJ_CANCER_GET_IMAGE :
                        //문진표 이미지 add
                        ImageAddInfoPO.AddInfo addCancerInfo = (ImageAddInfoPO.AddInfo) msg.obj;

                        // Same completion and upload as the default questionnaire image, for the
                        // cancer form.
                        addCancerInfo.setHosImgServerPath(dataManager.getInfo("serverFolder"));
                        addCancerInfo.setFstEdtId(dataManager.getInfo("PIN"));

                        AndroidUtil.log("==============");
                        AndroidUtil.log(addCancerInfo.toString());
                        AndroidUtil.log("==============");


                        final ImageAddInfoPO cancerApi = new ImageAddInfoPO();

                        cancerApi.setImageLists(new ArrayList<>());
                        cancerApi.getImageLists().add(addCancerInfo);

                        seeChartAPI.addMjImageInfo(cancerApi, apiHandler);
                        break;

                    case ApiConst.ME_BODY_ADD_SUCCESS :

                        // A saved body measurement ends with the same addMjFinish call as a saved
                        // questionnaire image.
                        webView.evaluateJavascript("addMjFinish()", null);

                        break;

                    case ApiConst.MJ_LIFE_GET_IMAGE :
                        //문진표 이미지 add
                        ImageAddInfoPO.AddInfo addLifeInfo = (ImageAddInfoPO.AddInfo) msg.obj;
                        // Same completion and upload as the default questionnaire image, for the
                        // lifestyle form.
                        addLifeInfo.setHosImgServerPath(dataManager.getInfo("serverFolder"));
                        addLifeInfo.setFstEdtId(dataManager.getInfo("PIN"));

                        AndroidUtil.log("==============");
                        AndroidUtil.log(addLifeInfo.toString());
                        AndroidUtil.log("==============");

                        final ImageAddInfoPO lifeApi = new ImageAddInfoPO();

                        lifeApi.setImageLists(new ArrayList<>());
                        lifeApi.getImageLists().add(addLifeInfo);

                        seeChartAPI.addMjImageInfo(lifeApi, apiHandler);
                        break;

                    case ApiConst.MJ_INJI_GET_IMAGE :
                        //문진표 이미지 add
                        ImageAddInfoPO.AddInfo addInjiInfo = (ImageAddInfoPO.AddInfo) msg.obj;
                        // Same completion and upload as the default questionnaire image, for the
                        // vaccination form.
                        addInjiInfo.setHosImgServerPath(dataManager.getInfo("serverFolder"));
                        addInjiInfo.setFstEdtId(dataManager.getInfo("PIN"));

                        AndroidUtil.log("==============");
                        AndroidUtil.log(addInjiInfo.toString());
                        AndroidUtil.log("==============");

                        final ImageAddInfoPO injiApi = new ImageAddInfoPO();

                        injiApi.setImageLists(new ArrayList<>());
                        injiApi.getImageLists().add(addInjiInfo);

                        seeChartAPI.addMjImageInfo(injiApi, apiHandler);
                        break;

                    case ApiConst.ME_BODY_GET_SUCCESS :
                        // 측정 정보 전달
                        MeGetBodyRO.MeAddBodyInfo meAddBodyInfo = (MeGetBodyRO.MeAddBodyInfo) msg.obj;
                        // The page's getMeBodyInfo receives the measurement record as JSON.
                        String bodyInfoStr = "getMeBodyInfo("+gson.toJson(meAddBodyInfo)+")";
                        webView.evaluateJavascript(bodyInfoStr, null);
                        break;

                    case ApiConst.ITSM_FORM_CDS_SUCCESS :

                        String formCds = (String) msg.obj;

                        AndroidUtil.log("web인터페이스 itsm form cds : "+formCds);
                        // The form codes are kept under ITSM_FORM_CDS so that drawChart can choose
                        // which chart screen opens; until this reply arrives, that key holds
                        // whatever was stored before.
                        dataManager.setInfo("ITSM_FORM_CDS", formCds);

                        break;

                    default:
                        break;
                }
            }
        };


        // Both requests go out once per construction: the tablet-folder reply fills serverFolder,
        // moreInfoServerFolder and QUICK_CHART, and the form-code reply fills ITSM_FORM_CDS.
        seeChartAPI.selectTabletInfoRequest(dataManager.getInfo("HOSPITAL_CD"), apiHandler);
        itsmAPI.getItsmFormCds(apiHandler);
    }

    // 토스트
    @JavascriptInterface
    public void printToast(String message) {
        // Lets the page show a native toast with its own text.
        AndroidUtil.toast(_ac, message);
    }

    // save
    @JavascriptInterface
    public void save(String key, String value){

        // Writes to DataManager under the page's key; the handler also uses this method for the
        // folder paths and QUICK_CHART, so the page and the native code read and write the same
        // stored values.
        dataManager.setInfo(key, value);

        Commons.showLogD( "save key : "+key+" , value : "+ value);

    }

    // get
    @JavascriptInterface
    public String get(String key){

        Commons.showLogD( "get key : "+dataManager.getInfo(key));
        // Reads the value twice, once for the log and once to return it.
        return dataManager.getInfo(key);
    }

    // get
    @JavascriptInterface
    public int getInt(String key){

        Commons.showLogD( "get key : "+dataManager.getIntInfo(key));
        // Returns DataManager's int for the key, the same kind of value the handler reads for
        // QUICK_MENU.
        return dataManager.getIntInfo(key);
    }

    // get
    @JavascriptInterface
    public boolean getBoolean(String key){

        Commons.showLogD( "get key : "+dataManager.getBoolean(key, false));
        // A missing key reads as false.
        return dataManager.getBoolean(key, false);
    }



    // 로그아웃
    @JavascriptInterface
    public void logout() {
        // Turns off auto login before opening the login screen, then finishes this activity, so
        // going back does not return to the page.
        dataManager.setAutoLogin(false);
        Intent intent = new Intent(_ac.getApplicationContext(), LoginActivity.class);
        _ac.startActivity(intent);
        _ac.finish();
    }

    // 원격지원 앱 실행
    @JavascriptInterface
    public void remote(){
        // If the remote-support package is installed, it is launched in a new task; otherwise the
        // store's details page for that package is opened through a market URI.
        String pkgName = "com.midassoft.ezmobilesamsung1";

        boolean check = AndroidUtil.checkPackage(_ac.mContext, pkgName);
        if(check){
            Intent intent = _ac.mContext.getPackageManager().getLaunchIntentForPackage(pkgName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _ac.startActivity(intent);
        }else{
            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+pkgName));
            _ac.startActivity(intent);
        }
    }

    // 동의서, 펜차트, 자문서, 문진표 ImageList 조회
    @JavascriptInterface
    public void getImageReportList() {

        // Four requests go out with one handler; each reply comes back separately and calls the
        // page's getImageReportList with its own type, in whatever order the replies arrive.
        String hosCd = dataManager.getInfo("HOSPITAL_CD");

        // 동의서 리포트 조회
        seeChartAPI.selectReportImageList(hosCd, "Agreement", apiHandler);

        // 펜차트 리포트 조회
        seeChartAPI.selectReportImageList(hosCd, "PenChart", apiHandler);

        // 자문서 리포트 조회
        seeChartAPI.selectReportImageList(hosCd, "Consulting", apiHandler);

        // 문진표 리포트 조회
        seeChartAPI.selectReportImageList(hosCd, "Questionnaire", apiHandler);
    }


    @JavascriptInterface
    public String getHosCd() {
        Commons.showLogD( "get key : "+dataManager.getInfo("HOSPITAL_CD"));
        // Returns the stored hospital code, the same value the server requests here send.
        return dataManager.getInfo("HOSPITAL_CD");
    }


    /**
     * 환자 검색
     */
    @JavascriptInterface
    public void selectPatientSearch(String searchStr, int searchType) {

        String hosCd = dataManager.getInfo("HOSPITAL_CD");

        // searchType is passed on unchanged; the list reply goes to the page's getPatientList with
        // blank doctor names filled in.
        PatientSearchListPO po = new PatientSearchListPO(hosCd, searchStr, searchType);
        seeChartAPI.selectPatientSearch(po, apiHandler);
    }

    @JavascriptInterface
    public void selectPatientInfo(String searchPtNo) {

        String hosCd = dataManager.getInfo("HOSPITAL_CD");
        // The reply fills the page's getPatientInfo, or steps back a page if no patient is found.
        PatientInfoPO po = new PatientInfoPO(hosCd, searchPtNo);
        seeChartAPI.selectPatientInfo(po, apiHandler);
    }

    @JavascriptInterface
    public void selectPatientOrderInfo(String searchPtNo) {
        AndroidUtil.log("selectPatientOrderInfo 왔음!!!" + searchPtNo);

        String hosCd = dataManager.getInfo("HOSPITAL_CD");
        PatientOrderListPO po = new PatientOrderListPO(hosCd, searchPtNo);
        // orderSearch is set before the request goes out, so the reply, which carries this same
        // object as its param, passes the identity check in PATIENT_ORDER_LIST_SUCCESS. A later
        // call replaces it, and replies to earlier searches are then dropped.
        orderSearch = po;
        seeChartAPI.selectPatientOrderDiagMemoSearch(po, apiHandler);
    }

    // 전체 및 유형별(T, W, V, Q) 이력 조회
    @JavascriptInterface
    public void selectPatientHistory(String searchPtNo) {

        String hosCd = dataManager.getInfo("HOSPITAL_CD");
        // Sends five lookups for one patient: all types first, then T, W, V and Q. Each reply
        // arrives as its own message and calls getPatientHistory with its style letter.
        PatientHistoryPO po = new PatientHistoryPO(hosCd, searchPtNo);

        seeChartAPI.selectPatientHistory(po, apiHandler);

        PatientHistoryPO diagPO = new PatientHistoryPO(hosCd, searchPtNo, "T");
        seeChartAPI.selectPatientHistory(diagPO, apiHandler);

        PatientHistoryPO comPO = new PatientHistoryPO(hosCd, searchPtNo, "W");
        seeChartAPI.selectPatientHistory(comPO, apiHandler);

        PatientHistoryPO labPO = new PatientHistoryPO(hosCd, searchPtNo, "V");
        seeChartAPI.selectPatientHistory(labPO, apiHandler);

        PatientHistoryPO vitaPO = new PatientHistoryPO(hosCd, searchPtNo, "Q");
        seeChartAPI.selectPatientHistory(vitaPO, apiHandler);
    }

    @JavascriptInterface
    public void selectHistoryList() {

        String hosCd = dataManager.getInfo("HOSPITAL_CD");
        // Built with only the hospital code, unlike selectPatientHistory, so no patient number
        // narrows the list.
        PatientHistoryPO po = new PatientHistoryPO(hosCd);
        seeChartAPI.selectPatientHistory(po, apiHandler);
    }

    @JavascriptInterface
    public void selectHistoryList(String startD, String endD) {
        String hosCd = dataManager.getInfo("HOSPITAL_CD");

        PatientHistoryPO po = new PatientHistoryPO(hosCd);

        // Dashes are stripped from the page's dates, so "YYYY-MM-DD" is sent as "YYYYMMDD"; an
        // empty or null bound is left unset.
        if (StringUtils.isNotEmpty(startD)) {
            po.setImgFromDd(StringUtils.replace(startD, "-", ""));
        }
        if (StringUtils.isNotEmpty(endD)) {
            po.setImgToDd(StringUtils.replace(endD, "-", ""));
        }

        seeChartAPI.selectPatientHistory(po, apiHandler);
    }

    @JavascriptInterface
    public void deleteHistory(String fileNm, String ptNm, String ptNo, String medDd, String rgtCretNo, String imgDd, String imgSeq, String fileNm2, String reportType) {

        String hosCd = dataManager.getInfo("HOSPITAL_CD");

        // Nothing is deleted until the user confirms; the dialog reports back through this
        // handler, and its text names the patient and the report type.
        CustomConfirmDialog dialog = new CustomConfirmDialog(_ac, "", ptNm+"("+reportType+") 을(를)\n삭제 하시겠습니까?", true, new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Only what 200 sends the delete; any other message is ignored. The request marks
                // one image with state "D", naming it by hospital, patient, visit, registration
                // number, image date and sequence.
                if (msg.what == 200) {
                    final ImageAddInfoPO api = new ImageAddInfoPO();
                    ImageAddInfoPO.AddInfo addInfo = new ImageAddInfoPO.AddInfo();
                    addInfo.setState("D");
                    addInfo.setHosImgServerPath(dataManager.getInfo("serverFolder"));
                    addInfo.setFileNm(fileNm);
                    addInfo.setHosCd(dataManager.getInfo("HOSPITAL_CD"));
                    addInfo.setPtNo(ptNo);
                    addInfo.setMedDd(medDd);
                    addInfo.setRgtCretNo(rgtCretNo);
                    addInfo.setImgDd(imgDd);
                    addInfo.setImgSeq(imgSeq);

                    api.setImageLists(new ArrayList<>());
                    api.getImageLists().add(addInfo);
                    // A success reply shows a toast and makes the page reload its history.
                    seeChartAPI.deleteReportImageInfo(api, apiHandler);
                }
            }
        });
        dialog.show();

    }

    // 차트 작성
    @JavascriptInterface
    public void drawChart(String ptNo, String formCd, String imgType, String formNm, String rgtCertNo){

        AndroidUtil.log("drawChart - ptNo : "+ptNo);
        AndroidUtil.log("drawChart - formCd : "+formCd);
        AndroidUtil.log("drawChart - imgType : "+imgType);
        AndroidUtil.log("drawChart - formNm : "+formNm);
        AndroidUtil.log("drawChart - rgtCertNo : "+rgtCertNo);


        // Filled by the ITSM_FORM_CDS_SUCCESS branch after the constructor's request.
        String itsmFormCds = dataManager.getInfo("ITSM_FORM_CDS");

        // The stored codes are comma-joined: a code is matched whole, not as a part of another.
        boolean isItsm = Arrays.asList(itsmFormCds.split(",")).contains(formCd);
        AndroidUtil.log("itsm 체크 : "+isItsm);

        // Codes outside the ITSM list open the plain chart screen with patient, form and image
        // type. ITSM codes open the ITSM screen, which also gets the form name and registration
        // number. Both use request code 100.
        if (!isItsm) {
            Intent intent = new Intent(_ac, ImageChartWriteActivity.class);
            intent.putExtra("ptNo", ptNo);
            intent.putExtra("formCd", formCd);
            intent.putExtra("imgType", imgType);
            _ac.startActivityForResult(intent, 100);

        } else {
            Intent intent = new Intent(_ac, ImageItsmChartWriteActivity.class);
            intent.putExtra("ptNo", ptNo);
            intent.putExtra("formCd", formCd);
            intent.putExtra("imgType", imgType);
            intent.putExtra("formNm", formNm);
            intent.putExtra("rgtCertNo", rgtCertNo);
            _ac.startActivityForResult(intent, 100);

        }



    }

    @JavascriptInterface
    public void editDrawChart(String ptNo, String imgPath){
        AndroidUtil.log("editDrawChart - ptNo : "+ptNo);
        AndroidUtil.log("editDrawChart - imgPath : "+imgPath);

        // Opens a saved image for editing by its path, under the same request code 100 as new
        // charts.
        Intent intent = new Intent(_ac, ImageEditChartWriteActivity.class);
        intent.putExtra("ptNo", ptNo);
        intent.putExtra("imgPath", imgPath);
        _ac.startActivityForResult(intent, 100);

    }

    @JavascriptInterface
    public void cameraChart(String ptNo, String formCd, String formNm, String imgType) {
        // The activity's cache is cleared before the camera screen starts.
        _ac.clearCache();

        AndroidUtil.log("cameraChart - ptNo : "+ptNo);
        AndroidUtil.log("cameraChart - formCd : "+formCd);
        AndroidUtil.log("cameraChart - formNm : "+formNm);
        AndroidUtil.log("cameraChart - imgType : "+imgType);

        Intent intent = new Intent(_ac, CameraChartWriteActivity.class);
        intent.putExtra("ptNo", ptNo);
        intent.putExtra("formCd", formCd);
        intent.putExtra("formNm", formNm);
        intent.putExtra("imgType", imgType);
        _ac.startActivityForResult(intent, 100);

    }

    @JavascriptInterface
    public void galleryChart(String ptNo, String formCd, String formNm, String imgType) {
        AndroidUtil.log("galleryChart - ptNo : "+ptNo);
        AndroidUtil.log("galleryChart - formCd : "+formCd);
        AndroidUtil.log("galleryChart - formNm : "+formNm);
        AndroidUtil.log("galleryChart - imgType : "+imgType);

        // Same extras and request code as cameraChart, without clearing the cache.
        Intent intent = new Intent(_ac, GalleryChartWriteActivity.class);
        intent.putExtra("ptNo", ptNo);
        intent.putExtra("formCd", formCd);
        intent.putExtra("formNm", formNm);
        intent.putExtra("imgType", imgType);
        _ac.startActivityForResult(intent, 100);

    }

    @JavascriptInterface
    public void scanChart(String ptNo, String formCd, String formNm, String imgType, String formPath) {
        AndroidUtil.log("scanChart - ptNo : "+ptNo);
        AndroidUtil.log("scanChart - formCd : "+formCd);
        AndroidUtil.log("scanChart - formNm : "+formNm);
        AndroidUtil.log("scanChart - imgType : "+imgType);
        AndroidUtil.log("scanChart - formPath : "+formPath);

        // Like galleryChart, plus formPath for the scan screen.
        Intent intent = new Intent(_ac, ScanChartWriteActivity.class);
        intent.putExtra("ptNo", ptNo);
        intent.putExtra("formCd", formCd);
        intent.putExtra("formNm", formNm);
        intent.putExtra("imgType", imgType);
        intent.putExtra("formPath", formPath);

        _ac.startActivityForResult(intent, 100);
    }


    // 더보기 폴더 리스트 조회
    @JavascriptInterface
    public boolean getFolderList(String path) {
        AndroidUtil.log("getFolderList - path : "+path);

        String moreInfoServerFolder = "";

        // This is the reference folder saved from the tablet-folder reply. It stays empty until
        // that reply arrives, so an early call only shows a toast and returns false.
        moreInfoServerFolder = dataManager.getInfo("moreInfoServerFolder");

        AndroidUtil.log("moreInfoFolderPath : " + moreInfoServerFolder);

        if (StringUtils.isEmpty(moreInfoServerFolder)) {
            AndroidUtil.toast(_ac, "서버 설정이 필요 합니다.");
            return false;

        } else {

            // The page's path is appended as it is, with no separator added: "/ref" plus "/a"
            // gives "/ref/a", but plus "a" gives "/refa".
            if (StringUtils.isNotEmpty(path)) {
                moreInfoServerFolder = moreInfoServerFolder + path;
            }

        }

        // The listing comes back through the handler; true only means the request was sent.
        MoreInfoServerFolderPO po = new MoreInfoServerFolderPO(moreInfoServerFolder);
        seeChartAPI.selectReportDirectoryReturnRequest(po, apiHandler);

        return true;
    }

    @JavascriptInterface
    public void getFolderFileInfo(String path, String type){
        AndroidUtil.log("getFolderFileInfo - path : "+path);
        AndroidUtil.log("getFolderFileInfo - type : "+type);

        // path is sent as given, with no folder prefix; the file text comes back for the page's
        // viewFileData.
        MoreInfoServerFilePO po = new MoreInfoServerFilePO(path);
        seeChartAPI.selectReportFileReturnRequest(po, apiHandler);
    }

    @JavascriptInterface
    public void getFolderFilePdfInfo(String path, String type) {
        AndroidUtil.log("getFolderFileInfo - path : "+path);
        AndroidUtil.log("getFolderFileInfo - type : "+type);

        // The progress shown here is closed in the MORE_INFO_FOLDER_FILE_PDF_INFO_SUCCESS branch,
        // which then writes the file and opens a viewer.
        _ac.showProgress();

        MoreInfoServerFilePO po = new MoreInfoServerFilePO(path, type);
        seeChartAPI.selectReportFilePdfReturnRequest(po, apiHandler);
    }

    @JavascriptInterface
    public void setQuick(boolean b){
        // Stored in memory only, for the page to read back through isQuick.
        _isCancelQuick = b;
    }

    @JavascriptInterface
    public boolean isQuick(){
        return _isCancelQuick;
    }


    /**
     * 문진표 코드로 검색
     */
    @JavascriptInterface
    public void selectMjInfo(String searchStr) {
        AndroidUtil.log("selectMjInfo 왔음!!!");

        String hosCd = dataManager.getInfo("HOSPITAL_CD");

        MjSearchPO po = new MjSearchPO(hosCd, searchStr, "4");
        seeChartAPI.selectMjList(po, apiHandler);

    }

    /**
     * 측정 정보 추가
     */
    @JavascriptInterface
    public void addMeasureBody(String jsonStr) {
        AndroidUtil.log("addMeasureBody 왔음!!!");
        AndroidUtil.log(jsonStr);

        // Gson maps the page's JSON onto the body-measurement type; fields the JSON does not name
        // stay unset, and malformed text throws JsonSyntaxException back into this bridge call.
        MeAddBodyPO.MeAddBodyInfo meAddBodyPO = gson.fromJson(jsonStr, MeAddBodyPO.MeAddBodyInfo.class);

        AndroidUtil.log(meAddBodyPO);

        // 측정 정보 추가
        seeChartAPI.addMeBodyPO(meAddBodyPO, apiHandler);

    }

    @JavascriptInterface
    public void getMeBodyInfo(String hoscd, String checkupyear, String ptkornm, String ssn1, String ssn2, String hpno) {
        AndroidUtil.log("getMeBodyInfo 왔음!!!");

        // Copies the six page arguments into the lookup; the reply goes to the page's
        // getMeBodyInfo.
        MeGetBodyPO meGetBodyPO = new MeGetBodyPO();
        meGetBodyPO.setHoscd(hoscd);
        meGetBodyPO.setCheckupyear(checkupyear);
        meGetBodyPO.setPtkornm(ptkornm);
        meGetBodyPO.setSsn1(ssn1);
        meGetBodyPO.setSsn2(ssn2);
        meGetBodyPO.setHpno(hpno);

        seeChartAPI.getMeBodyRO(meGetBodyPO, apiHandler);
    }

    @JavascriptInterface
    public void addMjDefault(String jsonStr) {
        AndroidUtil.log("addMjDefault 왔음!!!");

        // The raw JSON text is passed along with the parsed object; on success, the result number
        // starts the default image step in the handler.
        MjAddDefaultPO.MjAddDefaultInfo mdPO = gson.fromJson(jsonStr, MjAddDefaultPO.MjAddDefaultInfo.class);
        //문진표 정보 추가
        seeChartAPI.addMjDefaultPO(mdPO, apiHandler, jsonStr);
    }

    @JavascriptInterface
    public void getMjDefaultInfo(String hoscd, String checkupyear, String ptkornm, String ssn1, String ssn2, String hpno) {
        AndroidUtil.log("getMjDefaultInfo 왔음!!!");

        MjGetDefaultPO po = new MjGetDefaultPO();
        po.setHoscd(hoscd);
        po.setCheckupyear(checkupyear);
        po.setPtkornm(ptkornm);
        po.setSsn1(ssn1);
        po.setSsn2(ssn2);
        po.setHpno(hpno);

        seeChartAPI.getMjDefaultRO(po, apiHandler);
    }

    @JavascriptInterface
    public void makeMjDefaultImage(String ptNo, String hoscd, String checkupyear, String ptkornm, String ssn1, String ssn2, String hpno, String seniorFlag) {
        AndroidUtil.log("drawChart - ptNo : "+ptNo);


        // The questionnaire image screens use request code 800, apart from the chart screens' 100;
        // seniorFlag is passed on as the page sent it.
        Intent intent = new Intent(_ac, MJDefaultImageActivity.class);
        intent.putExtra("ptNo", ptNo);
        intent.putExtra("hosCd", hoscd);
        intent.putExtra("checkUpYear", checkupyear);
        intent.putExtra("ptKorNm", ptkornm);
        intent.putExtra("ssn1", ssn1);
        intent.putExtra("ssn2", ssn2);
        intent.putExtra("hpNo", hpno);
        intent.putExtra("seniorFlag", seniorFlag);
        _ac.startActivityForResult(intent, 800);
    }

    @JavascriptInterface
    public void makeMjLifeImage(String ptNo, String hoscd, String checkupyear, String ptkornm, String ssn1, String ssn2, String hpno, String smokeFlag, String drinkFlag) {
        AndroidUtil.log("drawChart - ptNo : "+ptNo);

        // Same extras and request code as makeMjDefaultImage, with smokeFlag and drinkFlag in
        // place of seniorFlag.
        Intent intent = new Intent(_ac, MJLifeImageActivity.class);
        intent.putExtra("ptNo", ptNo);
        intent.putExtra("hosCd", hoscd);
        intent.putExtra("checkUpYear", checkupyear);
        intent.putExtra("ptKorNm", ptkornm);
        intent.putExtra("ssn1", ssn1);
        intent.putExtra("ssn2", ssn2);
        intent.putExtra("hpNo", hpno);
        intent.putExtra("smokeFlag", smokeFlag);
        intent.putExtra("drinkFlag", drinkFlag);
        _ac.startActivityForResult(intent, 800);
    }

    @JavascriptInterface
    public void makeMjCancerImage(String ptNo, String hoscd, String checkupyear, String ptkornm, String ssn1, String ssn2, String hpno, String manFlag) {
        AndroidUtil.log("drawChart - ptNo : "+ptNo);

        // Same extras and request code as makeMjDefaultImage, with manFlag in place of seniorFlag.
        Intent intent = new Intent(_ac, MJCancerImageActivity.class);
        intent.putExtra("ptNo", ptNo);
        intent.putExtra("hosCd", hoscd);
        intent.putExtra("checkUpYear", checkupyear);
        intent.putExtra("ptKorNm", ptkornm);
        intent.putExtra("ssn1", ssn1);
        intent.putExtra("ssn2", ssn2);
        intent.putExtra("hpNo", hpno);
        intent.putExtra("manFlag", manFlag);
        _ac.startActivityForResult(intent, 800);
    }

    @JavascriptInterface
    public void showNativeProgress() {
        // Lets the page show or hide the activity's progress indicator around its own work.
        _ac.showProgress();
    }

    @JavascriptInterface
    public void hideNativeProgress() {
        _ac.dismisProgress();
    }

    @JavascriptInterface
    public void getMjCancerInfo(String hoscd, String checkupyear, String ptkornm, String ssn1, String ssn2, String hpno) {
        AndroidUtil.log("getMjCancerInfo 왔음!!!");

        MjGetCancerPO po = new MjGetCancerPO();
        po.setHoscd(hoscd);
        po.setCheckupyear(checkupyear);
        po.setPtkornm(ptkornm);
        po.setSsn1(ssn1);
        po.setSsn2(ssn2);
        po.setHpno(hpno);

        seeChartAPI.getMjCancerRO(po, apiHandler);
    }

    @JavascriptInterface
    public void getMjLifeInfo(String hoscd, String checkupyear, String ptkornm, String ssn1, String ssn2, String hpno) {
        AndroidUtil.log("getMjLifeInfo 왔음!!!");

        // The lifestyle lookup is built with the default questionnaire's request type; only the
        // API method differs.
        MjGetDefaultPO po = new MjGetDefaultPO();
        po.setHoscd(hoscd);
        po.setCheckupyear(checkupyear);
        po.setPtkornm(ptkornm);
        po.setSsn1(ssn1);
        po.setSsn2(ssn2);
        po.setHpno(hpno);

        seeChartAPI.getMjLifeRO(po, apiHandler);
    }

    @JavascriptInterface
    public void getMjInjiInfo(String hoscd, String checkupyear, String ptkornm, String ssn1, String ssn2, String hpno) {
        AndroidUtil.log("getMjInjiInfo 왔음!!!");

        MjGetDefaultPO po = new MjGetDefaultPO();
        po.setHoscd(hoscd);
        po.setCheckupyear(checkupyear);
        po.setPtkornm(ptkornm);
        po.setSsn1(ssn1);
        po.setSsn2(ssn2);
        po.setHpno(hpno);

        seeChartAPI.getMjInjiRO(po, apiHandler);
    }

    @JavascriptInterface
    public void addMjCancer(String jsonStr) {
        AndroidUtil.log("addMjCancer 왔음!!!");

        MjAddCancerPO.MjAddCancerInfo mdPO = gson.fromJson(jsonStr, MjAddCancerPO.MjAddCancerInfo.class);
        //문진표 정보 추가
        seeChartAPI.addMjCancerPO(mdPO, apiHandler, jsonStr);
    }

    @JavascriptInterface
    public void addMjImage(String ptNo, String fileNm, String imgCount, String saveImageString) {

        // Builds a one-image questionnaire upload from the page's encoded image, with state "I",
        // image type "Q", today's date as both visit and image date, sequence and registration
        // number "0", and the file name doubling as the form division code.
        ImageAddInfoPO api = new ImageAddInfoPO();
        ImageAddInfoPO.AddInfo _addInfo = new ImageAddInfoPO.AddInfo();
        _addInfo.setState("I");
        _addInfo.setHosCd( dataManager.getInfo("HOSPITAL_CD"));
        StringUtils.substringBefore(dataManager.getInfo("SERVER_URL"), ":");
        _addInfo.setHosImgServerPath(dataManager.getInfo("serverFolder"));
        // Patient numbers are zero-filled to eight characters: "1234" becomes "00001234", and a
        // longer number is sent unchanged.
        _addInfo.setPtNo(StringUtils.leftPad(ptNo, 8, "0"));
        _addInfo.setFileNm(fileNm);
        _addInfo.setMedDd(DateUtil.getFormatString(new Date(), "yyyyMMdd"));
        _addInfo.setSaveImageString(saveImageString);
        _addInfo.setRgtCretNo("0");
        _addInfo.setImgDd(_addInfo.getMedDd());
        _addInfo.setImgSeq("0");
        _addInfo.setFileType("Questionnaire");
        _addInfo.setImgType("Q");
        _addInfo.setImgFormDivCd(_addInfo.getFileNm());
        _addInfo.setImgPath("");
        _addInfo.setFstEdtId(dataManager.getInfo("PIN"));
        _addInfo.setFlag("0");
        _addInfo.setImgCount(imgCount);

        api.setImageLists(new ArrayList<>());
        api.getImageLists().add(_addInfo);

        seeChartAPI.addMjImageInfo(api, apiHandler);

    }

    @JavascriptInterface
    public void addMjLife(String jsonStr) {
        AndroidUtil.log("addMjLife 왔음!!!");

        // Same pattern as addMjDefault, for the lifestyle form.
        MjAddLifePO.MjAddLifeInfo mdPO = gson.fromJson(jsonStr, MjAddLifePO.MjAddLifeInfo.class);
        //문진표 정보 추가
        seeChartAPI.addMjLifePO(mdPO, apiHandler, jsonStr);
    }

    @JavascriptInterface
    public void addMjInji(String jsonStr) {
        AndroidUtil.log("addMjInji 왔음!!!");

        // Same pattern as addMjDefault, for the vaccination form.
        MjAddInjiPO.MjAddInjiInfo mdPO = gson.fromJson(jsonStr, MjAddInjiPO.MjAddInjiInfo.class);
        //문진표 정보 추가
        seeChartAPI.addMjInjiPO(mdPO, apiHandler, jsonStr);
    }

    // 대기 환자 조회
    @JavascriptInterface
    public void selectWaitTypePatientSearch(String searchKey, String docCode) {
        String hoscd = dataManager.getInfo("HOSPITAL_CD");
        String pin = dataManager.getInfo("PIN");
        // Without a doctor code the three-argument request is used; with one, the four-argument
        // form replaces it. Each wait-type reply goes to getWaitList with its type offset.
        PatientWaitListPO patientWaitListPO = new PatientWaitListPO(hoscd, searchKey, pin);
        if (StringUtils.isNotEmpty(docCode)) {
            patientWaitListPO = new PatientWaitListPO(hoscd, searchKey, pin, docCode);
        }
        seeChartAPI.selectWaitTypePatientSearch(patientWaitListPO, apiHandler);

    }

    @JavascriptInterface
    public boolean isDebug() {
        // Returns true on every call.
        return true;
    }
}

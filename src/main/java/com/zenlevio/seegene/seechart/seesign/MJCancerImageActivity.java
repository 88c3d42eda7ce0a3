/*
 * Displays a two-page questionnaire form as background images and stamps a patient's stored
 * answers onto them. It then uploads every page as one image record. onCreateChild picks a canvas
 * size from the device model, scales both form images to it and builds the DrawView and buttons in
 * initPenSetting. It then requests the saved answers through SeeChartAPI. The reply comes back on
 * apiHandler to printMJInfo, which draws names and red "V" marks and starts fileSave. fileSave
 * captures and Base64-joins each page on a worker thread, and fileTransfer sends them, whose
 * result returns to apiHandler to close the screen or re-enable the controls.
 */
package com.zenlevio.seegene.seechart.seesign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zenlevio.seegene.seechart.seesign.api.po.ImageAddInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.po.MjGetCancerPO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageAddInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MjGetCancerRO;
import com.zenlevio.seegene.seechart.seesign.api.service.ApiConst;
import com.zenlevio.seegene.seechart.seesign.api.service.SeeChartAPI;
import com.zenlevio.seegene.seechart.seesign.base.BaseCompatActivity;
import com.zenlevio.seegene.seechart.seesign.commons.Const;
import com.zenlevio.seegene.seechart.seesign.commons.DrawView;
import com.zenlevio.seegene.seechart.seesign.commons.DrawViewNextPreInterface;
import com.zenlevio.seegene.seechart.seesign.dialog.CustomProgressDialog;
import com.zenlevio.seegene.seechart.seesign.util.AndroidUtil;
import com.zenlevio.seegene.seechart.seesign.util.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Screen state shared by the UI thread and the save worker: the page bitmaps, the DrawView holding
 * them, the buttons that fileSave locks and apiHandler unlocks, and the patient values copied from
 * the launching Intent.
 */
public class MJCancerImageActivity extends BaseCompatActivity {

    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final String TAG = "hopalt";
    private Context mContext;
    DrawView drawView;
    /**
     * Page backgrounds in page order, filled in onCreateChild before initPenSetting hands them to
     * drawView; its size is also the total shown in the page label.
     */
    List<Bitmap> imageList = new ArrayList<Bitmap>();
    boolean isEraser = false;
    private static final String
            PREFERENCE_PEN_COLOR = "PEN_COLOR",
            PREFERENCE_PEN_THICKNESS = "PEN_THICKNESS",
            PREFERENCE_PEN_TYPE = "PEN_TYPE";

    Button btChartUndo, btChartEraser, btChartPen, btChartCancel, btChartSave, btChartTempSave, btChartPrevious, btChartNext, btChartChartPage;
    /**
     * tryCount counts upload attempts for fileTransfer, and fileSave resets it to 0 before each
     * save.
     */
    private int tryCount = 0, resultRecordSeq = 0;
    public ImageInfoRO apiData = null;
    Window win;
    public CustomProgressDialog progressDialog;

    public String ptNo, checkUpYear, hpNo, hosCd, ptKorNm, ssn1, ssn2, manFlag, imgType,formCd;
    FrameLayout spenChartViewContainer;
    FrameLayout progressChartLayout;
    private File mTemfile;

    private float penThickness;
    private int penColor;
    private String penType;
    /**
     * Receives the API replies and the worker's failure message; built on the looper of the thread
     * running onCreateChild, so its cases touch views on that thread.
     */
    private Handler apiHandler;
    private SeeChartAPI seeChartAPI;

    //기본 1200*1775, 태블릿 모델별로 onCreateChild에서 조정
    int screenWidth = Const.WIDTH_DEFAULT;
    /**
     * Every page bitmap is scaled to this size, so the fixed drawing coordinates in printMJInfo
     * are placed on a canvas of this size.
     */
    int screenHeight = Const.HEIGHT_DEFAULT;
    int chartCurrentPage = 1;
    int selectImageView=0;
    boolean mBackPressed = false;

    /**
     * Runs setup in a fixed order: Intent extras, layout, canvas size, handler, page bitmaps,
     * DrawView and buttons, and only then the answer request, because its reply draws on drawView.
     */
    @Override
    protected void onCreateChild() {
        Intent intent = getIntent();
        ptNo = intent.getStringExtra("ptNo");
        hosCd = intent.getStringExtra("hosCd");
        checkUpYear = intent.getStringExtra("checkUpYear");
        ptKorNm = intent.getStringExtra("ptKorNm");
        ssn1 = intent.getStringExtra("ssn1");
        ssn2 = intent.getStringExtra("ssn2");
        hpNo = intent.getStringExtra("hpNo");
        manFlag = intent.getStringExtra("manFlag");
        win = getWindow();
        // The views looked up below exist only after this layout is set, so it must come first.
        win.setContentView(R.layout.activity_image_chart);

        // Keeps the display awake while the form is filled and uploaded.
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        spenChartViewContainer = findViewById(R.id.spenChartViewContainer);
        progressChartLayout = findViewById(R.id.progressChartLayout);
        mContext = this;
        progressDialog = new CustomProgressDialog(mContext);
        AndroidUtil.log("-------- DEVICE INFO-이미지 작성------------------");
        AndroidUtil.log(Build.MODEL);
        AndroidUtil.log(Build.DEVICE);
        // Build.MODEL is matched by prefix in this order and the first match wins, so a model name
        // starting with two of these constants gets the earlier one's size; a model matching none
        // keeps the defaults.
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            screenWidth = Const.WIDTH_S7_FE;
            screenHeight = Const.HEIGHT_S7_FE;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) {
            screenWidth = Const.WIDTH_S8;
            screenHeight = Const.HEIGHT_S8;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) {
            screenWidth = Const.WIDTH_S9;
            screenHeight = Const.HEIGHT_S9;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) {
            screenWidth = Const.WIDTH_S6;
            screenHeight = Const.HEIGHT_S6;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) {
            screenWidth = Const.WIDTH_S8_P;
            screenHeight = Const.HEIGHT_S8_P;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) {
            screenWidth = Const.WIDTH_S9_P;
            screenHeight = Const.HEIGHT_S9_P;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)) {
            screenWidth = Const.WIDTH_S8_U;
            screenHeight = Const.HEIGHT_S8_U;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)) {
            screenWidth = Const.WIDTH_S7_PL;
            screenHeight = Const.HEIGHT_S7_PL;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
            AndroidUtil.log("이미지 s9fe");
            screenWidth = Const.WIDTH_S9_FE;
            screenHeight = Const.HEIGHT_S9_FE;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
            AndroidUtil.log("이미지 s9fe_10");
            screenWidth = Const.WIDTH_S9_FE_10;
            screenHeight = Const.HEIGHT_S9_FE_10;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_M10_3)) {
            AndroidUtil.log("이미지 차트 레노버");
            screenWidth = Const.WIDTH_L_M10_3;
            screenHeight = Const.HEIGHT_L_M10_3;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
            AndroidUtil.log("이미지 차트 레노버 p12");
            screenWidth = Const.WIDTH_L_P12;
            screenHeight = Const.HEIGHT_L_P12;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) {
            AndroidUtil.log("이미지 차트 레노버 p12 12.7");
            screenWidth = Const.WIDTH_L_P12_P;
            screenHeight = Const.HEIGHT_L_P12_P;
        }



        /***************** 작성 했던 차트 불러오기 셋팅 부분 *****************/
        seeChartAPI = new SeeChartAPI(this);
        // Dispatches on msg.what: the upload result, the questionnaire answers, and three error
        // codes; any other code is ignored.
        apiHandler = new Handler(Looper.myLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                MjGetCancerRO.MjAddCancerInfo datas = null;
                ImageAddInfoRO data = null;

                switch (msg.what) {
                    // The upload reply: the progress views are hidden whatever the outcome.
                    case ApiConst.IMAGE_REPORT_ADD_SUCCESS:
                        data = (ImageAddInfoRO) msg.obj;

                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        // An empty server message is treated as success: RESULT_OK is returned to
                        // the caller and the screen closes; a non-empty one is shown as a toast.
                        if (StringUtils.isEmpty(data.getoMessage())) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            AndroidUtil.toast(mContext, data.getoMessage());
                            // The save was refused: the controls that fileSave disabled come back.
                            for (View v : new View[]{btChartUndo, btChartEraser, btChartPen, btChartCancel, btChartPrevious, btChartNext, btChartSave, btChartTempSave}) {
                                v.setEnabled(true);
                            }
                        }
                        break;
                    // The answers request succeeded; printMJInfo draws them and then starts the
                    // save by itself.
                    case ApiConst.MJ_CANCER_GET_SUCCESS:
                        datas = (MjGetCancerRO.MjAddCancerInfo) msg.obj;
                        printMJInfo(datas);
                        break;
                    // These two error codes only hide the progress views and show a retry-later
                    // toast; the buttons keep their current state.
                    case ApiConst.PATIENT_SEARCH_INFO_ERROR:
                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        AndroidUtil.toast(mContext, "잠시 후 다시 이용해 주세요.");
                        break;
                    case ApiConst.IMAGE_REPORT_LIST_ERROR:
                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        AndroidUtil.toast(mContext, "잠시 후 다시 이용해 주세요.");
                        break;
                    // This case and a refused 1201 turn the buttons back on; the other failure cases
                    // hide the progress views and show the toast.
                    case ApiConst.IMAGE_REPORT_ADD_ERROR:
                        btChartUndo.setEnabled(true);
                        btChartEraser.setEnabled(true);
                        btChartPen.setEnabled(true);
                        btChartCancel.setEnabled(true);
                        btChartPrevious.setEnabled(true);
                        btChartNext.setEnabled(true);
                        btChartSave.setEnabled(true);
                        btChartTempSave.setEnabled(true);

                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();

                        AndroidUtil.toast(mContext, "잠시 후 다시 이용해 주세요.");
                        break;
                    default:
                        break;
                }

            }
        };



        // Decodes each form image, scales it to the chosen canvas size and copies it into a
        // mutable ARGB_8888 bitmap so it can be drawn on; the copy is a separate bitmap, so
        // recycling the decoded original leaves the list entry intact.
        Bitmap original = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mj_image_cancer_1);
        Bitmap image_1 = Bitmap.createScaledBitmap(original,  screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);
        imageList.add(image_1);
        original.recycle();

        Bitmap original2 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mj_image_cancer_2);
        Bitmap image_2 = Bitmap.createScaledBitmap(original2,  screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);
        imageList.add(image_2);
        original2.recycle();


        // Needs imageList already filled, because it passes the list to drawView and shows its
        // size as the page total.
        initPenSetting();

        // Looks up the answers by hospital code, checkup year, Korean name, both resident number
        // parts and phone number, all taken from the Intent.
        MjGetCancerPO po = new MjGetCancerPO();
        po.setHoscd(hosCd);
        po.setCheckupyear(checkUpYear);
        po.setPtkornm(ptKorNm);
        po.setSsn1(ssn1);
        po.setSsn2(ssn2);
        po.setHpno(hpNo);
        seeChartAPI.getMjCancerRO(po,apiHandler);

    }

    /**
     * Reapplies the immersive flags whenever the window regains focus, since the system can show
     * the bars again after a swipe or a dialog.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            hideSystemUI();
        }
    }

    /**
     * Lays the content out under the status and navigation bars and hides both; the IMMERSIVE flag
     * lets an edge swipe bring them back.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                0
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE                // 레이아웃이 고정됨
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN            // 스테이터스바 영역까지 레이아웃 확장
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION    // 네비게이션 바 영역까지 레이아웃 확장
                        | View.SYSTEM_UI_FLAG_IMMERSIVE                    // 가장자리 스와이프로 네비게이션 보여짐
                        | View.SYSTEM_UI_FLAG_FULLSCREEN                // 스테이터스 바 숨김
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION            // 네비게이션바 숨김
        );
    }

    // 시스템 UI 보여주기
    private void showSystemUI() {
        // Keeps the three layout flags, so content stays laid out full screen, but drops the hide
        // flags so both bars show.
        getWindow().getDecorView().setSystemUiVisibility(
                0
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE                // 레이아웃이 고정됨
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN            // 스테이터스바 영역까지 레이아웃 확장
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION    // 네비게이션 바 영역까지 레이아웃 확장
        );
    }



    /**
     * Turns the answer record into drawn text and red "V" marks at fixed canvas positions, first
     * page then second, and ends by calling fileSave(true). A null record closes the screen and
     * returns before any save. Every item value and manFlag has equals called on it, so each needs
     * a value whenever its branch is reached.
     */
    private void printMJInfo(MjGetCancerRO.MjAddCancerInfo info) {

        if (info == null) {
            this.finish();
            return;
        } else {
            // Patient header on the first page: name, the first resident number part, "-" plus the
            // second part, and the phone number, each from the Intent rather than from the record.
            drawView.addDrawText(ptKorNm, 23, 290, 300, 0);
            drawView.addDrawText(ssn1, 23, 550, 280, 0);
            drawView.addDrawText("-" +ssn2, 23, 550, 310, 0);
            drawView.addDrawText(hpNo, 20, 880, 335, 0);

            // Item12 "1" marks x=150 and writes item13 beside it; "2" marks x=615; any other value
            // draws nothing on this row.
            if(info.getItem12().equals("1")){
                drawView.addDrawRedText("V", 23, 150, 700, 0);
                drawView.addDrawText(info.getItem13(), 23, 246, 705, 0);
            }else if(info.getItem12().equals("2")){
                drawView.addDrawRedText("V", 23, 615, 700, 0);
            }

            // Item14 "1" marks x=150; "2" marks x=295 and writes item15 at x=490.
            if(info.getItem14().equals("1")){
                drawView.addDrawRedText("V", 23, 150, 763, 0);
            }else if(info.getItem14().equals("2")){
                drawView.addDrawRedText("V", 23, 295, 763, 0); //여
                drawView.addDrawText(info.getItem15(), 23, 490, 770, 0);
            }

            // Each row from here to y=1110 follows one pattern: a lead item "1" marks x=370, "2"
            // marks each of its five following items equal to "2" at x=570, 680, 790, 900 and
            // 1005, and any other value, including an empty one, marks x=470. For example,
            // item16="2" with item18 and item21 set to "2" marks 680 and 1005 at y=895.
            if(info.getItem16().equals("1")){
                drawView.addDrawRedText("V", 23, 370, 895, 0);
            }else if(info.getItem16().equals("2")){
                if(info.getItem17().equals("2"))
                    drawView.addDrawRedText("V", 23, 570, 895, 0);
                if(info.getItem18().equals("2"))
                    drawView.addDrawRedText("V", 23, 680, 895, 0);
                if(info.getItem19().equals("2"))
                    drawView.addDrawRedText("V", 23, 790, 895, 0);
                if(info.getItem20().equals("2"))
                    drawView.addDrawRedText("V", 23, 900, 895, 0);
                if(info.getItem21().equals("2"))
                    drawView.addDrawRedText("V", 23, 1005, 895, 0);
            }else{
                drawView.addDrawRedText("V", 23, 470, 895, 0);
            }


            if(info.getItem22().equals("1")){
                drawView.addDrawRedText("V", 23, 370, 935, 0);
            }else if(info.getItem22().equals("2")){
                if(info.getItem23().equals("2"))
                    drawView.addDrawRedText("V", 23, 570, 935, 0);
                if(info.getItem24().equals("2"))
                    drawView.addDrawRedText("V", 23, 680, 935, 0);
                if(info.getItem25().equals("2"))
                    drawView.addDrawRedText("V", 23, 790, 935, 0);
                if(info.getItem26().equals("2"))
                    drawView.addDrawRedText("V", 23, 900, 935, 0);
                if(info.getItem27().equals("2"))
                    drawView.addDrawRedText("V", 23, 1005, 935, 0);
            }else{
                drawView.addDrawRedText("V", 23, 470, 935, 0);
            }

            if(info.getItem28().equals("1")){
                drawView.addDrawRedText("V", 23, 370, 970, 0);
            }else if(info.getItem28().equals("2")){
                if(info.getItem29().equals("2"))
                    drawView.addDrawRedText("V", 23, 570, 970, 0);
                if(info.getItem30().equals("2"))
                    drawView.addDrawRedText("V", 23, 680, 970, 0);
                if(info.getItem31().equals("2"))
                    drawView.addDrawRedText("V", 23, 790, 970, 0);
                if(info.getItem32().equals("2"))
                    drawView.addDrawRedText("V", 23, 900, 970, 0);
                if(info.getItem33().equals("2"))
                    drawView.addDrawRedText("V", 23, 1005, 970, 0);
            }else{
                drawView.addDrawRedText("V", 23, 470, 970, 0);
            }

            // This row reads items 40–45 and sits above the items 34–39 row (y=1005 versus 1040),
            // so item numbers do not follow row order.
            if(info.getItem40().equals("1")){
                drawView.addDrawRedText("V", 23, 370, 1005, 0);
            }else if(info.getItem40().equals("2")){
                if(info.getItem41().equals("2"))
                    drawView.addDrawRedText("V", 23, 570, 1005, 0);
                if(info.getItem42().equals("2"))
                    drawView.addDrawRedText("V", 23, 680, 1005, 0);
                if(info.getItem43().equals("2"))
                    drawView.addDrawRedText("V", 23, 790, 1005, 0);
                if(info.getItem44().equals("2"))
                    drawView.addDrawRedText("V", 23, 900, 1005, 0);
                if(info.getItem45().equals("2"))
                    drawView.addDrawRedText("V", 23, 1005, 1005, 0);
            }else{
                drawView.addDrawRedText("V", 23, 470, 1005, 0);
            }
            if(info.getItem34().equals("1")){
                drawView.addDrawRedText("V", 23, 370, 1040, 0);
            }else if(info.getItem34().equals("2")){
                if(info.getItem35().equals("2"))
                    drawView.addDrawRedText("V", 23, 570, 1040, 0);
                if(info.getItem36().equals("2"))
                    drawView.addDrawRedText("V", 23, 680, 1040, 0);
                if(info.getItem37().equals("2"))
                    drawView.addDrawRedText("V", 23, 790, 1040, 0);
                if(info.getItem38().equals("2"))
                    drawView.addDrawRedText("V", 23, 900, 1040, 0);
                if(info.getItem39().equals("2"))
                    drawView.addDrawRedText("V", 23, 1005, 1040, 0);
            }else{
                drawView.addDrawRedText("V", 23, 470, 1040, 0);
            }

            if(info.getItem46().equals("1")){
                drawView.addDrawRedText("V", 23, 370, 1075, 0);
            }else if(info.getItem46().equals("2")){
                if(info.getItem47().equals("2"))
                    drawView.addDrawRedText("V", 23, 570, 1075, 0);
                if(info.getItem48().equals("2"))
                    drawView.addDrawRedText("V", 23, 680, 1075, 0);
                if(info.getItem49().equals("2"))
                    drawView.addDrawRedText("V", 23, 790, 1075, 0);
                if(info.getItem50().equals("2"))
                    drawView.addDrawRedText("V", 23, 900, 1075, 0);
                if(info.getItem51().equals("2"))
                    drawView.addDrawRedText("V", 23, 1005, 1075, 0);
            }else{
                drawView.addDrawRedText("V", 23, 470, 1075, 0);
            }

            // Same five-column pattern as above, but a "2" answer also writes item52's text at
            // x=200.
            if(info.getItem53().equals("1")){
                drawView.addDrawRedText("V", 23, 370, 1110, 0);
            }else if(info.getItem53().equals("2")){
                if(info.getItem54().equals("2"))
                    drawView.addDrawRedText("V", 23, 570, 1110, 0);
                if(info.getItem55().equals("2"))
                    drawView.addDrawRedText("V", 23, 680, 1110, 0);
                if(info.getItem56().equals("2"))
                    drawView.addDrawRedText("V", 23, 790, 1110, 0);
                if(info.getItem57().equals("2"))
                    drawView.addDrawRedText("V", 23, 900, 1110, 0);
                if(info.getItem58().equals("2"))
                    drawView.addDrawRedText("V", 23, 1005, 1110, 0);

                drawView.addDrawText(info.getItem52(), 23, 200, 1115, 0);
            }else{
                drawView.addDrawRedText("V", 23, 470, 1110, 0);
            }

            // Rows from here on map a single value "1" to "4" onto x=580, 720, 850 or 990; any
            // other value leaves the row unmarked. For example, item59="3" marks (850, 1275).
            if(info.getItem59().equals("1")){
                drawView.addDrawRedText("V", 23, 580, 1275, 0);
            }else if(info.getItem59().equals("2")){
                drawView.addDrawRedText("V", 23, 720, 1275, 0);
            }else if(info.getItem59().equals("3")){
                drawView.addDrawRedText("V", 23, 850, 1275, 0);
            }else if(info.getItem59().equals("4")){
                drawView.addDrawRedText("V", 23, 990, 1275, 0);
            }

            if(info.getItem60().equals("1")){
                drawView.addDrawRedText("V", 23, 580, 1310, 0);
            }else if(info.getItem60().equals("2")){
                drawView.addDrawRedText("V", 23, 720, 1310, 0);
            }else if(info.getItem60().equals("3")){
                drawView.addDrawRedText("V", 23, 850, 1310, 0);
            }else if(info.getItem60().equals("4")){
                drawView.addDrawRedText("V", 23, 990, 1310, 0);
            }

            if(info.getItem61().equals("1")){
                drawView.addDrawRedText("V", 23, 580, 1350, 0);
            }else if(info.getItem61().equals("2")){
                drawView.addDrawRedText("V", 23, 720, 1350, 0);
            }else if(info.getItem61().equals("3")){
                drawView.addDrawRedText("V", 23, 850, 1350, 0);
            }else if(info.getItem61().equals("4")){
                drawView.addDrawRedText("V", 23, 990, 1350, 0);
            }

            if(info.getItem62().equals("1")){
                drawView.addDrawRedText("V", 23, 580, 1390, 0);
            }else if(info.getItem62().equals("2")){
                drawView.addDrawRedText("V", 23, 720, 1390, 0);
            }else if(info.getItem62().equals("3")){
                drawView.addDrawRedText("V", 23, 850, 1390, 0);
            }else if(info.getItem62().equals("4")){
                drawView.addDrawRedText("V", 23, 990, 1390, 0);
            }


            // Item63 is not read: the row at y=1390 uses item62 and this one at y=1425 uses
            // item64.
            if(info.getItem64().equals("1")){
                drawView.addDrawRedText("V", 23, 580, 1425, 0);
            }else if(info.getItem64().equals("2")){
                drawView.addDrawRedText("V", 23, 720, 1425, 0);
            }else if(info.getItem64().equals("3")){
                drawView.addDrawRedText("V", 23, 850, 1425, 0);
            }else if(info.getItem64().equals("4")){
                drawView.addDrawRedText("V", 23, 990, 1425, 0);
            }

            if(info.getItem65().equals("1")){
                drawView.addDrawRedText("V", 23, 580, 1460, 0);
            }else if(info.getItem65().equals("2")){
                drawView.addDrawRedText("V", 23, 720, 1460, 0);
            }else if(info.getItem65().equals("3")){
                drawView.addDrawRedText("V", 23, 850, 1460, 0);
            }else if(info.getItem65().equals("4")){
                drawView.addDrawRedText("V", 23, 990, 1460, 0);
            }


            if(info.getItem66().equals("1")){
                drawView.addDrawRedText("V", 23, 580, 1500, 0);
            }else if(info.getItem66().equals("2")){
                drawView.addDrawRedText("V", 23, 720, 1500, 0);
            }else if(info.getItem66().equals("3")){
                drawView.addDrawRedText("V", 23, 850, 1500, 0);
            }else if(info.getItem66().equals("4")){
                drawView.addDrawRedText("V", 23, 990, 1500, 0);
            }


            if(info.getItem67().equals("1")){
                drawView.addDrawRedText("V", 23, 580, 1575, 0);
            }else if(info.getItem67().equals("2")){
                drawView.addDrawRedText("V", 23, 720, 1575, 0);
            }else if(info.getItem67().equals("3")){
                drawView.addDrawRedText("V", 23, 850, 1575, 0);
            }else if(info.getItem67().equals("4")){
                drawView.addDrawRedText("V", 23, 990, 1575, 0);
            }

            //페이지 넘기주기
            drawView.setNextPage();
            // Switches drawView to the second page before its marks are added; from here the last
            // argument of each draw call is 1 instead of 0.
            if(info.getItem68().equals("1")){
                drawView.addDrawRedText("V", 23, 970, 360, 1);
            }
            // Unlike the first page, the lead value and the sub-items are tested independently:
            // item68 "1" marks x=970, and each of items 69–73 equal to "2" marks its own column
            // regardless of item68.
            if(info.getItem69().equals("2")){
                drawView.addDrawRedText("V", 23, 310, 360, 1);
            }
            if(info.getItem70().equals("2")){
                drawView.addDrawRedText("V", 23, 445, 360, 1);
            }
            if(info.getItem71().equals("2")){
                drawView.addDrawRedText("V", 23, 570, 360, 1);
            }
            if(info.getItem72().equals("2")){
                drawView.addDrawRedText("V", 23, 700, 360, 1);
            }
            if(info.getItem73().equals("2")){
                drawView.addDrawRedText("V", 23, 840, 360, 1);
            }

            if(info.getItem74().equals("1")){
                drawView.addDrawRedText("V", 23, 970, 530, 1);
            }
            if(info.getItem75().equals("2")){
                drawView.addDrawRedText("V", 23, 310, 530, 1);
            }
            if(info.getItem76().equals("2")){
                drawView.addDrawRedText("V", 23, 445, 530, 1);
            }
            if(info.getItem77().equals("2")){
                drawView.addDrawRedText("V", 23, 570, 530, 1);
            }
            if(info.getItem78().equals("2")){
                drawView.addDrawRedText("V", 23, 700, 530, 1);
            }
            if(info.getItem79().equals("2")){
                drawView.addDrawRedText("V", 23, 840, 530, 1);
            }

            if(info.getItem80().equals("1")){
                drawView.addDrawRedText("V", 23, 970, 715, 1);
            }
            if(info.getItem81().equals("2")){
                drawView.addDrawRedText("V", 23, 310, 715, 1);
            }
            if(info.getItem82().equals("2")){
                drawView.addDrawRedText("V", 23, 445, 715, 1);
            }
            if(info.getItem83().equals("2")){
                drawView.addDrawRedText("V", 23, 570, 715, 1);
            }
            if(info.getItem84().equals("2")){
                drawView.addDrawRedText("V", 23, 700, 715, 1);
            }
            if(info.getItem85().equals("2")){
                drawView.addDrawRedText("V", 23, 840, 715, 1);
            }

            // The last row has six sub-items, items 87–92, at x=310, 445, 555, 665, 770 and 880,
            // and its lead mark sits at x=990 instead of 970.
            if(info.getItem86().equals("1")){
                drawView.addDrawRedText("V", 23, 990, 915, 1);
            }
            if(info.getItem87().equals("2")){
                drawView.addDrawRedText("V", 23, 310, 915, 1);
            }
            if(info.getItem88().equals("2")){
                drawView.addDrawRedText("V", 23, 445, 915, 1);
            }
            if(info.getItem89().equals("2")){
                drawView.addDrawRedText("V", 23, 555, 915, 1);
            }
            if(info.getItem90().equals("2")){
                drawView.addDrawRedText("V", 23, 665, 915, 1);
            }
            if(info.getItem91().equals("2")){
                drawView.addDrawRedText("V", 23, 770, 915, 1);
            }
            if(info.getItem92().equals("2")){
                drawView.addDrawRedText("V", 23, 880, 915, 1);
            }


            AndroidUtil.log("manFlag  : "+manFlag);
            // The block from item93 on is drawn only when manFlag is exactly "N"; for any other
            // manFlag that area stays blank.
            if(manFlag.equals("N")){

                // Item93 "1" marks x=150, writes item94 and fills items 95–101; any other value
                // only marks x=440 and skips them.
                if(info.getItem93().equals("1")){
                    drawView.addDrawRedText("V", 23, 150, 1070, 1);

                    drawView.addDrawText(info.getItem94(), 23, 230, 1075, 1);

                    if(info.getItem95().equals("1")){
                        drawView.addDrawRedText("V", 23, 150, 1145, 1);
                    }else if(info.getItem95().equals("2")){
                        drawView.addDrawRedText("V", 23, 360, 1145, 1);
                    }else if(info.getItem95().equals("3")){
                        // Item95 "3" marks the lower line at y=1175 and writes item96 beside it.
                        drawView.addDrawRedText("V", 23, 150, 1175, 1);
                        drawView.addDrawText(info.getItem96(), 23, 440, 1180, 1);
                    }

                    // Values "1" to "4" mark four positions on two lines; any other value,
                    // including empty, marks (680, 1283), so this row is never left blank.
                    if(info.getItem97().equals("1")){
                        drawView.addDrawRedText("V", 23, 150, 1250, 1);
                    }else if(info.getItem97().equals("2")){
                        drawView.addDrawRedText("V", 23, 440, 1250, 1);
                    }else if(info.getItem97().equals("3")){
                        drawView.addDrawRedText("V", 23, 150, 1283, 1);
                    }else if(info.getItem97().equals("4")){
                        drawView.addDrawRedText("V", 23, 517, 1283, 1);
                    }else{
                        drawView.addDrawRedText("V", 23, 680, 1283, 1);
                    }

                    if(info.getItem98().equals("1")){
                        drawView.addDrawRedText("V", 23, 150, 1355, 1);
                    }else if(info.getItem98().equals("2")){
                        drawView.addDrawRedText("V", 23, 357, 1355, 1);
                    }else if(info.getItem98().equals("3")){
                        drawView.addDrawRedText("V", 23, 600, 1355, 1);
                    }

                    if(info.getItem99().equals("1")){
                        drawView.addDrawRedText("V", 23, 150, 1425, 1);
                    }else if(info.getItem99().equals("2")){
                        drawView.addDrawRedText("V", 23, 280, 1425, 1);
                    }else if(info.getItem99().equals("3")){
                        drawView.addDrawRedText("V", 23, 520, 1425, 1);
                    }else if(info.getItem99().equals("4")){
                        drawView.addDrawRedText("V", 23, 680, 1425, 1);
                    }

                    if(info.getItem100().equals("1")){
                        drawView.addDrawRedText("V", 23, 150, 1530, 1);
                    }else if(info.getItem100().equals("2")){
                        drawView.addDrawRedText("V", 23, 280, 1530, 1);
                    }else if(info.getItem100().equals("3")){
                        drawView.addDrawRedText("V", 23, 520, 1530, 1);
                    }

                    // Values "1"/"2" mark the y=1605 line and "3"/"4" the y=1633 line, at x=150 or
                    // 520.
                    if(info.getItem101().equals("1")){
                        drawView.addDrawRedText("V", 23, 150, 1605, 1);
                    }else if(info.getItem101().equals("2")){
                        drawView.addDrawRedText("V", 23, 520, 1605, 1);
                    }else if(info.getItem101().equals("3")){
                        drawView.addDrawRedText("V", 23, 150, 1633, 1);
                    }else if(info.getItem101().equals("4")){
                        drawView.addDrawRedText("V", 23, 520, 1633, 1);
                    }
                }else{
                    drawView.addDrawRedText("V", 23, 440, 1070, 1);
                }
            }
        }

        // Waits 20 ms on the handler's thread between drawing the marks and starting the save.
        try {
            TimeUnit.MILLISECONDS.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The save starts with no user action: once the answers are drawn, the pages are captured
        // and uploaded.
        fileSave(true);
    }



    /**
     * Creates the DrawView, places it in the container, gives it the page bitmaps and binds the
     * toolbar buttons; it must run before any code that uses drawView or the buttons, which
     * includes fileSave and the apiHandler cases.
     */
    void initPenSetting() {
        mContext = this;
        drawView = new DrawView(mContext, this);
        spenChartViewContainer.addView(drawView);
        AndroidUtil.log(" ㅇㅓ느 서식이냐!! :  " + formCd);

        drawView.setBackBitmaps(imageList);
        Log.i(TAG, "imageList.size() : " + imageList.size());
        btChartUndo = findViewById(R.id.btChartUndo);
        btChartUndo.setText("되돌리기");
        btChartEraser = findViewById(R.id.btChartEraser);
        btChartEraser.setText("화면 초기화");
        btChartPen = findViewById(R.id.btChartPen);
        btChartCancel = findViewById(R.id.btChartCancel);
        btChartPrevious = findViewById(R.id.btChartPrevious);
        btChartNext = findViewById(R.id.btChartNext);
        btChartSave = findViewById(R.id.btChartSave);
        btChartTempSave = findViewById(R.id.btChartTempSave);
        btChartChartPage = findViewById(R.id.btChartChartPage);

        // Page label as "current/total", for example "1/2" with the two form images.
        btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
        // The temporary-save button is hidden; its enabled state is still switched by fileSave and
        // apiHandler.
        btChartTempSave.setVisibility(View.GONE);
        // Paging controls are hidden only for a single page; with both form images loaded they
        // stay visible.
        if (imageList.size() == 1) {
            btChartNext.setVisibility(View.GONE);
            btChartChartPage.setVisibility(View.GONE);
            btChartPrevious.setVisibility(View.GONE);
        }


        // Paging callbacks from drawView keep the label in step with the shown page.
        drawView.setNextPreInterface(new DrawViewNextPreInterface() {
            @Override
            public void goNext() {
                // The label is refreshed only when drawView reports that the page changed, so at
                // the first or last page it stays as it is.
                if (drawView.setNextPage()) {
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                }
            }

            @Override
            public void goPre() {
                if (drawView.setPrePage()) {
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                }
            }

            @Override
            public void goCurrentPage(int current) {
                // Sets the page directly and shows drawView's own page total instead of
                // imageList.size().
                drawView.setCurrentPage(current);
                btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), drawView.getTotalPage()));
            }
        });
    }





    /**
     * Handles taps for the cancel and save buttons; ids without a case here do nothing.
     */
    @Override
    public void onClickListener(View v) {

        switch (v.getId()) {

            case R.id.btChartCancel:
                // drawView.gc() runs before finish so drawView's cleanup happens while the screen
                // is still open.
                drawView.gc();
                finish();
                break;
            case R.id.btChartSave:
                fileSave(true);
                break;
        }
    }


    /**
     * Locks the controls and shows progress on the calling thread, then captures and encodes every
     * page on one worker thread and passes the result to fileTransfer from that thread. The escape
     * flag is only forwarded.
     */
    private void fileSave(boolean escape) {
        // Buttons stay disabled until a reply arrives. Case 1201 with an empty message closes the
        // screen; with a message, and in case 1202, they come back on.
        progressDialog.show();
        progressChartLayout.setVisibility(View.VISIBLE);

        btChartUndo.setEnabled(false);
        btChartEraser.setEnabled(false);
        btChartPen.setEnabled(false);
        btChartCancel.setEnabled(false);
        btChartPrevious.setEnabled(false);
        btChartNext.setEnabled(false);
        btChartSave.setEnabled(false);
        btChartTempSave.setEnabled(false);

        // A new single-thread executor is made for each save; shutdown after the task lets the
        // queued task finish and frees the thread afterwards.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> { // 쓰레드 작업 etc.
            List<FileVO> files = new ArrayList<FileVO>();
            FileVO f;
            // Collects all pages into one string; each page bitmap is encoded with
            // AndroidUtil.bitmapToString.
            String allPage = "";

            // Each page is made current, then captured from the view on the UI thread, so the
            // capture reflects what drawView shows for that page.
            for (int i = 0; i < drawView.getTotalPage(); i++) {
                Bitmap fileBitmap;

                // Waits 20 ms before the page is switched and captured.
                try {
                    TimeUnit.MILLISECONDS.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // capturePage is passed drawView and the 0-based page index.
                fileBitmap = capturePage(drawView, i);
                // A failed capture ends the save: no partial chart is uploaded.
                if (fileBitmap == null) {
                    // Nothing is sent: 1202 brings the controls back for another try.
                    runOnUiThread(() -> showToastShort("Capture failed."));
                    // The error code goes through apiHandler so the controls are re-enabled on the
                    // handler's thread, not on this worker.
                    apiHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_ADD_ERROR);
                    executor.shutdown();
                    return;
                }
                // Pages are joined with the "|SEECHART|" separator: for two pages encoded as A and
                // B the result is "A|SEECHART|B", and the segment count matches the ImgCount sent
                // in fileTransfer.
                if(i == 0){
                    allPage = AndroidUtil.bitmapToString(fileBitmap);
                }else{
                    allPage = allPage + "|SEECHART|" +AndroidUtil.bitmapToString(fileBitmap);
                }

                // Recycled only after it has been encoded into allPage, since the encoding reads
                // its pixels.
                fileBitmap.recycle();
            }
            // The whole multi-page string goes into a single FileVO, which fileTransfer reads as
            // files.get(0).
            f = new FileVO();
            f.setB64(allPage);
            files.add(f);

            // Reset so fileTransfer's attempt count starts fresh for this save: its first
            // increment gives 1.
            tryCount = 0;
            fileTransfer(files, escape);
            executor.shutdown();
        });


    }

    /**
     * Builds one image record from the encoded pages and sends it through addReportImageInfo; the
     * reply arrives at apiHandler. An attempt count above 5 dismisses the dialog and closes the
     * screen without sending.
     */
    private void fileTransfer(final List<FileVO> files, final boolean escape) {
        if (++tryCount > 5) {
            showLogD("성공횟수 초과;;;;");
            progressDialog.dismiss();
            finish();
            return;
        }

        ImageAddInfoPO po = new ImageAddInfoPO();
        ImageAddInfoPO.AddInfo addInfo = new ImageAddInfoPO.AddInfo();

        addInfo.setState("I");
        // The hospital code comes from dataManager's HOSPITAL_CD entry, not from the hosCd Intent
        // extra used for the questionnaire lookup.
        addInfo.setHosCd(dataManager.getInfo("HOSPITAL_CD"));
        StringUtils.substringBefore(dataManager.getInfo("SERVER_URL"),":");
        addInfo.setHosImgServerPath(dataManager.getInfo("serverFolder"));
        // Pads the patient number on the left with zeros to 8 characters: "1234" becomes
        // "00001234"; a number already 8 or more characters long is unchanged.
        addInfo.setPtNo(StringUtils.leftPad(ptNo, 8, "0"));
        addInfo.setFileNm("암 검진 문진표");
        // MedDd is today's date as yyyyMMdd, and ImgDd below copies it, so both carry the same
        // day.
        addInfo.setMedDd(DateUtil.getFormatString(new Date(), "yyyyMMdd"));

        // Only the first FileVO is sent; it holds every page joined by the separator.
        addInfo.setSaveImageString(files.get(0).getB64());


        addInfo.setRgtCretNo("0");
        addInfo.setImgDd(addInfo.getMedDd()); // (yyyyMMdd) 이미지생성날짜
        addInfo.setImgSeq("0"); // 이미지 일련번호
        addInfo.setFileType("Questionnaire"); //Questionnaire:문진표
        addInfo.setImgType("Q"); // Q:문진표
        // The form-division code copies the file name set above, so the two always match.
        addInfo.setImgFormDivCd(addInfo.getFileNm()); // 이미지 구분 코드(FileNm)
        addInfo.setImgPath("");
        addInfo.setFstEdtId(dataManager.getInfo("PIN"));
        addInfo.setFlag("0");
        // Page count from drawView, matching the number of segments joined in fileSave.
        addInfo.setImgCount(String.valueOf(drawView.getTotalPage()));
        po.setImageLists(new ArrayList<ImageAddInfoPO.AddInfo>());

        po.getImageLists().add(addInfo);
        // The request holds a list with this single AddInfo entry.
        seeChartAPI.addReportImageInfo(po, apiHandler);

    }

    /**
     * Holder for an upload payload; fileSave fills only b64 through the no-argument constructor,
     * and fileTransfer reads it back.
     */
    class FileVO {
        private File file;
        private String name;
        private String nameExt;
        private String b64;

        public FileVO(){}
        public FileVO(File file, String name, String nameExt) {
            this.file =file;
            this.name = name;
            this.nameExt = nameExt;
        }
        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameExt() {
            return nameExt;
        }

        public void setNameExt(String nameExt) {
            this.nameExt = nameExt;
        }

        public String getB64() {
            return b64;
        }

        public void setB64(String b64) {
            this.b64 = b64;
        }
    }

    /**
     * Overrides back with an empty body and no super call, so the back key never closes this
     * screen; leaving is through the cancel button, a successful upload or the give-up path in
     * fileTransfer.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Base-class teardown hook; this screen adds no work to it.
     */
    @Override
    protected void onDestoryChild() {

    }
}

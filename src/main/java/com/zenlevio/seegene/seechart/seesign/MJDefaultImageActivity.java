/*
 * Shows a questionnaire form for one patient, fills it with answers fetched from the server, and
 * uploads the filled pages as a single image record. onCreateChild reads patient fields from the
 * launching intent, picks a page size from the device model, builds one background page (two when
 * seniorFlag is "Y"), sets up the DrawView and then requests the stored answers. The reply arrives
 * on apiHandler, where printMJInfo draws names, check marks and numbers onto page 0 and, for the
 * second form, page 1, then starts fileSave by itself. fileSave captures every page on a worker
 * thread, joins them into one string and hands it to fileTransfer. The server's answer to that
 * upload comes back to apiHandler, which either closes the screen or re-enables the buttons.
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
import com.zenlevio.seegene.seechart.seesign.api.po.MjGetDefaultPO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageAddInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.MjGetDefaultRO;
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
 * Runs as a full-screen, keep-awake screen with the back key disabled. Both server calls and the
 * capture failure path report through apiHandler, so view changes happen on the thread that
 * created it.
 */
public class MJDefaultImageActivity extends BaseCompatActivity {
    private static final String TAG = "hopalt";
    private static final String PREFERENCE_PEN_TYPE = "PEN_TYPE";
    private static final String PREFERENCE_PEN_COLOR = "PEN_COLOR";
    private static final String PREFERENCE_PEN_THICKNESS = "PEN_THICKNESS";
    Window win;
    FrameLayout spenChartViewContainer;
    FrameLayout progressChartLayout;
    private Context mContext;
    DrawView drawView;
    public CustomProgressDialog progressDialog;
    /**
     * Background bitmaps, one per page in page order. Index 0 is the basic form, and index 1 is
     * added only when seniorFlag is "Y". The list size drives the page label and whether the page
     * buttons are hidden.
     */
    List<Bitmap> imageList = new ArrayList<>();

    Button btChartUndo;
    Button btChartEraser;
    Button btChartPen;
    Button btChartCancel;
    Button btChartSave;
    Button btChartTempSave;
    Button btChartChartPage;
    Button btChartPrevious;
    Button btChartNext;
    boolean isEraser = false;

    private String penType;
    private int penColor;
    private float penThickness;
    int chartCurrentPage = 1;

    private File mTemfile;

    private static final int PERMISSION_REQUEST_CODE = 1;
    int selectImageView = 0;

    private SeeChartAPI seeChartAPI;
    private Handler apiHandler;
    /**
     * Counts fileTransfer calls since fileSave last reset it to 0. Past 5, the transfer gives up
     * and closes the screen.
     */
    private int tryCount = 0;
    private int resultRecordSeq = 0;

    public ImageInfoRO apiData = null;

    public String ptNo;     // 환자 번호
    public String hosCd;    // 병원 번호
    public String checkUpYear;    // 검진년도
    public String ptKorNm;    // 한글 이름
    public String ssn1;    // 주민번호 앞자리
    public String ssn2;    // 주민번호 뒷자리
    public String hpNo;    // 전화번호
    /**
     * Compared with "Y" without a null check in onCreateChild and printMJInfo, so the launching
     * intent is expected to supply it. "Y" adds the second page.
     */
    public String seniorFlag;
    public String imgType;
    public String formCd;

    /* Screen size */
    int screenWidth = Const.WIDTH_DEFAULT;
    /**
     * Size every background page is scaled to. It stays at the Const defaults unless onCreateChild
     * matches the device model.
     */
    int screenHeight = Const.HEIGHT_DEFAULT;

    boolean mBackPressed = false;

    @Override
    protected void onCreateChild() {

        Intent intent = getIntent();
        // Patient fields come only from the intent; a missing extra leaves its field null.
        ptNo = intent.getStringExtra("ptNo");
        hosCd = intent.getStringExtra("hosCd");
        checkUpYear = intent.getStringExtra("checkUpYear");
        ptKorNm = intent.getStringExtra("ptKorNm");
        ssn1 = intent.getStringExtra("ssn1");
        ssn2 = intent.getStringExtra("ssn2");
        hpNo = intent.getStringExtra("hpNo");
        seniorFlag = intent.getStringExtra("seniorFlag");

        win = getWindow();
        win.setContentView(R.layout.activity_image_chart);

        //화면 켜진 상태로 유지
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        spenChartViewContainer = findViewById(R.id.spenChartViewContainer);
        progressChartLayout = findViewById(R.id.progressChartLayout);


        this.mContext = this;
        progressDialog = new CustomProgressDialog(this.mContext);

        /* Get screen size */
        AndroidUtil.log("-------- DEVICE INFO-이미지 작성------------------");
        AndroidUtil.log(Build.MODEL);
        AndroidUtil.log(Build.DEVICE);

        // Tests Build.MODEL against each model prefix in order and stops at the first match, so
        // when two constants share a prefix the earlier branch wins. An unknown model keeps the
        // default size.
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

        seeChartAPI = new SeeChartAPI(this);
        // Built on the current thread's looper, so handleMessage runs there even for messages sent
        // from fileSave's worker thread. what selects the branch and obj carries the parsed reply.
        apiHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                MjGetDefaultRO.MjAddDefaultInfo mjAddDefaultInfo;
                ImageAddInfoRO imageAddInfoRO;
                switch (msg.what) {
                    case ApiConst.MJ_DEFAULT_GET_SUCCESS: // 기본 문진 정보 수신
                        // The default answers go straight to printMJInfo, which draws them and
                        // then starts the upload. A null reply closes the screen there.
                        mjAddDefaultInfo = (MjGetDefaultRO.MjAddDefaultInfo) msg.obj;
                        printMJInfo(mjAddDefaultInfo);
                        break;

                    // An empty or null oMessage counts as success: the result is set to RESULT_OK
                    // and the activity closes. Any other text is shown as a toast and the screen
                    // stays open with the buttons enabled again.
                    case ApiConst.IMAGE_REPORT_ADD_SUCCESS: // 이미지 저장 결과
                        imageAddInfoRO = (ImageAddInfoRO) msg.obj;

                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();

                        if (StringUtils.isEmpty(imageAddInfoRO.getoMessage())) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            AndroidUtil.toast(mContext, imageAddInfoRO.getoMessage());
                            // The save was refused: the controls that fileSave disabled come back.
                            for (View v : new View[]{btChartUndo, btChartEraser, btChartPen, btChartCancel, btChartPrevious, btChartNext, btChartSave, btChartTempSave}) {
                                v.setEnabled(true);
                            }
                        }
                        break;

                    // These errors only hide the progress UI and show a retry toast; button states
                    // are left as they are.
                    case ApiConst.IMAGE_REPORT_LIST_ERROR:
                    case ApiConst.PATIENT_SEARCH_INFO_ERROR:

                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();

                        AndroidUtil.toast(mContext, "잠시 후 다시 이용해 주세요.");
                        break;

                    // Reached from a failed server save or a failed page capture. It undoes
                    // fileSave's locking by re-enabling all eight controls before hiding the
                    // progress UI.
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


        // Each background is decoded, scaled to screenWidth by screenHeight and copied as a
        // mutable ARGB_8888 bitmap. Because fb is a copy, the decoded source b can be recycled at
        // once.
        Bitmap b = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mj_img_basic);
        Bitmap fb = Bitmap.createScaledBitmap(b, screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);
        imageList.add(fb);
        b.recycle();

        // Senior patients get a second page; printMJInfo later writes to it as page index 1.
        if(seniorFlag.equals("Y")){
            b = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mj_img_basic_oldman);
            fb = Bitmap.createScaledBitmap(b, screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);
            imageList.add(fb);
            b.recycle();
        }

        // Must run after imageList is filled, because it hands the list to the DrawView and uses
        // its size for the page label. It must also run before the request below, because the
        // reply handler draws into drawView and toggles the buttons it looks up.
        initPenSetting();

        MjGetDefaultPO mjGetDefaultPO = new MjGetDefaultPO();
        mjGetDefaultPO.setHoscd(hosCd);
        mjGetDefaultPO.setCheckupyear(checkUpYear);
        mjGetDefaultPO.setPtkornm(ptKorNm);
        mjGetDefaultPO.setSsn1(ssn1);
        mjGetDefaultPO.setSsn2(ssn2);
        mjGetDefaultPO.setHpno(hpNo);
        // The answer comes back asynchronously through apiHandler.
        seeChartAPI.getMjDefaultRO(mjGetDefaultPO, apiHandler);


    }


    // status 표시줄, 네비게이션바 제거
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is re-applied each time the window regains focus, since the system can
        // show the bars again in between.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {
        View systemUIView = getWindow().getDecorView();
        // Hides both the status bar and the navigation bar while laying content out as if they
        // were absent. IMMERSIVE keeps them hidden until the user swipes from an edge.
        int uiOption =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;

        systemUIView.setSystemUiVisibility(uiOption);
    }

    // 반대로 상태바 보여줄 때
    private void showSystemUI() {
        View systemUIView = getWindow().getDecorView();
        // Keeps the three layout flags so content does not shift, but drops the hide flags so the
        // bars become visible over it.
        int uiOption =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        ;

        systemUIView.setSystemUiVisibility(uiOption);
    }

    /**
     * Draws the fetched answers onto the form pages and then saves. Every call passes the text, a
     * font size, two position values and the page index. Choice items become a red "V" at one of
     * several positions, and numeric items are written as text. Each choice item is compared
     * through .equals on its getter, so the reply is expected to supply those items as non-null
     * strings.
     */
    private void printMJInfo(MjGetDefaultRO.MjAddDefaultInfo mjAddDefaultInfo) {
        int fontSize = 23;
        int currPage = 0;
        // Without a reply there is nothing to fill, so the screen closes before any drawing or
        // saving.
        if(mjAddDefaultInfo == null){
            finish();
            return;
        }

        // Header fields come from the intent, not from the reply. The resident number is split
        // over two lines: ssn1 at 225, and "-" plus ssn2 at 245.
        drawView.addDrawText(ptKorNm, 22, 190, 235, currPage);
        drawView.addDrawText(ssn1, 20,525,225, currPage);
        drawView.addDrawText("-"+ssn2, 20, 525, 245, currPage);
        drawView.addDrawText(hpNo, 18, 920, 250, currPage);


        // Items 12 to 18 are yes/no rows spaced down from 515 to 678. "1" puts the mark at x 270
        // and any other value at x 355. For example, item12 "1" draws at 270,515 and item12 "2"
        // draws at 355,515.
        if (mjAddDefaultInfo.getItem12().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 270, 515, currPage);
        } else drawView.addDrawRedText("V", fontSize, 355, 515, currPage);
        if (mjAddDefaultInfo.getItem13().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 270, 542, currPage);
        } else drawView.addDrawRedText("V", fontSize, 355,542, currPage);
        if (mjAddDefaultInfo.getItem14().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 270, 568, currPage);
        } else drawView.addDrawRedText("V", fontSize, 355, 568, currPage);
        if (mjAddDefaultInfo.getItem15().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 270, 597, currPage);
        } else drawView.addDrawRedText("V", fontSize, 355, 597, currPage);
        if (mjAddDefaultInfo.getItem16().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 270, 623, currPage);
        } else drawView.addDrawRedText("V", fontSize, 355, 623, currPage);
        if (mjAddDefaultInfo.getItem17().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 270, 653, currPage);
        } else drawView.addDrawRedText("V", fontSize, 355, 653, currPage);
        if (mjAddDefaultInfo.getItem18().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 270, 678, currPage);
        } else drawView.addDrawRedText("V", fontSize, 355, 678, currPage);

        // Items 19 to 25 repeat the same seven rows in a second pair of columns: 440 for "1" and
        // 525 otherwise.
        if (mjAddDefaultInfo.getItem19().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 440, 515, currPage);
        } else drawView.addDrawRedText("V", fontSize, 525, 515, currPage);
        if (mjAddDefaultInfo.getItem20().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 440, 542, currPage);
        } else drawView.addDrawRedText("V", fontSize, 525,542, currPage);
        if (mjAddDefaultInfo.getItem21().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 440, 568, currPage);
        } else drawView.addDrawRedText("V", fontSize, 525, 568, currPage);
        if (mjAddDefaultInfo.getItem22().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 440, 597, currPage);
        } else drawView.addDrawRedText("V", fontSize, 525, 597, currPage);
        if (mjAddDefaultInfo.getItem23().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 440, 623, currPage);
        } else drawView.addDrawRedText("V", fontSize, 525, 623, currPage);
        if (mjAddDefaultInfo.getItem24().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 440, 653, currPage);
        } else drawView.addDrawRedText("V", fontSize, 525, 653, currPage);
        if (mjAddDefaultInfo.getItem25().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 440, 678, currPage);
        } else drawView.addDrawRedText("V", fontSize, 525, 678, currPage);

        // Items 26 to 30 use rows 780 to 870, with 358 for "1" and 500 otherwise.
        if (mjAddDefaultInfo.getItem26().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 358, 780, currPage);
        } else drawView.addDrawRedText("V", fontSize, 500, 780, currPage);
        if (mjAddDefaultInfo.getItem27().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 358, 802, currPage);
        } else drawView.addDrawRedText("V", fontSize, 500, 802, currPage);
        if (mjAddDefaultInfo.getItem28().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 358, 824, currPage);
        } else drawView.addDrawRedText("V", fontSize, 500, 824, currPage);
        if (mjAddDefaultInfo.getItem29().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 358, 847, currPage);
        } else drawView.addDrawRedText("V", fontSize, 500, 847, currPage);
        if (mjAddDefaultInfo.getItem30().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 358, 870, currPage);
        } else drawView.addDrawRedText("V", fontSize, 500, 870, currPage);

        // Three-way choice on one row: "1" at 83, "2" at 208, and any other value, including
        // empty, at 347.
        if (mjAddDefaultInfo.getItem31().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 83, 943, currPage);
        } else if (mjAddDefaultInfo.getItem31().equals("2")) {
            drawView.addDrawRedText("V", fontSize, 208, 943, currPage);
        } else
            drawView.addDrawRedText("V", fontSize, 347, 943, currPage);

        // Only "2" opens the follow-up block. There, item33 "1" marks the first sub-row and writes
        // items 34 and 35 beside it, while any other item33 marks the second sub-row and also
        // writes item36. Any item32 other than "2" draws a single mark at 80,1100 and skips items
        // 33 to 36.
        if (mjAddDefaultInfo.getItem32().equals("2")) {
            drawView.addDrawRedText("V", fontSize, 80, 1120, currPage);
            if (mjAddDefaultInfo.getItem33().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 90, 1197, currPage);
                drawView.addDrawText(mjAddDefaultInfo.getItem34(), fontSize, 286, 1197, currPage);
                drawView.addDrawText(mjAddDefaultInfo.getItem35(), fontSize, 424, 1197, currPage);
            } else {
                drawView.addDrawRedText("V", fontSize, 90, 1225, currPage);
                drawView.addDrawText(mjAddDefaultInfo.getItem34(), fontSize, 286, 1240, currPage);
                drawView.addDrawText(mjAddDefaultInfo.getItem35(), fontSize, 424, 1250, currPage);
                drawView.addDrawText(mjAddDefaultInfo.getItem36(), fontSize, 519, 1250, currPage);
            }
        } else
            drawView.addDrawRedText("V", fontSize, 80, 1100, currPage);


        // Same layout as items 32 to 36, shifted down. Item37 "2" opens item38 with items 39 to
        // 41; anything else marks 80,1353.
        if (mjAddDefaultInfo.getItem37().equals("2")) {
            drawView.addDrawRedText("V", fontSize, 80, 1375, currPage);
            if (mjAddDefaultInfo.getItem38().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 90, 1453, currPage);
                drawView.addDrawText(mjAddDefaultInfo.getItem39(), fontSize, 286, 1453, currPage);
                drawView.addDrawText(mjAddDefaultInfo.getItem40(), fontSize, 424, 1453, currPage);
            } else {
                drawView.addDrawRedText("V", fontSize, 90, 1482, currPage);
                drawView.addDrawText(mjAddDefaultInfo.getItem39(), fontSize, 286, 1493, currPage);
                drawView.addDrawText(mjAddDefaultInfo.getItem40(), fontSize, 424, 1505, currPage);
                drawView.addDrawText(mjAddDefaultInfo.getItem41(), fontSize, 519, 1505, currPage);
            }
        } else
            drawView.addDrawRedText("V", fontSize, 80, 1353, currPage);

        // When item42 is "2", item43 picks one of five spots over two rows. "1" to "4" take the
        // listed spots, and any other value takes the fifth spot at 242,1695. Any item42 other
        // than "2" only marks 80,1578.
        if (mjAddDefaultInfo.getItem42().equals("2")) {
            drawView.addDrawRedText("V", fontSize, 80, 1600, currPage);
            if (mjAddDefaultInfo.getItem43().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 100, 1669, currPage);
            } else if (mjAddDefaultInfo.getItem43().equals("2")) {
                drawView.addDrawRedText("V", fontSize, 238, 1669, currPage);
            } else if (mjAddDefaultInfo.getItem43().equals("3")) {
                drawView.addDrawRedText("V", fontSize, 380, 1669, currPage);
            } else if (mjAddDefaultInfo.getItem43().equals("4")) {
                drawView.addDrawRedText("V", fontSize, 100, 1695, currPage);
            } else
                drawView.addDrawRedText("V", fontSize, 242, 1695, currPage);
        } else
            drawView.addDrawRedText("V", fontSize, 80, 1578, currPage);

        // For "1", "2" or "3", item44 places a mark and writes item45 next to it. "4" draws only
        // the mark at 888,530, and any other value draws nothing in this block.
        if (mjAddDefaultInfo.getItem44().equals("1")) {
            drawView.addDrawRedText("V", fontSize, 646, 505, currPage);
            drawView.addDrawText(mjAddDefaultInfo.getItem45(), fontSize, 770, 505, currPage);
        } else if (mjAddDefaultInfo.getItem44().equals("2")) {
            drawView.addDrawRedText("V", fontSize, 865, 505, currPage);
            drawView.addDrawText(mjAddDefaultInfo.getItem45(), fontSize, 975, 505, currPage);
        } else if (mjAddDefaultInfo.getItem44().equals("3")) {
            drawView.addDrawRedText("V", fontSize, 646, 530, currPage);
            drawView.addDrawText(mjAddDefaultInfo.getItem45(), fontSize, 740, 535, currPage);
        } else {
            if (mjAddDefaultInfo.getItem44().equals("4")) {
                drawView.addDrawRedText("V", fontSize, 888, 530, currPage);
            }
        }

        AndroidUtil.log("문진 정보 출력 완료");

        // item44가 "4"이면 item46 ~ item85는 표시하지 않는다
        if(!mjAddDefaultInfo.getItem44().equals("4")) {

            // Within the grid, a value of exactly "0" is left blank; any other value, including
            // empty, is drawn. The grid has four columns at x 812, 902, 990 and 1065. It has five
            // rows from 700 to 808 and five more from 1005 to 1113, filled in item order left to
            // right.
            if(!mjAddDefaultInfo.getItem46().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem46(), fontSize, 812, 700, currPage);
            if(!mjAddDefaultInfo.getItem47().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem47(), fontSize, 902, 700, currPage);
            if(!mjAddDefaultInfo.getItem48().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem48(), fontSize, 990, 700, currPage);
            if(!mjAddDefaultInfo.getItem49().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem49(), fontSize, 1065, 700, currPage);

            if(!mjAddDefaultInfo.getItem50().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem50(), fontSize, 812, 728, currPage);
            if(!mjAddDefaultInfo.getItem51().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem51(), fontSize, 902, 728, currPage);
            if(!mjAddDefaultInfo.getItem52().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem52(), fontSize, 990, 728, currPage);
            if(!mjAddDefaultInfo.getItem53().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem53(), fontSize, 1065, 728, currPage);

            if(!mjAddDefaultInfo.getItem54().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem54(), fontSize, 812, 755, currPage);
            if(!mjAddDefaultInfo.getItem55().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem55(), fontSize, 902, 755, currPage);
            if(!mjAddDefaultInfo.getItem56().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem56(), fontSize, 990, 755, currPage);
            if(!mjAddDefaultInfo.getItem57().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem57(), fontSize, 1065, 755, currPage);

            if(!mjAddDefaultInfo.getItem58().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem58(), fontSize, 812, 783, currPage);
            if(!mjAddDefaultInfo.getItem59().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem59(), fontSize, 902, 783, currPage);
            if(!mjAddDefaultInfo.getItem60().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem60(), fontSize, 990, 783, currPage);
            if(!mjAddDefaultInfo.getItem61().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem61(), fontSize, 1065, 783, currPage);

            if(!mjAddDefaultInfo.getItem62().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem62(), fontSize, 812, 808, currPage);
            if(!mjAddDefaultInfo.getItem63().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem63(), fontSize, 902, 808, currPage);
            if(!mjAddDefaultInfo.getItem64().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem64(), fontSize, 990, 808, currPage);
            if(!mjAddDefaultInfo.getItem65().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem65(), fontSize, 1065, 808, currPage);

            if(!mjAddDefaultInfo.getItem66().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem66(), fontSize, 812, 1005, currPage);
            if(!mjAddDefaultInfo.getItem67().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem67(), fontSize, 902, 1005, currPage);
            if(!mjAddDefaultInfo.getItem68().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem68(), fontSize, 990, 1005, currPage);
            if(!mjAddDefaultInfo.getItem69().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem69(), fontSize, 1065, 1005, currPage);

            if(!mjAddDefaultInfo.getItem70().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem70(), fontSize, 812, 1033, currPage);
            if(!mjAddDefaultInfo.getItem71().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem71(), fontSize, 902, 1033, currPage);
            if(!mjAddDefaultInfo.getItem72().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem72(), fontSize, 990, 1033, currPage);
            if(!mjAddDefaultInfo.getItem73().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem73(), fontSize, 1065, 1033, currPage);

            if(!mjAddDefaultInfo.getItem74().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem74(), fontSize, 812, 1060, currPage);
            if(!mjAddDefaultInfo.getItem75().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem75(), fontSize, 902, 1060, currPage);
            if(!mjAddDefaultInfo.getItem76().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem76(), fontSize, 990, 1060, currPage);
            if(!mjAddDefaultInfo.getItem77().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem77(), fontSize, 1065, 1060, currPage);

            if(!mjAddDefaultInfo.getItem78().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem78(), fontSize, 812, 1085, currPage);
            if(!mjAddDefaultInfo.getItem79().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem79(), fontSize, 902, 1085, currPage);
            if(!mjAddDefaultInfo.getItem80().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem80(), fontSize, 990, 1085, currPage);
            if(!mjAddDefaultInfo.getItem81().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem81(), fontSize, 1065, 1085, currPage);

            if(!mjAddDefaultInfo.getItem82().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem82(), fontSize, 812, 1113, currPage);
            if(!mjAddDefaultInfo.getItem83().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem83(), fontSize, 902, 1113, currPage);
            if(!mjAddDefaultInfo.getItem84().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem84(), fontSize, 990, 1113, currPage);
            if(!mjAddDefaultInfo.getItem85().equals("0")) drawView.addDrawText(mjAddDefaultInfo.getItem85(), fontSize, 1065, 1113, currPage);

        }

        // Items 86 to 92 are written whatever item44 or their own value is.
        drawView.addDrawText(mjAddDefaultInfo.getItem86(), fontSize, 865, 1245, currPage);
        drawView.addDrawText(mjAddDefaultInfo.getItem87(), fontSize, 880 , 1360, currPage);
        drawView.addDrawText(mjAddDefaultInfo.getItem88(), fontSize, 985, 1360, currPage);
        drawView.addDrawText(mjAddDefaultInfo.getItem89(), fontSize, 865, 1430, currPage);
        drawView.addDrawText(mjAddDefaultInfo.getItem90(), fontSize, 880 , 1563, currPage);
        drawView.addDrawText(mjAddDefaultInfo.getItem91(), fontSize, 985, 1563, currPage);

        drawView.addDrawText(mjAddDefaultInfo.getItem92(), fontSize, 1073, 1635, currPage);

        if(seniorFlag.equals("Y")){
            // setNextPage advances the DrawView to the second page, and currPage switches to 1 for
            // every draw below. This block runs only when onCreateChild added that page.
            drawView.setNextPage();
            currPage = 1;
            // Unlike page 0, the name here comes from the reply, and the two number parts are
            // joined on one line with "-".
            drawView.addDrawText(mjAddDefaultInfo.getPtkornm(), fontSize, 340, 235, currPage);

            drawView.addDrawText(ssn1+"-"+ssn2, fontSize, 835, 235, currPage);


            // Items 93 to 102 are yes/no marks: "1" at the left position and any other value at
            // the right. For example, item93 "1" draws at 85,475 and any other item93 at 220,475.
            if (mjAddDefaultInfo.getItem93().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 85, 475, currPage);
            } else
                drawView.addDrawRedText("V", fontSize, 220, 475, currPage);
            if (mjAddDefaultInfo.getItem94().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 85, 580, currPage);
            } else
                drawView.addDrawRedText("V", fontSize, 220, 580, currPage);
            if (mjAddDefaultInfo.getItem95().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 95, 815, currPage);
            } else
                drawView.addDrawRedText("V", fontSize, 298, 815, currPage);
            if (mjAddDefaultInfo.getItem96().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 96, 915, currPage);
            } else
                drawView.addDrawRedText("V", fontSize, 298, 915, currPage);
            if (mjAddDefaultInfo.getItem97().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 96, 1050, currPage);
            } else
                drawView.addDrawRedText("V", fontSize, 298, 1050, currPage);
            if (mjAddDefaultInfo.getItem98().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 665, 445, currPage);
            } else
                drawView.addDrawRedText("V", fontSize, 865, 445, currPage);
            if (mjAddDefaultInfo.getItem99().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 665, 550, currPage);
            } else
                drawView.addDrawRedText("V", fontSize, 865, 550, currPage);
            if (mjAddDefaultInfo.getItem100().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 665, 680, currPage);
            } else
                drawView.addDrawRedText("V", fontSize, 865, 680, currPage);
            if (mjAddDefaultInfo.getItem101().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 655, 815, currPage);
            } else
                drawView.addDrawRedText("V", fontSize, 945, 815, currPage);
            if (mjAddDefaultInfo.getItem102().equals("1")) {
                drawView.addDrawRedText("V", fontSize, 653, 955, currPage);
            } else
                drawView.addDrawRedText("V", fontSize, 865, 955, currPage);

        }
        // Pauses 20 ms on the handler thread, then saves straight away without the user tapping
        // Save.
        try {
            TimeUnit.MILLISECONDS.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // fileSave disables the controls and shows progress. The server reply then either closes
        // the screen or restores them.
        fileSave(true);

    }

    /**
     * Creates the DrawView, gives it the page backgrounds, looks up the toolbar buttons, sets the
     * page label and wires page navigation. The button fields stay null until this runs, so
     * apiHandler and fileSave depend on it having run first.
     */
    void initPenSetting() {
        this.mContext = this;
        drawView = new DrawView(mContext, this);

        spenChartViewContainer.addView(drawView);

        AndroidUtil.log(" ㅇㅓ느 서식이냐!! :  "+formCd);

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
        // The label reads current/total, for example "1/2" for a senior patient; with a single
        // page it is hidden below.
        btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));

        // Temporary save is never offered here, but the button still takes part in every enable
        // and disable pass.
        btChartTempSave.setVisibility(View.GONE);


        /**
         * 1페이지 일때 다음버튼, 페이지 버튼, 이전 버튼 사라지게 하는 코드
         */
        if(imageList.size() == 1){
            btChartNext.setVisibility(View.GONE);
            btChartChartPage.setVisibility(View.GONE);
            btChartPrevious.setVisibility(View.GONE);
        }

        // goNext and goPre update the label only when the DrawView reports that the page changed,
        // so at the first or last page the label stays as it is. goCurrentPage always updates it
        // and takes the total from the DrawView instead of imageList.
        drawView.setNextPreInterface(new DrawViewNextPreInterface() {
            @Override
            public void goNext() {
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
                drawView.setCurrentPage(current);
                btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), drawView.getTotalPage()));
            }
        });


    }

    @Override
    public void onClickListener(View v) {
        // Only Cancel and Save are handled; other ids fall through with no action.
        switch (v.getId()) {
            case R.id.btChartCancel:

                // Cancel calls drawView.gc() and closes without saving or setting a result.
                drawView.gc();
                finish();
                break;
            case R.id.btChartSave:
                fileSave(true);
                break;
        }

    }

    /**
     * Locks the screen, then, on a new single-thread executor, captures every page, joins them
     * into one string and passes it to fileTransfer. isLast is passed on unchanged. The executor
     * is shut down after its one task, on both the failure path and the success path.
     */
    private void fileSave(boolean isLast) {
        progressDialog.show();
        progressChartLayout.setVisibility(View.VISIBLE);

        // All eight controls stay disabled until apiHandler receives an error or a refused save,
        // or the screen closes.
        btChartUndo.setEnabled(false);
        btChartEraser.setEnabled(false);
        btChartPen.setEnabled(false);
        btChartCancel.setEnabled(false);
        btChartPrevious.setEnabled(false);
        btChartNext.setEnabled(false);
        btChartSave.setEnabled(false);
        btChartTempSave.setEnabled(false);

        // Capturing and encoding run off the UI thread; each call gets its own executor, which
        // runs only this one task.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            List<FileVO> existingFiles = new ArrayList<>();
            String imageAll = "";

            // Pages are joined in order with the separator "|SEECHART|". With two pages A and B,
            // the result is "A|SEECHART|B". If a capture returns null, the save ends unsent. Each
            // page is shown and captured on the UI thread.
            for (int i = 0; i < drawView.getTotalPage(); i++) { // 각 페이지 저장

                try {
                    TimeUnit.MILLISECONDS.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Bitmap bitmap = capturePage(drawView, i);
                if (bitmap == null) {
                    // Nothing is sent: 1202 brings the controls back for another try.
                    runOnUiThread(() -> showToastShort("Capture failed."));
                    apiHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_ADD_ERROR);
                    executorService.shutdown();
                    return;
                }

                // The first page starts the string and each later page is appended after the
                // separator, so N pages give N-1 separators.
                if (i == 0) {
                    imageAll = AndroidUtil.bitmapToString(bitmap);
                } else {
                    imageAll = imageAll + "|SEECHART|" + AndroidUtil.bitmapToString(bitmap);
                }

                // Each capture is recycled once it is turned into a string, so at most one page
                // bitmap from this loop is alive at a time.
                bitmap.recycle();
            }

            // All pages travel as one FileVO in one list entry; fileTransfer reads only element 0.
            FileVO imageVo = new FileVO();

            imageVo.setB64(imageAll);

            existingFiles.add(imageVo);

            // Resetting here gives each save a fresh attempt count in fileTransfer.
            tryCount = 0;
            fileTransfer(existingFiles, isLast);
            executorService.shutdown();
        });

    }

    /**
     * Builds a single-entry ImageAddInfoPO describing the joined page image and sends it with
     * seeChartAPI. It runs on fileSave's worker thread, and the reply is handled on apiHandler.
     * existingFiles must hold at least one entry.
     */
    private void fileTransfer(List<FileVO> existingFiles, boolean isLast) {
        // Counts this attempt. A sixth call without a reset dismisses the dialog and closes the
        // screen without sending.
        tryCount += 1;
        if (tryCount > 5) {
            showLogD("성공횟수 초과;;;;");
            progressDialog.dismiss();
            finish();
            return;
        }

        ImageAddInfoPO imageAddInfoPO = new ImageAddInfoPO();

        ImageAddInfoPO.AddInfo addInfo = new ImageAddInfoPO.AddInfo();
        
        addInfo.setState("I");
        // Hospital code, image folder and editor id come from dataManager, not from the intent's
        // hosCd.
        addInfo.setHosCd(dataManager.getInfo("HOSPITAL_CD"));

        String hosImgServerPath = StringUtils.substringBefore(dataManager.getInfo("SERVER_URL"), ":");
        addInfo.setHosImgServerPath(dataManager.getInfo("serverFolder"));

        // Left-pads ptNo with zeros to eight characters: "12345" becomes "00012345", and longer
        // values are unchanged.
        addInfo.setPtNo(StringUtils.leftPad(ptNo, 8, "0"));
        addInfo.setFileNm("일반 검진 문진표");

        Date today = new Date();
        // Both medDd and imgDd take the device's current date as eight digits, year first.
        addInfo.setMedDd(DateUtil.getFormatString(today, "yyyyMMdd"));
        addInfo.setSaveImageString(existingFiles.get(0).getB64());

        addInfo.setRgtCretNo("0");

        addInfo.setImgDd(addInfo.getMedDd());
        addInfo.setImgSeq("0");

        addInfo.setFileType("Questionnaire");
        addInfo.setImgType("Q");
        // The form division code reuses the file name string.
        addInfo.setImgFormDivCd(addInfo.getFileNm());
        addInfo.setImgPath("");
        addInfo.setFstEdtId(dataManager.getInfo("PIN"));
        addInfo.setFlag("0");
        // The image count is the page total, the number of "|SEECHART|"-separated segments: a
        // failed capture sends nothing.
        addInfo.setImgCount(String.valueOf(drawView.getTotalPage()));


        // The request carries exactly one entry, however many pages were captured.
        imageAddInfoPO.setImageLists(new ArrayList<>());
        imageAddInfoPO.getImageLists().add(addInfo);

        seeChartAPI.addReportImageInfo(imageAddInfoPO, apiHandler);
    }


    @Override
    protected void onDestoryChild() {

    }

    /**
     * The back key is swallowed, so the screen closes only through Cancel, an accepted save, a
     * null reply or the attempt limit.
     */
    @Override
    public void onBackPressed() {
        // 뒤로가기 방지
    }

    /**
     * Holder for one upload payload; the save path sets and reads only b64, the joined page
     * string. As an inner class, each instance keeps a reference to the activity.
     */
    class FileVO {
        private File file;
        private String name;
        private String nameExt;
        private String b64;

        public FileVO() {
        }

        public FileVO(File file, String name, String nameExt) {
            this.file = file;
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
}

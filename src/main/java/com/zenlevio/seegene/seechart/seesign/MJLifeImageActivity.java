/*
 * Shows a patient's lifestyle questionnaire as a stack of page bitmaps, writes the stored answers
 * onto them, captures the pages and uploads them as one image record. onCreateChild reads the
 * patient extras, picks a bitmap size from the device model prefix, loads four to six page
 * backgrounds into imageList, builds the DrawView in initPenSetting, then asks SeeChartAPI for the
 * saved answers. The reply arrives through apiHandler, where printMJInfo writes a name and "V"
 * marks page by page and then calls fileSave. fileSave captures every page on a worker thread and
 * joins their string encodings, and fileTransfer posts them. The upload reply to apiHandler either
 * finishes the activity with RESULT_OK or re-enables the controls.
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
import com.zenlevio.seegene.seechart.seesign.api.ro.MjGetLifeRO;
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
 * The view fields below are assigned in onCreateChild and initPenSetting; the handler cases and
 * fileSave use the buttons, so both depend on initPenSetting having run first.
 */
public class MJLifeImageActivity extends BaseCompatActivity {

    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final String TAG = "chartdev";
    private File mTemfile;
    Button btChartUndo;
    Button btChartEraser;
    Button btChartPen;
    Button btChartCancel;
    Button btChartSave;
    Button btChartTempSave;
    Button btChartPrevious;
    Button btChartNext;
    Button btChartChartPage;
    FrameLayout spenChartViewContainer;
    FrameLayout progressChartLayout;
    private SeeChartAPI seeChartAPI;

    /**
     * Page backgrounds in display order: the smoke page when smokeFlag is "Y", the drink page when
     * drinkFlag is "Y", then four fixed pages. Its size is the total shown in the page label.
     */
    List<Bitmap> imageList = new ArrayList<Bitmap>();
    /**
     * Created in initPenSetting; printMJInfo, the page callbacks and fileSave all work on this one
     * instance.
     */
    DrawView drawView;
    boolean isEraser = false;
    int chartCurrentPage = 1;
    int selectImageView = 0;

    private String penType;
    private float penThickness;
    private int penColor;
    /**
     * Counts fileTransfer calls since fileSave last reset it to 0; the sixth such call finishes
     * the activity without posting anything.
     */
    private int tryCount = 0;
    private int resultRecordSeq = 0;
    private static final String PREFERENCE_PEN_TYPE = "PEN_TYPE";
    private static final String PREFERENCE_PEN_THICKNESS = "PEN_THICKNESS";
    private static final String PREFERENCE_PEN_COLOR = "PEN_COLOR";

    /**
     * Receives SeeChartAPI replies and the capture worker's error message; the cases in
     * onCreateChild decide what each reply does.
     */
    private Handler apiHandler;
    public ImageInfoRO apiData = null;
    public CustomProgressDialog progressDialog;
    private Context mContext;


    public String ptNo;
    public String hosCd;
    public String checkUpYear;
    public String ptKorNm;
    public String ssn1;
    public String ssn2;
    public String hpNo;

    /**
     * Both must be present in the launching intent: onCreateChild and printMJInfo call equals on
     * them, so a missing extra throws a NullPointerException.
     */
    public String smokeFlag;
    public String drinkFlag;

    public String formCd;
    public String imgType;

    /**
     * Target size of every page bitmap; these stay at the defaults unless one of the model
     * prefixes in onCreateChild matches.
     */
    int screenWidth = Const.WIDTH_DEFAULT; // 기본 width
    int screenHeight = Const.HEIGHT_DEFAULT; // 기본 height


    boolean mBackPressed =false;
    Window win;

    @Override
    protected void onCreateChild() {
        // 인텐트 받음
        Intent receivedIntent = getIntent();
        // Each value may be null when its extra is missing; ptNo is later left-padded for the
        // upload, and the other identity fields go into the lookup request.
        ptNo = receivedIntent.getStringExtra("ptNo");
        hosCd = receivedIntent.getStringExtra("hosCd");
        checkUpYear = receivedIntent.getStringExtra("checkUpYear");
        ptKorNm = receivedIntent.getStringExtra("ptKorNm");
        ssn1 = receivedIntent.getStringExtra("ssn1");
        ssn2 = receivedIntent.getStringExtra("ssn2");
        hpNo = receivedIntent.getStringExtra("hpNo");

        smokeFlag = receivedIntent.getStringExtra("smokeFlag");
        drinkFlag = receivedIntent.getStringExtra("drinkFlag");

        // The layout is set on the Window directly, and the findViewById calls that follow resolve
        // against it.
        win = getWindow();
        win.setContentView(R.layout.activity_image_chart);
        // Keeps the display from sleeping while this window is visible, which also covers the
        // capture and upload wait.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        spenChartViewContainer = findViewById(R.id.spenChartViewContainer);
        progressChartLayout = findViewById(R.id.progressChartLayout);
        mContext = this;
        // Built once here, shown by fileSave and dismissed by the reply cases of apiHandler.
        progressDialog = new CustomProgressDialog(mContext);
        AndroidUtil.log("-------- DEVICE INFO-이미지 작성------------------");
        AndroidUtil.log(Build.MODEL);
        AndroidUtil.log(Build.DEVICE);

        // 기기 모델명에 따라 이미지 해상도 지정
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
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) { // s9fe
            AndroidUtil.log("이미지 s9fe");
            screenWidth = Const.WIDTH_S9_FE;
            screenHeight = Const.HEIGHT_S9_FE;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) { // s9fe_10
            AndroidUtil.log("이미지 s9fe_10");
            screenWidth = Const.WIDTH_S9_FE_10;
            screenHeight = Const.HEIGHT_S9_FE_10;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_M10_3)) { // 차트 레노버
            AndroidUtil.log("이미지 차트 레노버");
            screenWidth = Const.WIDTH_L_M10_3;
            screenHeight = Const.HEIGHT_L_M10_3;
        }
        else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) { // 차트 레노버 p12
            AndroidUtil.log("이미지 차트 레노버 p12");
            screenWidth = Const.WIDTH_L_P12;
            screenHeight = Const.HEIGHT_L_P12;
        }
        else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) { // 차트 레노버 p12 12.7
            AndroidUtil.log("이미지 차트 레노버 p12 12.7");
            screenWidth = Const.WIDTH_L_P12_P;
            screenHeight = Const.HEIGHT_L_P12_P;
        }

        // One API object serves the answer lookup and every later upload from this screen.
        seeChartAPI = new SeeChartAPI(this);
        // Bound to Looper.myLooper(), the looper of the thread running onCreateChild, so messages
        // sent from the capture worker are handled back on that thread in order of arrival.
        apiHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // A successful lookup hands the answer object to printMJInfo, which ends by
                    // starting the save.
                    case ApiConst.MJ_LIFE_GET_SUCCESS: { // 생활습관 설문 정보 수신
                        // 로드된 정보 반영하기
                        MjGetLifeRO.MjAddLifeInfo data = (MjGetLifeRO.MjAddLifeInfo)msg.obj;
                        printMJInfo(data);

                        break;
                    }
                    case ApiConst.IMAGE_REPORT_ADD_SUCCESS: { // 이미지 첨부 api
                        ImageAddInfoRO data = (ImageAddInfoRO)msg.obj;
                        // Both outcomes first hide the overlay and dialog that fileSave showed.
                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        // StringUtils.isEmpty is true for null and "", so a reply with no message
                        // closes the screen and reports RESULT_OK to the caller.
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
                    }
                    // This case and the next hide the progress views and show the same retry-later
                    // toast.
                    case ApiConst.IMAGE_REPORT_LIST_ERROR: {

                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        AndroidUtil.toast(mContext, "잠시 후 다시 이용해 주세요.");

                        break;
                    }

                    case ApiConst.PATIENT_SEARCH_INFO_ERROR: {
                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        AndroidUtil.toast(mContext, "잠시 후 다시 이용해 주세요.");
                        break;
                    }

                    // The capture worker sends this when capturePage returns null; the eight
                    // controls that fileSave disabled are enabled again, so Save can be pressed
                    // for another try.
                    case ApiConst.IMAGE_REPORT_ADD_ERROR: {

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
                    }
                }
            }
        };

        // Optional pages go first so their indices line up with printMJInfo: with smokeFlag "Y"
        // and drinkFlag "N", smoke is page 0 and the mj_image_life_health page is page 1.
        if (smokeFlag.equals("Y")) {
            Bitmap bitmapRaw = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mj_image_life_smoke);
            // createScaledBitmap stretches to the exact target size, and copy makes a separate
            // mutable ARGB_8888 bitmap, so recycling bitmapRaw next cannot free the stored page
            // even when the size already matched and no scaling took place.
            Bitmap bitmapResize = Bitmap.createScaledBitmap(bitmapRaw, screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);
            imageList.add(bitmapResize);
            bitmapRaw.recycle();
        }
        if (drinkFlag.equals("Y")) {
            Bitmap bitmapRaw = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mj_image_life_drink);
            Bitmap bitmapResize = Bitmap.createScaledBitmap(bitmapRaw, screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);
            imageList.add(bitmapResize);
            bitmapRaw.recycle();
        }

        // The four fixed pages are always added, giving four pages with neither flag set and six
        // with both.
        Bitmap bitmapRaw = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mj_image_life_health);
        Bitmap bitmapResize = Bitmap.createScaledBitmap(bitmapRaw, screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);
        imageList.add(bitmapResize);
        bitmapRaw.recycle();

        bitmapRaw = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mj_image_life_health_2);
        bitmapResize = Bitmap.createScaledBitmap(bitmapRaw, screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);
        imageList.add(bitmapResize);
        bitmapRaw.recycle();

        bitmapRaw = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mj_image_life_food);
        bitmapResize = Bitmap.createScaledBitmap(bitmapRaw, screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);
        imageList.add(bitmapResize);
        bitmapRaw.recycle();

        bitmapRaw = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mj_image_life_over);
        bitmapResize = Bitmap.createScaledBitmap(bitmapRaw, screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);
        imageList.add(bitmapResize);
        bitmapRaw.recycle();

        // Must come after the bitmaps are loaded and before the lookup below: the reply draws on
        // drawView, and the handler cases use the buttons this method finds.
        initPenSetting();
        // 생활습관 설문 정보 조회
        MjGetDefaultPO po = new MjGetDefaultPO();
        po.setHoscd(hosCd);
        po.setCheckupyear(checkUpYear);
        po.setPtkornm(ptKorNm);
        po.setSsn1(ssn1);
        po.setSsn2(ssn2);
        po.setHpno(hpNo);
        // The request carries the identity fields from the intent; the answers arrive later at
        // apiHandler, not as a return value.
        seeChartAPI.getMjLifeRO(po, apiHandler);
    }

    @Override
    protected void onDestoryChild() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive flags can be cleared when the bars are revealed or another window takes focus,
        // so they are applied again each time focus returns.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    /**
     * IMMERSIVE together with HIDE_NAVIGATION and FULLSCREEN hides both system bars, and the
     * LAYOUT flags let content use that space without a relayout when the bars come and go.
     */
    private void hideSystemUI() { // 하단 메뉴바 제거
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    private void showSystemUI() {
        // Keeps only the layout flags, so the system bars are shown again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }




    /**
     * Writes one page at a time: drawPage is the index passed to each draw call and setNextPage
     * moves DrawView along with it, so both must change together if a page is added or removed. An
     * answer code outside the listed ones draws no mark, and every item read must be non-null
     * because equals is called on it.
     */
    private void printMJInfo(MjGetLifeRO.MjAddLifeInfo data) {
        if (data == null) { // data 값 비어있을때 아무동작안하고 창닫음
            finish();
            return;
        }
        // Ends at the last page index: with both flags "Y" it reaches 5, with neither it reaches
        // 3, matching imageList.
        int drawPage = 0;
        AndroidUtil.log("smokFlag : " + smokeFlag);
        if (smokeFlag.equals("Y")) {
            // Every coordinate in this method is a literal that does not depend on screenWidth or
            // screenHeight, and the same 23 is passed to each draw call.
            drawView.addDrawText(ptKorNm, 23, 320f, 250f, drawPage); // 담배 페이지 이름쓰기
            // Each question is an if/else chain on its code that places at most one mark; item4
            // "3" puts a V at (155, 550).
            if (data.getItem4().equals("1")) {
                drawView.addDrawRedText("V", 23, 155f, 485f, drawPage);
            } else if (data.getItem4().equals("2")) {
                drawView.addDrawRedText("V", 23, 155f, 515f, drawPage);
            } else if (data.getItem4().equals("3")) {
                drawView.addDrawRedText("V", 23, 155f, 550f, drawPage);
            } else if (data.getItem4().equals("4")) {
                drawView.addDrawRedText("V", 23, 155f, 580f, drawPage);
            }

            // Item5 codes 1 to 8 lie on one row at y 698, moving right by about 90 per step, so
            // "3" lands at x 335.
            if (data.getItem5().equals("1")) {
                drawView.addDrawRedText("V", 23, 155f, 698f, drawPage);
            } else if (data.getItem5().equals("2")) {
                drawView.addDrawRedText("V", 23, 245f, 698f, drawPage);
            } else if (data.getItem5().equals("3")) {
                drawView.addDrawRedText("V", 23, 335f, 698f, drawPage);
            } else if (data.getItem5().equals("4")) {
                drawView.addDrawRedText("V", 23, 425f, 698f, drawPage);
            } else if (data.getItem5().equals("5")) {
                drawView.addDrawRedText("V", 23, 520f, 698f, drawPage);
            } else if (data.getItem5().equals("6")) {
                drawView.addDrawRedText("V", 23, 610f, 698f, drawPage);
            } else if (data.getItem5().equals("7")) {
                drawView.addDrawRedText("V", 23, 700f, 698f, drawPage);
            } else if (data.getItem5().equals("8")) {
                drawView.addDrawRedText("V", 23, 790f, 698f, drawPage);
            }

            // Item6 uses a two-column grid: odd codes at x 155, even codes at x 575, codes 1 and 2
            // on row 850 and 3 and 4 on row 885.
            if (data.getItem6().equals("1")) {
                drawView.addDrawRedText("V", 23, 155f, 850f, drawPage);
            } else if (data.getItem6().equals("2")) {
                drawView.addDrawRedText("V", 23, 575f, 850f, drawPage);
            } else if (data.getItem6().equals("3")) {
                drawView.addDrawRedText("V", 23, 155f, 885f, drawPage);
            } else if (data.getItem6().equals("4")) {
                drawView.addDrawRedText("V", 23, 575f, 885f, drawPage);
            }

            // Items 7, 8, 10 and 11 are two-choice rows at x 155 and 575; item9 repeats item6's
            // two-by-two grid.
            if (data.getItem7().equals("1")) {
                drawView.addDrawRedText("V", 23, 155f, 1000f, drawPage);
            } else if (data.getItem7().equals("2")) {
                drawView.addDrawRedText("V", 23, 575f, 1000f, drawPage);
            }

            if (data.getItem8().equals("1")) {
                drawView.addDrawRedText("V", 23, 155f, 1118f, drawPage);
            } else if (data.getItem8().equals("2")) {
                drawView.addDrawRedText("V", 23, 575f, 1118f, drawPage);
            }

            if (data.getItem9().equals("1")) {
                drawView.addDrawRedText("V", 23, 155f, 1238f, drawPage);
            } else if (data.getItem9().equals("2")) {
                drawView.addDrawRedText("V", 23, 575f, 1238f, drawPage);
            } else if (data.getItem9().equals("3")) {
                drawView.addDrawRedText("V", 23, 155f, 1270f, drawPage);
            } else if (data.getItem9().equals("4")) {
                drawView.addDrawRedText("V", 23, 575f, 1270f, drawPage);
            }

            if (data.getItem10().equals("1")) {
                drawView.addDrawRedText("V", 23, 155f, 1388f, drawPage);
            }else if (data.getItem10().equals("2")) {
                drawView.addDrawRedText("V", 23, 575f, 1388f, drawPage);
            }

            if (data.getItem11().equals("1")) {
                drawView.addDrawRedText("V", 23, 155f, 1505f, drawPage);
            }else if (data.getItem11().equals("2")) {
                drawView.addDrawRedText("V", 23, 575f, 1505f, drawPage);
            }
            drawView.addDrawText(data.getItem15(), 23, 985f, 1592f, drawPage); // 추가설명

            drawPage++; // 담배 페이지 기록 끝나면 다음 페이지로
            drawView.setNextPage(); // 다음 페이지 증가

        }

        // Starts from whatever drawPage the smoke block left: 1 after a smoke page, 0 without one,
        // matching the order of imageList.
        if (drinkFlag.equals("Y")) {
            // 음주 설문조사 부분
            drawView.addDrawText(ptKorNm, 23, 320f, 250f, drawPage); // 음주 페이지 이름쓰기
            // Item16 is a two-by-two grid at x 132 and 497 on rows 370 and 398.
            if(data.getItem16().equals("1")){
                drawView.addDrawRedText("V", 23, 132f, 370f, drawPage);
            }else if (data.getItem16().equals("2")) {
                drawView.addDrawRedText("V", 23, 497f, 370f, drawPage);
            } else if (data.getItem16().equals("3")) {
                drawView.addDrawRedText("V", 23, 132f, 398f, drawPage);
            } else if (data.getItem16().equals("4")) {
                drawView.addDrawRedText("V", 23, 497f, 398f, drawPage);
            }

            // Items 17 and 18 place codes 1 to 5 along a single row from left to right.
            if (data.getItem17().equals("1")) {
                drawView.addDrawRedText("V", 23, 132f, 531f, drawPage);
            } else if (data.getItem17().equals("2")) {
                drawView.addDrawRedText("V", 23, 310f, 531f, drawPage);
            } else if (data.getItem17().equals("3")) {
                drawView.addDrawRedText("V", 23, 475f, 531f, drawPage);
            } else if (data.getItem17().equals("4")) {
                drawView.addDrawRedText("V", 23, 655f, 531f, drawPage);
            } else if (data.getItem17().equals("5")) {
                drawView.addDrawRedText("V", 23, 810f, 531f, drawPage);
            }

            if (data.getItem18().equals("1")) {
                drawView.addDrawRedText("V", 23, 132f, 643f, drawPage);
            } else if (data.getItem18().equals("2")) {
                drawView.addDrawRedText("V", 23, 310f, 643f, drawPage);
            } else if (data.getItem18().equals("3")) {
                drawView.addDrawRedText("V", 23, 475f, 643f, drawPage);
            } else if (data.getItem18().equals("4")) {
                drawView.addDrawRedText("V", 23, 657f, 643f, drawPage);
            } else if (data.getItem18().equals("5")) {
                drawView.addDrawRedText("V", 23, 813f, 643f, drawPage);
            }

            // Items 19 to 24 share one layout: codes 1 to 3 at x 132, 497 and 815 on a first row,
            // codes 4 and 5 at x 132 and 497 about 25 to 28 lower, so item19 "4" marks (132, 805).
            if (data.getItem19().equals("1")) {
                drawView.addDrawRedText("V", 23, 132f, 780f, drawPage);
            } else if (data.getItem19().equals("2")) {
                drawView.addDrawRedText("V", 23, 497f, 780f, drawPage);
            }else if (data.getItem19().equals("3")) {
                drawView.addDrawRedText("V", 23, 815f, 780f, drawPage);
            }else if (data.getItem19().equals("4")) {
                drawView.addDrawRedText("V", 23, 132f, 805f, drawPage);
            }else if (data.getItem19().equals("5")) {
                drawView.addDrawRedText("V", 23, 497f, 805f, drawPage);
            }

            if (data.getItem20().equals("1")) {
                drawView.addDrawRedText("V", 23, 132f, 887f, drawPage);
            } else if (data.getItem20().equals("2")) {
                drawView.addDrawRedText("V", 23, 497f, 887f, drawPage);
            }else if (data.getItem20().equals("3")) {
                drawView.addDrawRedText("V", 23, 815f, 887f, drawPage);
            }else if (data.getItem20().equals("4")) {
                drawView.addDrawRedText("V", 23, 132f, 912f, drawPage);
            }else if (data.getItem20().equals("5")) {
                drawView.addDrawRedText("V", 23, 497f, 912f, drawPage);
            }

            if (data.getItem21().equals("1")) {
                drawView.addDrawRedText("V", 23, 132f, 995f, drawPage);
            } else if (data.getItem21().equals("2")) {
                drawView.addDrawRedText("V", 23, 497f, 995f, drawPage);
            }else if (data.getItem21().equals("3")) {
                drawView.addDrawRedText("V", 23, 815f, 995f, drawPage);
            }else if (data.getItem21().equals("4")) {
                drawView.addDrawRedText("V", 23, 132f, 1021f, drawPage);
            }else if (data.getItem21().equals("5")) {
                drawView.addDrawRedText("V", 23, 497f, 1021f, drawPage);
            }

            if (data.getItem22().equals("1")) {
                drawView.addDrawRedText("V", 23, 132f, 1098f, drawPage);
            } else if (data.getItem22().equals("2")) {
                drawView.addDrawRedText("V", 23, 497f, 1098f, drawPage);
            }else if (data.getItem22().equals("3")) {
                drawView.addDrawRedText("V", 23, 815f, 1098f, drawPage);
            }else if (data.getItem22().equals("4")) {
                drawView.addDrawRedText("V", 23, 132f, 1125f, drawPage);
            }else if (data.getItem22().equals("5")) {
                drawView.addDrawRedText("V", 23, 497f, 1125f, drawPage);
            }

            if (data.getItem23().equals("1")) {
                drawView.addDrawRedText("V", 23, 132f, 1205f, drawPage);
            } else if (data.getItem23().equals("2")) {
                drawView.addDrawRedText("V", 23, 497f, 1205f, drawPage);
            }else if (data.getItem23().equals("3")) {
                drawView.addDrawRedText("V", 23, 815f, 1205f, drawPage);
            }else if (data.getItem23().equals("4")) {
                drawView.addDrawRedText("V", 23, 132f, 1232f, drawPage);
            }else if (data.getItem23().equals("5")) {
                drawView.addDrawRedText("V", 23, 497f, 1232f, drawPage);
            }

            if (data.getItem24().equals("1")) {
                drawView.addDrawRedText("V", 23, 132f, 1312f, drawPage);
            } else if (data.getItem24().equals("2")) {
                drawView.addDrawRedText("V", 23, 497f, 1312f, drawPage);
            }else if (data.getItem24().equals("3")) {
                drawView.addDrawRedText("V", 23, 815f, 1312f, drawPage);
            }else if (data.getItem24().equals("4")) {
                drawView.addDrawRedText("V", 23, 132f, 1340f, drawPage);
            }else if (data.getItem24().equals("5")) {
                drawView.addDrawRedText("V", 23, 497f, 1340f, drawPage);
            }

            // Items 25 and 26 accept only codes 1 to 3, with code 3 on a second row at x 132.
            if (data.getItem25().equals("1")) {
                drawView.addDrawRedText("V", 23, 132f, 1420f, drawPage);
            } else if (data.getItem25().equals("2")) {
                drawView.addDrawRedText("V", 23, 497f, 1420f, drawPage);
            }else if (data.getItem25().equals("3")) {
                drawView.addDrawRedText("V", 23, 132f, 1448f, drawPage);
            }

            if (data.getItem26().equals("1")) {
                drawView.addDrawRedText("V", 23, 132f, 1555f, drawPage);
            } else if (data.getItem26().equals("2")) {
                drawView.addDrawRedText("V", 23, 497f, 1555f, drawPage);
            }else if (data.getItem26().equals("3")) {
                drawView.addDrawRedText("V", 23, 132f, 1584f, drawPage);
            }

            drawView.addDrawText(data.getItem29(), 23, 1010f, 1650f, drawPage); // 추가설명
            drawPage++; // 음주 페이지 기록 끝나면 다음 페이지로
            drawView.setNextPage(); // 다음 페이지 증가
        }

        // The health page's name goes at y 270, lower than the 250 used on the optional pages.
        drawView.addDrawText(ptKorNm, 23, 320f, 270f, drawPage); // 이름쓰기

        // Code "1" marks the upper box and also draws items 31 to 33 beside it; code "2" marks
        // only the lower box, so the detail items are read only for "1".
        if(data.getItem30().equals("1")){
            drawView.addDrawRedText("V", 23, 160f, 728f, drawPage);
            drawView.addDrawText(data.getItem31(), 23, 1035f, 800f, drawPage); // 추가설명
            drawView.addDrawText(data.getItem32(), 23, 925f, 885f, drawPage); // 추가설명
            drawView.addDrawText(data.getItem33(), 23, 1030f, 885f, drawPage); // 추가설명
        }else if(data.getItem30().equals("2")){
            drawView.addDrawRedText("V", 23, 160f, 760f, drawPage);
        }

        // Items 34 and 38 follow the same mark-plus-details pattern, each with its own three
        // detail items.
        if(data.getItem34().equals("1")){
            drawView.addDrawRedText("V", 23, 160f, 1053f, drawPage);
            drawView.addDrawText(data.getItem35(), 23, 1008f, 1125f, drawPage); // 추가설명
            drawView.addDrawText(data.getItem36(), 23, 925f, 1212f, drawPage); // 추가설명
            drawView.addDrawText(data.getItem37(), 23, 1015f, 1212f, drawPage); // 추가설명
        }else if(data.getItem34().equals("2")){
            drawView.addDrawRedText("V", 23, 160f, 1087f, drawPage);
        }

        if(data.getItem38().equals("1")){
            drawView.addDrawRedText("V", 23, 160f, 1450f, drawPage);
            drawView.addDrawText(data.getItem39(), 23, 1037f, 1555f, drawPage); // 추가설명
            drawView.addDrawText(data.getItem40(), 23, 925f, 1638f, drawPage); // 추가설명
            drawView.addDrawText(data.getItem41(), 23, 1020f, 1638f, drawPage); // 추가설명
        }else if(data.getItem38().equals("2")){
            drawView.addDrawRedText("V", 23, 160f, 1483f, drawPage);
        }

        drawPage++; // 다음 페이지로
        drawView.setNextPage(); // 다음 페이지 증가

        // On the next page items 42 and 46 repeat that pattern; no name text is drawn on this
        // page.
        if(data.getItem42().equals("1")){
            drawView.addDrawRedText("V", 23, 180f, 265f, drawPage);
            drawView.addDrawText(data.getItem43(), 23, 1030f, 337f, drawPage); // 추가설명
            drawView.addDrawText(data.getItem44(), 23, 925f, 436f, drawPage); // 추가설명
            drawView.addDrawText(data.getItem45(), 23, 1010f, 436f, drawPage); // 추가설명
        }else if(data.getItem42().equals("2")){
            drawView.addDrawRedText("V", 23, 180f, 300f, drawPage);
        }

        if(data.getItem46().equals("1")){
            drawView.addDrawRedText("V", 23, 180f, 583f, drawPage);
            drawView.addDrawText(data.getItem47(), 23, 1030f, 680f, drawPage); // 추가설명
            drawView.addDrawText(data.getItem48(), 23, 925f, 775f, drawPage); // 추가설명
            drawView.addDrawText(data.getItem49(), 23, 1010f, 775f, drawPage); // 추가설명
        }else if(data.getItem46().equals("2")){
            drawView.addDrawRedText("V", 23, 180f, 628f, drawPage);
        }

        // Items 50 and 51 are drawn unconditionally on one row at x 915 and 1000.
        drawView.addDrawText(data.getItem50(), 23, 915f, 971f, drawPage); // 추가설명
        drawView.addDrawText(data.getItem51(), 23, 1000f, 971f, drawPage); // 추가설명


        // Item52 has six codes in two columns, x 168 and 615, over three rows at y 1043, 1073 and
        // 1105.
        if(data.getItem52().equals("1")){
            drawView.addDrawRedText("V", 23, 168f, 1043f, drawPage);
        } else if (data.getItem52().equals("2")) {
            drawView.addDrawRedText("V", 23, 615f, 1043f, drawPage);
        } else if (data.getItem52().equals("3")) {
            drawView.addDrawRedText("V", 23, 168f, 1073f, drawPage);
        } else if (data.getItem52().equals("4")) {
            drawView.addDrawRedText("V", 23, 615f, 1073f, drawPage);
        } else if (data.getItem52().equals("5")) {
            drawView.addDrawRedText("V", 23, 168f, 1105f, drawPage);
        } else if (data.getItem52().equals("6")) {
            drawView.addDrawRedText("V", 23, 615f, 1105f, drawPage);
        }

        // Items 53 to 59 are two-choice rows at x 168 and 465, spaced about 76 apart down the
        // page.
        if(data.getItem53().equals("1")){
            drawView.addDrawRedText("V", 23, 168f, 1188f, drawPage);
        }else if(data.getItem53().equals("2")){
            drawView.addDrawRedText("V", 23, 465f, 1188f, drawPage);
        }

        if(data.getItem54().equals("1")){
            drawView.addDrawRedText("V", 23, 168f, 1264f, drawPage);
        }else if(data.getItem54().equals("2")){
            drawView.addDrawRedText("V", 23, 465f, 1264f, drawPage);
        }

        if(data.getItem55().equals("1")){
            drawView.addDrawRedText("V", 23, 168f, 1340f, drawPage);
        }else if(data.getItem55().equals("2")){
            drawView.addDrawRedText("V", 23, 465f, 1340f, drawPage);
        }

        if(data.getItem56().equals("1")){
            drawView.addDrawRedText("V", 23, 168f, 1417f, drawPage);
        }else if(data.getItem56().equals("2")){
            drawView.addDrawRedText("V", 23, 465f, 1417f, drawPage);
        }

        if(data.getItem57().equals("1")){
            drawView.addDrawRedText("V", 23, 168f, 1492f, drawPage);
        }else if(data.getItem57().equals("2")){
            drawView.addDrawRedText("V", 23, 465f, 1492f, drawPage);
        }

        if(data.getItem58().equals("1")){
            drawView.addDrawRedText("V", 23, 168f, 1566f, drawPage);
        }else if(data.getItem58().equals("2")){
            drawView.addDrawRedText("V", 23, 465f, 1566f, drawPage);
        }

        if(data.getItem59().equals("1")){
            drawView.addDrawRedText("V", 23, 168f, 1645f, drawPage);
        }else if(data.getItem59().equals("2")){
            drawView.addDrawRedText("V", 23, 465f, 1645f, drawPage);
        }

        drawPage++; // 다음 페이지로
        drawView.setNextPage(); // 다음 페이지 증가

        // The third fixed page writes the name at (240, 225); items 65 to 75 each pick one of
        // three columns at x 115 (123 for items 74 and 75), 480 and 795.
        drawView.addDrawText(ptKorNm, 23, 240f, 225f, drawPage);

        if(data.getItem65().equals("1")){
            drawView.addDrawRedText("V", 23, 115f, 350f, drawPage);
        }else if(data.getItem65().equals("2")){
            drawView.addDrawRedText("V", 23, 480f, 350f, drawPage);
        }else if(data.getItem65().equals("3")){
            drawView.addDrawRedText("V", 23, 795f, 350f, drawPage);
        }

        if(data.getItem66().equals("1")){
            drawView.addDrawRedText("V", 23, 115f, 460f, drawPage);
        }else if(data.getItem66().equals("2")){
            drawView.addDrawRedText("V", 23, 480f, 460f, drawPage);
        }else if(data.getItem66().equals("3")){
            drawView.addDrawRedText("V", 23, 795f, 460f, drawPage);
        }

        if(data.getItem67().equals("1")){
            drawView.addDrawRedText("V", 23, 115f, 570f, drawPage);
        }else if(data.getItem67().equals("2")){
            drawView.addDrawRedText("V", 23, 480f, 570f, drawPage);
        }else if(data.getItem67().equals("3")){
            drawView.addDrawRedText("V", 23, 795f, 570f, drawPage);
        }

        if(data.getItem68().equals("1")){
            drawView.addDrawRedText("V", 23, 115f, 679f, drawPage);
        }else if(data.getItem68().equals("2")){
            drawView.addDrawRedText("V", 23, 480f, 679f, drawPage);
        }else if(data.getItem68().equals("3")){
            drawView.addDrawRedText("V", 23, 795f, 679f, drawPage);
        }

        if(data.getItem69().equals("1")){
            drawView.addDrawRedText("V", 23, 115f, 790f, drawPage);
        }else if(data.getItem69().equals("2")){
            drawView.addDrawRedText("V", 23, 480f, 790f, drawPage);
        }else if(data.getItem69().equals("3")){
            drawView.addDrawRedText("V", 23, 795f, 790f, drawPage);
        }

        if(data.getItem70().equals("1")){
            drawView.addDrawRedText("V", 23, 115f, 902f, drawPage);
        }else if(data.getItem70().equals("2")){
            drawView.addDrawRedText("V", 23, 480f, 902f, drawPage);
        }else if(data.getItem70().equals("3")){
            drawView.addDrawRedText("V", 23, 795f, 902f, drawPage);
        }


        if(data.getItem71().equals("1")){
            drawView.addDrawRedText("V", 23, 115f, 1010f, drawPage);
        }else if(data.getItem71().equals("2")){
            drawView.addDrawRedText("V", 23, 480f, 1010f, drawPage);
        }else if(data.getItem71().equals("3")){
            drawView.addDrawRedText("V", 23, 795f, 1010f, drawPage);
        }

        if(data.getItem72().equals("1")){
            drawView.addDrawRedText("V", 23, 115f, 1118f, drawPage);
        }else if(data.getItem72().equals("2")){
            drawView.addDrawRedText("V", 23, 480f, 1118f, drawPage);
        }else if(data.getItem72().equals("3")){
            drawView.addDrawRedText("V", 23, 795f, 1118f, drawPage);
        }

        if(data.getItem73().equals("1")){
            drawView.addDrawRedText("V", 23, 115f, 1230f, drawPage);
        }else if(data.getItem73().equals("2")){
            drawView.addDrawRedText("V", 23, 480f, 1230f, drawPage);
        }else if(data.getItem73().equals("3")){
            drawView.addDrawRedText("V", 23, 795f, 1230f, drawPage);
        }

        if(data.getItem74().equals("1")){
            drawView.addDrawRedText("V", 23, 123f, 1375f, drawPage);
        }else if(data.getItem74().equals("2")){
            drawView.addDrawRedText("V", 23, 480f, 1375f, drawPage);
        }else if(data.getItem74().equals("3")){
            drawView.addDrawRedText("V", 23, 795f, 1375f, drawPage);
        }

        if(data.getItem75().equals("1")){
            drawView.addDrawRedText("V", 23, 123f, 1483f, drawPage);
        }else if(data.getItem75().equals("2")){
            drawView.addDrawRedText("V", 23, 480f, 1483f, drawPage);
        }else if(data.getItem75().equals("3")){
            drawView.addDrawRedText("V", 23, 795f, 1483f, drawPage);
        }

        // Item86 is drawn as text with no code check.
        drawView.addDrawText(data.getItem86(), 23, 930f, 1570f, drawPage);

        drawPage++; // 다음 페이지로
        drawView.setNextPage(); // 다음 페이지 증가

        // 마지막 페이지
        drawView.addDrawText(ptKorNm, 23, 350f, 240f, drawPage);
        // On the last page item87 has two choices, item88 a two-by-two grid and item89 three
        // choices along one row.
        if(data.getItem87().equals("1")){
            drawView.addDrawRedText("V", 23, 155f, 685f, drawPage);
        }else if(data.getItem87().equals("2")){
            drawView.addDrawRedText("V", 23, 515f, 685f, drawPage);
        }


        if(data.getItem88().equals("1")){
            drawView.addDrawRedText("V", 23, 155f, 887f, drawPage);
        }else if(data.getItem88().equals("2")){
            drawView.addDrawRedText("V", 23, 515f, 887f, drawPage);
        }else if(data.getItem88().equals("3")){
            drawView.addDrawRedText("V", 23, 155f, 925f, drawPage);
        }else if(data.getItem88().equals("4")){
            drawView.addDrawRedText("V", 23, 515f, 925f, drawPage);
        }

        if(data.getItem89().equals("1")){
            drawView.addDrawRedText("V", 23, 155f, 1125f, drawPage);
        }else if(data.getItem89().equals("2")){
            drawView.addDrawRedText("V", 23, 515f, 1125f, drawPage);
        }else if(data.getItem89().equals("3")){
            drawView.addDrawRedText("V", 23, 865f, 1125f, drawPage);
        }

        // Blocks the handler's thread for 20 ms before saving; an interrupt is only printed and
        // the save still starts.
        try {
            TimeUnit.MILLISECONDS.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // 그림 그린 후 저장
        fileSave(true);

    }



    /**
     * Builds the DrawView, hands it the backgrounds and wires the buttons and page callbacks. The
     * page label and the single-page check read imageList.size() once here, so the bitmaps must
     * already be loaded.
     */
    void initPenSetting() {
        mContext = this;
        drawView = new DrawView(mContext,this);
        spenChartViewContainer.addView(drawView);
        AndroidUtil.log(" ㅇㅓ느 서식이냐!! :  "+formCd);

        // 이미지 불러오기
        drawView.setBackBitmaps(imageList);
        Log.i(TAG, "imageList.size() : " + imageList.size());


        // The undo and eraser labels are set in code, replacing whatever text the layout gives
        // them.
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

        // The label reads current/total, e.g. "1/5" on the first of five pages.
        btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
        // Temp save is hidden here, though fileSave and the error cases still toggle its enabled
        // state.
        btChartTempSave.setVisibility(View.GONE);

        // The page navigation is hidden when there is exactly one background.
        if (imageList.size() == 1) {
            btChartNext.setVisibility(View.GONE);
            btChartChartPage.setVisibility(View.GONE);
            btChartPrevious.setVisibility(View.GONE);
        }
        // DrawView calls these back for page changes; goNext and goPre update the label only when
        // setNextPage or setPrePage returns true.
        drawView.setNextPreInterface(new DrawViewNextPreInterface() {

            @Override
            public void goNext() {
                if(drawView.setNextPage()){
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                }
            }

            @Override
            public void goPre() {
                if(drawView.setPrePage()){
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                }
            }

            @Override
            public void goCurrentPage(int currentPage) {
                drawView.setCurrentPage(currentPage);
                btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), drawView.getTotalPage()));
            }
        });

    }

    @Override
    public void onClickListener(View v) {
        // Only Cancel and Save are handled; any other view id falls through with no action.
        switch (v.getId()) {
            case R.id.btChartCancel: { // 하단 취소버튼 눌렀을때
                // drawView.gc() runs before finish, and no result is set, so the caller receives
                // the default RESULT_CANCELED.
                drawView.gc();
                finish();
                break;
            }
            case R.id.btChartSave:
                // A manual save runs the same capture and upload as the automatic one after
                // printMJInfo.
                fileSave(true);
                break;
        }
    }

    /**
     * Shows the progress views, disables the controls and starts a new single-thread executor for
     * this save. The worker captures, joins and hands off to fileTransfer, and it shuts the
     * executor down on both exit paths so its thread ends.
     */
    private void fileSave(boolean blnFinal) { // fileTransfer에서 boolean값 사용하고 있지 않음
        progressDialog.show();
        progressChartLayout.setVisibility(View.VISIBLE);

        // All controls stay disabled while pages are captured and sent. The 1202 reply, or a 1201
        // with a message, turns them back on.
        btChartUndo.setEnabled(false);
        btChartEraser.setEnabled(false);
        btChartPen.setEnabled(false);
        btChartCancel.setEnabled(false);
        btChartPrevious.setEnabled(false);
        btChartNext.setEnabled(false);
        btChartSave.setEnabled(false);
        btChartTempSave.setEnabled(false);
        // 이미지 저장 백그라운드 실행
        ExecutorService mExe = Executors.newSingleThreadExecutor();
        mExe.execute(() -> {
            List<FileVO> fileVOS = new ArrayList<>();
            // Starts empty; the first page replaces it instead of appending, so the joined text
            // never begins with the separator.
            String b64List = "";
            // After 20 ms every page is switched to and captured on the UI thread, and encoded with
            // AndroidUtil.bitmapToString. The results are joined with "|SEECHART|", so three pages
            // give "A|SEECHART|B|SEECHART|C". A null capture ends the save unsent.
            for (int i = 0; i < drawView.getTotalPage(); i++) {
                // 페이지 전환 전 잠시 대기

                try {
                    // The 20 ms pause runs before every capture, including the first one.
                    TimeUnit.MILLISECONDS.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // capturePage returns a bitmap for page i, or null when it cannot produce one.
                Bitmap captureViewBitmap = capturePage(drawView, i);

                if (captureViewBitmap == null) {
                    // Nothing is sent: 1202 brings the controls back for another try.
                    runOnUiThread(() -> showToastShort("Capture failed."));
                    apiHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_ADD_ERROR);
                    // The executor is shut down before returning; strings already encoded for
                    // earlier pages are dropped with the task.
                    mExe.shutdown();
                    return;
                } else {
                    if (i == 0) {
                        b64List = AndroidUtil.bitmapToString(captureViewBitmap);
                    } else {
                        b64List = b64List + "|SEECHART|" + AndroidUtil.bitmapToString(captureViewBitmap);
                    }
                    // Each capture is recycled as soon as its string is appended, so this loop
                    // holds at most one capture bitmap at a time.
                    captureViewBitmap.recycle();
                }
            }

            // All pages travel in one FileVO, and fileTransfer reads only the first entry's b64.
            FileVO fileVO = new FileVO();
            fileVO.setB64(b64List);
            fileVOS.add(fileVO);
            // Reset just before the transfer so the limit check in fileTransfer counts from this
            // save; note this write happens on the worker thread.
            tryCount = 0;
            fileTransfer(fileVOS, blnFinal);
            mExe.shutdown(); // 쓰레드 종료
        });
    }

    /**
     * Builds one ImageAddInfoPO holding a single AddInfo and posts it through SeeChartAPI; the
     * outcome arrives at apiHandler, not as a return value.
     */
    private void fileTransfer(List<FileVO> fileVOS, boolean lastSaveFlag) {
        tryCount++;

        // Because fileSave resets the counter first, a call from there reaches 1; the screen
        // closes unsent only after more than five calls with no reset.
        if (tryCount > 5) {
            showLogD("성공횟수 초과;;;;");
            progressDialog.dismiss();
            finish();
            return;
        }

        ImageAddInfoPO imageAddInfoPO = new ImageAddInfoPO();

        ImageAddInfoPO.AddInfo addInfo = new ImageAddInfoPO.AddInfo();
        addInfo.setState("I");
        // Hospital code, image folder and editor id come from dataManager settings, not from the
        // intent; the intent's hosCd is used for the lookup.
        addInfo.setHosCd(dataManager.getInfo("HOSPITAL_CD"));
        String serverUrl = StringUtils.substringBefore(dataManager.getInfo("SERVER_URL"), ":");
        addInfo.setHosImgServerPath(dataManager.getInfo("serverFolder"));
        // Left-padded with zeros to eight characters: "1234" becomes "00001234"; longer values are
        // unchanged and a null stays null.
        addInfo.setPtNo(StringUtils.leftPad(ptNo, 8, "0"));
        addInfo.setFileNm("생활습관 문진표");
        // Today's date as yyyyMMdd; ImgDd reuses this same string, so the two dates always match
        // even if the call runs across midnight.
        addInfo.setMedDd(DateUtil.getFormatString(new Date(), "yyyyMMdd"));
        addInfo.setSaveImageString(fileVOS.get(0).getB64());
        addInfo.setRgtCretNo("0");
        addInfo.setImgDd(addInfo.getMedDd());
        addInfo.setImgSeq("0");
        addInfo.setFileType("Questionnaire");
        addInfo.setImgType("Q");
        // ImgFormDivCd repeats the file name string set above.
        addInfo.setImgFormDivCd(addInfo.getFileNm());
        addInfo.setImgPath("");
        addInfo.setFstEdtId(dataManager.getInfo("PIN"));

        addInfo.setFlag("0");
        // ImgCount is DrawView's total page count, the number of "|SEECHART|" segments: a failed
        // capture sends nothing.
        addInfo.setImgCount(String.valueOf(drawView.getTotalPage()));

        // A fresh list is built on each call, so exactly one entry is sent per transfer.
        imageAddInfoPO.setImageLists(new ArrayList<>());
        imageAddInfoPO.getImageLists().add(addInfo);

        seeChartAPI.addReportImageInfo(imageAddInfoPO, apiHandler);
    }

    /**
     * Back does nothing; in this class, finish is reached through Cancel, a success reply, a null
     * lookup result or the retry limit.
     */
    @Override
    public void onBackPressed() { // 뒤로가기 버튼은 무시
    }

    /**
     * Holder for one upload payload; fileSave fills b64 through the no-argument constructor and
     * fileTransfer reads it back.
     */
    class FileVO {
        private File file;
        private String name;
        private String b64;
        private String nameExt;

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

        /**
         * Holds the whole joined text for all pages, which can be large with six captured pages.
         */
        public void setB64(String b64) {
            this.b64 = b64;
        }
    }
}

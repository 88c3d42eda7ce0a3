/*
 * Lets a user handwrite on one or more chart form pages for a patient and upload the result as a
 * single image record. onCreateChild looks up the patient. The handler then requests the form
 * images, adding an unpaid-items lookup first for forms H1000 and H1004, splits the returned
 * string into pages, scales them to the device and hands them to a DrawView built in
 * initPenSetting. Bottom buttons and back press drive undo, clear, pen settings, paging and
 * closing, and onActivityResult can append camera or gallery pictures as extra pages. Saving
 * captures every page on a background thread, joins their string forms and sends one record;
 * server replies arrive at apiHandler, which either closes the screen or re-enables the controls.
 */
package com.zenlevio.seegene.seechart.seesign;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.zenlevio.seegene.seechart.seesign.api.itsm.ItsmAPI;
import com.zenlevio.seegene.seechart.seesign.api.po.ImageAddInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.po.PatientInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.po.UnPaidPO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageAddInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.service.ApiConst;
import com.zenlevio.seegene.seechart.seesign.api.service.SeeChartAPI;
import com.zenlevio.seegene.seechart.seesign.base.BaseCompatActivity;
import com.zenlevio.seegene.seechart.seesign.commons.Const;
import com.zenlevio.seegene.seechart.seesign.commons.DrawView;
import com.zenlevio.seegene.seechart.seesign.commons.DrawViewNextPreInterface;
import com.zenlevio.seegene.seechart.seesign.dialog.CustomProgressDialog;
import com.zenlevio.seegene.seechart.seesign.tool.ImageUtils;
import com.zenlevio.seegene.seechart.seesign.util.AndroidUtil;
import com.zenlevio.seegene.seechart.seesign.util.DateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Screen state lives in fields shared by apiHandler, the click handlers and the save thread:
 * imageList and drawView hold the pages, and the button fields are only assigned once
 * initPenSetting has run.
 */
public class ImageItsmChartWriteActivity extends BaseCompatActivity {

    private static final String TAG = "hopalt";

    /**
     * Request code for a confirm screen; onActivityResult maps its OK to RESPONSE_RECORD_VIEW and
     * its cancel to RESPONSE_RECORD_CLOSE.
     */
    private static final int REQUEST_RECORD_SUCCESS_VIEW_CONFIRM = 1100;

    /**
     * Request codes for adding a page from the camera or the gallery; onActivityResult appends the
     * returned picture as a new background page.
     */
    public static final int REQUEST_CAMERA_IMAGE = 1101;
    public static final int REQUEST_GALLERY_IMAGE = 1102;




    /**
     * Result codes this screen returns through setResult: VIEW after the confirm screen succeeds,
     * CLOSE on cancel or back, ERROR once fileTransfer has been called more than five times in one
     * save. An accepted save returns RESULT_OK instead.
     */
    public static final int RESPONSE_RECORD_VIEW = 1001;
    public static final int RESPONSE_RECORD_CLOSE = 1002;
    public static final int RESPONSE_RECORD_ERROR = 1003;

    private Context mContext;

    /**
     * permission request code
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Preference keys read through dataManager when the screen starts.
     */
    private static final String PREFERENCE_PEN_TYPE = "PEN_TYPE";
    private static final String PREFERENCE_PEN_COLOR = "PEN_COLOR";
    private static final String PREFERENCE_PEN_THICKNESS = "PEN_THICKNESS";
    /**
     * Shown during the initial load, during each save and during each picture import; the branch
     * that ends each of these dismisses it.
     */
    public CustomProgressDialog progressDialog;
    /**
     * Host for the DrawView; it stays empty until the form images arrive and initPenSetting adds
     * the view.
     */
    FrameLayout spenChartViewContainer;


    /**
     * Overlay made visible during a save and hidden by each handler branch that ends a request.
     */
    FrameLayout progressChartLayout;


    Window win;


    /**
     * api 호출을 위한 핸들러 선언
     */
    private Handler apiHandler;

    /**
     * drawview 선언
     */
    DrawView drawView;


    /**
     * 리스트 선언
     */

    List<Bitmap> imageList = new ArrayList<>();

    /**
     * 지우개 모드 여부
     */

    boolean isEraser = false;

    /**
     * 차트 페이지 설정
     */
    int chartCurrentPage = 1;


    /**
     * 저장 시도 횟수 설정
     */
    private int tryCount = 0;

    /**
     * 저장 시 결과 값 받아서 사용을 위한 변수 설정
     */
    private int resultRecordSeq = 0;

    /**
     * 초기 펜 설정
     */
    private String penType;
    private int    penColor;
    private float  penThickness;
    /**
     * Camera output file read back in the REQUEST_CAMERA_IMAGE branch; it must point at the
     * captured photo before that result arrives.
     */
    private File mTemfile;

    int selectImageView = 0;

    /**
     *  펜차트 기록지 식별 코드
     */
    public String formCd;
    /**
     * Values from the launching intent: formNm names the saved file and loses one trailing space
     * at save, ptNo is zero-padded to eight characters, imgType selects the file type, and
     * rgtCertNo goes into the unpaid lookup.
     */
    public String formNm ;
    public String ptNo;
    public String imgType;
    public String rgtCertNo;

    /**
     * Bottom menu buttons, looked up in initPenSetting; fileSave disables eight of them (all but
     * the page label), and the save-error and refused-save branches enable those eight again.
     */
    Button btChartCancel;
    Button btChartChartPage;
    Button btChartEraser;
    Button btChartNext;
    Button btChartPen;
    Button btChartPrevious;
    Button btChartSave;
    Button btChartTempSave;
    Button btChartUndo;

    /**
     * Server clients; every request in this class passes apiHandler, which handles the replies by
     * their ApiConst code.
     */
    private SeeChartAPI seeChartAPI;


    private ItsmAPI itsmAPI;

    /**
     * Target page size for form images, and the target width for camera pictures; the defaults
     * hold unless onCreateChild matches the device model.
     */
    int screenWidth = Const.WIDTH_DEFAULT;
    int screenHeight = Const.HEIGHT_DEFAULT;


    @Override
    protected void onCreateChild() {

        // formCd must be present because the patient lookup reply calls startsWith on it, and
        // imgType must be present because fileTransfer switches on it, which throws on a null
        // String.
        Intent intent = getIntent();
        ptNo = intent.getStringExtra("ptNo");
        formCd = intent.getStringExtra("formCd");
        formNm = intent.getStringExtra("formNm");
        imgType = intent.getStringExtra("imgType");
        rgtCertNo = intent.getStringExtra("rgtCertNo");


        dataManager.getInfo(PREFERENCE_PEN_TYPE);
        dataManager.getInfo(PREFERENCE_PEN_COLOR);
        dataManager.getInfo(PREFERENCE_PEN_THICKNESS);



        win = getWindow();
        win.setContentView(R.layout.activity_image_chart);

        // Keeps the display awake while the user writes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        spenChartViewContainer = findViewById(R.id.spenChartViewContainer);
        progressChartLayout = findViewById(R.id.progressChartLayout);
        mContext = this;

        progressDialog = new CustomProgressDialog(mContext);

        AndroidUtil.log("-------- DEVICE INFO-이미지 작성------------------");

        AndroidUtil.log(Build.MODEL);
        AndroidUtil.log(Build.DEVICE);


        // 기기 모델별 이미지 크기 설정
        if(StringUtils.startsWith(Build.MODEL,Const.MODEL_G_S7_FE)){
            // Prefixes are tested in order and the first match wins, so a model name matching two
            // prefixes gets the earlier pair. StringUtils.startsWith returns false for a null
            // model, which leaves the defaults in place.
            screenWidth =  Const.WIDTH_S7_FE;
            screenHeight = Const.HEIGHT_S7_FE;

        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_G_S8)){
            screenWidth =  Const.WIDTH_S8;
            screenHeight = Const.HEIGHT_S8;

        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_G_S9)){
            screenWidth =  Const.WIDTH_S9;
            screenHeight = Const.HEIGHT_S9;

        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_G_S6)){
            screenWidth =  Const.WIDTH_S6;
            screenHeight = Const.HEIGHT_S6;

        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_G_S8_P)){
            screenWidth =  Const.WIDTH_S8_P;
            screenHeight = Const.HEIGHT_S8_P;
        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_G_S9_P)){
            screenWidth =  Const.WIDTH_S9_P;
            screenHeight = Const.HEIGHT_S9_P;
        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_G_S8_U)){
            screenWidth =  Const.WIDTH_S8_U;
            screenHeight = Const.HEIGHT_S8_U;
        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_G_S7_PL)){
            screenWidth =  Const.WIDTH_S7_PL;
            screenHeight = Const.HEIGHT_S7_PL;
        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_G_S9_FE)){
            AndroidUtil.log("이미지 s9fe");
            screenWidth =  Const.WIDTH_S9_FE;
            screenHeight = Const.HEIGHT_S9_FE;
        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_G_S9_FE_10)){
            AndroidUtil.log("이미지 s9fe_10");
            screenWidth =  Const.WIDTH_S9_FE_10;
            screenHeight = Const.HEIGHT_S9_FE_10;
        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_L_M10_3)){
            AndroidUtil.log("이미지 차트 레노버");
            screenWidth =  Const.WIDTH_L_M10_3;
            screenHeight = Const.HEIGHT_L_M10_3;
        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_L_P12)){
            AndroidUtil.log("이미지 차트 레노버 p12");
            screenWidth =  Const.WIDTH_L_P12;
            screenHeight = Const.HEIGHT_L_P12;
        }else if(StringUtils.startsWith(Build.MODEL,Const.MODEL_L_P12_P)){
            AndroidUtil.log("이미지 차트 레노버 p12 12.7");
            screenWidth =  Const.WIDTH_L_P12_P;
            screenHeight = Const.HEIGHT_L_P12_P;
        }






        seeChartAPI = new SeeChartAPI(this);

        itsmAPI = new ItsmAPI(this);


        // Bound to the looper of the thread running onCreateChild, so replies to the upload
        // request made on the save thread in fileTransfer are still handled on this looper and not
        // on that thread.
        apiHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);


                switch (msg.what){

                    // Reply to the unpaid lookup made for H1000 and H1004: the patient object
                    // carried back is used for the HTML form image request, joining the path that
                    // other H forms take directly.
                    case ApiConst.UN_PAID_LIST:
                        PatientInfoRO.PatientInfo stPatientInfo = (PatientInfoRO.PatientInfo) msg.obj;

                        AndroidUtil.log("비급여 포함 환자 정보 : " + stPatientInfo.toString());

                        //html-image
                        itsmAPI.getItsmHtmlImage(formCd, stPatientInfo, apiHandler);
                        break;

                    // Reply to the upload made in fileTransfer; the progress UI is cleared in both
                    // outcomes before the message is checked.
                    case ApiConst.IMAGE_REPORT_ADD_SUCCESS:
                        ImageAddInfoRO imageAddInfoRO = (ImageAddInfoRO) msg.obj;
                        progressChartLayout.setVisibility(View.GONE); //프로그래스 바 삭제
                        progressDialog.dismiss();
                        // An empty message means the save was accepted. RESULT_OK is returned
                        // and the activity closes. Otherwise the message is shown and the screen
                        // stays open.
                        if(StringUtils.isEmpty(imageAddInfoRO.getoMessage())){
                            setResult(RESULT_OK);
                            finish();
                        }else{
                            AndroidUtil.toast(mContext, imageAddInfoRO.getoMessage());
                            // The save was refused: the controls that fileSave disabled come back.
                            for (View v : new View[]{btChartUndo, btChartEraser, btChartPen, btChartCancel, btChartPrevious, btChartNext, btChartSave, btChartTempSave}) {
                                v.setEnabled(true);
                            }
                        }
                        break;

                    // The reply holds all pages in one string separated by "|ITSM|". The loop cuts
                    // off the text before each separator and keeps the rest, and whatever follows
                    // the last separator becomes the final page. For example, "A|ITSM|B|ITSM|C"
                    // gives A, B and C. A string without a separator gives one page, and a
                    // trailing separator leaves an empty last entry.
                    case ApiConst.ITSM_FORM_IMAGE_SUCCESS:
                        String imageVO = (String) msg.obj;
                        List<String> stringList  = new ArrayList<String>();

                        // "|ITSM|" 구분자로 이미지 문자열 분리
                        while(StringUtils.contains(imageVO,"|ITSM|")){
                            int index =  StringUtils.indexOf(imageVO, "|ITSM|");
                            String chk = StringUtils.substring(imageVO,0, index);
                            stringList.add(chk);
                            imageVO = StringUtils.substring(imageVO, index + "|ITSM|".length(), imageVO.length());
                        }
                        stringList.add(imageVO);

                        for(int i=0; i < stringList.size() ; i++){
                           AndroidUtil.log("i : " + i);
                            Bitmap stringToBitmap = AndroidUtil.stringToBitmap(stringList.get(i));
                            // Each page is stretched to exactly screenWidth x screenHeight without
                            // keeping its aspect ratio, then copied to a mutable ARGB_8888 bitmap.
                            // Because of that copy, recycling the decoded source cannot harm the
                            // kept page, even when scaling returns the source itself because the
                            // sizes already match.
                            Bitmap resizedBitmap = Bitmap.createScaledBitmap(stringToBitmap, screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);

                            imageList.add(resizedBitmap);
                            stringToBitmap.recycle();
                        }

                        progressChartLayout.setVisibility(View.GONE); //프로그래스바 삭제
                        progressDialog.dismiss();
                        // The DrawView is built here from imageList, once pages exist; pages added
                        // later must go through addBackBitmap.
                        initPenSetting();     // 펜 데이터 설정 과정
                        break;


                    // The save failed, either at capture or on the server: each control that
                    // fileSave disabled is enabled again so the user can retry, and the drawing is
                    // kept.
                    case ApiConst.IMAGE_REPORT_ADD_ERROR:
                        btChartUndo.setEnabled(true);
                        btChartEraser.setEnabled(true);
                        btChartPen.setEnabled(true);
                        btChartCancel.setEnabled(true);
                        btChartPrevious.setEnabled(true);
                        btChartNext.setEnabled(true);
                        btChartSave.setEnabled(true);
                        btChartTempSave.setEnabled(true);
                        progressChartLayout.setVisibility(View.GONE); //프로그래스 바 삭제
                        progressDialog.dismiss();
                        AndroidUtil.toast(mContext, "잠시 후 다시 이용해 주세요.");
                        break;

                    // Patient lookup reply. The first entry of getInfos() is used, so that list
                    // must not be empty. Forms whose code starts with H read an HTML image, and
                    // H1000 and H1004 first fetch unpaid items for today's date; any other form
                    // code asks for the form image directly.
                    case ApiConst.PATIENT_SEARCH_INFO_SUCCESS:
                        PatientInfoRO stPatientRO = (PatientInfoRO) msg.obj;



                        AndroidUtil.log("환자 정보 : " + stPatientRO.toString());

                        if(formCd.startsWith("H")){
                            if(formCd.equals("H1000")){

                                PatientInfoRO.PatientInfo patientInfo = stPatientRO.getInfos().get(0);
                                // Unpaid request: hospital code, patient number, today as
                                // yyyyMMdd, the form code and rgtCertNo. The UN_PAID_LIST branch
                                // above takes up the returned patient.
                                UnPaidPO paidPO = new UnPaidPO( dataManager.getInfo("HOSPITAL_CD")     //병원코드
                                        ,ptNo                                                               //환자번호
                                        ,DateUtil.getFormatString(new Date(), "yyyyMMdd")    //날짜
                                        ,"H1000"                                                              //양식코드
                                        ,rgtCertNo);                                                             //등록자번호
                                seeChartAPI.getUnPaidRO(paidPO, patientInfo, apiHandler);

                            }else if(formCd.equals("H1004")){

                                PatientInfoRO.PatientInfo patientInfo = stPatientRO.getInfos().get(0);
                                UnPaidPO paidPO = new UnPaidPO( dataManager.getInfo("HOSPITAL_CD")     //병원코드
                                        ,ptNo                                                               //환자번호
                                        ,DateUtil.getFormatString(new Date(), "yyyyMMdd")    //날짜
                                        ,"H1004"                                                              //양식코드
                                        ,rgtCertNo);                                                             //등록자번호
                                seeChartAPI.getUnPaidRO(paidPO, patientInfo, apiHandler);
                            }else{
                               //View 없이 바로 HTML 이미지 읽어오는 양식 모음
                                itsmAPI.getItsmHtmlImage(formCd, stPatientRO.getInfos().get(0), apiHandler);
                            }
                        }else{
                            // The only branch that builds pages from an image reply is
                            // ITSM_FORM_IMAGE_SUCCESS, for this request and for the HTML requests
                            // alike.
                            itsmAPI.getItsmFormImage(formCd, stPatientRO.getInfos().get(0), apiHandler);
                        }
                            break;


                    // The lookup or image load failed: the progress UI goes away but no DrawView
                    // is created, so no pages are shown and a back press closes the screen at
                    // once.
                    case ApiConst.IMAGE_REPORT_LIST_ERROR:
                    case ApiConst.PATIENT_SEARCH_INFO_ERROR:
                    case ApiConst.ITSM_FORM_CDS_ERROR:
                        progressChartLayout.setVisibility(View.GONE); //프로그래스 바 삭제
                        progressDialog.dismiss();
                        AndroidUtil.toast(mContext, "잠시 후 다시 이용해 주세요.");

                        break;
                }




            }
        };

        // First request of the load chain; the progress dialog stays up until an image reply or an
        // error branch dismisses it.
        PatientInfoPO patientInfoPO = new PatientInfoPO(dataManager.getInfo("HOSPITAL_CD"), ptNo );
        seeChartAPI.selectPatientInfo(patientInfoPO, apiHandler);
        progressDialog.show();              // 이미지를 가져와야 하므로 프로그래스 바 동작

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the bars again each time the window regains focus, for example after a dialog
        // closes.
        if (hasFocus) {
            hideSystemUI();
        }
    }



    /**
     * Immersive mode: the status and navigation bars are hidden, and the layout is sized as if
     * they were absent, so the page keeps its size when a swipe reveals them.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }




    private void showSystemUI() {
        // Shows the system bars by removing all the flags
        // except for the ones that make the content appear under the system bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }


    /**
     * Builds the drawing surface over the loaded pages and wires the bottom menu; imageList should
     * hold at least one page. The page label reads current/total, such as "1/3". With a single
     * page the paging controls and label are hidden, and the temp save button is hidden in every
     * case.
     */
    void initPenSetting() {

        mContext = this;
        drawView = new DrawView(mContext, this);

        spenChartViewContainer.addView(drawView);        // 펜차트 전체 화면(화면 + 버튼 등이 들어가는 전체화면 + 생체 pm등의 화면만 들어가는 부분 drawView)
        AndroidUtil.log(" ㅇㅓ느 서식이냐!! :  " + formCd);


        drawView.setBackBitmaps(imageList);       //imageList를 백으로 이동
        Log.i("hopalt", "imageList.size() : " + imageList.size());


                                        // 하단 메뉴(되돌리기, 지우개, 펜, 뒤로 앞으로,페이지,저장) 버튼 설정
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
        btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
        btChartTempSave.setVisibility(View.GONE);

        if(imageList.size() == 1){
            btChartNext.setVisibility(View.GONE);
            btChartChartPage.setVisibility(View.GONE);
            btChartPrevious.setVisibility(View.GONE);
        }


        // Callbacks DrawView can use for page moves. goNext and goPre refresh the label only when
        // the move reports success, so on the first or last page the label stays as it is.
        // goCurrentPage always refreshes and takes its total from drawView, not from imageList.
        drawView.setNextPreInterface(new DrawViewNextPreInterface() {
            @Override
            public void goNext() {
                if (drawView.setNextPage()) {                                                                     //다음 페이지로 이동
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));            //현재 페이지 표시
                }
            }

            @Override
            public void goPre() {
                if (drawView.setPrePage()) {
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


    /**
     * Click dispatch for the bottom menu, keyed by view id.
     */
    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btChartUndo:
                drawView.setDrawUndo();                                                 //되돌리기
                break;
            case R.id.btChartEraser:
                drawView.setDrawClear();                                                //화면 초기화
                break;
            // The pen button opens a three-item menu: colour, thickness or cancel.
            case R.id.btChartPen:

                final CharSequence[] items = { "색상", "굵기", "취소" };                   //팬(색, 굵기)
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("펜 설정");
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        switch (item){
                            case 0:
                                dialog.dismiss();
                                // The colour picker starts from the current pen colour.
                                // onColorSelected does nothing, so the colour changes only when ok
                                // is pressed.
                                ColorPickerDialogBuilder
                                        .with(mContext)
                                        .setTitle("색상 선택")
                                        .initialColor(drawView.getColor())
                                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                                        .density(12)
                                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                                            @Override
                                            public void onColorSelected(int selectedColor) {

                                            }
                                        })
                                        .setPositiveButton("ok", new ColorPickerClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                                drawView.setColor(selectedColor);
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .build()
                                        .show();
                                break;
                            // Thickness dialog: the seek bar starts at the current line width and
                            // the label follows it live. The width is applied only on 확인; closing
                            // the dialog any other way leaves it unchanged.
                            case 1:
                                dialog.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setTitle("굵기 조정");

                                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                final View view = inflater.inflate(
                                        R.layout.seekbar_dialog,
                                        null);

                                builder.setView(view);
                                final SeekBar seek1 = view
                                        .findViewById(R.id.seekBar1);
                                final TextView tvSeek1 = view
                                        .findViewById(R.id.tvSeekBar1);

                                                                             // 시크바 설정(굵기)
                                seek1.setProgress(drawView.getLineWidth());
                                tvSeek1.setText("" + seek1.getProgress());         //표시 텍스트 굵기
                                seek1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                    public void onProgressChanged(SeekBar seekBar,int progress, boolean fromUser) {
                                        tvSeek1.setText("" + progress);
                                    }

                                    public void onStartTrackingTouch(SeekBar seekBar) {
                                    }
                                    public void onStopTrackingTouch(SeekBar seekBar) {
                                    }
                                });

                                builder.setPositiveButton("확인",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                drawView.setLineWidth(seek1.getProgress());
                                                dialog.dismiss();
                                            }
                                        });
                                builder.show();

                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
                builder.show();
                break;
            case R.id.btChartPrevious:
                // Previous and Next mirror goPre and goNext: the label changes only when DrawView
                // reports a move.
                if (drawView.setPrePage()) {                                                           //페이지 이전
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage()
                            , imageList.size()));
                }
                break;
            case R.id.btChartNext:

                if (drawView.setNextPage()) {                                                     //다음 페이지로 이동
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage()
                            , imageList.size()));            //현재 페이지 표시

                }
                break;


            // Both save buttons take the same path, and the argument passed is always true.
            case R.id.btChartTempSave:
            case R.id.btChartSave:
                fileSave(true);                                                        //승인 및 저장
                break;

            // Cancel closes at once with RESPONSE_RECORD_CLOSE, without the back-press warning,
            // after calling drawView.gc().
            case R.id.btChartCancel:
                drawView.gc();
                setResult(RESPONSE_RECORD_CLOSE);
                finish();
                break;
        }
    }



    /**
     * Armed by the first back press that finds strokes; a Timer thread clears it.
     */
    boolean mBackPressed = false;

    /**
     * With unsaved strokes, the first back press only warns, and a second press within 3000 ms
     * closes with RESPONSE_RECORD_CLOSE. Without strokes the screen closes at once.
     */
    @Override
    public void onBackPressed() {


        // While the pages are loading, or after a load error, drawView is null: the screen closes.
        if (drawView != null && drawView.getDrawSize() > 0) {

            if (mBackPressed) {
                setResult(RESPONSE_RECORD_CLOSE);
                finish();
            } else {
                mBackPressed = true;
                showToastShort("저장되지 않은 내용이 있습니다. 작성을 취소 하시겠습니까?");
                // A new Timer is started for each warning; its task runs on the Timer thread and
                // only resets the flag.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mBackPressed = false;
                    }
                }, 3000);
            }
        } else {
            setResult(RESPONSE_RECORD_CLOSE);
            finish();
        }
    }



    /**
     * Starts a save. It shows the progress UI and disables the controls so nothing changes the
     * pages during capture, then captures and uploads on a new single-thread executor. isTempSave
     * is passed on to fileTransfer.
     */
    private void fileSave(boolean isTempSave) {

        progressDialog.show();
        progressChartLayout.setVisibility(View.VISIBLE);    //프로그레스 바는 내려가지 않도록 막음

        btChartUndo.setEnabled(false);                     //저장 중에는 되돌리기 및 펜, 저장을 비활성화 시킴
        btChartEraser.setEnabled(false);
        btChartPen.setEnabled(false);
        btChartCancel.setEnabled(false);
        btChartPrevious.setEnabled(false);
        btChartNext.setEnabled(false);

        btChartSave.setEnabled(false);
        btChartTempSave.setEnabled(false);


        // A fresh executor for each save; it is shut down both on the failure return and after the
        // upload request, so its thread ends once the task finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        // Encoding and fileTransfer run on this single background thread; each page is shown and
        // captured on the UI thread. The upload result comes back through apiHandler.
        executor.execute(() -> {

            // The page strings are joined into chk[0]; the one-element array lets the lambda
            // update the value. With three pages the result is "P1|SEECHART|P2|SEECHART|P3", where
            // each P is AndroidUtil.bitmapToString of that page.
            List<FileVO> fileVOList = new ArrayList<>();
            final String[] chk = {""};
            // The bound is drawView.getTotalPage(), which counts pages appended from the camera or
            // gallery as well as the form pages.
            for(int  i = 0 ; i < drawView.getTotalPage(); i++){

                try {
                    // Each page is shown and captured after a 20 ms pause.
                    TimeUnit.MILLISECONDS.sleep(20);
                } catch (InterruptedException e) {
                    // An interrupt is only printed; the page is still captured.
                    e.printStackTrace();
                }

                Bitmap bitmap = capturePage(drawView, i);                   // 하나의 차트가 저장되는 과정
                if (bitmap == null) {                                             //bitmap(차트 하나)이 null 이면 오류
                    // Nothing is sent: 1202 brings the controls back for another try.
                    runOnUiThread(() -> showToastShort("Capture failed."));
                    apiHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_ADD_ERROR);
                    executor.shutdown();
                    return;
                }
                if(i == 0){
                 chk[0] = AndroidUtil.bitmapToString(bitmap);
                }else{
                    chk[0] = chk[0] + "|SEECHART|" + AndroidUtil.bitmapToString(bitmap);
                }
                // Each captured bitmap is recycled right after it is encoded.
                bitmap.recycle();

            }


            // All pages travel as one FileVO holding one joined string.
            FileVO fileVO = new FileVO();                                    //값을 fileVOList에 집어 놓음
            fileVO.setB64(chk[0]);

            fileVOList.add(fileVO);
            // The counter restarts for this save, so the first fileTransfer call makes it 1.
            tryCount = 0;
            fileTransfer(fileVOList, isTempSave);                               // 파일 전달
            executor.shutdown();


        });
    }



    /**
     * Runs on the save thread and builds the single upload record. Each call counts one attempt,
     * and past five the screen ends with RESPONSE_RECORD_ERROR without sending. Otherwise the
     * request goes out, and the IMAGE_REPORT_ADD branches of apiHandler finish the save.
     */
    private void fileTransfer(List<FileVO> fileVOList, boolean isTempSave) {     //전달 방법
        this.tryCount++;                                                    //시도 카운트 1증가
        if (this.tryCount > 5) {                                                 //tryCount가 5를 초과할 경우 setResult로 신호 보내고 종료
            showLogD("성공횟수 초과;;;;");
            progressDialog.dismiss();
            setResult(RESPONSE_RECORD_ERROR);
            finish();
            return;
        }

        ImageAddInfoPO imageAddInfoPO = new ImageAddInfoPO();  // 필요한 정보들 삽입
        ImageAddInfoPO.AddInfo addInfo = new ImageAddInfoPO.AddInfo();

        // addInfo.setHosCd  -  현재 병원 코드
        // addInfo.setHosImgServerPath  - 병원 이미지가 저장되는 폴더의 위치
        // addInfo.setPtNo - 8자리, 0을 채움(cf) 환자번호
        // addInfo.setFileNm - 파일명  ,    addInfo.setFstEdtId - pin


        addInfo.setState("I");                                    //상태 값이 I이면 INSERT  U면 UPDATE
        addInfo.setHosCd(dataManager.getInfo("HOSPITAL_CD"));
        StringUtils.substringBefore(dataManager.getInfo("SERVER_URL"), ":");
        addInfo.setHosImgServerPath(dataManager.getInfo("serverFolder"));
        // The patient number is left-padded with zeros to eight characters, so "1234" becomes
        // "00001234"; a longer number is kept as it is.
        addInfo.setPtNo(StringUtils.leftPad(ptNo, 8, "0"));

        // Only one trailing space is removed, so "Form  " becomes "Form ". The field itself is
        // changed, so the trimmed name stays for later saves.
        if(this.formNm.endsWith(" ")){
            int length = this.formNm.length();      // String문자열의 길이를 구한다.
            this.formNm = this.formNm.substring(0, length-1);       //문자열 마지막 문자만 제외시킴
        }
        addInfo.setFileNm(this.formNm);                      //양식이름 입력
        addInfo.setMedDd(DateUtil.getFormatString(new Date(), "yyyyMMdd"));       //저장 시점의 날짜로 설정


        // This is the joined page string from fileSave; the list must hold at least one FileVO.
        addInfo.setSaveImageString(fileVOList.get(0).getB64());
        addInfo.setRgtCretNo("0");
        // The image date and the medical date are the same day, in yyyyMMdd form.
        addInfo.setImgDd(addInfo.getMedDd());
        addInfo.setImgSeq("0");
        // imgType T, V and W map to Agreement, Consulting and PenChart. Any other code leaves the
        // file type unset, while imgType itself is still sent below.
        switch (this.imgType) {                                                 //펜차트의 타입
            case "T":
                addInfo.setFileType("Agreement");
                break;
            case "V":
                addInfo.setFileType("Consulting");
                break;
            case "W":
                addInfo.setFileType("PenChart");
                break;
            default:
                break;
        }
        addInfo.setImgType(this.imgType);
        // The form division code reuses the trimmed file name.
        addInfo.setImgFormDivCd(addInfo.getFileNm());
        addInfo.setImgPath("");

        // The first editor id is the stored PIN, while the registrant number was set to "0" above.
        addInfo.setFstEdtId(dataManager.getInfo("PIN"));
        addInfo.setFlag("0");
        // The page count is sent as text and matches the number of pages joined into the image
        // string.
        addInfo.setImgCount(String.valueOf(drawView.getTotalPage()));

        imageAddInfoPO.setImageLists(new ArrayList<>());
        imageAddInfoPO.getImageLists().add(addInfo);

        seeChartAPI.addReportImageInfo(imageAddInfoPO, apiHandler);              //파일 정보 전달


    }


    /**
     * Holder for an upload payload; in this class only the no-argument constructor and setB64 are
     * used, carrying the joined page string.
     */
    class FileVO {
        public FileVO() {
        }

        public FileVO(File file, String name, String nameExt) {
            this.file = file;
            this.name = name;
            this.nameExt = nameExt;
        }

        private File file;
        private String name;
        private String nameExt;
        private String b64;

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        showLogD("onActivityResult : " + requestCode + " : " + resultCode);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_RECORD_SUCCESS_VIEW_CONFIRM:
                        Intent intent = new Intent();
                        // recordSeq is attached only when a positive sequence is stored.
                        if (resultRecordSeq > 0)
                            intent.putExtra("recordSeq", resultRecordSeq);
                        setResult(RESPONSE_RECORD_VIEW, intent);
                        finish();
                        break;
                    // Camera photo: it is decoded from mTemfile, rotated by its EXIF orientation,
                    // scaled, written as a JPEG into the cache directory and appended as a new
                    // page.
                    case REQUEST_CAMERA_IMAGE:              // 카메라
                        progressDialog.show();

                        File cacheDir = getCacheDir();
                        Bitmap bitmap;
                        SimpleDateFormat sdate;
                        String date;
                        String fileName;

                        sdate = new SimpleDateFormat("yyyyMMddHHmmsss", Locale.KOREA);
                        date = sdate.format(new Date());
                        fileName = date + ".jpg";

                        bitmap = BitmapFactory.decodeFile(mTemfile.getAbsolutePath());
                        // resized gets width screenWidth and a height scaled by the same factor.
                        // The product is taken as a long so large photos cannot overflow int. For
                        // example, a 3000x4000 photo with screenWidth 1600 gives 4000*1600/3000 =
                        // 2133 after integer division.
                        Bitmap resized;
                        // If the EXIF data cannot be read, the catch leaves the photo unrotated
                        // and the import continues.
                        try {
                            ExifInterface exifInterface = new ExifInterface(mTemfile.getAbsolutePath());
                            int exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            int exifDegree = ImageUtils.exifOrientationToDegrees(exifOrientation);
                            bitmap = ImageUtils.rotate(bitmap, exifDegree);
                        } catch (IOException e) {
                            Log.i("hopalt", "여기 에러?? ", e);

                            e.printStackTrace();
                        }

                        // 가로를 화면 폭에 맞추고 세로는 비율 유지
                        resized = Bitmap.createScaledBitmap(bitmap, screenWidth, (int) ((long) bitmap.getHeight() * screenWidth / bitmap.getWidth()), true);


                        // The file is named from the current time plus .jpg. If it already exists,
                        // createNewFile only logs and FileOutputStream overwrites it; JPEG quality
                        // is 100.
                        File saveFile = new File(cacheDir, fileName);

                        try {
                            if (!saveFile.createNewFile()) {
                                showLogD("not create new cache file");
                            }
                            FileOutputStream out = new FileOutputStream(saveFile);
                            resized.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();
                        } catch (IOException e) {
                            Log.i("hopalt", "여기 에러2222222?? ", e);

                            e.printStackTrace();
                        }



                        Log.i("hopalt", "여기 왔음 ");



                        // The page goes into both imageList and the DrawView so the label total
                        // keeps matching the page count, then comes one page-forward step and a
                        // label refresh.
                        imageList.add(resized);

                        drawView.addBackBitmap(imageList.get(imageList.size()-1));  //갤러리 or 카메라 사진
                        drawView.setNextPage();
                        btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));            //현재 페이지 표시
                        progressDialog.dismiss();

                        Toast.makeText(getApplicationContext(),"추가되었습니다.",Toast.LENGTH_LONG).show();

                        break;
                    // Gallery pick: the file path is read from the MediaStore DATA column, so
                    // data, its Uri and a cursor row are required. Unlike the camera path, the
                    // picture is neither scaled nor rotated; it is copied to a mutable ARGB_8888
                    // bitmap before it becomes a page.
                    case REQUEST_GALLERY_IMAGE :
                        progressDialog.show();
                        Uri uri = data.getData();

                        String[] proj = {MediaStore.Images.Media.DATA};

                        Cursor cursor = getContentResolver().query(uri, proj, null,null,null);


                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();

                        File file = new File(cursor.getString(column_index));
                        // The cursor is closed as soon as the path has been read.
                        cursor.close();
                        Bitmap background = BitmapFactory.decodeFile(file.getAbsolutePath()).copy(Bitmap.Config.ARGB_8888, true);

                        imageList.add(background);

                        drawView.addBackBitmap(imageList.get(imageList.size()-1));  //갤러리 or 카메라 사진

                        drawView.setNextPage();
                        btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));            //현재 페이지 표시
                        progressDialog.dismiss();

                        Toast.makeText(getApplicationContext(),"추가되었습니다.",Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
                break;
            // A cancel from the confirm screen closes this screen too, a cancelled camera capture
            // only logs, and other cancels do nothing.
            case RESULT_CANCELED:
                switch (requestCode) {
                    case REQUEST_RECORD_SUCCESS_VIEW_CONFIRM:
                        setResult(RESPONSE_RECORD_CLOSE);
                        finish();
                        break;
                    case REQUEST_CAMERA_IMAGE:
                        AndroidUtil.log("켄슬");
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestoryChild() {

    }
}

/*
 * Loads a patient's saved chart pages from the server as one text blob, splits and decodes them
 * into bitmaps, and shows them in a DrawView for handwriting, with more pages addable from the
 * camera or gallery. onCreateChild reads the intent extras, picks the page size from the device
 * model, builds apiHandler and calls loadPages. The PATIENT_HISTORY_IMAGE_SUCCESS reply reaches
 * showPages, which fills imageList and calls initPenSetting to create the DrawView and look up the
 * buttons. A save runs fileSave, which captures every page on a background executor, joins the
 * encoded pages with the same "|SEECHART|" marker and hands them to fileTransfer. The server's
 * reply returns to apiHandler, which either closes the screen or re-enables the buttons. The
 * buttons and drawView exist only after the pages have arrived, so the save path and the save
 * cases in the handler depend on that order.
 */
package com.zenlevio.seegene.seechart.seesign;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.core.content.FileProvider;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.zenlevio.seegene.seechart.seesign.api.po.HistoryImagePO;
import com.zenlevio.seegene.seechart.seesign.api.po.ImageAddInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.ro.HistoryImageRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageAddInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.PatientInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.service.ApiConst;
import com.zenlevio.seegene.seechart.seesign.api.service.SeeChartAPI;
import com.zenlevio.seegene.seechart.seesign.base.BaseCompatActivity;
import com.zenlevio.seegene.seechart.seesign.commons.Const;
import com.zenlevio.seegene.seechart.seesign.commons.DrawView;
import com.zenlevio.seegene.seechart.seesign.commons.DrawViewNextPreInterface;
import com.zenlevio.seegene.seechart.seesign.dialog.CustomProgressDialog;
import com.zenlevio.seegene.seechart.seesign.listener.PermissionCheckedListener;
import com.zenlevio.seegene.seechart.seesign.tool.ImageUtils;
import com.zenlevio.seegene.seechart.seesign.util.AndroidUtil;
import com.zenlevio.seegene.seechart.seesign.util.DateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Overrides onCreateChild, onClickListener and onDestoryChild of BaseCompatActivity, and keeps all
 * page and pen state in fields that the handler, click handlers and onActivityResult share.
 */
public class ScanChartWriteActivity extends BaseCompatActivity {

    private static final String TAG = "hopalt";
    /**
     * A RESULT_OK for this request code ends the screen with RESPONSE_RECORD_VIEW. A cancel ends
     * it with RESPONSE_RECORD_CLOSE.
     */
    private static final int REQUEST_RECORD_SUCCESS_VIEW_CONFIRM = 1100;
    /**
     * Both request codes go to startActivityForResult and are matched in onActivityResult, where
     * each appends one page.
     */
    public static final int REQUEST_CAMERA_IMAGE = 1101;
    public static final int REQUEST_GALLERY_IMAGE = 1102;

    private static final int PERMISSION_REQUEST_CODE = 1;
    private Context mContext;

    /**
     * These are the result codes this screen passes to setResult. VIEW follows a confirmed record,
     * CLOSE follows cancel, back or a cancelled confirm, and ERROR follows more than five transfer
     * attempts.
     */
    public static final int RESPONSE_RECORD_VIEW = 1001;
    public static final int RESPONSE_RECORD_CLOSE = 1002;    // 작성중 화면 닫음
    public static final int RESPONSE_RECORD_ERROR = 1003;   // 오류발생

    /**
     * formPath names the saved chart that loadPages requests. imgType must be W, V or T for
     * fileTransfer to set a file type. ptNo is left-padded to eight digits when it is sent.
     */
    public String formPath;
    public String ptNo;
    public String formCd;
    public String imgType;

    /**
     * Built in onCreateChild with that thread's looper, so API replies and the background save's
     * error message are handled on that thread.
     */
    private Handler apiHandler;

    // 화면 객체들
    DrawView drawView;
    /**
     * The container that initPenSetting adds the DrawView to.
     */
    FrameLayout spenChartViewContainer;

    Button btChartUndo;
    Button btChartEraser;
    Button btChartPen;
    Button btChartCancel;
    Button btChartPrevious;
    Button btChartNext;
    Button btChartSave;
    Button btChartTempSave;
    Button btChartChartPage;

    Window win;

    /**
     * The page backgrounds in page order: the decoded history pages first, then each camera or
     * gallery page appended. DrawView gets this list through setBackBitmaps, and its size is the
     * total shown on the page counter.
     */
    List<Bitmap> imageList = new ArrayList<>();

    private SeeChartAPI seeChartAPI;

    boolean isEraser = false;
    int chartCurrentPage = 1;

    // 진행상태바
    FrameLayout progressChartLayout;

    /**
     * Shown while pages load and while a save runs. It is dismissed by showPages, by the save
     * cases in the handler and after an added page is processed.
     */
    public CustomProgressDialog progressDialog;

    int selectImageView = 0;

    /**
     * Counts fileTransfer calls for one save. fileSave resets it to 0, so the first send raises it
     * to 1, and only a count above 5 ends the screen with RESPONSE_RECORD_ERROR.
     */
    private int tryCount = 0;
    private int resultRecordSeq = 0;

    public String formNm;   // 저장 이름

    private String penType;
    private float penThickness;
    private int penColor;
    private static final String PREFERENCE_PEN_TYPE = "PEN_TYPE";
    private static final String PREFERENCE_PEN_COLOR = "PEN_COLOR";
    private static final String PREFERENCE_PEN_THICKNESS = "PEN_THICKNESS";

    /**
     * The last history reply, kept after showPages has used its image string.
     */
    public HistoryImageRO apiHistoryData = null;

    /** The saved chart that a save replaces; empty saves a new one. */
    protected String editImgPath = "";

    /**
     * The file the camera app writes to through a FileProvider URI. It is set just before the
     * camera launches and read back in the REQUEST_CAMERA_IMAGE branch.
     */
    private File mTemfile;                //카메라가 찍은 사진 파일

    /**
     * Const defaults, replaced in onCreateChild when the device model matches. History pages are
     * scaled to exactly this width and height. Camera and gallery pages are scaled only to this
     * width, keeping their aspect ratio.
     */
    int screenWidth = Const.WIDTH_DEFAULT;
    int screenHeight = Const.HEIGHT_DEFAULT;

    /**
     * Runs the setup in order: intent extras, layout, page size, API client, handler, then the
     * page request. The drawing view is built later, once the pages arrive.
     */
    @Override
    protected void onCreateChild() {

        // 인텐트 전달 파라미터
        Intent intent = getIntent();
        ptNo = intent.getStringExtra("ptNo");                          // ptNo
        formCd = intent.getStringExtra("formCd");
        imgType = intent.getStringExtra("imgType");                    // imgType
        formPath = intent.getStringExtra("formPath");
        formNm = intent.getStringExtra("formNm");

        dataManager.getInfo(PREFERENCE_PEN_TYPE);
        dataManager.getInfo(PREFERENCE_PEN_COLOR);
        dataManager.getInfo(PREFERENCE_PEN_THICKNESS);

        // 풀 스크린 설정.
        win = getWindow();
        win.setContentView(R.layout.activity_image_chart);
        // Keeps the display on for as long as this window is shown, so it does not sleep while the
        // user writes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // 이미지 펜차트 화면 객체 할당
        spenChartViewContainer = findViewById(R.id.spenChartViewContainer);
        progressChartLayout = findViewById(R.id.progressChartLayout);

        // context 정의
        mContext = this;

        // 프로그레스바 정의
        progressDialog = new CustomProgressDialog(mContext);

        AndroidUtil.log("-------- DEVICE INFO- 스캔------------------");
        AndroidUtil.log(Build.MODEL);
        AndroidUtil.log(Build.DEVICE);

        // 기기 모델별 이미지 해상도 설정
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            // Branches are tried top to bottom, and only the first model prefix that matches sets
            // the width and height, so a constant that is a prefix of a later one would take its
            // place. startsWith is false for a null model, and a model with no match keeps the
            // Const defaults.
            screenWidth    = Const.WIDTH_S7_FE;
            screenHeight = Const.HEIGHT_S7_FE;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) {
            screenWidth    = Const.WIDTH_S8;
            screenHeight = Const.HEIGHT_S8;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) {
            screenWidth    = Const.WIDTH_S9;
            screenHeight = Const.HEIGHT_S9;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) {

            screenWidth    = Const.WIDTH_S6;
            screenHeight = Const.HEIGHT_S6;

        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) {
            screenWidth    = Const.WIDTH_S8_P;
            screenHeight = Const.HEIGHT_S8_P;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) {
            screenWidth    = Const.WIDTH_S9_P;
            screenHeight = Const.HEIGHT_S9_P;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)) {
            screenWidth    = Const.WIDTH_S8_U;
            screenHeight = Const.HEIGHT_S8_U;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)) {
            screenWidth    = Const.WIDTH_S7_PL;
            screenHeight = Const.HEIGHT_S7_PL;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
            AndroidUtil.log("이미지 s9fe");
            screenWidth    = Const.WIDTH_S9_FE;
            screenHeight = Const.HEIGHT_S9_FE;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
            AndroidUtil.log("이미지 s9fe_10");
            screenWidth    = Const.WIDTH_S9_FE_10;
            screenHeight = Const.HEIGHT_S9_FE_10;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_M10_3)) {
            AndroidUtil.log("이미지 차트 레노버");
            screenWidth    = Const.WIDTH_L_M10_3;
            screenHeight = Const.HEIGHT_L_M10_3;
        }else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
            AndroidUtil.log("이미지 차트 레노버 p12");
            screenWidth    = Const.WIDTH_L_P12;
            screenHeight = Const.HEIGHT_L_P12;
        }else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) {
            AndroidUtil.log("이미지 차트 레노버 p12_P");
            screenWidth    = Const.WIDTH_L_P12_P;
            screenHeight = Const.HEIGHT_L_P12_P;
        }



        // The client is given this activity and later gets apiHandler on each call to post its
        // reply.
        seeChartAPI = new SeeChartAPI(this);

        // 핸들러 정의
        apiHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message inputMessage) {
                super.handleMessage(inputMessage);
                switch (inputMessage.what) {

                    // These load-error replies only show a toast. No page is built and the
                    // progress shown in onCreateChild is left as it is.
                    case ApiConst.IMAGE_REPORT_LIST_ERROR:
                    case ApiConst.PATIENT_SEARCH_INFO_ERROR:
                    case ApiConst.PATIENT_HISTORY_IMAGE_ERROR: {

                        AndroidUtil.toast(mContext, "통신 상태가 좋지 않습니다.\n잠시 후 다시 이용해 주세요.");

                        break;
                    }

                    case ApiConst.IMAGE_REPORT_ADD_SUCCESS: {

                        // For this case obj must be an ImageAddInfoRO, or the cast throws.
                        ImageAddInfoRO apiData = (ImageAddInfoRO) inputMessage.obj;

                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();

                        // An empty oMessage is treated as success, and the screen closes with
                        // RESULT_OK. Any text is shown to the user and the screen stays open with
                        // its buttons enabled again.
                        if (StringUtils.isEmpty(apiData.getoMessage())) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            AndroidUtil.toast(mContext, apiData.getoMessage());
                            // The save was refused: the controls that fileSave disabled come back.
                            for (View v : new View[]{btChartUndo, btChartEraser, btChartPen, btChartCancel, btChartPrevious, btChartNext, btChartSave, btChartTempSave}) {
                                v.setEnabled(true);
                            }
                        }

                        break;
                    }

                    // Re-enables the buttons disabled by fileSave, as a refused 1201 does. It
                    // repeats the same network toast as the first cases.
                    case ApiConst.IMAGE_REPORT_ADD_ERROR: {
                        btChartUndo.setEnabled(true);
                        btChartEraser.setEnabled(true);
                        btChartPen.setEnabled(true);
                        btChartCancel.setEnabled(true);
                        btChartPrevious.setEnabled(true);
                        btChartNext.setEnabled(true);
                        btChartSave.setEnabled(true);
                        btChartTempSave.setEnabled(true);
                        AndroidUtil.toast(mContext, "통신 상태가 좋지 않습니다.\n잠시 후 다시 이용해 주세요.");
                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();

                        break;
                    }

                    // This is the only path that reaches showPages, and therefore initPenSetting,
                    // so drawView and the buttons exist only after this reply.
                    case ApiConst.PATIENT_HISTORY_IMAGE_SUCCESS: {
                        apiHistoryData = (HistoryImageRO) inputMessage.obj;
                        showPages(apiHistoryData.getReportImageString());
                        break;
                    }
                }

            }
        };

        // If the reply is posted to apiHandler, it can only be handled after onCreateChild
        // returns, because the handler uses this thread's looper. The show below therefore comes
        // before showPages dismisses the dialog.
        loadPages();
        progressDialog.show();
    }

    /**
     * Shows the pages of one string, joined by "|SEECHART|", and sets up the drawing view.
     */
    protected void showPages(String imgString) {
        // Splits at each marker and keeps the text after the last one as the final page. For
        // example, "A|SEECHART|B" gives "A" and then "B". A string with no marker gives one page.
        // A trailing marker gives a last empty entry. A null string also gives one null entry,
        // since contains is false for null.
        List<String> imgArrays = new ArrayList<String>();

        while (true) {
            if (!StringUtils.contains(imgString, "|SEECHART|")) break;
            int imgIndex = StringUtils.indexOf(imgString, "|SEECHART|");
            String imgSubString = StringUtils.substring(imgString, 0, imgIndex);
            AndroidUtil.log(AndroidUtil.b64DotString(imgSubString));
            imgArrays.add(imgSubString);
            imgString = StringUtils.substring(imgString, imgIndex + "|SEECHART|".length(), imgString.length());
        }

        // 마지막 이미지
        imgArrays.add(imgString);

        // stringToBitmap
        for (int i = 0; i < imgArrays.size(); i++) {
            Bitmap imgOrigin = null;

            // When a string does not decode to a bitmap and comes back null, getHeight below
            // throws. The catch then skips that page, so imageList can end up shorter than
            // imgArrays.
            imgOrigin = AndroidUtil.stringToBitmap(imgArrays.get(i));

            try {

                AndroidUtil.log("imgArrays -bHeight : " + imgOrigin.getHeight());

                // 크기때문에 발생하는 오류 대응
                Bitmap resized = Bitmap.createScaledBitmap(imgOrigin, screenWidth, screenHeight, true).copy(Bitmap.Config.ARGB_8888, true);
                imageList.add(resized);

                imgOrigin.recycle();
            } catch (Exception e) {
                AndroidUtil.log("이미지 외 파일 들어왔을때 처리");
                e.printStackTrace();
            }
        }

        // 이미지 화면 출력
        // drawView 생성 페이지 설정
        progressChartLayout.setVisibility(View.GONE);
        progressDialog.dismiss();
        // Runs even when no page decoded, leaving imageList empty.
        initPenSetting();
    }

    /**
     * Asks for the pages; their reply comes back to apiHandler.
     */
    protected void loadPages() {
        // The only request this screen makes to load pages. Its success and error replies arrive
        // in apiHandler's switch.
        seeChartAPI.selectPatientHistoryImage(new HistoryImagePO(formPath), apiHandler);
    }


    // 몰입화면 처리
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            hideSystemUI();
        }
    }

    // 가상키 숨김
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    // 가상키 표시
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    // UI 설정
    void initPenSetting() {
        mContext = this;

        // drawView 생성 페이지 설정
        drawView = new DrawView(mContext, this);
        spenChartViewContainer.addView(drawView);

        drawView.setBackBitmaps(imageList);
        Log.i(TAG, "imageList.size() : " + imageList.size());

        // 버튼 좌측 설정
        btChartUndo = findViewById(R.id.btChartUndo);
        btChartUndo.setText("되돌리기");
        btChartEraser = findViewById(R.id.btChartEraser);
        btChartEraser.setText("화면 초기화");

        // 버튼 중앙 설정
        btChartPen = findViewById(R.id.btChartPen);
        btChartCancel = findViewById(R.id.btChartCancel);

        // 페이징 결정 임시저장 버튼
        btChartPrevious = findViewById(R.id.btChartPrevious);
        btChartNext = findViewById(R.id.btChartNext);
        btChartSave = findViewById(R.id.btChartSave);
        btChartTempSave = findViewById(R.id.btChartTempSave);

        btChartChartPage = findViewById(R.id.btChartChartPage);
        // The counter reads current/total, for example "1/3" on the first of three pages.
        btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));

        // The temporary save button is hidden. Both save buttons still lead to fileSave(true).
        btChartTempSave.setVisibility(View.GONE);


        // 페이지 1장인 경우 페이지 관련 버튼 비활성화 처리
        if (imageList.size() == 1) {
            btChartNext.setVisibility(View.GONE);
            btChartChartPage.setVisibility(View.GONE);
            btChartPrevious.setVisibility(View.GONE);
        }


        // 페이지 이동 리스너 추가, drawView 페이지 이동이 정상적일 때만 페이지 숫자 반영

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
            public void goCurrentPage(int currentPage) {
                drawView.setCurrentPage(currentPage);
                btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), drawView.getTotalPage()));
            }
        });
    }

    /** 이벤트 리스너 */
    @Override
    public void onClickListener(View v) {
        // Dispatches by view id. Every case except btAddNote and btChartCancel assumes
        // initPenSetting has already assigned drawView and the buttons.
        switch (v.getId()) {
            // 서식 추가 (카메라, 갤러리)
            case R.id.btAddNote: {
                final CharSequence[] items = {"카메라", "갤러리", "취소"};
                AlertDialog.Builder addDialog = new AlertDialog.Builder(mContext);
                addDialog.setTitle("서식 추가");
                addDialog.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0: {
                                dialog.dismiss();

                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The photo goes to the app's private files directory. If that
                                // directory is missing and cannot be created, the capture is not
                                // started.
                                File saveDir = mContext.getFilesDir();
                                if (!saveDir.exists() && !saveDir.mkdirs()) {
                                    showToastShort("Save Path Creation Error");
                                    return;
                                }

                                String savePath = saveDir.getPath() + "/";
                                // The name is System.nanoTime(), an underscore, then the nine
                                // characters at positions 1 to 9 of a random UUID with its hyphens
                                // removed, for example a number followed by "_" and nine hex
                                // digits.
                                String fileName = System.nanoTime() + "_" + UUID.randomUUID().toString().replaceAll("-", "").substring(1, 10);
                                if (!fileName.equals("")) {
                                    savePath = savePath + fileName + ".jpg";
                                } else {
                                    showToastShort("Invalid filename !!!");
                                }

                                mTemfile = new File(savePath);
                                // FileProvider.getUriForFile throws IllegalArgumentException
                                // unless this authority matches a provider declared for the app
                                // and the file lies in one of its configured paths. The read grant
                                // lets the camera app open the content URI.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.zenlevio.seegene.seechart.seesign.provider", mTemfile));
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivityForResult(intent, REQUEST_CAMERA_IMAGE);
                                break;
                            }

                            case 1:
                                // The picker opens only from the permission callback. The menu
                                // dialog is dismissed straight away, whatever the permission
                                // outcome.
                                checkStoragePermission(new PermissionCheckedListener() {
                                    @Override
                                    public void permissionChecked() {
                                        Intent intent = new Intent(Intent.ACTION_PICK);
                                        // setType alone would clear the data, so both are set together.
                                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY_IMAGE);
                                    }
                                });
                                dialog.dismiss();
                                break;

                            case 2:

                                dialog.dismiss();
                                break;
                        }
                    }
                });
                addDialog.show();
                break;
            }

            // 버튼 좌측
            case R.id.btChartUndo:
                drawView.setDrawUndo();
                break;

            case R.id.btChartEraser:
                drawView.setDrawClear();
                break;

            // 버튼 중앙
            case R.id.btChartPen: {
                // A pen menu. Color applies only when the picker's OK is pressed, since its live
                // listener is empty. Thickness applies only when 확인 is pressed.
                final CharSequence[] items = {"색상", "굵기", "취소"};
                AlertDialog.Builder resultDialog = new AlertDialog.Builder(mContext);
                resultDialog.setTitle("펜 설정");
                resultDialog.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                dialog.dismiss();

                                // 펜 색상 변경하기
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
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .build()
                                        .show();

                                break;

                            case 1:
                                dialog.dismiss();

                                // 펜 굵기 설정하기
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setTitle("굵기 조정");

                                final LayoutInflater inflater = (LayoutInflater) mContext
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.seekbar_dialog, null);
                                builder.setView(layout);
                                SeekBar sb = layout.findViewById(R.id.seekBar1);
                                TextView tv = layout.findViewById(R.id.tvSeekBar1);

                                // The bar starts at the current line width, and the label follows
                                // each change as the bar moves. Closing the dialog any other way
                                // leaves the width unchanged.
                                sb.setProgress(drawView.getLineWidth());
                                tv.setText("" + sb.getProgress());

                                sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                    @Override
                                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                        tv.setText("" + progress);
                                    }

                                    @Override
                                    public void onStartTrackingTouch(SeekBar seekBar) {
                                    }

                                    @Override
                                    public void onStopTrackingTouch(SeekBar seekBar) {
                                    }
                                });
                                builder.setPositiveButton("확인",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick (DialogInterface dialog,int which){
                                                drawView.setLineWidth(sb.getProgress());
                                                dialog.dismiss();
                                            }
                                        });

                                builder.show();

                                break;

                            case 2:

                                dialog.dismiss();
                                break;
                        }
                    }
                });
                resultDialog.show();
                break;
            }

            case R.id.btChartCancel: {
                // drawView is null until the pages have loaded, so the check lets cancel work
                // while the screen is still loading.
                if (drawView != null) {
                    drawView.gc();
                }
                setResult(RESPONSE_RECORD_CLOSE);
                finish();
                break;
            }

            // 버튼 우측
            case R.id.btChartPrevious:
                // Previous and Next refresh the counter only when DrawView reports that the page
                // actually changed.
                if (drawView.setPrePage()) {
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                }
                break;

            case R.id.btChartNext:
                if (drawView.setNextPage()) {
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                }
                break;

            case R.id.btChartSave:
            case R.id.btChartTempSave:
                fileSave(true);
                break;

            default:
                break;
        }
    }

    //뒤로가기
    volatile boolean mBackPressed = false;

    @Override
    public void onBackPressed() {

        // Once anything has been drawn, leaving takes two back presses within 3000 ms. The Timer
        // clears the flag on its own thread after 3 s and then ends that thread. With nothing drawn, one press closes the
        // screen, as it does while the pages are still loading.
        if (drawView != null && drawView.getDrawSize() > 0) {
            if (mBackPressed) {
                setResult(RESPONSE_RECORD_CLOSE);
                finish();
            } else {
                mBackPressed = true;
                showToastShort("저장되지 않은 내용이 있습니다. 작성을 취소 하시겠습니까?");
                // Each first press creates its own Timer. The timer.cancel() inside run ends that
                // Timer's thread once the flag has been cleared.
                Timer timer = new Timer();

                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mBackPressed = false;
                        timer.cancel();
                    }
                }, 3000);
            }
        } else {
            setResult(RESPONSE_RECORD_CLOSE);
            finish();
        }
    }

    // 이미지 파일 저장, api 통신
    private void fileSave(boolean tempSave) {
        // 업로드 파일
        progressDialog.show();
        // Shows the progress views before capture starts, so the user sees the save in progress
        // until the handler hides them.
        progressChartLayout.setVisibility(View.VISIBLE);

        // Disables every editing and save control, so the pages cannot change and a second save
        // cannot start during capture. The handler re-enables them on a refused save or
        // IMAGE_REPORT_ADD_ERROR.
        btChartUndo.setEnabled(false);
        btChartEraser.setEnabled(false);
        btChartPen.setEnabled(false);
        btChartCancel.setEnabled(false);
        btChartPrevious.setEnabled(false);
        btChartNext.setEnabled(false);
        btChartSave.setEnabled(false);
        btChartTempSave.setEnabled(false);


        // 스레드 분리
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            List<FileVO> files = new ArrayList<>();

            String encodeStr = "";
            // Loops over drawView's page total, not imageList's size, so the pages captured are
            // the ones DrawView holds.
            for (int index = 0; index < drawView.getTotalPage(); index++) {
                // Runs on the executor thread. After a 20 ms pause each page index from 0 to
                // getTotalPage() - 1 is made current and captured on the UI thread.
                try {
                    TimeUnit.MILLISECONDS.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Bitmap bitmap = capturePage(drawView, index);

                // A failed capture ends the save.
                if (bitmap == null) {
                    // Nothing is sent: 1202 brings the controls back for another try.
                    runOnUiThread(() -> showToastShort("Capture failed."));
                    apiHandler.sendEmptyMessage(ApiConst.IMAGE_REPORT_ADD_ERROR);
                    executorService.shutdown();
                    return;
                }

                // Joins pages the same way showPages splits them: the first page alone and each
                // later page prefixed by the marker. Three pages become
                // P0|SEECHART|P1|SEECHART|P2.
                if (index == 0) {
                    encodeStr = AndroidUtil.bitmapToString(bitmap);
                } else {
                    encodeStr += "|SEECHART|" + AndroidUtil.bitmapToString(bitmap);
                }

                // Each captured bitmap is recycled once encoded, so only the growing string is
                // kept between pages.
                bitmap.recycle();
            }

            // The whole joined string travels in one FileVO, and fileTransfer reads only the first
            // entry.
            FileVO file = new FileVO();
            file.setB64(encodeStr);

            files.add(file);
            // fileTransfer is called on this executor thread, not the UI thread.
            tryCount = 0;
            fileTransfer(files, tempSave);
            executorService.shutdown();
        });
    }


    /**
     * Builds a single AddInfo record from the intent extras, stored preferences, today's date and
     * the joined page string, wraps it in ImageAddInfoPO and sends it.
     */
    private void fileTransfer(List<FileVO> files, boolean tempSave) {
        tryCount++;
        if (tryCount > 5) {
            showLogD("성공횟수 초과;;;;");

            progressDialog.dismiss();
            setResult(RESPONSE_RECORD_ERROR);
            finish();

            return;
        }


        // 저장 완료 api 호출
        ImageAddInfoPO imageAddInfoPO = new ImageAddInfoPO();
        ImageAddInfoPO.AddInfo addInfo = new ImageAddInfoPO.AddInfo();
        // 상태 값이 I이면 INSERT, U면 editImgPath의 기록을 UPDATE
        addInfo.setState(StringUtils.isEmpty(editImgPath) ? "I" : "U");
        // The hospital code, server folder and PIN below come from dataManager's stored values by
        // these keys.
        addInfo.setHosCd(dataManager.getInfo("HOSPITAL_CD"));
        StringUtils.substringBefore(dataManager.getInfo("SERVER_URL"), ":");
        addInfo.setHosImgServerPath(dataManager.getInfo("serverFolder"));
        // Pads to eight characters with leading zeros, for example "123" becomes "00000123". A
        // longer value is sent unchanged.
        addInfo.setPtNo(StringUtils.leftPad(ptNo, 8, "0"));
        addInfo.setFileNm(formNm);
        // The record date is today formatted as yyyyMMdd, and setImgDd reuses the same value.
        addInfo.setMedDd(DateUtil.getFormatString(new Date(), "yyyyMMdd"));
        addInfo.setSaveImageString(files.get(0).getB64());
        addInfo.setRgtCretNo("0");

        // 서버 api
        addInfo.setImgDd(addInfo.getMedDd());
        addInfo.setImgSeq("0");
        // imgType must not be null, since a switch on a null String throws NullPointerException.
        // Any value other than W, V or T leaves fileType unset.
        switch (imgType) {
            case "W":
                addInfo.setFileType("PenChart");
                break;
            case "V":
                addInfo.setFileType("Consulting");
                break;
            case "T":
                addInfo.setFileType("Agreement");
                break;
        }

        addInfo.setImgType(imgType);

        // DATA1
        addInfo.setImgFormDivCd(addInfo.getFileNm());

        addInfo.setImgPath(editImgPath);

        addInfo.setFstEdtId(dataManager.getInfo("PIN"));
        addInfo.setFlag("0");
        // The page count sent is drawView's total, the number of pages joined into the string: a
        // failed capture sends nothing.
        addInfo.setImgCount(String.valueOf(drawView.getTotalPage()));

        imageAddInfoPO.setImageLists(new ArrayList<>());
        imageAddInfoPO.getImageLists().add(addInfo);
        AndroidUtil.log("==================================");
        AndroidUtil.log(addInfo);
        AndroidUtil.log("==================================");

        // The reply is posted to apiHandler, where IMAGE_REPORT_ADD_SUCCESS and
        // IMAGE_REPORT_ADD_ERROR are handled.
        seeChartAPI.addReportImageInfo(imageAddInfoPO, this.apiHandler);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLogD("onActivityResult : " + requestCode + " : " + resultCode);


        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Returns recordSeq only when it is above 0. Otherwise the intent goes back
                // without that extra.
                case REQUEST_RECORD_SUCCESS_VIEW_CONFIRM: {
                    Intent intent = new Intent();
                    if (resultRecordSeq > 0) {
                        intent.putExtra("recordSeq", resultRecordSeq);
                    }
                    setResult(RESPONSE_RECORD_VIEW, intent);
                    finish();

                    break;
                }

                case REQUEST_CAMERA_IMAGE: {

                    progressDialog.show();

                    File mCacheDir = getCacheDir();
                    SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMddHHmmsss", Locale.KOREA);
                    String mFileName = mFormat.format(new Date()) + ".jpg";

                    // 압축시 필요
                    Bitmap bitmap = BitmapFactory.decodeFile(mTemfile.getAbsolutePath());
                    ExifInterface exif = null;
                    try {
                        exif = new ExifInterface(mTemfile.getAbsolutePath());
                        // Reads the EXIF orientation, defaulting to normal, and rotates the bitmap
                        // by the matching degrees. If the EXIF read fails, the unrotated photo is
                        // kept.
                        int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                        int exifDegree = ImageUtils.exifOrientationToDegrees(exifOrientation);
                        bitmap = ImageUtils.rotate(bitmap, exifDegree);

                    } catch (IOException e) {
                        Log.i(TAG, "여기 에러?? ", e);
                        e.printStackTrace();
                    }

                    // 화면 너비에 맞춰 비율 유지 축소/확대
                    Bitmap resized = Bitmap.createScaledBitmap(bitmap, screenWidth , (int) ((long) bitmap.getHeight() * screenWidth / bitmap.getWidth()), true);

                    //이미지 파일생성 해야만 이미지 저장됨
                    File mFile = new File(mCacheDir, mFileName);
                    try {
                        boolean isSuccess = mFile.createNewFile();
                        if (!isSuccess) {
                            showLogD("not create new cache file");
                        }
                        FileOutputStream fos = new FileOutputStream(mFile);
                        resized.compress(Bitmap.CompressFormat.JPEG, 100, fos);    // 퀄리티 JPEG 로 변환
                        fos.close();
                    } catch (IOException e) {
                        Log.i(TAG, "여기 에러2222222?? ", e);
                        e.printStackTrace();
                    }

                    Log.i(TAG, "여기 왔음 ");
                    // Appends the page to imageList and DrawView, then moves one page forward from
                    // the current page and refreshes the counter with the new total.
                    imageList.add(resized);
                    drawView.addBackBitmap(imageList.get(imageList.size() - 1));
                    drawView.setNextPage();
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));

                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "추가되었습니다.", Toast.LENGTH_LONG).show();


                    break;
                }
                case REQUEST_GALLERY_IMAGE: {

                    progressDialog.show();
                    // data comes from the chooser's result, and its URI is what gets opened below.
                    Uri imgUri = data.getData();

                    // 업로드 파일
                    // Reads the picked content URI through the content resolver, which every
                    // picker's provider serves, whether or not it has a file path.
                    Bitmap picked = null;
                    try (InputStream in = getContentResolver().openInputStream(imgUri)) {
                        picked = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        Log.i(TAG, "이미지 읽기 실패", e);
                    }
                    if (picked == null) {
                        progressDialog.dismiss();
                        showToastShort("이미지를 읽을 수 없습니다.");
                        break;
                    }

                    // A mutable ARGB_8888 copy is kept, as with the history pages, scaled to the
                    // screen width as camera photos are.
                    imageList.add(Bitmap.createScaledBitmap(picked, screenWidth, (int) ((long) picked.getHeight() * screenWidth / picked.getWidth()), true).copy(Bitmap.Config.ARGB_8888, true));
                    drawView.addBackBitmap(imageList.get(imageList.size() - 1));
                    drawView.setNextPage();
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));

                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "추가되었습니다.", Toast.LENGTH_LONG).show();


                    break;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                // A cancelled confirm closes this screen too. A cancelled camera capture only logs
                // and adds no page.
                case REQUEST_RECORD_SUCCESS_VIEW_CONFIRM: {
                    setResult(RESPONSE_RECORD_CLOSE);
                    finish();

                    break;
                }
                case REQUEST_CAMERA_IMAGE: {
                    AndroidUtil.log("켄슬");
                    break;
                }
            }

        }

    }

    @Override
    protected void onDestoryChild() {

    }

    private void printB0001PatientInfo(PatientInfoRO patientInfoRO) {

    }

    /**
     * A holder for one upload entry. The save path uses only the no-argument constructor and the
     * b64 field, which carries the joined page string.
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

/*
 * Builds a multi-page chart from photos, lets the user draw on each page, and uploads all pages as
 * one request. onCreateChild reads the patient and form extras, picks a canvas size from the
 * device model prefix and asks the server for image info; that reply, handled on apiHandler, opens
 * the gallery for the first page. onActivityResult decodes each picked or shot image, turns it
 * upright by its EXIF orientation, scales it to screenWidth and appends it to imageList, building
 * the DrawView on the first page and adding a page to it afterwards. Saving disables the controls,
 * captures each page on a worker thread, joins the captures into one base64 string and sends it
 * through fileTransfer, and the reply on apiHandler either finishes with RESULT_OK or re-enables
 * the controls.
 */
package com.zenlevio.seegene.seechart.seesign;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.zenlevio.seegene.seechart.seesign.api.po.ImageAddInfoPO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageAddInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.ro.ImageInfoRO;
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
import com.zenlevio.seegene.seechart.seesign.viewmodel.CameraFileViewModel;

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

public class GalleryChartWriteActivity extends BaseCompatActivity {
    /**
     * Set to this activity in onCreateChild and again in initPenSetting; used for dialogs, toasts,
     * the files dir and the FileProvider call.
     */
    private Context mContext;
    /**
     * Holds the file the camera writes to between startCamera and onActivityResult;
     * ViewModelProvider hands back the same instance when the activity is recreated, so the path
     * survives a rotation while the camera app is open.
     */
    private CameraFileViewModel cameraFileViewModel;
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * On RESULT_OK this request code returns RESPONSE_RECORD_VIEW, carrying recordSeq only when
     * resultRecordSeq is above zero; on RESULT_CANCELED it returns RESPONSE_RECORD_CLOSE.
     */
    private static final int REQUEST_RECORD_SUCCESS_VIEW_CONFIRM = 2100;
    /**
     * The plain camera and gallery codes append a page to an existing DrawView; the FIRST variants
     * arrive before any DrawView exists and build it through initPenSetting, and cancelling a
     * FIRST request closes the screen.
     */
    public static final int REQUEST_CAMERA_IMAGE = 2101;
    public static final int REQUEST_GALLERY_IMAGE = 2102;
    public static final int REQUEST_FIRST_CAMERA_IMAGE = 2103;
    public static final int REQUEST_FIRST_GALLERY_IMAGE = 2104;
    /**
     * Result codes handed back to the caller: VIEW after the confirm request, CLOSE on cancel or
     * back, ERROR once fileTransfer runs out of tries.
     */
    public static final int RESPONSE_RECORD_VIEW = 2001;
    public static final int RESPONSE_RECORD_CLOSE = 2002;
    public static final int RESPONSE_RECORD_ERROR = 2003;
    private static final String PREFERENCE_PEN_TYPE = "PEN_TYPE";
    private static final String PREFERENCE_PEN_COLOR = "PEN_COLOR";
    private static final String PREFERENCE_PEN_THICKNESS = "PEN_THICKNESS";

    private static final String TAG = "hopalt";


    /**
     * Null until the first image arrives and initPenSetting runs; onBackPressed checks for null
     * before reading it.
     */
    DrawView drawView;
    Window win;
    /**
     * Page backgrounds in page order; its size is the total shown in the "current/total" counter,
     * and the add paths append here and pass the same bitmap to drawView so both move together.
     */
    List<Bitmap> imageList = new ArrayList<>();
    FrameLayout spenChartViewContainer;
    FrameLayout progressChartLayout;

    Button btChartUndo;
    Button btChartEraser;
    Button btChartPen;
    Button btChartCancel;
    Button btChartPrevious;
    Button btChartNext;
    Button btChartSave;
    Button btChartTempSave;
    Button btChartChartPage;
    Button btAddNote;

    boolean isEraser = false;

    int chartCurrentPage = 1;
    int selectImageView = 0;

    /**
     * Extras from the calling activity; ptNo is zero-padded and imgType chooses the file type when
     * the upload is built.
     */
    public String ptNo;
    public String formCd;
    public String formNm;
    public String imgType;
    /**
     * Reset to 0 by each save and raised by each fileTransfer call; the call that pushes it past 5
     * ends the screen with RESPONSE_RECORD_ERROR instead of sending.
     */
    private int tryCount= 0;
    /**
     * Put into the result intent only when above zero.
     */
    private int resultRecordSeq = 0;

    private String penType;
    private int penColor;
    private float penThickness;
    private SeeChartAPI seeChartAPI;
    /**
     * Created in onCreateChild on that thread's looper, so API replies and the messages the save
     * thread sends are handled on the UI thread, where views may be touched.
     */
    private Handler apiHandler;
    /**
     * Stored from the IMAGE_REPORT_INFO_SUCCESS reply.
     */
    public ImageInfoRO apiData = null;
    /**
     * Shown while images are decoded and while a save runs; dismissed by the handler cases and by
     * the image result paths.
     */
    public CustomProgressDialog progressDialog;

    /**
     * Defaults kept when no model prefix matches in onCreateChild; screenWidth is the width every
     * page image is scaled to, with the height following the image's aspect ratio.
     */
    int screenWidth = Const.WIDTH_DEFAULT;
    int screenHeight = Const.HEIGHT_DEFAULT;
    String tempCameraFilePath = "";

    /**
     * Setup runs in order: extras, layout, canvas size, API handler, then the image info request.
     * The request goes last because its success reply opens the first gallery pick, so the handler
     * and views must already exist when it arrives.
     */
    @Override
    protected void onCreateChild() {
        //전 activity에서 넘어온 값 세팅
        Intent intent = getIntent();
        ptNo = intent.getStringExtra("ptNo");
        formCd  = intent.getStringExtra("formCd");
        formNm  = intent.getStringExtra("formNm");
        imgType = intent.getStringExtra("imgType");

        dataManager.getInfo(PREFERENCE_PEN_TYPE);
        dataManager.getInfo(PREFERENCE_PEN_COLOR);
        dataManager.getInfo(PREFERENCE_PEN_THICKNESS);


        win = this.getWindow();
        win.setContentView(R.layout.activity_image_chart);
        // Keeps the display on while the user writes.
        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        spenChartViewContainer = findViewById(R.id.spenChartViewContainer);
        progressChartLayout = findViewById(R.id.progressChartLayout);

        mContext = this;
        // The same ViewModel instance comes back to a recreated activity, which lets the camera
        // file path outlive it.
        cameraFileViewModel = new ViewModelProvider(this).get(CameraFileViewModel.class);
        progressDialog = new CustomProgressDialog(mContext);

        //기종별 화면 크기 설정
        {
            AndroidUtil.log("-------- DEVICE INFO-------------------");
            AndroidUtil.log(Build.MODEL);
            AndroidUtil.log(Build.DEVICE);
            // Prefixes are tested top to bottom and the first startsWith match sets both sizes and
            // leaves the switch; with no match the Const defaults stay. Since matching is by
            // prefix, a shorter constant that also begins a longer one wins if it is tested first,
            // so a new model must be placed with that order in mind.
            switch (1) {
                case 1:
                    if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
                        screenWidth = Const.WIDTH_S7_FE;
                        screenHeight = Const.HEIGHT_S7_FE;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)){
                        screenWidth = Const.WIDTH_S8;
                        screenHeight = Const.HEIGHT_S8;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)){
                        screenWidth = Const.WIDTH_S9;
                        screenHeight = Const.HEIGHT_S9;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)){
                        screenWidth = Const.WIDTH_S6;
                        screenHeight = Const.HEIGHT_S6;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)){
                        screenWidth = Const.WIDTH_S8_P;
                        screenHeight = Const.HEIGHT_S8_P;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)){
                        screenWidth = Const.WIDTH_S9_P;
                        screenHeight = Const.HEIGHT_S9_P;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)){
                        screenWidth = Const.WIDTH_S8_U;
                        screenHeight = Const.HEIGHT_S8_U;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)){
                        screenWidth = Const.WIDTH_S7_PL;
                        screenHeight = Const.HEIGHT_S7_PL;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
                        AndroidUtil.log("이미지 s9fe");
                        screenWidth = Const.WIDTH_S9_FE;
                        screenHeight = Const.HEIGHT_S9_FE;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
                        AndroidUtil.log("이미지 s9fe-10");
                        screenWidth = Const.WIDTH_S9_FE_10;
                        screenHeight = Const.HEIGHT_S9_FE_10;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_M10_3)) {
                        AndroidUtil.log("이미지 차트 레노버");
                        screenWidth = Const.WIDTH_L_M10_3;
                        screenHeight = Const.HEIGHT_L_M10_3;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
                        AndroidUtil.log("이미지 차트 레노버 p12");
                        screenWidth = Const.WIDTH_L_P12;
                        screenHeight = Const.HEIGHT_L_P12;
                        break;
                    }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) {
                        AndroidUtil.log("이미지 차트 레노버 p12_P");
                        screenWidth = Const.WIDTH_L_P12_P;
                        screenHeight = Const.HEIGHT_L_P12_P;
                        break;
                    }
                default:
                    break;
            }
            AndroidUtil.log("-------- DEVICE INFO-------------------");
        }


        //API SET
        seeChartAPI = new SeeChartAPI(this);
        // Replies from SeeChartAPI are handled here; msg.what selects the case and msg.obj carries
        // the typed reply object.
        apiHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    // Success hides the progress and opens the gallery for page one; this is the
                    // only place openFirstImage is called.
                    case ApiConst.IMAGE_REPORT_INFO_SUCCESS: // 이미지 정보 조회 완료
                        apiData = ((ImageInfoRO)msg.obj);
                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        openFirstImage();
                        break;

                    case ApiConst.IMAGE_REPORT_ADD_SUCCESS: // 이미지 저장 완료
                        ImageAddInfoRO data = ((ImageAddInfoRO)msg.obj);

                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();

                        // A null or empty oMessage counts as success, so RESULT_OK goes back and
                        // the screen closes; any text is shown to the user as the server's reason.
                        if(StringUtils.isEmpty(data.getoMessage())) {
                            setResult(RESULT_OK);
                            finish();
                        }else{
                            AndroidUtil.toast(mContext, data.getoMessage());
                            // The save was refused: the controls that fileSave disabled come back.
                            for (View v : new View[]{btChartUndo, btChartEraser, btChartPen, btChartCancel, btChartPrevious, btChartNext, btChartSave, btChartTempSave}) {
                                v.setEnabled(true);
                            }
                        }
                        break;

                    // fileSave's worker also sends this code when a page capture fails, so both
                    // paths end with the controls usable again.
                    case ApiConst.IMAGE_REPORT_ADD_ERROR: { // 이미지 저장 실패: 버튼을 다시 활성화한다.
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

                    case ApiConst.PATIENT_SEARCH_INFO_SUCCESS: { // 환자정보
                        PatientInfoRO patientInfoRO = ((PatientInfoRO) msg.obj);
                        printB0001PatientInfo(patientInfoRO);
                        break;
                    }

                    // These three errors only hide the progress and toast; after an info error no
                    // gallery pick opens, drawView stays null, and a back press closes the screen
                    // at once.
                    case ApiConst.IMAGE_REPORT_LIST_ERROR:
                    case ApiConst.IMAGE_REPORT_INFO_ERROR:
                    case ApiConst.PATIENT_SEARCH_INFO_ERROR:{

                        AndroidUtil.toast(mContext, "통신 상태가 좋지 않습니다.\n잠시 후 다시 이용해 주세요.");
                        progressChartLayout.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        break;

                    }
                }
            }
        };

        // Keyed by the hospital code from dataManager and formCd; apiHandler is passed so the
        // reply reaches the switch above.
        seeChartAPI.selectReportImageInfo(dataManager.getInfo("HOSPITAL_CD"), formCd, apiHandler);
    }

    /**
     * The first page comes from the gallery; its result builds the drawing view.
     */
    protected void openFirstImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // setType alone would clear the data, so both are set together.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image");
        // The pick returns under REQUEST_FIRST_GALLERY_IMAGE; cancelling it closes the screen with
        // RESPONSE_RECORD_CLOSE.
        startActivityForResult(Intent.createChooser(intent, "이미지 선택"), REQUEST_FIRST_GALLERY_IMAGE);
    }

    /**
     * Opens the camera on a new file in getFilesDir(), kept in the ViewModel; its photo comes back
     * to onActivityResult under requestCode.
     */
    protected void startCamera(int requestCode) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File storageDir = mContext.getFilesDir();
        // If the directory is missing and cannot be created, the camera is not started at all.
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                showToastShort("Save Path Creation Error");
                return;
            }
        }
        String mCurrentPhotoPath = storageDir.getPath() + "/";
        // The name is nanoTime, an underscore and nine characters of a dash-free UUID (substring 1
        // to 10), so names differ from shot to shot.
        String imageFileName = System.nanoTime() + "_" + UUID.randomUUID().toString().replaceAll("-","").substring(1, 10); // 파일명:타임스탬프_
        if (!imageFileName.equals("")) {
            mCurrentPhotoPath = mCurrentPhotoPath + imageFileName + ".jpg"; // 저장될 파일이름
        } else {
            showToastShort("Invalid filename !!!");
        }

        // The file goes into the ViewModel before launching so onActivityResult can read it back
        // by path.
        cameraFileViewModel.setMTemFile(new File(mCurrentPhotoPath));
        // The authority string must match a FileProvider declared in the manifest whose paths
        // cover getFilesDir(); getUriForFile throws IllegalArgumentException otherwise.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.zenlevio.seegene.seechart.seesign.provider", cameraFileViewModel.getMTemFile()));
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // requestCode decides in onActivityResult whether the shot builds the first page or
        // appends one.
        startActivityForResult(cameraIntent, requestCode);
    }

    /**
     * Focus returns after pickers, the camera and dialogs close, so the full-screen flags are
     * reapplied each time.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUI();
        }
    }

    /**
     * SYSTEM_UI_FLAG_IMMERSIVE without STICKY: a swipe brings the bars back and they stay until
     * the next focus gain reapplies these flags.
     */
    private void hideSystemUI() {
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);   // hide status bar
    }

    private void showSystemUI() {
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    /**
     * Runs once, after the first image is in imageList: it creates the DrawView over that list and
     * looks up the buttons. Until then the button fields are null, so fileSave and the handler's
     * re-enable paths depend on this having run.
     */
    void initPenSetting() {
        mContext = this;

        drawView = new DrawView(mContext, GalleryChartWriteActivity.this);
        spenChartViewContainer.addView(drawView);

        // Passes the list itself; later pages are handed over one at a time with addBackBitmap.
        drawView.setBackBitmaps(imageList);
        Log.i("hopalt", "imageList.size() : " + imageList.size());

        btChartUndo = findViewById(R.id.btChartUndo);
        btChartUndo.setText("되돌리기");
        btChartUndo.setBackgroundColor(Color.parseColor("#D19394"));
        btChartEraser = findViewById(R.id.btChartEraser);
        btChartEraser.setText("화면 초기화");
        btChartPen = findViewById(R.id.btChartPen);
        btChartCancel = findViewById(R.id.btChartCancel);
        btChartPrevious = findViewById(R.id.btChartPrevious);
        btChartNext = findViewById(R.id.btChartNext);
        btChartSave = findViewById(R.id.btChartSave);
        btChartTempSave = findViewById(R.id.btChartTempSave);
        btChartChartPage = findViewById(R.id.btChartChartPage);
        btAddNote = findViewById(R.id.btAddNote);

        // Shows the current page over the page count; page 2 of 3 reads "2/3".
        btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));

        //작성 완료 숨김
        btChartTempSave.setVisibility(View.GONE);
        btAddNote.setVisibility(View.VISIBLE);


        // Called again after each page change, so the offset is applied to the page being shown.
        drawView.setPaddingTop();

        // DrawView calls these to change pages itself; each updates the counter the same way the
        // buttons do.
        drawView.setNextPreInterface(new DrawViewNextPreInterface() {
            @Override
            public void goNext() {
                if (drawView.setNextPage()) {
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                    drawView.setPaddingTop();
                }
            }

            @Override
            public void goPre() {
                if (drawView.setPrePage()) {
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                    drawView.setPaddingTop();
                }
            }

            @Override
            public void goCurrentPage(int page) {
                drawView.setCurrentPage(page);
                // This branch takes the total from drawView rather than from imageList.
                btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), drawView.getTotalPage()));
            }
        });
    }

    /**
     * Dispatches each click by view id; the drawing cases read drawView, which initPenSetting
     * creates.
     */
    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btAddNote: {

                // Item positions 0, 1 and 2 arrive as id in onClick below.
                final CharSequence[] items = {"카메라", "갤러리", "취소"};

                // 제목셋팅
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

                alertDialogBuilder.setTitle("서식 추가");

                alertDialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        switch (id) {
                            case 0:
                                dialog.dismiss();
                                // Uses the plain request code, so the shot is appended as a new
                                // page.
                                startCamera(REQUEST_CAMERA_IMAGE);
                                break;
                            case 1:
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                // setType alone would clear the data, so both are set together.
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image");
                                // Plain gallery code: the picked image is appended, not used to
                                // build the view.
                                startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY_IMAGE);
                                dialog.dismiss();
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    }
                });

                // 다이얼로그 생성
                AlertDialog alertDialog = alertDialogBuilder.create();

                // 다이얼로그 보여주기
                alertDialog.show();
            }
                break;

            case R.id.btChartNext:
                if (drawView.setNextPage()) { // true 다음 페이지 있음. false 마지막 페이지
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                    drawView.setPaddingTop();
                }
                break;
            case R.id.btChartPrevious:
                if (drawView.setPrePage()) { //ture 이전 페이지 있음. false  첫 페이지
                    btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                    drawView.setPaddingTop();
                }
                break;

            case R.id.btChartEraser:
                drawView.setDrawClear();
                break;

            case R.id.btChartUndo:
                drawView.setDrawUndo();

                break;
            case R.id.btChartPen: {
                // Both the color and the width dialog change the pen only from their confirm
                // buttons.
                final CharSequence[] items = {"색상", "굵기", "취소"};

                // 제목셋팅
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

                alertDialogBuilder.setTitle("펜 설정");

                alertDialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        switch (id) {
                            case 0:
                                dialog.dismiss();
                                // Starts at the pen's current color; onColorSelected is empty, so
                                // moving the wheel changes nothing until ok passes the chosen
                                // color to setColor.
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
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                                alertDialogBuilder.setTitle("굵기 조정");
                                LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View view = layoutInflater.inflate(R.layout.seekbar_dialog, null);
                                alertDialogBuilder.setView(view);
                                final SeekBar seekBar = view.findViewById(R.id.seekBar1);
                                final TextView tvSeekBar = view.findViewById(R.id.tvSeekBar1);

                                // The slider starts at the current width and its label follows
                                // each move; setLineWidth is called only from the 확인 button.
                                seekBar.setProgress(drawView.getLineWidth());
                                tvSeekBar.setText(""+seekBar.getProgress());
                                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                    @Override
                                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                        tvSeekBar.setText(""+progress);
                                    }
                                    @Override
                                    public void onStartTrackingTouch(SeekBar seekBar) {}
                                    @Override
                                    public void onStopTrackingTouch(SeekBar seekBar) {}
                                });
                                alertDialogBuilder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        drawView.setLineWidth(seekBar.getProgress());
                                        dialog.dismiss();
                                    }
                                });
                                alertDialogBuilder.show();
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    }
                });

                // 다이얼로그 생성
                AlertDialog alertDialog = alertDialogBuilder.create();

                // 다이얼로그 보여주기
                alertDialog.show();
            }
                break;
            // Closes without the back-press confirmation, even with unsaved strokes; gc runs on
            // drawView first.
            case R.id.btChartCancel:
                drawView.gc();
                setResult(RESPONSE_RECORD_CLOSE);
                finish();
                break;
            // Both buttons share one path; TempSave is hidden in initPenSetting.
            case R.id.btChartSave:
            case R.id.btChartTempSave:
                AndroidUtil.log("저장 클릭 시작");
                fileSave(true);
                break;
        }
    }

    /**
     * Set by a first back press with unsaved strokes and cleared by a timer 3 s later; a second
     * press while it is set closes the screen.
     */
    boolean mBackPressed = false;

    @Override
    public void onBackPressed() {

        AndroidUtil.log("----------------------------------");
        // Logs 0 before the first page exists, so a null drawView is not read.
        AndroidUtil.log(drawView == null ? 0 : drawView.getDrawSize());
        AndroidUtil.log("----------------------------------");

        // Before the first page exists there is nothing to lose: the screen closes.
        if (drawView != null && drawView.getDrawSize() > 0) {
            // Example: a press at 0 ms shows the toast, a press at 2500 ms closes, but a press at
            // 3500 ms shows the toast again.
            if (mBackPressed) {
                setResult(RESPONSE_RECORD_CLOSE);
                finish();
            } else {
                mBackPressed = true;
                showToastShort("저장되지 않은 내용이 있습니다. 작성을 취소 하시겠습니까?");

                // Each first press starts its own Timer, whose thread clears the flag off the UI
                // thread.
                Timer mTimer = new Timer();
                TimerTask mTask = new TimerTask() {
                    @Override
                    public void run() {
                        mBackPressed = false;
                    }
                };
                mTimer.schedule(mTask, 3000);
            }
        } else {
            // No DrawView yet or no strokes drawn: the first press closes the screen.
            setResult(RESPONSE_RECORD_CLOSE);
            finish();
        }
    }

    /**
     * The UI part runs on the caller's thread; the capture loop and fileTransfer run on a fresh
     * single-thread executor, and the server reply reaches apiHandler. isNetworkAvailable is
     * passed on to fileTransfer unchanged.
     */
    private void fileSave(boolean isNetworkAvailable) {


        // Progress and the disabled controls stop page changes and a second save while pages are
        // being captured.
        progressDialog.show();
        progressChartLayout.setVisibility(View.VISIBLE);
        AndroidUtil.log("프로그래스 오픈 완료");

        btChartUndo.setEnabled(false);
        btChartEraser.setEnabled(false);
        btChartPen.setEnabled(false);
        btChartCancel.setEnabled(false);
        btChartPrevious.setEnabled(false);
        btChartNext.setEnabled(false);
        btChartSave.setEnabled(false);
        btChartTempSave.setEnabled(false);

        // One executor per save, shut down once its task ends or a capture fails.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {

            List<FileVO> fileVOS = new ArrayList<FileVO>();
            String b64 = "";
            // After a 20 ms pause each page is made current and captured on the UI thread, with
            // that page's image and strokes. The captures are joined with "|SEECHART|" in
            // page order; three pages give "A|SEECHART|B|SEECHART|C", where each letter is the
            // base64 of one capture. A null capture ends the save unsent.
            for (int i = 0; i < drawView.getTotalPage(); i++) {

                //페이지 이동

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
                } else {
                    // 페이지 이미지를 구분자로 이어 붙인다.
                    if(i ==0){
                        // The first page starts the string; each later page appends the separator
                        // and then its own base64.
                        b64 = AndroidUtil.bitmapToString(bitmap);
                    }else{
                        b64 += "|SEECHART|";
                        b64 += AndroidUtil.bitmapToString(bitmap);
                    }
                    // Recycled right after encoding, so only one page capture is held at a time.
                    bitmap.recycle();
                }
            }

            {
                // All pages travel in this single FileVO; fileTransfer reads only its b64.
                FileVO fvo = new FileVO();
                fvo.setB64(b64);
                fileVOS.add(fvo);
            }



            // Reset per save so the try limit counts this save alone.
            tryCount = 0;
            // Runs on the worker thread; the send hands its reply to apiHandler.
            fileTransfer(fileVOS, isNetworkAvailable);

            executorService.shutdown();
        });
    }

    /**
     * Builds one AddInfo for the whole document and sends it; each call counts one try against
     * maxTry.
     */
    private void fileTransfer(List<FileVO> files, boolean isNetworkAvailable) {
        int maxTry = 5;
        // The first call after a reset raises tryCount to 1; the sixth raises it to 6, which
        // passes 5 and closes the screen with RESPONSE_RECORD_ERROR instead of sending.
        if(++tryCount> maxTry){
            showLogD("성공횟수 초과;;;;");
            progressDialog.dismiss();
            setResult(RESPONSE_RECORD_ERROR);
            finish();
            return;
        }

        {
            // One request object holding a list with a single AddInfo.
            ImageAddInfoPO inputVO = new ImageAddInfoPO();
            ImageAddInfoPO.AddInfo info = new ImageAddInfoPO.AddInfo();
            info.setState("I");
            info.setHosCd(dataManager.getInfo("HOSPITAL_CD"));

            StringUtils.substringBefore(dataManager.getInfo("SERVER_URL"), ":");
            info.setHosImgServerPath(dataManager.getInfo("serverFolder"));

            // Pads to eight characters with zeros: "1234" becomes "00001234"; a value of eight or
            // more characters is left as is.
            info.setPtNo(StringUtils.leftPad(ptNo, 8, "0"));

            info.setFileNm(formNm);
            // Today's date as yyyyMMdd, reused below as imgDd so both fields carry the same day.
            info.setMedDd(DateUtil.getFormatString(new Date(), "yyyyMMdd"));

            // The "|SEECHART|"-joined string built by fileSave.
            info.setSaveImageString(files.get(0).getB64());
            info.setRgtCretNo("0");
            info.setImgDd(info.getMedDd());
            info.setImgSeq("0");
            // T, W and V each set a file type; any other value leaves it unset, and imgType must
            // not be null, since a switch on a null String throws NullPointerException.
            switch(imgType) {
                case "T":
                    info.setFileType("Agreement"); break;
                case "W":
                    info.setFileType("PenChart"); break;
                case "V":
                    info.setFileType("Consulting"); break;
            }
            info.setImgType(imgType);
            // The form division code repeats the form name from the extras.
            info.setImgFormDivCd(info.getFileNm());
            info.setImgPath("");
            info.setFstEdtId(dataManager.getInfo("PIN"));
            info.setFlag("0");
            // Page count as text; it equals the number of "|SEECHART|"-separated parts in the
            // image string, since fileSave captured one part per page.
            info.setImgCount(String.valueOf(drawView.getTotalPage()));


            inputVO.setImageLists(new ArrayList<>());
            inputVO.getImageLists().add(info);


            AndroidUtil.log("==================================");
            AndroidUtil.log(info);
            AndroidUtil.log("==================================");
            // Passes apiHandler so the reply reaches the add success or add error case.
            seeChartAPI.addReportImageInfo(inputVO, apiHandler);
        }
    }


    /**
     * Holder for one upload part; here only the no-arg constructor and b64 are used, while file,
     * name and nameExt stay unset.
     */
    class FileVO{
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

        public void setB64(String b64) {
            this.b64 = b64;
        }
    }

    /**
     * Handles the camera, gallery and confirm results: RESULT_OK builds or extends the pages, and
     * RESULT_CANCELED closes the screen when no page can exist yet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        showLogD("onActivityResult : " + requestCode + " : " + resultCode);

        // Result codes other than OK and CANCELED match neither branch and change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CAMERA_IMAGE:
                case REQUEST_FIRST_CAMERA_IMAGE:
                    //카메라 이미지 가져오기
                    progressDialog.show();
                    // A copy goes to the cache dir under a name from the current time;
                    // SimpleDateFormat pads "sss" seconds to three digits, so 7 seconds is written
                    // 007.
                    File saveFile = getCacheDir();
                    String fileName = new SimpleDateFormat("yyyyMMddHHmmsss", Locale.KOREA).format(new Date());

                    fileName += ".jpg";

                    File cameraImage = cameraFileViewModel.getMTemFile();

                    // With no recorded file the user is told, and after a 200 ms pause the camera
                    // opens again under the same request code.
                    if (cameraImage == null || cameraImage.getAbsolutePath() == null || StringUtils.isEmpty(cameraImage.getAbsolutePath())) {
                        AndroidUtil.toast(mContext, "촬영에 실패하였습니다. 다시 촬영해주세요.");
                        try {
                            TimeUnit.MILLISECONDS.sleep(200);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                        startCamera(requestCode);

                    } else {

                        // Decoded from the file the camera wrote through the FileProvider Uri.
                        Bitmap bitmap = BitmapFactory.decodeFile(cameraImage.getAbsolutePath());

                        int exifOrientation;
                        int exifDegree;

                        try {
                            ExifInterface exif;
                            exif = new ExifInterface(cameraImage.getAbsolutePath());
                            // The EXIF orientation becomes degrees and the bitmap is turned
                            // upright; on IOException the unrotated bitmap is kept.
                            exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            exifDegree = ImageUtils.exifOrientationToDegrees(exifOrientation);

                            bitmap = ImageUtils.rotate(bitmap, exifDegree);
                        } catch (IOException e) {
                            Log.i("hopalt", "여기 에러?? ", e);
                            e.printStackTrace();
                        }


                        //해상도에 따른 비율에 맞는 높이를 적용한다.
                        float w = bitmap.getWidth();
                        float h = bitmap.getHeight();
                        // Keeps the aspect ratio at screenWidth: a 3000 x 4000 photo with
                        // screenWidth 1200 gives scale 2.5 and height 1600; the int cast drops any
                        // fraction.
                        float scale = w / screenWidth;
                        int height = (int) (h / scale);
                        bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, height, true);
                        AndroidUtil.log("img resize height : " + bitmap.getHeight() + " width : " + bitmap.getWidth());

                        // 기종별로 상단 여백을 추가한다.
                        if(StringUtils.startsWith(Build.MODEL, Const.MODEL_DEFAULT)) {
                            {
                                //이미지 처리
                                Bitmap bgImage = Bitmap.createBitmap(screenWidth, 184, Bitmap.Config.ARGB_8888);
                                // Each branch joins a blank ARGB_8888 bitmap of screenWidth and a
                                // model-specific height with the page image; tests run top to
                                // bottom, the first matching prefix wins, and a model with no
                                // match gets no band. Gallery images skip this step.
                                bitmap = AndroidUtil.combineBitmaps(bgImage, bitmap);
                            }
                        }else if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
                            {
                                //이미지 처리
                                Bitmap bgImage = Bitmap.createBitmap(screenWidth, 213, Bitmap.Config.ARGB_8888);
                                bitmap = AndroidUtil.combineBitmaps(bgImage, bitmap);
                            }
                        }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)){
                            {
                                Bitmap bgImage = Bitmap.createBitmap(screenWidth, 160, Bitmap.Config.ARGB_8888);
                                bitmap = AndroidUtil.combineBitmaps(bgImage, bitmap);
                            }
                        }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)){
                            {
                                Bitmap bgImage = Bitmap.createBitmap(screenWidth, 160, Bitmap.Config.ARGB_8888);
                                bitmap = AndroidUtil.combineBitmaps(bgImage, bitmap);
                            }
                        }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)){
                            {
                                Bitmap bgImage = Bitmap.createBitmap(screenWidth, 160, Bitmap.Config.ARGB_8888);
                                bitmap = AndroidUtil.combineBitmaps(bgImage, bitmap);
                            }
                        }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)){
                            {
                                Bitmap bgImage = Bitmap.createBitmap(screenWidth, 180, Bitmap.Config.ARGB_8888);
                                bitmap = AndroidUtil.combineBitmaps(bgImage, bitmap);
                            }
                        }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)){
                            {
                                Bitmap bgImage = Bitmap.createBitmap(screenWidth, 180, Bitmap.Config.ARGB_8888);
                                bitmap = AndroidUtil.combineBitmaps(bgImage, bitmap);
                            }
                        }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)){
                            {
                                Bitmap bgImage = Bitmap.createBitmap(screenWidth, 200, Bitmap.Config.ARGB_8888);
                                bitmap = AndroidUtil.combineBitmaps(bgImage, bitmap);
                            }
                        }else if  (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)){
                            {
                                Bitmap bgImage = Bitmap.createBitmap(screenWidth, 180, Bitmap.Config.ARGB_8888);
                                bitmap = AndroidUtil.combineBitmaps(bgImage, bitmap);
                            }
                        }
                        AndroidUtil.log("camera -bitmap Height : " + bitmap.getHeight());

                        // The JPEG is written at quality 100 to the cache; the in-memory bitmap,
                        // not this file, becomes the page.
                        File file = new File(saveFile, fileName);
                        try {
                            if (!file.createNewFile()) {
                                showLogD("not create new cache file");
                            }
                            FileOutputStream out = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();

                        } catch (IOException e) {
                            Log.i("hopalt", "여기 에러2222222?? ", e);
                            e.printStackTrace();
                        }

                        Log.i("hopalt", "여기 왔음 ");

                        // The same bitmap object goes to imageList and, for later pages, to
                        // drawView.
                        imageList.add(bitmap);

                        progressDialog.dismiss();

                        // The first shot builds the view; a later shot is added to drawView,
                        // setNextPage is called and the counter is refreshed.
                        if (requestCode == REQUEST_FIRST_CAMERA_IMAGE) {
                            initPenSetting();
                        } else {
                            drawView.addBackBitmap(imageList.get(imageList.size()-1));
                            drawView.setNextPage();
                            btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                            drawView.setPaddingTop();
                            Toast.makeText(getApplicationContext(), "추가되었습니다.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;

                case REQUEST_GALLERY_IMAGE:
                case REQUEST_FIRST_GALLERY_IMAGE:
                    // Shown before decoding; each exit path below dismisses it.
                    progressDialog.show();
                    //갤러리에서 이미지 가져오기.
                    Uri uri = data.getData();

                    AndroidUtil.log("-------------------");
                    AndroidUtil.log(uri.toString());
                    AndroidUtil.log("-------------------");

                    // The picked content Uri is read through the content resolver, which every
                    // picker's provider serves, whether or not it has a file path.
                    Bitmap bitmap = null;
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        Log.i("hopalt", "이미지 읽기 실패", e);
                    }
                    if (bitmap == null) {
                        progressDialog.dismiss();
                        showToastShort("이미지를 읽을 수 없습니다.");
                        break;
                    }
                    // decodeStream returns an immutable bitmap by default; the copy is mutable and
                    // in ARGB_8888.
                    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                    int exifOrientation2;
                    int exifDegree2;

                    // The first stream was consumed by decoding, so the Uri is opened again to
                    // read the EXIF data.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        ExifInterface exif;
                        exif = new ExifInterface(in);
                        exifOrientation2 = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        exifDegree2 = ImageUtils.exifOrientationToDegrees(exifOrientation2);

                        bitmap = ImageUtils.rotate(bitmap, exifDegree2);
                    } catch (IOException e) {
                        Log.i("hopalt", "여기 에러?? ", e);
                        e.printStackTrace();
                    }


                    // Same width-fitting arithmetic as the camera path, without the model band.
                    float w = bitmap.getWidth();
                    float h = bitmap.getHeight();
                    float scale = w / screenWidth;
                    int height = (int) (h / scale);
                    bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, height, true);

                    imageList.add(bitmap);

                    // The first pick dismisses progress before initPenSetting builds the view;
                    // later picks append the way the camera path does.
                    if (requestCode == REQUEST_FIRST_GALLERY_IMAGE) {
                        progressDialog.dismiss();
                        initPenSetting();
                    } else {
                        drawView.addBackBitmap(imageList.get(imageList.size()-1));
                        drawView.setNextPage();
                        btChartChartPage.setText(String.format(Locale.KOREAN, "%d/%d", drawView.getCurrentPage(), imageList.size()));
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "추가되었습니다.", Toast.LENGTH_LONG).show();

                    }

                    break;

                case REQUEST_RECORD_SUCCESS_VIEW_CONFIRM:

                    //레코드 코드가 세팅리턴해서 보낸다.
                    Intent resultIntent = new Intent();
                    // recordSeq is added only when a positive value was recorded; otherwise the
                    // intent goes back without it.
                    if(resultRecordSeq > 0 ) {
                        resultIntent.putExtra("recordSeq", resultRecordSeq);
                    }
                    setResult(RESPONSE_RECORD_VIEW, resultIntent);
                    finish();

                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Cancelling a FIRST request closes the screen, as no page exists to draw on; a
            // cancelled later camera shot only logs, and a cancelled later gallery pick matches no
            // case and leaves the screen as it was.
            switch (requestCode) {
                case REQUEST_RECORD_SUCCESS_VIEW_CONFIRM:
                    setResult(RESPONSE_RECORD_CLOSE);
                    finish();
                    break;
                case REQUEST_CAMERA_IMAGE:
                    AndroidUtil.log("캬슈");
                    break;
                case REQUEST_FIRST_CAMERA_IMAGE:
                case REQUEST_FIRST_GALLERY_IMAGE:
                    AndroidUtil.log("처음 카메라 취소");
                    setResult(RESPONSE_RECORD_CLOSE);
                    finish();
                    break;
            }
        }
    }

    private void printB0001PatientInfo(PatientInfoRO patientinfoRO) {

    }

    @Override
    protected void onDestoryChild() {

    }
}

/*
 * Builds the login screen of an Android app: it checks Google Play for an immediate update,
 * pre-fills a stored PIN, and signs in automatically when a PIN, a server URL and the auto-login
 * flag are all present. login() sends the hospital code to SeeChartAPI and matches the typed ID
 * against the returned user list in a Handler; on a match it stores a quick-menu choice, the
 * auto-login flag and the PIN, then opens WebViewActivity. Two dialogs write the server URL,
 * hospital code, history size and switch settings into the "DOCUSIGN" preferences, which login()
 * and the startup checks read.
 */
package com.zenlevio.seegene.seechart.seesign;

import static com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.zenlevio.seegene.seechart.seesign.api.ro.UserListRO;
import com.zenlevio.seegene.seechart.seesign.api.service.ApiConst;
import com.zenlevio.seegene.seechart.seesign.api.service.SeeChartAPI;
import com.zenlevio.seegene.seechart.seesign.base.BaseHttpActivity;
import com.zenlevio.seegene.seechart.seesign.commons.Const;
import com.zenlevio.seegene.seechart.seesign.util.AndroidUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;

public class LoginActivity extends BaseHttpActivity {
    private Button btLogin;
    private Button btPreferences;
    private Button btRemote;
    private EditText etIpin;
    private Button btReq;
    private Button btPreferencesHoscd;

    /**
     * Assigned in onCreateChild after the startup popup but before any listener or API reply can
     * run; the remote-button listener and the login Handler's toasts use it.
     */
    private Context context;

    /**
     * Replaced with a new instance on every login() call, together with apiHandler.
     */
    private SeeChartAPI seeChartAPI;
    private Handler apiHandler;

    /**
     * Window in milliseconds within which a second back press leaves the screen; onBackPressed
     * compares against it inclusively.
     */
    private final long FINISH_INTERVAL_TIME = 2000;

    private String LOG_TAG = "hopalt";

    /**
     * Time of the last back press that did not close the screen; starting at 0 means the first
     * press always falls outside the window.
     */
    private long backPressedTime = 0;

    private String absolutePath;

    private String mSerialNumber = "";

    private final int REQUEST_READ_PHONE_STATE = 201;

    @Override
    protected void onCreateChild() {
        setContentView(R.layout.activity_login);

        etIpin = findViewById(R.id.etIpin);
        btLogin = findViewById(R.id.btLogin);

        btPreferences = findViewById(R.id.btPreferences);
        btPreferencesHoscd = findViewById(R.id.btPreferencesHoscd);

        btRemote = findViewById(R.id.btRemote);

        // 고유번호: the device id shown by a long press on btPreferences
        mSerialNumber = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // AtomicBoolean is used as a mutable holder that the Play update lambdas below can read,
        // since captured locals must be effectively final.
        final AtomicBoolean hasAutoLogin = new AtomicBoolean(false);

        final AtomicBoolean hasPin = new AtomicBoolean(false);
        final AtomicBoolean hasServerUrl = new AtomicBoolean(false);

        // A stored PIN is copied into the input field because login() reads the field, not the
        // stored value.
        if(dataManager.getInfo("PIN").length() != 0) {
            etIpin.setText(dataManager.getInfo("PIN"));
            hasPin.set(true);
        }

        // The same preferences object and editor are shared by both settings dialogs and the
        // startup check.
        final SharedPreferences preferences = getSharedPreferences("DOCUSIGN", MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();

        // With no server URL the settings dialog opens at once, but hasServerUrl stays false for
        // this creation even if the user saves a URL, so auto-login cannot run until the activity
        // is created again.
        if (StringUtils.isEmpty(preferences.getString("SERVER_URL", ""))) {
            showPreferencePopup(preferences, editor);
        } else {
            hasServerUrl.set(true);
        }

        clearCache();

        context = this;

        // Read before the update check returns, so the listeners below see the flag as it was at
        // creation.
        hasAutoLogin.set(dataManager.getAutoLogin());

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

        // The update check finishes asynchronously; an available update that allows IMMEDIATE
        // sends the user to the store listing and finishes this screen without logging in,
        // otherwise auto-login runs only if all three flags are true.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                AndroidUtil.log("업데이트 가능?");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
                finish();
            } else if (hasPin.get() && hasServerUrl.get() && hasAutoLogin.get()) {
                try {
                    login();
                } catch (Exception e) {
                    showLogD("로그인 실패");
                }
            }
        }).addOnFailureListener(e -> {
            // A failed update check falls back to the same auto-login rule, so an unreachable
            // update service does not block sign-in.
            if (hasPin.get() && hasServerUrl.get() && hasAutoLogin.get()) {
                try {
                    login();
                } catch (Exception e1) {
                    showLogD("로그인 실패");
                }
            }
        });

        btPreferences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreferencePopup(preferences, editor);
            }
        });

        btPreferencesHoscd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHospitalCdPopup(preferences, editor);
            }
        });

        // A long press shows the value read from Settings.Secure.ANDROID_ID instead of opening the
        // server dialog.
        btPreferences.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                AlertDialog.Builder dialog_webview = new AlertDialog.Builder(LoginActivity.this);
                dialog_webview.setTitle("고유번호");
                dialog_webview.setMessage(mSerialNumber);
                dialog_webview.setCancelable(true);
                dialog_webview.show();
                return true;
            }
        });

        btRemote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String packageName = "";

                // The helper app's package is chosen by device model: models starting with
                // Const.MODEL_L_M10_3 get one package name, every other model gets the other.
                if(StringUtils.startsWith(Build.MODEL, Const.MODEL_L_M10_3))
                    packageName = "com.midassoft.ezmobileandroid";
                else
                    packageName = "com.midassoft.ezmobilesamsung1";

                // If the package is installed its launcher intent is started in a new task;
                // otherwise the store page for that package name is opened.
                if(AndroidUtil.checkPackage(context, packageName)) {

                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(launchIntent);
                } else {
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    startActivity(goToMarket);
                }

            }
        });

        // The title's top margin is set from the first model prefix in the chain that matches
        // Build.MODEL, in pixels; a model matching none of the prefixes keeps the margin from the
        // layout file.
        final ImageView seesignTitle = findViewById(R.id.iv_seesign_title);

        // 기기 모델별 타이틀 위치 조정
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) {
            ((ConstraintLayout.LayoutParams) seesignTitle.getLayoutParams()).topMargin = 300;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) {
            ((ConstraintLayout.LayoutParams) seesignTitle.getLayoutParams()).topMargin = 300;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) {
            ((ConstraintLayout.LayoutParams) seesignTitle.getLayoutParams()).topMargin = 280;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) {
            ((ConstraintLayout.LayoutParams) seesignTitle.getLayoutParams()).topMargin = 350;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) {
            ((ConstraintLayout.LayoutParams) seesignTitle.getLayoutParams()).topMargin = 350;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            ((ConstraintLayout.LayoutParams) seesignTitle.getLayoutParams()).topMargin = 300;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
            ((ConstraintLayout.LayoutParams) seesignTitle.getLayoutParams()).topMargin = 300;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
            ((ConstraintLayout.LayoutParams) seesignTitle.getLayoutParams()).topMargin = 270;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_DEFAULT)) {
            ((ConstraintLayout.LayoutParams) seesignTitle.getLayoutParams()).topMargin = 240;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_M10_3)) {
            ((ConstraintLayout.LayoutParams) seesignTitle.getLayoutParams()).topMargin = 240;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
            ((ConstraintLayout.LayoutParams) seesignTitle.getLayoutParams()).topMargin = 350;
        }

        // Runs after all listeners are set up, so a permission prompt does not delay their
        // registration.
        checkSelfPermission();

    }

    /**
     * Collects missing permissions into a space-separated string; from API 33 (TIRAMISU) on
     * nothing is added, so no request is made there.
     */
    public void checkSelfPermission() {

        String temp = "";

        //파일 읽기 권한 확인 (API 33 이상은 요청하지 않음)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){

        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                temp += android.Manifest.permission.READ_EXTERNAL_STORAGE + " ";
            }
        }

        // Only a non-empty list is requested; the string is trimmed and split on spaces, so one
        // missing permission becomes a one-element array.
        if (TextUtils.isEmpty(temp) == false) {
            // 권한 요청
            AndroidUtil.log("---------------");
            AndroidUtil.log("권한 확인 : " + temp);
            AndroidUtil.log("---------------");
            ActivityCompat.requestPermissions(this, temp.trim().split(" "), 201);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == 201 && grantResults.length > 0) {
        }
    }


    /**
     * Reads the PIN from the input field; only an exactly empty string is rejected, so a field
     * holding only spaces still sends a request.
     */
    public void login() {
        final String pin = etIpin.getText().toString();
        if (pin.equals("")) {
            showToastShort(getString(R.string.et_i_pin));
        } else {

            // Typing the special PIN in any letter case, with surrounding spaces allowed, replaces
            // the field text with "doctor" and commits a server URL and hospital code 9999 before
            // the request; the reply is then matched against "doctor", because the handler rereads
            // the field.
            if (pin.trim().toUpperCase().equals("seesignTest".toUpperCase())) {

                SharedPreferences sf = getSharedPreferences("DOCUSIGN", MODE_PRIVATE);

                etIpin.setText("doctor");

                SharedPreferences.Editor editor = sf.edit();
                editor.putString("SERVER_URL", "test-server.example");
                editor.putString("HOSPITAL_CD", "9999");

                editor.commit();
            }

            seeChartAPI = new SeeChartAPI(this);

            // Bound to the looper of the calling thread, so replies are handled on that thread; a
            // new handler is created for each login attempt.
            apiHandler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);

                    switch (msg.what) {
                        case ApiConst.USER_LIST_SUCCESS:
                            UserListRO result = (UserListRO) msg.obj;
                            // The ID is taken from the field again when the reply arrives, passed
                            // through AndroidUtil.spaceRemove and uppercased, so matching ignores
                            // case: typing "k01" matches a server user "K01".
                            String inputId = AndroidUtil.spaceRemove(etIpin.getText().toString()).toUpperCase();
                            AndroidUtil.log("서버 결과 : " + result.getInfos().size());
                            result.getInfos().forEach(i -> AndroidUtil.log(" server user Id " + i.getUserId()));
                            // When no user matches, a toast is shown and the handler returns
                            // before anything is stored, so the auto-login flag and PIN stay as
                            // they were.
                            long target = result.getInfos().stream().filter(p -> p.getUserId().toUpperCase().equals(inputId)).count();
                            if (target == 0) {
                                AndroidUtil.toast(context, "ID 를 확인해 주세요.");
                                return;
                            }

                            // get() finds a user here because the count above was nonzero; with
                            // duplicate IDs the first in server order is used.
                            UserListRO.UserInfo user = result.getInfos().stream().filter(p -> p.getUserId().toUpperCase().equals(inputId)).findFirst().get();

                            List<String> filterUserList = new ArrayList<>(Arrays.asList("K01", "K02"));

                            // The quick menu is picked by the first rule that holds, in this
                            // order: hospital 1616 with ID K01 or K02, then job division D, then
                            // skin-care flag Y, else the general menu; a 1616 user K01 with job
                            // code D gets QUICK_MJ.
                            if (user.getHosCd().equals("1616") && filterUserList.contains(user.getUserId().toUpperCase())) {
                                // 의료기관코드 1616 의 K01, K02 아이디 전용 메뉴
                                dataManager.setInfo("QUICK_MENU", Const.QUICK_MJ);
                            } else if (user.getJobDivCd().equals("D")) {
                                // 직무 구분 코드가 D 인 경우
                                dataManager.setInfo("QUICK_MENU", Const.QUICK_CHART);
                            } else if (StringUtils.isNotEmpty(user.getSkinCareYn()) && user.getSkinCareYn().equals("Y")) {
                                // 피부관리 사용자
                                dataManager.setInfo("QUICK_MENU", Const.QUICK_CONST);
                            } else {
                                // 일반 페이지
                                dataManager.setInfo("QUICK_MENU", Const.QUICK_AGENC);
                            }
                            // Storing the auto-login flag and the normalized ID lets the next
                            // onCreateChild pre-fill the PIN and sign in without a tap, provided a
                            // server URL is set.
                            dataManager.setAutoLogin(true);
                            dataManager.setInfo("PIN", inputId);
                            startActivity(WebViewActivity.class);
                            finish();
                            break;
                        case ApiConst.USER_LIST_ERROR:
                            AndroidUtil.toast(context, (String) msg.obj);
                            break;
                    }
                }
            };

            // The hospital code is read through dataManager; the reply comes back to apiHandler as
            // USER_LIST_SUCCESS with a UserListRO or USER_LIST_ERROR with a message string.
            seeChartAPI.selectUserInfoRequest(dataManager.getInfo("HOSPITAL_CD"), apiHandler);

        }
    }

    /**
     * Shows a one-field dialog pre-filled with the saved server URL; cancelling leaves the stored
     * value unchanged.
     */
    private void showPreferencePopup(final SharedPreferences preferences, final SharedPreferences.Editor editor) {
        showToastLong("서버 IP 정보를 입력해 주세요.");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(R.string.preference_desc);

        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);

        final String prevValue = preferences.getString("SERVER_URL", "");
        input.setHint("192.168.0.2");
        input.setText(prevValue);
        alertDialog.setView(input);
        alertDialog.setPositiveButton(R.string.bt_confirm,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (input.getText().toString().length() < 10) {
                            showToastLong("IP 정보를 입력하세요");
                        } else {
                            final String input_text = input.getText().toString();
                            editor.putString("SERVER_URL", input_text);
                            editor.commit();
                        }
                    }
                }
        );

        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * 의료기관코드, 과거 기록 조회 수, 이미지 화질, 시작 화면 설정
     */
    private void showHospitalCdPopup(final SharedPreferences preferences, final SharedPreferences.Editor editor) {
        showToastLong("의료기관코드를 입력해 주세요.");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("의료기관코드를 입력해 주세요.");

        // 의료기관 코드
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView hospitalCdTitle = new TextView(this);
        hospitalCdTitle.setText("의료기관 코드");
        hospitalCdTitle.setTextColor(Color.WHITE);
        hospitalCdTitle.setTextSize(20f);
        layout.addView(hospitalCdTitle);

        // Pre-filled from the stored hospital code, or empty when none is saved.
        final EditText hospitalCd = new EditText(this);
        hospitalCd.setInputType(InputType.TYPE_CLASS_NUMBER);
        final String hospitalCdPrevValue = preferences.getString("HOSPITAL_CD", "");
        hospitalCd.setText(hospitalCdPrevValue);
        layout.addView(hospitalCd);

        // 과거 기록 조회 수
        TextView historySizeTitle = new TextView(this);
        historySizeTitle.setText("과거 기록 조회 수");
        historySizeTitle.setTextColor(Color.WHITE);
        historySizeTitle.setTextSize(20f);
        historySizeTitle.setPadding(0, 10, 0, 0);
        layout.addView(historySizeTitle);

        final EditText historySize = new EditText(this);
        historySize.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The history count defaults to "3" when nothing is stored; both switches below default to
        // off.
        final String historySizePrevValue = preferences.getString("HISTORY_SIZE", "3");
        historySize.setText(historySizePrevValue);
        layout.addView(historySize);

        // 이미지 화질
        final Switch imageQuality = new Switch(this);
        imageQuality.setTextColor(Color.WHITE);
        imageQuality.setTextSize(20f);
        imageQuality.setPadding(0, 10, 0, 0);
        final boolean imageQualityPrevValue = preferences.getBoolean("IMAGE_QUALITY", false);
        imageQuality.setChecked(imageQualityPrevValue);
        // Set switch text
        imageQuality.setShowText(true);
        imageQuality.setText("이미지 화질");
        imageQuality.setTextOn("고화질");
        imageQuality.setTextOff("저화질");
        // Set switch track and thumb
        imageQuality.setTrackResource(R.drawable.setting_switch_track);
        imageQuality.setThumbResource(R.drawable.setting_switch_thumb);
        layout.addView(imageQuality);

        // 시작 화면
        final Switch startToday = new Switch(this);
        startToday.setTextColor(Color.WHITE);
        startToday.setTextSize(20f);
        startToday.setPadding(0, 10, 0, 0);
        final boolean startTodayPrevValue = preferences.getBoolean("START_TODAY", false);
        startToday.setChecked(startTodayPrevValue);
        // Set switch text
        startToday.setShowText(true);
        startToday.setText("시작 화면");
        startToday.setTextOn("오늘");
        startToday.setTextOff("전체환자");
        // Set switch track and thumb
        startToday.setTrackResource(R.drawable.setting_switch_track);
        startToday.setThumbResource(R.drawable.setting_switch_thumb);
        layout.addView(startToday);

        alertDialog.setView(layout);

        alertDialog.setPositiveButton(R.string.bt_confirm,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The code must have at least 4 characters and only digits: "123" fails
                        // the length check and "12a4" fails the digit check, and in both cases
                        // nothing in the dialog is saved.
                        if (hospitalCd.getText().toString().length() < 4) {
                            showToastLong("의료기관코드는 4자리 이상입니다.");
                        } else if (!StringUtils.isNumeric(hospitalCd.getText().toString())) {
                            showToastLong("의료기관코드는 숫자만 입력 가능합니다.");
                        } else {
                            // The hospital code is committed on its own before the history size is
                            // checked, so it is kept even if the rest of the form is rejected.
                            editor.putString("HOSPITAL_CD", hospitalCd.getText().toString());
                            editor.commit();

                            // 과거 조회 기록 수
                            if(!StringUtils.isNumeric(historySize.getText().toString()))
                            {
                                showToastLong("과거 기록 조회 수는 숫자만 입력 가능합니다.");
                            } else {
                                // Reached only when the history size is all digits;
                                // StringUtils.isNumeric returns false for an empty string, so an
                                // empty field saves neither the size nor the two switch states.
                                editor.putString("HISTORY_SIZE", historySize.getText().toString());

                                // 이미지 화질
                                editor.putBoolean("IMAGE_QUALITY", imageQuality.isChecked());

                                // 시작 화면
                                editor.putBoolean("START_TODAY", startToday.isChecked());

                                // The size and both switch states are committed together in this
                                // second commit.
                                editor.commit();
                            }

                        }
                    }
                }
        );

        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    @Override
    protected void httpResultHandler(Message result) {

    }

    @Override
    protected void onDestoryChild() {

    }


    /**
     * Dispatches by view id; only btLogin starts login(), and any other id is ignored.
     */
    @Override
    public void onClickListener(View v) {

        if (v.getId() == R.id.btLogin) {
            login();
        }

    }

    @Override
    public void onBackPressed() {
        long tempTime = System.currentTimeMillis();

        long intervalTime = tempTime - backPressedTime;

        // Two presses within 2000 ms, inclusive, close the screen: a press at t+1500 after one at
        // t exits, while one at t+2500 restarts the window and shows the toast again; a negative
        // interval, such as after a clock change, also restarts it.
        if (0 <= intervalTime && FINISH_INTERVAL_TIME >= intervalTime) {
            super.onBackPressed();
        } else {
            // Only presses that do not exit update the stored time, so each new window starts from
            // the last warning press.
            backPressedTime = tempTime;
            showToastShort("뒤로 버튼 한번 더 누르시면 종료됩니다.");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

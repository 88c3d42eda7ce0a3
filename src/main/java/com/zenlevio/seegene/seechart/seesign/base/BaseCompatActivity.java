/*
 * Base for AppCompat screens: onCreate sets a titleless, sensor-driven portrait window, makes a
 * DataManager and then calls the subclass's onCreateChild, and onDestroy ends in onDestoryChild.
 * Alongside helpers for launching screens by class, toasts, a confirm-only alert and a timestamp,
 * capturePage lets a background task switch a DrawView page and capture it on the UI thread while
 * that task waits for the bitmap. Storage and camera permission checks call the listener straight
 * away when the permission is held; otherwise they park it in one shared field until
 * onRequestPermissionsResult reports a grant.
 */
package com.zenlevio.seegene.seechart.seesign.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenlevio.seegene.seechart.seesign.R;
import com.zenlevio.seegene.seechart.seesign.commons.DataManager;
import com.zenlevio.seegene.seechart.seesign.commons.DrawView;
import com.zenlevio.seegene.seechart.seesign.listener.PermissionCheckedListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * 베이스 액티비티 액션바 미지원
 */
public abstract class BaseCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );

        // Called before onCreateChild so the feature is requested before the subclass can add any
        // content to the window.
        requestWindowFeature( Window.FEATURE_NO_TITLE );

        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // Ready before onCreateChild runs, so subclasses can use dataManager from their first
        // setup line.
        dataManager = new DataManager( this );

        onCreateChild();
    }

    protected DataManager dataManager = null;

    @Override
    protected void onDestroy() {
        // Subclass cleanup in onDestoryChild runs only after the framework's own onDestroy.
        super.onDestroy();

        onDestoryChild();
    }

    protected abstract void onDestoryChild();

    public abstract void onClickListener (View v);

    /* create */
    protected abstract void onCreateChild();

    /* start activity */
    protected void startActivity(Class<?> cls) {
        // A failed launch, for example an activity that is not declared, is logged and swallowed,
        // and the current screen stays up.
        try {
            startActivity(new Intent(this, cls));
        } catch (Exception e) {
            showLogD("화면이동 실패");
        }
    }

    /* start activity for result */
    protected void startActivityForResult(Class<?> cls, int code) {
        // No exception handling here; the result arrives in onActivityResult under the given
        // request code.
        startActivityForResult(new Intent(this, cls), code);
    }

    /**
     * For a save running on a worker thread: shows the page on the UI thread, captures it there and
     * hands the capture back, or null when it fails.
     */
    protected Bitmap capturePage(DrawView drawView, int page) {
        // Both steps sit in one task so the page switch and the capture run back to back on the UI
        // thread, where view work has to happen.
        FutureTask<Bitmap> capture = new FutureTask<>(() -> {
            drawView.setCurrentPage(page);
            return drawView.getCaptureCurrentview();
        });
        // From a worker thread this posts the task; on the UI thread itself runOnUiThread runs it
        // right away, so the get below never waits on its own thread.
        runOnUiThread(capture);
        try {
            // get blocks the caller until the UI thread has run the task. An exception from the
            // capture arrives wrapped in ExecutionException and, like an interrupt while waiting,
            // yields null, so callers must handle a null bitmap.
            return capture.get();
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
    }

    /* toast short */
    protected void showToastShort(String context) {
        Toast.makeText(this, context, Toast.LENGTH_SHORT).show();
    }

    /* toast long */
    protected void showToastLong(String context) {
        Toast.makeText(this, context, Toast.LENGTH_LONG).show();
    }

    /* 로그 */
    protected void showLogD( String s ) {
        Log.d( "hopalt", s );
    }

    /* alert default */
    protected void showAlertDialogDefault ( int id, DialogInterface.OnClickListener listener ) {
        AlertDialog.Builder builder = new AlertDialog.Builder( this );
        builder.setMessage( id );

        // A null listener gives a confirm button that only dismisses; otherwise the given listener
        // handles the confirm tap.
        if ( listener == null ) {
            builder.setPositiveButton( R.string.bt_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            } );
        } else {
            builder.setPositiveButton( R.string.bt_confirm, listener );
        }
        // Back press and outside touches cannot close this alert; only the confirm button can.
        builder.setCancelable( false );
        builder.show();
    }

    /**
     * Returns formatted local time in the default time zone. A
     * fresh SimpleDateFormat per call avoids sharing a formatter that is not thread-safe.
     */
    protected String getCurrentTime(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
        // 출력 형식 - yyyy-MM-dd HH:mm:ss
        return simpleDateFormat.format(new Date());
    }


    /**
     * 권한 요청 코드
     */
    private final int REQUEST_READ_EXTERNAL_STORAGE = 202;
    /**
     * The codes only need to be distinct so the result callback can match each answer to its
     * request.
     */
    private final int REQUEST_CAMERA = 203;
    /**
     * Shared by both checks: starting a new check overwrites any listener still waiting, so only
     * the latest caller is notified.
     */
    private PermissionCheckedListener permissionCheckedListener = null;
    /**
     * Granted already: the listener runs synchronously. When a rationale should be shown, an
     * explanation dialog goes first and the request is sent only on yes; otherwise the system
     * prompt appears directly. If the user denies, the listener is not called.
     */
    public void checkStoragePermission( PermissionCheckedListener listener ) {
        int readStoragePermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if ( readStoragePermissionCheck != PackageManager.PERMISSION_GRANTED ) {
            if ( ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ) {

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                // Dismissing this explanation without tapping yes sends no request at all, leaving
                // the stored listener uncalled.
                dlg.setCancelable(true);
                dlg.setTitle("권한요청");
                dlg.setMessage("도큐사인앱이 폴더로 접근권한을 요청합니다.");

                dlg.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // 실제 퍼미션 체크 요청 다이얼로그 띄움
                        ActivityCompat.requestPermissions( BaseCompatActivity.this, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_READ_EXTERNAL_STORAGE);
                    }
                });

                dlg.create().show();
                permissionCheckedListener = listener;

            } else { // 초기 권한 요청 시

                // 실제 퍼미션 체크 요청 다이얼로그 띄움
                ActivityCompat.requestPermissions( BaseCompatActivity.this, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_READ_EXTERNAL_STORAGE);
                permissionCheckedListener = listener;
            }
            return;
        } else {
            listener.permissionChecked();
            return;
        }
    }


    public void checkCameraPermission( PermissionCheckedListener listener ) {
        int cameraPermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if ( cameraPermissionCheck != PackageManager.PERMISSION_GRANTED ) {
            if ( ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ) {

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                dlg.setCancelable(true);
                dlg.setTitle("권한요청");
                dlg.setMessage("도큐사인앱이 카메라 접근권한을 요청 합니다.");

                dlg.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // 실제 퍼미션 체크 요청 다이얼로그 띄움
                        ActivityCompat.requestPermissions( BaseCompatActivity.this, new String[]{ Manifest.permission.CAMERA }, REQUEST_CAMERA);
                    }
                });

                dlg.create().show();
                permissionCheckedListener = listener;

            } else { // 초기 권한 요청 시

                // 실제 퍼미션 체크 요청 다이얼로그 띄움
                ActivityCompat.requestPermissions( BaseCompatActivity.this, new String[]{ Manifest.permission.CAMERA }, REQUEST_CAMERA);
                permissionCheckedListener = listener;
            }
            return;
        } else {
            listener.permissionChecked();
            return;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Lets the AppCompat base class deliver the result to its own handlers, such as fragments,
        // before the checks below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 요청 받은 권한이 무엇인지 구분한다.
        switch ( requestCode ) {
            // Each request asks for one permission, so only the first grant result matters; an
            // empty array from an interrupted request is treated as not granted.
            case REQUEST_READ_EXTERNAL_STORAGE: {
                // 권한 요청이 승인 된 경우
                if ( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED ) {
                    if( permissionCheckedListener != null ) {
                        permissionCheckedListener.permissionChecked();
                    }
                }
                break;
            } case REQUEST_CAMERA: {
                if ( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED ) {
                    if( permissionCheckedListener != null ) {
                        permissionCheckedListener.permissionChecked();
                    }
                }
                break;
            }
        }
    }


}

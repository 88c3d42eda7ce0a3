/*
 * Base for plain Activity screens: onCreate gives a titleless, sensor-driven portrait window,
 * creates a DataManager and then hands control to the subclass through onCreateChild, and
 * onDestroy likewise ends in onDestoryChild. Helpers cover launching screens by class, toasts, a
 * confirm-only alert, a timestamp and wiping the contents of the app's cache and files folders.
 * The storage and camera checks either call the listener at once when the permission is already
 * held, or store it in one shared field and ask the system, after which onRequestPermissionsResult
 * calls it back only if the grant comes through.
 */
package com.zenlevio.seegene.seechart.seesign.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenlevio.seegene.seechart.seesign.R;
import com.zenlevio.seegene.seechart.seesign.commons.DataManager;
import com.zenlevio.seegene.seechart.seesign.listener.PermissionCheckedListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// A window feature has to be requested before any content is added to the window, which is
		// why this runs before onCreateChild hands control to the subclass.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

		// Created before onCreateChild so subclass setup code can already use dataManager; each
		// activity instance gets its own, built with this activity as context.
		dataManager = new DataManager(this);

		onCreateChild();
	}

	/**
	 * The null initializer runs at construction, before onCreate, so it never wipes the instance
	 * assigned there.
	 */
	protected DataManager dataManager = null;

	@Override
	protected void onDestroy() {
		// The framework teardown runs first, and subclass cleanup in onDestoryChild follows it.
		super.onDestroy();

		onDestoryChild();
	}

	protected abstract void onDestoryChild();

	public abstract void onClickListener(View v);

	/* create */
	protected abstract void onCreateChild();

	/* start activity */
	protected void startActivity(Class<?> cls) {
		// A failure to start, such as ActivityNotFoundException for an activity missing from the
		// manifest, is only logged, so the caller stays on the current screen instead of crashing.
		try {
			startActivity(new Intent(this, cls));
		} catch (Exception e) {
			showLogD("화면이동 실패");
		}
	}

	/* start activity for result */
	protected void startActivityForResult(Class<?> cls, int code) {
		// Unlike startActivity(Class), this does not catch failures; the outcome comes back
		// through onActivityResult with the given code.
		startActivityForResult(new Intent(this, cls), code);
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
	protected void showLogD(String s) {
		Log.d("hopalt", s);
	}

	/* alert default */
	protected void showAlertDialogDefault(int id,
			DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(id);

		// With no listener, the confirm button only dismisses the dialog; a supplied listener is
		// called on confirm instead.
		if (listener == null) {
			builder.setPositiveButton(R.string.bt_confirm,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
		} else {
			builder.setPositiveButton(R.string.bt_confirm, listener);
		}
		// Not cancelable, so a back press or an outside tap cannot close it; the confirm button is
		// the only way out.
		builder.setCancelable(false);
		builder.show();
	}

    /**
     * Returns the current time as text in "yyyy-MM-dd HH:mm:ss" form in the device's default time
     * zone. A new formatter is made per call because SimpleDateFormat is not thread-safe.
     */
    protected String getCurrentTime(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
        // 출력 형식 - yyyy-MM-dd HH:mm:ss
        return simpleDateFormat.format(new Date());
    }

    /**
     * Deletes everything in the cache and files folders.
     */
    public void clearCache() {
        // Only the contents are removed; the cache and files directories themselves stay.
        // Subdirectories go through deleteDir because File.delete fails on a non-empty directory.
        File[] files = getCacheDir().listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            } else {
                deleteFile(file);
            }
        }

        files = getFilesDir().listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            } else {
                deleteFile(file);
            }
        }
    }

    /**
     * Works depth-first, emptying each subdirectory by recursion before deleting path itself. The
     * results of delete are ignored, so anything that cannot be removed is left behind without
     * notice.
     */
    private void deleteDir(File path) {
        File[] files = path.listFiles();

        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            } else {
                deleteFile(file);
            }
        }

        path.delete();
    }

    private void deleteFile(File file) {
        file.delete();
    }

    /**
     * 권한 요청 코드
     */
    private final int REQUEST_READ_EXTERNAL_STORAGE = 202;
    /**
     * The two request codes only need to differ from each other so onRequestPermissionsResult can
     * tell which request is being answered.
     */
    private final int REQUEST_CAMERA = 203;
    /**
     * One slot is shared by the storage and camera checks, so a later check replaces a listener
     * that is still waiting, and only the most recent caller is notified.
     */
    private PermissionCheckedListener permissionCheckedListener = null;
    /**
     * If the permission is already granted, the listener is called synchronously before returning.
     * If the system says a rationale should be shown, a dialog explains first and the request goes
     * out only when the user taps yes; otherwise the system prompt opens at once. A denial never
     * reaches the listener.
     */
    public void checkStoragePermission( PermissionCheckedListener listener ) {
        int readStoragePermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if ( readStoragePermissionCheck != PackageManager.PERMISSION_GRANTED ) {
            if ( ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ) {

                AlertDialog.Builder dlg = new AlertDialog.Builder(this);
                // The dialog is cancelable, so dismissing it without tapping yes sends no request,
                // and the stored listener is never called.
                dlg.setCancelable(true);
                dlg.setTitle("권한요청");
                dlg.setMessage("도큐사인앱이 폴더로 접근권한을 요청합니다.");
                dlg.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 실제 퍼미션 체크 요청 다이얼로그 띄움
                        ActivityCompat.requestPermissions( BaseActivity.this, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_READ_EXTERNAL_STORAGE);
                    }
                });
                dlg.create().show();
                permissionCheckedListener = listener;

            } else { // 초기 권한 요청 시
                // 실제 퍼미션 체크 요청 다이얼로그 띄움
                ActivityCompat.requestPermissions( BaseActivity.this, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_READ_EXTERNAL_STORAGE);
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
                        ActivityCompat.requestPermissions( BaseActivity.this, new String[]{ Manifest.permission.CAMERA }, REQUEST_CAMERA);
                    }
                });
                dlg.create().show();
                permissionCheckedListener = listener;

            } else { // 초기 권한 요청 시
                // 실제 퍼미션 체크 요청 다이얼로그 띄움
                ActivityCompat.requestPermissions( BaseActivity.this, new String[]{ Manifest.permission.CAMERA }, REQUEST_CAMERA);
                permissionCheckedListener = listener;
            }
            return;
        } else {
            listener.permissionChecked();
            return;
        }
    }


    /**
     * Only grantResults[0] is checked because each request asks for a single permission; an empty
     * array, which comes from an interrupted request, counts as not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // 요청 받은 권한이 무엇인지 구분한다.
        switch ( requestCode ) {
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

package com.zenlevio.seegene.seechart.seesign;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenlevio.seegene.seechart.seesign.api.ro.ImageInfoRO;
import com.zenlevio.seegene.seechart.seesign.api.service.ApiConst;
import com.zenlevio.seegene.seechart.seesign.api.service.SeeChartAPI;
import com.zenlevio.seegene.seechart.seesign.util.AndroidUtil;

/**
 * A form of the chart server (ptNo, formCd, imgType): its pages come from selectReportImageInfo,
 * the user writes on them and they are saved for the patient as ScanChartWriteActivity saves.
 */
public class ImageChartWriteActivity extends ScanChartWriteActivity {

    @Override
    protected void loadPages() {
        new SeeChartAPI(this).selectReportImageInfo(dataManager.getInfo("HOSPITAL_CD"), formCd, new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                ImageInfoRO form = msg.what == ApiConst.IMAGE_REPORT_INFO_SUCCESS ? (ImageInfoRO) msg.obj : null;
                if (form != null && form.getImageLists() != null && !form.getImageLists().isEmpty()) {
                    formNm = form.getImageLists().get(0).getFormNm();
                    showPages(form.getImageLists().get(0).getFormImageString());
                } else {
                    progressChartLayout.setVisibility(View.GONE);
                    progressDialog.dismiss();
                    AndroidUtil.toast(ImageChartWriteActivity.this, "통신 상태가 좋지 않습니다.\n잠시 후 다시 이용해 주세요.");
                    // Nothing to write on: back to the main screen.
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        });
    }
}

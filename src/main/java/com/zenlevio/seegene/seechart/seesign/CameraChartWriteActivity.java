package com.zenlevio.seegene.seechart.seesign;

/**
 * The flow of GalleryChartWriteActivity (ptNo, formCd, formNm, imgType), starting with a photo
 * from the camera instead of a picked image.
 */
public class CameraChartWriteActivity extends GalleryChartWriteActivity {

    @Override
    protected void openFirstImage() {
        startCamera(REQUEST_FIRST_CAMERA_IMAGE);
    }
}

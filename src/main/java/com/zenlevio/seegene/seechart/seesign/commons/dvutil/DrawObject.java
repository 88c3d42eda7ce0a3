package com.zenlevio.seegene.seechart.seesign.commons.dvutil;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One pen stroke: its path with the paint it was drawn with.
 */
public class DrawObject {

    private Paint mPaint;
    private Path mPath;

    public DrawObject(Paint mPaint, Path mPath) {
        this.mPaint = mPaint;
        this.mPath = mPath;
    }

    public Paint getmPaint() {
        return mPaint;
    }

    public Path getmPath() {
        return mPath;
    }
}

package com.zenlevio.seegene.seechart.seesign.commons.dvutil;

import android.graphics.Paint;

/**
 * A box on one page; width and height hold its right and bottom edges, as DrawView draws it.
 */
public class DrawRect {

    private Paint mPaint;
    private float x;
    private float y;
    private float width;
    private float height;
    private int page;

    public DrawRect(Paint mPaint, float x, float y, float width, float height, int page) {
        this.mPaint = mPaint;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.page = page;
    }

    public Paint getmPaint() {
        return mPaint;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getPage() {
        return page;
    }
}

/*
 * Holder of a paint, a position, a string and a page number. All fields are set once in the
 * constructor and have no setters, so an instance never changes after it is built.
 */
package com.zenlevio.seegene.seechart.seesign.commons.dvutil;

import android.graphics.Paint;

/**
 * Text drawn at (x, y) on one page.
 */
public class DrawText {

    private Paint mPaint;
    private float x;
    private float y;
    private String text;
    /**
     * The page number the text belongs to, kept so that the text can be matched to its page.
     */
    private int page;

    public DrawText(Paint mPaint, float x, float y, String text, int page) {
        this.mPaint = mPaint;
        this.x = x;
        this.y = y;
        this.text = text;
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

    public String getText() {
        return text;
    }

    public int getPage() {
        return page;
    }
}

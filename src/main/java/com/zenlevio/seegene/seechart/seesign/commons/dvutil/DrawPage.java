/*
 * One page: a background bitmap plus stroke and text lists that start empty. The getters return
 * the live lists, so callers add to and clear them directly, as DrawDataViewModel.clear does.
 */
package com.zenlevio.seegene.seechart.seesign.commons.dvutil;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class DrawPage {

    private Bitmap background;
    private List<DrawObject> drawPathList;
    private List<DrawText> drawTextList;

    public DrawPage(Bitmap background) {

        this.background = background;
        this.drawPathList = new ArrayList<>();
        this.drawTextList = new ArrayList<>();
    }

    public Bitmap getBackground() {
        return background;
    }

    public List<DrawObject> getDrawPathList() {
        return drawPathList;
    }

    public List<DrawText> getDrawTextList() {
        return drawTextList;
    }


}

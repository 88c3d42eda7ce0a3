package com.zenlevio.seegene.seechart.seesign;

/**
 * A saved chart (ptNo, imgPath), loaded as ScanChartWriteActivity loads one, edited and saved back
 * to that same record.
 */
public class ImageEditChartWriteActivity extends ScanChartWriteActivity {

    @Override
    protected void loadPages() {
        formPath = getIntent().getStringExtra("imgPath");
        editImgPath = formPath;
        // The saved record keeps its own type; the save only replaces its pages.
        imgType = "";
        super.loadPages();
    }
}

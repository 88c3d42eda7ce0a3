/*
 * Shows image_dialog as a BaseDialog sized from the default display, then ends with a result code
 * for the caller. The look button finishes with RESULT_OK, and either cancel button finishes with
 * RESULT_CANCELED. The destroy and HTTP-result hooks do nothing.
 */
package com.zenlevio.seegene.seechart.seesign.dialog;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenlevio.seegene.seechart.seesign.R;
import com.zenlevio.seegene.seechart.seesign.base.BaseDialog;

public class ImageDialog extends BaseDialog {
    @Override
    protected void onCreateChild(){
        setContentView(R.layout.image_dialog);

        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The window takes 70% of the display width and 15% of its height; for example, a
        // 1080x2220 display gives 756x333 px, with fractions dropped by the int cast.
        int screenWidth = (int) (size.x*0.7);

        int screenHeight = (int)(size.y*0.15);

        Window window = getWindow();
        window.getAttributes().width = screenWidth;
        window.getAttributes().height = screenHeight;

        Rect rect = new Rect();
        display.getRectSize(rect);
    }

    @Override
    public void onClickListener(View view){
        switch(view.getId()) {
            case R.id.btImageDialogLook:
                setResult(RESULT_OK);
                finish();
                break;
            // Both cancel ids fall through to the same branch.
            case R.id.btImageDialogTopCancel:
            case R.id.btImageDialogCancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }
    @Override
    protected void onDestoryChild(){

    }

    @Override
    protected void httpResultHandler(Message msg){


    }


}

/*
 * Shows the progress_dialog layout in a title-less, transparent window that neither outside
 * touches nor the back key can close. The caller must end it with dismiss or closePopup.
 */
package com.zenlevio.seegene.seechart.seesign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.zenlevio.seegene.seechart.seesign.R;

public class CustomProgressDialog extends Dialog {

    private Context context;


    public CustomProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);

        // This blocks the back key as well, so the dialog stays up until code dismisses it.
        setCancelable(false);

        this.context = context;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }
    /**
     * Dismisses the dialog and always returns true.
     */
    public boolean closePopup(){
        dismiss();
        return true;
    }
}

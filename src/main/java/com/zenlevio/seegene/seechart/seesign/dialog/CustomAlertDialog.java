/*
 * Message dialog with one confirm button. Each constructor removes the title bar, makes the window
 * background transparent and blocks cancelling by a touch outside. onCreate then inflates
 * dialog_alert, sets the text, and overrides the container width and, for the small variant, the
 * height and text top margin, according to which Const model prefix matches Build.MODEL. Pressing
 * confirm dismisses the dialog and, when a Handler was given, sends it an empty message with what
 * 200.
 */
package com.zenlevio.seegene.seechart.seesign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlevio.seegene.seechart.seesign.R;
import com.zenlevio.seegene.seechart.seesign.commons.Const;

import org.apache.commons.lang3.StringUtils;

public class CustomAlertDialog extends Dialog {
    private Button btnFinish;
    private Context c;
    private String msg;
    private TextView tvMsg;

    /**
     * Receives what 200 after confirm; null means nothing is notified.
     */
    private Handler callback = null;
    /**
     * Read only in onCreate, where true enables the height and margin overrides.
     */
    private boolean small = false;
    private ConstraintLayout parentLayout;

    public CustomAlertDialog(Context context, String msg) {
        super(context);
        // The no-title feature has to be requested before content is set, which happens later in
        // onCreate, so requesting it here keeps that order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        this.c = context;
        this.msg = msg;
        this.callback = null;
    }

    public CustomAlertDialog(Context context, String msg, Handler callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        this.c = context;
        this.msg = msg;
        this.callback = callback;
    }

    public CustomAlertDialog(Context context, String msg, boolean small, Handler callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        this.c = context;
        this.msg = msg;
        this.callback = callback;
        this.small = small;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert);

        tvMsg = findViewById(R.id.tv_alert_message);
        btnFinish = findViewById(R.id.btn_confirm_complete);
        tvMsg.setText(msg);


        // The casts below require lv_alert to sit inside a LinearLayout and the message TextView
        // inside a ConstraintLayout; any other parent in the layout throws ClassCastException. The
        // params are edited before the first layout pass, so no requestLayout call is needed.
        parentLayout = findViewById(R.id.lv_alert);


        // These three checks are independent, but their prefixes differ, so at most one sets the
        // 1400 pixel width; other models keep the width from the layout.
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) { // Galaxy S8
            ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).width = 1400;
        }

        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) { // Galaxy S9
            ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).width = 1400;
        }

        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) { // Galaxy S6
            ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).width = 1400;
        }


        // The first matching prefix wins. For example, a model string SM-X906B fails the S8, S9
        // and S6 prefixes, matches SM-X90 and gets height 650 with top margin 100. A model
        // matching no prefix keeps the layout's sizes even when small is true.
        if (this.small) {


            if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) { // Galaxy S8
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height = 700;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 100;
            } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) { // Galaxy S9
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height = 700;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 100;
            } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) { // Galaxy S6
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height = 700;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 100;
            } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)) { // Galaxy S8 Ultra
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height = 650;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 100;
            } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) { // Galaxy S8 Plus
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height = 700;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 100;
            } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) { // Galaxy S9 Plus
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height = 700;

                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 100;
            } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)) { // Galaxy S7 Plus
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height =
                        700;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 100;
            } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) { // Galaxy S7 Fe
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height =
                        600;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 100;
            } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_DEFAULT)) { // Default
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height =
                        500;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 70;
            }

        }


        // dismiss runs before the message is sent, and the Handler delivers the message later on
        // its own Looper, so the receiver sees the dialog already closed. 200 is the only value
        // sent.
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.sendEmptyMessage(200);
                }
            }
        });


    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}

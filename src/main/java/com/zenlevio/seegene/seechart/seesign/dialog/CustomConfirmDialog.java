/*
 * Shows a confirm dialog with a patient name, a message and confirm and cancel buttons. It reports
 * which button was pressed to an optional Handler, sending 200 for confirm and 400 for cancel.
 * onCreate sizes the dialog in fixed steps: a width and an optional height chosen by the
 * Build.MODEL prefix, then extra height for long message text, and about 100 ms later a further
 * increase for each wrapped line beyond two.
 */
package com.zenlevio.seegene.seechart.seesign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlevio.seegene.seechart.seesign.R;
import com.zenlevio.seegene.seechart.seesign.commons.Const;

import org.apache.commons.lang3.StringUtils;

public class CustomConfirmDialog extends Dialog {

    private Context context;
    private TextView tvPatientName;
    private TextView tvMsg;
    private Button btnFinish;
    private Button btnCancel;
    /**
     * Both default to empty so the isNotEmpty checks in onCreate keep the layout's own text when a
     * constructor leaves a value unset.
     */
    private String patientName = "", msg = "";
    private ConstraintLayout parentLayout;
    /**
     * Stays null with the message-only constructor, and then the buttons only dismiss.
     */
    private Handler callback=null;
    /**
     * Only the five-argument constructor can set this; when true, onCreate runs the model-specific
     * height block.
     */
    private boolean small=false;
    public CustomConfirmDialog(@NonNull Context context, String msg) {
        super(context);
        // Window features must be requested before content is set, which is why this runs in the
        // constructor ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches are ignored, but the back key can still cancel the dialog, and that path
        // sends no message to callback.
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.msg = msg;
        this.callback=null;
    }
    public CustomConfirmDialog(@NonNull Context context, String patientName, String msg, Handler callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.patientName = patientName;
        this.msg = msg;
        this.callback=callback;
    }
    public CustomConfirmDialog(@NonNull Context context, String patientName, String msg, boolean small, Handler callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.patientName = patientName;
        this.msg = msg;
        this.callback=callback;
        this.small=small;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);

        tvPatientName = findViewById(R.id.tv_confirm_patitent_name);
        tvMsg = findViewById(R.id.tv_confirm_default);
        btnFinish = findViewById(R.id.btn_confirm_complete);
        btnCancel = findViewById(R.id.btn_confirm_cancel);

        if(StringUtils.isNotEmpty(patientName))
            tvPatientName.setText(patientName);
        if(StringUtils.isNotEmpty(msg))
            tvMsg.setText(msg);

        // The casts below assume this view sits in a LinearLayout and tvMsg sits in a
        // ConstraintLayout; any other parent throws ClassCastException.
        parentLayout = findViewById(R.id.lv_alert);
        // These params are changed in place before the first layout pass, so no setLayoutParams
        // call is needed. Each matching prefix sets the width to 1400 px.
        if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8) ){
            ((LinearLayout.LayoutParams)parentLayout.getLayoutParams()).width = 1400;

        }
        if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9) ){
            ((LinearLayout.LayoutParams)parentLayout.getLayoutParams()).width = 1400;

        }
        if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6) ){
            ((LinearLayout.LayoutParams)parentLayout.getLayoutParams()).width = 1400;

        }

        // The first matching Const prefix wins and sets the height and the message top margin. A
        // model that matches no prefix keeps the layout's height.
        if(small==true){
            if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8) ){
                ((LinearLayout.LayoutParams)parentLayout.getLayoutParams()).height = 700;
                ((ConstraintLayout.LayoutParams)tvMsg.getLayoutParams()).topMargin = 20;
            } else  if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9) ){
                ((LinearLayout.LayoutParams)parentLayout.getLayoutParams()).height = 700;
                ((ConstraintLayout.LayoutParams)tvMsg.getLayoutParams()).topMargin = 20;
            } else if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6) ){
                ((LinearLayout.LayoutParams)parentLayout.getLayoutParams()).height = 700;
                ((ConstraintLayout.LayoutParams)tvMsg.getLayoutParams()).topMargin = 20;
            } else  if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U) ) {
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height = 650;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 20;
            }else  if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P) ) {
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height = 700;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 20;
            }  else  if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P) ) {
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height = 700;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 20;
            } else  if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL) ) {
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height = 700;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 20;
            } else  if(StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE) ) {
                ((LinearLayout.LayoutParams) parentLayout.getLayoutParams()).height = 600;
                ((ConstraintLayout.LayoutParams) tvMsg.getLayoutParams()).topMargin = 20;
            } else if(StringUtils.startsWith(Build.MODEL, Const.MODEL_DEFAULT) ){
                ((LinearLayout.LayoutParams)parentLayout.getLayoutParams()).height = 550;
                ((ConstraintLayout.LayoutParams)tvMsg.getLayoutParams()).topMargin = 30;
            }
        }

        // This scales whatever height is set at this point, so it must come after the block above;
        // for example, a 45-character message turns 700 into 1190.
        if(StringUtils.length(msg)>30){
            LinearLayout.LayoutParams p =(LinearLayout.LayoutParams)parentLayout.getLayoutParams();
            p.height=(int) (p.height*1.7);
        }else if(StringUtils.length(msg)>60){
            LinearLayout.LayoutParams p =(LinearLayout.LayoutParams)parentLayout.getLayoutParams();
            p.height=(int) (p.height*1.7);
        }

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed first, and the 200 is then queued to the callback's
                // looper, so the receiver handles it after this click returns.
                if(callback!=null)callback.sendEmptyMessage(200);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The cancel button follows the same order but sends 400.
                if(callback!=null)callback.sendEmptyMessage(400);
            }
        });
        // Once the message is laid out, grow the dialog for every line beyond two
        Handler h=new Handler(Looper.myLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Inside this method, msg is the Message parameter, which shadows the field, and
                // its what value is never read.
                super.handleMessage(msg);
                // Each line past two adds 50 px; for example, 5 lines gives 50*(5-2) = 150.
                int h=50*(tvMsg.getLineCount()-2);

                if(tvMsg.getLineCount()>2){
                    LinearLayout.LayoutParams p =(LinearLayout.LayoutParams)parentLayout.getLayoutParams();
                    p.height=(int) (p.height+h);
                    // By now layout has already run, so the changed params must be set again to
                    // trigger a relayout.
                    parentLayout.setLayoutParams(p);
                }
            }
        };
        // The 100 ms delay lets the first layout finish; before that, getLineCount returns 0 and
        // nothing would grow.
        h.sendEmptyMessageDelayed(20221222,100);

    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Every close goes through here, including a back-key cancel, but only the button handlers
     * send a callback message.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

}

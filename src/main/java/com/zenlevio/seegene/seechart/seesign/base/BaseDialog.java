/*
 * Makes an activity built on BaseHttpActivity look and act like a dialog: white window background,
 * screen kept on, and window centered.
 */
package com.zenlevio.seegene.seechart.seesign.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

public abstract class BaseDialog extends BaseHttpActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        getWindow().setBackgroundDrawable( new ColorDrawable( Color.WHITE ) );
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                              WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
        getWindow().setGravity( Gravity.CENTER );

        // Touches outside the window leave it open; it has to be closed explicitly.
        setFinishOnTouchOutside( false );
    }

}

/*
 * Writes a debug message to Android's log under the tag "hopalt".
 */
package com.zenlevio.seegene.seechart.seesign.commons;

import android.util.Log;

public class Commons {

    public static void showLogD(String s) {
        Log.d("hopalt", s);
    }
}

/*
 * Base for activities that talk to a server. onCreate switches on cookie acceptance in the
 * process-wide WebView CookieManager. checkNetworkState reports connectivity and shows an alert
 * when offline. Every Message posted to httpResultHandler is passed to the subclass's
 * httpResultHandler(Message).
 */
package com.zenlevio.seegene.seechart.seesign.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.CookieManager;

import com.zenlevio.seegene.seechart.seesign.R;

public abstract class BaseHttpActivity extends BaseActivity {

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that constructs the
     * activity and delivers messages there; the callback marks each message as consumed.
     */
    protected Handler httpResultHandler = new Handler(new httpResultHandler());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
    }

    protected boolean isConnectedNetwork() {
        ConnectivityManager manager = (ConnectivityManager) BaseHttpActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // devices without a given radio report null for that network type
        return (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected());
    }

    /**
     * On false the network error alert has already been shown, so the caller only has to abort its
     * request.
     */
    protected boolean checkNetworkState() throws Exception {
        boolean isConnectedNetwork = isConnectedNetwork();
        if (!isConnectedNetwork) {
            showAlertDialogDefault(R.string.txt_network_connection_error, null);
        }
        return isConnectedNetwork;
    }


    protected abstract void httpResultHandler(Message msg);

    protected class httpResultHandler implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            BaseHttpActivity.this.httpResultHandler(msg);
            return true;
        }
    }

}

package com.zenlevio.seegene.seechart.seesign;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import com.zenlevio.seegene.seechart.seesign.base.BaseHttpActivity;
import com.zenlevio.seegene.seechart.seesign.dialog.CustomProgressDialog;
import com.zenlevio.seegene.seechart.seesign.webview.WebViewInterface;

/**
 * The main screen: the bundled page in a WebView, with WebViewInterface as its "Android" bridge.
 */
public class WebViewActivity extends BaseHttpActivity {

    public Context mContext;
    private WebView webView;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreateChild() {
        setContentView(R.layout.activity_webview);
        mContext = this;
        progressDialog = new CustomProgressDialog(this);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new WebViewInterface(this, webView), "Android");
        webView.loadUrl("file:///android_asset/index.html");
    }

    /** The page's bridge calls these from the WebView's own thread, so they run on the UI thread. */
    public void showProgress() {
        runOnUiThread(progressDialog::show);
    }

    public void dismisProgress() {
        runOnUiThread(progressDialog::dismiss);
    }

    /**
     * A chart (100) or questionnaire (800) screen that saved refreshes the page's history.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 100 || requestCode == 800) && resultCode == RESULT_OK) {
            webView.evaluateJavascript("historyReload()", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickListener(View v) {
    }

    @Override
    protected void httpResultHandler(Message msg) {
    }

    @Override
    protected void onDestoryChild() {
    }
}

/*
 * Callback set for HTTP outcomes: success with a request code and data, error with a request code
 * only, or a result carrying data alone.
 */
package com.zenlevio.seegene.seechart.seesign.listener;

public interface OnHttpInterface {

    void onSuccess(int requestCode, String posData);
    void onError(int requestCode);
    void onResult(String posData);
}

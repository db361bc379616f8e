// Stand-in for the Alipay SDK 15.8.12 (com.alipay.sdk.app.PayTask), the members the app calls. The
// real SDK is served and stays on the class path, but under Robolectric it cannot hand a payment on:
// with no Alipay app on the device it turns to its own H5 cashier and gateway on Alipay's servers,
// which this machine can't reach, and answers resultStatus 4000 ("系统繁忙") after trying. Billing
// can't be had here, so this stand-in plays the Alipay app instead: the user leaves the cashier
// without paying, and the answer is "not paid" (resultStatus 6001, cancelled) in the SDK's result
// format (resultStatus={..};memo={..};result={..}).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Hands the order string to the Alipay app and waits for its answer (the callers run it off
     * the main thread): the user leaves without paying.
     */
    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}

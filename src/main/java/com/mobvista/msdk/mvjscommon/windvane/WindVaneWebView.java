/*
 * Android WebView subclass whose only constructor passes its Context to the platform WebView.
 */
package com.mobvista.msdk.mvjscommon.windvane;

import android.content.Context;
import android.webkit.WebView;

public class WindVaneWebView extends WebView {
    public WindVaneWebView(Context context) {
        super(context);
    }
}

// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class RichMediaAdContentView extends FrameLayout {
    private final WebView webView;

    public RichMediaAdContentView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView);
    }

    public WebView getWebView() {
        return webView;
    }
}

/*
 * Keeps a Chartboost impression activity and its WebView only through weak references, set
 * separately after construction. Both getters return null until the matching setter runs, after
 * releaseResources, or once the referent is collected.
 */
package com.rentatia.sdk.engine.mediators.chartboost.interstitial;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.sdk.view.CBImpressionActivity;

import java.lang.ref.WeakReference;

public class ChartBoostInterstitialAd {

    private WeakReference<CBImpressionActivity> mActivity;
    private WeakReference<WebView> mWebView;

    @Nullable
    public CBImpressionActivity getActivity() {
        return mActivity != null ? mActivity.get() : null;
    }

    @Nullable
    public WebView getWebView() {
        return mWebView != null ? mWebView.get() : null;
    }

    public ChartBoostInterstitialAd () {

    }

    /**
     * Null checks cover a setter that was never called; clearing leaves the reference objects in
     * place, so the getters then return null.
     */
    public void releaseResources() {
        if (this.mActivity != null) {
            this.mActivity.clear();
        }
        if (this.mWebView != null) {
            this.mWebView.clear();
        }
    }

    public void setActivity(@NonNull CBImpressionActivity activity) {
        this.mActivity = new WeakReference<>(activity);
    }

    /**
     * Accepts null, which wraps a reference that always yields null.
     */
    public void setWebView(@Nullable WebView webView) {
        this.mWebView = new WeakReference<>(webView);
    }
}

/*
 * Each instance starts with one side only, framework response or boundary proxy, and builds the
 * other on first use through the compat converter, caching it in its field. showInterstitial
 * prefers the framework path, then the WebView boundary path, and otherwise throws what
 * FeatureFlags.unsupportedOperation returns.
 */
package velvemex;

import android.webkit.SafeBrowsingResponse;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import app.reflect.ProxyUtils;
import webkitapi.SafeBrowsingAction;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

/**
 * Wraps either a framework SafeBrowsingResponse or its boundary interface and converts
 * lazily between the two, depending on which one the feature is supported by.
 */
public class SafeBrowsingResponsePeer extends SafeBrowsingAction {
    private SafeBrowsingResponse response;
    private SafeBrowsingResponseBoundaryInterface boundaryInterface;

    public SafeBrowsingResponsePeer(@NonNull InvocationHandler invocationHandler) {
        this.boundaryInterface = ProxyUtils.createProxy(SafeBrowsingResponseBoundaryInterface.class, invocationHandler);
    }

    public SafeBrowsingResponsePeer(@NonNull SafeBrowsingResponse response) {
        this.response = response;
    }

    private SafeBrowsingResponseBoundaryInterface getBoundaryInterface() {
        // Only reached when built from a framework response; the converter turns that response
        // into a handler, which is wrapped in a new proxy.
        if (boundaryInterface == null) {
            boundaryInterface = ProxyUtils.createProxy(
                    SafeBrowsingResponseBoundaryInterface.class,
                    PrivacyRouter.getCompatConverter().fromSafeBrowsingResponse(response)
            );
        }
        return boundaryInterface;
    }

    private SafeBrowsingResponse getFrameworkResponse() {
        if (response == null) {
            // Proxy.getInvocationHandler accepts only java.lang.reflect.Proxy instances, so this
            // relies on createProxy having produced one.
            response = PrivacyRouter.getCompatConverter().toSafeBrowsingResponse(Proxy.getInvocationHandler(boundaryInterface));
        }
        return response;
    }

    @Override
    public void showInterstitial(boolean report) {
        // An instance built from an InvocationHandler on a platform with framework support
        // converts once here and reuses the cached response afterwards.
        if (FeatureFlags.SHOW_INTERSTITIAL.isSupportedByFramework()) {
            SafeBrowsingCompat.showInterstitialPage(getFrameworkResponse(), report);
        } else if (FeatureFlags.SHOW_INTERSTITIAL.isSupportedByWebView()) {
            getBoundaryInterface().showInterstitial(report);
        } else {
            throw FeatureFlags.unsupportedOperation();
        }
    }
}

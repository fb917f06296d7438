/*
 * Wraps a WebView support-library converter object. The to methods pass an invocation handler and
 * cast the returned object to the framework class, while the from methods pass a framework object
 * and return its handler. SafeBrowsingResponsePeer calls the Safe Browsing pair through
 * PrivacyRouter.getCompatConverter() to build whichever side it lacks.
 */
package velvemex;

import android.webkit.SafeBrowsingResponse;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Converts between framework WebView objects and the invocation handlers of their boundary interfaces.
 */
public class CompatConverter {
    @NonNull
    private final WebkitToCompatConverterBoundaryInterface converter;

    public CompatConverter(@NonNull WebkitToCompatConverterBoundaryInterface converter) {
        this.converter = converter;
    }


    @NonNull
    public SafeBrowsingResponse toSafeBrowsingResponse(@NonNull InvocationHandler invocationHandler) {
        // The cast throws ClassCastException if the converter returns an object of another class.
        return (SafeBrowsingResponse)converter.convertSafeBrowsingResponse(invocationHandler);
    }

    @NonNull
    public InvocationHandler fromSafeBrowsingResponse(@NonNull SafeBrowsingResponse safeBrowsingResponse) {
        return converter.convertSafeBrowsingResponse(safeBrowsingResponse);
    }

    @NonNull
    public WebMessagePort toWebMessagePort(@NonNull InvocationHandler invocationHandler) {
        return (WebMessagePort)converter.convertWebMessagePort(invocationHandler);
    }

    @NonNull
    public WebResourceError toWebResourceError(@NonNull InvocationHandler invocationHandler) {
        return (WebResourceError)converter.convertWebResourceError(invocationHandler);
    }

    @NonNull
    public InvocationHandler fromWebResourceError(@NonNull WebResourceError webResourceError) {
        return converter.convertWebResourceError(webResourceError);
    }
}

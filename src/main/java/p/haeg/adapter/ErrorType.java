/*
 * Error report categories: exceptions, crashes and ANRs of the SDK or app, and a few other cases.
 */
package p.haeg.adapter;

public enum ErrorType {
    SDK_EXCEPTION,
    SDK_CRASH,
    APP_CRASH,
    SDK_ANR,
    APP_ANR,
    PIMP,
    AD_NETWORK_NOT_SUPPORTED,
    WEBVIEW_MISSING
}

/*
 * Holds fixed string names used as analytics event names and attribute keys, with no behavior of
 * its own.
 */
package mobi.garlavel.analytics;

public class AnalyticsValues {
    /*
    Appsflyer events
     */
    public static final String APPSFLYER_TRACKING = "Appsflyer_Tracking";
    public static final String APPSFLYER_TRACKING_RESULT_ATTR = "result";

    /**
     * These are compile-time constants, so their values are copied into the classes that use them.
     * A change to any string only takes effect once those callers are rebuilt.
     */
    public static final String HTTP_STATUS_ATTR = "http_status";
    public static final String HTTP_STATUS_ERROR_ATTR = "http_status_error";
    public static final String LATENCY_ATTR = "latency";
    public static final String TTFB_ATTR = "ttfb";
    public static final String NET_ERROR_ATTR = "net_error";
    public static final String NET_TYPE_ATTR = "net_type";
    public static final String ANR = "ANR";

    public static final String NET_API_REQUEST = "Net_ApiRequest";
    public static final String NET_CONTENT_REQUEST = "Net_ContentRequest";
    public static final String NET_GLIDE_REQUEST = "Net_GlideRequest";
}

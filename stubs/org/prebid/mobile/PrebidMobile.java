// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ScheduledExecutorService;
import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public final class PrebidMobile {
    public static long maxFileSizeBytes = 20 * 1024 * 1024;

    private static String prebidServerAccountId = "";
    private static Host prebidServerHost = Host.CUSTOM;
    private static boolean isUserAgentMatchFs;
    private static Context applicationContext;
    private static ScheduledExecutorService scheduledExecutorService;
    private static boolean useCacheForReportingWithRenderingApi;
    private static boolean pbsDebug;
    private static boolean shareGeoLocation;

    private PrebidMobile() {
    }

    /**
     * Reports SUCCEEDED on the main thread without any server status check, unlike Prebid Mobile,
     * which can report a failure or a server status warning.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        applicationContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(InitializationStatus.SUCCEEDED));
    }

    public static String getPrebidServerAccountId() {
        return prebidServerAccountId;
    }

    public static void setPrebidServerAccountId(String accountId) {
        prebidServerAccountId = accountId == null ? "" : accountId;
    }

    public static void setPrebidServerHost(Host host) {
        prebidServerHost = host;
    }

    public static void setIsUserAgentMatchFs(boolean matchFs) {
        isUserAgentMatchFs = matchFs;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public static void setScheduledExecutorService(ScheduledExecutorService service) {
        scheduledExecutorService = service;
    }

    public static void setUseCacheForReportingWithRenderingApi(boolean use) {
        useCacheForReportingWithRenderingApi = use;
    }

    public static void setPbsDebug(boolean debug) {
        pbsDebug = debug;
    }

    public static void setShareGeoLocation(boolean share) {
        shareGeoLocation = share;
    }
}

/*
 * Reports a deep-link open to the injected logger when the intent carries the view action; any
 * other intent is ignored.
 */
package mobi.garlavel.splash;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import mobi.garlavel.analytics.flyer.AppsFlyerLogger;

public class DeeplinkTracker {

    private final AppsFlyerLogger appsFlyerLogger;
    private final Activity activity;

    @Inject
    public DeeplinkTracker(Activity activity, AppsFlyerLogger appsFlyerLogger) {
        this.activity = activity;
        this.appsFlyerLogger = appsFlyerLogger;
    }

    /**
     * ACTION_VIEW is the receiver of equals, so an intent whose action is null yields false
     * instead of throwing.
     */
    public void trackDeepLinkIfNeeded(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            appsFlyerLogger.trackDeepLinking(activity);
        }
    }
}

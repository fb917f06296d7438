/*
 * Reports an activity start to AppLaunchTracker only for intents whose action is
 * android.intent.action.VIEW; any other action, or a null one, does nothing.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;

import app.appsflyer.AppLaunchTracker;

public class ViewIntentHandler {
    private final AppLaunchTracker navigator;

    public ViewIntentHandler(AppLaunchTracker navigator) {
        this.navigator = navigator;
    }

    public void handleViewIntent(Activity activity, Intent intent) {
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            this.navigator.trackActivityStart(activity);
        }
    }
}

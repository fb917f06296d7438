/*
 * Application base class whose startActivity and startService overrides report failures through
 * SoftAssert instead of throwing. Both startActivity variants pass the actual launch as a callback
 * to ActivityMonitorHelper.runIfNotBlockedWithCallback, together with the IntentListenerRegistry
 * instance. The one-argument form first checks that the intent resolves and carries
 * FLAG_ACTIVITY_NEW_TASK.
 */
package mobi.garlavel.os;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import app.assertion.SoftAssert;
import events.intent.IntentListenerRegistry;

public abstract class SafeStartApplication extends Application {

    @Override
    public void startActivity(final Intent intent, final Bundle options) {
        // This variant skips the resolve and new-task checks that the one-argument form makes.
        ActivityMonitorHelper.runIfNotBlockedWithCallback(IntentListenerRegistry.getInstance(), intent, true, () -> safeStartActivity(intent, options));
    }

    @Override
    public void startActivity(final Intent intent) {
        // An intent that does not resolve is dropped without any report.
        if (ActivityMonitorHelper.canResolveIntent(this, intent)) {
            // Starting an activity from the application context requires a new task
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
                SoftAssert.fail(new IllegalArgumentException("starting activity from application"));
            } else {
                ActivityMonitorHelper.runIfNotBlockedWithCallback(IntentListenerRegistry.getInstance(), intent, true, () -> safeStartActivity(intent));
            }
        }
    }

    private void safeStartActivity(Intent intent, Bundle options) {
        try {
            super.startActivity(intent, options);
        } catch (Exception e) {
            SoftAssert.fail(e);
        }
    }

    private void safeStartActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            SoftAssert.fail(e);
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        try {
            return super.startService(service);
        } catch (IllegalStateException startForegroundServiceOnBackground) {
            SoftAssert.fail(startForegroundServiceOnBackground);
            return null;
        }
    }
}

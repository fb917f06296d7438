/*
 * Holds the collaborators that are set up once A/B experiments are ready, and applies them in
 * onExperimentsReady. All five are injected and stored. That method sets the bitmap decoder's
 * preferred config, initializes the UI session manager and attaches the badge force-update manager
 * to the application lifecycle together with the badges manager.
 */
package mobi.garlavel.app.start;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.art.bitmap.BitmapDecoder;

import javax.inject.Inject;
import javax.inject.Named;

import mobi.garlavel.app.session.UISessionManager;
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager;

public class ABExperimentsSetter {

    @NonNull
    public final BitmapDecoder bitmapDecoder;

    @NonNull
    public final UISessionManager sessionManager;

    @NonNull
    public final BadgeForceUpdateManager badgeForceUpdateManager;

    @NonNull
    public final Lifecycle lifecycle;

    @NonNull
    public final BadgesManager badgesManager;

    @Inject
    public ABExperimentsSetter(@NonNull BitmapDecoder bitmapDecoder,
                        @NonNull @Named("application") Lifecycle lifecycle,
                        @NonNull UISessionManager sessionManager,
                        @NonNull BadgeForceUpdateManager badgeForceUpdateManager,
                        @NonNull BadgesManager badgesManager) {
        this.bitmapDecoder = bitmapDecoder;
        this.sessionManager = sessionManager;
        this.badgeForceUpdateManager = badgeForceUpdateManager;
        this.lifecycle = lifecycle;
        this.badgesManager = badgesManager;
    }

    /**
     * The annotation silences lint warnings about ignored return values and API level for the
     * calls in this method. Nothing here stops a second call, which would repeat all three steps,
     * including attaching to the lifecycle again.
     */
    @SuppressLint({"CheckResult", "NewApi"})
    public void onExperimentsReady() {
        // Selects ARGB_8888 as the decoder's preferred config before the session manager starts.
        bitmapDecoder.setPreferredConfig(BitmapDecoder.PreferedConfig.ARGB_8888);
        sessionManager.init();
        // The lifecycle passed here is the one injected under the "application" name.
        badgeForceUpdateManager.attachToLifecycle(lifecycle, badgesManager);
    }
}

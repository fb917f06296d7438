/*
 * Builds ABExperimentsSetter for Dagger by reading each of its five dependencies from a Provider
 * and calling the constructor. get resolves the providers and delegates to the static newInstance.
 * create is the static way to build the factory from the providers. newInstance also lets callers
 * construct the setter directly from ready objects.
 */
package mobi.garlavel.app.start;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.art.bitmap.BitmapDecoder;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.session.UISessionManager;
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager;

public final class ABExperimentsSetter_Factory implements Factory<ABExperimentsSetter> {
    public final Provider<BitmapDecoder> bitmapDecoderProvider;
    public final Provider<Lifecycle> lifecycleProvider;
    public final Provider<UISessionManager> sessionManagerProvider;
    public final Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider;
    public final Provider<BadgesManager> badgesManagerProvider;

    public ABExperimentsSetter_Factory(Provider<BitmapDecoder> bitmapDecoderProvider, Provider<Lifecycle> lifecycleProvider, Provider<UISessionManager> sessionManagerProvider, Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider, Provider<BadgesManager> badgesManagerProvider) {
        this.bitmapDecoderProvider = bitmapDecoderProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.badgeForceUpdateManagerProvider = badgeForceUpdateManagerProvider;
        this.badgesManagerProvider = badgesManagerProvider;
    }

    @Override
    public ABExperimentsSetter get() {
        // Providers are read in constructor parameter order: decoder, lifecycle, session manager,
        // force-update manager, badges manager. This differs from the order the constructor
        // assigns its fields, so a positional edit must follow the parameter list. Each call
        // builds a new ABExperimentsSetter.
        return newInstance(bitmapDecoderProvider.get(), lifecycleProvider.get(), sessionManagerProvider.get(), badgeForceUpdateManagerProvider.get(), badgesManagerProvider.get());
    }

    public static ABExperimentsSetter_Factory create(Provider<BitmapDecoder> bitmapDecoderProvider, Provider<Lifecycle> lifecycleProvider, Provider<UISessionManager> sessionManagerProvider, Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider, Provider<BadgesManager> badgesManagerProvider) {
        return new ABExperimentsSetter_Factory(bitmapDecoderProvider, lifecycleProvider, sessionManagerProvider, badgeForceUpdateManagerProvider, badgesManagerProvider);
    }

    /**
     * Plain constructor call with no provider lookups and no null checks of its own.
     */
    public static ABExperimentsSetter newInstance(BitmapDecoder bitmapDecoder, Lifecycle lifecycle, UISessionManager sessionManager, BadgeForceUpdateManager badgeForceUpdateManager, BadgesManager badgesManager) {
        return new ABExperimentsSetter(bitmapDecoder, lifecycle, sessionManager, badgeForceUpdateManager, badgesManager);
    }
}

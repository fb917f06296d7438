/*
 * Assembles RealBannerAdController objects for Dagger from seven collaborators, covering ad
 * management, lifecycle, logging, a semaphore, analytics and gallery content. The constructor only
 * stores the seven providers and resolves nothing. get() asks each provider once and passes the
 * results to newInstance. The argument order in the constructor, create, get and newInstance must
 * stay aligned with the controller constructor whenever a dependency is added or reordered.
 */
package mobi.garlavel.main.ad;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.ads.BannerAdManagerBase;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.LogsBannerLogger;
import mobi.garlavel.ads.WatchdogBannerAdManager;
import mobi.garlavel.gallery.content.GalleryContentProvider;

public final class RealBannerAdController_Factory implements Factory<RealBannerAdController> {
    /**
     * Typed as BannerAdManagerBase, so any object of that type or a subtype can satisfy it.
     */
    public final Provider<BannerAdManagerBase> bannerAdManagerProvider;

    /**
     * Resolved per get(), so each controller receives whatever Lifecycle the provider yields at
     * that moment, not one fixed when the factory was created.
     */
    public final Provider<Lifecycle> lifecycleProvider;

    public final Provider<LogsBannerLogger> logsBannerLoggerProvider;

    public final Provider<WatchdogBannerAdManager> watchdogBannerAdManagerProvider;

    /**
     * The semaphore provider is queried like the others. Any sharing of one semaphore between
     * controllers depends on how the provider is bound.
     */
    public final Provider<BannerAdSemaphore> bannerAdSemaphoreProvider;

    public final Provider<BannerAdAnalytics> bannerAdAnalyticsProvider;

    /**
     * Holds a Provider, not the gallery content object; the object itself is fetched on each
     * get().
     */
    public final Provider<GalleryContentProvider> galleryContentProvider;

    public RealBannerAdController_Factory(Provider<BannerAdManagerBase> bannerAdManagerProvider,
            Provider<Lifecycle> lifecycleProvider, Provider<LogsBannerLogger> logsBannerLoggerProvider,
            Provider<WatchdogBannerAdManager> watchdogBannerAdManagerProvider,
            Provider<BannerAdSemaphore> bannerAdSemaphoreProvider,
            Provider<BannerAdAnalytics> bannerAdAnalyticsProvider,
            Provider<GalleryContentProvider> galleryContentProvider) {
        this.bannerAdManagerProvider = bannerAdManagerProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.logsBannerLoggerProvider = logsBannerLoggerProvider;
        this.watchdogBannerAdManagerProvider = watchdogBannerAdManagerProvider;
        this.bannerAdSemaphoreProvider = bannerAdSemaphoreProvider;
        this.bannerAdAnalyticsProvider = bannerAdAnalyticsProvider;
        this.galleryContentProvider = galleryContentProvider;
    }

    @Override
    public RealBannerAdController get() {
        // Providers are called in parameter order. If one throws, construction stops and the later
        // providers are not called.
        return newInstance(bannerAdManagerProvider.get(), lifecycleProvider.get(),
                logsBannerLoggerProvider.get(), watchdogBannerAdManagerProvider.get(),
                bannerAdSemaphoreProvider.get(), bannerAdAnalyticsProvider.get(),
                galleryContentProvider.get());
    }

    public static RealBannerAdController_Factory create(
            Provider<BannerAdManagerBase> bannerAdManagerProvider,
            Provider<Lifecycle> lifecycleProvider,
            Provider<LogsBannerLogger> logsBannerLoggerProvider,
            Provider<WatchdogBannerAdManager> watchdogBannerAdManagerProvider,
            Provider<BannerAdSemaphore> bannerAdSemaphoreProvider,
            Provider<BannerAdAnalytics> bannerAdAnalyticsProvider,
            Provider<GalleryContentProvider> galleryContentProvider) {
        // Plain forwarding to the constructor, keeping the provider order the same as the fields.
        return new RealBannerAdController_Factory(bannerAdManagerProvider, lifecycleProvider,
                logsBannerLoggerProvider, watchdogBannerAdManagerProvider, bannerAdSemaphoreProvider,
                bannerAdAnalyticsProvider, galleryContentProvider);
    }

    public static RealBannerAdController newInstance(BannerAdManagerBase bannerAdManager,
            Lifecycle lifecycle, LogsBannerLogger logsBannerLogger,
            WatchdogBannerAdManager watchdogBannerAdManager, BannerAdSemaphore bannerAdSemaphore,
            BannerAdAnalytics bannerAdAnalytics, GalleryContentProvider galleryContentProvider) {
        // Needs no providers, so manual wiring can build a controller from objects it already
        // holds.
        return new RealBannerAdController(bannerAdManager, lifecycle, logsBannerLogger, watchdogBannerAdManager, bannerAdSemaphore, bannerAdAnalytics, galleryContentProvider);
    }
}

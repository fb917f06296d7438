/*
 * Supplies the activity-scoped, Named-qualified BannerAdController by delegating to
 * ActivityAdModule.provideBannerAdController, passing most dependencies in deferred form. Six of
 * the ten dependencies go through as raw Providers, three are wrapped in DoubleCheck.lazy, and
 * only the mediation criterion is resolved immediately in get(). The module therefore decides
 * when, and how often, the banner manager, lifecycle, loggers, semaphore and content provider are
 * fetched. The static helper forwards everything to the module and turns a null controller into a
 * NullPointerException.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.ads.BannerAdListener;
import co.milavia.bricks.ads.BannerAdManagerBase;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.LogsBannerLogger;
import mobi.garlavel.ads.WatchdogBannerAdManager;
import mobi.garlavel.ads.criterions.AlveRoCriterion;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.main.ad.BannerAdSemaphore;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ActivityAdModule_ProvideBannerAdControllerFactory implements Factory<BannerAdController> {
  private final ActivityAdModule module;

  private final Provider<BannerAdManagerBase> bannerAdManagerProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<LogsBannerLogger> logsBannerLoggerProvider;

  private final Provider<WatchdogBannerAdManager> watchdogBannerAdManagerProvider;

  private final Provider<BannerAdSemaphore> semaphoreProvider;

  /**
   * Provider of the BannerAdListener binding. get() never calls it directly but wraps it in a
   * Lazy, so the listener is built only when the controller first asks for it.
   */
  private final Provider<BannerAdListener> bannerAdListenerProvider;

  private final Provider<GalleryContentProvider> contentProviderProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * The only dependency resolved eagerly in get(), so the mediation criterion exists before the
   * module method runs on every call.
   */
  private final Provider<AlveRoCriterion> mediationCriterionProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public ActivityAdModule_ProvideBannerAdControllerFactory(ActivityAdModule module,
      Provider<BannerAdManagerBase> bannerAdManagerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<LogsBannerLogger> logsBannerLoggerProvider,
      Provider<WatchdogBannerAdManager> watchdogBannerAdManagerProvider,
      Provider<BannerAdSemaphore> semaphoreProvider,
      Provider<BannerAdListener> bannerAdListenerProvider,
      Provider<GalleryContentProvider> contentProviderProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<AlveRoCriterion> mediationCriterionProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.logsBannerLoggerProvider = logsBannerLoggerProvider;
    this.watchdogBannerAdManagerProvider = watchdogBannerAdManagerProvider;
    this.semaphoreProvider = semaphoreProvider;
    this.bannerAdListenerProvider = bannerAdListenerProvider;
    this.contentProviderProvider = contentProviderProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.mediationCriterionProvider = mediationCriterionProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public BannerAdController get() {
    // Dependencies are handed over in three ways. Raw Providers pass through untouched, so the
    // controller gets whatever its binding yields on each of its own get() calls. The
    // DoubleCheck.lazy wrappers compute once on their first get() and then return that value for
    // the lifetime of this one controller. mediationCriterionProvider.get() runs now. Each call
    // builds three fresh Lazy wrappers, so cached values are not shared between controllers.
    return provideBannerAdController(module, bannerAdManagerProvider, lifecycleProvider, logsBannerLoggerProvider, watchdogBannerAdManagerProvider, semaphoreProvider, DoubleCheck.lazy(bannerAdListenerProvider), contentProviderProvider, DoubleCheck.lazy(verticalFeedCriterionProvider), mediationCriterionProvider.get(), DoubleCheck.lazy(fragmentManagerProvider));
  }

  public static ActivityAdModule_ProvideBannerAdControllerFactory create(ActivityAdModule module,
      Provider<BannerAdManagerBase> bannerAdManagerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<LogsBannerLogger> logsBannerLoggerProvider,
      Provider<WatchdogBannerAdManager> watchdogBannerAdManagerProvider,
      Provider<BannerAdSemaphore> semaphoreProvider,
      Provider<BannerAdListener> bannerAdListenerProvider,
      Provider<GalleryContentProvider> contentProviderProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<AlveRoCriterion> mediationCriterionProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ActivityAdModule_ProvideBannerAdControllerFactory(module, bannerAdManagerProvider, lifecycleProvider, logsBannerLoggerProvider, watchdogBannerAdManagerProvider, semaphoreProvider, bannerAdListenerProvider, contentProviderProvider, verticalFeedCriterionProvider, mediationCriterionProvider, fragmentManagerProvider);
  }

  /**
   * Takes its Provider and Lazy parameters as they are, so the signature mirrors the module
   * method. Callers outside the factory must supply those wrappers themselves.
   */
  public static BannerAdController provideBannerAdController(ActivityAdModule instance,
      Provider<BannerAdManagerBase> bannerAdManagerProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<LogsBannerLogger> logsBannerLoggerProvider,
      Provider<WatchdogBannerAdManager> watchdogBannerAdManagerProvider,
      Provider<BannerAdSemaphore> semaphoreProvider, Lazy<BannerAdListener> bannerAdListenerLazy,
      Provider<GalleryContentProvider> contentProviderProvider,
      Lazy<VerticalFeedCriterion> verticalFeedCriterionLazy,
      AlveRoCriterion mediationCriterion, Lazy<FragmentManager> fragmentManagerLazy) {
    // A null controller from the module throws NullPointerException here. The deferred
    // dependencies are not touched by this check, so their failures appear only when the
    // controller calls them.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAdController(bannerAdManagerProvider, lifecycleProvider, logsBannerLoggerProvider, watchdogBannerAdManagerProvider, semaphoreProvider, bannerAdListenerLazy, contentProviderProvider, verticalFeedCriterionLazy, mediationCriterion, fragmentManagerLazy));
  }
}

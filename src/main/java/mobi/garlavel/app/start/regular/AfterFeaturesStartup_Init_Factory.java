/*
 * Creates AfterFeaturesStartup.Init objects from a media cache manager, an inner stat interval
 * manager, a features helper and a thread pool trim result sender. create stores the four
 * providers. get resolves them once per call and passes the values, in this fixed order, to
 * newInstance and then to the Init constructor. The factory holds only final provider references,
 * so it can serve any number of get calls without change.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerStatIntervalManager;
import mobi.garlavel.analytics.threads.ThreadPoolTrimResultSender;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.cache.MediaCacheManager;

/**
 * Empty QualifierMetadata means none of these dependencies carries a qualifier, so each comes from
 * the plain binding for its type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AfterFeaturesStartup_Init_Factory implements Factory<AfterFeaturesStartup.Init> {
  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  private final Provider<InnerStatIntervalManager> innerStatIntervalManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<ThreadPoolTrimResultSender> trimResultSenderProvider;

  public AfterFeaturesStartup_Init_Factory(Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<InnerStatIntervalManager> innerStatIntervalManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ThreadPoolTrimResultSender> trimResultSenderProvider) {
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.innerStatIntervalManagerProvider = innerStatIntervalManagerProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.trimResultSenderProvider = trimResultSenderProvider;
  }

  @Override
  public AfterFeaturesStartup.Init get() {
    // Arguments are evaluated left to right: if featuresHelperProvider throws, for example, the
    // first two providers have already run and trimResultSenderProvider never does.
    return newInstance(mediaCacheManagerProvider.get(), innerStatIntervalManagerProvider.get(), featuresHelperProvider.get(), trimResultSenderProvider.get());
  }

  public static AfterFeaturesStartup_Init_Factory create(
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<InnerStatIntervalManager> innerStatIntervalManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<ThreadPoolTrimResultSender> trimResultSenderProvider) {
    return new AfterFeaturesStartup_Init_Factory(mediaCacheManagerProvider, innerStatIntervalManagerProvider, featuresHelperProvider, trimResultSenderProvider);
  }

  // Usable without the container, in which case the caller decides where the four objects come
  // from.
  public static AfterFeaturesStartup.Init newInstance(MediaCacheManager mediaCacheManager,
      InnerStatIntervalManager innerStatIntervalManager, GarlaVelAppFeaturesHelper featuresHelper,
      ThreadPoolTrimResultSender trimResultSender) {
    return new AfterFeaturesStartup.Init(mediaCacheManager, innerStatIntervalManager, featuresHelper, trimResultSender);
  }
}

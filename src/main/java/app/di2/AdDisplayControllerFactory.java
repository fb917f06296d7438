package app.di2;

import androidx.fragment.app.FragmentManager;

import ad.container.AdDisplayController;
import mobi.garlavel.main.ad.BannerAdSettings;
import adanalytics.AdsAnalytics;
import adcriteria.GalriRex;
import app.cache2.ExperimentFlags;
import ads.config2.CarouselManager;
import ads.config2.ViewEvents;
import ads.core2.AdAnalyticsListener;
import ads.core2.StatefulViewComponent;
import app.feed.criteria.VerticalFeedCriterion;
import androidx.lifecycle.Lifecycle;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AdDisplayControllerFactory {
   /**
    * experimentsProvider and experimentFlagsProvider are plain instances. Nothing is resolved
    * here.
    */
   public static AdDisplayController create(
      AdsProvidersModule module,
      javax.inject.Provider<StatefulViewComponent> statefulViewComponentProvider,
      javax.inject.Provider<Lifecycle> lifecycleOwnerProvider,
      javax.inject.Provider<ViewEvents> viewEventsProvider,
      javax.inject.Provider<CarouselManager> carouselManagerProvider,
      javax.inject.Provider<BannerAdSettings> adFragmentTrackerProvider,
      Provider<AdAnalyticsListener> adAnalyticsListenerProvider,
      javax.inject.Provider<AdsAnalytics> adsAnalyticsProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      GalriRex experimentsProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      ExperimentFlags experimentFlagsProvider
   ) {
      return Preconditions.checkNotNull(
         module.provideAdDisplayController(
            statefulViewComponentProvider,
            lifecycleOwnerProvider,
            viewEventsProvider,
            carouselManagerProvider,
            adFragmentTrackerProvider,
            adAnalyticsListenerProvider,
            adsAnalyticsProvider,
            verticalFeedCriterionProvider,
            experimentsProvider,
            fragmentManagerProvider,
            experimentFlagsProvider
         )
      );
   }
}

package app.di2;

import androidx.fragment.app.FragmentManager;

import ad.container.AdDisplayController;
import ad.container.AdFragmentTracker;
import adanalytics.AdsAnalytics;
import adcriteria.GalriRex;
import app.cache2.ExperimentFlags;
import ads.config2.CarouselManager;
import ads.config2.ViewEvents;
import ads.core2.AdAnalyticsListener;
import ads.core2.StatefulViewComponent;
import app.feed.criteria.VerticalFeedCriterion;
import androidx.lifecycle.o_2;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AdDisplayControllerFactory {
   /**
    * Mixes two Provider kinds: deferred.Provider for most inputs, and providers.Provider for the
    * analytics listener, vertical feed criterion and fragment manager. Keep each parameter's kind
    * matching the module method. experimentsProvider and experimentFlagsProvider are plain
    * instances. Nothing is resolved here.
    */
   public static AdDisplayController create(
      AdsProvidersModule module,
      deferred.Provider<StatefulViewComponent> statefulViewComponentProvider,
      deferred.Provider<o_2> lifecycleOwnerProvider,
      deferred.Provider<ViewEvents> viewEventsProvider,
      deferred.Provider<CarouselManager> carouselManagerProvider,
      deferred.Provider<AdFragmentTracker> adFragmentTrackerProvider,
      Provider<AdAnalyticsListener> adAnalyticsListenerProvider,
      deferred.Provider<AdsAnalytics> adsAnalyticsProvider,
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

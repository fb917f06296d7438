/*
 * Hands eleven dependencies to the module's createAdDisplayController and returns its ad display
 * controller, throwing NullPointerException if the module yields null. Nine of them are Providers
 * passed through unresolved, so this call creates none of those objects; the module decides
 * whether and when to call get().
 */
package app.di2;

import androidx.fragment.app.FragmentManager;

import ad.container.AdDisplayController;
import mobi.garlavel.main.ad.BannerAdSettings;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.ads.criterions.AlveRoCriterion;
import criteria.ExperimentFlags;
import mobi.garlavel.ads.WatchdogBannerAdManager;
import mobi.garlavel.ads.LogsBannerLogger;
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
      javax.inject.Provider<LogsBannerLogger> viewEventsProvider,
      javax.inject.Provider<WatchdogBannerAdManager> carouselManagerProvider,
      javax.inject.Provider<BannerAdSettings> adFragmentTrackerProvider,
      Provider<AdAnalyticsListener> adAnalyticsListenerProvider,
      javax.inject.Provider<GalleryContentProvider> adsAnalyticsProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      AlveRoCriterion experimentsProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      ExperimentFlags experimentFlagsProvider
   ) {
      // Arguments go through in declaration order, so a new dependency must be added to this
      // signature and to the module's at the same position. Several names do not match their
      // types: viewEventsProvider supplies a LogsBannerLogger, carouselManagerProvider a
      // WatchdogBannerAdManager, adFragmentTrackerProvider a BannerAdSettings and
      // adsAnalyticsProvider a GalleryContentProvider. Go by the type when rewiring.
      return Preconditions.checkNotNull(
         module.createAdDisplayController(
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

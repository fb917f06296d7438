/*
 * Creates a banner bidding object by forwarding nineteen dependencies to the module's
 * createBannerBidding and rejecting a null result. Sixteen arrive as ready instances, including
 * the context, the bid listener and the lifecycle. The price list parser, event reporter and
 * region manager stay Providers that the module may resolve later.
 */
package app.di2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import app.ads.brarero.BannerBidListener;
import app.bidding3.PriceListParser;
import app.settings.manager.AppSettingsManager;
import app.experiments3.Experiments2;
import app.experiments3.FeatureConfig;
import brarero.storage.BannerBidStorage;
import ads.bidding2.BiddingListener;
import banner.bidding.BannerBidding;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import ads.core2.AdRequestOptions;
import ads.config2.AdsFeatureChecker;
import ads.config2.ApplovinBidFloorProvider;
import ads.config2.ExperimentFeatureCriterion;
import app.analytics.ads.AdEventReporter;
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion;
import mobi.garlavel.ads.criterions.BannerBrareRoCriterion;
import app.debug.ads.TestModeManager;
import region.RegionManager;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BannerBiddingFactory {
   public static BannerBidding create(
      AdsProvidersModule module,
      Context context,
      BannerBidListener bidListener,
      Lifecycle lifecycleOwner,
      AppSettingsManager appSettingsManagerProvider,
      AdRequestOptions adRequestOptionsProvider,
      BannerBidStorage appBidStorageProvider,
      TestModeManager testModeManagerProvider,
      BiddingListener biddingListener,
      Provider<PriceListParser> priceListParserProvider,
      Provider<AdEventReporter> adEventReporterProvider,
      BiddingExperimentHelper biddingExperimentHelper,
      FeatureConfig featureConfig,
      Experiments2 experiments,
      BannerBrareRoCriterion pixalateExperiments,
      Provider<RegionManager> regionManagerProvider,
      ExperimentFeatureCriterion experimentFeatureCriterionProvider,
      ApplovinBidFloorProvider applovinBidFloorProviderProvider,
      ApplovinBannersMediationV2Criterion applovinBannersMediationCriterionProvider,
      AdsFeatureChecker adsFeatureCheckerProvider
   ) {
      // The call repeats the parameter order exactly, so adding or moving a dependency means
      // editing this list and the module method together. Several names mislead: lifecycleOwner is
      // a Lifecycle, and appBidStorageProvider, appSettingsManagerProvider and
      // adsFeatureCheckerProvider are concrete objects rather than Providers. Nothing is cached,
      // so each call yields whatever the module builds for these inputs, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(
         module.createBannerBidding(
            context,
            bidListener,
            lifecycleOwner,
            appSettingsManagerProvider,
            adRequestOptionsProvider,
            appBidStorageProvider,
            testModeManagerProvider,
            biddingListener,
            priceListParserProvider,
            adEventReporterProvider,
            biddingExperimentHelper,
            featureConfig,
            experiments,
            pixalateExperiments,
            regionManagerProvider,
            experimentFeatureCriterionProvider,
            applovinBidFloorProviderProvider,
            applovinBannersMediationCriterionProvider,
            adsFeatureCheckerProvider
         )
      );
   }
}

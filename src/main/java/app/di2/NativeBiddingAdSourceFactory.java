/*
 * Builds a native bidding ad source through the native ads module from twelve ready instances and
 * a region manager Provider, without the config resolver that NativeAdBiddingAdSourceFactory adds.
 */
package app.di2;

import android.content.Context;

import ads.bidding3.FacebookBiddingConfigProvider;
import ads.bidding3.BiddingConfigFactory;
import ads.bidding3.VastBiddingConfigFactory;
import ads.brarero.NativeBiddingAdSource;
import app.bidding3.PriceListParser;
import app.debug.ads.TestModeManager;
import app.analytics.ads.AdEventReporter;
import app.experiments3.Experiments2;
import app.settings.manager.AppSettingsManager;
import region.RegionManager;
import com.common.interfaces.NativeAdSourceType;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import ads.config2.ExperimentFeatureCriterion;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NativeBiddingAdSourceFactory {
   public static NativeBiddingAdSource create(
      NativeAdsModule module,
      Context context,
      AppSettingsManager appSettingsManagerProvider,
      TestModeManager testModeManagerProvider,
      NativeAdSourceType nativeAdSourceTypeProvider,
      AdEventReporter adEventReporterProvider,
      PriceListParser priceListParserProvider,
      Experiments2 experiments2,
      BiddingConfigFactory biddingConfigFactoryProvider,
      VastBiddingConfigFactory vastBiddingConfigFactoryProvider,
      FacebookBiddingConfigProvider facebookBiddingConfigProviderProvider,
      BiddingExperimentHelper biddingExperimentHelper,
      Provider<RegionManager> regionManagerProvider,
      ExperimentFeatureCriterion experimentFeatureCriterionProvider
   ) {
      // Arguments go through by position, so the module signature must change together with this
      // one. Only the region manager is deferred; every other dependency exists before the call,
      // including the price list parser and the bidding config factories. A null result raises
      // NullPointerException.
      return Preconditions.checkNotNull(
         module.provideNativeBiddingAdSource(
            context,
            appSettingsManagerProvider,
            testModeManagerProvider,
            nativeAdSourceTypeProvider,
            adEventReporterProvider,
            priceListParserProvider,
            experiments2,
            biddingConfigFactoryProvider,
            vastBiddingConfigFactoryProvider,
            facebookBiddingConfigProviderProvider,
            biddingExperimentHelper,
            regionManagerProvider,
            experimentFeatureCriterionProvider
         )
      );
   }
}

/*
 * Builds the banner ads analytics listener through the module's createBannerAdsAnalytics and keeps
 * nothing, so every call asks the module again.
 */
package app.di2;

import ads.core2.AdAnalyticsListener;
import app.analytics.ads.AdEventReporter;
import fraudsensor.FraudSensorManager;
import pixalate.PixalateAnalytics;
import mobi.garlavel.ads.criterions.FraudSensorCriterion;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AdAnalyticsListenerFactory {
   public static AdAnalyticsListener create(
      AdsProvidersModule module,
      AdEventReporter adEventReporterProvider,
      FraudSensorCriterion fraudSensorCriterionProvider,
      Provider<FraudSensorManager> fraudSensorManagerProvider,
      Provider<PixalateAnalytics> pixalateAnalyticsProvider
   ) {
      // The reporter and the criterion arrive as ready instances, while the last two stay
      // unresolved Providers for the module to read. checkNotNull turns a null module result into
      // a NullPointerException here.
      return Preconditions.checkNotNull(
         module.createBannerAdsAnalytics(
            adEventReporterProvider,
            fraudSensorCriterionProvider,
            fraudSensorManagerProvider,
            pixalateAnalyticsProvider
         )
      );
   }
}

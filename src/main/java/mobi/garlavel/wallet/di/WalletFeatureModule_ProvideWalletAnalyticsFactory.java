/*
 * Supplies WalletAnalytics by passing the AnalyticsTracker from its provider to the static
 * provideWalletAnalytics on WalletFeatureModule and rejecting a null result.
 */
package mobi.garlavel.wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.analytics.AnalyticsTracker;
import mobi.garlavel.wallet.analytics.WalletAnalytics;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletFeatureModule_ProvideWalletAnalyticsFactory implements Factory<WalletAnalytics> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public WalletFeatureModule_ProvideWalletAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // Every call asks for a tracker and runs the module method again; nothing is cached in this
  // class.
  @Override
  public WalletAnalytics get() {
    return provideWalletAnalytics(analyticsTrackerProvider.get());
  }

  // Keeps the tracker provider uncalled, so no tracker is requested when the factory is wired.
  public static WalletFeatureModule_ProvideWalletAnalyticsFactory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WalletFeatureModule_ProvideWalletAnalyticsFactory(analyticsTrackerProvider);
  }

  // Static form taking the tracker directly; a null from the module method becomes a
  // NullPointerException.
  public static WalletAnalytics provideWalletAnalytics(AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.provideWalletAnalytics(analyticsTracker));
  }
}

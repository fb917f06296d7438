/*
 * Builds AdInnerEventsTracker objects from three dependencies: get() pulls one value from each
 * stored Provider and hands them to newInstance, which calls the tracker's constructor. The
 * constructor and create() only store the providers, so no dependency is resolved until get()
 * runs. The Singleton scope is recorded only as metadata, and get() itself returns a fresh tracker
 * on every call.
 */
package mobi.garlavel.analytics.inner.monetization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.firebase.FirebaseRevenueManager;
import mobi.garlavel.analytics.flyer.AppsFlyerRevenueManager;
import mobi.garlavel.analytics.inner.InnerStat;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdInnerEventsTracker_Factory implements Factory<AdInnerEventsTracker> {
  private final Provider<InnerStat> innerStatProvider;

  private final Provider<FirebaseRevenueManager> firebaseRevenueManagerProvider;

  private final Provider<AppsFlyerRevenueManager> appsFlyerRevenueManagerProvider;

  public AdInnerEventsTracker_Factory(Provider<InnerStat> innerStatProvider,
      Provider<FirebaseRevenueManager> firebaseRevenueManagerProvider,
      Provider<AppsFlyerRevenueManager> appsFlyerRevenueManagerProvider) {
    this.innerStatProvider = innerStatProvider;
    this.firebaseRevenueManagerProvider = firebaseRevenueManagerProvider;
    this.appsFlyerRevenueManagerProvider = appsFlyerRevenueManagerProvider;
  }

  @Override
  public AdInnerEventsTracker get() {
    // Java evaluates arguments left to right, so the InnerStat provider is asked first, then the
    // Firebase one, then the AppsFlyer one. If any provider throws, no tracker is built and the
    // exception reaches the caller.
    return newInstance(innerStatProvider.get(), firebaseRevenueManagerProvider.get(), appsFlyerRevenueManagerProvider.get());
  }

  public static AdInnerEventsTracker_Factory create(Provider<InnerStat> innerStatProvider,
      Provider<FirebaseRevenueManager> firebaseRevenueManagerProvider,
      Provider<AppsFlyerRevenueManager> appsFlyerRevenueManagerProvider) {
    return new AdInnerEventsTracker_Factory(innerStatProvider, firebaseRevenueManagerProvider, appsFlyerRevenueManagerProvider);
  }

  public static AdInnerEventsTracker newInstance(InnerStat innerStat,
      FirebaseRevenueManager firebaseRevenueManager,
      AppsFlyerRevenueManager appsFlyerRevenueManager) {
    return new AdInnerEventsTracker(innerStat, firebaseRevenueManager, appsFlyerRevenueManager);
  }
}

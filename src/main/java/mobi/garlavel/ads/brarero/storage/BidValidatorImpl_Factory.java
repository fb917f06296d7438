/*
 * Builds BidValidatorImpl objects for the Dagger graph from two providers, one for the experiments
 * helper and one for the filtered-bid analytic tracker. A holder either makes the factory with
 * create and later calls get, or calls newInstance itself with objects it already has.
 */
package mobi.garlavel.ads.brarero.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * The singleton scope is recorded only as metadata. get keeps no reference to what it returns, so
 * every call builds a new BidValidatorImpl, and any sharing has to happen outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BidValidatorImpl_Factory implements Factory<BidValidatorImpl> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<BidFilteredAnalyticTracker> bidFilteredAnalyticTrackerProvider;

  public BidValidatorImpl_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<BidFilteredAnalyticTracker> bidFilteredAnalyticTrackerProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.bidFilteredAnalyticTrackerProvider = bidFilteredAnalyticTrackerProvider;
  }

  @Override
  public BidValidatorImpl get() {
    // Java evaluates arguments left to right, so the experiments helper provider is queried before
    // the tracker provider. A repeated get queries both again.
    return newInstance(experimentsHelperProvider.get(), bidFilteredAnalyticTrackerProvider.get());
  }

  public static BidValidatorImpl_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<BidFilteredAnalyticTracker> bidFilteredAnalyticTrackerProvider) {
    return new BidValidatorImpl_Factory(experimentsHelperProvider, bidFilteredAnalyticTrackerProvider);
  }

  /**
   * Skips the providers and calls the constructor directly, adding no checks of its own.
   */
  public static BidValidatorImpl newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      BidFilteredAnalyticTracker bidFilteredAnalyticTracker) {
    return new BidValidatorImpl(experimentsHelper, bidFilteredAnalyticTracker);
  }
}

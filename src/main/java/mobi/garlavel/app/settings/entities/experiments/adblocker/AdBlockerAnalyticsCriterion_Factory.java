/*
 * Supplies AdBlockerAnalyticsCriterion instances for injection: get() pulls a
 * GarlaVelAppExperimentsHelper from the stored provider and hands it to newInstance, which calls
 * the criterion constructor. create() wraps a provider in a new factory, and newInstance can be
 * called directly when a helper is already at hand.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class AdBlockerAnalyticsCriterion_Factory implements Factory<AdBlockerAnalyticsCriterion> {
  /**
   * Queried on every get() call, so each criterion receives whatever helper the provider returns
   * at that moment.
   */
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public AdBlockerAnalyticsCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AdBlockerAnalyticsCriterion get() {
    return newInstance(helperProvider.get());
  }

  public static AdBlockerAnalyticsCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new AdBlockerAnalyticsCriterion_Factory(helperProvider);
  }

  public static AdBlockerAnalyticsCriterion newInstance(GarlaVelAppExperimentsHelper helper) {
    return new AdBlockerAnalyticsCriterion(helper);
  }
}

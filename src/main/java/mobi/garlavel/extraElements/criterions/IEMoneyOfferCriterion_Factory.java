/*
 * Supplies IEMoneyOfferCriterion built from one GarlaVelAppExperimentsHelper provider. Unlike
 * QuizCriterion and ExtraElementVerticalFeedCriterion, this binding carries no scope, so every
 * get() returns a new criterion. ExtraElementCriterion_Factory requests it once per criterion it
 * assembles, which gives each of those criteria its own money-offer criterion.
 */
package mobi.garlavel.extraElements.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IEMoneyOfferCriterion_Factory implements Factory<IEMoneyOfferCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

  public IEMoneyOfferCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider) {
    this.garlaVelAppExperimentsHelperProvider = garlaVelAppExperimentsHelperProvider;
  }

  @Override
  public IEMoneyOfferCriterion get() {
    // The helper is requested on every call, so whether criteria share one helper depends on the
    // scope of that helper's own binding.
    return newInstance(garlaVelAppExperimentsHelperProvider.get());
  }

  public static IEMoneyOfferCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider) {
    return new IEMoneyOfferCriterion_Factory(garlaVelAppExperimentsHelperProvider);
  }

  public static IEMoneyOfferCriterion newInstance(
      GarlaVelAppExperimentsHelper garlaVelAppExperimentsHelper) {
    return new IEMoneyOfferCriterion(garlaVelAppExperimentsHelper);
  }
}

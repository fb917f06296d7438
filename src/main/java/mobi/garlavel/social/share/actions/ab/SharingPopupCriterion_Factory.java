/*
 * Supplies SharingPopupCriterion instances from the same pair of dependencies as the blocking
 * criterion: an experiments helper and a safe-mode criterion. Requests come in through get(),
 * which resolves both providers and forwards the values to newInstance. Code that already holds
 * the two values can call newInstance directly and skip the providers.
 */
package mobi.garlavel.social.share.actions.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SharingPopupCriterion_Factory implements Factory<SharingPopupCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;

  public SharingPopupCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.storeSafeModeCriterionProvider = storeSafeModeCriterionProvider;
  }

  @Override
  public SharingPopupCriterion get() {
    // Java evaluates the arguments left to right, so the experiments helper is fetched before the
    // safe-mode criterion. If either provider throws, no criterion is built. A successful call
    // yields a distinct object each time.
    return newInstance(experimentsHelperProvider.get(), storeSafeModeCriterionProvider.get());
  }

  public static SharingPopupCriterion_Factory create(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    return new SharingPopupCriterion_Factory(experimentsHelperProvider, storeSafeModeCriterionProvider);
  }

  public static SharingPopupCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      StoreSafeModeCriterion storeSafeModeCriterion) {
    return new SharingPopupCriterion(experimentsHelper, storeSafeModeCriterion);
  }
}

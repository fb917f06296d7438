/*
 * Builds BlockingUserCriterion objects for dependency injection from two providers, one for the
 * experiments helper and one for the safe-mode criterion. get() pulls a value from each provider
 * and hands both to newInstance, which calls the constructor. create() wraps the providers into a
 * factory, and newInstance() builds a criterion directly from values that are already resolved.
 */
package mobi.garlavel.social.share.actions.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;

/**
 * The scope name is recorded only as metadata. get() caches nothing and returns a new criterion on
 * every call, so any per-fragment reuse has to come from whatever wraps this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BlockingUserCriterion_Factory implements Factory<BlockingUserCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;

  public BlockingUserCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.storeSafeModeCriterionProvider = storeSafeModeCriterionProvider;
  }

  @Override
  public BlockingUserCriterion get() {
    return newInstance(experimentsHelperProvider.get(), storeSafeModeCriterionProvider.get());
  }

  public static BlockingUserCriterion_Factory create(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    return new BlockingUserCriterion_Factory(experimentsHelperProvider, storeSafeModeCriterionProvider);
  }

  public static BlockingUserCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      StoreSafeModeCriterion storeSafeModeCriterion) {
    return new BlockingUserCriterion(experimentsHelper, storeSafeModeCriterion);
  }
}

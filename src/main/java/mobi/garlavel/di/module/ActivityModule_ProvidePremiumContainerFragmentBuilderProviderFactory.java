/*
 * Exposes ActivityModule.providePremiumContainerFragmentBuilderProvider to Dagger. It needs no
 * other dependencies, so get simply calls the static helper with the module passed to the
 * constructor or to create.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider;

/**
 * Empty scope metadata marks the binding as unscoped, and the factory keeps no result, so every
 * get returns whatever the module method returns on that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvidePremiumContainerFragmentBuilderProviderFactory implements Factory<PremiumContainerFragmentBuilderProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvidePremiumContainerFragmentBuilderProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PremiumContainerFragmentBuilderProvider get() {
    return providePremiumContainerFragmentBuilderProvider(module);
  }

  public static ActivityModule_ProvidePremiumContainerFragmentBuilderProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePremiumContainerFragmentBuilderProviderFactory(module);
  }

  public static PremiumContainerFragmentBuilderProvider providePremiumContainerFragmentBuilderProvider(
      ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePremiumContainerFragmentBuilderProvider());
  }
}

/*
 * Gives Dagger a PremiumContainerTagProvider by asking the stored ActivityModule each time get is
 * called; no other inputs are involved.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.premium.shared.PremiumContainerTagProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvidePremiumContainerTagProviderFactory implements Factory<PremiumContainerTagProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvidePremiumContainerTagProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PremiumContainerTagProvider get() {
    // The instance method only forwards to the static helper, so both paths share the same null
    // check.
    return providePremiumContainerTagProvider(module);
  }

  public static ActivityModule_ProvidePremiumContainerTagProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePremiumContainerTagProviderFactory(module);
  }

  public static PremiumContainerTagProvider providePremiumContainerTagProvider(ActivityModule instance) {
    // The module's result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumContainerTagProvider());
  }
}

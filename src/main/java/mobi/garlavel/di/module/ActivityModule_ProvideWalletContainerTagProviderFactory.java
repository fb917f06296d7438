/*
 * Supplies the WalletContainerTagProvider binding straight from
 * ActivityModule.provideWalletContainerTagProvider, with the module as the only input.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

/**
 * No scope is recorded and nothing is cached, so each get calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideWalletContainerTagProviderFactory implements Factory<WalletContainerTagProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideWalletContainerTagProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public WalletContainerTagProvider get() {
    // Routing through the static helper keeps the null check in one place for both get and direct
    // callers.
    return provideWalletContainerTagProvider(module);
  }

  public static ActivityModule_ProvideWalletContainerTagProviderFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideWalletContainerTagProviderFactory(module);
  }

  public static WalletContainerTagProvider provideWalletContainerTagProvider(ActivityModule instance) {
    // Throws NullPointerException instead of returning null if the module yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletContainerTagProvider());
  }
}

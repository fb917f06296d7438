/*
 * Makes the module's WalletContainerFragmentBuilderProvider available for injection. get takes no
 * inputs beyond the stored ActivityModule and forwards to the static helper.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider;

/**
 * The metadata marks this binding as unscoped, and nothing is cached here, so each get invokes the
 * module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideWalletContainerFragmentBuilderProviderFactory implements Factory<WalletContainerFragmentBuilderProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideWalletContainerFragmentBuilderProviderFactory(
      ActivityModule module) {
    this.module = module;
  }

  @Override
  public WalletContainerFragmentBuilderProvider get() {
    return provideWalletContainerFragmentBuilderProvider(module);
  }

  public static ActivityModule_ProvideWalletContainerFragmentBuilderProviderFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideWalletContainerFragmentBuilderProviderFactory(module);
  }

  public static WalletContainerFragmentBuilderProvider provideWalletContainerFragmentBuilderProvider(
      ActivityModule instance) {
    // A null from provideWalletContainerFragmentBuilderProvider is turned into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletContainerFragmentBuilderProvider());
  }
}

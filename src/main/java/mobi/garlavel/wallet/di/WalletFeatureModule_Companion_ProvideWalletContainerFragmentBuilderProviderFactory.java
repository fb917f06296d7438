/*
 * Supplies a WalletContainerFragmentBuilderProvider from the WalletFeatureComponent, which it
 * receives through a provider and passes to provideWalletContainerFragmentBuilderProvider on the
 * Companion object of WalletFeatureModule. The result is checked for null before it is returned.
 */
package mobi.garlavel.wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletFeatureModule_Companion_ProvideWalletContainerFragmentBuilderProviderFactory implements Factory<WalletContainerFragmentBuilderProvider> {
  // Held as a Provider so the component is only requested when get runs, not when this factory is
  // built.
  private final Provider<WalletFeatureComponent> walletFeatureComponentProvider;

  public WalletFeatureModule_Companion_ProvideWalletContainerFragmentBuilderProviderFactory(
      Provider<WalletFeatureComponent> walletFeatureComponentProvider) {
    this.walletFeatureComponentProvider = walletFeatureComponentProvider;
  }

  // Resolves the component and calls the module method each time; the returned builder provider is
  // not kept here, so two calls run the module method twice.
  @Override
  public WalletContainerFragmentBuilderProvider get() {
    return provideWalletContainerFragmentBuilderProvider(walletFeatureComponentProvider.get());
  }

  // Wraps the component provider without calling it; resolving is left to get.
  public static WalletFeatureModule_Companion_ProvideWalletContainerFragmentBuilderProviderFactory create(
      Provider<WalletFeatureComponent> walletFeatureComponentProvider) {
    return new WalletFeatureModule_Companion_ProvideWalletContainerFragmentBuilderProviderFactory(walletFeatureComponentProvider);
  }

  // Takes the component directly for callers that already have it; checkNotNullFromProvides turns
  // a null from the module method into a NullPointerException.
  public static WalletContainerFragmentBuilderProvider provideWalletContainerFragmentBuilderProvider(
      WalletFeatureComponent walletFeatureComponent) {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.Companion.provideWalletContainerFragmentBuilderProvider(walletFeatureComponent));
  }
}

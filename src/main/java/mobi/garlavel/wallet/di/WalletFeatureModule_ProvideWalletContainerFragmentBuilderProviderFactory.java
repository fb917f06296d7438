/*
 * Supplies a WalletContainerFragmentBuilderProvider by taking the WalletFeatureComponent from its
 * provider and passing it to the static provideWalletContainerFragmentBuilderProvider on
 * WalletFeatureModule. The result is checked for null before it is returned.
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
public final class WalletFeatureModule_ProvideWalletContainerFragmentBuilderProviderFactory implements Factory<WalletContainerFragmentBuilderProvider> {
  // Held as a Provider so the component is requested only when get runs, not when this factory is
  // created.
  private final Provider<WalletFeatureComponent> walletFeatureComponentProvider;

  public WalletFeatureModule_ProvideWalletContainerFragmentBuilderProviderFactory(
      Provider<WalletFeatureComponent> walletFeatureComponentProvider) {
    this.walletFeatureComponentProvider = walletFeatureComponentProvider;
  }

  // Resolves the component and runs the module method on every call; the builder provider is not
  // kept, so each call yields the module method's fresh result.
  @Override
  public WalletContainerFragmentBuilderProvider get() {
    return provideWalletContainerFragmentBuilderProvider(walletFeatureComponentProvider.get());
  }

  // Wraps the component provider without calling it.
  public static WalletFeatureModule_ProvideWalletContainerFragmentBuilderProviderFactory create(
      Provider<WalletFeatureComponent> walletFeatureComponentProvider) {
    return new WalletFeatureModule_ProvideWalletContainerFragmentBuilderProviderFactory(walletFeatureComponentProvider);
  }

  // Takes the component directly for callers that already have it; a null from the module method
  // is turned into a NullPointerException.
  public static WalletContainerFragmentBuilderProvider provideWalletContainerFragmentBuilderProvider(
      WalletFeatureComponent walletFeatureComponent) {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.provideWalletContainerFragmentBuilderProvider(walletFeatureComponent));
  }
}

/*
 * Provides the FragmentBuilder for the promocode screen: get resolves a WalletContainerComponent
 * from the stored provider and the static method forwards it to FragmentBuildersModule, failing on
 * a null result.
 */
package mobi.garlavel.wallet.ui.container.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentBuildersModule_ProvidePromocodeFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<WalletContainerComponent> walletContainerProvider;

  @Override
  public FragmentBuilder<?> get() {
    return providePromocodeFragmentBuilder(walletContainerProvider.get());
  }

  public FragmentBuildersModule_ProvidePromocodeFragmentBuilderFactory(
      Provider<WalletContainerComponent> walletContainerProvider) {
    // The provider is stored, not called, so no component is resolved until the first get.
    this.walletContainerProvider = walletContainerProvider;
  }

  /**
   * A plain wrapper around the constructor that returns a new factory on each call.
   */
  public static FragmentBuildersModule_ProvidePromocodeFragmentBuilderFactory create(
      Provider<WalletContainerComponent> walletContainerProvider) {
    return new FragmentBuildersModule_ProvidePromocodeFragmentBuilderFactory(walletContainerProvider);
  }

  public static FragmentBuilder<?> providePromocodeFragmentBuilder(
      WalletContainerComponent walletContainer) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FragmentBuildersModule.providePromocodeFragmentBuilder(walletContainer));
  }
}

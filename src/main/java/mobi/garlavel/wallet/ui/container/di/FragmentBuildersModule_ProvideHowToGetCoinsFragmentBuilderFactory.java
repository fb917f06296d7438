/*
 * Provides the FragmentBuilder for the how-to-get-coins screen by resolving a
 * WalletContainerComponent through its provider and forwarding it to FragmentBuildersModule, with
 * a null check on what comes back.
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
public final class FragmentBuildersModule_ProvideHowToGetCoinsFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<WalletContainerComponent> walletContainerProvider;

  @Override
  public FragmentBuilder<?> get() {
    // The component is fetched from the provider on each call and the builder is not cached here,
    // so repeated calls repeat the module call.
    return provideHowToGetCoinsFragmentBuilder(walletContainerProvider.get());
  }

  public FragmentBuildersModule_ProvideHowToGetCoinsFragmentBuilderFactory(
      Provider<WalletContainerComponent> walletContainerProvider) {
    this.walletContainerProvider = walletContainerProvider;
  }

  public static FragmentBuildersModule_ProvideHowToGetCoinsFragmentBuilderFactory create(
      Provider<WalletContainerComponent> walletContainerProvider) {
    return new FragmentBuildersModule_ProvideHowToGetCoinsFragmentBuilderFactory(walletContainerProvider);
  }

  public static FragmentBuilder<?> provideHowToGetCoinsFragmentBuilder(
      WalletContainerComponent walletContainer) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(FragmentBuildersModule.provideHowToGetCoinsFragmentBuilder(walletContainer));
  }
}

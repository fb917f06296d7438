/*
 * Dagger Factory that exposes the filtered orders fragment builder from FragmentBuildersModule.
 * get takes the component from a provider, while the static method takes it directly and is the
 * one DaggerWalletContainerComponent calls.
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
public final class FragmentBuildersModule_ProvideFilteredOrdersFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<WalletContainerComponent> walletContainerProvider;

  public FragmentBuildersModule_ProvideFilteredOrdersFragmentBuilderFactory(
      Provider<WalletContainerComponent> walletContainerProvider) {
    this.walletContainerProvider = walletContainerProvider;
  }

  @Override
  public FragmentBuilder<?> get() {
    // Resolves the component on each call and builds a new builder through the static method.
    return provideFilteredOrdersFragmentBuilder(walletContainerProvider.get());
  }

  public static FragmentBuildersModule_ProvideFilteredOrdersFragmentBuilderFactory create(
      Provider<WalletContainerComponent> walletContainerProvider) {
    return new FragmentBuildersModule_ProvideFilteredOrdersFragmentBuilderFactory(walletContainerProvider);
  }

  public static FragmentBuilder<?> provideFilteredOrdersFragmentBuilder(
      WalletContainerComponent walletContainer) {
    // Throws NullPointerException if the module method returns null, so this path never yields a
    // null builder.
    return Preconditions.checkNotNullFromProvides(FragmentBuildersModule.provideFilteredOrdersFragmentBuilder(walletContainer));
  }
}

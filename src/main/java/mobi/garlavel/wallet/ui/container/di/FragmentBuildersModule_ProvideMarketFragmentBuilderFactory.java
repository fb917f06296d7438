/*
 * Provides the FragmentBuilder for the market screen from two inputs, a WalletContainerComponent
 * and a ResourcesProvider, each resolved from its own provider on every get call. The static
 * provide method passes both to FragmentBuildersModule and throws if the module returns null.
 */
package mobi.garlavel.wallet.ui.container.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.navigation.FragmentBuilder;
import mobi.garlavel.core.resources.ResourcesProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentBuildersModule_ProvideMarketFragmentBuilderFactory implements Factory<FragmentBuilder<?>> {
  private final Provider<WalletContainerComponent> walletContainerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  @Override
  public FragmentBuilder<?> get() {
    // The component is resolved before the resources provider, and the two values must be passed
    // in the order of the parameters of provideMarketFragmentBuilder.
    return provideMarketFragmentBuilder(walletContainerProvider.get(), resourcesProvider.get());
  }

  public FragmentBuildersModule_ProvideMarketFragmentBuilderFactory(
      Provider<WalletContainerComponent> walletContainerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.walletContainerProvider = walletContainerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static FragmentBuildersModule_ProvideMarketFragmentBuilderFactory create(
      Provider<WalletContainerComponent> walletContainerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new FragmentBuildersModule_ProvideMarketFragmentBuilderFactory(walletContainerProvider, resourcesProvider);
  }

  /**
   * Usable without a factory instance when both values are already in hand; the null check from
   * checkNotNullFromProvides applies the same way.
   */
  public static FragmentBuilder<?> provideMarketFragmentBuilder(
      WalletContainerComponent walletContainer, ResourcesProvider resourcesProvider) {
    return Preconditions.checkNotNullFromProvides(FragmentBuildersModule.provideMarketFragmentBuilder(walletContainer, resourcesProvider));
  }
}

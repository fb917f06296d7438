/*
 * Supplies the MarketContainerScreenProvider that
 * ActivityModule.provideMarketContainerScreenProvider returns, with no dependencies of its own.
 * get() routes through the static helper, so the factory-free call path and the instance path
 * behave the same, and a null from the module ends in a NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.wallet.shared.interop.MarketContainerScreenProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityModule_ProvideMarketContainerScreenProviderFactory implements Factory<MarketContainerScreenProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideMarketContainerScreenProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MarketContainerScreenProvider get() {
    return provideMarketContainerScreenProvider(module);
  }

  public static ActivityModule_ProvideMarketContainerScreenProviderFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideMarketContainerScreenProviderFactory(module);
  }

  /**
   * The binding is unscoped, so no result is kept between calls.
   */
  public static MarketContainerScreenProvider provideMarketContainerScreenProvider(
      ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketContainerScreenProvider());
  }
}

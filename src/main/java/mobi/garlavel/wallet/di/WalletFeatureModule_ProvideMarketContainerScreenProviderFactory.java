/*
 * Supplies a MarketContainerScreenProvider from the no-argument static
 * provideMarketContainerScreenProvider on WalletFeatureModule. With no dependencies and no fields,
 * the factory is shared through a single instance held in a nested class.
 */
package mobi.garlavel.wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.wallet.shared.interop.MarketContainerScreenProvider;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletFeatureModule_ProvideMarketContainerScreenProviderFactory implements Factory<MarketContainerScreenProvider> {
  // Runs the module method on every call and returns its checked result; nothing is cached here.
  @Override
  public MarketContainerScreenProvider get() {
    return provideMarketContainerScreenProvider();
  }

  // Returns the one shared instance on every call; JVM class initialisation builds it once, on
  // first access, even with concurrent callers.
  public static WalletFeatureModule_ProvideMarketContainerScreenProviderFactory create() {
    return WalletFeatureModule_ProvideMarketContainerScreenProviderFactory.InstanceHolder.INSTANCE;
  }

  // A null from the module method becomes a NullPointerException.
  public static MarketContainerScreenProvider provideMarketContainerScreenProvider() {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.provideMarketContainerScreenProvider());
  }

  // Initialised only when create first reads INSTANCE, so the factory is not built before it is
  // asked for.
  private static final class InstanceHolder {
    private static final WalletFeatureModule_ProvideMarketContainerScreenProviderFactory INSTANCE = new WalletFeatureModule_ProvideMarketContainerScreenProviderFactory();
  }
}

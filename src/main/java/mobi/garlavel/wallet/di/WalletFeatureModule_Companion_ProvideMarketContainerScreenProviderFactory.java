/*
 * Dagger factory for MarketContainerScreenProvider that needs no inputs, so one shared factory
 * instance serves all callers; each get still calls
 * WalletFeatureModule.Companion.provideMarketContainerScreenProvider anew.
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
public final class WalletFeatureModule_Companion_ProvideMarketContainerScreenProviderFactory implements Factory<MarketContainerScreenProvider> {
  @Override
  public MarketContainerScreenProvider get() {
    return provideMarketContainerScreenProvider();
  }

  public static WalletFeatureModule_Companion_ProvideMarketContainerScreenProviderFactory create(
      ) {
    // Returning the holder's instance avoids a new allocation on each create call, since the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static MarketContainerScreenProvider provideMarketContainerScreenProvider() {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.Companion.provideMarketContainerScreenProvider());
  }

  /**
   * The JVM initializes this nested class on first access to INSTANCE, giving lazy, thread-safe
   * creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final WalletFeatureModule_Companion_ProvideMarketContainerScreenProviderFactory INSTANCE = new WalletFeatureModule_Companion_ProvideMarketContainerScreenProviderFactory();
  }
}

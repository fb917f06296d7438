/*
 * Dagger factory that creates a MarketApi via WalletFeatureModule.Companion.provideMarketApi from
 * a Retrofit fetched on each get; the PerFeature scope in its metadata takes effect only through a
 * caching wrapper, not through this class.
 */
package mobi.garlavel.wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.data.network.api.MarketApi;

import retrofit2.Retrofit;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
public final class WalletFeatureModule_Companion_ProvideMarketApiFactory implements Factory<MarketApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WalletFeatureModule_Companion_ProvideMarketApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketApi get() {
    // Retrofit is resolved at call time, so each get sees whatever the provider currently returns.
    return provideMarketApi(retrofitProvider.get());
  }

  public static WalletFeatureModule_Companion_ProvideMarketApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WalletFeatureModule_Companion_ProvideMarketApiFactory(retrofitProvider);
  }

  public static MarketApi provideMarketApi(Retrofit retrofit) {
    // Rejects a null API from the module method with NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.Companion.provideMarketApi(retrofit));
  }
}

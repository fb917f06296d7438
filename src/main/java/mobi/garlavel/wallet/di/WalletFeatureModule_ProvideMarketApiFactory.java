/*
 * Supplies a MarketApi by passing the Retrofit instance from its provider to the static
 * provideMarketApi on WalletFeatureModule and rejecting a null result.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletFeatureModule_ProvideMarketApiFactory implements Factory<MarketApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WalletFeatureModule_ProvideMarketApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Each call requests Retrofit and runs the module method again; this class holds no MarketApi.
  @Override
  public MarketApi get() {
    return provideMarketApi(retrofitProvider.get());
  }

  // Keeps the Retrofit provider uncalled until get.
  public static WalletFeatureModule_ProvideMarketApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WalletFeatureModule_ProvideMarketApiFactory(retrofitProvider);
  }

  // Static form that takes Retrofit directly; throws a NullPointerException if the module method
  // returns null.
  public static MarketApi provideMarketApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.provideMarketApi(retrofit));
  }
}

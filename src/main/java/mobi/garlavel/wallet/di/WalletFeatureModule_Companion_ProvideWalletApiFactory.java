/*
 * Supplies a WalletApi by passing the Retrofit instance from its provider to provideWalletApi on
 * the Companion object of WalletFeatureModule and rejecting a null result.
 */
package mobi.garlavel.wallet.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.data.network.api.WalletApi;

import retrofit2.Retrofit;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletFeatureModule_Companion_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WalletFeatureModule_Companion_ProvideWalletApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  // Requests Retrofit and calls the module method on every call; this class holds no WalletApi
  // between calls.
  @Override
  public WalletApi get() {
    return provideWalletApi(retrofitProvider.get());
  }

  // Only keeps the Retrofit provider; it is first called from get.
  public static WalletFeatureModule_Companion_ProvideWalletApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WalletFeatureModule_Companion_ProvideWalletApiFactory(retrofitProvider);
  }

  // Usable without a factory instance; throws a NullPointerException if the module method returns
  // null.
  public static WalletApi provideWalletApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WalletFeatureModule.Companion.provideWalletApi(retrofit));
  }
}

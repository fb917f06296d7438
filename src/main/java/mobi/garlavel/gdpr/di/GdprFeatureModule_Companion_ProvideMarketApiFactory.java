/*
 * Creates the GDPR API object by fetching Retrofit from its provider and passing it to
 * GdprFeatureModule.Companion.provideMarketApi, rejecting a null result with a
 * NullPointerException. The component caches the outcome with DoubleCheck, so this path reads
 * Retrofit at most once per component.
 */
package mobi.garlavel.gdpr.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gdpr.data.GdprApi;

import retrofit2.Retrofit;

@ScopeMetadata("mobi.garlavel.dagger2.PerFeature")
@QualifierMetadata
@DaggerGenerated
public final class GdprFeatureModule_Companion_ProvideMarketApiFactory implements Factory<GdprApi> {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public GdprApi get() {
    return provideMarketApi(retrofitProvider.get());
  }

  public GdprFeatureModule_Companion_ProvideMarketApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static GdprFeatureModule_Companion_ProvideMarketApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GdprFeatureModule_Companion_ProvideMarketApiFactory(retrofitProvider);
  }

  public static GdprApi provideMarketApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GdprFeatureModule.Companion.provideMarketApi(retrofit));
  }
}

/*
 * Supplies the ProtectiveMediaServiceInterface binding by delegating to
 * ProtectiveNetworkModule.provideProtectiveService with an OthersRetrofit taken from a provider.
 * get resolves the Retrofit dependency on each call and routes it through the static
 * provideProtectiveService. Other callers can use that static method directly with their own
 * module and Retrofit.
 */
package mobi.garlavel.ads.antifraud.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.rest.otherside.OthersRetrofit;
import mobi.garlavel.rest.protective.ProtectiveMediaServiceInterface;

@DaggerGenerated
public final class ProtectiveNetworkModule_ProvideProtectiveServiceFactory implements Factory<ProtectiveMediaServiceInterface> {
  private final ProtectiveNetworkModule module;

  private final Provider<OthersRetrofit> retrofitProvider;

  public ProtectiveNetworkModule_ProvideProtectiveServiceFactory(ProtectiveNetworkModule module,
      Provider<OthersRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProtectiveMediaServiceInterface get() {
    return provideProtectiveService(module, retrofitProvider.get());
  }

  public static ProtectiveNetworkModule_ProvideProtectiveServiceFactory create(
      ProtectiveNetworkModule module, Provider<OthersRetrofit> retrofitProvider) {
    return new ProtectiveNetworkModule_ProvideProtectiveServiceFactory(module, retrofitProvider);
  }

  public static ProtectiveMediaServiceInterface provideProtectiveService(
      ProtectiveNetworkModule instance, OthersRetrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideProtectiveService(retrofit));
  }
}

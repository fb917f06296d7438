/*
 * Supplies OwnProfileRepository2 from the REST API interface by delegating to
 * SettingsModule.Companion and rejecting a null result. The factory caches nothing itself; the
 * scope metadata only marks the binding as fragment-scoped.
 */
package mobi.garlavel.profile.settings.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;
import mobi.garlavel.rest.retrofit.Retrofit;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SettingsModule_Companion_ProvideOwnProfileRepository2Factory implements Factory<OwnProfileRepository2> {
  private final Provider<Retrofit.FunRestInterface> apiProvider;

  public SettingsModule_Companion_ProvideOwnProfileRepository2Factory(
      Provider<Retrofit.FunRestInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OwnProfileRepository2 get() {
    // Calls apiProvider.get on every get, so a non-memoized API provider is queried each time.
    return provideOwnProfileRepository2(apiProvider.get());
  }

  public static SettingsModule_Companion_ProvideOwnProfileRepository2Factory create(
      Provider<Retrofit.FunRestInterface> apiProvider) {
    return new SettingsModule_Companion_ProvideOwnProfileRepository2Factory(apiProvider);
  }

  public static OwnProfileRepository2 provideOwnProfileRepository2(Retrofit.FunRestInterface api) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.provideOwnProfileRepository2(api));
  }
}

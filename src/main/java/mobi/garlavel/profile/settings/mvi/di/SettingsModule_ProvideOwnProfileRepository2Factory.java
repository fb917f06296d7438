/*
 * Supplies OwnProfileRepository2 by passing a Retrofit.FunRestInterface from its provider into
 * SettingsModule.provideOwnProfileRepository2, and throws if that module method returns null.
 * get() goes through the static provideOwnProfileRepository2, which callers can also invoke
 * directly with an interface already in hand. create() wraps a provider in a new factory.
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
public final class SettingsModule_ProvideOwnProfileRepository2Factory implements Factory<OwnProfileRepository2> {
  private final Provider<Retrofit.FunRestInterface> funRestInterfaceProvider;

  public SettingsModule_ProvideOwnProfileRepository2Factory(
      Provider<Retrofit.FunRestInterface> funRestInterfaceProvider) {
    this.funRestInterfaceProvider = funRestInterfaceProvider;
  }

  @Override
  public OwnProfileRepository2 get() {
    // The interface is read from its provider on every call and nothing is cached in this class,
    // so each get() asks the module again for a repository.
    return provideOwnProfileRepository2(funRestInterfaceProvider.get());
  }

  public static SettingsModule_ProvideOwnProfileRepository2Factory create(
      Provider<Retrofit.FunRestInterface> funRestInterfaceProvider) {
    return new SettingsModule_ProvideOwnProfileRepository2Factory(funRestInterfaceProvider);
  }

  public static OwnProfileRepository2 provideOwnProfileRepository2(
      Retrofit.FunRestInterface funRestInterface) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.provideOwnProfileRepository2(funRestInterface));
  }
}

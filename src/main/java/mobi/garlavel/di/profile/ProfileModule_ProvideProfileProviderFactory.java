/*
 * Dagger Factory that yields a UserProvider by calling ProfileModule.provideProfileProvider on the
 * held module each time get() runs. create() and the static provideProfileProvider give component
 * code the same result, either through a Factory object or by a direct call.
 */
package mobi.garlavel.di.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.profile2.UserProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class ProfileModule_ProvideProfileProviderFactory implements Factory<UserProvider> {
  private final ProfileModule module;

  public ProfileModule_ProvideProfileProviderFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public UserProvider get() {
    return provideProfileProvider(module);
  }

  public static ProfileModule_ProvideProfileProviderFactory create(ProfileModule module) {
    return new ProfileModule_ProvideProfileProviderFactory(module);
  }

  public static UserProvider provideProfileProvider(ProfileModule instance) {
    // A null return from the module becomes a NullPointerException here rather than reaching the
    // object being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileProvider());
  }
}

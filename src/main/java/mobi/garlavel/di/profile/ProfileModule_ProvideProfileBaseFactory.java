/*
 * Dagger Factory that yields a ProfileBaseFragment by calling ProfileModule.provideProfileBase on
 * the held module each time get() runs. create() and the static provideProfileBase give component
 * code the same result, either through a Factory object or by a direct call.
 */
package mobi.garlavel.di.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.profile.ProfileBaseFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class ProfileModule_ProvideProfileBaseFactory implements Factory<ProfileBaseFragment> {
  private final ProfileModule module;

  public ProfileModule_ProvideProfileBaseFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileBaseFragment get() {
    return provideProfileBase(module);
  }

  public static ProfileModule_ProvideProfileBaseFactory create(ProfileModule module) {
    return new ProfileModule_ProvideProfileBaseFactory(module);
  }

  public static ProfileBaseFragment provideProfileBase(ProfileModule instance) {
    // A null return from the module becomes a NullPointerException here rather than reaching the
    // object being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileBase());
  }
}

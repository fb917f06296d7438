/*
 * Dagger Factory that produces a ProfileViewModel by passing a Fragment, a UserCacheOrmRepository
 * and a CoroutinesDispatchersProvider to ProfileFragmentModule.provideProfileViewModel. The
 * instance form keeps one Provider per dependency and resolves all three again on every get(). The
 * static provideProfileViewModel lets component code call the module directly with values it
 * already holds. Nothing is cached here, so each get() calls the module method again.
 */
package mobi.garlavel.di.profile;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.data.orm.room.users.UserCacheOrmRepository;
import mobi.garlavel.profile.ProfileViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragmentModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<UserCacheOrmRepository> repositoryProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  public ProfileFragmentModule_ProvideProfileViewModelFactory(ProfileFragmentModule module,
      Provider<Fragment> fragmentProvider, Provider<UserCacheOrmRepository> repositoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call pulls the three dependencies from their providers at that moment, so the scoping
    // of those dependencies decides whether they are shared between view models.
    return provideProfileViewModel(module, fragmentProvider.get(), repositoryProvider.get(), dispatchersProvider.get());
  }

  // Static creation keeps the providers unresolved until get() runs, so building the factory does
  // not build the repository or dispatchers.
  public static ProfileFragmentModule_ProvideProfileViewModelFactory create(ProfileFragmentModule module,
      Provider<Fragment> fragmentProvider, Provider<UserCacheOrmRepository> repositoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    return new ProfileFragmentModule_ProvideProfileViewModelFactory(module, fragmentProvider, repositoryProvider, dispatchersProvider);
  }

  public static ProfileViewModel provideProfileViewModel(ProfileFragmentModule instance,
      Fragment fragment, UserCacheOrmRepository repository,
      CoroutinesDispatchersProvider dispatchersProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileViewModel(fragment, repository, dispatchersProvider));
  }
}

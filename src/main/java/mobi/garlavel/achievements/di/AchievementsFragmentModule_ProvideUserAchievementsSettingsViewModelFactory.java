/*
 * Supplies UserAchievementsSettingsViewModel by delegating to
 * AchievementsFragmentModule.provideUserAchievementsSettingsViewModel. Unlike the activity-module
 * factories, its inputs are a Fragment rather than a FragmentActivity, plus the settings
 * repository. Both are resolved from providers on each get() and passed, together with the stored
 * module instance, to the module method.
 */
package mobi.garlavel.achievements.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.UserAchievementsSettingsRepository;
import mobi.garlavel.achievements.model.UserAchievementsSettingsViewModel;

@DaggerGenerated
public final class AchievementsFragmentModule_ProvideUserAchievementsSettingsViewModelFactory implements Factory<UserAchievementsSettingsViewModel> {
  private final AchievementsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<UserAchievementsSettingsRepository> userAchievementsSettingsRepositoryProvider;

  public AchievementsFragmentModule_ProvideUserAchievementsSettingsViewModelFactory(
      AchievementsFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<UserAchievementsSettingsRepository> userAchievementsSettingsRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.userAchievementsSettingsRepositoryProvider = userAchievementsSettingsRepositoryProvider;
  }

  @Override
  public UserAchievementsSettingsViewModel get() {
    // The Fragment is resolved before the settings repository; the resulting view model is
    // whatever the module returns, and this factory does no caching.
    return provideUserAchievementsSettingsViewModel(module, fragmentProvider.get(), userAchievementsSettingsRepositoryProvider.get());
  }

  public static AchievementsFragmentModule_ProvideUserAchievementsSettingsViewModelFactory create(
      AchievementsFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<UserAchievementsSettingsRepository> userAchievementsSettingsRepositoryProvider) {
    return new AchievementsFragmentModule_ProvideUserAchievementsSettingsViewModelFactory(module, fragmentProvider, userAchievementsSettingsRepositoryProvider);
  }

  public static UserAchievementsSettingsViewModel provideUserAchievementsSettingsViewModel(
      AchievementsFragmentModule instance, Fragment fragment,
      UserAchievementsSettingsRepository userAchievementsSettingsRepository) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // injection never completes with a null settings view model.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAchievementsSettingsViewModel(fragment, userAchievementsSettingsRepository));
  }
}

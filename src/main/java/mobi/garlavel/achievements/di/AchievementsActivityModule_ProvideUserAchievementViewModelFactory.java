/*
 * Supplies UserAchievementViewModel by calling
 * AchievementsActivityModule.provideUserAchievementViewModel with a FragmentActivity and the
 * user-achievements repository. Both dependencies are pulled from their providers on every get(),
 * while the module instance is fixed at construction and shared by all calls.
 */
package mobi.garlavel.achievements.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.UserAchievementViewModel;
import mobi.garlavel.achievements.model.UserAchievementsRepository;

@DaggerGenerated
public final class AchievementsActivityModule_ProvideUserAchievementViewModelFactory implements Factory<UserAchievementViewModel> {
  private final AchievementsActivityModule module;

  /**
   * The activity is taken from a provider rather than stored, so each get() uses whatever
   * FragmentActivity the graph binds at that time.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<UserAchievementsRepository> userAchievementsRepositoryProvider;

  public AchievementsActivityModule_ProvideUserAchievementViewModelFactory(
      AchievementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<UserAchievementsRepository> userAchievementsRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.userAchievementsRepositoryProvider = userAchievementsRepositoryProvider;
  }

  @Override
  public UserAchievementViewModel get() {
    return provideUserAchievementViewModel(module, activityProvider.get(), userAchievementsRepositoryProvider.get());
  }

  /**
   * Only stores the module and the providers; nothing is resolved until get() is called.
   */
  public static AchievementsActivityModule_ProvideUserAchievementViewModelFactory create(
      AchievementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<UserAchievementsRepository> userAchievementsRepositoryProvider) {
    return new AchievementsActivityModule_ProvideUserAchievementViewModelFactory(module, activityProvider, userAchievementsRepositoryProvider);
  }

  public static UserAchievementViewModel provideUserAchievementViewModel(
      AchievementsActivityModule instance, FragmentActivity activity,
      UserAchievementsRepository userAchievementsRepository) {
    // A null returned by the module method becomes a NullPointerException through
    // checkNotNullFromProvides rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAchievementViewModel(activity, userAchievementsRepository));
  }
}

/*
 * Supplies PopUpShownViewModel by delegating to AchievementsActivityModule.providePopupViewModel.
 * The module object is held directly, while the FragmentActivity and the user-achievements and
 * ratings repositories come from providers resolved on every get(). The static
 * providePopupViewModel wraps the module call in checkNotNullFromProvides, so a module method that
 * returns null fails with a NullPointerException instead of injecting null.
 */
package mobi.garlavel.achievements.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.PopUpShownViewModel;
import mobi.garlavel.achievements.model.RatingsRepository;
import mobi.garlavel.achievements.model.UserAchievementsRepository;

@DaggerGenerated
public final class AchievementsActivityModule_ProvidePopupViewModelFactory implements Factory<PopUpShownViewModel> {
  /**
   * This is a concrete module instance rather than a provider, so every get() calls the same
   * module object and any state in it is shared across calls.
   */
  private final AchievementsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<UserAchievementsRepository> userAchievementsRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  public AchievementsActivityModule_ProvidePopupViewModelFactory(AchievementsActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<UserAchievementsRepository> userAchievementsRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.userAchievementsRepositoryProvider = userAchievementsRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
  }

  @Override
  public PopUpShownViewModel get() {
    // The activity, the user-achievements repository and the ratings repository are resolved in
    // that order before the module method runs.
    return providePopupViewModel(module, activityProvider.get(), userAchievementsRepositoryProvider.get(), ratingsRepositoryProvider.get());
  }

  public static AchievementsActivityModule_ProvidePopupViewModelFactory create(
      AchievementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<UserAchievementsRepository> userAchievementsRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    return new AchievementsActivityModule_ProvidePopupViewModelFactory(module, activityProvider, userAchievementsRepositoryProvider, ratingsRepositoryProvider);
  }

  public static PopUpShownViewModel providePopupViewModel(AchievementsActivityModule instance,
      FragmentActivity activity, UserAchievementsRepository userAchievementsRepository,
      RatingsRepository ratingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePopupViewModel(activity, userAchievementsRepository, ratingsRepository));
  }
}

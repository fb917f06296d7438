/*
 * Provides UnseenViewModel by passing a FragmentActivity, the user-achievements repository and the
 * ratings repository to AchievementsActivityModule.provideUnseenViewModel. It needs both
 * repositories, the same inputs as the popup view model factory. Each get() resolves all three
 * providers again and calls the module; between calls, only the module and the providers are kept.
 */
package mobi.garlavel.achievements.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.RatingsRepository;
import mobi.garlavel.achievements.model.UnseenViewModel;
import mobi.garlavel.achievements.model.UserAchievementsRepository;

@DaggerGenerated
public final class AchievementsActivityModule_ProvideUnseenViewModelFactory implements Factory<UnseenViewModel> {
  private final AchievementsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<UserAchievementsRepository> userAchievementsRepositoryProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  public AchievementsActivityModule_ProvideUnseenViewModelFactory(
      AchievementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<UserAchievementsRepository> userAchievementsRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.userAchievementsRepositoryProvider = userAchievementsRepositoryProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
  }

  @Override
  public UnseenViewModel get() {
    // Resolution order is activity, then user-achievements repository, then ratings repository; a
    // failing provider stops the call before the module method runs.
    return provideUnseenViewModel(module, activityProvider.get(), userAchievementsRepositoryProvider.get(), ratingsRepositoryProvider.get());
  }

  public static AchievementsActivityModule_ProvideUnseenViewModelFactory create(
      AchievementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<UserAchievementsRepository> userAchievementsRepositoryProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    return new AchievementsActivityModule_ProvideUnseenViewModelFactory(module, activityProvider, userAchievementsRepositoryProvider, ratingsRepositoryProvider);
  }

  /**
   * Static form usable without a factory instance; the module's result goes through
   * checkNotNullFromProvides, which throws NullPointerException on null.
   */
  public static UnseenViewModel provideUnseenViewModel(AchievementsActivityModule instance,
      FragmentActivity activity, UserAchievementsRepository userAchievementsRepository,
      RatingsRepository ratingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnseenViewModel(activity, userAchievementsRepository, ratingsRepository));
  }
}

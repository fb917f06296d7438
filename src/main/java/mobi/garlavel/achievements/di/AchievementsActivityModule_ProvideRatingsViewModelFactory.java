/*
 * Yields RatingsViewModel objects by calling AchievementsActivityModule.provideRatingsViewModel
 * with a FragmentActivity and a RatingsRepository, both taken from providers on each get(). The
 * module is stored as an instance and reused for all calls.
 */
package mobi.garlavel.achievements.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.RatingsRepository;
import mobi.garlavel.achievements.model.RatingsViewModel;

@DaggerGenerated
public final class AchievementsActivityModule_ProvideRatingsViewModelFactory implements Factory<RatingsViewModel> {
  private final AchievementsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<RatingsRepository> ratingsRepositoryProvider;

  public AchievementsActivityModule_ProvideRatingsViewModelFactory(
      AchievementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
  }

  @Override
  public RatingsViewModel get() {
    return provideRatingsViewModel(module, activityProvider.get(), ratingsRepositoryProvider.get());
  }

  public static AchievementsActivityModule_ProvideRatingsViewModelFactory create(
      AchievementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<RatingsRepository> ratingsRepositoryProvider) {
    return new AchievementsActivityModule_ProvideRatingsViewModelFactory(module, activityProvider, ratingsRepositoryProvider);
  }

  public static RatingsViewModel provideRatingsViewModel(AchievementsActivityModule instance,
      FragmentActivity activity, RatingsRepository ratingsRepository) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException, so
    // consumers never receive a null RatingsViewModel through this path. Whether repeated calls
    // return the same view model depends only on the module method, because nothing is cached
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingsViewModel(activity, ratingsRepository));
  }
}

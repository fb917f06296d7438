/*
 * Provides the IUserAchievementsViewModel interface through
 * AchievementsFragmentModule.provideUserAchievementsViewModel. The achievements criterion is
 * resolved eagerly, while the Fragment and the user-achievements repository are wrapped in
 * DoubleCheck.lazy. The module therefore receives Lazy handles, and those two providers run only
 * if and when the handles are read. The module's result is checked with checkNotNullFromProvides
 * before it is returned.
 */
package mobi.garlavel.achievements.di;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.achievements.model.IUserAchievementsViewModel;
import mobi.garlavel.achievements.model.UserAchievementsRepository;

@DaggerGenerated
public final class AchievementsFragmentModule_ProvideUserAchievementsViewModelFactory implements Factory<IUserAchievementsViewModel> {
  private final AchievementsFragmentModule module;

  private final Provider<AchievementsSystemCriterion> criterionProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<UserAchievementsRepository> userAchievementsRepositoryProvider;

  public AchievementsFragmentModule_ProvideUserAchievementsViewModelFactory(
      AchievementsFragmentModule module, Provider<AchievementsSystemCriterion> criterionProvider,
      Provider<Fragment> fragmentProvider,
      Provider<UserAchievementsRepository> userAchievementsRepositoryProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.fragmentProvider = fragmentProvider;
    this.userAchievementsRepositoryProvider = userAchievementsRepositoryProvider;
  }

  @Override
  public IUserAchievementsViewModel get() {
    // New Lazy wrappers are made on each get(), so a Lazy caches its first result only for the
    // view model built in that call. For example, two get() calls create two fragment Lazies, and
    // each calls fragmentProvider at most once.
    return provideUserAchievementsViewModel(module, criterionProvider.get(), DoubleCheck.lazy(fragmentProvider), DoubleCheck.lazy(userAchievementsRepositoryProvider));
  }

  public static AchievementsFragmentModule_ProvideUserAchievementsViewModelFactory create(
      AchievementsFragmentModule module, Provider<AchievementsSystemCriterion> criterionProvider,
      Provider<Fragment> fragmentProvider,
      Provider<UserAchievementsRepository> userAchievementsRepositoryProvider) {
    return new AchievementsFragmentModule_ProvideUserAchievementsViewModelFactory(module, criterionProvider, fragmentProvider, userAchievementsRepositoryProvider);
  }

  /**
   * A caller of this static form must pass the Lazy values itself, while the criterion is passed
   * as a resolved object.
   */
  public static IUserAchievementsViewModel provideUserAchievementsViewModel(
      AchievementsFragmentModule instance, AchievementsSystemCriterion criterion,
      Lazy<Fragment> fragment, Lazy<UserAchievementsRepository> userAchievementsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAchievementsViewModel(criterion, fragment, userAchievementsRepository));
  }
}

/*
 * Builds AchievementsListInteractions objects for Dagger from four providers: the root navigation
 * controller, a single-achievement view model, the achievements popup controller and the
 * user-achievements view model interface. The constructor or create stores the providers without
 * calling them. Each get() call then asks every provider for a value, in the constructor's
 * parameter order, and hands the values to newInstance, which calls the
 * AchievementsListInteractions constructor. The factory caches nothing itself, so each get()
 * returns a new object.
 */
package mobi.garlavel.achievements.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.IUserAchievementsViewModel;
import mobi.garlavel.achievements.model.UserAchievementViewModel;
import mobi.garlavel.achievements.popups.AchievementsPopupController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
public final class AchievementsListInteractions_Factory implements Factory<AchievementsListInteractions> {
  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * This concrete UserAchievementViewModel is a separate dependency from the
   * IUserAchievementsViewModel provider below, and the two are passed as separate constructor
   * arguments.
   */
  private final Provider<UserAchievementViewModel> userAchievementViewModelProvider;

  private final Provider<AchievementsPopupController> achievementsPopupControllerProvider;

  private final Provider<IUserAchievementsViewModel> userAchievementsViewModelProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public AchievementsListInteractions_Factory(
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<UserAchievementViewModel> userAchievementViewModelProvider,
      Provider<AchievementsPopupController> achievementsPopupControllerProvider,
      Provider<IUserAchievementsViewModel> userAchievementsViewModelProvider) {
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.userAchievementViewModelProvider = userAchievementViewModelProvider;
    this.achievementsPopupControllerProvider = achievementsPopupControllerProvider;
    this.userAchievementsViewModelProvider = userAchievementsViewModelProvider;
  }

  @Override
  public AchievementsListInteractions get() {
    // All four providers are queried on every call, left to right. Whether they hand back fresh or
    // shared objects depends on those providers, not on this factory.
    return newInstance(rootNavigationControllerProvider.get(), userAchievementViewModelProvider.get(), achievementsPopupControllerProvider.get(), userAchievementsViewModelProvider.get());
  }

  public static AchievementsListInteractions_Factory create(
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<UserAchievementViewModel> userAchievementViewModelProvider,
      Provider<AchievementsPopupController> achievementsPopupControllerProvider,
      Provider<IUserAchievementsViewModel> userAchievementsViewModelProvider) {
    return new AchievementsListInteractions_Factory(rootNavigationControllerProvider, userAchievementViewModelProvider, achievementsPopupControllerProvider, userAchievementsViewModelProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the object directly, with no
   * providers involved.
   */
  public static AchievementsListInteractions newInstance(
      RootNavigationController rootNavigationController,
      UserAchievementViewModel userAchievementViewModel,
      AchievementsPopupController achievementsPopupController,
      IUserAchievementsViewModel userAchievementsViewModel) {
    return new AchievementsListInteractions(rootNavigationController, userAchievementViewModel, achievementsPopupController, userAchievementsViewModel);
  }
}

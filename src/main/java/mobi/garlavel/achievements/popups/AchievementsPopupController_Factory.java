/*
 * Produces AchievementsPopupController objects for Dagger from five providers: the hosting
 * FragmentActivity, a FragmentManager, a content progress dialog controller, a ratings view model
 * and a single-achievement view model. The constructor or create stores the providers without
 * calling them. get() calls all five in constructor order and passes the results to newInstance.
 * Nothing is cached here, so every get() yields a new controller, though the dependencies inside
 * it may be shared if their providers share them.
 */
package mobi.garlavel.achievements.popups;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.RatingsViewModel;
import mobi.garlavel.achievements.model.UserAchievementViewModel;
import mobi.garlavel.arch.view.commons.ContentProgressDialogController;

@DaggerGenerated
public final class AchievementsPopupController_Factory implements Factory<AchievementsPopupController> {
  /**
   * The activity and the FragmentManager come from separate providers, so nothing here ties that
   * manager to this activity; the bindings behind them decide that.
   */
  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ContentProgressDialogController> contentProgressDialogControllerProvider;

  private final Provider<RatingsViewModel> ratingsViewModelProvider;

  /**
   * AchievementsListInteractions_Factory also requests the UserAchievementViewModel type. Whether
   * both consumers receive one object depends on how that provider is scoped.
   */
  private final Provider<UserAchievementViewModel> userAchievementViewModelProvider;

  public AchievementsPopupController_Factory(Provider<FragmentActivity> fragmentActivityProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ContentProgressDialogController> contentProgressDialogControllerProvider,
      Provider<RatingsViewModel> ratingsViewModelProvider,
      Provider<UserAchievementViewModel> userAchievementViewModelProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.contentProgressDialogControllerProvider = contentProgressDialogControllerProvider;
    this.ratingsViewModelProvider = ratingsViewModelProvider;
    this.userAchievementViewModelProvider = userAchievementViewModelProvider;
  }

  @Override
  public AchievementsPopupController get() {
    // Providers are called left to right. If one throws, no controller is built, the exception
    // leaves get(), and earlier providers may already have created their objects.
    return newInstance(fragmentActivityProvider.get(), fragmentManagerProvider.get(), contentProgressDialogControllerProvider.get(), ratingsViewModelProvider.get(), userAchievementViewModelProvider.get());
  }

  public static AchievementsPopupController_Factory create(
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ContentProgressDialogController> contentProgressDialogControllerProvider,
      Provider<RatingsViewModel> ratingsViewModelProvider,
      Provider<UserAchievementViewModel> userAchievementViewModelProvider) {
    return new AchievementsPopupController_Factory(fragmentActivityProvider, fragmentManagerProvider, contentProgressDialogControllerProvider, ratingsViewModelProvider, userAchievementViewModelProvider);
  }

  /**
   * Passes its arguments straight to the constructor and adds no checks of its own.
   */
  public static AchievementsPopupController newInstance(FragmentActivity fragmentActivity,
      FragmentManager fragmentManager,
      ContentProgressDialogController contentProgressDialogController,
      RatingsViewModel ratingsViewModel, UserAchievementViewModel userAchievementViewModel) {
    return new AchievementsPopupController(fragmentActivity, fragmentManager, contentProgressDialogController, ratingsViewModel, userAchievementViewModel);
  }
}

/*
 * Supplies UnseenAchievementsController instances through Dagger's Factory interface. Six
 * providers are captured once at construction: account updating, the auth session, the popup
 * controller and three view models. Each get() call resolves all six and forwards them to
 * newInstance, which invokes the controller constructor. Nothing is cached here, so two get()
 * calls produce two controllers even if the underlying providers return shared objects.
 */
package mobi.garlavel.achievements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.RatingsViewModel;
import mobi.garlavel.achievements.model.UnseenViewModel;
import mobi.garlavel.achievements.model.UserAchievementViewModel;
import mobi.garlavel.achievements.popups.AchievementsPopupController;
import mobi.garlavel.messenger.backend.account.AccountUpdater;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class UnseenAchievementsController_Factory implements Factory<UnseenAchievementsController> {
  private final Provider<AccountUpdater> accountUpdaterProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<AchievementsPopupController> popupControllerProvider;

  private final Provider<UserAchievementViewModel> userAchievementViewModelProvider;

  private final Provider<RatingsViewModel> ratingsViewModelProvider;

  private final Provider<UnseenViewModel> unseenViewModelProvider;

  public UnseenAchievementsController_Factory(Provider<AccountUpdater> accountUpdaterProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<UserAchievementViewModel> userAchievementViewModelProvider,
      Provider<RatingsViewModel> ratingsViewModelProvider,
      Provider<UnseenViewModel> unseenViewModelProvider) {
    this.accountUpdaterProvider = accountUpdaterProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.popupControllerProvider = popupControllerProvider;
    this.userAchievementViewModelProvider = userAchievementViewModelProvider;
    this.ratingsViewModelProvider = ratingsViewModelProvider;
    this.unseenViewModelProvider = unseenViewModelProvider;
  }

  @Override
  public UnseenAchievementsController get() {
    // All six providers are asked in declaration order: account updater, session manager, popup
    // controller, then the user-achievement, ratings and unseen view models. If a provider fails
    // part-way, the objects already resolved go unused and no controller is built.
    return newInstance(accountUpdaterProvider.get(), authSessionManagerProvider.get(), popupControllerProvider.get(), userAchievementViewModelProvider.get(), ratingsViewModelProvider.get(), unseenViewModelProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when wiring the graph; it only stores the
   * providers and resolves none of them.
   */
  public static UnseenAchievementsController_Factory create(
      Provider<AccountUpdater> accountUpdaterProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<UserAchievementViewModel> userAchievementViewModelProvider,
      Provider<RatingsViewModel> ratingsViewModelProvider,
      Provider<UnseenViewModel> unseenViewModelProvider) {
    return new UnseenAchievementsController_Factory(accountUpdaterProvider, authSessionManagerProvider, popupControllerProvider, userAchievementViewModelProvider, ratingsViewModelProvider, unseenViewModelProvider);
  }

  /**
   * Direct construction path that involves no providers, for a caller that already has all six
   * collaborators; nothing here rejects nulls.
   */
  public static UnseenAchievementsController newInstance(AccountUpdater accountUpdater,
      AuthSessionManager authSessionManager, AchievementsPopupController popupController,
      UserAchievementViewModel userAchievementViewModel, RatingsViewModel ratingsViewModel,
      UnseenViewModel unseenViewModel) {
    return new UnseenAchievementsController(accountUpdater, authSessionManager, popupController, userAchievementViewModel, ratingsViewModel, unseenViewModel);
  }
}

/*
 * Builds AchievementBottomSheetPresenter instances from eight providers. The constructor and
 * create only keep the providers. get() wraps the three view-binder providers in DoubleCheck.lazy
 * and resolves the other five at once, so a binder is built only when the presenter first asks for
 * it. The popup controller, notification handler, popup interactions, user achievement model and
 * base interactions are all fetched eagerly on each get(). Both paths end in newInstance, which is
 * the only place here that calls the presenter constructor.
 */
package mobi.garlavel.achievements.popups.achievement;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.UserAchievementViewModel;
import mobi.garlavel.achievements.popups.AchievementsPopupController;
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions;
import mobi.garlavel.notifications.handlers.achievements.IAchievementsNotificationHandler;

@DaggerGenerated
public final class AchievementBottomSheetPresenter_Factory implements Factory<AchievementBottomSheetPresenter> {
  /**
   * This provider and the daily and progress binder providers are never called directly in this
   * factory. They reach the presenter only inside Lazy wrappers.
   */
  private final Provider<AchievementBottomSheetViewBinder> viewBinderProvider;

  private final Provider<DailyAchievementBottomSheetViewBinder> dailyViewBinderProvider;

  private final Provider<AchievementWithProgressBottomSheetViewBinder> progressViewBinderProvider;

  private final Provider<AchievementsPopupController> popupControllerProvider;

  private final Provider<IAchievementsNotificationHandler> notificationHandlerProvider;

  private final Provider<AchievementsPopupInteractions> popupInteractionsProvider;

  private final Provider<UserAchievementViewModel> userAchievementModelProvider;

  private final Provider<BaseBottomSheetInteractions> baseInteractionsProvider;

  public AchievementBottomSheetPresenter_Factory(
      Provider<AchievementBottomSheetViewBinder> viewBinderProvider,
      Provider<DailyAchievementBottomSheetViewBinder> dailyViewBinderProvider,
      Provider<AchievementWithProgressBottomSheetViewBinder> progressViewBinderProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<IAchievementsNotificationHandler> notificationHandlerProvider,
      Provider<AchievementsPopupInteractions> popupInteractionsProvider,
      Provider<UserAchievementViewModel> userAchievementModelProvider,
      Provider<BaseBottomSheetInteractions> baseInteractionsProvider) {
    this.viewBinderProvider = viewBinderProvider;
    this.dailyViewBinderProvider = dailyViewBinderProvider;
    this.progressViewBinderProvider = progressViewBinderProvider;
    this.popupControllerProvider = popupControllerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.popupInteractionsProvider = popupInteractionsProvider;
    this.userAchievementModelProvider = userAchievementModelProvider;
    this.baseInteractionsProvider = baseInteractionsProvider;
  }

  @Override
  public AchievementBottomSheetPresenter get() {
    // The lazy wrappers are made inside this call. A binder is built at most once per wrapper, and
    // only if the presenter calls get() on it. The argument order must match newInstance, which in
    // turn matches the presenter constructor.
    return newInstance(DoubleCheck.lazy(viewBinderProvider), DoubleCheck.lazy(dailyViewBinderProvider), DoubleCheck.lazy(progressViewBinderProvider), popupControllerProvider.get(), notificationHandlerProvider.get(), popupInteractionsProvider.get(), userAchievementModelProvider.get(), baseInteractionsProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It stores the eight providers and
   * resolves none of them.
   */
  public static AchievementBottomSheetPresenter_Factory create(
      Provider<AchievementBottomSheetViewBinder> viewBinderProvider,
      Provider<DailyAchievementBottomSheetViewBinder> dailyViewBinderProvider,
      Provider<AchievementWithProgressBottomSheetViewBinder> progressViewBinderProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<IAchievementsNotificationHandler> notificationHandlerProvider,
      Provider<AchievementsPopupInteractions> popupInteractionsProvider,
      Provider<UserAchievementViewModel> userAchievementModelProvider,
      Provider<BaseBottomSheetInteractions> baseInteractionsProvider) {
    return new AchievementBottomSheetPresenter_Factory(viewBinderProvider, dailyViewBinderProvider, progressViewBinderProvider, popupControllerProvider, notificationHandlerProvider, popupInteractionsProvider, userAchievementModelProvider, baseInteractionsProvider);
  }

  /**
   * The three binders are taken as Lazy rather than as ready objects, so anyone building the
   * presenter by hand must supply Lazy values. The remaining five arguments are plain instances.
   */
  public static AchievementBottomSheetPresenter newInstance(
      Lazy<AchievementBottomSheetViewBinder> viewBinder,
      Lazy<DailyAchievementBottomSheetViewBinder> dailyViewBinder,
      Lazy<AchievementWithProgressBottomSheetViewBinder> progressViewBinder,
      AchievementsPopupController popupController,
      IAchievementsNotificationHandler notificationHandler,
      AchievementsPopupInteractions popupInteractions, UserAchievementViewModel userAchievementModel,
      BaseBottomSheetInteractions baseInteractions) {
    return new AchievementBottomSheetPresenter(viewBinder, dailyViewBinder, progressViewBinder, popupController, notificationHandler, popupInteractions, userAchievementModel, baseInteractions);
  }
}

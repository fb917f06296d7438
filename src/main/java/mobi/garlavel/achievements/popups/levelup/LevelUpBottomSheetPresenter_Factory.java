/*
 * Builds LevelUpBottomSheetPresenter instances from six providers: the view binder, the popup
 * controller, the level popup interactions, the notification handler, the ratings model and the
 * base bottom-sheet interactions. The constructor and create only store them. get() resolves all
 * six immediately and passes them to newInstance, which calls the presenter constructor. Unlike
 * the achievement presenter, this one receives its view binder as a ready object rather than a
 * Lazy, so the binder exists as soon as the presenter does.
 */
package mobi.garlavel.achievements.popups.levelup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.RatingsViewModel;
import mobi.garlavel.achievements.popups.AchievementsPopupController;
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions;
import mobi.garlavel.notifications.handlers.achievements.IAchievementsNotificationHandler;

@DaggerGenerated
public final class LevelUpBottomSheetPresenter_Factory implements Factory<LevelUpBottomSheetPresenter> {
  /**
   * Resolved eagerly in get(), not wrapped in DoubleCheck.lazy as the achievement binders are.
   */
  private final Provider<LevelUpBottomSheetViewBinder> viewBinderProvider;

  private final Provider<AchievementsPopupController> popupControllerProvider;

  private final Provider<LevelPopupInteractions> popupInteractionsProvider;

  private final Provider<IAchievementsNotificationHandler> notificationHandlerProvider;

  private final Provider<RatingsViewModel> ratingsModelProvider;

  private final Provider<BaseBottomSheetInteractions> baseInteractionsProvider;

  public LevelUpBottomSheetPresenter_Factory(
      Provider<LevelUpBottomSheetViewBinder> viewBinderProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<LevelPopupInteractions> popupInteractionsProvider,
      Provider<IAchievementsNotificationHandler> notificationHandlerProvider,
      Provider<RatingsViewModel> ratingsModelProvider,
      Provider<BaseBottomSheetInteractions> baseInteractionsProvider) {
    this.viewBinderProvider = viewBinderProvider;
    this.popupControllerProvider = popupControllerProvider;
    this.popupInteractionsProvider = popupInteractionsProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.ratingsModelProvider = ratingsModelProvider;
    this.baseInteractionsProvider = baseInteractionsProvider;
  }

  @Override
  public LevelUpBottomSheetPresenter get() {
    // Each call builds one new presenter and resolves every dependency at that moment. The
    // arguments are in the same order as newInstance and the constructor.
    return newInstance(viewBinderProvider.get(), popupControllerProvider.get(), popupInteractionsProvider.get(), notificationHandlerProvider.get(), ratingsModelProvider.get(), baseInteractionsProvider.get());
  }

  public static LevelUpBottomSheetPresenter_Factory create(
      Provider<LevelUpBottomSheetViewBinder> viewBinderProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<LevelPopupInteractions> popupInteractionsProvider,
      Provider<IAchievementsNotificationHandler> notificationHandlerProvider,
      Provider<RatingsViewModel> ratingsModelProvider,
      Provider<BaseBottomSheetInteractions> baseInteractionsProvider) {
    return new LevelUpBottomSheetPresenter_Factory(viewBinderProvider, popupControllerProvider, popupInteractionsProvider, notificationHandlerProvider, ratingsModelProvider, baseInteractionsProvider);
  }

  /**
   * All six arguments are plain instances, so a caller building the presenter directly must
   * already have the binder built.
   */
  public static LevelUpBottomSheetPresenter newInstance(LevelUpBottomSheetViewBinder viewBinder,
      AchievementsPopupController popupController, LevelPopupInteractions popupInteractions,
      IAchievementsNotificationHandler notificationHandler, RatingsViewModel ratingsModel,
      BaseBottomSheetInteractions baseInteractions) {
    return new LevelUpBottomSheetPresenter(viewBinder, popupController, popupInteractions, notificationHandler, ratingsModel, baseInteractions);
  }
}

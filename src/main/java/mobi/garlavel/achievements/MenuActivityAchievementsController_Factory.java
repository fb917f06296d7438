/*
 * Builds MenuActivityAchievementsController objects for Dagger. The constructor stores five
 * providers; get() pulls one value from each and hands them to newInstance, which calls the
 * controller's constructor. The factory keeps no built controller, so every get() call constructs
 * a new one, and whether the injected dependencies are shared depends on how their providers are
 * bound. create is the static entry point used to wire the providers, while newInstance lets
 * callers that already hold the dependencies skip the providers.
 */
package mobi.garlavel.achievements;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.achievements.popups.AchievementsPopupController;
import mobi.garlavel.notifications.handlers.achievements.IAchievementsNotificationHandler;

@DaggerGenerated
public final class MenuActivityAchievementsController_Factory implements Factory<MenuActivityAchievementsController> {
  private final Provider<AchievementsSystemCriterion> criterionProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AchievementsPopupController> popupControllerProvider;

  private final Provider<IAchievementsNotificationHandler> notificationHandlerProvider;

  private final Provider<UnseenAchievementsController> unseenControllerProvider;

  public MenuActivityAchievementsController_Factory(
      Provider<AchievementsSystemCriterion> criterionProvider,
      Provider<Activity> activityProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<IAchievementsNotificationHandler> notificationHandlerProvider,
      Provider<UnseenAchievementsController> unseenControllerProvider) {
    this.criterionProvider = criterionProvider;
    this.activityProvider = activityProvider;
    this.popupControllerProvider = popupControllerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.unseenControllerProvider = unseenControllerProvider;
  }

  @Override
  public MenuActivityAchievementsController get() {
    // Providers are resolved left to right in constructor-parameter order; if any provider throws,
    // no controller is built and the later providers are not called.
    return newInstance(criterionProvider.get(), activityProvider.get(), popupControllerProvider.get(), notificationHandlerProvider.get(), unseenControllerProvider.get());
  }

  public static MenuActivityAchievementsController_Factory create(
      Provider<AchievementsSystemCriterion> criterionProvider,
      Provider<Activity> activityProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<IAchievementsNotificationHandler> notificationHandlerProvider,
      Provider<UnseenAchievementsController> unseenControllerProvider) {
    return new MenuActivityAchievementsController_Factory(criterionProvider, activityProvider, popupControllerProvider, notificationHandlerProvider, unseenControllerProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them straight through without null checks, so a
   * null argument reaches the controller constructor unchanged.
   */
  public static MenuActivityAchievementsController newInstance(
      AchievementsSystemCriterion criterion, Activity activity,
      AchievementsPopupController popupController,
      IAchievementsNotificationHandler notificationHandler,
      UnseenAchievementsController unseenController) {
    return new MenuActivityAchievementsController(criterion, activity, popupController, notificationHandler, unseenController);
  }
}

/*
 * Builds AchievementsPhoneRequestToolbarController objects for Dagger from an AppCompatActivity
 * and a ToolbarController. The constructor or create stores the two providers, which are called
 * only inside get(). get() passes their values, activity first, to newInstance and from there to
 * the controller's constructor.
 */
package mobi.garlavel.achievements.phone;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class AchievementsPhoneRequestToolbarController_Factory implements Factory<AchievementsPhoneRequestToolbarController> {
  /**
   * The field is typed as AppCompatActivity, so the binding that feeds it must supply that class
   * or a subclass.
   */
  private final Provider<AppCompatActivity> appCompatActivityProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public AchievementsPhoneRequestToolbarController_Factory(
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  @Override
  public AchievementsPhoneRequestToolbarController get() {
    // Both providers are resolved on each call, so two get() calls build two separate controllers.
    return newInstance(appCompatActivityProvider.get(), toolbarControllerProvider.get());
  }

  public static AchievementsPhoneRequestToolbarController_Factory create(
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new AchievementsPhoneRequestToolbarController_Factory(appCompatActivityProvider, toolbarControllerProvider);
  }

  /**
   * Gives callers that already have both objects a direct path, building a new controller on each
   * call.
   */
  public static AchievementsPhoneRequestToolbarController newInstance(
      AppCompatActivity appCompatActivity, ToolbarController toolbarController) {
    return new AchievementsPhoneRequestToolbarController(appCompatActivity, toolbarController);
  }
}

/*
 * Supplies AchievementsPopupInteractions built from the hosting Fragment, an Activity, the popup
 * controller and the PopUpShownViewModel. The providers stay untouched until get(), which resolves
 * all four on every call and passes them by position to newInstance. The same interactions type is
 * requested by the three achievement view binder factories and by the achievement presenter
 * factory. How often this get() runs, and whether those consumers share one object, is decided by
 * the caller that supplies this factory.
 */
package mobi.garlavel.achievements.popups.achievement;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.model.PopUpShownViewModel;
import mobi.garlavel.achievements.popups.AchievementsPopupController;

@DaggerGenerated
public final class AchievementsPopupInteractions_Factory implements Factory<AchievementsPopupInteractions> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AchievementsPopupController> popupControllerProvider;

  private final Provider<PopUpShownViewModel> popUpShownModelProvider;

  public AchievementsPopupInteractions_Factory(Provider<Fragment> fragmentProvider,
      Provider<Activity> activityProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<PopUpShownViewModel> popUpShownModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.popupControllerProvider = popupControllerProvider;
    this.popUpShownModelProvider = popUpShownModelProvider;
  }

  @Override
  public AchievementsPopupInteractions get() {
    // Argument order is fragment, activity, controller, model, matching newInstance and the
    // constructor. All four are resolved even if the interactions object never uses some of them.
    return newInstance(fragmentProvider.get(), activityProvider.get(), popupControllerProvider.get(), popUpShownModelProvider.get());
  }

  public static AchievementsPopupInteractions_Factory create(Provider<Fragment> fragmentProvider,
      Provider<Activity> activityProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<PopUpShownViewModel> popUpShownModelProvider) {
    return new AchievementsPopupInteractions_Factory(fragmentProvider, activityProvider, popupControllerProvider, popUpShownModelProvider);
  }

  /**
   * Plain constructor call that takes ready objects, so building the interactions outside the
   * graph needs all four values at hand.
   */
  public static AchievementsPopupInteractions newInstance(Fragment fragment, Activity activity,
      AchievementsPopupController popupController, PopUpShownViewModel popUpShownModel) {
    return new AchievementsPopupInteractions(fragment, activity, popupController, popUpShownModel);
  }
}

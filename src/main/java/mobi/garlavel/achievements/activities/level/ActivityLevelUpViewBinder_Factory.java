/*
 * Produces ActivityLevelUpViewBinder objects for Dagger from three providers: a Fragment, the
 * achievements popup controller and the auth session manager. get() resolves them in that order
 * and delegates to newInstance, which calls the binder constructor. No binder is cached, so each
 * get() builds a new one.
 */
package mobi.garlavel.achievements.activities.level;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.popups.AchievementsPopupController;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class ActivityLevelUpViewBinder_Factory implements Factory<ActivityLevelUpViewBinder> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AchievementsPopupController> popupControllerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public ActivityLevelUpViewBinder_Factory(Provider<Fragment> fragmentProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.popupControllerProvider = popupControllerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public ActivityLevelUpViewBinder get() {
    // Unlike the new-achievement binder factory, this one resolves no Context; only the fragment,
    // popup controller and session manager are requested.
    return newInstance(fragmentProvider.get(), popupControllerProvider.get(), authSessionManagerProvider.get());
  }

  public static ActivityLevelUpViewBinder_Factory create(Provider<Fragment> fragmentProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new ActivityLevelUpViewBinder_Factory(fragmentProvider, popupControllerProvider, authSessionManagerProvider);
  }

  /**
   * Direct constructor path that takes resolved objects; the arguments are forwarded in the same
   * order without null checks.
   */
  public static ActivityLevelUpViewBinder newInstance(Fragment fragment,
      AchievementsPopupController popupController, AuthSessionManager authSessionManager) {
    return new ActivityLevelUpViewBinder(fragment, popupController, authSessionManager);
  }
}

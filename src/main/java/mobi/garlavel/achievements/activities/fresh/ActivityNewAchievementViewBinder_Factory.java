/*
 * Builds ActivityNewAchievementViewBinder objects from a Context, a Fragment, the achievements
 * popup controller and the auth session manager. The four providers are stored once; every get()
 * resolves them in that order and calls newInstance, which runs the binder constructor, so each
 * call yields a new binder.
 */
package mobi.garlavel.achievements.activities.fresh;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.popups.AchievementsPopupController;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class ActivityNewAchievementViewBinder_Factory implements Factory<ActivityNewAchievementViewBinder> {
  private final Provider<Context> contextProvider;

  /**
   * The Fragment comes from a provider, so the binder receives whatever Fragment the surrounding
   * graph binds at the moment get() runs.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AchievementsPopupController> popupControllerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public ActivityNewAchievementViewBinder_Factory(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.popupControllerProvider = popupControllerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public ActivityNewAchievementViewBinder get() {
    return newInstance(contextProvider.get(), fragmentProvider.get(), popupControllerProvider.get(), authSessionManagerProvider.get());
  }

  /**
   * Wiring entry point that only stores providers; no dependency is resolved until get() is
   * called.
   */
  public static ActivityNewAchievementViewBinder_Factory create(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider,
      Provider<AchievementsPopupController> popupControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new ActivityNewAchievementViewBinder_Factory(contextProvider, fragmentProvider, popupControllerProvider, authSessionManagerProvider);
  }

  /**
   * Passes the four arguments unchanged to the binder constructor; no null check is made here.
   */
  public static ActivityNewAchievementViewBinder newInstance(Context context, Fragment fragment,
      AchievementsPopupController popupController, AuthSessionManager authSessionManager) {
    return new ActivityNewAchievementViewBinder(context, fragment, popupController, authSessionManager);
  }
}

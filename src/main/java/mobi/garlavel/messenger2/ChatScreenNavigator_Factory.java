/*
 * Dagger factory for ChatScreenNavigator, which combines the root navigation controller, the auth
 * session manager and the host Activity. get() takes one value from each provider and builds a new
 * navigator through newInstance. With the ActivityScope marking, the component, not this class,
 * decides reuse within an activity.
 */
package mobi.garlavel.messenger2;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatScreenNavigator_Factory implements Factory<ChatScreenNavigator> {
  private final Provider<RootNavigationController> controllerProvider;

  private final Provider<AuthSessionManager> sessionManagerProvider;

  // Supplies the Activity the navigator is built with, resolved again on each get().
  private final Provider<Activity> activityProvider;

  public ChatScreenNavigator_Factory(Provider<RootNavigationController> controllerProvider,
      Provider<AuthSessionManager> sessionManagerProvider, Provider<Activity> activityProvider) {
    this.controllerProvider = controllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChatScreenNavigator get() {
    return newInstance(controllerProvider.get(), sessionManagerProvider.get(), activityProvider.get());
  }

  public static ChatScreenNavigator_Factory create(
      Provider<RootNavigationController> controllerProvider,
      Provider<AuthSessionManager> sessionManagerProvider, Provider<Activity> activityProvider) {
    return new ChatScreenNavigator_Factory(controllerProvider, sessionManagerProvider, activityProvider);
  }

  public static ChatScreenNavigator newInstance(RootNavigationController controller,
      AuthSessionManager sessionManager, Activity activity) {
    // Arguments follow the constructor's order: controller, session manager, activity.
    return new ChatScreenNavigator(controller, sessionManager, activity);
  }
}

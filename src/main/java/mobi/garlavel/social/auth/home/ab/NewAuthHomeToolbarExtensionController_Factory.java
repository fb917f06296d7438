/*
 * Builds NewAuthHomeToolbarExtensionController from an Activity and a RootNavigationController.
 * get() resolves the Activity at once but wraps the navigation provider with DoubleCheck.lazy, so
 * the navigation controller is not built until the new controller first calls get() on the Lazy.
 * Each get() makes a new controller with its own Lazy.
 */
package mobi.garlavel.social.auth.home.ab;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAuthHomeToolbarExtensionController_Factory implements Factory<NewAuthHomeToolbarExtensionController> {
  private final Provider<Activity> activityProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  public NewAuthHomeToolbarExtensionController_Factory(Provider<Activity> activityProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.activityProvider = activityProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  @Override
  public NewAuthHomeToolbarExtensionController get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the result,
    // with thread-safe first access. As a result, building the toolbar controller never resolves
    // RootNavigationController by itself.
    return newInstance(activityProvider.get(), DoubleCheck.lazy(rootNavigationControllerProvider));
  }

  public static NewAuthHomeToolbarExtensionController_Factory create(
      Provider<Activity> activityProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new NewAuthHomeToolbarExtensionController_Factory(activityProvider, rootNavigationControllerProvider);
  }

  // Takes a Lazy rather than an instance, so a direct caller must supply its own wrapper.
  public static NewAuthHomeToolbarExtensionController newInstance(Activity activity,
      Lazy<RootNavigationController> rootNavigationController) {
    return new NewAuthHomeToolbarExtensionController(activity, rootNavigationController);
  }
}

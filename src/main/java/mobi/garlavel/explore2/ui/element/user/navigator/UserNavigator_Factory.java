/*
 * Supplies UserNavigator objects: get() asks the activity provider and then the
 * navigation-controller provider, in that order, and hands both to newInstance, which calls the
 * navigator constructor. The factory keeps only the two providers, so each get() builds a new
 * navigator; this class does not itself enforce the FragmentScope named in its scope annotation.
 */
package mobi.garlavel.explore2.ui.element.user.navigator;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UserNavigator_Factory implements Factory<UserNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProvider;

  public UserNavigator_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<NavigationControllerProxy> navigationControllerProvider) {
    this.activityProvider = activityProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public UserNavigator get() {
    return newInstance(activityProvider.get(), navigationControllerProvider.get());
  }

  public static UserNavigator_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<NavigationControllerProxy> navigationControllerProvider) {
    return new UserNavigator_Factory(activityProvider, navigationControllerProvider);
  }

  // Static entry point that skips the providers, for callers that already hold an activity and a
  // navigation controller.
  public static UserNavigator newInstance(AppCompatActivity activity,
      NavigationControllerProxy navigationController) {
    return new UserNavigator(activity, navigationController);
  }
}

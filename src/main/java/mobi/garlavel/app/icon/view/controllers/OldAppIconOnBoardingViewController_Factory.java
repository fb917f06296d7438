/*
 * Creates OldAppIconOnBoardingViewController objects for Dagger from two providers, an actions
 * holder and the hosting FragmentActivity; get resolves both and passes them to newInstance, which
 * calls the controller's constructor.
 */
package mobi.garlavel.app.icon.view.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.icon.view.actions.AppIconOnBoardingActionsHolder;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OldAppIconOnBoardingViewController_Factory implements Factory<OldAppIconOnBoardingViewController> {
  private final Provider<AppIconOnBoardingActionsHolder> holderProvider;

  private final Provider<FragmentActivity> activityProvider;

  public OldAppIconOnBoardingViewController_Factory(
      Provider<AppIconOnBoardingActionsHolder> holderProvider,
      Provider<FragmentActivity> activityProvider) {
    this.holderProvider = holderProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OldAppIconOnBoardingViewController get() {
    // Providers are queried in argument order, holder first and activity second, each time get
    // runs, and every call yields a new controller.
    return newInstance(holderProvider.get(), activityProvider.get());
  }

  public static OldAppIconOnBoardingViewController_Factory create(
      Provider<AppIconOnBoardingActionsHolder> holderProvider,
      Provider<FragmentActivity> activityProvider) {
    return new OldAppIconOnBoardingViewController_Factory(holderProvider, activityProvider);
  }

  // Argument order must match the controller's constructor, holder then activity; create and this
  // factory's constructor take their providers in that same order.
  public static OldAppIconOnBoardingViewController newInstance(
      AppIconOnBoardingActionsHolder holder, FragmentActivity activity) {
    return new OldAppIconOnBoardingViewController(holder, activity);
  }
}

/*
 * Creates NewAppIconOnBoardingViewController objects for Dagger by pulling an
 * AppIconOnBoardingActionsHolder from its provider and passing it to the controller's constructor
 * through newInstance.
 */
package mobi.garlavel.app.icon.view.controllers;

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
public final class NewAppIconOnBoardingViewController_Factory implements Factory<NewAppIconOnBoardingViewController> {
  // Resolved inside get rather than in the constructor, so a holder is obtained only when a
  // controller is actually requested, and a new one is asked for on each request.
  private final Provider<AppIconOnBoardingActionsHolder> holderProvider;

  public NewAppIconOnBoardingViewController_Factory(
      Provider<AppIconOnBoardingActionsHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public NewAppIconOnBoardingViewController get() {
    return newInstance(holderProvider.get());
  }

  public static NewAppIconOnBoardingViewController_Factory create(
      Provider<AppIconOnBoardingActionsHolder> holderProvider) {
    return new NewAppIconOnBoardingViewController_Factory(holderProvider);
  }

  // Static path that skips the provider, letting callers supply a holder they already have.
  public static NewAppIconOnBoardingViewController newInstance(
      AppIconOnBoardingActionsHolder holder) {
    return new NewAppIconOnBoardingViewController(holder);
  }
}

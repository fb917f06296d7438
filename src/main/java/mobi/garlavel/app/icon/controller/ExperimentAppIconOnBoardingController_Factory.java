/*
 * Builds ExperimentAppIconOnBoardingController for Dagger. The view model and the actions holder
 * are resolved in get(). The old and new view-controller providers are passed through unresolved,
 * so the controller itself decides whether and when to build either view controller. create() only
 * stores the four providers, and newInstance takes the two view-controller dependencies as
 * providers rather than instances.
 */
package mobi.garlavel.app.icon.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.icon.AppIconViewModel;
import mobi.garlavel.app.icon.view.actions.AppIconOnBoardingActionsHolder;
import mobi.garlavel.app.icon.view.controllers.NewAppIconOnBoardingViewController;
import mobi.garlavel.app.icon.view.controllers.OldAppIconOnBoardingViewController;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperimentAppIconOnBoardingController_Factory implements Factory<ExperimentAppIconOnBoardingController> {
  private final Provider<AppIconViewModel> modelProvider;

  private final Provider<AppIconOnBoardingActionsHolder> actionsHolderProvider;

  private final Provider<OldAppIconOnBoardingViewController> oldViewControllerProvider;

  private final Provider<NewAppIconOnBoardingViewController> newViewControllerProvider;

  public ExperimentAppIconOnBoardingController_Factory(Provider<AppIconViewModel> modelProvider,
      Provider<AppIconOnBoardingActionsHolder> actionsHolderProvider,
      Provider<OldAppIconOnBoardingViewController> oldViewControllerProvider,
      Provider<NewAppIconOnBoardingViewController> newViewControllerProvider) {
    this.modelProvider = modelProvider;
    this.actionsHolderProvider = actionsHolderProvider;
    this.oldViewControllerProvider = oldViewControllerProvider;
    this.newViewControllerProvider = newViewControllerProvider;
  }

  @Override
  public ExperimentAppIconOnBoardingController get() {
    // Only modelProvider and actionsHolderProvider are invoked here. Calling get() on the two
    // view-controller providers as well would build both view controllers on every call instead of
    // leaving the choice to the controller.
    return newInstance(modelProvider.get(), actionsHolderProvider.get(), oldViewControllerProvider, newViewControllerProvider);
  }

  public static ExperimentAppIconOnBoardingController_Factory create(
      Provider<AppIconViewModel> modelProvider,
      Provider<AppIconOnBoardingActionsHolder> actionsHolderProvider,
      Provider<OldAppIconOnBoardingViewController> oldViewControllerProvider,
      Provider<NewAppIconOnBoardingViewController> newViewControllerProvider) {
    return new ExperimentAppIconOnBoardingController_Factory(modelProvider, actionsHolderProvider, oldViewControllerProvider, newViewControllerProvider);
  }

  // Code that builds the controller by hand must supply providers, not instances, for both view
  // controllers. Each time the controller calls get() on one, it receives whatever that provider's
  // binding produces.
  public static ExperimentAppIconOnBoardingController newInstance(AppIconViewModel model,
      AppIconOnBoardingActionsHolder actionsHolder,
      Provider<OldAppIconOnBoardingViewController> oldViewControllerProvider,
      Provider<NewAppIconOnBoardingViewController> newViewControllerProvider) {
    return new ExperimentAppIconOnBoardingController(model, actionsHolder, oldViewControllerProvider, newViewControllerProvider);
  }
}

/*
 * Supplies AuthProfileStubViewController instances from eleven providers covering auth,
 * navigation, menu, keyboard, wizard and analytics collaborators, plus the host Activity and
 * Fragment. The constructor only stores the providers. get resolves all of them and forwards the
 * results to newInstance, which calls the controller constructor in the same argument order.
 * create builds the factory statically, and newInstance also serves callers that already hold
 * resolved objects.
 */
package mobi.garlavel.profile.stub;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.regular.botomnavigation.fragmentController.BottomNavigationAuthController;
import mobi.garlavel.profile.wizard.WizardCriterion;
import mobi.garlavel.profile.wizard.WizardEventsTracker;
import mobi.garlavel.social.auth.home.AuthResultManager;
import mobi.garlavel.social.auth.home.ab.NewAuthHomeViewController;

public final class AuthProfileStubViewController_Factory implements Factory<AuthProfileStubViewController> {
  /**
   * The fields are public and final: each is set once at construction and can be read by other
   * code, and each holds a provider rather than a resolved dependency.
   */
  public final Provider<NewAuthHomeViewController> newAuthHomeViewControllerProvider;

  public final Provider<AuthResultManager> authResultManagerProvider;

  /**
   * The Activity and Fragment providers tie each controller to the host screen; a controller
   * receives whatever these providers return at the moment get is called.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  public final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  public final Provider<KeyboardController> keyboardControllerProvider;

  public final Provider<WizardCriterion> wizardCriterionProvider;

  public final Provider<WizardEventsTracker> wizardEventsTrackerProvider;

  public final Provider<InnerAnalytic> innerAnalyticProvider;

  public final Provider<BottomNavigationAuthController> bottomNavigationAuthControllerProvider;

  /**
   * No provider is called here, so building the factory does not depend on any collaborator being
   * available; such failures surface only in get.
   */
  public AuthProfileStubViewController_Factory(
      Provider<NewAuthHomeViewController> newAuthHomeViewControllerProvider,
      Provider<AuthResultManager> authResultManagerProvider, Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<WizardCriterion> wizardCriterionProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<BottomNavigationAuthController> bottomNavigationAuthControllerProvider) {
    // Each provider is stored as given; a null one is not rejected here and would throw only when
    // get calls it.
    this.newAuthHomeViewControllerProvider = newAuthHomeViewControllerProvider;
    this.authResultManagerProvider = authResultManagerProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.wizardCriterionProvider = wizardCriterionProvider;
    this.wizardEventsTrackerProvider = wizardEventsTrackerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.bottomNavigationAuthControllerProvider = bottomNavigationAuthControllerProvider;
  }

  @Override
  public AuthProfileStubViewController get() {
    // The eleven providers are called left to right within one expression. If any of them throws,
    // no controller is built, and the providers earlier in the list have already been invoked.
    // Each successful call yields a new controller.
    return newInstance(newAuthHomeViewControllerProvider.get(), authResultManagerProvider.get(), activityProvider.get(), fragmentProvider.get(), navigationControllerProxyProvider.get(), menuActionsDirectorProvider.get(), keyboardControllerProvider.get(), wizardCriterionProvider.get(), wizardEventsTrackerProvider.get(), innerAnalyticProvider.get(), bottomNavigationAuthControllerProvider.get());
  }

  /**
   * Use create when wiring the factory into a graph; like the constructor, it makes no provider
   * calls.
   */
  public static AuthProfileStubViewController_Factory create(
      Provider<NewAuthHomeViewController> newAuthHomeViewControllerProvider,
      Provider<AuthResultManager> authResultManagerProvider, Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<WizardCriterion> wizardCriterionProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<BottomNavigationAuthController> bottomNavigationAuthControllerProvider) {
    // Equivalent to the public constructor; both only capture the providers.
    return new AuthProfileStubViewController_Factory(newAuthHomeViewControllerProvider, authResultManagerProvider, activityProvider, fragmentProvider, navigationControllerProxyProvider, menuActionsDirectorProvider, keyboardControllerProvider, wizardCriterionProvider, wizardEventsTrackerProvider, innerAnalyticProvider, bottomNavigationAuthControllerProvider);
  }

  /**
   * Arguments are passed positionally in the order the controller constructor declares them; get
   * relies on this method, so both creation paths stay identical.
   */
  public static AuthProfileStubViewController newInstance(
      NewAuthHomeViewController newAuthHomeViewController, AuthResultManager authResultManager,
      Activity activity, Fragment fragment,
      NavigationControllerProxy navigationControllerProxy,
      MenuActionsDirector menuActionsDirector, KeyboardController keyboardController,
      WizardCriterion wizardCriterion, WizardEventsTracker wizardEventsTracker,
      InnerAnalytic innerAnalytic, BottomNavigationAuthController bottomNavigationAuthController) {
    return new AuthProfileStubViewController(newAuthHomeViewController, authResultManager, activity, fragment, navigationControllerProxy, menuActionsDirector, keyboardController, wizardCriterion, wizardEventsTracker, innerAnalytic, bottomNavigationAuthController);
  }
}

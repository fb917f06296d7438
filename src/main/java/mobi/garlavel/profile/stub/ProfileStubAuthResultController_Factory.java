/*
 * Builds ProfileStubAuthResultController objects for Dagger from six providers covering auth
 * result handling, the hosting Activity, navigation, the wizard criterion, the auth controller and
 * wizard event tracking. The constructor and create() only store the providers. get() resolves all
 * six in constructor order and passes them to newInstance, which forwards them unchanged to the
 * controller's constructor. Every get() call resolves each provider again and returns a new
 * controller.
 */
package mobi.garlavel.profile.stub;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.profile.wizard.WizardCriterion;
import mobi.garlavel.profile.wizard.WizardEventsTracker;
import mobi.garlavel.social.auth.home.AuthController;
import mobi.garlavel.social.auth.home.AuthResultManager;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProfileStubAuthResultController_Factory implements Factory<ProfileStubAuthResultController> {
  private final Provider<AuthResultManager> authResultManagerProvider;

  /**
   * The Activity is read only in get(), so the controller receives the Activity that the binding
   * supplies when get() runs, not the one current when the factory was made.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<WizardCriterion> wizardCriterionProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<WizardEventsTracker> wizardEventsTrackerProvider;

  public ProfileStubAuthResultController_Factory(
      Provider<AuthResultManager> authResultManagerProvider,
      Provider<Activity> activityProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<WizardCriterion> wizardCriterionProvider,
      Provider<AuthController> authControllerProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider) {
    this.authResultManagerProvider = authResultManagerProvider;
    this.activityProvider = activityProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.wizardCriterionProvider = wizardCriterionProvider;
    this.authControllerProvider = authControllerProvider;
    this.wizardEventsTrackerProvider = wizardEventsTrackerProvider;
  }

  @Override
  public ProfileStubAuthResultController get() {
    // Providers are called left to right in constructor order; if any of them throws, no
    // controller is built and the values already obtained go unused.
    return newInstance(authResultManagerProvider.get(), activityProvider.get(), navigationControllerProxyProvider.get(), wizardCriterionProvider.get(), authControllerProvider.get(), wizardEventsTrackerProvider.get());
  }

  public static ProfileStubAuthResultController_Factory create(
      Provider<AuthResultManager> authResultManagerProvider,
      Provider<Activity> activityProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<WizardCriterion> wizardCriterionProvider,
      Provider<AuthController> authControllerProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider) {
    // Takes the six providers in the same order as the constructor; every type differs, so a
    // misordered call fails to compile rather than silently wiring the wrong field.
    return new ProfileStubAuthResultController_Factory(authResultManagerProvider, activityProvider, navigationControllerProxyProvider, wizardCriterionProvider, authControllerProvider, wizardEventsTrackerProvider);
  }

  /**
   * Builds the controller from already-resolved dependencies and adds no checks, so a null
   * argument is passed on to the constructor as it is.
   */
  public static ProfileStubAuthResultController newInstance(AuthResultManager authResultManager,
      Activity activity, NavigationControllerProxy navigationControllerProxy,
      WizardCriterion wizardCriterion, AuthController authController,
      WizardEventsTracker wizardEventsTracker) {
    return new ProfileStubAuthResultController(authResultManager, activity, navigationControllerProxy, wizardCriterion, authController, wizardEventsTracker);
  }
}

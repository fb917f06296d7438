/*
 * Builds RealAuthResultController, wiring together the Activity, an AuthResultManager, a wizard
 * criterion and tracker, an AuthController and an RxActivityResultManager. The constructor and
 * create() only keep the six providers; get() resolves them all, in parameter order, and hands
 * them to newInstance. No scope is recorded, so every get() yields a new controller. Whether its
 * AuthController or AuthResultManager is shared with other objects depends on the providers passed
 * in.
 */
package mobi.garlavel.social.auth.home.ab;

import android.app.Activity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.WizardCriterion;
import mobi.garlavel.profile.wizard.WizardEventsTracker;
import mobi.garlavel.social.auth.home.AuthController;
import mobi.garlavel.social.auth.home.AuthResultManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealAuthResultController_Factory implements Factory<RealAuthResultController> {
  private final Provider<Activity> activityProvider;

  // AuthResultManager is also a constructor argument of AuthController, so both objects may
  // receive one. Whether they get the same instance depends on the provider bindings.
  private final Provider<AuthResultManager> authResultManagerProvider;

  private final Provider<WizardCriterion> wizardCriterionProvider;

  private final Provider<WizardEventsTracker> wizardEventsTrackerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  public RealAuthResultController_Factory(Provider<Activity> activityProvider,
      Provider<AuthResultManager> authResultManagerProvider,
      Provider<WizardCriterion> wizardCriterionProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider) {
    this.activityProvider = activityProvider;
    this.authResultManagerProvider = authResultManagerProvider;
    this.wizardCriterionProvider = wizardCriterionProvider;
    this.wizardEventsTrackerProvider = wizardEventsTrackerProvider;
    this.authControllerProvider = authControllerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
  }

  @Override
  public RealAuthResultController get() {
    // All six dependencies are built eagerly here, unlike the Lazy used in the toolbar extension
    // factory. A failure in any provider aborts the call before the controller exists.
    return newInstance(activityProvider.get(), authResultManagerProvider.get(), wizardCriterionProvider.get(), wizardEventsTrackerProvider.get(), authControllerProvider.get(), rxActivityResultManagerProvider.get());
  }

  public static RealAuthResultController_Factory create(Provider<Activity> activityProvider,
      Provider<AuthResultManager> authResultManagerProvider,
      Provider<WizardCriterion> wizardCriterionProvider,
      Provider<WizardEventsTracker> wizardEventsTrackerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider) {
    return new RealAuthResultController_Factory(activityProvider, authResultManagerProvider, wizardCriterionProvider, wizardEventsTrackerProvider, authControllerProvider, rxActivityResultManagerProvider);
  }

  // Every parameter type is different, so a reordering mistake in the call below fails to compile
  // instead of silently swapping dependencies.
  public static RealAuthResultController newInstance(Activity activity,
      AuthResultManager authResultManager, WizardCriterion wizardCriterion,
      WizardEventsTracker wizardEventsTracker, AuthController authController,
      RxActivityResultManager rxActivityResultManager) {
    return new RealAuthResultController(activity, authResultManager, wizardCriterion, wizardEventsTracker, authController, rxActivityResultManager);
  }
}

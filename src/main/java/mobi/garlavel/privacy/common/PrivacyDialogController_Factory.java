/*
 * Builds PrivacyDialogController from six collaborators: the screen criterion, analytics tracker,
 * PrivacyController, host FragmentActivity, PrivacyDialogFragmentFactory and
 * AppInstallationManager. The constructor stores one provider per argument, and get() resolves all
 * six and forwards them to newInstance, which makes the only constructor call. The static create
 * and newInstance let a component build either the factory or the controller without touching the
 * fields.
 */
package mobi.garlavel.privacy.common;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.privacy.PrivacyController;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PrivacyDialogController_Factory implements Factory<PrivacyDialogController> {
  private final Provider<PrivacyScreenCriterion> criterionProvider;

  private final Provider<PrivacyAnalyticsTracker> trackerProvider;

  private final Provider<PrivacyController> controllerProvider;

  /**
   * The activity is resolved anew on each get(), so each controller holds whichever activity the
   * provider returns at that time.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PrivacyDialogFragmentFactory> factoryProvider;

  private final Provider<AppInstallationManager> managerProvider;

  public PrivacyDialogController_Factory(Provider<PrivacyScreenCriterion> criterionProvider,
      Provider<PrivacyAnalyticsTracker> trackerProvider,
      Provider<PrivacyController> controllerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PrivacyDialogFragmentFactory> factoryProvider,
      Provider<AppInstallationManager> managerProvider) {
    this.criterionProvider = criterionProvider;
    this.trackerProvider = trackerProvider;
    this.controllerProvider = controllerProvider;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public PrivacyDialogController get() {
    // Providers are called left to right in constructor order. All six argument types differ, so
    // passing them in the wrong order fails to compile instead of silently wiring the wrong
    // object.
    return newInstance(criterionProvider.get(), trackerProvider.get(), controllerProvider.get(), activityProvider.get(), factoryProvider.get(), managerProvider.get());
  }

  public static PrivacyDialogController_Factory create(
      Provider<PrivacyScreenCriterion> criterionProvider,
      Provider<PrivacyAnalyticsTracker> trackerProvider,
      Provider<PrivacyController> controllerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PrivacyDialogFragmentFactory> factoryProvider,
      Provider<AppInstallationManager> managerProvider) {
    return new PrivacyDialogController_Factory(criterionProvider, trackerProvider, controllerProvider, activityProvider, factoryProvider, managerProvider);
  }

  public static PrivacyDialogController newInstance(PrivacyScreenCriterion criterion,
      PrivacyAnalyticsTracker tracker, PrivacyController controller, FragmentActivity activity,
      PrivacyDialogFragmentFactory factory, AppInstallationManager manager) {
    // Argument order must match PrivacyDialogController's constructor, and every call yields a new
    // controller.
    return new PrivacyDialogController(criterion, tracker, controller, activity, factory, manager);
  }
}

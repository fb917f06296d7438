/*
 * Lets Dagger build IabGdprButtonsPresenter from five dependencies. Each dependency comes from its
 * own Provider, and get pulls all five every time it runs, so each call yields a new presenter.
 * The static newInstance takes ready-made objects, so code that already holds them can build a
 * presenter without providers. create and the constructor both only keep the providers, so no
 * dependency is resolved until get is called.
 */
package mobi.garlavel.privacy.gdpr.presenters;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.common.PrivacyDialogController;
import mobi.garlavel.privacy.common.PrivacyScreenCriterion;
import mobi.garlavel.privacy.gdpr.IabGdprViewModel;

@DaggerGenerated
public final class IabGdprButtonsPresenter_Factory implements Factory<IabGdprButtonsPresenter> {
  /**
   * Each provider is asked once per get call, in the order the constructor declares. Whether a
   * provider hands back the same object each time depends on how the graph binds it.
   */
  private final Provider<IabGdprViewModel> modelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<PrivacyScreenCriterion> criterionProvider;

  private final Provider<PrivacyAnalyticsTracker> trackerProvider;

  private final Provider<PrivacyDialogController> controllerProvider;

  public IabGdprButtonsPresenter_Factory(Provider<IabGdprViewModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<PrivacyScreenCriterion> criterionProvider,
      Provider<PrivacyAnalyticsTracker> trackerProvider,
      Provider<PrivacyDialogController> controllerProvider) {
    this.modelProvider = modelProvider;
    this.fragmentProvider = fragmentProvider;
    this.criterionProvider = criterionProvider;
    this.trackerProvider = trackerProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public IabGdprButtonsPresenter get() {
    // Arguments are resolved left to right, so the model provider runs before the fragment,
    // criterion, tracker and controller providers. If any provider throws, no presenter is built.
    return newInstance(modelProvider.get(), fragmentProvider.get(), criterionProvider.get(), trackerProvider.get(), controllerProvider.get());
  }

  public static IabGdprButtonsPresenter_Factory create(Provider<IabGdprViewModel> modelProvider,
      Provider<Fragment> fragmentProvider, Provider<PrivacyScreenCriterion> criterionProvider,
      Provider<PrivacyAnalyticsTracker> trackerProvider,
      Provider<PrivacyDialogController> controllerProvider) {
    return new IabGdprButtonsPresenter_Factory(modelProvider, fragmentProvider, criterionProvider, trackerProvider, controllerProvider);
  }

  /**
   * The argument order here must match the IabGdprButtonsPresenter constructor exactly.
   */
  public static IabGdprButtonsPresenter newInstance(IabGdprViewModel model, Fragment fragment,
      PrivacyScreenCriterion criterion, PrivacyAnalyticsTracker tracker,
      PrivacyDialogController controller) {
    return new IabGdprButtonsPresenter(model, fragment, criterion, tracker, controller);
  }
}

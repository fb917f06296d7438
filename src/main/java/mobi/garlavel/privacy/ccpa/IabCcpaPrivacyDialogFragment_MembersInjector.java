/*
 * Fills the injectable fields of an IabCcpaPrivacyDialogFragment from six providers. The
 * constructor or create() only stores the providers, and each injectMembers() call then resolves
 * every provider once and writes the result into the fragment.
 * PrivacyDialogFragment_MembersInjector sets the five fields shared with the common privacy
 * dialog. The static setter here writes only customTagHandler, the one field specific to this
 * fragment.
 */
package mobi.garlavel.privacy.ccpa;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.CustomTagHandler;
import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.common.PrivacyDialogController;
import mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector;
import mobi.garlavel.privacy.common.PrivacyScreenCriterion;
import mobi.garlavel.splash.SplashTimersController;
import mobi.garlavel.digests.terms.model.UserUISessionStorage;

@DaggerGenerated
public final class IabCcpaPrivacyDialogFragment_MembersInjector implements MembersInjector<IabCcpaPrivacyDialogFragment> {
  /**
   * The first five providers feed the fields set through PrivacyDialogFragment_MembersInjector,
   * and the last one feeds this fragment's own customTagHandler field.
   */
  private final Provider<PrivacyDialogController> dialogControllerProvider;

  private final Provider<SplashTimersController> splashTimersControllerProvider;

  private final Provider<PrivacyScreenCriterion> screenCriterionProvider;

  private final Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserUISessionStorage> sessionStorageProvider;

  private final Provider<CustomTagHandler> tagHandlerProvider;

  public IabCcpaPrivacyDialogFragment_MembersInjector(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> sessionStorageProvider,
      Provider<CustomTagHandler> tagHandlerProvider) {
    this.dialogControllerProvider = dialogControllerProvider;
    this.splashTimersControllerProvider = splashTimersControllerProvider;
    this.screenCriterionProvider = screenCriterionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.tagHandlerProvider = tagHandlerProvider;
  }

  public static MembersInjector<IabCcpaPrivacyDialogFragment> create(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> sessionStorageProvider,
      Provider<CustomTagHandler> tagHandlerProvider) {
    // Works the same as the constructor but returns the injector typed only as MembersInjector, so
    // callers depend on that interface alone.
    return new IabCcpaPrivacyDialogFragment_MembersInjector(dialogControllerProvider, splashTimersControllerProvider, screenCriterionProvider, analyticsTrackerProvider, sessionStorageProvider, tagHandlerProvider);
  }

  @Override
  public void injectMembers(IabCcpaPrivacyDialogFragment instance) {
    // The shared base fields are written first, in constructor-parameter order, and
    // customTagHandler last; each provider is asked exactly once per call, so a scoped binding
    // yields a shared object and an unscoped one a fresh object.
    PrivacyDialogFragment_MembersInjector.injectDialogController(instance, dialogControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectSplashTimersController(instance, splashTimersControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectScreenCriterion(instance, screenCriterionProvider.get());
    PrivacyDialogFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectUserUISessionStorage(instance, sessionStorageProvider.get());
    injectCustomTagHandler(instance, tagHandlerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("mobi.garlavel.privacy.ccpa.IabCcpaPrivacyDialogFragment.customTagHandler")
  public static void injectCustomTagHandler(IabCcpaPrivacyDialogFragment instance,
      CustomTagHandler customTagHandler) {
    // This is a direct field assignment, so customTagHandler must stay non-private and this class
    // must stay in the fragment's package; no null check is made.
    instance.customTagHandler = customTagHandler;
  }
}

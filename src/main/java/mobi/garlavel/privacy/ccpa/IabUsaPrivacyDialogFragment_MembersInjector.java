/*
 * Fills the injectable fields of an IabUsaPrivacyDialogFragment: five declared on
 * PrivacyDialogFragment and its own customTagHandler. injectMembers takes one value from each of
 * six providers and writes it in. It routes the five base fields through the static setters of
 * PrivacyDialogFragment_MembersInjector, so both injectors write those fields the same way, and
 * then sets customTagHandler through injectCustomTagHandler. Nothing is cached, and each
 * injectMembers call asks every provider again.
 */
package mobi.garlavel.privacy.ccpa;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.CustomTagHandler;
import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.common.PrivacyDialogController;
import mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector;
import mobi.garlavel.privacy.common.PrivacyScreenCriterion;
import mobi.garlavel.splash.SplashTimersController;
import mobi.garlavel.digests.terms.model.UserUISessionStorage;

@QualifierMetadata
@DaggerGenerated
public final class IabUsaPrivacyDialogFragment_MembersInjector implements MembersInjector<IabUsaPrivacyDialogFragment> {
  /**
   * These are the providers for the five fields declared on PrivacyDialogFragment. Their order
   * here and in the constructor matches the order in which injectMembers writes them.
   */
  private final Provider<PrivacyDialogController> dialogControllerProvider;

  private final Provider<SplashTimersController> splashTimersControllerProvider;

  private final Provider<PrivacyScreenCriterion> screenCriterionProvider;

  private final Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserUISessionStorage> userUISessionStorageProvider;

  /**
   * This is the only provider for a field declared on IabUsaPrivacyDialogFragment itself.
   */
  private final Provider<CustomTagHandler> customTagHandlerProvider;

  public IabUsaPrivacyDialogFragment_MembersInjector(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider,
      Provider<CustomTagHandler> customTagHandlerProvider) {
    this.dialogControllerProvider = dialogControllerProvider;
    this.splashTimersControllerProvider = splashTimersControllerProvider;
    this.screenCriterionProvider = screenCriterionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userUISessionStorageProvider = userUISessionStorageProvider;
    this.customTagHandlerProvider = customTagHandlerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<IabUsaPrivacyDialogFragment> create(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider,
      Provider<CustomTagHandler> customTagHandlerProvider) {
    return new IabUsaPrivacyDialogFragment_MembersInjector(dialogControllerProvider, splashTimersControllerProvider, screenCriterionProvider, analyticsTrackerProvider, userUISessionStorageProvider, customTagHandlerProvider);
  }

  @Override
  public void injectMembers(IabUsaPrivacyDialogFragment instance) {
    // These static setters take a PrivacyDialogFragment, which compiles only because
    // IabUsaPrivacyDialogFragment is a subtype. If a field is added to the base injector, this
    // injector will not set it until a matching line is added here.
    PrivacyDialogFragment_MembersInjector.injectDialogController(instance, dialogControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectSplashTimersController(instance, splashTimersControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectScreenCriterion(instance, screenCriterionProvider.get());
    PrivacyDialogFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectUserUISessionStorage(instance, userUISessionStorageProvider.get());
    // The subclass field is set last, after all the base fields.
    injectCustomTagHandler(instance, customTagHandlerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.ccpa.IabUsaPrivacyDialogFragment.customTagHandler")
  public static void injectCustomTagHandler(IabUsaPrivacyDialogFragment instance,
      CustomTagHandler customTagHandler) {
    // This is a direct field write, so customTagHandler must not be private. The annotation
    // records which field this method targets.
    instance.customTagHandler = customTagHandler;
  }
}

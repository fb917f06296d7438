/*
 * Fills the injectable fields of an IabLgpdPrivacyDialogFragment after the fragment has been
 * created. Six providers are stored at construction, and injectMembers() reads each one once and
 * writes the results into the fragment. Five of the fields are set through static helpers of
 * PrivacyDialogFragment_MembersInjector; only customTagHandler is set by this class's own helper.
 * All values are fetched eagerly, so every dependency is obtained at injection time rather than on
 * first use.
 */
package mobi.garlavel.privacy.lgpd;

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
public final class IabLgpdPrivacyDialogFragment_MembersInjector implements MembersInjector<IabLgpdPrivacyDialogFragment> {
  /**
   * Each provider field is read only inside injectMembers(); none is called during construction.
   */
  private final Provider<PrivacyDialogController> dialogControllerProvider;

  private final Provider<SplashTimersController> splashTimersControllerProvider;

  private final Provider<PrivacyScreenCriterion> screenCriterionProvider;

  private final Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserUISessionStorage> userUISessionStorageProvider;

  private final Provider<CustomTagHandler> customTagHandlerProvider;

  public IabLgpdPrivacyDialogFragment_MembersInjector(Provider<PrivacyDialogController> dialogControllerProvider, Provider<SplashTimersController> splashTimersControllerProvider, Provider<PrivacyScreenCriterion> screenCriterionProvider, Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider, Provider<UserUISessionStorage> userUISessionStorageProvider, Provider<CustomTagHandler> customTagHandlerProvider) {
    this.dialogControllerProvider = dialogControllerProvider;
    this.splashTimersControllerProvider = splashTimersControllerProvider;
    this.screenCriterionProvider = screenCriterionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userUISessionStorageProvider = userUISessionStorageProvider;
    this.customTagHandlerProvider = customTagHandlerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers() and
   * not on this class.
   */
  public static MembersInjector<IabLgpdPrivacyDialogFragment> create(Provider<PrivacyDialogController> dialogControllerProvider, Provider<SplashTimersController> splashTimersControllerProvider, Provider<PrivacyScreenCriterion> screenCriterionProvider, Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider, Provider<UserUISessionStorage> userUISessionStorageProvider, Provider<CustomTagHandler> customTagHandlerProvider) {
    return new IabLgpdPrivacyDialogFragment_MembersInjector(dialogControllerProvider, splashTimersControllerProvider, screenCriterionProvider, analyticsTrackerProvider, userUISessionStorageProvider, customTagHandlerProvider);
  }

  /**
   * The signature string names the field this helper writes. The assignment reaches the field
   * directly, so customTagHandler has to stay visible to this package rather than private.
   */
  @InjectedFieldSignature("mobi.garlavel.privacy.lgpd.IabLgpdPrivacyDialogFragment.customTagHandler")
  public static void injectCustomTagHandler(IabLgpdPrivacyDialogFragment instance, CustomTagHandler customTagHandler) {
    instance.customTagHandler = customTagHandler;
  }

  /**
   * The five shared helpers run first and customTagHandler last. Each provider's get() is called
   * exactly once per injection, so a provider that returns new objects gives each fragment its own
   * instances.
   */
  @Override
  public void injectMembers(IabLgpdPrivacyDialogFragment instance) {
    PrivacyDialogFragment_MembersInjector.injectDialogController(instance, this.dialogControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectSplashTimersController(instance, this.splashTimersControllerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectScreenCriterion(instance, this.screenCriterionProvider.get());
    PrivacyDialogFragment_MembersInjector.injectAnalyticsTracker(instance, this.analyticsTrackerProvider.get());
    PrivacyDialogFragment_MembersInjector.injectUserUISessionStorage(instance, this.userUISessionStorageProvider.get());
    injectCustomTagHandler(instance, this.customTagHandlerProvider.get());
  }
}

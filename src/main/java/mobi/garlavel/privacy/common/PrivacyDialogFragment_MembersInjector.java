/*
 * Sets five injected fields of a PrivacyDialogFragment: the dialog controller, splash timers
 * controller, screen criterion, analytics tracker and UI session storage. injectMembers pulls one
 * value from each provider and writes it through a matching public static setter.
 * IabUsaPrivacyDialogFragment_MembersInjector also calls these setters for the same fields on that
 * subclass, so changing a setter's signature breaks that caller too.
 */
package mobi.garlavel.privacy.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.splash.SplashTimersController;
import mobi.garlavel.digests.terms.model.UserUISessionStorage;

@QualifierMetadata
@DaggerGenerated
public final class PrivacyDialogFragment_MembersInjector implements MembersInjector<PrivacyDialogFragment> {
  /**
   * Each provider is asked once per injectMembers call, and this injector keeps none of the
   * values.
   */
  private final Provider<PrivacyDialogController> dialogControllerProvider;

  private final Provider<SplashTimersController> splashTimersControllerProvider;

  private final Provider<PrivacyScreenCriterion> screenCriterionProvider;

  private final Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserUISessionStorage> userUISessionStorageProvider;

  public PrivacyDialogFragment_MembersInjector(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider) {
    this.dialogControllerProvider = dialogControllerProvider;
    this.splashTimersControllerProvider = splashTimersControllerProvider;
    this.screenCriterionProvider = screenCriterionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userUISessionStorageProvider = userUISessionStorageProvider;
  }

  /**
   * The injector is typed as MembersInjector, so a caller sees only injectMembers.
   */
  public static MembersInjector<PrivacyDialogFragment> create(
      Provider<PrivacyDialogController> dialogControllerProvider,
      Provider<SplashTimersController> splashTimersControllerProvider,
      Provider<PrivacyScreenCriterion> screenCriterionProvider,
      Provider<PrivacyAnalyticsTracker> analyticsTrackerProvider,
      Provider<UserUISessionStorage> userUISessionStorageProvider) {
    return new PrivacyDialogFragment_MembersInjector(dialogControllerProvider, splashTimersControllerProvider, screenCriterionProvider, analyticsTrackerProvider, userUISessionStorageProvider);
  }

  @Override
  public void injectMembers(PrivacyDialogFragment instance) {
    // The writes are independent assignments, so their order only decides when each provider's
    // get() runs.
    injectDialogController(instance, dialogControllerProvider.get());
    injectSplashTimersController(instance, splashTimersControllerProvider.get());
    injectScreenCriterion(instance, screenCriterionProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectUserUISessionStorage(instance, userUISessionStorageProvider.get());
  }

  /**
   * Each setter writes its field directly, so the fields must be visible to this package.
   * InjectedFieldSignature names the target field in full.
   */
  @InjectedFieldSignature("mobi.garlavel.privacy.common.PrivacyDialogFragment.analyticsTracker")
  public static void injectAnalyticsTracker(PrivacyDialogFragment instance,
      PrivacyAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * A second call overwrites the earlier controller without any check.
   */
  @InjectedFieldSignature("mobi.garlavel.privacy.common.PrivacyDialogFragment.dialogController")
  public static void injectDialogController(PrivacyDialogFragment instance,
      PrivacyDialogController dialogController) {
    instance.dialogController = dialogController;
  }

  @InjectedFieldSignature("mobi.garlavel.privacy.common.PrivacyDialogFragment.screenCriterion")
  public static void injectScreenCriterion(PrivacyDialogFragment instance,
      PrivacyScreenCriterion screenCriterion) {
    instance.screenCriterion = screenCriterion;
  }

  /**
   * The IabUsa injector also reaches this setter with an IabUsaPrivacyDialogFragment, which is
   * accepted because that type is a subtype.
   */
  @InjectedFieldSignature("mobi.garlavel.privacy.common.PrivacyDialogFragment.splashTimersController")
  public static void injectSplashTimersController(PrivacyDialogFragment instance,
      SplashTimersController splashTimersController) {
    instance.splashTimersController = splashTimersController;
  }

  /**
   * The session storage follows the same pattern. A null from the provider is written through,
   * because none of the setters checks its argument.
   */
  @InjectedFieldSignature("mobi.garlavel.privacy.common.PrivacyDialogFragment.userUISessionStorage")
  public static void injectUserUISessionStorage(PrivacyDialogFragment instance,
      UserUISessionStorage userUISessionStorage) {
    instance.userUISessionStorage = userUISessionStorage;
  }
}

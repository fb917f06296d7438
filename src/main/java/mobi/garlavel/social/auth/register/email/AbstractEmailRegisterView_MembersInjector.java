/*
 * Sets the nine injectable fields declared on AbstractEmailRegisterView. The providers are
 * captured once through create or the constructor. Each injectMembers call then asks every
 * provider for one value and writes it through a matching public static setter. The order is
 * fixed: keyboard controller, register presenter, apps flyer logger, inner events tracker, auth
 * controller, mailing presenter, auth reason, feature helper, then legal info. Injectors for
 * subclasses, such as the new-fragment register view's, call these static setters directly to fill
 * the inherited fields before their own.
 */
package mobi.garlavel.social.auth.register.email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.flyer.AppsFlyerLogger;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider;
import mobi.garlavel.social.auth.home.AuthController;
import mobi.garlavel.terms.view.SignupMailingPresenter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbstractEmailRegisterView_MembersInjector implements MembersInjector<AbstractEmailRegisterView> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<IEmailRegisterPresenter> registerPresenterProvider;

  private final Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<SignupMailingPresenter> signupMailingPresenterProvider;

  private final Provider<AuthReasonProvider> authReasonProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  // Only stores the providers and calls none of them until injectMembers, so any failure inside a
  // provider surfaces at injection time rather than here.
  public AbstractEmailRegisterView_MembersInjector(
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<IEmailRegisterPresenter> registerPresenterProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<SignupMailingPresenter> signupMailingPresenterProvider,
      Provider<AuthReasonProvider> authReasonProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.registerPresenterProvider = registerPresenterProvider;
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.authControllerProvider = authControllerProvider;
    this.signupMailingPresenterProvider = signupMailingPresenterProvider;
    this.authReasonProvider = authReasonProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.legalInfoInteractorProvider = legalInfoInteractorProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type; the nine
  // parameters must be given in field order.
  public static MembersInjector<AbstractEmailRegisterView> create(
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<IEmailRegisterPresenter> registerPresenterProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<SignupMailingPresenter> signupMailingPresenterProvider,
      Provider<AuthReasonProvider> authReasonProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
    return new AbstractEmailRegisterView_MembersInjector(keyboardControllerProvider, registerPresenterProvider, appsFlyerLoggerProvider, innerEventsTrackerProvider, authControllerProvider, signupMailingPresenterProvider, authReasonProvider, appFeaturesHelperProvider, legalInfoInteractorProvider);
  }

  @Override
  public void injectMembers(AbstractEmailRegisterView instance) {
    // Each provider is asked once per call. Calling injectMembers twice on one view replaces every
    // field with whatever the providers return the second time.
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectRegisterPresenter(instance, registerPresenterProvider.get());
    injectAppsFlyerLogger(instance, appsFlyerLoggerProvider.get());
    injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
    injectAuthController(instance, authControllerProvider.get());
    // This setter writes mSignupMailingPresenter, and its name follows that field, prefix
    // included.
    injectMSignupMailingPresenter(instance, signupMailingPresenterProvider.get());
    injectAuthReasonProvider(instance, authReasonProvider.get());
    injectAppFeaturesHelper(instance, appFeaturesHelperProvider.get());
    // If any provider throws, the sequence stops at that step, and every field after it keeps
    // whatever value it held before the call.
    injectLegalInfoInteractor(instance, legalInfoInteractorProvider.get());
  }

  // The setters are public and static so subclass injectors in other packages can call them. The
  // annotation names the exact field written, here keyboardController.
  @InjectedFieldSignature("mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView.keyboardController")
  public static void injectKeyboardController(AbstractEmailRegisterView instance,
      KeyboardController keyboardController) {
    // Writes directly into a non-private field of the view with no check on the value, so a null
    // is stored as given.
    instance.keyboardController = keyboardController;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView.registerPresenter")
  public static void injectRegisterPresenter(AbstractEmailRegisterView instance,
      IEmailRegisterPresenter registerPresenter) {
    // The field is typed as the IEmailRegisterPresenter interface, so whatever implementation the
    // binding supplies lands here.
    instance.registerPresenter = registerPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView.appsFlyerLogger")
  public static void injectAppsFlyerLogger(AbstractEmailRegisterView instance,
      AppsFlyerLogger appsFlyerLogger) {
    instance.appsFlyerLogger = appsFlyerLogger;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView.innerEventsTracker")
  public static void injectInnerEventsTracker(AbstractEmailRegisterView instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView.authController")
  public static void injectAuthController(AbstractEmailRegisterView instance,
      AuthController authController) {
    instance.authController = authController;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView.mSignupMailingPresenter")
  public static void injectMSignupMailingPresenter(AbstractEmailRegisterView instance,
      SignupMailingPresenter mSignupMailingPresenter) {
    instance.mSignupMailingPresenter = mSignupMailingPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView.authReasonProvider")
  public static void injectAuthReasonProvider(AbstractEmailRegisterView instance,
      AuthReasonProvider authReasonProvider) {
    instance.authReasonProvider = authReasonProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView.appFeaturesHelper")
  public static void injectAppFeaturesHelper(AbstractEmailRegisterView instance,
      GarlaVelAppFeaturesHelper appFeaturesHelper) {
    instance.appFeaturesHelper = appFeaturesHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView.legalInfoInteractor")
  public static void injectLegalInfoInteractor(AbstractEmailRegisterView instance,
      LegalInfoInteractor legalInfoInteractor) {
    // Last of the nine setters; injectMembers ends after this write, and nothing calls back into
    // the view.
    instance.legalInfoInteractor = legalInfoInteractor;
  }
}

/*
 * Fills the injectable fields of a NewFragmentRegisterView, which come from two levels of its
 * class hierarchy. injectMembers first calls the static setters of
 * AbstractEmailRegisterView_MembersInjector for the nine fields declared on that base class. It
 * then sets the two fields declared on the view itself through this class's own static setters.
 * The eleven providers are stored once by create or the constructor, and injectMembers queries
 * each of them exactly once per call, in field order. The view must be assignable to
 * AbstractEmailRegisterView for the base-class setters to accept it.
 */
package mobi.garlavel.social.auth.register.ab;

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
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider;
import mobi.garlavel.social.auth.home.AuthController;
import mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView_MembersInjector;
import mobi.garlavel.social.auth.register.email.IEmailRegisterPresenter;
import mobi.garlavel.terms.view.SignupMailingPresenter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFragmentRegisterView_MembersInjector implements MembersInjector<NewFragmentRegisterView> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<IEmailRegisterPresenter> registerPresenterProvider;

  private final Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<SignupMailingPresenter> signupMailingPresenterProvider;

  private final Provider<AuthReasonProvider> authReasonProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  // Only this provider and the next feed fields declared on NewFragmentRegisterView itself; the
  // nine before them feed inherited fields.
  private final Provider<NewFragmentRegisterPresenter> newFragmentRegisterPresenterProvider;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  public NewFragmentRegisterView_MembersInjector(Provider<KeyboardController> keyboardControllerProvider,
      Provider<IEmailRegisterPresenter> registerPresenterProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<SignupMailingPresenter> signupMailingPresenterProvider,
      Provider<AuthReasonProvider> authReasonProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<NewFragmentRegisterPresenter> newFragmentRegisterPresenterProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.registerPresenterProvider = registerPresenterProvider;
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.authControllerProvider = authControllerProvider;
    this.signupMailingPresenterProvider = signupMailingPresenterProvider;
    this.authReasonProvider = authReasonProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.legalInfoInteractorProvider = legalInfoInteractorProvider;
    this.newFragmentRegisterPresenterProvider = newFragmentRegisterPresenterProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
  }

  // Returns the injector through the MembersInjector interface. Parameter order matches the
  // constructor and the order injectMembers uses, with the two subclass providers last.
  public static MembersInjector<NewFragmentRegisterView> create(
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<IEmailRegisterPresenter> registerPresenterProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<SignupMailingPresenter> signupMailingPresenterProvider,
      Provider<AuthReasonProvider> authReasonProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<NewFragmentRegisterPresenter> newFragmentRegisterPresenterProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider) {
    return new NewFragmentRegisterView_MembersInjector(keyboardControllerProvider, registerPresenterProvider, appsFlyerLoggerProvider, innerEventsTrackerProvider, authControllerProvider, signupMailingPresenterProvider, authReasonProvider, appFeaturesHelperProvider, legalInfoInteractorProvider, newFragmentRegisterPresenterProvider, fragmentAppearedProvider);
  }

  @Override
  public void injectMembers(NewFragmentRegisterView instance) {
    // Base-class fields are set first, so every inherited dependency is already in place by the
    // time the subclass fields are written. A provider that throws here leaves the later fields
    // unset, including both subclass fields.
    AbstractEmailRegisterView_MembersInjector.injectKeyboardController(instance, keyboardControllerProvider.get());
    AbstractEmailRegisterView_MembersInjector.injectRegisterPresenter(instance, registerPresenterProvider.get());
    AbstractEmailRegisterView_MembersInjector.injectAppsFlyerLogger(instance, appsFlyerLoggerProvider.get());
    AbstractEmailRegisterView_MembersInjector.injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
    AbstractEmailRegisterView_MembersInjector.injectAuthController(instance, authControllerProvider.get());
    // The setter name keeps the field's m prefix because it follows the field name
    // mSignupMailingPresenter.
    AbstractEmailRegisterView_MembersInjector.injectMSignupMailingPresenter(instance, signupMailingPresenterProvider.get());
    AbstractEmailRegisterView_MembersInjector.injectAuthReasonProvider(instance, authReasonProvider.get());
    AbstractEmailRegisterView_MembersInjector.injectAppFeaturesHelper(instance, appFeaturesHelperProvider.get());
    AbstractEmailRegisterView_MembersInjector.injectLegalInfoInteractor(instance, legalInfoInteractorProvider.get());
    // Subclass fields go through this class's own static setters in the view's package. These
    // setters can write the fields because the fields are not private.
    injectNewFragmentRegisterPresenter(instance, newFragmentRegisterPresenterProvider.get());
    injectFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.register.ab.NewFragmentRegisterView.newFragmentRegisterPresenter")
  public static void injectNewFragmentRegisterPresenter(NewFragmentRegisterView instance,
      NewFragmentRegisterPresenter newFragmentRegisterPresenter) {
    // A plain field write with no check on the value, so a null argument is stored as is.
    instance.newFragmentRegisterPresenter = newFragmentRegisterPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.register.ab.NewFragmentRegisterView.fragmentAppearedProvider")
  public static void injectFragmentAppearedProvider(NewFragmentRegisterView instance,
      FragmentAppearedProvider fragmentAppearedProvider) {
    // Like the presenter setter, this is public and static, so other code can set this one field
    // without running the full injection.
    instance.fragmentAppearedProvider = fragmentAppearedProvider;
  }
}

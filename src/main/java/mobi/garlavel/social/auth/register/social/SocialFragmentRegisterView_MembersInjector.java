/*
 * Fills the dependency fields of a SocialFragmentRegisterView from ten providers supplied at
 * construction. The constructor or create stores the providers. Each injectMembers call then pulls
 * one value from every provider and hands it to a matching static inject method, which writes it
 * straight into the view's field. The static methods take the target and the value explicitly, so
 * other injectors or tests can set a single field without building this class. No value is checked
 * here, so whatever a provider returns, null included, lands in the field.
 */
package mobi.garlavel.social.auth.register.social;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider;
import mobi.garlavel.social.auth.utils.CheckBoxesClicksPresenter;
import mobi.garlavel.social.auth.utils.ParentViewFocusPresenter;
import mobi.garlavel.terms.view.SignupMailingPresenter;

@QualifierMetadata
@DaggerGenerated
public final class SocialFragmentRegisterView_MembersInjector implements MembersInjector<SocialFragmentRegisterView> {
    /**
     * There is one provider per injected field, and they are read only inside injectMembers. Each
     * get() call there leaves it to that provider whether a new or a shared instance arrives.
     */
    private final Provider<KeyboardController> keyboardControllerProvider;
    private final Provider<ISocialRegisterPresenter> socialRegisterPresenterProvider;
    private final Provider<RootNavigationController> rootNavigationControllerProvider;
    private final Provider<SignupMailingPresenter> signupMailingPresenterProvider;
    private final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    private final Provider<ParentViewFocusPresenter> parentViewFocusPresenterProvider;
    private final Provider<CheckBoxesClicksPresenter> checkBoxesClicksPresenterProvider;
    private final Provider<AuthReasonProvider> authReasonProviderSource;
    private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;
    private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

    /**
     * Arguments are positional: provider8, provider9 and provider10 fill authReasonProviderSource,
     * appFeaturesHelperProvider and legalInfoInteractorProvider, in that order. Each parameter has
     * a distinct Provider type, so passing them out of order fails to compile instead of miswiring
     * fields.
     */
    public SocialFragmentRegisterView_MembersInjector(Provider<KeyboardController> keyboardControllerProvider, Provider<ISocialRegisterPresenter> socialRegisterPresenterProvider, Provider<RootNavigationController> rootNavigationControllerProvider, Provider<SignupMailingPresenter> signupMailingPresenterProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<ParentViewFocusPresenter> parentViewFocusPresenterProvider, Provider<CheckBoxesClicksPresenter> checkBoxesClicksPresenterProvider, Provider<AuthReasonProvider> provider8, Provider<GarlaVelAppFeaturesHelper> provider9, Provider<LegalInfoInteractor> provider10) {
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.socialRegisterPresenterProvider = socialRegisterPresenterProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
        this.signupMailingPresenterProvider = signupMailingPresenterProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
        this.parentViewFocusPresenterProvider = parentViewFocusPresenterProvider;
        this.checkBoxesClicksPresenterProvider = checkBoxesClicksPresenterProvider;
        this.authReasonProviderSource = provider8;
        this.appFeaturesHelperProvider = provider9;
        this.legalInfoInteractorProvider = provider10;
    }

    /**
     * Values are pulled in a fixed order, from the keyboard controller first to the legal info
     * interactor last, and each is assigned right after its get() call. If a provider throws, the
     * fields earlier in the sequence are already set and the later ones keep their prior values.
     * Running this twice on the same view calls every provider again and overwrites all ten
     * fields.
     */
    @Override
    public void injectMembers(SocialFragmentRegisterView socialFragmentRegisterView) {
        injectKeyboardController(socialFragmentRegisterView, this.keyboardControllerProvider.get());
        injectSocialRegisterPresenter(socialFragmentRegisterView, this.socialRegisterPresenterProvider.get());
        injectRootNavigationController(socialFragmentRegisterView, this.rootNavigationControllerProvider.get());
        // The field written here is mSignupMailingPresenter, while the provider field is
        // signupMailingPresenterProvider, so a search for one name will not find the other.
        injectMSignupMailingPresenter(socialFragmentRegisterView, this.signupMailingPresenterProvider.get());
        injectInnerEventsTracker(socialFragmentRegisterView, this.innerEventsTrackerProvider.get());
        injectParentViewFocusPresenter(socialFragmentRegisterView, this.parentViewFocusPresenterProvider.get());
        injectCheckBoxesClicksPresenter(socialFragmentRegisterView, this.checkBoxesClicksPresenterProvider.get());
        injectAuthReasonProvider(socialFragmentRegisterView, this.authReasonProviderSource.get());
        injectAppFeaturesHelper(socialFragmentRegisterView, this.appFeaturesHelperProvider.get());
        injectLegalInfoInteractor(socialFragmentRegisterView, this.legalInfoInteractorProvider.get());
    }

    /**
     * Static equivalent of the constructor; provider through provider10 follow the same positional
     * order as the constructor parameters.
     */
    public static MembersInjector<SocialFragmentRegisterView> create(Provider<KeyboardController> provider, Provider<ISocialRegisterPresenter> provider2, Provider<RootNavigationController> provider3, Provider<SignupMailingPresenter> provider4, Provider<InnerEventsTracker> provider5, Provider<ParentViewFocusPresenter> provider6, Provider<CheckBoxesClicksPresenter> provider7, Provider<AuthReasonProvider> provider8, Provider<GarlaVelAppFeaturesHelper> provider9, Provider<LegalInfoInteractor> provider10) {
        return new SocialFragmentRegisterView_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Each static inject method is a single field write. The InjectedFieldSignature string names
     * the fully qualified target field, so renaming a field on SocialFragmentRegisterView means
     * this string and the assignment must change together. The field must be visible from this
     * package for the assignment to compile.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.appFeaturesHelper")
    public static void injectAppFeaturesHelper(SocialFragmentRegisterView socialFragmentRegisterView, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper) {
        socialFragmentRegisterView.appFeaturesHelper = garlaVelAppFeaturesHelper;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.authReasonProvider")
    public static void injectAuthReasonProvider(SocialFragmentRegisterView socialFragmentRegisterView, AuthReasonProvider authReasonProvider) {
        socialFragmentRegisterView.authReasonProvider = authReasonProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.checkBoxesClicksPresenter")
    public static void injectCheckBoxesClicksPresenter(SocialFragmentRegisterView socialFragmentRegisterView, CheckBoxesClicksPresenter checkBoxesClicksPresenter) {
        socialFragmentRegisterView.checkBoxesClicksPresenter = checkBoxesClicksPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.innerEventsTracker")
    public static void injectInnerEventsTracker(SocialFragmentRegisterView socialFragmentRegisterView, InnerEventsTracker innerEventsTracker) {
        socialFragmentRegisterView.innerEventsTracker = innerEventsTracker;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.keyboardController")
    public static void injectKeyboardController(SocialFragmentRegisterView socialFragmentRegisterView, KeyboardController keyboardController) {
        socialFragmentRegisterView.keyboardController = keyboardController;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.legalInfoInteractor")
    public static void injectLegalInfoInteractor(SocialFragmentRegisterView socialFragmentRegisterView, LegalInfoInteractor legalInfoInteractor) {
        socialFragmentRegisterView.legalInfoInteractor = legalInfoInteractor;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.mSignupMailingPresenter")
    public static void injectMSignupMailingPresenter(SocialFragmentRegisterView socialFragmentRegisterView, SignupMailingPresenter signupMailingPresenter) {
        socialFragmentRegisterView.mSignupMailingPresenter = signupMailingPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.parentViewFocusPresenter")
    public static void injectParentViewFocusPresenter(SocialFragmentRegisterView socialFragmentRegisterView, ParentViewFocusPresenter parentViewFocusPresenter) {
        socialFragmentRegisterView.parentViewFocusPresenter = parentViewFocusPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.rootNavigationController")
    public static void injectRootNavigationController(SocialFragmentRegisterView socialFragmentRegisterView, RootNavigationController rootNavigationController) {
        socialFragmentRegisterView.rootNavigationController = rootNavigationController;
    }

    /**
     * The parameter is the ISocialRegisterPresenter interface type, so any implementation the
     * provider returns is stored without this class depending on the concrete presenter.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView.socialRegisterPresenter")
    public static void injectSocialRegisterPresenter(SocialFragmentRegisterView socialFragmentRegisterView, ISocialRegisterPresenter iSocialRegisterPresenter) {
        socialFragmentRegisterView.socialRegisterPresenter = iSocialRegisterPresenter;
    }
}

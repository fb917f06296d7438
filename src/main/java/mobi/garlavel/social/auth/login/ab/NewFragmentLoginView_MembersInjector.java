/*
 * Fills the injectable fields of a NewFragmentLoginView from eight providers. Five of those fields
 * are inherited from AbstractEmailLoginView, so injectMembers assigns them first through that
 * class's public static setters. It then sets the three fields declared on NewFragmentLoginView
 * itself, using the static methods below. Providers are stored at construction and resolved only
 * when injectMembers runs, once per field on each call.
 */
package mobi.garlavel.social.auth.login.ab;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider;
import mobi.garlavel.social.auth.home.AuthController;
import mobi.garlavel.social.auth.login.email.AbstractEmailLoginView_MembersInjector;
import mobi.garlavel.social.auth.login.email.IEmailLoginPresenter;
import mobi.garlavel.social.auth.utils.ParentViewFocusPresenter;

@QualifierMetadata
@DaggerGenerated
public final class NewFragmentLoginView_MembersInjector implements MembersInjector<NewFragmentLoginView> {
    /**
     * The first five providers feed the inherited AbstractEmailLoginView fields; the last three
     * feed the subclass's own fields.
     */
    private final Provider<KeyboardController> keyboardController;
    private final Provider<IEmailLoginPresenter> loginPresenter;
    private final Provider<InnerEventsTracker> innerEventsTracker;
    private final Provider<AuthReasonProvider> authReasonProvider;
    private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;
    private final Provider<AuthController> authController;
    private final Provider<ParentViewFocusPresenter> parentViewFocusPresenter;
    private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

    public NewFragmentLoginView_MembersInjector(Provider<KeyboardController> keyboardController, Provider<IEmailLoginPresenter> loginPresenter, Provider<InnerEventsTracker> innerEventsTracker, Provider<AuthReasonProvider> authReasonProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper, Provider<AuthController> authController, Provider<ParentViewFocusPresenter> parentViewFocusPresenter, Provider<FragmentAppearedProvider> fragmentAppearedProvider) {
        this.keyboardController = keyboardController;
        this.loginPresenter = loginPresenter;
        this.innerEventsTracker = innerEventsTracker;
        this.authReasonProvider = authReasonProvider;
        this.appFeaturesHelper = appFeaturesHelper;
        this.authController = authController;
        this.parentViewFocusPresenter = parentViewFocusPresenter;
        this.fragmentAppearedProvider = fragmentAppearedProvider;
    }

    /**
     * Returns the injector typed only as MembersInjector, so callers depend on that interface and
     * not on this class.
     */
    public static MembersInjector<NewFragmentLoginView> create(Provider<KeyboardController> keyboardController, Provider<IEmailLoginPresenter> loginPresenter, Provider<InnerEventsTracker> innerEventsTracker, Provider<AuthReasonProvider> authReasonProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper, Provider<AuthController> authController, Provider<ParentViewFocusPresenter> parentViewFocusPresenter, Provider<FragmentAppearedProvider> fragmentAppearedProvider) {
        return new NewFragmentLoginView_MembersInjector(keyboardController, loginPresenter, innerEventsTracker, authReasonProvider, appFeaturesHelper, authController, parentViewFocusPresenter, fragmentAppearedProvider);
    }

    @Override
    public void injectMembers(NewFragmentLoginView instance) {
        // Inherited fields are set by reusing the parent injector's static setters rather than
        // building a parent injector, so their values come from the providers passed to this
        // class.
        AbstractEmailLoginView_MembersInjector.injectKeyboardController(instance, keyboardController.get());
        AbstractEmailLoginView_MembersInjector.injectLoginPresenter(instance, loginPresenter.get());
        AbstractEmailLoginView_MembersInjector.injectInnerEventsTracker(instance, innerEventsTracker.get());
        AbstractEmailLoginView_MembersInjector.injectAuthReasonProvider(instance, authReasonProvider.get());
        AbstractEmailLoginView_MembersInjector.injectAppFeaturesHelper(instance, appFeaturesHelper.get());
        // The subclass's own fields are assigned after the inherited ones, and each value is
        // stored exactly as the provider returned it, with no null check.
        injectAuthController(instance, authController.get());
        injectParentViewFocusPresenter(instance, parentViewFocusPresenter.get());
        injectFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    }

    /**
     * Writes the field directly, so authController on NewFragmentLoginView must be visible from
     * this package rather than private; the annotation names the field this setter targets.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.login.ab.NewFragmentLoginView.authController")
    public static void injectAuthController(NewFragmentLoginView instance, AuthController authController) {
        instance.authController = authController;
    }

    /**
     * Same direct assignment as the other setters; calling it again replaces any presenter already
     * held by the view.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.login.ab.NewFragmentLoginView.parentViewFocusPresenter")
    public static void injectParentViewFocusPresenter(NewFragmentLoginView instance, ParentViewFocusPresenter parentViewFocusPresenter) {
        instance.parentViewFocusPresenter = parentViewFocusPresenter;
    }

    /**
     * Last field set by injectMembers, so by the time it is assigned every inherited field already
     * holds its value.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.login.ab.NewFragmentLoginView.fragmentAppearedProvider")
    public static void injectFragmentAppearedProvider(NewFragmentLoginView instance, FragmentAppearedProvider fragmentAppearedProvider) {
        instance.fragmentAppearedProvider = fragmentAppearedProvider;
    }
}

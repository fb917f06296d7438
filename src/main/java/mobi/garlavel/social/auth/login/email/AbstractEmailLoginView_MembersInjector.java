/*
 * Fills the five injectable fields of an AbstractEmailLoginView: keyboard controller, email login
 * presenter, inner events tracker, auth reason provider and app features helper. The injector
 * keeps one provider per field, and injectMembers resolves each once and assigns it through the
 * matching static setter. The setters are public and static so a subclass injector, such as the
 * one for NewFragmentLoginView, can set these inherited fields without creating this injector.
 */
package mobi.garlavel.social.auth.login.email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractEmailLoginView_MembersInjector implements MembersInjector<AbstractEmailLoginView> {
    private final Provider<KeyboardController> keyboardController;
    private final Provider<IEmailLoginPresenter> loginPresenter;
    private final Provider<InnerEventsTracker> innerEventsTracker;
    private final Provider<AuthReasonProvider> authReasonProvider;
    private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;

    public AbstractEmailLoginView_MembersInjector(Provider<KeyboardController> keyboardController, Provider<IEmailLoginPresenter> loginPresenter, Provider<InnerEventsTracker> innerEventsTracker, Provider<AuthReasonProvider> authReasonProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper) {
        this.keyboardController = keyboardController;
        this.loginPresenter = loginPresenter;
        this.innerEventsTracker = innerEventsTracker;
        this.authReasonProvider = authReasonProvider;
        this.appFeaturesHelper = appFeaturesHelper;
    }

    /**
     * Has the same effect as the constructor but returns the MembersInjector interface type.
     */
    public static MembersInjector<AbstractEmailLoginView> create(Provider<KeyboardController> keyboardController, Provider<IEmailLoginPresenter> loginPresenter, Provider<InnerEventsTracker> innerEventsTracker, Provider<AuthReasonProvider> authReasonProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper) {
        return new AbstractEmailLoginView_MembersInjector(keyboardController, loginPresenter, innerEventsTracker, authReasonProvider, appFeaturesHelper);
    }

    @Override
    public void injectMembers(AbstractEmailLoginView instance) {
        // Providers are invoked in field-declaration order; each setter writes only its own field,
        // so no assignment depends on an earlier one.
        injectKeyboardController(instance, keyboardController.get());
        injectLoginPresenter(instance, loginPresenter.get());
        injectInnerEventsTracker(instance, innerEventsTracker.get());
        injectAuthReasonProvider(instance, authReasonProvider.get());
        injectAppFeaturesHelper(instance, appFeaturesHelper.get());
    }

    /**
     * Assigns the field directly and performs no null check, so whatever the provider returned,
     * null included, is stored; the field must be non-private for this class to write it.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.login.email.AbstractEmailLoginView.keyboardController")
    public static void injectKeyboardController(AbstractEmailLoginView instance, KeyboardController keyboardController) {
        instance.keyboardController = keyboardController;
    }

    /**
     * The view keeps the presenter object its provider returned at injection time until the field
     * is reassigned, for example by calling this setter again.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.login.email.AbstractEmailLoginView.loginPresenter")
    public static void injectLoginPresenter(AbstractEmailLoginView instance, IEmailLoginPresenter loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.login.email.AbstractEmailLoginView.innerEventsTracker")
    public static void injectInnerEventsTracker(AbstractEmailLoginView instance, InnerEventsTracker innerEventsTracker) {
        instance.innerEventsTracker = innerEventsTracker;
    }

    @InjectedFieldSignature("mobi.garlavel.social.auth.login.email.AbstractEmailLoginView.authReasonProvider")
    public static void injectAuthReasonProvider(AbstractEmailLoginView instance, AuthReasonProvider authReasonProvider) {
        instance.authReasonProvider = authReasonProvider;
    }

    /**
     * Called last by injectMembers here, but subclass injectors call these setters in their own
     * order before setting their own fields.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.login.email.AbstractEmailLoginView.appFeaturesHelper")
    public static void injectAppFeaturesHelper(AbstractEmailLoginView instance, GarlaVelAppFeaturesHelper appFeaturesHelper) {
        instance.appFeaturesHelper = appFeaturesHelper;
    }
}

/*
 * Fills the fields of an EmailVerificationActivity. Six fields are declared on the
 * GarlaVelActivity base and are set through that class's injector; the root navigation controller
 * is declared on this activity and is set through the helper here. The seven providers arrive
 * through the constructor or create and are kept for every later injectMembers call. Because the
 * base fields get Lazy wrappers, building any of those six objects, and any failure while doing
 * so, happens at their first use rather than during injection.
 */
package mobi.garlavel.social.auth.email.verification;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

/**
 * Injects an EmailVerificationActivity. The six fields inherited from GarlaVelActivity receive Lazy
 * handles; only rootNavigationController is resolved at injection time.
 */
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationActivity_MembersInjector implements MembersInjector<EmailVerificationActivity> {
    private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    private final Provider<CaptchaRequester> captchaRequesterProvider;
    private final Provider<SocialTokenProvider> socialTokenProviderProvider;
    private final Provider<BanPopupController> banPopupControllerProvider;
    private final Provider<KeyguardManager> keyguardManagerProvider;
    private final Provider<RootNavigationController> rootNavigationControllerProvider;

    /**
     * The constructor only stores the providers; none of them is called until injectMembers runs.
     */
    public EmailVerificationActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<CaptchaRequester> captchaRequesterProvider, Provider<SocialTokenProvider> socialTokenProviderProvider, Provider<BanPopupController> banPopupControllerProvider, Provider<KeyguardManager> keyguardManagerProvider, Provider<RootNavigationController> rootNavigationControllerProvider) {
        this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.captchaRequesterProvider = captchaRequesterProvider;
        this.socialTokenProviderProvider = socialTokenProviderProvider;
        this.banPopupControllerProvider = banPopupControllerProvider;
        this.keyguardManagerProvider = keyguardManagerProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    }

    public static MembersInjector<EmailVerificationActivity> create(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<CaptchaRequester> captchaRequesterProvider, Provider<SocialTokenProvider> socialTokenProviderProvider, Provider<BanPopupController> banPopupControllerProvider, Provider<KeyguardManager> keyguardManagerProvider, Provider<RootNavigationController> rootNavigationControllerProvider) {
        return new EmailVerificationActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, rootNavigationControllerProvider);
    }

    @Override
    public void injectMembers(EmailVerificationActivity instance) {
        // DoubleCheck.lazy wraps the provider without calling it. The handle runs get() on first
        // use and returns that same object on every later call, under double-checked locking.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
        // The base injector's method names for these four lack the Lazy suffix of the two above,
        // but they still receive Lazy handles.
        GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
        GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
        GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
        GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
        // Runs last, after all six base fields hold their handles; if this provider throws, those
        // six stay set and this field stays unassigned.
        injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    }

    /**
     * Injects the given fields.
     */
    @InjectedFieldSignature("mobi.garlavel.social.auth.email.verification.EmailVerificationActivity.rootNavigationController")
    public static void injectRootNavigationController(EmailVerificationActivity instance,
            RootNavigationController rootNavigationController) {
        // Public and static so this one field can be set outside injectMembers; the value is
        // stored as given, with no null check.
        instance.rootNavigationController = rootNavigationController;
    }
}

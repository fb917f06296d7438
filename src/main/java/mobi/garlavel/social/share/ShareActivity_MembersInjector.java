/*
 * Injects a ShareActivity in two stages. The inherited fields receive Lazy wrappers built with
 * DoubleCheck.lazy, so their providers are not called during injection; each provider is called at
 * most once, on the first get() of its Lazy, and the result is cached. The ShareFragmentFactory
 * and SharingResultProxy fields are resolved right away with get() and written through this
 * class's static methods.
 */
package mobi.garlavel.social.share;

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

/**
 * Injects six inherited fields through GarlaVelActivity_MembersInjector and two fields declared on
 * ShareActivity itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
    private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    private final Provider<BanPopupController> banPopupControllerProvider;
    private final Provider<CaptchaRequester> captchaRequesterProvider;
    private final Provider<KeyguardManager> keyguardManagerProvider;
    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    private final Provider<ShareFragmentFactory> shareFragmentFactoryProvider;
    private final Provider<SharingResultProxy> sharingResultProxyProvider;
    private final Provider<SocialTokenProvider> socialTokenProviderProvider;

    /**
     * The parameter order is view-state holder, activity-result manager, captcha requester, social
     * token provider, ban popup controller, keyguard manager, share fragment factory, sharing
     * result proxy. create takes the same order, which differs from the alphabetical field order.
     */
    public ShareActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> provider, Provider<RxActivityResultManager> provider2, Provider<CaptchaRequester> provider3, Provider<SocialTokenProvider> provider4, Provider<BanPopupController> provider5, Provider<KeyguardManager> provider6, Provider<ShareFragmentFactory> provider7, Provider<SharingResultProxy> provider8) {
        this.activityViewStatesHolderProvider = provider;
        this.rxActivityResultManagerProvider = provider2;
        this.captchaRequesterProvider = provider3;
        this.socialTokenProviderProvider = provider4;
        this.banPopupControllerProvider = provider5;
        this.keyguardManagerProvider = provider6;
        this.shareFragmentFactoryProvider = provider7;
        this.sharingResultProxyProvider = provider8;
    }

    /**
     * A fresh Lazy is built on each call, so injecting the same activity twice replaces any cached
     * values with wrappers that have not yet called their providers. The captcha, social token,
     * ban popup and keyguard methods also receive Lazy values, even though their names lack the
     * Lazy suffix.
     */
    @Override
    public void injectMembers(ShareActivity shareActivity) {
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(shareActivity, DoubleCheck.lazy(this.activityViewStatesHolderProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(shareActivity, DoubleCheck.lazy(this.rxActivityResultManagerProvider));
        GarlaVelActivity_MembersInjector.injectCaptchaRequester(shareActivity, DoubleCheck.lazy(this.captchaRequesterProvider));
        GarlaVelActivity_MembersInjector.injectSocialTokenProvider(shareActivity, DoubleCheck.lazy(this.socialTokenProviderProvider));
        GarlaVelActivity_MembersInjector.injectBanPopupController(shareActivity, DoubleCheck.lazy(this.banPopupControllerProvider));
        GarlaVelActivity_MembersInjector.injectKeyguardManager(shareActivity, DoubleCheck.lazy(this.keyguardManagerProvider));
        // The activity's own fields come last and resolve eagerly. A provider failure here
        // surfaces during injection, while failures of the lazily wrapped providers surface only
        // on first use.
        injectMShareFragmentFactory(shareActivity, this.shareFragmentFactoryProvider.get());
        injectMSharingResultProxy(shareActivity, this.sharingResultProxyProvider.get());
    }

    public static MembersInjector<ShareActivity> create(Provider<ActivityViewStatesHolderImpl> provider, Provider<RxActivityResultManager> provider2, Provider<CaptchaRequester> provider3, Provider<SocialTokenProvider> provider4, Provider<BanPopupController> provider5, Provider<KeyguardManager> provider6, Provider<ShareFragmentFactory> provider7, Provider<SharingResultProxy> provider8) {
        return new ShareActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Each of these is a single-field write whose InjectedFieldSignature string must be updated
     * together with the assignment if the matching ShareActivity field is renamed.
     */
    @InjectedFieldSignature("mobi.garlavel.social.share.ShareActivity.mShareFragmentFactory")
    public static void injectMShareFragmentFactory(ShareActivity shareActivity, ShareFragmentFactory shareFragmentFactory) {
        shareActivity.mShareFragmentFactory = shareFragmentFactory;
    }

    @InjectedFieldSignature("mobi.garlavel.social.share.ShareActivity.mSharingResultProxy")
    public static void injectMSharingResultProxy(ShareActivity shareActivity, SharingResultProxy sharingResultProxy) {
        shareActivity.mSharingResultProxy = sharingResultProxy;
    }
}

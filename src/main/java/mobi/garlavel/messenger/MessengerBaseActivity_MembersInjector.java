/*
 * Dagger uses this class to fill the injectable fields of one MessengerBaseActivity at a time. The
 * constructor or create stores twelve providers and calls none of them. Each injectMembers call
 * reads all twelve providers for the activity it is given, in declaration order. Inherited fields
 * are routed through GarlaVelActivity_MembersInjector, while messenger fields go through the
 * static setters at the bottom. The setters can also be called on their own to fill or replace one
 * field.
 */
package mobi.garlavel.messenger;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.captcha.presentation.view.CaptchaRequester;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

/**
 * Fills the injectable fields of a MessengerBaseActivity. Six fields inherited from the
 * GarlaVelActivity side receive Lazy wrappers. The six messenger fields receive objects resolved
 * while injectMembers runs.
 */
@DaggerGenerated
@QualifierMetadata
public final class MessengerBaseActivity_MembersInjector implements MembersInjector<MessengerBaseActivity> {

    /**
     * Providers for the six inherited fields. injectMembers only wraps them, so none of them is
     * called while injection runs.
     */
    private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    private final Provider<CaptchaRequester> captchaRequesterProvider;
    private final Provider<SocialTokenProvider> socialTokenProviderProvider;
    private final Provider<BanPopupController> banPopupControllerProvider;
    private final Provider<KeyguardManager> keyguardManagerProvider;
    /**
     * Providers for the messenger fields. Each one is called during injectMembers, so any cost or
     * exception from building these objects appears at injection time rather than on first use.
     */
    private final Provider<MessengerToolbarHelper> messengerToolbarHelperProvider;
    private final Provider<MessengerNavigator> messengerNavigatorProvider;
    private final Provider<ActivityResultManager> activityResultManagerProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;
    private final Provider<BannerAdReportController> bannerAdReportControllerProvider;
    private final Provider<BannerAdController> bannerAdControllerProvider;

    /**
     * Only keeps references, so creating the injector builds no dependency.
     */
    public MessengerBaseActivity_MembersInjector(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<CaptchaRequester> captchaRequesterProvider,
            Provider<SocialTokenProvider> socialTokenProviderProvider,
            Provider<BanPopupController> banPopupControllerProvider,
            Provider<KeyguardManager> keyguardManagerProvider,
            Provider<MessengerToolbarHelper> messengerToolbarHelperProvider,
            Provider<MessengerNavigator> messengerNavigatorProvider,
            Provider<ActivityResultManager> activityResultManagerProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<BannerAdReportController> bannerAdReportControllerProvider,
            Provider<BannerAdController> bannerAdControllerProvider) {
        this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.captchaRequesterProvider = captchaRequesterProvider;
        this.socialTokenProviderProvider = socialTokenProviderProvider;
        this.banPopupControllerProvider = banPopupControllerProvider;
        this.keyguardManagerProvider = keyguardManagerProvider;
        this.messengerToolbarHelperProvider = messengerToolbarHelperProvider;
        this.messengerNavigatorProvider = messengerNavigatorProvider;
        this.activityResultManagerProvider = activityResultManagerProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.bannerAdReportControllerProvider = bannerAdReportControllerProvider;
        this.bannerAdControllerProvider = bannerAdControllerProvider;
    }

    /**
     * Returns a new injector on each call. The injector keeps nothing per activity, so one
     * instance can inject any number of activities.
     */
    public static MembersInjector<MessengerBaseActivity> create(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<CaptchaRequester> captchaRequesterProvider,
            Provider<SocialTokenProvider> socialTokenProviderProvider,
            Provider<BanPopupController> banPopupControllerProvider,
            Provider<KeyguardManager> keyguardManagerProvider,
            Provider<MessengerToolbarHelper> messengerToolbarHelperProvider,
            Provider<MessengerNavigator> messengerNavigatorProvider,
            Provider<ActivityResultManager> activityResultManagerProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<BannerAdReportController> bannerAdReportControllerProvider,
            Provider<BannerAdController> bannerAdControllerProvider) {
        return new MessengerBaseActivity_MembersInjector(activityViewStatesHolderProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, messengerToolbarHelperProvider, messengerNavigatorProvider, activityResultManagerProvider, keyboardControllerProvider, bannerAdReportControllerProvider, bannerAdControllerProvider);
    }

    /**
     * Fields the activity reads before this call has run do not yet hold injected objects, so
     * injection has to come first.
     */
    @Override
    public void injectMembers(MessengerBaseActivity instance) {
        // The inherited fields are set through GarlaVelActivity_MembersInjector, so they go through
        // the same setters used for GarlaVelActivity. DoubleCheck.lazy calls the provider only on
        // the first get() of that Lazy and keeps that single result for this activity, so unused
        // dependencies are never built.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
        // A new DoubleCheck is made on each injectMembers call, so caching is per activity.
        // Whether two activities end up sharing an object depends only on what the provider
        // returns.
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
        GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
        GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
        GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
        GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
        // These six get() calls run in order. If, say, the navigator provider throws, the toolbar
        // helper and the six Lazy fields are already assigned and the remaining four messenger
        // fields stay unset as the exception leaves this method.
        injectMMessengerToolbarHelper(instance, messengerToolbarHelperProvider.get());
        injectMMessengerNavigator(instance, messengerNavigatorProvider.get());
        injectMActivityResultManager(instance, activityResultManagerProvider.get());
        injectMKeyboardController(instance, keyboardControllerProvider.get());
        injectMBannerAdReportController(instance, bannerAdReportControllerProvider.get());
        injectMBannerAdController(instance, bannerAdControllerProvider.get());
    }

    /**
     * Assigns the field directly, so the field must stay accessible from the mobi.garlavel.messenger
     * package. The annotation names the field this setter fills.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mMessengerToolbarHelper")
    public static void injectMMessengerToolbarHelper(MessengerBaseActivity instance,
            MessengerToolbarHelper mMessengerToolbarHelper) {
        instance.mMessengerToolbarHelper = mMessengerToolbarHelper;
    }

    /**
     * Like every setter here, it overwrites whatever the field held, so calling it after
     * injectMembers replaces the injected navigator.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mMessengerNavigator")
    public static void injectMMessengerNavigator(MessengerBaseActivity instance,
            MessengerNavigator mMessengerNavigator) {
        instance.mMessengerNavigator = mMessengerNavigator;
    }

    /**
     * This ActivityResultManager is the gallery type and is distinct from the
     * RxActivityResultManager given to the inherited field, so the activity ends up holding both.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mActivityResultManager")
    public static void injectMActivityResultManager(MessengerBaseActivity instance,
            ActivityResultManager mActivityResultManager) {
        instance.mActivityResultManager = mActivityResultManager;
    }

    /**
     * Receives the object already obtained in injectMembers rather than a Lazy, so the field is
     * usable as soon as injection returns.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mKeyboardController")
    public static void injectMKeyboardController(MessengerBaseActivity instance,
            KeyboardController mKeyboardController) {
        instance.mKeyboardController = mKeyboardController;
    }

    /**
     * The report controller and the ad controller are set by separate calls, report controller
     * first; nothing in this class links the two objects.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mBannerAdReportController")
    public static void injectMBannerAdReportController(MessengerBaseActivity instance,
            BannerAdReportController mBannerAdReportController) {
        instance.mBannerAdReportController = mBannerAdReportController;
    }

    /**
     * Last assignment made by injectMembers. If this field was set by injection, every earlier
     * step of that method has also run.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.MessengerBaseActivity.mBannerAdController")
    public static void injectMBannerAdController(MessengerBaseActivity instance,
            BannerAdController mBannerAdController) {
        instance.mBannerAdController = mBannerAdController;
    }
}

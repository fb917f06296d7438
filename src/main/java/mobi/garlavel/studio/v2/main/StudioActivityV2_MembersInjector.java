/*
 * Assigns every dependency field of a StudioActivityV2 from eleven providers given at
 * construction. injectMembers hands six inherited fields to the static methods of
 * GarlaVelActivity_MembersInjector, each as a Lazy. It then sets the activity's own fields through
 * the static inject methods in this class. Four of those own fields get objects fetched right
 * away, while studioAuthViewModel gets a Lazy whose provider is not asked until the activity calls
 * get on it. The static methods are plain field writes and can be called without an injector
 * instance.
 */
package mobi.garlavel.studio.v2.main;

import android.app.KeyguardManager;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.Lazy;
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
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.studio.v2.main.interactions.StudioOpenInteractions;
import mobi.garlavel.studio.v2.main.viewmodel.StudioAuthViewModel;

/**
 * Fills the GarlaVelActivity fields first, then the five fields declared on StudioActivityV2.
 */
@DaggerGenerated
@QualifierMetadata
public final class StudioActivityV2_MembersInjector implements MembersInjector<StudioActivityV2> {

    /**
     * The first six providers feed inherited fields. injectMembers never calls them directly; it
     * only wraps them with DoubleCheck.lazy.
     */
    private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderImplProvider;

    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

    private final Provider<CaptchaRequester> captchaRequesterProvider;

    private final Provider<SocialTokenProvider> socialTokenProviderProvider;

    private final Provider<BanPopupController> banPopupControllerProvider;

    private final Provider<KeyguardManager> keyguardManagerProvider;

    private final Provider<AuthSessionManager> authSessionManagerProvider;

    /**
     * This provider and the two before it, plus studioOpenInteractionsProvider, are called eagerly
     * inside injectMembers, so their objects exist once injection returns.
     */
    private final Provider<RootNavigationController> rootNavigationControllerProvider;

    private final Provider<StudioCriterion> studioCriterionProvider;

    private final Provider<StudioOpenInteractions> studioOpenInteractionsProvider;

    /**
     * Only wrapped in a Lazy, like the inherited providers, so no StudioAuthViewModel is created
     * during injection.
     */
    private final Provider<StudioAuthViewModel> studioAuthViewModelProvider;

    /**
     * The parameter order matches create and the order of calls in injectMembers. Every parameter
     * is a Provider of a different type, so swapping two arguments fails to compile rather than
     * quietly wiring the wrong object.
     */
    public StudioActivityV2_MembersInjector(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderImplProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<CaptchaRequester> captchaRequesterProvider,
            Provider<SocialTokenProvider> socialTokenProviderProvider,
            Provider<BanPopupController> banPopupControllerProvider,
            Provider<KeyguardManager> keyguardManagerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<RootNavigationController> rootNavigationControllerProvider,
            Provider<StudioCriterion> studioCriterionProvider,
            Provider<StudioOpenInteractions> studioOpenInteractionsProvider,
            Provider<StudioAuthViewModel> studioAuthViewModelProvider) {
        this.activityViewStatesHolderImplProvider = activityViewStatesHolderImplProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.captchaRequesterProvider = captchaRequesterProvider;
        this.socialTokenProviderProvider = socialTokenProviderProvider;
        this.banPopupControllerProvider = banPopupControllerProvider;
        this.keyguardManagerProvider = keyguardManagerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
        this.studioCriterionProvider = studioCriterionProvider;
        this.studioOpenInteractionsProvider = studioOpenInteractionsProvider;
        this.studioAuthViewModelProvider = studioAuthViewModelProvider;
    }

    /**
     * Returns the interface type, so callers see only injectMembers and the static inject methods
     * stay reachable through the class itself.
     */
    public static MembersInjector<StudioActivityV2> create(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderImplProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<CaptchaRequester> captchaRequesterProvider,
            Provider<SocialTokenProvider> socialTokenProviderProvider,
            Provider<BanPopupController> banPopupControllerProvider,
            Provider<KeyguardManager> keyguardManagerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<RootNavigationController> rootNavigationControllerProvider,
            Provider<StudioCriterion> studioCriterionProvider,
            Provider<StudioOpenInteractions> studioOpenInteractionsProvider,
            Provider<StudioAuthViewModel> studioAuthViewModelProvider) {
        // Passes the providers through by position with no null checks. A null provider fails
        // either in injectMembers or on the first Lazy.get().
        return new StudioActivityV2_MembersInjector(activityViewStatesHolderImplProvider, rxActivityResultManagerProvider, captchaRequesterProvider, socialTokenProviderProvider, banPopupControllerProvider, keyguardManagerProvider, authSessionManagerProvider, rootNavigationControllerProvider, studioCriterionProvider, studioOpenInteractionsProvider, studioAuthViewModelProvider);
    }

    @Override
    public void injectMembers(StudioActivityV2 instance) {
        // Inherited fields go through GarlaVelActivity_MembersInjector before the subclass fields.
        // DoubleCheck.lazy defers each provider until the first Lazy.get() and then keeps
        // returning that object. A new Lazy is made on every injectMembers call, so that memo
        // lasts only as long as the Lazy held by this activity.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderImplProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
        GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(captchaRequesterProvider));
        GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(socialTokenProviderProvider));
        GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(banPopupControllerProvider));
        GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(keyguardManagerProvider));
        // These four assignments call provider.get() during injection. An exception from one of
        // those providers propagates out of injectMembers after the six inherited Lazy fields are
        // already set and before the remaining fields are set. A failing lazy provider would
        // instead surface only at its first get().
        injectAuthSessionManager(instance, authSessionManagerProvider.get());
        injectRootNavigationController(instance, rootNavigationControllerProvider.get());
        injectStudioCriterion(instance, studioCriterionProvider.get());
        injectStudioOpenInteractions(instance, studioOpenInteractionsProvider.get());
        injectStudioAuthViewModel(instance, DoubleCheck.lazy(studioAuthViewModelProvider));
    }

    /**
     * A plain assignment with no null check, so passing null leaves the field null. The field must
     * be visible from this package for the write to compile.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.v2.main.StudioActivityV2.authSessionManager")
    public static void injectAuthSessionManager(StudioActivityV2 instance,
            AuthSessionManager authSessionManager) {
        instance.authSessionManager = authSessionManager;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.v2.main.StudioActivityV2.rootNavigationController")
    public static void injectRootNavigationController(StudioActivityV2 instance,
            RootNavigationController rootNavigationController) {
        instance.rootNavigationController = rootNavigationController;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.v2.main.StudioActivityV2.studioCriterion")
    public static void injectStudioCriterion(StudioActivityV2 instance,
            StudioCriterion studioCriterion) {
        instance.studioCriterion = studioCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.v2.main.StudioActivityV2.studioOpenInteractions")
    public static void injectStudioOpenInteractions(StudioActivityV2 instance,
            StudioOpenInteractions studioOpenInteractions) {
        instance.studioOpenInteractions = studioOpenInteractions;
    }

    /**
     * Stores the Lazy itself rather than its value. The view model is created on the activity's
     * first get() call, and later get() calls on that Lazy return the same object.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.v2.main.StudioActivityV2.studioAuthViewModel")
    public static void injectStudioAuthViewModel(StudioActivityV2 instance,
            Lazy<StudioAuthViewModel> studioAuthViewModel) {
        instance.studioAuthViewModel = studioAuthViewModel;
    }
}

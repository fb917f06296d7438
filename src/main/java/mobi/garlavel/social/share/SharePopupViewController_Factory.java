/*
 * Assembles SharePopupViewController from thirteen providers. They cover the fragment and
 * activity, analytics, root navigation, the share controller, chat and bottom-navigation criteria,
 * a snackbar helper, content actions, the auth session, a native ad report controller and two
 * sharing criteria. The constructor and create only store the providers. Each get call resolves
 * twelve of them eagerly and passes the ad report controller as a DoubleCheck Lazy, so that
 * controller is built only if the popup controller calls get on it. newInstance takes
 * already-resolved values in the same order.
 */
package mobi.garlavel.social.share;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.report.NativeAdReportController;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationCriterion;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.actions.TikTokLikeSharingCriterion;
import mobi.garlavel.util.SnackHelper;

public final class SharePopupViewController_Factory implements Factory<SharePopupViewController> {
    /**
     * Fields are listed alphabetically. The constructor assigns them in parameter order instead,
     * and that order is also the one newInstance and the popup controller's constructor use.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<AppsFlyerSharingCriterion> appsFlyerSharingCriterionProvider;
    public final Provider<AuthSessionManager> authSessionManagerProvider;
    public final Provider<BottomNavigationCriterion> bottomNavigationCriterionProvider;
    public final Provider<ContentActionsManager> contentActionsManagerProvider;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<InnerAnalytic> innerAnalyticProvider;
    public final Provider<NativeAdReportController> nativeAdReportControllerProvider;
    public final Provider<NewChatCriterion> newChatCriterionProvider;
    public final Provider<RootNavigationController> rootNavigationControllerProvider;
    public final Provider<ShareController> shareControllerProvider;
    public final Provider<SnackHelper> snackHelperProvider;
    public final Provider<TikTokLikeSharingCriterion> tikTokLikeSharingCriterionProvider;

    /**
     * The eleventh parameter is a plain Provider, whereas newInstance expects a Lazy in that slot.
     * The conversion happens in get, so callers of create always supply a Provider.
     */
    public SharePopupViewController_Factory(Provider<Fragment> provider, Provider<InnerAnalytic> provider2, Provider<RootNavigationController> provider3, Provider<ShareController> provider4, Provider<Activity> provider5, Provider<NewChatCriterion> provider6, Provider<BottomNavigationCriterion> provider7, Provider<SnackHelper> provider8, Provider<ContentActionsManager> provider9, Provider<AuthSessionManager> provider10, Provider<NativeAdReportController> provider11, Provider<TikTokLikeSharingCriterion> provider12, Provider<AppsFlyerSharingCriterion> provider13) {
        this.fragmentProvider = provider;
        this.innerAnalyticProvider = provider2;
        this.rootNavigationControllerProvider = provider3;
        this.shareControllerProvider = provider4;
        this.activityProvider = provider5;
        this.newChatCriterionProvider = provider6;
        this.bottomNavigationCriterionProvider = provider7;
        this.snackHelperProvider = provider8;
        this.contentActionsManagerProvider = provider9;
        this.authSessionManagerProvider = provider10;
        this.nativeAdReportControllerProvider = provider11;
        this.tikTokLikeSharingCriterionProvider = provider12;
        this.appsFlyerSharingCriterionProvider = provider13;
    }

    /**
     * Storing the providers calls none of them, so building the factory triggers no dependency
     * construction.
     */
    public static SharePopupViewController_Factory create(Provider<Fragment> provider, Provider<InnerAnalytic> provider2, Provider<RootNavigationController> provider3, Provider<ShareController> provider4, Provider<Activity> provider5, Provider<NewChatCriterion> provider6, Provider<BottomNavigationCriterion> provider7, Provider<SnackHelper> provider8, Provider<ContentActionsManager> provider9, Provider<AuthSessionManager> provider10, Provider<NativeAdReportController> provider11, Provider<TikTokLikeSharingCriterion> provider12, Provider<AppsFlyerSharingCriterion> provider13) {
        return new SharePopupViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Twelve arguments arrive as resolved values, but nativeAdReportController arrives as a Lazy.
     * Code calling this directly must wrap its own instance or provider, for example with
     * DoubleCheck.lazy, and the popup controller decides when to resolve it.
     */
    public static SharePopupViewController newInstance(Fragment fragment, InnerAnalytic innerAnalytic, RootNavigationController rootNavigationController, ShareController shareController, Activity activity, NewChatCriterion newChatCriterion, BottomNavigationCriterion bottomNavigationCriterion, SnackHelper snackHelper, ContentActionsManager contentActionsManager, AuthSessionManager authSessionManager, Lazy<NativeAdReportController> nativeAdReportController, TikTokLikeSharingCriterion tikTokLikeSharingCriterion, AppsFlyerSharingCriterion appsFlyerSharingCriterion) {
        return new SharePopupViewController(fragment, innerAnalytic, rootNavigationController, shareController, activity, newChatCriterion, bottomNavigationCriterion, snackHelper, contentActionsManager, authSessionManager, nativeAdReportController, tikTokLikeSharingCriterion, appsFlyerSharingCriterion);
    }

    @Override
    public SharePopupViewController get() {
        // The final fields are copied into locals before resolution; behaviour is the same as
        // reading the fields inline.
        Provider<Fragment> provider = this.fragmentProvider;
        Provider<InnerAnalytic> provider2 = this.innerAnalyticProvider;
        Provider<RootNavigationController> provider3 = this.rootNavigationControllerProvider;
        Provider<ShareController> provider4 = this.shareControllerProvider;
        Provider<Activity> provider5 = this.activityProvider;
        Provider<NewChatCriterion> provider6 = this.newChatCriterionProvider;
        Provider<BottomNavigationCriterion> provider7 = this.bottomNavigationCriterionProvider;
        Provider<SnackHelper> provider8 = this.snackHelperProvider;
        Provider<ContentActionsManager> provider9 = this.contentActionsManagerProvider;
        Provider<AuthSessionManager> provider10 = this.authSessionManagerProvider;
        Provider<NativeAdReportController> provider11 = this.nativeAdReportControllerProvider;
        Provider<TikTokLikeSharingCriterion> provider12 = this.tikTokLikeSharingCriterionProvider;
        Provider<AppsFlyerSharingCriterion> provider13 = this.appsFlyerSharingCriterionProvider;
        // Providers are resolved left to right in argument order, and an exception from one stops
        // construction before later providers are queried. DoubleCheck.lazy wraps provider11
        // without calling it. A new Lazy is made per get call, so each popup controller memoizes
        // its own ad report controller on its first Lazy.get, and later calls on that Lazy return
        // the same instance.
        SharePopupViewController sharePopupViewController = newInstance(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), DoubleCheck.lazy(provider11), provider12.get(), provider13.get());
        // A new popup controller is returned on every call; this factory keeps no instance between
        // calls.
        return sharePopupViewController;
    }
}

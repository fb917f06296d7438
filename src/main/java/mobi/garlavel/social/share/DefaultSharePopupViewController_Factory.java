/*
 * Builds DefaultSharePopupViewController objects for Dagger from eleven providers, one for each
 * constructor parameter. The constructor or the static create method stores the providers. get()
 * asks ten of them for a value at call time and hands the results to newInstance, which calls the
 * controller's constructor with the arguments in the same order. The NativeAdReportController
 * provider is not called in get(). It is wrapped in a DoubleCheck lazy, so that controller is
 * first requested only when the popup controller asks the Lazy for it.
 */
package mobi.garlavel.social.share;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.report.NativeAdReportController;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.studio.StudioSharingInteractions;
import mobi.garlavel.util.SnackHelper;

@DaggerGenerated
public final class DefaultSharePopupViewController_Factory implements Factory<DefaultSharePopupViewController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<InnerAnalytic> analyticProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<ContentActionsManager> contentActionsManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * This provider is never called directly here. get() wraps it in a Lazy, which is passed on to
   * the popup controller.
   */
  private final Provider<NativeAdReportController> nativeAdReportControllerProvider;

  private final Provider<StudioSharingInteractions> studioSharingInteractionsProvider;

  public DefaultSharePopupViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ShareController> shareControllerProvider, Provider<Activity> activityProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<ContentActionsManager> contentActionsManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<NativeAdReportController> nativeAdReportControllerProvider,
      Provider<StudioSharingInteractions> studioSharingInteractionsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.analyticProvider = analyticProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.activityProvider = activityProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.contentActionsManagerProvider = contentActionsManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.nativeAdReportControllerProvider = nativeAdReportControllerProvider;
    this.studioSharingInteractionsProvider = studioSharingInteractionsProvider;
  }

  @Override
  public DefaultSharePopupViewController get() {
    // Every call makes a new controller and calls each provider's get() again, except the
    // NativeAdReportController provider. DoubleCheck.lazy returns a Lazy that calls that provider
    // on its first get() only and caches the result for later calls. A fresh Lazy is made per
    // controller, so two controllers built here do not share that cached value. The argument order
    // must match newInstance and the controller constructor, because several parameters could be
    // swapped without the types showing it.
    return newInstance(fragmentProvider.get(), analyticProvider.get(), rootNavigationControllerProvider.get(), shareControllerProvider.get(), activityProvider.get(), newChatCriterionProvider.get(), snackHelperProvider.get(), contentActionsManagerProvider.get(), authSessionManagerProvider.get(), DoubleCheck.lazy(nativeAdReportControllerProvider), studioSharingInteractionsProvider.get());
  }

  /**
   * Static way to build this factory. It is equivalent to the constructor and stores the same
   * eleven providers without calling any of them.
   */
  public static DefaultSharePopupViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<InnerAnalytic> analyticProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ShareController> shareControllerProvider, Provider<Activity> activityProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<ContentActionsManager> contentActionsManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<NativeAdReportController> nativeAdReportControllerProvider,
      Provider<StudioSharingInteractions> studioSharingInteractionsProvider) {
    return new DefaultSharePopupViewController_Factory(fragmentProvider, analyticProvider, rootNavigationControllerProvider, shareControllerProvider, activityProvider, newChatCriterionProvider, snackHelperProvider, contentActionsManagerProvider, authSessionManagerProvider, nativeAdReportControllerProvider, studioSharingInteractionsProvider);
  }

  /**
   * Builds a controller from values the caller already holds, with no providers involved. The
   * caller must supply the report controller as a Lazy rather than a plain instance, because the
   * controller constructor takes it that way.
   */
  public static DefaultSharePopupViewController newInstance(Fragment fragment,
      InnerAnalytic analytic, RootNavigationController rootNavigationController,
      ShareController shareController, Activity activity, NewChatCriterion newChatCriterion,
      SnackHelper snackHelper, ContentActionsManager contentActionsManager,
      AuthSessionManager authSessionManager,
      Lazy<NativeAdReportController> nativeAdReportController,
      StudioSharingInteractions studioSharingInteractions) {
    return new DefaultSharePopupViewController(fragment, analytic, rootNavigationController, shareController, activity, newChatCriterion, snackHelper, contentActionsManager, authSessionManager, nativeAdReportController, studioSharingInteractions);
  }
}

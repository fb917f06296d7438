/*
 * Dagger factory that builds a DefaultNonContentSharePopupViewController from six dependencies.
 * The component calls create once, passing one Provider per constructor argument. Each later get()
 * pulls one value from every provider and hands them, in constructor order, to newInstance, which
 * calls the constructor directly. The scope and qualifier annotations carry no values, and get()
 * caches nothing, so every get() call returns a newly built controller. Whether the dependencies
 * inside it are shared depends on how each provider is bound.
 */
package mobi.garlavel.social.share.view.noncontent;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.view.BottomSheetViewBinder;
import mobi.garlavel.util.SnackHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultNonContentSharePopupViewController_Factory implements Factory<DefaultNonContentSharePopupViewController> {
  /**
   * Providers are stored unresolved; none is queried until get() runs, so creating the factory
   * builds no dependency.
   */
  private final Provider<ContentActionsManager> contentActionsManagerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<ShareController> shareControllerProvider;

  public DefaultNonContentSharePopupViewController_Factory(
      Provider<ContentActionsManager> contentActionsManagerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider,
      Provider<SnackHelper> snackHelperProvider, Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<ShareController> shareControllerProvider) {
    this.contentActionsManagerProvider = contentActionsManagerProvider;
    this.activityProvider = activityProvider;
    this.bottomSheetViewBinderProvider = bottomSheetViewBinderProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.shareControllerProvider = shareControllerProvider;
  }

  @Override
  public DefaultNonContentSharePopupViewController get() {
    // Java evaluates the arguments left to right, so the six providers are queried in this order,
    // once each per call.
    return newInstance(contentActionsManagerProvider.get(), activityProvider.get(), bottomSheetViewBinderProvider.get(), snackHelperProvider.get(), innerAnalyticProvider.get(), shareControllerProvider.get());
  }

  public static DefaultNonContentSharePopupViewController_Factory create(
      Provider<ContentActionsManager> contentActionsManagerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider,
      Provider<SnackHelper> snackHelperProvider, Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<ShareController> shareControllerProvider) {
    return new DefaultNonContentSharePopupViewController_Factory(contentActionsManagerProvider, activityProvider, bottomSheetViewBinderProvider, snackHelperProvider, innerAnalyticProvider, shareControllerProvider);
  }

  /**
   * Static helper that needs no factory instance; get() delegates here so the constructor call
   * lives in one place.
   */
  public static DefaultNonContentSharePopupViewController newInstance(
      ContentActionsManager contentActionsManager, AppCompatActivity activity,
      BottomSheetViewBinder bottomSheetViewBinder, SnackHelper snackHelper,
      InnerAnalytic innerAnalytic, ShareController shareController) {
    return new DefaultNonContentSharePopupViewController(contentActionsManager, activity, bottomSheetViewBinder, snackHelper, innerAnalytic, shareController);
  }
}

/*
 * Builds DefaultCommentsSharePopupViewController objects from eight providers: the activity and
 * fragment, a bottom sheet binder, a content actions manager, tracking values, analytics, a share
 * controller and a snackbar helper. The constructor or create stores the providers. Each get()
 * resolves all eight in declaration order and forwards them to newInstance, which passes them by
 * position to the controller's constructor. No instance is kept, so each get() builds a new
 * controller; the CommentsScope named on the class is only recorded as metadata and nothing here
 * enforces it.
 */
package mobi.garlavel.social.share.view.comments;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.view.BottomSheetViewBinder;
import mobi.garlavel.util.SnackHelper;

@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class DefaultCommentsSharePopupViewController_Factory implements Factory<DefaultCommentsSharePopupViewController> {
  private final Provider<Activity> activityProvider;

  private final Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider;

  private final Provider<ContentActionsManager> contentActionsManagerProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * Fragment is the fifth argument everywhere in this class, and the constructor, create, get and
   * newInstance must keep the same order as the controller's constructor, because arguments are
   * matched by position rather than by name.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  public DefaultCommentsSharePopupViewController_Factory(Provider<Activity> activityProvider,
      Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider,
      Provider<ContentActionsManager> contentActionsManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider, Provider<Fragment> fragmentProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<SnackHelper> snackHelperProvider) {
    this.activityProvider = activityProvider;
    this.bottomSheetViewBinderProvider = bottomSheetViewBinderProvider;
    this.contentActionsManagerProvider = contentActionsManagerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.fragmentProvider = fragmentProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.snackHelperProvider = snackHelperProvider;
  }

  @Override
  public DefaultCommentsSharePopupViewController get() {
    // For example, if shareControllerProvider throws, the activity through analytics values have
    // already been resolved but snackHelperProvider is never called, since Java evaluates
    // arguments left to right.
    return newInstance(activityProvider.get(), bottomSheetViewBinderProvider.get(), contentActionsManagerProvider.get(), trackingValueProvider.get(), fragmentProvider.get(), innerAnalyticProvider.get(), shareControllerProvider.get(), snackHelperProvider.get());
  }

  public static DefaultCommentsSharePopupViewController_Factory create(
      Provider<Activity> activityProvider,
      Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider,
      Provider<ContentActionsManager> contentActionsManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider, Provider<Fragment> fragmentProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<SnackHelper> snackHelperProvider) {
    return new DefaultCommentsSharePopupViewController_Factory(activityProvider, bottomSheetViewBinderProvider, contentActionsManagerProvider, trackingValueProvider, fragmentProvider, innerAnalyticProvider, shareControllerProvider, snackHelperProvider);
  }

  /**
   * Static so that callers holding ready values can build a controller without wrapping them in
   * providers.
   */
  public static DefaultCommentsSharePopupViewController newInstance(Activity activity,
      BottomSheetViewBinder bottomSheetViewBinder, ContentActionsManager contentActionsManager,
      TrackingValueProvider trackingValueProvider, Fragment fragment,
      InnerAnalytic innerAnalytic, ShareController shareController, SnackHelper snackHelper) {
    return new DefaultCommentsSharePopupViewController(activity, bottomSheetViewBinder, contentActionsManager, trackingValueProvider, fragment, innerAnalytic, shareController, snackHelper);
  }
}

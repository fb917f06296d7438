/*
 * Builds DefaultNativeAdSharePopupViewController objects from five providers: the activity, a
 * bottom sheet binder, a content actions manager, a native ad report controller and a gallery UX
 * state controller. The constructor or create stores the providers. Each get() resolves them left
 * to right and hands the values to newInstance, which calls the controller's constructor. Unlike
 * the content popup factory, it takes no tracking, analytics, sharing or delete-criterion
 * providers.
 */
package mobi.garlavel.social.share.view.nativead;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.report.NativeAdReportController;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.view.BottomSheetViewBinder;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class DefaultNativeAdSharePopupViewController_Factory implements Factory<DefaultNativeAdSharePopupViewController> {
  private final Provider<Activity> activityProvider;

  private final Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider;

  private final Provider<ContentActionsManager> contentActionsManagerProvider;

  /**
   * The only dependency specific to native ads; the other four also appear in the content popup
   * factory.
   */
  private final Provider<NativeAdReportController> nativeAdReportControllerProvider;

  private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;

  public DefaultNativeAdSharePopupViewController_Factory(Provider<Activity> activityProvider,
      Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider,
      Provider<ContentActionsManager> contentActionsManagerProvider,
      Provider<NativeAdReportController> nativeAdReportControllerProvider,
      Provider<GalleryUXStateController> galleryUXStateControllerProvider) {
    this.activityProvider = activityProvider;
    this.bottomSheetViewBinderProvider = bottomSheetViewBinderProvider;
    this.contentActionsManagerProvider = contentActionsManagerProvider;
    this.nativeAdReportControllerProvider = nativeAdReportControllerProvider;
    this.galleryUXStateControllerProvider = galleryUXStateControllerProvider;
  }

  @Override
  public DefaultNativeAdSharePopupViewController get() {
    // A new controller is built per call. If any provider throws, no controller is created and the
    // later providers are not asked.
    return newInstance(activityProvider.get(), bottomSheetViewBinderProvider.get(), contentActionsManagerProvider.get(), nativeAdReportControllerProvider.get(), galleryUXStateControllerProvider.get());
  }

  public static DefaultNativeAdSharePopupViewController_Factory create(
      Provider<Activity> activityProvider,
      Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider,
      Provider<ContentActionsManager> contentActionsManagerProvider,
      Provider<NativeAdReportController> nativeAdReportControllerProvider,
      Provider<GalleryUXStateController> galleryUXStateControllerProvider) {
    return new DefaultNativeAdSharePopupViewController_Factory(activityProvider, bottomSheetViewBinderProvider, contentActionsManagerProvider, nativeAdReportControllerProvider, galleryUXStateControllerProvider);
  }

  /**
   * Takes plain values in the same order that get() resolves them, so callers with ready objects
   * can skip the providers.
   */
  public static DefaultNativeAdSharePopupViewController newInstance(Activity activity,
      BottomSheetViewBinder bottomSheetViewBinder, ContentActionsManager contentActionsManager,
      NativeAdReportController nativeAdReportController,
      GalleryUXStateController galleryUXStateController) {
    return new DefaultNativeAdSharePopupViewController(activity, bottomSheetViewBinder, contentActionsManager, nativeAdReportController, galleryUXStateController);
  }
}

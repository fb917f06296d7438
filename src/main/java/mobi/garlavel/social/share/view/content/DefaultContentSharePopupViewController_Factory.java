/*
 * Builds DefaultContentSharePopupViewController objects for the gallery from eight providers: the
 * activity, a bottom sheet binder, a content actions manager, tracking values, analytics, a
 * gallery UX state controller, a sharing actions controller and a criterion for deleting own
 * content. The constructor and create only store the providers. Each one is resolved in get(), in
 * field order, and the values are forwarded to newInstance. Each get() constructs a new
 * controller, because the factory keeps no reference to what it returns, so reusing one controller
 * within GalleryScope depends on how callers hold this factory.
 */
package mobi.garlavel.social.share.view.content;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.criterions.DeleteOwnContentCriterion;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.actions.SharingActionsController;
import mobi.garlavel.social.share.view.BottomSheetViewBinder;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class DefaultContentSharePopupViewController_Factory implements Factory<DefaultContentSharePopupViewController> {
  /**
   * All eight fields are final and set once in the constructor, so the set of providers cannot
   * change after the factory is built.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider;

  private final Provider<ContentActionsManager> contentActionsManagerProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;

  private final Provider<SharingActionsController> sharingActionsControllerProvider;

  /**
   * Last in the argument order; newInstance and the target constructor also take it in the eighth
   * position.
   */
  private final Provider<DeleteOwnContentCriterion> deleteOwnContentCriterionProvider;

  public DefaultContentSharePopupViewController_Factory(Provider<Activity> activityProvider,
      Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider,
      Provider<ContentActionsManager> contentActionsManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<GalleryUXStateController> galleryUXStateControllerProvider,
      Provider<SharingActionsController> sharingActionsControllerProvider,
      Provider<DeleteOwnContentCriterion> deleteOwnContentCriterionProvider) {
    this.activityProvider = activityProvider;
    this.bottomSheetViewBinderProvider = bottomSheetViewBinderProvider;
    this.contentActionsManagerProvider = contentActionsManagerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.galleryUXStateControllerProvider = galleryUXStateControllerProvider;
    this.sharingActionsControllerProvider = sharingActionsControllerProvider;
    this.deleteOwnContentCriterionProvider = deleteOwnContentCriterionProvider;
  }

  @Override
  public DefaultContentSharePopupViewController get() {
    // Every provider is called exactly once per get(), in order from activityProvider to
    // deleteOwnContentCriterionProvider. A provider that returns a new object on each call
    // therefore gives each controller its own copy.
    return newInstance(activityProvider.get(), bottomSheetViewBinderProvider.get(), contentActionsManagerProvider.get(), trackingValueProvider.get(), innerAnalyticProvider.get(), galleryUXStateControllerProvider.get(), sharingActionsControllerProvider.get(), deleteOwnContentCriterionProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly, as a static entry point that takes
   * the providers in the same order.
   */
  public static DefaultContentSharePopupViewController_Factory create(
      Provider<Activity> activityProvider,
      Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider,
      Provider<ContentActionsManager> contentActionsManagerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<GalleryUXStateController> galleryUXStateControllerProvider,
      Provider<SharingActionsController> sharingActionsControllerProvider,
      Provider<DeleteOwnContentCriterion> deleteOwnContentCriterionProvider) {
    return new DefaultContentSharePopupViewController_Factory(activityProvider, bottomSheetViewBinderProvider, contentActionsManagerProvider, trackingValueProvider, innerAnalyticProvider, galleryUXStateControllerProvider, sharingActionsControllerProvider, deleteOwnContentCriterionProvider);
  }

  public static DefaultContentSharePopupViewController newInstance(Activity activity,
      BottomSheetViewBinder bottomSheetViewBinder, ContentActionsManager contentActionsManager,
      TrackingValueProvider trackingValueProvider, InnerAnalytic innerAnalytic,
      GalleryUXStateController galleryUXStateController,
      SharingActionsController sharingActionsController,
      DeleteOwnContentCriterion deleteOwnContentCriterion) {
    return new DefaultContentSharePopupViewController(activity, bottomSheetViewBinder, contentActionsManager, trackingValueProvider, innerAnalytic, galleryUXStateController, sharingActionsController, deleteOwnContentCriterion);
  }
}

/*
 * Builds a GalleryErrorController from six collaborators: the gallery snack viewer, the bottom
 * panel and sharing actions view models, a RequestErrorConsumer, the Activity and the app features
 * helper. Each is held as a Provider. create and the constructor only store them, and get resolves
 * all six and passes them to newInstance. create, the constructor and newInstance take the
 * dependencies in the order newInstance hands them to the controller's constructor. Adding or
 * reordering a dependency therefore means changing all four in step.
 */
package mobi.garlavel.gallery_new.error;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.NewGallerySnackViewer;
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;

/**
 * The gallery scope recorded here is read by the component. The factory itself holds no instance
 * and returns a new controller from every get.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class GalleryErrorController_Factory implements Factory<GalleryErrorController> {
  private final Provider<NewGallerySnackViewer> newGallerySnackViewerProvider;

  private final Provider<BottomPanelViewModel> bottomPanelViewModelProvider;

  private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public GalleryErrorController_Factory(Provider<NewGallerySnackViewer> newGallerySnackViewerProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<Activity> activityProvider, Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.newGallerySnackViewerProvider = newGallerySnackViewerProvider;
    this.bottomPanelViewModelProvider = bottomPanelViewModelProvider;
    this.sharingActionsViewModelProvider = sharingActionsViewModelProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.activityProvider = activityProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public GalleryErrorController get() {
    // The six provider calls run left to right in the listed order. If one throws, the ones after
    // it are not called and no controller is built.
    return newInstance(newGallerySnackViewerProvider.get(), bottomPanelViewModelProvider.get(), sharingActionsViewModelProvider.get(), requestErrorConsumerProvider.get(), activityProvider.get(), featuresHelperProvider.get());
  }

  public static GalleryErrorController_Factory create(
      Provider<NewGallerySnackViewer> newGallerySnackViewerProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<Activity> activityProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new GalleryErrorController_Factory(newGallerySnackViewerProvider, bottomPanelViewModelProvider, sharingActionsViewModelProvider, requestErrorConsumerProvider, activityProvider, featuresHelperProvider);
  }

  /**
   * Static way to build the controller without providers. It adds no checks, so a null argument
   * goes straight to the constructor.
   */
  public static GalleryErrorController newInstance(NewGallerySnackViewer newGallerySnackViewer,
      BottomPanelViewModel bottomPanelViewModel,
      SharingActionsViewModel sharingActionsViewModel, RequestErrorConsumer requestErrorConsumer,
      Activity activity, GarlaVelAppFeaturesHelper featuresHelper) {
    return new GalleryErrorController(newGallerySnackViewer, bottomPanelViewModel, sharingActionsViewModel, requestErrorConsumer, activity, featuresHelper);
  }
}

/*
 * Builds ReportContentController objects for Dagger from seven providers, from a dialog factory
 * through to a snack viewer. create and the constructor only keep the providers. get resolves all
 * seven once per call and forwards them to newInstance, which calls the constructor in the same
 * positional order. The two static methods give two routes: create for wiring with providers, and
 * newInstance for building directly from ready values.
 */
package mobi.garlavel.social.share.actions.report;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.dialog.AlertDialogRxFactory;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.NewGallerySnackViewer;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportContentController_Factory implements Factory<ReportContentController> {
  private final Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider;

  private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;

  private final Provider<BannerAdReportController> bannerAdReportControllerProvider;

  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;

  private final Provider<NewGallerySnackViewer> newGallerySnackViewerProvider;

  /**
   * Parameters are positional: provider fills the dialog factory slot and provider7 the snack
   * viewer slot. Each of the seven has a distinct type, so passing them out of order is a type
   * error.
   */
  public ReportContentController_Factory(Provider<AlertDialogRxFactory> provider, Provider<GalleryUXStateController> provider2, Provider<BannerAdReportController> provider3, Provider<LastActionViewModel> provider4, Provider<RxActivityResultManager> provider5, Provider<SharingActionsViewModel> provider6, Provider<NewGallerySnackViewer> provider7) {
    this.alertDialogRxFactoryProvider = provider;
    this.galleryUXStateControllerProvider = provider2;
    this.bannerAdReportControllerProvider = provider3;
    this.lastActionViewModelProvider = provider4;
    this.rxActivityResultManagerProvider = provider5;
    this.sharingActionsViewModelProvider = provider6;
    this.newGallerySnackViewerProvider = provider7;
  }

  @Override
  public ReportContentController get() {
    // Resolution runs left to right, dialog factory first and snack viewer last. If any provider
    // throws, the ones after it are not asked and no controller is returned.
    return newInstance(this.alertDialogRxFactoryProvider.get(), this.galleryUXStateControllerProvider.get(), this.bannerAdReportControllerProvider.get(), this.lastActionViewModelProvider.get(), this.rxActivityResultManagerProvider.get(), this.sharingActionsViewModelProvider.get(), this.newGallerySnackViewerProvider.get());
  }

  public static ReportContentController_Factory create(Provider<AlertDialogRxFactory> provider, Provider<GalleryUXStateController> provider2, Provider<BannerAdReportController> provider3, Provider<LastActionViewModel> provider4, Provider<RxActivityResultManager> provider5, Provider<SharingActionsViewModel> provider6, Provider<NewGallerySnackViewer> provider7) {
    return new ReportContentController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
  }

  /**
   * newInstance needs no factory instance and resolves nothing. It builds the controller from
   * whatever values it is given, including values the providers would not have produced.
   */
  public static ReportContentController newInstance(AlertDialogRxFactory alertDialogRxFactory, GalleryUXStateController galleryUXStateController, BannerAdReportController bannerAdReportController, LastActionViewModel lastActionViewModel, RxActivityResultManager rxActivityResultManager, SharingActionsViewModel sharingActionsViewModel, NewGallerySnackViewer newGallerySnackViewer) {
    return new ReportContentController(alertDialogRxFactory, galleryUXStateController, bannerAdReportController, lastActionViewModel, rxActivityResultManager, sharingActionsViewModel, newGallerySnackViewer);
  }
}

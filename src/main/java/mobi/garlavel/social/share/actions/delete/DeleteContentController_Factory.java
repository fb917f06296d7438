/*
 * Builds DeleteContentController instances for the delete action from five inputs: the activity
 * result manager, the gallery auth criterion and navigator, the alert dialog factory and the
 * sharing actions view model. Construction stores the providers untouched. get() resolves them in
 * field order and passes the results to newInstance, which is the only caller of the controller
 * constructor. Because the view model is one of these inputs, the controller receives whatever
 * instance that provider supplies rather than making its own.
 */
package mobi.garlavel.social.share.actions.delete;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.dialog.AlertDialogRxFactory;
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion;
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteContentController_Factory implements Factory<DeleteContentController> {
  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<GalleryAuthCriterion> galleryAuthCriterionProvider;

  private final Provider<GalleryAuthNavigator> galleryAuthNavigatorProvider;

  private final Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider;

  /**
   * This provider is the only link between the controller and the view model. Replacing it with
   * one that returns a different instance changes which view model the delete flow talks to.
   */
  private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;

  public DeleteContentController_Factory(
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<GalleryAuthCriterion> galleryAuthCriterionProvider,
      Provider<GalleryAuthNavigator> galleryAuthNavigatorProvider,
      Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider) {
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.galleryAuthCriterionProvider = galleryAuthCriterionProvider;
    this.galleryAuthNavigatorProvider = galleryAuthNavigatorProvider;
    this.alertDialogRxFactoryProvider = alertDialogRxFactoryProvider;
    this.sharingActionsViewModelProvider = sharingActionsViewModelProvider;
  }

  @Override
  public DeleteContentController get() {
    // Each call makes five provider lookups, starting with rxActivityResultManager. If one lookup
    // throws, the remaining providers are never queried and no controller is returned.
    return newInstance(rxActivityResultManagerProvider.get(), galleryAuthCriterionProvider.get(), galleryAuthNavigatorProvider.get(), alertDialogRxFactoryProvider.get(), sharingActionsViewModelProvider.get());
  }

  public static DeleteContentController_Factory create(
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<GalleryAuthCriterion> galleryAuthCriterionProvider,
      Provider<GalleryAuthNavigator> galleryAuthNavigatorProvider,
      Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider) {
    return new DeleteContentController_Factory(rxActivityResultManagerProvider, galleryAuthCriterionProvider, galleryAuthNavigatorProvider, alertDialogRxFactoryProvider, sharingActionsViewModelProvider);
  }

  /**
   * Parameter order mirrors both the fields and the constructor. All three must be kept in step
   * whenever a dependency is added or removed.
   */
  public static DeleteContentController newInstance(
      RxActivityResultManager rxActivityResultManager, GalleryAuthCriterion galleryAuthCriterion,
      GalleryAuthNavigator galleryAuthNavigator, AlertDialogRxFactory alertDialogRxFactory,
      SharingActionsViewModel sharingActionsViewModel) {
    return new DeleteContentController(rxActivityResultManager, galleryAuthCriterion, galleryAuthNavigator, alertDialogRxFactory, sharingActionsViewModel);
  }
}

/*
 * Builds RealGarlaVelItemBottomPanelPresenter from ten collaborators: content data, the unsmile
 * criterion, the buttons binder, content panel actions, the UX state controller, the blocked user
 * controller, an activity result manager and three view models. get() resolves all ten providers
 * and passes them to newInstance, which calls the presenter constructor. It shares nine dependency
 * types with the gallery bottom panel presenter factory. It takes ContentBottomPanelActions in
 * place of GalleryBottomPanelActions and has no overlay, UI state or fake content inputs.
 */
package mobi.garlavel.gallery_new.bottom;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.blocked.NewGalleryBlockedUserController;
import mobi.garlavel.gallery_new.bottom.actions.ContentBottomPanelActions;
import mobi.garlavel.gallery_new.bottom.binders.BottomPanelButtonsBinder;
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel;
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;

/**
 * With an empty ScopeMetadata the presenter is unscoped. This class caches nothing, so each get()
 * returns a new presenter and asks each provider again.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealGarlaVelItemBottomPanelPresenter_Factory implements Factory<RealGarlaVelItemBottomPanelPresenter> {
  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<GalleryUnsmileCriterion> unsmileCriterionProvider;

  private final Provider<BottomPanelButtonsBinder> buttonsBinderProvider;

  // The only provider whose type this factory does not share with the gallery presenter factory;
  // it supplies ContentBottomPanelActions.
  private final Provider<ContentBottomPanelActions> contentActionsProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  // If this is a NewGalleryBlockedUserController_Factory passed in unwrapped, each presenter gets
  // a new controller built from fresh calls to that factory's four providers.
  private final Provider<NewGalleryBlockedUserController> blockedUserControllerProvider;

  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  private final Provider<BottomPanelViewModel> bottomPanelViewModelProvider;

  private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;

  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  // Only stores the ten providers; none is called until get(). Each must be non-null, because
  // get() calls all of them unchecked.
  public RealGarlaVelItemBottomPanelPresenter_Factory(
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryUnsmileCriterion> unsmileCriterionProvider,
      Provider<BottomPanelButtonsBinder> buttonsBinderProvider,
      Provider<ContentBottomPanelActions> contentActionsProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryBlockedUserController> blockedUserControllerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider) {
    this.contentDataProvider = contentDataProvider;
    this.unsmileCriterionProvider = unsmileCriterionProvider;
    this.buttonsBinderProvider = buttonsBinderProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.blockedUserControllerProvider = blockedUserControllerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.bottomPanelViewModelProvider = bottomPanelViewModelProvider;
    this.sharingActionsViewModelProvider = sharingActionsViewModelProvider;
    this.lastActionViewModelProvider = lastActionViewModelProvider;
  }

  // Arguments are evaluated left to right, so content data is requested first and the last action
  // view model last. An exception from any provider stops the rest and no presenter is built. Null
  // results reach the constructor unchecked.
  @Override
  public RealGarlaVelItemBottomPanelPresenter get() {
    return newInstance(contentDataProvider.get(), unsmileCriterionProvider.get(), buttonsBinderProvider.get(), contentActionsProvider.get(), uxStateControllerProvider.get(), blockedUserControllerProvider.get(), activityResultManagerProvider.get(), bottomPanelViewModelProvider.get(), sharingActionsViewModelProvider.get(), lastActionViewModelProvider.get());
  }

  // Equivalent to the constructor, taking the ten providers in the same order.
  public static RealGarlaVelItemBottomPanelPresenter_Factory create(
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryUnsmileCriterion> unsmileCriterionProvider,
      Provider<BottomPanelButtonsBinder> buttonsBinderProvider,
      Provider<ContentBottomPanelActions> contentActionsProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryBlockedUserController> blockedUserControllerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider) {
    return new RealGarlaVelItemBottomPanelPresenter_Factory(contentDataProvider, unsmileCriterionProvider, buttonsBinderProvider, contentActionsProvider, uxStateControllerProvider, blockedUserControllerProvider, activityResultManagerProvider, bottomPanelViewModelProvider, sharingActionsViewModelProvider, lastActionViewModelProvider);
  }

  // Builds the presenter from already resolved objects with no provider involved. Values go by
  // position, so this order must match the RealGarlaVelItemBottomPanelPresenter constructor's
  // parameters.
  public static RealGarlaVelItemBottomPanelPresenter newInstance(GalleryContentData contentData,
      GalleryUnsmileCriterion unsmileCriterion, BottomPanelButtonsBinder buttonsBinder,
      ContentBottomPanelActions contentActions, GalleryUXStateController uxStateController,
      NewGalleryBlockedUserController blockedUserController,
      RxActivityResultManager activityResultManager, BottomPanelViewModel bottomPanelViewModel,
      SharingActionsViewModel sharingActionsViewModel, LastActionViewModel lastActionViewModel) {
    return new RealGarlaVelItemBottomPanelPresenter(contentData, unsmileCriterion, buttonsBinder, contentActions, uxStateController, blockedUserController, activityResultManager, bottomPanelViewModel, sharingActionsViewModel, lastActionViewModel);
  }
}

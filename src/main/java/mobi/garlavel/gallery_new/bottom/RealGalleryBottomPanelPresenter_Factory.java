/*
 * Builds RealGalleryBottomPanelPresenter from fourteen collaborators. Among them are the content
 * data, the unsmile criterion, button and overlay binders, the overlay controller, the panel
 * actions, the UX state controller, the blocked user controller, an activity result manager, three
 * view models, the UI state provider and a fake content provider. The constructor only stores the
 * fourteen providers; get() resolves every one of them and passes the results to newInstance,
 * which calls the presenter constructor. Nothing is resolved until get() runs, and nothing is kept
 * afterwards.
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
import mobi.garlavel.gallery_new.NewOverlayController;
import mobi.garlavel.gallery_new.blocked.NewGalleryBlockedUserController;
import mobi.garlavel.gallery_new.bottom.actions.GalleryBottomPanelActions;
import mobi.garlavel.gallery_new.bottom.binders.BottomPanelButtonsBinder;
import mobi.garlavel.gallery_new.bottom.binders.GalleryBottomPanelOverlayBinder;
import mobi.garlavel.gallery_new.bottom.utils.FakeContentProvider;
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel;
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion;
import mobi.garlavel.gallery_new.state.GalleryUIStateProvider;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;

/**
 * The empty ScopeMetadata marks the presenter as unscoped. Since the class keeps no instance, each
 * get() yields a new presenter with freshly requested dependencies.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealGalleryBottomPanelPresenter_Factory implements Factory<RealGalleryBottomPanelPresenter> {
  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<GalleryUnsmileCriterion> unsmileCriterionProvider;

  private final Provider<BottomPanelButtonsBinder> buttonsBinderProvider;

  private final Provider<NewOverlayController> overlayControllerProvider;

  private final Provider<GalleryBottomPanelOverlayBinder> overlayBinderProvider;

  // The actions here are GalleryBottomPanelActions. The item presenter factory uses
  // ContentBottomPanelActions instead and has no overlay controller, overlay binder, UI state or
  // fake content providers.
  private final Provider<GalleryBottomPanelActions> actionsProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  // Can be a NewGalleryBlockedUserController_Factory, since every Factory is a Provider. If that
  // factory is passed in unwrapped, each presenter built here gets its own new controller.
  private final Provider<NewGalleryBlockedUserController> blockedUserControllerProvider;

  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  private final Provider<BottomPanelViewModel> bottomPanelViewModelProvider;

  private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;

  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  // Despite its name, this field is a Provider of GalleryUIStateProvider. Its get() returns the
  // GalleryUIStateProvider object that the presenter receives as its uiStateProvider argument.
  private final Provider<GalleryUIStateProvider> uiStateProvider;

  // Likewise, fakeContentProvider is a Provider<FakeContentProvider>, not a FakeContentProvider
  // itself; only its get() result reaches the presenter.
  private final Provider<FakeContentProvider> fakeContentProvider;

  // Stores the providers without calling any of them, so building the factory creates no
  // dependency. All fourteen must be non-null, since get() calls each one without a check.
  public RealGalleryBottomPanelPresenter_Factory(Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryUnsmileCriterion> unsmileCriterionProvider,
      Provider<BottomPanelButtonsBinder> buttonsBinderProvider,
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<GalleryBottomPanelOverlayBinder> overlayBinderProvider,
      Provider<GalleryBottomPanelActions> actionsProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryBlockedUserController> blockedUserControllerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<GalleryUIStateProvider> uiStateProvider,
      Provider<FakeContentProvider> fakeContentProvider) {
    this.contentDataProvider = contentDataProvider;
    this.unsmileCriterionProvider = unsmileCriterionProvider;
    this.buttonsBinderProvider = buttonsBinderProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.overlayBinderProvider = overlayBinderProvider;
    this.actionsProvider = actionsProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.blockedUserControllerProvider = blockedUserControllerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.bottomPanelViewModelProvider = bottomPanelViewModelProvider;
    this.sharingActionsViewModelProvider = sharingActionsViewModelProvider;
    this.lastActionViewModelProvider = lastActionViewModelProvider;
    this.uiStateProvider = uiStateProvider;
    this.fakeContentProvider = fakeContentProvider;
  }

  // Java evaluates the arguments left to right, so the providers run from content data through
  // fake content. If one throws, those after it are never called and no presenter is made. Null
  // results are not checked and go straight to the constructor.
  @Override
  public RealGalleryBottomPanelPresenter get() {
    return newInstance(contentDataProvider.get(), unsmileCriterionProvider.get(), buttonsBinderProvider.get(), overlayControllerProvider.get(), overlayBinderProvider.get(), actionsProvider.get(), uxStateControllerProvider.get(), blockedUserControllerProvider.get(), activityResultManagerProvider.get(), bottomPanelViewModelProvider.get(), sharingActionsViewModelProvider.get(), lastActionViewModelProvider.get(), uiStateProvider.get(), fakeContentProvider.get());
  }

  // Same as calling the constructor; the fourteen providers are passed in the order the fields are
  // declared.
  public static RealGalleryBottomPanelPresenter_Factory create(
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryUnsmileCriterion> unsmileCriterionProvider,
      Provider<BottomPanelButtonsBinder> buttonsBinderProvider,
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<GalleryBottomPanelOverlayBinder> overlayBinderProvider,
      Provider<GalleryBottomPanelActions> actionsProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryBlockedUserController> blockedUserControllerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<BottomPanelViewModel> bottomPanelViewModelProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<GalleryUIStateProvider> uiStateProvider,
      Provider<FakeContentProvider> fakeContentProvider) {
    return new RealGalleryBottomPanelPresenter_Factory(contentDataProvider, unsmileCriterionProvider, buttonsBinderProvider, overlayControllerProvider, overlayBinderProvider, actionsProvider, uxStateControllerProvider, blockedUserControllerProvider, activityResultManagerProvider, bottomPanelViewModelProvider, sharingActionsViewModelProvider, lastActionViewModelProvider, uiStateProvider, fakeContentProvider);
  }

  // Builds the presenter from ready objects without touching any provider. Values are passed by
  // position, so this argument order must match the RealGalleryBottomPanelPresenter constructor's
  // parameter order.
  public static RealGalleryBottomPanelPresenter newInstance(GalleryContentData contentData,
      GalleryUnsmileCriterion unsmileCriterion, BottomPanelButtonsBinder buttonsBinder,
      NewOverlayController overlayController, GalleryBottomPanelOverlayBinder overlayBinder,
      GalleryBottomPanelActions actions, GalleryUXStateController uxStateController,
      NewGalleryBlockedUserController blockedUserController,
      RxActivityResultManager activityResultManager, BottomPanelViewModel bottomPanelViewModel,
      SharingActionsViewModel sharingActionsViewModel, LastActionViewModel lastActionViewModel,
      GalleryUIStateProvider uiStateProvider, FakeContentProvider fakeContentProvider) {
    return new RealGalleryBottomPanelPresenter(contentData, unsmileCriterion, buttonsBinder, overlayController, overlayBinder, actions, uxStateController, blockedUserController, activityResultManager, bottomPanelViewModel, sharingActionsViewModel, lastActionViewModel, uiStateProvider, fakeContentProvider);
  }
}

/*
 * Supplies ItemTouchManager objects to Dagger from ten providers covering UX state, the top slide
 * panel, overlay, adapter item delegate, the unsmile criterion, bottom panel actions, content
 * data, the two share popup controllers and haptics. The scope metadata names GalleryScope, which
 * tells Dagger to keep one manager per scope. The factory itself keeps no instance, so that
 * caching comes from the component's wrapping provider. get() pulls each provider once and passes
 * the results to newInstance(), which calls the constructor. Both touch presenter factories take
 * their ItemTouchManager through a provider, which is how they reach the manager built here.
 */
package mobi.garlavel.gallery_new.items.touch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.NewOverlayController;
import mobi.garlavel.gallery_new.bottom.actions.ContentBottomPanelActions;
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion;
import mobi.garlavel.gallery_new.items.recycleview.GalleryRecyclerViewHapticManager;
import mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;

/**
 * This is only metadata for Dagger: if the factory is used without a scoped wrapper, each get()
 * still yields a separate manager.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class ItemTouchManager_Factory implements Factory<ItemTouchManager> {
  /**
   * There are ten provider fields, one per constructor argument, each stored as given and not
   * resolved here.
   */
  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  private final Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider;

  private final Provider<NewOverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<GalleryUnsmileCriterion> unsmileCriterionProvider;

  private final Provider<ContentBottomPanelActions> bottomPanelActionsProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  /**
   * The native ad and content share popup controllers are distinct types and reach the manager as
   * two separate arguments.
   */
  private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider;

  private final Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider;

  private final Provider<GalleryRecyclerViewHapticManager> hapticManagerProvider;

  public ItemTouchManager_Factory(Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider,
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryUnsmileCriterion> unsmileCriterionProvider,
      Provider<ContentBottomPanelActions> bottomPanelActionsProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider,
      Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider,
      Provider<GalleryRecyclerViewHapticManager> hapticManagerProvider) {
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.topSlidePanelPresenterProvider = topSlidePanelPresenterProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.unsmileCriterionProvider = unsmileCriterionProvider;
    this.bottomPanelActionsProvider = bottomPanelActionsProvider;
    this.contentDataProvider = contentDataProvider;
    this.nativeAdSharePopupViewControllerProvider = nativeAdSharePopupViewControllerProvider;
    this.contentSharePopupViewControllerProvider = contentSharePopupViewControllerProvider;
    this.hapticManagerProvider = hapticManagerProvider;
  }

  @Override
  public ItemTouchManager get() {
    // Each call resolves all ten providers in field order and then constructs; a provider that
    // throws aborts the call before any manager exists.
    return newInstance(uxStateControllerProvider.get(), topSlidePanelPresenterProvider.get(), overlayControllerProvider.get(), adapterItemDelegateProvider.get(), unsmileCriterionProvider.get(), bottomPanelActionsProvider.get(), contentDataProvider.get(), nativeAdSharePopupViewControllerProvider.get(), contentSharePopupViewControllerProvider.get(), hapticManagerProvider.get());
  }

  /**
   * This static entry point only wraps the providers, so nothing is resolved until get() is
   * called.
   */
  public static ItemTouchManager_Factory create(Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider,
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryUnsmileCriterion> unsmileCriterionProvider,
      Provider<ContentBottomPanelActions> bottomPanelActionsProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider,
      Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider,
      Provider<GalleryRecyclerViewHapticManager> hapticManagerProvider) {
    return new ItemTouchManager_Factory(uxStateControllerProvider, topSlidePanelPresenterProvider, overlayControllerProvider, adapterItemDelegateProvider, unsmileCriterionProvider, bottomPanelActionsProvider, contentDataProvider, nativeAdSharePopupViewControllerProvider, contentSharePopupViewControllerProvider, hapticManagerProvider);
  }

  /**
   * Argument order matches the ItemTouchManager constructor; because every parameter has a
   * distinct type, two arguments cannot be swapped without a type error.
   */
  public static ItemTouchManager newInstance(GalleryUXStateController uxStateController,
      TopSlidePanelPresenter topSlidePanelPresenter, NewOverlayController overlayController,
      AdapterItemDelegate adapterItemDelegate, GalleryUnsmileCriterion unsmileCriterion,
      ContentBottomPanelActions bottomPanelActions, GalleryContentData contentData,
      NativeAdSharePopupViewController nativeAdSharePopupViewController,
      ContentSharePopupViewController contentSharePopupViewController,
      GalleryRecyclerViewHapticManager hapticManager) {
    return new ItemTouchManager(uxStateController, topSlidePanelPresenter, overlayController, adapterItemDelegate, unsmileCriterion, bottomPanelActions, contentData, nativeAdSharePopupViewController, contentSharePopupViewController, hapticManager);
  }
}

/*
 * Creates the RecyclerView-based gallery pieces for one gallery scope. createPagerController wraps
 * a root view, createAdapter returns an adapter and may warm the recycled view pool, and
 * createScrollController builds a visibility controller and a scroll controller around a pager
 * controller. Dependencies are held as Providers and fetched only when something is created. Only
 * the most recent pager controller is remembered, so destroy can detach its adapter and then clear
 * the pool.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleyPagerScrollController;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider;
import mobi.garlavel.gallery.items.recycleview.TransformPageManager;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.recycleview.base.NewRecycleViewItemsVisibilityController;
import mobi.garlavel.gallery_new.items.recycleview.snap.SnapDelegate;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;

@GalleryScope
public class NewRecycleViewPagerComponentsHolder implements PagerComponentsHolder {

	/**
	 * Providers defer each dependency until a create method runs; whether repeated get calls
	 * return the same object depends on how each type is bound.
	 */
	private final Provider<NewGalleryRecyclerViewPoolProvider> poolProvider;
	private final Provider<CurrentPositionPagerProvider> positionProvider;
	private final Provider<NewPagerScrollNotifier> scrollNotifierProvider;
	private final Provider<AdapterItemDelegate> itemDelegateProvider;
	private final Provider<ViewHolderEventManager> eventManagerProvider;
	private final Provider<Lifecycle> lifecycleProvider;
	private final Provider<NewGalleryViewHolderStore> viewHolderStoreProvider;
	private final Provider<NewRecycleViewGalleryAdapter> adapterProvider;
	private final Provider<TransformPageManager> transformPageManagerProvider;
	private final Provider<SnapDelegate> snapDelegateProvider;
	/**
	 * The two criteria are injected as ready instances and read each time a pager controller or
	 * adapter is created.
	 */
	private final VerticalFeedCriterion verticalFeedCriterion;
	private final NewRecyclerViewWarmUpCriterion warmUpCriterion;

	/**
	 * Holds the controller from the latest createPagerController call; it is null before the first
	 * call and after destroy.
	 */
	@Nullable
	private NewRecyclerViewPagerController pagerController;

	@Inject
	public NewRecycleViewPagerComponentsHolder(
			Provider<NewGalleryRecyclerViewPoolProvider> poolProvider,
			Provider<CurrentPositionPagerProvider> positionProvider,
			Provider<NewPagerScrollNotifier> scrollNotifierProvider,
			Provider<AdapterItemDelegate> itemDelegateProvider,
			Provider<ViewHolderEventManager> eventManagerProvider,
			@Named("FRAGMENT_LIFECYCLE") Provider<Lifecycle> lifecycleProvider,
			Provider<NewGalleryViewHolderStore> viewHolderStoreProvider,
			Provider<NewRecycleViewGalleryAdapter> adapterProvider,
			Provider<TransformPageManager> transformPageManagerProvider,
			Provider<SnapDelegate> snapDelegateProvider,
			VerticalFeedCriterion verticalFeedCriterion,
			NewRecyclerViewWarmUpCriterion warmUpCriterion) {
		this.poolProvider = poolProvider;
		this.positionProvider = positionProvider;
		this.scrollNotifierProvider = scrollNotifierProvider;
		this.itemDelegateProvider = itemDelegateProvider;
		this.eventManagerProvider = eventManagerProvider;
		this.lifecycleProvider = lifecycleProvider;
		this.viewHolderStoreProvider = viewHolderStoreProvider;
		this.adapterProvider = adapterProvider;
		this.transformPageManagerProvider = transformPageManagerProvider;
		this.warmUpCriterion = warmUpCriterion;
		this.verticalFeedCriterion = verticalFeedCriterion;
		this.snapDelegateProvider = snapDelegateProvider;
	}

	@Override
	public GalleryAdapter createAdapter(GalleryPagerController pagerController) {
		NewRecycleViewGalleryAdapter adapter = adapterProvider.get();
		// Warm-up uses the view of the controller passed in, not the remembered field, and runs
		// only when the criterion allows it.
		if (warmUpCriterion.getShouldWarmUp()) {
			poolProvider.get().warmUpPool(pagerController.getView());
		}

		return adapter;
	}

	@Override
	public GalleryPagerController createPagerController(View rootView) {
		// The vertical-feed flag is read on every call, and the field is overwritten, so destroy
		// only reaches the latest controller.
		pagerController = new NewRecyclerViewPagerController(
				rootView,
				poolProvider.get(),
				positionProvider.get(),
				verticalFeedCriterion.isVerticalFeedEnabled());
		return pagerController;
	}

	@Override
	public GalleyPagerScrollController createScrollController(GalleryPagerController pagerController) {
		// A fresh visibility controller is built for each scroll controller and handed to it.
		NewRecycleViewItemsVisibilityController visibilityController = new NewRecycleViewItemsVisibilityController(
				pagerController,
				itemDelegateProvider.get(),
				lifecycleProvider.get());
		// The position provider passed here and the one given to the pager controller are both
		// obtained through positionProvider, so they share central-position state only if the
		// provider returns the same instance.
		NewRecycleViewGalleryScrollController galleryScrollController = new NewRecycleViewGalleryScrollController(
				scrollNotifierProvider.get(),
				positionProvider.get(),
				pagerController,
				eventManagerProvider.get(),
				visibilityController,
				viewHolderStoreProvider.get(),
				snapDelegateProvider.get(),
				transformPageManagerProvider.get());
		return galleryScrollController;
	}

	@Override
	public void destroy() {
		// The null check covers destroy without a prior createPagerController and a repeated
		// destroy.
		if (pagerController != null) {
			pagerController.destroy();
		}

		pagerController = null;
		// The pool is cleared on every destroy, even when no pager controller existed.
		poolProvider.get().clear();
	}
}

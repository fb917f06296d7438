/*
 * Supplies ElementStudioCViewController instances to Dagger from eight providers: the gallery
 * event listener, fragment, activity, view binder, analytics tracker, fullscreen handler, UX state
 * controller and pager scroll notifier. The constructor and create only keep the providers as
 * given. get queries them and hands the results to newInstance in a fixed order that must match
 * the controller constructor's parameter order.
 */
package mobi.garlavel.gallery.items.elements.studio.b;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.ux.GalleryUXStateController;

public final class ElementStudioCViewController_Factory implements Factory<ElementStudioCViewController> {
    public final Provider<GalleryViewItemEventListener> eventListenerProvider;
    public final Provider<GalleryFragment> galleryFragmentProvider;
    public final Provider<FragmentActivity> activityProvider;
    /**
     * The binder comes through its own provider, so that provider's scope, not this factory,
     * decides whether controllers share one binder.
     */
    public final Provider<ElementStudioCViewBinder> viewBinderProvider;
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    public final Provider<GalleryItemFullscreenHandler> fullscreenHandlerProvider;
    public final Provider<GalleryUXStateController> uxStateControllerProvider;
    public final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

    /**
     * Each provider is stored without a check, so a null provider is only noticed when get
     * dereferences it.
     */
    public ElementStudioCViewController_Factory(Provider<GalleryViewItemEventListener> provider, Provider<GalleryFragment> provider2, Provider<FragmentActivity> provider3, Provider<ElementStudioCViewBinder> provider4, Provider<InnerEventsTracker> provider5, Provider<GalleryItemFullscreenHandler> provider6, Provider<GalleryUXStateController> provider7, Provider<PagerScrollNotifier> provider8) {
        this.eventListenerProvider = provider;
        this.galleryFragmentProvider = provider2;
        this.activityProvider = provider3;
        this.viewBinderProvider = provider4;
        this.innerEventsTrackerProvider = provider5;
        this.fullscreenHandlerProvider = provider6;
        this.uxStateControllerProvider = provider7;
        this.pagerScrollNotifierProvider = provider8;
    }

    public static ElementStudioCViewController_Factory create(Provider<GalleryViewItemEventListener> provider, Provider<GalleryFragment> provider2, Provider<FragmentActivity> provider3, Provider<ElementStudioCViewBinder> provider4, Provider<InnerEventsTracker> provider5, Provider<GalleryItemFullscreenHandler> provider6, Provider<GalleryUXStateController> provider7, Provider<PagerScrollNotifier> provider8) {
        return new ElementStudioCViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Calls the controller constructor directly with dependencies that are already resolved, which
     * lets callers skip the providers; the argument order here is the one the constructor expects.
     */
    public static ElementStudioCViewController newInstance(GalleryViewItemEventListener galleryViewItemEventListener, GalleryFragment galleryFragment, FragmentActivity fragmentActivity, ElementStudioCViewBinder elementStudioCViewBinder, InnerEventsTracker innerEventsTracker, GalleryItemFullscreenHandler galleryItemFullscreenHandler, GalleryUXStateController galleryUXStateController, PagerScrollNotifier pagerScrollNotifier) {
        return new ElementStudioCViewController(galleryViewItemEventListener, galleryFragment, fragmentActivity, elementStudioCViewBinder, innerEventsTracker, galleryItemFullscreenHandler, galleryUXStateController, pagerScrollNotifier);
    }

    /**
     * Resolves all eight providers left to right on each call, so a provider that throws stops
     * construction before the controller exists, and every call yields a new controller.
     */
    @Override // javax.inject.Provider
    public ElementStudioCViewController get() {
        return newInstance(this.eventListenerProvider.get(), this.galleryFragmentProvider.get(), this.activityProvider.get(), this.viewBinderProvider.get(), this.innerEventsTrackerProvider.get(), this.fullscreenHandlerProvider.get(), this.uxStateControllerProvider.get(), this.pagerScrollNotifierProvider.get());
    }
}

/*
 * Supplies ElementStudioDViewController to Dagger from six stored providers: the gallery event
 * listener, fragment, activity, analytics tracker, fullscreen handler and the D view binder. The
 * providers are held untouched until get resolves them and passes the results to newInstance in
 * the constructor's parameter order. Unlike the C controller factory, it takes no UX state
 * controller and no pager scroll notifier.
 */
package mobi.garlavel.gallery.items.elements.studio.c;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler;

public final class ElementStudioDViewController_Factory implements Factory<ElementStudioDViewController> {
    public final Provider<GalleryViewItemEventListener> eventListenerProvider;
    public final Provider<GalleryFragment> galleryFragmentProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    public final Provider<GalleryItemFullscreenHandler> fullscreenHandlerProvider;
    /**
     * Here the binder is the last argument, after the fullscreen handler, which matches this
     * controller's constructor but not the order used by the C factory.
     */
    public final Provider<ElementStudioDViewBinder> viewBinderProvider;

    /**
     * There are no null checks, so a null provider shows up only as an exception from get.
     */
    public ElementStudioDViewController_Factory(Provider<GalleryViewItemEventListener> provider, Provider<GalleryFragment> provider2, Provider<FragmentActivity> provider3, Provider<InnerEventsTracker> provider4, Provider<GalleryItemFullscreenHandler> provider5, Provider<ElementStudioDViewBinder> provider6) {
        this.eventListenerProvider = provider;
        this.galleryFragmentProvider = provider2;
        this.activityProvider = provider3;
        this.innerEventsTrackerProvider = provider4;
        this.fullscreenHandlerProvider = provider5;
        this.viewBinderProvider = provider6;
    }

    public static ElementStudioDViewController_Factory create(Provider<GalleryViewItemEventListener> provider, Provider<GalleryFragment> provider2, Provider<FragmentActivity> provider3, Provider<InnerEventsTracker> provider4, Provider<GalleryItemFullscreenHandler> provider5, Provider<ElementStudioDViewBinder> provider6) {
        return new ElementStudioDViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Lets callers that already hold all six dependencies bypass the providers.
     */
    public static ElementStudioDViewController newInstance(GalleryViewItemEventListener galleryViewItemEventListener, GalleryFragment galleryFragment, FragmentActivity fragmentActivity, InnerEventsTracker innerEventsTracker, GalleryItemFullscreenHandler galleryItemFullscreenHandler, ElementStudioDViewBinder elementStudioDViewBinder) {
        return new ElementStudioDViewController(galleryViewItemEventListener, galleryFragment, fragmentActivity, innerEventsTracker, galleryItemFullscreenHandler, elementStudioDViewBinder);
    }

    /**
     * Resolves the six providers in declaration order on each call and returns a new controller
     * every time.
     */
    @Override // javax.inject.Provider
    public ElementStudioDViewController get() {
        return newInstance(this.eventListenerProvider.get(), this.galleryFragmentProvider.get(), this.activityProvider.get(), this.innerEventsTrackerProvider.get(), this.fullscreenHandlerProvider.get(), this.viewBinderProvider.get());
    }
}

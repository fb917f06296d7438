/*
 * Supplies ElementStudioBViewController to Dagger from six stored providers: the gallery event
 * listener, fragment, activity, analytics tracker, fullscreen handler and the B view binder. It
 * has the same shape as the D controller factory: get resolves every provider and passes the
 * values to newInstance in constructor order.
 */
package mobi.garlavel.gallery.items.elements.studio.studiob;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler;

public final class ElementStudioBViewController_Factory implements Factory<ElementStudioBViewController> {
    public final Provider<GalleryViewItemEventListener> eventListenerProvider;
    public final Provider<GalleryFragment> galleryFragmentProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    public final Provider<GalleryItemFullscreenHandler> fullscreenHandlerProvider;
    /**
     * Its own provider decides whether controllers share one binder; this factory just forwards
     * whatever that provider's get returns.
     */
    public final Provider<ElementStudioBViewBinder> viewBinderProvider;

    /**
     * Providers are stored without checks, so a null one fails only when get calls it.
     */
    public ElementStudioBViewController_Factory(Provider<GalleryViewItemEventListener> provider, Provider<GalleryFragment> provider2, Provider<FragmentActivity> provider3, Provider<InnerEventsTracker> provider4, Provider<GalleryItemFullscreenHandler> provider5, Provider<ElementStudioBViewBinder> provider6) {
        this.eventListenerProvider = provider;
        this.galleryFragmentProvider = provider2;
        this.activityProvider = provider3;
        this.innerEventsTrackerProvider = provider4;
        this.fullscreenHandlerProvider = provider5;
        this.viewBinderProvider = provider6;
    }

    public static ElementStudioBViewController_Factory create(Provider<GalleryViewItemEventListener> provider, Provider<GalleryFragment> provider2, Provider<FragmentActivity> provider3, Provider<InnerEventsTracker> provider4, Provider<GalleryItemFullscreenHandler> provider5, Provider<ElementStudioBViewBinder> provider6) {
        return new ElementStudioBViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Lets callers that already hold all six dependencies skip the providers; the argument order
     * must match the ElementStudioBViewController constructor.
     */
    public static ElementStudioBViewController newInstance(GalleryViewItemEventListener galleryViewItemEventListener, GalleryFragment galleryFragment, FragmentActivity fragmentActivity, InnerEventsTracker innerEventsTracker, GalleryItemFullscreenHandler galleryItemFullscreenHandler, ElementStudioBViewBinder elementStudioBViewBinder) {
        return new ElementStudioBViewController(galleryViewItemEventListener, galleryFragment, fragmentActivity, innerEventsTracker, galleryItemFullscreenHandler, elementStudioBViewBinder);
    }

    /**
     * Resolves the providers left to right each time, so a failing provider stops the call before
     * the controller is built, and every call returns a new controller.
     */
    @Override // javax.inject.Provider
    public ElementStudioBViewController get() {
        return newInstance(this.eventListenerProvider.get(), this.galleryFragmentProvider.get(), this.activityProvider.get(), this.innerEventsTrackerProvider.get(), this.fullscreenHandlerProvider.get(), this.viewBinderProvider.get());
    }
}

/*
 * Supplies ElementStudioEViewController instances to Dagger from six providers: the event
 * listener, gallery fragment, activity, events tracker, fullscreen handler and binder. get()
 * resolves every provider again on each call and passes the values to newInstance in the same
 * order the controller constructor takes them. create() only wraps the providers and resolves none
 * of them, so nothing is built until get() runs.
 */
package mobi.garlavel.gallery.items.elements.studio.d;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler;

public final class ElementStudioEViewController_Factory implements Factory<ElementStudioEViewController> {
    public final Provider<ElementStudioEViewBinder> binderProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<GalleryFragment> fragmentProvider;
    public final Provider<GalleryItemFullscreenHandler> fullscreenHandlerProvider;
    public final Provider<GalleryViewItemEventListener> listenerProvider;
    public final Provider<InnerEventsTracker> trackerProvider;

    /**
     * The parameter order is listener, fragment, activity, tracker, fullscreen handler, binder,
     * the same in create, newInstance and the controller constructor. The fields are declared in a
     * different order, so match them by parameter position, not by field order.
     */
    public ElementStudioEViewController_Factory(Provider<GalleryViewItemEventListener> provider, Provider<GalleryFragment> provider2, Provider<FragmentActivity> provider3, Provider<InnerEventsTracker> provider4, Provider<GalleryItemFullscreenHandler> provider5, Provider<ElementStudioEViewBinder> provider6) {
        this.listenerProvider = provider;
        this.fragmentProvider = provider2;
        this.activityProvider = provider3;
        this.trackerProvider = provider4;
        this.fullscreenHandlerProvider = provider5;
        this.binderProvider = provider6;
    }

    public ElementStudioEViewController get() {
        // All six providers are resolved in turn on each call, so an unscoped provider yields a
        // new dependency object for every controller built.
        return newInstance(this.listenerProvider.get(), this.fragmentProvider.get(), this.activityProvider.get(), this.trackerProvider.get(), this.fullscreenHandlerProvider.get(), this.binderProvider.get());
    }

    public static ElementStudioEViewController_Factory create(Provider<GalleryViewItemEventListener> provider, Provider<GalleryFragment> provider2, Provider<FragmentActivity> provider3, Provider<InnerEventsTracker> provider4, Provider<GalleryItemFullscreenHandler> provider5, Provider<ElementStudioEViewBinder> provider6) {
        return new ElementStudioEViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds a controller without providers, for callers that already hold all six dependencies.
     */
    public static ElementStudioEViewController newInstance(GalleryViewItemEventListener galleryViewItemEventListener, GalleryFragment galleryFragment, FragmentActivity fragmentActivity, InnerEventsTracker innerEventsTracker, GalleryItemFullscreenHandler galleryItemFullscreenHandler, ElementStudioEViewBinder elementStudioEViewBinder) {
        return new ElementStudioEViewController(galleryViewItemEventListener, galleryFragment, fragmentActivity, innerEventsTracker, galleryItemFullscreenHandler, elementStudioEViewBinder);
    }
}

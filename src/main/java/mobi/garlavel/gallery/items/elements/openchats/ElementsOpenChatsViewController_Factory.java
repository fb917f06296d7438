/*
 * Dagger factory that builds ElementsOpenChatsViewController from seven dependencies: the gallery
 * item event listener, the gallery fragment, the fragment activity, an
 * ElementOpenChatsViewController, the inner events tracker, the fullscreen handler and the gallery
 * items provider. Dagger calls create once with a provider for each, and every get resolves all
 * seven and passes them to the constructor. The nested ElementOpenChatsViewController comes from
 * its own provider, often that class's generated factory, so each outer controller may get a fresh
 * inner one unless the provider caches.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler;

public final class ElementsOpenChatsViewController_Factory implements Factory<ElementsOpenChatsViewController> {
    public final Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider;
    public final Provider<GalleryFragment> galleryFragmentProvider;
    public final Provider<FragmentActivity> fragmentActivityProvider;
    /**
     * Supplies the single-element controller that the outer controller receives; each get asks
     * this provider again.
     */
    public final Provider<ElementOpenChatsViewController> elementOpenChatsViewControllerProvider;
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    public final Provider<GalleryItemFullscreenHandler> galleryItemFullscreenHandlerProvider;
    /**
     * Provider of the gallery items provider, so the field name repeats "Provider".
     */
    public final Provider<GalleryItemsProvider> galleryItemsProviderProvider;

    /**
     * Stores each provider in a final field; none is called here, so building the factory never
     * triggers dependency creation.
     */
    public ElementsOpenChatsViewController_Factory(Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider, Provider<GalleryFragment> galleryFragmentProvider, Provider<FragmentActivity> fragmentActivityProvider, Provider<ElementOpenChatsViewController> elementOpenChatsViewControllerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<GalleryItemFullscreenHandler> galleryItemFullscreenHandlerProvider, Provider<GalleryItemsProvider> galleryItemsProviderProvider) {
        this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
        this.galleryFragmentProvider = galleryFragmentProvider;
        this.fragmentActivityProvider = fragmentActivityProvider;
        this.elementOpenChatsViewControllerProvider = elementOpenChatsViewControllerProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
        this.galleryItemFullscreenHandlerProvider = galleryItemFullscreenHandlerProvider;
        this.galleryItemsProviderProvider = galleryItemsProviderProvider;
    }

    /**
     * Static entry point Dagger uses; it only forwards the seven providers to the constructor in
     * the same order.
     */
    public static ElementsOpenChatsViewController_Factory create(Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider, Provider<GalleryFragment> galleryFragmentProvider, Provider<FragmentActivity> fragmentActivityProvider, Provider<ElementOpenChatsViewController> elementOpenChatsViewControllerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<GalleryItemFullscreenHandler> galleryItemFullscreenHandlerProvider, Provider<GalleryItemsProvider> galleryItemsProviderProvider) {
        return new ElementsOpenChatsViewController_Factory(galleryViewItemEventListenerProvider, galleryFragmentProvider, fragmentActivityProvider, elementOpenChatsViewControllerProvider, innerEventsTrackerProvider, galleryItemFullscreenHandlerProvider, galleryItemsProviderProvider);
    }

    /**
     * Builds the controller from values that are already resolved. The seven arguments must keep
     * this exact order, since several share no type that would catch a swap.
     */
    public static ElementsOpenChatsViewController newInstance(GalleryViewItemEventListener galleryViewItemEventListener, GalleryFragment galleryFragment, FragmentActivity fragmentActivity, ElementOpenChatsViewController elementOpenChatsViewController, InnerEventsTracker innerEventsTracker, GalleryItemFullscreenHandler galleryItemFullscreenHandler, GalleryItemsProvider galleryItemsProvider) {
        return new ElementsOpenChatsViewController(galleryViewItemEventListener, galleryFragment, fragmentActivity, elementOpenChatsViewController, innerEventsTracker, galleryItemFullscreenHandler, galleryItemsProvider);
    }

    /**
     * Calls each provider once, in declaration order, then builds a new controller; a failure in
     * any provider stops construction before the constructor runs.
     */
    @Override
    public ElementsOpenChatsViewController get() {
        return newInstance(galleryViewItemEventListenerProvider.get(), galleryFragmentProvider.get(), fragmentActivityProvider.get(), elementOpenChatsViewControllerProvider.get(), innerEventsTrackerProvider.get(), galleryItemFullscreenHandlerProvider.get(), galleryItemsProviderProvider.get());
    }
}

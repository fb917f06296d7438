/*
 * Builds NewElementExploreChannelsViewController objects for Dagger in two stages. First, five
 * dependencies go to the constructor. Then three more are written into fields through
 * NewElementExploreChannelsViewController_MembersInjector. The factory only holds Provider
 * references and asks them for values inside get(), so nothing is resolved when the factory is
 * made.
 */
package mobi.garlavel.gallery_new.items.elements.explorechannels;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.explorechannels.ExploreChannelsViewController;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * Implements Factory, which extends Provider, so Dagger or any caller expecting a
 * Provider<NewElementExploreChannelsViewController> can take this object.
 */
@DaggerGenerated
public final class NewElementExploreChannelsViewController_Factory implements Factory<NewElementExploreChannelsViewController> {
    /**
     * The first five providers supply constructor arguments; the three that follow feed only the
     * field injection done in get().
     */
    private final Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider;
    private final Provider<NewGalleryFragment> newGalleryFragmentProvider;
    private final Provider<FragmentActivity> fragmentActivityProvider;
    private final Provider<ElementItemDecorator> elementItemDecoratorProvider;
    private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;
    /**
     * These three are never passed to the constructor. They are read in get() after the object
     * exists, for the three injected fields.
     */
    private final Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider;
    private final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    private final Provider<GalleryItemsProvider> galleryItemsProviderProvider;

    /**
     * Only stores the providers; no get() is called here, so a provider that cannot yet produce
     * its value fails at get() time, not now.
     */
    public NewElementExploreChannelsViewController_Factory(Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider, Provider<NewGalleryFragment> newGalleryFragmentProvider, Provider<FragmentActivity> fragmentActivityProvider, Provider<ElementItemDecorator> elementItemDecoratorProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider, Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<GalleryItemsProvider> galleryItemsProviderProvider) {
        this.newGalleryViewItemEventListenerProvider = newGalleryViewItemEventListenerProvider;
        this.newGalleryFragmentProvider = newGalleryFragmentProvider;
        this.fragmentActivityProvider = fragmentActivityProvider;
        this.elementItemDecoratorProvider = elementItemDecoratorProvider;
        this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
        this.exploreChannelsViewControllerProvider = exploreChannelsViewControllerProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
        this.galleryItemsProviderProvider = galleryItemsProviderProvider;
    }

    /**
     * Static counterpart of the constructor with the same eight providers in the same order.
     */
    public static NewElementExploreChannelsViewController_Factory create(Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider, Provider<NewGalleryFragment> newGalleryFragmentProvider, Provider<FragmentActivity> fragmentActivityProvider, Provider<ElementItemDecorator> elementItemDecoratorProvider, Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider, Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<GalleryItemsProvider> galleryItemsProviderProvider) {
        return new NewElementExploreChannelsViewController_Factory(newGalleryViewItemEventListenerProvider, newGalleryFragmentProvider, fragmentActivityProvider, elementItemDecoratorProvider, tapInsteadSwipeCriterionProvider, exploreChannelsViewControllerProvider, innerEventsTrackerProvider, galleryItemsProviderProvider);
    }

    /**
     * Uses constructor arguments only. The three injected fields are left unset, so a caller using
     * this directly must run the three MembersInjector inject methods itself before the controller
     * is used.
     */
    public static NewElementExploreChannelsViewController newInstance(NewGalleryViewItemEventListener newGalleryViewItemEventListener, NewGalleryFragment newGalleryFragment, FragmentActivity fragmentActivity, ElementItemDecorator elementItemDecorator, TapInsteadSwipeCriterion tapInsteadSwipeCriterion) {
        return new NewElementExploreChannelsViewController(newGalleryViewItemEventListener, newGalleryFragment, fragmentActivity, elementItemDecorator, tapInsteadSwipeCriterion);
    }

    /**
     * Each call builds a new controller with new. Whether the dependencies are shared between
     * calls depends on how each Provider is scoped.
     */
    @Override // javax.inject.Provider
    public NewElementExploreChannelsViewController get() {
        NewElementExploreChannelsViewController newInstance = newInstance(this.newGalleryViewItemEventListenerProvider.get(), this.newGalleryFragmentProvider.get(), this.fragmentActivityProvider.get(), this.elementItemDecoratorProvider.get(), this.tapInsteadSwipeCriterionProvider.get());
        // Field injection must follow construction because it writes into the new instance. The
        // order explore channels, tracker, items provider matches injectMembers in the injector.
        NewElementExploreChannelsViewController_MembersInjector.injectExploreChannelsViewController(newInstance, this.exploreChannelsViewControllerProvider.get());
        NewElementExploreChannelsViewController_MembersInjector.injectInnerEventsTracker(newInstance, this.innerEventsTrackerProvider.get());
        NewElementExploreChannelsViewController_MembersInjector.injectGalleryItemsProvider(newInstance, this.galleryItemsProviderProvider.get());
        return newInstance;
    }
}

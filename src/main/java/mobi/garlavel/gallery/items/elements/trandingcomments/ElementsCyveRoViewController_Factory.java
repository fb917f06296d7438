/*
 * Creates ElementsCyveRoViewController instances for dependency injection. The constructor or
 * create() stores eleven providers once. Each get() then pulls one value from every provider in
 * argument order and passes the values to newInstance, which calls the controller's constructor.
 * The stored providers are the factory's only state and are never reassigned, so one factory can
 * hand out controllers any number of times. newInstance can also be called directly with
 * ready-made arguments, which skips the providers entirely.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.main.NavigationControllerProxy;

/**
 * Builds an ElementsCyveRoViewController from eleven providers. It holds only the
 * providers, so no dependency is resolved until get() is called.
 */
@DaggerGenerated
public final class ElementsCyveRoViewController_Factory implements Factory<ElementsCyveRoViewController> {
    /**
     * Each field keeps the provider for one constructor argument. All of them are final, so the
     * set of sources is fixed once the factory is built.
     */
    private final Provider<GalleryViewItemEventListener> listenerProvider;

    private final Provider<GalleryFragment> fragmentProvider;

    private final Provider<FragmentActivity> activityProvider;

    private final Provider<FragmentViewStateHolder> viewStateHolderProvider;

    private final Provider<CyveRoCommentBinder> commentBinderProvider;

    private final Provider<InnerEventsTracker> eventsTrackerProvider;

    private final Provider<GalleryItemsProvider> itemsProviderProvider;

    private final Provider<NavigationControllerProxy> navigationProxyProvider;

    private final Provider<ElementItemDecorator> itemDecoratorProvider;

    private final Provider<TapInsteadSwipeCriterion> swipeCriterionProvider;

    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    /**
     * Only assigns fields and calls none of the providers, so the cost of resolving a dependency,
     * and any failure while doing so, moves to get().
     */
    public ElementsCyveRoViewController_Factory(Provider<GalleryViewItemEventListener> listenerProvider,
            Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
            Provider<FragmentViewStateHolder> viewStateHolderProvider,
            Provider<CyveRoCommentBinder> commentBinderProvider,
            Provider<InnerEventsTracker> eventsTrackerProvider, Provider<GalleryItemsProvider> itemsProviderProvider,
            Provider<NavigationControllerProxy> navigationProxyProvider,
            Provider<ElementItemDecorator> itemDecoratorProvider,
            Provider<TapInsteadSwipeCriterion> swipeCriterionProvider,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        this.listenerProvider = listenerProvider;
        this.fragmentProvider = fragmentProvider;
        this.activityProvider = activityProvider;
        this.viewStateHolderProvider = viewStateHolderProvider;
        this.commentBinderProvider = commentBinderProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
        this.itemsProviderProvider = itemsProviderProvider;
        this.navigationProxyProvider = navigationProxyProvider;
        this.itemDecoratorProvider = itemDecoratorProvider;
        this.swipeCriterionProvider = swipeCriterionProvider;
        this.experimentsHelperProvider = experimentsHelperProvider;
    }

    @Override
    public ElementsCyveRoViewController get() {
        // Calls get() on all eleven providers, left to right in constructor order, then builds a
        // fresh controller through newInstance. Every call returns a new controller; whether the
        // dependencies themselves are shared between calls depends on how each provider is bound.
        // If any provider throws, the exception propagates and no controller is built.
        return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), viewStateHolderProvider.get(), commentBinderProvider.get(), eventsTrackerProvider.get(), itemsProviderProvider.get(), navigationProxyProvider.get(), itemDecoratorProvider.get(), swipeCriterionProvider.get(), experimentsHelperProvider.get());
    }

    public static ElementsCyveRoViewController_Factory create(
            Provider<GalleryViewItemEventListener> listenerProvider,
            Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
            Provider<FragmentViewStateHolder> viewStateHolderProvider,
            Provider<CyveRoCommentBinder> commentBinderProvider,
            Provider<InnerEventsTracker> eventsTrackerProvider, Provider<GalleryItemsProvider> itemsProviderProvider,
            Provider<NavigationControllerProxy> navigationProxyProvider,
            Provider<ElementItemDecorator> itemDecoratorProvider,
            Provider<TapInsteadSwipeCriterion> swipeCriterionProvider,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        // Static entry point with the same parameters in the same order as the constructor; it
        // only wraps them in a new factory.
        return new ElementsCyveRoViewController_Factory(listenerProvider, fragmentProvider, activityProvider, viewStateHolderProvider, commentBinderProvider, eventsTrackerProvider, itemsProviderProvider, navigationProxyProvider, itemDecoratorProvider, swipeCriterionProvider, experimentsHelperProvider);
    }

    /**
     * Needs no providers, so a controller can be built from objects that already exist.
     */
    public static ElementsCyveRoViewController newInstance(
            GalleryViewItemEventListener listener, GalleryFragment fragment, FragmentActivity activity,
            FragmentViewStateHolder viewStateHolder, CyveRoCommentBinder commentBinder,
            InnerEventsTracker eventsTracker, GalleryItemsProvider itemsProvider,
            NavigationControllerProxy navigationProxy, ElementItemDecorator itemDecorator,
            TapInsteadSwipeCriterion swipeCriterion, GarlaVelAppExperimentsHelper experimentsHelper) {
        // Passes the eleven arguments to the controller's constructor in the order received, with
        // no checks of its own, so null arguments reach the constructor unchanged.
        return new ElementsCyveRoViewController(listener, fragment, activity, viewStateHolder, commentBinder, eventsTracker, itemsProvider, navigationProxy, itemDecorator, swipeCriterion, experimentsHelper);
    }
}

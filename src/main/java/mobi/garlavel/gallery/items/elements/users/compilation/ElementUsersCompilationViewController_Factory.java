/*
 * Creates ElementUsersCompilationViewController instances for dependency injection from nine
 * providers. The constructor or create() stores the providers once. Each get() resolves every
 * provider in argument order and passes the results to newInstance, which calls the controller's
 * constructor. One argument is an ElementUsersCompilationAdapterFactory, the type that
 * ElementUsersCompilationAdapterFactory_Factory in this package builds, so resolving a controller
 * may in turn build an adapter factory, depending on how that provider is wired.
 */
package mobi.garlavel.gallery.items.elements.users.compilation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;

@DaggerGenerated
public final class ElementUsersCompilationViewController_Factory implements Factory<ElementUsersCompilationViewController> {
    /**
     * One provider per constructor argument; all are final and set only in the constructor.
     */
    private final Provider<FragmentActivity> activityProvider;

    private final Provider<GalleryViewItemEventListener> listenerProvider;

    private final Provider<GalleryFragment> fragmentProvider;

    private final Provider<ElementUsersCompilationAdapterFactory> adapterFactoryProvider;

    private final Provider<InnerEventsTracker> eventsTrackerProvider;

    private final Provider<FragmentViewStateHolder> viewStateHolderProvider;

    private final Provider<ElementWithListViewBinder> binderProvider;

    private final Provider<PayloadViewModel> payloadViewModelProvider;

    private final Provider<TapInsteadSwipeCriterion> swipeCriterionProvider;

    /**
     * Only assigns the providers; resolving any dependency is deferred to get().
     */
    public ElementUsersCompilationViewController_Factory(Provider<FragmentActivity> activityProvider,
            Provider<GalleryViewItemEventListener> listenerProvider,
            Provider<GalleryFragment> fragmentProvider,
            Provider<ElementUsersCompilationAdapterFactory> adapterFactoryProvider,
            Provider<InnerEventsTracker> eventsTrackerProvider,
            Provider<FragmentViewStateHolder> viewStateHolderProvider,
            Provider<ElementWithListViewBinder> binderProvider,
            Provider<PayloadViewModel> payloadViewModelProvider,
            Provider<TapInsteadSwipeCriterion> swipeCriterionProvider) {
        this.activityProvider = activityProvider;
        this.listenerProvider = listenerProvider;
        this.fragmentProvider = fragmentProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
        this.viewStateHolderProvider = viewStateHolderProvider;
        this.binderProvider = binderProvider;
        this.payloadViewModelProvider = payloadViewModelProvider;
        this.swipeCriterionProvider = swipeCriterionProvider;
    }

    @Override
    public ElementUsersCompilationViewController get() {
        // Resolves all nine providers on every call, left to right, and builds a new controller
        // from the results. A provider that throws aborts the call before the constructor runs.
        // Whether the resolved objects are shared between controllers depends on each provider's
        // binding, not on this factory.
        return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), adapterFactoryProvider.get(), eventsTrackerProvider.get(), viewStateHolderProvider.get(), binderProvider.get(), payloadViewModelProvider.get(), swipeCriterionProvider.get());
    }

    public static ElementUsersCompilationViewController_Factory create(
            Provider<FragmentActivity> activityProvider,
            Provider<GalleryViewItemEventListener> listenerProvider,
            Provider<GalleryFragment> fragmentProvider,
            Provider<ElementUsersCompilationAdapterFactory> adapterFactoryProvider,
            Provider<InnerEventsTracker> eventsTrackerProvider,
            Provider<FragmentViewStateHolder> viewStateHolderProvider,
            Provider<ElementWithListViewBinder> binderProvider,
            Provider<PayloadViewModel> payloadViewModelProvider,
            Provider<TapInsteadSwipeCriterion> swipeCriterionProvider) {
        // Same as calling the constructor, offered as a static entry point with identical
        // parameter order.
        return new ElementUsersCompilationViewController_Factory(activityProvider, listenerProvider, fragmentProvider, adapterFactoryProvider, eventsTrackerProvider, viewStateHolderProvider, binderProvider, payloadViewModelProvider, swipeCriterionProvider);
    }

    /**
     * Needs no providers, so a controller can be built from objects that already exist.
     */
    public static ElementUsersCompilationViewController newInstance(FragmentActivity activity,
            GalleryViewItemEventListener listener, GalleryFragment fragment,
            ElementUsersCompilationAdapterFactory adapterFactory, InnerEventsTracker eventsTracker,
            FragmentViewStateHolder viewStateHolder, ElementWithListViewBinder binder,
            PayloadViewModel payloadViewModel, TapInsteadSwipeCriterion swipeCriterion) {
        // Forwards the nine arguments in the order received, without checks.
        return new ElementUsersCompilationViewController(activity, listener, fragment, adapterFactory, eventsTracker, viewStateHolder, binder, payloadViewModel, swipeCriterion);
    }
}

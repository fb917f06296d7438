/*
 * Creates the featured-toolbar controller behind IIxroZaFeaturedToolbarController through
 * ToolbarFragmentModule. It hands the module a flag resolved immediately and Lazy handles for
 * ToolbarMenuInteractions and InnerEventsTracker. Those two dependencies are not constructed while
 * the controller is built. Each is resolved the first time the controller calls get() on its
 * handle, and that handle then reuses the same instance. If the module returns null, checkNotNull
 * throws a NullPointerException with the quoted message.
 */
package mobi.garlavel.di.ab;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions;
import mobi.garlavel.main.toolbar.ab.collective.promo.IIxroZaFeaturedToolbarController;

public final class ToolbarFragmentModule_ProvideIxroZaFeaturedToolbarControllerFactory implements Factory<IIxroZaFeaturedToolbarController> {
    public final ToolbarFragmentModule module;
    public final Provider<Boolean> flagProvider;
    public final Provider<ToolbarMenuInteractions> interactionsProvider;
    public final Provider<InnerEventsTracker> eventsTrackerProvider;

    public ToolbarFragmentModule_ProvideIxroZaFeaturedToolbarControllerFactory(ToolbarFragmentModule module, Provider<Boolean> flagProvider, Provider<ToolbarMenuInteractions> interactionsProvider, Provider<InnerEventsTracker> eventsTrackerProvider) {
        this.module = module;
        this.flagProvider = flagProvider;
        this.interactionsProvider = interactionsProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
    }

    @Override
    public IIxroZaFeaturedToolbarController get() {
        // flagProvider.get() must not yield null, because the Boolean is unboxed into the boolean
        // parameter. New Lazy wrappers are made on each get() unless a provider already implements
        // Lazy.
        return provideIxroZaFeaturedToolbarController(
                module, flagProvider.get(), DoubleCheck.lazy(interactionsProvider), DoubleCheck.lazy(eventsTrackerProvider));
    }

    public static ToolbarFragmentModule_ProvideIxroZaFeaturedToolbarControllerFactory create(ToolbarFragmentModule module, Provider<Boolean> flagProvider, Provider<ToolbarMenuInteractions> interactionsProvider, Provider<InnerEventsTracker> eventsTrackerProvider) {
        return new ToolbarFragmentModule_ProvideIxroZaFeaturedToolbarControllerFactory(module, flagProvider, interactionsProvider, eventsTrackerProvider);
    }

    public static IIxroZaFeaturedToolbarController provideIxroZaFeaturedToolbarController(ToolbarFragmentModule instance, boolean flag, Lazy<ToolbarMenuInteractions> interactionsLazy, Lazy<InnerEventsTracker> eventsTracker) {
        return Preconditions.checkNotNull(instance.provideIxroZaFeaturedToolbarController(flag, interactionsLazy, eventsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}

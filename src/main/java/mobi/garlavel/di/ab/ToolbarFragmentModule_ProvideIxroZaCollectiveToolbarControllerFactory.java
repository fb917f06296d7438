/*
 * Builds the collective-toolbar controller behind IIxroZaCollectiveToolbarController by passing a
 * flag plus Lazy handles for ToolbarMenuInteractions and InnerEventsTracker to
 * ToolbarFragmentModule. The flag is resolved at once on each get(). The other two dependencies
 * stay unresolved until the controller calls get() on them, so building the controller does not
 * construct them. Preconditions.checkNotNull rejects a null controller from the module.
 */
package mobi.garlavel.di.ab;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions;
import mobi.garlavel.main.toolbar.ab.collective.promo.IIxroZaCollectiveToolbarController;

public final class ToolbarFragmentModule_ProvideIxroZaCollectiveToolbarControllerFactory implements Factory<IIxroZaCollectiveToolbarController> {
    public final ToolbarFragmentModule module;
    public final Provider<Boolean> flagProvider;
    public final Provider<ToolbarMenuInteractions> interactionsProvider;
    public final Provider<InnerEventsTracker> eventsTrackerProvider;

    public ToolbarFragmentModule_ProvideIxroZaCollectiveToolbarControllerFactory(ToolbarFragmentModule module, Provider<Boolean> flagProvider, Provider<ToolbarMenuInteractions> interactionsProvider, Provider<InnerEventsTracker> eventsTrackerProvider) {
        this.module = module;
        this.flagProvider = flagProvider;
        this.interactionsProvider = interactionsProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
    }

    @Override
    public IIxroZaCollectiveToolbarController get() {
        // Each get() wraps the providers in new Lazy handles, each memoizing its own result,
        // unless a provider already implements Lazy. Unboxing the flag throws a
        // NullPointerException if its provider yields null.
        return provideIxroZaCollectiveToolbarController(
                module, flagProvider.get(), DoubleCheck.lazy(interactionsProvider), DoubleCheck.lazy(eventsTrackerProvider));
    }

    public static ToolbarFragmentModule_ProvideIxroZaCollectiveToolbarControllerFactory create(ToolbarFragmentModule module, Provider<Boolean> flagProvider, Provider<ToolbarMenuInteractions> interactionsProvider, Provider<InnerEventsTracker> eventsTrackerProvider) {
        return new ToolbarFragmentModule_ProvideIxroZaCollectiveToolbarControllerFactory(module, flagProvider, interactionsProvider, eventsTrackerProvider);
    }

    public static IIxroZaCollectiveToolbarController provideIxroZaCollectiveToolbarController(ToolbarFragmentModule instance, boolean flag, Lazy<ToolbarMenuInteractions> interactionsLazy, Lazy<InnerEventsTracker> eventsTracker) {
        return Preconditions.checkNotNull(instance.provideIxroZaCollectiveToolbarController(flag, interactionsLazy, eventsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}

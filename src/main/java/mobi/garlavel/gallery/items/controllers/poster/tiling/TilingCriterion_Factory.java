/*
 * Dagger factory that builds a TilingCriterion from the A/B experiments helper and the tiling
 * debug manager. create stores a provider for each. get fetches both values and hands them to the
 * constructor, so a new criterion is made on every call.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.items.controllers.poster.tiling.debug.TilingDebugManager;

public final class TilingCriterion_Factory implements Factory<TilingCriterion> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    public final Provider<TilingDebugManager> tilingDebugManagerProvider;

    public TilingCriterion_Factory(Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<TilingDebugManager> tilingDebugManagerProvider) {
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
        this.tilingDebugManagerProvider = tilingDebugManagerProvider;
    }

    /**
     * Static entry point Dagger uses instead of the constructor; it only wraps the two providers.
     */
    public static TilingCriterion_Factory create(Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<TilingDebugManager> tilingDebugManagerProvider) {
        return new TilingCriterion_Factory(abExperimentsHelperProvider, tilingDebugManagerProvider);
    }

    /**
     * Lets callers that already hold both values build the criterion without providers.
     */
    public static TilingCriterion newInstance(ABExperimentsHelper abExperimentsHelper, TilingDebugManager tilingDebugManager) {
        return new TilingCriterion(abExperimentsHelper, tilingDebugManager);
    }

    /**
     * Asks the experiments provider first, then the debug manager provider, on each call.
     */
    @Override
    public TilingCriterion get() {
        return newInstance(abExperimentsHelperProvider.get(), tilingDebugManagerProvider.get());
    }
}

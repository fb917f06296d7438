/*
 * Builds DigestExploreViewBinder from a digest resource item view binder and a
 * DigestExploreInteractions, each taken from its own Provider. The constructor and create() only
 * store the providers. get() resolves them and hands the results to newInstance().
 */
package mobi.garlavel.digests.view.explore;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.view.item.DigestResourceItemViewBinder;

public final class DigestExploreViewBinder_Factory implements Factory<DigestExploreViewBinder> {
    public final Provider<DigestResourceItemViewBinder> binderProvider;
    public final Provider<DigestExploreInteractions> interactionsProvider;

    /**
     * Nothing is resolved here; a provider that would fail only fails later, when get() runs.
     */
    public DigestExploreViewBinder_Factory(Provider<DigestResourceItemViewBinder> binderProvider, Provider<DigestExploreInteractions> interactionsProvider) {
        this.binderProvider = binderProvider;
        this.interactionsProvider = interactionsProvider;
    }

    @Override
    public DigestExploreViewBinder get() {
        // The item binder is resolved before the interactions, and each call yields a new view
        // binder.
        return newInstance(binderProvider.get(), interactionsProvider.get());
    }

    public static DigestExploreViewBinder_Factory create(Provider<DigestResourceItemViewBinder> binderProvider, Provider<DigestExploreInteractions> interactionsProvider) {
        return new DigestExploreViewBinder_Factory(binderProvider, interactionsProvider);
    }

    /**
     * Argument order matches the view binder's constructor: item binder first, interactions
     * second.
     */
    public static DigestExploreViewBinder newInstance(DigestResourceItemViewBinder binder, DigestExploreInteractions interactions) {
        return new DigestExploreViewBinder(binder, interactions);
    }
}

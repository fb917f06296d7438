/*
 * Builds DigestsListErrorViewBinder instances for dependency injection. Each get pulls a Context
 * and a DigestsListInteractions from the stored providers and passes them to newInstance. create
 * only wraps the providers and resolves nothing. newInstance can also be called directly with
 * objects that are already built, with no providers involved.
 */
package mobi.garlavel.digests.view.list.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.view.list.DigestsListInteractions;

public final class DigestsListErrorViewBinder_Factory implements Factory<DigestsListErrorViewBinder> {
    public final Provider<Context> contextProvider;
    public final Provider<DigestsListInteractions> interactionsProvider;

    public DigestsListErrorViewBinder_Factory(Provider<Context> contextProvider, Provider<DigestsListInteractions> interactionsProvider) {
        this.contextProvider = contextProvider;
        this.interactionsProvider = interactionsProvider;
    }

    @Override
    public DigestsListErrorViewBinder get() {
        // Providers are resolved here on every call, not in the constructor, so a new binder is
        // built each time.
        return newInstance(this.contextProvider.get(), this.interactionsProvider.get());
    }

    public static DigestsListErrorViewBinder_Factory create(Provider<Context> contextProvider, Provider<DigestsListInteractions> interactionsProvider) {
        return new DigestsListErrorViewBinder_Factory(contextProvider, interactionsProvider);
    }

    public static DigestsListErrorViewBinder newInstance(Context context, DigestsListInteractions interactions) {
        return new DigestsListErrorViewBinder(context, interactions);
    }
}

/*
 * Supplies DigestsListAdapterFactory instances for dependency injection. Unlike the other
 * factories in these files, get does not resolve its providers. It hands the four Provider objects
 * themselves to the DigestsListAdapterFactory constructor, so the pack header, list item, progress
 * and error binders are obtained only when that class asks for them, and possibly many times.
 * create and newInstance take the providers in the constructor's order: pack header, list item,
 * progress, error.
 */
package mobi.garlavel.digests.view.list.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.view.list.DigestsListPackHeaderViewBinder;
import mobi.garlavel.digests.view.list.error.DigestsListErrorViewBinder;
import mobi.garlavel.digests.view.list.item.DigestListItemViewBinder;
import mobi.garlavel.digests.view.list.progress.DigestsListProgressViewBinder;

public final class DigestsListAdapterFactory_Factory implements Factory<DigestsListAdapterFactory> {
    /**
     * The fields are declared in a different order from the constructor parameters. Callers only
     * need the constructor's order.
     */
    public final Provider<DigestsListErrorViewBinder> errorBinderProvider;
    public final Provider<DigestListItemViewBinder> listItemBinderProvider;
    public final Provider<DigestsListPackHeaderViewBinder> packHeaderBinderProvider;
    public final Provider<DigestsListProgressViewBinder> progressBinderProvider;

    public DigestsListAdapterFactory_Factory(Provider<DigestsListPackHeaderViewBinder> packHeaderBinderProvider, Provider<DigestListItemViewBinder> listItemBinderProvider, Provider<DigestsListProgressViewBinder> progressBinderProvider, Provider<DigestsListErrorViewBinder> errorBinderProvider) {
        this.packHeaderBinderProvider = packHeaderBinderProvider;
        this.listItemBinderProvider = listItemBinderProvider;
        this.progressBinderProvider = progressBinderProvider;
        this.errorBinderProvider = errorBinderProvider;
    }

    @Override
    public DigestsListAdapterFactory get() {
        // The providers are passed instead of their values, so creating the binders is deferred.
        // How many binder instances exist depends on how often DigestsListAdapterFactory calls get
        // and how each provider is scoped.
        return newInstance(this.packHeaderBinderProvider, this.listItemBinderProvider, this.progressBinderProvider, this.errorBinderProvider);
    }

    public static DigestsListAdapterFactory_Factory create(Provider<DigestsListPackHeaderViewBinder> packHeaderBinderProvider, Provider<DigestListItemViewBinder> listItemBinderProvider, Provider<DigestsListProgressViewBinder> progressBinderProvider, Provider<DigestsListErrorViewBinder> errorBinderProvider) {
        return new DigestsListAdapterFactory_Factory(packHeaderBinderProvider, listItemBinderProvider, progressBinderProvider, errorBinderProvider);
    }

    public static DigestsListAdapterFactory newInstance(Provider<DigestsListPackHeaderViewBinder> packHeaderBinderProvider, Provider<DigestListItemViewBinder> listItemBinderProvider, Provider<DigestsListProgressViewBinder> progressBinderProvider, Provider<DigestsListErrorViewBinder> errorBinderProvider) {
        return new DigestsListAdapterFactory(packHeaderBinderProvider, listItemBinderProvider, progressBinderProvider, errorBinderProvider);
    }
}

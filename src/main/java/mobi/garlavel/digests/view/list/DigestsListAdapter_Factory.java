/*
 * Provides DigestsListAdapter instances, each constructed with a DigestsListAdapterFactory fetched
 * from the provider stored at construction.
 */
package mobi.garlavel.digests.view.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.view.list.factories.DigestsListAdapterFactory;

public final class DigestsListAdapter_Factory implements Factory<DigestsListAdapter> {
    public final Provider<DigestsListAdapterFactory> digestsListAdapterFactoryProvider;

    public DigestsListAdapter_Factory(Provider<DigestsListAdapterFactory> provider) {
        this.digestsListAdapterFactoryProvider = provider;
    }

    public static DigestsListAdapter_Factory create(Provider<DigestsListAdapterFactory> provider) {
        return new DigestsListAdapter_Factory(provider);
    }

    public static DigestsListAdapter newInstance(DigestsListAdapterFactory digestsListAdapterFactory) {
        return new DigestsListAdapter(digestsListAdapterFactory);
    }

    @Override // javax.inject.Provider
    public DigestsListAdapter get() {
        // Resolves the factory provider once per call, so two get() calls give two adapters. Those
        // adapters share a factory only if the provider returns the same one.
        return newInstance(this.digestsListAdapterFactoryProvider.get());
    }
}

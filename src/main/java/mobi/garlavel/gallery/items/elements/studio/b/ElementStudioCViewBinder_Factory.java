/*
 * Builds an ElementStudioCViewBinder for Dagger from two providers, one for an ExoPlayerFactory
 * and one for an ElementStudioInteractions, and passes their values to the binder's constructor.
 * create and the constructor only store the providers, and nothing is fetched until get runs.
 */
package mobi.garlavel.gallery.items.elements.studio.b;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.studio.ElementStudioInteractions;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;

public final class ElementStudioCViewBinder_Factory implements Factory<ElementStudioCViewBinder> {
    public final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;
    public final Provider<ElementStudioInteractions> interactionsProvider;

    public ElementStudioCViewBinder_Factory(Provider<ExoPlayerFactory> provider, Provider<ElementStudioInteractions> provider2) {
        this.exoPlayerFactoryProvider = provider;
        this.interactionsProvider = provider2;
    }

    public static ElementStudioCViewBinder_Factory create(Provider<ExoPlayerFactory> provider, Provider<ElementStudioInteractions> provider2) {
        return new ElementStudioCViewBinder_Factory(provider, provider2);
    }

    public static ElementStudioCViewBinder newInstance(ExoPlayerFactory exoPlayerFactory, ElementStudioInteractions elementStudioInteractions) {
        return new ElementStudioCViewBinder(exoPlayerFactory, elementStudioInteractions);
    }

    /**
     * Asks both providers on every call, player factory first, and returns a new binder each time,
     * so whether binders share dependencies depends on how the providers are scoped.
     */
    @Override // javax.inject.Provider
    public ElementStudioCViewBinder get() {
        return newInstance(this.exoPlayerFactoryProvider.get(), this.interactionsProvider.get());
    }
}

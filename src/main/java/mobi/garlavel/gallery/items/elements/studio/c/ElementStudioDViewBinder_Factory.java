/*
 * Supplies ElementStudioDViewBinder to Dagger from a single provider of
 * ElementStudioDInteractions, which is stored at construction and queried only when get runs.
 */
package mobi.garlavel.gallery.items.elements.studio.c;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementStudioDViewBinder_Factory implements Factory<ElementStudioDViewBinder> {
    public final Provider<ElementStudioDInteractions> interactionsProvider;

    public ElementStudioDViewBinder_Factory(Provider<ElementStudioDInteractions> provider) {
        this.interactionsProvider = provider;
    }

    public static ElementStudioDViewBinder_Factory create(Provider<ElementStudioDInteractions> provider) {
        return new ElementStudioDViewBinder_Factory(provider);
    }

    public static ElementStudioDViewBinder newInstance(ElementStudioDInteractions elementStudioDInteractions) {
        return new ElementStudioDViewBinder(elementStudioDInteractions);
    }

    /**
     * Produces a new binder on each call, wrapping whatever interactions instance the provider
     * returns at that moment.
     */
    @Override // javax.inject.Provider
    public ElementStudioDViewBinder get() {
        return newInstance(this.interactionsProvider.get());
    }
}

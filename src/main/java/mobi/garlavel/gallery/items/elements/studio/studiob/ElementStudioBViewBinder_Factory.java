/*
 * Supplies ElementStudioBViewBinder to Dagger from one provider of the package-level
 * ElementStudioInteractions type, the same type the C binder factory takes, not a variant-specific
 * class as in the D package.
 */
package mobi.garlavel.gallery.items.elements.studio.studiob;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.studio.ElementStudioInteractions;

public final class ElementStudioBViewBinder_Factory implements Factory<ElementStudioBViewBinder> {
    public final Provider<ElementStudioInteractions> interactionsProvider;

    public ElementStudioBViewBinder_Factory(Provider<ElementStudioInteractions> provider) {
        this.interactionsProvider = provider;
    }

    public static ElementStudioBViewBinder_Factory create(Provider<ElementStudioInteractions> provider) {
        return new ElementStudioBViewBinder_Factory(provider);
    }

    public static ElementStudioBViewBinder newInstance(ElementStudioInteractions elementStudioInteractions) {
        return new ElementStudioBViewBinder(elementStudioInteractions);
    }

    /**
     * Queries the provider on every call and wraps the result in a new binder.
     */
    @Override // javax.inject.Provider
    public ElementStudioBViewBinder get() {
        return newInstance(this.interactionsProvider.get());
    }
}

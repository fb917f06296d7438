/*
 * Builds ElementStudioEViewBinder instances for Dagger. get() pulls an ElementStudioInteractions
 * from the stored provider on every call and hands it to newInstance, which callers can also use
 * directly when they already hold the dependency.
 */
package mobi.garlavel.gallery.items.elements.studio.d;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.studio.ElementStudioInteractions;

public final class ElementStudioEViewBinder_Factory implements Factory<ElementStudioEViewBinder> {
    public final Provider<ElementStudioInteractions> interactions;

    public ElementStudioEViewBinder_Factory(Provider<ElementStudioInteractions> provider) {
        this.interactions = provider;
    }

    /**
     * The provider is resolved on each call, so whether binders share one interactions object
     * depends on how that provider is scoped.
     */
    public ElementStudioEViewBinder get() {
        return newInstance(this.interactions.get());
    }

    public static ElementStudioEViewBinder_Factory create(Provider<ElementStudioInteractions> provider) {
        return new ElementStudioEViewBinder_Factory(provider);
    }

    public static ElementStudioEViewBinder newInstance(ElementStudioInteractions elementStudioInteractions) {
        return new ElementStudioEViewBinder(elementStudioInteractions);
    }
}

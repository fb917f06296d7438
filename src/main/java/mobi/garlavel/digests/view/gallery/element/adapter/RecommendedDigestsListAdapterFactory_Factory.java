/*
 * Supplies RecommendedDigestsListAdapterFactory instances to the injection graph, using the two
 * binder providers it was built with. Unlike the other factories here, get() passes the Provider
 * objects themselves to the constructor, not resolved binders. The adapter factory therefore
 * decides when, and how often, a DigestListItemViewBinder or SimpleTextViewBinder is obtained.
 */
package mobi.garlavel.digests.view.gallery.element.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.binder.commons.SimpleTextViewBinder;
import mobi.garlavel.digests.view.list.item.DigestListItemViewBinder;

public final class RecommendedDigestsListAdapterFactory_Factory implements Factory<RecommendedDigestsListAdapterFactory> {
    public final Provider<DigestListItemViewBinder> digestListItemViewBinderProvider;
    public final Provider<SimpleTextViewBinder> simpleTextViewBinderProvider;

    public RecommendedDigestsListAdapterFactory_Factory(Provider<DigestListItemViewBinder> provider, Provider<SimpleTextViewBinder> provider2) {
        this.digestListItemViewBinderProvider = provider;
        this.simpleTextViewBinderProvider = provider2;
    }

    public static RecommendedDigestsListAdapterFactory_Factory create(Provider<DigestListItemViewBinder> provider, Provider<SimpleTextViewBinder> provider2) {
        return new RecommendedDigestsListAdapterFactory_Factory(provider, provider2);
    }

    public static RecommendedDigestsListAdapterFactory newInstance(Provider<DigestListItemViewBinder> provider, Provider<SimpleTextViewBinder> provider2) {
        return new RecommendedDigestsListAdapterFactory(provider, provider2);
    }

    @Override // javax.inject.Provider
    public RecommendedDigestsListAdapterFactory get() {
        // Each call builds a new adapter factory, and every one of them shares the same two
        // provider objects.
        return newInstance(this.digestListItemViewBinderProvider, this.simpleTextViewBinderProvider);
    }
}

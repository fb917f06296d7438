/*
 * Builds a RecommendedDigestsListAdapter from an Android Context and a
 * RecommendedDigestsListAdapterFactory, both pulled from providers stored at construction.
 * create() wraps the providers, newInstance() takes values that are already resolved, and get()
 * links the two by resolving and then constructing.
 */
package mobi.garlavel.digests.view.gallery.element.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedDigestsListAdapter_Factory implements Factory<RecommendedDigestsListAdapter> {
    public final Provider<Context> contextProvider;
    public final Provider<RecommendedDigestsListAdapterFactory> recommendedDigestsListAdapterFactoryProvider;

    public RecommendedDigestsListAdapter_Factory(Provider<Context> provider, Provider<RecommendedDigestsListAdapterFactory> provider2) {
        this.contextProvider = provider;
        this.recommendedDigestsListAdapterFactoryProvider = provider2;
    }

    public static RecommendedDigestsListAdapter_Factory create(Provider<Context> provider, Provider<RecommendedDigestsListAdapterFactory> provider2) {
        return new RecommendedDigestsListAdapter_Factory(provider, provider2);
    }

    public static RecommendedDigestsListAdapter newInstance(Context context, RecommendedDigestsListAdapterFactory recommendedDigestsListAdapterFactory) {
        return new RecommendedDigestsListAdapter(context, recommendedDigestsListAdapterFactory);
    }

    @Override // javax.inject.Provider
    public RecommendedDigestsListAdapter get() {
        // Both providers are resolved on every call, context first, so each get() yields a fresh
        // adapter built from whatever those providers return at that moment.
        return newInstance(this.contextProvider.get(), this.recommendedDigestsListAdapterFactoryProvider.get());
    }
}

/*
 * Provides DigestItemViewBinder instances, each built around a DigestResourceItemViewBinder
 * resolved from the provider stored at construction. create() wraps the provider, and
 * newInstance() accepts a resolved binder directly.
 */
package mobi.garlavel.digests.view.item;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigestItemViewBinder_Factory implements Factory<DigestItemViewBinder> {
    public final Provider<DigestResourceItemViewBinder> digestResourceItemViewBinderProvider;

    public DigestItemViewBinder_Factory(Provider<DigestResourceItemViewBinder> provider) {
        this.digestResourceItemViewBinderProvider = provider;
    }

    public static DigestItemViewBinder_Factory create(Provider<DigestResourceItemViewBinder> provider) {
        return new DigestItemViewBinder_Factory(provider);
    }

    public static DigestItemViewBinder newInstance(DigestResourceItemViewBinder digestResourceItemViewBinder) {
        return new DigestItemViewBinder(digestResourceItemViewBinder);
    }

    @Override // javax.inject.Provider
    public DigestItemViewBinder get() {
        // Builds a new item binder per call, and the resource binder it receives is whatever the
        // provider returns on that call.
        return newInstance(this.digestResourceItemViewBinderProvider.get());
    }
}

/*
 * Builds DigestContentIntentFiller objects for Dagger from a Gson supplied by a Provider; create
 * wraps the provider once, and each later get() call pulls a Gson from it and passes it to
 * newInstance, which calls the constructor.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigestContentIntentFiller_Factory implements Factory<DigestContentIntentFiller> {
    public final Provider<Gson> gsonProvider;

    public DigestContentIntentFiller_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    @Override // javax.inject.Provider
    public DigestContentIntentFiller get() {
        return newInstance(this.gsonProvider.get());
    }

    public static DigestContentIntentFiller_Factory create(Provider<Gson> provider) {
        return new DigestContentIntentFiller_Factory(provider);
    }

    public static DigestContentIntentFiller newInstance(Gson gson) {
        return new DigestContentIntentFiller(gson);
    }
}

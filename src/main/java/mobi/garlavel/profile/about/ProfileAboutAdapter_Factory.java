/*
 * Supplies ProfileAboutAdapter to Dagger. create stores a Context provider and an adapter-factory
 * provider, and each get() resolves both and passes them to newInstance, which calls the adapter's
 * constructor.
 */
package mobi.garlavel.profile.about;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter;

@DaggerGenerated
public final class ProfileAboutAdapter_Factory implements Factory<ProfileAboutAdapter> {
    private final Provider<Context> contextProvider;
    private final Provider<ViewBinderRecyclerViewAdapter.Factory> adapterFactoryProvider;

    public ProfileAboutAdapter_Factory(Provider<Context> contextProvider, Provider<ViewBinderRecyclerViewAdapter.Factory> adapterFactoryProvider) {
        this.contextProvider = contextProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
    }

    @Override  // javax.inject.Provider
    public ProfileAboutAdapter get() {
        // Nothing is cached here, so every get() yields a new ProfileAboutAdapter built from fresh
        // get() results of both providers.
        return newInstance(this.contextProvider.get(), this.adapterFactoryProvider.get());
    }

    public static ProfileAboutAdapter_Factory create(Provider<Context> contextProvider, Provider<ViewBinderRecyclerViewAdapter.Factory> adapterFactoryProvider) {
        return new ProfileAboutAdapter_Factory(contextProvider, adapterFactoryProvider);
    }

    /**
     * Takes values that are already resolved rather than providers, so it can build an adapter
     * straight from a Context and an adapter factory.
     */
    public static ProfileAboutAdapter newInstance(Context context, ViewBinderRecyclerViewAdapter.Factory adapterFactory) {
        return new ProfileAboutAdapter(context, adapterFactory);
    }
}

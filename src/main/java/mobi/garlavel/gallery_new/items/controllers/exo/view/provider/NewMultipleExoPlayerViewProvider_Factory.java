/*
 * Dagger factory for NewMultipleExoPlayerViewProvider, which needs only an ExoPlayerViewFactory.
 * get() resolves that one provider and passes the result to newInstance, which calls the
 * constructor.
 */
package mobi.garlavel.gallery_new.items.controllers.exo.view.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.controllers.exo.view.ExoPlayerViewFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewMultipleExoPlayerViewProvider_Factory implements Factory<NewMultipleExoPlayerViewProvider> {
    private final Provider<ExoPlayerViewFactory> exoPlayerViewFactoryProvider;

    public NewMultipleExoPlayerViewProvider_Factory(Provider<ExoPlayerViewFactory> provider) {
        this.exoPlayerViewFactoryProvider = provider;
    }

    public static NewMultipleExoPlayerViewProvider_Factory create(Provider<ExoPlayerViewFactory> provider) {
        return new NewMultipleExoPlayerViewProvider_Factory(provider);
    }

    /**
     * Takes an already built view factory, bypassing the stored provider.
     */
    public static NewMultipleExoPlayerViewProvider newInstance(ExoPlayerViewFactory exoPlayerViewFactory) {
        return new NewMultipleExoPlayerViewProvider(exoPlayerViewFactory);
    }

    @Override // javax.inject.Provider
    public NewMultipleExoPlayerViewProvider get() {
        // The binding is unscoped, so every call builds a new view provider; the
        // ExoPlayerViewFactory it receives is whatever its own provider returns on that call.
        return newInstance(this.exoPlayerViewFactoryProvider.get());
    }
}

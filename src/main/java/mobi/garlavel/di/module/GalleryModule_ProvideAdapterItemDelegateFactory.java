/*
 * Supplies an AdapterItemDelegate by passing a GalleryAdapterItemsDelegate, resolved from its
 * provider, to GalleryModule.provideAdapterItemDelegate. get() resolves the dependency and
 * delegates to the static method, which callers that already hold the delegate can also use
 * directly.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;

@DaggerGenerated
public final class GalleryModule_ProvideAdapterItemDelegateFactory implements Factory<AdapterItemDelegate> {
    private final GalleryModule module;
    private final Provider<GalleryAdapterItemsDelegate> adapterItemsDelegateProvider;

    public GalleryModule_ProvideAdapterItemDelegateFactory(GalleryModule module, Provider<GalleryAdapterItemsDelegate> adapterItemsDelegateProvider) {
        this.module = module;
        this.adapterItemsDelegateProvider = adapterItemsDelegateProvider;
    }

    public static GalleryModule_ProvideAdapterItemDelegateFactory create(GalleryModule module, Provider<GalleryAdapterItemsDelegate> adapterItemsDelegateProvider) {
        return new GalleryModule_ProvideAdapterItemDelegateFactory(module, adapterItemsDelegateProvider);
    }

    public static AdapterItemDelegate provideAdapterItemDelegate(GalleryModule module, GalleryAdapterItemsDelegate adapterItemsDelegate) {
        // A null result from the module fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.provideAdapterItemDelegate(adapterItemsDelegate));
    }

    @Override
    public AdapterItemDelegate get() {
        // Each call resolves a value from the provider again; whether that is a new instance
        // depends on that provider's binding.
        return provideAdapterItemDelegate(module, adapterItemsDelegateProvider.get());
    }
}

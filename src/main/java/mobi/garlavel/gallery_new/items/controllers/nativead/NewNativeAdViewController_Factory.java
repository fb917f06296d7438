/*
 * Builds NewNativeAdViewController for Dagger from twelve providers. They cover gallery item
 * events, UX state, the fragment and activity, a NativeAdHolderProvider from this package, ad
 * management and reporting, layout, touch handling, an ad placer and full-screen native
 * configuration. get() resolves eleven providers at once, wraps only the NativeAdReportController
 * provider in DoubleCheck.lazy, and passes the results to newInstance, which calls the controller
 * constructor. Unlike DoubleNativeAdViewController_Factory, it takes no tracking value provider or
 * inner analytic, and FullScreenNativeConfig arrives as a plain value instead of a Lazy.
 */
package mobi.garlavel.gallery_new.items.controllers.nativead;

import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig;
import mobi.garlavel.ads.report.NativeAdReportController;
import mobi.garlavel.ads.report.NativeAdViewReportProvider;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewNativeAdViewController_Factory implements Factory<NewNativeAdViewController> {
    private final Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider;
    private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;
    private final Provider<NewGalleryFragment> newGalleryFragmentProvider;
    private final Provider<FragmentActivity> fragmentActivityProvider;
    /**
     * NativeAdHolderProvider is used without an import, so it is the type from this same nativead
     * package, not the DoubleNativeAdHolderProvider used by the sibling factory.
     */
    private final Provider<NativeAdHolderProvider> nativeAdHolderProviderProvider;
    private final Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider;
    private final Provider<NativeAdViewReportProvider> nativeAdViewReportProviderProvider;
    /**
     * The only dependency resolved lazily; its provider is not touched during get().
     */
    private final Provider<NativeAdReportController> nativeAdReportControllerProvider;
    private final Provider<ItemsLayoutProvider> itemsLayoutProviderProvider;
    private final Provider<ItemTouchManager> itemTouchManagerProvider;
    private final Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacerProvider;
    /**
     * Resolved eagerly in get(), so whatever the FullScreenNativeConfig binding does happens
     * before the controller is constructed.
     */
    private final Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider;

    /**
     * Parameters follow the controller constructor order. Each has a distinct type, so a
     * misordering fails to compile instead of miswiring.
     */
    public NewNativeAdViewController_Factory(Provider<NewGalleryViewItemEventListener> provider, Provider<GalleryUXStateController> provider2, Provider<NewGalleryFragment> provider3, Provider<FragmentActivity> provider4, Provider<NativeAdHolderProvider> provider5, Provider<WatchdogNativeAdManager> provider6, Provider<NativeAdViewReportProvider> provider7, Provider<NativeAdReportController> provider8, Provider<ItemsLayoutProvider> provider9, Provider<ItemTouchManager> provider10, Provider<NativeAdsPlacer<GalleryAdapterItem>> provider11, Provider<FullScreenNativeConfig> provider12) {
        this.newGalleryViewItemEventListenerProvider = provider;
        this.galleryUXStateControllerProvider = provider2;
        this.newGalleryFragmentProvider = provider3;
        this.fragmentActivityProvider = provider4;
        this.nativeAdHolderProviderProvider = provider5;
        this.watchdogNativeAdManagerProvider = provider6;
        this.nativeAdViewReportProviderProvider = provider7;
        this.nativeAdReportControllerProvider = provider8;
        this.itemsLayoutProviderProvider = provider9;
        this.itemTouchManagerProvider = provider10;
        this.nativeAdsPlacerProvider = provider11;
        this.fullScreenNativeConfigProvider = provider12;
    }

    /**
     * Creates the factory only; none of the twelve providers is invoked until get().
     */
    public static NewNativeAdViewController_Factory create(Provider<NewGalleryViewItemEventListener> provider, Provider<GalleryUXStateController> provider2, Provider<NewGalleryFragment> provider3, Provider<FragmentActivity> provider4, Provider<NativeAdHolderProvider> provider5, Provider<WatchdogNativeAdManager> provider6, Provider<NativeAdViewReportProvider> provider7, Provider<NativeAdReportController> provider8, Provider<ItemsLayoutProvider> provider9, Provider<ItemTouchManager> provider10, Provider<NativeAdsPlacer<GalleryAdapterItem>> provider11, Provider<FullScreenNativeConfig> provider12) {
        return new NewNativeAdViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Lazy appears only at the eighth position; whoever calls this must already have built the
     * other eleven arguments.
     */
    public static NewNativeAdViewController newInstance(NewGalleryViewItemEventListener newGalleryViewItemEventListener, GalleryUXStateController galleryUXStateController, NewGalleryFragment newGalleryFragment, FragmentActivity fragmentActivity, NativeAdHolderProvider nativeAdHolderProvider, WatchdogNativeAdManager watchdogNativeAdManager, NativeAdViewReportProvider nativeAdViewReportProvider, Lazy<NativeAdReportController> lazy, ItemsLayoutProvider itemsLayoutProvider, ItemTouchManager itemTouchManager, NativeAdsPlacer<GalleryAdapterItem> nativeAdsPlacer, FullScreenNativeConfig fullScreenNativeConfig) {
        return new NewNativeAdViewController(newGalleryViewItemEventListener, galleryUXStateController, newGalleryFragment, fragmentActivity, nativeAdHolderProvider, watchdogNativeAdManager, nativeAdViewReportProvider, lazy, itemsLayoutProvider, itemTouchManager, nativeAdsPlacer, fullScreenNativeConfig);
    }

    @Override // javax.inject.Provider
    public NewNativeAdViewController get() {
        // Eleven provider calls run left to right before construction, so an exception from any of
        // them aborts the whole get() and no controller is returned. The Lazy from
        // DoubleCheck.lazy runs nativeAdReportControllerProvider at most once, on its first get(),
        // and returns the cached object after that. Each new controller gets its own Lazy, so two
        // controllers from two get() calls may each trigger the provider once.
        return newInstance(this.newGalleryViewItemEventListenerProvider.get(), this.galleryUXStateControllerProvider.get(), this.newGalleryFragmentProvider.get(), this.fragmentActivityProvider.get(), this.nativeAdHolderProviderProvider.get(), this.watchdogNativeAdManagerProvider.get(), this.nativeAdViewReportProviderProvider.get(), DoubleCheck.lazy(this.nativeAdReportControllerProvider), this.itemsLayoutProviderProvider.get(), this.itemTouchManagerProvider.get(), this.nativeAdsPlacerProvider.get(), this.fullScreenNativeConfigProvider.get());
    }
}

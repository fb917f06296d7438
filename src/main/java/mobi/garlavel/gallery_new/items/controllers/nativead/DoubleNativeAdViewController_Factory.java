/*
 * Assembles DoubleNativeAdViewController for Dagger from fourteen providers. They cover gallery
 * events, UX state, the fragment and activity, a double native ad holder provider, ad management
 * and reporting, layout, tracking values, analytics, touch handling, an ad placer and full-screen
 * native configuration. The constructor keeps each provider. get() resolves twelve of them at once
 * and wraps the NativeAdReportController and FullScreenNativeConfig providers in DoubleCheck.lazy.
 * newInstance then forwards everything positionally to the controller constructor. Because the
 * binding is unscoped, each get() returns a new controller with its own pair of Lazy wrappers.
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
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchManager;
import mobi.garlavel.gallery_new.ux.DoubleNativeAdHolderProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DoubleNativeAdViewController_Factory implements Factory<DoubleNativeAdViewController> {
    /**
     * Provider fields are kept instead of resolved values, so nothing is built until get() runs.
     */
    private final Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider;
    private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;
    private final Provider<NewGalleryFragment> newGalleryFragmentProvider;
    private final Provider<FragmentActivity> fragmentActivityProvider;
    private final Provider<DoubleNativeAdHolderProvider> doubleNativeAdHolderProviderProvider;
    private final Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider;
    private final Provider<NativeAdViewReportProvider> nativeAdViewReportProviderProvider;
    /**
     * This provider and fullScreenNativeConfigProvider are the only ones not called in get(). Each
     * is wrapped in a Lazy, so its target is created when the controller first asks for it, if
     * ever.
     */
    private final Provider<NativeAdReportController> nativeAdReportControllerProvider;
    private final Provider<ItemsLayoutProvider> itemsLayoutProviderProvider;
    private final Provider<NewGalleryTrackingValueProvider> newGalleryTrackingValueProviderProvider;
    private final Provider<InnerAnalytic> innerAnalyticProvider;
    private final Provider<ItemTouchManager> itemTouchManagerProvider;
    private final Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacerProvider;
    /**
     * Wrapped in a Lazy instead of being resolved during get(). NewNativeAdViewController_Factory,
     * by contrast, resolves the same type eagerly.
     */
    private final Provider<FullScreenNativeConfig> fullScreenNativeConfigProvider;

    /**
     * Parameter order matches the controller constructor. Every position has a distinct type, so a
     * misordering shows up as a compile error rather than wrong wiring.
     */
    public DoubleNativeAdViewController_Factory(Provider<NewGalleryViewItemEventListener> provider, Provider<GalleryUXStateController> provider2, Provider<NewGalleryFragment> provider3, Provider<FragmentActivity> provider4, Provider<DoubleNativeAdHolderProvider> provider5, Provider<WatchdogNativeAdManager> provider6, Provider<NativeAdViewReportProvider> provider7, Provider<NativeAdReportController> provider8, Provider<ItemsLayoutProvider> provider9, Provider<NewGalleryTrackingValueProvider> provider10, Provider<InnerAnalytic> provider11, Provider<ItemTouchManager> provider12, Provider<NativeAdsPlacer<GalleryAdapterItem>> provider13, Provider<FullScreenNativeConfig> provider14) {
        this.newGalleryViewItemEventListenerProvider = provider;
        this.galleryUXStateControllerProvider = provider2;
        this.newGalleryFragmentProvider = provider3;
        this.fragmentActivityProvider = provider4;
        this.doubleNativeAdHolderProviderProvider = provider5;
        this.watchdogNativeAdManagerProvider = provider6;
        this.nativeAdViewReportProviderProvider = provider7;
        this.nativeAdReportControllerProvider = provider8;
        this.itemsLayoutProviderProvider = provider9;
        this.newGalleryTrackingValueProviderProvider = provider10;
        this.innerAnalyticProvider = provider11;
        this.itemTouchManagerProvider = provider12;
        this.nativeAdsPlacerProvider = provider13;
        this.fullScreenNativeConfigProvider = provider14;
    }

    /**
     * Static counterpart of the constructor with the same parameter list; it only stores the
     * providers and triggers none of them.
     */
    public static DoubleNativeAdViewController_Factory create(Provider<NewGalleryViewItemEventListener> provider, Provider<GalleryUXStateController> provider2, Provider<NewGalleryFragment> provider3, Provider<FragmentActivity> provider4, Provider<DoubleNativeAdHolderProvider> provider5, Provider<WatchdogNativeAdManager> provider6, Provider<NativeAdViewReportProvider> provider7, Provider<NativeAdReportController> provider8, Provider<ItemsLayoutProvider> provider9, Provider<NewGalleryTrackingValueProvider> provider10, Provider<InnerAnalytic> provider11, Provider<ItemTouchManager> provider12, Provider<NativeAdsPlacer<GalleryAdapterItem>> provider13, Provider<FullScreenNativeConfig> provider14) {
        return new DoubleNativeAdViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }

    /**
     * The eighth and fourteenth parameters are Lazy, not plain values. A caller supplying them
     * controls when, and whether, NativeAdReportController and FullScreenNativeConfig get built.
     */
    public static DoubleNativeAdViewController newInstance(NewGalleryViewItemEventListener newGalleryViewItemEventListener, GalleryUXStateController galleryUXStateController, NewGalleryFragment newGalleryFragment, FragmentActivity fragmentActivity, DoubleNativeAdHolderProvider doubleNativeAdHolderProvider, WatchdogNativeAdManager watchdogNativeAdManager, NativeAdViewReportProvider nativeAdViewReportProvider, Lazy<NativeAdReportController> lazy, ItemsLayoutProvider itemsLayoutProvider, NewGalleryTrackingValueProvider newGalleryTrackingValueProvider, InnerAnalytic innerAnalytic, ItemTouchManager itemTouchManager, NativeAdsPlacer<GalleryAdapterItem> nativeAdsPlacer, Lazy<FullScreenNativeConfig> lazy2) {
        return new DoubleNativeAdViewController(newGalleryViewItemEventListener, galleryUXStateController, newGalleryFragment, fragmentActivity, doubleNativeAdHolderProvider, watchdogNativeAdManager, nativeAdViewReportProvider, lazy, itemsLayoutProvider, newGalleryTrackingValueProvider, innerAnalytic, itemTouchManager, nativeAdsPlacer, lazy2);
    }

    @Override // javax.inject.Provider
    public DoubleNativeAdViewController get() {
        // DoubleCheck.lazy returns a Lazy that calls the underlying provider on its first get()
        // and returns that same object afterwards, using a synchronized double check so concurrent
        // first calls create only one. For example, if the controller never reads the report
        // controller, nativeAdReportControllerProvider.get() is never called; if it reads it three
        // times, the provider still runs once. The other twelve providers run right here, left to
        // right, before the controller exists.
        return newInstance(this.newGalleryViewItemEventListenerProvider.get(), this.galleryUXStateControllerProvider.get(), this.newGalleryFragmentProvider.get(), this.fragmentActivityProvider.get(), this.doubleNativeAdHolderProviderProvider.get(), this.watchdogNativeAdManagerProvider.get(), this.nativeAdViewReportProviderProvider.get(), DoubleCheck.lazy(this.nativeAdReportControllerProvider), this.itemsLayoutProviderProvider.get(), this.newGalleryTrackingValueProviderProvider.get(), this.innerAnalyticProvider.get(), this.itemTouchManagerProvider.get(), this.nativeAdsPlacerProvider.get(), DoubleCheck.lazy(this.fullScreenNativeConfigProvider));
    }
}

/*
 * Builds GarlaVelNativeAdsPlacer objects for Dagger from eleven providers, one per constructor
 * argument. create() only wraps the providers; get() asks each provider for its value and hands
 * the values to newInstance(), which calls the placer constructor in the same positional order. No
 * result is stored, so each get() yields a new placer, while whether its dependencies are shared
 * depends on how each provider is bound. The type parameter T ties the positioning helper and the
 * model creator to the placer's item type.
 */
package mobi.garlavel.comments.nativeads.nativeplacer;

import com.miteza.webview.NativeAdViewBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.NativeReportListener;
import mobi.garlavel.comments.nativeads.NativeMediationType;
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator;
import mobi.garlavel.comments.nativeads.nativeplacer.helpers.NativeAdsPositioningHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.interactor.NativeAdsStreamInteractor;
import mobi.garlavel.main.ad.NativeAdAnalytics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelNativeAdsPlacer_Factory<T> implements Factory<GarlaVelNativeAdsPlacer<T>> {
    /**
     * Providers are kept unresolved, so no dependency is fetched when the factory is built, only
     * when get() runs.
     */
    private final Provider<NativeAdsStreamInteractor> interactorProvider;
    private final Provider<NativeAdFactory> factoryProvider;
    private final Provider<NativeAdAnalytics> analyticsProvider;
    private final Provider<WatchdogNativeAdManager> managerProvider;
    /**
     * Both T-typed providers share the factory's T, so the helper and the creator are checked at
     * compile time to handle the same item type as the placer.
     */
    private final Provider<NativeAdsPositioningHelper<T>> helperProvider;
    private final Provider<NativeAdModelCreator<T>> creatorProvider;
    private final Provider<NativeAdViewBinder> binderProvider;
    private final Provider<NativeAdsPlacementSettings> settingsProvider;
    private final Provider<NativeReportListener> listenerProvider;
    private final Provider<NativeMediationType> typeProvider;
    private final Provider<AdsReplacer> replacerProvider;

    public GarlaVelNativeAdsPlacer_Factory(Provider<NativeAdsStreamInteractor> interactorProvider,
                                         Provider<NativeAdFactory> factoryProvider, Provider<NativeAdAnalytics> analyticsProvider, Provider<WatchdogNativeAdManager> managerProvider, Provider<NativeAdsPositioningHelper<T>> helperProvider, Provider<NativeAdModelCreator<T>> creatorProvider, Provider<NativeAdViewBinder> binderProvider, Provider<NativeAdsPlacementSettings> settingsProvider, Provider<NativeReportListener> listenerProvider, Provider<NativeMediationType> typeProvider, Provider<AdsReplacer> replacerProvider) {
        this.interactorProvider = interactorProvider;
        this.factoryProvider = factoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.managerProvider = managerProvider;
        this.helperProvider = helperProvider;
        this.creatorProvider = creatorProvider;
        this.binderProvider = binderProvider;
        this.settingsProvider = settingsProvider;
        this.listenerProvider = listenerProvider;
        this.typeProvider = typeProvider;
        this.replacerProvider = replacerProvider;
    }

    @Override
    public GarlaVelNativeAdsPlacer<T> get() {
        // Each provider is queried once per call, left to right in this argument list, with the
        // mediation type before the replacer; all eleven parameter types differ, so a misordered
        // argument fails to compile instead of passing the wrong dependency.
        return newInstance(interactorProvider.get(), factoryProvider.get(), analyticsProvider.get(), managerProvider.get(), helperProvider.get(), creatorProvider.get(), binderProvider.get(), settingsProvider.get(), listenerProvider.get(), typeProvider.get(), replacerProvider.get());
    }

    /**
     * Only wraps the providers without calling any of them, so creating the factory triggers no
     * dependency construction; each call returns a new factory object.
     */
    public static <T> GarlaVelNativeAdsPlacer_Factory<T> create(Provider<NativeAdsStreamInteractor> interactorProvider,
                                                              Provider<NativeAdFactory> factoryProvider, Provider<NativeAdAnalytics> analyticsProvider, Provider<WatchdogNativeAdManager> managerProvider, Provider<NativeAdsPositioningHelper<T>> helperProvider, Provider<NativeAdModelCreator<T>> creatorProvider, Provider<NativeAdViewBinder> binderProvider, Provider<NativeAdsPlacementSettings> settingsProvider, Provider<NativeReportListener> listenerProvider, Provider<NativeMediationType> typeProvider, Provider<AdsReplacer> replacerProvider) {
        return new GarlaVelNativeAdsPlacer_Factory<T>(interactorProvider, factoryProvider, analyticsProvider, managerProvider, helperProvider, creatorProvider, binderProvider, settingsProvider, listenerProvider, typeProvider, replacerProvider);
    }

    /**
     * Builds a placer directly from values that are already resolved; get() also goes through
     * here, so both routes construct the placer with identical argument order.
     */
    public static <T> GarlaVelNativeAdsPlacer<T> newInstance(NativeAdsStreamInteractor interactor,
                                                           NativeAdFactory factory, NativeAdAnalytics analytics, WatchdogNativeAdManager manager, NativeAdsPositioningHelper<T> helper, NativeAdModelCreator<T> creator, NativeAdViewBinder binder, NativeAdsPlacementSettings settings, NativeReportListener listener, NativeMediationType type, AdsReplacer replacer) {
        return new GarlaVelNativeAdsPlacer<T>(interactor, factory, analytics, manager, helper, creator, binder, settings, listener, type, replacer);
    }
}

/*
 * Builds GarlaVelRepliesAdsPlacer objects for Dagger from eleven providers, one per constructor
 * argument. create() only wraps the providers; get() resolves each provider and passes the values
 * to newInstance(), which calls the placer constructor positionally. Nothing is cached, so each
 * get() creates a new placer, and whether its dependencies are shared depends on how each provider
 * is bound. The type parameter T links the positioning helper and the model creator to the
 * placer's item type. Here the replacer argument comes before the mediation type, and every call
 * site keeps that order.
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
public final class GarlaVelRepliesAdsPlacer_Factory<T> implements Factory<GarlaVelRepliesAdsPlacer<T>> {
    /**
     * Providers stay unresolved until get(), so creating the factory does not construct any
     * dependency.
     */
    private final Provider<NativeAdsStreamInteractor> interactorProvider;
    private final Provider<NativeAdFactory> factoryProvider;
    private final Provider<NativeAdAnalytics> analyticsProvider;
    private final Provider<WatchdogNativeAdManager> managerProvider;
    /**
     * The helper and creator providers are typed with the factory's T, so the compiler makes them
     * agree with the placer's item type.
     */
    private final Provider<NativeAdsPositioningHelper<T>> helperProvider;
    private final Provider<NativeAdModelCreator<T>> creatorProvider;
    private final Provider<NativeAdViewBinder> binderProvider;
    private final Provider<NativeAdsPlacementSettings> settingsProvider;
    private final Provider<NativeReportListener> listenerProvider;
    /**
     * Declared before the mediation type provider, matching the constructor parameter order that
     * get() and newInstance() both follow.
     */
    private final Provider<AdsReplacer> replacerProvider;
    private final Provider<NativeMediationType> typeProvider;

    public GarlaVelRepliesAdsPlacer_Factory(Provider<NativeAdsStreamInteractor> interactorProvider,
                                          Provider<NativeAdFactory> factoryProvider, Provider<NativeAdAnalytics> analyticsProvider, Provider<WatchdogNativeAdManager> managerProvider, Provider<NativeAdsPositioningHelper<T>> helperProvider, Provider<NativeAdModelCreator<T>> creatorProvider, Provider<NativeAdViewBinder> binderProvider, Provider<NativeAdsPlacementSettings> settingsProvider, Provider<NativeReportListener> listenerProvider, Provider<AdsReplacer> replacerProvider, Provider<NativeMediationType> typeProvider) {
        this.interactorProvider = interactorProvider;
        this.factoryProvider = factoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.managerProvider = managerProvider;
        this.helperProvider = helperProvider;
        this.creatorProvider = creatorProvider;
        this.binderProvider = binderProvider;
        this.settingsProvider = settingsProvider;
        this.listenerProvider = listenerProvider;
        this.replacerProvider = replacerProvider;
        this.typeProvider = typeProvider;
    }

    @Override
    public GarlaVelRepliesAdsPlacer<T> get() {
        // Each provider's get() runs once per call, in argument order, with the replacer before
        // the mediation type; since all eleven parameter types differ, any reordering is a compile
        // error rather than a silent mix-up.
        return newInstance(interactorProvider.get(), factoryProvider.get(), analyticsProvider.get(), managerProvider.get(), helperProvider.get(), creatorProvider.get(), binderProvider.get(), settingsProvider.get(), listenerProvider.get(), replacerProvider.get(), typeProvider.get());
    }

    /**
     * Wraps the providers without calling them, so no dependency is built until get(); each call
     * returns a new factory object.
     */
    public static <T> GarlaVelRepliesAdsPlacer_Factory<T> create(Provider<NativeAdsStreamInteractor> interactorProvider,
                                                               Provider<NativeAdFactory> factoryProvider, Provider<NativeAdAnalytics> analyticsProvider, Provider<WatchdogNativeAdManager> managerProvider, Provider<NativeAdsPositioningHelper<T>> helperProvider, Provider<NativeAdModelCreator<T>> creatorProvider, Provider<NativeAdViewBinder> binderProvider, Provider<NativeAdsPlacementSettings> settingsProvider, Provider<NativeReportListener> listenerProvider, Provider<AdsReplacer> replacerProvider, Provider<NativeMediationType> typeProvider) {
        return new GarlaVelRepliesAdsPlacer_Factory<T>(interactorProvider, factoryProvider, analyticsProvider, managerProvider, helperProvider, creatorProvider, binderProvider, settingsProvider, listenerProvider, replacerProvider, typeProvider);
    }

    /**
     * Constructs the placer from already-resolved values; get() routes through here too, so both
     * paths pass the arguments in the same order.
     */
    public static <T> GarlaVelRepliesAdsPlacer<T> newInstance(NativeAdsStreamInteractor interactor,
                                                            NativeAdFactory factory, NativeAdAnalytics analytics, WatchdogNativeAdManager manager, NativeAdsPositioningHelper<T> helper, NativeAdModelCreator<T> creator, NativeAdViewBinder binder, NativeAdsPlacementSettings settings, NativeReportListener listener, AdsReplacer replacer, NativeMediationType type) {
        return new GarlaVelRepliesAdsPlacer<T>(interactor, factory, analytics, manager, helper, creator, binder, settings, listener, replacer, type);
    }
}

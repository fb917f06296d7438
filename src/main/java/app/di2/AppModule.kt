/*
 * Builds the app-wide object graph. Most methods return one implementation for an interface. Some
 * hand back an argument or a shared instance unchanged. Many choose between a real and a no-op or
 * default implementation, based on a feature, experiment or config check made when the method is
 * called. A public provide method paired with a protected open create method only forwards to it,
 * so a subclass can swap the implementation while callers keep the same entry point. In the
 * selecting methods, Provider arguments are resolved with get() only on the chosen branch, so the
 * other object is never built. The companion holds static factories that need no module instance.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle

import com.americasbestpics.R
import com.google.gson.Gson

import javax.inject.Provider
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.features.criterion.prefetch.DefaultFeedPrefetchConfig
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig
import mobi.garlavel.app.features.criterion.prefetch.VerticalFeedPrefetchConfig
import mobi.garlavel.rest.domain.DomainProvider
import mobi.garlavel.rest.gson.createGson
import mobi.garlavel.rest.logging.DWHCompressCriterion
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.rest.retrofit.ServerEndpoints
import mobi.garlavel.social.auth.AuthSessionManager

import ads.state.FrozenStateController
import ads.state.MutableFrozenState
import ads.state.DisabledFrozenState
import ads.bidding2.BiddingListener
import ads.interstitial2.InterstitialSeparatedActivityConfig
import ads.interstitial4.AdHolder
import ads.interstitial4.AdHolderImpl
import ads.interstitial4.NoOpAdHolder
import ads.appopen.AppOpenAdHolder
import ads.appopen.EmptyAppOpenAdHolder
import ads.appopen.StoredAppOpenAdHolder
import ads7.AdsLoadLogger
import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher
import mobi.garlavel.core.copy.CopyManager
import mobi.garlavel.core.copy.CopyManagerImpl
import app.ads.appopen.AppOpenAdConfig
import app.ads.interstitial.StoredAdHolder
import app.ads.interstitial.NoOpAdHolder as InterstitialNoOpAdHolder
import app.ads.interstitial.AdHolder as InterstitialAdHolder
import app.appsflyer.AppsFlyerLibFactory
import app.appsflyer.AppsFlyerLibProvider
import app.attestation.AttestationRepository
import app.attestation.PlayIntegrityAttestationRepository
import app.config2.PrefsServerEndpoints
import app.config2.ProjectModules
import app.counters2.CountersRestApi
import app.download.ContentResourceLoader
import app.download.DownloadManager
import app.download.ImageResourceLoader
import app.download.PrefetchOptionsProvider
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.feed.criteria.VerticalFeedCriterion
import app.feed.extras.EmptyExtraElementsRepository
import app.feed.extras.ExtraElementRepository
import app.feed.extras.ExtraElementsRepository
import app.telvolor.GalleryViewEvents
import app.telvolor.RealFeedTelvoLorController
import app.features.AppFeatureChecker
import app.filecreate.LegacyFileCreator
import app.filecreate.MediaFileCreator
import app.filecreate.MediaStoreFileCreator
import app.initializers2.ServiceRegistry
import app.installation.DeviceIdProvider
import app.installation.InstallationManager
import mobi.garlavel.app.installation.InstallationRepository
import app.network2.NetworkMonitor
import app.network2.NetworkMonitorFactory
import app.cyleza.OkConfig
import mobi.garlavel.secretKeeper.SecretKeeper
import app.cyleza.OkKeysProvider
import app.onboarding2.OnboardingFeatureGate
import prefetch.Prefetcher
import mobi.garlavel.app.prefs.Prefs
import app.prefs2.PrefsEditor
import mobi.garlavel.privacy.PrivacyApplicableController
import mobi.garlavel.privacy.PrivacyPrefsCache
import mobi.garlavel.privacy.PrivacyController
import app.resources5.AndroidResourceProvider
import app.safemode.SafeModeChecker
import app.startup.AppStartupController
import app.util2.VersionUtils
import app.auth2.SignInNotifier
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController
import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateControllerImpl
import app.profile2.AvatarUrlResolver
import billing.BillingManager
import sections.ExperimentTimeouts
import sections.SectionExperimentCriterion
import mobi.garlavel.privacy.gdpr.IabConsentStringRepository
import events.intent.IntentListenerRegistry
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateControllerImpl
import app.bitmap.pool.BitmapPoolHolder
import mobi.garlavel.security.HardcodeFeedController
import feedsource.DefaultFeedSource
import feedsource.FeedSource
import geo.GeoCriterion
import co.milavia.bricks.art.bitmap.BitmapDecoder
import interstitial.InterstitialOnStartConfig
import location.permissions.LocationPermissionChecker
import map.data.LocationSendingPrefs
import mvi.store.StoreFactoryImpl
import mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider
import dalrarix.CropBoundariesRepository
import dalrarix.CropBoundariesRepositoryImpl
import prefs.PreferenceStore
import region.RegionManager
import app.prefs.RegionStorage
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.gallery.items.elements.smile.UserSmiledSessionManager
import mobi.garlavel.gallery.items.elements.smile.FakeUserSmiledManager
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager
import store.StoreFactory
import survey.SurveyCriterion
import toggleable.DisabledToggleableService
import app.analytics.DispatchIntervalPolicy
import app.analytics.IntervalPolicy

/**
 * Provides the application-wide dependencies.
 */
open class AppModule {
    companion object {
        @JvmStatic
        fun provideDeviceState(): BillingManager {
            // The result comes from ServiceRegistry's global ads store rather than from an
            // argument, so it reflects whatever component that registry holds when this is called.
            return ServiceRegistry.adsStore.getComponent().getBillingManager()
        }

        @JvmStatic
        fun provideProcessLifecycle(): Lifecycle {
            // Goes through provideProcessLifecycleOwner, so both share the single process-wide
            // owner; this lifecycle follows the whole app, not any one activity.
            return provideProcessLifecycleOwner().lifecycle
        }

        fun provideProcessLifecycleOwner(): LifecycleOwner {
            return ProcessLifecycleOwner.get()
        }

        @JvmStatic
        fun provideContextResources(context: Context): Resources {
            return context.resources
        }

        @JvmStatic
        fun createContextHelper(context: Context): ResourcesProvider {
            return AndroidResourceProvider(context)
        }

        @JvmStatic
        fun createTaskExecutor(): StoreFactory {
            return StoreFactoryImpl()
        }

        @JvmStatic
        fun createAdsHelper(context: Context): CopyManager {
            return CopyManagerImpl(context)
        }

        @JvmStatic
        fun createSurveyFeature(surveyCriterion: SurveyCriterion): FrozenStateController {
            // The survey flag is read once, here: enabled gives a MutableFrozenState, disabled a
            // DisabledFrozenState, and a later change to the flag does not swap an instance
            // already returned.
            return if (surveyCriterion.isSurveyEnabled) {
                MutableFrozenState()
            } else {
                DisabledFrozenState()
            }
        }
    }

    fun provideFeedTelvoLorController(
        feedTelvoLorControllerImpl: RealFeedTelvoLorController
    ): GalleryViewEvents {
        // Binds the concrete RealFeedTelvoLorController to GalleryViewEvents by returning the
        // injected instance itself.
        return feedTelvoLorControllerImpl
    }

    /**
     * Override point for the AppsFlyer factory; provideAppLogger only forwards here, so a subclass
     * can change the implementation without touching the injection entry point.
     */
    protected open fun createAppLogger(
        application: Application,
        secretKeeper: OkConfig,
        installationRepository: InstallationRepository

    ): AppsFlyerLibFactory {
        return AppsFlyerLibProvider(application, secretKeeper, installationRepository)
    }

    fun provideAppLogger(
        application: Application,
        secretKeeper: OkConfig,
        installationRepository: InstallationRepository
    ): AppsFlyerLibFactory {
        return createAppLogger(application, secretKeeper, installationRepository)
    }

    /**
     * Override point; the default wraps the feature config in a DWHCompressCriterion.
     */
    protected open fun createDwhCompressCriterion(appFeaturesHelper: FeatureConfig): DWHCompressCriterion {
        return DWHCompressCriterion(appFeaturesHelper)
    }

    fun provideDwhCompressCriterion(appFeaturesHelper: FeatureConfig): DWHCompressCriterion {
        return createDwhCompressCriterion(appFeaturesHelper)
    }

    fun provideDeviceEnvironment(context: Context): MediaFileCreator {
        // When VersionUtils.isQOrLater() is true, files are created through MediaStoreFileCreator
        // with the context; otherwise LegacyFileCreator is used, which takes no context.
        return if (VersionUtils.isQOrLater()) MediaStoreFileCreator(context) else LegacyFileCreator()
    }


    fun provideDownloadCache(
        defaultDownloadManager: DownloadManager,
        exoPlayerDownloadManager: Provider<DownloadManager>,
        glideDownloadManager: Provider<DownloadManager>,
        exoPlayerCacheCriterion: ExperimentTimeouts,
        glideCacheCriterion: SectionExperimentCriterion,
        factory: PrefetchOptionsProvider
    ): Prefetcher {
        // The default manager arrives as an instance while the two alternate managers stay as
        // Providers, so neither alternate is built here; the two criteria and the options provider
        // are handed over unchanged.
        return ContentResourceLoader(
            defaultDownloadManager,
            exoPlayerDownloadManager,
            glideDownloadManager,
            exoPlayerCacheCriterion,
            glideCacheCriterion,
            factory
        )
    }

    fun provideMapsCache(
        mapsPrefsCache: Provider<LocationSendingPrefs>,
        context: Context,
        appFeaturesHelper: FeatureConfig,
        locationManager: Provider<LocationPermissionChecker>
    ): GeoCriterion {
        // Forwards to createMapsCache; the prefs and the permission checker stay as Providers, so
        // neither is built by this call.
        return createMapsCache(mapsPrefsCache, context, appFeaturesHelper, locationManager)
    }

    fun provideTimeProvider(): PreCroppingStateController {
        // A new PreCroppingStateControllerImpl on every call.
        return PreCroppingStateControllerImpl()
    }

    fun provideGson(): Gson {
        // Uses createGson from the rest layer, so this Gson carries whatever setup that function
        // applies, not that of a plain Gson().
        return createGson()
    }

    fun provideEmptyFeedController(): HardcodeFeedController {
        // Returns the shared INSTANCE rather than building a new controller.
        return HardcodeFeedController.INSTANCE
    }


    fun provideConsentUtils(
        privacyController: PrivacyController,
        repository: RegionStorage
    ): RegionManager {
        // Forwards to createPrivacyConsent near the end of the class, so a subclass can swap the
        // RegionManager.
        return createPrivacyConsent(privacyController, repository)
    }

    fun isPortraitOrientation(context: Context): Boolean {
        // Android picks this boolean from the resource variant matching the context's current
        // configuration, so the answer can change between calls, for example after a rotation.
        return context.resources.getBoolean(R.bool.isPortrait)
    }

    fun isTabletDevice(context: Context): Boolean {
        // Same resource lookup as isPortraitOrientation, reading R.bool.isTablet.
        return context.resources.getBoolean(R.bool.isTablet)
    }

    protected open fun createMapsCache(
        mapsPrefsCache: Provider<LocationSendingPrefs>,
        context: Context,
        appFeaturesHelper: FeatureConfig,
        locationManager: Provider<LocationPermissionChecker>
    ): GeoCriterion {
        // Default GeoCriterion; the Providers are passed on unresolved.
        return GeoCriterion(mapsPrefsCache, context, appFeaturesHelper, locationManager)
    }

    fun provideSafeModeFeature(
        garlaVelAppFeaturesHelper: FeatureConfig,
        storeSafeModeCriterion: AppFeatureChecker
    ): SafeModeChecker {
        // Forwards to createSafeModeFeature so a subclass can replace the checker.
        return createSafeModeFeature(garlaVelAppFeaturesHelper, storeSafeModeCriterion)
    }

    protected open fun createSafeModeFeature(
        garlaVelAppFeaturesHelper: FeatureConfig,
        storeSafeModeCriterion: AppFeatureChecker
    ): SafeModeChecker {
        return SafeModeChecker(garlaVelAppFeaturesHelper, storeSafeModeCriterion)
    }

    fun provideNativeAdsInfo(adsInfoWatcher: AdsInfoWatcher): BiddingListener {
        // This and provideBannerAdsInfo build the same logger over the same watcher; only the
        // BiddingType tag differs, NATIVE here.
        return AdsLoadLogger(adsInfoWatcher, BiddingListener.BiddingType.NATIVE)
    }

    fun provideBannerAdsInfo(adsInfoWatcher: AdsInfoWatcher): BiddingListener {
        // BANNER tag; each call builds a separate logger.
        return AdsLoadLogger(adsInfoWatcher, BiddingListener.BiddingType.BANNER)
    }

    fun provideServerEndpoints(
        prefs: Prefs,
        domainProvider: DomainProvider
    ): ServerEndpoints {
        // Forwards to createServerEndpoints so a subclass can supply other endpoints.
        return createServerEndpoints(prefs, domainProvider)
    }

    protected open fun createServerEndpoints(
        prefs: Prefs,
        domainProvider: DomainProvider
    ): ServerEndpoints {
        // Default endpoints built from Prefs together with the domain provider.
        return PrefsServerEndpoints(prefs, domainProvider)
    }

    // Uses the real service only while its feature is enabled.
    fun provideIntervalPolicy(
        real: Provider<DispatchIntervalPolicy>,
        appFeaturesHelper: FeatureConfig
    ): IntervalPolicy {
        // The flag is checked on each call; only when it is on is the real policy created through
        // real.get(), otherwise DisabledToggleableService stands in and the real one is never
        // built.
        return if (appFeaturesHelper.analyticsStatsParams.isEnabled) {
            // The !! throws NullPointerException if the Provider yields null instead of returning
            // a null policy.
            real.get()!!
        } else {
            DisabledToggleableService()
        }
    }

    fun provideInstallationController(
        installationRepository: InstallationRepository,
        deviceIdProvider: Provider<DeviceIdProvider>,
        privacyController: PrivacyController
    ): InstallationManager {
        // Forwards to createInstallationController, the override point.
        return createInstallationController(installationRepository, deviceIdProvider, privacyController)
    }

    protected open fun createInstallationController(
        installationRepository: InstallationRepository,
        deviceIdProvider: Provider<DeviceIdProvider>,
        privacyController: PrivacyController
    ): InstallationManager {
        // deviceIdProvider stays a Provider, so no DeviceIdProvider is built while the manager is
        // constructed.
        return InstallationManager(
            installationRepository,
            deviceIdProvider,
            privacyController
        )
    }

    fun provideCrashHandler(): IntentListenerRegistry {
        // Returns the registry's shared instance from getInstance() rather than creating one.
        return IntentListenerRegistry.getInstance()
    }

    fun provideRatingHelper(): OkKeysProvider {
        // Returns the interactor already held by ProjectModules; nothing is built here.
        return ProjectModules.interactor
    }


    fun provideMaxInterstitialFeature(maxInterstitialSeparatedActivityConfig: InterstitialSeparatedActivityConfig): AdHolder {
        // Checked on each call: isSafetyAllowed() gives a working AdHolderImpl, otherwise
        // NoOpAdHolder, so consumers always receive a non-null holder.
        return if (maxInterstitialSeparatedActivityConfig.isSafetyAllowed()) {
            AdHolderImpl()
        } else {
            NoOpAdHolder()
        }
    }

    fun provideAdmobInterstitialFeature(admobInterstitialSeparatedActivityConfig: InterstitialOnStartConfig): InterstitialAdHolder {
        // Same real-or-no-op choice for the other interstitial holder, keyed on isEligibleToShow;
        // StoredAdHolder and InterstitialNoOpAdHolder come from app.ads.interstitial, not
        // ads.interstitial4.
        return if (admobInterstitialSeparatedActivityConfig.isEligibleToShow) {
            StoredAdHolder()
        } else {
            InterstitialNoOpAdHolder()
        }
    }

    fun provideDownloadManager(application: Application): Prefetcher {
        // A second Prefetcher binding beside provideDownloadCache, here an ImageResourceLoader
        // built only from the Application.
        return ImageResourceLoader(application)
    }

    fun provideFeedPrefetchConfig(
        feedCriterion: VerticalFeedCriterion,
        appFeaturesHelper: FeatureConfig
    ): PrefetchConfig {
        // isSatisfied() is evaluated on each call: true selects VerticalFeedPrefetchConfig, false
        // selects DefaultFeedPrefetchConfig, and both receive the same feature config.
        return if (feedCriterion.isSatisfied()) {
            VerticalFeedPrefetchConfig(appFeaturesHelper)
        } else {
            DefaultFeedPrefetchConfig(appFeaturesHelper)
        }
    }

    fun provideSafeModeCriterion(garlaVelAppFeaturesHelper: FeatureConfig): AppFeatureChecker {
        return createSafeModeCriterion(garlaVelAppFeaturesHelper)
    }

    /**
     * Protected but not open, so unlike the other create methods a subclass cannot replace it, and
     * provideSafeModeCriterion always yields an AppFeatureChecker.
     */
    protected fun createSafeModeCriterion(garlaVelAppFeaturesHelper: FeatureConfig): AppFeatureChecker {
        return AppFeatureChecker(garlaVelAppFeaturesHelper)
    }

    fun provideUserNotifications(): CountersRestApi {
        // A new CountersRestApi on every call.
        return CountersRestApi()
    }

    fun provideOnboardingFeature(
        onboardingFeatureControllersProvider: OnboardingFeatureControllersProvider
    ): OnboardingFeatureGate {
        // Forwards to createOnboardingFeature, the override point.
        return createOnboardingFeature(onboardingFeatureControllersProvider)
    }

    protected open fun createOnboardingFeature(
        onboardingFeatureControllersProvider: OnboardingFeatureControllersProvider
    ): OnboardingFeatureGate {
        return OnboardingFeatureGate(onboardingFeatureControllersProvider)
    }

    /**
     * get() is called only on the selected wrapper. With askToSmilePeriodicity2 active, the
     * mutable state is returned; otherwise FakeUserSmiledManager is.
     */
    fun provideSmileSessionManager(
        userSmiledSessionManagerLazy: Provider<UserSmiledSessionManager>,
        fakeUserSmiledManagerLazy: Provider<FakeUserSmiledManager>,
        appExperimentsHelper: Experiments2
    ): UserSmiledManager {
        // Variant B of askToSmilePeriodicity gets the session-backed manager; in any other case
        // the fake one is built, and only the chosen Provider is resolved.
        return if (appExperimentsHelper.askToSmilePeriodicity.isVariantBSelected) {
            userSmiledSessionManagerLazy.get()
        } else {
            fakeUserSmiledManagerLazy.get()
        }
    }

    fun provideAppOpenAdsRouter(appOpenSeparatedActivityConfig: AppOpenAdConfig): AppOpenAdHolder {
        return if (appOpenSeparatedActivityConfig.isAdAllowed()) {
            StoredAppOpenAdHolder()
        } else {
            EmptyAppOpenAdHolder()
        }
    }

    /**
     * A new VerticalFeedCriterion on each call; provideFeedPrefetchConfig and
     * provideExtraElementsRepository take one as input.
     */
    fun provideFeedCriterion(): VerticalFeedCriterion {
        return VerticalFeedCriterion()
    }

    fun provideCookieStorage(): PreferenceStore {
        // Returns the PreferenceStore given by requireInstance() rather than creating one.
        return PreferenceStore.requireInstance()
    }

    fun provideExtraElementsRepository(
        verticalFeedCriterion: VerticalFeedCriterion,
        realExtraElementsRepository: Provider<ExtraElementRepository>
    ): ExtraElementsRepository {
        // The empty repository is chosen only when both conditions hold. For example, vertical
        // feed on with extras off gives EmptyExtraElementsRepository. With vertical feed off, the
        // real one is returned whatever the extras flag is, and because && short-circuits,
        // isExtraElementsEnabled() is not even called.
        return if (verticalFeedCriterion.isSatisfied() && !ProjectModules.platformModule
                .isExtraElementsEnabled()
        ) {
            EmptyExtraElementsRepository()
        } else {
            realExtraElementsRepository.get()
        }
    }

    fun provideAppSession(application: GarlaVelApplication): AppStartupController {
        // Requires the concrete GarlaVelApplication rather than any Application, and returns its
        // prefsComponent as the startup controller.
        return application.prefsComponent
    }


    fun provideStorageStore(retrofit: Retrofit): CropBoundariesRepository {
        // A new repository over the given Retrofit wrapper.
        return CropBoundariesRepositoryImpl(retrofit)
    }

    fun provideLocalCacher(
        context: Context,
        connectivityManager: ConnectivityManager,
        telephonyManager: Provider<TelephonyManager>
    ): NetworkMonitor {
        // TelephonyManager is passed as a Provider, so it is not resolved here.
        return NetworkMonitorFactory.create(
            context,
            connectivityManager,
            telephonyManager
        )
    }

    fun provideStatHelper(): SavedStateHandle {
        // A fresh empty SavedStateHandle that is not attached to any ViewModel's saved state, so
        // it holds no restored values.
        return SavedStateHandle()
    }

    fun provideAppStateTracker(): GifCropStateController {
        // A new GifCropStateControllerImpl on every call.
        return GifCropStateControllerImpl()
    }

    fun provideFeedSource(): FeedSource {
        // A new DefaultFeedSource on every call.
        return DefaultFeedSource()
    }

    /**
     * Override point; provideSignInNotifier only forwards here.
     */
    protected open fun createAppInfoProvider(application: Application): SignInNotifier {
        return SignInNotifier(application)
    }

    fun provideSignInNotifier(application: Application): SignInNotifier {
        return createAppInfoProvider(application)
    }

    fun provideAuthenticator(
        installation: InstallationManager,
        authSessionManager: AuthSessionManager,
        secretKeeper: SecretKeeper,
    ): Authenticator {
        // The secure installation id is read once, when the Authenticator is built, and passed as
        // a value along with the session controller taken from the auth session manager.
        return Authenticator(
            installation.getSecureInstallationId(),
            authSessionManager.sessionController,
            secretKeeper
        )
    }

    fun provideSafeModeAuthController(
        authSessionManager: AuthSessionManager,
        safeModeCriterion: AppFeatureChecker
    ): AvatarUrlResolver {
        // Combines the auth session manager with the safe-mode checker in a new resolver.
        return AvatarUrlResolver(authSessionManager, safeModeCriterion)
    }

    fun provideGlobalState(): BitmapDecoder {
        // Returns BitmapDecoder.get() instead of building a decoder.
        return BitmapDecoder.get()
    }

    fun provideDefaultSettings(): BitmapPoolHolder {
        // BitmapPoolHolder is a Kotlin object returned as itself, so every caller gets that same
        // singleton.
        return BitmapPoolHolder
    }

    protected open fun createPrivacyConsent(privacyController: PrivacyController, repository: RegionStorage): RegionManager {
        // Default RegionManager; provideConsentUtils reaches it through this override point.
        return RegionManager(privacyController, repository)
    }

    fun provideSettingsPrefs(): Prefs {
        // Prefs comes from Prefs.instance() rather than being constructed.
        return Prefs.instance()
    }

    fun provideSharedPrefsStorage(): PrefsEditor {
        // Same Prefs.instance() call as provideSettingsPrefs, here typed as PrefsEditor, so the
        // Prefs class also serves the editor binding.
        return Prefs.instance()
    }

    // Provides an application-bound privacy controller.
    fun providePrivacyController(
        prefs: Prefs,
        hardcodeFeedController: HardcodeFeedController,
    ): PrivacyController {
        // Each call builds a new PrivacyApplicableController, plus a PrivacyPrefsCache over the given
        // prefs. IabConsentStringRepository is passed unchanged.
        return PrivacyController(
            PrivacyApplicableController(),
            IabConsentStringRepository,
            PrivacyPrefsCache(prefs),
            hardcodeFeedController
        )
    }

    fun provideIntegrityVerifier(playIntegrityRepository: PlayIntegrityAttestationRepository): AttestationRepository {
        // Binds the Play Integrity repository to AttestationRepository by returning the injected
        // instance.
        return playIntegrityRepository
    }
}

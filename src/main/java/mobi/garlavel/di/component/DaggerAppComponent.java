package mobi.garlavel.di.component;

import app.startup.StartupInjector;
import app.startup.StartupProviders;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lifecycle2.ProcessLifecycleTracker;
import mobi.garlavel.app.GarlaVelApplication;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(GarlaVelApplication application,
        ProcessLifecycleTracker uiAppLifecycleOwner) {
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(uiAppLifecycleOwner);
      return new AppComponentImpl(new app.di2.AppModule(), new app.settings.di.AppSettingsModule(), new mobi.garlavel.di.module.AppModule(), new app.notifications.di.NotificationsModule(), new app.di2.PerformanceLoggerModule(), new mobi.garlavel.di.module.SystemServicesModule(), application, uiAppLifecycleOwner);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final app.di2.AppModule appModule;

    private final app.settings.di.AppSettingsModule appSettingsModule;

    private final mobi.garlavel.di.module.AppModule garlaVelAppModule;

    private final app.notifications.di.NotificationsModule notificationsModule;

    private final app.di2.PerformanceLoggerModule performanceLoggerModule;

    private final mobi.garlavel.di.module.SystemServicesModule systemServicesModule;

    private final GarlaVelApplication application;

    private final ProcessLifecycleTracker uiAppLifecycleOwner;

    private final AppComponentImpl appComponentImpl = this;

    private Provider<app.startup2.AppStartupManager> appStartupManagerProvider;

    private Provider<app.appsflyer.AppLaunchTracker> appLaunchTrackerProvider;

    private Provider<app.appsflyer.AppsFlyerProxy> appsFlyerProxyProvider;

    private Provider<app.tracking.AppsFlyerListener> appsFlyerListenerProvider;

    private Provider<app.tracking.AppsFlyerTracker> appsFlyerTrackerProvider;

    private Provider<app.cyleza.OkConfig> okConfigProvider;

    private Provider<app.cyleza.OkKeysProvider> okKeysProviderProvider;

    private Provider<app.util6.Stopwatch> stopwatchProvider;

    private Provider<app.appsflyer.AppsFlyerLibFactory> appsFlyerLibFactoryProvider;

    private Provider<app.installation.InstallationRepository> installationRepositoryProvider;

    private Provider<mobi.garlavel.app.prefs.Prefs> prefsProvider;

    private Provider<app.appsflyer.AppsFlyerDataHandler> appsFlyerDataHandlerProvider;

    private Provider<app.analytics.AnalyticsEventSender> analyticsEventSenderProvider;

    private Provider<app.analytics.AnalyticsReporter> analyticsReporterProvider;

    private Provider<app.debug.DebugEventsNotifier> debugEventsNotifierProvider;

    private Provider<mobi.garlavel.notifications.channels.NotificationChannelResolver> notificationChannelResolverProvider;

    private Provider<android.app.NotificationManager> notificationManagerProvider;

    private Provider<app.notifications.decorators.NotificationChannelDecoratorChain> notificationChannelDecoratorChainProvider;

    private Provider<notification.sound.NotificationSoundParser> notificationSoundParserProvider;

    private Provider<app.debug.DebugEventsFilter> debugEventsFilterProvider;

    private Provider<region.RegionManager> regionManagerProvider;

    private Provider<app.privacy.PrivacyStateController> privacyStateControllerProvider;

    private Provider<feedcontrol.EmptyFeedController> emptyFeedControllerProvider;

    private Provider<app.prefs.RegionStorage> regionStorageProvider;

    private Provider<app.jobs.DelegatingWorkRunner> delegatingWorkRunnerProvider;

    private Provider<app.jobs.JobConfigurator> jobConfiguratorProvider;

    private Provider<app.jobs.ProviderJobConfigurator> providerJobConfiguratorProvider;

    private Provider<app.analytics.IntervalPolicy> intervalPolicyProvider;

    private Provider<app.analytics.DispatchIntervalPolicy> dispatchIntervalPolicyProvider;

    private Provider<app.experiments3.FeatureConfig> featureConfigProvider;

    private Provider<app.advertising.AdTrackingController> adTrackingControllerProvider;

    private Provider<app.installation.AdvertisingIdProvider> advertisingIdProviderProvider;

    private Provider<app.launch.AttemptCounter> attemptCounterProvider;

    private Provider<app.debug.BaseDebugFlags> baseDebugFlagsProvider;

    private Provider<mobi.garlavel.notifications.NotificationSettingsCache> notificationSettingsCacheProvider;

    private Provider<androidx.core.app.NotificationManagerCompat> notificationManagerCompatProvider;

    private Provider<geo.GeoCriterion> geoCriterionProvider;

    private Provider<app.risk.RiskStorage> riskStorageProvider;

    private Provider<app.launch.SessionTracker> sessionTrackerProvider;

    private Provider<androidx.lifecycle.Lifecycle> lifecycleProvider;

    private Provider<mobi.garlavel.social.auth.AuthSessionManager> authSessionManagerProvider;

    private Provider<mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider> coroutinesDispatchersProviderProvider;

    private Provider<mobi.garlavel.util.coroutines.CoroutinesDispatcherProviderImpl> coroutinesDispatcherProviderImplProvider;

    private Provider<mobi.garlavel.security.HardcodeFeedController> hardcodeFeedControllerProvider;

    private Provider<app.analytics.AnalyticsFormatter> analyticsFormatterProvider;

    private Provider<app.referrer.ReferrerStore> referrerStoreProvider;

    private Provider<app.referrer.PrefsReferrerStore> prefsReferrerStoreProvider;

    private Provider<app.launch.LaunchTracker> launchTrackerProvider;

    private Provider<app.deeplink.DeepLinkDispatcher> deepLinkDispatcherProvider;

    private Provider<app.deeplink.LinkIntentHandler> linkIntentHandlerProvider;

    private Provider<app.deeplink.DeepLinkPatterns> deepLinkPatternsProvider;

    private Provider<app.chat.criteria.ChatEnabledCriterion> chatEnabledCriterionProvider;

    private Provider<app.chat.criteria.ChatExperimentCriterion> chatExperimentCriterionProvider;

    private Provider<app.experiments3.Experiments2> experiments2Provider;

    private Provider<app.chat.ChatFeatures> chatFeaturesProvider;

    private Provider<app.gallery2.FeaturedFeedSource> featuredFeedSourceProvider;

    private Provider<app.features.AppFeatureChecker> appFeatureCheckerProvider;

    private Provider<app.deeplink.CompositeDeepLinkParser> compositeDeepLinkParserProvider;

    private Provider<app.analytics.InnerAnalyticsProviders> innerAnalyticsProvidersProvider;

    private Provider<app.analytics.InnerAnalyticsHelper> innerAnalyticsHelperProvider;

    private Provider<app.pushnotifications.PushNotificationsManager> pushNotificationsManagerProvider;

    private Provider<app.notification.actions.NotificationActionsAnalytics> notificationActionsAnalyticsProvider;

    private Provider<mobi.garlavel.core.resources.ResourcesProvider> resourcesProviderProvider;

    private Provider<app.settings.manager.AppSettingsManager> featuresAppSettingsManagerProvider;

    private Provider<mobi.garlavel.app.settings.backend.AppSettingsRepository> appSettingsRepositoryProvider;

    private Provider<app.debugpanel2.DebugPanelSettingsHolder> debugPanelSettingsHolderProvider;

    private Provider<app.debugpanel2.DebugPanelSettingsHolder.SettingType> settingTypeProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser> featuresParserProvider;

    private Provider<mobi.garlavel.app.settings.backend.AppSettingsStorage> featuresAppSettingsStorageProvider;

    private Provider<snapshot.listeners.SnapshotsListener> snapshotsListenerProvider;

    private Provider<ads.config4.DefaultSnapshotsListener> defaultSnapshotsListenerProvider;

    private Provider<mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger> featuresLoggerProvider;

    private Provider<app.settings.manager.AppSettingsManager> experimentsAppSettingsManagerProvider;

    private Provider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser> experimentsParserProvider;

    private Provider<mobi.garlavel.app.settings.backend.AppSettingsStorage> experimentsAppSettingsStorageProvider;

    private Provider<mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger> experimentsLoggerProvider;

    private Provider<app.installation.InstallationManager> installationManagerProvider;

    private Provider<app.installation.DeviceIdProvider> deviceIdProviderProvider;

    private Provider<push.token.PushTokenRegistrar> pushTokenRegistrarProvider;

    private Provider<app.push.registerlog.PushRegisterLogger> pushRegisterLoggerProvider;

    private Provider<app.attestation.AttestationJob> attestationJobProvider;

    private Provider<app.attestation.AttestationRepository> attestationRepositoryProvider;

    private Provider<app.attestation.PlayIntegrityAttestationRepository> playIntegrityAttestationRepositoryProvider;

    private Provider<app.attestation.NonceProvider> nonceProviderProvider;

    private Provider<geo.GeoLocationFetcher> geoLocationFetcherProvider;

    private Provider<geo.GeoDataRepository> geoDataRepositoryProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Map> mapProvider;

    private Provider<geo.LastGeoLocationHolder> lastGeoLocationHolderProvider;

    private Provider<mobi.garlavel.app.controllers.VersionManager> versionManagerProvider;

    private Provider<mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider> tutorialFirstLaunchProviderProvider;

    private Provider<mobi.garlavel.notifications.PushNotifier> pushNotifierProvider;

    private Provider<app.bitmap.pool.BitmapPoolHolder> bitmapPoolHolderProvider;

    private Provider<notifications.push.NotificationPushHandler> notificationPushHandlerProvider;

    private Provider<app.notifications.dispatch.NotificationDispatcher> notificationDispatcherProvider;

    private Provider<push.PushParser> pushParserProvider;

    private Provider<notification.NotificationFactory> notificationFactoryProvider;

    private Provider<badgetype.BadgeTypeResolver> badgeTypeResolverProvider;

    private Provider<app.handlers.HandlerLookupImpl> handlerLookupImplProvider;

    private Provider<geo.GeoAnalyticsTracker> geoAnalyticsTrackerProvider;

    private Provider<app.timezone.TimeZoneSyncer> timeZoneSyncerProvider;

    private Provider<app.timezone.TimeZonePrefs> timeZonePrefsProvider;

    private Provider<experiment.AdOnStartGate> adOnStartGateProvider;

    private Provider<experiment.AdCooldownConfig> adCooldownConfigProvider;

    private Provider<app.startup5.TimeProvider> timeProviderProvider;

    private Provider<app.startup5.SystemTimeProvider> systemTimeProviderProvider;

    private Provider<ads.fullscreen.FullscreenAdPolicy> fullscreenAdPolicyProvider;

    private Provider<ads.fullscreen.FullscreenAdPolicyImpl> fullscreenAdPolicyImplProvider;

    private Provider<interstitial.InterstitialOnStartConfig> interstitialOnStartConfigProvider;

    private Provider<app.ads.appopen.AppOpenAdConfig> appOpenAdConfigProvider;

    private Provider<ads.interstitial2.InterstitialSeparatedActivityConfig> interstitialSeparatedActivityConfigProvider;

    private Provider<ads.config2.ExperimentFeatureCriterion> experimentFeatureCriterionProvider;

    private Provider<app.visibility.VisibilityState> visibilityStateProvider;

    private Provider<ads.state2.AppLeftActivityCallbacks> appLeftActivityCallbacksProvider;

    private Provider<ads.state2.AppLeftStateMachine> appLeftStateMachineProvider;

    private Provider<app.icon.DynamicIconManager> dynamicIconManagerProvider;

    private Provider<app.experiments.IconTimeSettings> iconTimeSettingsProvider;

    private Provider<subscription.SubscriptionCriterion> subscriptionCriterionProvider;

    private Provider<app.memory.MemoryPressureNotifier> memoryPressureNotifierProvider;

    private Provider<app.memory.MemoryEventsDispatcher> memoryEventsDispatcherProvider;

    private Provider<mobi.garlavel.app.start.regular.SplashStartup.AppControllerInit> appControllerInitProvider;

    private Provider<mobi.garlavel.app.start.regular.StableLifecycleObserverStartup.LifecycleInit> lifecycleInitProvider;

    private Provider<mobi.garlavel.app.start.regular.StrictModeStartup.StrictModeInit> strictModeInitProvider;

    private Provider<app.startup.StartupStep> startupStepProvider;

    private Provider<mobi.garlavel.app.start.regular.SystemInfoWatcherStartup.SystemInfoWatcherInit> systemInfoWatcherInitProvider;

    private Provider<app.sysmonitor.SystemInfoWatcher> systemInfoWatcherProvider;

    private Provider<app.sysmonitor.SystemWatcherCriteria> systemWatcherCriteriaProvider;

    private Provider<app.sysmonitor.SystemInfoModulesProvider> systemInfoModulesProviderProvider;

    private Provider<battery.BatteryWatcher> batteryWatcherProvider;

    private Provider<battery.BatteryLogger> batteryLoggerProvider;

    private Provider<mobi.garlavel.analytics.system.framerate.FrameRateWatcher> frameRateWatcherProvider;

    private Provider<mobi.garlavel.analytics.system.framerate.FrameRateLogger> frameRateLoggerProvider;

    private Provider<mobi.garlavel.analytics.inner.InnerEventsTracker> innerEventsTrackerProvider;

    private Provider<mobi.garlavel.analytics.inner.InnerStat> innerStatProvider;

    private Provider<mobi.garlavel.debugpanel.EventsNotificationController> eventsNotificationControllerProvider;

    private Provider<mobi.garlavel.debugpanel.EventFilterController> eventFilterControllerProvider;

    private Provider<mobi.garlavel.international.manager.RegionManager> regionManager2Provider;

    private Provider<mobi.garlavel.privacy.PrivacyController> privacyControllerProvider;

    private Provider<mobi.garlavel.international.domain.RegionRepository> regionRepositoryProvider;

    private Provider<mobi.garlavel.jobs.configuration.JobRunnerProxy> jobRunnerProxyProvider;

    private Provider<mobi.garlavel.analytics.inner.InnerStatIntervalManager> innerStatIntervalManagerProvider;

    private Provider<mobi.garlavel.analytics.inner.InnerStatIntervalManagerReal> innerStatIntervalManagerRealProvider;

    private Provider<mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider;

    private Provider<mobi.garlavel.app.installation.AppInstallationManager> appInstallationManagerProvider;

    private Provider<mobi.garlavel.app.installation.Installation> installationProvider;

    private Provider<mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper> advertisingIdClientRxWrapperProvider;

    private Provider<mobi.garlavel.app.installation.DeviceIdProvider> deviceIdProvider2Provider;

    private Provider<mobi.garlavel.app.ads.AdLimitTrackingController> adLimitTrackingControllerProvider;

    private Provider<mobi.garlavel.app.ApplicationStateController> applicationStateControllerProvider;

    private Provider<mobi.garlavel.debugpanel.DebugPanelCriterion> debugPanelCriterionProvider;

    private Provider<mobi.garlavel.notifications.NotificationsEnabledRepository> notificationsEnabledRepositoryProvider;

    private Provider<mobi.garlavel.map.GeoCriterion> geoCriterion2Provider;

    private Provider<mobi.garlavel.map.cache.MapsPrefsCache> mapsPrefsCacheProvider;

    private Provider<mobi.garlavel.location.LocationManager> locationManagerProvider;

    private Provider<mobi.garlavel.analytics.inner.AppSigningHolder> appSigningHolderProvider;

    private Provider<java.lang.String> appSignHashProvider;

    private Provider<mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder> rootStatusHolderProvider;

    private Provider<mobi.garlavel.analytics.inner.rootstatus.RootChecker> rootCheckerProvider;

    private Provider<mobi.garlavel.secretKeeper.SecretKeeper> secretKeeperProvider;

    private Provider<mobi.garlavel.secretKeeper.KeysProvider> keysProviderProvider;

    private Provider<mobi.garlavel.analytics.risk.RiskController> riskControllerProvider;

    private Provider<mobi.garlavel.app.AppOpenStateController> appOpenStateControllerProvider;

    private Provider<mobi.garlavel.analytics.inner.InnerAnalyticsMapper> innerAnalyticsMapperProvider;

    private Provider<co.milavia.bricks.nets.connection.ConnectivityMonitor> connectivityMonitorProvider;

    private Provider<android.net.ConnectivityManager> connectivityManagerProvider;

    private Provider<android.telephony.TelephonyManager> telephonyManagerProvider;

    private Provider<player.metrics.PlayerStatsCollector> playerStatsCollectorProvider;

    private Provider<player.metrics.InnerEventsTimesTracker> innerEventsTimesTrackerProvider;

    private Provider<app.memory.LowMemoryMonitor> lowMemoryMonitorProvider;

    private Provider<app.memory.MemorySnapshotProvider> memorySnapshotProviderProvider;

    private Provider<app.memory.MemoryInfoLogger> memoryInfoLoggerProvider;

    private Provider<app.memory.MemoryListenerRegistry> memoryListenerRegistryProvider;

    private Provider<mobi.garlavel.app.start.regular.VersionManagerStartup.VersionManagerInit> versionManagerInitProvider;

    private Provider<app.startup2.LaunchTracker> launchTracker2Provider;

    private Provider<mobi.garlavel.app.start.regular.WebConfiguratorStartup.WebConfiguratorInit> webConfiguratorInitProvider;

    private Provider<app.cache2.ExperimentFlags> experimentFlagsProvider;

    private Provider<mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup.LockFileCleanerInit> lockFileCleanerInitProvider;

    private Provider<app.cache2.WebViewDataCleaner> webViewDataCleanerProvider;

    private Provider<mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup.Init> initProvider;

    private Provider<mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup.InstallationInitializer> installationInitializerProvider;

    private Provider<mobi.garlavel.app.start.regular.AfterExperimentsStartup.AfterExperimentsInit> afterExperimentsInitProvider;

    private Provider<app.session.UISessionManager> uISessionManagerProvider;

    private Provider<app.session.UISessionListenersProvider> uISessionListenersProviderProvider;

    private Provider<app.feed.extras.ExtraElementsController> extraElementsControllerProvider;

    private Provider<app.feed.extras.ExtraElementsRepository> extraElementsRepositoryProvider;

    private Provider<app.feed.criteria.VerticalFeedCriterion> verticalFeedCriterionProvider;

    private Provider<app.feed.extras.ExtraElementRepository> extraElementRepositoryProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Feeds> feedsProvider;

    private Provider<app.cache5.ExtraElementStore> extraElementStoreProvider;

    private Provider<chat.dao.ChatEntityDao> chatEntityDaoProvider;

    private Provider<chat.dao.ChatDaoImpl> chatDaoImplProvider;

    private Provider<app.mapper.CommentMapper> commentMapperProvider;

    private Provider<app.cache5.ContentDataCache> contentDataCacheProvider;

    private Provider<session.state.SessionStorage> sessionStorageProvider;

    private Provider<session.state.AuthFlag> authFlagProvider;

    private Provider<app.telvolor.GalleryFeatureFlags> galleryFeatureFlagsProvider;

    private Provider<app.telvolor.GalleryViewEvents> galleryViewEventsProvider;

    private Provider<app.telvolor.RealFeedTelvoLorController> realFeedTelvoLorControllerProvider;

    private Provider<app.coroutines.DispatcherProvider> dispatcherProviderProvider;

    private Provider<schedulers.SchedulersProvider> schedulersProviderProvider;

    private Provider<app.cache5.FeedFeaturedDao> feedFeaturedDaoProvider;

    private Provider<app.threads.ThreadPoolTrimResultSender> threadPoolTrimResultSenderProvider;

    private Provider<badge.count.BadgeInteractors> badgeInteractorsProvider;

    private Provider<push.reminder.GarraRiaPrefs> garraRiaPrefsProvider;

    private Provider<app.prefs2.PrefsEditor> prefsEditorProvider;

    private Provider<mainmenu.MenuCriterion> menuCriterionProvider;

    private Provider<app.monetization.AdsEligibility> adsEligibilityProvider;

    private Provider<app.account.AccountUpdater> accountUpdaterProvider;

    private Provider<mobi.garlavel.app.start.regular.AfterFeaturesStartup.FeaturesInitializer> featuresInitializerProvider;

    private Provider<app.cache4.MediaCacheManager> mediaCacheManagerProvider;

    private Provider<app.cache4.CacheSettings> cacheSettingsProvider;

    private Provider<app.cache4.CacheErrorsManager> cacheErrorsManagerProvider;

    private Provider<app.cache4.ContentSizeStorage> contentSizeStorageProvider;

    private Provider<app.cache5.ContentFinalSizeDao> contentFinalSizeDaoProvider;

    private Provider<mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig> prefetchConfigProvider;

    private Provider<mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup.Init> init2Provider;

    private Provider<mobi.garlavel.messenger.MessengerOpenManager> messengerOpenManagerProvider;

    private Provider<mobi.garlavel.analytics.inner.messenger.ChatMessengerPresenter> chatMessengerPresenterProvider;

    private Provider<app.volume.VolumeKeyController> volumeKeyControllerProvider;

    private Provider<android.media.AudioManager> audioManagerProvider;

    private Provider<app.startup.FacebookSdkInitializer> facebookSdkInitializerProvider;

    private Provider<mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup.AnrWatchdogInitializer> anrWatchdogInitializerProvider;

    private Provider<app.anr.AnrReporter> anrReporterProvider;

    private Provider<app.crashlogs2.CrashDataFactory> crashDataFactoryProvider;

    private Provider<app.crashlogs.CrashLogsTracker> crashLogsTrackerProvider;

    private Provider<sender.CrashEventsProcessor> crashEventsProcessorProvider;

    private Provider<storage.StorageInformationController> storageInformationControllerProvider;

    private Provider<data.storage.info.StorageInfoRepository> storageInfoRepositoryProvider;

    private Provider<data.storage.info.StorageInfoDao> storageInfoDaoProvider;

    private Provider<mobi.garlavel.app.start.regular.APStartup.ApUrlInitializer> apUrlInitializerProvider;

    private Provider<mobi.garlavel.gallery_new.ap.APRepository> aPRepositoryProvider;

    private Provider<mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

    private Provider<mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup.Init> init3Provider;

    private Provider<mobi.garlavel.app.start.regular.AuthSessionManagerStartup.Init> init4Provider;

    private Provider<app.auth2.SignInNotifier> signInNotifierProvider;

    private Provider<mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup.Init> init5Provider;

    private Provider<storage.StorageEventTracker> storageEventTrackerProvider;

    private Provider<ads.state2.InnerAppLeftLifecycleObserver> innerAppLeftLifecycleObserverProvider;

    private Provider<ads.state2.InnerAppLeftInterceptor> innerAppLeftInterceptorProvider;

    private Provider<events.intent.IntentListenerRegistry> intentListenerRegistryProvider;

    private Provider<app.lifecycle.logging.LifecycleLogger> lifecycleLoggerProvider;

    private Provider<app.startup2.ProcessLifecycleTracker> processLifecycleTrackerProvider;

    private Provider<app.startup2.SoundController> soundControllerProvider;

    private Provider<app.startup2.EnabledFlag> enabledFlagProvider;

    private Provider<app.startup.StartupLauncher> startupLauncherProvider;

    private Provider<app.debug.DebugPanelNotifier> debugPanelNotifierProvider;

    private Provider<app.startup2.BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider;

    private Provider<app.util6.ActivityLifecycleLogger> activityLifecycleLoggerProvider;

    private Provider<mobi.garlavel.app.start.regular.CommonManagersStartup.Init> init6Provider;

    private Provider<app.anr.CrashReporter> crashReporterProvider;

    private Provider<app.privacy2.PrivacyConsentManager> privacyConsentManagerProvider;

    private Provider<prefs.PreferenceStore> preferenceStoreProvider;

    private Provider<mobi.garlavel.privacy.lgpd.LgpdConsentWatcher> lgpdConsentWatcherProvider;

    private Provider<mobi.garlavel.core.prefs.DefaultPrefs> defaultPrefsProvider;

    private Provider<mobi.garlavel.privacy.firebase.FirebaseConsentSync> firebaseConsentSyncProvider;

    private Provider<mobi.garlavel.privacy.firebase.AnalyticsVendorRepositoryImpl> analyticsVendorRepositoryImplProvider;

    private Provider<app.splash.RegionLoader> regionLoaderProvider;

    private Provider<app.splash.SplashTimings> splashTimingsProvider;

    private Provider<region.choice.RegionProvider> regionProviderProvider;

    private Provider<region.choice.DefaultRegionProvider> defaultRegionProviderProvider;

    private Provider<mobi.garlavel.app.start.regular.ExperimentsStartup.Init> init7Provider;

    private Provider<mobi.garlavel.app.start.regular.ExperimentsSwapStartup.AppSettingsSwapInit> appSettingsSwapInitProvider;

    private Provider<app.settings.manager.TimeoutAwaiter> experimentsTimeoutAwaiterProvider;

    private Provider<mobi.garlavel.app.start.regular.FeaturesStartup.AppSettingsFeaturesInit> appSettingsFeaturesInitProvider;

    private Provider<mobi.garlavel.app.start.regular.FeaturesSwapStartup.FeaturesSwapInit> featuresSwapInitProvider;

    private Provider<app.settings.manager.TimeoutAwaiter> featuresTimeoutAwaiterProvider;

    private Provider<mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup.Init> init8Provider;

    private Provider<mobi.garlavel.app.start.regular.FirstStartLifecycleStartup.AppsFlyerInit> appsFlyerInitProvider;

    private Provider<mobi.garlavel.app.start.regular.MiteZaProductParamsStartup.Init> init9Provider;

    private Provider<mobi.garlavel.app.ab.ads.BiddingExperimentHelper> biddingExperimentHelperProvider;

    private Provider<ads.brarero.BidTimeouts> bidTimeoutsProvider;

    private Provider<app.nativeads.NativeAdsConfig> nativeAdsConfigProvider;

    private Provider<feed.vertical.InverseVerticalFeedCriterion> inverseVerticalFeedCriterionProvider;

    private Provider<mobi.garlavel.ads.fullscreen.FullScreenNativeConfig> fullScreenNativeConfigProvider;

    private Provider<ads.config2.AdsFeatureChecker> adsFeatureCheckerProvider;

    private Provider<ads3.AdsConfigResolver> adsConfigResolverProvider;

    private Provider<app.experiments2.ExperimentsGate> experimentsGateProvider;

    private Provider<ads3.AdsPositioningSettings> adsPositioningSettingsProvider;

    private Provider<app.banner2.AlveRoChecker> alveRoCheckerProvider;

    private Provider<experiments.ExperimentsDeactivator> experimentsDeactivatorProvider;

    private Provider<app.bidding4.BidderTokenCache> bidderTokenCacheProvider;

    private Provider<mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup.Init> init10Provider;

    private Provider<app.analytics2.InstallReferrerManager> installReferrerManagerProvider;

    private Provider<analytics.referrer.InstallReferrerRepository> installReferrerRepositoryProvider;

    private Provider<analytics.referrer.InstallReferrerMapper> installReferrerMapperProvider;

    private Provider<mobi.garlavel.rest.retrofit.Retrofit> retrofitProvider;

    private Provider<co.milavia.bricks.nets.rest.RestDecorator> restDecoratorProvider;

    private Provider<mobi.garlavel.rest.retrofit.RestDecoratorFactory> restDecoratorFactoryProvider;

    private Provider<mobi.garlavel.rest.retrofit.ServerEndpoints> serverEndpointsProvider;

    private Provider<mobi.garlavel.rest.domain.DomainProvider> domainProviderProvider;

    private Provider<mobi.garlavel.rest.domain.ChangeDomainManager> changeDomainManagerProvider;

    private Provider<mobi.garlavel.rest.retrofit.LanguageHeaderProvider> languageHeaderProviderProvider;

    private Provider<mobi.garlavel.rest.retrofit.BundleIdHeaderProvider> bundleIdHeaderProviderProvider;

    private Provider<mobi.garlavel.http.OkHttpClientFactory> okHttpClientFactoryProvider;

    private Provider<mobi.garlavel.rest.logging.OkHttpStatsCollector> okHttpStatsCollectorProvider;

    private Provider<app.network2.NetworkMonitor> networkMonitorProvider;

    private Provider<mobi.garlavel.analytics.inner.InnerAnalytic> innerAnalyticProvider;

    private Provider<mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker> dwhOkHttpStatsTrackerProvider;

    private Provider<mobi.garlavel.rest.logging.DWHCompressCriterion> dWHCompressCriterionProvider;

    private Provider<mobi.garlavel.gallery_new.telvoLorEvent.FeedTelvoLorController> feedTelvoLorControllerProvider;

    private Provider<mobi.garlavel.gallery_new.telvoLorEvent.RealFeedTelvoLorController> realFeedTelvoLorController2Provider;

    private Provider<mobi.garlavel.gallery_new.telvoLorEvent.FeedFeaturedCriterion> feedFeaturedCriterionProvider;

    private Provider<mobi.garlavel.app.start.regular.BitmapsStartup.Init> init11Provider;

    private Provider<mobi.garlavel.app.start.regular.MediaCacheManagerStartup.Init> init12Provider;

    private Provider<mobi.garlavel.app.start.regular.NativeCrashesStartup.Init> init13Provider;

    private Provider<app.anr.OneShotTrigger> oneShotTriggerProvider;

    private Provider<app.crash.NativeCrashReporter> nativeCrashReporterProvider;

    private Provider<mobi.garlavel.app.start.regular.OnAppCreatedStartup.Init> init14Provider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequest> garlaVelRestRequestProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx> garlaVelRestRequestRxProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest> garlaVelPrivacyRequestProvider;

    private Provider<mobi.garlavel.rest.retrofit.PrivacyRetrofit> privacyRetrofitProvider;

    private Provider<app.network3.ApiClientFactory> apiClientFactoryProvider;

    private Provider<http.HttpClientProvider> httpClientProviderProvider;

    private Provider<app.network.useragent.UserAgentInterceptor> userAgentInterceptorProvider;

    private Provider<libversion.UserAgentProvider> userAgentProviderProvider;

    private Provider<libversion.VersionedUserAgent> versionedUserAgentProvider;

    private Provider<libversion.LibraryRegistry> libraryRegistryProvider;

    private Provider<mobi.garlavel.rest.domain.ChangeDomainObserver> changeDomainObserverProvider;

    private Provider<mobi.garlavel.app.start.regular.PrivacyStartup.Init> init15Provider;

    private Provider<mobi.garlavel.app.start.regular.RegionStartup.Init> init16Provider;

    private Provider<mobi.garlavel.app.start.regular.installation.SetupInstallationStartup.Init> init17Provider;

    private Provider<content.save.SubscriptionChecker> subscriptionCheckerProvider;

    private Provider<shuffle.feed.ExperimentsWrapper> experimentsWrapperProvider;

    private Provider<feed.elements.SurveyProjectElement> surveyProjectElementProvider;

    private Provider<subscription.FeaturedSubscriptionGate> featuredSubscriptionGateProvider;

    private Provider<ads.state.FrozenStateController> frozenStateControllerProvider;

    private Provider<app.monetization.PurchaseNotifier> purchaseNotifierProvider;

    private Provider<mobi.garlavel.rest.retrofit.Authenticator> authenticatorProvider;

    private Provider<mainmenu.MainMenuItemsProvider> mainMenuItemsProviderProvider;

    private Provider<mainmenu.MenuFeatureCriteria> menuFeatureCriteriaProvider;

    private Provider<app.safemode.SafeModeChecker> safeModeCheckerProvider;

    private Provider<app.notifications.menu.FeedItemTitleResolver> feedItemTitleResolverProvider;

    private Provider<sections.NewSectionNamesCriterion> newSectionNamesCriterionProvider;

    private Provider<sections.FeaturedSectionTitles> featuredSectionTitlesProvider;

    private Provider<offer.feed.OfferFeedState> offerFeedStateProvider;

    private Provider<share2.ExperimentFlagChecker> experimentFlagCheckerProvider;

    private Provider<push.config.ExperimentsPushConfig> experimentsPushConfigProvider;

    private Provider<toolbar2.ToolbarHeightHolder> toolbarHeightHolderProvider;

    private Provider<toolbar2.ToolbarHeightStore> toolbarHeightStoreProvider;

    private Provider<subscription.NicknameColorProvider> nicknameColorProviderProvider;

    private Provider<mobi.garlavel.studio.ab.StudioCriterion> studioCriterionProvider;

    private Provider<app.bans.popup.BanViewState> banViewStateProvider;

    private Provider<app.results.ActivityResultDispatcher> activityResultDispatcherProvider;

    private Provider<mobi.garlavel.rest.retrofit.Retrofit.FunRestInterface> funRestInterfaceProvider;

    private Provider<store.StoreFactory> storeFactoryProvider;

    private Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider;

    private Provider<app.player.ExoPlayerFactory> exoPlayerFactoryProvider;

    private Provider<app.player.ExoPlayerAnalyticsTracker> exoPlayerAnalyticsTrackerProvider;

    private Provider<app.profile2.ProfileFlags> profileFlagsProvider;

    private Provider<app.auth3.SocialLoginManager> socialLoginManagerProvider;

    private Provider<user.ban.BanInfoStore> banInfoStoreProvider;

    private Provider<crop.CropStateHolder> cropStateHolderProvider;

    private Provider<crop.CropStateHolderImpl> cropStateHolderImplProvider;

    private Provider<android.app.KeyguardManager> keyguardManagerProvider;

    private Provider<mobi.garlavel.captcha.store.CaptchaStore> captchaStoreProvider;

    private Provider<dalrarix.CropBoundariesRepository> cropBoundariesRepositoryProvider;

    private Provider<publication.PublicationStatusStore> publicationStatusStoreProvider;

    private Provider<app.notifications.menu.CounterUpdater> counterUpdaterProvider;

    private Provider<app.notifications.menu.NotificationCounterManager> notificationCounterManagerProvider;

    private Provider<app.cache5.CountersDao> countersDaoProvider;

    private Provider<app.newuser.NewUserPrefs> newUserPrefsProvider;

    private Provider<app.counters2.CountersSource> countersSourceProvider;

    private Provider<app.counters2.CountersRestApi> countersRestApiProvider;

    private Provider<app.gallery2.FeedStateChecker> feedStateCheckerProvider;

    private Provider<mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender> contentIdsSenderProvider;

    private Provider<mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage> contentIdsStorageProvider;

    private Provider<mobi.garlavel.gallery.unreadprogress.repository.ReadsOrmRepository> readsOrmRepositoryProvider;

    private Provider<mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage> unsentIdsStorageProvider;

    private Provider<mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsRepository> unsentIdsRepositoryProvider;

    private Provider<mobi.garlavel.orm.dao.UnsentIdsDao> unsentIdsDaoProvider;

    private Provider<mobi.garlavel.orm.dao.UnsentIdsDao_Impl> unsentIdsDao_ImplProvider;

    private Provider<mobi.garlavel.notifications.PushNotificationHandler> pushNotificationHandler2Provider;

    private Provider<mobi.garlavel.notifications.handlers.featured.FeaturedNotificationHandler> featuredNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.displayers.NotificationDisplayerProxy> notificationDisplayerProxyProvider;

    private Provider<mobi.garlavel.main.menu.NotificationCounterManager> notificationCounterManager2Provider;

    private Provider<mobi.garlavel.dialog.user.data.UserDataRepository> userDataRepositoryProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Users> usersProvider;

    private Provider<mobi.garlavel.gallery.SendFlagIsNewCriterion> sendFlagIsNewCriterionProvider;

    private Provider<mobi.garlavel.notifications.data.FcmDataParser> fcmDataParserProvider;

    private Provider<mobi.garlavel.notifications.channels.ChannelParametersParser> channelParametersParserProvider;

    private Provider<mobi.garlavel.notifications.channels.NotificationChannelCreator> notificationChannelCreatorProvider;

    private Provider<mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier> notificationChannelsCustomizersApplierProvider;

    private Provider<mobi.garlavel.gallery.recommended.RecommendedFeedCriterion> recommendedFeedCriterionProvider;

    private Provider<mobi.garlavel.notifications.decorators.sound.NotificationSoundParamParser> notificationSoundParamParserProvider;

    private Provider<mobi.garlavel.notifications.handlers.inapp.BoostMemeNotificationHandler> boostMemeNotificationHandlerProvider;

    private Provider<co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider> bitmapPoolProviderProvider;

    private Provider<mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler> iGeoRequestNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.map.GeoRequestNotificationHandler> geoRequestNotificationHandlerProvider;

    private Provider<mobi.garlavel.messenger2.notifications.ChatNotificationsHandler> chatNotificationsHandlerProvider;

    private Provider<mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

    private Provider<mobi.garlavel.messenger2.criterion.ChatEnabledCriterion> chatEnabledCriterion2Provider;

    private Provider<mobi.garlavel.messenger2.NewChatCriterion> newChatCriterionProvider;

    private Provider<mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler> chatInviteNotificationsHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.profile.ProfileNotificationHandler> profileNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.common.CommonNotificationHandler> commonNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.retention.RetentionNotificationHandler> retentionNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.ghost.GhostNotificationHandler> ghostNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.criterions.NotificationBadgeCriterion> notificationBadgeCriterionProvider;

    private Provider<mobi.garlavel.notifications.badge.BadgesManager> badgesManagerProvider;

    private Provider<mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager> badgeForceUpdateManagerProvider;

    private Provider<mobi.garlavel.push.register.PushRegisterManager> pushRegisterManagerProvider;

    private Provider<mobi.garlavel.push.register.PushTokenStorage> pushTokenStorageProvider;

    private Provider<mobi.garlavel.push.register.PushRegisterAnalytics> pushRegisterAnalyticsProvider;

    private Provider<mobi.garlavel.jobs.logs.PushRegisterLog> pushRegisterLogProvider;

    private Provider<mobi.garlavel.audio.AudioController> audioControllerProvider;

    private Provider<mobi.garlavel.notifications.handlers.settings.SettingsNotificationHandler> settingsNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.silent.SilentNotificationHandler> silentNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.giveaway.GiveawayPushHandler> giveawayPushHandlerProvider;

    private Provider<mobi.garlavel.studio.publish.PublicationManager> publicationManagerProvider;

    private Provider<mobi.garlavel.profile.ProfileUpdateHelper> profileUpdateHelperProvider;

    private Provider<mobi.garlavel.studio.publish.categories.PublishMemeCategoriesRepository> publishMemeCategoriesRepositoryProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Content> contentProvider;

    private Provider<mobi.garlavel.social.share.video.model.ContentSaver> contentSaverProvider;

    private Provider<mobi.garlavel.social.share.video.model.service.ContentSavingManager> contentSavingManagerProvider;

    private Provider<mobi.garlavel.social.share.video.model.service.ContentCopier> contentCopierProvider;

    private Provider<mobi.garlavel.cache.MediaCacheManager> mediaCacheManager2Provider;

    private Provider<mobi.garlavel.cache.MediaCacheSettingsProvider> mediaCacheSettingsProviderProvider;

    private Provider<mobi.garlavel.cache.CacheErrorsManager> cacheErrorsManager2Provider;

    private Provider<mobi.garlavel.cache.ContentSizeStorage> contentSizeStorage2Provider;

    private Provider<mobi.garlavel.storage.FilesManipulator> filesManipulatorProvider;

    private Provider<mobi.garlavel.notifications.SaveContentNotificationHandler> saveContentNotificationHandlerProvider;

    private Provider<mobi.garlavel.lifecycle.UIAppLifecycleOwner> uIAppLifecycleOwnerProvider;

    private Provider<mobi.garlavel.jobs.coworkers.CheckNativeCrashesCoworker> checkNativeCrashesCoworkerProvider;

    private Provider<mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor> appCrashedEventsProcessorProvider;

    private Provider<mobi.garlavel.analytics.logs.storage.StorageInformationController> storageInformationController2Provider;

    private Provider<mobi.garlavel.data.orm.room.analytics.logs.StorageLogsInfoOrmRepository> storageLogsInfoOrmRepositoryProvider;

    private Provider<mobi.garlavel.data.orm.room.analytics.logs.StorageInfoDao> storageInfoDao2Provider;

    private Provider<mobi.garlavel.data.orm.room.analytics.logs.StorageInfoDao_Impl> storageInfoDao_ImplProvider;

    private Provider<mobi.garlavel.gallery_new.ap.analytics.APAnalytics> aPAnalyticsProvider;

    private Provider<mobi.garlavel.jobs.work.TimezoneCoworker> timezoneCoworkerProvider;

    private Provider<mobi.garlavel.timezone.TimezoneStorage> timezoneStorageProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.TimeZone> timeZoneProvider;

    private Provider<mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationController> loadThumbNotificationControllerProvider;

    private Provider<mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager> chatAppearanceExperimentManagerProvider;

    private Provider<mobi.garlavel.analytics.AnalyticsDataTransmitter> analyticsDataTransmitterProvider;

    private Provider<mobi.garlavel.orm.dao.WorkLogsEntityDao> workLogsEntityDaoProvider;

    private Provider<mobi.garlavel.orm.dao.WorkLogsEntityDao_Impl> workLogsEntityDao_ImplProvider;

    private Provider<mobi.garlavel.jobs.work.status.sender.NewInnerStatsEventsWorkProcessor> newInnerStatsEventsWorkProcessorProvider;

    private Provider<mobi.garlavel.jobs.analytics.EventsResultAnalytics> eventsResultAnalyticsProvider;

    private Provider<mobi.garlavel.jobs.coworkers.GAIDUpdateCoworker> gAIDUpdateCoworkerProvider;

    private Provider<mobi.garlavel.jobs.coworkers.PushRegisterCoworker> pushRegisterCoworkerProvider;

    private Provider<mobi.garlavel.push.register.PushRegisterWorker> pushRegisterWorkerProvider;

    private Provider<mobi.garlavel.app.icon.interactors.AppIconInteractor> appIconInteractorProvider;

    private Provider<app.shortcut.ShortcutSupport> shortcutSupportProvider;

    private Provider<mobi.garlavel.attestation.AttestationManager> attestationManagerProvider;

    private Provider<mobi.garlavel.attestation.AttestationRepository> attestationRepository2Provider;

    private Provider<mobi.garlavel.attestation.PlayIntegrityRepository> playIntegrityRepositoryProvider;

    private Provider<mobi.garlavel.attestation.NonceProvider> nonceProvider2Provider;

    private Provider<app.database.DatabaseProvider> databaseProviderProvider;

    private AppComponentImpl(app.di2.AppModule appModuleParam, app.settings.di.AppSettingsModule appSettingsModuleParam, mobi.garlavel.di.module.AppModule garlaVelAppModuleParam, app.notifications.di.NotificationsModule notificationsModuleParam, app.di2.PerformanceLoggerModule performanceLoggerModuleParam, mobi.garlavel.di.module.SystemServicesModule systemServicesModuleParam, GarlaVelApplication applicationParam,
        ProcessLifecycleTracker uiAppLifecycleOwnerParam) {
      this.appModule = appModuleParam;
      this.appSettingsModule = appSettingsModuleParam;
      this.garlaVelAppModule = garlaVelAppModuleParam;
      this.notificationsModule = notificationsModuleParam;
      this.performanceLoggerModule = performanceLoggerModuleParam;
      this.systemServicesModule = systemServicesModuleParam;
      this.application = applicationParam;
      this.uiAppLifecycleOwner = uiAppLifecycleOwnerParam;
      initialize();
    }

    private void initialize() {
      this.appStartupManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup2.AppStartupManager>(appComponentImpl, 0));
      this.appLaunchTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.appsflyer.AppLaunchTracker>(appComponentImpl, 1));
      this.appsFlyerProxyProvider = DoubleCheck.provider(new SwitchingProvider<app.appsflyer.AppsFlyerProxy>(appComponentImpl, 2));
      this.appsFlyerListenerProvider = DoubleCheck.provider(new SwitchingProvider<app.tracking.AppsFlyerListener>(appComponentImpl, 3));
      this.appsFlyerTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.tracking.AppsFlyerTracker>(appComponentImpl, 4));
      this.okConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.cyleza.OkConfig>(appComponentImpl, 5));
      this.okKeysProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.cyleza.OkKeysProvider>(appComponentImpl, 6));
      this.stopwatchProvider = DoubleCheck.provider(new SwitchingProvider<app.util6.Stopwatch>(appComponentImpl, 7));
      this.appsFlyerLibFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.appsflyer.AppsFlyerLibFactory>(appComponentImpl, 8));
      this.installationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.installation.InstallationRepository>(appComponentImpl, 9));
      this.prefsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.prefs.Prefs>(appComponentImpl, 10));
      this.appsFlyerDataHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.appsflyer.AppsFlyerDataHandler>(appComponentImpl, 11));
      this.analyticsEventSenderProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.AnalyticsEventSender>(appComponentImpl, 12));
      this.analyticsReporterProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.AnalyticsReporter>(appComponentImpl, 13));
      this.debugEventsNotifierProvider = DoubleCheck.provider(new SwitchingProvider<app.debug.DebugEventsNotifier>(appComponentImpl, 14));
      this.notificationChannelResolverProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.channels.NotificationChannelResolver>(appComponentImpl, 15));
      this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.app.NotificationManager>(appComponentImpl, 16));
      this.notificationChannelDecoratorChainProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.decorators.NotificationChannelDecoratorChain>(appComponentImpl, 17));
      this.notificationSoundParserProvider = DoubleCheck.provider(new SwitchingProvider<notification.sound.NotificationSoundParser>(appComponentImpl, 18));
      this.debugEventsFilterProvider = DoubleCheck.provider(new SwitchingProvider<app.debug.DebugEventsFilter>(appComponentImpl, 19));
      this.regionManagerProvider = DoubleCheck.provider(new SwitchingProvider<region.RegionManager>(appComponentImpl, 20));
      this.privacyStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.privacy.PrivacyStateController>(appComponentImpl, 21));
      this.emptyFeedControllerProvider = DoubleCheck.provider(new SwitchingProvider<feedcontrol.EmptyFeedController>(appComponentImpl, 22));
      this.regionStorageProvider = DoubleCheck.provider(new SwitchingProvider<app.prefs.RegionStorage>(appComponentImpl, 23));
      this.delegatingWorkRunnerProvider = DoubleCheck.provider(new SwitchingProvider<app.jobs.DelegatingWorkRunner>(appComponentImpl, 24));
      this.jobConfiguratorProvider = DoubleCheck.provider(new SwitchingProvider<app.jobs.JobConfigurator>(appComponentImpl, 25));
      this.providerJobConfiguratorProvider = DoubleCheck.provider(new SwitchingProvider<app.jobs.ProviderJobConfigurator>(appComponentImpl, 26));
      this.intervalPolicyProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.IntervalPolicy>(appComponentImpl, 27));
      this.dispatchIntervalPolicyProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.DispatchIntervalPolicy>(appComponentImpl, 28));
      this.featureConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.experiments3.FeatureConfig>(appComponentImpl, 29));
      this.adTrackingControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.advertising.AdTrackingController>(appComponentImpl, 30));
      this.advertisingIdProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.installation.AdvertisingIdProvider>(appComponentImpl, 31));
      this.attemptCounterProvider = DoubleCheck.provider(new SwitchingProvider<app.launch.AttemptCounter>(appComponentImpl, 32));
      this.baseDebugFlagsProvider = DoubleCheck.provider(new SwitchingProvider<app.debug.BaseDebugFlags>(appComponentImpl, 33));
      this.notificationSettingsCacheProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.NotificationSettingsCache>(appComponentImpl, 34));
      this.notificationManagerCompatProvider = DoubleCheck.provider(new SwitchingProvider<androidx.core.app.NotificationManagerCompat>(appComponentImpl, 35));
      this.geoCriterionProvider = DoubleCheck.provider(new SwitchingProvider<geo.GeoCriterion>(appComponentImpl, 36));
      this.riskStorageProvider = DoubleCheck.provider(new SwitchingProvider<app.risk.RiskStorage>(appComponentImpl, 37));
      this.sessionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.launch.SessionTracker>(appComponentImpl, 38));
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<androidx.lifecycle.Lifecycle>(appComponentImpl, 39));
      this.authSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.auth.AuthSessionManager>(appComponentImpl, 40));
      this.coroutinesDispatchersProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider>(appComponentImpl, 41));
      this.coroutinesDispatcherProviderImplProvider = new SwitchingProvider<mobi.garlavel.util.coroutines.CoroutinesDispatcherProviderImpl>(appComponentImpl, 42);
      this.hardcodeFeedControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.security.HardcodeFeedController>(appComponentImpl, 43));
      this.analyticsFormatterProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.AnalyticsFormatter>(appComponentImpl, 44));
      this.referrerStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.referrer.ReferrerStore>(appComponentImpl, 45));
      this.prefsReferrerStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.referrer.PrefsReferrerStore>(appComponentImpl, 46));
      this.launchTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.launch.LaunchTracker>(appComponentImpl, 47));
      this.deepLinkDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<app.deeplink.DeepLinkDispatcher>(appComponentImpl, 48));
      this.linkIntentHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.deeplink.LinkIntentHandler>(appComponentImpl, 49));
      this.deepLinkPatternsProvider = DoubleCheck.provider(new SwitchingProvider<app.deeplink.DeepLinkPatterns>(appComponentImpl, 50));
      this.chatEnabledCriterionProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.criteria.ChatEnabledCriterion>(appComponentImpl, 51));
      this.chatExperimentCriterionProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.criteria.ChatExperimentCriterion>(appComponentImpl, 52));
      this.experiments2Provider = DoubleCheck.provider(new SwitchingProvider<app.experiments3.Experiments2>(appComponentImpl, 53));
      this.chatFeaturesProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.ChatFeatures>(appComponentImpl, 54));
      this.featuredFeedSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.gallery2.FeaturedFeedSource>(appComponentImpl, 55));
      this.appFeatureCheckerProvider = DoubleCheck.provider(new SwitchingProvider<app.features.AppFeatureChecker>(appComponentImpl, 56));
      this.compositeDeepLinkParserProvider = DoubleCheck.provider(new SwitchingProvider<app.deeplink.CompositeDeepLinkParser>(appComponentImpl, 57));
      this.innerAnalyticsProvidersProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.InnerAnalyticsProviders>(appComponentImpl, 58));
      this.innerAnalyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.InnerAnalyticsHelper>(appComponentImpl, 59));
      this.pushNotificationsManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.pushnotifications.PushNotificationsManager>(appComponentImpl, 60));
      this.notificationActionsAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<app.notification.actions.NotificationActionsAnalytics>(appComponentImpl, 61));
      this.resourcesProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.core.resources.ResourcesProvider>(appComponentImpl, 62));
      this.featuresAppSettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.manager.AppSettingsManager>(appComponentImpl, 63));
      this.appSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.AppSettingsRepository>(appComponentImpl, 64));
      this.debugPanelSettingsHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.debugpanel2.DebugPanelSettingsHolder>(appComponentImpl, 65));
      this.settingTypeProvider = DoubleCheck.provider(new SwitchingProvider<app.debugpanel2.DebugPanelSettingsHolder.SettingType>(appComponentImpl, 66));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<com.google.gson.Gson>(appComponentImpl, 67));
      this.featuresParserProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser>(appComponentImpl, 68));
      this.featuresAppSettingsStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.AppSettingsStorage>(appComponentImpl, 69));
      this.snapshotsListenerProvider = DoubleCheck.provider(new SwitchingProvider<snapshot.listeners.SnapshotsListener>(appComponentImpl, 70));
      this.defaultSnapshotsListenerProvider = DoubleCheck.provider(new SwitchingProvider<ads.config4.DefaultSnapshotsListener>(appComponentImpl, 71));
      this.featuresLoggerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger>(appComponentImpl, 72));
      this.experimentsAppSettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.manager.AppSettingsManager>(appComponentImpl, 73));
      this.experimentsParserProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser>(appComponentImpl, 74));
      this.experimentsAppSettingsStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.AppSettingsStorage>(appComponentImpl, 75));
      this.experimentsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger>(appComponentImpl, 76));
      this.installationManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.installation.InstallationManager>(appComponentImpl, 77));
      this.deviceIdProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.installation.DeviceIdProvider>(appComponentImpl, 78));
      this.pushTokenRegistrarProvider = DoubleCheck.provider(new SwitchingProvider<push.token.PushTokenRegistrar>(appComponentImpl, 79));
      this.pushRegisterLoggerProvider = DoubleCheck.provider(new SwitchingProvider<app.push.registerlog.PushRegisterLogger>(appComponentImpl, 80));
      this.attestationJobProvider = DoubleCheck.provider(new SwitchingProvider<app.attestation.AttestationJob>(appComponentImpl, 81));
      this.attestationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.attestation.AttestationRepository>(appComponentImpl, 82));
      this.playIntegrityAttestationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.attestation.PlayIntegrityAttestationRepository>(appComponentImpl, 83));
      this.nonceProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.attestation.NonceProvider>(appComponentImpl, 84));
      this.geoLocationFetcherProvider = DoubleCheck.provider(new SwitchingProvider<geo.GeoLocationFetcher>(appComponentImpl, 85));
      this.geoDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<geo.GeoDataRepository>(appComponentImpl, 86));
      this.mapProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Map>(appComponentImpl, 87));
      this.lastGeoLocationHolderProvider = DoubleCheck.provider(new SwitchingProvider<geo.LastGeoLocationHolder>(appComponentImpl, 88));
      this.versionManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.controllers.VersionManager>(appComponentImpl, 89));
      this.tutorialFirstLaunchProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider>(appComponentImpl, 90));
      this.pushNotifierProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.PushNotifier>(appComponentImpl, 91));
      this.bitmapPoolHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.bitmap.pool.BitmapPoolHolder>(appComponentImpl, 92));
      this.notificationPushHandlerProvider = DoubleCheck.provider(new SwitchingProvider<notifications.push.NotificationPushHandler>(appComponentImpl, 93));
      this.notificationDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.dispatch.NotificationDispatcher>(appComponentImpl, 94));
      this.pushParserProvider = DoubleCheck.provider(new SwitchingProvider<push.PushParser>(appComponentImpl, 95));
      this.notificationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<notification.NotificationFactory>(appComponentImpl, 96));
      this.badgeTypeResolverProvider = DoubleCheck.provider(new SwitchingProvider<badgetype.BadgeTypeResolver>(appComponentImpl, 97));
      this.handlerLookupImplProvider = DoubleCheck.provider(new SwitchingProvider<app.handlers.HandlerLookupImpl>(appComponentImpl, 98));
      this.geoAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<geo.GeoAnalyticsTracker>(appComponentImpl, 99));
      this.timeZoneSyncerProvider = DoubleCheck.provider(new SwitchingProvider<app.timezone.TimeZoneSyncer>(appComponentImpl, 100));
      this.timeZonePrefsProvider = DoubleCheck.provider(new SwitchingProvider<app.timezone.TimeZonePrefs>(appComponentImpl, 101));
      this.adOnStartGateProvider = DoubleCheck.provider(new SwitchingProvider<experiment.AdOnStartGate>(appComponentImpl, 102));
      this.adCooldownConfigProvider = DoubleCheck.provider(new SwitchingProvider<experiment.AdCooldownConfig>(appComponentImpl, 103));
      this.timeProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.startup5.TimeProvider>(appComponentImpl, 104));
      this.systemTimeProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.startup5.SystemTimeProvider>(appComponentImpl, 105));
      this.fullscreenAdPolicyProvider = DoubleCheck.provider(new SwitchingProvider<ads.fullscreen.FullscreenAdPolicy>(appComponentImpl, 106));
      this.fullscreenAdPolicyImplProvider = DoubleCheck.provider(new SwitchingProvider<ads.fullscreen.FullscreenAdPolicyImpl>(appComponentImpl, 107));
      this.interstitialOnStartConfigProvider = DoubleCheck.provider(new SwitchingProvider<interstitial.InterstitialOnStartConfig>(appComponentImpl, 108));
      this.appOpenAdConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.ads.appopen.AppOpenAdConfig>(appComponentImpl, 109));
      this.interstitialSeparatedActivityConfigProvider = DoubleCheck.provider(new SwitchingProvider<ads.interstitial2.InterstitialSeparatedActivityConfig>(appComponentImpl, 110));
      this.experimentFeatureCriterionProvider = DoubleCheck.provider(new SwitchingProvider<ads.config2.ExperimentFeatureCriterion>(appComponentImpl, 111));
      this.visibilityStateProvider = DoubleCheck.provider(new SwitchingProvider<app.visibility.VisibilityState>(appComponentImpl, 112));
      this.appLeftActivityCallbacksProvider = DoubleCheck.provider(new SwitchingProvider<ads.state2.AppLeftActivityCallbacks>(appComponentImpl, 113));
      this.appLeftStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<ads.state2.AppLeftStateMachine>(appComponentImpl, 114));
      this.dynamicIconManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.icon.DynamicIconManager>(appComponentImpl, 115));
      this.iconTimeSettingsProvider = DoubleCheck.provider(new SwitchingProvider<app.experiments.IconTimeSettings>(appComponentImpl, 116));
      this.subscriptionCriterionProvider = DoubleCheck.provider(new SwitchingProvider<subscription.SubscriptionCriterion>(appComponentImpl, 117));
      this.memoryPressureNotifierProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.MemoryPressureNotifier>(appComponentImpl, 118));
      this.memoryEventsDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.MemoryEventsDispatcher>(appComponentImpl, 119));
      this.appControllerInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.SplashStartup.AppControllerInit>(appComponentImpl, 120);
      this.lifecycleInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.StableLifecycleObserverStartup.LifecycleInit>(appComponentImpl, 121);
      this.strictModeInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.StrictModeStartup.StrictModeInit>(appComponentImpl, 122);
      this.startupStepProvider = DoubleCheck.provider(new SwitchingProvider<app.startup.StartupStep>(appComponentImpl, 123));
      this.systemInfoWatcherInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.SystemInfoWatcherStartup.SystemInfoWatcherInit>(appComponentImpl, 124);
      this.systemInfoWatcherProvider = DoubleCheck.provider(new SwitchingProvider<app.sysmonitor.SystemInfoWatcher>(appComponentImpl, 125));
      this.systemWatcherCriteriaProvider = DoubleCheck.provider(new SwitchingProvider<app.sysmonitor.SystemWatcherCriteria>(appComponentImpl, 126));
      this.systemInfoModulesProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.sysmonitor.SystemInfoModulesProvider>(appComponentImpl, 127));
      this.batteryWatcherProvider = DoubleCheck.provider(new SwitchingProvider<battery.BatteryWatcher>(appComponentImpl, 128));
      this.batteryLoggerProvider = DoubleCheck.provider(new SwitchingProvider<battery.BatteryLogger>(appComponentImpl, 129));
      this.frameRateWatcherProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.system.framerate.FrameRateWatcher>(appComponentImpl, 130));
      this.frameRateLoggerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.system.framerate.FrameRateLogger>(appComponentImpl, 131));
      this.innerEventsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerEventsTracker>(appComponentImpl, 132));
      this.innerStatProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerStat>(appComponentImpl, 133));
      this.eventsNotificationControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.EventsNotificationController>(appComponentImpl, 134));
      this.eventFilterControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.EventFilterController>(appComponentImpl, 135));
      this.regionManager2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.international.manager.RegionManager>(appComponentImpl, 136));
      this.privacyControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.PrivacyController>(appComponentImpl, 137));
      this.regionRepositoryProvider = new SwitchingProvider<mobi.garlavel.international.domain.RegionRepository>(appComponentImpl, 138);
      this.jobRunnerProxyProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.jobs.configuration.JobRunnerProxy>(appComponentImpl, 139));
      this.innerStatIntervalManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerStatIntervalManager>(appComponentImpl, 140));
      this.innerStatIntervalManagerRealProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerStatIntervalManagerReal>(appComponentImpl, 141));
      this.garlaVelAppFeaturesHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper>(appComponentImpl, 142));
      this.appInstallationManagerProvider = new SwitchingProvider<mobi.garlavel.app.installation.AppInstallationManager>(appComponentImpl, 143);
      this.installationProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.installation.Installation>(appComponentImpl, 144));
      this.advertisingIdClientRxWrapperProvider = new SwitchingProvider<mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper>(appComponentImpl, 145);
      this.deviceIdProvider2Provider = new SwitchingProvider<mobi.garlavel.app.installation.DeviceIdProvider>(appComponentImpl, 146);
      this.adLimitTrackingControllerProvider = new SwitchingProvider<mobi.garlavel.app.ads.AdLimitTrackingController>(appComponentImpl, 147);
      this.applicationStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.ApplicationStateController>(appComponentImpl, 148));
      this.debugPanelCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.DebugPanelCriterion>(appComponentImpl, 149));
      this.notificationsEnabledRepositoryProvider = new SwitchingProvider<mobi.garlavel.notifications.NotificationsEnabledRepository>(appComponentImpl, 150);
      this.geoCriterion2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.map.GeoCriterion>(appComponentImpl, 151));
      this.mapsPrefsCacheProvider = new SwitchingProvider<mobi.garlavel.map.cache.MapsPrefsCache>(appComponentImpl, 152);
      this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.location.LocationManager>(appComponentImpl, 153));
      this.appSigningHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.AppSigningHolder>(appComponentImpl, 154));
      this.appSignHashProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.String>(appComponentImpl, 155));
      this.rootStatusHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder>(appComponentImpl, 156));
      this.rootCheckerProvider = new SwitchingProvider<mobi.garlavel.analytics.inner.rootstatus.RootChecker>(appComponentImpl, 157);
      this.secretKeeperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.secretKeeper.SecretKeeper>(appComponentImpl, 158));
      this.keysProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.secretKeeper.KeysProvider>(appComponentImpl, 159));
      this.riskControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.risk.RiskController>(appComponentImpl, 160));
      this.appOpenStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.AppOpenStateController>(appComponentImpl, 161));
      this.innerAnalyticsMapperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerAnalyticsMapper>(appComponentImpl, 162));
      this.connectivityMonitorProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.nets.connection.ConnectivityMonitor>(appComponentImpl, 163));
      this.connectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.net.ConnectivityManager>(appComponentImpl, 164));
      this.telephonyManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.telephony.TelephonyManager>(appComponentImpl, 165));
      this.playerStatsCollectorProvider = DoubleCheck.provider(new SwitchingProvider<player.metrics.PlayerStatsCollector>(appComponentImpl, 166));
      this.innerEventsTimesTrackerProvider = DoubleCheck.provider(new SwitchingProvider<player.metrics.InnerEventsTimesTracker>(appComponentImpl, 167));
      this.lowMemoryMonitorProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.LowMemoryMonitor>(appComponentImpl, 168));
      this.memorySnapshotProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.MemorySnapshotProvider>(appComponentImpl, 169));
      this.memoryInfoLoggerProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.MemoryInfoLogger>(appComponentImpl, 170));
      this.memoryListenerRegistryProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.MemoryListenerRegistry>(appComponentImpl, 171));
      this.versionManagerInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.VersionManagerStartup.VersionManagerInit>(appComponentImpl, 172);
      this.launchTracker2Provider = DoubleCheck.provider(new SwitchingProvider<app.startup2.LaunchTracker>(appComponentImpl, 173));
      this.webConfiguratorInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.WebConfiguratorStartup.WebConfiguratorInit>(appComponentImpl, 174);
      this.experimentFlagsProvider = DoubleCheck.provider(new SwitchingProvider<app.cache2.ExperimentFlags>(appComponentImpl, 175));
      this.lockFileCleanerInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup.LockFileCleanerInit>(appComponentImpl, 176);
      this.webViewDataCleanerProvider = DoubleCheck.provider(new SwitchingProvider<app.cache2.WebViewDataCleaner>(appComponentImpl, 177));
      this.initProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup.Init>(appComponentImpl, 178);
      this.installationInitializerProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup.InstallationInitializer>(appComponentImpl, 179);
      this.afterExperimentsInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.AfterExperimentsStartup.AfterExperimentsInit>(appComponentImpl, 180);
      this.uISessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.session.UISessionManager>(appComponentImpl, 181));
      this.uISessionListenersProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.session.UISessionListenersProvider>(appComponentImpl, 182));
      this.extraElementsControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.feed.extras.ExtraElementsController>(appComponentImpl, 183));
      this.extraElementsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.feed.extras.ExtraElementsRepository>(appComponentImpl, 184));
      this.verticalFeedCriterionProvider = DoubleCheck.provider(new SwitchingProvider<app.feed.criteria.VerticalFeedCriterion>(appComponentImpl, 185));
      this.extraElementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.feed.extras.ExtraElementRepository>(appComponentImpl, 186));
      this.feedsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Feeds>(appComponentImpl, 187));
      this.extraElementStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.ExtraElementStore>(appComponentImpl, 188));
      this.chatEntityDaoProvider = DoubleCheck.provider(new SwitchingProvider<chat.dao.ChatEntityDao>(appComponentImpl, 189));
      this.chatDaoImplProvider = DoubleCheck.provider(new SwitchingProvider<chat.dao.ChatDaoImpl>(appComponentImpl, 190));
      this.commentMapperProvider = DoubleCheck.provider(new SwitchingProvider<app.mapper.CommentMapper>(appComponentImpl, 191));
      this.contentDataCacheProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.ContentDataCache>(appComponentImpl, 192));
      this.sessionStorageProvider = DoubleCheck.provider(new SwitchingProvider<session.state.SessionStorage>(appComponentImpl, 193));
      this.authFlagProvider = DoubleCheck.provider(new SwitchingProvider<session.state.AuthFlag>(appComponentImpl, 194));
      this.galleryFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<app.telvolor.GalleryFeatureFlags>(appComponentImpl, 195));
      this.galleryViewEventsProvider = DoubleCheck.provider(new SwitchingProvider<app.telvolor.GalleryViewEvents>(appComponentImpl, 196));
      this.realFeedTelvoLorControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.telvolor.RealFeedTelvoLorController>(appComponentImpl, 197));
      this.dispatcherProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.coroutines.DispatcherProvider>(appComponentImpl, 198));
      this.schedulersProviderProvider = DoubleCheck.provider(new SwitchingProvider<schedulers.SchedulersProvider>(appComponentImpl, 199));
      this.feedFeaturedDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.FeedFeaturedDao>(appComponentImpl, 200));
      this.threadPoolTrimResultSenderProvider = DoubleCheck.provider(new SwitchingProvider<app.threads.ThreadPoolTrimResultSender>(appComponentImpl, 201));
      this.badgeInteractorsProvider = DoubleCheck.provider(new SwitchingProvider<badge.count.BadgeInteractors>(appComponentImpl, 202));
      this.garraRiaPrefsProvider = DoubleCheck.provider(new SwitchingProvider<push.reminder.GarraRiaPrefs>(appComponentImpl, 203));
      this.prefsEditorProvider = DoubleCheck.provider(new SwitchingProvider<app.prefs2.PrefsEditor>(appComponentImpl, 204));
      this.menuCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mainmenu.MenuCriterion>(appComponentImpl, 205));
      this.adsEligibilityProvider = DoubleCheck.provider(new SwitchingProvider<app.monetization.AdsEligibility>(appComponentImpl, 206));
      this.accountUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<app.account.AccountUpdater>(appComponentImpl, 207));
      this.featuresInitializerProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.AfterFeaturesStartup.FeaturesInitializer>(appComponentImpl, 208);
      this.mediaCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.cache4.MediaCacheManager>(appComponentImpl, 209));
      this.cacheSettingsProvider = DoubleCheck.provider(new SwitchingProvider<app.cache4.CacheSettings>(appComponentImpl, 210));
      this.cacheErrorsManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.cache4.CacheErrorsManager>(appComponentImpl, 211));
      this.contentSizeStorageProvider = DoubleCheck.provider(new SwitchingProvider<app.cache4.ContentSizeStorage>(appComponentImpl, 212));
      this.contentFinalSizeDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.ContentFinalSizeDao>(appComponentImpl, 213));
      this.prefetchConfigProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig>(appComponentImpl, 214));
      this.init2Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup.Init>(appComponentImpl, 215);
      this.messengerOpenManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.MessengerOpenManager>(appComponentImpl, 216));
      this.chatMessengerPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.messenger.ChatMessengerPresenter>(appComponentImpl, 217));
      this.volumeKeyControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.volume.VolumeKeyController>(appComponentImpl, 218));
      this.audioManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.media.AudioManager>(appComponentImpl, 219));
      this.facebookSdkInitializerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup.FacebookSdkInitializer>(appComponentImpl, 220));
      this.anrWatchdogInitializerProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup.AnrWatchdogInitializer>(appComponentImpl, 221);
      this.anrReporterProvider = DoubleCheck.provider(new SwitchingProvider<app.anr.AnrReporter>(appComponentImpl, 222));
      this.crashDataFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.crashlogs2.CrashDataFactory>(appComponentImpl, 223));
      this.crashLogsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.crashlogs.CrashLogsTracker>(appComponentImpl, 224));
      this.crashEventsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<sender.CrashEventsProcessor>(appComponentImpl, 225));
      this.storageInformationControllerProvider = DoubleCheck.provider(new SwitchingProvider<storage.StorageInformationController>(appComponentImpl, 226));
      this.storageInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<data.storage.info.StorageInfoRepository>(appComponentImpl, 227));
      this.storageInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<data.storage.info.StorageInfoDao>(appComponentImpl, 228));
      this.apUrlInitializerProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.APStartup.ApUrlInitializer>(appComponentImpl, 229);
      this.aPRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery_new.ap.APRepository>(appComponentImpl, 230));
      this.garlaVelAppExperimentsHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper>(appComponentImpl, 231));
      this.init3Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup.Init>(appComponentImpl, 232);
      this.init4Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.AuthSessionManagerStartup.Init>(appComponentImpl, 233);
      this.signInNotifierProvider = DoubleCheck.provider(new SwitchingProvider<app.auth2.SignInNotifier>(appComponentImpl, 234));
      this.init5Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup.Init>(appComponentImpl, 235);
      this.storageEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<storage.StorageEventTracker>(appComponentImpl, 236));
      this.innerAppLeftLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<ads.state2.InnerAppLeftLifecycleObserver>(appComponentImpl, 237));
      this.innerAppLeftInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ads.state2.InnerAppLeftInterceptor>(appComponentImpl, 238));
      this.intentListenerRegistryProvider = DoubleCheck.provider(new SwitchingProvider<events.intent.IntentListenerRegistry>(appComponentImpl, 239));
      this.lifecycleLoggerProvider = DoubleCheck.provider(new SwitchingProvider<app.lifecycle.logging.LifecycleLogger>(appComponentImpl, 240));
      this.processLifecycleTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup2.ProcessLifecycleTracker>(appComponentImpl, 241));
      this.soundControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup2.SoundController>(appComponentImpl, 242));
      this.enabledFlagProvider = DoubleCheck.provider(new SwitchingProvider<app.startup2.EnabledFlag>(appComponentImpl, 243));
      this.startupLauncherProvider = DoubleCheck.provider(new SwitchingProvider<app.startup.StartupLauncher>(appComponentImpl, 244));
      this.debugPanelNotifierProvider = DoubleCheck.provider(new SwitchingProvider<app.debug.DebugPanelNotifier>(appComponentImpl, 245));
      this.bitmapPoolMemoryControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup2.BitmapPoolMemoryController>(appComponentImpl, 246));
      this.activityLifecycleLoggerProvider = DoubleCheck.provider(new SwitchingProvider<app.util6.ActivityLifecycleLogger>(appComponentImpl, 247));
      this.init6Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.CommonManagersStartup.Init>(appComponentImpl, 248);
      this.crashReporterProvider = DoubleCheck.provider(new SwitchingProvider<app.anr.CrashReporter>(appComponentImpl, 249));
      this.privacyConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.privacy2.PrivacyConsentManager>(appComponentImpl, 250));
      this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<prefs.PreferenceStore>(appComponentImpl, 251));
      this.lgpdConsentWatcherProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.lgpd.LgpdConsentWatcher>(appComponentImpl, 252));
      this.defaultPrefsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.core.prefs.DefaultPrefs>(appComponentImpl, 253));
      this.firebaseConsentSyncProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.firebase.FirebaseConsentSync>(appComponentImpl, 254));
      this.analyticsVendorRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.firebase.AnalyticsVendorRepositoryImpl>(appComponentImpl, 255));
      this.regionLoaderProvider = DoubleCheck.provider(new SwitchingProvider<app.splash.RegionLoader>(appComponentImpl, 256));
      this.splashTimingsProvider = DoubleCheck.provider(new SwitchingProvider<app.splash.SplashTimings>(appComponentImpl, 257));
      this.regionProviderProvider = DoubleCheck.provider(new SwitchingProvider<region.choice.RegionProvider>(appComponentImpl, 258));
      this.defaultRegionProviderProvider = DoubleCheck.provider(new SwitchingProvider<region.choice.DefaultRegionProvider>(appComponentImpl, 259));
      this.init7Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.ExperimentsStartup.Init>(appComponentImpl, 260);
      this.appSettingsSwapInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.ExperimentsSwapStartup.AppSettingsSwapInit>(appComponentImpl, 261);
      this.experimentsTimeoutAwaiterProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.manager.TimeoutAwaiter>(appComponentImpl, 262));
      this.appSettingsFeaturesInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.FeaturesStartup.AppSettingsFeaturesInit>(appComponentImpl, 263);
      this.featuresSwapInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.FeaturesSwapStartup.FeaturesSwapInit>(appComponentImpl, 264);
      this.featuresTimeoutAwaiterProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.manager.TimeoutAwaiter>(appComponentImpl, 265));
      this.init8Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup.Init>(appComponentImpl, 266);
      this.appsFlyerInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.FirstStartLifecycleStartup.AppsFlyerInit>(appComponentImpl, 267);
      this.init9Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.MiteZaProductParamsStartup.Init>(appComponentImpl, 268);
      this.biddingExperimentHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.ab.ads.BiddingExperimentHelper>(appComponentImpl, 269));
      this.bidTimeoutsProvider = DoubleCheck.provider(new SwitchingProvider<ads.brarero.BidTimeouts>(appComponentImpl, 270));
      this.nativeAdsConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.nativeads.NativeAdsConfig>(appComponentImpl, 271));
      this.inverseVerticalFeedCriterionProvider = DoubleCheck.provider(new SwitchingProvider<feed.vertical.InverseVerticalFeedCriterion>(appComponentImpl, 272));
      this.fullScreenNativeConfigProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.fullscreen.FullScreenNativeConfig>(appComponentImpl, 273));
      this.adsFeatureCheckerProvider = DoubleCheck.provider(new SwitchingProvider<ads.config2.AdsFeatureChecker>(appComponentImpl, 274));
      this.adsConfigResolverProvider = DoubleCheck.provider(new SwitchingProvider<ads3.AdsConfigResolver>(appComponentImpl, 275));
      this.experimentsGateProvider = DoubleCheck.provider(new SwitchingProvider<app.experiments2.ExperimentsGate>(appComponentImpl, 276));
      this.adsPositioningSettingsProvider = DoubleCheck.provider(new SwitchingProvider<ads3.AdsPositioningSettings>(appComponentImpl, 277));
      this.alveRoCheckerProvider = DoubleCheck.provider(new SwitchingProvider<app.banner2.AlveRoChecker>(appComponentImpl, 278));
      this.experimentsDeactivatorProvider = DoubleCheck.provider(new SwitchingProvider<experiments.ExperimentsDeactivator>(appComponentImpl, 279));
      this.bidderTokenCacheProvider = DoubleCheck.provider(new SwitchingProvider<app.bidding4.BidderTokenCache>(appComponentImpl, 280));
      this.init10Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup.Init>(appComponentImpl, 281);
      this.installReferrerManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics2.InstallReferrerManager>(appComponentImpl, 282));
      this.installReferrerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<analytics.referrer.InstallReferrerRepository>(appComponentImpl, 283));
      this.installReferrerMapperProvider = DoubleCheck.provider(new SwitchingProvider<analytics.referrer.InstallReferrerMapper>(appComponentImpl, 284));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.Retrofit>(appComponentImpl, 285));
      this.restDecoratorProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.nets.rest.RestDecorator>(appComponentImpl, 286));
      this.restDecoratorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.RestDecoratorFactory>(appComponentImpl, 287));
      this.serverEndpointsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.ServerEndpoints>(appComponentImpl, 288));
      this.domainProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.domain.DomainProvider>(appComponentImpl, 289));
      this.changeDomainManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.domain.ChangeDomainManager>(appComponentImpl, 290));
      this.languageHeaderProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.LanguageHeaderProvider>(appComponentImpl, 291));
      this.bundleIdHeaderProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.BundleIdHeaderProvider>(appComponentImpl, 292));
      this.okHttpClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.http.OkHttpClientFactory>(appComponentImpl, 293));
      this.okHttpStatsCollectorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.logging.OkHttpStatsCollector>(appComponentImpl, 294));
      this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<app.network2.NetworkMonitor>(appComponentImpl, 295));
      this.innerAnalyticProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerAnalytic>(appComponentImpl, 296));
      this.dwhOkHttpStatsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker>(appComponentImpl, 297));
      this.dWHCompressCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.logging.DWHCompressCriterion>(appComponentImpl, 298));
      this.feedTelvoLorControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery_new.telvoLorEvent.FeedTelvoLorController>(appComponentImpl, 299));
      this.realFeedTelvoLorController2Provider = new SwitchingProvider<mobi.garlavel.gallery_new.telvoLorEvent.RealFeedTelvoLorController>(appComponentImpl, 300);
      this.feedFeaturedCriterionProvider = new SwitchingProvider<mobi.garlavel.gallery_new.telvoLorEvent.FeedFeaturedCriterion>(appComponentImpl, 301);
      this.init11Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.BitmapsStartup.Init>(appComponentImpl, 302);
      this.init12Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.MediaCacheManagerStartup.Init>(appComponentImpl, 303);
      this.init13Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.NativeCrashesStartup.Init>(appComponentImpl, 304);
      this.oneShotTriggerProvider = DoubleCheck.provider(new SwitchingProvider<app.anr.OneShotTrigger>(appComponentImpl, 305));
      this.nativeCrashReporterProvider = DoubleCheck.provider(new SwitchingProvider<app.crash.NativeCrashReporter>(appComponentImpl, 306));
      this.init14Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.OnAppCreatedStartup.Init>(appComponentImpl, 307);
      this.garlaVelRestRequestProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequest>(appComponentImpl, 308));
      this.garlaVelRestRequestRxProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx>(appComponentImpl, 309));
      this.garlaVelPrivacyRequestProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest>(appComponentImpl, 310));
      this.privacyRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.PrivacyRetrofit>(appComponentImpl, 311));
      this.apiClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.network3.ApiClientFactory>(appComponentImpl, 312));
      this.httpClientProviderProvider = DoubleCheck.provider(new SwitchingProvider<http.HttpClientProvider>(appComponentImpl, 313));
      this.userAgentInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<app.network.useragent.UserAgentInterceptor>(appComponentImpl, 314));
      this.userAgentProviderProvider = DoubleCheck.provider(new SwitchingProvider<libversion.UserAgentProvider>(appComponentImpl, 315));
      this.versionedUserAgentProvider = DoubleCheck.provider(new SwitchingProvider<libversion.VersionedUserAgent>(appComponentImpl, 316));
      this.libraryRegistryProvider = DoubleCheck.provider(new SwitchingProvider<libversion.LibraryRegistry>(appComponentImpl, 317));
      this.changeDomainObserverProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.domain.ChangeDomainObserver>(appComponentImpl, 318));
      this.init15Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.PrivacyStartup.Init>(appComponentImpl, 319);
      this.init16Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.RegionStartup.Init>(appComponentImpl, 320);
      this.init17Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.installation.SetupInstallationStartup.Init>(appComponentImpl, 321);
      this.subscriptionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<content.save.SubscriptionChecker>(appComponentImpl, 322));
      this.experimentsWrapperProvider = DoubleCheck.provider(new SwitchingProvider<shuffle.feed.ExperimentsWrapper>(appComponentImpl, 323));
      this.surveyProjectElementProvider = DoubleCheck.provider(new SwitchingProvider<feed.elements.SurveyProjectElement>(appComponentImpl, 324));
      this.featuredSubscriptionGateProvider = DoubleCheck.provider(new SwitchingProvider<subscription.FeaturedSubscriptionGate>(appComponentImpl, 325));
      this.frozenStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<ads.state.FrozenStateController>(appComponentImpl, 326));
      this.purchaseNotifierProvider = DoubleCheck.provider(new SwitchingProvider<app.monetization.PurchaseNotifier>(appComponentImpl, 327));
      this.authenticatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.Authenticator>(appComponentImpl, 328));
      this.mainMenuItemsProviderProvider = DoubleCheck.provider(new SwitchingProvider<mainmenu.MainMenuItemsProvider>(appComponentImpl, 329));
      this.menuFeatureCriteriaProvider = DoubleCheck.provider(new SwitchingProvider<mainmenu.MenuFeatureCriteria>(appComponentImpl, 330));
      this.safeModeCheckerProvider = DoubleCheck.provider(new SwitchingProvider<app.safemode.SafeModeChecker>(appComponentImpl, 331));
      this.feedItemTitleResolverProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.menu.FeedItemTitleResolver>(appComponentImpl, 332));
      this.newSectionNamesCriterionProvider = DoubleCheck.provider(new SwitchingProvider<sections.NewSectionNamesCriterion>(appComponentImpl, 333));
      this.featuredSectionTitlesProvider = DoubleCheck.provider(new SwitchingProvider<sections.FeaturedSectionTitles>(appComponentImpl, 334));
      this.offerFeedStateProvider = DoubleCheck.provider(new SwitchingProvider<offer.feed.OfferFeedState>(appComponentImpl, 335));
      this.experimentFlagCheckerProvider = DoubleCheck.provider(new SwitchingProvider<share2.ExperimentFlagChecker>(appComponentImpl, 336));
      this.experimentsPushConfigProvider = DoubleCheck.provider(new SwitchingProvider<push.config.ExperimentsPushConfig>(appComponentImpl, 337));
      this.toolbarHeightHolderProvider = DoubleCheck.provider(new SwitchingProvider<toolbar2.ToolbarHeightHolder>(appComponentImpl, 338));
      this.toolbarHeightStoreProvider = DoubleCheck.provider(new SwitchingProvider<toolbar2.ToolbarHeightStore>(appComponentImpl, 339));
      this.nicknameColorProviderProvider = DoubleCheck.provider(new SwitchingProvider<subscription.NicknameColorProvider>(appComponentImpl, 340));
      this.studioCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.studio.ab.StudioCriterion>(appComponentImpl, 341));
      this.banViewStateProvider = DoubleCheck.provider(new SwitchingProvider<app.bans.popup.BanViewState>(appComponentImpl, 342));
      this.activityResultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<app.results.ActivityResultDispatcher>(appComponentImpl, 343));
      this.funRestInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.Retrofit.FunRestInterface>(appComponentImpl, 344));
      this.storeFactoryProvider = DoubleCheck.provider(new SwitchingProvider<store.StoreFactory>(appComponentImpl, 345));
      this.inputMethodManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.view.inputmethod.InputMethodManager>(appComponentImpl, 346));
      this.exoPlayerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.player.ExoPlayerFactory>(appComponentImpl, 347));
      this.exoPlayerAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.player.ExoPlayerAnalyticsTracker>(appComponentImpl, 348));
      this.profileFlagsProvider = DoubleCheck.provider(new SwitchingProvider<app.profile2.ProfileFlags>(appComponentImpl, 349));
      this.socialLoginManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.auth3.SocialLoginManager>(appComponentImpl, 350));
      this.banInfoStoreProvider = DoubleCheck.provider(new SwitchingProvider<user.ban.BanInfoStore>(appComponentImpl, 351));
      this.cropStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<crop.CropStateHolder>(appComponentImpl, 352));
      this.cropStateHolderImplProvider = DoubleCheck.provider(new SwitchingProvider<crop.CropStateHolderImpl>(appComponentImpl, 353));
      this.keyguardManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.app.KeyguardManager>(appComponentImpl, 354));
      this.captchaStoreProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.captcha.store.CaptchaStore>(appComponentImpl, 355));
      this.cropBoundariesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<dalrarix.CropBoundariesRepository>(appComponentImpl, 356));
      this.publicationStatusStoreProvider = DoubleCheck.provider(new SwitchingProvider<publication.PublicationStatusStore>(appComponentImpl, 357));
      this.counterUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.menu.CounterUpdater>(appComponentImpl, 358));
      this.notificationCounterManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.menu.NotificationCounterManager>(appComponentImpl, 359));
      this.countersDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.CountersDao>(appComponentImpl, 360));
      this.newUserPrefsProvider = DoubleCheck.provider(new SwitchingProvider<app.newuser.NewUserPrefs>(appComponentImpl, 361));
      this.countersSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.counters2.CountersSource>(appComponentImpl, 362));
      this.countersRestApiProvider = DoubleCheck.provider(new SwitchingProvider<app.counters2.CountersRestApi>(appComponentImpl, 363));
      this.feedStateCheckerProvider = DoubleCheck.provider(new SwitchingProvider<app.gallery2.FeedStateChecker>(appComponentImpl, 364));
      this.contentIdsSenderProvider = new SwitchingProvider<mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender>(appComponentImpl, 365);
      this.contentIdsStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage>(appComponentImpl, 366));
      this.readsOrmRepositoryProvider = new SwitchingProvider<mobi.garlavel.gallery.unreadprogress.repository.ReadsOrmRepository>(appComponentImpl, 367);
      this.unsentIdsStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage>(appComponentImpl, 368));
      this.unsentIdsRepositoryProvider = new SwitchingProvider<mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsRepository>(appComponentImpl, 369);
      this.unsentIdsDaoProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.orm.dao.UnsentIdsDao>(appComponentImpl, 370));
      this.unsentIdsDao_ImplProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.orm.dao.UnsentIdsDao_Impl>(appComponentImpl, 371));
      this.pushNotificationHandler2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.PushNotificationHandler>(appComponentImpl, 372));
      this.featuredNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.featured.FeaturedNotificationHandler>(appComponentImpl, 373));
      this.notificationDisplayerProxyProvider = new SwitchingProvider<mobi.garlavel.notifications.displayers.NotificationDisplayerProxy>(appComponentImpl, 374);
      this.notificationCounterManager2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.NotificationCounterManager>(appComponentImpl, 375));
      this.userDataRepositoryProvider = new SwitchingProvider<mobi.garlavel.dialog.user.data.UserDataRepository>(appComponentImpl, 376);
      this.usersProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Users>(appComponentImpl, 377));
      this.sendFlagIsNewCriterionProvider = new SwitchingProvider<mobi.garlavel.gallery.SendFlagIsNewCriterion>(appComponentImpl, 378);
      this.fcmDataParserProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.data.FcmDataParser>(appComponentImpl, 379));
      this.channelParametersParserProvider = new SwitchingProvider<mobi.garlavel.notifications.channels.ChannelParametersParser>(appComponentImpl, 380);
      this.notificationChannelCreatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.channels.NotificationChannelCreator>(appComponentImpl, 381));
      this.notificationChannelsCustomizersApplierProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier>(appComponentImpl, 382));
      this.recommendedFeedCriterionProvider = new SwitchingProvider<mobi.garlavel.gallery.recommended.RecommendedFeedCriterion>(appComponentImpl, 383);
      this.notificationSoundParamParserProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.sound.NotificationSoundParamParser>(appComponentImpl, 384);
      this.boostMemeNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.inapp.BoostMemeNotificationHandler>(appComponentImpl, 385));
      this.bitmapPoolProviderProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider>(appComponentImpl, 386));
      this.iGeoRequestNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler>(appComponentImpl, 387));
      this.geoRequestNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.map.GeoRequestNotificationHandler>(appComponentImpl, 388));
      this.chatNotificationsHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.notifications.ChatNotificationsHandler>(appComponentImpl, 389));
      this.openChatEnabledCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion>(appComponentImpl, 390));
      this.chatEnabledCriterion2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.criterion.ChatEnabledCriterion>(appComponentImpl, 391));
      this.newChatCriterionProvider = new SwitchingProvider<mobi.garlavel.messenger2.NewChatCriterion>(appComponentImpl, 392);
      this.chatInviteNotificationsHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler>(appComponentImpl, 393));
      this.profileNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.profile.ProfileNotificationHandler>(appComponentImpl, 394));
      this.commonNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.common.CommonNotificationHandler>(appComponentImpl, 395));
      this.retentionNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.retention.RetentionNotificationHandler>(appComponentImpl, 396));
      this.ghostNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.ghost.GhostNotificationHandler>(appComponentImpl, 397));
      this.notificationBadgeCriterionProvider = new SwitchingProvider<mobi.garlavel.notifications.criterions.NotificationBadgeCriterion>(appComponentImpl, 398);
      this.badgesManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.badge.BadgesManager>(appComponentImpl, 399));
      this.badgeForceUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager>(appComponentImpl, 400));
      this.pushRegisterManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.push.register.PushRegisterManager>(appComponentImpl, 401));
      this.pushTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.push.register.PushTokenStorage>(appComponentImpl, 402));
      this.pushRegisterAnalyticsProvider = new SwitchingProvider<mobi.garlavel.push.register.PushRegisterAnalytics>(appComponentImpl, 403);
      this.pushRegisterLogProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.jobs.logs.PushRegisterLog>(appComponentImpl, 404));
      this.audioControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.audio.AudioController>(appComponentImpl, 405));
      this.settingsNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.settings.SettingsNotificationHandler>(appComponentImpl, 406));
      this.silentNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.silent.SilentNotificationHandler>(appComponentImpl, 407));
      this.giveawayPushHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.giveaway.GiveawayPushHandler>(appComponentImpl, 408));
      this.publicationManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.studio.publish.PublicationManager>(appComponentImpl, 409));
      this.profileUpdateHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.ProfileUpdateHelper>(appComponentImpl, 410));
      this.publishMemeCategoriesRepositoryProvider = new SwitchingProvider<mobi.garlavel.studio.publish.categories.PublishMemeCategoriesRepository>(appComponentImpl, 411);
      this.contentProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Content>(appComponentImpl, 412));
      this.contentSaverProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.video.model.ContentSaver>(appComponentImpl, 413));
      this.contentSavingManagerProvider = new SwitchingProvider<mobi.garlavel.social.share.video.model.service.ContentSavingManager>(appComponentImpl, 414);
      this.contentCopierProvider = new SwitchingProvider<mobi.garlavel.social.share.video.model.service.ContentCopier>(appComponentImpl, 415);
      this.mediaCacheManager2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.cache.MediaCacheManager>(appComponentImpl, 416));
      this.mediaCacheSettingsProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.cache.MediaCacheSettingsProvider>(appComponentImpl, 417));
      this.cacheErrorsManager2Provider = new SwitchingProvider<mobi.garlavel.cache.CacheErrorsManager>(appComponentImpl, 418);
      this.contentSizeStorage2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.cache.ContentSizeStorage>(appComponentImpl, 419));
      this.filesManipulatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.storage.FilesManipulator>(appComponentImpl, 420));
      this.saveContentNotificationHandlerProvider = new SwitchingProvider<mobi.garlavel.notifications.SaveContentNotificationHandler>(appComponentImpl, 421);
      this.uIAppLifecycleOwnerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.lifecycle.UIAppLifecycleOwner>(appComponentImpl, 422));
      this.checkNativeCrashesCoworkerProvider = new SwitchingProvider<mobi.garlavel.jobs.coworkers.CheckNativeCrashesCoworker>(appComponentImpl, 423);
      this.appCrashedEventsProcessorProvider = new SwitchingProvider<mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor>(appComponentImpl, 424);
      this.storageInformationController2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.logs.storage.StorageInformationController>(appComponentImpl, 425));
      this.storageLogsInfoOrmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.data.orm.room.analytics.logs.StorageLogsInfoOrmRepository>(appComponentImpl, 426));
      this.storageInfoDao2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.data.orm.room.analytics.logs.StorageInfoDao>(appComponentImpl, 427));
      this.storageInfoDao_ImplProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.data.orm.room.analytics.logs.StorageInfoDao_Impl>(appComponentImpl, 428));
      this.aPAnalyticsProvider = new SwitchingProvider<mobi.garlavel.gallery_new.ap.analytics.APAnalytics>(appComponentImpl, 429);
      this.timezoneCoworkerProvider = new SwitchingProvider<mobi.garlavel.jobs.work.TimezoneCoworker>(appComponentImpl, 430);
      this.timezoneStorageProvider = new SwitchingProvider<mobi.garlavel.timezone.TimezoneStorage>(appComponentImpl, 431);
      this.timeZoneProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.TimeZone>(appComponentImpl, 432));
      this.loadThumbNotificationControllerProvider = new SwitchingProvider<mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationController>(appComponentImpl, 433);
      this.chatAppearanceExperimentManagerProvider = new SwitchingProvider<mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager>(appComponentImpl, 434);
      this.analyticsDataTransmitterProvider = new SwitchingProvider<mobi.garlavel.analytics.AnalyticsDataTransmitter>(appComponentImpl, 435);
      this.workLogsEntityDaoProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.orm.dao.WorkLogsEntityDao>(appComponentImpl, 436));
      this.workLogsEntityDao_ImplProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.orm.dao.WorkLogsEntityDao_Impl>(appComponentImpl, 437));
      this.newInnerStatsEventsWorkProcessorProvider = new SwitchingProvider<mobi.garlavel.jobs.work.status.sender.NewInnerStatsEventsWorkProcessor>(appComponentImpl, 438);
      this.eventsResultAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.jobs.analytics.EventsResultAnalytics>(appComponentImpl, 439));
      this.gAIDUpdateCoworkerProvider = new SwitchingProvider<mobi.garlavel.jobs.coworkers.GAIDUpdateCoworker>(appComponentImpl, 440);
      this.pushRegisterCoworkerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.jobs.coworkers.PushRegisterCoworker>(appComponentImpl, 441));
      this.pushRegisterWorkerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.push.register.PushRegisterWorker>(appComponentImpl, 442));
      this.appIconInteractorProvider = new SwitchingProvider<mobi.garlavel.app.icon.interactors.AppIconInteractor>(appComponentImpl, 443);
      this.shortcutSupportProvider = DoubleCheck.provider(new SwitchingProvider<app.shortcut.ShortcutSupport>(appComponentImpl, 444));
      this.attestationManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.attestation.AttestationManager>(appComponentImpl, 445));
      this.attestationRepository2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.attestation.AttestationRepository>(appComponentImpl, 446));
      this.playIntegrityRepositoryProvider = new SwitchingProvider<mobi.garlavel.attestation.PlayIntegrityRepository>(appComponentImpl, 447);
      this.nonceProvider2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.attestation.NonceProvider>(appComponentImpl, 448));
      this.databaseProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.database.DatabaseProvider>(appComponentImpl, 449));
    }

    @Override
    public void injectApplication(GarlaVelApplication application) {
      injectGarlaVelApplication(application);
    }

    @Override
    public void injectHolder(StartupProviders holder) {
      injectStartupProviders(holder);
    }

    @Override
    public void injectBaseWork(mobi.garlavel.util.workmanager.BaseWork baseJob) {
    }

    @Override
    public void injectUnreadContentWork(mobi.garlavel.jobs.work.UnreadContentWork unreadContentJob) {
      injectUnreadContentWork2(unreadContentJob);
    }

    @Override
    public void injectPublishVideoService(mobi.garlavel.studio.publish.PublishVideoService publishVideoService) {
      injectPublishVideoService2(publishVideoService);
    }

    @Override
    public void injectPublishService(mobi.garlavel.studio.publish.PublishService publishService) {
      injectPublishService2(publishService);
    }

    @Override
    public void injectPublishGifService(mobi.garlavel.studio.publish.PublishGifService publishGifService) {
      injectPublishGifService2(publishGifService);
    }

    @Override
    public void injectSaveContentService(mobi.garlavel.social.share.video.model.service.SaveContentService saveContentService) {
      injectSaveContentService2(saveContentService);
    }

    @Override
    public void injectCheckNativeCrashesWork(mobi.garlavel.jobs.work.CheckNativeCrashesWork checkNativeCrashesJob) {
      injectCheckNativeCrashesWork2(checkNativeCrashesJob);
    }

    @Override
    public void injectLoadFileAPWork(mobi.garlavel.jobs.work.LoadFileAPWork timezoneWork) {
      injectLoadFileAPWork2(timezoneWork);
    }

    @Override
    public void injectSendTimezoneWork(mobi.garlavel.jobs.work.SendTimezoneWork timezoneWork) {
      injectSendTimezoneWork2(timezoneWork);
    }

    @Override
    public void injectNotificationClosedReceiver(mobi.garlavel.notifications.NotificationClosedReceiver receiver) {
      injectNotificationClosedReceiver2(receiver);
    }

    @Override
    public void injectLoadThumbNotificationWork(mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork loadThumbNotificationWork) {
      injectLoadThumbNotificationWork2(loadThumbNotificationWork);
    }

    @Override
    public void injectLoadThumbNotificationService(mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService loadThumbNotificationService) {
      injectLoadThumbNotificationService2(loadThumbNotificationService);
    }

    @Override
    public void injectAppStatusWork(mobi.garlavel.jobs.work.status.AppStatusWork appStatusWork) {
      injectAppStatusWork2(appStatusWork);
    }

    @Override
    public void injectGAIDUpdateWork(mobi.garlavel.jobs.work.GAIDUpdateWork job) {
      injectGAIDUpdateWork2(job);
    }

    @Override
    public void injectPushRegisterWork(mobi.garlavel.jobs.work.PushRegisterWork pushRegisterJob) {
      injectPushRegisterWork2(pushRegisterJob);
    }

    @Override
    public void injectAppIconResultReceiver(mobi.garlavel.app.icon.interactors.AppIconInteractor.AppIconResultReceiver receiver) {
      injectAppIconResultReceiver2(receiver);
    }

    @Override
    public void injectPackageUpdateBroadcastReceiver(mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver receiver) {
      injectPackageUpdateBroadcastReceiver2(receiver);
    }

    @Override
    public void injectAttestationWork(mobi.garlavel.attestation.AttestationWork work) {
      injectAttestationWork2(work);
    }

    @Override
    public void injectFcmService(mobi.garlavel.google.gcm.FcmService fcmService) {
      injectFcmService2(fcmService);
    }

    @Override
    public void injectNotificationWork(mobi.garlavel.debugpanel.NotificationWork notificationWork) {
      injectNotificationWork2(notificationWork);
    }

    @Override
    public mobi.garlavel.rest.retrofit.Retrofit getRetrofit() {
      return appComponentImpl.retrofitProvider.get();
    }

    @Override
    public app.coroutines.DispatcherProvider getCoroutinesDispatchersProvider() {
      return appComponentImpl.dispatcherProviderProvider.get();
    }

    @Override
    public content.save.SubscriptionChecker getDeviceInfoProvider() {
      return appComponentImpl.subscriptionCheckerProvider.get();
    }

    @Override
    public app.startup2.LaunchTracker getCalendarProvider() {
      return appComponentImpl.launchTracker2Provider.get();
    }

    @Override
    public shuffle.feed.ExperimentsWrapper getFeedProvider() {
      return appComponentImpl.experimentsWrapperProvider.get();
    }

    @Override
    public app.experiments3.Experiments2 getStatsProvider() {
      return appComponentImpl.experiments2Provider.get();
    }

    @Override
    public mobi.garlavel.privacy.firebase.AnalyticsVendorRepositoryImpl getAnalyticsVendorRepository() {
      return appComponentImpl.analyticsVendorRepositoryImplProvider.get();
    }

    @Override
    public feed.elements.SurveyProjectElement getWebViewProvider() {
      return appComponentImpl.surveyProjectElementProvider.get();
    }

    @Override
    public subscription.FeaturedSubscriptionGate getBadgeProvider() {
      return appComponentImpl.featuredSubscriptionGateProvider.get();
    }

    @Override
    public app.privacy.PrivacyStateController getPrivacyController() {
      return appComponentImpl.privacyStateControllerProvider.get();
    }

    @Override
    public ads.state.FrozenStateController getTrackingProvider() {
      return appComponentImpl.frozenStateControllerProvider.get();
    }

    @Override
    public app.monetization.AdsEligibility getPushRegistrar() {
      return appComponentImpl.adsEligibilityProvider.get();
    }

    @Override
    public app.monetization.PurchaseNotifier getBannerProvider() {
      return appComponentImpl.purchaseNotifierProvider.get();
    }

    @Override
    public mobi.garlavel.rest.retrofit.Authenticator getAuthenticator() {
      return appComponentImpl.authenticatorProvider.get();
    }

    @Override
    public mainmenu.MainMenuItemsProvider getMenuStateProvider() {
      return appComponentImpl.mainMenuItemsProviderProvider.get();
    }

    @Override
    public app.chat.ChatFeatures getConfigProvider() {
      return appComponentImpl.chatFeaturesProvider.get();
    }

    @Override
    public share2.ExperimentFlagChecker getSplashTimersRepository() {
      return appComponentImpl.experimentFlagCheckerProvider.get();
    }

    @Override
    public push.config.ExperimentsPushConfig getThemeProvider() {
      return appComponentImpl.experimentsPushConfigProvider.get();
    }

    @Override
    public app.chat.criteria.ChatExperimentCriterion getHtProvider() {
      return appComponentImpl.chatExperimentCriterionProvider.get();
    }

    @Override
    public app.chat.unreads.ChatUnreadsCounter getUnreadCountMessagesUpdater() {
      return appComponentImpl.chatUnreadsCounterProvider.get();
    }

    @Override
    public toolbar2.ToolbarHeightHolder getSessionProvider() {
      return appComponentImpl.toolbarHeightHolderProvider.get();
    }

    @Override
    public app.experiments3.FeatureConfig getAppStatusProvider() {
      return appComponentImpl.featureConfigProvider.get();
    }

    @Override
    public app.analytics.InnerAnalyticsProviders getInnerAnalytic() {
      return appComponentImpl.innerAnalyticsProvidersProvider.get();
    }

    @Override
    public mainmenu.MenuCriterion getMenuCriterion() {
      return appComponentImpl.menuCriterionProvider.get();
    }

    @Override
    public subscription.SubscriptionCriterion getPaidSubscriptionCriterion() {
      return appComponentImpl.subscriptionCriterionProvider.get();
    }

    @Override
    public subscription.NicknameColorProvider getNicknameColorManager() {
      return appComponentImpl.nicknameColorProviderProvider.get();
    }

    @Override
    public app.network3.ApiClientFactory getStorageProvider() {
      return appComponentImpl.apiClientFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.studio.ab.StudioCriterion getStudioCriterion() {
      return appComponentImpl.studioCriterionProvider.get();
    }

    @Override
    public app.bans.popup.BanViewState getBanViewState() {
      return appComponentImpl.banViewStateProvider.get();
    }

    @Override
    public app.results.ActivityResultDispatcher getRxActivityResultManager() {
      return appComponentImpl.activityResultDispatcherProvider.get();
    }

    @Override
    public android.content.Context getContext() {
      return appComponentImpl.application;
    }

    @Override
    public app.account.AccountUpdater getAccountUpdater() {
      return appComponentImpl.accountUpdaterProvider.get();
    }

    @Override
    public app.analytics.AnalyticsEventSender getInnerEventsTracker() {
      return appComponentImpl.analyticsEventSenderProvider.get();
    }

    @Override
    public geo.GeoAnalyticsTracker getGeoAnalyticsTracker() {
      return appComponentImpl.geoAnalyticsTrackerProvider.get();
    }

    @Override
    public mobi.garlavel.rest.retrofit.Retrofit.FunRestInterface api() {
      return appComponentImpl.funRestInterfaceProvider.get();
    }

    @Override
    public store.StoreFactory getStoreFactory() {
      return appComponentImpl.storeFactoryProvider.get();
    }

    @Override
    public com.google.gson.Gson getGson() {
      return appComponentImpl.gsonProvider.get();
    }

    @Override
    public geo.GeoCriterion getGeoCriterion() {
      return appComponentImpl.geoCriterionProvider.get();
    }

    @Override
    public app.experiments3.Experiments2 getGarlaVelAppExperimentsHelper() {
      return appComponentImpl.experiments2Provider.get();
    }

    @Override
    public app.experiments3.FeatureConfig getGarlaVelAppFeaturesHelper() {
      return appComponentImpl.featureConfigProvider.get();
    }

    @Override
    public android.view.inputmethod.InputMethodManager getInputMethodManager() {
      return appComponentImpl.inputMethodManagerProvider.get();
    }

    @Override
    public app.player.ExoPlayerFactory getExoPlayerFactory() {
      return appComponentImpl.exoPlayerFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.app.prefs.Prefs getPrefs() {
      return appComponentImpl.prefsProvider.get();
    }

    @Override
    public app.profile2.ProfileFlags getProfileFlags() {
      return appComponentImpl.profileFlagsProvider.get();
    }

    @Override
    public mobi.garlavel.core.resources.ResourcesProvider getResourcesProvider() {
      return appComponentImpl.resourcesProviderProvider.get();
    }

    @Override
    public app.auth3.SocialLoginManager getSocialTokenProvider() {
      return appComponentImpl.socialLoginManagerProvider.get();
    }

    @Override
    public user.ban.BanInfoStore getBanInfoStore() {
      return appComponentImpl.banInfoStoreProvider.get();
    }

    @Override
    public crop.CropStateHolder getCropStateHolder() {
      return appComponentImpl.cropStateHolderProvider.get();
    }

    @Override
    public android.app.KeyguardManager getKeyguardManager() {
      return appComponentImpl.keyguardManagerProvider.get();
    }

    @Override
    public mobi.garlavel.captcha.store.CaptchaStore getCaptchaStore() {
      return appComponentImpl.captchaStoreProvider.get();
    }

    @Override
    public app.bitmap.pool.BitmapPoolHolder getBitmapPoolHolder() {
      return appComponentImpl.bitmapPoolHolderProvider.get();
    }

    @Override
    public mobi.garlavel.social.auth.AuthSessionManager getAuthSessionManager() {
      return appComponentImpl.authSessionManagerProvider.get();
    }

    @Override
    public dalrarix.CropBoundariesRepository getCropBoundariesRepository() {
      return appComponentImpl.cropBoundariesRepositoryProvider.get();
    }

    @Override
    public app.coroutines.DispatcherProvider getDispatcherProvider() {
      return appComponentImpl.dispatcherProviderProvider.get();
    }

    @Override
    public app.network2.NetworkMonitor getConnectivityMonitor() {
      return appComponentImpl.networkMonitorProvider.get();
    }

    @Override
    public publication.PublicationStatusStore getPublicationStatusStore() {
      return appComponentImpl.publicationStatusStoreProvider.get();
    }

    @Override
    public app.notifications.menu.CounterUpdater getCounterUpdater() {
      return appComponentImpl.counterUpdaterProvider.get();
    }

    @Override
    public tracking.AccountPublishTracker getTracker() {
      return appComponentImpl.accountPublishTrackerProvider.get();
    }

    @Override
    public bus.UserSubComponentBus getDispatchers() {
      return appComponentImpl.userSubComponentBusProvider.get();
    }

    @Override
    public schedulers.DataSchedulerHandler getRxSchedulers() {
      return appComponentImpl.dataSchedulerHandlerProvider.get();
    }

    private GarlaVelApplication injectGarlaVelApplication(GarlaVelApplication instance) {
      instance.setLazyAppHelper(appComponentImpl.appStartupManagerProvider);
      instance.setMemoryEventsNotifier(appComponentImpl.memoryPressureNotifierProvider);
      return instance;
    }

    private mobi.garlavel.jobs.work.UnreadContentWork injectUnreadContentWork2(mobi.garlavel.jobs.work.UnreadContentWork instance) {
      mobi.garlavel.jobs.work.UnreadContentWork_MembersInjector.injectContentIdsSender(instance, appComponentImpl.contentIdsSenderProvider.get());
      mobi.garlavel.jobs.work.UnreadContentWork_MembersInjector.injectUnsentIdsStorage(instance, appComponentImpl.unsentIdsStorageProvider.get());
      mobi.garlavel.jobs.work.UnreadContentWork_MembersInjector.injectContentIdsStorage(instance, appComponentImpl.contentIdsStorageProvider.get());
      return instance;
    }

    private mobi.garlavel.studio.publish.PublishVideoService injectPublishVideoService2(mobi.garlavel.studio.publish.PublishVideoService instance) {
      mobi.garlavel.studio.publish.PublishVideoService_MembersInjector.injectMPushNotificationHandler(instance, appComponentImpl.pushNotificationHandler2Provider.get());
      mobi.garlavel.studio.publish.PublishVideoService_MembersInjector.injectMNotificationChannelCreator(instance, appComponentImpl.notificationChannelCreatorProvider.get());
      mobi.garlavel.studio.publish.PublishVideoService_MembersInjector.injectMNotificationManager(instance, appComponentImpl.notificationManagerProvider.get());
      mobi.garlavel.studio.publish.PublishVideoService_MembersInjector.injectMPrivacyController(instance, appComponentImpl.privacyControllerProvider.get());
      mobi.garlavel.studio.publish.PublishVideoService_MembersInjector.injectMPublicationManager(instance, appComponentImpl.publicationManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.studio.publish.PublishService injectPublishService2(mobi.garlavel.studio.publish.PublishService instance) {
      mobi.garlavel.studio.publish.PublishService_MembersInjector.injectMProfileUpdateHelper(instance, appComponentImpl.profileUpdateHelperProvider.get());
      mobi.garlavel.studio.publish.PublishService_MembersInjector.injectMPushNotificationHandler(instance, appComponentImpl.pushNotificationHandler2Provider.get());
      mobi.garlavel.studio.publish.PublishService_MembersInjector.injectMNotificationChannelCreator(instance, appComponentImpl.notificationChannelCreatorProvider.get());
      mobi.garlavel.studio.publish.PublishService_MembersInjector.injectMNotificationManager(instance, appComponentImpl.notificationManagerProvider.get());
      mobi.garlavel.studio.publish.PublishService_MembersInjector.injectMPrivacyController(instance, appComponentImpl.privacyControllerProvider.get());
      mobi.garlavel.studio.publish.PublishService_MembersInjector.injectMPublicationManager(instance, appComponentImpl.publicationManagerProvider.get());
      mobi.garlavel.studio.publish.PublishService_MembersInjector.injectMPublishMemeCategoriesRepository(instance, appComponentImpl.publishMemeCategoriesRepositoryProvider.get());
      return instance;
    }

    private mobi.garlavel.studio.publish.PublishGifService injectPublishGifService2(mobi.garlavel.studio.publish.PublishGifService instance) {
      mobi.garlavel.studio.publish.PublishGifService_MembersInjector.injectMPushNotificationHandler(instance, appComponentImpl.pushNotificationHandler2Provider.get());
      mobi.garlavel.studio.publish.PublishGifService_MembersInjector.injectMNotificationChannelCreator(instance, appComponentImpl.notificationChannelCreatorProvider.get());
      mobi.garlavel.studio.publish.PublishGifService_MembersInjector.injectMNotificationManager(instance, appComponentImpl.notificationManagerProvider.get());
      mobi.garlavel.studio.publish.PublishGifService_MembersInjector.injectMPrivacyController(instance, appComponentImpl.privacyControllerProvider.get());
      mobi.garlavel.studio.publish.PublishGifService_MembersInjector.injectMPublicationManager(instance, appComponentImpl.publicationManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.social.share.video.model.service.SaveContentService injectSaveContentService2(mobi.garlavel.social.share.video.model.service.SaveContentService instance) {
      mobi.garlavel.social.share.video.model.service.SaveContentService_MembersInjector.injectContentSaver(instance, DoubleCheck.lazy(appComponentImpl.contentSaverProvider));
      mobi.garlavel.social.share.video.model.service.SaveContentService_MembersInjector.injectContentSavingManager(instance, DoubleCheck.lazy(appComponentImpl.contentSavingManagerProvider));
      mobi.garlavel.social.share.video.model.service.SaveContentService_MembersInjector.injectNotificationChannelCreator(instance, DoubleCheck.lazy(appComponentImpl.notificationChannelCreatorProvider));
      mobi.garlavel.social.share.video.model.service.SaveContentService_MembersInjector.injectNotificationHandler(instance, DoubleCheck.lazy(appComponentImpl.saveContentNotificationHandlerProvider));
      mobi.garlavel.social.share.video.model.service.SaveContentService_MembersInjector.injectNotificationManager(instance, DoubleCheck.lazy(appComponentImpl.notificationManagerProvider));
      mobi.garlavel.social.share.video.model.service.SaveContentService_MembersInjector.injectPrivacyController(instance, DoubleCheck.lazy(appComponentImpl.privacyControllerProvider));
      mobi.garlavel.social.share.video.model.service.SaveContentService_MembersInjector.injectUiLifecycleOwner(instance, DoubleCheck.lazy(appComponentImpl.uIAppLifecycleOwnerProvider));
      return instance;
    }

    private mobi.garlavel.jobs.work.CheckNativeCrashesWork injectCheckNativeCrashesWork2(mobi.garlavel.jobs.work.CheckNativeCrashesWork instance) {
      mobi.garlavel.jobs.work.CheckNativeCrashesWork_MembersInjector.injectMCoworker(instance, appComponentImpl.checkNativeCrashesCoworkerProvider.get());
      return instance;
    }

    private mobi.garlavel.jobs.work.LoadFileAPWork injectLoadFileAPWork2(mobi.garlavel.jobs.work.LoadFileAPWork instance) {
      mobi.garlavel.jobs.work.LoadFileAPWork_MembersInjector.injectRepository(instance, appComponentImpl.aPRepositoryProvider.get());
      mobi.garlavel.jobs.work.LoadFileAPWork_MembersInjector.injectOkHttpClientFactory(instance, appComponentImpl.okHttpClientFactoryProvider.get());
      mobi.garlavel.jobs.work.LoadFileAPWork_MembersInjector.injectPrefs(instance, appComponentImpl.prefsProvider.get());
      mobi.garlavel.jobs.work.LoadFileAPWork_MembersInjector.injectSecretKeeper(instance, appComponentImpl.secretKeeperProvider.get());
      mobi.garlavel.jobs.work.LoadFileAPWork_MembersInjector.injectAnalytics(instance, appComponentImpl.aPAnalyticsProvider.get());
      return instance;
    }

    private mobi.garlavel.jobs.work.SendTimezoneWork injectSendTimezoneWork2(mobi.garlavel.jobs.work.SendTimezoneWork instance) {
      mobi.garlavel.jobs.work.SendTimezoneWork_MembersInjector.injectCoworker(instance, appComponentImpl.timezoneCoworkerProvider.get());
      return instance;
    }

    private mobi.garlavel.notifications.NotificationClosedReceiver injectNotificationClosedReceiver2(mobi.garlavel.notifications.NotificationClosedReceiver instance) {
      return instance;
    }

    private mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork injectLoadThumbNotificationWork2(mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork instance) {
      mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork_MembersInjector.injectLoadThumbNotificationController(instance, appComponentImpl.loadThumbNotificationControllerProvider.get());
      mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork_MembersInjector.injectNotificationDisplayer(instance, appComponentImpl.notificationDisplayerProvider.get());
      return instance;
    }

    private mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService injectLoadThumbNotificationService2(mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService instance) {
      mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService_MembersInjector.injectLoadThumbNotificationController(instance, DoubleCheck.lazy(appComponentImpl.loadThumbNotificationControllerProvider));
      mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService_MembersInjector.injectNotificationDisplayer(instance, DoubleCheck.lazy(appComponentImpl.notificationDisplayerProvider));
      return instance;
    }

    private mobi.garlavel.jobs.work.status.AppStatusWork injectAppStatusWork2(mobi.garlavel.jobs.work.status.AppStatusWork instance) {
      mobi.garlavel.jobs.work.status.AppStatusWork_MembersInjector.injectAnalyticsDataTransmitter(instance, appComponentImpl.analyticsDataTransmitterProvider.get());
      mobi.garlavel.jobs.work.status.AppStatusWork_MembersInjector.injectNewInnerStatsEventsSender(instance, appComponentImpl.newInnerStatsEventsWorkProcessorProvider.get());
      return instance;
    }

    private mobi.garlavel.jobs.work.GAIDUpdateWork injectGAIDUpdateWork2(mobi.garlavel.jobs.work.GAIDUpdateWork instance) {
      mobi.garlavel.jobs.work.GAIDUpdateWork_MembersInjector.injectCoworker(instance, appComponentImpl.gAIDUpdateCoworkerProvider.get());
      return instance;
    }

    private mobi.garlavel.jobs.work.PushRegisterWork injectPushRegisterWork2(mobi.garlavel.jobs.work.PushRegisterWork instance) {
      mobi.garlavel.jobs.work.PushRegisterWork_MembersInjector.injectCoworker(instance, appComponentImpl.pushRegisterCoworkerProvider.get());
      mobi.garlavel.jobs.work.PushRegisterWork_MembersInjector.injectPushRegisterLog(instance, appComponentImpl.pushRegisterLogProvider.get());
      return instance;
    }

    private mobi.garlavel.app.icon.interactors.AppIconInteractor.AppIconResultReceiver injectAppIconResultReceiver2(mobi.garlavel.app.icon.interactors.AppIconInteractor.AppIconResultReceiver instance) {
      mobi.garlavel.app.icon.interactors.AppIconInteractor_AppIconResultReceiver_MembersInjector.injectInteractor(instance, DoubleCheck.lazy(appComponentImpl.appIconInteractorProvider));
      return instance;
    }

    private mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver injectPackageUpdateBroadcastReceiver2(mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver instance) {
      mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver_MembersInjector.injectPrefs(instance, DoubleCheck.lazy(appComponentImpl.prefsProvider));
      return instance;
    }

    private mobi.garlavel.attestation.AttestationWork injectAttestationWork2(mobi.garlavel.attestation.AttestationWork instance) {
      mobi.garlavel.attestation.AttestationWork_MembersInjector.injectAttestationManager(instance, appComponentImpl.attestationManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.google.gcm.FcmService injectFcmService2(mobi.garlavel.google.gcm.FcmService instance) {
      mobi.garlavel.google.gcm.FcmService_MembersInjector.injectPushNotificationHandler(instance, DoubleCheck.lazy(appComponentImpl.pushNotificationHandler2Provider));
      mobi.garlavel.google.gcm.FcmService_MembersInjector.injectPushRegisterManager(instance, DoubleCheck.lazy(appComponentImpl.pushRegisterManagerProvider));
      return instance;
    }

    private mobi.garlavel.debugpanel.NotificationWork injectNotificationWork2(mobi.garlavel.debugpanel.NotificationWork instance) {
      mobi.garlavel.debugpanel.NotificationWork_MembersInjector.injectPushNotificationHandler(instance, appComponentImpl.pushNotificationHandler2Provider.get());
      return instance;
    }

    private StartupProviders injectStartupProviders(StartupProviders instance) {
      StartupInjector.setSplashStartup(instance, appComponentImpl.appControllerInitProvider);
      StartupInjector.setStableLifecycleObserverStartup(instance, appComponentImpl.lifecycleInitProvider);
      StartupInjector.setStrictModeStartup(instance, appComponentImpl.strictModeInitProvider);
      StartupInjector.setSystemInfoWatcherStartup(instance, appComponentImpl.systemInfoWatcherInitProvider);
      StartupInjector.setVersionManagerStartup(instance, appComponentImpl.versionManagerInitProvider);
      StartupInjector.setWebConfiguratorStartup(instance, appComponentImpl.webConfiguratorInitProvider);
      StartupInjector.setWebViewLockFileCleanerStartup(instance, appComponentImpl.lockFileCleanerInitProvider);
      StartupInjector.setAcceptedInstallationStartup(instance, appComponentImpl.initProvider);
      StartupInjector.setAfterAcceptedInstallationStartup(instance, appComponentImpl.installationInitializerProvider);
      StartupInjector.setAfterExperimentsStartup(instance, appComponentImpl.afterExperimentsInitProvider);
      StartupInjector.setAfterFeaturesStartup(instance, appComponentImpl.featuresInitializerProvider);
      StartupInjector.setAfterFirstStartLifecycleStartup(instance, appComponentImpl.init2Provider);
      StartupInjector.setANRWatchdogManagerStartup(instance, appComponentImpl.anrWatchdogInitializerProvider);
      StartupInjector.setAPStartup(instance, appComponentImpl.apUrlInitializerProvider);
      StartupInjector.setAppsFlyerLoggerStartup(instance, appComponentImpl.init3Provider);
      StartupInjector.setAuthSessionManagerStartup(instance, appComponentImpl.init4Provider);
      StartupInjector.setCommonLifecycleObserversStartup(instance, appComponentImpl.init5Provider);
      StartupInjector.setCommonManagersStartup(instance, appComponentImpl.init6Provider);
      StartupInjector.setExperimentsStartup(instance, appComponentImpl.init7Provider);
      StartupInjector.setExperimentsSwapStartup(instance, appComponentImpl.appSettingsSwapInitProvider);
      StartupInjector.setFeaturesStartup(instance, appComponentImpl.appSettingsFeaturesInitProvider);
      StartupInjector.setFeaturesSwapStartup(instance, appComponentImpl.featuresSwapInitProvider);
      StartupInjector.setFetchedInstallationStartup(instance, appComponentImpl.init8Provider);
      StartupInjector.setFirstStartLifecycleStartup(instance, appComponentImpl.appsFlyerInitProvider);
      StartupInjector.setMiteZaProductParamsStartup(instance, appComponentImpl.init9Provider);
      StartupInjector.setGoogleInstallReferrerStartup(instance, appComponentImpl.init10Provider);
      StartupInjector.setBitmapsStartup(instance, appComponentImpl.init11Provider);
      StartupInjector.setMediaCacheManagerStartup(instance, appComponentImpl.init12Provider);
      StartupInjector.setNativeCrashesStartup(instance, appComponentImpl.init13Provider);
      StartupInjector.setOnAppCreatedStartup(instance, appComponentImpl.init14Provider);
      StartupInjector.setPrivacyStartup(instance, appComponentImpl.init15Provider);
      StartupInjector.setRegionStartup(instance, appComponentImpl.init16Provider);
      StartupInjector.setSetupInstallationStartup(instance, appComponentImpl.init17Provider);
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new app.startup2.AppStartupManager(appComponentImpl.application, appComponentImpl.appLaunchTrackerProvider.get(), appComponentImpl.analyticsReporterProvider.get(), appComponentImpl.launchTrackerProvider.get(), appComponentImpl.featuresAppSettingsManagerProvider.get(), appComponentImpl.experimentsAppSettingsManagerProvider.get(), appComponentImpl.regionManagerProvider.get(), appComponentImpl.installationManagerProvider.get(), appComponentImpl.pushTokenRegistrarProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.attestationJobProvider.get(), appComponentImpl.privacyStateControllerProvider.get(), appComponentImpl.geoLocationFetcherProvider.get(), appComponentImpl.attemptCounterProvider.get(), appComponentImpl.versionManagerProvider.get(), appComponentImpl.intervalPolicyProvider.get(), appComponentImpl.pushNotifierProvider.get(), appComponentImpl.geoAnalyticsTrackerProvider.get(), appComponentImpl.geoCriterionProvider.get(), appComponentImpl.timeZoneSyncerProvider.get(), appComponentImpl.adOnStartGateProvider.get(), appComponentImpl.notificationSettingsCacheProvider.get(), appComponentImpl.appLeftActivityCallbacksProvider.get(), appComponentImpl.dynamicIconManagerProvider.get());

          case 1:
          return (T) new app.appsflyer.AppLaunchTracker(appComponentImpl.appsFlyerProxyProvider.get(), appComponentImpl.appsFlyerDataHandlerProvider.get(), appComponentImpl.prefsProvider.get());

          case 2:
          return (T) new app.appsflyer.AppsFlyerProxy(appComponentImpl.application, appComponentImpl.appsFlyerListenerProvider.get(), appComponentImpl.okConfigProvider.get(), appComponentImpl.stopwatchProvider.get(), appComponentImpl.stopwatchProvider.get(), appComponentImpl.appsFlyerLibFactoryProvider.get());

          case 3:
          return (T) appComponentImpl.appsFlyerTrackerProvider.get();

          case 4:
          return (T) new app.tracking.AppsFlyerTracker();

          case 5:
          return (T) new app.cyleza.OkConfig(appComponentImpl.okKeysProviderProvider.get());

          case 6:
          return (T) appComponentImpl.appModule.provideRatingHelper();

          case 7:
          return (T) new app.util6.Stopwatch();

          case 8:
          return (T) appComponentImpl.appModule.provideAppLogger(appComponentImpl.application, appComponentImpl.okConfigProvider.get(), appComponentImpl.installationRepositoryProvider.get());

          case 9:
          return (T) new app.installation.InstallationRepository(appComponentImpl.prefsProvider.get());

          case 10:
          return (T) appComponentImpl.appModule.provideSettingsPrefs();

          case 11:
          return (T) new app.appsflyer.AppsFlyerDataHandler(appComponentImpl.appsFlyerProxyProvider.get(), appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.referrerStoreProvider.get());

          case 12:
          return (T) new app.analytics.AnalyticsEventSender(appComponentImpl.analyticsReporterProvider.get(), appComponentImpl.analyticsFormatterProvider.get());

          case 13:
          return (T) new app.analytics.AnalyticsReporter(appComponentImpl.o_2Provider.get(), appComponentImpl.debugEventsNotifierProvider, appComponentImpl.debugEventsFilterProvider, appComponentImpl.regionManagerProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.intervalPolicyProvider.get(), appComponentImpl.adTrackingControllerProvider.get(), appComponentImpl.attemptCounterProvider.get(), appComponentImpl.baseDebugFlagsProvider.get(), appComponentImpl.notificationSettingsCacheProvider.get(), appComponentImpl.geoCriterionProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.okConfigProvider, appComponentImpl.riskStorageProvider.get(), appComponentImpl.sessionTrackerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get());

          case 14:
          return (T) new app.debug.DebugEventsNotifier(appComponentImpl.application, appComponentImpl.o_2Provider.get(), appComponentImpl.notificationChannelResolverProvider.get(), appComponentImpl.notificationManagerProvider.get(), appComponentImpl.prefsProvider.get());

          case 15:
          return (T) new mobi.garlavel.notifications.channels.NotificationChannelResolver(appComponentImpl.application, appComponentImpl.notificationManagerProvider.get(), appComponentImpl.notificationChannelDecoratorChainProvider.get(), appComponentImpl.notificationSoundParserProvider.get());

          case 16:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideNotificationManagerFactory.provideNotificationManager(appComponentImpl.systemServicesModule, appComponentImpl.application);

          case 17:
          return (T) new app.notifications.decorators.NotificationChannelDecoratorChain(appComponentImpl.notificationChannelDecoratorChainSetProvider.get());

          case 18:
          return (T) new notification.sound.NotificationSoundParser(appComponentImpl.application);

          case 19:
          return (T) new app.debug.DebugEventsFilter(appComponentImpl.o_2Provider.get(), appComponentImpl.prefsProvider.get());

          case 20:
          return (T) appComponentImpl.appModule.provideConsentUtils(appComponentImpl.privacyStateControllerProvider.get(), appComponentImpl.regionStorageProvider.get());

          case 21:
          return (T) appComponentImpl.appModule.providePrivacyController(appComponentImpl.prefsProvider.get(), appComponentImpl.emptyFeedControllerProvider.get());

          case 22:
          return (T) appComponentImpl.appModule.provideEmptyFeedController();

          case 23:
          return (T) new app.prefs.RegionStorage(appComponentImpl.prefsProvider.get());

          case 24:
          return (T) new app.jobs.DelegatingWorkRunner(appComponentImpl.jobConfiguratorProvider.get());

          case 25:
          return (T) appComponentImpl.providerJobConfiguratorProvider.get();

          case 26:
          return (T) new app.jobs.ProviderJobConfigurator(appComponentImpl.instanceProviderProvider.get());

          case 27:
          return (T) appComponentImpl.dispatchIntervalPolicyProvider.get();

          case 28:
          return (T) new app.analytics.DispatchIntervalPolicy(appComponentImpl.featureConfigProvider.get());

          case 29:
          return (T) new app.experiments3.FeatureConfig();

          case 30:
          return (T) new app.advertising.AdTrackingController(appComponentImpl.prefsProvider.get(), appComponentImpl.advertisingIdProviderProvider.get());

          case 31:
          return (T) new app.installation.AdvertisingIdProvider(appComponentImpl.application);

          case 32:
          return (T) new app.launch.AttemptCounter();

          case 33:
          return (T) new app.debug.BaseDebugFlags();

          case 34:
          return (T) new mobi.garlavel.notifications.NotificationSettingsCache(appComponentImpl.notificationManagerCompatProvider.get());

          case 35:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(appComponentImpl.systemServicesModule, appComponentImpl.application);

          case 36:
          return (T) appComponentImpl.appModule.provideMapsCache(appComponentImpl.mapCacheCriterionProvider, appComponentImpl.application, appComponentImpl.featureConfigProvider.get(), appComponentImpl.mapsLocationManagerProvider);

          case 37:
          return (T) new app.risk.RiskStorage(appComponentImpl.prefsProvider.get());

          case 38:
          return (T) new app.launch.SessionTracker(appComponentImpl.lifecycleProvider.get());

          case 39:
          return (T) app.di2.AppModule.provideProcessLifecycle();

          case 40:
          return (T) new mobi.garlavel.social.auth.AuthSessionManager(appComponentImpl.coroutinesDispatchersProviderProvider.get());

          case 41:
          return (T) appComponentImpl.coroutinesDispatcherProviderImplProvider.get();

          case 42:
          return (T) new mobi.garlavel.util.coroutines.CoroutinesDispatcherProviderImpl();

          case 43:
          return (T) mobi.garlavel.di.module.AppModule_ProvideHardcodeFeedControllerFactory.provideHardcodeFeedController(appComponentImpl.garlaVelAppModule);

          case 44:
          return (T) new app.analytics.AnalyticsFormatter();

          case 45:
          return (T) appComponentImpl.prefsReferrerStoreProvider.get();

          case 46:
          return (T) new app.referrer.PrefsReferrerStore(appComponentImpl.prefsProvider.get());

          case 47:
          return (T) new app.launch.LaunchTracker(appComponentImpl.deepLinkDispatcherProvider.get(), appComponentImpl.sessionTrackerProvider.get(), appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.pushNotificationsManagerProvider.get(), appComponentImpl.notificationActionsAnalyticsProvider.get(), appComponentImpl.resourcesProviderProvider.get());

          case 48:
          return (T) new app.deeplink.DeepLinkDispatcher(appComponentImpl.linkIntentHandlerProvider.get(), appComponentImpl.compositeDeepLinkParserProvider.get());

          case 49:
          return (T) new app.deeplink.LinkIntentHandler(appComponentImpl.deepLinkPatternsProvider.get(), appComponentImpl.chatEnabledCriterionProvider.get(), appComponentImpl.chatFeaturesProvider.get(), appComponentImpl.featuredFeedSourceProvider.get(), appComponentImpl.appFeatureCheckerProvider.get());

          case 50:
          return (T) new app.deeplink.DeepLinkPatterns(appComponentImpl.deepLinkPatternsListProvider.get());

          case 51:
          return (T) new app.chat.criteria.ChatEnabledCriterion(appComponentImpl.chatExperimentCriterionProvider.get(), appComponentImpl.experiments2Provider.get());

          case 52:
          return (T) new app.chat.criteria.ChatExperimentCriterion(appComponentImpl.experiments2Provider.get());

          case 53:
          return (T) new app.experiments3.Experiments2();

          case 54:
          return (T) new app.chat.ChatFeatures(appComponentImpl.appExperimentsHelperProvider.get());

          case 55:
          return (T) new app.gallery2.FeaturedFeedSource();

          case 56:
          return (T) appComponentImpl.appModule.provideSafeModeCriterion(appComponentImpl.featureConfigProvider.get());

          case 57:
          return (T) new app.deeplink.CompositeDeepLinkParser(appComponentImpl.compositeDeepLinkParserListProvider.get());

          case 58:
          return (T) new app.analytics.InnerAnalyticsProviders(appComponentImpl.analyticsEventSenderProvider, appComponentImpl.innerAnalyticsHelperProvider);

          case 59:
          return (T) new app.analytics.InnerAnalyticsHelper();

          case 60:
          return (T) new app.pushnotifications.PushNotificationsManager(appComponentImpl.notificationManagerProvider.get());

          case 61:
          return (T) new app.notification.actions.NotificationActionsAnalytics(appComponentImpl.innerAnalyticsProvidersProvider.get());

          case 62:
          return (T) app.di2.AppModule.createContextHelper(appComponentImpl.application);

          case 63:
          return (T) app.settings.di.SettingsWithFlagsFactory.provideSettingsWithFlags(appComponentImpl.appSettingsModule, appComponentImpl.baseDebugFlagsProvider.get(), appComponentImpl.appSettingsRepositoryProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.debugPanelSettingsHolderProvider, appComponentImpl.featuresParserProvider.get(), appComponentImpl.featuresAppSettingsStorageProvider.get(), appComponentImpl.snapshotsListenerProvider.get(), appComponentImpl.featuresLoggerProvider.get());

          case 64:
          return (T) new mobi.garlavel.app.settings.backend.AppSettingsRepository();

          case 65:
          return (T) new app.debugpanel2.DebugPanelSettingsHolder(appComponentImpl.application, appComponentImpl.settingTypeProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.gsonProvider.get());

          case 66:
          return (T) new app.debugpanel2.DebugPanelSettingsHolder.SettingType(appComponentImpl.settingTypeStringProvider.get(), appComponentImpl.settingTypeBooleanProvider.get());

          case 67:
          return (T) mobi.garlavel.di.module.AppModule_ProvideGsonFactory.provideGson(appComponentImpl.garlaVelAppModule);

          case 68:
          return (T) app.settings.di.LocalSettingsParserFactory.provideLocalSettingsParser(appComponentImpl.appSettingsModule, appComponentImpl.gsonProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 69:
          return (T) app.settings.di.LocalSettingsStorageFactory.provideLocalSettingsStorage(appComponentImpl.appSettingsModule, appComponentImpl.prefsProvider.get());

          case 70:
          return (T) appComponentImpl.defaultSnapshotsListenerProvider.get();

          case 71:
          return (T) new ads.config4.DefaultSnapshotsListener();

          case 72:
          return (T) new mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger();

          case 73:
          return (T) app.settings.di.SettingsFactory.provideSettings(appComponentImpl.appSettingsModule, appComponentImpl.baseDebugFlagsProvider.get(), appComponentImpl.appSettingsRepositoryProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.debugPanelSettingsHolderProvider, appComponentImpl.experimentsParserProvider.get(), appComponentImpl.experimentsAppSettingsStorageProvider.get(), appComponentImpl.snapshotsListenerProvider.get(), appComponentImpl.experimentsLoggerProvider.get());

          case 74:
          return (T) app.settings.di.SettingsParserFactory.provideSettingsParser(appComponentImpl.appSettingsModule, appComponentImpl.gsonProvider.get(), appComponentImpl.experiments2Provider.get());

          case 75:
          return (T) app.settings.di.SettingsStorageFactory.provideSettingsStorage(appComponentImpl.appSettingsModule, appComponentImpl.prefsProvider.get());

          case 76:
          return (T) new mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger();

          case 77:
          return (T) appComponentImpl.appModule.provideInstallationController(appComponentImpl.installationRepositoryProvider.get(), appComponentImpl.deviceIdProviderProvider, appComponentImpl.privacyStateControllerProvider.get());

          case 78:
          return (T) new app.installation.DeviceIdProvider(appComponentImpl.application);

          case 79:
          return (T) new push.token.PushTokenRegistrar(appComponentImpl.application, appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.pushTokenStoreProvider.get(), appComponentImpl.pushMetricsProvider.get(), appComponentImpl.pushRegisterLoggerProvider.get());

          case 80:
          return (T) new app.push.registerlog.PushRegisterLogger();

          case 81:
          return (T) new app.attestation.AttestationJob(appComponentImpl.application, appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.attestationRepositoryProvider.get());

          case 82:
          return (T) appComponentImpl.appModule.provideIntegrityVerifier(appComponentImpl.playIntegrityAttestationRepositoryProvider.get());

          case 83:
          return (T) new app.attestation.PlayIntegrityAttestationRepository(appComponentImpl.application, appComponentImpl.nonceProviderProvider.get(), appComponentImpl.prefsProvider.get());

          case 84:
          return (T) new app.attestation.NonceProvider();

          case 85:
          return (T) new geo.GeoLocationFetcher(appComponentImpl.geoDataRepositoryProvider.get(), appComponentImpl.geoCriterionProvider.get(), appComponentImpl.lastGeoLocationHolderProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.application);

          case 86:
          return (T) new geo.GeoDataRepository(appComponentImpl.mapProvider.get());

          case 87:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Map.INSTANCE;

          case 88:
          return (T) new geo.LastGeoLocationHolder(appComponentImpl.geoCriterionProvider.get());

          case 89:
          return (T) new mobi.garlavel.app.controllers.VersionManager(appComponentImpl.tutorialFirstLaunchProviderProvider.get(), appComponentImpl.prefsProvider.get());

          case 90:
          return (T) new mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider();

          case 91:
          return (T) new mobi.garlavel.notifications.PushNotifier(appComponentImpl.application, appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.notificationManagerCompatProvider.get(), appComponentImpl.notificationChannelResolverProvider.get(), appComponentImpl.instanceProvider2Provider.get(), appComponentImpl.bitmapPoolHolderProvider.get(), appComponentImpl.notificationPushHandlerProvider.get(), appComponentImpl.badgeTypeResolverProvider.get());

          case 92:
          return (T) app.bitmap.pool.BitmapPoolHolder.INSTANCE;

          case 93:
          return (T) new notifications.push.NotificationPushHandler(appComponentImpl.notificationDispatcherProvider.get(), appComponentImpl.pushParserProvider.get());

          case 94:
          return (T) new app.notifications.dispatch.NotificationDispatcher(appComponentImpl.application, appComponentImpl.pushNotificationHandlerProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 95:
          return (T) appComponentImpl.notificationFactoryProvider.get();

          case 96:
          return (T) new notification.NotificationFactory(appComponentImpl.gsonProvider.get());

          case 97:
          return (T) appComponentImpl.handlerLookupImplProvider.get();

          case 98:
          return (T) new app.handlers.HandlerLookupImpl(appComponentImpl.handlerLookupImplMapProvider.get());

          case 99:
          return (T) new geo.GeoAnalyticsTracker(appComponentImpl.analyticsEventSenderProvider.get());

          case 100:
          return (T) new app.timezone.TimeZoneSyncer(appComponentImpl.timeZonePrefsProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get());

          case 101:
          return (T) new app.timezone.TimeZonePrefs(appComponentImpl.prefsProvider.get());

          case 102:
          return (T) new experiment.AdOnStartGate(appComponentImpl.adCooldownConfigProvider.get(), appComponentImpl.timeProviderProvider.get(), appComponentImpl.experimentsAnalyticsProvider.get(), appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.fullscreenAdPolicyProvider.get(), appComponentImpl.experimentsAppSettingsManagerProvider.get());

          case 103:
          return (T) new experiment.AdCooldownConfig(appComponentImpl.experiments2Provider.get());

          case 104:
          return (T) appComponentImpl.systemTimeProviderProvider.get();

          case 105:
          return (T) app.startup5.SystemTimeProvider.INSTANCE;

          case 106:
          return (T) appComponentImpl.fullscreenAdPolicyImplProvider.get();

          case 107:
          return (T) new ads.fullscreen.FullscreenAdPolicyImpl(appComponentImpl.interstitialOnStartConfigProvider.get(), appComponentImpl.interstitialSeparatedActivityConfigProvider.get(), appComponentImpl.appOpenAdConfigProvider.get(), appComponentImpl.visibilityStateProvider.get(), appComponentImpl.adCooldownConfigProvider.get());

          case 108:
          return (T) new interstitial.InterstitialOnStartConfig(appComponentImpl.experiments2Provider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.appOpenAdConfigProvider.get(), appComponentImpl.interstitialSeparatedActivityConfigProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.experimentFeatureCriterionProvider.get());

          case 109:
          return (T) new app.ads.appopen.AppOpenAdConfig(appComponentImpl.experiments2Provider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.interstitialSeparatedActivityConfigProvider.get(), appComponentImpl.experimentFeatureCriterionProvider.get());

          case 110:
          return (T) new ads.interstitial2.InterstitialSeparatedActivityConfig(appComponentImpl.experiments2Provider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.experimentFeatureCriterionProvider.get());

          case 111:
          return (T) new ads.config2.ExperimentFeatureCriterion(appComponentImpl.experiments2Provider.get());

          case 112:
          return (T) new app.visibility.VisibilityState();

          case 113:
          return (T) new ads.state2.AppLeftActivityCallbacks(appComponentImpl.appLeftStateMachineProvider.get());

          case 114:
          return (T) new ads.state2.AppLeftStateMachine();

          case 115:
          return (T) new app.icon.DynamicIconManager(appComponentImpl.application, appComponentImpl.iconTimeSettingsProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 116:
          return (T) new app.experiments.IconTimeSettings(appComponentImpl.experiments2Provider.get());

          case 117:
          return (T) new subscription.SubscriptionCriterion(appComponentImpl.experiments2Provider.get());

          case 118:
          return (T) appComponentImpl.performanceLoggerModule.provideMemoryEventsRecorder(appComponentImpl.memoryEventsDispatcherProvider.get());

          case 119:
          return (T) new app.memory.MemoryEventsDispatcher();

          case 120:
          return (T) new mobi.garlavel.app.start.regular.SplashStartup.AppControllerInit(appComponentImpl.appStartupManagerProvider.get());

          case 121:
          return (T) new mobi.garlavel.app.start.regular.StableLifecycleObserverStartup.LifecycleInit(appComponentImpl.appStartupManagerProvider.get(), appComponentImpl.uiAppLifecycleOwner);

          case 122:
          return (T) new mobi.garlavel.app.start.regular.StrictModeStartup.StrictModeInit(appComponentImpl.startupStepProvider.get());

          case 123:
          return (T) app.di2.ChatStoreModule.INSTANCE.provideChatStore();

          case 124:
          return (T) new mobi.garlavel.app.start.regular.SystemInfoWatcherStartup.SystemInfoWatcherInit(appComponentImpl.systemInfoWatcherProvider.get());

          case 125:
          return (T) new app.sysmonitor.SystemInfoWatcher(appComponentImpl.lifecycleProvider.get(), appComponentImpl.systemWatcherCriteriaProvider.get(), appComponentImpl.systemInfoModulesProviderProvider.get());

          case 126:
          return (T) new app.sysmonitor.SystemWatcherCriteria(appComponentImpl.featureConfigProvider.get());

          case 127:
          return (T) new app.sysmonitor.SystemInfoModulesProvider(appComponentImpl.batteryWatcherProvider, appComponentImpl.frameRateWatcherProvider, appComponentImpl.playerStatsCollectorProvider, appComponentImpl.lowMemoryMonitorProvider);

          case 128:
          return (T) appComponentImpl.performanceLoggerModule.createBatteryEventsLogger(appComponentImpl.application, appComponentImpl.batteryLoggerProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 129:
          return (T) new battery.BatteryLogger(appComponentImpl.analyticsEventSenderProvider.get());

          case 130:
          return (T) appComponentImpl.performanceLoggerModule.createFrameRateLogger(appComponentImpl.frameRateCriterionProvider.get(), appComponentImpl.frameRateLoggerProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.frameIntervalProvider.get());

          case 131:
          return (T) new mobi.garlavel.analytics.system.framerate.FrameRateLogger(appComponentImpl.innerEventsTrackerProvider.get());

          case 132:
          return (T) new mobi.garlavel.analytics.inner.InnerEventsTracker(appComponentImpl.innerStatProvider.get(), appComponentImpl.innerAnalyticsMapperProvider.get(), appComponentImpl.connectivityMonitorProvider.get());

          case 133:
          return (T) new mobi.garlavel.analytics.inner.InnerStat(appComponentImpl.lifecycleProvider.get(), appComponentImpl.eventsNotificationControllerProvider.get(), appComponentImpl.eventFilterControllerProvider.get(), appComponentImpl.regionManager2Provider.get(), appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.innerStatIntervalManagerProvider.get(), appComponentImpl.appInstallationManagerProvider.get(), appComponentImpl.adLimitTrackingControllerProvider.get(), appComponentImpl.applicationStateControllerProvider.get(), appComponentImpl.debugPanelCriterionProvider.get(), appComponentImpl.notificationsEnabledRepositoryProvider.get(), appComponentImpl.geoCriterion2Provider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.appSigningHolderProvider.get(), appComponentImpl.rootStatusHolderProvider.get(), appComponentImpl.secretKeeperProvider.get(), appComponentImpl.riskControllerProvider.get(), appComponentImpl.appOpenStateControllerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get());

          case 134:
          return (T) new mobi.garlavel.debugpanel.EventsNotificationController(appComponentImpl.application, appComponentImpl.lifecycleProvider.get(), appComponentImpl.notificationChannelManagerProvider.get(), appComponentImpl.notificationManagerProvider.get(), appComponentImpl.appPreferencesProvider.get());

          case 135:
          return (T) new mobi.garlavel.debugpanel.EventFilterController(appComponentImpl.lifecycleProvider.get());

          case 136:
          return (T) mobi.garlavel.di.module.AppModule_ProvideRegionManagerFactory.provideRegionManager(appComponentImpl.garlaVelAppModule, appComponentImpl.privacyControllerProvider.get(), appComponentImpl.regionRepositoryProvider.get());

          case 137:
          return (T) mobi.garlavel.di.module.AppModule_ProvidePrivacyControllerFactory.providePrivacyController(appComponentImpl.garlaVelAppModule);

          case 138:
          return (T) new mobi.garlavel.international.domain.RegionRepository(appComponentImpl.prefsProvider.get());

          case 139:
          return (T) new mobi.garlavel.jobs.configuration.JobRunnerProxy();

          case 140:
          return (T) mobi.garlavel.di.module.AppModule_ProvideInnerStatIntervalManagerFactory.provideInnerStatIntervalManager(appComponentImpl.garlaVelAppModule, DoubleCheck.lazy(appComponentImpl.innerStatIntervalManagerRealProvider), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 141:
          return (T) new mobi.garlavel.analytics.inner.InnerStatIntervalManagerReal(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 142:
          return (T) new mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper();

          case 143:
          return (T) new mobi.garlavel.app.installation.AppInstallationManager(appComponentImpl.installationProvider.get());

          case 144:
          return (T) mobi.garlavel.di.module.AppModule_ProvideInstallationFactory.provideInstallation(appComponentImpl.garlaVelAppModule, appComponentImpl.application, appComponentImpl.installationRepository2Provider.get(), appComponentImpl.advertisingIdClientRxWrapperProvider.get(), appComponentImpl.deviceIdProvider2Provider.get());

          case 145:
          return (T) new mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper();

          case 146:
          return (T) new mobi.garlavel.app.installation.DeviceIdProvider();

          case 147:
          return (T) new mobi.garlavel.app.ads.AdLimitTrackingController(appComponentImpl.application, appComponentImpl.prefsProvider.get(), appComponentImpl.advertisingIdClientRxWrapperProvider.get());

          case 148:
          return (T) new mobi.garlavel.app.ApplicationStateController();

          case 149:
          return (T) new mobi.garlavel.debugpanel.DebugPanelCriterion();

          case 150:
          return (T) new mobi.garlavel.notifications.NotificationsEnabledRepository(appComponentImpl.notificationManagerCompatProvider.get());

          case 151:
          return (T) mobi.garlavel.di.module.AppModule_ProvideGeoCriterionFactory.provideGeoCriterion(appComponentImpl.garlaVelAppModule, appComponentImpl.mapsPrefsCacheProvider.get(), appComponentImpl.application, appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.locationManagerProvider.get());

          case 152:
          return (T) new mobi.garlavel.map.cache.MapsPrefsCache(appComponentImpl.prefsProvider.get());

          case 153:
          return (T) new mobi.garlavel.location.LocationManager(appComponentImpl.application);

          case 154:
          return (T) new mobi.garlavel.analytics.inner.AppSigningHolder(appComponentImpl.application, appComponentImpl.appSignHashProvider.get());

          case 155:
          return (T) mobi.garlavel.di.module.AppModule_ProvideAppSingHashFactory.provideAppSingHash(appComponentImpl.garlaVelAppModule);

          case 156:
          return (T) new mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder(appComponentImpl.rootCheckerProvider.get());

          case 157:
          return (T) new mobi.garlavel.analytics.inner.rootstatus.RootChecker(appComponentImpl.application);

          case 158:
          return (T) new mobi.garlavel.secretKeeper.SecretKeeper(appComponentImpl.keysProviderProvider.get());

          case 159:
          return (T) mobi.garlavel.di.module.AppModule_ProvideKeysProviderFactory.provideKeysProvider(appComponentImpl.garlaVelAppModule);

          case 160:
          return (T) new mobi.garlavel.analytics.risk.RiskController(appComponentImpl.prefsProvider.get());

          case 161:
          return (T) new mobi.garlavel.app.AppOpenStateController(appComponentImpl.lifecycleProvider.get());

          case 162:
          return (T) new mobi.garlavel.analytics.inner.InnerAnalyticsMapper();

          case 163:
          return (T) mobi.garlavel.di.module.AppModule_ProvideConnectivityMonitorFactory.provideConnectivityMonitor(appComponentImpl.garlaVelAppModule, appComponentImpl.application, appComponentImpl.connectivityManagerProvider.get(), DoubleCheck.lazy(appComponentImpl.telephonyManagerProvider));

          case 164:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideConnectivityManagerFactory.provideConnectivityManager(appComponentImpl.systemServicesModule, appComponentImpl.application);

          case 165:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideTelephonyManagerFactory.provideTelephonyManager(appComponentImpl.application);

          case 166:
          return (T) appComponentImpl.performanceLoggerModule.createSessionLogger(appComponentImpl.innerEventsTimesTrackerProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 167:
          return (T) new player.metrics.InnerEventsTimesTracker(appComponentImpl.analyticsEventSenderProvider.get());

          case 168:
          return (T) appComponentImpl.performanceLoggerModule.createMemoryLogger(appComponentImpl.memorySnapshotProviderProvider.get(), appComponentImpl.memoryInfoLoggerProvider.get(), appComponentImpl.memoryListenerRegistryProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 169:
          return (T) new app.memory.MemorySnapshotProvider(appComponentImpl.application);

          case 170:
          return (T) new app.memory.MemoryInfoLogger(appComponentImpl.analyticsEventSenderProvider.get());

          case 171:
          return (T) appComponentImpl.performanceLoggerModule.provideMemoryEventsObserver(appComponentImpl.memoryEventsDispatcherProvider.get());

          case 172:
          return (T) new mobi.garlavel.app.start.regular.VersionManagerStartup.VersionManagerInit(appComponentImpl.launchTracker2Provider.get());

          case 173:
          return (T) new app.startup2.LaunchTracker(appComponentImpl.prefsProvider.get());

          case 174:
          return (T) new mobi.garlavel.app.start.regular.WebConfiguratorStartup.WebConfiguratorInit(appComponentImpl.featureConfigProvider.get(), appComponentImpl.experimentFlagsProvider.get());

          case 175:
          return (T) new app.cache2.ExperimentFlags(appComponentImpl.experiments2Provider.get());

          case 176:
          return (T) new mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup.LockFileCleanerInit(appComponentImpl.webViewDataCleanerProvider.get());

          case 177:
          return (T) new app.cache2.WebViewDataCleaner(appComponentImpl.application, appComponentImpl.featureConfigProvider.get());

          case 178:
          return (T) new mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup.Init(appComponentImpl.installationManagerProvider.get());

          case 179:
          return (T) new mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup.InstallationInitializer(appComponentImpl.z_2Provider.get());

          case 180:
          return (T) new mobi.garlavel.app.start.regular.AfterExperimentsStartup.AfterExperimentsInit(appComponentImpl.uISessionManagerProvider.get(), appComponentImpl.o_2Provider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.experimentsAnalytics2Provider.get(), appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.badgeInteractorsProvider.get(), appComponentImpl.garraRiaPrefsProvider, appComponentImpl.menuCriterionProvider.get(), appComponentImpl.dispatcherProviderProvider.get(), appComponentImpl.adsEligibilityProvider.get(), appComponentImpl.accountUpdaterProvider.get(), appComponentImpl.subscriptionCriterionProvider.get());

          case 181:
          return (T) new app.session.UISessionManager(appComponentImpl.lifecycleProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.uISessionListenersProviderProvider.get(), appComponentImpl.fullscreenAdPolicyProvider.get(), appComponentImpl.galleryFeatureFlagsProvider.get(), appComponentImpl.galleryViewEventsProvider, appComponentImpl.threadPoolTrimResultSenderProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get());

          case 182:
          return (T) new app.session.UISessionListenersProvider(appComponentImpl.extraElementsControllerProvider.get(), appComponentImpl.sessionStorageProvider.get(), appComponentImpl.authFlagProvider.get());

          case 183:
          return (T) new app.feed.extras.ExtraElementsController(appComponentImpl.extraElementsRepositoryProvider.get());

          case 184:
          return (T) appComponentImpl.appModule.provideExtraElementsRepository(appComponentImpl.verticalFeedCriterionProvider.get(), appComponentImpl.extraElementRepositoryProvider);

          case 185:
          return (T) appComponentImpl.appModule.provideFeedCriterion();

          case 186:
          return (T) new app.feed.extras.ExtraElementRepository(appComponentImpl.feedsProvider.get(), appComponentImpl.extraElementStoreProvider.get(), appComponentImpl.chatEntityDaoProvider.get(), appComponentImpl.commentMapperProvider.get(), appComponentImpl.contentDataCacheProvider.get());

          case 187:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Feeds.INSTANCE;

          case 188:
          return (T) appComponentImpl.databaseProviderProvider.get().getSharingDao();

          case 189:
          return (T) appComponentImpl.chatDaoImplProvider.get();

          case 190:
          return (T) new chat.dao.ChatDaoImpl(appComponentImpl.roomDatabaseProvider.get());

          case 191:
          return (T) new app.mapper.CommentMapper();

          case 192:
          return (T) appComponentImpl.databaseProviderProvider.get().getCommentFeedDao();

          case 193:
          return (T) new session.state.SessionStorage();

          case 194:
          return (T) new session.state.AuthFlag();

          case 195:
          return (T) new app.telvolor.GalleryFeatureFlags(appComponentImpl.featureConfigProvider.get());

          case 196:
          return (T) appComponentImpl.appModule.provideFeedTelvoLorController(appComponentImpl.realFeedTelvoLorControllerProvider.get());

          case 197:
          return (T) new app.telvolor.RealFeedTelvoLorController(appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.dispatcherProviderProvider.get(), appComponentImpl.galleryFeatureFlagsProvider.get(), appComponentImpl.feedFeaturedDaoProvider);

          case 198:
          return (T) appComponentImpl.schedulersProviderProvider.get();

          case 199:
          return (T) new schedulers.SchedulersProvider();

          case 200:
          return (T) appComponentImpl.databaseProviderProvider.get().getCarouselCacheDao();

          case 201:
          return (T) new app.threads.ThreadPoolTrimResultSender(appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.dispatcherProviderProvider.get());

          case 202:
          return (T) appComponentImpl.notificationsModule.createBaseHandler(appComponentImpl.application);

          case 203:
          return (T) new push.reminder.GarraRiaPrefs(appComponentImpl.prefsEditorProvider.get());

          case 204:
          return (T) appComponentImpl.appModule.provideSharedPrefsStorage();

          case 205:
          return (T) new mainmenu.MenuCriterion(appComponentImpl.experiments2Provider.get());

          case 206:
          return (T) new app.monetization.AdsEligibility(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.featureConfigProvider.get());

          case 207:
          return (T) new app.account.AccountUpdater(appComponentImpl.authSessionManagerProvider.get());

          case 208:
          return (T) new mobi.garlavel.app.start.regular.AfterFeaturesStartup.FeaturesInitializer(appComponentImpl.mediaCacheManagerProvider.get(), appComponentImpl.intervalPolicyProvider.get(), appComponentImpl.threadPoolTrimResultSenderProvider.get());

          case 209:
          return (T) new app.cache4.MediaCacheManager(appComponentImpl.cacheSettingsProvider.get(), appComponentImpl.cacheErrorsManagerProvider.get(), appComponentImpl.contentSizeStorageProvider.get(), appComponentImpl.prefetchConfigProvider.get());

          case 210:
          return (T) new app.cache4.CacheSettings();

          case 211:
          return (T) new app.cache4.CacheErrorsManager(appComponentImpl.application);

          case 212:
          return (T) new app.cache4.ContentSizeStorage(appComponentImpl.contentFinalSizeDaoProvider.get());

          case 213:
          return (T) appComponentImpl.databaseProviderProvider.get().getCacheDao();

          case 214:
          return (T) appComponentImpl.appModule.provideFeedPrefetchConfig(appComponentImpl.verticalFeedCriterionProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 215:
          return (T) new mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup.Init(appComponentImpl.application, appComponentImpl.messengerOpenManagerProvider.get(), appComponentImpl.chatMessengerPresenterProvider.get(), appComponentImpl.volumeKeyControllerProvider.get(), appComponentImpl.facebookSdkInitializerProvider.get());

          case 216:
          return (T) new mobi.garlavel.messenger.MessengerOpenManager(appComponentImpl.application, appComponentImpl.lifecycleProvider.get());

          case 217:
          return (T) new mobi.garlavel.analytics.inner.messenger.ChatMessengerPresenter(appComponentImpl.callbackDispatcherProvider.get(), appComponentImpl.innerAnalyticsProvidersProvider.get());

          case 218:
          return (T) new app.volume.VolumeKeyController(appComponentImpl.audioManagerProvider.get(), appComponentImpl.application);

          case 219:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideAudioManagerFactory.provideAudioManager(appComponentImpl.application);

          case 220:
          return (T) new app.startup.FacebookSdkInitializer();

          case 221:
          return (T) new mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup.AnrWatchdogInitializer(appComponentImpl.anrReporterProvider.get());

          case 222:
          return (T) new app.anr.AnrReporter(appComponentImpl.crashDataFactoryProvider.get(), appComponentImpl.crashEventsProcessorProvider.get());

          case 223:
          return (T) new app.crashlogs2.CrashDataFactory(appComponentImpl.crashLogsTrackerProvider.get());

          case 224:
          return (T) new app.crashlogs.CrashLogsTracker(appComponentImpl.crashLogsInfoControllerProvider.get(), appComponentImpl.uiAppLifecycleOwner);

          case 225:
          return (T) new sender.CrashEventsProcessor(appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.storageInformationControllerProvider.get(), appComponentImpl.dispatcherProviderProvider.get());

          case 226:
          return (T) new storage.StorageInformationController(appComponentImpl.application, appComponentImpl.storageInfoRepositoryProvider.get());

          case 227:
          return (T) new data.storage.info.StorageInfoRepository(appComponentImpl.storageInfoDaoProvider.get());

          case 228:
          return (T) appComponentImpl.databaseProviderProvider.get().getStorageInfoDao();

          case 229:
          return (T) new mobi.garlavel.app.start.regular.APStartup.ApUrlInitializer(appComponentImpl.aPRepositoryProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.prefsProvider);

          case 230:
          return (T) new mobi.garlavel.gallery_new.ap.APRepository(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), DoubleCheck.lazy(appComponentImpl.secretKeeperProvider), DoubleCheck.lazy(appComponentImpl.prefsProvider), DoubleCheck.lazy(appComponentImpl.gsonProvider), appComponentImpl.application);

          case 231:
          return (T) new mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper();

          case 232:
          return (T) new mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup.Init(appComponentImpl.appLaunchTrackerProvider.get());

          case 233:
          return (T) new mobi.garlavel.app.start.regular.AuthSessionManagerStartup.Init(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.signInNotifierProvider);

          case 234:
          return (T) new app.auth2.SignInNotifier(appComponentImpl.application);

          case 235:
          return (T) new mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup.Init(appComponentImpl.sessionTrackerProvider.get(), appComponentImpl.o_2Provider.get(), appComponentImpl.storageInformationControllerProvider.get(), appComponentImpl.storageEventTrackerProvider.get(), appComponentImpl.innerAppLeftLifecycleObserverProvider.get(), appComponentImpl.lifecycleLoggerProvider.get(), appComponentImpl.processLifecycleTrackerProvider.get(), appComponentImpl.startupLauncherProvider.get(), appComponentImpl.bitmapPoolMemoryControllerProvider.get(), appComponentImpl.activityLifecycleLoggerProvider.get());

          case 236:
          return (T) new storage.StorageEventTracker(appComponentImpl.analyticsEventSenderProvider.get());

          case 237:
          return (T) new ads.state2.InnerAppLeftLifecycleObserver(appComponentImpl.innerAppLeftInterceptorProvider.get(), appComponentImpl.intentListenerRegistryProvider.get());

          case 238:
          return (T) new ads.state2.InnerAppLeftInterceptor(appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.application, appComponentImpl.appLeftStateMachineProvider.get(), appComponentImpl.storeInstallerWatchdogCriterionProvider.get());

          case 239:
          return (T) new events.intent.IntentListenerRegistry();

          case 240:
          return (T) new app.lifecycle.logging.LifecycleLogger();

          case 241:
          return (T) new app.startup2.ProcessLifecycleTracker(appComponentImpl.lifecycleProvider.get(), appComponentImpl.soundControllerProvider.get(), appComponentImpl.enabledFlagProvider.get(), appComponentImpl.prefsProvider.get());

          case 242:
          return (T) new app.startup2.SoundController();

          case 243:
          return (T) new app.startup2.EnabledFlag();

          case 244:
          return (T) new app.startup.StartupLauncher(appComponentImpl.debugPanelNotifierProvider, appComponentImpl.debugEventsFilterProvider, appComponentImpl.debugEventsNotifierProvider, appComponentImpl.baseDebugFlagsProvider.get());

          case 245:
          return (T) new app.debug.DebugPanelNotifier(appComponentImpl.application, appComponentImpl.o_2Provider.get(), appComponentImpl.notificationManagerProvider.get(), appComponentImpl.notificationChannelResolverProvider.get());

          case 246:
          return (T) new app.startup2.BitmapPoolMemoryController(appComponentImpl.uiAppLifecycleOwner, appComponentImpl.bitmapPoolHolderProvider.get(), appComponentImpl.memoryListenerRegistryProvider.get());

          case 247:
          return (T) new app.util6.ActivityLifecycleLogger(appComponentImpl.application, appComponentImpl.activityLifecycleLoggerProvider, appComponentImpl.fragmentLifecycleObserverProvider, appComponentImpl.bitmapPoolMemoryControllerProvider);

          case 248:
          return (T) new mobi.garlavel.app.start.regular.CommonManagersStartup.Init(appComponentImpl.crashReporterProvider.get(), appComponentImpl.consentSourceProvider.get(), appComponentImpl.privacyConsentManagerProvider.get(), appComponentImpl.lgpdConsentWatcherProvider.get(), appComponentImpl.firebaseConsentSyncProvider.get(), appComponentImpl.adTrackingControllerProvider.get(), appComponentImpl.regionLoaderProvider.get());

          case 249:
          return (T) new app.anr.CrashReporter(appComponentImpl.crashDataFactoryProvider.get(), appComponentImpl.crashEventsProcessorProvider.get());

          case 250:
          return (T) new app.privacy2.PrivacyConsentManager(appComponentImpl.privacyStateControllerProvider.get(), appComponentImpl.preferenceStoreProvider.get());

          case 251:
          return (T) appComponentImpl.appModule.provideCookieStorage();

          case 252:
          return (T) new mobi.garlavel.privacy.lgpd.LgpdConsentWatcher(appComponentImpl.privacyControllerProvider.get(), appComponentImpl.defaultPrefsProvider.get());

          case 253:
          return (T) mobi.garlavel.di.module.AppModule_ProvideDefaultPrefsFactory.provideDefaultPrefs(appComponentImpl.garlaVelAppModule);

          case 254:
          return (T) new mobi.garlavel.privacy.firebase.FirebaseConsentSync(appComponentImpl.privacyStateControllerProvider.get(), appComponentImpl.analyticsVendorRepositoryImplProvider.get());

          case 255:
          return (T) new mobi.garlavel.privacy.firebase.AnalyticsVendorRepositoryImpl(appComponentImpl.prefsProvider.get());

          case 256:
          return (T) new app.splash.RegionLoader(appComponentImpl.regionManagerProvider.get(), appComponentImpl.splashTimingsProvider, appComponentImpl.privacyStateControllerProvider.get(), appComponentImpl.installationManagerProvider, appComponentImpl.regionProviderProvider);

          case 257:
          return (T) new app.splash.SplashTimings(appComponentImpl.featureConfigProvider.get());

          case 258:
          return (T) appComponentImpl.defaultRegionProviderProvider.get();

          case 259:
          return (T) new region.choice.DefaultRegionProvider();

          case 260:
          return (T) new mobi.garlavel.app.start.regular.ExperimentsStartup.Init(appComponentImpl.experimentsAppSettingsManagerProvider.get());

          case 261:
          return (T) new mobi.garlavel.app.start.regular.ExperimentsSwapStartup.AppSettingsSwapInit(appComponentImpl.experimentsTimeoutAwaiterProvider.get(), appComponentImpl.splashTimingsProvider.get());

          case 262:
          return (T) app.settings.di.SettingsRepositoryFactory.provideSettingsRepository(appComponentImpl.appSettingsModule, appComponentImpl.experimentsAppSettingsManagerProvider.get(), appComponentImpl.settingsTrackerProvider.get());

          case 263:
          return (T) new mobi.garlavel.app.start.regular.FeaturesStartup.AppSettingsFeaturesInit(appComponentImpl.featuresAppSettingsManagerProvider.get());

          case 264:
          return (T) new mobi.garlavel.app.start.regular.FeaturesSwapStartup.FeaturesSwapInit(appComponentImpl.featuresTimeoutAwaiterProvider.get(), appComponentImpl.splashTimingsProvider.get());

          case 265:
          return (T) app.settings.di.SettingsDomainFactory.provideSettingsDomain(appComponentImpl.appSettingsModule, appComponentImpl.featuresAppSettingsManagerProvider.get());

          case 266:
          return (T) new mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup.Init(appComponentImpl.installationManagerProvider.get(), appComponentImpl.analyticsReporterProvider.get());

          case 267:
          return (T) new mobi.garlavel.app.start.regular.FirstStartLifecycleStartup.AppsFlyerInit(appComponentImpl.appLaunchTrackerProvider.get());

          case 268:
          return (T) new mobi.garlavel.app.start.regular.MiteZaProductParamsStartup.Init(appComponentImpl.biddingExperimentHelperProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.nativeAdsConfigProvider.get(), appComponentImpl.alveRoCheckerProvider.get(), appComponentImpl.adsPositioningSettingsProvider.get(), appComponentImpl.experimentsDeactivatorProvider.get(), appComponentImpl.bidderTokenCacheProvider.get());

          case 269:
          return (T) new mobi.garlavel.app.ab.ads.BiddingExperimentHelper(appComponentImpl.bidTimeoutsProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.verticalFeedCriterionProvider.get());

          case 270:
          return (T) new ads.brarero.BidTimeouts();

          case 271:
          return (T) new app.nativeads.NativeAdsConfig(appComponentImpl.experimentsProvider.get(), appComponentImpl.verticalFeedCriterionProvider.get(), appComponentImpl.inverseVerticalFeedCriterionProvider.get(), appComponentImpl.fullScreenNativeConfigProvider.get(), appComponentImpl.adsFeatureCheckerProvider.get());

          case 272:
          return (T) new feed.vertical.InverseVerticalFeedCriterion(appComponentImpl.verticalFeedCriterionProvider.get());

          case 273:
          return (T) new mobi.garlavel.ads.fullscreen.FullScreenNativeConfig(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 274:
          return (T) new ads.config2.AdsFeatureChecker(appComponentImpl.experiments2Provider.get(), appComponentImpl.applovinBannersMediationCriterionProvider.get(), appComponentImpl.adsConfigResolverProvider.get(), appComponentImpl.adsPositioningSettingsProvider.get());

          case 275:
          return (T) new ads3.AdsConfigResolver(appComponentImpl.experiments2Provider.get(), appComponentImpl.verticalFeedCriterionProvider.get(), appComponentImpl.inverseVerticalFeedCriterionProvider.get(), appComponentImpl.experimentsGateProvider.get());

          case 276:
          return (T) new app.experiments2.ExperimentsGate(appComponentImpl.experiments2Provider.get());

          case 277:
          return (T) new ads3.AdsPositioningSettings(appComponentImpl.experiments2Provider.get());

          case 278:
          return (T) new app.banner2.AlveRoChecker(appComponentImpl.applovinBannersMediationCriterion2Provider.get(), appComponentImpl.appExperimentsProvider.get());

          case 279:
          return (T) new experiments.ExperimentsDeactivator(appComponentImpl.experimentsAnalytics3Provider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.analyticsEventSenderProvider.get());

          case 280:
          return (T) new app.bidding4.BidderTokenCache(appComponentImpl.application);

          case 281:
          return (T) new mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup.Init(appComponentImpl.installReferrerManagerProvider, appComponentImpl.dispatcherProviderProvider.get());

          case 282:
          return (T) new app.analytics2.InstallReferrerManager(appComponentImpl.installReferrerRepositoryProvider.get());

          case 283:
          return (T) new analytics.referrer.InstallReferrerRepository(appComponentImpl.prefsProvider, appComponentImpl.installReferrerMapperProvider, appComponentImpl.retrofitProvider, appComponentImpl.application);

          case 284:
          return (T) new analytics.referrer.InstallReferrerMapper();

          case 285:
          return (T) new mobi.garlavel.rest.retrofit.Retrofit(appComponentImpl.restDecoratorProvider.get(), appComponentImpl.restDecoratorFactoryProvider, appComponentImpl.okHttpClientFactoryProvider);

          case 286:
          return (T) new co.milavia.bricks.nets.rest.RestDecorator();

          case 287:
          return (T) new mobi.garlavel.rest.retrofit.RestDecoratorFactory(appComponentImpl.applicationStateHeaderProviderProvider.get(), appComponentImpl.regionHeaderProviderProvider.get(), appComponentImpl.serverEndpointsProvider.get(), appComponentImpl.languageHeaderProviderProvider.get(), appComponentImpl.bundleIdHeaderProviderProvider.get(), appComponentImpl.gsonProvider.get());

          case 288:
          return (T) appComponentImpl.appModule.provideServerEndpoints(appComponentImpl.prefsProvider.get(), appComponentImpl.domainProviderProvider.get());

          case 289:
          return (T) appComponentImpl.changeDomainManagerProvider.get();

          case 290:
          return (T) new mobi.garlavel.rest.domain.ChangeDomainManager(appComponentImpl.prefsProvider.get());

          case 291:
          return (T) new mobi.garlavel.rest.retrofit.LanguageHeaderProvider();

          case 292:
          return (T) new mobi.garlavel.rest.retrofit.BundleIdHeaderProvider();

          case 293:
          return (T) new mobi.garlavel.http.OkHttpClientFactory(appComponentImpl.okHttpStatsCollectorProvider, appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.dwhOkHttpStatsTrackerProvider.get(), appComponentImpl.connectivityMonitorProvider.get(), appComponentImpl.appInstallationManagerProvider.get(), appComponentImpl.chuckManagerProvider.get(), appComponentImpl.userAgentHeaderInterceptorProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.dWHCompressCriterionProvider.get(), appComponentImpl.okHttpClientFactorySetProvider.get(), DoubleCheck.lazy(appComponentImpl.gsonProvider), appComponentImpl.riskControllerProvider.get(), appComponentImpl.appOpenStateControllerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get(), appComponentImpl.feedTelvoLorControllerProvider.get());

          case 294:
          return (T) new mobi.garlavel.rest.logging.OkHttpStatsCollector(appComponentImpl.featuresAppSettingsManagerProvider.get(), appComponentImpl.networkMonitorProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 295:
          return (T) appComponentImpl.appModule.provideLocalCacher(appComponentImpl.application, appComponentImpl.connectivityManagerProvider.get(), appComponentImpl.telephonyManagerProvider);

          case 296:
          return (T) new mobi.garlavel.analytics.inner.InnerAnalytic(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.innerAnalyticsHelper2Provider.get());

          case 297:
          return (T) new mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker(appComponentImpl.analyticsEventSenderProvider.get());

          case 298:
          return (T) appComponentImpl.appModule.provideDwhCompressCriterion(appComponentImpl.featureConfigProvider.get());

          case 299:
          return (T) mobi.garlavel.di.module.AppModule_ProvideFeedTelvoLorControllerFactory.provideFeedTelvoLorController(appComponentImpl.garlaVelAppModule, DoubleCheck.lazy(appComponentImpl.realFeedTelvoLorController2Provider));

          case 300:
          return (T) new mobi.garlavel.gallery_new.telvoLorEvent.RealFeedTelvoLorController(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get(), appComponentImpl.feedFeaturedCriterionProvider.get(), appComponentImpl.feedTelvoLorDaoProvider.get());

          case 301:
          return (T) new mobi.garlavel.gallery_new.telvoLorEvent.FeedFeaturedCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 302:
          return (T) new mobi.garlavel.app.start.regular.BitmapsStartup.Init(appComponentImpl.application, appComponentImpl.bitmapPoolHolderProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 303:
          return (T) new mobi.garlavel.app.start.regular.MediaCacheManagerStartup.Init(appComponentImpl.mediaCacheManagerProvider.get());

          case 304:
          return (T) new mobi.garlavel.app.start.regular.NativeCrashesStartup.Init(appComponentImpl.oneShotTriggerProvider.get(), appComponentImpl.nativeCrashReporterProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 305:
          return (T) new app.anr.OneShotTrigger(appComponentImpl.delegatingWorkRunnerProvider.get());

          case 306:
          return (T) new app.crash.NativeCrashReporter();

          case 307:
          return (T) new mobi.garlavel.app.start.regular.OnAppCreatedStartup.Init(appComponentImpl.installationManagerProvider.get(), appComponentImpl.innerAnalyticsProvidersProvider, appComponentImpl.garlaVelRestRequestProvider.get(), appComponentImpl.garlaVelRestRequestRxProvider.get(), appComponentImpl.garlaVelPrivacyRequestProvider.get());

          case 308:
          return (T) new mobi.garlavel.rest.retrofit.GarlaVelRestRequest(appComponentImpl.retrofitProvider.get());

          case 309:
          return (T) new mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx(appComponentImpl.retrofitProvider.get(), appComponentImpl.featureConfigProvider, appComponentImpl.gsonProvider);

          case 310:
          return (T) new mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest(appComponentImpl.privacyRetrofitProvider.get());

          case 311:
          return (T) new mobi.garlavel.rest.retrofit.PrivacyRetrofit(appComponentImpl.restDecoratorFactoryProvider, appComponentImpl.privacyStateControllerProvider, appComponentImpl.authSessionManagerProvider, appComponentImpl.installationManagerProvider.get(), appComponentImpl.apiClientFactoryProvider, appComponentImpl.okConfigProvider, appComponentImpl.changeDomainObserverProvider);

          case 312:
          return (T) new app.network3.ApiClientFactory(appComponentImpl.okHttpStatsCollectorProvider, appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.dwhOkHttpStatsTrackerProvider.get(), appComponentImpl.networkMonitorProvider.get(), appComponentImpl.installationManagerProvider.get(), appComponentImpl.httpClientProviderProvider.get(), appComponentImpl.userAgentInterceptorProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.dWHCompressCriterionProvider.get(), appComponentImpl.apiClientFactorySetProvider.get(), appComponentImpl.gsonProvider, appComponentImpl.riskStorageProvider.get(), appComponentImpl.sessionTrackerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get(), appComponentImpl.galleryViewEventsProvider.get(), appComponentImpl.domainProviderProvider.get());

          case 313:
          return (T) new http.HttpClientProvider(appComponentImpl.application, appComponentImpl.prefsProvider.get());

          case 314:
          return (T) new app.network.useragent.UserAgentInterceptor(appComponentImpl.userAgentProviderProvider.get());

          case 315:
          return (T) appComponentImpl.versionedUserAgentProvider.get();

          case 316:
          return (T) new libversion.VersionedUserAgent(appComponentImpl.versionedUserAgentSetProvider.get(), appComponentImpl.libraryRegistryProvider.get());

          case 317:
          return (T) new libversion.LibraryRegistry();

          case 318:
          return (T) appComponentImpl.changeDomainManagerProvider.get();

          case 319:
          return (T) new mobi.garlavel.app.start.regular.PrivacyStartup.Init(appComponentImpl.privacyStateControllerProvider.get());

          case 320:
          return (T) new mobi.garlavel.app.start.regular.RegionStartup.Init(appComponentImpl.regionManagerProvider.get(), appComponentImpl.appStartupManagerProvider.get());

          case 321:
          return (T) new mobi.garlavel.app.start.regular.installation.SetupInstallationStartup.Init(appComponentImpl.installationManagerProvider.get());

          case 322:
          return (T) new content.save.SubscriptionChecker(appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 323:
          return (T) new shuffle.feed.ExperimentsWrapper(appComponentImpl.experiments2Provider.get());

          case 324:
          return (T) new feed.elements.SurveyProjectElement(appComponentImpl.experiments2Provider.get(), appComponentImpl.prefsProvider.get());

          case 325:
          return (T) new subscription.FeaturedSubscriptionGate(appComponentImpl.experiments2Provider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.subscriptionCriterionProvider.get());

          case 326:
          return (T) app.di2.AppModule.createSurveyFeature(appComponentImpl.surveyCriterionProvider.get());

          case 327:
          return (T) new app.monetization.PurchaseNotifier(appComponentImpl.application, appComponentImpl.notificationChannelResolverProvider.get(), appComponentImpl.notificationManagerProvider.get());

          case 328:
          return (T) appComponentImpl.appModule.provideAuthenticator(appComponentImpl.installationManagerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.okConfigProvider.get());

          case 329:
          return (T) new mainmenu.MainMenuItemsProvider(appComponentImpl.menuFeatureCriteriaProvider.get(), appComponentImpl.chatFeaturesProvider.get(), appComponentImpl.chatExperimentCriterionProvider.get(), appComponentImpl.geoCriterionProvider.get(), appComponentImpl.safeModeCheckerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get(), appComponentImpl.feedItemTitleResolverProvider.get(), appComponentImpl.menuCriterionProvider.get(), appComponentImpl.experimentsWrapperProvider.get(), appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 330:
          return (T) new mainmenu.MenuFeatureCriteria(appComponentImpl.featureConfigProvider.get(), appComponentImpl.appFeatureCheckerProvider.get());

          case 331:
          return (T) appComponentImpl.appModule.provideSafeModeFeature(appComponentImpl.featureConfigProvider.get(), appComponentImpl.appFeatureCheckerProvider.get());

          case 332:
          return (T) new app.notifications.menu.FeedItemTitleResolver(appComponentImpl.newSectionNamesCriterionProvider.get(), appComponentImpl.featuredSectionTitlesProvider.get(), appComponentImpl.offerFeedStateProvider.get(), appComponentImpl.resourcesProviderProvider.get());

          case 333:
          return (T) new sections.NewSectionNamesCriterion();

          case 334:
          return (T) new sections.FeaturedSectionTitles(appComponentImpl.experiments2Provider.get(), appComponentImpl.resourcesProviderProvider.get());

          case 335:
          return (T) new offer.feed.OfferFeedState(appComponentImpl.experiments2Provider.get(), appComponentImpl.appFeatureCheckerProvider.get(), appComponentImpl.prefsProvider);

          case 336:
          return (T) new share2.ExperimentFlagChecker(appComponentImpl.experiments2Provider.get());

          case 337:
          return (T) new push.config.ExperimentsPushConfig(appComponentImpl.experiments3Provider.get());

          case 338:
          return (T) appComponentImpl.toolbarHeightStoreProvider.get();

          case 339:
          return (T) new toolbar2.ToolbarHeightStore();

          case 340:
          return (T) new subscription.NicknameColorProvider(appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 341:
          return (T) mobi.garlavel.di.module.AppModule_ProvideStudioCriterionFactory.provideStudioCriterion(appComponentImpl.garlaVelAppModule, appComponentImpl.application);

          case 342:
          return (T) new app.bans.popup.BanViewState();

          case 343:
          return (T) new app.results.ActivityResultDispatcher();

          case 344:
          return (T) appComponentImpl.retrofitProvider.get().rest.getValue();

          case 345:
          return (T) app.di2.AppModule.createTaskExecutor();

          case 346:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideInputMethodManagerFactory.provideInputMethodManager(appComponentImpl.systemServicesModule, appComponentImpl.application);

          case 347:
          return (T) new app.player.ExoPlayerFactory(appComponentImpl.application, appComponentImpl.exoPlayerAnalyticsTrackerProvider.get());

          case 348:
          return (T) new app.player.ExoPlayerAnalyticsTracker();

          case 349:
          return (T) new app.profile2.ProfileFlags();

          case 350:
          return (T) new app.auth3.SocialLoginManager();

          case 351:
          return (T) new user.ban.BanInfoStore();

          case 352:
          return (T) appComponentImpl.cropStateHolderImplProvider.get();

          case 353:
          return (T) new crop.CropStateHolderImpl();

          case 354:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideKeyguardManagerFactory.provideKeyguardManager(appComponentImpl.application);

          case 355:
          return (T) new mobi.garlavel.captcha.store.CaptchaStore();

          case 356:
          return (T) appComponentImpl.appModule.provideStorageStore(appComponentImpl.retrofitProvider.get());

          case 357:
          return (T) new publication.PublicationStatusStore();

          case 358:
          return (T) new app.notifications.menu.CounterUpdater(appComponentImpl.notificationCounterManagerProvider.get());

          case 359:
          return (T) new app.notifications.menu.NotificationCounterManager(appComponentImpl.lifecycleProvider.get(), appComponentImpl.countersDaoProvider.get(), appComponentImpl.newUserPrefsProvider.get(), appComponentImpl.countersSourceProvider.get(), appComponentImpl.feedStateCheckerProvider.get());

          case 360:
          return (T) appComponentImpl.databaseProviderProvider.get().getTagsCacheDao();

          case 361:
          return (T) new app.newuser.NewUserPrefs(appComponentImpl.prefsProvider.get());

          case 362:
          return (T) appComponentImpl.countersRestApiProvider.get();

          case 363:
          return (T) new app.counters2.CountersRestApi();

          case 364:
          return (T) new app.gallery2.FeedStateChecker();

          case 365:
          return (T) new mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender(appComponentImpl.contentIdsStorageProvider.get());

          case 366:
          return (T) new mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage(appComponentImpl.readsOrmRepositoryProvider.get());

          case 367:
          return (T) new mobi.garlavel.gallery.unreadprogress.repository.ReadsOrmRepository(appComponentImpl.readsDaoProvider.get());

          case 368:
          return (T) new mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage(appComponentImpl.unsentIdsRepositoryProvider.get());

          case 369:
          return (T) new mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsRepository(appComponentImpl.unsentIdsDaoProvider.get());

          case 370:
          return (T) appComponentImpl.unsentIdsDao_ImplProvider.get();

          case 371:
          return (T) new mobi.garlavel.orm.dao.UnsentIdsDao_Impl(appComponentImpl.roomDatabase2Provider.get());

          case 372:
          return (T) new mobi.garlavel.notifications.PushNotificationHandler(appComponentImpl.application, appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.notificationManagerCompatProvider.get(), appComponentImpl.featuredNotificationHandlerProvider.get(), appComponentImpl.notificationChannelCreatorProvider.get(), appComponentImpl.debugNotificationHandlerProvider.get(), appComponentImpl.boostMemeNotificationHandlerProvider.get(), appComponentImpl.bitmapPoolProviderProvider.get(), appComponentImpl.iGeoRequestNotificationHandlerProvider.get(), appComponentImpl.iMapAnnounceNotificationHandlerProvider.get(), appComponentImpl.chatNotificationsHandlerProvider.get(), appComponentImpl.chatInviteNotificationsHandlerProvider.get(), appComponentImpl.profileNotificationHandlerProvider.get(), appComponentImpl.commonNotificationHandlerProvider.get(), appComponentImpl.retentionNotificationHandlerProvider.get(), appComponentImpl.ghostNotificationHandlerProvider.get(), appComponentImpl.settingsNotificationHandlerProvider.get(), appComponentImpl.silentNotificationHandlerProvider.get(), appComponentImpl.giveawayPushHandlerProvider.get());

          case 373:
          return (T) new mobi.garlavel.notifications.handlers.featured.FeaturedNotificationHandler(appComponentImpl.application, appComponentImpl.gsonProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.notificationCounterManager2Provider.get(), appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.channelParametersParserProvider.get());

          case 374:
          return (T) new mobi.garlavel.notifications.displayers.NotificationDisplayerProxy(appComponentImpl.application, appComponentImpl.notificationDisplayerProvider.get(), appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 375:
          return (T) new mobi.garlavel.main.menu.NotificationCounterManager(appComponentImpl.lifecycleProvider.get(), appComponentImpl.countersDaoProvider.get(), appComponentImpl.userDataRepositoryProvider.get(), appComponentImpl.unreadDataSourceProvider.get(), appComponentImpl.sendFlagIsNewCriterionProvider.get());

          case 376:
          return (T) new mobi.garlavel.dialog.user.data.UserDataRepository(appComponentImpl.usersProvider.get(), appComponentImpl.prefsProvider.get());

          case 377:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Users.INSTANCE;

          case 378:
          return (T) new mobi.garlavel.gallery.SendFlagIsNewCriterion();

          case 379:
          return (T) new mobi.garlavel.notifications.data.FcmDataParser(appComponentImpl.gsonProvider.get());

          case 380:
          return (T) new mobi.garlavel.notifications.channels.ChannelParametersParser();

          case 381:
          return (T) new mobi.garlavel.notifications.channels.NotificationChannelCreator(appComponentImpl.application, appComponentImpl.notificationManagerProvider.get(), appComponentImpl.notificationChannelsCustomizersApplierProvider.get(), appComponentImpl.recommendedFeedCriterionProvider.get(), appComponentImpl.notificationSoundParamParserProvider.get());

          case 382:
          return (T) new mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier(appComponentImpl.notificationChannelsCustomizersApplierSetProvider.get());

          case 383:
          return (T) new mobi.garlavel.gallery.recommended.RecommendedFeedCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 384:
          return (T) new mobi.garlavel.notifications.decorators.sound.NotificationSoundParamParser(appComponentImpl.application);

          case 385:
          return (T) new mobi.garlavel.notifications.handlers.inapp.BoostMemeNotificationHandler(appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get());

          case 386:
          return (T) mobi.garlavel.di.module.AppModule_ProvideBitmapPoolProviderFactory.provideBitmapPoolProvider(appComponentImpl.garlaVelAppModule);

          case 387:
          return (T) appComponentImpl.geoRequestNotificationHandlerProvider.get();

          case 388:
          return (T) new mobi.garlavel.notifications.handlers.map.GeoRequestNotificationHandler(appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.gsonProvider.get(), appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.geoCriterion2Provider.get());

          case 389:
          return (T) new mobi.garlavel.messenger2.notifications.ChatNotificationsHandler(appComponentImpl.gsonProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.openChatEnabledCriterionProvider.get(), appComponentImpl.newChatCriterionProvider.get(), appComponentImpl.fcmDataParserProvider.get());

          case 390:
          return (T) new mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion(appComponentImpl.chatEnabledCriterion2Provider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 391:
          return (T) new mobi.garlavel.messenger2.criterion.ChatEnabledCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 392:
          return (T) new mobi.garlavel.messenger2.NewChatCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 393:
          return (T) new mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler(appComponentImpl.gsonProvider.get(), appComponentImpl.applicationStateControllerProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.openChatEnabledCriterionProvider.get(), appComponentImpl.newChatCriterionProvider.get(), appComponentImpl.fcmDataParserProvider.get());

          case 394:
          return (T) new mobi.garlavel.notifications.handlers.profile.ProfileNotificationHandler(appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.fcmDataParserProvider.get());

          case 395:
          return (T) new mobi.garlavel.notifications.handlers.common.CommonNotificationHandler(appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.fcmDataParserProvider.get());

          case 396:
          return (T) new mobi.garlavel.notifications.handlers.retention.RetentionNotificationHandler(appComponentImpl.prefsProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.fcmDataParserProvider.get());

          case 397:
          return (T) new mobi.garlavel.notifications.handlers.ghost.GhostNotificationHandler(appComponentImpl.notificationBadgeCriterionProvider.get(), appComponentImpl.badgesManagerProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.pushRegisterManagerProvider.get(), appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.audioControllerProvider.get(), appComponentImpl.resourcesProviderProvider.get());

          case 398:
          return (T) new mobi.garlavel.notifications.criterions.NotificationBadgeCriterion();

          case 399:
          return (T) new mobi.garlavel.notifications.badge.BadgesManager(appComponentImpl.badgeFacadeProvider.get(), appComponentImpl.badgeForceUpdateManagerProvider.get(), appComponentImpl.notificationCounterManager2Provider.get());

          case 400:
          return (T) new mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager();

          case 401:
          return (T) new mobi.garlavel.push.register.PushRegisterManager(appComponentImpl.application, appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.pushTokenStorageProvider.get(), appComponentImpl.pushRegisterAnalyticsProvider.get(), appComponentImpl.pushRegisterLogProvider.get());

          case 402:
          return (T) new mobi.garlavel.push.register.PushTokenStorage(appComponentImpl.prefsProvider.get());

          case 403:
          return (T) new mobi.garlavel.push.register.PushRegisterAnalytics(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.installationRepository2Provider.get());

          case 404:
          return (T) new mobi.garlavel.jobs.logs.PushRegisterLog();

          case 405:
          return (T) new mobi.garlavel.audio.AudioController(appComponentImpl.audioManagerProvider.get(), appComponentImpl.application);

          case 406:
          return (T) new mobi.garlavel.notifications.handlers.settings.SettingsNotificationHandler(appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.gsonProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get());

          case 407:
          return (T) new mobi.garlavel.notifications.handlers.silent.SilentNotificationHandler(appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.pushRegisterManagerProvider.get(), appComponentImpl.innerEventsTrackerProvider.get());

          case 408:
          return (T) new mobi.garlavel.notifications.handlers.giveaway.GiveawayPushHandler(appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.notificationDisplayerProvider.get());

          case 409:
          return (T) new mobi.garlavel.studio.publish.PublicationManager();

          case 410:
          return (T) new mobi.garlavel.profile.ProfileUpdateHelper();

          case 411:
          return (T) new mobi.garlavel.studio.publish.categories.PublishMemeCategoriesRepository(appComponentImpl.contentProvider.get());

          case 412:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Content.INSTANCE;

          case 413:
          return (T) new mobi.garlavel.social.share.video.model.ContentSaver(appComponentImpl.application);

          case 414:
          return (T) new mobi.garlavel.social.share.video.model.service.ContentSavingManager(appComponentImpl.contentCopierProvider.get());

          case 415:
          return (T) new mobi.garlavel.social.share.video.model.service.ContentCopier(appComponentImpl.application, appComponentImpl.mediaCacheManager2Provider.get(), appComponentImpl.filesManipulatorProvider.get());

          case 416:
          return (T) new mobi.garlavel.cache.MediaCacheManager(appComponentImpl.mediaCacheSettingsProviderProvider.get(), appComponentImpl.cacheErrorsManager2Provider.get(), appComponentImpl.contentSizeStorage2Provider.get(), appComponentImpl.prefetchConfigProvider.get());

          case 417:
          return (T) new mobi.garlavel.cache.MediaCacheSettingsProvider();

          case 418:
          return (T) new mobi.garlavel.cache.CacheErrorsManager(appComponentImpl.application);

          case 419:
          return (T) new mobi.garlavel.cache.ContentSizeStorage(appComponentImpl.contentDaoProvider.get());

          case 420:
          return (T) mobi.garlavel.di.module.AppModule_ProvideFilesManipulatorFactory.provideFilesManipulator(appComponentImpl.garlaVelAppModule, appComponentImpl.application);

          case 421:
          return (T) new mobi.garlavel.notifications.SaveContentNotificationHandler(appComponentImpl.application);

          case 422:
          return (T) new mobi.garlavel.lifecycle.UIAppLifecycleOwner(appComponentImpl.application);

          case 423:
          return (T) new mobi.garlavel.jobs.coworkers.CheckNativeCrashesCoworker(appComponentImpl.crashInfoCollectorProvider.get(), appComponentImpl.appCrashedEventsProcessorProvider.get());

          case 424:
          return (T) new mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor(appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.storageInformationController2Provider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get());

          case 425:
          return (T) new mobi.garlavel.analytics.logs.storage.StorageInformationController(appComponentImpl.application, appComponentImpl.storageLogsInfoOrmRepositoryProvider.get());

          case 426:
          return (T) new mobi.garlavel.data.orm.room.analytics.logs.StorageLogsInfoOrmRepository(appComponentImpl.storageInfoDao2Provider.get());

          case 427:
          return (T) appComponentImpl.storageInfoDao_ImplProvider.get();

          case 428:
          return (T) new mobi.garlavel.data.orm.room.analytics.logs.StorageInfoDao_Impl(appComponentImpl.roomDatabase2Provider.get());

          case 429:
          return (T) new mobi.garlavel.gallery_new.ap.analytics.APAnalytics(appComponentImpl.innerStatProvider.get());

          case 430:
          return (T) new mobi.garlavel.jobs.work.TimezoneCoworker(appComponentImpl.timezoneStorageProvider.get(), appComponentImpl.timeZoneProvider.get(), appComponentImpl.innerEventsTrackerProvider.get());

          case 431:
          return (T) new mobi.garlavel.timezone.TimezoneStorage(appComponentImpl.prefsProvider.get());

          case 432:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.TimeZone.INSTANCE;

          case 433:
          return (T) new mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationController(DoubleCheck.lazy(appComponentImpl.innerEventsTrackerProvider), appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.notificationDisplayerProvider.get(), appComponentImpl.resourcesProviderProvider.get(), appComponentImpl.chatAppearanceExperimentManagerProvider.get());

          case 434:
          return (T) new mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager();

          case 435:
          return (T) new mobi.garlavel.analytics.AnalyticsDataTransmitter(appComponentImpl.workLogsEntityDaoProvider.get(), appComponentImpl.gsonProvider.get());

          case 436:
          return (T) appComponentImpl.workLogsEntityDao_ImplProvider.get();

          case 437:
          return (T) new mobi.garlavel.orm.dao.WorkLogsEntityDao_Impl(appComponentImpl.roomDatabase2Provider.get());

          case 438:
          return (T) new mobi.garlavel.jobs.work.status.sender.NewInnerStatsEventsWorkProcessor(appComponentImpl.eventsResultAnalyticsProvider.get());

          case 439:
          return (T) new mobi.garlavel.jobs.analytics.EventsResultAnalytics();

          case 440:
          return (T) new mobi.garlavel.jobs.coworkers.GAIDUpdateCoworker(appComponentImpl.application);

          case 441:
          return (T) new mobi.garlavel.jobs.coworkers.PushRegisterCoworker(appComponentImpl.pushRegisterWorkerProvider.get(), appComponentImpl.pushRegisterManagerProvider.get());

          case 442:
          return (T) new mobi.garlavel.push.register.PushRegisterWorker(appComponentImpl.pushRegisterAnalyticsProvider.get());

          case 443:
          return (T) new mobi.garlavel.app.icon.interactors.AppIconInteractor(appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.application, appComponentImpl.shortcutSupportProvider.get());

          case 444:
          return (T) new app.shortcut.ShortcutSupport(appComponentImpl.application);

          case 445:
          return (T) new mobi.garlavel.attestation.AttestationManager(appComponentImpl.application, appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.attestationRepository2Provider.get());

          case 446:
          return (T) mobi.garlavel.di.module.AppModule_ProvideAttestationRepositoryFactory.provideAttestationRepository(appComponentImpl.garlaVelAppModule, appComponentImpl.playIntegrityRepositoryProvider.get());

          case 447:
          return (T) new mobi.garlavel.attestation.PlayIntegrityRepository(appComponentImpl.application, appComponentImpl.nonceProvider2Provider.get(), appComponentImpl.prefsProvider.get());

          case 448:
          return (T) new mobi.garlavel.attestation.NonceProvider();

          case 449:
          return (T) new app.database.DatabaseProvider(appComponentImpl.application);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}

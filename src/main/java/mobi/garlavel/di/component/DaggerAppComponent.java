package mobi.garlavel.di.component;

import app.di2.ActivityScreenModule;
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
      return new AppComponentImpl(new app.di2.AdsModule(), new app.di2.AdsProvidersModule(), new app.di2.AppModule(), new app.settings.di.AppSettingsModule(), new mobi.garlavel.social.auth.injection.AuthModule(), new mobi.garlavel.di.module.ChatsAppModule(), new mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule(), new app.di.providers.DebugPanelModule(), new app.di2.DisplayModule(), new mobi.garlavel.di.module.AppModule(), new mobi.garlavel.app.settings.di.AppSettingsModule(), new mobi.garlavel.di.module.MapsModule(), new ads.nativead.di.NativeAdRepositoryModule(), new mobi.garlavel.di.module.NetworkModule(), new mobi.garlavel.notifications.injection.NotificationModule(), new app.notifications.di.NotificationsModule(), new app.di2.PerformanceLoggerModule(), new mobi.garlavel.search.di.SearchModule(), new mobi.garlavel.profile.settings.di.SettingsActivityModule(), new mobi.garlavel.di.module.SystemServicesModule(), new mobi.garlavel.di.ab.ToolbarFragmentModule(), new mobi.garlavel.di.module.WalletAppModule(), application, uiAppLifecycleOwner);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final app.di2.AdsModule adsModule;

    private final app.di2.AdsProvidersModule adsProvidersModule;

    private final app.di2.AppModule appModule;

    private final app.settings.di.AppSettingsModule appSettingsModule;

    private final mobi.garlavel.social.auth.injection.AuthModule authModule;

    private final mobi.garlavel.di.module.ChatsAppModule chatsAppModule;

    private final mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule debugPanelAppSettingsModule;

    private final app.di.providers.DebugPanelModule debugPanelModule;

    private final app.di2.DisplayModule displayModule;

    private final mobi.garlavel.di.module.AppModule garlaVelAppModule;

    private final mobi.garlavel.app.settings.di.AppSettingsModule mainAppSettingsModule;

    private final mobi.garlavel.di.module.MapsModule mapsModule;

    private final ads.nativead.di.NativeAdRepositoryModule nativeAdRepositoryModule;

    private final mobi.garlavel.di.module.NetworkModule networkModule;

    private final mobi.garlavel.notifications.injection.NotificationModule notificationModule;

    private final app.notifications.di.NotificationsModule notificationsModule;

    private final app.di2.PerformanceLoggerModule performanceLoggerModule;

    private final mobi.garlavel.search.di.SearchModule searchModule;

    private final mobi.garlavel.profile.settings.di.SettingsActivityModule settingsActivityModule;

    private final mobi.garlavel.di.module.SystemServicesModule systemServicesModule;

    private final mobi.garlavel.di.ab.ToolbarFragmentModule toolbarFragmentModule;

    private final mobi.garlavel.di.module.WalletAppModule walletAppModule;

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

    private Provider<mobi.garlavel.app.installation.InstallationRepository> installationRepositoryProvider;

    private Provider<mobi.garlavel.app.prefs.Prefs> prefsProvider;

    private Provider<app.appsflyer.AppsFlyerDataHandler> appsFlyerDataHandlerProvider;

    private Provider<app.analytics.AnalyticsEventSender> analyticsEventSenderProvider;

    private Provider<app.analytics.AnalyticsReporter> analyticsReporterProvider;

    private Provider<androidx.lifecycle.Lifecycle> lifecycleProvider;

    private Provider<app.debug.DebugEventsNotifier> debugEventsNotifierProvider;

    private Provider<mobi.garlavel.notifications.channels.NotificationChannelResolver> notificationChannelResolverProvider;

    private Provider<android.app.NotificationManager> notificationManagerProvider;

    private Provider<app.notifications.decorators.NotificationChannelDecoratorChain> notificationChannelDecoratorChainProvider;

    private Provider<java.util.Set<app.notifications.decorators.NotificationChannelDecorator>> notificationChannelDecoratorProvider;

    private Provider<app.notifications.sound.NotificationChannelSoundApplier> notificationChannelSoundApplierProvider;

    private Provider<notification.sound.NotificationSoundParser> notificationSoundParserProvider;

    private Provider<app.debug.DebugEventsFilter> debugEventsFilterProvider;

    private Provider<region.RegionManager> regionManagerProvider;

    private Provider<mobi.garlavel.security.HardcodeFeedController> emptyFeedControllerProvider;

    private Provider<app.prefs.RegionStorage> regionStorageProvider;

    private Provider<app.jobs.DelegatingWorkRunner> delegatingWorkRunnerProvider;

    private Provider<app.jobs.JobConfigurator> jobConfiguratorProvider;

    private Provider<app.jobs.ProviderJobConfigurator> providerJobConfiguratorProvider;

    private Provider<app.jobscheduling.JobScheduler> jobSchedulerProvider;

    private Provider<app.status.events.AppStatusEventStore> appStatusEventStoreProvider;

    private Provider<app.cache5.WorkModelDao> workModelDaoProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<app.installation.InstallationManager> installationManagerProvider;

    private Provider<app.installation.DeviceIdProvider> deviceIdProviderProvider;

    private Provider<app.experiments3.FeatureConfig> featureConfigProvider;

    private Provider<app.analytics.IntervalPolicy> intervalPolicyProvider;

    private Provider<app.analytics.DispatchIntervalPolicy> dispatchIntervalPolicyProvider;

    private Provider<app.advertising.AdTrackingController> adTrackingControllerProvider;

    private Provider<app.installation.AdvertisingIdProvider> advertisingIdProviderProvider;

    private Provider<app.launch.AttemptCounter> attemptCounterProvider;

    private Provider<app.debug.BaseDebugFlags> baseDebugFlagsProvider;

    private Provider<mobi.garlavel.notifications.NotificationSettingsCache> notificationSettingsCacheProvider;

    private Provider<androidx.core.app.NotificationManagerCompat> notificationManagerCompatProvider;

    private Provider<geo.GeoCriterion> geoCriterionProvider;

    private Provider<map.data.LocationSendingPrefs> locationSendingPrefsProvider;

    private Provider<location.permissions.LocationPermissionChecker> locationPermissionCheckerProvider;

    private Provider<app.risk.RiskStorage> riskStorageProvider;

    private Provider<app.launch.SessionTracker> sessionTrackerProvider;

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

    private Provider<app.chat.criteria.ChatEnabledCriterion> chatEnabledCriterionProvider;

    private Provider<app.chat.criteria.ChatExperimentCriterion> chatExperimentCriterionProvider;

    private Provider<app.experiments3.Experiments2> experiments2Provider;

    private Provider<app.chat.ChatFeatures> chatFeaturesProvider;

    private Provider<app.gallery2.FeaturedFeedSource> featuredFeedSourceProvider;

    private Provider<app.features.AppFeatureChecker> appFeatureCheckerProvider;

    private Provider<app.deeplink.CompositeDeepLinkParser> compositeDeepLinkParserProvider;

    private Provider<mainmenu.MenuFeatureCriteria> menuFeatureCriteriaProvider;

    private Provider<app.analytics.InnerAnalyticsProviders> innerAnalyticsProvidersProvider;

    private Provider<mobi.garlavel.analytics.inner.InnerAnalyticsHelper> innerAnalyticsHelperProvider;

    private Provider<app.pushnotifications.PushNotificationsManager> pushNotificationsManagerProvider;

    private Provider<app.notification.actions.NotificationActionsAnalytics> notificationActionsAnalyticsProvider;

    private Provider<mobi.garlavel.core.resources.ResourcesProvider> resourcesProviderProvider;

    private Provider<app.settings.manager.AppSettingsManager> featuresAppSettingsManagerProvider;

    private Provider<mobi.garlavel.app.settings.backend.AppSettingsRepository> appSettingsRepositoryProvider;

    private Provider<app.debugpanel2.DebugPanelSettingsHolder> featuresDebugHolderProvider;

    private Provider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser> featuresParserProvider;

    private Provider<mobi.garlavel.app.settings.backend.AppSettingsStorage> featuresAppSettingsStorageProvider;

    private Provider<snapshot.listeners.SnapshotsListener> snapshotsListenerProvider;

    private Provider<ads.config4.DefaultSnapshotsListener> defaultSnapshotsListenerProvider;

    private Provider<mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger> featuresLoggerProvider;

    private Provider<app.settings.manager.AppSettingsManager> experimentsAppSettingsManagerProvider;

    private Provider<app.debugpanel2.DebugPanelSettingsHolder> experimentsDebugHolderProvider;

    private Provider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser> experimentsParserProvider;

    private Provider<mobi.garlavel.app.settings.backend.AppSettingsStorage> experimentsAppSettingsStorageProvider;

    private Provider<mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger> experimentsLoggerProvider;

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

    private Provider<notifications.debug.PayloadHandler> payloadHandlerProvider;

    private Provider<notifications.debug.DebugNotificationsRepository> debugNotificationsRepositoryProvider;

    private Provider<app.bitmap.pool.BitmapPoolHolder> bitmapPoolHolderProvider;

    private Provider<notifications.push.NotificationPushHandler> notificationPushHandlerProvider;

    private Provider<app.notifications.dispatch.NotificationDispatcher> notificationDispatcherProvider;

    private Provider<app.notifications.dispatch.PushNotificationHandler> pushNotificationHandlerProvider;

    private Provider<app.notifications.dispatch.SystemNotificationDisplayer> systemNotificationDisplayerProvider;

    private Provider<badge.count.BadgeInteractors> badgeInteractorsProvider;

    private Provider<numeric.NonNegativeChecker> nonNegativeCheckerProvider;

    private Provider<app.notifications.builder.NotificationFactory> notificationFactoryProvider;

    private Provider<mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion> notificationTypeCriterionProvider;

    private Provider<mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider;

    private Provider<app.notifications.builders.BaseNotificationFactory> baseNotificationFactoryProvider;

    private Provider<app.notifications.fullscreen.NotificationCustomizerChain> notificationCustomizerChainProvider;

    private Provider<java.util.Set<mobi.garlavel.notifications.NotificationCustomizer>> notificationCustomizerProvider;

    private Provider<mobi.garlavel.notifications.decorators.defaults.DefaultsNotificationCustomizer> defaultsNotificationCustomizerProvider;

    private Provider<mobi.garlavel.notifications.decorators.CommonNotificationCustomizer> commonNotificationCustomizerProvider;

    private Provider<mobi.garlavel.notifications.criterions.PushPriorityCriterion> pushPriorityCriterionProvider;

    private Provider<mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

    private Provider<mobi.garlavel.notifications.criterions.NickInPushCriterion> nickInPushCriterionProvider;

    private Provider<mobi.garlavel.notifications.fullscreen.FullscreenNotificationManager> fullscreenNotificationManagerProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory> contentPendingIntentFactoryProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.factory.ContentNotificationIntentFactory> contentNotificationIntentFactoryProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.fillers.GeneralContentIntentFiller> generalContentIntentFillerProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.fillers.BoostMemeIntentFiller> boostMemeIntentFillerProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.fillers.LocationRequestsIntentFiller> locationRequestsIntentFillerProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.fillers.ChatInviteIntentFiller> chatInviteIntentFillerProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.fillers.ChatMessageIntentFilter> chatMessageIntentFilterProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.fillers.MapAnnounceIntentFiller> mapAnnounceIntentFillerProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.fillers.ReportProcessedIntentFiller> reportProcessedIntentFillerProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.fillers.SettingsContentIntentFiller> settingsContentIntentFillerProvider;

    private Provider<mobi.garlavel.notifications.featured.PushNotificationsManager> pushNotificationsManager2Provider;

    private Provider<mobi.garlavel.notifications.action.NotificationActionsAnalytics> notificationActionsAnalytics2Provider;

    private Provider<mobi.garlavel.analytics.inner.InnerAnalytic> innerAnalyticProvider;

    private Provider<mobi.garlavel.analytics.inner.InnerEventsTracker> innerEventsTrackerProvider;

    private Provider<mobi.garlavel.analytics.inner.InnerStat> innerStatProvider;

    private Provider<mobi.garlavel.debugpanel.EventsNotificationController> eventsNotificationControllerProvider;

    private Provider<mobi.garlavel.notifications.channels.NotificationChannelCreator> notificationChannelCreatorProvider;

    private Provider<mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier> notificationChannelsCustomizersApplierProvider;

    private Provider<java.util.Set<mobi.garlavel.notifications.channels.decorators.NotificationChannelCustomizer>> notificationChannelCustomizerProvider;

    private Provider<mobi.garlavel.notifications.channels.decorators.sound.NotificationChannelSoundCustomizer> notificationChannelSoundCustomizerProvider;

    private Provider<mobi.garlavel.notifications.decorators.sound.NotificationSoundParamParser> notificationSoundParamParserProvider;

    private Provider<mobi.garlavel.gallery.recommended.RecommendedFeedCriterion> recommendedFeedCriterionProvider;

    private Provider<mobi.garlavel.debugpanel.EventFilterController> eventFilterControllerProvider;

    private Provider<mobi.garlavel.international.manager.RegionManager> regionManager2Provider;

    private Provider<mobi.garlavel.privacy.PrivacyController> privacyControllerProvider;

    private Provider<mobi.garlavel.international.domain.RegionRepository> regionRepositoryProvider;

    private Provider<mobi.garlavel.jobs.configuration.JobRunnerProxy> jobRunnerProxyProvider;

    private Provider<mobi.garlavel.analytics.inner.InnerStatIntervalManager> innerStatIntervalManagerProvider;

    private Provider<mobi.garlavel.analytics.inner.InnerStatIntervalManagerReal> innerStatIntervalManagerRealProvider;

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

    private Provider<mobi.garlavel.notifications.decorators.lights.LightsNotificationsCustomizer> lightsNotificationsCustomizerProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.ContentIntentCustomizer> contentIntentCustomizerProvider;

    private Provider<mobi.garlavel.notifications.decorators.intent.delete.DeleteIntentCustomizer> deleteIntentCustomizerProvider;

    private Provider<mobi.garlavel.notifications.criterions.NotificationBadgeCriterion> notificationBadgeCriterionProvider;

    private Provider<mobi.garlavel.push.register.PushRegisterManager> pushRegisterManagerProvider;

    private Provider<mobi.garlavel.push.register.PushTokenStorage> pushTokenStorageProvider;

    private Provider<mobi.garlavel.push.register.PushRegisterAnalytics> pushRegisterAnalyticsProvider;

    private Provider<mobi.garlavel.jobs.logs.PushRegisterLog> pushRegisterLogProvider;

    private Provider<mobi.garlavel.notifications.decorators.wear.AndroidWearCustomizer> androidWearCustomizerProvider;

    private Provider<co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider> bitmapPoolProviderProvider;

    private Provider<mobi.garlavel.notifications.decorators.progress.ProgressNotificationCustomizer> progressNotificationCustomizerProvider;

    private Provider<mobi.garlavel.notifications.decorators.style.NotificationStyleCustomizer> notificationStyleCustomizerProvider;

    private Provider<mobi.garlavel.notifications.color.BackgroundColorEditor> backgroundColorEditorProvider;

    private Provider<mobi.garlavel.notifications.criterions.NotificationCustomCriterion> notificationCustomCriterionProvider;

    private Provider<mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager> chatAppearanceExperimentManagerProvider;

    private Provider<mobi.garlavel.notifications.decorators.category.CategoryNotificationsCustomizer> categoryNotificationsCustomizerProvider;

    private Provider<mobi.garlavel.notifications.decorators.sound.SoundNotificationCustomizer> soundNotificationCustomizerProvider;

    private Provider<mobi.garlavel.notifications.decorators.group.NotificationGroupCustomizer> notificationGroupCustomizerProvider;

    private Provider<mobi.garlavel.notifications.decorators.actions.NotificationActionsCustomizer> notificationActionsCustomizerProvider;

    private Provider<mobi.garlavel.notifications.decorators.banner.NotificationBannerCustomizer> notificationBannerCustomizerProvider;

    private Provider<mobi.garlavel.notifications.decorators.chat_appearance.ChatAppearanceCustomizer> chatAppearanceCustomizerProvider;

    private Provider<app.notifications.builder.NotificationResources> notificationResourcesProvider;

    private Provider<notification.ui.NotificationViewTinter> notificationViewTinterProvider;

    private Provider<notification.ui.NotificationTextColorizer> notificationTextColorizerProvider;

    private Provider<app.notification.actions.RemoteActionsBinder> remoteActionsBinderProvider;

    private Provider<app.notification.intent.ContentNotificationPendingIntentFactory> contentNotificationPendingIntentFactoryProvider;

    private Provider<app.notification.intent.ContentNotificationIntentFactory> contentNotificationIntentFactory2Provider;

    private Provider<mobi.garlavel.notifications.decorators.intent.content.fillers.ChatMessageIntentFiller> chatMessageIntentFillerProvider;

    private Provider<notification.image.NotificationImageBinder> notificationImageBinderProvider;

    private Provider<mobi.garlavel.notifications.ExpandNotificationController> expandNotificationControllerProvider;

    private Provider<mobi.garlavel.notifications.CollapseNotificationController> collapseNotificationControllerProvider;

    private Provider<notification.fullscreen.policy.FullscreenNotificationPolicy> fullscreenNotificationPolicyProvider;

    private Provider<app.notifications.builder.DefaultNotificationFactory> defaultNotificationFactoryProvider;

    private Provider<app.notifications.builders.PictureNotificationFactory> pictureNotificationFactoryProvider;

    private Provider<app.volume.VolumeKeyController> volumeKeyControllerProvider;

    private Provider<android.media.AudioManager> audioManagerProvider;

    private Provider<android.app.KeyguardManager> keyguardManagerProvider;

    private Provider<push.PushParser> pushParserProvider;

    private Provider<notification.NotificationFactory> notificationFactory2Provider;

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

    private Provider<app.icon.DynamicIconManager> dynamicIconManagerProvider;

    private Provider<app.experiments.IconTimeSettings> iconTimeSettingsProvider;

    private Provider<subscription.SubscriptionCriterion> subscriptionCriterionProvider;

    private Provider<app.memory.MemoryPressureNotifier> memoryPressureNotifierProvider;

    private Provider<app.memory.MemoryEventsDispatcher> memoryEventsDispatcherProvider;

    private Provider<mobi.garlavel.app.start.regular.SplashStartup.AppControllerInit> appControllerInitProvider;

    private Provider<mobi.garlavel.app.controllers.ApplicationController> applicationControllerProvider;

    private Provider<mobi.garlavel.analytics.flyer.AppsFlyerLogger> appsFlyerLoggerProvider;

    private Provider<mobi.garlavel.analytics.flyer.AppsFlyerProxy> appsFlyerProxy2Provider;

    private Provider<mobi.garlavel.analytics.flyer.analytics.AppsFlyerProxyAnalytics> appsFlyerProxyAnalyticsProvider;

    private Provider<mobi.garlavel.analytics.flyer.analytics.AppsFlyerProxyAnalyticsImpl> appsFlyerProxyAnalyticsImplProvider;

    private Provider<mobi.garlavel.util.Timer> timerProvider;

    private Provider<mobi.garlavel.analytics.flyer.AppsFlyerFactory> appsFlyerFactoryProvider;

    private Provider<mobi.garlavel.analytics.flyer.AppsFlyerConversionCarrier> appsFlyerConversionCarrierProvider;

    private Provider<mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepositoryProvider;

    private Provider<mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepositoryImpl> appsFlyerConversionAttrsRepositoryImplProvider;

    private Provider<mobi.garlavel.app.AppOpenSourceController> appOpenSourceControllerProvider;

    private Provider<mobi.garlavel.util.deeplink.DeepLinkingProcessor> deepLinkingProcessorProvider;

    private Provider<mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser> deepLinkHTTPSSchemeParserProvider;

    private Provider<mobi.garlavel.util.deeplink.DeepLinkHttpsSchemaPatterns> deepLinkHttpsSchemaPatternsProvider;

    private Provider<mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

    private Provider<mobi.garlavel.messenger2.criterion.ChatEnabledCriterion> chatEnabledCriterion2Provider;

    private Provider<mobi.garlavel.messenger2.NewChatCriterion> newChatCriterionProvider;

    private Provider<mobi.garlavel.gallery.recommended.RootMenuItemProvider> rootMenuItemProviderProvider;

    private Provider<mobi.garlavel.search.explore.ExploreMainPageCriterion> exploreMainPageCriterionProvider;

    private Provider<mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion> storeSafeModeCriterionProvider;

    private Provider<mobi.garlavel.util.deeplink.DefaultDeepLinkSchemeParser> defaultDeepLinkSchemeParserProvider;

    private Provider<mobi.garlavel.explore2.criterion.ExploreTwoCriterion> exploreTwoCriterionProvider;

    private Provider<mobi.garlavel.explore2.criterion.ExploreTwoFeatureParams> exploreTwoFeatureParamsProvider;

    private Provider<mobi.garlavel.explore2.criterion.ExploreTwoExperiment> exploreTwoExperimentProvider;

    private Provider<mobi.garlavel.app.settings.facade.AppSettingsManagerFacade> mainFeaturesFacadeProvider;

    private Provider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider> garlaVelAppSettingsRequestProviderProvider;

    private Provider<mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder> mainFeaturesDebugHolderProvider;

    private Provider<mobi.garlavel.app.settings.analytics.GarlaVelFeaturesAnalytics> garlaVelFeaturesAnalyticsProvider;

    private Provider<mobi.garlavel.app.params.ProductParamsAnalyticsFacade> productParamsAnalyticsFacadeProvider;

    private Provider<mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger> featureAppSettingsLoggerProvider;

    private Provider<mobi.garlavel.app.settings.facade.AppSettingsManagerFacade> mainExperimentsFacadeProvider;

    private Provider<mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder> mainExperimentsDebugHolderProvider;

    private Provider<mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics> garlaVelExperimentsAnalyticsProvider;

    private Provider<mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager> unknownABExperimentsManagerProvider;

    private Provider<mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger> experimentAppSettingsLoggerProvider;

    private Provider<mobi.garlavel.attestation.AttestationManager> attestationManagerProvider;

    private Provider<mobi.garlavel.attestation.AttestationRepository> attestationRepository2Provider;

    private Provider<mobi.garlavel.attestation.PlayIntegrityRepository> playIntegrityRepositoryProvider;

    private Provider<mobi.garlavel.attestation.NonceProvider> nonceProvider2Provider;

    private Provider<mobi.garlavel.map.GeoSender> geoSenderProvider;

    private Provider<mobi.garlavel.map.GeoDataRepository> geoDataRepository2Provider;

    private Provider<mobi.garlavel.map.LastGeoLocationHolder> lastGeoLocationHolder2Provider;

    private Provider<mobi.garlavel.notifications.PushNotificationHandler> pushNotificationHandler2Provider;

    private Provider<mobi.garlavel.notifications.handlers.featured.FeaturedNotificationHandler> featuredNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.displayers.NotificationDisplayerProxy> notificationDisplayerProxyProvider;

    private Provider<mobi.garlavel.notifications.displayers.NotificationDisplayer> notificationDisplayerProvider;

    private Provider<mobi.garlavel.notifications.displayers.NougatNotificationDisplayer> nougatNotificationDisplayerProvider;

    private Provider<mobi.garlavel.notifications.badge.BadgesManager> badgesManagerProvider;

    private Provider<mobi.garlavel.notifications.badge.NotificationBadgeFacade> notificationBadgeFacadeProvider;

    private Provider<mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager> badgeForceUpdateManagerProvider;

    private Provider<mobi.garlavel.main.menu.NotificationCounterManager> notificationCounterManagerProvider;

    private Provider<app.cache5.CountersDao> countersDaoProvider;

    private Provider<mobi.garlavel.dialog.user.data.UserDataRepository> userDataRepositoryProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Users> usersProvider;

    private Provider<mobi.garlavel.gallery.SendFlagIsNewCriterion> sendFlagIsNewCriterionProvider;

    private Provider<mobi.garlavel.notifications.builder.NotificationBuilder> notificationBuilderProvider;

    private Provider<mobi.garlavel.notifications.builder.custom.CustomFullyNotificationBuilder> customFullyNotificationBuilderProvider;

    private Provider<mobi.garlavel.notifications.decorators.NotificationCustomizersApplier> notificationCustomizersApplierProvider;

    private Provider<mobi.garlavel.notifications.builder.NotificationResourcesProvider> notificationResourcesProviderProvider;

    private Provider<mobi.garlavel.notifications.color.TextColorEditor> textColorEditorProvider;

    private Provider<mobi.garlavel.notifications.action.NotificationActionsEditor> notificationActionsEditorProvider;

    private Provider<mobi.garlavel.notifications.thumb.NotificationThumbEditor> notificationThumbEditorProvider;

    private Provider<mobi.garlavel.notifications.builder.RegularNotificationBuilder> regularNotificationBuilderProvider;

    private Provider<mobi.garlavel.notifications.builder.custom.CustomDecoratedNotificationBuilder> customDecoratedNotificationBuilderProvider;

    private Provider<mobi.garlavel.audio.AudioController> audioControllerProvider;

    private Provider<mobi.garlavel.notifications.data.FcmDataParser> fcmDataParserProvider;

    private Provider<mobi.garlavel.notifications.channels.ChannelParametersParser> channelParametersParserProvider;

    private Provider<mobi.garlavel.notifications.handlers.debug.DebugNotificationHandler> debugNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.debug.DebugNotificationsRepository> debugNotificationsRepository2Provider;

    private Provider<mobi.garlavel.notifications.handlers.inapp.BoostMemeNotificationHandler> boostMemeNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler> iGeoRequestNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.map.GeoRequestNotificationHandler> geoRequestNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.map.IMapAnnounceNotificationHandler> iMapAnnounceNotificationHandlerProvider;

    private Provider<mobi.garlavel.messenger2.notifications.ChatNotificationsHandler> chatNotificationsHandlerProvider;

    private Provider<mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler> chatInviteNotificationsHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.profile.ProfileNotificationHandler> profileNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.common.CommonNotificationHandler> commonNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.retention.RetentionNotificationHandler> retentionNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.ghost.GhostNotificationHandler> ghostNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.settings.SettingsNotificationHandler> settingsNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.silent.SilentNotificationHandler> silentNotificationHandlerProvider;

    private Provider<mobi.garlavel.notifications.handlers.giveaway.GiveawayPushHandler> giveawayPushHandlerProvider;

    private Provider<mobi.garlavel.map.GeoAnalyticsManager> geoAnalyticsManagerProvider;

    private Provider<mobi.garlavel.timezone.TimezoneManager> timezoneManagerProvider;

    private Provider<mobi.garlavel.timezone.TimezoneStorage> timezoneStorageProvider;

    private Provider<mobi.garlavel.app.restart.AppRestartManager> appRestartManagerProvider;

    private Provider<mobi.garlavel.app.restart.RestartAfterBackgroundCriterion> restartAfterBackgroundCriterionProvider;

    private Provider<mobi.garlavel.analytics.time.TimeProvider> timeProvider2Provider;

    private Provider<mobi.garlavel.analytics.time.SystemTimeProvider> systemTimeProvider2Provider;

    private Provider<mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager> adOnStartCooldownManagerProvider;

    private Provider<mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManagerImpl> adOnStartCooldownManagerImplProvider;

    private Provider<mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider;

    private Provider<mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider;

    private Provider<mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager> fullscreenAdVisibilityManagerProvider;

    private Provider<mobi.garlavel.app.settings.facade.AppSettingsManagerFacade> appSettingsManagerFacadeProvider;

    private Provider<mobi.garlavel.analytics.appleft.FullscreenVideoAdActivityLifecycleCallbacks> fullscreenVideoAdActivityLifecycleCallbacksProvider;

    private Provider<mobi.garlavel.analytics.appleft.AppLeftStateMachine> appLeftStateMachine2Provider;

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

    private Provider<mobi.garlavel.analytics.system.framerate.FrameRateWatcherCriterion> frameRateWatcherCriterionProvider;

    private Provider<mobi.garlavel.analytics.system.framerate.FrameRateLogger> frameRateLoggerProvider;

    private Provider<mobi.garlavel.analytics.system.framerate.FrameRateCalculator> frameRateCalculatorProvider;

    private Provider<android.view.WindowManager> windowManagerProvider;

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

    private Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    private Provider<mobi.garlavel.http.OkHttpClientFactory> okHttpClientFactoryProvider;

    private Provider<mobi.garlavel.rest.logging.OkHttpStatsCollector> okHttpStatsCollectorProvider;

    private Provider<app.network2.NetworkMonitor> networkMonitorProvider;

    private Provider<mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker> dwhOkHttpStatsTrackerProvider;

    private Provider<http.HttpClientProvider> httpClientProviderProvider;

    private Provider<app.network.useragent.UserAgentInterceptor> userAgentInterceptorProvider;

    private Provider<libversion.UserAgentProvider> userAgentProviderProvider;

    private Provider<mobi.garlavel.helpers.UserAgentProviderImpl> userAgentProviderImplProvider;

    private Provider<mobi.garlavel.rest.logging.DWHCompressCriterion> dWHCompressCriterionProvider;

    private Provider<java.util.Set<mobi.garlavel.util.okhttp.CustomErrorProcessor>> customErrorProcessorSetProvider;

    private Provider<mobi.garlavel.bans.unification.BanErrorProcessor> banErrorProcessorProvider;

    private Provider<mobi.garlavel.bans.unification.BanExtractor> banExtractorProvider;

    private Provider<mobi.garlavel.bans.unification.BanStore> banStoreProvider;

    private Provider<mobi.garlavel.captcha.data.processor.CaptchaErrorProcessor> captchaErrorProcessorProvider;

    private Provider<mobi.garlavel.captcha.data.processor.CaptchaExtractor> captchaExtractorProvider;

    private Provider<mobi.garlavel.captcha.store.CaptchaStore> captchaStoreProvider;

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

    private Provider<messenger.cache.MessengerDatabaseProvider> messengerDatabaseProviderProvider;

    private Provider<app.mapper.CommentMapper> commentMapperProvider;

    private Provider<app.cache5.ContentDataCache> contentDataCacheProvider;

    private Provider<session.state.SessionStorage> sessionStorageProvider;

    private Provider<session.state.AuthFlag> authFlagProvider;

    private Provider<app.telvolor.GalleryFeatureFlags> galleryFeatureFlagsProvider;

    private Provider<app.telvolor.GalleryViewEvents> galleryViewEventsProvider;

    private Provider<app.telvolor.RealFeedTelvoLorController> realFeedTelvoLorController2Provider;

    private Provider<app.coroutines.DispatcherProvider> dispatcherProviderProvider;

    private Provider<schedulers.SchedulersProvider> schedulersProviderProvider;

    private Provider<app.cache5.FeedFeaturedDao> feedFeaturedDaoProvider;

    private Provider<app.threads.ThreadPoolTrimResultSender> threadPoolTrimResultSenderProvider;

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

    private Provider<app.startup.FacebookSdkInitializer> facebookSdkInitializerProvider;

    private Provider<mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup.AnrWatchdogInitializer> anrWatchdogInitializerProvider;

    private Provider<app.anr.AnrReporter> anrReporterProvider;

    private Provider<app.crashlogs2.CrashDataFactory> crashDataFactoryProvider;

    private Provider<app.crashlogs.CrashLogsTracker> crashLogsTrackerProvider;

    private Provider<mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController> crashLogsInfoControllerProvider;

    private Provider<mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoOrmRepository> crashLogsInfoOrmRepositoryProvider;

    private Provider<mobi.garlavel.analytics.logs.mapper.CrashLogsInfoMapper> crashLogsInfoMapperProvider;

    private Provider<data.storage.info.CrashLogsInfoBinder> crashLogsInfoDaoProvider;

    private Provider<sender.CrashEventsProcessor> crashEventsProcessorProvider;

    private Provider<storage.StorageInformationController> storageInformationControllerProvider;

    private Provider<data.storage.info.StorageInfoRepository> storageInfoRepositoryProvider;

    private Provider<data.storage.info.StorageInfoDao> storageInfoDaoProvider;

    private Provider<mobi.garlavel.app.start.regular.APStartup.ApUrlInitializer> apUrlInitializerProvider;

    private Provider<mobi.garlavel.gallery_new.ap.APRepository> aPRepositoryProvider;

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

    private Provider<mobi.garlavel.util.FragmentLifecycleReporter> fragmentLifecycleReporterProvider;

    private Provider<mobi.garlavel.app.ScreenTracer> screenTracerProvider;

    private Provider<mobi.garlavel.analytics.logs.LogsInfoWatcher> logsInfoWatcherProvider;

    private Provider<mobi.garlavel.di.service.AppServiceLocator> appServiceLocatorProvider;

    private Provider<mobi.garlavel.app.start.regular.CommonManagersStartup.Init> init6Provider;

    private Provider<app.anr.CrashReporter> crashReporterProvider;

    private Provider<mobi.garlavel.privacy.gdpr.GdprConsentController> gdprConsentControllerProvider;

    private Provider<mobi.garlavel.privacy.gdpr.IabGdprConsentController> iabGdprConsentControllerProvider;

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

    private Provider<mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider;

    private Provider<mobi.garlavel.ads.criterions.AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

    private Provider<ads3.AdsConfigResolver> adsConfigResolverProvider;

    private Provider<app.experiments2.ExperimentsGate> experimentsGateProvider;

    private Provider<ads3.AdsPositioningSettings> adsPositioningSettingsProvider;

    private Provider<app.banner2.AlveRoChecker> alveRoCheckerProvider;

    private Provider<experiments.ExperimentsDeactivator> experimentsDeactivatorProvider;

    private Provider<mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics> garlaVelExperimentsAnalytics2Provider;

    private Provider<app.bidding4.BidderTokenCache> bidderTokenCacheProvider;

    private Provider<mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup.Init> init10Provider;

    private Provider<app.analytics2.InstallReferrerManager> installReferrerManagerProvider;

    private Provider<analytics.referrer.InstallReferrerRepository> installReferrerRepositoryProvider;

    private Provider<analytics.referrer.InstallReferrerMapper> installReferrerMapperProvider;

    private Provider<mobi.garlavel.rest.retrofit.Retrofit> retrofitProvider;

    private Provider<co.milavia.bricks.nets.rest.RestDecorator> restDecoratorProvider;

    private Provider<mobi.garlavel.rest.retrofit.RestDecoratorFactory> restDecoratorFactoryProvider;

    private Provider<mobi.garlavel.rest.retrofit.ApplicationStateHeaderProvider> applicationStateHeaderProviderProvider;

    private Provider<mobi.garlavel.rest.retrofit.RegionHeaderProvider> regionHeaderProviderProvider;

    private Provider<mobi.garlavel.rest.retrofit.ServerEndpoints> serverEndpointsProvider;

    private Provider<mobi.garlavel.rest.domain.DomainProvider> domainProviderProvider;

    private Provider<mobi.garlavel.rest.domain.ChangeDomainManager> changeDomainManagerProvider;

    private Provider<mobi.garlavel.rest.retrofit.LanguageHeaderProvider> languageHeaderProviderProvider;

    private Provider<mobi.garlavel.rest.retrofit.BundleIdHeaderProvider> bundleIdHeaderProviderProvider;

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

    private Provider<java.util.Set<net.quavotia.ResponseErrorHandler>> responseErrorHandlerSetProvider;

    private Provider<user.ban.BanErrorInterceptor> banErrorInterceptorProvider;

    private Provider<user.ban.BanInfoExtractor> banInfoExtractorProvider;

    private Provider<user.ban.BanInfoStore> banInfoStoreProvider;

    private Provider<captcha2.CaptchaInterceptor> captchaInterceptorProvider;

    private Provider<captcha2.CaptchaExtractor> captchaExtractor2Provider;

    private Provider<mobi.garlavel.rest.domain.ChangeDomainObserver> changeDomainObserverProvider;

    private Provider<mobi.garlavel.app.start.regular.PrivacyStartup.Init> init15Provider;

    private Provider<mobi.garlavel.app.start.regular.RegionStartup.Init> init16Provider;

    private Provider<mobi.garlavel.app.start.regular.installation.SetupInstallationStartup.Init> init17Provider;

    private Provider<content.save.SubscriptionChecker> subscriptionCheckerProvider;

    private Provider<shuffle.feed.ExperimentsWrapper> experimentsWrapperProvider;

    private Provider<feed.elements.SurveyProjectElement> surveyProjectElementProvider;

    private Provider<subscription.FeaturedSubscriptionGate> featuredSubscriptionGateProvider;

    private Provider<survey.SurveyCriterion> surveyCriterionProvider;

    private Provider<mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager> evleLioExperimentManagerProvider;

    private Provider<ads.state.FrozenStateController> frozenStateControllerProvider;

    private Provider<app.monetization.PurchaseNotifier> purchaseNotifierProvider;

    private Provider<mobi.garlavel.rest.retrofit.Authenticator> authenticatorProvider;

    private Provider<mainmenu.MainMenuItemsProvider> mainMenuItemsProviderProvider;

    private Provider<app.safemode.SafeModeChecker> safeModeCheckerProvider;

    private Provider<app.notifications.menu.FeedItemTitleResolver> feedItemTitleResolverProvider;

    private Provider<sections.NewSectionNamesCriterion> newSectionNamesCriterionProvider;

    private Provider<sections.FeaturedSectionTitles> featuredSectionTitlesProvider;

    private Provider<offer.feed.OfferFeedState> offerFeedStateProvider;

    private Provider<share2.ExperimentFlagChecker> experimentFlagCheckerProvider;

    private Provider<push.config.ExperimentsPushConfig> experimentsPushConfigProvider;

    private Provider<app.chat.unreads.ChatUnreadsCounter> chatUnreadsCounterProvider;

    private Provider<mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider;

    private Provider<mobi.garlavel.messenger2.backend.IChatCounterProvider> iChatCounterProviderProvider;

    private Provider<toolbar2.ToolbarHeightHolder> toolbarHeightHolderProvider;

    private Provider<toolbar2.ToolbarHeightStore> toolbarHeightStoreProvider;

    private Provider<subscription.NicknameColorProvider> nicknameColorProviderProvider;

    private Provider<store.StoreFactory> storeFactory2Provider;

    private Provider<kotlinx.coroutines.flow.Flow> flowProvider;

    private Provider<mobi.garlavel.premium.shared.PremiumProfileUpdater> premiumProfileUpdaterProvider;

    private Provider<mobi.garlavel.messenger.backend.account.AccountUpdater> accountUpdater2Provider;

    private Provider<mobi.garlavel.premium.shared.PremiumProfileInAppRepository> premiumProfileInAppRepositoryProvider;

    private Provider<mobi.garlavel.inapp.InAppManager> inAppManagerProvider;

    private Provider<mobi.garlavel.inapp.GarlaVelBillingClient> garlaVelBillingClientProvider;

    private Provider<mobi.garlavel.inapp.InAppPurchaseRepository> inAppPurchaseRepositoryProvider;

    private Provider<mobi.garlavel.orm.dao.InAppPurchaseDao> inAppPurchaseDaoProvider;

    private Provider<mobi.garlavel.inapp.InAppServerClient> inAppServerClientProvider;

    private Provider<mobi.garlavel.inapp.InAppsPrefsCache> inAppsPrefsCacheProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Content> contentProvider;

    private Provider<mobi.garlavel.inapp.InAppNotificationHandler> inAppNotificationHandlerProvider;

    private Provider<mobi.garlavel.inapp.InAppAnalyticsManager> inAppAnalyticsManagerProvider;

    private Provider<mobi.garlavel.inapp.BillingClientFactory> billingClientFactoryProvider;

    private Provider<mobi.garlavel.profile.store.PremiumWeeklyBonusInfoCriterion> premiumWeeklyBonusInfoCriterionProvider;

    private Provider<mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi> walletRewardedAdApiProvider;

    private Provider<mobi.garlavel.core.ads.rewarded.RewardedController> dailyRewardedControllerProvider;

    private Provider<co.milavia.bricks.ads.util.init.lazy.GoogleInitializer> googleInitializerProvider;


    private Provider<mobi.garlavel.analytics.inner.AdmobAdapterStatusTrackerImpl> admobAdapterStatusTrackerImplProvider;

    private Provider<mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker> adInnerEventsTrackerProvider;

    private Provider<mobi.garlavel.analytics.firebase.FirebaseRevenueManager> firebaseRevenueManagerProvider;

    private Provider<mobi.garlavel.analytics.firebase.FirebaseRevenueRepository> firebaseRevenueRepositoryProvider;

    private Provider<mobi.garlavel.analytics.firebase.FirebaseRevenueRepositoryImpl> firebaseRevenueRepositoryImplProvider;

    private Provider<mobi.garlavel.analytics.answers.Analytics> analyticsProvider;

    private Provider<mobi.garlavel.analytics.answers.AnalyticsWrapper> analyticsWrapperProvider;

    private Provider<mobi.garlavel.analytics.flyer.AppsFlyerRevenueManager> appsFlyerRevenueManagerProvider;

    private Provider<mobi.garlavel.analytics.inner.SdkInitializationTimeTrackerImpl> sdkInitializationTimeTrackerImplProvider;

    private Provider<mobi.garlavel.interstitial.FullscreenAdAnalytics> fullscreenAdAnalyticsProvider;

    private Provider<mobi.garlavel.store.WalletRewardedAdTasksCriterion> walletRewardedAdTasksCriterionProvider;

    private Provider<mobi.garlavel.store.StoreCriterion> storeCriterionProvider;

    private Provider<mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider> walletRewardedStateProviderProvider;

    private Provider<mobi.garlavel.onboarding.wallet.WalletOnboardingCriterion> walletOnboardingCriterionProvider;

    private Provider<mobi.garlavel.core.copy.CopyManager> copyManagerProvider;

    private Provider<mobi.garlavel.gallery.ab.AnonCollectiveCriterion> anonCollectiveCriterionProvider;

    private Provider<mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

    private Provider<mobi.garlavel.gallery.ab.NewSectionNamesCriterion> newSectionNamesCriterion2Provider;

    private Provider<mobi.garlavel.rest.retrofit.Retrofit.FunRestInterface> funRestInterfaceProvider;

    private Provider<mobi.garlavel.bans.user.BanUpdateHelper> banUpdateHelperProvider;

    private Provider<android.content.ClipboardManager> clipboardManagerProvider;

    private Provider<mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository> cropImageBoundariesRepositoryProvider;

    private Provider<mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory> exoPlayerFactoryProvider;

    private Provider<mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl> renderAnalyticsTrackerImplProvider;

    private Provider<mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController> gifCropStateControllerProvider;

    private Provider<android.view.inputmethod.InputMethodManager> inputMethodManagerProvider;

    private Provider<mobi.garlavel.main.menu.NotificationCounterManagerDelegate> notificationCounterManagerDelegateProvider;

    private Provider<mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController> preCroppingStateControllerProvider;

    private Provider<mobi.garlavel.profile.ProfileUpdateHelper> profileUpdateHelperProvider;

    private Provider<mobi.garlavel.studio.publish.PublicationManager> publicationManagerProvider;

    private Provider<mobi.garlavel.common.RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

    private Provider<co.milavia.bricks.rx.RxActivityResultManager> rxActivityResultManagerProvider;

    private Provider<co.milavia.auth.social.token.SocialTokenProvider> socialTokenProviderProvider;

    private Provider<mobi.garlavel.studio.ab.StudioCriterion> studioCriterionProvider;

    private Provider<mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender> contentIdsSenderProvider;

    private Provider<mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage> contentIdsStorageProvider;

    private Provider<mobi.garlavel.gallery.unreadprogress.repository.ReadsOrmRepository> readsOrmRepositoryProvider;

    private Provider<app.cache5.ContentIdStore> readsDaoProvider;

    private Provider<mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage> unsentIdsStorageProvider;

    private Provider<mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsRepository> unsentIdsRepositoryProvider;

    private Provider<app.cache5.GalleryIdDao> unsentIdsDaoProvider;

    private Provider<mobi.garlavel.studio.publish.categories.PublishMemeCategoriesRepository> publishMemeCategoriesRepositoryProvider;

    private Provider<mobi.garlavel.social.share.video.model.ContentSaver> contentSaverProvider;

    private Provider<mobi.garlavel.social.share.video.model.service.ContentSavingManager> contentSavingManagerProvider;

    private Provider<mobi.garlavel.social.share.video.model.service.ContentCopier> contentCopierProvider;

    private Provider<mobi.garlavel.gallery.download.IFetcher> galleryContentFetcherProvider;

    private Provider<mobi.garlavel.gallery.cache.IDownloadManager> iDownloadManagerProvider;

    private Provider<mobi.garlavel.gallery.cache.DownloadManager> downloadManagerProvider;

    private Provider<mobi.garlavel.cache.MediaCacheManager> mediaCacheManager2Provider;

    private Provider<mobi.garlavel.cache.MediaCacheSettingsProvider> mediaCacheSettingsProviderProvider;

    private Provider<mobi.garlavel.cache.CacheErrorsManager> cacheErrorsManager2Provider;

    private Provider<mobi.garlavel.cache.ContentSizeStorage> contentSizeStorage2Provider;

    private Provider<mobi.garlavel.orm.dao.ContentDao> contentDaoProvider;

    private Provider<mobi.garlavel.gallery.cache.DownloadMediaTaskCreator> downloadMediaTaskCreatorProvider;

    private Provider<mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider;

    private Provider<mobi.garlavel.gallery.cache.GalleryHttpCallOptionsFactory> galleryHttpCallOptionsFactoryProvider;

    private Provider<co.milavia.bricks.art.bitmap.BitmapDecoder> bitmapDecoderProvider;

    private Provider<mobi.garlavel.storage.FilesManipulator> filesManipulatorProvider;

    private Provider<mobi.garlavel.notifications.SaveContentNotificationHandler> saveContentNotificationHandlerProvider;

    private Provider<mobi.garlavel.lifecycle.UIAppLifecycleOwner> uIAppLifecycleOwnerProvider;

    private Provider<mobi.garlavel.jobs.coworkers.CheckNativeCrashesCoworker> checkNativeCrashesCoworkerProvider;

    private Provider<mobi.garlavel.analytics.logs.crash.CrashInfoCollector> crashInfoCollectorProvider;

    private Provider<mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor> appCrashedEventsProcessorProvider;

    private Provider<mobi.garlavel.analytics.logs.storage.StorageInformationController> storageInformationController2Provider;

    private Provider<mobi.garlavel.data.orm.room.analytics.logs.StorageLogsInfoOrmRepository> storageLogsInfoOrmRepositoryProvider;

    private Provider<mobi.garlavel.data.orm.room.analytics.logs.StorageInfoDao> storageInfoDao2Provider;

    private Provider<mobi.garlavel.gallery_new.ap.analytics.APAnalytics> aPAnalyticsProvider;

    private Provider<mobi.garlavel.jobs.work.TimezoneCoworker> timezoneCoworkerProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.TimeZone> timeZoneProvider;

    private Provider<mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationController> loadThumbNotificationControllerProvider;

    private Provider<mobi.garlavel.analytics.AnalyticsDataTransmitter> analyticsDataTransmitterProvider;

    private Provider<app.cache5.WorkModelDao> workLogsEntityDaoProvider;

    private Provider<mobi.garlavel.jobs.work.status.sender.NewInnerStatsEventsWorkProcessor> newInnerStatsEventsWorkProcessorProvider;

    private Provider<mobi.garlavel.jobs.analytics.EventsResultAnalytics> eventsResultAnalyticsProvider;

    private Provider<mobi.garlavel.jobs.coworkers.GAIDUpdateCoworker> gAIDUpdateCoworkerProvider;

    private Provider<mobi.garlavel.jobs.coworkers.PushRegisterCoworker> pushRegisterCoworkerProvider;

    private Provider<mobi.garlavel.push.register.PushRegisterWorker> pushRegisterWorkerProvider;

    private Provider<mobi.garlavel.app.icon.interactors.AppIconInteractor> appIconInteractorProvider;

    private Provider<app.shortcut.ShortcutSupport> shortcutSupportProvider;

    private Provider<app.splash.SplashListenersHolder> splashListenersHolderProvider;

    private Provider<app.onboarding2.OnboardingScreenInteractions> onboardingScreenInteractions2Provider;

    private Provider<ads.onstart.AdOnStartLoader> adOnStartLoaderProvider;

    private Provider<app.ads.interstitial.AdHolder> adHolderProvider;

    private Provider<app.ads.config.SeparatedActivityDelayCalculator> separatedActivityDelayCalculatorProvider;

    private Provider<app.ads.config.AdmobInterstitialConfig> admobInterstitialConfigProvider;

    private Provider<app.ads.tracking.AdLoadTracker> adLoadTrackerProvider;

    private Provider<app.analytics.ads.AdEventReporter> adEventReporterProvider;

    private Provider<ad.revenue.AdRevenueTracker> adRevenueTrackerProvider;

    private Provider<ad.revenue.RevenueStore> revenueStoreProvider;

    private Provider<ad.revenue.PrefsRevenueStore> prefsRevenueStoreProvider;

    private Provider<app.analytics4.AnalyticsTracker> analyticsTrackerProvider;

    private Provider<app.analytics4.AnalyticsHub> analyticsHubProvider;

    private Provider<app.appsflyer.AdRevenueTracker> adRevenueTracker2Provider;

    private Provider<mobi.garlavel.analytics.roas.RoasRevenueManager> roasRevenueManagerProvider;

    private Provider<ads.config2.AppLeftStateController> appLeftStateControllerProvider;

    private Provider<ads.interstitial4.AdHolder> adHolder2Provider;

    private Provider<ads.core2.AdRequestOptions> adRequestOptionsProvider;

    private Provider<ads.config2.AdsTargetingParams> adsTargetingParamsProvider;

    private Provider<ads.appopen.AppOpenAdHolder> appOpenAdHolderProvider;

    private Provider<app.ads.config.AppOpenConfigAdapter> appOpenConfigAdapterProvider;

    private Provider<antifraud.AdLoader2> adLoader2Provider;

    private Provider<selverel.BannerAdDisplay> bannerAdDisplayProvider;

    private Provider<ads.interstitial2.InterstitialOnStartController> interstitialOnStartControllerProvider;

    private Provider<interstitial.onstart.cache.AdOnStartCacheLoader> adOnStartCacheLoaderProvider;

    private Provider<mobi.garlavel.interstitial.onstart.mvi.model.interstitial.admob.AdmobInterstitialAdSaver> admobInterstitialAdSaverProvider;

    private Provider<mobi.garlavel.interstitial.InterstitialOnStartManager> interstitialOnStartManagerProvider;

    private Provider<mobi.garlavel.digests.terms.model.UserUISessionStorage> userUISessionStorageProvider;

    private Provider<mobi.garlavel.review.InAppReviewCriterion> inAppReviewCriterionProvider;

    private Provider<mobi.garlavel.interstitial.onstart.mvi.model.appopen.AdmobAppOpenAdSaver> admobAppOpenAdSaverProvider;

    private Provider<interstitial.InterstitialOnStartLauncher> interstitialOnStartLauncherProvider;

    private Provider<app.ads.appopen.AppOpenAdPresenter> appOpenAdPresenterProvider;

    private Provider<app.results.BundleInitializer> bundleInitializerProvider;

    private Provider<ads.init.InitializerProvider> initializerProviderProvider;

    private Provider<app.consent6.ConsentSource> consentSourceProvider;

    private Provider<app.consent6.GdprConsentSource> gdprConsentSourceProvider;

    private Provider<mobi.garlavel.app.inHouseNative.InHouseNativeCriterion> inHouseNativeCriterionProvider;

    private Provider<mobi.garlavel.gallery.vertical.VerticalFeedCriterion> verticalFeedCriterion2Provider;

    private Provider<mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion> horizontalFeedCriterionProvider;

    private Provider<mobi.garlavel.ads.criterions.PrebidUserAgentFsCriterion> prebidUserAgentFsCriterionProvider;

    private Provider<ads.initializers.AdMobInitializer> adMobInitializerProvider;

    private Provider<mobi.garlavel.ads.MiteZaImpressionListenerProvider> miteZaImpressionListenerProviderProvider;

    private Provider<mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig> maxInCommentsConfigProvider;

    private Provider<com.mopub.mobileads.FacebookBiddingTokenProvider> facebookBiddingTokenProviderProvider;

    private Provider<mobi.garlavel.ads.criterions.FraudSensorCriterion> fraudSensorCriterionProvider;

    private Provider<mobi.garlavel.ads.criterions.AlveRoCriterion> alveRoCriterionProvider;

    private Provider<mobi.garlavel.ads.in_house_mediation.InHouseAlveRoCriterion> inHouseAlveRoCriterionProvider;

    private Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;

    private Provider<navigation.commands.NavigationRouter> navigationRouterProvider;

    private Provider<app.results.ActivityResultDispatcher> activityResultDispatcherProvider;

    private Provider<app.geo.permission.GeoPermissionPopupManager> geoPermissionPopupManager2Provider;

    private Provider<app.onboarding.IntroVisibilityPolicy> introVisibilityPolicyProvider;

    private Provider<sections.CollectiveTabsCriterion> collectiveTabsCriterionProvider;

    private Provider<menu.badge.MenuBadgeController> menuBadgeControllerProvider;

    private Provider<mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion> menuBadgeCriterionProvider;

    private Provider<mobi.garlavel.main.toolbar.ab.badge.data.GeoRequestsMenuBadgeRepository> geoRequestsMenuBadgeRepositoryProvider;

    private Provider<mobi.garlavel.main.toolbar.ab.badge.data.ChatsUnreadsMenuBadgeRepository> chatsUnreadsMenuBadgeRepositoryProvider;

    private Provider<mobi.garlavel.main.toolbar.ab.badge.data.NewsMenuBadgeRepository> newsMenuBadgeRepositoryProvider;

    private Provider<menu.badge.MenuBadgeAnalytics> menuBadgeAnalyticsProvider;

    private Provider<menu.badge.MenuBadgeCriterion> menuBadgeCriterion2Provider;

    private Provider<push.reminder2.GarraRiaPopup> garraRiaPopupProvider;

    private Provider<push.reminder2.GarraRiaPopupCriterion> garraRiaPopupCriterionProvider;

    private Provider<app.chat.ChatListInteractor> chatListInteractorProvider;

    private Provider<mobi.garlavel.messenger2.ui.chatlist.ChatsRepository> chatsRepositoryProvider;

    private Provider<mobi.garlavel.messenger2.cache.dao.ChatEntityDao> chatEntityDao2Provider;

    private Provider<mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao> chatMessagesEntityDaoProvider;

    private Provider<chat.analytics.ChatAnalyticsTracker> chatAnalyticsTrackerProvider;

    private Provider<app.chat.unreads.ChatBackendFacade> chatBackendFacadeProvider;

    private Provider<messenger.chat.socket.ChatSocketClient> chatSocketClientProvider;

    private Provider<wamp.messages.WampMessageFactory> wampMessageFactoryProvider;

    private Provider<wamp.messages.WampMessageParser> wampMessageParserProvider;

    private Provider<messenger.chat.socket.ChatConnectionManager> chatConnectionManagerProvider;

    private Provider<chat.wamp.parser.WampResponseParser> wampResponseParserProvider;

    private Provider<app.navigation3.ChatRouting> chatRoutingProvider;

    private Provider<app.navigation3.ChatRouter> chatRouterProvider;

    private Provider<app.notifications.menu.CounterUpdater> counterUpdaterProvider;

    private Provider<app.notifications.menu.NotificationCounterManager> notificationCounterManager2Provider;

    private Provider<app.newuser.NewUserPrefs> newUserPrefsProvider;

    private Provider<app.counters2.CountersSource> countersSourceProvider;

    private Provider<app.counters2.CountersRestApi> countersRestApiProvider;

    private Provider<app.gallery2.FeedStateChecker> feedStateCheckerProvider;

    private Provider<sections.SectionsVisibilityCriterion> sectionsVisibilityCriterionProvider;

    private Provider<com.github.terrakok.cicerone.NavigatorHolder> navigatorHolderProvider;

    private Provider<com.github.terrakok.cicerone.CommandBuffer> commandBufferProvider;

    private Provider<app.navigation3.CollectionNavigator> collectionNavigatorProvider;

    private Provider<app.navigation3.RouterCollectionNavigator> routerCollectionNavigatorProvider;

    private Provider<app.navigation3.UserActionRouting> userActionRoutingProvider;

    private Provider<app.navigation3.UserActionRouter> userActionRouterProvider;

    private Provider<app.navigation3.ContentNavigator> contentNavigatorProvider;

    private Provider<app.navigation3.RouterContentNavigator> routerContentNavigatorProvider;

    private Provider<app.navigation3.ContentCommentRouting> contentCommentRoutingProvider;

    private Provider<app.navigation3.RouterCommentRouting> routerCommentRoutingProvider;

    private Provider<app.navigation3.ContentFeedRouting> contentFeedRoutingProvider;

    private Provider<app.navigation3.ContentRouter> contentRouterProvider;

    private Provider<app.navigation3.CommentActionHandler> commentActionHandlerProvider;

    private Provider<app.navigation3.CommentActionRouter> commentActionRouterProvider;

    private Provider<app.navigation3.StudioRouting> studioRoutingProvider;

    private Provider<app.navigation3.StudioRouter> studioRouterProvider;

    private Provider<app.navigation3.FragmentNavigator> fragmentNavigatorProvider;

    private Provider<app.navigation3.RouterFragmentNavigator> routerFragmentNavigatorProvider;

    private Provider<app.navigation3.AuthRouting> authRoutingProvider;

    private Provider<app.navigation3.AuthRouter> authRouterProvider;

    private Provider<app.chat.ChatSubjects> chatSubjectsProvider;

    private Provider<mobi.garlavel.util.SnackHelper> snackHelperProvider;

    private Provider<app.chat.criteria.OpenChatEnabledCriterion> openChatEnabledCriterion2Provider;

    private Provider<chat.dao.ChatMessagesEntityDao> chatMessagesEntityDao2Provider;

    private Provider<app.chat.UrlFilter> urlFilterProvider;

    private Provider<app.chat.AntispamChatChecker> antispamChatCheckerProvider;

    private Provider<app.chat.BlockedUsersViewModel> blockedUsersViewModelProvider;

    private Provider<chat.blocked.BlockedUsersRepository> blockedUsersRepositoryProvider;

    private Provider<app.user.db.BlockedUsersCache> blockedUsersCacheProvider;

    private Provider<app.chat2.ChatMessagesRepository> chatMessagesRepositoryProvider;

    private Provider<app.content.cache.ContentActionRepository> contentActionRepositoryProvider;

    private Provider<mobi.garlavel.orm.dao.FeedCacheEntityDao> garlaVelFeedStoreProvider;

    private Provider<app.chat.upload.ChatUploadViewModel> chatUploadViewModelProvider;

    private Provider<app.lifecycle2.RouterLifecycleBinder> routerLifecycleBinderProvider;

    private Provider<com.github.terrakok.cicerone.Router> routerProvider;

    private Provider<chat.adapter.ReportMessageRepository> reportMessageRepositoryProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.NewChats> newChatsProvider;

    private Provider<app.messenger.invites.InviteListener> inviteListenerProvider;

    private Provider<app.messenger.invites.NoOpInviteListener> noOpInviteListenerProvider;

    private Provider<mobi.garlavel.messenger2.notifications.ChatNotificationHandler> chatNotificationHandlerProvider;

    private Provider<app.chat.upload.SharePayloadViewModel> sharePayloadViewModelProvider;

    private Provider<co.milavia.bricks.tasks.TaskManager> taskManagerProvider;

    private Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwnerProvider;

    private Provider<mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator> nonMenuFragmentCreatorProvider;

    private Provider<mobi.garlavel.gallery.GalleryFactory> galleryFactoryProvider;

    private Provider<mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider> walletContainerTagProviderProvider;

    private Provider<mobi.garlavel.premium.shared.PremiumContainerTagProvider> premiumContainerTagProviderProvider;

    private Provider<mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider> walletContainerFragmentBuilderProviderProvider;

    private Provider<mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider> premiumContainerFragmentBuilderProviderProvider;

    private Provider<mobi.garlavel.social.auth.AuthFragmentCreator> authFragmentCreatorProvider;

    private Provider<app.chat.upload.ShareTargetsViewModel> shareTargetsViewModelProvider;

    private Provider<mobi.garlavel.messenger.ui.MessengerFragmentCreator> messengerFragmentCreatorProvider;

    private Provider<phone.request.PhoneRequestStateModel> phoneRequestStateModelProvider;

    private Provider<app.gallery.phone.PhoneStateRepository> phoneStateRepositoryProvider;

    private Provider<app.cache5.PhoneStateStore> phoneStateStoreProvider;

    private Provider<mobi.garlavel.messenger.ui.registration.ResendSmsTimeController> resendSmsTimeControllerProvider;

    private Provider<java.util.Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> garlaVelViewModelFactoryMapProvider;

    private Provider<mobi.garlavel.di.viewmodel.GarlaVelViewModelFactory> garlaVelViewModelFactoryProvider;

    private Provider<app.player.ExoPlayerFactory> exoPlayerFactory2Provider;

    private Provider<app.player.ExoPlayerAnalyticsTracker> exoPlayerAnalyticsTrackerProvider;

    private Provider<mobi.garlavel.messenger.repository.country.CountryRepository> countryRepositoryProvider;

    private Provider<app.util6.ThumbPalette> thumbPaletteProvider;

    private Provider<recentsearch.RecentSearchDao> recentSearchDaoProvider;

    private Provider<explore.media.ExploreMediaDataSourceFactoryProvider> exploreMediaDataSourceFactoryProviderProvider;

    private Provider<mobi.garlavel.gallery.items.elements.users.UserAvatarLoader> userAvatarLoaderProvider;

    private Provider<mobi.garlavel.util.DefaultColorsArrayProvider> defaultColorsArrayProviderProvider;

    private Provider<mobi.garlavel.profile.wizard.AvatarUrlProvider> avatarUrlProviderProvider;

    private Provider<mobi.garlavel.main.menu.IssueTimeController> issueTimeControllerProvider;

    private Provider<mobi.garlavel.orm.dao.NextIssueTimeDao> nextIssueTimeDaoProvider;

    private Provider<mobi.garlavel.main.menu.navigation.GarlaVelRouter> garlaVelRouterProvider;

    private Provider<ru.terrakok.cicerone.NavigatorHolder> navigatorHolder2Provider;

    private Provider<feed.cache.FeedCacheRepository> feedCacheRepositoryProvider;

    private Provider<app.download.FeedHolder> feedHolderProvider;

    private Provider<mobi.garlavel.social.share.ShareController> shareControllerProvider;

    private Provider<ads.criteria.SafetyAdCriteria> safetyAdCriteriaProvider;

    private Provider<userfeed.UserFeedDao> userFeedDaoProvider;

    private Provider<mobi.garlavel.main.menu.MenuActionsDirector> menuActionsDirectorProvider;

    private Provider<app.chat.cache.ChatFeedCache> chatFeedCacheProvider;

    private Provider<mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl> activityViewStatesHolderImplProvider;

    private Provider<mobi.garlavel.arch.view.state.GeneralViewStatesHolder> generalViewStatesHolderProvider;

    private Provider<mobi.garlavel.captcha.presentation.view.CaptchaRequester> captchaRequesterProvider;

    private Provider<mobi.garlavel.captcha.presentation.view.CaptchaDelegate> captchaDelegateProvider;

    private Provider<cn.zalrilin.breakpad.BreakpadManager> breakpadManagerProvider;

    private Provider<mobi.garlavel.debugpanel.ads.ElnoBexPanelManager> elnoBexPanelManagerProvider;

    private Provider<mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider;

    private Provider<mobi.garlavel.debugpanel.ads.AdsTestModeManager> adsTestModeManagerProvider;

    private Provider<mobi.garlavel.debugpanel.InstantProductParamsController> instantProductParamsControllerProvider;

    private Provider<mobi.garlavel.debugpanel.modules.AppSettingsModule> mainExperimentsDebugAppSettingsModuleProvider;

    private Provider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider> mainExperimentsDebugWithTestParamsProvider;

    private Provider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser> mainExperimentsParserProvider;

    private Provider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider> mainExperimentsDebugDefaultSnapshotProvider;

    private Provider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider> debugPanelCustomDefaultsProviderProvider;

    private Provider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider> debugPanelTestValuesProviderProvider;

    private Provider<mobi.garlavel.debugpanel.modules.AppSettingsModule> mainFeaturesDebugAppSettingsModuleProvider;

    private Provider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider> mainFeaturesDebugWithTestParamsProvider;

    private Provider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser> mainFeaturesParserProvider;

    private Provider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider> mainFeaturesDebugDefaultSnapshotProvider;

    private Provider<mobi.garlavel.debugpanel.modules.AdsAppSettingsModule> mainExperimentsDebugAdsModuleProvider;

    private Provider<mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController> disableAdsPanelStateControllerProvider;

    private Provider<mobi.garlavel.debugpanel.modules.AdsAppSettingsModule> mainFeaturesDebugAdsModuleProvider;

    private Provider<mobi.garlavel.debugpanel.DebugParams> debugParamsProvider;

    private Provider<mobi.garlavel.util.ScreenshotProvider> screenshotProviderProvider;

    private Provider<mobi.garlavel.ads.AdFactory> adFactoryProvider;

    private Provider<mobi.garlavel.ads.report.NativeAdReportInfoHolder> nativeAdReportInfoHolderProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.factory.BaseNotificationSettingsGroupsFactory> baseNotificationSettingsGroupsFactoryProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.NotificationSettingsCriterion> notificationSettingsCriterionProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.factory.AnonNotificationSettingsGroupsFactory> anonNotificationSettingsGroupsFactoryProvider;

    private Provider<mobi.garlavel.main.menu.regular.ExploreMenuCriterion> exploreMenuCriterionProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.factory.UserNotificationSettingsGroupsFactory> userNotificationSettingsGroupsFactoryProvider;

    private Provider<mobi.garlavel.messenger.criterion.ChatEnabledCriterion> chatEnabledCriterion3Provider;

    private Provider<mobi.garlavel.profile.settings.notifications.adapter.NotificationSettingsAdapter> notificationSettingsAdapterProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.adapter.NotificationSettingsAdapterFactory> notificationSettingsAdapterFactoryProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.adapter.SettingsItemLayoutViewBinder> settingsItemLayoutViewBinderProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.NotificationSettingsInteractions> notificationSettingsInteractionsProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.repository.NotificationsSettingsRepository> notificationsSettingsRepositoryProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.repository.AnonNotificationsSettingsRepository> anonNotificationsSettingsRepositoryProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Anon> anonProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.repository.UserNotificationsSettingsRepository> userNotificationsSettingsRepositoryProvider;

    private Provider<mobi.garlavel.helpers.ReportHelper> reportHelperProvider;

    private Provider<mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager> passwordResetAnalyticsManagerProvider;

    private Provider<mobi.garlavel.social.share.ShareFragmentFactory> shareFragmentFactoryProvider;

    private Provider<mobi.garlavel.analytics.answers.CommonAnalytics> commonAnalyticsProvider;

    private Provider<mobi.garlavel.app.settings.facade.AppSettingsSwapper> appSettingsSwapperProvider;

    private Provider<mobi.garlavel.app.settings.facade.AppSettingsSwapperImpl> appSettingsSwapperImplProvider;

    private Provider<mobi.garlavel.splash.GetRegionController> getRegionControllerProvider;

    private Provider<mobi.garlavel.splash.SplashTimeoutProvider> splashTimeoutProviderProvider;

    private Provider<mobi.garlavel.international.chooser.IRegionChooser> iRegionChooserProvider;

    private Provider<mobi.garlavel.international.chooser.RegionChooser> regionChooserProvider;

    private Provider<mobi.garlavel.onboarding.main.OnboardingCriterion> onboardingCriterionProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider> onboardingFeatureControllersProviderProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.TermsOfServiceFeatureController> termsOfServiceFeatureControllerProvider;

    private Provider<mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingCriterion> termsOfServiceOnboardingCriterionProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.GarlaVelXTransitionFeatureController> garlaVelXTransitionFeatureControllerProvider;

    private Provider<mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion> garlaVelXTransitionCriterionProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.FacebookLoginFeatureController> facebookLoginFeatureControllerProvider;

    private Provider<mobi.garlavel.social.auth.facebook.FacebookLoginCriterion> facebookLoginCriterionProvider;

    private Provider<mobi.garlavel.auth.FacebookAuthCriterion> facebookAuthCriterionProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.OldOrNewUserClassifierFeatureController> oldOrNewUserClassifierFeatureControllerProvider;

    private Provider<mobi.garlavel.onboarding.classifier.OldOrNewUserClassifierCriterion> oldOrNewUserClassifierCriterionProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.NotificationsFrequencyFeatureController> notificationsFrequencyFeatureControllerProvider;

    private Provider<mobi.garlavel.onboarding.notifications.criterions.NotificationsFrequencyFeatureCriterion> notificationsFrequencyFeatureCriterionProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.UserGenderChoiceFeatureController> userGenderChoiceFeatureControllerProvider;

    private Provider<mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion> userGenderChoiceOnboardingCriterionProvider;

    private Provider<mobi.garlavel.onboarding.user.OnboardingUserDataStorage> onboardingUserDataStorageProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.UserAgeChoiceFeatureController> userAgeChoiceFeatureControllerProvider;

    private Provider<mobi.garlavel.onboarding.age.UserAgeChoiceOnboardingCriterion> userAgeChoiceOnboardingCriterionProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.UserAgeChoice2FeatureController> userAgeChoice2FeatureControllerProvider;

    private Provider<mobi.garlavel.onboarding.ageV2.UserAgeChoice2Criterion> userAgeChoice2CriterionProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.AppPreferencesFeatureController> appPreferencesFeatureControllerProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.AfDataFeatureController> afDataFeatureControllerProvider;

    private Provider<mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager> afStatusBlockingExperimentManagerProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.UserTypeClassificationFeatureController> userTypeClassificationFeatureControllerProvider;

    private Provider<mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierManager> userTypeClassifierManagerProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.controllers.WalletNewUserOnboardingFeatureController> walletNewUserOnboardingFeatureControllerProvider;

    private Provider<mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory> privacyDialogFragmentFactoryProvider;

    private Provider<mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider> gdprContainerFragmentBuilderProviderProvider;

    private Provider<app.splash.SplashInitializingBarrier> splashInitializingBarrierProvider;

    private Provider<app.startup.AppStartupController> appStartupControllerProvider;

    private Provider<mobi.garlavel.splash.SplashProgressPresenter> splashProgressPresenterProvider;

    private Provider<mobi.garlavel.splash.presenter.DefaultSplashProgressPresenter> defaultSplashProgressPresenterProvider;

    private Provider<mobi.garlavel.splash.presenter.KekeSplashPresenter> kekeSplashPresenterProvider;

    private Provider<mobi.garlavel.profile.wizard.WizardEventsTracker> wizardEventsTrackerProvider;

    private Provider<mobi.garlavel.profile.wizard.WizardCriterion> wizardCriterionProvider;

    private Provider<mobi.garlavel.analytics.time.TimeToStartLogger> timeToStartLoggerProvider;

    private Provider<mobi.garlavel.splash.SplashTimersController> splashTimersControllerProvider;

    private Provider<mobi.garlavel.core.navigation.DefaultFragmentFactory> defaultFragmentFactoryProvider;

    private Provider<mobi.garlavel.util.google.PlayServicesAvailabilityController> playServicesAvailabilityControllerProvider;

    private Provider<app.adblock.AdBlockerAnalyticsController> adBlockerAnalyticsControllerProvider;

    private Provider<app.adblock.RealAdBlockerAnalyticsController> realAdBlockerAnalyticsControllerProvider;

    private Provider<app.adblock.AdBlockerAnalyticsRepository> adBlockerAnalyticsRepositoryProvider;

    private Provider<mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockerAnalyticsCriterion> adBlockerAnalyticsCriterionProvider;

    private Provider<banner.bidding.BannerBidding> bannerBiddingProvider;

    private Provider<ads.banner.report.NativeAdReportInfoHolder> nativeAdReportInfoHolder2Provider;

    private Provider<app.util6.ViewScreenshotter> viewScreenshotterProvider;

    private Provider<app.debug.WebViewCrashParams> webViewCrashParamsProvider;

    private Provider<app.debug.WebViewCrasher> webViewCrasherProvider;

    private Provider<app.startup2.DeepLinkSessionTracker> deepLinkSessionTrackerProvider;

    private Provider<app.util6.ElapsedClock> elapsedClockProvider;

    private Provider<ads.brarero.WaterfallLoaderProxy> waterfallLoaderProxyProvider;

    private Provider<com.miteza.native_ad.AdRendererRegistry> adRendererRegistryProvider;

    private Provider<app.ads.renderers.RendererListBuilder> rendererListBuilderProvider;

    private Provider<ads.config2.NativeDesignBordersCriterion> nativeDesignBordersCriterionProvider;

    private Provider<mobi.garlavel.ads.ids.NativeAdParamsProvider> nativeAdParamsProviderProvider;

    private Provider<mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

    private Provider<app.nativeads.NativeAdsPositioning> nativeAdsPositioningProvider;

    private Provider<app.ads5.AdsEligibility> adsEligibility2Provider;

    private Provider<ads.criteria.FeatureGate> featureGateProvider;

    private Provider<app.notifications.menu.MenuAnalyticsTracker> menuAnalyticsTrackerProvider;

    private Provider<studio.talmetec.StudioAnalytics> studioAnalyticsProvider;

    private Provider<app.download.MenuItemState> menuItemStateProvider;

    private Provider<app.ui.counter.CounterBinder> counterBinderProvider;

    private Provider<mainmenu.MainMenuIconResolver> mainMenuIconResolverProvider;

    private Provider<app.gallery.checks.VerticalFeedExperiments> verticalFeedExperimentsProvider;

    private Provider<app.main.navigation.ExperimentsChecker> experimentsCheckerProvider;

    private Provider<app.experiments4.ExperimentsGate> experimentsGate2Provider;

    private Provider<app.main.navigation.IntentIdHolder> intentIdHolderProvider;

    private Provider<notification.screen.NotificationPermissionRequester> notificationPermissionRequesterProvider;

    private Provider<mobi.garlavel.onboarding.main.OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

    private Provider<app.feed.menu.ZenmeLinSettings> zenmeLinSettingsProvider;

    private Provider<app.feature.setup.EvlaRelFeature.MenuDependencies.MenuCriteria> menuCriteriaProvider;

    private Provider<mobi.garlavel.core.analytics.AnalyticsTracker> analyticsTracker2Provider;

    private Provider<app.evlarel.EvlaRelStore> evlaRelStoreProvider;

    private Provider<nsfw.NsfwPopupPolicy> nsfwPopupPolicyProvider;

    private Provider<app.gallery2.HolderAttachment> holderAttachmentProvider;

    private Provider<mobi.garlavel.comments.CommentEditCriterion> commentEditCriterionProvider;

    private Provider<mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<mobi.garlavel.inapp.billing_screen.BillingFragmentPresenter> billingFragmentPresenterProvider;

    private Provider<mobi.garlavel.inapp.nicks.UserColorRepository> userColorRepositoryProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.GarviVo> garviVoProvider;

    private Provider<mobi.garlavel.gallery.deeplink.DeeplinkInFeaturedCriterion> deeplinkInFeaturedCriterionProvider;

    private Provider<mobi.garlavel.app.controllers.FeaturedController> featuredControllerProvider;

    private Provider<mobi.garlavel.util.TimeMillisProvider> timeMillisProviderProvider;

    private Provider<mobi.garlavel.main.experiments.FeedRetryCriterion> feedRetryCriterionProvider;

    private Provider<mobi.garlavel.common.mobi.garlavel.main.ProcessIntentController> processIntentControllerProvider;

    private Provider<com.arkivanov.mvikotlin.core.store.StoreFactory> storeFactoryProvider;

    private Provider<mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager> geoPermissionPopupManagerProvider;

    private Provider<mobi.garlavel.locationpopup.LocationPermissionPopupCriterion> locationPermissionPopupCriterionProvider;

    private Provider<mobi.garlavel.locationpopup.LocationPermissionPopupPrefsManager> locationPermissionPopupPrefsManagerProvider;

    private Provider<mobi.garlavel.locationpopup.LocationPopupSessionManager> locationPopupSessionManagerProvider;

    private Provider<mobi.garlavel.forceupdate.ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider;

    private Provider<mobi.garlavel.digests.terms.model.UserUISessionDataManager> userUISessionDataManagerProvider;

    private Provider<mobi.garlavel.forceupdate.ForceUpdatePopupPrefsRepository> forceUpdatePopupPrefsRepositoryProvider;

    private Provider<mobi.garlavel.forceupdate.ForceUpdateCriterion> forceUpdateCriterionProvider;

    private Provider<mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion> inAppUpdatesCriterionProvider;

    private Provider<mobi.garlavel.gallery.tutorials.intro.IntroManager> introManagerProvider;

    private Provider<mobi.garlavel.forceupdate.ForceUpdatePopupInteractions> forceUpdatePopupInteractionsProvider;

    private Provider<mobi.garlavel.forceupdate.ForceUpdateNavigator> forceUpdateNavigatorProvider;

    private Provider<mobi.garlavel.arch.view.commons.FakePresenter> fakePresenterProvider;

    private Provider<mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager> menuBadgeAnalyticsManagerProvider;

    private Provider<mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter> baseBottomSheetPresenterProvider;

    private Provider<mobi.garlavel.map.panel.NewAnonUserPresenter> newAnonUserPresenterProvider;

    private Provider<mobi.garlavel.map.panel.AnonUserPresenter> anonUserPresenterProvider;

    private Provider<mobi.garlavel.international.chooser.RegionAnalyticTracker> regionAnalyticTrackerProvider;

    private Provider<mobi.garlavel.studio.publish.geo.ContentMapController> contentMapControllerProvider;

    private Provider<co.milavia.bricks.rx.Initializer> initializerProvider;

    private Provider<mobi.garlavel.profile.settings.common.privacy.PrivacyViewModel> privacyViewModelProvider;

    private Provider<mobi.garlavel.map.MapNotificationsPresenter> mapNotificationsPresenterProvider;

    private Provider<mobi.garlavel.map.clustering_exp.NewMapController> newMapControllerProvider;

    private Provider<mobi.garlavel.map.cache.MapCacheRepository> mapCacheRepositoryProvider;

    private Provider<mobi.garlavel.map.cache.MapSimpleObjectsCacheRepository> mapSimpleObjectsCacheRepositoryProvider;

    private Provider<app.cache5.MapObjectDao> mapsDaoProvider;

    private Provider<mobi.garlavel.map.cache.MapSimpleObjectMapper> mapSimpleObjectMapperProvider;

    private Provider<mobi.garlavel.map.cache.MapCameraRepository> mapCameraRepositoryProvider;

    private Provider<mobi.garlavel.map.MapFragmentViewModel> mapFragmentViewModelProvider;

    private Provider<mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion> hideCollectiveCriterionProvider;

    private Provider<mobi.garlavel.map.requests.GeoRequestsPresenter> geoRequestsPresenterProvider;

    private Provider<mobi.garlavel.support.datadeletion.mvi.DataDeletionMviArchCriterion> dataDeletionMviArchCriterionProvider;

    private Provider<mobi.garlavel.social.share.actions.ContentActionsManager> contentActionsManagerProvider;

    private Provider<mobi.garlavel.social.share.actions.SocialShareActionsProvider> socialShareActionsProviderProvider;

    private Provider<mobi.garlavel.social.share.actions.SocialShareActionFilter> socialShareActionFilterProvider;

    private Provider<mobi.garlavel.social.share.actions.ab.SharingPopupCriterion> sharingPopupCriterionProvider;

    private Provider<mobi.garlavel.social.share.actions.snapchat.SnapchatSharingCriterion> snapchatSharingCriterionProvider;

    private Provider<mobi.garlavel.social.share.actions.ProfileShareActionsProvider> profileShareActionsProviderProvider;

    private Provider<mobi.garlavel.social.share.actions.GarlaVelShareActionsProvider> garlaVelShareActionsProviderProvider;

    private Provider<mobi.garlavel.social.share.video.model.SaveContentCriterion> saveContentCriterionProvider;

    private Provider<mobi.garlavel.inapp.InAppCriterion> inAppCriterionProvider;

    private Provider<mobi.garlavel.inapp.promote.account.model.PromoteAccountCriterion> promoteAccountCriterionProvider;

    private Provider<mobi.garlavel.social.share.studio.AddMemeFromSharingCriterion> addMemeFromSharingCriterionProvider;

    private Provider<mobi.garlavel.social.share.actions.ab.BlockingUserCriterion> blockingUserCriterionProvider;

    private Provider<mobi.garlavel.social.share.actions.CommentShareActionsProvider> commentShareActionsProviderProvider;

    private Provider<mobi.garlavel.social.share.actions.ContentActionsMerger> contentActionsMergerProvider;

    private Provider<mobi.garlavel.social.share.link.LinkShareActionsProvider> linkShareActionsProviderProvider;

    private Provider<mobi.garlavel.support.SupportCriterion> supportCriterionProvider;

    private Provider<mobi.garlavel.social.share.sms.SmsChangeDomainCriterion> smsChangeDomainCriterionProvider;

    private Provider<mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator> smsContentShareTitleDecoratorProvider;

    private Provider<mobi.garlavel.analytics.logs.ads.AdsInfoWatcher> adsInfoWatcherProvider;

    private Provider<mobi.garlavel.analytics.answers.CrashlyticsFacade> crashlyticsFacadeProvider;

    private Provider<mobi.garlavel.ads.LogsBannerLogger> bannerLoggerProvider;

    private Provider<mobi.garlavel.ads.WatchdogBannerAdManager> watchdogProvider;

    private Provider<app.profile2.ProfileFlags> profileFlagsProvider;

    private Provider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListPaginationController> blockedListPaginationControllerProvider;

    private Provider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListStatusViewController> blockedListStatusViewControllerProvider;

    private Provider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListOuterChangesController> blockedListOuterChangesControllerProvider;

    private Provider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListViewModel> blockedListViewModelProvider;

    private Provider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedUsersLoader> blockedUsersLoaderProvider;

    private Provider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListChangeHelper> blockedListChangeHelperProvider;

    private Provider<mobi.garlavel.data.orm.room.covers.TagsFeedOrmRepository> tagsFeedOrmRepositoryProvider;

    private Provider<app.cache5.TagFeedDao> searchDaoProvider;

    private Provider<mobi.garlavel.search.data.SearchRepository> searchRepoTagProvider;

    private Provider<mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions> baseBottomSheetInteractionsProvider;

    private Provider<mobi.garlavel.gallery.ab.AnonSmilesCriterion> anonSmilesCriterionProvider;

    private Provider<co.milavia.bricks.art.bitmap.recycle.BitmapPool> bitmapPoolProvider;

    private Provider<mobi.garlavel.gallery.summary.binders.MemeSummaryDescriptionBinder> memeSummaryDescriptionBinderProvider;

    private Provider<mobi.garlavel.gallery.summary.MemeSummaryViewModel> memeSummaryViewModelProvider;

    private Provider<mobi.garlavel.gallery.summary.repository.UpdateDescriptionRepository> updateDescriptionRepositoryProvider;

    private Provider<mobi.garlavel.rest.RequestErrorConsumer> requestErrorConsumerProvider;

    private Provider<mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

    private Provider<mobi.garlavel.orm.dao.FeedCacheEntityDao> feedCacheEntityDaoProvider;

    private Provider<mobi.garlavel.gallery.cache.MenuCacheRepository> menuCacheRepositoryProvider;

    private Provider<mobi.garlavel.gallery.content.GarlaVelContentFilter> garlaVelContentFilterProvider;

    private Provider<mobi.garlavel.app.ab.commoncriterions.StateRestorationCriterion> stateRestorationCriterionProvider;

    private Provider<mobi.garlavel.profile.stub.HideSettingsButtonCriterion> hideSettingsButtonCriterionProvider;

    private Provider<mobi.garlavel.social.auth.login.GarlaVelLoginController> garlaVelLoginControllerProvider;

    private Provider<mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor> socialLoginSessionUpdateInteractorProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest> garlaVelOAuthRequestProvider;

    private Provider<mobi.garlavel.social.auth.register.GarlaVelRegisterController> garlaVelRegisterControllerProvider;

    private Provider<mobi.garlavel.social.auth.logout.GarlaVelLogoutController> garlaVelLogoutControllerProvider;

    private Provider<mobi.garlavel.social.auth.home.AuthResultManager> authResultManagerProvider;

    private Provider<mobi.garlavel.auth.OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider;

    private Provider<mobi.garlavel.auth.VkAuthCriterion> vkAuthCriterionProvider;

    private Provider<mobi.garlavel.auth.TwitterAuthCriterion> twitterAuthCriterionProvider;

    private Provider<mobi.garlavel.gallery.cache.CurrentMenuItemProvider> currentMenuItemProviderProvider;

    private Provider<mobi.garlavel.auth.AppleAuthCriterion> appleAuthCriterionProvider;

    private Provider<mobi.garlavel.studio.StudioAnalyticsManager> studioAnalyticsManagerProvider;

    private Provider<mobi.garlavel.main.FragmentAppearedProvider> fragmentAppearedProviderProvider;

    private Provider<mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController> interstitialActionClickControllerProvider;

    private Provider<mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion> interstitialActionCriterionProvider;

    private Provider<mobi.garlavel.profile.ProfileViewModel> profileViewModelProvider;

    private Provider<mobi.garlavel.data.orm.room.users.UserCacheOrmRepository> userCacheOrmRepositoryProvider;

    private Provider<app.user.db.BlockedUsersCache> userDaoProvider;

    private Provider<mobi.garlavel.profile.experience.MemeExperienceCriterion> memeExperienceCriterionProvider;

    private Provider<android.content.res.Resources> resourcesProvider;

    private Provider<java.lang.Boolean> isTabletProvider;

    private Provider<java.lang.Boolean> isPortraitProvider;

    private Provider<mobi.garlavel.profile.userinfo.UserInfoDefaultViewFactory> userInfoDefaultViewFactoryProvider;

    private Provider<mobi.garlavel.messenger2.cache.ChatDataCleaner> chatDataCleanerProvider;

    private Provider<mobi.garlavel.messenger2.cache.injection.ChatDatabaseProvider> chatDatabaseProviderProvider;

    private Provider<mobi.garlavel.messenger2.socket.ChatConnectionManager> chatConnectionManager2Provider;

    private Provider<mobi.garlavel.messenger2.socket.ChatSocketClient> chatSocketClient2Provider;

    private Provider<mobi.garlavel.messenger2.wamp.WampClientMessageFactory> wampClientMessageFactoryProvider;

    private Provider<mobi.garlavel.messenger2.wamp.WampServerMessageFactory> wampServerMessageFactoryProvider;

    private Provider<mobi.garlavel.messenger.repository.channels.BlockedUsersRepository> blockedUsersRepository2Provider;

    private Provider<mobi.garlavel.messenger2.BlockedUsersProvider> blockedUsersProviderProvider;

    private Provider<mobi.garlavel.comments.CommentsEventsManager> commentsEventsManagerProvider;

    private Provider<mobi.garlavel.profile.guests.lastguest.GuestsIndicatorChecker> guestsIndicatorCheckerProvider;

    private Provider<mobi.garlavel.profile.guests.lastguest.LastGuestRepository> lastGuestRepositoryProvider;

    private Provider<app.cache5.GuestFeedStore> profileDaoProvider;

    private Provider<mobi.garlavel.store.StoreAnalytics> storeAnalyticsProvider;

    private Provider<mobi.garlavel.store.indicator.StoreIndicatorManager> storeIndicatorManagerProvider;

    private Provider<mobi.garlavel.main.menu.regular.MainMenuAdapter> mainMenuAdapter2Provider;

    private Provider<mobi.garlavel.main.menu.regular.binder.counter.DefaultCounterBinder> defaultCounterBinderProvider;

    private Provider<mobi.garlavel.app.controllers.CollectiveCounterProvider> collectiveCounterProviderProvider;

    private Provider<mobi.garlavel.main.menu.regular.MenuItemsProvider> menuItemsProviderProvider;

    private Provider<mobi.garlavel.store.WalletBubbleGetPrizeCriterion> walletBubbleGetPrizeCriterionProvider;

    private Provider<mobi.garlavel.badge.OwnProfileBadgeViewController> ownProfileBadgeViewControllerProvider;

    private Provider<mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel> elementTopUserViewModelProvider;

    private Provider<mobi.garlavel.inapp.promote.account.model.repository.PromoteAccountRepository> promoteAccountRepositoryProvider;

    private Provider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Account> accountProvider;

    private Provider<mobi.garlavel.orm.db.DaoProvider> daoProviderProvider;

    private Provider<mobi.garlavel.badge.BadgeViewController> badgeViewControllerProvider;

    private Provider<mobi.garlavel.arch.model.commons.AppScopedOperationsHolder> appScopedOperationsHolderProvider;

    private Provider<mobi.garlavel.messenger2.analytics.ChatAnalyticsManager> chatAnalyticsManagerProvider;

    private Provider<mobi.garlavel.messenger2.backend.ChatBackendFacade> chatBackendFacade2Provider;

    private Provider<mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter> chatSocketMessagesConverterProvider;

    private Provider<mobi.garlavel.messenger2.ChatListManager> chatListManagerProvider;

    private Provider<mobi.garlavel.data.user.UserSubscribesManager> userSubscribesManagerProvider;

    private Provider<mobi.garlavel.data.user.SubscriberRepository> subscriberRepositoryProvider;

    private Provider<mobi.garlavel.domain.mappers.SubscriberMapper> subscriberMapperProvider;

    private Provider<mobi.garlavel.data.user.mergers.UserMerger> userMergerProvider;

    private Provider<mobi.garlavel.profile.ProfileStorage> profileStorageProvider;

    private Provider<mobi.garlavel.ads.report.NativeAdViewReportProvider> nativeAdViewReportProviderProvider;

    private Provider<mobi.garlavel.comments.binders.base.CommentBaseHotBinder> commentBaseHotBinderProvider;

    private Provider<mobi.garlavel.comments.binders.base.CommentBaseNicknameBinder> commentBaseNicknameBinderProvider;

    private Provider<mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder> commentBaseVerifiedBinderProvider;

    private Provider<mobi.garlavel.comments.binders.base.CommentBaseTimeBinder> commentBaseTimeBinderProvider;

    private Provider<mobi.garlavel.comments.binders.base.CommentBaseEditedBinder> commentBaseEditedBinderProvider;

    private Provider<app.database.DatabaseProvider> databaseProviderProvider;

    private Provider<mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider> exploreTwoSimpleCacheProviderProvider;

    private Provider<pixalate.PixalateAnalytics> pixalateAnalyticsProvider;

    private Provider<app.ads2.AdsController> adsControllerProvider;

    private Provider<app.ads2.AdStateListener> adStateListenerProvider;

    private AppComponentImpl(app.di2.AdsModule adsModuleParam, app.di2.AdsProvidersModule adsProvidersModuleParam, app.di2.AppModule appModuleParam, app.settings.di.AppSettingsModule appSettingsModuleParam, mobi.garlavel.social.auth.injection.AuthModule authModuleParam, mobi.garlavel.di.module.ChatsAppModule chatsAppModuleParam, mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule debugPanelAppSettingsModuleParam, app.di.providers.DebugPanelModule debugPanelModuleParam, app.di2.DisplayModule displayModuleParam, mobi.garlavel.di.module.AppModule garlaVelAppModuleParam, mobi.garlavel.app.settings.di.AppSettingsModule mainAppSettingsModuleParam, mobi.garlavel.di.module.MapsModule mapsModuleParam, ads.nativead.di.NativeAdRepositoryModule nativeAdRepositoryModuleParam, mobi.garlavel.di.module.NetworkModule networkModuleParam, mobi.garlavel.notifications.injection.NotificationModule notificationModuleParam, app.notifications.di.NotificationsModule notificationsModuleParam, app.di2.PerformanceLoggerModule performanceLoggerModuleParam, mobi.garlavel.search.di.SearchModule searchModuleParam, mobi.garlavel.profile.settings.di.SettingsActivityModule settingsActivityModuleParam, mobi.garlavel.di.module.SystemServicesModule systemServicesModuleParam, mobi.garlavel.di.ab.ToolbarFragmentModule toolbarFragmentModuleParam, mobi.garlavel.di.module.WalletAppModule walletAppModuleParam, GarlaVelApplication applicationParam,
        ProcessLifecycleTracker uiAppLifecycleOwnerParam) {
      this.adsModule = adsModuleParam;
      this.adsProvidersModule = adsProvidersModuleParam;
      this.appModule = appModuleParam;
      this.appSettingsModule = appSettingsModuleParam;
      this.authModule = authModuleParam;
      this.chatsAppModule = chatsAppModuleParam;
      this.debugPanelAppSettingsModule = debugPanelAppSettingsModuleParam;
      this.debugPanelModule = debugPanelModuleParam;
      this.displayModule = displayModuleParam;
      this.garlaVelAppModule = garlaVelAppModuleParam;
      this.mainAppSettingsModule = mainAppSettingsModuleParam;
      this.mapsModule = mapsModuleParam;
      this.nativeAdRepositoryModule = nativeAdRepositoryModuleParam;
      this.networkModule = networkModuleParam;
      this.notificationModule = notificationModuleParam;
      this.notificationsModule = notificationsModuleParam;
      this.performanceLoggerModule = performanceLoggerModuleParam;
      this.searchModule = searchModuleParam;
      this.settingsActivityModule = settingsActivityModuleParam;
      this.systemServicesModule = systemServicesModuleParam;
      this.toolbarFragmentModule = toolbarFragmentModuleParam;
      this.walletAppModule = walletAppModuleParam;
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
      this.installationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.installation.InstallationRepository>(appComponentImpl, 9));
      this.prefsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.prefs.Prefs>(appComponentImpl, 10));
      this.appsFlyerDataHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.appsflyer.AppsFlyerDataHandler>(appComponentImpl, 11));
      this.analyticsEventSenderProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.AnalyticsEventSender>(appComponentImpl, 12));
      this.analyticsReporterProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.AnalyticsReporter>(appComponentImpl, 13));
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<androidx.lifecycle.Lifecycle>(appComponentImpl, 14));
      this.debugEventsNotifierProvider = DoubleCheck.provider(new SwitchingProvider<app.debug.DebugEventsNotifier>(appComponentImpl, 15));
      this.notificationChannelResolverProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.channels.NotificationChannelResolver>(appComponentImpl, 16));
      this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.app.NotificationManager>(appComponentImpl, 17));
      this.notificationChannelDecoratorChainProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.decorators.NotificationChannelDecoratorChain>(appComponentImpl, 18));
      this.notificationChannelDecoratorProvider = DoubleCheck.provider(new SwitchingProvider<java.util.Set<app.notifications.decorators.NotificationChannelDecorator>>(appComponentImpl, 19));
      this.notificationChannelSoundApplierProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.sound.NotificationChannelSoundApplier>(appComponentImpl, 20));
      this.notificationSoundParserProvider = DoubleCheck.provider(new SwitchingProvider<notification.sound.NotificationSoundParser>(appComponentImpl, 21));
      this.debugEventsFilterProvider = DoubleCheck.provider(new SwitchingProvider<app.debug.DebugEventsFilter>(appComponentImpl, 22));
      this.regionManagerProvider = DoubleCheck.provider(new SwitchingProvider<region.RegionManager>(appComponentImpl, 23));
      this.emptyFeedControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.security.HardcodeFeedController>(appComponentImpl, 25));
      this.regionStorageProvider = DoubleCheck.provider(new SwitchingProvider<app.prefs.RegionStorage>(appComponentImpl, 26));
      this.delegatingWorkRunnerProvider = DoubleCheck.provider(new SwitchingProvider<app.jobs.DelegatingWorkRunner>(appComponentImpl, 27));
      this.jobConfiguratorProvider = DoubleCheck.provider(new SwitchingProvider<app.jobs.JobConfigurator>(appComponentImpl, 28));
      this.providerJobConfiguratorProvider = DoubleCheck.provider(new SwitchingProvider<app.jobs.ProviderJobConfigurator>(appComponentImpl, 29));
      this.jobSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<app.jobscheduling.JobScheduler>(appComponentImpl, 30));
      this.appStatusEventStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.status.events.AppStatusEventStore>(appComponentImpl, 31));
      this.workModelDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.WorkModelDao>(appComponentImpl, 32));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<com.google.gson.Gson>(appComponentImpl, 33));
      this.installationManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.installation.InstallationManager>(appComponentImpl, 34));
      this.deviceIdProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.installation.DeviceIdProvider>(appComponentImpl, 35));
      this.featureConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.experiments3.FeatureConfig>(appComponentImpl, 36));
      this.intervalPolicyProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.IntervalPolicy>(appComponentImpl, 37));
      this.dispatchIntervalPolicyProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.DispatchIntervalPolicy>(appComponentImpl, 38));
      this.adTrackingControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.advertising.AdTrackingController>(appComponentImpl, 39));
      this.advertisingIdProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.installation.AdvertisingIdProvider>(appComponentImpl, 40));
      this.attemptCounterProvider = DoubleCheck.provider(new SwitchingProvider<app.launch.AttemptCounter>(appComponentImpl, 41));
      this.baseDebugFlagsProvider = DoubleCheck.provider(new SwitchingProvider<app.debug.BaseDebugFlags>(appComponentImpl, 42));
      this.notificationSettingsCacheProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.NotificationSettingsCache>(appComponentImpl, 43));
      this.notificationManagerCompatProvider = DoubleCheck.provider(new SwitchingProvider<androidx.core.app.NotificationManagerCompat>(appComponentImpl, 44));
      this.geoCriterionProvider = DoubleCheck.provider(new SwitchingProvider<geo.GeoCriterion>(appComponentImpl, 45));
      this.locationSendingPrefsProvider = DoubleCheck.provider(new SwitchingProvider<map.data.LocationSendingPrefs>(appComponentImpl, 46));
      this.locationPermissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<location.permissions.LocationPermissionChecker>(appComponentImpl, 47));
      this.riskStorageProvider = DoubleCheck.provider(new SwitchingProvider<app.risk.RiskStorage>(appComponentImpl, 48));
      this.sessionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.launch.SessionTracker>(appComponentImpl, 49));
      this.authSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.auth.AuthSessionManager>(appComponentImpl, 50));
      this.coroutinesDispatchersProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider>(appComponentImpl, 51));
      this.coroutinesDispatcherProviderImplProvider = new SwitchingProvider<mobi.garlavel.util.coroutines.CoroutinesDispatcherProviderImpl>(appComponentImpl, 52);
      this.hardcodeFeedControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.security.HardcodeFeedController>(appComponentImpl, 53));
      this.analyticsFormatterProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.AnalyticsFormatter>(appComponentImpl, 54));
      this.referrerStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.referrer.ReferrerStore>(appComponentImpl, 55));
      this.prefsReferrerStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.referrer.PrefsReferrerStore>(appComponentImpl, 56));
      this.launchTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.launch.LaunchTracker>(appComponentImpl, 57));
      this.deepLinkDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<app.deeplink.DeepLinkDispatcher>(appComponentImpl, 58));
      this.linkIntentHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.deeplink.LinkIntentHandler>(appComponentImpl, 59));
      this.chatEnabledCriterionProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.criteria.ChatEnabledCriterion>(appComponentImpl, 60));
      this.chatExperimentCriterionProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.criteria.ChatExperimentCriterion>(appComponentImpl, 61));
      this.experiments2Provider = DoubleCheck.provider(new SwitchingProvider<app.experiments3.Experiments2>(appComponentImpl, 62));
      this.chatFeaturesProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.ChatFeatures>(appComponentImpl, 63));
      this.featuredFeedSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.gallery2.FeaturedFeedSource>(appComponentImpl, 64));
      this.appFeatureCheckerProvider = DoubleCheck.provider(new SwitchingProvider<app.features.AppFeatureChecker>(appComponentImpl, 65));
      this.compositeDeepLinkParserProvider = DoubleCheck.provider(new SwitchingProvider<app.deeplink.CompositeDeepLinkParser>(appComponentImpl, 66));
      this.menuFeatureCriteriaProvider = DoubleCheck.provider(new SwitchingProvider<mainmenu.MenuFeatureCriteria>(appComponentImpl, 67));
      this.innerAnalyticsProvidersProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.InnerAnalyticsProviders>(appComponentImpl, 68));
      this.innerAnalyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerAnalyticsHelper>(appComponentImpl, 69));
      this.pushNotificationsManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.pushnotifications.PushNotificationsManager>(appComponentImpl, 70));
      this.notificationActionsAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<app.notification.actions.NotificationActionsAnalytics>(appComponentImpl, 71));
      this.resourcesProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.core.resources.ResourcesProvider>(appComponentImpl, 72));
      this.featuresAppSettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.manager.AppSettingsManager>(appComponentImpl, 73));
      this.appSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.AppSettingsRepository>(appComponentImpl, 74));
      this.featuresDebugHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.debugpanel2.DebugPanelSettingsHolder>(appComponentImpl, 75));
      this.featuresParserProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser>(appComponentImpl, 76));
      this.featuresAppSettingsStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.AppSettingsStorage>(appComponentImpl, 77));
      this.snapshotsListenerProvider = DoubleCheck.provider(new SwitchingProvider<snapshot.listeners.SnapshotsListener>(appComponentImpl, 78));
      this.defaultSnapshotsListenerProvider = DoubleCheck.provider(new SwitchingProvider<ads.config4.DefaultSnapshotsListener>(appComponentImpl, 79));
      this.featuresLoggerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger>(appComponentImpl, 80));
      this.experimentsAppSettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.manager.AppSettingsManager>(appComponentImpl, 81));
      this.experimentsDebugHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.debugpanel2.DebugPanelSettingsHolder>(appComponentImpl, 82));
      this.experimentsParserProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser>(appComponentImpl, 83));
      this.experimentsAppSettingsStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.AppSettingsStorage>(appComponentImpl, 84));
      this.experimentsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger>(appComponentImpl, 85));
      this.pushTokenRegistrarProvider = DoubleCheck.provider(new SwitchingProvider<push.token.PushTokenRegistrar>(appComponentImpl, 86));
      this.pushRegisterLoggerProvider = DoubleCheck.provider(new SwitchingProvider<app.push.registerlog.PushRegisterLogger>(appComponentImpl, 87));
      this.attestationJobProvider = DoubleCheck.provider(new SwitchingProvider<app.attestation.AttestationJob>(appComponentImpl, 88));
      this.attestationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.attestation.AttestationRepository>(appComponentImpl, 89));
      this.playIntegrityAttestationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.attestation.PlayIntegrityAttestationRepository>(appComponentImpl, 90));
      this.nonceProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.attestation.NonceProvider>(appComponentImpl, 91));
      this.geoLocationFetcherProvider = DoubleCheck.provider(new SwitchingProvider<geo.GeoLocationFetcher>(appComponentImpl, 92));
      this.geoDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<geo.GeoDataRepository>(appComponentImpl, 93));
      this.mapProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Map>(appComponentImpl, 94));
      this.lastGeoLocationHolderProvider = DoubleCheck.provider(new SwitchingProvider<geo.LastGeoLocationHolder>(appComponentImpl, 95));
      this.versionManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.controllers.VersionManager>(appComponentImpl, 96));
      this.tutorialFirstLaunchProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider>(appComponentImpl, 97));
      this.pushNotifierProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.PushNotifier>(appComponentImpl, 98));
      this.payloadHandlerProvider = DoubleCheck.provider(new SwitchingProvider<notifications.debug.PayloadHandler>(appComponentImpl, 99));
      this.debugNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<notifications.debug.DebugNotificationsRepository>(appComponentImpl, 100));
      this.bitmapPoolHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.bitmap.pool.BitmapPoolHolder>(appComponentImpl, 101));
      this.notificationPushHandlerProvider = DoubleCheck.provider(new SwitchingProvider<notifications.push.NotificationPushHandler>(appComponentImpl, 102));
      this.notificationDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.dispatch.NotificationDispatcher>(appComponentImpl, 103));
      this.pushNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.dispatch.PushNotificationHandler>(appComponentImpl, 104));
      this.systemNotificationDisplayerProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.dispatch.SystemNotificationDisplayer>(appComponentImpl, 105));
      this.badgeInteractorsProvider = DoubleCheck.provider(new SwitchingProvider<badge.count.BadgeInteractors>(appComponentImpl, 106));
      this.nonNegativeCheckerProvider = DoubleCheck.provider(new SwitchingProvider<numeric.NonNegativeChecker>(appComponentImpl, 107));
      this.notificationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.builder.NotificationFactory>(appComponentImpl, 108));
      this.notificationTypeCriterionProvider = new SwitchingProvider<mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion>(appComponentImpl, 109);
      this.garlaVelAppFeaturesHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper>(appComponentImpl, 110));
      this.baseNotificationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.builders.BaseNotificationFactory>(appComponentImpl, 111));
      this.notificationCustomizerChainProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.fullscreen.NotificationCustomizerChain>(appComponentImpl, 112));
      this.notificationCustomizerProvider = DoubleCheck.provider(new SwitchingProvider<java.util.Set<mobi.garlavel.notifications.NotificationCustomizer>>(appComponentImpl, 113));
      this.defaultsNotificationCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.defaults.DefaultsNotificationCustomizer>(appComponentImpl, 114);
      this.commonNotificationCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.CommonNotificationCustomizer>(appComponentImpl, 115);
      this.pushPriorityCriterionProvider = new SwitchingProvider<mobi.garlavel.notifications.criterions.PushPriorityCriterion>(appComponentImpl, 116);
      this.garlaVelAppExperimentsHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper>(appComponentImpl, 117));
      this.nickInPushCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.criterions.NickInPushCriterion>(appComponentImpl, 118));
      this.fullscreenNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.fullscreen.FullscreenNotificationManager>(appComponentImpl, 119));
      this.contentPendingIntentFactoryProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory>(appComponentImpl, 120);
      this.contentNotificationIntentFactoryProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.factory.ContentNotificationIntentFactory>(appComponentImpl, 121);
      this.generalContentIntentFillerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.fillers.GeneralContentIntentFiller>(appComponentImpl, 122));
      this.boostMemeIntentFillerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.fillers.BoostMemeIntentFiller>(appComponentImpl, 123));
      this.locationRequestsIntentFillerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.fillers.LocationRequestsIntentFiller>(appComponentImpl, 124));
      this.chatInviteIntentFillerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.fillers.ChatInviteIntentFiller>(appComponentImpl, 125));
      this.chatMessageIntentFilterProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.fillers.ChatMessageIntentFilter>(appComponentImpl, 126);
      this.mapAnnounceIntentFillerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.fillers.MapAnnounceIntentFiller>(appComponentImpl, 127));
      this.reportProcessedIntentFillerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.fillers.ReportProcessedIntentFiller>(appComponentImpl, 128));
      this.settingsContentIntentFillerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.fillers.SettingsContentIntentFiller>(appComponentImpl, 129));
      this.pushNotificationsManager2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.featured.PushNotificationsManager>(appComponentImpl, 130));
      this.notificationActionsAnalytics2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.action.NotificationActionsAnalytics>(appComponentImpl, 131));
      this.innerAnalyticProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerAnalytic>(appComponentImpl, 132));
      this.innerEventsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerEventsTracker>(appComponentImpl, 133));
      this.innerStatProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerStat>(appComponentImpl, 134));
      this.eventsNotificationControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.EventsNotificationController>(appComponentImpl, 135));
      this.notificationChannelCreatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.channels.NotificationChannelCreator>(appComponentImpl, 136));
      this.notificationChannelsCustomizersApplierProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier>(appComponentImpl, 137));
      this.notificationChannelCustomizerProvider = DoubleCheck.provider(new SwitchingProvider<java.util.Set<mobi.garlavel.notifications.channels.decorators.NotificationChannelCustomizer>>(appComponentImpl, 138));
      this.notificationChannelSoundCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.channels.decorators.sound.NotificationChannelSoundCustomizer>(appComponentImpl, 139);
      this.notificationSoundParamParserProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.sound.NotificationSoundParamParser>(appComponentImpl, 140);
      this.recommendedFeedCriterionProvider = new SwitchingProvider<mobi.garlavel.gallery.recommended.RecommendedFeedCriterion>(appComponentImpl, 141);
      this.eventFilterControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.EventFilterController>(appComponentImpl, 142));
      this.regionManager2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.international.manager.RegionManager>(appComponentImpl, 143));
      this.privacyControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.PrivacyController>(appComponentImpl, 144));
      this.regionRepositoryProvider = new SwitchingProvider<mobi.garlavel.international.domain.RegionRepository>(appComponentImpl, 145);
      this.jobRunnerProxyProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.jobs.configuration.JobRunnerProxy>(appComponentImpl, 146));
      this.innerStatIntervalManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerStatIntervalManager>(appComponentImpl, 147));
      this.innerStatIntervalManagerRealProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerStatIntervalManagerReal>(appComponentImpl, 148));
      this.appInstallationManagerProvider = new SwitchingProvider<mobi.garlavel.app.installation.AppInstallationManager>(appComponentImpl, 149);
      this.installationProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.installation.Installation>(appComponentImpl, 150));
      this.advertisingIdClientRxWrapperProvider = new SwitchingProvider<mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper>(appComponentImpl, 151);
      this.deviceIdProvider2Provider = new SwitchingProvider<mobi.garlavel.app.installation.DeviceIdProvider>(appComponentImpl, 152);
      this.adLimitTrackingControllerProvider = new SwitchingProvider<mobi.garlavel.app.ads.AdLimitTrackingController>(appComponentImpl, 153);
      this.applicationStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.ApplicationStateController>(appComponentImpl, 154));
      this.debugPanelCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.DebugPanelCriterion>(appComponentImpl, 155));
      this.notificationsEnabledRepositoryProvider = new SwitchingProvider<mobi.garlavel.notifications.NotificationsEnabledRepository>(appComponentImpl, 156);
      this.geoCriterion2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.map.GeoCriterion>(appComponentImpl, 157));
      this.mapsPrefsCacheProvider = new SwitchingProvider<mobi.garlavel.map.cache.MapsPrefsCache>(appComponentImpl, 158);
      this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.location.LocationManager>(appComponentImpl, 159));
      this.appSigningHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.AppSigningHolder>(appComponentImpl, 160));
      this.appSignHashProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.String>(appComponentImpl, 161));
      this.rootStatusHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder>(appComponentImpl, 162));
      this.rootCheckerProvider = new SwitchingProvider<mobi.garlavel.analytics.inner.rootstatus.RootChecker>(appComponentImpl, 163);
      this.secretKeeperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.secretKeeper.SecretKeeper>(appComponentImpl, 164));
      this.keysProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.secretKeeper.KeysProvider>(appComponentImpl, 165));
      this.riskControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.risk.RiskController>(appComponentImpl, 166));
      this.appOpenStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.AppOpenStateController>(appComponentImpl, 167));
      this.innerAnalyticsMapperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.InnerAnalyticsMapper>(appComponentImpl, 168));
      this.connectivityMonitorProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.nets.connection.ConnectivityMonitor>(appComponentImpl, 169));
      this.connectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.net.ConnectivityManager>(appComponentImpl, 170));
      this.telephonyManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.telephony.TelephonyManager>(appComponentImpl, 171));
      this.lightsNotificationsCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.lights.LightsNotificationsCustomizer>(appComponentImpl, 172);
      this.contentIntentCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.ContentIntentCustomizer>(appComponentImpl, 173);
      this.deleteIntentCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.delete.DeleteIntentCustomizer>(appComponentImpl, 174);
      this.notificationBadgeCriterionProvider = new SwitchingProvider<mobi.garlavel.notifications.criterions.NotificationBadgeCriterion>(appComponentImpl, 175);
      this.pushRegisterManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.push.register.PushRegisterManager>(appComponentImpl, 176));
      this.pushTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.push.register.PushTokenStorage>(appComponentImpl, 177));
      this.pushRegisterAnalyticsProvider = new SwitchingProvider<mobi.garlavel.push.register.PushRegisterAnalytics>(appComponentImpl, 178);
      this.pushRegisterLogProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.jobs.logs.PushRegisterLog>(appComponentImpl, 179));
      this.androidWearCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.wear.AndroidWearCustomizer>(appComponentImpl, 180);
      this.bitmapPoolProviderProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider>(appComponentImpl, 181));
      this.progressNotificationCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.progress.ProgressNotificationCustomizer>(appComponentImpl, 182);
      this.notificationStyleCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.style.NotificationStyleCustomizer>(appComponentImpl, 183);
      this.backgroundColorEditorProvider = new SwitchingProvider<mobi.garlavel.notifications.color.BackgroundColorEditor>(appComponentImpl, 184);
      this.notificationCustomCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.criterions.NotificationCustomCriterion>(appComponentImpl, 185));
      this.chatAppearanceExperimentManagerProvider = new SwitchingProvider<mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager>(appComponentImpl, 186);
      this.categoryNotificationsCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.category.CategoryNotificationsCustomizer>(appComponentImpl, 187);
      this.soundNotificationCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.sound.SoundNotificationCustomizer>(appComponentImpl, 188);
      this.notificationGroupCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.group.NotificationGroupCustomizer>(appComponentImpl, 189);
      this.notificationActionsCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.actions.NotificationActionsCustomizer>(appComponentImpl, 190);
      this.notificationBannerCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.banner.NotificationBannerCustomizer>(appComponentImpl, 191);
      this.chatAppearanceCustomizerProvider = new SwitchingProvider<mobi.garlavel.notifications.decorators.chat_appearance.ChatAppearanceCustomizer>(appComponentImpl, 192);
      this.notificationResourcesProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.builder.NotificationResources>(appComponentImpl, 193));
      this.notificationViewTinterProvider = DoubleCheck.provider(new SwitchingProvider<notification.ui.NotificationViewTinter>(appComponentImpl, 194));
      this.notificationTextColorizerProvider = DoubleCheck.provider(new SwitchingProvider<notification.ui.NotificationTextColorizer>(appComponentImpl, 195));
      this.remoteActionsBinderProvider = DoubleCheck.provider(new SwitchingProvider<app.notification.actions.RemoteActionsBinder>(appComponentImpl, 196));
      this.contentNotificationPendingIntentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.notification.intent.ContentNotificationPendingIntentFactory>(appComponentImpl, 197));
      this.contentNotificationIntentFactory2Provider = DoubleCheck.provider(new SwitchingProvider<app.notification.intent.ContentNotificationIntentFactory>(appComponentImpl, 198));
      this.chatMessageIntentFillerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.decorators.intent.content.fillers.ChatMessageIntentFiller>(appComponentImpl, 199));
      this.notificationImageBinderProvider = DoubleCheck.provider(new SwitchingProvider<notification.image.NotificationImageBinder>(appComponentImpl, 200));
      this.expandNotificationControllerProvider = new SwitchingProvider<mobi.garlavel.notifications.ExpandNotificationController>(appComponentImpl, 201);
      this.collapseNotificationControllerProvider = new SwitchingProvider<mobi.garlavel.notifications.CollapseNotificationController>(appComponentImpl, 202);
      this.fullscreenNotificationPolicyProvider = DoubleCheck.provider(new SwitchingProvider<notification.fullscreen.policy.FullscreenNotificationPolicy>(appComponentImpl, 203));
      this.defaultNotificationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.builder.DefaultNotificationFactory>(appComponentImpl, 204));
      this.pictureNotificationFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.builders.PictureNotificationFactory>(appComponentImpl, 205));
      this.volumeKeyControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.volume.VolumeKeyController>(appComponentImpl, 206));
      this.audioManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.media.AudioManager>(appComponentImpl, 207));
      this.keyguardManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.app.KeyguardManager>(appComponentImpl, 208));
      this.pushParserProvider = DoubleCheck.provider(new SwitchingProvider<push.PushParser>(appComponentImpl, 209));
      this.notificationFactory2Provider = DoubleCheck.provider(new SwitchingProvider<notification.NotificationFactory>(appComponentImpl, 210));
      this.badgeTypeResolverProvider = DoubleCheck.provider(new SwitchingProvider<badgetype.BadgeTypeResolver>(appComponentImpl, 211));
      this.handlerLookupImplProvider = DoubleCheck.provider(new SwitchingProvider<app.handlers.HandlerLookupImpl>(appComponentImpl, 212));
      this.geoAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<geo.GeoAnalyticsTracker>(appComponentImpl, 213));
      this.timeZoneSyncerProvider = DoubleCheck.provider(new SwitchingProvider<app.timezone.TimeZoneSyncer>(appComponentImpl, 214));
      this.timeZonePrefsProvider = DoubleCheck.provider(new SwitchingProvider<app.timezone.TimeZonePrefs>(appComponentImpl, 215));
      this.adOnStartGateProvider = DoubleCheck.provider(new SwitchingProvider<experiment.AdOnStartGate>(appComponentImpl, 216));
      this.adCooldownConfigProvider = DoubleCheck.provider(new SwitchingProvider<experiment.AdCooldownConfig>(appComponentImpl, 217));
      this.timeProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.startup5.TimeProvider>(appComponentImpl, 218));
      this.systemTimeProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.startup5.SystemTimeProvider>(appComponentImpl, 219));
      this.fullscreenAdPolicyProvider = DoubleCheck.provider(new SwitchingProvider<ads.fullscreen.FullscreenAdPolicy>(appComponentImpl, 220));
      this.fullscreenAdPolicyImplProvider = DoubleCheck.provider(new SwitchingProvider<ads.fullscreen.FullscreenAdPolicyImpl>(appComponentImpl, 221));
      this.interstitialOnStartConfigProvider = DoubleCheck.provider(new SwitchingProvider<interstitial.InterstitialOnStartConfig>(appComponentImpl, 222));
      this.appOpenAdConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.ads.appopen.AppOpenAdConfig>(appComponentImpl, 223));
      this.interstitialSeparatedActivityConfigProvider = DoubleCheck.provider(new SwitchingProvider<ads.interstitial2.InterstitialSeparatedActivityConfig>(appComponentImpl, 224));
      this.experimentFeatureCriterionProvider = DoubleCheck.provider(new SwitchingProvider<ads.config2.ExperimentFeatureCriterion>(appComponentImpl, 225));
      this.visibilityStateProvider = DoubleCheck.provider(new SwitchingProvider<app.visibility.VisibilityState>(appComponentImpl, 226));
      this.appLeftActivityCallbacksProvider = DoubleCheck.provider(new SwitchingProvider<ads.state2.AppLeftActivityCallbacks>(appComponentImpl, 227));
      this.dynamicIconManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.icon.DynamicIconManager>(appComponentImpl, 229));
      this.iconTimeSettingsProvider = DoubleCheck.provider(new SwitchingProvider<app.experiments.IconTimeSettings>(appComponentImpl, 230));
      this.subscriptionCriterionProvider = DoubleCheck.provider(new SwitchingProvider<subscription.SubscriptionCriterion>(appComponentImpl, 231));
      this.memoryPressureNotifierProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.MemoryPressureNotifier>(appComponentImpl, 232));
      this.memoryEventsDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.MemoryEventsDispatcher>(appComponentImpl, 233));
      this.appControllerInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.SplashStartup.AppControllerInit>(appComponentImpl, 234);
      this.applicationControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.controllers.ApplicationController>(appComponentImpl, 235));
      this.appsFlyerLoggerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.flyer.AppsFlyerLogger>(appComponentImpl, 236));
      this.appsFlyerProxy2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.flyer.AppsFlyerProxy>(appComponentImpl, 237));
      this.appsFlyerProxyAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.flyer.analytics.AppsFlyerProxyAnalytics>(appComponentImpl, 238));
      this.appsFlyerProxyAnalyticsImplProvider = new SwitchingProvider<mobi.garlavel.analytics.flyer.analytics.AppsFlyerProxyAnalyticsImpl>(appComponentImpl, 239);
      this.timerProvider = new SwitchingProvider<mobi.garlavel.util.Timer>(appComponentImpl, 240);
      this.appsFlyerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.flyer.AppsFlyerFactory>(appComponentImpl, 241));
      this.appsFlyerConversionCarrierProvider = new SwitchingProvider<mobi.garlavel.analytics.flyer.AppsFlyerConversionCarrier>(appComponentImpl, 242);
      this.appsFlyerConversionAttrsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepository>(appComponentImpl, 243));
      this.appsFlyerConversionAttrsRepositoryImplProvider = new SwitchingProvider<mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepositoryImpl>(appComponentImpl, 244);
      this.appOpenSourceControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.AppOpenSourceController>(appComponentImpl, 245));
      this.deepLinkingProcessorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.util.deeplink.DeepLinkingProcessor>(appComponentImpl, 246));
      this.deepLinkHTTPSSchemeParserProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser>(appComponentImpl, 247));
      this.deepLinkHttpsSchemaPatternsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.util.deeplink.DeepLinkHttpsSchemaPatterns>(appComponentImpl, 248));
      this.openChatEnabledCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion>(appComponentImpl, 249));
      this.chatEnabledCriterion2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.criterion.ChatEnabledCriterion>(appComponentImpl, 250));
      this.newChatCriterionProvider = new SwitchingProvider<mobi.garlavel.messenger2.NewChatCriterion>(appComponentImpl, 251);
      this.rootMenuItemProviderProvider = new SwitchingProvider<mobi.garlavel.gallery.recommended.RootMenuItemProvider>(appComponentImpl, 252);
      this.exploreMainPageCriterionProvider = new SwitchingProvider<mobi.garlavel.search.explore.ExploreMainPageCriterion>(appComponentImpl, 253);
      this.storeSafeModeCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion>(appComponentImpl, 254));
      this.defaultDeepLinkSchemeParserProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.util.deeplink.DefaultDeepLinkSchemeParser>(appComponentImpl, 255));
      this.exploreTwoCriterionProvider = new SwitchingProvider<mobi.garlavel.explore2.criterion.ExploreTwoCriterion>(appComponentImpl, 256);
      this.exploreTwoFeatureParamsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.explore2.criterion.ExploreTwoFeatureParams>(appComponentImpl, 257));
      this.exploreTwoExperimentProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.explore2.criterion.ExploreTwoExperiment>(appComponentImpl, 258));
      this.mainFeaturesFacadeProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.facade.AppSettingsManagerFacade>(appComponentImpl, 259));
      this.garlaVelAppSettingsRequestProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider>(appComponentImpl, 260));
      this.mainFeaturesDebugHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder>(appComponentImpl, 261));
      this.garlaVelFeaturesAnalyticsProvider = new SwitchingProvider<mobi.garlavel.app.settings.analytics.GarlaVelFeaturesAnalytics>(appComponentImpl, 262);
      this.productParamsAnalyticsFacadeProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.params.ProductParamsAnalyticsFacade>(appComponentImpl, 263));
      this.featureAppSettingsLoggerProvider = new SwitchingProvider<mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger>(appComponentImpl, 264);
      this.mainExperimentsFacadeProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.facade.AppSettingsManagerFacade>(appComponentImpl, 265));
      this.mainExperimentsDebugHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder>(appComponentImpl, 266));
      this.garlaVelExperimentsAnalyticsProvider = new SwitchingProvider<mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics>(appComponentImpl, 267);
      this.unknownABExperimentsManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager>(appComponentImpl, 268));
      this.experimentAppSettingsLoggerProvider = new SwitchingProvider<mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger>(appComponentImpl, 269);
      this.attestationManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.attestation.AttestationManager>(appComponentImpl, 270));
      this.attestationRepository2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.attestation.AttestationRepository>(appComponentImpl, 271));
      this.playIntegrityRepositoryProvider = new SwitchingProvider<mobi.garlavel.attestation.PlayIntegrityRepository>(appComponentImpl, 272);
      this.nonceProvider2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.attestation.NonceProvider>(appComponentImpl, 273));
      this.geoSenderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.map.GeoSender>(appComponentImpl, 274));
      this.geoDataRepository2Provider = new SwitchingProvider<mobi.garlavel.map.GeoDataRepository>(appComponentImpl, 275);
      this.lastGeoLocationHolder2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.map.LastGeoLocationHolder>(appComponentImpl, 276));
      this.pushNotificationHandler2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.PushNotificationHandler>(appComponentImpl, 277));
      this.featuredNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.featured.FeaturedNotificationHandler>(appComponentImpl, 278));
      this.notificationDisplayerProxyProvider = new SwitchingProvider<mobi.garlavel.notifications.displayers.NotificationDisplayerProxy>(appComponentImpl, 279);
      this.notificationDisplayerProvider = new SwitchingProvider<mobi.garlavel.notifications.displayers.NotificationDisplayer>(appComponentImpl, 280);
      this.nougatNotificationDisplayerProvider = new SwitchingProvider<mobi.garlavel.notifications.displayers.NougatNotificationDisplayer>(appComponentImpl, 281);
      this.badgesManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.badge.BadgesManager>(appComponentImpl, 282));
      this.notificationBadgeFacadeProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.badge.NotificationBadgeFacade>(appComponentImpl, 283));
      this.badgeForceUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager>(appComponentImpl, 284));
      this.notificationCounterManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.NotificationCounterManager>(appComponentImpl, 285));
      this.countersDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.CountersDao>(appComponentImpl, 286));
      this.userDataRepositoryProvider = new SwitchingProvider<mobi.garlavel.dialog.user.data.UserDataRepository>(appComponentImpl, 287);
      this.usersProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Users>(appComponentImpl, 288));
      this.sendFlagIsNewCriterionProvider = new SwitchingProvider<mobi.garlavel.gallery.SendFlagIsNewCriterion>(appComponentImpl, 289);
      this.notificationBuilderProvider = new SwitchingProvider<mobi.garlavel.notifications.builder.NotificationBuilder>(appComponentImpl, 290);
      this.customFullyNotificationBuilderProvider = new SwitchingProvider<mobi.garlavel.notifications.builder.custom.CustomFullyNotificationBuilder>(appComponentImpl, 291);
      this.notificationCustomizersApplierProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.decorators.NotificationCustomizersApplier>(appComponentImpl, 292));
      this.notificationResourcesProviderProvider = new SwitchingProvider<mobi.garlavel.notifications.builder.NotificationResourcesProvider>(appComponentImpl, 293);
      this.textColorEditorProvider = new SwitchingProvider<mobi.garlavel.notifications.color.TextColorEditor>(appComponentImpl, 294);
      this.notificationActionsEditorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.action.NotificationActionsEditor>(appComponentImpl, 295));
      this.notificationThumbEditorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.thumb.NotificationThumbEditor>(appComponentImpl, 296));
      this.regularNotificationBuilderProvider = new SwitchingProvider<mobi.garlavel.notifications.builder.RegularNotificationBuilder>(appComponentImpl, 297);
      this.customDecoratedNotificationBuilderProvider = new SwitchingProvider<mobi.garlavel.notifications.builder.custom.CustomDecoratedNotificationBuilder>(appComponentImpl, 298);
      this.audioControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.audio.AudioController>(appComponentImpl, 299));
      this.fcmDataParserProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.data.FcmDataParser>(appComponentImpl, 300));
      this.channelParametersParserProvider = new SwitchingProvider<mobi.garlavel.notifications.channels.ChannelParametersParser>(appComponentImpl, 301);
      this.debugNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.debug.DebugNotificationHandler>(appComponentImpl, 302));
      this.debugNotificationsRepository2Provider = new SwitchingProvider<mobi.garlavel.notifications.handlers.debug.DebugNotificationsRepository>(appComponentImpl, 303);
      this.boostMemeNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.inapp.BoostMemeNotificationHandler>(appComponentImpl, 304));
      this.iGeoRequestNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler>(appComponentImpl, 305));
      this.geoRequestNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.map.GeoRequestNotificationHandler>(appComponentImpl, 306));
      this.iMapAnnounceNotificationHandlerProvider = new SwitchingProvider<mobi.garlavel.notifications.handlers.map.IMapAnnounceNotificationHandler>(appComponentImpl, 307);
      this.chatNotificationsHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.notifications.ChatNotificationsHandler>(appComponentImpl, 308));
      this.chatInviteNotificationsHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler>(appComponentImpl, 309));
      this.profileNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.profile.ProfileNotificationHandler>(appComponentImpl, 310));
      this.commonNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.common.CommonNotificationHandler>(appComponentImpl, 311));
      this.retentionNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.retention.RetentionNotificationHandler>(appComponentImpl, 312));
      this.ghostNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.ghost.GhostNotificationHandler>(appComponentImpl, 313));
      this.settingsNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.settings.SettingsNotificationHandler>(appComponentImpl, 314));
      this.silentNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.silent.SilentNotificationHandler>(appComponentImpl, 315));
      this.giveawayPushHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.notifications.handlers.giveaway.GiveawayPushHandler>(appComponentImpl, 316));
      this.geoAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.map.GeoAnalyticsManager>(appComponentImpl, 317));
      this.timezoneManagerProvider = new SwitchingProvider<mobi.garlavel.timezone.TimezoneManager>(appComponentImpl, 318);
      this.timezoneStorageProvider = new SwitchingProvider<mobi.garlavel.timezone.TimezoneStorage>(appComponentImpl, 319);
      this.appRestartManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.restart.AppRestartManager>(appComponentImpl, 320));
      this.restartAfterBackgroundCriterionProvider = new SwitchingProvider<mobi.garlavel.app.restart.RestartAfterBackgroundCriterion>(appComponentImpl, 321);
      this.timeProvider2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.time.TimeProvider>(appComponentImpl, 322));
      this.systemTimeProvider2Provider = new SwitchingProvider<mobi.garlavel.analytics.time.SystemTimeProvider>(appComponentImpl, 323);
      this.adOnStartCooldownManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager>(appComponentImpl, 324));
      this.adOnStartCooldownManagerImplProvider = new SwitchingProvider<mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManagerImpl>(appComponentImpl, 325);
      this.admobInterstitialSeparatedActivityConfigProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig>(appComponentImpl, 326));
      this.appOpenSeparatedActivityConfigProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig>(appComponentImpl, 327));
      this.fullscreenAdVisibilityManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager>(appComponentImpl, 328));
      this.appSettingsManagerFacadeProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.facade.AppSettingsManagerFacade>(appComponentImpl, 329));
      this.fullscreenVideoAdActivityLifecycleCallbacksProvider = new SwitchingProvider<mobi.garlavel.analytics.appleft.FullscreenVideoAdActivityLifecycleCallbacks>(appComponentImpl, 330);
      this.appLeftStateMachine2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.appleft.AppLeftStateMachine>(appComponentImpl, 331));
      this.lifecycleInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.StableLifecycleObserverStartup.LifecycleInit>(appComponentImpl, 332);
      this.strictModeInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.StrictModeStartup.StrictModeInit>(appComponentImpl, 333);
      this.startupStepProvider = DoubleCheck.provider(new SwitchingProvider<app.startup.StartupStep>(appComponentImpl, 334));
      this.systemInfoWatcherInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.SystemInfoWatcherStartup.SystemInfoWatcherInit>(appComponentImpl, 335);
      this.systemInfoWatcherProvider = DoubleCheck.provider(new SwitchingProvider<app.sysmonitor.SystemInfoWatcher>(appComponentImpl, 336));
      this.systemWatcherCriteriaProvider = DoubleCheck.provider(new SwitchingProvider<app.sysmonitor.SystemWatcherCriteria>(appComponentImpl, 337));
      this.systemInfoModulesProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.sysmonitor.SystemInfoModulesProvider>(appComponentImpl, 338));
      this.batteryWatcherProvider = DoubleCheck.provider(new SwitchingProvider<battery.BatteryWatcher>(appComponentImpl, 339));
      this.batteryLoggerProvider = DoubleCheck.provider(new SwitchingProvider<battery.BatteryLogger>(appComponentImpl, 340));
      this.frameRateWatcherProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.system.framerate.FrameRateWatcher>(appComponentImpl, 341));
      this.frameRateWatcherCriterionProvider = new SwitchingProvider<mobi.garlavel.analytics.system.framerate.FrameRateWatcherCriterion>(appComponentImpl, 342);
      this.frameRateLoggerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.system.framerate.FrameRateLogger>(appComponentImpl, 343));
      this.frameRateCalculatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.system.framerate.FrameRateCalculator>(appComponentImpl, 344));
      this.windowManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.view.WindowManager>(appComponentImpl, 345));
      this.playerStatsCollectorProvider = DoubleCheck.provider(new SwitchingProvider<player.metrics.PlayerStatsCollector>(appComponentImpl, 346));
      this.innerEventsTimesTrackerProvider = DoubleCheck.provider(new SwitchingProvider<player.metrics.InnerEventsTimesTracker>(appComponentImpl, 347));
      this.lowMemoryMonitorProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.LowMemoryMonitor>(appComponentImpl, 348));
      this.memorySnapshotProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.MemorySnapshotProvider>(appComponentImpl, 349));
      this.memoryInfoLoggerProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.MemoryInfoLogger>(appComponentImpl, 350));
      this.memoryListenerRegistryProvider = DoubleCheck.provider(new SwitchingProvider<app.memory.MemoryListenerRegistry>(appComponentImpl, 351));
      this.versionManagerInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.VersionManagerStartup.VersionManagerInit>(appComponentImpl, 352);
      this.launchTracker2Provider = DoubleCheck.provider(new SwitchingProvider<app.startup2.LaunchTracker>(appComponentImpl, 353));
      this.webConfiguratorInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.WebConfiguratorStartup.WebConfiguratorInit>(appComponentImpl, 354);
      this.experimentFlagsProvider = DoubleCheck.provider(new SwitchingProvider<app.cache2.ExperimentFlags>(appComponentImpl, 355));
      this.lockFileCleanerInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup.LockFileCleanerInit>(appComponentImpl, 356);
      this.webViewDataCleanerProvider = DoubleCheck.provider(new SwitchingProvider<app.cache2.WebViewDataCleaner>(appComponentImpl, 357));
      this.initProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup.Init>(appComponentImpl, 358);
      this.installationInitializerProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup.InstallationInitializer>(appComponentImpl, 359);
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(appComponentImpl, 360));
      this.okHttpClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.http.OkHttpClientFactory>(appComponentImpl, 361));
      this.okHttpStatsCollectorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.logging.OkHttpStatsCollector>(appComponentImpl, 362));
      this.networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<app.network2.NetworkMonitor>(appComponentImpl, 363));
      this.dwhOkHttpStatsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker>(appComponentImpl, 364));
      this.httpClientProviderProvider = DoubleCheck.provider(new SwitchingProvider<http.HttpClientProvider>(appComponentImpl, 365));
      this.userAgentInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<app.network.useragent.UserAgentInterceptor>(appComponentImpl, 366));
      this.userAgentProviderProvider = DoubleCheck.provider(new SwitchingProvider<libversion.UserAgentProvider>(appComponentImpl, 367));
      this.userAgentProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.helpers.UserAgentProviderImpl>(appComponentImpl, 368));
      this.dWHCompressCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.logging.DWHCompressCriterion>(appComponentImpl, 369));
      this.customErrorProcessorSetProvider = DoubleCheck.provider(new SwitchingProvider<java.util.Set<mobi.garlavel.util.okhttp.CustomErrorProcessor>>(appComponentImpl, 370));
      this.banErrorProcessorProvider = new SwitchingProvider<mobi.garlavel.bans.unification.BanErrorProcessor>(appComponentImpl, 371);
      this.banExtractorProvider = new SwitchingProvider<mobi.garlavel.bans.unification.BanExtractor>(appComponentImpl, 372);
      this.banStoreProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.bans.unification.BanStore>(appComponentImpl, 373));
      this.captchaErrorProcessorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.captcha.data.processor.CaptchaErrorProcessor>(appComponentImpl, 374));
      this.captchaExtractorProvider = new SwitchingProvider<mobi.garlavel.captcha.data.processor.CaptchaExtractor>(appComponentImpl, 375);
      this.captchaStoreProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.captcha.store.CaptchaStore>(appComponentImpl, 376));
      this.afterExperimentsInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.AfterExperimentsStartup.AfterExperimentsInit>(appComponentImpl, 381);
      this.uISessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.session.UISessionManager>(appComponentImpl, 382));
      this.uISessionListenersProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.session.UISessionListenersProvider>(appComponentImpl, 383));
      this.extraElementsControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.feed.extras.ExtraElementsController>(appComponentImpl, 384));
      this.extraElementsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.feed.extras.ExtraElementsRepository>(appComponentImpl, 385));
      this.verticalFeedCriterionProvider = DoubleCheck.provider(new SwitchingProvider<app.feed.criteria.VerticalFeedCriterion>(appComponentImpl, 386));
      this.extraElementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.feed.extras.ExtraElementRepository>(appComponentImpl, 387));
      this.feedsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Feeds>(appComponentImpl, 388));
      this.extraElementStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.ExtraElementStore>(appComponentImpl, 389));
      this.chatEntityDaoProvider = DoubleCheck.provider(new SwitchingProvider<chat.dao.ChatEntityDao>(appComponentImpl, 390));
      this.messengerDatabaseProviderProvider = DoubleCheck.provider(new SwitchingProvider<messenger.cache.MessengerDatabaseProvider>(appComponentImpl, 391));
      this.commentMapperProvider = DoubleCheck.provider(new SwitchingProvider<app.mapper.CommentMapper>(appComponentImpl, 392));
      this.contentDataCacheProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.ContentDataCache>(appComponentImpl, 393));
      this.sessionStorageProvider = DoubleCheck.provider(new SwitchingProvider<session.state.SessionStorage>(appComponentImpl, 394));
      this.authFlagProvider = DoubleCheck.provider(new SwitchingProvider<session.state.AuthFlag>(appComponentImpl, 395));
      this.galleryFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<app.telvolor.GalleryFeatureFlags>(appComponentImpl, 396));
      this.galleryViewEventsProvider = DoubleCheck.provider(new SwitchingProvider<app.telvolor.GalleryViewEvents>(appComponentImpl, 397));
      this.realFeedTelvoLorController2Provider = DoubleCheck.provider(new SwitchingProvider<app.telvolor.RealFeedTelvoLorController>(appComponentImpl, 398));
      this.dispatcherProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.coroutines.DispatcherProvider>(appComponentImpl, 399));
      this.schedulersProviderProvider = DoubleCheck.provider(new SwitchingProvider<schedulers.SchedulersProvider>(appComponentImpl, 400));
      this.feedFeaturedDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.FeedFeaturedDao>(appComponentImpl, 401));
      this.threadPoolTrimResultSenderProvider = DoubleCheck.provider(new SwitchingProvider<app.threads.ThreadPoolTrimResultSender>(appComponentImpl, 402));
      this.garraRiaPrefsProvider = DoubleCheck.provider(new SwitchingProvider<push.reminder.GarraRiaPrefs>(appComponentImpl, 403));
      this.prefsEditorProvider = DoubleCheck.provider(new SwitchingProvider<app.prefs2.PrefsEditor>(appComponentImpl, 404));
      this.menuCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mainmenu.MenuCriterion>(appComponentImpl, 405));
      this.adsEligibilityProvider = DoubleCheck.provider(new SwitchingProvider<app.monetization.AdsEligibility>(appComponentImpl, 406));
      this.accountUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<app.account.AccountUpdater>(appComponentImpl, 407));
      this.featuresInitializerProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.AfterFeaturesStartup.FeaturesInitializer>(appComponentImpl, 408);
      this.mediaCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.cache4.MediaCacheManager>(appComponentImpl, 409));
      this.cacheSettingsProvider = DoubleCheck.provider(new SwitchingProvider<app.cache4.CacheSettings>(appComponentImpl, 410));
      this.cacheErrorsManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.cache4.CacheErrorsManager>(appComponentImpl, 411));
      this.contentSizeStorageProvider = DoubleCheck.provider(new SwitchingProvider<app.cache4.ContentSizeStorage>(appComponentImpl, 412));
      this.contentFinalSizeDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.ContentFinalSizeDao>(appComponentImpl, 413));
      this.prefetchConfigProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig>(appComponentImpl, 414));
      this.init2Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup.Init>(appComponentImpl, 415);
      this.messengerOpenManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.MessengerOpenManager>(appComponentImpl, 416));
      this.chatMessengerPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.messenger.ChatMessengerPresenter>(appComponentImpl, 417));
      this.facebookSdkInitializerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup.FacebookSdkInitializer>(appComponentImpl, 418));
      this.anrWatchdogInitializerProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup.AnrWatchdogInitializer>(appComponentImpl, 419);
      this.anrReporterProvider = DoubleCheck.provider(new SwitchingProvider<app.anr.AnrReporter>(appComponentImpl, 420));
      this.crashDataFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.crashlogs2.CrashDataFactory>(appComponentImpl, 421));
      this.crashLogsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.crashlogs.CrashLogsTracker>(appComponentImpl, 422));
      this.crashLogsInfoControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController>(appComponentImpl, 423));
      this.crashLogsInfoOrmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoOrmRepository>(appComponentImpl, 424));
      this.crashLogsInfoMapperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.logs.mapper.CrashLogsInfoMapper>(appComponentImpl, 425));
      this.crashLogsInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<data.storage.info.CrashLogsInfoBinder>(appComponentImpl, 426));
      this.crashEventsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<sender.CrashEventsProcessor>(appComponentImpl, 427));
      this.storageInformationControllerProvider = DoubleCheck.provider(new SwitchingProvider<storage.StorageInformationController>(appComponentImpl, 428));
      this.storageInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<data.storage.info.StorageInfoRepository>(appComponentImpl, 429));
      this.storageInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<data.storage.info.StorageInfoDao>(appComponentImpl, 430));
      this.apUrlInitializerProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.APStartup.ApUrlInitializer>(appComponentImpl, 431);
      this.aPRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery_new.ap.APRepository>(appComponentImpl, 432));
      this.init3Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup.Init>(appComponentImpl, 433);
      this.init4Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.AuthSessionManagerStartup.Init>(appComponentImpl, 434);
      this.signInNotifierProvider = DoubleCheck.provider(new SwitchingProvider<app.auth2.SignInNotifier>(appComponentImpl, 435));
      this.init5Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup.Init>(appComponentImpl, 436);
      this.storageEventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<storage.StorageEventTracker>(appComponentImpl, 437));
      this.innerAppLeftLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider<ads.state2.InnerAppLeftLifecycleObserver>(appComponentImpl, 438));
      this.innerAppLeftInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ads.state2.InnerAppLeftInterceptor>(appComponentImpl, 439));
      this.intentListenerRegistryProvider = DoubleCheck.provider(new SwitchingProvider<events.intent.IntentListenerRegistry>(appComponentImpl, 440));
      this.lifecycleLoggerProvider = DoubleCheck.provider(new SwitchingProvider<app.lifecycle.logging.LifecycleLogger>(appComponentImpl, 441));
      this.processLifecycleTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup2.ProcessLifecycleTracker>(appComponentImpl, 442));
      this.soundControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup2.SoundController>(appComponentImpl, 443));
      this.enabledFlagProvider = DoubleCheck.provider(new SwitchingProvider<app.startup2.EnabledFlag>(appComponentImpl, 444));
      this.startupLauncherProvider = DoubleCheck.provider(new SwitchingProvider<app.startup.StartupLauncher>(appComponentImpl, 445));
      this.debugPanelNotifierProvider = DoubleCheck.provider(new SwitchingProvider<app.debug.DebugPanelNotifier>(appComponentImpl, 446));
      this.bitmapPoolMemoryControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup2.BitmapPoolMemoryController>(appComponentImpl, 447));
      this.activityLifecycleLoggerProvider = DoubleCheck.provider(new SwitchingProvider<app.util6.ActivityLifecycleLogger>(appComponentImpl, 448));
      this.fragmentLifecycleReporterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.util.FragmentLifecycleReporter>(appComponentImpl, 449));
      this.screenTracerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.ScreenTracer>(appComponentImpl, 450));
      this.logsInfoWatcherProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.logs.LogsInfoWatcher>(appComponentImpl, 451));
      this.appServiceLocatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.di.service.AppServiceLocator>(appComponentImpl, 452));
      this.init6Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.CommonManagersStartup.Init>(appComponentImpl, 453);
      this.crashReporterProvider = DoubleCheck.provider(new SwitchingProvider<app.anr.CrashReporter>(appComponentImpl, 454));
      this.gdprConsentControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.gdpr.GdprConsentController>(appComponentImpl, 455));
      this.iabGdprConsentControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.gdpr.IabGdprConsentController>(appComponentImpl, 456));
      this.privacyConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.privacy2.PrivacyConsentManager>(appComponentImpl, 457));
      this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<prefs.PreferenceStore>(appComponentImpl, 458));
      this.lgpdConsentWatcherProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.lgpd.LgpdConsentWatcher>(appComponentImpl, 459));
      this.defaultPrefsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.core.prefs.DefaultPrefs>(appComponentImpl, 460));
      this.firebaseConsentSyncProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.firebase.FirebaseConsentSync>(appComponentImpl, 461));
      this.analyticsVendorRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.firebase.AnalyticsVendorRepositoryImpl>(appComponentImpl, 462));
      this.regionLoaderProvider = DoubleCheck.provider(new SwitchingProvider<app.splash.RegionLoader>(appComponentImpl, 463));
      this.splashTimingsProvider = DoubleCheck.provider(new SwitchingProvider<app.splash.SplashTimings>(appComponentImpl, 464));
      this.regionProviderProvider = DoubleCheck.provider(new SwitchingProvider<region.choice.RegionProvider>(appComponentImpl, 465));
      this.defaultRegionProviderProvider = DoubleCheck.provider(new SwitchingProvider<region.choice.DefaultRegionProvider>(appComponentImpl, 466));
      this.init7Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.ExperimentsStartup.Init>(appComponentImpl, 467);
      this.appSettingsSwapInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.ExperimentsSwapStartup.AppSettingsSwapInit>(appComponentImpl, 468);
      this.experimentsTimeoutAwaiterProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.manager.TimeoutAwaiter>(appComponentImpl, 469));
      this.appSettingsFeaturesInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.FeaturesStartup.AppSettingsFeaturesInit>(appComponentImpl, 470);
      this.featuresSwapInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.FeaturesSwapStartup.FeaturesSwapInit>(appComponentImpl, 471);
      this.featuresTimeoutAwaiterProvider = DoubleCheck.provider(new SwitchingProvider<app.settings.manager.TimeoutAwaiter>(appComponentImpl, 472));
      this.init8Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup.Init>(appComponentImpl, 473);
      this.appsFlyerInitProvider = new SwitchingProvider<mobi.garlavel.app.start.regular.FirstStartLifecycleStartup.AppsFlyerInit>(appComponentImpl, 474);
      this.init9Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.MiteZaProductParamsStartup.Init>(appComponentImpl, 475);
      this.biddingExperimentHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.ab.ads.BiddingExperimentHelper>(appComponentImpl, 476));
      this.bidTimeoutsProvider = DoubleCheck.provider(new SwitchingProvider<ads.brarero.BidTimeouts>(appComponentImpl, 477));
      this.nativeAdsConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.nativeads.NativeAdsConfig>(appComponentImpl, 478));
      this.inverseVerticalFeedCriterionProvider = DoubleCheck.provider(new SwitchingProvider<feed.vertical.InverseVerticalFeedCriterion>(appComponentImpl, 479));
      this.fullScreenNativeConfigProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.fullscreen.FullScreenNativeConfig>(appComponentImpl, 480));
      this.adsFeatureCheckerProvider = DoubleCheck.provider(new SwitchingProvider<ads.config2.AdsFeatureChecker>(appComponentImpl, 481));
      this.applovinBannersMediationV2CriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion>(appComponentImpl, 482));
      this.adaptiveBannerCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.criterions.AdaptiveBannerCriterion>(appComponentImpl, 483));
      this.adsConfigResolverProvider = DoubleCheck.provider(new SwitchingProvider<ads3.AdsConfigResolver>(appComponentImpl, 484));
      this.experimentsGateProvider = DoubleCheck.provider(new SwitchingProvider<app.experiments2.ExperimentsGate>(appComponentImpl, 485));
      this.adsPositioningSettingsProvider = DoubleCheck.provider(new SwitchingProvider<ads3.AdsPositioningSettings>(appComponentImpl, 486));
      this.alveRoCheckerProvider = DoubleCheck.provider(new SwitchingProvider<app.banner2.AlveRoChecker>(appComponentImpl, 487));
      this.experimentsDeactivatorProvider = DoubleCheck.provider(new SwitchingProvider<experiments.ExperimentsDeactivator>(appComponentImpl, 488));
      this.garlaVelExperimentsAnalytics2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics>(appComponentImpl, 489));
      this.bidderTokenCacheProvider = DoubleCheck.provider(new SwitchingProvider<app.bidding4.BidderTokenCache>(appComponentImpl, 490));
      this.init10Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup.Init>(appComponentImpl, 491);
      this.installReferrerManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics2.InstallReferrerManager>(appComponentImpl, 492));
      this.installReferrerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<analytics.referrer.InstallReferrerRepository>(appComponentImpl, 493));
      this.installReferrerMapperProvider = DoubleCheck.provider(new SwitchingProvider<analytics.referrer.InstallReferrerMapper>(appComponentImpl, 494));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.Retrofit>(appComponentImpl, 495));
      this.restDecoratorProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.nets.rest.RestDecorator>(appComponentImpl, 496));
      this.restDecoratorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.RestDecoratorFactory>(appComponentImpl, 497));
      this.applicationStateHeaderProviderProvider = new SwitchingProvider<mobi.garlavel.rest.retrofit.ApplicationStateHeaderProvider>(appComponentImpl, 498);
      this.regionHeaderProviderProvider = new SwitchingProvider<mobi.garlavel.rest.retrofit.RegionHeaderProvider>(appComponentImpl, 499);
      this.serverEndpointsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.ServerEndpoints>(appComponentImpl, 500));
      this.domainProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.domain.DomainProvider>(appComponentImpl, 501));
      this.changeDomainManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.domain.ChangeDomainManager>(appComponentImpl, 502));
      this.languageHeaderProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.LanguageHeaderProvider>(appComponentImpl, 503));
      this.bundleIdHeaderProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.BundleIdHeaderProvider>(appComponentImpl, 504));
      this.init11Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.BitmapsStartup.Init>(appComponentImpl, 505);
      this.init12Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.MediaCacheManagerStartup.Init>(appComponentImpl, 506);
      this.init13Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.NativeCrashesStartup.Init>(appComponentImpl, 507);
      this.oneShotTriggerProvider = DoubleCheck.provider(new SwitchingProvider<app.anr.OneShotTrigger>(appComponentImpl, 508));
      this.nativeCrashReporterProvider = DoubleCheck.provider(new SwitchingProvider<app.crash.NativeCrashReporter>(appComponentImpl, 509));
      this.init14Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.OnAppCreatedStartup.Init>(appComponentImpl, 510);
      this.garlaVelRestRequestProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequest>(appComponentImpl, 511));
      this.garlaVelRestRequestRxProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx>(appComponentImpl, 512));
      this.garlaVelPrivacyRequestProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest>(appComponentImpl, 513));
      this.privacyRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.PrivacyRetrofit>(appComponentImpl, 514));
      this.apiClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.network3.ApiClientFactory>(appComponentImpl, 515));
      this.responseErrorHandlerSetProvider = DoubleCheck.provider(new SwitchingProvider<java.util.Set<net.quavotia.ResponseErrorHandler>>(appComponentImpl, 516));
      this.banErrorInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<user.ban.BanErrorInterceptor>(appComponentImpl, 517));
      this.banInfoExtractorProvider = DoubleCheck.provider(new SwitchingProvider<user.ban.BanInfoExtractor>(appComponentImpl, 518));
      this.banInfoStoreProvider = DoubleCheck.provider(new SwitchingProvider<user.ban.BanInfoStore>(appComponentImpl, 519));
      this.captchaInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<captcha2.CaptchaInterceptor>(appComponentImpl, 520));
      this.captchaExtractor2Provider = DoubleCheck.provider(new SwitchingProvider<captcha2.CaptchaExtractor>(appComponentImpl, 521));
      this.changeDomainObserverProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.domain.ChangeDomainObserver>(appComponentImpl, 522));
      this.init15Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.PrivacyStartup.Init>(appComponentImpl, 523);
      this.init16Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.RegionStartup.Init>(appComponentImpl, 524);
      this.init17Provider = new SwitchingProvider<mobi.garlavel.app.start.regular.installation.SetupInstallationStartup.Init>(appComponentImpl, 525);
      this.subscriptionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<content.save.SubscriptionChecker>(appComponentImpl, 526));
      this.experimentsWrapperProvider = DoubleCheck.provider(new SwitchingProvider<shuffle.feed.ExperimentsWrapper>(appComponentImpl, 527));
      this.surveyProjectElementProvider = DoubleCheck.provider(new SwitchingProvider<feed.elements.SurveyProjectElement>(appComponentImpl, 528));
      this.featuredSubscriptionGateProvider = DoubleCheck.provider(new SwitchingProvider<subscription.FeaturedSubscriptionGate>(appComponentImpl, 529));
      this.surveyCriterionProvider = DoubleCheck.provider(new SwitchingProvider<survey.SurveyCriterion>(appComponentImpl, 1091));
      this.evleLioExperimentManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager>(appComponentImpl, 1092));
      this.frozenStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<ads.state.FrozenStateController>(appComponentImpl, 530));
      this.purchaseNotifierProvider = DoubleCheck.provider(new SwitchingProvider<app.monetization.PurchaseNotifier>(appComponentImpl, 531));
      this.authenticatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.Authenticator>(appComponentImpl, 532));
      this.mainMenuItemsProviderProvider = DoubleCheck.provider(new SwitchingProvider<mainmenu.MainMenuItemsProvider>(appComponentImpl, 533));
      this.safeModeCheckerProvider = DoubleCheck.provider(new SwitchingProvider<app.safemode.SafeModeChecker>(appComponentImpl, 534));
      this.feedItemTitleResolverProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.menu.FeedItemTitleResolver>(appComponentImpl, 535));
      this.newSectionNamesCriterionProvider = DoubleCheck.provider(new SwitchingProvider<sections.NewSectionNamesCriterion>(appComponentImpl, 536));
      this.featuredSectionTitlesProvider = DoubleCheck.provider(new SwitchingProvider<sections.FeaturedSectionTitles>(appComponentImpl, 537));
      this.offerFeedStateProvider = DoubleCheck.provider(new SwitchingProvider<offer.feed.OfferFeedState>(appComponentImpl, 538));
      this.experimentFlagCheckerProvider = DoubleCheck.provider(new SwitchingProvider<share2.ExperimentFlagChecker>(appComponentImpl, 539));
      this.experimentsPushConfigProvider = DoubleCheck.provider(new SwitchingProvider<push.config.ExperimentsPushConfig>(appComponentImpl, 540));
      this.chatUnreadsCounterProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.unreads.ChatUnreadsCounter>(appComponentImpl, 541));
      this.unreadCountMessagesUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater>(appComponentImpl, 542));
      this.iChatCounterProviderProvider = new SwitchingProvider<mobi.garlavel.messenger2.backend.IChatCounterProvider>(appComponentImpl, 543);
      this.toolbarHeightHolderProvider = DoubleCheck.provider(new SwitchingProvider<toolbar2.ToolbarHeightHolder>(appComponentImpl, 544));
      this.toolbarHeightStoreProvider = DoubleCheck.provider(new SwitchingProvider<toolbar2.ToolbarHeightStore>(appComponentImpl, 545));
      this.nicknameColorProviderProvider = DoubleCheck.provider(new SwitchingProvider<subscription.NicknameColorProvider>(appComponentImpl, 546));
      this.storeFactory2Provider = DoubleCheck.provider(new SwitchingProvider<store.StoreFactory>(appComponentImpl, 547));
      this.flowProvider = DoubleCheck.provider(new SwitchingProvider<kotlinx.coroutines.flow.Flow>(appComponentImpl, 548));
      this.premiumProfileUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.premium.shared.PremiumProfileUpdater>(appComponentImpl, 549));
      this.accountUpdater2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.backend.account.AccountUpdater>(appComponentImpl, 550));
      this.premiumProfileInAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.premium.shared.PremiumProfileInAppRepository>(appComponentImpl, 551));
      this.inAppManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.inapp.InAppManager>(appComponentImpl, 552));
      this.garlaVelBillingClientProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.inapp.GarlaVelBillingClient>(appComponentImpl, 553));
      this.inAppPurchaseRepositoryProvider = new SwitchingProvider<mobi.garlavel.inapp.InAppPurchaseRepository>(appComponentImpl, 554);
      this.inAppPurchaseDaoProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.orm.dao.InAppPurchaseDao>(appComponentImpl, 555));
      this.inAppServerClientProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.inapp.InAppServerClient>(appComponentImpl, 556));
      this.inAppsPrefsCacheProvider = new SwitchingProvider<mobi.garlavel.inapp.InAppsPrefsCache>(appComponentImpl, 557);
      this.contentProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Content>(appComponentImpl, 558));
      this.inAppNotificationHandlerProvider = new SwitchingProvider<mobi.garlavel.inapp.InAppNotificationHandler>(appComponentImpl, 559);
      this.inAppAnalyticsManagerProvider = new SwitchingProvider<mobi.garlavel.inapp.InAppAnalyticsManager>(appComponentImpl, 560);
      this.billingClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.inapp.BillingClientFactory>(appComponentImpl, 561));
      this.premiumWeeklyBonusInfoCriterionProvider = new SwitchingProvider<mobi.garlavel.profile.store.PremiumWeeklyBonusInfoCriterion>(appComponentImpl, 562);
      this.walletRewardedAdApiProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi>(appComponentImpl, 563));
      this.dailyRewardedControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.core.ads.rewarded.RewardedController>(appComponentImpl, 564));
      this.googleInitializerProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.ads.util.init.lazy.GoogleInitializer>(appComponentImpl, 565));
      this.admobAdapterStatusTrackerImplProvider = new SwitchingProvider<mobi.garlavel.analytics.inner.AdmobAdapterStatusTrackerImpl>(appComponentImpl, 567);
      this.adInnerEventsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker>(appComponentImpl, 568));
      this.firebaseRevenueManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.firebase.FirebaseRevenueManager>(appComponentImpl, 569));
      this.firebaseRevenueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.firebase.FirebaseRevenueRepository>(appComponentImpl, 570));
      this.firebaseRevenueRepositoryImplProvider = new SwitchingProvider<mobi.garlavel.analytics.firebase.FirebaseRevenueRepositoryImpl>(appComponentImpl, 571);
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.answers.Analytics>(appComponentImpl, 572));
      this.analyticsWrapperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.answers.AnalyticsWrapper>(appComponentImpl, 573));
      this.appsFlyerRevenueManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.flyer.AppsFlyerRevenueManager>(appComponentImpl, 574));
      this.sdkInitializationTimeTrackerImplProvider = new SwitchingProvider<mobi.garlavel.analytics.inner.SdkInitializationTimeTrackerImpl>(appComponentImpl, 575);
      this.fullscreenAdAnalyticsProvider = new SwitchingProvider<mobi.garlavel.interstitial.FullscreenAdAnalytics>(appComponentImpl, 576);
      this.walletRewardedAdTasksCriterionProvider = new SwitchingProvider<mobi.garlavel.store.WalletRewardedAdTasksCriterion>(appComponentImpl, 577);
      this.storeCriterionProvider = new SwitchingProvider<mobi.garlavel.store.StoreCriterion>(appComponentImpl, 578);
      this.walletRewardedStateProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider>(appComponentImpl, 579));
      this.walletOnboardingCriterionProvider = new SwitchingProvider<mobi.garlavel.onboarding.wallet.WalletOnboardingCriterion>(appComponentImpl, 580);
      this.copyManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.core.copy.CopyManager>(appComponentImpl, 581));
      this.anonCollectiveCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.ab.AnonCollectiveCriterion>(appComponentImpl, 582));
      this.featuredCollectiveTabsInMenuCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion>(appComponentImpl, 583));
      this.newSectionNamesCriterion2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.ab.NewSectionNamesCriterion>(appComponentImpl, 584));
      this.funRestInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.Retrofit.FunRestInterface>(appComponentImpl, 585));
      this.banUpdateHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.bans.user.BanUpdateHelper>(appComponentImpl, 586));
      this.clipboardManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.content.ClipboardManager>(appComponentImpl, 587));
      this.cropImageBoundariesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository>(appComponentImpl, 588));
      this.exoPlayerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory>(appComponentImpl, 589));
      this.renderAnalyticsTrackerImplProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl>(appComponentImpl, 590));
      this.gifCropStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController>(appComponentImpl, 591));
      this.inputMethodManagerProvider = DoubleCheck.provider(new SwitchingProvider<android.view.inputmethod.InputMethodManager>(appComponentImpl, 592));
      this.notificationCounterManagerDelegateProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.NotificationCounterManagerDelegate>(appComponentImpl, 593));
      this.preCroppingStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController>(appComponentImpl, 594));
      this.profileUpdateHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.ProfileUpdateHelper>(appComponentImpl, 595));
      this.publicationManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.studio.publish.PublicationManager>(appComponentImpl, 596));
      this.renameSubscribeToFollowCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.common.RenameSubscribeToFollowCriterion>(appComponentImpl, 597));
      this.rxActivityResultManagerProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.rx.RxActivityResultManager>(appComponentImpl, 598));
      this.socialTokenProviderProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.auth.social.token.SocialTokenProvider>(appComponentImpl, 599));
      this.studioCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.studio.ab.StudioCriterion>(appComponentImpl, 600));
      this.contentIdsSenderProvider = new SwitchingProvider<mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender>(appComponentImpl, 601);
      this.contentIdsStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage>(appComponentImpl, 602));
      this.readsOrmRepositoryProvider = new SwitchingProvider<mobi.garlavel.gallery.unreadprogress.repository.ReadsOrmRepository>(appComponentImpl, 603);
      this.readsDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.ContentIdStore>(appComponentImpl, 604));
      this.unsentIdsStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage>(appComponentImpl, 605));
      this.unsentIdsRepositoryProvider = new SwitchingProvider<mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsRepository>(appComponentImpl, 606);
      this.unsentIdsDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.GalleryIdDao>(appComponentImpl, 607));
      this.publishMemeCategoriesRepositoryProvider = new SwitchingProvider<mobi.garlavel.studio.publish.categories.PublishMemeCategoriesRepository>(appComponentImpl, 608);
      this.contentSaverProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.video.model.ContentSaver>(appComponentImpl, 609));
      this.contentSavingManagerProvider = new SwitchingProvider<mobi.garlavel.social.share.video.model.service.ContentSavingManager>(appComponentImpl, 610);
      this.contentCopierProvider = new SwitchingProvider<mobi.garlavel.social.share.video.model.service.ContentCopier>(appComponentImpl, 611);
      this.galleryContentFetcherProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.download.IFetcher>(appComponentImpl, 612));
      this.iDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.cache.IDownloadManager>(appComponentImpl, 613));
      this.downloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.cache.DownloadManager>(appComponentImpl, 614));
      this.mediaCacheManager2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.cache.MediaCacheManager>(appComponentImpl, 615));
      this.mediaCacheSettingsProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.cache.MediaCacheSettingsProvider>(appComponentImpl, 616));
      this.cacheErrorsManager2Provider = new SwitchingProvider<mobi.garlavel.cache.CacheErrorsManager>(appComponentImpl, 617);
      this.contentSizeStorage2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.cache.ContentSizeStorage>(appComponentImpl, 618));
      this.contentDaoProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.orm.dao.ContentDao>(appComponentImpl, 619));
      this.downloadMediaTaskCreatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.cache.DownloadMediaTaskCreator>(appComponentImpl, 620));
      this.contentDownloadConnectionObservableProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable>(appComponentImpl, 621));
      this.galleryHttpCallOptionsFactoryProvider = new SwitchingProvider<mobi.garlavel.gallery.cache.GalleryHttpCallOptionsFactory>(appComponentImpl, 622);
      this.bitmapDecoderProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.art.bitmap.BitmapDecoder>(appComponentImpl, 623));
      this.filesManipulatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.storage.FilesManipulator>(appComponentImpl, 624));
      this.saveContentNotificationHandlerProvider = new SwitchingProvider<mobi.garlavel.notifications.SaveContentNotificationHandler>(appComponentImpl, 625);
      this.uIAppLifecycleOwnerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.lifecycle.UIAppLifecycleOwner>(appComponentImpl, 626));
      this.checkNativeCrashesCoworkerProvider = new SwitchingProvider<mobi.garlavel.jobs.coworkers.CheckNativeCrashesCoworker>(appComponentImpl, 627);
      this.crashInfoCollectorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.logs.crash.CrashInfoCollector>(appComponentImpl, 628));
      this.appCrashedEventsProcessorProvider = new SwitchingProvider<mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor>(appComponentImpl, 629);
      this.storageInformationController2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.logs.storage.StorageInformationController>(appComponentImpl, 630));
      this.storageLogsInfoOrmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.data.orm.room.analytics.logs.StorageLogsInfoOrmRepository>(appComponentImpl, 631));
      this.storageInfoDao2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.data.orm.room.analytics.logs.StorageInfoDao>(appComponentImpl, 632));
      this.aPAnalyticsProvider = new SwitchingProvider<mobi.garlavel.gallery_new.ap.analytics.APAnalytics>(appComponentImpl, 633);
      this.timezoneCoworkerProvider = new SwitchingProvider<mobi.garlavel.jobs.work.TimezoneCoworker>(appComponentImpl, 634);
      this.timeZoneProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.TimeZone>(appComponentImpl, 635));
      this.loadThumbNotificationControllerProvider = new SwitchingProvider<mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationController>(appComponentImpl, 636);
      this.analyticsDataTransmitterProvider = new SwitchingProvider<mobi.garlavel.analytics.AnalyticsDataTransmitter>(appComponentImpl, 637);
      this.workLogsEntityDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.WorkModelDao>(appComponentImpl, 638));
      this.newInnerStatsEventsWorkProcessorProvider = new SwitchingProvider<mobi.garlavel.jobs.work.status.sender.NewInnerStatsEventsWorkProcessor>(appComponentImpl, 639);
      this.eventsResultAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.jobs.analytics.EventsResultAnalytics>(appComponentImpl, 640));
      this.gAIDUpdateCoworkerProvider = new SwitchingProvider<mobi.garlavel.jobs.coworkers.GAIDUpdateCoworker>(appComponentImpl, 641);
      this.pushRegisterCoworkerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.jobs.coworkers.PushRegisterCoworker>(appComponentImpl, 642));
      this.pushRegisterWorkerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.push.register.PushRegisterWorker>(appComponentImpl, 643));
      this.appIconInteractorProvider = new SwitchingProvider<mobi.garlavel.app.icon.interactors.AppIconInteractor>(appComponentImpl, 644);
      this.shortcutSupportProvider = DoubleCheck.provider(new SwitchingProvider<app.shortcut.ShortcutSupport>(appComponentImpl, 645));
      this.splashListenersHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.splash.SplashListenersHolder>(appComponentImpl, 646));
      this.onboardingScreenInteractions2Provider = DoubleCheck.provider(new SwitchingProvider<app.onboarding2.OnboardingScreenInteractions>(appComponentImpl, 647));
      this.adOnStartLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ads.onstart.AdOnStartLoader>(appComponentImpl, 648));
      this.adHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.ads.interstitial.AdHolder>(appComponentImpl, 649));
      this.separatedActivityDelayCalculatorProvider = DoubleCheck.provider(new SwitchingProvider<app.ads.config.SeparatedActivityDelayCalculator>(appComponentImpl, 650));
      this.admobInterstitialConfigProvider = DoubleCheck.provider(new SwitchingProvider<app.ads.config.AdmobInterstitialConfig>(appComponentImpl, 651));
      this.adLoadTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.ads.tracking.AdLoadTracker>(appComponentImpl, 652));
      this.adEventReporterProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics.ads.AdEventReporter>(appComponentImpl, 653));
      this.adRevenueTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ad.revenue.AdRevenueTracker>(appComponentImpl, 654));
      this.revenueStoreProvider = DoubleCheck.provider(new SwitchingProvider<ad.revenue.RevenueStore>(appComponentImpl, 655));
      this.prefsRevenueStoreProvider = DoubleCheck.provider(new SwitchingProvider<ad.revenue.PrefsRevenueStore>(appComponentImpl, 656));
      this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics4.AnalyticsTracker>(appComponentImpl, 657));
      this.analyticsHubProvider = DoubleCheck.provider(new SwitchingProvider<app.analytics4.AnalyticsHub>(appComponentImpl, 658));
      this.adRevenueTracker2Provider = DoubleCheck.provider(new SwitchingProvider<app.appsflyer.AdRevenueTracker>(appComponentImpl, 659));
      this.roasRevenueManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.roas.RoasRevenueManager>(appComponentImpl, 660));
      this.appLeftStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<ads.config2.AppLeftStateController>(appComponentImpl, 661));
      this.adHolder2Provider = DoubleCheck.provider(new SwitchingProvider<ads.interstitial4.AdHolder>(appComponentImpl, 662));
      this.adRequestOptionsProvider = DoubleCheck.provider(new SwitchingProvider<ads.core2.AdRequestOptions>(appComponentImpl, 663));
      this.adsTargetingParamsProvider = DoubleCheck.provider(new SwitchingProvider<ads.config2.AdsTargetingParams>(appComponentImpl, 664));
      this.appOpenAdHolderProvider = DoubleCheck.provider(new SwitchingProvider<ads.appopen.AppOpenAdHolder>(appComponentImpl, 665));
      this.appOpenConfigAdapterProvider = DoubleCheck.provider(new SwitchingProvider<app.ads.config.AppOpenConfigAdapter>(appComponentImpl, 666));
      this.adLoader2Provider = DoubleCheck.provider(new SwitchingProvider<antifraud.AdLoader2>(appComponentImpl, 667));
      this.bannerAdDisplayProvider = DoubleCheck.provider(new SwitchingProvider<selverel.BannerAdDisplay>(appComponentImpl, 668));
      this.interstitialOnStartControllerProvider = DoubleCheck.provider(new SwitchingProvider<ads.interstitial2.InterstitialOnStartController>(appComponentImpl, 669));
      this.adOnStartCacheLoaderProvider = DoubleCheck.provider(new SwitchingProvider<interstitial.onstart.cache.AdOnStartCacheLoader>(appComponentImpl, 670));
      this.admobInterstitialAdSaverProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.interstitial.onstart.mvi.model.interstitial.admob.AdmobInterstitialAdSaver>(appComponentImpl, 671));
      this.interstitialOnStartManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.interstitial.InterstitialOnStartManager>(appComponentImpl, 672));
      this.userUISessionStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.digests.terms.model.UserUISessionStorage>(appComponentImpl, 673));
      this.inAppReviewCriterionProvider = new SwitchingProvider<mobi.garlavel.review.InAppReviewCriterion>(appComponentImpl, 674);
      this.admobAppOpenAdSaverProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.interstitial.onstart.mvi.model.appopen.AdmobAppOpenAdSaver>(appComponentImpl, 675));
      this.interstitialOnStartLauncherProvider = DoubleCheck.provider(new SwitchingProvider<interstitial.InterstitialOnStartLauncher>(appComponentImpl, 676));
      this.appOpenAdPresenterProvider = DoubleCheck.provider(new SwitchingProvider<app.ads.appopen.AppOpenAdPresenter>(appComponentImpl, 677));
      this.bundleInitializerProvider = DoubleCheck.provider(new SwitchingProvider<app.results.BundleInitializer>(appComponentImpl, 678));
      this.initializerProviderProvider = DoubleCheck.provider(new SwitchingProvider<ads.init.InitializerProvider>(appComponentImpl, 679));
      this.consentSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.consent6.ConsentSource>(appComponentImpl, 680));
      this.gdprConsentSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.consent6.GdprConsentSource>(appComponentImpl, 681));
      this.inHouseNativeCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.inHouseNative.InHouseNativeCriterion>(appComponentImpl, 682));
      this.verticalFeedCriterion2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.vertical.VerticalFeedCriterion>(appComponentImpl, 683));
      this.horizontalFeedCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion>(appComponentImpl, 684));
      this.prebidUserAgentFsCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.criterions.PrebidUserAgentFsCriterion>(appComponentImpl, 685));
      this.adMobInitializerProvider = DoubleCheck.provider(new SwitchingProvider<ads.initializers.AdMobInitializer>(appComponentImpl, 686));
      this.miteZaImpressionListenerProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.MiteZaImpressionListenerProvider>(appComponentImpl, 687));
      this.maxInCommentsConfigProvider = new SwitchingProvider<mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig>(appComponentImpl, 688);
      this.facebookBiddingTokenProviderProvider = DoubleCheck.provider(new SwitchingProvider<com.mopub.mobileads.FacebookBiddingTokenProvider>(appComponentImpl, 689));
      this.fraudSensorCriterionProvider = new SwitchingProvider<mobi.garlavel.ads.criterions.FraudSensorCriterion>(appComponentImpl, 690);
      this.alveRoCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.criterions.AlveRoCriterion>(appComponentImpl, 691));
      this.inHouseAlveRoCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.in_house_mediation.InHouseAlveRoCriterion>(appComponentImpl, 692));
      this.savedStateHandleProvider = DoubleCheck.provider(new SwitchingProvider<androidx.lifecycle.SavedStateHandle>(appComponentImpl, 693));
      this.navigationRouterProvider = DoubleCheck.provider(new SwitchingProvider<navigation.commands.NavigationRouter>(appComponentImpl, 694));
      this.activityResultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<app.results.ActivityResultDispatcher>(appComponentImpl, 695));
      this.geoPermissionPopupManager2Provider = DoubleCheck.provider(new SwitchingProvider<app.geo.permission.GeoPermissionPopupManager>(appComponentImpl, 696));
      this.introVisibilityPolicyProvider = DoubleCheck.provider(new SwitchingProvider<app.onboarding.IntroVisibilityPolicy>(appComponentImpl, 697));
      this.collectiveTabsCriterionProvider = DoubleCheck.provider(new SwitchingProvider<sections.CollectiveTabsCriterion>(appComponentImpl, 698));
      this.menuBadgeControllerProvider = DoubleCheck.provider(new SwitchingProvider<menu.badge.MenuBadgeController>(appComponentImpl, 699));
      this.menuBadgeCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion>(appComponentImpl, 700));
      this.geoRequestsMenuBadgeRepositoryProvider = new SwitchingProvider<mobi.garlavel.main.toolbar.ab.badge.data.GeoRequestsMenuBadgeRepository>(appComponentImpl, 701);
      this.chatsUnreadsMenuBadgeRepositoryProvider = new SwitchingProvider<mobi.garlavel.main.toolbar.ab.badge.data.ChatsUnreadsMenuBadgeRepository>(appComponentImpl, 702);
      this.newsMenuBadgeRepositoryProvider = new SwitchingProvider<mobi.garlavel.main.toolbar.ab.badge.data.NewsMenuBadgeRepository>(appComponentImpl, 703);
      this.menuBadgeAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<menu.badge.MenuBadgeAnalytics>(appComponentImpl, 704));
      this.menuBadgeCriterion2Provider = DoubleCheck.provider(new SwitchingProvider<menu.badge.MenuBadgeCriterion>(appComponentImpl, 705));
      this.garraRiaPopupProvider = DoubleCheck.provider(new SwitchingProvider<push.reminder2.GarraRiaPopup>(appComponentImpl, 706));
      this.garraRiaPopupCriterionProvider = DoubleCheck.provider(new SwitchingProvider<push.reminder2.GarraRiaPopupCriterion>(appComponentImpl, 707));
      this.chatListInteractorProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.ChatListInteractor>(appComponentImpl, 708));
      this.chatsRepositoryProvider = new SwitchingProvider<mobi.garlavel.messenger2.ui.chatlist.ChatsRepository>(appComponentImpl, 709);
      this.chatEntityDao2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.cache.dao.ChatEntityDao>(appComponentImpl, 710));
      this.chatMessagesEntityDaoProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao>(appComponentImpl, 711));
      this.chatAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<chat.analytics.ChatAnalyticsTracker>(appComponentImpl, 712));
      this.chatBackendFacadeProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.unreads.ChatBackendFacade>(appComponentImpl, 713));
      this.chatSocketClientProvider = DoubleCheck.provider(new SwitchingProvider<messenger.chat.socket.ChatSocketClient>(appComponentImpl, 714));
      this.wampMessageFactoryProvider = DoubleCheck.provider(new SwitchingProvider<wamp.messages.WampMessageFactory>(appComponentImpl, 715));
      this.wampMessageParserProvider = DoubleCheck.provider(new SwitchingProvider<wamp.messages.WampMessageParser>(appComponentImpl, 716));
      this.chatConnectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<messenger.chat.socket.ChatConnectionManager>(appComponentImpl, 717));
      this.wampResponseParserProvider = DoubleCheck.provider(new SwitchingProvider<chat.wamp.parser.WampResponseParser>(appComponentImpl, 718));
      this.chatRoutingProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.ChatRouting>(appComponentImpl, 719));
      this.chatRouterProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.ChatRouter>(appComponentImpl, 720));
      this.counterUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.menu.CounterUpdater>(appComponentImpl, 721));
      this.notificationCounterManager2Provider = DoubleCheck.provider(new SwitchingProvider<app.notifications.menu.NotificationCounterManager>(appComponentImpl, 722));
      this.newUserPrefsProvider = DoubleCheck.provider(new SwitchingProvider<app.newuser.NewUserPrefs>(appComponentImpl, 723));
      this.countersSourceProvider = DoubleCheck.provider(new SwitchingProvider<app.counters2.CountersSource>(appComponentImpl, 724));
      this.countersRestApiProvider = DoubleCheck.provider(new SwitchingProvider<app.counters2.CountersRestApi>(appComponentImpl, 725));
      this.feedStateCheckerProvider = DoubleCheck.provider(new SwitchingProvider<app.gallery2.FeedStateChecker>(appComponentImpl, 726));
      this.sectionsVisibilityCriterionProvider = DoubleCheck.provider(new SwitchingProvider<sections.SectionsVisibilityCriterion>(appComponentImpl, 727));
      this.navigatorHolderProvider = DoubleCheck.provider(new SwitchingProvider<com.github.terrakok.cicerone.NavigatorHolder>(appComponentImpl, 728));
      this.commandBufferProvider = DoubleCheck.provider(new SwitchingProvider<com.github.terrakok.cicerone.CommandBuffer>(appComponentImpl, 729));
      this.collectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.CollectionNavigator>(appComponentImpl, 730));
      this.routerCollectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.RouterCollectionNavigator>(appComponentImpl, 731));
      this.userActionRoutingProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.UserActionRouting>(appComponentImpl, 732));
      this.userActionRouterProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.UserActionRouter>(appComponentImpl, 733));
      this.contentNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.ContentNavigator>(appComponentImpl, 734));
      this.routerContentNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.RouterContentNavigator>(appComponentImpl, 735));
      this.contentCommentRoutingProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.ContentCommentRouting>(appComponentImpl, 736));
      this.routerCommentRoutingProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.RouterCommentRouting>(appComponentImpl, 737));
      this.contentFeedRoutingProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.ContentFeedRouting>(appComponentImpl, 738));
      this.contentRouterProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.ContentRouter>(appComponentImpl, 739));
      this.commentActionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.CommentActionHandler>(appComponentImpl, 740));
      this.commentActionRouterProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.CommentActionRouter>(appComponentImpl, 741));
      this.studioRoutingProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.StudioRouting>(appComponentImpl, 742));
      this.studioRouterProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.StudioRouter>(appComponentImpl, 743));
      this.fragmentNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.FragmentNavigator>(appComponentImpl, 744));
      this.routerFragmentNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.RouterFragmentNavigator>(appComponentImpl, 745));
      this.authRoutingProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.AuthRouting>(appComponentImpl, 746));
      this.authRouterProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.AuthRouter>(appComponentImpl, 747));
      this.chatSubjectsProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.ChatSubjects>(appComponentImpl, 748));
      this.snackHelperProvider = new SwitchingProvider<mobi.garlavel.util.SnackHelper>(appComponentImpl, 749);
      this.openChatEnabledCriterion2Provider = DoubleCheck.provider(new SwitchingProvider<app.chat.criteria.OpenChatEnabledCriterion>(appComponentImpl, 750));
      this.chatMessagesEntityDao2Provider = DoubleCheck.provider(new SwitchingProvider<chat.dao.ChatMessagesEntityDao>(appComponentImpl, 751));
      this.urlFilterProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.UrlFilter>(appComponentImpl, 752));
      this.antispamChatCheckerProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.AntispamChatChecker>(appComponentImpl, 753));
      this.blockedUsersViewModelProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.BlockedUsersViewModel>(appComponentImpl, 754));
      this.blockedUsersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<chat.blocked.BlockedUsersRepository>(appComponentImpl, 755));
      this.blockedUsersCacheProvider = DoubleCheck.provider(new SwitchingProvider<app.user.db.BlockedUsersCache>(appComponentImpl, 756));
      this.chatMessagesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.chat2.ChatMessagesRepository>(appComponentImpl, 757));
      this.contentActionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.content.cache.ContentActionRepository>(appComponentImpl, 758));
      this.garlaVelFeedStoreProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.orm.dao.FeedCacheEntityDao>(appComponentImpl, 759));
      this.chatUploadViewModelProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.upload.ChatUploadViewModel>(appComponentImpl, 760));
      this.routerLifecycleBinderProvider = DoubleCheck.provider(new SwitchingProvider<app.lifecycle2.RouterLifecycleBinder>(appComponentImpl, 761));
      this.routerProvider = DoubleCheck.provider(new SwitchingProvider<com.github.terrakok.cicerone.Router>(appComponentImpl, 762));
      this.reportMessageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<chat.adapter.ReportMessageRepository>(appComponentImpl, 763));
      this.newChatsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.NewChats>(appComponentImpl, 764));
      this.inviteListenerProvider = DoubleCheck.provider(new SwitchingProvider<app.messenger.invites.InviteListener>(appComponentImpl, 765));
      this.noOpInviteListenerProvider = DoubleCheck.provider(new SwitchingProvider<app.messenger.invites.NoOpInviteListener>(appComponentImpl, 766));
      this.chatNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.notifications.ChatNotificationHandler>(appComponentImpl, 767));
      this.sharePayloadViewModelProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.upload.SharePayloadViewModel>(appComponentImpl, 768));
      this.taskManagerProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.tasks.TaskManager>(appComponentImpl, 769));
      this.lifecycleOwnerProvider = DoubleCheck.provider(new SwitchingProvider<androidx.lifecycle.LifecycleOwner>(appComponentImpl, 770));
      this.nonMenuFragmentCreatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator>(appComponentImpl, 771));
      this.galleryFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.GalleryFactory>(appComponentImpl, 772));
      this.walletContainerTagProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider>(appComponentImpl, 773));
      this.premiumContainerTagProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.premium.shared.PremiumContainerTagProvider>(appComponentImpl, 774));
      this.walletContainerFragmentBuilderProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider>(appComponentImpl, 775));
      this.premiumContainerFragmentBuilderProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider>(appComponentImpl, 778));
      this.authFragmentCreatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.auth.AuthFragmentCreator>(appComponentImpl, 779));
      this.shareTargetsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.upload.ShareTargetsViewModel>(appComponentImpl, 780));
      this.messengerFragmentCreatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.ui.MessengerFragmentCreator>(appComponentImpl, 781));
      this.phoneRequestStateModelProvider = DoubleCheck.provider(new SwitchingProvider<phone.request.PhoneRequestStateModel>(appComponentImpl, 782));
      this.phoneStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.gallery.phone.PhoneStateRepository>(appComponentImpl, 783));
      this.phoneStateStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.PhoneStateStore>(appComponentImpl, 784));
      this.resendSmsTimeControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.ui.registration.ResendSmsTimeController>(appComponentImpl, 785));
      this.garlaVelViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.di.viewmodel.GarlaVelViewModelFactory>(appComponentImpl, 786));
      this.exoPlayerFactory2Provider = DoubleCheck.provider(new SwitchingProvider<app.player.ExoPlayerFactory>(appComponentImpl, 787));
      this.exoPlayerAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.player.ExoPlayerAnalyticsTracker>(appComponentImpl, 788));
      this.countryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.repository.country.CountryRepository>(appComponentImpl, 789));
      this.thumbPaletteProvider = DoubleCheck.provider(new SwitchingProvider<app.util6.ThumbPalette>(appComponentImpl, 790));
      this.recentSearchDaoProvider = DoubleCheck.provider(new SwitchingProvider<recentsearch.RecentSearchDao>(appComponentImpl, 791));
      this.exploreMediaDataSourceFactoryProviderProvider = DoubleCheck.provider(new SwitchingProvider<explore.media.ExploreMediaDataSourceFactoryProvider>(appComponentImpl, 792));
      this.userAvatarLoaderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.items.elements.users.UserAvatarLoader>(appComponentImpl, 793));
      this.defaultColorsArrayProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.util.DefaultColorsArrayProvider>(appComponentImpl, 794));
      this.avatarUrlProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.wizard.AvatarUrlProvider>(appComponentImpl, 795));
      this.issueTimeControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.IssueTimeController>(appComponentImpl, 796));
      this.nextIssueTimeDaoProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.orm.dao.NextIssueTimeDao>(appComponentImpl, 797));
      this.garlaVelRouterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.navigation.GarlaVelRouter>(appComponentImpl, 798));
      this.navigatorHolder2Provider = DoubleCheck.provider(new SwitchingProvider<ru.terrakok.cicerone.NavigatorHolder>(appComponentImpl, 799));
      this.feedCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<feed.cache.FeedCacheRepository>(appComponentImpl, 800));
      this.feedHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.download.FeedHolder>(appComponentImpl, 801));
      this.shareControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.ShareController>(appComponentImpl, 802));
      this.safetyAdCriteriaProvider = DoubleCheck.provider(new SwitchingProvider<ads.criteria.SafetyAdCriteria>(appComponentImpl, 803));
      this.userFeedDaoProvider = DoubleCheck.provider(new SwitchingProvider<userfeed.UserFeedDao>(appComponentImpl, 804));
      this.menuActionsDirectorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.MenuActionsDirector>(appComponentImpl, 805));
      this.chatFeedCacheProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.cache.ChatFeedCache>(appComponentImpl, 806));
      this.activityViewStatesHolderImplProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl>(appComponentImpl, 807));
      this.generalViewStatesHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.arch.view.state.GeneralViewStatesHolder>(appComponentImpl, 808));
      this.captchaRequesterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.captcha.presentation.view.CaptchaRequester>(appComponentImpl, 809));
      this.captchaDelegateProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.captcha.presentation.view.CaptchaDelegate>(appComponentImpl, 810));
      this.breakpadManagerProvider = DoubleCheck.provider(new SwitchingProvider<cn.zalrilin.breakpad.BreakpadManager>(appComponentImpl, 811));
      this.elnoBexPanelManagerProvider = new SwitchingProvider<mobi.garlavel.debugpanel.ads.ElnoBexPanelManager>(appComponentImpl, 812);
      this.facebookNativeAdTypeManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager>(appComponentImpl, 813));
      this.adsTestModeManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.ads.AdsTestModeManager>(appComponentImpl, 814));
      this.instantProductParamsControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.InstantProductParamsController>(appComponentImpl, 815));
      this.mainExperimentsDebugAppSettingsModuleProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.modules.AppSettingsModule>(appComponentImpl, 816));
      this.mainExperimentsDebugWithTestParamsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider>(appComponentImpl, 817));
      this.mainExperimentsParserProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser>(appComponentImpl, 818));
      this.mainExperimentsDebugDefaultSnapshotProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider>(appComponentImpl, 819));
      this.debugPanelCustomDefaultsProviderProvider = new SwitchingProvider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider>(appComponentImpl, 820);
      this.debugPanelTestValuesProviderProvider = new SwitchingProvider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider>(appComponentImpl, 821);
      this.mainFeaturesDebugAppSettingsModuleProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.modules.AppSettingsModule>(appComponentImpl, 822));
      this.mainFeaturesDebugWithTestParamsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider>(appComponentImpl, 823));
      this.mainFeaturesParserProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser>(appComponentImpl, 824));
      this.mainFeaturesDebugDefaultSnapshotProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider>(appComponentImpl, 825));
      this.mainExperimentsDebugAdsModuleProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.modules.AdsAppSettingsModule>(appComponentImpl, 826));
      this.disableAdsPanelStateControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController>(appComponentImpl, 827));
      this.mainFeaturesDebugAdsModuleProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.modules.AdsAppSettingsModule>(appComponentImpl, 828));
      this.debugParamsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.DebugParams>(appComponentImpl, 829));
      this.screenshotProviderProvider = new SwitchingProvider<mobi.garlavel.util.ScreenshotProvider>(appComponentImpl, 830);
      this.adFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.AdFactory>(appComponentImpl, 831));
      this.nativeAdReportInfoHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.report.NativeAdReportInfoHolder>(appComponentImpl, 832));
      this.baseNotificationSettingsGroupsFactoryProvider = new SwitchingProvider<mobi.garlavel.profile.settings.notifications.factory.BaseNotificationSettingsGroupsFactory>(appComponentImpl, 833);
      this.notificationSettingsCriterionProvider = new SwitchingProvider<mobi.garlavel.profile.settings.notifications.NotificationSettingsCriterion>(appComponentImpl, 834);
      this.anonNotificationSettingsGroupsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.notifications.factory.AnonNotificationSettingsGroupsFactory>(appComponentImpl, 835));
      this.exploreMenuCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.regular.ExploreMenuCriterion>(appComponentImpl, 836));
      this.userNotificationSettingsGroupsFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.notifications.factory.UserNotificationSettingsGroupsFactory>(appComponentImpl, 837));
      this.chatEnabledCriterion3Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.criterion.ChatEnabledCriterion>(appComponentImpl, 838));
      this.notificationSettingsAdapterProvider = new SwitchingProvider<mobi.garlavel.profile.settings.notifications.adapter.NotificationSettingsAdapter>(appComponentImpl, 839);
      this.notificationSettingsAdapterFactoryProvider = new SwitchingProvider<mobi.garlavel.profile.settings.notifications.adapter.NotificationSettingsAdapterFactory>(appComponentImpl, 840);
      this.settingsItemLayoutViewBinderProvider = new SwitchingProvider<mobi.garlavel.profile.settings.notifications.adapter.SettingsItemLayoutViewBinder>(appComponentImpl, 841);
      this.notificationSettingsInteractionsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.notifications.NotificationSettingsInteractions>(appComponentImpl, 842));
      this.notificationSettingsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.notifications.NotificationSettingsViewModel>(appComponentImpl, 843));
      this.notificationsSettingsRepositoryProvider = new SwitchingProvider<mobi.garlavel.profile.settings.notifications.repository.NotificationsSettingsRepository>(appComponentImpl, 844);
      this.anonNotificationsSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.notifications.repository.AnonNotificationsSettingsRepository>(appComponentImpl, 845));
      this.anonProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Anon>(appComponentImpl, 846));
      this.userNotificationsSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.notifications.repository.UserNotificationsSettingsRepository>(appComponentImpl, 847));
      this.reportHelperProvider = new SwitchingProvider<mobi.garlavel.helpers.ReportHelper>(appComponentImpl, 848);
      this.passwordResetAnalyticsManagerProvider = new SwitchingProvider<mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager>(appComponentImpl, 849);
      this.shareFragmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.ShareFragmentFactory>(appComponentImpl, 850));
      this.commonAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.answers.CommonAnalytics>(appComponentImpl, 851));
      this.appSettingsSwapperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.facade.AppSettingsSwapper>(appComponentImpl, 852));
      this.appSettingsSwapperImplProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.settings.facade.AppSettingsSwapperImpl>(appComponentImpl, 853));
      this.getRegionControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.splash.GetRegionController>(appComponentImpl, 854));
      this.splashTimeoutProviderProvider = new SwitchingProvider<mobi.garlavel.splash.SplashTimeoutProvider>(appComponentImpl, 855);
      this.iRegionChooserProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.international.chooser.IRegionChooser>(appComponentImpl, 856));
      this.regionChooserProvider = new SwitchingProvider<mobi.garlavel.international.chooser.RegionChooser>(appComponentImpl, 857);
      this.onboardingCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.onboarding.main.OnboardingCriterion>(appComponentImpl, 858));
      this.onboardingFeatureControllersProviderProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider>(appComponentImpl, 859);
      this.termsOfServiceFeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.TermsOfServiceFeatureController>(appComponentImpl, 860);
      this.termsOfServiceOnboardingCriterionProvider = new SwitchingProvider<mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingCriterion>(appComponentImpl, 861);
      this.garlaVelXTransitionFeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.GarlaVelXTransitionFeatureController>(appComponentImpl, 862);
      this.garlaVelXTransitionCriterionProvider = new SwitchingProvider<mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion>(appComponentImpl, 863);
      this.facebookLoginFeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.FacebookLoginFeatureController>(appComponentImpl, 864);
      this.facebookLoginCriterionProvider = new SwitchingProvider<mobi.garlavel.social.auth.facebook.FacebookLoginCriterion>(appComponentImpl, 865);
      this.facebookAuthCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.auth.FacebookAuthCriterion>(appComponentImpl, 866));
      this.oldOrNewUserClassifierFeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.OldOrNewUserClassifierFeatureController>(appComponentImpl, 867);
      this.oldOrNewUserClassifierCriterionProvider = new SwitchingProvider<mobi.garlavel.onboarding.classifier.OldOrNewUserClassifierCriterion>(appComponentImpl, 868);
      this.notificationsFrequencyFeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.NotificationsFrequencyFeatureController>(appComponentImpl, 869);
      this.notificationsFrequencyFeatureCriterionProvider = new SwitchingProvider<mobi.garlavel.onboarding.notifications.criterions.NotificationsFrequencyFeatureCriterion>(appComponentImpl, 870);
      this.userGenderChoiceFeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.UserGenderChoiceFeatureController>(appComponentImpl, 871);
      this.userGenderChoiceOnboardingCriterionProvider = new SwitchingProvider<mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion>(appComponentImpl, 872);
      this.onboardingUserDataStorageProvider = new SwitchingProvider<mobi.garlavel.onboarding.user.OnboardingUserDataStorage>(appComponentImpl, 873);
      this.userAgeChoiceFeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.UserAgeChoiceFeatureController>(appComponentImpl, 874);
      this.userAgeChoiceOnboardingCriterionProvider = new SwitchingProvider<mobi.garlavel.onboarding.age.UserAgeChoiceOnboardingCriterion>(appComponentImpl, 875);
      this.userAgeChoice2FeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.UserAgeChoice2FeatureController>(appComponentImpl, 876);
      this.userAgeChoice2CriterionProvider = new SwitchingProvider<mobi.garlavel.onboarding.ageV2.UserAgeChoice2Criterion>(appComponentImpl, 877);
      this.appPreferencesFeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.AppPreferencesFeatureController>(appComponentImpl, 878);
      this.afDataFeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.AfDataFeatureController>(appComponentImpl, 879);
      this.afStatusBlockingExperimentManagerProvider = new SwitchingProvider<mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager>(appComponentImpl, 880);
      this.userTypeClassificationFeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.UserTypeClassificationFeatureController>(appComponentImpl, 881);
      this.userTypeClassifierManagerProvider = new SwitchingProvider<mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierManager>(appComponentImpl, 882);
      this.walletNewUserOnboardingFeatureControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.feature.controllers.WalletNewUserOnboardingFeatureController>(appComponentImpl, 883);
      this.privacyDialogFragmentFactoryProvider = new SwitchingProvider<mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory>(appComponentImpl, 884);
      this.gdprContainerFragmentBuilderProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider>(appComponentImpl, 885));
      this.splashInitializingBarrierProvider = DoubleCheck.provider(new SwitchingProvider<app.splash.SplashInitializingBarrier>(appComponentImpl, 888));
      this.appStartupControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup.AppStartupController>(appComponentImpl, 889));
      this.splashProgressPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.splash.SplashProgressPresenter>(appComponentImpl, 890));
      this.defaultSplashProgressPresenterProvider = new SwitchingProvider<mobi.garlavel.splash.presenter.DefaultSplashProgressPresenter>(appComponentImpl, 891);
      this.kekeSplashPresenterProvider = new SwitchingProvider<mobi.garlavel.splash.presenter.KekeSplashPresenter>(appComponentImpl, 892);
      this.wizardEventsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.wizard.WizardEventsTracker>(appComponentImpl, 893));
      this.wizardCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.wizard.WizardCriterion>(appComponentImpl, 894));
      this.timeToStartLoggerProvider = new SwitchingProvider<mobi.garlavel.analytics.time.TimeToStartLogger>(appComponentImpl, 895);
      this.splashTimersControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.splash.SplashTimersController>(appComponentImpl, 896));
      this.defaultFragmentFactoryProvider = new SwitchingProvider<mobi.garlavel.core.navigation.DefaultFragmentFactory>(appComponentImpl, 897);
      this.playServicesAvailabilityControllerProvider = new SwitchingProvider<mobi.garlavel.util.google.PlayServicesAvailabilityController>(appComponentImpl, 898);
      this.adBlockerAnalyticsControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.adblock.AdBlockerAnalyticsController>(appComponentImpl, 899));
      this.realAdBlockerAnalyticsControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.adblock.RealAdBlockerAnalyticsController>(appComponentImpl, 900));
      this.adBlockerAnalyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<app.adblock.AdBlockerAnalyticsRepository>(appComponentImpl, 901));
      this.adBlockerAnalyticsCriterionProvider = new SwitchingProvider<mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockerAnalyticsCriterion>(appComponentImpl, 902);
      this.bannerBiddingProvider = DoubleCheck.provider(new SwitchingProvider<banner.bidding.BannerBidding>(appComponentImpl, 903));
      this.nativeAdReportInfoHolder2Provider = DoubleCheck.provider(new SwitchingProvider<ads.banner.report.NativeAdReportInfoHolder>(appComponentImpl, 904));
      this.viewScreenshotterProvider = DoubleCheck.provider(new SwitchingProvider<app.util6.ViewScreenshotter>(appComponentImpl, 905));
      this.webViewCrashParamsProvider = DoubleCheck.provider(new SwitchingProvider<app.debug.WebViewCrashParams>(appComponentImpl, 906));
      this.webViewCrasherProvider = DoubleCheck.provider(new SwitchingProvider<app.debug.WebViewCrasher>(appComponentImpl, 907));
      this.deepLinkSessionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.startup2.DeepLinkSessionTracker>(appComponentImpl, 908));
      this.elapsedClockProvider = DoubleCheck.provider(new SwitchingProvider<app.util6.ElapsedClock>(appComponentImpl, 909));
      this.waterfallLoaderProxyProvider = DoubleCheck.provider(new SwitchingProvider<ads.brarero.WaterfallLoaderProxy>(appComponentImpl, 910));
      this.adRendererRegistryProvider = DoubleCheck.provider(new SwitchingProvider<com.miteza.native_ad.AdRendererRegistry>(appComponentImpl, 911));
      this.rendererListBuilderProvider = DoubleCheck.provider(new SwitchingProvider<app.ads.renderers.RendererListBuilder>(appComponentImpl, 912));
      this.nativeDesignBordersCriterionProvider = DoubleCheck.provider(new SwitchingProvider<ads.config2.NativeDesignBordersCriterion>(appComponentImpl, 913));
      this.nativeAdParamsProviderProvider = new SwitchingProvider<mobi.garlavel.ads.ids.NativeAdParamsProvider>(appComponentImpl, 914);
      this.maxNativeAdsCriterionProvider = new SwitchingProvider<mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion>(appComponentImpl, 915);
      this.nativeAdsPositioningProvider = DoubleCheck.provider(new SwitchingProvider<app.nativeads.NativeAdsPositioning>(appComponentImpl, 916));
      this.adsEligibility2Provider = DoubleCheck.provider(new SwitchingProvider<app.ads5.AdsEligibility>(appComponentImpl, 917));
      this.featureGateProvider = DoubleCheck.provider(new SwitchingProvider<ads.criteria.FeatureGate>(appComponentImpl, 918));
      this.menuAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<app.notifications.menu.MenuAnalyticsTracker>(appComponentImpl, 919));
      this.studioAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<studio.talmetec.StudioAnalytics>(appComponentImpl, 920));
      this.menuItemStateProvider = DoubleCheck.provider(new SwitchingProvider<app.download.MenuItemState>(appComponentImpl, 921));
      this.counterBinderProvider = DoubleCheck.provider(new SwitchingProvider<app.ui.counter.CounterBinder>(appComponentImpl, 922));
      this.mainMenuIconResolverProvider = DoubleCheck.provider(new SwitchingProvider<mainmenu.MainMenuIconResolver>(appComponentImpl, 923));
      this.verticalFeedExperimentsProvider = new SwitchingProvider<app.gallery.checks.VerticalFeedExperiments>(appComponentImpl, 924);
      this.experimentsCheckerProvider = DoubleCheck.provider(new SwitchingProvider<app.main.navigation.ExperimentsChecker>(appComponentImpl, 925));
      this.experimentsGate2Provider = DoubleCheck.provider(new SwitchingProvider<app.experiments4.ExperimentsGate>(appComponentImpl, 926));
      this.intentIdHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.main.navigation.IntentIdHolder>(appComponentImpl, 927));
      this.notificationPermissionRequesterProvider = DoubleCheck.provider(new SwitchingProvider<notification.screen.NotificationPermissionRequester>(appComponentImpl, 928));
      this.onboardingScreenInteractionsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.onboarding.main.OnboardingScreenInteractions>(appComponentImpl, 929));
      this.zenmeLinSettingsProvider = DoubleCheck.provider(new SwitchingProvider<app.feed.menu.ZenmeLinSettings>(appComponentImpl, 930));
      this.menuCriteriaProvider = DoubleCheck.provider(new SwitchingProvider<app.feature.setup.EvlaRelFeature.MenuDependencies.MenuCriteria>(appComponentImpl, 931));
      this.analyticsTracker2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.core.analytics.AnalyticsTracker>(appComponentImpl, 932));
      this.evlaRelStoreProvider = DoubleCheck.provider(new SwitchingProvider<app.evlarel.EvlaRelStore>(appComponentImpl, 933));
      this.nsfwPopupPolicyProvider = DoubleCheck.provider(new SwitchingProvider<nsfw.NsfwPopupPolicy>(appComponentImpl, 936));
      this.holderAttachmentProvider = DoubleCheck.provider(new SwitchingProvider<app.gallery2.HolderAttachment>(appComponentImpl, 937));
      this.commentEditCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.CommentEditCriterion>(appComponentImpl, 938));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl>(appComponentImpl, 939));
      this.billingFragmentPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.inapp.billing_screen.BillingFragmentPresenter>(appComponentImpl, 940));
      this.userColorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.inapp.nicks.UserColorRepository>(appComponentImpl, 941));
      this.garviVoProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.GarviVo>(appComponentImpl, 942));
      this.deeplinkInFeaturedCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.deeplink.DeeplinkInFeaturedCriterion>(appComponentImpl, 943));
      this.featuredControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.controllers.FeaturedController>(appComponentImpl, 944));
      this.timeMillisProviderProvider = new SwitchingProvider<mobi.garlavel.util.TimeMillisProvider>(appComponentImpl, 945);
      this.feedRetryCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.experiments.FeedRetryCriterion>(appComponentImpl, 946));
      this.processIntentControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.common.mobi.garlavel.main.ProcessIntentController>(appComponentImpl, 947));
      this.storeFactoryProvider = DoubleCheck.provider(new SwitchingProvider<com.arkivanov.mvikotlin.core.store.StoreFactory>(appComponentImpl, 948));
      this.geoPermissionPopupManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager>(appComponentImpl, 949));
      this.locationPermissionPopupCriterionProvider = new SwitchingProvider<mobi.garlavel.locationpopup.LocationPermissionPopupCriterion>(appComponentImpl, 950);
      this.locationPermissionPopupPrefsManagerProvider = new SwitchingProvider<mobi.garlavel.locationpopup.LocationPermissionPopupPrefsManager>(appComponentImpl, 951);
      this.locationPopupSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.locationpopup.LocationPopupSessionManager>(appComponentImpl, 952));
      this.forceUpdatePopupCriterionProvider = new SwitchingProvider<mobi.garlavel.forceupdate.ForceUpdatePopupCriterion>(appComponentImpl, 953);
      this.userUISessionDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.digests.terms.model.UserUISessionDataManager>(appComponentImpl, 954));
      this.forceUpdatePopupPrefsRepositoryProvider = new SwitchingProvider<mobi.garlavel.forceupdate.ForceUpdatePopupPrefsRepository>(appComponentImpl, 955);
      this.forceUpdateCriterionProvider = new SwitchingProvider<mobi.garlavel.forceupdate.ForceUpdateCriterion>(appComponentImpl, 956);
      this.inAppUpdatesCriterionProvider = new SwitchingProvider<mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion>(appComponentImpl, 957);
      this.introManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.tutorials.intro.IntroManager>(appComponentImpl, 958));
      this.forceUpdatePopupInteractionsProvider = new SwitchingProvider<mobi.garlavel.forceupdate.ForceUpdatePopupInteractions>(appComponentImpl, 959);
      this.forceUpdateNavigatorProvider = new SwitchingProvider<mobi.garlavel.forceupdate.ForceUpdateNavigator>(appComponentImpl, 960);
      this.fakePresenterProvider = new SwitchingProvider<mobi.garlavel.arch.view.commons.FakePresenter>(appComponentImpl, 961);
      this.menuBadgeAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager>(appComponentImpl, 962));
      this.baseBottomSheetPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter>(appComponentImpl, 963));
      this.newAnonUserPresenterProvider = new SwitchingProvider<mobi.garlavel.map.panel.NewAnonUserPresenter>(appComponentImpl, 964);
      this.anonUserPresenterProvider = new SwitchingProvider<mobi.garlavel.map.panel.AnonUserPresenter>(appComponentImpl, 965);
      this.regionAnalyticTrackerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.international.chooser.RegionAnalyticTracker>(appComponentImpl, 966));
      this.contentMapControllerProvider = new SwitchingProvider<mobi.garlavel.studio.publish.geo.ContentMapController>(appComponentImpl, 967);
      this.initializerProvider = new SwitchingProvider<co.milavia.bricks.rx.Initializer>(appComponentImpl, 968);
      this.privacyViewModelProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.common.privacy.PrivacyViewModel>(appComponentImpl, 969));
      this.mapNotificationsPresenterProvider = new SwitchingProvider<mobi.garlavel.map.MapNotificationsPresenter>(appComponentImpl, 970);
      this.newMapControllerProvider = new SwitchingProvider<mobi.garlavel.map.clustering_exp.NewMapController>(appComponentImpl, 971);
      this.mapCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.map.cache.MapCacheRepository>(appComponentImpl, 972));
      this.mapSimpleObjectsCacheRepositoryProvider = new SwitchingProvider<mobi.garlavel.map.cache.MapSimpleObjectsCacheRepository>(appComponentImpl, 973);
      this.mapsDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.MapObjectDao>(appComponentImpl, 974));
      this.mapSimpleObjectMapperProvider = new SwitchingProvider<mobi.garlavel.map.cache.MapSimpleObjectMapper>(appComponentImpl, 975);
      this.mapCameraRepositoryProvider = new SwitchingProvider<mobi.garlavel.map.cache.MapCameraRepository>(appComponentImpl, 976);
      this.mapFragmentViewModelProvider = new SwitchingProvider<mobi.garlavel.map.MapFragmentViewModel>(appComponentImpl, 977);
      this.hideCollectiveCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion>(appComponentImpl, 978));
      this.geoRequestsPresenterProvider = new SwitchingProvider<mobi.garlavel.map.requests.GeoRequestsPresenter>(appComponentImpl, 979);
      this.dataDeletionMviArchCriterionProvider = new SwitchingProvider<mobi.garlavel.support.datadeletion.mvi.DataDeletionMviArchCriterion>(appComponentImpl, 980);
      this.contentActionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.actions.ContentActionsManager>(appComponentImpl, 981));
      this.socialShareActionsProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.actions.SocialShareActionsProvider>(appComponentImpl, 982));
      this.socialShareActionFilterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.actions.SocialShareActionFilter>(appComponentImpl, 983));
      this.sharingPopupCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.actions.ab.SharingPopupCriterion>(appComponentImpl, 984));
      this.snapchatSharingCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.actions.snapchat.SnapchatSharingCriterion>(appComponentImpl, 985));
      this.profileShareActionsProviderProvider = new SwitchingProvider<mobi.garlavel.social.share.actions.ProfileShareActionsProvider>(appComponentImpl, 986);
      this.garlaVelShareActionsProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.actions.GarlaVelShareActionsProvider>(appComponentImpl, 987));
      this.saveContentCriterionProvider = new SwitchingProvider<mobi.garlavel.social.share.video.model.SaveContentCriterion>(appComponentImpl, 988);
      this.inAppCriterionProvider = new SwitchingProvider<mobi.garlavel.inapp.InAppCriterion>(appComponentImpl, 989);
      this.promoteAccountCriterionProvider = new SwitchingProvider<mobi.garlavel.inapp.promote.account.model.PromoteAccountCriterion>(appComponentImpl, 990);
      this.addMemeFromSharingCriterionProvider = new SwitchingProvider<mobi.garlavel.social.share.studio.AddMemeFromSharingCriterion>(appComponentImpl, 991);
      this.blockingUserCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.actions.ab.BlockingUserCriterion>(appComponentImpl, 992));
      this.commentShareActionsProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.actions.CommentShareActionsProvider>(appComponentImpl, 993));
      this.contentActionsMergerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.actions.ContentActionsMerger>(appComponentImpl, 994));
      this.linkShareActionsProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.link.LinkShareActionsProvider>(appComponentImpl, 995));
      this.supportCriterionProvider = new SwitchingProvider<mobi.garlavel.support.SupportCriterion>(appComponentImpl, 996);
      this.smsChangeDomainCriterionProvider = new SwitchingProvider<mobi.garlavel.social.share.sms.SmsChangeDomainCriterion>(appComponentImpl, 997);
      this.profileFlagsProvider = DoubleCheck.provider(new SwitchingProvider<app.profile2.ProfileFlags>(appComponentImpl, 998));
      this.blockedListPaginationControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListPaginationController>(appComponentImpl, 1000));
      this.blockedListStatusViewControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListStatusViewController>(appComponentImpl, 1001));
      this.blockedListOuterChangesControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListOuterChangesController>(appComponentImpl, 1002));
      this.blockedListViewModelProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListViewModel>(appComponentImpl, 1003));
      this.garlaVelViewModelFactoryMapProvider = (Provider) dagger.internal.MapProviderFactory.<Class<? extends androidx.lifecycle.ViewModel>, androidx.lifecycle.ViewModel>builder(5).put(mobi.garlavel.profile.settings.common.privacy.PrivacyViewModel.class, (Provider) privacyViewModelProvider).put(mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListViewModel.class, (Provider) blockedListViewModelProvider).put(mobi.garlavel.profile.settings.common.phone.PhoneSettingsViewModel.class, (Provider) mobi.garlavel.profile.settings.common.phone.PhoneSettingsViewModel_Factory.create()).put(mobi.garlavel.bans.user.BanCommentViewModel.class, (Provider) mobi.garlavel.bans.user.BanCommentViewModel_Factory.create()).put(mobi.garlavel.bans.user.BanContentViewModel.class, (Provider) mobi.garlavel.bans.user.BanContentViewModel_Factory.create()).build();
      this.blockedUsersLoaderProvider = new SwitchingProvider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedUsersLoader>(appComponentImpl, 1004);
      this.blockedListChangeHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListChangeHelper>(appComponentImpl, 1005));
      this.tagsFeedOrmRepositoryProvider = new SwitchingProvider<mobi.garlavel.data.orm.room.covers.TagsFeedOrmRepository>(appComponentImpl, 1006);
      this.searchDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.TagFeedDao>(appComponentImpl, 1007));
      this.searchRepoTagProvider = new SwitchingProvider<mobi.garlavel.search.data.SearchRepository>(appComponentImpl, 1008);
      this.baseBottomSheetInteractionsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions>(appComponentImpl, 1009));
      this.anonSmilesCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.ab.AnonSmilesCriterion>(appComponentImpl, 1010));
      this.bitmapPoolProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.art.bitmap.recycle.BitmapPool>(appComponentImpl, 1011));
      this.memeSummaryDescriptionBinderProvider = new SwitchingProvider<mobi.garlavel.gallery.summary.binders.MemeSummaryDescriptionBinder>(appComponentImpl, 1012);
      this.memeSummaryViewModelProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.summary.MemeSummaryViewModel>(appComponentImpl, 1013));
      this.updateDescriptionRepositoryProvider = new SwitchingProvider<mobi.garlavel.gallery.summary.repository.UpdateDescriptionRepository>(appComponentImpl, 1014);
      this.requestErrorConsumerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.RequestErrorConsumer>(appComponentImpl, 1015));
      this.feedCacheOrmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository>(appComponentImpl, 1016));
      this.feedCacheEntityDaoProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.orm.dao.FeedCacheEntityDao>(appComponentImpl, 1017));
      this.menuCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.cache.MenuCacheRepository>(appComponentImpl, 1018));
      this.garlaVelContentFilterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.content.GarlaVelContentFilter>(appComponentImpl, 1019));
      this.stateRestorationCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.ab.commoncriterions.StateRestorationCriterion>(appComponentImpl, 1023));
      this.hideSettingsButtonCriterionProvider = new SwitchingProvider<mobi.garlavel.profile.stub.HideSettingsButtonCriterion>(appComponentImpl, 1024);
      this.garlaVelLoginControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.auth.login.GarlaVelLoginController>(appComponentImpl, 1025));
      this.socialLoginSessionUpdateInteractorProvider = new SwitchingProvider<mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor>(appComponentImpl, 1026);
      this.garlaVelOAuthRequestProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest>(appComponentImpl, 1027));
      this.garlaVelRegisterControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.auth.register.GarlaVelRegisterController>(appComponentImpl, 1028));
      this.garlaVelLogoutControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.auth.logout.GarlaVelLogoutController>(appComponentImpl, 1029));
      this.authResultManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.auth.home.AuthResultManager>(appComponentImpl, 1030));
      this.odnoklassnikiAuthCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.auth.OdnoklassnikiAuthCriterion>(appComponentImpl, 1031));
      this.vkAuthCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.auth.VkAuthCriterion>(appComponentImpl, 1032));
      this.twitterAuthCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.auth.TwitterAuthCriterion>(appComponentImpl, 1033));
      this.currentMenuItemProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.cache.CurrentMenuItemProvider>(appComponentImpl, 1034));
      this.appleAuthCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.auth.AppleAuthCriterion>(appComponentImpl, 1035));
      this.studioAnalyticsManagerProvider = new SwitchingProvider<mobi.garlavel.studio.StudioAnalyticsManager>(appComponentImpl, 1036);
      this.fragmentAppearedProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.FragmentAppearedProvider>(appComponentImpl, 1037));
      this.interstitialActionClickControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController>(appComponentImpl, 1038));
      this.interstitialActionCriterionProvider = new SwitchingProvider<mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion>(appComponentImpl, 1039);
      this.profileViewModelProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.ProfileViewModel>(appComponentImpl, 1040));
      this.userCacheOrmRepositoryProvider = new SwitchingProvider<mobi.garlavel.data.orm.room.users.UserCacheOrmRepository>(appComponentImpl, 1041);
      this.userDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.user.db.BlockedUsersCache>(appComponentImpl, 1042));
      this.memeExperienceCriterionProvider = new SwitchingProvider<mobi.garlavel.profile.experience.MemeExperienceCriterion>(appComponentImpl, 1043);
      this.resourcesProvider = DoubleCheck.provider(new SwitchingProvider<android.content.res.Resources>(appComponentImpl, 1044));
      this.isTabletProvider = new SwitchingProvider<java.lang.Boolean>(appComponentImpl, 1045);
      this.isPortraitProvider = new SwitchingProvider<java.lang.Boolean>(appComponentImpl, 1046);
      this.userInfoDefaultViewFactoryProvider = new SwitchingProvider<mobi.garlavel.profile.userinfo.UserInfoDefaultViewFactory>(appComponentImpl, 1047);
      this.chatDataCleanerProvider = new SwitchingProvider<mobi.garlavel.messenger2.cache.ChatDataCleaner>(appComponentImpl, 1048);
      this.chatDatabaseProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.cache.injection.ChatDatabaseProvider>(appComponentImpl, 1049));
      this.chatConnectionManager2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.socket.ChatConnectionManager>(appComponentImpl, 1050));
      this.chatSocketClient2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.socket.ChatSocketClient>(appComponentImpl, 1051));
      this.wampClientMessageFactoryProvider = new SwitchingProvider<mobi.garlavel.messenger2.wamp.WampClientMessageFactory>(appComponentImpl, 1052);
      this.wampServerMessageFactoryProvider = new SwitchingProvider<mobi.garlavel.messenger2.wamp.WampServerMessageFactory>(appComponentImpl, 1053);
      this.blockedUsersRepository2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.repository.channels.BlockedUsersRepository>(appComponentImpl, 1054));
      this.blockedUsersProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.BlockedUsersProvider>(appComponentImpl, 1055));
      this.commentsEventsManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.CommentsEventsManager>(appComponentImpl, 1056));
      this.guestsIndicatorCheckerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.guests.lastguest.GuestsIndicatorChecker>(appComponentImpl, 1057));
      this.lastGuestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.guests.lastguest.LastGuestRepository>(appComponentImpl, 1058));
      this.profileDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.cache5.GuestFeedStore>(appComponentImpl, 1059));
      this.storeAnalyticsProvider = new SwitchingProvider<mobi.garlavel.store.StoreAnalytics>(appComponentImpl, 1060);
      this.storeIndicatorManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.store.indicator.StoreIndicatorManager>(appComponentImpl, 1061));
      this.mainMenuAdapter2Provider = new SwitchingProvider<mobi.garlavel.main.menu.regular.MainMenuAdapter>(appComponentImpl, 1062);
      this.defaultCounterBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.regular.binder.counter.DefaultCounterBinder>(appComponentImpl, 1063));
      this.collectiveCounterProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.app.controllers.CollectiveCounterProvider>(appComponentImpl, 1064));
      this.menuItemsProviderProvider = new SwitchingProvider<mobi.garlavel.main.menu.regular.MenuItemsProvider>(appComponentImpl, 1065);
      this.walletBubbleGetPrizeCriterionProvider = new SwitchingProvider<mobi.garlavel.store.WalletBubbleGetPrizeCriterion>(appComponentImpl, 1066);
      this.ownProfileBadgeViewControllerProvider = new SwitchingProvider<mobi.garlavel.badge.OwnProfileBadgeViewController>(appComponentImpl, 1067);
      this.elementTopUserViewModelProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel>(appComponentImpl, 1068));
      this.promoteAccountRepositoryProvider = new SwitchingProvider<mobi.garlavel.inapp.promote.account.model.repository.PromoteAccountRepository>(appComponentImpl, 1069);
      this.accountProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Account>(appComponentImpl, 1070));
      this.daoProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.orm.db.DaoProvider>(appComponentImpl, 1071));
      this.badgeViewControllerProvider = new SwitchingProvider<mobi.garlavel.badge.BadgeViewController>(appComponentImpl, 1072);
      this.appScopedOperationsHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.arch.model.commons.AppScopedOperationsHolder>(appComponentImpl, 1073));
      this.chatAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.analytics.ChatAnalyticsManager>(appComponentImpl, 1074));
      this.chatBackendFacade2Provider = new SwitchingProvider<mobi.garlavel.messenger2.backend.ChatBackendFacade>(appComponentImpl, 1075);
      this.chatSocketMessagesConverterProvider = new SwitchingProvider<mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter>(appComponentImpl, 1076);
      this.chatListManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.ChatListManager>(appComponentImpl, 1077));
      this.userSubscribesManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.data.user.UserSubscribesManager>(appComponentImpl, 1078));
      this.subscriberRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.data.user.SubscriberRepository>(appComponentImpl, 1079));
      this.subscriberMapperProvider = new SwitchingProvider<mobi.garlavel.domain.mappers.SubscriberMapper>(appComponentImpl, 1080);
      this.userMergerProvider = new SwitchingProvider<mobi.garlavel.data.user.mergers.UserMerger>(appComponentImpl, 1081);
      this.profileStorageProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.ProfileStorage>(appComponentImpl, 1082));
      this.nativeAdViewReportProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.report.NativeAdViewReportProvider>(appComponentImpl, 1083));
      this.commentBaseHotBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.binders.base.CommentBaseHotBinder>(appComponentImpl, 1084));
      this.commentBaseNicknameBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.binders.base.CommentBaseNicknameBinder>(appComponentImpl, 1085));
      this.commentBaseVerifiedBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder>(appComponentImpl, 1086));
      this.commentBaseTimeBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.binders.base.CommentBaseTimeBinder>(appComponentImpl, 1087));
      this.commentBaseEditedBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.binders.base.CommentBaseEditedBinder>(appComponentImpl, 1088));
      this.databaseProviderProvider = DoubleCheck.provider(new SwitchingProvider<app.database.DatabaseProvider>(appComponentImpl, 1089));
      this.exploreTwoSimpleCacheProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider>(appComponentImpl, 1090));
      this.pixalateAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<pixalate.PixalateAnalytics>(appComponentImpl, 1093));
      this.adsControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.ads2.AdsController>(appComponentImpl, 1094));
      this.adStateListenerProvider = DoubleCheck.provider(new SwitchingProvider<app.ads2.AdStateListener>(appComponentImpl, 1095));
      this.smsContentShareTitleDecoratorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator>(appComponentImpl, 1096));
      this.adsInfoWatcherProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.logs.ads.AdsInfoWatcher>(appComponentImpl, 1097));
      this.crashlyticsFacadeProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.analytics.answers.CrashlyticsFacade>(appComponentImpl, 1098));
      this.bannerLoggerProvider = new SwitchingProvider<mobi.garlavel.ads.LogsBannerLogger>(appComponentImpl, 1099);
      this.watchdogProvider = new SwitchingProvider<mobi.garlavel.ads.WatchdogBannerAdManager>(appComponentImpl, 1100);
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
    public ActivityComponent createActivityComponent(ActivityScreenModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl(appComponentImpl, activityModule);
    }

    @Override
    public void injectBaseWork(mobi.garlavel.util.workmanager.BaseWork baseJob) {
    }

    @Override
    public void injectAppBandmasterNeededBaseWork(mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork work) {
      mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(work, appComponentImpl.appInstallationManagerProvider.get());
      app.work.dispatch.WorkBandmasterInjector.setBandmaster(work, appComponentImpl.installationManagerProvider.get());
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
    public void inject(mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService featuredNotificationService) {
      injectFeaturedNotificationService(featuredNotificationService);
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
    public app.notifications.menu.CounterUpdater getCountersStore() {
      return appComponentImpl.counterUpdaterProvider.get();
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
    public mobi.garlavel.privacy.PrivacyController getPrivacyController() {
      return appComponentImpl.privacyControllerProvider.get();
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
    public mobi.garlavel.analytics.inner.InnerAnalytic getInnerAnalytic() {
      return appComponentImpl.innerAnalyticProvider.get();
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
    public mobi.garlavel.core.resources.ResourcesProvider getResourcesProvider() {
      return appComponentImpl.resourcesProviderProvider.get();
    }

    @Override
    public store.StoreFactory getStoreFactory() {
      return appComponentImpl.storeFactory2Provider.get();
    }

    @Override
    public com.arkivanov.mvikotlin.core.store.StoreFactory getMviStoreFactory() {
      return appComponentImpl.storeFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.app.controllers.VersionManager getVersionManager() {
      return appComponentImpl.versionManagerProvider.get();
    }

    @Override
    public kotlinx.coroutines.flow.Flow getUserPremiumFlow() {
      return appComponentImpl.flowProvider.get();
    }

    @Override
    public mobi.garlavel.premium.shared.PremiumProfileUpdater getPremiumProfileUpdater() {
      return appComponentImpl.premiumProfileUpdaterProvider.get();
    }

    @Override
    public mobi.garlavel.premium.shared.PremiumProfileInAppRepository getPremiumProfileInAppRepository() {
      return appComponentImpl.premiumProfileInAppRepositoryProvider.get();
    }

    @Override
    public mobi.garlavel.profile.store.PremiumWeeklyBonusInfoCriterion getPremiumWeeklyBonusCriterion() {
      return appComponentImpl.premiumWeeklyBonusInfoCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper getAppExperimentsHelper() {
      return appComponentImpl.garlaVelAppExperimentsHelperProvider.get();
    }

    @Override
    public co.milavia.bricks.nets.rest.RestDecorator getApiRestDecorator() {
      return appComponentImpl.restDecoratorProvider.get();
    }

    @Override
    public mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi getWalletRewardedAdApi() {
      return appComponentImpl.walletRewardedAdApiProvider.get();
    }

    @Override
    public mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider getWalletRewardedStateProvider() {
      return appComponentImpl.walletRewardedStateProviderProvider.get();
    }

    @Override
    public mobi.garlavel.onboarding.wallet.WalletOnboardingCriterion getWalletOnboardingCriterion() {
      return appComponentImpl.walletOnboardingCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.core.copy.CopyManager getCopyManager() {
      return appComponentImpl.copyManagerProvider.get();
    }

    @Override
    public androidx.core.app.NotificationManagerCompat getNotificationManager() {
      return appComponentImpl.notificationManagerCompatProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.recommended.RootMenuItemProvider getRootMenuItemProvider() {
      return appComponentImpl.rootMenuItemProviderProvider.get();
    }

    @Override
    public mobi.garlavel.messenger.backend.account.AccountUpdater getAccountUpdater() {
      return appComponentImpl.accountUpdater2Provider.get();
    }

    @Override
    public mobi.garlavel.gallery.ab.AnonCollectiveCriterion getAnonCollectiveCriterion() {
      return appComponentImpl.anonCollectiveCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.rest.retrofit.Retrofit.FunRestInterface getApi() {
      return appComponentImpl.funRestInterfaceProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.AppSigningHolder getAppSigningHolder() {
      return appComponentImpl.appSigningHolderProvider.get();
    }

    @Override
    public mobi.garlavel.app.ApplicationStateController getApplicationStateController() {
      return appComponentImpl.applicationStateControllerProvider.get();
    }

    @Override
    public mobi.garlavel.audio.AudioController getAudioController() {
      return appComponentImpl.audioControllerProvider.get();
    }

    @Override
    public mobi.garlavel.social.auth.AuthSessionManager getAuthSessionManager() {
      return appComponentImpl.authSessionManagerProvider.get();
    }

    @Override
    public mobi.garlavel.bans.unification.BanStore getBanStore() {
      return appComponentImpl.banStoreProvider.get();
    }

    @Override
    public mobi.garlavel.bans.user.BanUpdateHelper getBanUpdateHelper() {
      return appComponentImpl.banUpdateHelperProvider.get();
    }

    @Override
    public co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider getBitmapPoolProvider() {
      return appComponentImpl.bitmapPoolProviderProvider.get();
    }

    @Override
    public mobi.garlavel.captcha.store.CaptchaStore getCaptchaStore() {
      return appComponentImpl.captchaStoreProvider.get();
    }

    @Override
    public android.content.ClipboardManager getClipboardManager() {
      return appComponentImpl.clipboardManagerProvider.get();
    }

    @Override
    public co.milavia.bricks.nets.connection.ConnectivityMonitor getConnectivityMonitor() {
      return appComponentImpl.connectivityMonitorProvider.get();
    }

    @Override
    public android.content.Context getContext() {
      return appComponentImpl.application;
    }

    @Override
    public mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository getCropImageBoundariesRepository() {
      return appComponentImpl.cropImageBoundariesRepositoryProvider.get();
    }

    @Override
    public mobi.garlavel.debugpanel.DebugPanelCriterion getDebugPanelCriterion() {
      return appComponentImpl.debugPanelCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider getDispatchersProvider() {
      return appComponentImpl.coroutinesDispatchersProviderProvider.get();
    }

    @Override
    public mobi.garlavel.debugpanel.EventFilterController getEventFilterController() {
      return appComponentImpl.eventFilterControllerProvider.get();
    }

    @Override
    public mobi.garlavel.debugpanel.EventsNotificationController getEventsNotificationController() {
      return appComponentImpl.eventsNotificationControllerProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory getExoPlayerFactory() {
      return appComponentImpl.exoPlayerFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion getFeaturedCollectiveTabsInMenuCriterion() {
      return appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper getGarlaVelAppExperimentsHelper() {
      return appComponentImpl.garlaVelAppExperimentsHelperProvider.get();
    }

    @Override
    public mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper getGarlaVelAppFeaturesHelper() {
      return appComponentImpl.garlaVelAppFeaturesHelperProvider.get();
    }

    @Override
    public mobi.garlavel.map.GeoAnalyticsManager getGeoAnalyticsManager() {
      return appComponentImpl.geoAnalyticsManagerProvider.get();
    }

    @Override
    public mobi.garlavel.map.GeoCriterion getGeoCriterion() {
      return appComponentImpl.geoCriterion2Provider.get();
    }

    @Override
    public mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController getGifCropStateController() {
      return appComponentImpl.gifCropStateControllerProvider.get();
    }

    @Override
    public com.google.gson.Gson getGson() {
      return appComponentImpl.gsonProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.InnerAnalyticsMapper getInnerAnalyticsMapper() {
      return appComponentImpl.innerAnalyticsMapperProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.InnerEventsTracker getInnerEventsTracker() {
      return appComponentImpl.innerEventsTrackerProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.InnerStat getInnerStat() {
      return appComponentImpl.innerStatProvider.get();
    }

    @Override
    public android.view.inputmethod.InputMethodManager getInputMethodManager() {
      return appComponentImpl.inputMethodManagerProvider.get();
    }

    @Override
    public mobi.garlavel.jobs.configuration.JobRunnerProxy getJobRunnerProxy() {
      return appComponentImpl.jobRunnerProxyProvider.get();
    }

    @Override
    public android.app.KeyguardManager getKeyguardManager() {
      return appComponentImpl.keyguardManagerProvider.get();
    }

    @Override
    public mobi.garlavel.location.LocationManager getLocationManager() {
      return appComponentImpl.locationManagerProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.ab.NewSectionNamesCriterion getNewSectionNamesCriterion() {
      return appComponentImpl.newSectionNamesCriterion2Provider.get();
    }

    @Override
    public mobi.garlavel.notifications.channels.NotificationChannelCreator getNotificationChannelCreator() {
      return appComponentImpl.notificationChannelCreatorProvider.get();
    }

    @Override
    public mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier getNotificationChannelsCustomizersApplier() {
      return appComponentImpl.notificationChannelsCustomizersApplierProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.NotificationCounterManager getNotificationCounterManager() {
      return appComponentImpl.notificationCounterManagerProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.NotificationCounterManagerDelegate getNotificationCounterManagerDelegate() {
      return appComponentImpl.notificationCounterManagerDelegateProvider.get();
    }

    @Override
    public mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController getPreCroppingStateController() {
      return appComponentImpl.preCroppingStateControllerProvider.get();
    }

    @Override
    public mobi.garlavel.app.prefs.Prefs getPrefs() {
      return appComponentImpl.prefsProvider.get();
    }

    @Override
    public mobi.garlavel.profile.ProfileUpdateHelper getProfileUpdateHelper() {
      return appComponentImpl.profileUpdateHelperProvider.get();
    }

    @Override
    public mobi.garlavel.studio.publish.PublicationManager getPublicationManager() {
      return appComponentImpl.publicationManagerProvider.get();
    }

    @Override
    public mobi.garlavel.common.RenameSubscribeToFollowCriterion getRenameSubscribeToFollowCriterion() {
      return appComponentImpl.renameSubscribeToFollowCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl getRenderAnalyticsTrackerImpl() {
      return appComponentImpl.renderAnalyticsTrackerImplProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder getRootStatusHolder() {
      return appComponentImpl.rootStatusHolderProvider.get();
    }

    @Override
    public co.milavia.bricks.rx.RxActivityResultManager getRxActivityResultManager() {
      return appComponentImpl.rxActivityResultManagerProvider.get();
    }

    @Override
    public mobi.garlavel.secretKeeper.SecretKeeper getSecretKeeper() {
      return appComponentImpl.secretKeeperProvider.get();
    }

    @Override
    public co.milavia.auth.social.token.SocialTokenProvider getSocialTokenProvider() {
      return appComponentImpl.socialTokenProviderProvider.get();
    }

    @Override
    public mobi.garlavel.studio.ab.StudioCriterion getStudioCriterion() {
      return appComponentImpl.studioCriterionProvider.get();
    }

    private GarlaVelApplication injectGarlaVelApplication(GarlaVelApplication instance) {
      instance.setLazyAppHelper(appComponentImpl.appStartupManagerProvider);
      instance.setMemoryEventsNotifier(appComponentImpl.memoryPressureNotifierProvider);
      return instance;
    }

    private mobi.garlavel.jobs.work.UnreadContentWork injectUnreadContentWork2(mobi.garlavel.jobs.work.UnreadContentWork instance) {
      mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appComponentImpl.appInstallationManagerProvider.get());
      app.work.dispatch.WorkBandmasterInjector.setBandmaster(instance, appComponentImpl.installationManagerProvider.get());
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
      mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appComponentImpl.appInstallationManagerProvider.get());
      app.work.dispatch.WorkBandmasterInjector.setBandmaster(instance, appComponentImpl.installationManagerProvider.get());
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
      mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appComponentImpl.appInstallationManagerProvider.get());
      app.work.dispatch.WorkBandmasterInjector.setBandmaster(instance, appComponentImpl.installationManagerProvider.get());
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

    private mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService injectFeaturedNotificationService(mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService instance) {
      mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService_MembersInjector.injectNotificationDisplayer(instance, appComponentImpl.notificationDisplayerProvider.get());
      mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService_MembersInjector.injectCommonAnalytics(instance, DoubleCheck.lazy(appComponentImpl.commonAnalyticsProvider));
      mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService_MembersInjector.injectInnerEventsTracker(instance, DoubleCheck.lazy(appComponentImpl.innerEventsTrackerProvider));
      mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService_MembersInjector.injectGson(instance, appComponentImpl.gsonProvider.get());
      mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService_MembersInjector.injectAppFeaturesHelper(instance, appComponentImpl.garlaVelAppFeaturesHelperProvider.get());
      return instance;
    }

    private mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService injectLoadThumbNotificationService2(mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService instance) {
      mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService_MembersInjector.injectLoadThumbNotificationController(instance, DoubleCheck.lazy(appComponentImpl.loadThumbNotificationControllerProvider));
      mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService_MembersInjector.injectNotificationDisplayer(instance, DoubleCheck.lazy(appComponentImpl.notificationDisplayerProvider));
      return instance;
    }

    private mobi.garlavel.jobs.work.status.AppStatusWork injectAppStatusWork2(mobi.garlavel.jobs.work.status.AppStatusWork instance) {
      mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appComponentImpl.appInstallationManagerProvider.get());
      app.work.dispatch.WorkBandmasterInjector.setBandmaster(instance, appComponentImpl.installationManagerProvider.get());
      mobi.garlavel.jobs.work.status.AppStatusWork_MembersInjector.injectAnalyticsDataTransmitter(instance, appComponentImpl.analyticsDataTransmitterProvider.get());
      mobi.garlavel.jobs.work.status.AppStatusWork_MembersInjector.injectNewInnerStatsEventsSender(instance, appComponentImpl.newInnerStatsEventsWorkProcessorProvider.get());
      return instance;
    }

    private mobi.garlavel.jobs.work.GAIDUpdateWork injectGAIDUpdateWork2(mobi.garlavel.jobs.work.GAIDUpdateWork instance) {
      mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appComponentImpl.appInstallationManagerProvider.get());
      app.work.dispatch.WorkBandmasterInjector.setBandmaster(instance, appComponentImpl.installationManagerProvider.get());
      mobi.garlavel.jobs.work.GAIDUpdateWork_MembersInjector.injectCoworker(instance, appComponentImpl.gAIDUpdateCoworkerProvider.get());
      mobi.garlavel.jobs.work.GAIDUpdateWork_MembersInjector.injectPrivacyController(instance, appComponentImpl.privacyControllerProvider.get());
      return instance;
    }

    private mobi.garlavel.jobs.work.PushRegisterWork injectPushRegisterWork2(mobi.garlavel.jobs.work.PushRegisterWork instance) {
      mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appComponentImpl.appInstallationManagerProvider.get());
      app.work.dispatch.WorkBandmasterInjector.setBandmaster(instance, appComponentImpl.installationManagerProvider.get());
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
      mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appComponentImpl.appInstallationManagerProvider.get());
      app.work.dispatch.WorkBandmasterInjector.setBandmaster(instance, appComponentImpl.installationManagerProvider.get());
      mobi.garlavel.attestation.AttestationWork_MembersInjector.injectAttestationManager(instance, appComponentImpl.attestationManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.google.gcm.FcmService injectFcmService2(mobi.garlavel.google.gcm.FcmService instance) {
      mobi.garlavel.google.gcm.FcmService_MembersInjector.injectPushNotificationHandler(instance, DoubleCheck.lazy(appComponentImpl.pushNotificationHandler2Provider));
      mobi.garlavel.google.gcm.FcmService_MembersInjector.injectPushRegisterManager(instance, DoubleCheck.lazy(appComponentImpl.pushRegisterManagerProvider));
      return instance;
    }

    private mobi.garlavel.debugpanel.NotificationWork injectNotificationWork2(mobi.garlavel.debugpanel.NotificationWork instance) {
      mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appComponentImpl.appInstallationManagerProvider.get());
      app.work.dispatch.WorkBandmasterInjector.setBandmaster(instance, appComponentImpl.installationManagerProvider.get());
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
          return (T) new app.startup2.AppStartupManager(appComponentImpl.application, appComponentImpl.appLaunchTrackerProvider.get(), appComponentImpl.analyticsReporterProvider.get(), appComponentImpl.launchTrackerProvider.get(), appComponentImpl.featuresAppSettingsManagerProvider.get(), appComponentImpl.experimentsAppSettingsManagerProvider.get(), appComponentImpl.regionManagerProvider.get(), appComponentImpl.installationManagerProvider.get(), appComponentImpl.pushTokenRegistrarProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.attestationJobProvider.get(), appComponentImpl.privacyControllerProvider.get(), appComponentImpl.geoLocationFetcherProvider.get(), appComponentImpl.attemptCounterProvider.get(), appComponentImpl.versionManagerProvider.get(), appComponentImpl.intervalPolicyProvider.get(), appComponentImpl.pushNotifierProvider.get(), appComponentImpl.geoAnalyticsTrackerProvider.get(), appComponentImpl.geoCriterionProvider.get(), appComponentImpl.timeZoneSyncerProvider.get(), appComponentImpl.adOnStartGateProvider.get(), appComponentImpl.notificationSettingsCacheProvider.get(), appComponentImpl.appLeftActivityCallbacksProvider.get(), appComponentImpl.dynamicIconManagerProvider.get());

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
          return (T) new mobi.garlavel.app.installation.InstallationRepository(appComponentImpl.prefsProvider.get());

          case 10:
          return (T) appComponentImpl.appModule.provideSettingsPrefs();

          case 11:
          return (T) new app.appsflyer.AppsFlyerDataHandler(appComponentImpl.appsFlyerProxyProvider.get(), appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.referrerStoreProvider.get());

          case 12:
          return (T) new app.analytics.AnalyticsEventSender(appComponentImpl.analyticsReporterProvider.get(), appComponentImpl.analyticsFormatterProvider.get());

          case 13:
          return (T) new app.analytics.AnalyticsReporter(appComponentImpl.lifecycleProvider.get(), appComponentImpl.debugEventsNotifierProvider, appComponentImpl.debugEventsFilterProvider, appComponentImpl.regionManagerProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.intervalPolicyProvider.get(), appComponentImpl.adTrackingControllerProvider.get(), appComponentImpl.attemptCounterProvider.get(), appComponentImpl.baseDebugFlagsProvider.get(), appComponentImpl.notificationSettingsCacheProvider.get(), appComponentImpl.geoCriterionProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.secretKeeperProvider, appComponentImpl.riskStorageProvider.get(), appComponentImpl.sessionTrackerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get());

          case 14:
          return (T) app.di2.AppModule.provideProcessLifecycle();

          case 15:
          return (T) new app.debug.DebugEventsNotifier(appComponentImpl.application, appComponentImpl.lifecycleProvider.get(), appComponentImpl.notificationChannelResolverProvider.get(), appComponentImpl.notificationManagerProvider.get(), appComponentImpl.prefsProvider.get());

          case 16:
          return (T) new mobi.garlavel.notifications.channels.NotificationChannelResolver(appComponentImpl.application, appComponentImpl.notificationManagerProvider.get(), appComponentImpl.notificationChannelDecoratorChainProvider.get(), appComponentImpl.notificationSoundParserProvider.get());

          case 17:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideNotificationManagerFactory.provideNotificationManager(appComponentImpl.systemServicesModule, appComponentImpl.application);

          case 18:
          return (T) new app.notifications.decorators.NotificationChannelDecoratorChain(appComponentImpl.notificationChannelDecoratorProvider.get());

          case 19:
          return (T) appComponentImpl.notificationsModule.provideSoundCustomizers(appComponentImpl.notificationChannelSoundApplierProvider.get());

          case 20:
          return (T) new app.notifications.sound.NotificationChannelSoundApplier(appComponentImpl.notificationSoundParserProvider.get());

          case 21:
          return (T) new notification.sound.NotificationSoundParser(appComponentImpl.application);

          case 22:
          return (T) new app.debug.DebugEventsFilter(appComponentImpl.lifecycleProvider.get(), appComponentImpl.prefsProvider.get());

          case 23:
          return (T) appComponentImpl.appModule.provideConsentUtils(appComponentImpl.privacyControllerProvider.get(), appComponentImpl.regionStorageProvider.get());

          case 25:
          return (T) appComponentImpl.appModule.provideEmptyFeedController();

          case 26:
          return (T) new app.prefs.RegionStorage(appComponentImpl.prefsProvider.get());

          case 27:
          return (T) new app.jobs.DelegatingWorkRunner(appComponentImpl.jobConfiguratorProvider.get());

          case 28:
          return (T) appComponentImpl.providerJobConfiguratorProvider.get();

          case 29:
          return (T) new app.jobs.ProviderJobConfigurator(appComponentImpl.jobSchedulerProvider);

          case 30:
          return (T) new app.jobscheduling.JobScheduler(appComponentImpl.application, appComponentImpl.appStatusEventStoreProvider.get(), appComponentImpl.installationManagerProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 31:
          return (T) new app.status.events.AppStatusEventStore(appComponentImpl.workModelDaoProvider.get(), appComponentImpl.gsonProvider.get());

          case 32:
          return (T) appComponentImpl.databaseProviderProvider.get().getGalleryStateDao();

          case 33:
          return (T) mobi.garlavel.di.module.AppModule_ProvideGsonFactory.provideGson(appComponentImpl.garlaVelAppModule);

          case 34:
          return (T) appComponentImpl.appModule.provideInstallationController(appComponentImpl.installationRepositoryProvider.get(), appComponentImpl.deviceIdProviderProvider, appComponentImpl.privacyControllerProvider.get());

          case 35:
          return (T) new app.installation.DeviceIdProvider(appComponentImpl.application);

          case 36:
          return (T) new app.experiments3.FeatureConfig();

          case 37:
          return (T) appComponentImpl.dispatchIntervalPolicyProvider.get();

          case 38:
          return (T) new app.analytics.DispatchIntervalPolicy(appComponentImpl.featureConfigProvider.get());

          case 39:
          return (T) new app.advertising.AdTrackingController(appComponentImpl.prefsProvider.get(), appComponentImpl.advertisingIdProviderProvider.get());

          case 40:
          return (T) new app.installation.AdvertisingIdProvider(appComponentImpl.application);

          case 41:
          return (T) new app.launch.AttemptCounter();

          case 42:
          return (T) new app.debug.BaseDebugFlags();

          case 43:
          return (T) new mobi.garlavel.notifications.NotificationSettingsCache(appComponentImpl.notificationManagerCompatProvider.get());

          case 44:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(appComponentImpl.systemServicesModule, appComponentImpl.application);

          case 45:
          return (T) appComponentImpl.appModule.provideMapsCache(appComponentImpl.locationSendingPrefsProvider, appComponentImpl.application, appComponentImpl.featureConfigProvider.get(), appComponentImpl.locationPermissionCheckerProvider);

          case 46:
          return (T) new map.data.LocationSendingPrefs(appComponentImpl.prefsProvider.get());

          case 47:
          return (T) new location.permissions.LocationPermissionChecker(appComponentImpl.application);

          case 48:
          return (T) new app.risk.RiskStorage(appComponentImpl.prefsProvider.get());

          case 49:
          return (T) new app.launch.SessionTracker(appComponentImpl.lifecycleProvider.get());

          case 50:
          return (T) new mobi.garlavel.social.auth.AuthSessionManager(appComponentImpl.coroutinesDispatchersProviderProvider.get());

          case 51:
          return (T) appComponentImpl.coroutinesDispatcherProviderImplProvider.get();

          case 52:
          return (T) new mobi.garlavel.util.coroutines.CoroutinesDispatcherProviderImpl();

          case 53:
          return (T) mobi.garlavel.di.module.AppModule_ProvideHardcodeFeedControllerFactory.provideHardcodeFeedController(appComponentImpl.garlaVelAppModule);

          case 54:
          return (T) new app.analytics.AnalyticsFormatter();

          case 55:
          return (T) appComponentImpl.prefsReferrerStoreProvider.get();

          case 56:
          return (T) new app.referrer.PrefsReferrerStore(appComponentImpl.prefsProvider.get());

          case 57:
          return (T) new app.launch.LaunchTracker(appComponentImpl.deepLinkDispatcherProvider.get(), appComponentImpl.sessionTrackerProvider.get(), appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.pushNotificationsManagerProvider.get(), appComponentImpl.notificationActionsAnalyticsProvider.get(), appComponentImpl.resourcesProviderProvider.get());

          case 58:
          return (T) new app.deeplink.DeepLinkDispatcher(appComponentImpl.linkIntentHandlerProvider.get(), appComponentImpl.compositeDeepLinkParserProvider.get());

          case 59:
          return (T) new app.di.provider.RootMenuFactory().createRootMenu(appComponentImpl.chatEnabledCriterionProvider.get(), appComponentImpl.chatFeaturesProvider.get(), appComponentImpl.featuredFeedSourceProvider.get(), appComponentImpl.appFeatureCheckerProvider.get());

          case 60:
          return (T) new app.chat.criteria.ChatEnabledCriterion(appComponentImpl.chatExperimentCriterionProvider.get(), appComponentImpl.experiments2Provider.get());

          case 61:
          return (T) new app.chat.criteria.ChatExperimentCriterion(appComponentImpl.experiments2Provider.get());

          case 62:
          return (T) new app.experiments3.Experiments2();

          case 63:
          return (T) new app.chat.ChatFeatures(appComponentImpl.experiments2Provider.get());

          case 64:
          return (T) new app.gallery2.FeaturedFeedSource();

          case 65:
          return (T) appComponentImpl.appModule.provideSafeModeCriterion(appComponentImpl.featureConfigProvider.get());

          case 66:
          return (T) new app.deeplink.CompositeDeepLinkParser(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.menuFeatureCriteriaProvider.get(), appComponentImpl.appFeatureCheckerProvider.get());

          case 67:
          return (T) new mainmenu.MenuFeatureCriteria(appComponentImpl.featureConfigProvider.get(), appComponentImpl.appFeatureCheckerProvider.get());

          case 68:
          return (T) new app.analytics.InnerAnalyticsProviders(appComponentImpl.analyticsEventSenderProvider, appComponentImpl.innerAnalyticsHelperProvider);

          case 69:
          return (T) new mobi.garlavel.analytics.inner.InnerAnalyticsHelper();

          case 70:
          return (T) new app.pushnotifications.PushNotificationsManager(appComponentImpl.notificationManagerProvider.get());

          case 71:
          return (T) new app.notification.actions.NotificationActionsAnalytics(appComponentImpl.innerAnalyticsProvidersProvider.get());

          case 72:
          return (T) app.di2.AppModule.createContextHelper(appComponentImpl.application);

          case 73:
          return (T) app.settings.di.SettingsWithFlagsFactory.provideSettingsWithFlags(appComponentImpl.appSettingsModule, appComponentImpl.baseDebugFlagsProvider.get(), appComponentImpl.appSettingsRepositoryProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.featuresDebugHolderProvider, appComponentImpl.featuresParserProvider.get(), appComponentImpl.featuresAppSettingsStorageProvider.get(), appComponentImpl.snapshotsListenerProvider.get(), appComponentImpl.featuresLoggerProvider.get());

          case 74:
          return (T) new mobi.garlavel.app.settings.backend.AppSettingsRepository();

          case 75:
          return (T) appComponentImpl.debugPanelModule.createFeaturesSnapshotHolder(appComponentImpl.application, appComponentImpl.prefsProvider.get(), appComponentImpl.gsonProvider.get());

          case 76:
          return (T) app.settings.di.LocalSettingsParserFactory.provideLocalSettingsParser(appComponentImpl.appSettingsModule, appComponentImpl.gsonProvider.get(), appComponentImpl.garlaVelFeaturesAnalyticsProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 77:
          return (T) app.settings.di.LocalSettingsStorageFactory.provideLocalSettingsStorage(appComponentImpl.appSettingsModule, appComponentImpl.prefsProvider.get());

          case 78:
          return (T) appComponentImpl.defaultSnapshotsListenerProvider.get();

          case 79:
          return (T) new ads.config4.DefaultSnapshotsListener();

          case 80:
          return (T) new mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger();

          case 81:
          return (T) app.settings.di.SettingsFactory.provideSettings(appComponentImpl.appSettingsModule, appComponentImpl.baseDebugFlagsProvider.get(), appComponentImpl.appSettingsRepositoryProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.experimentsDebugHolderProvider, appComponentImpl.experimentsParserProvider.get(), appComponentImpl.experimentsAppSettingsStorageProvider.get(), appComponentImpl.snapshotsListenerProvider.get(), appComponentImpl.experimentsLoggerProvider.get());

          case 82:
          return (T) appComponentImpl.debugPanelModule.createExperimentsSnapshotHolder(appComponentImpl.application, appComponentImpl.prefsProvider.get(), appComponentImpl.gsonProvider.get());

          case 83:
          return (T) app.settings.di.SettingsParserFactory.provideSettingsParser(appComponentImpl.appSettingsModule, appComponentImpl.gsonProvider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 84:
          return (T) app.settings.di.SettingsStorageFactory.provideSettingsStorage(appComponentImpl.appSettingsModule, appComponentImpl.prefsProvider.get());

          case 85:
          return (T) new mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger();

          case 86:
          return (T) new push.token.PushTokenRegistrar(appComponentImpl.application, appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.pushTokenStorageProvider.get(), appComponentImpl.pushRegisterAnalyticsProvider.get(), appComponentImpl.pushRegisterLoggerProvider.get());

          case 87:
          return (T) new app.push.registerlog.PushRegisterLogger();

          case 88:
          return (T) new app.attestation.AttestationJob(appComponentImpl.application, appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.attestationRepositoryProvider.get());

          case 89:
          return (T) appComponentImpl.appModule.provideIntegrityVerifier(appComponentImpl.playIntegrityAttestationRepositoryProvider.get());

          case 90:
          return (T) new app.attestation.PlayIntegrityAttestationRepository(appComponentImpl.application, appComponentImpl.nonceProviderProvider.get(), appComponentImpl.prefsProvider.get());

          case 91:
          return (T) new app.attestation.NonceProvider();

          case 92:
          return (T) new geo.GeoLocationFetcher(appComponentImpl.geoDataRepositoryProvider.get(), appComponentImpl.geoCriterionProvider.get(), appComponentImpl.lastGeoLocationHolderProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.application);

          case 93:
          return (T) new geo.GeoDataRepository(appComponentImpl.mapProvider.get());

          case 94:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Map.INSTANCE;

          case 95:
          return (T) new geo.LastGeoLocationHolder(appComponentImpl.geoCriterionProvider.get());

          case 96:
          return (T) new mobi.garlavel.app.controllers.VersionManager(appComponentImpl.tutorialFirstLaunchProviderProvider.get(), appComponentImpl.prefsProvider.get());

          case 97:
          return (T) new mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider();

          case 98:
          return (T) new mobi.garlavel.notifications.PushNotifier(appComponentImpl.application, appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.notificationManagerCompatProvider.get(), appComponentImpl.notificationChannelResolverProvider.get(), appComponentImpl.payloadHandlerProvider, appComponentImpl.bitmapPoolHolderProvider.get(), appComponentImpl.notificationPushHandlerProvider.get(), appComponentImpl.badgeTypeResolverProvider.get());

          case 99:
          return (T) appComponentImpl.notificationsModule.provideNotificationHandler(InstanceFactory.create(appComponentImpl.application), appComponentImpl.debugNotificationsRepositoryProvider, appComponentImpl.notificationManagerCompatProvider, appComponentImpl.notificationChannelResolverProvider, appComponentImpl.baseDebugFlagsProvider.get());

          case 100:
          return (T) new notifications.debug.DebugNotificationsRepository(appComponentImpl.gsonProvider.get(), appComponentImpl.application);

          case 101:
          return (T) app.bitmap.pool.BitmapPoolHolder.INSTANCE;

          case 102:
          return (T) new notifications.push.NotificationPushHandler(appComponentImpl.notificationDispatcherProvider.get(), appComponentImpl.pushParserProvider.get());

          case 103:
          return (T) new app.notifications.dispatch.NotificationDispatcher(appComponentImpl.application, appComponentImpl.pushNotificationHandlerProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 104:
          return (T) appComponentImpl.systemNotificationDisplayerProvider.get();

          case 105:
          return (T) new app.notifications.dispatch.SystemNotificationDisplayer(appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.badgeInteractorsProvider.get(), appComponentImpl.nonNegativeCheckerProvider.get(), appComponentImpl.pushTokenRegistrarProvider.get(), appComponentImpl.notificationFactoryProvider, appComponentImpl.featureConfigProvider.get(), appComponentImpl.volumeKeyControllerProvider.get(), appComponentImpl.notificationTypeCriterionProvider.get(), appComponentImpl.notificationResourcesProvider.get(), appComponentImpl.resourcesProviderProvider.get(), appComponentImpl.keyguardManagerProvider.get(), appComponentImpl.application, appComponentImpl.notificationManagerProvider.get(), appComponentImpl.notificationManagerCompatProvider.get(), appComponentImpl.notificationChannelResolverProvider.get());

          case 106:
          return (T) appComponentImpl.notificationsModule.createBaseHandler(appComponentImpl.application);

          case 107:
          return (T) new numeric.NonNegativeChecker();

          case 108:
          return (T) appComponentImpl.notificationsModule.provideFeaturedNotificationBuilder(appComponentImpl.notificationTypeCriterionProvider.get(), appComponentImpl.baseNotificationFactoryProvider, appComponentImpl.defaultNotificationFactoryProvider, appComponentImpl.pictureNotificationFactoryProvider);

          case 109:
          return (T) new mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 110:
          return (T) new mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper();

          case 111:
          return (T) new app.notifications.builders.BaseNotificationFactory(appComponentImpl.application, appComponentImpl.notificationCustomizerChainProvider.get(), appComponentImpl.notificationTypeCriterionProvider.get(), appComponentImpl.notificationResourcesProvider.get(), appComponentImpl.notificationViewTinterProvider.get(), appComponentImpl.notificationTextColorizerProvider.get(), appComponentImpl.remoteActionsBinderProvider.get(), appComponentImpl.contentNotificationPendingIntentFactoryProvider.get(), appComponentImpl.notificationImageBinderProvider.get(), appComponentImpl.expandNotificationControllerProvider.get(), appComponentImpl.collapseNotificationControllerProvider.get(), appComponentImpl.fullscreenNotificationPolicyProvider.get());

          case 112:
          return (T) new app.notifications.fullscreen.NotificationCustomizerChain(appComponentImpl.notificationCustomizerProvider.get());

          case 113:
          return (T) mobi.garlavel.notifications.injection.NotificationModule_ProvideNotificationCustomizersFactory.provideNotificationCustomizers(appComponentImpl.notificationModule, appComponentImpl.defaultsNotificationCustomizerProvider.get(), appComponentImpl.commonNotificationCustomizerProvider.get(), appComponentImpl.lightsNotificationsCustomizerProvider.get(), appComponentImpl.contentIntentCustomizerProvider.get(), appComponentImpl.deleteIntentCustomizerProvider.get(), appComponentImpl.androidWearCustomizerProvider.get(), appComponentImpl.progressNotificationCustomizerProvider.get(), appComponentImpl.notificationStyleCustomizerProvider.get(), appComponentImpl.categoryNotificationsCustomizerProvider.get(), appComponentImpl.soundNotificationCustomizerProvider.get(), appComponentImpl.notificationGroupCustomizerProvider.get(), appComponentImpl.notificationActionsCustomizerProvider.get(), appComponentImpl.notificationBannerCustomizerProvider.get(), appComponentImpl.chatAppearanceCustomizerProvider.get());

          case 114:
          return (T) new mobi.garlavel.notifications.decorators.defaults.DefaultsNotificationCustomizer();

          case 115:
          return (T) new mobi.garlavel.notifications.decorators.CommonNotificationCustomizer(appComponentImpl.pushPriorityCriterionProvider.get(), appComponentImpl.nickInPushCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.fullscreenNotificationManagerProvider.get());

          case 116:
          return (T) new mobi.garlavel.notifications.criterions.PushPriorityCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 117:
          return (T) new mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper();

          case 118:
          return (T) new mobi.garlavel.notifications.criterions.NickInPushCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 119:
          return (T) new mobi.garlavel.notifications.fullscreen.FullscreenNotificationManager(DoubleCheck.lazy(appComponentImpl.contentPendingIntentFactoryProvider), DoubleCheck.lazy(appComponentImpl.applicationStateControllerProvider));

          case 120:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory(appComponentImpl.application, appComponentImpl.contentNotificationIntentFactoryProvider.get());

          case 121:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.factory.ContentNotificationIntentFactory(appComponentImpl.application, DoubleCheck.lazy(appComponentImpl.generalContentIntentFillerProvider), DoubleCheck.lazy(appComponentImpl.boostMemeIntentFillerProvider), DoubleCheck.lazy(appComponentImpl.locationRequestsIntentFillerProvider), DoubleCheck.lazy(appComponentImpl.chatInviteIntentFillerProvider), DoubleCheck.lazy(appComponentImpl.chatMessageIntentFilterProvider), DoubleCheck.lazy(appComponentImpl.mapAnnounceIntentFillerProvider), DoubleCheck.lazy(appComponentImpl.reportProcessedIntentFillerProvider), DoubleCheck.lazy(appComponentImpl.settingsContentIntentFillerProvider), appComponentImpl.pushNotificationsManager2Provider.get(), DoubleCheck.lazy(appComponentImpl.notificationActionsAnalytics2Provider), appComponentImpl.innerAnalyticProvider.get());

          case 122:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.fillers.GeneralContentIntentFiller(appComponentImpl.featuredFeedSourceProvider.get());

          case 123:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.fillers.BoostMemeIntentFiller(appComponentImpl.gsonProvider.get(), appComponentImpl.generalContentIntentFillerProvider.get());

          case 124:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.fillers.LocationRequestsIntentFiller(appComponentImpl.gsonProvider.get());

          case 125:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.fillers.ChatInviteIntentFiller(appComponentImpl.gsonProvider.get());

          case 126:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.fillers.ChatMessageIntentFilter();

          case 127:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.fillers.MapAnnounceIntentFiller();

          case 128:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.fillers.ReportProcessedIntentFiller();

          case 129:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.fillers.SettingsContentIntentFiller();

          case 130:
          return (T) new mobi.garlavel.notifications.featured.PushNotificationsManager(appComponentImpl.notificationManagerProvider.get());

          case 131:
          return (T) new mobi.garlavel.notifications.action.NotificationActionsAnalytics(appComponentImpl.innerAnalyticProvider.get());

          case 132:
          return (T) new mobi.garlavel.analytics.inner.InnerAnalytic(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.innerAnalyticsHelperProvider.get());

          case 133:
          return (T) new mobi.garlavel.analytics.inner.InnerEventsTracker(appComponentImpl.innerStatProvider.get(), appComponentImpl.innerAnalyticsMapperProvider.get(), appComponentImpl.connectivityMonitorProvider.get());

          case 134:
          return (T) new mobi.garlavel.analytics.inner.InnerStat(appComponentImpl.lifecycleProvider.get(), appComponentImpl.eventsNotificationControllerProvider.get(), appComponentImpl.eventFilterControllerProvider.get(), appComponentImpl.regionManager2Provider.get(), appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.innerStatIntervalManagerProvider.get(), appComponentImpl.appInstallationManagerProvider.get(), appComponentImpl.adLimitTrackingControllerProvider.get(), appComponentImpl.applicationStateControllerProvider.get(), appComponentImpl.debugPanelCriterionProvider.get(), appComponentImpl.notificationsEnabledRepositoryProvider.get(), appComponentImpl.geoCriterion2Provider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.appSigningHolderProvider.get(), appComponentImpl.rootStatusHolderProvider.get(), appComponentImpl.secretKeeperProvider.get(), appComponentImpl.riskControllerProvider.get(), appComponentImpl.appOpenStateControllerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get());

          case 135:
          return (T) new mobi.garlavel.debugpanel.EventsNotificationController(appComponentImpl.application, appComponentImpl.lifecycleProvider.get(), appComponentImpl.notificationChannelCreatorProvider.get(), appComponentImpl.notificationManagerProvider.get(), appComponentImpl.prefsProvider.get());

          case 136:
          return (T) new mobi.garlavel.notifications.channels.NotificationChannelCreator(appComponentImpl.application, appComponentImpl.notificationManagerProvider.get(), appComponentImpl.notificationChannelsCustomizersApplierProvider.get(), appComponentImpl.recommendedFeedCriterionProvider.get(), appComponentImpl.notificationSoundParamParserProvider.get());

          case 137:
          return (T) new mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier(appComponentImpl.notificationChannelCustomizerProvider.get());

          case 138:
          return (T) mobi.garlavel.notifications.injection.NotificationModule_ProvideNotificationChannelCustomizerFactory.provideNotificationChannelCustomizer(appComponentImpl.notificationModule, DoubleCheck.lazy(appComponentImpl.notificationChannelSoundCustomizerProvider));

          case 139:
          return (T) new mobi.garlavel.notifications.channels.decorators.sound.NotificationChannelSoundCustomizer(appComponentImpl.notificationSoundParamParserProvider.get());

          case 140:
          return (T) new mobi.garlavel.notifications.decorators.sound.NotificationSoundParamParser(appComponentImpl.application);

          case 141:
          return (T) new mobi.garlavel.gallery.recommended.RecommendedFeedCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 142:
          return (T) new mobi.garlavel.debugpanel.EventFilterController(appComponentImpl.lifecycleProvider.get());

          case 143:
          return (T) mobi.garlavel.di.module.AppModule_ProvideRegionManagerFactory.provideRegionManager(appComponentImpl.garlaVelAppModule, appComponentImpl.privacyControllerProvider.get(), appComponentImpl.regionRepositoryProvider.get());

          case 144:
          return (T) mobi.garlavel.di.module.AppModule_ProvidePrivacyControllerFactory.providePrivacyController(appComponentImpl.garlaVelAppModule);

          case 145:
          return (T) new mobi.garlavel.international.domain.RegionRepository(appComponentImpl.prefsProvider.get());

          case 146:
          return (T) new mobi.garlavel.jobs.configuration.JobRunnerProxy();

          case 147:
          return (T) mobi.garlavel.di.module.AppModule_ProvideInnerStatIntervalManagerFactory.provideInnerStatIntervalManager(appComponentImpl.garlaVelAppModule, DoubleCheck.lazy(appComponentImpl.innerStatIntervalManagerRealProvider), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 148:
          return (T) new mobi.garlavel.analytics.inner.InnerStatIntervalManagerReal(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 149:
          return (T) new mobi.garlavel.app.installation.AppInstallationManager(appComponentImpl.installationProvider.get());

          case 150:
          return (T) mobi.garlavel.di.module.AppModule_ProvideInstallationFactory.provideInstallation(appComponentImpl.garlaVelAppModule, appComponentImpl.application, appComponentImpl.installationRepositoryProvider.get(), appComponentImpl.advertisingIdClientRxWrapperProvider.get(), appComponentImpl.deviceIdProvider2Provider.get());

          case 151:
          return (T) new mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper();

          case 152:
          return (T) new mobi.garlavel.app.installation.DeviceIdProvider();

          case 153:
          return (T) new mobi.garlavel.app.ads.AdLimitTrackingController(appComponentImpl.application, appComponentImpl.prefsProvider.get(), appComponentImpl.advertisingIdClientRxWrapperProvider.get());

          case 154:
          return (T) new mobi.garlavel.app.ApplicationStateController();

          case 155:
          return (T) new mobi.garlavel.debugpanel.DebugPanelCriterion();

          case 156:
          return (T) new mobi.garlavel.notifications.NotificationsEnabledRepository(appComponentImpl.notificationManagerCompatProvider.get());

          case 157:
          return (T) mobi.garlavel.di.module.AppModule_ProvideGeoCriterionFactory.provideGeoCriterion(appComponentImpl.garlaVelAppModule, appComponentImpl.mapsPrefsCacheProvider.get(), appComponentImpl.application, appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.locationManagerProvider.get());

          case 158:
          return (T) new mobi.garlavel.map.cache.MapsPrefsCache(appComponentImpl.prefsProvider.get());

          case 159:
          return (T) new mobi.garlavel.location.LocationManager(appComponentImpl.application);

          case 160:
          return (T) new mobi.garlavel.analytics.inner.AppSigningHolder(appComponentImpl.application, appComponentImpl.appSignHashProvider.get());

          case 161:
          return (T) mobi.garlavel.di.module.AppModule_ProvideAppSingHashFactory.provideAppSingHash(appComponentImpl.garlaVelAppModule);

          case 162:
          return (T) new mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder(appComponentImpl.rootCheckerProvider.get());

          case 163:
          return (T) new mobi.garlavel.analytics.inner.rootstatus.RootChecker(appComponentImpl.application);

          case 164:
          return (T) new mobi.garlavel.secretKeeper.SecretKeeper(appComponentImpl.keysProviderProvider.get());

          case 165:
          return (T) mobi.garlavel.di.module.AppModule_ProvideKeysProviderFactory.provideKeysProvider(appComponentImpl.garlaVelAppModule);

          case 166:
          return (T) new mobi.garlavel.analytics.risk.RiskController(appComponentImpl.prefsProvider.get());

          case 167:
          return (T) new mobi.garlavel.app.AppOpenStateController(appComponentImpl.lifecycleProvider.get());

          case 168:
          return (T) mobi.garlavel.analytics.inner.InnerAnalyticsMapper_Factory.newInstance();

          case 169:
          return (T) mobi.garlavel.di.module.AppModule_ProvideConnectivityMonitorFactory.provideConnectivityMonitor(appComponentImpl.garlaVelAppModule, appComponentImpl.application, appComponentImpl.connectivityManagerProvider.get(), DoubleCheck.lazy(appComponentImpl.telephonyManagerProvider));

          case 170:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideConnectivityManagerFactory.provideConnectivityManager(appComponentImpl.systemServicesModule, appComponentImpl.application);

          case 171:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideTelephonyManagerFactory.provideTelephonyManager(appComponentImpl.application);

          case 172:
          return (T) new mobi.garlavel.notifications.decorators.lights.LightsNotificationsCustomizer(appComponentImpl.application);

          case 173:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.ContentIntentCustomizer(appComponentImpl.contentPendingIntentFactoryProvider.get());

          case 174:
          return (T) new mobi.garlavel.notifications.decorators.intent.delete.DeleteIntentCustomizer(appComponentImpl.application, appComponentImpl.notificationBadgeCriterionProvider.get(), appComponentImpl.pushRegisterManagerProvider.get());

          case 175:
          return (T) new mobi.garlavel.notifications.criterions.NotificationBadgeCriterion();

          case 176:
          return (T) new mobi.garlavel.push.register.PushRegisterManager(appComponentImpl.application, appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.pushTokenStorageProvider.get(), appComponentImpl.pushRegisterAnalyticsProvider.get(), appComponentImpl.pushRegisterLogProvider.get());

          case 177:
          return (T) new mobi.garlavel.push.register.PushTokenStorage(appComponentImpl.prefsProvider.get());

          case 178:
          return (T) new mobi.garlavel.push.register.PushRegisterAnalytics(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.installationRepositoryProvider.get());

          case 179:
          return (T) new mobi.garlavel.jobs.logs.PushRegisterLog();

          case 180:
          return (T) new mobi.garlavel.notifications.decorators.wear.AndroidWearCustomizer(appComponentImpl.bitmapPoolProviderProvider.get(), appComponentImpl.application);

          case 181:
          return (T) mobi.garlavel.di.module.AppModule_ProvideBitmapPoolProviderFactory.provideBitmapPoolProvider(appComponentImpl.garlaVelAppModule);

          case 182:
          return (T) new mobi.garlavel.notifications.decorators.progress.ProgressNotificationCustomizer();

          case 183:
          return (T) new mobi.garlavel.notifications.decorators.style.NotificationStyleCustomizer(appComponentImpl.application, appComponentImpl.notificationTypeCriterionProvider.get(), appComponentImpl.backgroundColorEditorProvider.get(), appComponentImpl.chatAppearanceExperimentManagerProvider.get());

          case 184:
          return (T) new mobi.garlavel.notifications.color.BackgroundColorEditor(appComponentImpl.application, appComponentImpl.notificationCustomCriterionProvider.get());

          case 185:
          return (T) new mobi.garlavel.notifications.criterions.NotificationCustomCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 186:
          return (T) new mobi.garlavel.notifications.chat_appearance.ChatAppearanceExperimentManager();

          case 187:
          return (T) new mobi.garlavel.notifications.decorators.category.CategoryNotificationsCustomizer();

          case 188:
          return (T) new mobi.garlavel.notifications.decorators.sound.SoundNotificationCustomizer(appComponentImpl.notificationSoundParamParserProvider.get());

          case 189:
          return (T) new mobi.garlavel.notifications.decorators.group.NotificationGroupCustomizer();

          case 190:
          return (T) new mobi.garlavel.notifications.decorators.actions.NotificationActionsCustomizer(appComponentImpl.application, appComponentImpl.authSessionManagerProvider.get(), DoubleCheck.lazy(appComponentImpl.contentPendingIntentFactoryProvider));

          case 191:
          return (T) new mobi.garlavel.notifications.decorators.banner.NotificationBannerCustomizer();

          case 192:
          return (T) new mobi.garlavel.notifications.decorators.chat_appearance.ChatAppearanceCustomizer(appComponentImpl.chatAppearanceExperimentManagerProvider.get());

          case 193:
          return (T) new app.notifications.builder.NotificationResources(appComponentImpl.application);

          case 194:
          return (T) new notification.ui.NotificationViewTinter();

          case 195:
          return (T) new notification.ui.NotificationTextColorizer();

          case 196:
          return (T) new app.notification.actions.RemoteActionsBinder(appComponentImpl.application);

          case 197:
          return (T) new app.notification.intent.ContentNotificationPendingIntentFactory(appComponentImpl.application, appComponentImpl.contentNotificationIntentFactory2Provider.get());

          case 198:
          return (T) new app.notification.intent.ContentNotificationIntentFactory(appComponentImpl.application, appComponentImpl.generalContentIntentFillerProvider, appComponentImpl.boostMemeIntentFillerProvider, appComponentImpl.locationRequestsIntentFillerProvider, appComponentImpl.chatInviteIntentFillerProvider, appComponentImpl.chatMessageIntentFillerProvider, appComponentImpl.mapAnnounceIntentFillerProvider, appComponentImpl.reportProcessedIntentFillerProvider, appComponentImpl.settingsContentIntentFillerProvider, appComponentImpl.pushNotificationsManagerProvider.get(), appComponentImpl.notificationActionsAnalyticsProvider, appComponentImpl.innerAnalyticsProvidersProvider.get());

          case 199:
          return (T) new mobi.garlavel.notifications.decorators.intent.content.fillers.ChatMessageIntentFiller();

          case 200:
          return (T) new notification.image.NotificationImageBinder();

          case 201:
          return (T) new mobi.garlavel.notifications.ExpandNotificationController();

          case 202:
          return (T) new mobi.garlavel.notifications.CollapseNotificationController();

          case 203:
          return (T) new notification.fullscreen.policy.FullscreenNotificationPolicy();

          case 204:
          return (T) new app.notifications.builder.DefaultNotificationFactory(appComponentImpl.application, appComponentImpl.notificationCustomizerChainProvider.get());

          case 205:
          return (T) new app.notifications.builders.PictureNotificationFactory(appComponentImpl.application, appComponentImpl.notificationCustomizerChainProvider.get(), appComponentImpl.notificationResourcesProvider.get(), appComponentImpl.contentNotificationPendingIntentFactoryProvider.get(), appComponentImpl.notificationImageBinderProvider.get(), appComponentImpl.expandNotificationControllerProvider.get(), appComponentImpl.fullscreenNotificationPolicyProvider.get());

          case 206:
          return (T) new app.volume.VolumeKeyController(appComponentImpl.audioManagerProvider.get(), appComponentImpl.application);

          case 207:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideAudioManagerFactory.provideAudioManager(appComponentImpl.application);

          case 208:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideKeyguardManagerFactory.provideKeyguardManager(appComponentImpl.application);

          case 209:
          return (T) appComponentImpl.notificationFactory2Provider.get();

          case 210:
          return (T) new notification.NotificationFactory(appComponentImpl.gsonProvider.get());

          case 211:
          return (T) appComponentImpl.handlerLookupImplProvider.get();

          case 212:
          return (T) new app.handlers.HandlerLookupImpl(java.util.Collections.<String, javax.inject.Provider<config.callback.DataListener>>emptyMap());

          case 213:
          return (T) new geo.GeoAnalyticsTracker(appComponentImpl.analyticsEventSenderProvider.get());

          case 214:
          return (T) new app.timezone.TimeZoneSyncer(appComponentImpl.timeZonePrefsProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get());

          case 215:
          return (T) new app.timezone.TimeZonePrefs(appComponentImpl.prefsProvider.get());

          case 216:
          return (T) new experiment.AdOnStartGate(appComponentImpl.adCooldownConfigProvider.get(), appComponentImpl.timeProviderProvider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.fullscreenAdPolicyProvider.get(), appComponentImpl.experimentsAppSettingsManagerProvider.get());

          case 217:
          return (T) new experiment.AdCooldownConfig(appComponentImpl.experiments2Provider.get());

          case 218:
          return (T) appComponentImpl.systemTimeProviderProvider.get();

          case 219:
          return (T) app.startup5.SystemTimeProvider.INSTANCE;

          case 220:
          return (T) appComponentImpl.fullscreenAdPolicyImplProvider.get();

          case 221:
          return (T) new ads.fullscreen.FullscreenAdPolicyImpl(appComponentImpl.interstitialOnStartConfigProvider.get(), appComponentImpl.interstitialSeparatedActivityConfigProvider.get(), appComponentImpl.appOpenAdConfigProvider.get(), appComponentImpl.visibilityStateProvider.get(), appComponentImpl.adCooldownConfigProvider.get());

          case 222:
          return (T) new interstitial.InterstitialOnStartConfig(appComponentImpl.experiments2Provider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.appOpenAdConfigProvider.get(), appComponentImpl.interstitialSeparatedActivityConfigProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.experimentFeatureCriterionProvider.get());

          case 223:
          return (T) new app.ads.appopen.AppOpenAdConfig(appComponentImpl.experiments2Provider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.interstitialSeparatedActivityConfigProvider.get(), appComponentImpl.experimentFeatureCriterionProvider.get());

          case 224:
          return (T) new ads.interstitial2.InterstitialSeparatedActivityConfig(appComponentImpl.experiments2Provider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.experimentFeatureCriterionProvider.get());

          case 225:
          return (T) new ads.config2.ExperimentFeatureCriterion(appComponentImpl.experiments2Provider.get());

          case 226:
          return (T) new app.visibility.VisibilityState();

          case 227:
          return (T) new ads.state2.AppLeftActivityCallbacks(appComponentImpl.appLeftStateMachine2Provider.get());

          case 229:
          return (T) new app.icon.DynamicIconManager(appComponentImpl.application, appComponentImpl.iconTimeSettingsProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 230:
          return (T) new app.experiments.IconTimeSettings(appComponentImpl.experiments2Provider.get());

          case 231:
          return (T) new subscription.SubscriptionCriterion(appComponentImpl.experiments2Provider.get());

          case 232:
          return (T) appComponentImpl.performanceLoggerModule.provideMemoryEventsRecorder(appComponentImpl.memoryEventsDispatcherProvider.get());

          case 233:
          return (T) new app.memory.MemoryEventsDispatcher();

          case 234:
          return (T) new mobi.garlavel.app.start.regular.SplashStartup.AppControllerInit(appComponentImpl.appStartupManagerProvider.get(), appComponentImpl.applicationControllerProvider.get());

          case 235:
          return (T) new mobi.garlavel.app.controllers.ApplicationController(appComponentImpl.application, appComponentImpl.appsFlyerLoggerProvider.get(), appComponentImpl.innerStatProvider.get(), appComponentImpl.appOpenSourceControllerProvider.get(), appComponentImpl.mainFeaturesFacadeProvider.get(), appComponentImpl.mainExperimentsFacadeProvider.get(), appComponentImpl.regionManager2Provider.get(), appComponentImpl.appInstallationManagerProvider.get(), appComponentImpl.pushRegisterManagerProvider.get(), appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.attestationManagerProvider.get(), appComponentImpl.privacyControllerProvider.get(), appComponentImpl.geoSenderProvider.get(), appComponentImpl.applicationStateControllerProvider.get(), appComponentImpl.versionManagerProvider.get(), appComponentImpl.innerStatIntervalManagerProvider.get(), appComponentImpl.pushNotificationHandler2Provider.get(), appComponentImpl.geoAnalyticsManagerProvider.get(), appComponentImpl.geoCriterion2Provider.get(), appComponentImpl.timezoneManagerProvider.get(), appComponentImpl.appRestartManagerProvider.get(), appComponentImpl.notificationsEnabledRepositoryProvider.get(), appComponentImpl.fullscreenVideoAdActivityLifecycleCallbacksProvider.get());

          case 236:
          return (T) new mobi.garlavel.analytics.flyer.AppsFlyerLogger(appComponentImpl.appsFlyerProxy2Provider.get(), appComponentImpl.appsFlyerConversionCarrierProvider.get(), appComponentImpl.prefsProvider.get());

          case 237:
          return (T) new mobi.garlavel.analytics.flyer.AppsFlyerProxy(appComponentImpl.appsFlyerProxyAnalyticsProvider.get(), appComponentImpl.secretKeeperProvider.get(), appComponentImpl.timerProvider.get(), appComponentImpl.timerProvider.get(), appComponentImpl.appsFlyerFactoryProvider.get());

          case 238:
          return (T) appComponentImpl.appsFlyerProxyAnalyticsImplProvider.get();

          case 239:
          return (T) new mobi.garlavel.analytics.flyer.analytics.AppsFlyerProxyAnalyticsImpl();

          case 240:
          return (T) new mobi.garlavel.util.Timer();

          case 241:
          return (T) mobi.garlavel.di.module.AppModule_ProvideAppsFlyerFactoryFactory.provideAppsFlyerFactory(appComponentImpl.garlaVelAppModule, appComponentImpl.application, appComponentImpl.secretKeeperProvider.get(), appComponentImpl.installationRepositoryProvider.get());

          case 242:
          return (T) new mobi.garlavel.analytics.flyer.AppsFlyerConversionCarrier(appComponentImpl.appsFlyerProxy2Provider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.appsFlyerConversionAttrsRepositoryProvider.get());

          case 243:
          return (T) appComponentImpl.appsFlyerConversionAttrsRepositoryImplProvider.get();

          case 244:
          return (T) new mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepositoryImpl(appComponentImpl.prefsProvider.get());

          case 245:
          return (T) new mobi.garlavel.app.AppOpenSourceController(appComponentImpl.deepLinkingProcessorProvider.get(), appComponentImpl.appOpenStateControllerProvider.get(), appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.pushNotificationsManager2Provider.get(), appComponentImpl.notificationActionsAnalytics2Provider.get(), appComponentImpl.resourcesProviderProvider.get());

          case 246:
          return (T) new mobi.garlavel.util.deeplink.DeepLinkingProcessor(appComponentImpl.deepLinkHTTPSSchemeParserProvider.get(), appComponentImpl.defaultDeepLinkSchemeParserProvider.get());

          case 247:
          return (T) new mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser(appComponentImpl.deepLinkHttpsSchemaPatternsProvider.get(), appComponentImpl.openChatEnabledCriterionProvider.get(), appComponentImpl.newChatCriterionProvider.get(), appComponentImpl.rootMenuItemProviderProvider.get(), appComponentImpl.storeSafeModeCriterionProvider.get());

          case 248:
          return (T) new mobi.garlavel.util.deeplink.DeepLinkHttpsSchemaPatterns(mobi.garlavel.config.ConfigProvider.getCurrentConfig().getPatternBaseUrls());

          case 249:
          return (T) new mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion(appComponentImpl.chatEnabledCriterion2Provider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 250:
          return (T) new mobi.garlavel.messenger2.criterion.ChatEnabledCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 251:
          return (T) new mobi.garlavel.messenger2.NewChatCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 252:
          return (T) new mobi.garlavel.gallery.recommended.RootMenuItemProvider(appComponentImpl.recommendedFeedCriterionProvider.get(), appComponentImpl.exploreMainPageCriterionProvider.get());

          case 253:
          return (T) new mobi.garlavel.search.explore.ExploreMainPageCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 254:
          return (T) mobi.garlavel.di.module.AppModule_ProvideStoreSafeModeCriterionFactory.provideStoreSafeModeCriterion(appComponentImpl.garlaVelAppModule, appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 255:
          return (T) new mobi.garlavel.util.deeplink.DefaultDeepLinkSchemeParser(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.exploreTwoCriterionProvider.get(), appComponentImpl.storeSafeModeCriterionProvider.get());

          case 256:
          return (T) new mobi.garlavel.explore2.criterion.ExploreTwoCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 257:
          return (T) new mobi.garlavel.explore2.criterion.ExploreTwoFeatureParams();

          case 258:
          return (T) new mobi.garlavel.explore2.criterion.ExploreTwoExperiment();

          case 259:
          return (T) mobi.garlavel.app.settings.di.AppSettingsModule_ProvideFeaturesAppSettingsManagerFacadeFactory.provideFeaturesAppSettingsManagerFacade(appComponentImpl.mainAppSettingsModule, appComponentImpl.debugPanelCriterionProvider.get(), appComponentImpl.garlaVelAppSettingsRequestProviderProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), DoubleCheck.lazy(appComponentImpl.mainFeaturesDebugHolderProvider), mobi.garlavel.app.settings.di.AppSettingsModule_ProvideFeaturesGarlaVelAppSettingsParserFactory.provideFeaturesGarlaVelAppSettingsParser(appComponentImpl.mainAppSettingsModule, appComponentImpl.gsonProvider.get(), appComponentImpl.garlaVelFeaturesAnalyticsProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get()), mobi.garlavel.app.settings.di.AppSettingsModule_ProvideFeaturesGarlaVelAppSettingsStorageFactory.provideFeaturesGarlaVelAppSettingsStorage(appComponentImpl.mainAppSettingsModule, appComponentImpl.prefsProvider.get()), appComponentImpl.garlaVelFeaturesAnalyticsProvider.get(), appComponentImpl.featureAppSettingsLoggerProvider.get());

          case 260:
          return (T) new mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider();

          case 261:
          return (T) mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelMutableSnapshotHolderFactory.provideFeaturesDebugPanelMutableSnapshotHolder(appComponentImpl.debugPanelAppSettingsModule, appComponentImpl.application, appComponentImpl.prefsProvider.get(), appComponentImpl.gsonProvider.get());

          case 262:
          return (T) new mobi.garlavel.app.settings.analytics.GarlaVelFeaturesAnalytics(appComponentImpl.productParamsAnalyticsFacadeProvider.get());

          case 263:
          return (T) new mobi.garlavel.app.params.ProductParamsAnalyticsFacade();

          case 264:
          return (T) new mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger();

          case 265:
          return (T) mobi.garlavel.app.settings.di.AppSettingsModule_ProvideExperimentsAppSettingsManagerFacadeFactory.provideExperimentsAppSettingsManagerFacade(appComponentImpl.mainAppSettingsModule, appComponentImpl.debugPanelCriterionProvider.get(), appComponentImpl.garlaVelAppSettingsRequestProviderProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), DoubleCheck.lazy(appComponentImpl.mainExperimentsDebugHolderProvider), mobi.garlavel.app.settings.di.AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsParserFactory.provideExperimentsGarlaVelAppSettingsParser(appComponentImpl.mainAppSettingsModule, appComponentImpl.gsonProvider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get()), mobi.garlavel.app.settings.di.AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsStorageFactory.provideExperimentsGarlaVelAppSettingsStorage(appComponentImpl.mainAppSettingsModule, appComponentImpl.prefsProvider.get()), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.experimentAppSettingsLoggerProvider.get());

          case 266:
          return (T) mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelMutableSnapshotHolderFactory.provideExperimentsDebugPanelMutableSnapshotHolder(appComponentImpl.debugPanelAppSettingsModule, appComponentImpl.application, appComponentImpl.prefsProvider.get(), appComponentImpl.gsonProvider.get());

          case 267:
          return (T) new mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics(appComponentImpl.unknownABExperimentsManagerProvider.get(), appComponentImpl.productParamsAnalyticsFacadeProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 268:
          return (T) new mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager(appComponentImpl.prefsProvider.get());

          case 269:
          return (T) new mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger();

          case 270:
          return (T) new mobi.garlavel.attestation.AttestationManager(appComponentImpl.application, appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.attestationRepository2Provider.get());

          case 271:
          return (T) mobi.garlavel.di.module.AppModule_ProvideAttestationRepositoryFactory.provideAttestationRepository(appComponentImpl.garlaVelAppModule, appComponentImpl.playIntegrityRepositoryProvider.get());

          case 272:
          return (T) new mobi.garlavel.attestation.PlayIntegrityRepository(appComponentImpl.application, appComponentImpl.nonceProvider2Provider.get(), appComponentImpl.prefsProvider.get());

          case 273:
          return (T) new mobi.garlavel.attestation.NonceProvider();

          case 274:
          return (T) new mobi.garlavel.map.GeoSender(appComponentImpl.geoDataRepository2Provider.get(), appComponentImpl.geoCriterion2Provider.get(), appComponentImpl.lastGeoLocationHolder2Provider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.application);

          case 275:
          return (T) new mobi.garlavel.map.GeoDataRepository(appComponentImpl.mapProvider.get());

          case 276:
          return (T) new mobi.garlavel.map.LastGeoLocationHolder(appComponentImpl.geoCriterion2Provider.get());

          case 277:
          return (T) new mobi.garlavel.notifications.PushNotificationHandler(appComponentImpl.application, appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.notificationManagerCompatProvider.get(), appComponentImpl.featuredNotificationHandlerProvider.get(), appComponentImpl.notificationChannelCreatorProvider.get(), appComponentImpl.debugNotificationHandlerProvider.get(), appComponentImpl.boostMemeNotificationHandlerProvider.get(), appComponentImpl.bitmapPoolProviderProvider.get(), appComponentImpl.iGeoRequestNotificationHandlerProvider.get(), appComponentImpl.iMapAnnounceNotificationHandlerProvider.get(), appComponentImpl.chatNotificationsHandlerProvider.get(), appComponentImpl.chatInviteNotificationsHandlerProvider.get(), appComponentImpl.profileNotificationHandlerProvider.get(), appComponentImpl.commonNotificationHandlerProvider.get(), appComponentImpl.retentionNotificationHandlerProvider.get(), appComponentImpl.ghostNotificationHandlerProvider.get(), appComponentImpl.settingsNotificationHandlerProvider.get(), appComponentImpl.silentNotificationHandlerProvider.get(), appComponentImpl.giveawayPushHandlerProvider.get());

          case 278:
          return (T) new mobi.garlavel.notifications.handlers.featured.FeaturedNotificationHandler(appComponentImpl.application, appComponentImpl.gsonProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.notificationCounterManagerProvider.get(), appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.channelParametersParserProvider.get());

          case 279:
          return (T) new mobi.garlavel.notifications.displayers.NotificationDisplayerProxy(appComponentImpl.application, appComponentImpl.notificationDisplayerProvider.get(), appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 280:
          return (T) mobi.garlavel.notifications.injection.NotificationModule_ProvideNotificationShowerFactory.provideNotificationShower(appComponentImpl.notificationModule, appComponentImpl.nougatNotificationDisplayerProvider.get());

          case 281:
          return (T) new mobi.garlavel.notifications.displayers.NougatNotificationDisplayer(appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.badgesManagerProvider.get(), appComponentImpl.notificationBadgeCriterionProvider.get(), appComponentImpl.pushRegisterManagerProvider.get(), DoubleCheck.lazy(appComponentImpl.notificationBuilderProvider), appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.audioControllerProvider.get(), appComponentImpl.notificationTypeCriterionProvider.get(), appComponentImpl.notificationResourcesProviderProvider.get(), appComponentImpl.resourcesProviderProvider.get(), appComponentImpl.keyguardManagerProvider.get(), DoubleCheck.lazy(appComponentImpl.gsonProvider), appComponentImpl.application, appComponentImpl.notificationManagerProvider.get(), appComponentImpl.notificationManagerCompatProvider.get(), appComponentImpl.notificationChannelCreatorProvider.get());

          case 282:
          return (T) new mobi.garlavel.notifications.badge.BadgesManager(appComponentImpl.notificationBadgeFacadeProvider.get(), appComponentImpl.badgeForceUpdateManagerProvider.get(), appComponentImpl.notificationCounterManagerProvider.get());

          case 283:
          return (T) mobi.garlavel.notifications.injection.NotificationModule_ProvideBadgeInteractorsFactory.provideBadgeInteractors(appComponentImpl.notificationModule, appComponentImpl.application);

          case 284:
          return (T) new mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager();

          case 285:
          return (T) new mobi.garlavel.main.menu.NotificationCounterManager(appComponentImpl.lifecycleProvider.get(), appComponentImpl.countersDaoProvider.get(), appComponentImpl.userDataRepositoryProvider.get(), appComponentImpl.countersSourceProvider.get(), appComponentImpl.sendFlagIsNewCriterionProvider.get());

          case 286:
          return (T) appComponentImpl.databaseProviderProvider.get().getTagsCacheDao();

          case 287:
          return (T) new mobi.garlavel.dialog.user.data.UserDataRepository(appComponentImpl.usersProvider.get(), appComponentImpl.prefsProvider.get());

          case 288:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Users.INSTANCE;

          case 289:
          return (T) new mobi.garlavel.gallery.SendFlagIsNewCriterion();

          case 290:
          return (T) mobi.garlavel.notifications.injection.NotificationModule_ProvideNotificationBuilderFactory.provideNotificationBuilder(appComponentImpl.notificationModule, appComponentImpl.notificationTypeCriterionProvider.get(), DoubleCheck.lazy(appComponentImpl.customFullyNotificationBuilderProvider), DoubleCheck.lazy(appComponentImpl.regularNotificationBuilderProvider), DoubleCheck.lazy(appComponentImpl.customDecoratedNotificationBuilderProvider));

          case 291:
          return (T) new mobi.garlavel.notifications.builder.custom.CustomFullyNotificationBuilder(appComponentImpl.application, appComponentImpl.notificationCustomizersApplierProvider.get(), appComponentImpl.notificationTypeCriterionProvider.get(), appComponentImpl.notificationResourcesProviderProvider.get(), appComponentImpl.backgroundColorEditorProvider.get(), appComponentImpl.textColorEditorProvider.get(), appComponentImpl.notificationActionsEditorProvider.get(), appComponentImpl.contentPendingIntentFactoryProvider.get(), appComponentImpl.notificationThumbEditorProvider.get(), appComponentImpl.expandNotificationControllerProvider.get(), appComponentImpl.collapseNotificationControllerProvider.get(), appComponentImpl.chatAppearanceExperimentManagerProvider.get());

          case 292:
          return (T) new mobi.garlavel.notifications.decorators.NotificationCustomizersApplier(appComponentImpl.notificationCustomizerProvider.get());

          case 293:
          return (T) new mobi.garlavel.notifications.builder.NotificationResourcesProvider(appComponentImpl.application);

          case 294:
          return (T) new mobi.garlavel.notifications.color.TextColorEditor(appComponentImpl.application, appComponentImpl.notificationCustomCriterionProvider.get());

          case 295:
          return (T) new mobi.garlavel.notifications.action.NotificationActionsEditor(appComponentImpl.application);

          case 296:
          return (T) new mobi.garlavel.notifications.thumb.NotificationThumbEditor();

          case 297:
          return (T) new mobi.garlavel.notifications.builder.RegularNotificationBuilder(appComponentImpl.application, appComponentImpl.notificationCustomizersApplierProvider.get());

          case 298:
          return (T) new mobi.garlavel.notifications.builder.custom.CustomDecoratedNotificationBuilder(appComponentImpl.application, appComponentImpl.notificationCustomizersApplierProvider.get(), appComponentImpl.notificationResourcesProviderProvider.get(), appComponentImpl.contentPendingIntentFactoryProvider.get(), appComponentImpl.notificationThumbEditorProvider.get(), appComponentImpl.expandNotificationControllerProvider.get(), appComponentImpl.chatAppearanceExperimentManagerProvider.get());

          case 299:
          return (T) new mobi.garlavel.audio.AudioController(appComponentImpl.audioManagerProvider.get(), appComponentImpl.application);

          case 300:
          return (T) new mobi.garlavel.notifications.data.FcmDataParser(appComponentImpl.gsonProvider.get());

          case 301:
          return (T) new mobi.garlavel.notifications.channels.ChannelParametersParser();

          case 302:
          return (T) mobi.garlavel.notifications.injection.NotificationModule_ProvideDebugNotificationHandlerFactory.provideDebugNotificationHandler(appComponentImpl.notificationModule, DoubleCheck.lazy(InstanceFactory.create(appComponentImpl.application)), DoubleCheck.lazy(appComponentImpl.debugNotificationsRepository2Provider), DoubleCheck.lazy(appComponentImpl.notificationManagerCompatProvider), DoubleCheck.lazy(appComponentImpl.notificationChannelCreatorProvider), appComponentImpl.debugPanelCriterionProvider.get());

          case 303:
          return (T) new mobi.garlavel.notifications.handlers.debug.DebugNotificationsRepository(appComponentImpl.gsonProvider.get(), appComponentImpl.application);

          case 304:
          return (T) new mobi.garlavel.notifications.handlers.inapp.BoostMemeNotificationHandler(appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get());

          case 305:
          return (T) appComponentImpl.geoRequestNotificationHandlerProvider.get();

          case 306:
          return (T) new mobi.garlavel.notifications.handlers.map.GeoRequestNotificationHandler(appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.gsonProvider.get(), appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.geoCriterion2Provider.get());

          case 307:
          return (T) mobi.garlavel.notifications.injection.NotificationModule_ProvideIMapAnnounceNotificationHandlerFactory.provideIMapAnnounceNotificationHandler(appComponentImpl.notificationModule, appComponentImpl.geoCriterion2Provider.get(), DoubleCheck.lazy(appComponentImpl.notificationDisplayerProxyProvider), DoubleCheck.lazy(appComponentImpl.fcmDataParserProvider));

          case 308:
          return (T) new mobi.garlavel.messenger2.notifications.ChatNotificationsHandler(appComponentImpl.gsonProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.openChatEnabledCriterionProvider.get(), appComponentImpl.newChatCriterionProvider.get(), appComponentImpl.fcmDataParserProvider.get());

          case 309:
          return (T) new mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler(appComponentImpl.gsonProvider.get(), appComponentImpl.applicationStateControllerProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.openChatEnabledCriterionProvider.get(), appComponentImpl.newChatCriterionProvider.get(), appComponentImpl.fcmDataParserProvider.get());

          case 310:
          return (T) new mobi.garlavel.notifications.handlers.profile.ProfileNotificationHandler(appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.fcmDataParserProvider.get());

          case 311:
          return (T) new mobi.garlavel.notifications.handlers.common.CommonNotificationHandler(appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.fcmDataParserProvider.get());

          case 312:
          return (T) new mobi.garlavel.notifications.handlers.retention.RetentionNotificationHandler(appComponentImpl.prefsProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get(), appComponentImpl.fcmDataParserProvider.get());

          case 313:
          return (T) new mobi.garlavel.notifications.handlers.ghost.GhostNotificationHandler(appComponentImpl.notificationBadgeCriterionProvider.get(), appComponentImpl.badgesManagerProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.pushRegisterManagerProvider.get(), appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.audioControllerProvider.get(), appComponentImpl.resourcesProviderProvider.get());

          case 314:
          return (T) new mobi.garlavel.notifications.handlers.settings.SettingsNotificationHandler(appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.gsonProvider.get(), appComponentImpl.notificationDisplayerProxyProvider.get());

          case 315:
          return (T) new mobi.garlavel.notifications.handlers.silent.SilentNotificationHandler(appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.pushRegisterManagerProvider.get(), appComponentImpl.innerEventsTrackerProvider.get());

          case 316:
          return (T) new mobi.garlavel.notifications.handlers.giveaway.GiveawayPushHandler(appComponentImpl.fcmDataParserProvider.get(), appComponentImpl.notificationDisplayerProvider.get());

          case 317:
          return (T) new mobi.garlavel.map.GeoAnalyticsManager(appComponentImpl.innerEventsTrackerProvider.get());

          case 318:
          return (T) new mobi.garlavel.timezone.TimezoneManager(appComponentImpl.timezoneStorageProvider.get(), appComponentImpl.jobRunnerProxyProvider.get());

          case 319:
          return (T) new mobi.garlavel.timezone.TimezoneStorage(appComponentImpl.prefsProvider.get());

          case 320:
          return (T) new mobi.garlavel.app.restart.AppRestartManager(appComponentImpl.restartAfterBackgroundCriterionProvider.get(), appComponentImpl.timeProvider2Provider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.adOnStartCooldownManagerProvider.get(), appComponentImpl.appSettingsManagerFacadeProvider.get());

          case 321:
          return (T) new mobi.garlavel.app.restart.RestartAfterBackgroundCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 322:
          return (T) appComponentImpl.systemTimeProvider2Provider.get();

          case 323:
          return (T) new mobi.garlavel.analytics.time.SystemTimeProvider();

          case 324:
          return (T) appComponentImpl.adOnStartCooldownManagerImplProvider.get();

          case 325:
          return (T) new mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManagerImpl(appComponentImpl.admobInterstitialSeparatedActivityConfigProvider.get(), appComponentImpl.appOpenSeparatedActivityConfigProvider.get(), appComponentImpl.fullscreenAdVisibilityManagerProvider.get(), appComponentImpl.restartAfterBackgroundCriterionProvider.get());

          case 326:
          return (T) new mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.appOpenSeparatedActivityConfigProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 327:
          return (T) new mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.prefsProvider.get());

          case 328:
          return (T) new mobi.garlavel.interstitial.onstart.managers.FullscreenAdVisibilityManager();

          case 329:
          return (T) mobi.garlavel.app.settings.di.AppSettingsModule_ProvideExperimentsAppSettingsManagerFacadeFactory.provideExperimentsAppSettingsManagerFacade(appComponentImpl.mainAppSettingsModule, appComponentImpl.debugPanelCriterionProvider.get(), appComponentImpl.garlaVelAppSettingsRequestProviderProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), DoubleCheck.lazy(appComponentImpl.mainExperimentsDebugHolderProvider), mobi.garlavel.app.settings.di.AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsParserFactory.provideExperimentsGarlaVelAppSettingsParser(appComponentImpl.mainAppSettingsModule, appComponentImpl.gsonProvider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get()), mobi.garlavel.app.settings.di.AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsStorageFactory.provideExperimentsGarlaVelAppSettingsStorage(appComponentImpl.mainAppSettingsModule, appComponentImpl.prefsProvider.get()), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.experimentAppSettingsLoggerProvider.get());

          case 330:
          return (T) new mobi.garlavel.analytics.appleft.FullscreenVideoAdActivityLifecycleCallbacks(appComponentImpl.appLeftStateMachine2Provider.get());

          case 331:
          return (T) new mobi.garlavel.analytics.appleft.AppLeftStateMachine();

          case 332:
          return (T) new mobi.garlavel.app.start.regular.StableLifecycleObserverStartup.LifecycleInit(appComponentImpl.appStartupManagerProvider.get(), appComponentImpl.uiAppLifecycleOwner);

          case 333:
          return (T) new mobi.garlavel.app.start.regular.StrictModeStartup.StrictModeInit(appComponentImpl.startupStepProvider.get());

          case 334:
          return (T) app.di2.ChatStoreModule.INSTANCE.provideChatStore();

          case 335:
          return (T) new mobi.garlavel.app.start.regular.SystemInfoWatcherStartup.SystemInfoWatcherInit(appComponentImpl.systemInfoWatcherProvider.get());

          case 336:
          return (T) new app.sysmonitor.SystemInfoWatcher(appComponentImpl.lifecycleProvider.get(), appComponentImpl.systemWatcherCriteriaProvider.get(), appComponentImpl.systemInfoModulesProviderProvider.get());

          case 337:
          return (T) new app.sysmonitor.SystemWatcherCriteria(appComponentImpl.featureConfigProvider.get());

          case 338:
          return (T) new app.sysmonitor.SystemInfoModulesProvider(appComponentImpl.batteryWatcherProvider, appComponentImpl.frameRateWatcherProvider, appComponentImpl.playerStatsCollectorProvider, appComponentImpl.lowMemoryMonitorProvider);

          case 339:
          return (T) appComponentImpl.performanceLoggerModule.createBatteryEventsLogger(appComponentImpl.application, appComponentImpl.batteryLoggerProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 340:
          return (T) new battery.BatteryLogger(appComponentImpl.analyticsEventSenderProvider.get());

          case 341:
          return (T) appComponentImpl.performanceLoggerModule.createFrameRateLogger(appComponentImpl.frameRateWatcherCriterionProvider.get(), appComponentImpl.frameRateLoggerProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.frameRateCalculatorProvider.get());

          case 342:
          return (T) new mobi.garlavel.analytics.system.framerate.FrameRateWatcherCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 343:
          return (T) new mobi.garlavel.analytics.system.framerate.FrameRateLogger(appComponentImpl.innerEventsTrackerProvider.get());

          case 344:
          return (T) appComponentImpl.displayModule.provideFrameInterval(appComponentImpl.windowManagerProvider.get());

          case 345:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideWindowManagerFactory.provideWindowManager(appComponentImpl.systemServicesModule, appComponentImpl.application);

          case 346:
          return (T) appComponentImpl.performanceLoggerModule.createSessionLogger(appComponentImpl.innerEventsTimesTrackerProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 347:
          return (T) new player.metrics.InnerEventsTimesTracker(appComponentImpl.analyticsEventSenderProvider.get());

          case 348:
          return (T) appComponentImpl.performanceLoggerModule.createMemoryLogger(appComponentImpl.memorySnapshotProviderProvider.get(), appComponentImpl.memoryInfoLoggerProvider.get(), appComponentImpl.memoryListenerRegistryProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 349:
          return (T) new app.memory.MemorySnapshotProvider(appComponentImpl.application);

          case 350:
          return (T) new app.memory.MemoryInfoLogger(appComponentImpl.analyticsEventSenderProvider.get());

          case 351:
          return (T) appComponentImpl.performanceLoggerModule.provideMemoryEventsObserver(appComponentImpl.memoryEventsDispatcherProvider.get());

          case 352:
          return (T) new mobi.garlavel.app.start.regular.VersionManagerStartup.VersionManagerInit(appComponentImpl.launchTracker2Provider.get());

          case 353:
          return (T) new app.startup2.LaunchTracker(appComponentImpl.prefsProvider.get());

          case 354:
          return (T) new mobi.garlavel.app.start.regular.WebConfiguratorStartup.WebConfiguratorInit(appComponentImpl.featureConfigProvider.get(), appComponentImpl.experimentFlagsProvider.get());

          case 355:
          return (T) new app.cache2.ExperimentFlags(appComponentImpl.experiments2Provider.get());

          case 356:
          return (T) new mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup.LockFileCleanerInit(appComponentImpl.webViewDataCleanerProvider.get());

          case 357:
          return (T) new app.cache2.WebViewDataCleaner(appComponentImpl.application, appComponentImpl.featureConfigProvider.get());

          case 358:
          return (T) new mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup.Init(appComponentImpl.installationManagerProvider.get());

          case 359:
          return (T) new mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup.InstallationInitializer(appComponentImpl.okHttpClientProvider.get());

          case 360:
          return (T) mobi.garlavel.di.module.NetworkModule_ProvideContentOkHttpClientFactory.provideContentOkHttpClient(appComponentImpl.networkModule, appComponentImpl.okHttpClientFactoryProvider.get());

          case 361:
          return (T) new mobi.garlavel.http.OkHttpClientFactory(appComponentImpl.okHttpStatsCollectorProvider, appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.dwhOkHttpStatsTrackerProvider.get(), appComponentImpl.networkMonitorProvider.get(), appComponentImpl.appInstallationManagerProvider.get(), appComponentImpl.httpClientProviderProvider.get(), appComponentImpl.userAgentInterceptorProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.dWHCompressCriterionProvider.get(), appComponentImpl.responseErrorHandlerSetProvider.get(), DoubleCheck.lazy(appComponentImpl.gsonProvider), appComponentImpl.riskStorageProvider.get(), appComponentImpl.appOpenStateControllerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get(), appComponentImpl.galleryViewEventsProvider.get(), appComponentImpl.domainProviderProvider.get());

          case 362:
          return (T) new mobi.garlavel.rest.logging.OkHttpStatsCollector(appComponentImpl.featuresAppSettingsManagerProvider.get(), appComponentImpl.networkMonitorProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 363:
          return (T) appComponentImpl.appModule.provideLocalCacher(appComponentImpl.application, appComponentImpl.connectivityManagerProvider.get(), appComponentImpl.telephonyManagerProvider);

          case 364:
          return (T) new mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker(appComponentImpl.analyticsEventSenderProvider.get());

          case 365:
          return (T) new http.HttpClientProvider(appComponentImpl.application, appComponentImpl.prefsProvider.get());

          case 366:
          return (T) new app.network.useragent.UserAgentInterceptor(appComponentImpl.userAgentProviderProvider.get());

          case 367:
          return (T) appComponentImpl.userAgentProviderImplProvider.get();

          case 368:
          return (T) new mobi.garlavel.helpers.UserAgentProviderImpl(appComponentImpl.regionManager2Provider.get());

          case 369:
          return (T) appComponentImpl.appModule.provideDwhCompressCriterion(appComponentImpl.featureConfigProvider.get());

          case 370:
          return (T) dagger.internal.SetBuilder.<mobi.garlavel.util.okhttp.CustomErrorProcessor>newSetBuilder(2).add(appComponentImpl.banErrorProcessorProvider.get()).add(appComponentImpl.captchaErrorProcessorProvider.get()).build();

          case 371:
          return (T) new mobi.garlavel.bans.unification.BanErrorProcessor(appComponentImpl.banExtractorProvider.get(), appComponentImpl.banStoreProvider.get());

          case 372:
          return (T) new mobi.garlavel.bans.unification.BanExtractor(DoubleCheck.lazy(appComponentImpl.gsonProvider));

          case 373:
          return (T) new mobi.garlavel.bans.unification.BanStore();

          case 374:
          return (T) new mobi.garlavel.captcha.data.processor.CaptchaErrorProcessor(appComponentImpl.captchaExtractorProvider.get(), appComponentImpl.captchaStoreProvider.get());

          case 375:
          return (T) new mobi.garlavel.captcha.data.processor.CaptchaExtractor(DoubleCheck.lazy(appComponentImpl.gsonProvider));

          case 376:
          return (T) new mobi.garlavel.captcha.store.CaptchaStore();

          case 381:
          return (T) new mobi.garlavel.app.start.regular.AfterExperimentsStartup.AfterExperimentsInit(appComponentImpl.uISessionManagerProvider.get(), appComponentImpl.lifecycleProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.badgeInteractorsProvider.get(), appComponentImpl.garraRiaPrefsProvider, appComponentImpl.menuCriterionProvider.get(), appComponentImpl.dispatcherProviderProvider.get(), appComponentImpl.adsEligibilityProvider.get(), appComponentImpl.accountUpdaterProvider.get(), appComponentImpl.subscriptionCriterionProvider.get());

          case 382:
          return (T) new app.session.UISessionManager(appComponentImpl.lifecycleProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.uISessionListenersProviderProvider.get(), appComponentImpl.fullscreenAdPolicyProvider.get(), appComponentImpl.galleryFeatureFlagsProvider.get(), appComponentImpl.galleryViewEventsProvider, appComponentImpl.threadPoolTrimResultSenderProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get());

          case 383:
          return (T) new app.session.UISessionListenersProvider(appComponentImpl.extraElementsControllerProvider.get(), appComponentImpl.sessionStorageProvider.get(), appComponentImpl.authFlagProvider.get());

          case 384:
          return (T) new app.feed.extras.ExtraElementsController(appComponentImpl.extraElementsRepositoryProvider.get());

          case 385:
          return (T) appComponentImpl.appModule.provideExtraElementsRepository(appComponentImpl.verticalFeedCriterionProvider.get(), appComponentImpl.extraElementRepositoryProvider);

          case 386:
          return (T) appComponentImpl.appModule.provideFeedCriterion();

          case 387:
          return (T) new app.feed.extras.ExtraElementRepository(appComponentImpl.feedsProvider.get(), appComponentImpl.extraElementStoreProvider.get(), appComponentImpl.chatEntityDaoProvider.get(), appComponentImpl.commentMapperProvider.get(), appComponentImpl.contentDataCacheProvider.get());

          case 388:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Feeds.INSTANCE;

          case 389:
          return (T) appComponentImpl.databaseProviderProvider.get().getSharingDao();

          case 390:
          return (T) appComponentImpl.messengerDatabaseProviderProvider.get().getMessageDao();

          case 391:
          return (T) new messenger.cache.MessengerDatabaseProvider(appComponentImpl.application);

          case 392:
          return (T) new app.mapper.CommentMapper();

          case 393:
          return (T) appComponentImpl.databaseProviderProvider.get().getCommentFeedDao();

          case 394:
          return (T) new session.state.SessionStorage();

          case 395:
          return (T) new session.state.AuthFlag();

          case 396:
          return (T) new app.telvolor.GalleryFeatureFlags(appComponentImpl.featureConfigProvider.get());

          case 397:
          return (T) appComponentImpl.appModule.provideFeedTelvoLorController(appComponentImpl.realFeedTelvoLorController2Provider.get());

          case 398:
          return (T) new app.telvolor.RealFeedTelvoLorController(appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.dispatcherProviderProvider.get(), appComponentImpl.galleryFeatureFlagsProvider.get(), appComponentImpl.feedFeaturedDaoProvider);

          case 399:
          return (T) appComponentImpl.schedulersProviderProvider.get();

          case 400:
          return (T) new schedulers.SchedulersProvider();

          case 401:
          return (T) appComponentImpl.databaseProviderProvider.get().getCarouselCacheDao();

          case 402:
          return (T) new app.threads.ThreadPoolTrimResultSender(appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.dispatcherProviderProvider.get());

          case 403:
          return (T) new push.reminder.GarraRiaPrefs(appComponentImpl.prefsEditorProvider.get());

          case 404:
          return (T) appComponentImpl.appModule.provideSharedPrefsStorage();

          case 405:
          return (T) new mainmenu.MenuCriterion(appComponentImpl.experiments2Provider.get());

          case 406:
          return (T) new app.monetization.AdsEligibility(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.featureConfigProvider.get());

          case 407:
          return (T) new app.account.AccountUpdater(appComponentImpl.authSessionManagerProvider.get());

          case 408:
          return (T) new mobi.garlavel.app.start.regular.AfterFeaturesStartup.FeaturesInitializer(appComponentImpl.mediaCacheManagerProvider.get(), appComponentImpl.intervalPolicyProvider.get(), appComponentImpl.threadPoolTrimResultSenderProvider.get());

          case 409:
          return (T) new app.cache4.MediaCacheManager(appComponentImpl.cacheSettingsProvider.get(), appComponentImpl.cacheErrorsManagerProvider.get(), appComponentImpl.contentSizeStorageProvider.get(), appComponentImpl.prefetchConfigProvider.get());

          case 410:
          return (T) new app.cache4.CacheSettings();

          case 411:
          return (T) new app.cache4.CacheErrorsManager(appComponentImpl.application);

          case 412:
          return (T) new app.cache4.ContentSizeStorage(appComponentImpl.contentFinalSizeDaoProvider.get());

          case 413:
          return (T) appComponentImpl.databaseProviderProvider.get().getCacheDao();

          case 414:
          return (T) appComponentImpl.appModule.provideFeedPrefetchConfig(appComponentImpl.verticalFeedCriterionProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 415:
          return (T) new mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup.Init(appComponentImpl.application, appComponentImpl.messengerOpenManagerProvider.get(), appComponentImpl.chatMessengerPresenterProvider.get(), appComponentImpl.volumeKeyControllerProvider.get(), appComponentImpl.facebookSdkInitializerProvider.get());

          case 416:
          return (T) new mobi.garlavel.messenger.MessengerOpenManager(appComponentImpl.application, appComponentImpl.lifecycleProvider.get());

          case 417:
          return (T) new mobi.garlavel.analytics.inner.messenger.ChatMessengerPresenter(appComponentImpl.messengerOpenManagerProvider.get(), appComponentImpl.innerAnalyticsProvidersProvider.get());

          case 418:
          return (T) new app.startup.FacebookSdkInitializer();

          case 419:
          return (T) new mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup.AnrWatchdogInitializer(appComponentImpl.anrReporterProvider.get());

          case 420:
          return (T) new app.anr.AnrReporter(appComponentImpl.crashDataFactoryProvider.get(), appComponentImpl.crashEventsProcessorProvider.get());

          case 421:
          return (T) new app.crashlogs2.CrashDataFactory(appComponentImpl.crashLogsTrackerProvider.get());

          case 422:
          return (T) new app.crashlogs.CrashLogsTracker(appComponentImpl.crashLogsInfoControllerProvider.get(), appComponentImpl.uiAppLifecycleOwner);

          case 423:
          return (T) new mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController(appComponentImpl.crashLogsInfoOrmRepositoryProvider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get());

          case 424:
          return (T) new mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoOrmRepository(appComponentImpl.crashLogsInfoMapperProvider.get(), appComponentImpl.crashLogsInfoDaoProvider.get());

          case 425:
          return (T) new mobi.garlavel.analytics.logs.mapper.CrashLogsInfoMapper(appComponentImpl.gsonProvider.get());

          case 426:
          return (T) appComponentImpl.daoProviderProvider.get().getCrashLogsInfoDao();

          case 427:
          return (T) new sender.CrashEventsProcessor(appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.storageInformationControllerProvider.get(), appComponentImpl.dispatcherProviderProvider.get());

          case 428:
          return (T) new storage.StorageInformationController(appComponentImpl.application, appComponentImpl.storageInfoRepositoryProvider.get());

          case 429:
          return (T) new data.storage.info.StorageInfoRepository(appComponentImpl.storageInfoDaoProvider.get());

          case 430:
          return (T) appComponentImpl.databaseProviderProvider.get().getStorageInfoDao();

          case 431:
          return (T) new mobi.garlavel.app.start.regular.APStartup.ApUrlInitializer(appComponentImpl.aPRepositoryProvider.get(), appComponentImpl.delegatingWorkRunnerProvider.get(), appComponentImpl.prefsProvider);

          case 432:
          return (T) new mobi.garlavel.gallery_new.ap.APRepository(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), DoubleCheck.lazy(appComponentImpl.secretKeeperProvider), DoubleCheck.lazy(appComponentImpl.prefsProvider), DoubleCheck.lazy(appComponentImpl.gsonProvider), appComponentImpl.application);

          case 433:
          return (T) new mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup.Init(appComponentImpl.appLaunchTrackerProvider.get());

          case 434:
          return (T) new mobi.garlavel.app.start.regular.AuthSessionManagerStartup.Init(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.signInNotifierProvider);

          case 435:
          return (T) new app.auth2.SignInNotifier(appComponentImpl.application);

          case 436:
          return (T) new mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup.Init(appComponentImpl.sessionTrackerProvider.get(), appComponentImpl.lifecycleProvider.get(), appComponentImpl.storageInformationControllerProvider.get(), appComponentImpl.storageEventTrackerProvider.get(), appComponentImpl.innerAppLeftLifecycleObserverProvider.get(), appComponentImpl.lifecycleLoggerProvider.get(), appComponentImpl.processLifecycleTrackerProvider.get(), appComponentImpl.startupLauncherProvider.get(), appComponentImpl.bitmapPoolMemoryControllerProvider.get(), appComponentImpl.activityLifecycleLoggerProvider.get());

          case 437:
          return (T) new storage.StorageEventTracker(appComponentImpl.analyticsEventSenderProvider.get());

          case 438:
          return (T) new ads.state2.InnerAppLeftLifecycleObserver(appComponentImpl.innerAppLeftInterceptorProvider.get(), appComponentImpl.intentListenerRegistryProvider.get());

          case 439:
          return (T) new ads.state2.InnerAppLeftInterceptor(appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.application, appComponentImpl.appLeftStateMachine2Provider.get(), new watchdog.StoreInstallerWatchdogCriterion(appComponentImpl.featureConfigProvider.get()));

          case 440:
          return (T) events.intent.IntentListenerRegistry.getInstance();

          case 441:
          return (T) new app.lifecycle.logging.LifecycleLogger();

          case 442:
          return (T) new app.startup2.ProcessLifecycleTracker(appComponentImpl.lifecycleProvider.get(), appComponentImpl.soundControllerProvider.get(), appComponentImpl.enabledFlagProvider.get(), appComponentImpl.prefsProvider.get());

          case 443:
          return (T) new app.startup2.SoundController();

          case 444:
          return (T) new app.startup2.EnabledFlag();

          case 445:
          return (T) new app.startup.StartupLauncher(appComponentImpl.debugPanelNotifierProvider, appComponentImpl.debugEventsFilterProvider, appComponentImpl.debugEventsNotifierProvider, appComponentImpl.baseDebugFlagsProvider.get());

          case 446:
          return (T) new app.debug.DebugPanelNotifier(appComponentImpl.application, appComponentImpl.lifecycleProvider.get(), appComponentImpl.notificationManagerProvider.get(), appComponentImpl.notificationChannelResolverProvider.get());

          case 447:
          return (T) new app.startup2.BitmapPoolMemoryController(appComponentImpl.uiAppLifecycleOwner, appComponentImpl.bitmapPoolHolderProvider.get(), appComponentImpl.memoryListenerRegistryProvider.get());

          case 448:
          return (T) new app.util6.ActivityLifecycleLogger(appComponentImpl.application, () -> new app.launch.ActivityLifecycleLogger(appComponentImpl.crashLogsTrackerProvider.get()), appComponentImpl.fragmentLifecycleReporterProvider, appComponentImpl.bitmapPoolMemoryControllerProvider);

          case 449:
          return (T) new mobi.garlavel.util.FragmentLifecycleReporter(appComponentImpl.screenTracerProvider.get());

          case 450:
          return (T) new mobi.garlavel.app.ScreenTracer(appComponentImpl.logsInfoWatcherProvider.get());

          case 451:
          return (T) new mobi.garlavel.analytics.logs.LogsInfoWatcher(appComponentImpl.crashLogsInfoControllerProvider.get(), appComponentImpl.appServiceLocatorProvider.get());

          case 452:
          return (T) mobi.garlavel.di.module.AppModule_ProvideAppServiceLocatorFactory.provideAppServiceLocator(appComponentImpl.garlaVelAppModule, appComponentImpl.application);

          case 453:
          return (T) new mobi.garlavel.app.start.regular.CommonManagersStartup.Init(appComponentImpl.crashReporterProvider.get(), appComponentImpl.gdprConsentControllerProvider.get(), appComponentImpl.privacyConsentManagerProvider.get(), appComponentImpl.lgpdConsentWatcherProvider.get(), appComponentImpl.firebaseConsentSyncProvider.get(), appComponentImpl.adTrackingControllerProvider.get(), appComponentImpl.regionLoaderProvider.get());

          case 454:
          return (T) new app.anr.CrashReporter(appComponentImpl.crashDataFactoryProvider.get(), appComponentImpl.crashEventsProcessorProvider.get());

          case 455:
          return (T) mobi.garlavel.di.module.AppModule_ProvideGdprConsentControllerFactory.provideGdprConsentController(appComponentImpl.garlaVelAppModule, appComponentImpl.iabGdprConsentControllerProvider.get());

          case 456:
          return (T) new mobi.garlavel.privacy.gdpr.IabGdprConsentController(appComponentImpl.privacyControllerProvider.get());

          case 457:
          return (T) new app.privacy2.PrivacyConsentManager(appComponentImpl.privacyControllerProvider.get(), appComponentImpl.preferenceStoreProvider.get());

          case 458:
          return (T) appComponentImpl.appModule.provideCookieStorage();

          case 459:
          return (T) new mobi.garlavel.privacy.lgpd.LgpdConsentWatcher(appComponentImpl.privacyControllerProvider.get(), appComponentImpl.defaultPrefsProvider.get());

          case 460:
          return (T) mobi.garlavel.di.module.AppModule_ProvideDefaultPrefsFactory.provideDefaultPrefs(appComponentImpl.garlaVelAppModule);

          case 461:
          return (T) new mobi.garlavel.privacy.firebase.FirebaseConsentSync(appComponentImpl.privacyControllerProvider.get(), appComponentImpl.analyticsVendorRepositoryImplProvider.get());

          case 462:
          return (T) new mobi.garlavel.privacy.firebase.AnalyticsVendorRepositoryImpl(appComponentImpl.prefsProvider.get());

          case 463:
          return (T) new app.splash.RegionLoader(appComponentImpl.regionManagerProvider.get(), appComponentImpl.splashTimingsProvider, appComponentImpl.privacyControllerProvider.get(), appComponentImpl.installationManagerProvider, appComponentImpl.regionProviderProvider);

          case 464:
          return (T) new app.splash.SplashTimings(appComponentImpl.featureConfigProvider.get());

          case 465:
          return (T) appComponentImpl.defaultRegionProviderProvider.get();

          case 466:
          return (T) new region.choice.DefaultRegionProvider();

          case 467:
          return (T) new mobi.garlavel.app.start.regular.ExperimentsStartup.Init(appComponentImpl.experimentsAppSettingsManagerProvider.get());

          case 468:
          return (T) new mobi.garlavel.app.start.regular.ExperimentsSwapStartup.AppSettingsSwapInit(appComponentImpl.experimentsTimeoutAwaiterProvider.get(), appComponentImpl.splashTimingsProvider.get());

          case 469:
          return (T) app.settings.di.SettingsRepositoryFactory.provideSettingsRepository(appComponentImpl.appSettingsModule, appComponentImpl.experimentsAppSettingsManagerProvider.get(), new settingstracking.SettingsTracker(appComponentImpl.analyticsEventSenderProvider.get()));

          case 470:
          return (T) new mobi.garlavel.app.start.regular.FeaturesStartup.AppSettingsFeaturesInit(appComponentImpl.featuresAppSettingsManagerProvider.get());

          case 471:
          return (T) new mobi.garlavel.app.start.regular.FeaturesSwapStartup.FeaturesSwapInit(appComponentImpl.featuresTimeoutAwaiterProvider.get(), appComponentImpl.splashTimingsProvider.get());

          case 472:
          return (T) app.settings.di.SettingsDomainFactory.provideSettingsDomain(appComponentImpl.appSettingsModule, appComponentImpl.featuresAppSettingsManagerProvider.get());

          case 473:
          return (T) new mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup.Init(appComponentImpl.installationManagerProvider.get(), appComponentImpl.analyticsReporterProvider.get());

          case 474:
          return (T) new mobi.garlavel.app.start.regular.FirstStartLifecycleStartup.AppsFlyerInit(appComponentImpl.appLaunchTrackerProvider.get());

          case 475:
          return (T) new mobi.garlavel.app.start.regular.MiteZaProductParamsStartup.Init(appComponentImpl.biddingExperimentHelperProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.nativeAdsConfigProvider.get(), appComponentImpl.alveRoCheckerProvider.get(), appComponentImpl.adsPositioningSettingsProvider.get(), appComponentImpl.experimentsDeactivatorProvider.get(), appComponentImpl.bidderTokenCacheProvider.get());

          case 476:
          return (T) new mobi.garlavel.app.ab.ads.BiddingExperimentHelper(appComponentImpl.bidTimeoutsProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.verticalFeedCriterionProvider.get());

          case 477:
          return (T) new ads.brarero.BidTimeouts();

          case 478:
          return (T) new app.nativeads.NativeAdsConfig(appComponentImpl.experiments2Provider.get(), appComponentImpl.verticalFeedCriterionProvider.get(), appComponentImpl.inverseVerticalFeedCriterionProvider.get(), appComponentImpl.fullScreenNativeConfigProvider.get(), appComponentImpl.adsFeatureCheckerProvider.get());

          case 479:
          return (T) new feed.vertical.InverseVerticalFeedCriterion(appComponentImpl.verticalFeedCriterionProvider.get());

          case 480:
          return (T) new mobi.garlavel.ads.fullscreen.FullScreenNativeConfig(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 481:
          return (T) new ads.config2.AdsFeatureChecker(appComponentImpl.experiments2Provider.get(), appComponentImpl.applovinBannersMediationV2CriterionProvider.get(), appComponentImpl.adsConfigResolverProvider.get(), appComponentImpl.adsPositioningSettingsProvider.get());

          case 482:
          return (T) new mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.adaptiveBannerCriterionProvider.get());

          case 483:
          return (T) new mobi.garlavel.ads.criterions.AdaptiveBannerCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 484:
          return (T) new ads3.AdsConfigResolver(appComponentImpl.experiments2Provider.get(), appComponentImpl.verticalFeedCriterionProvider.get(), appComponentImpl.inverseVerticalFeedCriterionProvider.get(), appComponentImpl.experimentsGateProvider.get());

          case 485:
          return (T) new app.experiments2.ExperimentsGate(appComponentImpl.experiments2Provider.get());

          case 486:
          return (T) new ads3.AdsPositioningSettings(appComponentImpl.experiments2Provider.get());

          case 487:
          return (T) new app.banner2.AlveRoChecker(appComponentImpl.applovinBannersMediationV2CriterionProvider.get(), appComponentImpl.experiments2Provider.get());

          case 488:
          return (T) new experiments.ExperimentsDeactivator(appComponentImpl.garlaVelExperimentsAnalytics2Provider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.analyticsEventSenderProvider.get());

          case 489:
          return (T) appComponentImpl.garlaVelExperimentsAnalyticsProvider.get();

          case 490:
          return (T) new app.bidding4.BidderTokenCache(appComponentImpl.application);

          case 491:
          return (T) new mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup.Init(appComponentImpl.installReferrerManagerProvider, appComponentImpl.dispatcherProviderProvider.get());

          case 492:
          return (T) new app.analytics2.InstallReferrerManager(appComponentImpl.installReferrerRepositoryProvider.get());

          case 493:
          return (T) new analytics.referrer.InstallReferrerRepository(appComponentImpl.prefsProvider, appComponentImpl.installReferrerMapperProvider, appComponentImpl.retrofitProvider, appComponentImpl.application);

          case 494:
          return (T) new analytics.referrer.InstallReferrerMapper();

          case 495:
          return (T) new mobi.garlavel.rest.retrofit.Retrofit(appComponentImpl.restDecoratorProvider.get(), appComponentImpl.restDecoratorFactoryProvider, appComponentImpl.okHttpClientFactoryProvider);

          case 496:
          return (T) mobi.garlavel.di.module.NetworkModule_ProvideApiRestDecoratorFactory.provideApiRestDecorator(appComponentImpl.networkModule, appComponentImpl.appInstallationManagerProvider.get(), appComponentImpl.okHttpClientFactoryProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.restDecoratorFactoryProvider.get(), appComponentImpl.secretKeeperProvider.get());

          case 497:
          return (T) new mobi.garlavel.rest.retrofit.RestDecoratorFactory(appComponentImpl.applicationStateHeaderProviderProvider.get(), appComponentImpl.regionHeaderProviderProvider.get(), appComponentImpl.serverEndpointsProvider.get(), appComponentImpl.languageHeaderProviderProvider.get(), appComponentImpl.bundleIdHeaderProviderProvider.get(), appComponentImpl.gsonProvider.get());

          case 498:
          return (T) new mobi.garlavel.rest.retrofit.ApplicationStateHeaderProvider(appComponentImpl.applicationStateControllerProvider.get());

          case 499:
          return (T) new mobi.garlavel.rest.retrofit.RegionHeaderProvider(appComponentImpl.regionManager2Provider.get());

          case 500:
          return (T) appComponentImpl.appModule.provideServerEndpoints(appComponentImpl.prefsProvider.get(), appComponentImpl.domainProviderProvider.get());

          case 501:
          return (T) appComponentImpl.changeDomainManagerProvider.get();

          case 502:
          return (T) new mobi.garlavel.rest.domain.ChangeDomainManager(appComponentImpl.prefsProvider.get());

          case 503:
          return (T) new mobi.garlavel.rest.retrofit.LanguageHeaderProvider();

          case 504:
          return (T) new mobi.garlavel.rest.retrofit.BundleIdHeaderProvider();

          case 505:
          return (T) new mobi.garlavel.app.start.regular.BitmapsStartup.Init(appComponentImpl.application, appComponentImpl.bitmapPoolHolderProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 506:
          return (T) new mobi.garlavel.app.start.regular.MediaCacheManagerStartup.Init(appComponentImpl.mediaCacheManagerProvider.get());

          case 507:
          return (T) new mobi.garlavel.app.start.regular.NativeCrashesStartup.Init(appComponentImpl.oneShotTriggerProvider.get(), appComponentImpl.nativeCrashReporterProvider.get(), appComponentImpl.featureConfigProvider.get());

          case 508:
          return (T) new app.anr.OneShotTrigger(appComponentImpl.delegatingWorkRunnerProvider.get());

          case 509:
          return (T) new app.crash.NativeCrashReporter();

          case 510:
          return (T) new mobi.garlavel.app.start.regular.OnAppCreatedStartup.Init(appComponentImpl.installationManagerProvider.get(), appComponentImpl.innerAnalyticsProvidersProvider, appComponentImpl.garlaVelRestRequestProvider.get(), appComponentImpl.garlaVelRestRequestRxProvider.get(), appComponentImpl.garlaVelPrivacyRequestProvider.get());

          case 511:
          return (T) new mobi.garlavel.rest.retrofit.GarlaVelRestRequest(appComponentImpl.retrofitProvider.get());

          case 512:
          return (T) new mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx(appComponentImpl.retrofitProvider.get(), appComponentImpl.featureConfigProvider, appComponentImpl.gsonProvider);

          case 513:
          return (T) new mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest(appComponentImpl.privacyRetrofitProvider.get());

          case 514:
          return (T) new mobi.garlavel.rest.retrofit.PrivacyRetrofit(appComponentImpl.restDecoratorFactoryProvider, appComponentImpl.privacyControllerProvider, appComponentImpl.authSessionManagerProvider, appComponentImpl.installationManagerProvider.get(), appComponentImpl.apiClientFactoryProvider, appComponentImpl.secretKeeperProvider, appComponentImpl.changeDomainObserverProvider);

          case 515:
          return (T) new app.network3.ApiClientFactory(appComponentImpl.okHttpStatsCollectorProvider, appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.dwhOkHttpStatsTrackerProvider.get(), appComponentImpl.networkMonitorProvider.get(), appComponentImpl.installationManagerProvider.get(), appComponentImpl.httpClientProviderProvider.get(), appComponentImpl.userAgentInterceptorProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.dWHCompressCriterionProvider.get(), appComponentImpl.responseErrorHandlerSetProvider.get(), appComponentImpl.gsonProvider, appComponentImpl.riskStorageProvider.get(), appComponentImpl.sessionTrackerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get(), appComponentImpl.galleryViewEventsProvider.get(), appComponentImpl.domainProviderProvider.get());

          case 516:
          return (T) dagger.internal.SetBuilder.<net.quavotia.ResponseErrorHandler>newSetBuilder(2).add(appComponentImpl.banErrorInterceptorProvider.get()).add(appComponentImpl.captchaInterceptorProvider.get()).build();

          case 517:
          return (T) new user.ban.BanErrorInterceptor(appComponentImpl.banInfoExtractorProvider.get(), appComponentImpl.banInfoStoreProvider.get());

          case 518:
          return (T) new user.ban.BanInfoExtractor(appComponentImpl.gsonProvider);

          case 519:
          return (T) new user.ban.BanInfoStore();

          case 520:
          return (T) new captcha2.CaptchaInterceptor(appComponentImpl.captchaExtractor2Provider.get(), appComponentImpl.captchaStoreProvider.get());

          case 521:
          return (T) new captcha2.CaptchaExtractor(appComponentImpl.gsonProvider);

          case 522:
          return (T) appComponentImpl.changeDomainManagerProvider.get();

          case 523:
          return (T) new mobi.garlavel.app.start.regular.PrivacyStartup.Init(appComponentImpl.privacyControllerProvider.get());

          case 524:
          return (T) new mobi.garlavel.app.start.regular.RegionStartup.Init(appComponentImpl.regionManagerProvider.get(), appComponentImpl.appStartupManagerProvider.get());

          case 525:
          return (T) new mobi.garlavel.app.start.regular.installation.SetupInstallationStartup.Init(appComponentImpl.installationManagerProvider.get());

          case 526:
          return (T) new content.save.SubscriptionChecker(appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 527:
          return (T) new shuffle.feed.ExperimentsWrapper(appComponentImpl.experiments2Provider.get());

          case 528:
          return (T) new feed.elements.SurveyProjectElement(appComponentImpl.experiments2Provider.get(), appComponentImpl.prefsProvider.get());

          case 529:
          return (T) new subscription.FeaturedSubscriptionGate(appComponentImpl.experiments2Provider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.subscriptionCriterionProvider.get());

          case 530:
          return (T) app.di2.AppModule.createSurveyFeature(appComponentImpl.surveyCriterionProvider.get());

          case 531:
          return (T) new app.monetization.PurchaseNotifier(appComponentImpl.application, appComponentImpl.notificationChannelResolverProvider.get(), appComponentImpl.notificationManagerProvider.get());

          case 532:
          return (T) appComponentImpl.appModule.provideAuthenticator(appComponentImpl.installationManagerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.secretKeeperProvider.get());

          case 533:
          return (T) new mainmenu.MainMenuItemsProvider(appComponentImpl.menuFeatureCriteriaProvider.get(), appComponentImpl.chatFeaturesProvider.get(), appComponentImpl.chatExperimentCriterionProvider.get(), appComponentImpl.geoCriterionProvider.get(), appComponentImpl.safeModeCheckerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get(), appComponentImpl.feedItemTitleResolverProvider.get(), appComponentImpl.menuCriterionProvider.get(), appComponentImpl.experimentsWrapperProvider.get(), appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 534:
          return (T) appComponentImpl.appModule.provideSafeModeFeature(appComponentImpl.featureConfigProvider.get(), appComponentImpl.appFeatureCheckerProvider.get());

          case 535:
          return (T) new app.notifications.menu.FeedItemTitleResolver(appComponentImpl.newSectionNamesCriterionProvider.get(), appComponentImpl.featuredSectionTitlesProvider.get(), appComponentImpl.offerFeedStateProvider.get(), appComponentImpl.resourcesProviderProvider.get());

          case 536:
          return (T) new sections.NewSectionNamesCriterion();

          case 537:
          return (T) new sections.FeaturedSectionTitles(appComponentImpl.experiments2Provider.get(), appComponentImpl.resourcesProviderProvider.get());

          case 538:
          return (T) new offer.feed.OfferFeedState(appComponentImpl.experiments2Provider.get(), appComponentImpl.appFeatureCheckerProvider.get(), appComponentImpl.prefsProvider);

          case 539:
          return (T) new share2.ExperimentFlagChecker(appComponentImpl.experiments2Provider.get());

          case 540:
          return (T) new push.config.ExperimentsPushConfig(appComponentImpl.experiments2Provider.get());

          case 541:
          return (T) appComponentImpl.unreadCountMessagesUpdaterProvider.get();

          case 542:
          return (T) new mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater(appComponentImpl.iChatCounterProviderProvider.get());

          case 543:
          return (T) mobi.garlavel.di.module.ChatsAppModule_ProvideChatCounterProviderFactory.provideChatCounterProvider(appComponentImpl.chatsAppModule, appComponentImpl.newChatCriterionProvider.get());

          case 544:
          return (T) appComponentImpl.toolbarHeightStoreProvider.get();

          case 545:
          return (T) new toolbar2.ToolbarHeightStore();

          case 546:
          return (T) new subscription.NicknameColorProvider(appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 547:
          return (T) app.di2.AppModule.createTaskExecutor();

          case 548:
          return (T) mobi.garlavel.di.module.AppModule_ProvideUserPremiumStatusFactory.provideUserPremiumStatus(appComponentImpl.garlaVelAppModule, appComponentImpl.authSessionManagerProvider.get());

          case 549:
          return (T) mobi.garlavel.di.module.AppModule_ProvidePremiumProfileUpdaterFactory.providePremiumProfileUpdater(appComponentImpl.accountUpdater2Provider.get());

          case 550:
          return (T) new mobi.garlavel.messenger.backend.account.AccountUpdater();

          case 551:
          return (T) mobi.garlavel.di.module.AppModule_ProvideBoostPurchaseRepositoryFactory.provideBoostPurchaseRepository(appComponentImpl.inAppManagerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get(), appComponentImpl.inAppAnalyticsManagerProvider.get());

          case 552:
          return (T) new mobi.garlavel.inapp.InAppManager(appComponentImpl.garlaVelBillingClientProvider.get(), appComponentImpl.inAppPurchaseRepositoryProvider.get(), appComponentImpl.inAppsPrefsCacheProvider.get(), appComponentImpl.application, appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get());

          case 553:
          return (T) new mobi.garlavel.inapp.GarlaVelBillingClient(appComponentImpl.application, appComponentImpl.inAppPurchaseRepositoryProvider.get(), appComponentImpl.inAppServerClientProvider.get(), appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.inAppNotificationHandlerProvider.get(), appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.inAppAnalyticsManagerProvider.get(), appComponentImpl.billingClientFactoryProvider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get());

          case 554:
          return (T) new mobi.garlavel.inapp.InAppPurchaseRepository(appComponentImpl.inAppPurchaseDaoProvider.get());

          case 555:
          return (T) appComponentImpl.daoProviderProvider.get().getInAppPurchaseDao();

          case 556:
          return (T) new mobi.garlavel.inapp.InAppServerClient(appComponentImpl.retrofitProvider.get(), appComponentImpl.inAppsPrefsCacheProvider.get(), appComponentImpl.contentProvider.get(), appComponentImpl.application, appComponentImpl.authSessionManagerProvider.get());

          case 557:
          return (T) new mobi.garlavel.inapp.InAppsPrefsCache(appComponentImpl.prefsProvider.get());

          case 558:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Content.INSTANCE;

          case 559:
          return (T) new mobi.garlavel.inapp.InAppNotificationHandler(appComponentImpl.application, appComponentImpl.notificationChannelCreatorProvider.get(), appComponentImpl.inAppsPrefsCacheProvider.get(), appComponentImpl.notificationManagerProvider.get());

          case 560:
          return (T) new mobi.garlavel.inapp.InAppAnalyticsManager(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.inAppsPrefsCacheProvider.get());

          case 561:
          return (T) mobi.garlavel.di.module.AppModule_ProvideBillingClientFactoryFactory.provideBillingClientFactory(appComponentImpl.garlaVelAppModule);

          case 562:
          return (T) new mobi.garlavel.profile.store.PremiumWeeklyBonusInfoCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.storeSafeModeCriterionProvider.get());

          case 563:
          return (T) appComponentImpl.walletAppModule.provideWalletRewardedDailyApi(appComponentImpl.dailyRewardedControllerProvider.get(), appComponentImpl.walletRewardedAdTasksCriterionProvider.get());

          case 564:
          return (T) appComponentImpl.walletAppModule.provideDailyRewardedWalletController(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.googleInitializerProvider.get(), appComponentImpl.fullscreenAdAnalyticsProvider.get(), appComponentImpl.application, appComponentImpl.walletRewardedAdTasksCriterionProvider.get());

          case 565:
          return (T) new co.milavia.bricks.ads.util.init.lazy.GoogleInitializer(appComponentImpl.application, appComponentImpl.gdprConsentControllerProvider.get().getGdprState(), null, appComponentImpl.garlaVelAppFeaturesHelperProvider.get().getFixGoogleInitialization().isEnabled(), appComponentImpl.admobAdapterStatusTrackerImplProvider.get(), appComponentImpl.sdkInitializationTimeTrackerImplProvider.get());

          case 567:
          return (T) new mobi.garlavel.analytics.inner.AdmobAdapterStatusTrackerImpl(appComponentImpl.adInnerEventsTrackerProvider.get());

          case 568:
          return (T) new mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker(appComponentImpl.innerStatProvider.get(), appComponentImpl.firebaseRevenueManagerProvider.get(), appComponentImpl.appsFlyerRevenueManagerProvider.get());

          case 569:
          return (T) new mobi.garlavel.analytics.firebase.FirebaseRevenueManager(appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.firebaseRevenueRepositoryProvider.get(), appComponentImpl.analyticsProvider.get());

          case 570:
          return (T) appComponentImpl.firebaseRevenueRepositoryImplProvider.get();

          case 571:
          return (T) new mobi.garlavel.analytics.firebase.FirebaseRevenueRepositoryImpl(DoubleCheck.lazy(appComponentImpl.prefsProvider));

          case 572:
          return (T) appComponentImpl.analyticsWrapperProvider.get();

          case 573:
          return (T) mobi.garlavel.analytics.answers.AnalyticsWrapper.INSTANCE;

          case 574:
          return (T) new mobi.garlavel.analytics.flyer.AppsFlyerRevenueManager(appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), DoubleCheck.lazy(appComponentImpl.prefsProvider), DoubleCheck.lazy(appComponentImpl.appsFlyerProxy2Provider));

          case 575:
          return (T) new mobi.garlavel.analytics.inner.SdkInitializationTimeTrackerImpl(appComponentImpl.adInnerEventsTrackerProvider.get());

          case 576:
          return (T) new mobi.garlavel.interstitial.FullscreenAdAnalytics(appComponentImpl.adInnerEventsTrackerProvider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.appOpenSeparatedActivityConfigProvider.get());

          case 577:
          return (T) new mobi.garlavel.store.WalletRewardedAdTasksCriterion(appComponentImpl.storeCriterionProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 578:
          return (T) new mobi.garlavel.store.StoreCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 579:
          return (T) appComponentImpl.walletAppModule.provideWalletRewardedDailyStateProvider(appComponentImpl.dailyRewardedControllerProvider.get());

          case 580:
          return (T) new mobi.garlavel.onboarding.wallet.WalletOnboardingCriterion(appComponentImpl.prefsProvider.get(), appComponentImpl.storeCriterionProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 581:
          return (T) mobi.garlavel.di.module.AppModule_ProvideCopyManagerFactory.provideCopyManager(appComponentImpl.application);

          case 582:
          return (T) new mobi.garlavel.gallery.ab.AnonCollectiveCriterion(appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get(), appComponentImpl.newSectionNamesCriterion2Provider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 583:
          return (T) new mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion(appComponentImpl.newSectionNamesCriterion2Provider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 584:
          return (T) new mobi.garlavel.gallery.ab.NewSectionNamesCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 585:
          return (T) appComponentImpl.retrofitProvider.get().rest.getValue();

          case 586:
          return (T) new mobi.garlavel.bans.user.BanUpdateHelper();

          case 587:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideClipboardManagerFactory.provideClipboardManager(appComponentImpl.systemServicesModule, appComponentImpl.application);

          case 588:
          return (T) mobi.garlavel.di.module.AppModule_ProvideCropImageBoundariesRepositoryFactory.provideCropImageBoundariesRepository(appComponentImpl.garlaVelAppModule, appComponentImpl.retrofitProvider.get());

          case 589:
          return (T) new mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory(appComponentImpl.application, appComponentImpl.renderAnalyticsTrackerImplProvider.get());

          case 590:
          return (T) new mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl();

          case 591:
          return (T) mobi.garlavel.di.module.AppModule_ProvideGifCroppingStateControllerFactory.provideGifCroppingStateController(appComponentImpl.garlaVelAppModule);

          case 592:
          return (T) mobi.garlavel.di.module.SystemServicesModule_ProvideInputMethodManagerFactory.provideInputMethodManager(appComponentImpl.systemServicesModule, appComponentImpl.application);

          case 593:
          return (T) new mobi.garlavel.main.menu.NotificationCounterManagerDelegate(appComponentImpl.notificationCounterManagerProvider.get());

          case 594:
          return (T) mobi.garlavel.di.module.AppModule_ProvidePreCroppingStateControllerFactory.providePreCroppingStateController(appComponentImpl.garlaVelAppModule);

          case 595:
          return (T) new mobi.garlavel.profile.ProfileUpdateHelper();

          case 596:
          return (T) new mobi.garlavel.studio.publish.PublicationManager();

          case 597:
          return (T) new mobi.garlavel.common.RenameSubscribeToFollowCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 598:
          return (T) mobi.garlavel.di.module.AppModule_ProvideRxActivityResultManagerFactory.provideRxActivityResultManager(appComponentImpl.garlaVelAppModule);

          case 599:
          return (T) new co.milavia.auth.social.token.SocialTokenProvider();

          case 600:
          return (T) mobi.garlavel.di.module.AppModule_ProvideStudioCriterionFactory.provideStudioCriterion(appComponentImpl.garlaVelAppModule, appComponentImpl.application);

          case 601:
          return (T) new mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender(appComponentImpl.contentIdsStorageProvider.get());

          case 602:
          return (T) new mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage(appComponentImpl.readsOrmRepositoryProvider.get());

          case 603:
          return (T) new mobi.garlavel.gallery.unreadprogress.repository.ReadsOrmRepository(appComponentImpl.readsDaoProvider.get());

          case 604:
          return (T) appComponentImpl.daoProviderProvider.get().getReadsDao();

          case 605:
          return (T) new mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage(appComponentImpl.unsentIdsRepositoryProvider.get());

          case 606:
          return (T) new mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsRepository(appComponentImpl.unsentIdsDaoProvider.get());

          case 607:
          return (T) appComponentImpl.daoProviderProvider.get().getUnsentIdsDao();

          case 608:
          return (T) new mobi.garlavel.studio.publish.categories.PublishMemeCategoriesRepository(appComponentImpl.contentProvider.get());

          case 609:
          return (T) new mobi.garlavel.social.share.video.model.ContentSaver(appComponentImpl.application);

          case 610:
          return (T) new mobi.garlavel.social.share.video.model.service.ContentSavingManager(appComponentImpl.contentCopierProvider.get());

          case 611:
          return (T) new mobi.garlavel.social.share.video.model.service.ContentCopier(appComponentImpl.application, appComponentImpl.galleryContentFetcherProvider.get(), appComponentImpl.mediaCacheManager2Provider.get(), appComponentImpl.filesManipulatorProvider.get());

          case 612:
          return (T) mobi.garlavel.di.module.AppModule_ProvideGalleryContentFetcherFactory.provideGalleryContentFetcher(appComponentImpl.garlaVelAppModule, appComponentImpl.iDownloadManagerProvider.get(), appComponentImpl.galleryHttpCallOptionsFactoryProvider.get(), appComponentImpl.bitmapDecoderProvider.get());

          case 613:
          return (T) appComponentImpl.downloadManagerProvider.get();

          case 614:
          return (T) new mobi.garlavel.gallery.cache.DownloadManager(appComponentImpl.mediaCacheManager2Provider.get(), appComponentImpl.downloadMediaTaskCreatorProvider.get(), appComponentImpl.contentDownloadConnectionObservableProvider.get(), appComponentImpl.prefetchConfigProvider.get());

          case 615:
          return (T) new mobi.garlavel.cache.MediaCacheManager(appComponentImpl.mediaCacheSettingsProviderProvider.get(), appComponentImpl.cacheErrorsManager2Provider.get(), appComponentImpl.contentSizeStorage2Provider.get(), appComponentImpl.prefetchConfigProvider.get());

          case 616:
          return (T) new mobi.garlavel.cache.MediaCacheSettingsProvider();

          case 617:
          return (T) new mobi.garlavel.cache.CacheErrorsManager(appComponentImpl.application);

          case 618:
          return (T) new mobi.garlavel.cache.ContentSizeStorage(appComponentImpl.contentDaoProvider.get());

          case 619:
          return (T) appComponentImpl.daoProviderProvider.get().getContentDao();

          case 620:
          return (T) new mobi.garlavel.gallery.cache.DownloadMediaTaskCreator(DoubleCheck.lazy(appComponentImpl.okHttpClientProvider), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 621:
          return (T) new mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable();

          case 622:
          return (T) new mobi.garlavel.gallery.cache.GalleryHttpCallOptionsFactory();

          case 623:
          return (T) mobi.garlavel.di.module.AppModule_ProvideBitmapDecoderFactory.provideBitmapDecoder(appComponentImpl.garlaVelAppModule);

          case 624:
          return (T) mobi.garlavel.di.module.AppModule_ProvideFilesManipulatorFactory.provideFilesManipulator(appComponentImpl.garlaVelAppModule, appComponentImpl.application);

          case 625:
          return (T) new mobi.garlavel.notifications.SaveContentNotificationHandler(appComponentImpl.application);

          case 626:
          return (T) new mobi.garlavel.lifecycle.UIAppLifecycleOwner(appComponentImpl.application);

          case 627:
          return (T) new mobi.garlavel.jobs.coworkers.CheckNativeCrashesCoworker(appComponentImpl.crashInfoCollectorProvider.get(), appComponentImpl.appCrashedEventsProcessorProvider.get());

          case 628:
          return (T) new mobi.garlavel.analytics.logs.crash.CrashInfoCollector(appComponentImpl.logsInfoWatcherProvider.get());

          case 629:
          return (T) new mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor(appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.storageInformationController2Provider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get());

          case 630:
          return (T) new mobi.garlavel.analytics.logs.storage.StorageInformationController(appComponentImpl.application, appComponentImpl.storageLogsInfoOrmRepositoryProvider.get());

          case 631:
          return (T) new mobi.garlavel.data.orm.room.analytics.logs.StorageLogsInfoOrmRepository(appComponentImpl.storageInfoDao2Provider.get());

          case 632:
          return (T) appComponentImpl.daoProviderProvider.get().getStorageInfoDao();

          case 633:
          return (T) new mobi.garlavel.gallery_new.ap.analytics.APAnalytics(appComponentImpl.innerStatProvider.get());

          case 634:
          return (T) new mobi.garlavel.jobs.work.TimezoneCoworker(appComponentImpl.timezoneStorageProvider.get(), appComponentImpl.timeZoneProvider.get(), appComponentImpl.innerEventsTrackerProvider.get());

          case 635:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.TimeZone.INSTANCE;

          case 636:
          return (T) new mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationController(DoubleCheck.lazy(appComponentImpl.innerEventsTrackerProvider), appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.notificationDisplayerProvider.get(), appComponentImpl.resourcesProviderProvider.get(), appComponentImpl.chatAppearanceExperimentManagerProvider.get());

          case 637:
          return (T) new mobi.garlavel.analytics.AnalyticsDataTransmitter(appComponentImpl.workLogsEntityDaoProvider.get(), appComponentImpl.gsonProvider.get());

          case 638:
          return (T) appComponentImpl.daoProviderProvider.get().getWorkLogsDao();

          case 639:
          return (T) new mobi.garlavel.jobs.work.status.sender.NewInnerStatsEventsWorkProcessor(appComponentImpl.eventsResultAnalyticsProvider.get());

          case 640:
          return (T) new mobi.garlavel.jobs.analytics.EventsResultAnalytics();

          case 641:
          return (T) new mobi.garlavel.jobs.coworkers.GAIDUpdateCoworker(appComponentImpl.application);

          case 642:
          return (T) new mobi.garlavel.jobs.coworkers.PushRegisterCoworker(appComponentImpl.pushRegisterWorkerProvider.get(), appComponentImpl.pushRegisterManagerProvider.get());

          case 643:
          return (T) new mobi.garlavel.push.register.PushRegisterWorker(appComponentImpl.pushRegisterAnalyticsProvider.get());

          case 644:
          return (T) new mobi.garlavel.app.icon.interactors.AppIconInteractor(appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.application, appComponentImpl.shortcutSupportProvider.get());

          case 645:
          return (T) new app.shortcut.ShortcutSupport(appComponentImpl.application);

          case 646:
          return (T) new app.splash.SplashListenersHolder();

          case 647:
          return (T) new app.onboarding2.OnboardingScreenInteractions();

          case 648:
          return (T) appComponentImpl.adsProvidersModule.createOnStartLoader(appComponentImpl.interstitialSeparatedActivityConfigProvider.get(), appComponentImpl.appOpenAdConfigProvider.get(), appComponentImpl.interstitialOnStartConfigProvider.get(), appComponentImpl.adHolderProvider, appComponentImpl.separatedActivityDelayCalculatorProvider, appComponentImpl.admobInterstitialConfigProvider, appComponentImpl.adLoadTrackerProvider, appComponentImpl.appLeftStateControllerProvider, appComponentImpl.dispatcherProviderProvider, appComponentImpl.adHolder2Provider, appComponentImpl.adRequestOptionsProvider, appComponentImpl.appOpenAdHolderProvider, appComponentImpl.appOpenConfigAdapterProvider, appComponentImpl.adLoader2Provider, new criteria.ExperimentFlags(appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get()));

          case 649:
          return (T) appComponentImpl.appModule.provideAdmobInterstitialFeature(appComponentImpl.interstitialOnStartConfigProvider.get());

          case 650:
          return (T) new app.ads.config.SeparatedActivityDelayCalculator(appComponentImpl.experiments2Provider.get(), appComponentImpl.interstitialOnStartConfigProvider.get(), appComponentImpl.appOpenAdConfigProvider.get(), appComponentImpl.interstitialSeparatedActivityConfigProvider.get());

          case 651:
          return (T) new app.ads.config.AdmobInterstitialConfig(appComponentImpl.interstitialOnStartConfigProvider.get());

          case 652:
          return (T) new app.ads.tracking.AdLoadTracker(appComponentImpl.adEventReporterProvider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.pixalateAnalyticsProvider);

          case 653:
          return (T) new app.analytics.ads.AdEventReporter(appComponentImpl.analyticsReporterProvider.get(), appComponentImpl.adRevenueTrackerProvider.get(), appComponentImpl.adRevenueTracker2Provider.get(), appComponentImpl.roasRevenueManagerProvider.get());

          case 654:
          return (T) new ad.revenue.AdRevenueTracker(appComponentImpl.featureConfigProvider.get(), appComponentImpl.revenueStoreProvider.get(), appComponentImpl.analyticsTrackerProvider.get());

          case 655:
          return (T) appComponentImpl.prefsRevenueStoreProvider.get();

          case 656:
          return (T) new ad.revenue.PrefsRevenueStore(appComponentImpl.prefsProvider);

          case 657:
          return (T) appComponentImpl.analyticsHubProvider.get();

          case 658:
          return (T) app.analytics4.AnalyticsHub.INSTANCE;

          case 659:
          return (T) new app.appsflyer.AdRevenueTracker(appComponentImpl.featureConfigProvider.get(), appComponentImpl.prefsProvider, appComponentImpl.appsFlyerProxyProvider);

          case 660:
          return (T) new mobi.garlavel.analytics.roas.RoasRevenueManager(appComponentImpl.experiments2Provider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.gsonProvider.get(), appComponentImpl.appsFlyerProxyProvider.get());

          case 661:
          return (T) new ads.config2.AppLeftStateController(appComponentImpl.appLeftStateMachine2Provider.get());

          case 662:
          return (T) appComponentImpl.appModule.provideMaxInterstitialFeature(appComponentImpl.interstitialSeparatedActivityConfigProvider.get());

          case 663:
          return (T) appComponentImpl.adsTargetingParamsProvider.get();

          case 664:
          return (T) new ads.config2.AdsTargetingParams(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.lastGeoLocationHolderProvider.get(), appComponentImpl.privacyControllerProvider.get());

          case 665:
          return (T) appComponentImpl.appModule.provideAppOpenAdsRouter(appComponentImpl.appOpenAdConfigProvider.get());

          case 666:
          return (T) new app.ads.config.AppOpenConfigAdapter(appComponentImpl.appOpenAdConfigProvider.get());

          case 667:
          return (T) appComponentImpl.adsModule.providePixalatePrebidController(new q30.PixalatePrebidCriterion(appComponentImpl.experiments2Provider.get()), appComponentImpl.analyticsEventSenderProvider, appComponentImpl.telephonyManagerProvider, InstanceFactory.create(appComponentImpl.application), appComponentImpl.retrofitProvider, appComponentImpl.dispatcherProviderProvider, appComponentImpl.gsonProvider);

          case 668:
          return (T) appComponentImpl.adsProvidersModule.createInterstitialDisplay(appComponentImpl.interstitialOnStartConfigProvider.get(), appComponentImpl.interstitialSeparatedActivityConfigProvider.get(), appComponentImpl.appOpenAdConfigProvider.get(), appComponentImpl.interstitialOnStartControllerProvider, appComponentImpl.interstitialOnStartLauncherProvider, appComponentImpl.appOpenAdPresenterProvider, new criteria.ExperimentFlags(appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get()));

          case 669:
          return (T) new ads.interstitial2.InterstitialOnStartController(appComponentImpl.interstitialSeparatedActivityConfigProvider.get(), appComponentImpl.fullscreenAdPolicyProvider.get(), appComponentImpl.adOnStartCacheLoaderProvider.get(), appComponentImpl.dispatcherProviderProvider.get());

          case 670:
          return (T) appComponentImpl.adsModule.provideAdOnStartCacheLoader(appComponentImpl.interstitialSeparatedActivityConfigProvider.get(), appComponentImpl.appOpenAdConfigProvider.get(), appComponentImpl.interstitialOnStartConfigProvider.get(), appComponentImpl.adHolderProvider.get(), appComponentImpl.visibilityStateProvider, appComponentImpl.adLoadTrackerProvider, appComponentImpl.appLeftStateControllerProvider, appComponentImpl.dispatcherProviderProvider, appComponentImpl.adHolder2Provider, appComponentImpl.appOpenAdHolderProvider, appComponentImpl.interstitialOnStartConfigProvider.get(), appComponentImpl.fullscreenAdPolicyProvider, appComponentImpl.adLoader2Provider);

          case 671:
          return (T) mobi.garlavel.di.module.AppModule_ProvideAdmobInterstitialAdSaverFactory.provideAdmobInterstitialAdSaver(appComponentImpl.garlaVelAppModule, appComponentImpl.admobInterstitialSeparatedActivityConfigProvider.get());

          case 672:
          return (T) new mobi.garlavel.interstitial.InterstitialOnStartManager(appComponentImpl.userUISessionStorageProvider.get(), appComponentImpl.deepLinkingProcessorProvider.get(), appComponentImpl.innerAnalyticsHelperProvider.get(), appComponentImpl.inAppReviewCriterionProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 673:
          return (T) new mobi.garlavel.digests.terms.model.UserUISessionStorage();

          case 674:
          return (T) new mobi.garlavel.review.InAppReviewCriterion(appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 675:
          return (T) mobi.garlavel.di.module.AppModule_ProvideAdmobAppOpenAdSaverFactory.provideAdmobAppOpenAdSaver(appComponentImpl.garlaVelAppModule, appComponentImpl.appOpenSeparatedActivityConfigProvider.get());

          case 676:
          return (T) new interstitial.InterstitialOnStartLauncher(appComponentImpl.interstitialOnStartConfigProvider.get(), appComponentImpl.fullscreenAdPolicyProvider.get(), appComponentImpl.adOnStartCacheLoaderProvider.get(), appComponentImpl.dispatcherProviderProvider.get());

          case 677:
          return (T) new app.ads.appopen.AppOpenAdPresenter(appComponentImpl.appOpenAdConfigProvider.get(), appComponentImpl.fullscreenAdPolicyProvider.get(), appComponentImpl.adOnStartCacheLoaderProvider.get(), appComponentImpl.dispatcherProviderProvider.get());

          case 678:
          return (T) appComponentImpl.adsModule.provideAdsSdkInitializer(appComponentImpl.application, appComponentImpl.initializerProviderProvider.get(), appComponentImpl.consentSourceProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.applovinBannersMediationV2CriterionProvider.get(), appComponentImpl.adsConfigResolverProvider.get(), appComponentImpl.miteZaImpressionListenerProviderProvider.get(), appComponentImpl.adsPositioningSettingsProvider.get(), appComponentImpl.interstitialSeparatedActivityConfigProvider.get(), new co.milavia.bricks.ads.network.MoPubConnectionInfoProvider(appComponentImpl.connectivityMonitorProvider.get()), appComponentImpl.bidderTokenCacheProvider, appComponentImpl.experimentFeatureCriterionProvider.get());

          case 679:
          return (T) appComponentImpl.adsModule.provideInitializerProvider(appComponentImpl.application, appComponentImpl.consentSourceProvider.get(), appComponentImpl.privacyControllerProvider.get(), appComponentImpl.nativeAdsConfigProvider.get(), appComponentImpl.prebidUserAgentFsCriterionProvider.get(), appComponentImpl.adMobInitializerProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.prefsProvider);

          case 680:
          return (T) appComponentImpl.gdprConsentSourceProvider.get();

          case 681:
          return (T) new app.consent6.GdprConsentSource(appComponentImpl.gdprConsentControllerProvider.get());

          case 682:
          return (T) new mobi.garlavel.app.inHouseNative.InHouseNativeCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.verticalFeedCriterion2Provider.get(), appComponentImpl.horizontalFeedCriterionProvider.get(), appComponentImpl.fullScreenNativeConfigProvider.get());

          case 683:
          return (T) mobi.garlavel.di.module.AppModule_ProvideVerticalFeedCriterionFactory.provideVerticalFeedCriterion(appComponentImpl.garlaVelAppModule, appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 684:
          return (T) new mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion(appComponentImpl.verticalFeedCriterion2Provider.get());

          case 685:
          return (T) new mobi.garlavel.ads.criterions.PrebidUserAgentFsCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 686:
          return (T) appComponentImpl.adsModule.provideAdMobInitializer(appComponentImpl.application, appComponentImpl.consentSourceProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.prefsProvider.get(), new app.analytics.AdapterStatusForwarder(appComponentImpl.adEventReporterProvider.get()), new app.analytics.SdkInitTimeForwarder(appComponentImpl.adEventReporterProvider.get()));

          case 687:
          return (T) new mobi.garlavel.ads.MiteZaImpressionListenerProvider(appComponentImpl.adInnerEventsTrackerProvider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.adaptiveBannerCriterionProvider.get());

          case 688:
          return (T) new mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 689:
          return (T) com.mopub.mobileads.FacebookBiddingTokenProvider.INSTANCE;

          case 690:
          return (T) new mobi.garlavel.ads.criterions.FraudSensorCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 691:
          return (T) new mobi.garlavel.ads.criterions.AlveRoCriterion(appComponentImpl.applovinBannersMediationV2CriterionProvider.get(), appComponentImpl.adaptiveBannerCriterionProvider.get(), appComponentImpl.inHouseAlveRoCriterionProvider.get());

          case 692:
          return (T) new mobi.garlavel.ads.in_house_mediation.InHouseAlveRoCriterion(appComponentImpl.applovinBannersMediationV2CriterionProvider.get(), appComponentImpl.adaptiveBannerCriterionProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 693:
          return (T) mobi.garlavel.di.module.AppModule_ProvideSavedStateHandleFactory.provideSavedStateHandle(appComponentImpl.garlaVelAppModule);

          case 694:
          return (T) new navigation.commands.NavigationRouter();

          case 695:
          return (T) new app.results.ActivityResultDispatcher();

          case 696:
          return (T) new app.geo.permission.GeoPermissionPopupManager(appComponentImpl.geoCriterionProvider.get(), appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.sessionStorageProvider.get(), appComponentImpl.introVisibilityPolicyProvider.get());

          case 697:
          return (T) new app.onboarding.IntroVisibilityPolicy(appComponentImpl.sessionStorageProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.verticalFeedCriterionProvider.get(), appComponentImpl.menuCriterionProvider.get());

          case 698:
          return (T) new sections.CollectiveTabsCriterion(appComponentImpl.newSectionNamesCriterionProvider.get());

          case 699:
          return (T) (appComponentImpl.menuBadgeCriterionProvider.get().isMenuBadgeEnabled() ? new mobi.garlavel.main.toolbar.ab.badge.impl.MenuBadgeControllerImpl(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.geoRequestsMenuBadgeRepositoryProvider.get(), appComponentImpl.chatsUnreadsMenuBadgeRepositoryProvider.get(), appComponentImpl.newsMenuBadgeRepositoryProvider.get()) : new mobi.garlavel.main.toolbar.ab.badge.impl.FakeMenuBadgeController());

          case 700:
          return (T) new mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion(appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get(), appComponentImpl.newSectionNamesCriterion2Provider.get(), appComponentImpl.recommendedFeedCriterionProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 701:
          return (T) new mobi.garlavel.main.toolbar.ab.badge.data.GeoRequestsMenuBadgeRepository(appComponentImpl.geoDataRepository2Provider.get(), appComponentImpl.geoCriterion2Provider.get());

          case 702:
          return (T) new mobi.garlavel.main.toolbar.ab.badge.data.ChatsUnreadsMenuBadgeRepository(appComponentImpl.unreadCountMessagesUpdaterProvider.get());

          case 703:
          return (T) new mobi.garlavel.main.toolbar.ab.badge.data.NewsMenuBadgeRepository(appComponentImpl.notificationCounterManagerProvider.get());

          case 704:
          return (T) new menu.badge.MenuBadgeAnalytics(appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.uiAppLifecycleOwner);

          case 705:
          return (T) new menu.badge.MenuBadgeCriterion(appComponentImpl.collectiveTabsCriterionProvider.get(), appComponentImpl.newSectionNamesCriterionProvider.get());

          case 706:
          return (T) new push.reminder2.GarraRiaPopup(appComponentImpl.garraRiaPopupCriterionProvider.get(), appComponentImpl.garraRiaPrefsProvider.get(), appComponentImpl.prefsEditorProvider.get(), appComponentImpl.sessionStorageProvider.get(), appComponentImpl.introVisibilityPolicyProvider.get());

          case 707:
          return (T) new push.reminder2.GarraRiaPopupCriterion(appComponentImpl.experiments2Provider.get(), InstanceFactory.create(appComponentImpl.application));

          case 708:
          return (T) new app.chat.ChatListInteractor(appComponentImpl.chatsRepositoryProvider.get(), appComponentImpl.chatAnalyticsTrackerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.chatBackendFacadeProvider.get());

          case 709:
          return (T) new mobi.garlavel.messenger2.ui.chatlist.ChatsRepository(appComponentImpl.chatEntityDao2Provider.get(), appComponentImpl.chatMessagesEntityDaoProvider.get());

          case 710:
          return (T) appComponentImpl.chatDatabaseProviderProvider.get().getChatEntityDao();

          case 711:
          return (T) appComponentImpl.chatDatabaseProviderProvider.get().getMessagesEntityDao();

          case 712:
          return (T) new chat.analytics.ChatAnalyticsTracker(appComponentImpl.analyticsEventSenderProvider.get());

          case 713:
          return (T) new app.chat.unreads.ChatBackendFacade(appComponentImpl.chatSocketClientProvider.get(), appComponentImpl.wampMessageFactoryProvider.get(), appComponentImpl.chatConnectionManagerProvider.get(), appComponentImpl.wampResponseParserProvider.get());

          case 714:
          return (T) new messenger.chat.socket.ChatSocketClient(appComponentImpl.installationManagerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.wampMessageFactoryProvider.get(), appComponentImpl.wampMessageParserProvider.get(), appComponentImpl.secretKeeperProvider.get());

          case 715:
          return (T) new wamp.messages.WampMessageFactory(appComponentImpl.regionManagerProvider.get());

          case 716:
          return (T) new wamp.messages.WampMessageParser();

          case 717:
          return (T) new messenger.chat.socket.ChatConnectionManager(appComponentImpl.lifecycleProvider.get(), appComponentImpl.networkMonitorProvider.get(), appComponentImpl.chatSocketClientProvider.get());

          case 718:
          return (T) new chat.wamp.parser.WampResponseParser(appComponentImpl.gsonProvider.get());

          case 719:
          return (T) appComponentImpl.chatRouterProvider.get();

          case 720:
          return (T) new app.navigation3.ChatRouter(appComponentImpl.navigationRouterProvider.get());

          case 721:
          return (T) new app.notifications.menu.CounterUpdater(appComponentImpl.notificationCounterManager2Provider.get());

          case 722:
          return (T) new app.notifications.menu.NotificationCounterManager(appComponentImpl.lifecycleProvider.get(), appComponentImpl.countersDaoProvider.get(), appComponentImpl.newUserPrefsProvider.get(), appComponentImpl.countersSourceProvider.get(), appComponentImpl.feedStateCheckerProvider.get());

          case 723:
          return (T) new app.newuser.NewUserPrefs(appComponentImpl.prefsProvider.get());

          case 724:
          return (T) appComponentImpl.countersRestApiProvider.get();

          case 725:
          return (T) new app.counters2.CountersRestApi();

          case 726:
          return (T) new app.gallery2.FeedStateChecker();

          case 727:
          return (T) new sections.SectionsVisibilityCriterion(appComponentImpl.collectiveTabsCriterionProvider.get(), appComponentImpl.newSectionNamesCriterionProvider.get(), appComponentImpl.experiments2Provider.get());

          case 728:
          return (T) com.github.terrakok.cicerone.Cicerone.create(appComponentImpl.navigationRouterProvider.get()).getNavigatorHolder();

          case 729:
          return (T) new com.github.terrakok.cicerone.CommandBuffer();

          case 730:
          return (T) appComponentImpl.routerCollectionNavigatorProvider.get();

          case 731:
          return (T) new app.navigation3.RouterCollectionNavigator(appComponentImpl.navigationRouterProvider.get());

          case 732:
          return (T) appComponentImpl.userActionRouterProvider.get();

          case 733:
          return (T) new app.navigation3.UserActionRouter(appComponentImpl.navigationRouterProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 734:
          return (T) appComponentImpl.routerContentNavigatorProvider.get();

          case 735:
          return (T) new app.navigation3.RouterContentNavigator(appComponentImpl.navigationRouterProvider.get());

          case 736:
          return (T) appComponentImpl.routerCommentRoutingProvider.get();

          case 737:
          return (T) new app.navigation3.RouterCommentRouting(appComponentImpl.navigationRouterProvider.get());

          case 738:
          return (T) appComponentImpl.contentRouterProvider.get();

          case 739:
          return (T) new app.navigation3.ContentRouter(appComponentImpl.navigationRouterProvider.get());

          case 740:
          return (T) appComponentImpl.commentActionRouterProvider.get();

          case 741:
          return (T) new app.navigation3.CommentActionRouter(appComponentImpl.navigationRouterProvider.get());

          case 742:
          return (T) appComponentImpl.studioRouterProvider.get();

          case 743:
          return (T) new app.navigation3.StudioRouter(appComponentImpl.navigationRouterProvider.get());

          case 744:
          return (T) appComponentImpl.routerFragmentNavigatorProvider.get();

          case 745:
          return (T) new app.navigation3.RouterFragmentNavigator(appComponentImpl.navigationRouterProvider.get());

          case 746:
          return (T) appComponentImpl.authRouterProvider.get();

          case 747:
          return (T) new app.navigation3.AuthRouter(appComponentImpl.navigationRouterProvider.get());

          case 748:
          return (T) new app.chat.ChatSubjects();

          case 749:
          return (T) new mobi.garlavel.util.SnackHelper();

          case 750:
          return (T) new app.chat.criteria.OpenChatEnabledCriterion(appComponentImpl.chatEnabledCriterionProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.experiments2Provider.get());

          case 751:
          return (T) appComponentImpl.messengerDatabaseProviderProvider.get().getChatUserDao();

          case 752:
          return (T) new app.chat.UrlFilter(appComponentImpl.deepLinkDispatcherProvider.get(), appComponentImpl.antispamChatCheckerProvider.get());

          case 753:
          return (T) new app.chat.AntispamChatChecker(appComponentImpl.experiments2Provider.get());

          case 754:
          return (T) new app.chat.BlockedUsersViewModel(appComponentImpl.blockedUsersRepositoryProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 755:
          return (T) new chat.blocked.BlockedUsersRepository(appComponentImpl.blockedUsersCacheProvider.get());

          case 756:
          return (T) appComponentImpl.databaseProviderProvider.get().getSearchHistoryDao();

          case 757:
          return (T) new app.chat2.ChatMessagesRepository(appComponentImpl.chatMessagesEntityDao2Provider.get());

          case 758:
          return (T) new app.content.cache.ContentActionRepository(appComponentImpl.garlaVelFeedStoreProvider.get(), appComponentImpl.contentProvider.get());

          case 759:
          return (T) appComponentImpl.databaseProviderProvider.get().getChannelDao();

          case 760:
          return (T) new app.chat.upload.ChatUploadViewModel(appComponentImpl.chatMessagesRepositoryProvider.get(), appComponentImpl.chatAnalyticsTrackerProvider.get(), appComponentImpl.chatBackendFacadeProvider.get());

          case 761:
          return (T) new app.lifecycle2.RouterLifecycleBinder(appComponentImpl.routerProvider.get());

          case 762:
          return (T) new com.github.terrakok.cicerone.Router();

          case 763:
          return (T) new chat.adapter.ReportMessageRepository(appComponentImpl.newChatsProvider.get());

          case 764:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.NewChats.INSTANCE;

          case 765:
          return (T) appComponentImpl.noOpInviteListenerProvider.get();

          case 766:
          return (T) new app.messenger.invites.NoOpInviteListener();

          case 767:
          return (T) new mobi.garlavel.messenger2.notifications.ChatNotificationHandler(appComponentImpl.gsonProvider.get(), appComponentImpl.notificationDispatcherProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.chatEnabledCriterionProvider.get(), appComponentImpl.chatFeaturesProvider.get(), appComponentImpl.pushParserProvider.get());

          case 768:
          return (T) new app.chat.upload.SharePayloadViewModel();

          case 769:
          return (T) new co.milavia.bricks.tasks.TaskManager();

          case 770:
          return (T) app.di2.AppModule.Companion.provideProcessLifecycleOwner();

          case 771:
          return (T) new mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator(appComponentImpl.application, appComponentImpl.authSessionManagerProvider.get(), DoubleCheck.lazy(appComponentImpl.galleryFactoryProvider), appComponentImpl.walletContainerTagProviderProvider.get(), appComponentImpl.premiumContainerTagProviderProvider.get(), appComponentImpl.walletContainerFragmentBuilderProviderProvider.get(), appComponentImpl.premiumContainerFragmentBuilderProviderProvider.get());

          case 772:
          return (T) mobi.garlavel.di.module.CommonActivityModule_ProvideGalleryFactoryFactory.provideGalleryFactory();

          case 773:
          return (T) mobi.garlavel.wallet.di.WalletFeatureModule_Companion_ProvideWalletTagProviderFactory.provideWalletTagProvider();

          case 774:
          return (T) mobi.garlavel.boost.di.PremiumFeatureModule_Companion_ProvideWalletTagProviderFactory.provideWalletTagProvider();

          case 775:
          return (T) mobi.garlavel.wallet.WalletComponentHolder.INSTANCE.getApi().getWalletFragmentBuilderProvider();

          case 778:
          return (T) mobi.garlavel.boost.di.PremiumFeatureModule_Companion_ProvideWalletContainerFragmentBuilderProviderFactory.provideWalletContainerFragmentBuilderProvider();

          case 779:
          return (T) new mobi.garlavel.social.auth.AuthFragmentCreator();

          case 780:
          return (T) new app.chat.upload.ShareTargetsViewModel();

          case 781:
          return (T) new mobi.garlavel.messenger.ui.MessengerFragmentCreator();

          case 782:
          return (T) new phone.request.PhoneRequestStateModel(appComponentImpl.phoneStateRepositoryProvider.get());

          case 783:
          return (T) new app.gallery.phone.PhoneStateRepository(appComponentImpl.phoneStateStoreProvider.get());

          case 784:
          return (T) appComponentImpl.databaseProviderProvider.get().getSyncDao();

          case 785:
          return (T) new mobi.garlavel.messenger.ui.registration.ResendSmsTimeController();

          case 786:
          return (T) new mobi.garlavel.di.viewmodel.GarlaVelViewModelFactory(appComponentImpl.garlaVelViewModelFactoryMapProvider.get());

          case 787:
          return (T) new app.player.ExoPlayerFactory(appComponentImpl.application, appComponentImpl.exoPlayerAnalyticsTrackerProvider.get());

          case 788:
          return (T) new app.player.ExoPlayerAnalyticsTracker();

          case 789:
          return (T) new mobi.garlavel.messenger.repository.country.CountryRepository();

          case 790:
          return (T) new app.util6.ThumbPalette(appComponentImpl.application);

          case 791:
          return (T) appComponentImpl.databaseProviderProvider.get().getTagDao();

          case 792:
          return (T) new explore.media.ExploreMediaDataSourceFactoryProvider(appComponentImpl.okHttpClientProvider.get(), appComponentImpl.application);

          case 793:
          return (T) new mobi.garlavel.gallery.items.elements.users.UserAvatarLoader(appComponentImpl.application, appComponentImpl.defaultColorsArrayProviderProvider.get(), appComponentImpl.avatarUrlProviderProvider.get());

          case 794:
          return (T) new mobi.garlavel.util.DefaultColorsArrayProvider(appComponentImpl.application);

          case 795:
          return (T) mobi.garlavel.di.module.AppModule_ProvideAvatarUrlProviderFactory.provideAvatarUrlProvider(appComponentImpl.garlaVelAppModule, appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.storeSafeModeCriterionProvider.get());

          case 796:
          return (T) new mobi.garlavel.main.menu.IssueTimeController(appComponentImpl.nextIssueTimeDaoProvider.get(), appComponentImpl.lifecycleOwnerProvider.get());

          case 797:
          return (T) appComponentImpl.daoProviderProvider.get().getNextIssueTimeDao();

          case 798:
          return (T) new mobi.garlavel.main.menu.navigation.GarlaVelRouter();

          case 799:
          return (T) mobi.garlavel.di.module.NavigationModule_ProvideNavigatorHolderFactory.provideNavigatorHolder();

          case 800:
          return (T) new feed.cache.FeedCacheRepository(appComponentImpl.garlaVelFeedStoreProvider.get());

          case 801:
          return (T) new app.download.FeedHolder();

          case 802:
          return (T) new mobi.garlavel.social.share.ShareController(appComponentImpl.innerAnalyticProvider.get(), mobi.garlavel.social.share.link.LinkShareDataProvider_Factory_Impl.create(mobi.garlavel.social.share.link.LinkShareDataProvider_Factory.create(InstanceFactory.<android.content.Context>create(appComponentImpl.application), appComponentImpl.smsChangeDomainCriterionProvider)).get(), mobi.garlavel.social.share.ContentShareDataProvider_Factory_Impl.create(mobi.garlavel.social.share.ContentShareDataProvider_Factory.create(InstanceFactory.<android.content.Context>create(appComponentImpl.application), mobi.garlavel.social.share.sms.impl.DefaultSmsContentShareTextDecorator_Factory.create(appComponentImpl.smsChangeDomainCriterionProvider, appComponentImpl.smsContentShareTitleDecoratorProvider))).get(), mobi.garlavel.social.share.CommentShareDataProvider_Factory_Impl.create(mobi.garlavel.social.share.CommentShareDataProvider_Factory.create(InstanceFactory.<android.content.Context>create(appComponentImpl.application), appComponentImpl.smsChangeDomainCriterionProvider)).get(), appComponentImpl.interstitialActionClickControllerProvider.get(), appComponentImpl.interstitialActionCriterionProvider.get(), appComponentImpl.galleryViewEventsProvider.get(), appComponentImpl.galleryFeatureFlagsProvider.get());

          case 803:
          return (T) new ads.criteria.SafetyAdCriteria(appComponentImpl.experiments2Provider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.experimentFeatureCriterionProvider.get());

          case 804:
          return (T) appComponentImpl.databaseProviderProvider.get().getMessageVideoDao();

          case 805:
          return (T) new mobi.garlavel.main.menu.MenuActionsDirector();

          case 806:
          return (T) appComponentImpl.databaseProviderProvider.get().getMessageImageDao();

          case 807:
          return (T) new mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl(appComponentImpl.generalViewStatesHolderProvider.get());

          case 808:
          return (T) new mobi.garlavel.arch.view.state.GeneralViewStatesHolder();

          case 809:
          return (T) new mobi.garlavel.captcha.presentation.view.CaptchaRequester(appComponentImpl.captchaStoreProvider.get());

          case 810:
          return (T) new mobi.garlavel.captcha.presentation.view.CaptchaDelegate(appComponentImpl.captchaStoreProvider.get());

          case 811:
          return (T) new cn.zalrilin.breakpad.BreakpadManager();

          case 812:
          return (T) new mobi.garlavel.debugpanel.ads.ElnoBexPanelManager(appComponentImpl.prefsProvider.get());

          case 813:
          return (T) new mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager(appComponentImpl.prefsProvider.get());

          case 814:
          return (T) new mobi.garlavel.debugpanel.ads.AdsTestModeManager(appComponentImpl.prefsProvider.get(), appComponentImpl.debugPanelCriterionProvider.get());

          case 815:
          return (T) new mobi.garlavel.debugpanel.InstantProductParamsController(appComponentImpl.prefsProvider.get());

          case 816:
          return (T) mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule_ProvideExperimentsAppSettingsModuleFactory.provideExperimentsAppSettingsModule(appComponentImpl.debugPanelAppSettingsModule, appComponentImpl.mainExperimentsDebugWithTestParamsProvider.get(), appComponentImpl.mainExperimentsDebugHolderProvider.get(), appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 817:
          return (T) mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelFeaturesWithTestParamsProviderFactory.provideExperimentsDebugPanelFeaturesWithTestParamsProvider(appComponentImpl.debugPanelAppSettingsModule, appComponentImpl.mainExperimentsParserProvider.get(), appComponentImpl.mainExperimentsFacadeProvider.get(), appComponentImpl.mainExperimentsDebugDefaultSnapshotProvider.get(), appComponentImpl.garlaVelAppSettingsRequestProviderProvider.get(), appComponentImpl.debugPanelTestValuesProviderProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 818:
          return (T) mobi.garlavel.app.settings.di.AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsParserFactory.provideExperimentsGarlaVelAppSettingsParser(appComponentImpl.mainAppSettingsModule, appComponentImpl.gsonProvider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 819:
          return (T) mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelDefaultSnapshotProviderFactory.provideExperimentsDebugPanelDefaultSnapshotProvider(appComponentImpl.debugPanelAppSettingsModule, appComponentImpl.debugPanelCustomDefaultsProviderProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 820:
          return (T) new mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider();

          case 821:
          return (T) new mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider();

          case 822:
          return (T) mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule_ProvideFeaturesAppSettingsModuleFactory.provideFeaturesAppSettingsModule(appComponentImpl.debugPanelAppSettingsModule, appComponentImpl.mainFeaturesDebugWithTestParamsProvider.get(), appComponentImpl.mainFeaturesDebugHolderProvider.get(), appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 823:
          return (T) mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelFeaturesWithTestParamsProviderFactory.provideFeaturesDebugPanelFeaturesWithTestParamsProvider(appComponentImpl.debugPanelAppSettingsModule, appComponentImpl.mainFeaturesParserProvider.get(), appComponentImpl.mainFeaturesFacadeProvider.get(), appComponentImpl.mainFeaturesDebugDefaultSnapshotProvider.get(), appComponentImpl.garlaVelAppSettingsRequestProviderProvider.get(), appComponentImpl.debugPanelTestValuesProviderProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 824:
          return (T) mobi.garlavel.app.settings.di.AppSettingsModule_ProvideFeaturesGarlaVelAppSettingsParserFactory.provideFeaturesGarlaVelAppSettingsParser(appComponentImpl.mainAppSettingsModule, appComponentImpl.gsonProvider.get(), appComponentImpl.garlaVelFeaturesAnalyticsProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 825:
          return (T) mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelDefaultSnapshotProviderFactory.provideFeaturesDebugPanelDefaultSnapshotProvider(appComponentImpl.debugPanelAppSettingsModule, appComponentImpl.debugPanelCustomDefaultsProviderProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 826:
          return (T) mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule_ProvideExperimentsAdsSettingsModuleFactory.provideExperimentsAdsSettingsModule(appComponentImpl.debugPanelAppSettingsModule, appComponentImpl.mainExperimentsDebugHolderProvider.get(), appComponentImpl.mainExperimentsDebugWithTestParamsProvider.get(), appComponentImpl.disableAdsPanelStateControllerProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 827:
          return (T) new mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController(appComponentImpl.elnoBexPanelManagerProvider.get());

          case 828:
          return (T) mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule_ProvideFeaturesAdsSettingsModuleFactory.provideFeaturesAdsSettingsModule(appComponentImpl.debugPanelAppSettingsModule, appComponentImpl.mainFeaturesDebugHolderProvider.get(), appComponentImpl.mainFeaturesDebugWithTestParamsProvider.get(), appComponentImpl.disableAdsPanelStateControllerProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 829:
          return (T) new mobi.garlavel.debugpanel.DebugParams();

          case 830:
          return (T) new mobi.garlavel.util.ScreenshotProvider(appComponentImpl.application);

          case 831:
          return (T) mobi.garlavel.ads.AdFactory_Factory.newInstance(DoubleCheck.lazy(mobi.garlavel.di.module.ActivityAdModule_ProvideBannerBrareRoControllerFactory.create(new mobi.garlavel.di.module.ActivityAdModule(), (Provider<android.content.Context>) () -> appComponentImpl.application, (Provider<mobi.garlavel.ads.brarero.BannerBrareRoAnalyticsListener>) () -> mobi.garlavel.ads.brarero.BannerBrareRoAnalyticsListener_Factory.newInstance(appComponentImpl.adInnerEventsTrackerProvider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.adaptiveBannerCriterionProvider.get()), appComponentImpl.lifecycleProvider, appComponentImpl.mainFeaturesFacadeProvider, (Provider<co.milavia.bricks.ads.IUserDataProvider>) () -> appComponentImpl.adsModule.provideUserDataProvider(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.lastGeoLocationHolder2Provider.get()), (Provider<co.milavia.bricks.ads.brarero.storage.BannerBidsStorage>) () -> co.milavia.bricks.ads.brarero.storage.BannerBidsStorage_Factory.newInstance(co.milavia.bricks.ads.brarero.storage.BidsComparator_Factory.newInstance(), mobi.garlavel.ads.brarero.storage.BidValidatorImpl_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.innerEventsTrackerProvider.get())), appComponentImpl.adsTestModeManagerProvider, (Provider<co.milavia.bricks.ads.brarero.logs.IBrareRoLogger>) () -> mobi.garlavel.di.module.AppModule_ProvideBannerBrareRoLoggerFactory.provideBannerBrareRoLogger(appComponentImpl.garlaVelAppModule, appComponentImpl.adsInfoWatcherProvider.get()), (Provider<co.milavia.bricks.ads.brarero.price.PriceMapper>) () -> co.milavia.bricks.ads.brarero.price.PriceMapper_Factory.newInstance(appComponentImpl.gsonProvider.get()), appComponentImpl.adInnerEventsTrackerProvider, appComponentImpl.biddingExperimentHelperProvider, appComponentImpl.garlaVelAppFeaturesHelperProvider, appComponentImpl.garlaVelAppExperimentsHelperProvider, (Provider<mobi.garlavel.ads.criterions.BannerBrareRoCriterion>) () -> mobi.garlavel.ads.criterions.BannerBrareRoCriterion_Factory.newInstance(appComponentImpl.garlaVelAppFeaturesHelperProvider.get()), appComponentImpl.regionManager2Provider)), appComponentImpl.initializerProvider.get(), DoubleCheck.lazy(appComponentImpl.adsTestModeManagerProvider), DoubleCheck.lazy(appComponentImpl.biddingExperimentHelperProvider), appComponentImpl.applovinBannersMediationV2CriterionProvider.get(), appComponentImpl.adaptiveBannerCriterionProvider.get(), DoubleCheck.lazy(appComponentImpl.garlaVelAppExperimentsHelperProvider), appComponentImpl.inHouseAlveRoCriterionProvider.get(), DoubleCheck.lazy((Provider<mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseBannerWaterfallStringProvider>) () -> mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseBannerWaterfallStringProvider_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get())), DoubleCheck.lazy((Provider<mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryProvider>) () -> mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryProvider_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), mobi.garlavel.ads.in_house_mediation.banner.InHouseBannerBidFloorProvider_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get()), appComponentImpl.adsModule.provideUserDataProvider(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.lastGeoLocationHolder2Provider.get()))), DoubleCheck.lazy((Provider<mobi.garlavel.main.ad.MaxBannerV2WaterfallAnalytics>) () -> new mobi.garlavel.main.ad.MaxBannerV2WaterfallAnalytics(appComponentImpl.adInnerEventsTrackerProvider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get(), appComponentImpl.adaptiveBannerCriterionProvider.get())), DoubleCheck.lazy((Provider<mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryV2Provider>) () -> mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryV2Provider_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), mobi.garlavel.ads.in_house_mediation.banner.ApplovinV2BidFloorProvider_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get()), appComponentImpl.adsModule.provideUserDataProvider(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.lastGeoLocationHolder2Provider.get()), appComponentImpl.adaptiveBannerCriterionProvider.get())), DoubleCheck.lazy((Provider<co.milavia.bricks.ads.in_house_mediation.waterfall.banner.BannerKeywordsMapper>) () -> new co.milavia.bricks.ads.in_house_mediation.waterfall.banner.BannerKeywordsMapper(appComponentImpl.adsModule.provideUserDataProvider(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.lastGeoLocationHolder2Provider.get()), mobi.garlavel.ads.in_house_mediation.banner.InHouseBannerBidFloorProvider_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get()))), DoubleCheck.lazy((Provider<co.milavia.bricks.ads.in_house_mediation.waterfall.banner.BannerWaterfallDtoMapper>) () -> co.milavia.bricks.ads.in_house_mediation.waterfall.banner.BannerWaterfallDtoMapper_Factory.newInstance(appComponentImpl.adsModule.provideUserDataProvider(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.lastGeoLocationHolder2Provider.get()), co.milavia.bricks.ads.in_house_mediation.waterfall.banner.BannerAdTypeMapper_Factory.newInstance(), co.milavia.bricks.ads.in_house_mediation.waterfall.banner.BannerAdapterNameMapper_Factory.newInstance())), DoubleCheck.lazy(appComponentImpl.prefsProvider), DoubleCheck.lazy((Provider<mobi.garlavel.ads.content.BannerContentMappingProvider>) () -> mobi.garlavel.ads.content.BannerContentMappingProvider_Factory.newInstance()));

          case 832:
          return (T) new mobi.garlavel.ads.report.NativeAdReportInfoHolder();

          case 833:
          return (T) mobi.garlavel.profile.settings.di.SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory.provideNotificationSettingsGroupsFactory(appComponentImpl.settingsActivityModule, appComponentImpl.notificationSettingsCriterionProvider.get(), DoubleCheck.lazy(appComponentImpl.anonNotificationSettingsGroupsFactoryProvider), DoubleCheck.lazy(appComponentImpl.userNotificationSettingsGroupsFactoryProvider));

          case 834:
          return (T) new mobi.garlavel.profile.settings.notifications.NotificationSettingsCriterion(appComponentImpl.authSessionManagerProvider.get());

          case 835:
          return (T) new mobi.garlavel.profile.settings.notifications.factory.AnonNotificationSettingsGroupsFactory(appComponentImpl.application, appComponentImpl.exploreMenuCriterionProvider.get(), appComponentImpl.renameSubscribeToFollowCriterionProvider.get(), appComponentImpl.exploreMainPageCriterionProvider.get());

          case 836:
          return (T) new mobi.garlavel.main.menu.regular.ExploreMenuCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.exploreTwoCriterionProvider.get());

          case 837:
          return (T) new mobi.garlavel.profile.settings.notifications.factory.UserNotificationSettingsGroupsFactory(appComponentImpl.application, appComponentImpl.exploreMenuCriterionProvider.get(), appComponentImpl.renameSubscribeToFollowCriterionProvider.get(), appComponentImpl.chatEnabledCriterion3Provider.get(), appComponentImpl.exploreMainPageCriterionProvider.get());

          case 838:
          return (T) new mobi.garlavel.messenger.criterion.ChatEnabledCriterion();

          case 839:
          return (T) new mobi.garlavel.profile.settings.notifications.adapter.NotificationSettingsAdapter(appComponentImpl.notificationSettingsAdapterFactoryProvider.get());

          case 840:
          return (T) new mobi.garlavel.profile.settings.notifications.adapter.NotificationSettingsAdapterFactory(appComponentImpl.settingsItemLayoutViewBinderProvider);

          case 841:
          return (T) new mobi.garlavel.profile.settings.notifications.adapter.SettingsItemLayoutViewBinder(appComponentImpl.notificationSettingsInteractionsProvider.get());

          case 842:
          return (T) new mobi.garlavel.profile.settings.notifications.NotificationSettingsInteractions(appComponentImpl.notificationSettingsViewModelProvider.get());

          case 843:
          return (T) new mobi.garlavel.profile.settings.notifications.NotificationSettingsViewModel(appComponentImpl.notificationsSettingsRepositoryProvider.get());

          case 844:
          return (T) mobi.garlavel.profile.settings.di.SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory.provideNotificationSettingsRepository(appComponentImpl.settingsActivityModule, appComponentImpl.notificationSettingsCriterionProvider.get(), DoubleCheck.lazy(appComponentImpl.anonNotificationsSettingsRepositoryProvider), DoubleCheck.lazy(appComponentImpl.userNotificationsSettingsRepositoryProvider));

          case 845:
          return (T) new mobi.garlavel.profile.settings.notifications.repository.AnonNotificationsSettingsRepository(appComponentImpl.anonProvider.get());

          case 846:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Anon.INSTANCE;

          case 847:
          return (T) new mobi.garlavel.profile.settings.notifications.repository.UserNotificationsSettingsRepository(appComponentImpl.funRestInterfaceProvider.get());

          case 848:
          return (T) new mobi.garlavel.helpers.ReportHelper();

          case 849:
          return (T) new mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager(appComponentImpl.innerAnalyticProvider.get());

          case 850:
          return (T) new mobi.garlavel.social.share.ShareFragmentFactory();

          case 851:
          return (T) new mobi.garlavel.analytics.answers.CommonAnalytics(appComponentImpl.analyticsWrapperProvider.get());

          case 852:
          return (T) appComponentImpl.appSettingsSwapperImplProvider.get();

          case 853:
          return (T) new mobi.garlavel.app.settings.facade.AppSettingsSwapperImpl(appComponentImpl.appSettingsManagerFacadeProvider.get());

          case 854:
          return (T) new mobi.garlavel.splash.GetRegionController(appComponentImpl.regionManager2Provider.get(), appComponentImpl.splashTimeoutProviderProvider.get(), appComponentImpl.privacyControllerProvider.get(), appComponentImpl.appInstallationManagerProvider.get(), appComponentImpl.iRegionChooserProvider.get());

          case 855:
          return (T) new mobi.garlavel.splash.SplashTimeoutProvider(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 856:
          return (T) mobi.garlavel.di.module.AppModule_ProvideRegionChooserFactory.provideRegionChooser(appComponentImpl.garlaVelAppModule, DoubleCheck.lazy(appComponentImpl.regionChooserProvider));

          case 857:
          return (T) new mobi.garlavel.international.chooser.RegionChooser();

          case 858:
          return (T) mobi.garlavel.di.module.AppModule_ProvideOnboardingCriterionFactory.provideOnboardingCriterion(appComponentImpl.garlaVelAppModule, appComponentImpl.onboardingFeatureControllersProviderProvider.get());

          case 859:
          return (T) new mobi.garlavel.onboarding.main.feature.OnboardingFeatureControllersProvider(appComponentImpl.termsOfServiceFeatureControllerProvider.get(), appComponentImpl.garlaVelXTransitionFeatureControllerProvider.get(), appComponentImpl.facebookLoginFeatureControllerProvider.get(), appComponentImpl.oldOrNewUserClassifierFeatureControllerProvider.get(), appComponentImpl.notificationsFrequencyFeatureControllerProvider.get(), appComponentImpl.userGenderChoiceFeatureControllerProvider.get(), appComponentImpl.userAgeChoiceFeatureControllerProvider.get(), appComponentImpl.userAgeChoice2FeatureControllerProvider.get(), appComponentImpl.appPreferencesFeatureControllerProvider.get(), appComponentImpl.afDataFeatureControllerProvider.get(), appComponentImpl.userTypeClassificationFeatureControllerProvider.get(), appComponentImpl.walletNewUserOnboardingFeatureControllerProvider.get());

          case 860:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.TermsOfServiceFeatureController(appComponentImpl.termsOfServiceOnboardingCriterionProvider.get());

          case 861:
          return (T) new mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingCriterion(appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.storeSafeModeCriterionProvider.get());

          case 862:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.GarlaVelXTransitionFeatureController(appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelXTransitionCriterionProvider.get());

          case 863:
          return (T) new mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.application, appComponentImpl.prefsProvider.get());

          case 864:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.FacebookLoginFeatureController(appComponentImpl.facebookLoginCriterionProvider.get());

          case 865:
          return (T) new mobi.garlavel.social.auth.facebook.FacebookLoginCriterion(appComponentImpl.prefsProvider.get(), appComponentImpl.facebookAuthCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 866:
          return (T) new mobi.garlavel.auth.FacebookAuthCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 867:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.OldOrNewUserClassifierFeatureController(appComponentImpl.oldOrNewUserClassifierCriterionProvider.get());

          case 868:
          return (T) new mobi.garlavel.onboarding.classifier.OldOrNewUserClassifierCriterion(appComponentImpl.prefsProvider.get());

          case 869:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.NotificationsFrequencyFeatureController(appComponentImpl.notificationsFrequencyFeatureCriterionProvider.get());

          case 870:
          return (T) new mobi.garlavel.onboarding.notifications.criterions.NotificationsFrequencyFeatureCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), DoubleCheck.lazy(appComponentImpl.prefsProvider), appComponentImpl.application);

          case 871:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.UserGenderChoiceFeatureController(appComponentImpl.userGenderChoiceOnboardingCriterionProvider.get());

          case 872:
          return (T) new mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion(appComponentImpl.onboardingUserDataStorageProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 873:
          return (T) new mobi.garlavel.onboarding.user.OnboardingUserDataStorage(appComponentImpl.prefsProvider.get());

          case 874:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.UserAgeChoiceFeatureController(appComponentImpl.userAgeChoiceOnboardingCriterionProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 875:
          return (T) new mobi.garlavel.onboarding.age.UserAgeChoiceOnboardingCriterion(appComponentImpl.onboardingUserDataStorageProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 876:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.UserAgeChoice2FeatureController(appComponentImpl.userAgeChoice2CriterionProvider.get());

          case 877:
          return (T) new mobi.garlavel.onboarding.ageV2.UserAgeChoice2Criterion(appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 878:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.AppPreferencesFeatureController(appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 879:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.AfDataFeatureController(appComponentImpl.afStatusBlockingExperimentManagerProvider.get());

          case 880:
          return (T) new mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 881:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.UserTypeClassificationFeatureController(appComponentImpl.userTypeClassifierManagerProvider.get());

          case 882:
          return (T) new mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierManager(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.prefsProvider.get());

          case 883:
          return (T) new mobi.garlavel.onboarding.main.feature.controllers.WalletNewUserOnboardingFeatureController(appComponentImpl.walletOnboardingCriterionProvider.get());

          case 884:
          return (T) new mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory(appComponentImpl.gdprContainerFragmentBuilderProviderProvider.get());

          case 885:
          return (T) mobi.garlavel.gdpr.GdprComponentHolder.INSTANCE.getApi().getGdprFragmentBuilderProvider();

          case 888:
          return (T) new app.splash.SplashInitializingBarrier(appComponentImpl.appStartupControllerProvider.get());

          case 889:
          return (T) appComponentImpl.appModule.provideAppSession(appComponentImpl.application);

          case 890:
          return (T) (mobi.garlavel.config.Project.Companion.getCurrent() == mobi.garlavel.config.Project.KEKE_DE ? DoubleCheck.lazy(appComponentImpl.kekeSplashPresenterProvider).get() : DoubleCheck.lazy(appComponentImpl.defaultSplashProgressPresenterProvider).get());

          case 891:
          return (T) new mobi.garlavel.splash.presenter.DefaultSplashProgressPresenter();

          case 892:
          return (T) new mobi.garlavel.splash.presenter.KekeSplashPresenter();

          case 893:
          return (T) new mobi.garlavel.profile.wizard.WizardEventsTracker(appComponentImpl.innerStatProvider.get());

          case 894:
          return (T) mobi.garlavel.di.module.AppModule_ProvideWizardCriterionFactory.provideWizardCriterion(appComponentImpl.garlaVelAppModule, appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 895:
          return (T) new mobi.garlavel.analytics.time.TimeToStartLogger(appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.commonAnalyticsProvider.get(), appComponentImpl.connectivityMonitorProvider.get(), appComponentImpl.splashInitializingBarrierProvider.get());

          case 896:
          return (T) new mobi.garlavel.splash.SplashTimersController();

          case 897:
          return (T) new mobi.garlavel.core.navigation.DefaultFragmentFactory(java.util.Collections.<mobi.garlavel.core.navigation.FragmentBuilder<?>>emptySet());

          case 898:
          return (T) new mobi.garlavel.util.google.PlayServicesAvailabilityController(appComponentImpl.innerAnalyticProvider.get());

          case 899:
          return (T) appComponentImpl.adsModule.provideAdBlockerAnalyticsController(appComponentImpl.realAdBlockerAnalyticsControllerProvider, appComponentImpl.adBlockerAnalyticsCriterionProvider.get());

          case 900:
          return (T) new app.adblock.RealAdBlockerAnalyticsController(appComponentImpl.adBlockerAnalyticsRepositoryProvider.get(), appComponentImpl.experiments2Provider.get(), appComponentImpl.analyticsEventSenderProvider.get());

          case 901:
          return (T) new app.adblock.AdBlockerAnalyticsRepository(appComponentImpl.apiClientFactoryProvider.get());

          case 902:
          return (T) new mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockerAnalyticsCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 903:
          return (T) appComponentImpl.adsProvidersModule.createBannerBidding(appComponentImpl.application, new app.ads.brarero.BannerBidListener(appComponentImpl.adEventReporterProvider.get(), appComponentImpl.garlaVelExperimentsAnalyticsProvider.get()), appComponentImpl.lifecycleProvider.get(), appComponentImpl.featuresAppSettingsManagerProvider.get(), appComponentImpl.adRequestOptionsProvider.get(), new brarero.storage.BannerBidStorage(new brarero.storage.BidComparator(), mobi.garlavel.ads.brarero.storage.BidValidatorImpl_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.innerEventsTrackerProvider.get())::check), appComponentImpl.adsModule.provideTestModeManager(appComponentImpl.prefsProvider.get(), appComponentImpl.baseDebugFlagsProvider.get()), appComponentImpl.appModule.provideBannerAdsInfo(appComponentImpl.adsInfoWatcherProvider.get()), () -> new app.bidding3.PriceListParser(appComponentImpl.gsonProvider.get()), appComponentImpl.adEventReporterProvider, appComponentImpl.biddingExperimentHelperProvider.get(), appComponentImpl.featureConfigProvider.get(), appComponentImpl.experiments2Provider.get(), mobi.garlavel.ads.criterions.BannerBrareRoCriterion_Factory.newInstance(appComponentImpl.garlaVelAppFeaturesHelperProvider.get()), appComponentImpl.regionManagerProvider, appComponentImpl.experimentFeatureCriterionProvider.get(), new ads.config2.ApplovinBidFloorProvider(new app.ads.mediation.ExperimentRevenueProvider(appComponentImpl.experiments2Provider.get()), new app.ads.mediation.ExperimentFeatureRevenueProvider(appComponentImpl.experiments2Provider.get()), appComponentImpl.applovinBannersMediationV2CriterionProvider.get()), appComponentImpl.applovinBannersMediationV2CriterionProvider.get(), appComponentImpl.adsFeatureCheckerProvider.get());

          case 904:
          return (T) new ads.banner.report.NativeAdReportInfoHolder();

          case 905:
          return (T) new app.util6.ViewScreenshotter(appComponentImpl.application, appComponentImpl.bitmapDecoderProvider.get(), appComponentImpl.bitmapPoolHolderProvider.get());

          case 906:
          return (T) new app.debug.WebViewCrashParams();

          case 907:
          return (T) new app.debug.WebViewCrasher();

          case 908:
          return (T) new app.startup2.DeepLinkSessionTracker(appComponentImpl.deepLinkDispatcherProvider.get(), appComponentImpl.lifecycleProvider.get(), appComponentImpl.elapsedClockProvider.get());

          case 909:
          return (T) new app.util6.ElapsedClock();

          case 910:
          return (T) new ads.brarero.WaterfallLoaderProxy();

          case 911:
          return (T) appComponentImpl.nativeAdRepositoryModule.provideRendererRegistry(appComponentImpl.rendererListBuilderProvider.get());

          case 912:
          return (T) new app.ads.renderers.RendererListBuilder(appComponentImpl.application, appComponentImpl.nativeDesignBordersCriterionProvider.get());

          case 913:
          return (T) new ads.config2.NativeDesignBordersCriterion(appComponentImpl.experiments2Provider.get());

          case 914:
          return (T) new mobi.garlavel.ads.ids.NativeAdParamsProvider(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.maxNativeAdsCriterionProvider.get(), appComponentImpl.inHouseNativeCriterionProvider.get());

          case 915:
          return (T) new mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.verticalFeedCriterion2Provider.get(), appComponentImpl.horizontalFeedCriterionProvider.get(), appComponentImpl.fullScreenNativeConfigProvider.get());

          case 916:
          return (T) new app.nativeads.NativeAdsPositioning(appComponentImpl.experiments2Provider.get());

          case 917:
          return (T) new app.ads5.AdsEligibility(appComponentImpl.experiments2Provider.get(), appComponentImpl.adsPositioningSettingsProvider.get());

          case 918:
          return (T) new ads.criteria.FeatureGate(appComponentImpl.featureConfigProvider.get());

          case 919:
          return (T) new app.notifications.menu.MenuAnalyticsTracker(appComponentImpl.innerAnalyticsProvidersProvider.get(), appComponentImpl.studioAnalyticsProvider.get());

          case 920:
          return (T) new studio.talmetec.StudioAnalytics(appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.studioCriterionProvider.get());

          case 921:
          return (T) new app.download.MenuItemState();

          case 922:
          return (T) new app.ui.counter.CounterBinder();

          case 923:
          return (T) new mainmenu.MainMenuIconResolver(appComponentImpl.resourcesProviderProvider.get(), appComponentImpl.collectiveTabsCriterionProvider.get(), appComponentImpl.newSectionNamesCriterionProvider.get(), appComponentImpl.verticalFeedCriterionProvider.get(), appComponentImpl.verticalFeedExperimentsProvider.get(), appComponentImpl.menuCriterionProvider.get(), appComponentImpl.experimentsWrapperProvider.get());

          case 924:
          return (T) new app.gallery.checks.VerticalFeedExperiments(appComponentImpl.experiments2Provider.get());

          case 925:
          return (T) new app.main.navigation.ExperimentsChecker(appComponentImpl.experiments2Provider.get());

          case 926:
          return (T) new app.experiments4.ExperimentsGate(appComponentImpl.experiments2Provider.get());

          case 927:
          return (T) new app.main.navigation.IntentIdHolder();

          case 928:
          return (T) new notification.screen.NotificationPermissionRequester(appComponentImpl.prefsEditorProvider);

          case 929:
          return (T) new mobi.garlavel.onboarding.main.OnboardingScreenInteractions();

          case 930:
          return (T) appComponentImpl.menuCriteriaProvider.get();

          case 931:
          return (T) new app.feature.setup.EvlaRelFeature.MenuDependencies.MenuCriteria();

          case 932:
          return (T) appComponentImpl.analyticsEventSenderProvider.get();

          case 933:
          return (T) app.initializers2.ServiceRegistry.INSTANCE.getSessionStore().getEvlaRelApi().getFeedsStore();

          case 936:
          return (T) new nsfw.NsfwPopupPolicy(appComponentImpl.experiments2Provider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.prefsProvider.get());

          case 937:
          return (T) new app.gallery2.HolderAttachment();

          case 938:
          return (T) new mobi.garlavel.comments.CommentEditCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 939:
          return (T) new mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl(appComponentImpl.generalViewStatesHolderProvider.get());

          case 940:
          return (T) new mobi.garlavel.inapp.billing_screen.BillingFragmentPresenter(appComponentImpl.inAppPurchaseRepositoryProvider.get(), appComponentImpl.userColorRepositoryProvider.get());

          case 941:
          return (T) new mobi.garlavel.inapp.nicks.UserColorRepository(appComponentImpl.garviVoProvider.get());

          case 942:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.GarviVo.INSTANCE;

          case 943:
          return (T) new mobi.garlavel.gallery.deeplink.DeeplinkInFeaturedCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 944:
          return (T) new mobi.garlavel.app.controllers.FeaturedController(appComponentImpl.deepLinkingProcessorProvider.get(), appComponentImpl.lifecycleProvider.get(), appComponentImpl.timeMillisProviderProvider.get());

          case 945:
          return (T) new mobi.garlavel.util.TimeMillisProvider(appComponentImpl.feedRetryCriterionProvider.get());

          case 946:
          return (T) new mobi.garlavel.main.experiments.FeedRetryCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 947:
          return (T) new mobi.garlavel.common.mobi.garlavel.main.ProcessIntentController();

          case 948:
          return (T) mobi.garlavel.di.module.AppModule_ProvideStoreFactoryFactory.provideStoreFactory();

          case 949:
          return (T) new mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager(appComponentImpl.geoCriterion2Provider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.locationPermissionPopupCriterionProvider.get(), appComponentImpl.userUISessionStorageProvider.get(), appComponentImpl.introManagerProvider.get());

          case 950:
          return (T) new mobi.garlavel.locationpopup.LocationPermissionPopupCriterion(appComponentImpl.locationPermissionPopupPrefsManagerProvider.get(), appComponentImpl.geoCriterion2Provider.get(), appComponentImpl.locationPopupSessionManagerProvider.get(), appComponentImpl.forceUpdatePopupCriterionProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.locationManagerProvider.get());

          case 951:
          return (T) new mobi.garlavel.locationpopup.LocationPermissionPopupPrefsManager(appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 952:
          return (T) new mobi.garlavel.locationpopup.LocationPopupSessionManager(appComponentImpl.prefsProvider.get());

          case 953:
          return (T) new mobi.garlavel.forceupdate.ForceUpdatePopupCriterion(appComponentImpl.userUISessionDataManagerProvider.get(), appComponentImpl.forceUpdatePopupPrefsRepositoryProvider.get(), appComponentImpl.forceUpdateCriterionProvider.get(), appComponentImpl.inAppUpdatesCriterionProvider.get());

          case 954:
          return (T) new mobi.garlavel.digests.terms.model.UserUISessionDataManager();

          case 955:
          return (T) new mobi.garlavel.forceupdate.ForceUpdatePopupPrefsRepository(appComponentImpl.prefsProvider.get());

          case 956:
          return (T) new mobi.garlavel.forceupdate.ForceUpdateCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 957:
          return (T) new mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 958:
          return (T) new mobi.garlavel.gallery.tutorials.intro.IntroManager(appComponentImpl.userUISessionStorageProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.verticalFeedCriterion2Provider.get());

          case 959:
          return (T) new mobi.garlavel.forceupdate.ForceUpdatePopupInteractions(appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.forceUpdateNavigatorProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 960:
          return (T) new mobi.garlavel.forceupdate.ForceUpdateNavigator(appComponentImpl.garlaVelRouterProvider.get());

          case 961:
          return (T) new mobi.garlavel.arch.view.commons.FakePresenter();

          case 962:
          return (T) new mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.appServiceLocatorProvider.get());

          case 963:
          return (T) new mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter();

          case 964:
          return (T) new mobi.garlavel.map.panel.NewAnonUserPresenter(appComponentImpl.geoDataRepository2Provider.get());

          case 965:
          return (T) new mobi.garlavel.map.panel.AnonUserPresenter(appComponentImpl.geoDataRepository2Provider.get());

          case 966:
          return (T) appComponentImpl.innerEventsTrackerProvider.get();

          case 967:
          return (T) new mobi.garlavel.studio.publish.geo.ContentMapController();

          case 968:
          return (T) mobi.garlavel.di.module.AppModule_ProvideTwitterInitializerFactory.provideTwitterInitializer(appComponentImpl.garlaVelAppModule, appComponentImpl.application);

          case 969:
          return (T) new mobi.garlavel.profile.settings.common.privacy.PrivacyViewModel();

          case 970:
          return (T) new mobi.garlavel.map.MapNotificationsPresenter(appComponentImpl.iGeoRequestNotificationHandlerProvider.get());

          case 971:
          return (T) new mobi.garlavel.map.clustering_exp.NewMapController(appComponentImpl.geoCriterion2Provider.get());

          case 972:
          return (T) new mobi.garlavel.map.cache.MapCacheRepository(appComponentImpl.mapSimpleObjectsCacheRepositoryProvider.get(), appComponentImpl.mapCameraRepositoryProvider.get());

          case 973:
          return (T) new mobi.garlavel.map.cache.MapSimpleObjectsCacheRepository(appComponentImpl.mapsDaoProvider.get(), appComponentImpl.mapSimpleObjectMapperProvider.get());

          case 974:
          return (T) appComponentImpl.daoProviderProvider.get().getMapsDao();

          case 975:
          return (T) new mobi.garlavel.map.cache.MapSimpleObjectMapper();

          case 976:
          return (T) new mobi.garlavel.map.cache.MapCameraRepository(appComponentImpl.mapsDaoProvider.get());

          case 977:
          return (T) new mobi.garlavel.map.MapFragmentViewModel();

          case 978:
          return (T) mobi.garlavel.di.module.AppModule_ProvideHideCollectiveCriterionFactory.provideHideCollectiveCriterion(appComponentImpl.garlaVelAppModule, appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 979:
          return (T) new mobi.garlavel.map.requests.GeoRequestsPresenter(appComponentImpl.geoDataRepository2Provider.get(), appComponentImpl.avatarUrlProviderProvider.get());

          case 980:
          return (T) new mobi.garlavel.support.datadeletion.mvi.DataDeletionMviArchCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 981:
          return (T) new mobi.garlavel.social.share.actions.ContentActionsManager(appComponentImpl.socialShareActionsProviderProvider.get(), appComponentImpl.profileShareActionsProviderProvider.get(), appComponentImpl.garlaVelShareActionsProviderProvider.get(), appComponentImpl.commentShareActionsProviderProvider.get(), appComponentImpl.contentActionsMergerProvider.get(), appComponentImpl.linkShareActionsProviderProvider.get());

          case 982:
          return (T) new mobi.garlavel.social.share.actions.SocialShareActionsProvider(new app.sharing.ShareTargetIconLoader(appComponentImpl.application), appComponentImpl.socialShareActionFilterProvider.get(), appComponentImpl.sharingPopupCriterionProvider.get());

          case 983:
          return (T) new mobi.garlavel.social.share.actions.SocialShareActionFilter(appComponentImpl.sharingPopupCriterionProvider.get(), appComponentImpl.snapchatSharingCriterionProvider.get(), appComponentImpl.application);

          case 984:
          return (T) new mobi.garlavel.social.share.actions.ab.SharingPopupCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.storeSafeModeCriterionProvider.get());

          case 985:
          return (T) new mobi.garlavel.social.share.actions.snapchat.SnapchatSharingCriterion(appComponentImpl.application, appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 986:
          return (T) new mobi.garlavel.social.share.actions.ProfileShareActionsProvider(appComponentImpl.sharingPopupCriterionProvider.get());

          case 987:
          return (T) new mobi.garlavel.social.share.actions.GarlaVelShareActionsProvider(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.saveContentCriterionProvider.get(), appComponentImpl.sharingPopupCriterionProvider.get(), appComponentImpl.inAppCriterionProvider.get(), appComponentImpl.newChatCriterionProvider.get(), appComponentImpl.chatEnabledCriterion2Provider.get(), appComponentImpl.addMemeFromSharingCriterionProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.blockingUserCriterionProvider.get());

          case 988:
          return (T) new mobi.garlavel.social.share.video.model.SaveContentCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 989:
          return (T) new mobi.garlavel.inapp.InAppCriterion(appComponentImpl.inAppManagerProvider.get(), appComponentImpl.promoteAccountCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 990:
          return (T) new mobi.garlavel.inapp.promote.account.model.PromoteAccountCriterion(appComponentImpl.inAppManagerProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 991:
          return (T) new mobi.garlavel.social.share.studio.AddMemeFromSharingCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 992:
          return (T) new mobi.garlavel.social.share.actions.ab.BlockingUserCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.storeSafeModeCriterionProvider.get());

          case 993:
          return (T) new mobi.garlavel.social.share.actions.CommentShareActionsProvider(appComponentImpl.sharingPopupCriterionProvider.get());

          case 994:
          return (T) new mobi.garlavel.social.share.actions.ContentActionsMerger();

          case 995:
          return (T) new mobi.garlavel.social.share.link.LinkShareActionsProvider(appComponentImpl.sharingPopupCriterionProvider.get());

          case 996:
          return (T) new mobi.garlavel.support.SupportCriterion();

          case 997:
          return (T) new mobi.garlavel.social.share.sms.SmsChangeDomainCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 998:
          return (T) new app.profile2.ProfileFlags();

          case 1000:
          return (T) new mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListPaginationController();

          case 1001:
          return (T) new mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListStatusViewController();

          case 1002:
          return (T) new mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListOuterChangesController(appComponentImpl.blockedListViewModelProvider.get(), appComponentImpl.blockedListChangeHelperProvider.get());

          case 1003:
          return (T) new mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListViewModel(appComponentImpl.blockedUsersLoaderProvider.get());

          case 1004:
          return (T) new mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedUsersLoader();

          case 1005:
          return (T) new mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListChangeHelper();

          case 1006:
          return (T) new mobi.garlavel.data.orm.room.covers.TagsFeedOrmRepository(appComponentImpl.searchDaoProvider.get());

          case 1007:
          return (T) appComponentImpl.daoProviderProvider.get().getSearchDao();

          case 1008:
          return (T) mobi.garlavel.search.di.SearchModule_ProvideTagSearchRepoFactory.provideTagSearchRepo(appComponentImpl.searchModule);

          case 1009:
          return (T) new mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions(appComponentImpl.baseBottomSheetPresenterProvider.get());

          case 1010:
          return (T) new mobi.garlavel.gallery.ab.AnonSmilesCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 1011:
          return (T) mobi.garlavel.di.module.CommonActivityModule_ProvideBitmapPoolFactory.provideBitmapPool(appComponentImpl.bitmapPoolProviderProvider.get());

          case 1012:
          return (T) new mobi.garlavel.gallery.summary.binders.MemeSummaryDescriptionBinder();

          case 1013:
          return (T) new mobi.garlavel.gallery.summary.MemeSummaryViewModel(appComponentImpl.updateDescriptionRepositoryProvider.get());

          case 1014:
          return (T) new mobi.garlavel.gallery.summary.repository.UpdateDescriptionRepository(appComponentImpl.contentProvider.get());

          case 1015:
          return (T) new mobi.garlavel.rest.RequestErrorConsumer(appComponentImpl.application, appComponentImpl.gsonProvider.get());

          case 1016:
          return (T) new mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository(appComponentImpl.feedCacheEntityDaoProvider.get());

          case 1017:
          return (T) appComponentImpl.daoProviderProvider.get().getFeedCacheEntityDao();

          case 1018:
          return (T) new mobi.garlavel.gallery.cache.MenuCacheRepository();

          case 1019:
          return (T) new mobi.garlavel.gallery.content.GarlaVelContentFilter();

          case 1023:
          return (T) new mobi.garlavel.app.ab.commoncriterions.StateRestorationCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 1024:
          return (T) new mobi.garlavel.profile.stub.HideSettingsButtonCriterion(appComponentImpl.iRegionChooserProvider.get());

          case 1025:
          return (T) new mobi.garlavel.social.auth.login.GarlaVelLoginController(appComponentImpl.socialLoginSessionUpdateInteractorProvider.get(), appComponentImpl.application, appComponentImpl.garlaVelOAuthRequestProvider.get());

          case 1026:
          return (T) new mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor(appComponentImpl.authSessionManagerProvider.get());

          case 1027:
          return (T) new mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest(appComponentImpl.retrofitProvider.get());

          case 1028:
          return (T) new mobi.garlavel.social.auth.register.GarlaVelRegisterController(appComponentImpl.prefsProvider.get());

          case 1029:
          return (T) new mobi.garlavel.social.auth.logout.GarlaVelLogoutController();

          case 1030:
          return (T) new mobi.garlavel.social.auth.home.AuthResultManager();

          case 1031:
          return (T) new mobi.garlavel.auth.OdnoklassnikiAuthCriterion();

          case 1032:
          return (T) new mobi.garlavel.auth.VkAuthCriterion();

          case 1033:
          return (T) new mobi.garlavel.auth.TwitterAuthCriterion();

          case 1034:
          return (T) new mobi.garlavel.gallery.cache.CurrentMenuItemProvider();

          case 1035:
          return (T) new mobi.garlavel.auth.AppleAuthCriterion();

          case 1036:
          return (T) new mobi.garlavel.studio.StudioAnalyticsManager(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.studioCriterionProvider.get());

          case 1037:
          return (T) new mobi.garlavel.main.FragmentAppearedProvider();

          case 1038:
          return (T) (appComponentImpl.interstitialActionCriterionProvider.get().isInterstitialActionEnabled() ? new mobi.garlavel.interstitial.action.main.real.RealInterstitialActionClickController() : new mobi.garlavel.interstitial.action.main.fake.FakeInterstitialActionClickController());

          case 1039:
          return (T) new mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 1040:
          return (T) new mobi.garlavel.profile.ProfileViewModel(appComponentImpl.userCacheOrmRepositoryProvider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get());

          case 1041:
          return (T) new mobi.garlavel.data.orm.room.users.UserCacheOrmRepository(appComponentImpl.userDaoProvider.get());

          case 1042:
          return (T) appComponentImpl.daoProviderProvider.get().getUserDao();

          case 1043:
          return (T) new mobi.garlavel.profile.experience.MemeExperienceCriterion();

          case 1044:
          return (T) mobi.garlavel.di.module.AppModule_ProvideResourcesFactory.provideResources(appComponentImpl.application);

          case 1045:
          return (T) (Boolean) mobi.garlavel.di.module.AppModule_ProvideIsTabletFactory.provideIsTablet(appComponentImpl.garlaVelAppModule, appComponentImpl.application);

          case 1046:
          return (T) (Boolean) mobi.garlavel.di.module.AppModule_ProvideIsPortraitFactory.provideIsPortrait(appComponentImpl.garlaVelAppModule, appComponentImpl.application);

          case 1047:
          return (T) new mobi.garlavel.profile.userinfo.UserInfoDefaultViewFactory();

          case 1048:
          return (T) new mobi.garlavel.messenger2.cache.ChatDataCleaner(appComponentImpl.chatDatabaseProviderProvider.get(), appComponentImpl.chatConnectionManager2Provider.get(), appComponentImpl.blockedUsersRepository2Provider.get(), appComponentImpl.blockedUsersProviderProvider.get(), appComponentImpl.prefsProvider.get());

          case 1049:
          return (T) new mobi.garlavel.messenger2.cache.injection.ChatDatabaseProvider(appComponentImpl.application);

          case 1050:
          return (T) new mobi.garlavel.messenger2.socket.ChatConnectionManager(appComponentImpl.lifecycleProvider.get(), appComponentImpl.connectivityMonitorProvider.get(), appComponentImpl.chatSocketClient2Provider.get());

          case 1051:
          return (T) new mobi.garlavel.messenger2.socket.ChatSocketClient(appComponentImpl.appInstallationManagerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.wampClientMessageFactoryProvider.get(), appComponentImpl.wampServerMessageFactoryProvider.get(), appComponentImpl.secretKeeperProvider.get());

          case 1052:
          return (T) new mobi.garlavel.messenger2.wamp.WampClientMessageFactory(appComponentImpl.regionManager2Provider.get());

          case 1053:
          return (T) new mobi.garlavel.messenger2.wamp.WampServerMessageFactory();

          case 1054:
          return (T) new mobi.garlavel.messenger.repository.channels.BlockedUsersRepository(appComponentImpl.userDaoProvider.get());

          case 1055:
          return (T) new mobi.garlavel.messenger2.BlockedUsersProvider(appComponentImpl.blockedUsersRepository2Provider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 1056:
          return (T) new mobi.garlavel.comments.CommentsEventsManager();

          case 1057:
          return (T) new mobi.garlavel.profile.guests.lastguest.GuestsIndicatorChecker(appComponentImpl.lastGuestRepositoryProvider.get());

          case 1058:
          return (T) new mobi.garlavel.profile.guests.lastguest.LastGuestRepository(appComponentImpl.profileDaoProvider.get());

          case 1059:
          return (T) appComponentImpl.daoProviderProvider.get().getProfileDao();

          case 1060:
          return (T) new mobi.garlavel.store.StoreAnalytics(appComponentImpl.innerEventsTrackerProvider.get());

          case 1061:
          return (T) mobi.garlavel.di.module.AppModule_ProvideStoreIndicatorFactory.provideStoreIndicator(appComponentImpl.garlaVelAppModule, appComponentImpl.storeCriterionProvider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get(), appComponentImpl.notificationCounterManagerProvider.get());

          case 1062:
          return (T) new mobi.garlavel.main.menu.regular.MainMenuAdapter(appComponentImpl.defaultCounterBinderProvider.get(), appComponentImpl.menuActionsDirectorProvider.get(), appComponentImpl.hideCollectiveCriterionProvider.get(), appComponentImpl.collectiveCounterProviderProvider.get());

          case 1063:
          return (T) new mobi.garlavel.main.menu.regular.binder.counter.DefaultCounterBinder();

          case 1064:
          return (T) new mobi.garlavel.app.controllers.CollectiveCounterProvider();

          case 1065:
          return (T) new mobi.garlavel.main.menu.regular.MenuItemsProvider(appComponentImpl.exploreMenuCriterionProvider.get(), appComponentImpl.newChatCriterionProvider.get(), appComponentImpl.chatEnabledCriterion2Provider.get(), appComponentImpl.newSectionNamesCriterion2Provider.get(), appComponentImpl.geoCriterion2Provider.get(), appComponentImpl.recommendedFeedCriterionProvider.get(), appComponentImpl.exploreMainPageCriterionProvider.get(), appComponentImpl.hideCollectiveCriterionProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get());

          case 1066:
          return (T) new mobi.garlavel.store.WalletBubbleGetPrizeCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.storeCriterionProvider.get());

          case 1067:
          return (T) new mobi.garlavel.badge.OwnProfileBadgeViewController(appComponentImpl.storeCriterionProvider.get());

          case 1068:
          return (T) new mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel(appComponentImpl.savedStateHandleProvider.get());

          case 1069:
          return (T) new mobi.garlavel.inapp.promote.account.model.repository.PromoteAccountRepository(appComponentImpl.accountProvider.get());

          case 1070:
          return (T) mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx.Account.INSTANCE;

          case 1071:
          return (T) new mobi.garlavel.orm.db.DaoProvider(appComponentImpl.application);

          case 1072:
          return (T) new mobi.garlavel.badge.BadgeViewController(appComponentImpl.storeCriterionProvider.get());

          case 1073:
          return (T) new mobi.garlavel.arch.model.commons.AppScopedOperationsHolder();

          case 1074:
          return (T) new mobi.garlavel.messenger2.analytics.ChatAnalyticsManager(appComponentImpl.innerEventsTrackerProvider.get());

          case 1075:
          return (T) new mobi.garlavel.messenger2.backend.ChatBackendFacade(appComponentImpl.chatSocketClient2Provider.get(), appComponentImpl.wampClientMessageFactoryProvider.get(), appComponentImpl.wampServerMessageFactoryProvider.get(), appComponentImpl.chatConnectionManager2Provider.get(), appComponentImpl.chatSocketMessagesConverterProvider.get());

          case 1076:
          return (T) new mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter(appComponentImpl.gsonProvider.get());

          case 1077:
          return (T) new mobi.garlavel.messenger2.ChatListManager(appComponentImpl.chatsRepositoryProvider.get(), appComponentImpl.chatAnalyticsManagerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.chatBackendFacade2Provider.get());

          case 1078:
          return (T) new mobi.garlavel.data.user.UserSubscribesManager(appComponentImpl.subscriberRepositoryProvider.get(), appComponentImpl.requestErrorConsumerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.profileUpdateHelperProvider.get());

          case 1079:
          return (T) new mobi.garlavel.data.user.SubscriberRepository(appComponentImpl.subscriberMapperProvider.get(), appComponentImpl.userMergerProvider.get(), appComponentImpl.userDaoProvider.get());

          case 1080:
          return (T) new mobi.garlavel.domain.mappers.SubscriberMapper();

          case 1081:
          return (T) new mobi.garlavel.data.user.mergers.UserMerger();

          case 1082:
          return (T) new mobi.garlavel.profile.ProfileStorage(appComponentImpl.userDaoProvider.get());

          case 1083:
          return (T) new mobi.garlavel.ads.report.NativeAdViewReportProvider();

          case 1084:
          return (T) new mobi.garlavel.comments.binders.base.CommentBaseHotBinder();

          case 1085:
          return (T) new mobi.garlavel.comments.binders.base.CommentBaseNicknameBinder();

          case 1086:
          return (T) new mobi.garlavel.comments.binders.base.CommentBaseVerifiedBinder();

          case 1087:
          return (T) new mobi.garlavel.comments.binders.base.CommentBaseTimeBinder(appComponentImpl.application);

          case 1088:
          return (T) new mobi.garlavel.comments.binders.base.CommentBaseEditedBinder();

          case 1089:
          return (T) new app.database.DatabaseProvider(appComponentImpl.application);

          case 1090:
          return (T) new mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider(appComponentImpl.okHttpClientProvider.get(), appComponentImpl.application);

          case 1091:
          return (T) new survey.SurveyCriterion(appComponentImpl.experiments2Provider.get());

          case 1092:
          return (T) new mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager(DoubleCheck.lazy(appComponentImpl.garlaVelAppExperimentsHelperProvider), DoubleCheck.lazy(appComponentImpl.prefsProvider), DoubleCheck.lazy(appComponentImpl.gsonProvider), mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.prefsProvider.get()));

          case 1093:
          return (T) new pixalate.PixalateAnalytics();

          case 1094:
          return (T) (appComponentImpl.interstitialActionCriterionProvider.get().isInterstitialActionEnabled() ? new app.ads.state.AdsViewStateHolder() : new app.ads.stub.StubAdsController());

          case 1095:
          return (T) (appComponentImpl.interstitialActionCriterionProvider.get().isInterstitialActionEnabled() ? new app.ads.state.RetryStateHolder() : new app.ads.stub.StubAdsStateListener());

          case 1096:
          return (T) (appComponentImpl.garlaVelAppExperimentsHelperProvider.get().getSmsText().isCustomContentSmsSharingTitleEnabled() ? new mobi.garlavel.social.share.sms.impl.CustomSmsContentShareTitleDecorator(appComponentImpl.application) : new mobi.garlavel.social.share.sms.impl.DefaultSmsContentShareTitleDecorator(appComponentImpl.application));

          case 1097:
          return (T) new mobi.garlavel.analytics.logs.ads.AdsInfoWatcher(appComponentImpl.crashLogsInfoControllerProvider.get());

          case 1098:
          return (T) new mobi.garlavel.analytics.answers.CrashlyticsFacade();

          case 1099:
          return (T) new mobi.garlavel.ads.LogsBannerLogger(appComponentImpl.adsInfoWatcherProvider.get(), appComponentImpl.crashlyticsFacadeProvider.get());

          case 1100:
          return (T) new mobi.garlavel.ads.WatchdogBannerAdManager(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.application, appComponentImpl.appLeftStateMachine2Provider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityScreenModule activityScreenModule;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityFeatureDependencies activityFeatureDependencies;

    private Provider<android.app.Activity> provideActivityProvider;

    private Provider<ad.container.AdDisplayController> adDisplayControllerProvider;

    private Provider<ads.core2.AdAnalyticsListener> adAnalyticsListenerProvider;

    private Provider<fraudsensor.FraudSensorManager> fraudSensorManagerProvider;

    private Provider<ads.initializers.FraudSensorInitHelper> fraudSensorInitHelperProvider;

    private Provider<androidx.fragment.app.FragmentManager> provideFragmentManagerProvider;

    private Provider<app.links.ExternalLinks> externalLinksProvider;

    private Provider<mobi.garlavel.KeyboardController> keyboardControllerProvider;

    private Provider<mobi.garlavel.app.GarlaVelActivity> provideGarlaVelActivityProvider;

    private Provider<app.chat.ChatNavigator> chatNavigatorProvider;

    private Provider<app.chat.ChatRouter> chatRouter2Provider;

    private Provider<app.navigation3.MenuNavigator> menuNavigatorProvider;

    private Provider<app.navigation3.DefaultMenuNavigator> defaultMenuNavigatorProvider;

    private Provider<navigation.commands.MainCoordinator> mainCoordinatorProvider;

    private Provider<app.navigation3.GalleryNavigator> galleryNavigatorProvider;

    private Provider<app.navigation3.ActivityGalleryNavigator> activityGalleryNavigatorProvider;

    private Provider<app.chat.search.ChatDialogs> chatDialogsProvider;

    private Provider<app.dialog.RxDialogHelper> rxDialogHelperProvider;

    private Provider<mobi.garlavel.messenger.ui.base.FragmentNavigator> fragmentNavigator2Provider;

    private Provider<app.requests.search.DelayedProgressController> delayedProgressControllerProvider;

    private Provider<mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider> fragmentCreatorsProviderProvider;

    private Provider<mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator> menuFragmentCreatorProvider;

    private Provider<mobi.garlavel.messenger2.NewMessengerNavigator> newMessengerNavigatorProvider;

    private Provider<mobi.garlavel.social.share.ShareResultHelper> shareResultHelperProvider;

    private Provider<mobi.garlavel.messenger.ui.MessengerNavigator> messengerNavigatorProvider;

    private Provider<mobi.garlavel.messenger.ui.MessengerToolbarHelper> messengerToolbarHelperProvider;

    private Provider<messenger.country.CountrySelectorController> countrySelectorControllerProvider;

    private Provider<app.gallery2.ActivityHolder> activityHolderProvider;

    private Provider<mobi.garlavel.gallery.items.ActivityResultManager> activityResultManagerProvider;

    private Provider<app.deeplink3.DeepLinkHandler> deepLinkHandler3Provider;

    private Provider<toolbar.ToolbarController> toolbarControllerProvider;

    private Provider<mobi.garlavel.main.menu.navigation.RootNavigationController> rootNavigationControllerProvider;

    private Provider<mobi.garlavel.main.menu.SupportScreenConverter> supportScreenConverterProvider;

    private Provider<mobi.garlavel.bans.user.BanPopupController> banPopupControllerProvider;

    private Provider<mobi.garlavel.gallery.GalleryViewProvider> galleryViewProviderProvider;

    private Provider<mobi.garlavel.ads.content.BannerContentMappingProvider> bannerContentMappingProviderProvider;

    private Provider<mobi.garlavel.social.auth.AuthScreenManager> authScreenManagerProvider;

    private Provider<mobi.garlavel.debugpanel.DebugModulesProvider> debugModulesProviderProvider;

    private Provider<mobi.garlavel.debugpanel.modules.LogsModule> logsModuleProvider;

    private Provider<mobi.garlavel.ads.report.BannerAdReportController> bannerAdReportControllerProvider;

    private Provider<mobi.garlavel.main.ad.BannerAdController> bannerAdControllerProvider;

    private Provider<mobi.garlavel.main.ad.RealBannerAdController> realBannerAdControllerProvider;

    private Provider<mobi.garlavel.gallery.content.GalleryContentProvider> galleryContentProviderProvider;

    private Provider<mobi.garlavel.ads.report.AdReportManager> adReportManagerProvider;

    private Provider<mobi.garlavel.ads.report.BannerAdReportWatcher> bannerAdReportWatcherProvider;

    private Provider<co.milavia.bricks.ads.BannerAdManagerBase> bannerAdManagerBaseProvider;

    private Provider<ads.core2.StatefulViewComponent> statefulViewComponentProvider;

    private Provider<ads.banner.report.BannerInfoTracker> bannerInfoTrackerProvider;

    private Provider<mobi.garlavel.notifications.handlers.debug.DebugNotificationsPresenter> debugNotificationsPresenterProvider;

    private Provider<mobi.garlavel.profile.experience.MemeExperiencePresenter> memeExperiencePresenterProvider;

    private Provider<mobi.garlavel.profile.settings.notifications.NotificationSettingsPresenter> notificationSettingsPresenterProvider;

    private Provider<mobi.garlavel.social.share.SharingResultProxy> sharingResultProxyProvider;

    private Provider<mobi.garlavel.splash.DeeplinkTracker> deeplinkTrackerProvider;

    private Provider<mobi.garlavel.privacy.common.PrivacyDialogController> privacyDialogControllerProvider;

    private Provider<mobi.garlavel.privacy.common.PrivacyScreenCriterion> privacyScreenCriterionProvider;

    private Provider<mobi.garlavel.privacy.common.PrivacyAnalyticsTracker> privacyAnalyticsTrackerProvider;

    private Provider<mobi.garlavel.splash.StartIntentHandler> startIntentHandlerProvider;





    private Provider<app.boost.contract.ContentStateSource> provideContentStateSourceProvider;

    private Provider<ads.banner.report.AdReportSender> adReportSenderProvider;

    private Provider<ads.banner.report.AdReportOverlay> adReportOverlayProvider;

    private Provider<app.elnobex.DebugAdListener> debugAdListenerProvider;

    private Provider<app.main.navigation.ContainerFragmentFactory> containerFragmentFactoryProvider;

    private Provider<garvivo.GarviVoChangerViewModelProvider> provideGarviVoChangerViewModelProviderProvider;

    private Provider<com.miteza.native_ad.NativeAdMiteZaRepository> nativeAdMiteZaRepositoryProvider;

    private Provider<app.ads2.AdsLoader> adsLoaderProvider;

    private Provider<app.ads.state.RealInterstitialInActionAdController> realInterstitialInActionAdControllerProvider;

    private Provider<mainmenu.MainMenuPresenter2> mainMenuPresenter2Provider;

    private Provider<mainmenu.MainMenuPresenter3> provideMainMenuPresenterProvider;

    private Provider<mainmenu.MainMenuAdapter> mainMenuAdapterProvider;

    private Provider<gallery.offerfeed.OfferFeedManager> offerFeedManagerProvider;

    private Provider<gallery.offerfeed.OfferFeedManagerImpl> offerFeedManagerImplProvider;

    private Provider<app.feed.menu.FeedMenuNavigator> provideMenuStarterProvider;

    private Provider<app.main.navigation.RootDeepLinkRouter> rootDeepLinkRouterProvider;

    private Provider<app.deeplink.DeepLinkHandler> deepLinkHandlerProvider;

    private Provider<com.miteza.native_ad.NativeAdMiteZaRepository> provideNativeAdRepositoryProvider;

    private Provider<com.miteza.native_ad.NativeAdMiteZaRepository> provideKeywordsNativeAdRepositoryProvider;

    private Provider<mobi.garlavel.onboarding.main.OnboardingController> onboardingControllerProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.launcher.AfBlockingFeatureLauncher> afBlockingFeatureLauncherProvider;

    private Provider<mobi.garlavel.onboarding.main.feature.launcher.NotificationsFrequencyFeatureLauncher> notificationsFrequencyFeatureLauncherProvider;

    private Provider<mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingPresenter> termsOfServiceOnboardingPresenterProvider;

    private Provider<mobi.garlavel.legal.LegalInfoInteractor> legalInfoInteractorProvider;

    private Provider<mobi.garlavel.main.toolbar.ToolbarController> toolbarController2Provider;

    private Provider<mobi.garlavel.main.NavigationControllerProxy> navigationControllerProxyProvider;

    private Provider<mobi.garlavel.main.MenuNavigationControllerProxy> menuNavigationControllerProxyProvider;

    private Provider<mobi.garlavel.messenger2.ChatScreenNavigator> chatScreenNavigatorProvider;

    private Provider<mobi.garlavel.inappupdate.criterion.InAppUpdatesPopupCriterion> inAppUpdatesPopupCriterionProvider;

    private Provider<mobi.garlavel.inappupdate.store.InAppUpdatesStore> inAppUpdatesStoreProvider;

    private Provider<mobi.garlavel.inappupdate.store.InAppUpdatesStoreFactory> inAppUpdatesStoreFactoryProvider;

    private Provider<mobi.garlavel.locationpopup.LocationPermissionPopupPresenter> locationPermissionPopupPresenterProvider;

    private Provider<mobi.garlavel.inappupdate.criterion.AppUpdatesPopupCriterion> appUpdatesPopupCriterionProvider;

    private Provider<mobi.garlavel.studio.publish.geo.ContentGeoPresenter> contentGeoPresenterProvider;

    private Provider<mobi.garlavel.map.panel.user_cluster.UserClusterPanelPresenter> userClusterPanelPresenterProvider;

    private Provider<mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController> defaultNonContentSharePopupViewControllerProvider;

    private Provider<mobi.garlavel.social.share.view.BottomSheetViewBinder> bottomSheetViewBinderProvider;

    private Provider<mobi.garlavel.privacy.common.CustomTagHandler> customTagHandlerProvider;

    private Provider<mobi.garlavel.privacy.common.PrivacySpanFactory> privacySpanFactoryProvider;

    private Provider<mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper> privacyResourceHelperProvider;

    private Provider<mobi.garlavel.privacy.common.PrivacyLinkClickInteractor> privacyLinkClickInteractorProvider;

    private Provider<mobi.garlavel.gallery.summary.presenters.MemeSummaryDescriptionPresenter> memeSummaryDescriptionPresenterProvider;

    private Provider<mobi.garlavel.gallery.summary.observers.MemeSummaryDescriptionObserver> memeSummaryDescriptionObserverProvider;

    private Provider<mobi.garlavel.messenger.ui.common.ProgressDialogController> progressDialogControllerProvider;

    private Provider<mobi.garlavel.profile.stub.SocialAuthProfileStubViewController> socialAuthProfileStubViewControllerProvider;

    private Provider<mobi.garlavel.social.auth.home.social.SocialButtonsPresenter> socialButtonsPresenterProvider;

    private Provider<mobi.garlavel.social.auth.home.AuthController> authControllerProvider;

    private Provider<mobi.garlavel.social.auth.anlytics.AuthReasonProvider> authReasonProviderProvider;

    private Provider<co.milavia.auth.social.token.SocialAuthenticator> googleAuthenticatorProvider;

    private Provider<co.milavia.auth.social.token.SocialAuthenticator> facebookAuthenticatorProvider;

    private Provider<co.milavia.auth.social.token.SocialAuthenticator> twitterAuthenticatorProvider;

    private Provider<co.milavia.auth.social.token.SocialAuthenticator> appleAuthenticatorProvider;

    private Provider<co.milavia.auth.social.token.SocialAuthenticator> odnoklassnikiAuthenticatorProvider;

    private Provider<co.milavia.auth.social.token.SocialAuthenticator> vkAuthenticatorProvider;

    private Provider<mobi.garlavel.main.toolbar.ToolbarMenuInteractions> toolbarMenuInteractionsProvider;

    private Provider<mobi.garlavel.profile.stub.ProfileStubAuthResultController> profileStubAuthResultControllerProvider;

    private Provider<mobi.garlavel.main.toolbar.ToolbarFlipperManager> toolbarFlipperManagerProvider;

    private Provider<mobi.garlavel.main.menu.regular.MenuViewHolder> menuViewHolderProvider;

    private Provider<mobi.garlavel.main.menu.regular.AnimatedMenuViewHolder> animatedMenuViewHolderProvider;

    private Provider<mobi.garlavel.main.menu.regular.MenuToolbarResourcesHolder> menuToolbarResourcesHolderProvider;

    private Provider<mobi.garlavel.main.menu.store.StoreButtonWithBalanceController> storeButtonWithBalanceControllerProvider;

    private Provider<mobi.garlavel.inapp.promote.account.profile.PromoteAccountProfilePresenter> promoteAccountProfilePresenterProvider;

    private Provider<mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer> promoteAccountBottomSheetDisplayerProvider;

    private Provider<mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController> promoteAccountStatusDialogControllerProvider;

    private Provider<mobi.garlavel.profile.notifications.NotificationBellViewController> notificationBellViewControllerProvider;

    private Provider<mobi.garlavel.ads.report.NativeAdReportController> nativeAdReportControllerProvider;

    private Provider<mobi.garlavel.comments.binders.base.CommentTextBinder> commentTextBinderProvider;

    private Provider<mobi.garlavel.comments.resources.CommentsResourceManager> commentsResourceManagerProvider;

    private Provider<mobi.garlavel.comments.binders.base.BaseThumbBinder> baseThumbBinderProvider;

    private Provider<mobi.garlavel.comments.resources.ThumbResourceHelper> thumbResourceHelperProvider;

    private Provider<mobi.garlavel.bans.user.BanAppealsViewController> banAppealsViewControllerProvider;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityScreenModule activityScreenModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityScreenModule = activityScreenModuleParam;
      initialize(activityScreenModuleParam);
      this.activityFeatureDependencies = new ActivityFeatureDependenciesImpl(appComponentImpl, activityComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityScreenModule activityScreenModuleParam) {
      this.provideActivityProvider = new SwitchingProvider<android.app.Activity>(appComponentImpl, activityComponentImpl, 0);
      this.adDisplayControllerProvider = DoubleCheck.provider(new SwitchingProvider<ad.container.AdDisplayController>(appComponentImpl, activityComponentImpl, 1));
      this.adAnalyticsListenerProvider = DoubleCheck.provider(new SwitchingProvider<ads.core2.AdAnalyticsListener>(appComponentImpl, activityComponentImpl, 2));
      this.fraudSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider<fraudsensor.FraudSensorManager>(appComponentImpl, activityComponentImpl, 3));
      this.fraudSensorInitHelperProvider = DoubleCheck.provider(new SwitchingProvider<ads.initializers.FraudSensorInitHelper>(appComponentImpl, activityComponentImpl, 4));
      this.provideFragmentManagerProvider = new SwitchingProvider<androidx.fragment.app.FragmentManager>(appComponentImpl, activityComponentImpl, 5);
      this.externalLinksProvider = DoubleCheck.provider(new SwitchingProvider<app.links.ExternalLinks>(appComponentImpl, activityComponentImpl, 6));
      this.keyboardControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.KeyboardController>(appComponentImpl, activityComponentImpl, 7));
      this.provideGarlaVelActivityProvider = new SwitchingProvider<mobi.garlavel.app.GarlaVelActivity>(appComponentImpl, activityComponentImpl, 8);
      this.chatNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.ChatNavigator>(appComponentImpl, activityComponentImpl, 9));
      this.chatRouter2Provider = DoubleCheck.provider(new SwitchingProvider<app.chat.ChatRouter>(appComponentImpl, activityComponentImpl, 10));
      this.menuNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.MenuNavigator>(appComponentImpl, activityComponentImpl, 11));
      this.defaultMenuNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.DefaultMenuNavigator>(appComponentImpl, activityComponentImpl, 12));
      this.mainCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<navigation.commands.MainCoordinator>(appComponentImpl, activityComponentImpl, 13));
      this.galleryNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.GalleryNavigator>(appComponentImpl, activityComponentImpl, 14));
      this.activityGalleryNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation3.ActivityGalleryNavigator>(appComponentImpl, activityComponentImpl, 15));
      this.chatDialogsProvider = DoubleCheck.provider(new SwitchingProvider<app.chat.search.ChatDialogs>(appComponentImpl, activityComponentImpl, 16));
      this.rxDialogHelperProvider = DoubleCheck.provider(new SwitchingProvider<app.dialog.RxDialogHelper>(appComponentImpl, activityComponentImpl, 17));
      this.fragmentNavigator2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.ui.base.FragmentNavigator>(appComponentImpl, activityComponentImpl, 18));
      this.delayedProgressControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.requests.search.DelayedProgressController>(appComponentImpl, activityComponentImpl, 19));
      this.fragmentCreatorsProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider>(appComponentImpl, activityComponentImpl, 20));
      this.menuFragmentCreatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator>(appComponentImpl, activityComponentImpl, 21));
      this.newMessengerNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.NewMessengerNavigator>(appComponentImpl, activityComponentImpl, 22));
      this.shareResultHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.ShareResultHelper>(appComponentImpl, activityComponentImpl, 23));
      this.messengerNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.ui.MessengerNavigator>(appComponentImpl, activityComponentImpl, 24));
      this.messengerToolbarHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.ui.MessengerToolbarHelper>(appComponentImpl, activityComponentImpl, 25));
      this.countrySelectorControllerProvider = DoubleCheck.provider(new SwitchingProvider<messenger.country.CountrySelectorController>(appComponentImpl, activityComponentImpl, 26));
      this.activityHolderProvider = DoubleCheck.provider(new SwitchingProvider<app.gallery2.ActivityHolder>(appComponentImpl, activityComponentImpl, 27));
      this.activityResultManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.items.ActivityResultManager>(appComponentImpl, activityComponentImpl, 28));
      this.deepLinkHandler3Provider = DoubleCheck.provider(new SwitchingProvider<app.deeplink3.DeepLinkHandler>(appComponentImpl, activityComponentImpl, 29));
      this.toolbarControllerProvider = DoubleCheck.provider(new SwitchingProvider<toolbar.ToolbarController>(appComponentImpl, activityComponentImpl, 31));
      this.rootNavigationControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.navigation.RootNavigationController>(appComponentImpl, activityComponentImpl, 32));
      this.supportScreenConverterProvider = new SwitchingProvider<mobi.garlavel.main.menu.SupportScreenConverter>(appComponentImpl, activityComponentImpl, 33);
      this.banPopupControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.bans.user.BanPopupController>(appComponentImpl, activityComponentImpl, 34));
      this.galleryViewProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.GalleryViewProvider>(appComponentImpl, activityComponentImpl, 35));
      this.bannerContentMappingProviderProvider = DoubleCheck.provider((Provider<mobi.garlavel.ads.content.BannerContentMappingProvider>) () -> mobi.garlavel.ads.content.BannerContentMappingProvider_Factory.newInstance());
      this.authScreenManagerProvider = DoubleCheck.provider((Provider<mobi.garlavel.social.auth.AuthScreenManager>) () -> mobi.garlavel.social.auth.AuthScreenManager_Factory.newInstance(activityComponentImpl.keyboardControllerProvider.get()));
      this.debugModulesProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.debugpanel.DebugModulesProvider>(appComponentImpl, activityComponentImpl, 36));
      this.logsModuleProvider = new SwitchingProvider<mobi.garlavel.debugpanel.modules.LogsModule>(appComponentImpl, activityComponentImpl, 37);
      this.bannerAdReportControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.report.BannerAdReportController>(appComponentImpl, activityComponentImpl, 38));
      this.bannerAdControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.ad.BannerAdController>(appComponentImpl, activityComponentImpl, 39));
      this.galleryContentProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.content.GalleryContentProvider>(appComponentImpl, activityComponentImpl, 133));
      this.realBannerAdControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.ad.RealBannerAdController>(appComponentImpl, activityComponentImpl, 40));
      this.adReportManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.report.AdReportManager>(appComponentImpl, activityComponentImpl, 41));
      this.bannerAdReportWatcherProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.report.BannerAdReportWatcher>(appComponentImpl, activityComponentImpl, 42));
      this.bannerAdManagerBaseProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.bricks.ads.BannerAdManagerBase>(appComponentImpl, activityComponentImpl, 43));
      this.statefulViewComponentProvider = DoubleCheck.provider(new SwitchingProvider<ads.core2.StatefulViewComponent>(appComponentImpl, activityComponentImpl, 134));
      this.bannerInfoTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ads.banner.report.BannerInfoTracker>(appComponentImpl, activityComponentImpl, 135));
      this.debugNotificationsPresenterProvider = new SwitchingProvider<mobi.garlavel.notifications.handlers.debug.DebugNotificationsPresenter>(appComponentImpl, activityComponentImpl, 44);
      this.memeExperiencePresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.experience.MemeExperiencePresenter>(appComponentImpl, activityComponentImpl, 45));
      this.notificationSettingsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.notifications.NotificationSettingsPresenter>(appComponentImpl, activityComponentImpl, 46));
      this.sharingResultProxyProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.SharingResultProxy>(appComponentImpl, activityComponentImpl, 47));
      this.deeplinkTrackerProvider = new SwitchingProvider<mobi.garlavel.splash.DeeplinkTracker>(appComponentImpl, activityComponentImpl, 48);
      this.privacyDialogControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.common.PrivacyDialogController>(appComponentImpl, activityComponentImpl, 49));
      this.privacyScreenCriterionProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.common.PrivacyScreenCriterion>(appComponentImpl, activityComponentImpl, 50));
      this.privacyAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.common.PrivacyAnalyticsTracker>(appComponentImpl, activityComponentImpl, 51));
      this.startIntentHandlerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.splash.StartIntentHandler>(appComponentImpl, activityComponentImpl, 52));
      this.provideContentStateSourceProvider = new SwitchingProvider<app.boost.contract.ContentStateSource>(appComponentImpl, activityComponentImpl, 57);
      this.adReportSenderProvider = DoubleCheck.provider(new SwitchingProvider<ads.banner.report.AdReportSender>(appComponentImpl, activityComponentImpl, 58));
      this.adReportOverlayProvider = DoubleCheck.provider(new SwitchingProvider<ads.banner.report.AdReportOverlay>(appComponentImpl, activityComponentImpl, 59));
      this.debugAdListenerProvider = DoubleCheck.provider(new SwitchingProvider<app.elnobex.DebugAdListener>(appComponentImpl, activityComponentImpl, 60));
      this.containerFragmentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<app.main.navigation.ContainerFragmentFactory>(appComponentImpl, activityComponentImpl, 61));
      this.provideGarviVoChangerViewModelProviderProvider = new SwitchingProvider<garvivo.GarviVoChangerViewModelProvider>(appComponentImpl, activityComponentImpl, 62);
      this.nativeAdMiteZaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.miteza.native_ad.NativeAdMiteZaRepository>(appComponentImpl, activityComponentImpl, 63));
      this.adsLoaderProvider = DoubleCheck.provider(new SwitchingProvider<app.ads2.AdsLoader>(appComponentImpl, activityComponentImpl, 64));
      this.realInterstitialInActionAdControllerProvider = DoubleCheck.provider(new SwitchingProvider<app.ads.state.RealInterstitialInActionAdController>(appComponentImpl, activityComponentImpl, 65));
      this.mainMenuPresenter2Provider = DoubleCheck.provider(new SwitchingProvider<mainmenu.MainMenuPresenter2>(appComponentImpl, activityComponentImpl, 66));
      this.provideMainMenuPresenterProvider = new SwitchingProvider<mainmenu.MainMenuPresenter3>(appComponentImpl, activityComponentImpl, 67);
      this.mainMenuAdapterProvider = DoubleCheck.provider(new SwitchingProvider<mainmenu.MainMenuAdapter>(appComponentImpl, activityComponentImpl, 68));
      this.offerFeedManagerProvider = DoubleCheck.provider(new SwitchingProvider<gallery.offerfeed.OfferFeedManager>(appComponentImpl, activityComponentImpl, 69));
      this.offerFeedManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<gallery.offerfeed.OfferFeedManagerImpl>(appComponentImpl, activityComponentImpl, 70));
      this.provideMenuStarterProvider = new SwitchingProvider<app.feed.menu.FeedMenuNavigator>(appComponentImpl, activityComponentImpl, 71);
      this.rootDeepLinkRouterProvider = DoubleCheck.provider(new SwitchingProvider<app.main.navigation.RootDeepLinkRouter>(appComponentImpl, activityComponentImpl, 72));
      this.deepLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<app.deeplink.DeepLinkHandler>(appComponentImpl, activityComponentImpl, 73));
      this.provideNativeAdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.miteza.native_ad.NativeAdMiteZaRepository>(appComponentImpl, activityComponentImpl, 74));
      this.provideKeywordsNativeAdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.miteza.native_ad.NativeAdMiteZaRepository>(appComponentImpl, activityComponentImpl, 75));
      this.onboardingControllerProvider = new SwitchingProvider<mobi.garlavel.onboarding.main.OnboardingController>(appComponentImpl, activityComponentImpl, 76);
      this.afBlockingFeatureLauncherProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.onboarding.main.feature.launcher.AfBlockingFeatureLauncher>(appComponentImpl, activityComponentImpl, 77));
      this.notificationsFrequencyFeatureLauncherProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.onboarding.main.feature.launcher.NotificationsFrequencyFeatureLauncher>(appComponentImpl, activityComponentImpl, 78));
      this.termsOfServiceOnboardingPresenterProvider = new SwitchingProvider<mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingPresenter>(appComponentImpl, activityComponentImpl, 79);
      this.legalInfoInteractorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.legal.LegalInfoInteractor>(appComponentImpl, activityComponentImpl, 80));
      this.toolbarController2Provider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.toolbar.ToolbarController>(appComponentImpl, activityComponentImpl, 81));
      this.navigationControllerProxyProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.NavigationControllerProxy>(appComponentImpl, activityComponentImpl, 82));
      this.menuNavigationControllerProxyProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.MenuNavigationControllerProxy>(appComponentImpl, activityComponentImpl, 83));
      this.chatScreenNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger2.ChatScreenNavigator>(appComponentImpl, activityComponentImpl, 86));
      this.inAppUpdatesPopupCriterionProvider = new SwitchingProvider<mobi.garlavel.inappupdate.criterion.InAppUpdatesPopupCriterion>(appComponentImpl, activityComponentImpl, 87);
      this.inAppUpdatesStoreProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.inappupdate.store.InAppUpdatesStore>(appComponentImpl, activityComponentImpl, 88));
      this.inAppUpdatesStoreFactoryProvider = new SwitchingProvider<mobi.garlavel.inappupdate.store.InAppUpdatesStoreFactory>(appComponentImpl, activityComponentImpl, 89);
      this.locationPermissionPopupPresenterProvider = new SwitchingProvider<mobi.garlavel.locationpopup.LocationPermissionPopupPresenter>(appComponentImpl, activityComponentImpl, 90);
      this.appUpdatesPopupCriterionProvider = new SwitchingProvider<mobi.garlavel.inappupdate.criterion.AppUpdatesPopupCriterion>(appComponentImpl, activityComponentImpl, 91);
      this.contentGeoPresenterProvider = new SwitchingProvider<mobi.garlavel.studio.publish.geo.ContentGeoPresenter>(appComponentImpl, activityComponentImpl, 92);
      this.userClusterPanelPresenterProvider = new SwitchingProvider<mobi.garlavel.map.panel.user_cluster.UserClusterPanelPresenter>(appComponentImpl, activityComponentImpl, 95);
      this.defaultNonContentSharePopupViewControllerProvider = new SwitchingProvider<mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController>(appComponentImpl, activityComponentImpl, 96);
      this.bottomSheetViewBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.share.view.BottomSheetViewBinder>(appComponentImpl, activityComponentImpl, 97));
      this.customTagHandlerProvider = new SwitchingProvider<mobi.garlavel.privacy.common.CustomTagHandler>(appComponentImpl, activityComponentImpl, 98);
      this.privacySpanFactoryProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.common.PrivacySpanFactory>(appComponentImpl, activityComponentImpl, 99));
      this.privacyResourceHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper>(appComponentImpl, activityComponentImpl, 100));
      this.privacyLinkClickInteractorProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.privacy.common.PrivacyLinkClickInteractor>(appComponentImpl, activityComponentImpl, 101));
      this.memeSummaryDescriptionPresenterProvider = new SwitchingProvider<mobi.garlavel.gallery.summary.presenters.MemeSummaryDescriptionPresenter>(appComponentImpl, activityComponentImpl, 102);
      this.memeSummaryDescriptionObserverProvider = new SwitchingProvider<mobi.garlavel.gallery.summary.observers.MemeSummaryDescriptionObserver>(appComponentImpl, activityComponentImpl, 103);
      this.progressDialogControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.messenger.ui.common.ProgressDialogController>(appComponentImpl, activityComponentImpl, 104));
      this.socialAuthProfileStubViewControllerProvider = new SwitchingProvider<mobi.garlavel.profile.stub.SocialAuthProfileStubViewController>(appComponentImpl, activityComponentImpl, 106);
      this.socialButtonsPresenterProvider = new SwitchingProvider<mobi.garlavel.social.auth.home.social.SocialButtonsPresenter>(appComponentImpl, activityComponentImpl, 107);
      this.authControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.auth.home.AuthController>(appComponentImpl, activityComponentImpl, 108));
      this.authReasonProviderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.social.auth.anlytics.AuthReasonProvider>(appComponentImpl, activityComponentImpl, 109));
      this.toolbarMenuInteractionsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.toolbar.ToolbarMenuInteractions>(appComponentImpl, activityComponentImpl, 110));
      this.profileStubAuthResultControllerProvider = new SwitchingProvider<mobi.garlavel.profile.stub.ProfileStubAuthResultController>(appComponentImpl, activityComponentImpl, 111);
      this.toolbarFlipperManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.toolbar.ToolbarFlipperManager>(appComponentImpl, activityComponentImpl, 112));
      this.menuViewHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.regular.MenuViewHolder>(appComponentImpl, activityComponentImpl, 113));
      this.animatedMenuViewHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.regular.AnimatedMenuViewHolder>(appComponentImpl, activityComponentImpl, 114));
      this.menuToolbarResourcesHolderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.regular.MenuToolbarResourcesHolder>(appComponentImpl, activityComponentImpl, 115));
      this.storeButtonWithBalanceControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.menu.store.StoreButtonWithBalanceController>(appComponentImpl, activityComponentImpl, 116));
      this.promoteAccountProfilePresenterProvider = new SwitchingProvider<mobi.garlavel.inapp.promote.account.profile.PromoteAccountProfilePresenter>(appComponentImpl, activityComponentImpl, 117);
      this.promoteAccountBottomSheetDisplayerProvider = new SwitchingProvider<mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer>(appComponentImpl, activityComponentImpl, 118);
      this.promoteAccountStatusDialogControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController>(appComponentImpl, activityComponentImpl, 119));
      this.notificationBellViewControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.notifications.NotificationBellViewController>(appComponentImpl, activityComponentImpl, 120));
      this.nativeAdReportControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.ads.report.NativeAdReportController>(appComponentImpl, activityComponentImpl, 121));
      this.commentTextBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.binders.base.CommentTextBinder>(appComponentImpl, activityComponentImpl, 122));
      this.commentsResourceManagerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.resources.CommentsResourceManager>(appComponentImpl, activityComponentImpl, 123));
      this.googleAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.auth.social.token.SocialAuthenticator>(appComponentImpl, activityComponentImpl, 127));
      this.facebookAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.auth.social.token.SocialAuthenticator>(appComponentImpl, activityComponentImpl, 128));
      this.twitterAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.auth.social.token.SocialAuthenticator>(appComponentImpl, activityComponentImpl, 129));
      this.appleAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.auth.social.token.SocialAuthenticator>(appComponentImpl, activityComponentImpl, 130));
      this.odnoklassnikiAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.auth.social.token.SocialAuthenticator>(appComponentImpl, activityComponentImpl, 131));
      this.vkAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<co.milavia.auth.social.token.SocialAuthenticator>(appComponentImpl, activityComponentImpl, 132));
      this.baseThumbBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.binders.base.BaseThumbBinder>(appComponentImpl, activityComponentImpl, 124));
      this.thumbResourceHelperProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.resources.ThumbResourceHelper>(appComponentImpl, activityComponentImpl, 125));
      this.banAppealsViewControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.bans.user.BanAppealsViewController>(appComponentImpl, activityComponentImpl, 126));
    }

    @Override
    public FragmentComponent plus(mobi.garlavel.di.module.FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(appComponentImpl, activityComponentImpl, fragmentModule);
    }

    @Override
    public void inject(mobi.garlavel.app.GarlaVelActivity activity) {
      injectGarlaVelActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.bans.user.BanMonoGalleryActivity activity) {
      injectBanMonoGalleryActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity activity) {
      injectDialogCaptchaActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.debugpanel.DebugPanelActivity debugPanelActivity) {
      injectDebugPanelActivity(debugPanelActivity);
    }

    @Override
    public void inject(mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity elnoBexPanelActivity) {
      injectElnoBexPanelActivity(elnoBexPanelActivity);
    }

    @Override
    public void inject(mobi.garlavel.gallery.tag.TagsEditActivity activity) {
      injectTagsEditActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.messenger.MessengerBaseActivity messengerActivity) {
      injectMessengerBaseActivity(messengerActivity);
    }

    @Override
    public void inject(mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity activity) {
      injectFullscreenBubbleNotificationActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity activity) {
      injectFullscreenNotificationActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity activity) {
      injectDebugNotificationsActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.permission.PermissionActivity permissionActivity) {
      injectPermissionActivity(permissionActivity);
    }

    @Override
    public void inject(mobi.garlavel.profile.EmailActionActivity emailActionActivity) {
      injectEmailActionActivity(emailActionActivity);
    }

    @Override
    public void inject(mobi.garlavel.profile.editor.ProfileEditorActivity profileEditorActivity) {
      injectProfileEditorActivity(profileEditorActivity);
    }

    @Override
    public void inject(mobi.garlavel.profile.experience.MemeExperienceActivity activity) {
      injectMemeExperienceActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.profile.settings.notifications.NotificationSettingsActivity notificationSettingsActivity) {
      injectNotificationSettingsActivity(notificationSettingsActivity);
    }

    @Override
    public void inject(mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity activity) {
      injectPhoneSettingsActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.social.auth.AuthActivity activity) {
      injectAuthActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity emailPasswordResetActivity) {
      injectEmailPasswordResetActivity(emailPasswordResetActivity);
    }

    @Override
    public void inject(mobi.garlavel.social.share.ShareActivity shareActivity) {
      injectShareActivity(shareActivity);
    }

    @Override
    public void inject(mobi.garlavel.splash.SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(mobi.garlavel.splash.StartActivity startActivity) {
      injectStartActivity(startActivity);
    }

    @Override
    public void inject(mobi.garlavel.support.SupportActivity activity) {
      injectSupportActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.main.MenuActivity activity) {
      injectMenuActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.onboarding.main.OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.studio.video.UploadVideoActivity activity) {
      injectUploadVideoActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.profile.settings.common.ProfileSettingsActivity activity) {
      injectProfileSettingsActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity activity) {
      injectInterstitialSeparatedActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.profile.wizard.WizardActivity activity) {
      injectWizardActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.studio.pick.PickImageActivity activity) {
      injectPickImageActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.studio.pick.PickVideoFromGalleryActivity activity) {
      injectPickVideoFromGalleryActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.studio.prepare.PrepareMemeActivity activity) {
      injectPrepareMemeActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.studio.prepare.PreparePhotoCaptionActivity activity) {
      injectPreparePhotoCaptionActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.studio.prepare.PrepareGifCaptionActivity activity) {
      injectPrepareGifCaptionActivity(activity);
    }

    @Override
    public void inject(mobi.garlavel.studio.prepare.PrepareToPublishActivity activity) {
      injectPrepareToPublishActivity(activity);
    }

    @Override
    public app.splash.SplashListenersHolder getSplashTimersController() {
      return appComponentImpl.splashListenersHolderProvider.get();
    }

    @Override
    public app.onboarding2.OnboardingScreenInteractions getOnboardingScreenInteractions() {
      return appComponentImpl.onboardingScreenInteractions2Provider.get();
    }

    @Override
    public ActivityFeatureDependencies getFeatureDependencies() {
      return activityFeatureDependencies;
    }

    @Override
    public gallery.offerfeed.OfferFeedManager getOfferFeedManager() {
      return offerFeedManagerProvider.get();
    }

    @Override
    public android.app.Activity getActivity() {
      return activityComponentImpl.provideActivityProvider.get();
    }

    @Override
    public mobi.garlavel.privacy.PrivacyController getPrivacyController() {
      return appComponentImpl.privacyControllerProvider.get();
    }

    @Override
    public app.gallery2.FeaturedFeedSource getRootMenuItemProvider() {
      return appComponentImpl.featuredFeedSourceProvider.get();
    }

    @Override
    public store.StoreFactory getStoreFactory() {
      return appComponentImpl.storeFactory2Provider.get();
    }

    @Override
    public ads.onstart.AdOnStartLoader getAdOnStartLoader() {
      return appComponentImpl.adOnStartLoaderProvider.get();
    }

    @Override
    public selverel.BannerAdDisplay getNeedShowAdOnStartManager() {
      return appComponentImpl.bannerAdDisplayProvider.get();
    }

    @Override
    public session.state.SessionStorage getUserUISessionStorage() {
      return appComponentImpl.sessionStorageProvider.get();
    }

    @Override
    public app.results.BundleInitializer getAdInitializer() {
      return appComponentImpl.bundleInitializerProvider.get();
    }

    @Override
    public app.ads.config.SeparatedActivityDelayCalculator getInterstitialProgressBarCriterion() {
      return appComponentImpl.separatedActivityDelayCalculatorProvider.get();
    }

    @Override
    public interstitial.InterstitialOnStartConfig getAdmobInterstitialSeparatedActivityConfig() {
      return appComponentImpl.interstitialOnStartConfigProvider.get();
    }

    @Override
    public ads.interstitial2.InterstitialSeparatedActivityConfig getMaxInterstitialSeparatedActivityConfig() {
      return appComponentImpl.interstitialSeparatedActivityConfigProvider.get();
    }

    @Override
    public app.ads.appopen.AppOpenAdConfig getAppOpenSeparatedActivityConfig() {
      return appComponentImpl.appOpenAdConfigProvider.get();
    }

    @Override
    public ad.container.AdDisplayController getBannerAdController() {
      return activityComponentImpl.adDisplayControllerProvider.get();
    }

    @Override
    public app.visibility.VisibilityState getFullscreenAdShowingManager() {
      return appComponentImpl.visibilityStateProvider.get();
    }

    @Override
    public app.coroutines.DispatcherProvider getCoroutinesDispatchersProvider() {
      return appComponentImpl.dispatcherProviderProvider.get();
    }

    @Override
    public mobi.garlavel.social.auth.AuthSessionManager getAuthSessionManager() {
      return appComponentImpl.authSessionManagerProvider.get();
    }

    @Override
    public androidx.lifecycle.SavedStateHandle getSavedStateHandle() {
      return appComponentImpl.savedStateHandleProvider.get();
    }

    @Override
    public mobi.garlavel.rest.retrofit.Retrofit getRetrofit() {
      return appComponentImpl.retrofitProvider.get();
    }

    @Override
    public app.links.ExternalLinks getLegalInfoInteractor() {
      return activityComponentImpl.externalLinksProvider.get();
    }

    @Override
    public mobi.garlavel.KeyboardController getKeyboardController() {
      return activityComponentImpl.keyboardControllerProvider.get();
    }

    @Override
    public mobi.garlavel.core.resources.ResourcesProvider getResourcesProvider() {
      return appComponentImpl.resourcesProviderProvider.get();
    }

    @Override
    public android.content.Context getContext() {
      return appComponentImpl.application;
    }

    @Override
    public app.chat.ChatNavigator getNewMessengerNavigator() {
      return activityComponentImpl.chatNavigatorProvider.get();
    }

    @Override
    public mobi.garlavel.app.prefs.Prefs getPrefs() {
      return appComponentImpl.prefsProvider.get();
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
    public navigation.commands.NavigationRouter getGarlaVelRouter() {
      return appComponentImpl.navigationRouterProvider.get();
    }

    @Override
    public app.analytics.AnalyticsEventSender getInnerEventsTracker() {
      return appComponentImpl.analyticsEventSenderProvider.get();
    }

    @Override
    public app.analytics.InnerAnalyticsProviders getInnerAnalytic() {
      return appComponentImpl.innerAnalyticsProvidersProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.ab.NewSectionNamesCriterion getNewSectionNamesCriterion() {
      return appComponentImpl.newSectionNamesCriterion2Provider.get();
    }

    @Override
    public app.results.ActivityResultDispatcher getRxActivityResultManager() {
      return appComponentImpl.activityResultDispatcherProvider.get();
    }

    @Override
    public app.geo.permission.GeoPermissionPopupManager getGeoPermissionPopupManager() {
      return appComponentImpl.geoPermissionPopupManager2Provider.get();
    }

    @Override
    public session.state.AuthFlag getUserUISessionDataManager() {
      return appComponentImpl.authFlagProvider.get();
    }

    @Override
    public geo.GeoCriterion getGeoCriterion() {
      return appComponentImpl.geoCriterionProvider.get();
    }

    @Override
    public mainmenu.MenuCriterion getMenuCriterion() {
      return appComponentImpl.menuCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion getFeaturedCollectiveTabsInMenuCriterion() {
      return appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get();
    }

    @Override
    public menu.badge.MenuBadgeController getMenuBadgeController() {
      return appComponentImpl.menuBadgeControllerProvider.get();
    }

    @Override
    public menu.badge.MenuBadgeAnalytics getMenuBadgeAnalyticsManager() {
      return appComponentImpl.menuBadgeAnalyticsProvider.get();
    }

    @Override
    public menu.badge.MenuBadgeCriterion getMenuBadgeCriterion() {
      return appComponentImpl.menuBadgeCriterion2Provider.get();
    }

    @Override
    public push.reminder2.GarraRiaPopup getGarraRiaShouldShowManager() {
      return appComponentImpl.garraRiaPopupProvider.get();
    }

    @Override
    public app.chat.ChatListInteractor getChatListManager() {
      return appComponentImpl.chatListInteractorProvider.get();
    }

    @Override
    public chat.analytics.ChatAnalyticsTracker getChatAnalyticsManager() {
      return appComponentImpl.chatAnalyticsTrackerProvider.get();
    }

    @Override
    public app.chat.ChatRouter getChatScreenNavigator() {
      return activityComponentImpl.chatRouter2Provider.get();
    }

    @Override
    public region.RegionManager getRegionManager() {
      return appComponentImpl.regionManagerProvider.get();
    }

    @Override
    public navigation.commands.MainCoordinator getRootNavigationController() {
      return activityComponentImpl.mainCoordinatorProvider.get();
    }

    @Override
    public app.chat.search.ChatDialogs getChatDialogsCreator() {
      return activityComponentImpl.chatDialogsProvider.get();
    }

    @Override
    public app.chat.ChatSubjects getChatUpdatesProvider() {
      return appComponentImpl.chatSubjectsProvider.get();
    }

    @Override
    public messenger.chat.socket.ChatSocketClient getChatSocketClient() {
      return appComponentImpl.chatSocketClientProvider.get();
    }

    @Override
    public mobi.garlavel.util.SnackHelper getSnackHelper() {
      return appComponentImpl.snackHelperProvider.get();
    }

    @Override
    public com.google.gson.Gson getGson() {
      return appComponentImpl.gsonProvider.get();
    }

    @Override
    public app.chat.criteria.OpenChatEnabledCriterion getOpenChatAnnouncementCriterion() {
      return appComponentImpl.openChatEnabledCriterion2Provider.get();
    }

    @Override
    public mobi.garlavel.messenger2.cache.dao.ChatEntityDao getChatEntityDao() {
      return appComponentImpl.chatEntityDao2Provider.get();
    }

    @Override
    public mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao getChatMessagesEntityDao() {
      return appComponentImpl.chatMessagesEntityDaoProvider.get();
    }

    @Override
    public app.chat.UrlFilter getAntispamManager() {
      return appComponentImpl.urlFilterProvider.get();
    }

    @Override
    public messenger.chat.socket.ChatConnectionManager getChatConnectionManager() {
      return appComponentImpl.chatConnectionManagerProvider.get();
    }

    @Override
    public app.navigation3.ChatRouting getChatCoordinator() {
      return appComponentImpl.chatRoutingProvider.get();
    }

    @Override
    public app.chat.BlockedUsersViewModel getBlockedUsersProvider() {
      return appComponentImpl.blockedUsersViewModelProvider.get();
    }

    @Override
    public app.chat.unreads.ChatUnreadsCounter getUnreadCountMessagesUpdater() {
      return appComponentImpl.chatUnreadsCounterProvider.get();
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
      return appComponentImpl.lifecycleProvider.get();
    }

    @Override
    public mobi.garlavel.messenger2.ui.chatlist.ChatsRepository getChatsRepository() {
      return appComponentImpl.chatsRepositoryProvider.get();
    }

    @Override
    public app.chat2.ChatMessagesRepository getChatMessagesRepository() {
      return appComponentImpl.chatMessagesRepositoryProvider.get();
    }

    @Override
    public app.content.cache.ContentActionRepository getGarlaVelContentRepository() {
      return appComponentImpl.contentActionRepositoryProvider.get();
    }

    @Override
    public subscription.NicknameColorProvider getNicknameColorManager() {
      return appComponentImpl.nicknameColorProviderProvider.get();
    }

    @Override
    public app.deeplink.LinkIntentHandler getDeepLinkHTTPSSchemeParser() {
      return appComponentImpl.linkIntentHandlerProvider.get();
    }

    @Override
    public app.chat.upload.ChatUploadViewModel getUploadFileToChatViewModel() {
      return appComponentImpl.chatUploadViewModelProvider.get();
    }

    @Override
    public app.lifecycle2.RouterLifecycleBinder getResultListenerManager() {
      return appComponentImpl.routerLifecycleBinderProvider.get();
    }

    @Override
    public chat.adapter.ReportMessageRepository getChatMessageReportManager() {
      return appComponentImpl.reportMessageRepositoryProvider.get();
    }

    @Override
    public app.dialog.RxDialogHelper getAlertDialogRxFactory() {
      return activityComponentImpl.rxDialogHelperProvider.get();
    }

    @Override
    public app.deeplink.DeepLinkDispatcher getDeepLinkingProcessor() {
      return appComponentImpl.deepLinkDispatcherProvider.get();
    }

    @Override
    public app.messenger.invites.InviteListener getInAppInviteNotificationsController() {
      return appComponentImpl.inviteListenerProvider.get();
    }

    @Override
    public mobi.garlavel.messenger2.notifications.ChatNotificationHandler getChatNotificationsHandler() {
      return appComponentImpl.chatNotificationHandlerProvider.get();
    }

    @Override
    public app.navigation3.UserActionRouting getProfileCoordinator() {
      return appComponentImpl.userActionRoutingProvider.get();
    }

    @Override
    public mobi.garlavel.messenger.ui.base.FragmentNavigator getFragmentNavigator() {
      return activityComponentImpl.fragmentNavigator2Provider.get();
    }

    @Override
    public app.chat.upload.SharePayloadViewModel getCreateChatViewModel() {
      return appComponentImpl.sharePayloadViewModelProvider.get();
    }

    @Override
    public app.chat.criteria.ChatEnabledCriterion getOpenChatEnabledCriterion() {
      return appComponentImpl.chatEnabledCriterionProvider.get();
    }

    @Override
    public app.requests.search.DelayedProgressController getProgressDialogController() {
      return activityComponentImpl.delayedProgressControllerProvider.get();
    }

    @Override
    public mobi.garlavel.secretKeeper.SecretKeeper getSecretKeeper() {
      return appComponentImpl.secretKeeperProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.NotificationCounterManager getNotificationCounterManager() {
      return appComponentImpl.notificationCounterManagerProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.NotificationCounterManagerDelegate getNotificationCounterManagerDelegate() {
      return appComponentImpl.notificationCounterManagerDelegateProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider getFragmentCreatorsProvider() {
      return activityComponentImpl.fragmentCreatorsProviderProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator getMenuFragmentCreator() {
      return activityComponentImpl.menuFragmentCreatorProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator getNonMenuFragmentCreator() {
      return appComponentImpl.nonMenuFragmentCreatorProvider.get();
    }

    @Override
    public mobi.garlavel.social.auth.AuthFragmentCreator getAuthFragmentCreator() {
      return appComponentImpl.authFragmentCreatorProvider.get();
    }

    @Override
    public mobi.garlavel.location.LocationManager getLocationManager() {
      return appComponentImpl.locationManagerProvider.get();
    }

    @Override
    public mobi.garlavel.messenger2.criterion.ChatEnabledCriterion getChatEnabledCriterion() {
      return appComponentImpl.chatEnabledCriterion2Provider.get();
    }

    @Override
    public mobi.garlavel.gallery.ab.AnonCollectiveCriterion getAnonCollectiveCriterion() {
      return appComponentImpl.anonCollectiveCriterionProvider.get();
    }

    @Override
    public app.network2.NetworkMonitor getConnectivityMonitor() {
      return appComponentImpl.networkMonitorProvider.get();
    }

    @Override
    public app.chat.upload.ShareTargetsViewModel getShareToChatViewModel() {
      return appComponentImpl.shareTargetsViewModelProvider.get();
    }

    @Override
    public mobi.garlavel.social.share.ShareResultHelper getSharingResultProxy() {
      return activityComponentImpl.shareResultHelperProvider.get();
    }

    @Override
    public mobi.garlavel.messenger.ui.MessengerNavigator getMessengerNavigator() {
      return activityComponentImpl.messengerNavigatorProvider.get();
    }

    @Override
    public mobi.garlavel.messenger.ui.MessengerToolbarHelper getMessengerToolbarHelper() {
      return activityComponentImpl.messengerToolbarHelperProvider.get();
    }

    @Override
    public phone.request.PhoneRequestStateModel getPhoneRequestStateModel() {
      return appComponentImpl.phoneRequestStateModelProvider.get();
    }

    @Override
    public mobi.garlavel.messenger.ui.registration.ResendSmsTimeController getResendSmsTimeController() {
      return appComponentImpl.resendSmsTimeControllerProvider.get();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getViewModelProviderFactory() {
      return appComponentImpl.garlaVelViewModelFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.messenger.ui.MessengerFragmentCreator getMessengerFragmentCreator() {
      return appComponentImpl.messengerFragmentCreatorProvider.get();
    }

    @Override
    public messenger.country.CountrySelectorController getCountrySelectorViewController() {
      return activityComponentImpl.countrySelectorControllerProvider.get();
    }

    @Override
    public app.gallery2.ActivityHolder getGalleryViewProvider() {
      return activityComponentImpl.activityHolderProvider.get();
    }

    @Override
    public app.requests.search.SearchResultsPresenter<?> getRecycleViewProgressViewController() {
      return new app.requests.search.SearchResultsPresenter<androidx.lifecycle.ViewModel>();
    }

    @Override
    public app.volume.VolumeKeyController getAudioController() {
      return appComponentImpl.volumeKeyControllerProvider.get();
    }

    @Override
    public app.player.ExoPlayerFactory getExoPlayerFactory() {
      return appComponentImpl.exoPlayerFactory2Provider.get();
    }

    @Override
    public mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl getRenderAnalyticsTrackerImpl() {
      return appComponentImpl.renderAnalyticsTrackerImplProvider.get();
    }

    @Override
    public mobi.garlavel.messenger.repository.country.CountryRepository getCountryRepository() {
      return appComponentImpl.countryRepositoryProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.items.ActivityResultManager getActivityResultManager() {
      return activityComponentImpl.activityResultManagerProvider.get();
    }

    @Override
    public co.milavia.bricks.subscribe.ActivitySubscriber getActivitySubscriber() {
      return activityComponentImpl.provideGarlaVelActivityProvider.get();
    }

    @Override
    public app.util6.ThumbPalette getDefaultColorsArrayProvider() {
      return appComponentImpl.thumbPaletteProvider.get();
    }

    @Override
    public mainmenu.MenuFeatureCriteria getExploreMenuCriterion() {
      return appComponentImpl.menuFeatureCriteriaProvider.get();
    }

    @Override
    public ads.core2.StatefulViewComponent getBannerAdManagerBase() {
      return activityComponentImpl.statefulViewComponentProvider.get();
    }

    @Override
    public app.deeplink3.DeepLinkHandler getExploreDeeplinkNavigator() {
      return activityComponentImpl.deepLinkHandler3Provider.get();
    }

    @Override
    public recentsearch.RecentSearchDao getExploreTwoRecentSearchDao() {
      return appComponentImpl.recentSearchDaoProvider.get();
    }

    @Override
    public app.navigation3.CollectionNavigator getExploreCoordinator() {
      return appComponentImpl.collectionNavigatorProvider.get();
    }

    @Override
    public explore.media.ExploreMediaDataSourceFactoryProvider getExploreTwoSimpleCacheProvider() {
      return appComponentImpl.exploreMediaDataSourceFactoryProviderProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.items.elements.users.UserAvatarLoader getUserAvatarLoader() {
      return appComponentImpl.userAvatarLoaderProvider.get();
    }

    @Override
    public subscription.SubscriptionCriterion getPaidSubscriptionCriterion() {
      return appComponentImpl.subscriptionCriterionProvider.get();
    }

    @Override
    public mainmenu.MainMenuPresenter2 getMenuController() {
      return activityComponentImpl.mainMenuPresenter2Provider.get();
    }

    @Override
    public app.features.AppFeatureChecker getStoreSafeModeCriterion() {
      return appComponentImpl.appFeatureCheckerProvider.get();
    }

    @Override
    public feed.cache.FeedCacheRepository getFeedCacheOrmRepository() {
      return appComponentImpl.feedCacheRepositoryProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.cache.MenuCacheRepository getMenuCacheRepository() {
      return appComponentImpl.menuCacheRepositoryProvider.get();
    }

    @Override
    public mobi.garlavel.social.share.ShareController getShareController() {
      return appComponentImpl.shareControllerProvider.get();
    }

    @Override
    public userfeed.UserFeedDao getExploreTwoUsersCacheDao() {
      return appComponentImpl.userFeedDaoProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.MenuActionsDirector getMenuActionsDirector() {
      return appComponentImpl.menuActionsDirectorProvider.get();
    }

    @Override
    public app.chat.cache.ChatFeedCache getExploreTwoChatsCacheDao() {
      return appComponentImpl.chatFeedCacheProvider.get();
    }

    private mobi.garlavel.app.GarlaVelActivity injectGarlaVelActivity(mobi.garlavel.app.GarlaVelActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      return instance;
    }

    private mobi.garlavel.bans.user.BanMonoGalleryActivity injectBanMonoGalleryActivity(mobi.garlavel.bans.user.BanMonoGalleryActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.bans.user.BanMonoGalleryActivity_MembersInjector.injectVerticalFeedCriterion(instance, appComponentImpl.verticalFeedCriterion2Provider.get());
      return instance;
    }

    private mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity injectDialogCaptchaActivity(mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity_MembersInjector.injectMCaptchaDelegate(instance, appComponentImpl.captchaDelegateProvider.get());
      return instance;
    }

    private mobi.garlavel.debugpanel.DebugPanelActivity injectDebugPanelActivity(mobi.garlavel.debugpanel.DebugPanelActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.debugpanel.DebugPanelActivity_MembersInjector.injectMDebugModulesProvider(instance, activityComponentImpl.debugModulesProviderProvider.get());
      return instance;
    }

    private mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity injectElnoBexPanelActivity(mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity_MembersInjector.injectDebugModulesProvider(instance, activityComponentImpl.debugModulesProviderProvider.get());
      mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity_MembersInjector.injectJobRunnerProxy(instance, appComponentImpl.jobRunnerProxyProvider.get());
      return instance;
    }

    private mobi.garlavel.gallery.tag.TagsEditActivity injectTagsEditActivity(mobi.garlavel.gallery.tag.TagsEditActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      return instance;
    }

    private mobi.garlavel.messenger.MessengerBaseActivity injectMessengerBaseActivity(mobi.garlavel.messenger.MessengerBaseActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.messenger.MessengerBaseActivity_MembersInjector.injectMMessengerToolbarHelper(instance, activityComponentImpl.messengerToolbarHelperProvider.get());
      mobi.garlavel.messenger.MessengerBaseActivity_MembersInjector.injectMMessengerNavigator(instance, activityComponentImpl.messengerNavigatorProvider.get());
      mobi.garlavel.messenger.MessengerBaseActivity_MembersInjector.injectMActivityResultManager(instance, activityComponentImpl.activityResultManagerProvider.get());
      mobi.garlavel.messenger.MessengerBaseActivity_MembersInjector.injectMKeyboardController(instance, activityComponentImpl.keyboardControllerProvider.get());
      mobi.garlavel.messenger.MessengerBaseActivity_MembersInjector.injectMBannerAdReportController(instance, activityComponentImpl.bannerAdReportControllerProvider.get());
      mobi.garlavel.messenger.MessengerBaseActivity_MembersInjector.injectMBannerAdController(instance, activityComponentImpl.bannerAdControllerProvider.get());
      return instance;
    }

    private mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity injectFullscreenBubbleNotificationActivity(mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectAppFeaturesHelper(instance, appComponentImpl.featureConfigProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectAppOpenSourceController(instance, appComponentImpl.launchTrackerProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectAudioController(instance, appComponentImpl.volumeKeyControllerProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectInnerAnalyticsHelper(instance, appComponentImpl.innerAnalyticsHelperProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectInnerEventsTracker(instance, appComponentImpl.analyticsEventSenderProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectNotificationBadgeCriterion(instance, appComponentImpl.nonNegativeCheckerProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectNotificationDisplayer(instance, appComponentImpl.pushNotificationHandlerProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectPushNotificationsManager(instance, appComponentImpl.pushNotificationsManagerProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectPushRegisterManager(instance, appComponentImpl.pushTokenRegistrarProvider);
      app.ui.fullscreen.FullscreenBubbleNotificationActivityInjector.injectApplicationController(instance, appComponentImpl.appStartupManagerProvider);
      return instance;
    }

    private mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity injectFullscreenNotificationActivity(mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectAppFeaturesHelper(instance, appComponentImpl.featureConfigProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectAppOpenSourceController(instance, appComponentImpl.launchTrackerProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectAudioController(instance, appComponentImpl.volumeKeyControllerProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectInnerAnalyticsHelper(instance, appComponentImpl.innerAnalyticsHelperProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectInnerEventsTracker(instance, appComponentImpl.analyticsEventSenderProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectNotificationBadgeCriterion(instance, appComponentImpl.nonNegativeCheckerProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectNotificationDisplayer(instance, appComponentImpl.pushNotificationHandlerProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectPushNotificationsManager(instance, appComponentImpl.pushNotificationsManagerProvider);
      app.ui.fullscreen.BaseFullscreenNotificationActivityInjector.injectPushRegisterManager(instance, appComponentImpl.pushTokenRegistrarProvider);
      return instance;
    }

    private mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity injectDebugNotificationsActivity(mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.notifications.handlers.debug.DebugNotificationsActivity_MembersInjector.injectPresenter(instance, activityComponentImpl.debugNotificationsPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.permission.PermissionActivity injectPermissionActivity(mobi.garlavel.permission.PermissionActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      return instance;
    }

    private mobi.garlavel.profile.EmailActionActivity injectEmailActionActivity(mobi.garlavel.profile.EmailActionActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.profile.EmailActionActivity_MembersInjector.injectMKeyboardController(instance, activityComponentImpl.keyboardControllerProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.editor.ProfileEditorActivity injectProfileEditorActivity(mobi.garlavel.profile.editor.ProfileEditorActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      return instance;
    }

    private mobi.garlavel.profile.experience.MemeExperienceActivity injectMemeExperienceActivity(mobi.garlavel.profile.experience.MemeExperienceActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.profile.experience.MemeExperienceActivity_MembersInjector.injectMMemeExperiencePresenter(instance, activityComponentImpl.memeExperiencePresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.settings.notifications.NotificationSettingsActivity injectNotificationSettingsActivity(mobi.garlavel.profile.settings.notifications.NotificationSettingsActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      instance.presenter = activityComponentImpl.notificationSettingsPresenterProvider.get();
      return instance;
    }

    private mobi.garlavel.studio.pick.PickImageActivity injectPickImageActivity(mobi.garlavel.studio.pick.PickImageActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.studio.pick.PickImageActivity_MembersInjector.injectMStudioAnalyticsManager(instance, appComponentImpl.studioAnalyticsManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.studio.pick.PickVideoFromGalleryActivity injectPickVideoFromGalleryActivity(mobi.garlavel.studio.pick.PickVideoFromGalleryActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.studio.pick.PickVideoFromGalleryActivity_MembersInjector.injectMStudioAnalyticsManager(instance, appComponentImpl.studioAnalyticsManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.studio.prepare.PrepareMemeActivity injectPrepareMemeActivity(mobi.garlavel.studio.prepare.PrepareMemeActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMAuthSessionManager(instance, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMStudioAnalyticsManager(instance, appComponentImpl.studioAnalyticsManagerProvider.get());
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMStudioCriterion(instance, appComponentImpl.studioCriterionProvider.get());
      mobi.garlavel.studio.prepare.PrepareMemeActivity_MembersInjector.injectMBitmapPool(instance, appComponentImpl.bitmapPoolProvider.get());
      return instance;
    }

    private mobi.garlavel.studio.prepare.PreparePhotoCaptionActivity injectPreparePhotoCaptionActivity(mobi.garlavel.studio.prepare.PreparePhotoCaptionActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMAuthSessionManager(instance, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMStudioAnalyticsManager(instance, appComponentImpl.studioAnalyticsManagerProvider.get());
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMStudioCriterion(instance, appComponentImpl.studioCriterionProvider.get());
      mobi.garlavel.studio.prepare.PreparePhotoCaptionActivity_MembersInjector.injectMBitmapPool(instance, appComponentImpl.bitmapPoolProvider.get());
      return instance;
    }

    private mobi.garlavel.studio.prepare.PrepareGifCaptionActivity injectPrepareGifCaptionActivity(mobi.garlavel.studio.prepare.PrepareGifCaptionActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMAuthSessionManager(instance, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMStudioAnalyticsManager(instance, appComponentImpl.studioAnalyticsManagerProvider.get());
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMStudioCriterion(instance, appComponentImpl.studioCriterionProvider.get());
      mobi.garlavel.studio.prepare.PrepareGifCaptionActivity_MembersInjector.injectMBitmapPool(instance, appComponentImpl.bitmapPoolProvider.get());
      return instance;
    }

    private mobi.garlavel.studio.prepare.PrepareToPublishActivity injectPrepareToPublishActivity(mobi.garlavel.studio.prepare.PrepareToPublishActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMAuthSessionManager(instance, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMStudioAnalyticsManager(instance, appComponentImpl.studioAnalyticsManagerProvider.get());
      mobi.garlavel.studio.prepare.PrepareToPublishActivity_MembersInjector.injectMStudioCriterion(instance, appComponentImpl.studioCriterionProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.wizard.WizardActivity injectWizardActivity(mobi.garlavel.profile.wizard.WizardActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.profile.wizard.WizardActivity_MembersInjector.injectActivityResultManager(instance, activityComponentImpl.activityResultManagerProvider.get());
      mobi.garlavel.profile.wizard.WizardActivity_MembersInjector.injectRootNavigationController(instance, activityComponentImpl.rootNavigationControllerProvider.get());
      return instance;
    }

    private mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity injectInterstitialSeparatedActivity(mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity_MembersInjector.injectFragmentFactory(instance, new mobi.garlavel.core.navigation.DefaultFragmentFactory(java.util.Collections.<mobi.garlavel.core.navigation.FragmentBuilder<?>>singleton(mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment.Companion.createBuilder(activityComponentImpl))));
      return instance;
    }

    private mobi.garlavel.profile.settings.common.ProfileSettingsActivity injectProfileSettingsActivity(mobi.garlavel.profile.settings.common.ProfileSettingsActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      java.util.Set<mobi.garlavel.core.navigation.FragmentBuilder<?>> settingsFragmentBuilders = new java.util.HashSet<>();
      settingsFragmentBuilders.add(mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment.createBuilder());
      settingsFragmentBuilders.add(mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2.Companion.createBuilder(new SettingsDependenciesImpl(appComponentImpl, activityComponentImpl)));
      mobi.garlavel.profile.settings.common.ProfileSettingsActivity_MembersInjector.injectFragmentFactory(instance, new mobi.garlavel.main.MenuActivityFragmentFactory(settingsFragmentBuilders, appComponentImpl.gdprContainerFragmentBuilderProviderProvider.get()));
      mobi.garlavel.profile.settings.common.ProfileSettingsActivity_MembersInjector.injectSettingsFragmentParametersProvider(instance, new mobi.garlavel.profile.settings.common.SettingsFragmentParametersProvider(new mobi.garlavel.profile.settings.common.SettingsMviArchCriterion(appComponentImpl.garlaVelAppFeaturesHelperProvider.get())));
      return instance;
    }

    private mobi.garlavel.studio.video.UploadVideoActivity injectUploadVideoActivity(mobi.garlavel.studio.video.UploadVideoActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.studio.video.UploadVideoActivity_MembersInjector.injectMKeyboardController(instance, activityComponentImpl.keyboardControllerProvider.get());
      mobi.garlavel.studio.video.UploadVideoActivity_MembersInjector.injectMInputMethodManager(instance, appComponentImpl.inputMethodManagerProvider.get());
      mobi.garlavel.studio.video.UploadVideoActivity_MembersInjector.injectMStudioAnalyticsManager(instance, appComponentImpl.studioAnalyticsManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity injectPhoneSettingsActivity(mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity_MembersInjector.injectActivityResultManager(instance, activityComponentImpl.activityResultManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.social.auth.AuthActivity injectAuthActivity(mobi.garlavel.social.auth.AuthActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.social.auth.AuthActivity_MembersInjector.injectInnerAnalytic(instance, appComponentImpl.innerAnalyticProvider.get());
      mobi.garlavel.social.auth.AuthActivity_MembersInjector.injectRootNavigationController(instance, activityComponentImpl.mainCoordinatorProvider.get());
      return instance;
    }

    private mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity injectEmailPasswordResetActivity(mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.profile.EmailActionActivity_MembersInjector.injectMKeyboardController(instance, activityComponentImpl.keyboardControllerProvider.get());
      mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity_MembersInjector.injectMPasswordResetAnalyticsManager(instance, appComponentImpl.passwordResetAnalyticsManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.social.share.ShareActivity injectShareActivity(mobi.garlavel.social.share.ShareActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.social.share.ShareActivity_MembersInjector.injectMShareFragmentFactory(instance, appComponentImpl.shareFragmentFactoryProvider.get());
      mobi.garlavel.social.share.ShareActivity_MembersInjector.injectMSharingResultProxy(instance, activityComponentImpl.sharingResultProxyProvider.get());
      return instance;
    }

    private mobi.garlavel.splash.SplashActivity injectSplashActivity(mobi.garlavel.splash.SplashActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectCommonAnalytics(instance, DoubleCheck.lazy(appComponentImpl.commonAnalyticsProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectDeeplinkTracker(instance, DoubleCheck.lazy(activityComponentImpl.deeplinkTrackerProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectExperimentsSwapper(instance, DoubleCheck.lazy(appComponentImpl.appSettingsSwapperProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectFeaturesSwapper(instance, DoubleCheck.lazy(appComponentImpl.appSettingsSwapperProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectGetRegionController(instance, DoubleCheck.lazy(appComponentImpl.getRegionControllerProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectOnboardingCriterion(instance, DoubleCheck.lazy(appComponentImpl.onboardingCriterionProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectOpenSourceController(instance, DoubleCheck.lazy(appComponentImpl.appOpenSourceControllerProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectPrivacyDialogController(instance, DoubleCheck.lazy(activityComponentImpl.privacyDialogControllerProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectRootMenuItemProvider(instance, DoubleCheck.lazy(appComponentImpl.rootMenuItemProviderProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectSplashInitializingBarrier(instance, DoubleCheck.lazy(appComponentImpl.splashInitializingBarrierProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectSplashProgressPresenter(instance, DoubleCheck.lazy(appComponentImpl.splashProgressPresenterProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectSplashTimeoutProvider(instance, DoubleCheck.lazy(appComponentImpl.splashTimeoutProviderProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectStartIntentHandler(instance, DoubleCheck.lazy(activityComponentImpl.startIntentHandlerProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectTimeToStartLogger(instance, DoubleCheck.lazy(appComponentImpl.timeToStartLoggerProvider));
      mobi.garlavel.splash.SplashActivity_MembersInjector.injectTimersController(instance, DoubleCheck.lazy(appComponentImpl.splashTimersControllerProvider));
      return instance;
    }

    private mobi.garlavel.splash.StartActivity injectStartActivity(mobi.garlavel.splash.StartActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.splash.StartActivity_MembersInjector.injectOpenSourceController(instance, DoubleCheck.lazy(appComponentImpl.appOpenSourceControllerProvider));
      mobi.garlavel.splash.StartActivity_MembersInjector.injectRootMenuItemProvider(instance, DoubleCheck.lazy(appComponentImpl.rootMenuItemProviderProvider));
      mobi.garlavel.splash.StartActivity_MembersInjector.injectStartIntentHandler(instance, DoubleCheck.lazy(activityComponentImpl.startIntentHandlerProvider));
      return instance;
    }

    private mobi.garlavel.support.SupportActivity injectSupportActivity(mobi.garlavel.support.SupportActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.support.SupportActivity_MembersInjector.injectFragmentFactory(instance, appComponentImpl.defaultFragmentFactoryProvider.get());
      return instance;
    }

    private mobi.garlavel.main.MenuActivity injectMenuActivity(mobi.garlavel.main.MenuActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      app.main.navigation.MenuActivityInjector.injectGoogleHelper(instance, appComponentImpl.playServicesAvailabilityControllerProvider.get());
      app.main.navigation.MenuActivityInjector.injectStateHolder(instance, activityComponentImpl.privacyDialogControllerProvider.get());
      app.main.navigation.MenuActivityInjector.injectSessionStore(instance, appComponentImpl.adCooldownConfigProvider.get());
      app.main.navigation.MenuActivityInjector.injectRouter(instance, activityComponentImpl.mainCoordinatorProvider.get());
      app.main.navigation.MenuActivityInjector.injectBadgeCounter(instance, activityComponentImpl.activityResultManagerProvider.get());
      app.main.navigation.MenuActivityInjector.injectFeedConfig(instance, appComponentImpl.adBlockerAnalyticsControllerProvider.get());
      app.main.navigation.MenuActivityInjector.injectPromoController(instance, appComponentImpl.adOnStartCacheLoaderProvider.get());
      app.main.navigation.MenuActivityInjector.injectNotifications(instance, activityComponentImpl.adReportSenderProvider.get());
      app.main.navigation.MenuActivityInjector.injectPaymentFlow(instance, appComponentImpl.launchTrackerProvider.get());
      app.main.navigation.MenuActivityInjector.injectProfileLoader(instance, activityComponentImpl.adDisplayControllerProvider.get());
      app.main.navigation.MenuActivityInjector.injectTabController(instance, activityComponentImpl.adReportOverlayProvider.get());
      app.main.navigation.MenuActivityInjector.injectTutorialController(instance, activityComponentImpl.bannerInfoTrackerProvider.get());
      app.main.navigation.MenuActivityInjector.injectLazyReceiver(instance, activityComponentImpl.debugAdListenerProvider);
      app.main.navigation.MenuActivityInjector.injectSearchRouter(instance, appComponentImpl.deepLinkSessionTrackerProvider.get());
      app.main.navigation.MenuActivityInjector.injectAnalytics(instance, appComponentImpl.galleryViewEventsProvider.get());
      app.main.navigation.MenuActivityInjector.injectRemoteConfig(instance, activityComponentImpl.containerFragmentFactoryProvider.get());
      app.main.navigation.MenuActivityInjector.injectPrimaryAdRepository(instance, activityComponentImpl.provideNativeAdRepositoryProvider.get());
      app.main.navigation.MenuActivityInjector.injectSecondaryAdRepository(instance, activityComponentImpl.provideKeywordsNativeAdRepositoryProvider.get());
      app.main.navigation.MenuActivityInjector.injectTertiaryAdRepository(instance, activityComponentImpl.nativeAdMiteZaRepositoryProvider.get());
      app.main.navigation.MenuActivityInjector.injectDeepLinkHandler(instance, appComponentImpl.inviteListenerProvider.get());
      app.main.navigation.MenuActivityInjector.injectWalletController(instance, appComponentImpl.analyticsEventSenderProvider.get());
      app.main.navigation.MenuActivityInjector.injectFeatureFlags(instance, appComponentImpl.adStateListenerProvider.get());
      app.main.navigation.MenuActivityInjector.injectSettingsStore(instance, activityComponentImpl.adsLoaderProvider.get());
      app.main.navigation.MenuActivityInjector.injectReferralController(instance, appComponentImpl.menuBadgeControllerProvider.get());
      app.main.navigation.MenuActivityInjector.injectShareController(instance, activityComponentImpl.mainMenuPresenter2Provider.get());
      app.main.navigation.MenuActivityInjector.injectUpdateChecker(instance, activityComponentImpl.rootDeepLinkRouterProvider.get());
      app.main.navigation.MenuActivityInjector.injectBannerController(instance, appComponentImpl.bannerAdDisplayProvider.get());
      app.main.navigation.MenuActivityInjector.injectLocaleHelper(instance, appComponentImpl.notificationCounterManager2Provider.get());
      app.main.navigation.MenuActivityInjector.injectSocialController(instance, appComponentImpl.experimentsPushConfigProvider.get());
      app.main.navigation.MenuActivityInjector.injectCameraController(instance, appComponentImpl.notificationPermissionRequesterProvider.get());
      return instance;
    }

    private mobi.garlavel.onboarding.main.OnboardingActivity injectOnboardingActivity(mobi.garlavel.onboarding.main.OnboardingActivity instance) {
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(appComponentImpl.activityViewStatesHolderImplProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(appComponentImpl.rxActivityResultManagerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectCaptchaRequester(instance, DoubleCheck.lazy(appComponentImpl.captchaRequesterProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectSocialTokenProvider(instance, DoubleCheck.lazy(appComponentImpl.socialTokenProviderProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectBanPopupController(instance, DoubleCheck.lazy(activityComponentImpl.banPopupControllerProvider));
      mobi.garlavel.app.GarlaVelActivity_MembersInjector.injectKeyguardManager(instance, DoubleCheck.lazy(appComponentImpl.keyguardManagerProvider));
      mobi.garlavel.onboarding.main.OnboardingActivity_MembersInjector.injectOnboardingController(instance, activityComponentImpl.onboardingControllerProvider.get());
      mobi.garlavel.onboarding.main.OnboardingActivity_MembersInjector.injectFragmentFactory(instance, appComponentImpl.defaultFragmentFactoryProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) activityComponentImpl.activityScreenModule.provideActivity();

          case 1:
          return (T) appComponentImpl.adsProvidersModule.createAdDisplayController(activityComponentImpl.statefulViewComponentProvider, appComponentImpl.lifecycleProvider, appComponentImpl.bannerLoggerProvider, appComponentImpl.watchdogProvider, InstanceFactory.create(new mobi.garlavel.main.ad.BannerAdSettings()), activityComponentImpl.adAnalyticsListenerProvider, activityComponentImpl.galleryContentProviderProvider, appComponentImpl.verticalFeedCriterionProvider, appComponentImpl.alveRoCriterionProvider.get(), activityComponentImpl.provideFragmentManagerProvider, new criteria.ExperimentFlags(appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get()));

          case 2:
          return (T) appComponentImpl.adsProvidersModule.createBannerAdsAnalytics(appComponentImpl.adEventReporterProvider.get(), appComponentImpl.fraudSensorCriterionProvider.get(), activityComponentImpl.fraudSensorManagerProvider, appComponentImpl.pixalateAnalyticsProvider);

          case 3:
          return (T) appComponentImpl.adsProvidersModule.createFraudSensorManager(appComponentImpl.application, appComponentImpl.fraudSensorCriterionProvider.get(), activityComponentImpl.fraudSensorInitHelperProvider.get(), appComponentImpl.isTabletProvider.get());

          case 4:
          return (T) appComponentImpl.adsProvidersModule.createInitHelper(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.consentSourceProvider.get());

          case 5:
          return (T) activityComponentImpl.activityScreenModule.provideFragmentManager();

          case 6:
          return (T) new app.links.ExternalLinks(activityComponentImpl.provideActivityProvider.get());

          case 7:
          return (T) new mobi.garlavel.KeyboardController(appComponentImpl.inputMethodManagerProvider.get(), activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 8:
          return (T) activityComponentImpl.activityScreenModule.provideGarlaVelActivity();

          case 9:
          return (T) new app.chat.ChatNavigator(activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 10:
          return (T) new app.chat.ChatRouter(appComponentImpl.chatRoutingProvider.get(), activityComponentImpl.menuNavigatorProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 11:
          return (T) activityComponentImpl.defaultMenuNavigatorProvider.get();

          case 12:
          return (T) new app.navigation3.DefaultMenuNavigator(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.geoCriterionProvider.get(), activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.counterUpdaterProvider.get(), appComponentImpl.sectionsVisibilityCriterionProvider.get(), appComponentImpl.navigationRouterProvider.get());

          case 13:
          return (T) new navigation.commands.MainCoordinator(activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.navigationRouterProvider.get(), appComponentImpl.navigatorHolderProvider.get(), appComponentImpl.collectionNavigatorProvider.get(), appComponentImpl.userActionRoutingProvider.get(), appComponentImpl.contentNavigatorProvider.get(), appComponentImpl.contentCommentRoutingProvider.get(), activityComponentImpl.galleryNavigatorProvider.get(), appComponentImpl.contentFeedRoutingProvider.get(), appComponentImpl.commentActionHandlerProvider.get(), appComponentImpl.chatRoutingProvider.get(), appComponentImpl.studioRoutingProvider.get(), appComponentImpl.fragmentNavigatorProvider.get(), appComponentImpl.authRoutingProvider.get(), activityComponentImpl.menuNavigatorProvider.get());

          case 14:
          return (T) activityComponentImpl.activityGalleryNavigatorProvider.get();

          case 15:
          return (T) new app.navigation3.ActivityGalleryNavigator(activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.navigationRouterProvider.get());

          case 16:
          return (T) new app.chat.search.ChatDialogs(activityComponentImpl.rxDialogHelperProvider.get(), activityComponentImpl.provideActivityProvider.get());

          case 17:
          return (T) new app.dialog.RxDialogHelper(activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 18:
          return (T) new mobi.garlavel.messenger.ui.base.FragmentNavigator(activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 19:
          return (T) new app.requests.search.DelayedProgressController(activityComponentImpl.provideFragmentManagerProvider.get(), appComponentImpl.taskManagerProvider, activityComponentImpl.provideActivityProvider.get(), appComponentImpl.lifecycleOwnerProvider.get());

          case 20:
          return (T) new mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider(appComponentImpl.nonMenuFragmentCreatorProvider.get(), activityComponentImpl.menuFragmentCreatorProvider.get(), appComponentImpl.authFragmentCreatorProvider.get());

          case 21:
          return (T) new mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator(appComponentImpl.notificationCounterManagerDelegateProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.nonMenuFragmentCreatorProvider.get(), DoubleCheck.lazy(appComponentImpl.galleryFactoryProvider), appComponentImpl.application, activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.geoCriterion2Provider.get(), activityComponentImpl.newMessengerNavigatorProvider.get(), appComponentImpl.anonCollectiveCriterionProvider.get(), appComponentImpl.exploreTwoCriterionProvider.get());

          case 22:
          return (T) new mobi.garlavel.messenger2.NewMessengerNavigator(activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 23:
          return (T) new mobi.garlavel.social.share.ShareResultHelper(activityComponentImpl.provideActivityProvider.get());

          case 24:
          return (T) new mobi.garlavel.messenger.ui.MessengerNavigator(activityComponentImpl.provideGarlaVelActivityProvider.get(), activityComponentImpl.fragmentNavigator2Provider.get(), appComponentImpl.messengerFragmentCreatorProvider.get());

          case 25:
          return (T) new mobi.garlavel.messenger.ui.MessengerToolbarHelper(activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 26:
          return (T) new messenger.country.CountrySelectorController(activityComponentImpl.messengerToolbarHelperProvider.get(), activityComponentImpl.messengerNavigatorProvider.get());

          case 27:
          return (T) new app.gallery2.ActivityHolder(activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 28:
          return (T) new mobi.garlavel.gallery.items.ActivityResultManager(activityComponentImpl.provideActivityProvider.get());

          case 29:
          return (T) new app.deeplink3.DeepLinkHandler(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.deepLinkDispatcherProvider.get());

          case 31:
          return (T) new toolbar.ToolbarController(activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 32:
          return (T) new mobi.garlavel.main.menu.navigation.RootNavigationController(activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.garlaVelRouterProvider.get(), activityComponentImpl.supportScreenConverterProvider.get(), appComponentImpl.navigatorHolder2Provider.get());

          case 33:
          return (T) new mobi.garlavel.main.menu.SupportScreenConverter(activityComponentImpl.fragmentCreatorsProviderProvider.get());

          case 34:
          return (T) new mobi.garlavel.bans.user.BanPopupController(DoubleCheck.lazy(appComponentImpl.funRestInterfaceProvider), activityComponentImpl.provideGarlaVelActivityProvider.get(), activityComponentImpl.galleryViewProviderProvider.get(), appComponentImpl.snackHelperProvider.get(), appComponentImpl.banUpdateHelperProvider.get(), appComponentImpl.gsonProvider.get(), appComponentImpl.accountUpdater2Provider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.banStoreProvider.get());

          case 35:
          return (T) new mobi.garlavel.gallery.GalleryViewProvider(activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 36:
          return (T) new mobi.garlavel.debugpanel.DebugModulesProvider(activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.eventFilterControllerProvider.get(), appComponentImpl.eventsNotificationControllerProvider.get(), appComponentImpl.breakpadManagerProvider.get(), appComponentImpl.restDecoratorFactoryProvider.get(), appComponentImpl.serverEndpointsProvider.get(), appComponentImpl.regionManager2Provider.get(), appComponentImpl.elnoBexPanelManagerProvider.get(), appComponentImpl.facebookNativeAdTypeManagerProvider.get(), appComponentImpl.adsTestModeManagerProvider.get(), appComponentImpl.instantProductParamsControllerProvider.get(), appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.appServiceLocatorProvider.get(), activityComponentImpl.logsModuleProvider, appComponentImpl.mainExperimentsDebugAppSettingsModuleProvider, appComponentImpl.mainFeaturesDebugAppSettingsModuleProvider, appComponentImpl.mainExperimentsDebugAdsModuleProvider, appComponentImpl.mainFeaturesDebugAdsModuleProvider, appComponentImpl.disableAdsPanelStateControllerProvider.get(), appComponentImpl.debugParamsProvider.get(), appComponentImpl.httpClientProviderProvider.get(), appComponentImpl.googleInitializerProvider.get(), appComponentImpl.userAgentProviderProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.innerStatProvider.get());

          case 37:
          return (T) new mobi.garlavel.debugpanel.modules.LogsModule(activityComponentImpl.provideActivityProvider.get());

          case 38:
          return (T) new mobi.garlavel.ads.report.BannerAdReportController(activityComponentImpl.provideGarlaVelActivityProvider.get(), activityComponentImpl.bannerAdControllerProvider.get(), appComponentImpl.screenshotProviderProvider.get(), activityComponentImpl.adReportManagerProvider.get());

          case 39:
          return (T) activityComponentImpl.realBannerAdControllerProvider.get();

          case 40:
          return (T) new mobi.garlavel.main.ad.RealBannerAdController(new banner.BannerHolder(activityComponentImpl.bannerAdManagerBaseProvider.get()), appComponentImpl.lifecycleProvider.get(), new adloading.LaunchState(appComponentImpl.lifecycleProvider.get()), new adloading.AdParams(appComponentImpl.adsTestModeManagerProvider.get().getBannersTestModeExtras()), new mobi.garlavel.main.ad.BannerAdSettings(), new banner.AdBinder(new mobi.garlavel.ads.WatchdogBannerAdManager(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.application, appComponentImpl.appLeftStateMachine2Provider.get())), activityComponentImpl.galleryContentProviderProvider.get(), new adavailability.AdAvailability(new criteria.ExperimentFlags(appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get())), activityComponentImpl.provideFragmentManagerProvider.get());

          case 41:
          return (T) new mobi.garlavel.ads.report.AdReportManager(activityComponentImpl.provideGarlaVelActivityProvider.get(), activityComponentImpl.bannerAdReportWatcherProvider.get(), appComponentImpl.nativeAdReportInfoHolderProvider.get());

          case 42:
          return (T) new mobi.garlavel.ads.report.BannerAdReportWatcher(activityComponentImpl.bannerAdManagerBaseProvider.get());

          case 43:
          return (T) appComponentImpl.adFactoryProvider.get().instanceBannerManager(activityComponentImpl.provideActivityProvider.get());

          case 44:
          return (T) new mobi.garlavel.notifications.handlers.debug.DebugNotificationsPresenter(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.pushNotificationHandler2Provider.get(), appComponentImpl.debugNotificationsRepository2Provider.get());

          case 45:
          return (T) new mobi.garlavel.profile.experience.MemeExperiencePresenter(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.regionManager2Provider.get(), appComponentImpl.avatarUrlProviderProvider.get());

          case 46:
          return (T) new mobi.garlavel.profile.settings.notifications.NotificationSettingsPresenter(appComponentImpl.baseNotificationSettingsGroupsFactoryProvider.get(), activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.notificationSettingsAdapterProvider.get(), appComponentImpl.notificationSettingsInteractionsProvider.get(), appComponentImpl.notificationSettingsViewModelProvider.get(), appComponentImpl.reportHelperProvider.get());

          case 47:
          return (T) new mobi.garlavel.social.share.SharingResultProxy(activityComponentImpl.provideActivityProvider.get());

          case 48:
          return (T) new mobi.garlavel.splash.DeeplinkTracker(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.appsFlyerLoggerProvider.get());

          case 49:
          return (T) new mobi.garlavel.privacy.common.PrivacyDialogController(activityComponentImpl.privacyScreenCriterionProvider.get(), activityComponentImpl.privacyAnalyticsTrackerProvider.get(), appComponentImpl.privacyControllerProvider.get(), activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.privacyDialogFragmentFactoryProvider.get(), appComponentImpl.appInstallationManagerProvider.get());

          case 50:
          return (T) new mobi.garlavel.privacy.common.PrivacyScreenCriterion(activityComponentImpl.provideActivityProvider.get());

          case 51:
          return (T) new mobi.garlavel.privacy.common.PrivacyAnalyticsTracker(appComponentImpl.innerEventsTrackerProvider.get(), activityComponentImpl.privacyScreenCriterionProvider.get());

          case 52:
          return (T) new mobi.garlavel.splash.StartIntentHandler(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.deepLinkingProcessorProvider.get(), appComponentImpl.appOpenSourceControllerProvider.get(), appComponentImpl.applicationControllerProvider.get(), appComponentImpl.wizardEventsTrackerProvider.get(), appComponentImpl.wizardCriterionProvider.get(), appComponentImpl.rootMenuItemProviderProvider.get(), appComponentImpl.admobInterstitialSeparatedActivityConfigProvider.get(), appComponentImpl.appOpenSeparatedActivityConfigProvider.get(), appComponentImpl.adOnStartCooldownManagerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get());

          case 57:
          return (T) activityComponentImpl.activityScreenModule.provideContentStateSource();

          case 58:
          return (T) new ads.banner.report.AdReportSender(activityComponentImpl.provideGarlaVelActivityProvider.get(), activityComponentImpl.bannerInfoTrackerProvider.get(), appComponentImpl.nativeAdReportInfoHolder2Provider.get());

          case 59:
          return (T) new ads.banner.report.AdReportOverlay(activityComponentImpl.adDisplayControllerProvider.get(), appComponentImpl.viewScreenshotterProvider.get(), activityComponentImpl.adReportSenderProvider.get());

          case 60:
          return (T) new app.elnobex.DebugAdListener(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.webViewCrashParamsProvider.get(), activityComponentImpl.statefulViewComponentProvider.get(), appComponentImpl.webViewCrasherProvider.get());

          case 61:
          return (T) new app.main.navigation.ContainerFragmentFactory(java.util.Collections.<app.api.di.FragmentBuilder<?>>emptySet(), activityComponentImpl.provideContentStateSourceProvider.get(), activityComponentImpl.activityScreenModule.provideMenuFragmentBuilder(), activityComponentImpl.activityScreenModule.provideStateHolderProvider(), activityComponentImpl.activityScreenModule.provideVelvoNixNavigationProvider(), activityComponentImpl.activityScreenModule.providePremiumViewModelProvider(), activityComponentImpl.provideGarviVoChangerViewModelProviderProvider.get(), activityComponentImpl.activityScreenModule.provideRouterProvider());

          case 62:
          return (T) activityComponentImpl.activityScreenModule.provideGarviVoChangerViewModelProvider();

          case 63:
          return (T) appComponentImpl.nativeAdRepositoryModule.provideKeywordsNativeAdRepository(activityComponentImpl.provideActivityProvider, appComponentImpl.waterfallLoaderProxyProvider, appComponentImpl.adRendererRegistryProvider, appComponentImpl.nativeAdParamsProviderProvider, appComponentImpl.nativeAdsPositioningProvider, appComponentImpl.adsPositioningSettingsProvider, appComponentImpl.experiments2Provider, appComponentImpl.adsEligibility2Provider.get(), appComponentImpl.adLoader2Provider, appComponentImpl.dispatcherProviderProvider, new criteria.ExperimentFlags(appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get()));

          case 64:
          return (T) appComponentImpl.adsProvidersModule.createInterstitialAdController(activityComponentImpl.realInterstitialInActionAdControllerProvider, appComponentImpl.safetyAdCriteriaProvider.get(), activityComponentImpl.provideActivityProvider.get());

          case 65:
          return (T) new app.ads.state.RealInterstitialInActionAdController(appComponentImpl.experiments2Provider.get(), appComponentImpl.adMobInitializerProvider.get(), appComponentImpl.adsControllerProvider.get(), appComponentImpl.adStateListenerProvider.get(), appComponentImpl.adLoadTrackerProvider.get(), activityComponentImpl.adDisplayControllerProvider.get(), appComponentImpl.safetyAdCriteriaProvider.get(), appComponentImpl.featureGateProvider.get(), appComponentImpl.application, appComponentImpl.fullscreenAdPolicyProvider.get(), appComponentImpl.adLoader2Provider.get());

          case 66:
          return (T) new mainmenu.MainMenuPresenter2(appComponentImpl.counterUpdaterProvider.get(), appComponentImpl.chatUnreadsCounterProvider.get(), activityComponentImpl.mainCoordinatorProvider.get(), appComponentImpl.feedHolderProvider.get(), appComponentImpl.menuActionsDirectorProvider.get(), appComponentImpl.menuAnalyticsTrackerProvider.get(), appComponentImpl.menuItemStateProvider.get(), activityComponentImpl.provideMainMenuPresenterProvider, appComponentImpl.analyticsEventSenderProvider.get(), appComponentImpl.featuredFeedSourceProvider.get(), activityComponentImpl.adDisplayControllerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), activityComponentImpl.offerFeedManagerProvider.get(), appComponentImpl.experimentsCheckerProvider.get(), activityComponentImpl.provideMenuStarterProvider.get(), appComponentImpl.menuCriterionProvider.get());

          case 67:
          return (T) activityComponentImpl.activityScreenModule.provideMainMenuPresenter(activityComponentImpl.provideActivityProvider.get(), activityComponentImpl.mainMenuAdapterProvider.get(), appComponentImpl.chatUnreadsCounterProvider.get(), appComponentImpl.menuActionsDirectorProvider.get(), appComponentImpl.mainMenuIconResolverProvider.get(), appComponentImpl.collectiveTabsCriterionProvider.get(), appComponentImpl.newSectionNamesCriterionProvider.get(), appComponentImpl.mainMenuItemsProviderProvider.get(), activityComponentImpl.adDisplayControllerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get(), appComponentImpl.adsControllerProvider.get(), appComponentImpl.verticalFeedExperimentsProvider.get(), appComponentImpl.experimentsWrapperProvider.get(), appComponentImpl.menuCriterionProvider.get());

          case 68:
          return (T) new mainmenu.MainMenuAdapter(appComponentImpl.counterBinderProvider.get(), appComponentImpl.menuActionsDirectorProvider.get(), appComponentImpl.safeModeCheckerProvider.get(), activityComponentImpl.offerFeedManagerProvider.get(), appComponentImpl.enabledFlagProvider.get(), appComponentImpl.experimentsWrapperProvider.get(), appComponentImpl.resourcesProviderProvider.get());

          case 69:
          return (T) (appComponentImpl.offerFeedStateProvider.get().isOfferFeedEnabled() ? DoubleCheck.lazy(activityComponentImpl.offerFeedManagerImplProvider).get() : new gallery.offerfeed.NoOpOfferFeedManager());

          case 70:
          return (T) new gallery.offerfeed.OfferFeedManagerImpl(activityComponentImpl.mainCoordinatorProvider.get(), appComponentImpl.offerFeedStateProvider.get(), appComponentImpl.prefsEditorProvider.get(), appComponentImpl.dispatcherProviderProvider.get());

          case 71:
          return (T) activityComponentImpl.activityScreenModule.provideMenuStarter();

          case 72:
          return (T) new app.main.navigation.RootDeepLinkRouter(activityComponentImpl.provideGarlaVelActivityProvider.get(), activityComponentImpl.mainCoordinatorProvider.get(), activityComponentImpl.deepLinkHandlerProvider.get(), activityComponentImpl.mainMenuPresenter2Provider.get(), appComponentImpl.deepLinkSessionTrackerProvider.get(), activityComponentImpl.chatRouter2Provider.get(), appComponentImpl.chatFeaturesProvider.get(), appComponentImpl.featuredFeedSourceProvider.get(), appComponentImpl.intentIdHolderProvider.get());

          case 73:
          return (T) new app.deeplink.DeepLinkHandler(activityComponentImpl.provideGarlaVelActivityProvider.get(), activityComponentImpl.mainCoordinatorProvider.get(), activityComponentImpl.mainMenuPresenter2Provider.get(), appComponentImpl.deepLinkDispatcherProvider.get(), appComponentImpl.appLaunchTrackerProvider.get(), appComponentImpl.compositeDeepLinkParserProvider.get(), appComponentImpl.featuredFeedSourceProvider.get(), appComponentImpl.experimentsGate2Provider.get());

          case 74:
          return (T) appComponentImpl.nativeAdRepositoryModule.provideNativeAdRepository(activityComponentImpl.provideActivityProvider, appComponentImpl.waterfallLoaderProxyProvider, appComponentImpl.adRendererRegistryProvider, appComponentImpl.nativeAdParamsProviderProvider, appComponentImpl.nativeAdsPositioningProvider, appComponentImpl.adsPositioningSettingsProvider, appComponentImpl.experiments2Provider, appComponentImpl.adsEligibility2Provider.get(), appComponentImpl.adLoader2Provider, appComponentImpl.dispatcherProviderProvider, new criteria.ExperimentFlags(appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get()));

          case 75:
          return (T) appComponentImpl.nativeAdRepositoryModule.provideKeywordsNativeAdRepository(activityComponentImpl.provideActivityProvider, appComponentImpl.waterfallLoaderProxyProvider, appComponentImpl.adRendererRegistryProvider, appComponentImpl.nativeAdParamsProviderProvider, appComponentImpl.nativeAdsPositioningProvider, appComponentImpl.adsPositioningSettingsProvider, appComponentImpl.experiments2Provider, appComponentImpl.adsEligibility2Provider.get(), appComponentImpl.adLoader2Provider, appComponentImpl.dispatcherProviderProvider, new criteria.ExperimentFlags(appComponentImpl.subscriptionCriterionProvider.get(), appComponentImpl.authSessionManagerProvider.get()));

          case 76:
          return (T) new mobi.garlavel.onboarding.main.OnboardingController(activityComponentImpl.provideActivityProvider.get(), activityComponentImpl.startIntentHandlerProvider.get(), activityComponentImpl.rootNavigationControllerProvider.get(), appComponentImpl.onboardingScreenInteractionsProvider.get(), appComponentImpl.onboardingFeatureControllersProviderProvider.get(), activityComponentImpl.afBlockingFeatureLauncherProvider.get(), activityComponentImpl.notificationsFrequencyFeatureLauncherProvider.get());

          case 77:
          return (T) new mobi.garlavel.onboarding.main.feature.launcher.AfBlockingFeatureLauncher(appComponentImpl.afStatusBlockingExperimentManagerProvider.get(), appComponentImpl.tutorialFirstLaunchProviderProvider.get(), appComponentImpl.prefsProvider.get(), activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 78:
          return (T) new mobi.garlavel.onboarding.main.feature.launcher.NotificationsFrequencyFeatureLauncher(appComponentImpl.notificationsFrequencyFeatureCriterionProvider.get(), activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 79:
          return (T) new mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingPresenter(appComponentImpl.application, appComponentImpl.prefsProvider.get(), activityComponentImpl.legalInfoInteractorProvider.get(), appComponentImpl.onboardingScreenInteractionsProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 80:
          return (T) new mobi.garlavel.legal.LegalInfoInteractor(activityComponentImpl.provideActivityProvider.get());

          case 81:
          return (T) new mobi.garlavel.main.toolbar.ToolbarController(activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 82:
          return (T) activityComponentImpl.menuNavigationControllerProxyProvider.get();

          case 83:
          return (T) new mobi.garlavel.main.MenuNavigationControllerProxy(activityComponentImpl.rootDeepLinkRouterProvider.get());

          case 86:
          return (T) new mobi.garlavel.messenger2.ChatScreenNavigator(activityComponentImpl.rootNavigationControllerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), activityComponentImpl.provideActivityProvider.get());

          case 87:
          return (T) new mobi.garlavel.inappupdate.criterion.InAppUpdatesPopupCriterion(DoubleCheck.lazy(activityComponentImpl.inAppUpdatesStoreProvider), appComponentImpl.prefsProvider.get(), appComponentImpl.inAppReviewCriterionProvider.get(), appComponentImpl.geoPermissionPopupManagerProvider.get(), appComponentImpl.geoCriterion2Provider.get());

          case 88:
          return (T) mobi.garlavel.di.module.CommonFragmentModule_ProvideInAppUpdatesStoreFactory.provideInAppUpdatesStore(activityComponentImpl.inAppUpdatesStoreFactoryProvider.get());

          case 89:
          return (T) new mobi.garlavel.inappupdate.store.InAppUpdatesStoreFactory(appComponentImpl.storeFactoryProvider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get(), appComponentImpl.application, appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.rxActivityResultManagerProvider.get());

          case 90:
          return (T) new mobi.garlavel.locationpopup.LocationPermissionPopupPresenter(activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.locationPermissionPopupPrefsManagerProvider.get(), appComponentImpl.geoPermissionPopupManagerProvider.get(), appComponentImpl.rxActivityResultManagerProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.locationPopupSessionManagerProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get());

          case 91:
          return (T) new mobi.garlavel.inappupdate.criterion.AppUpdatesPopupCriterion(appComponentImpl.inAppUpdatesCriterionProvider.get(), appComponentImpl.forceUpdateCriterionProvider.get(), activityComponentImpl.inAppUpdatesPopupCriterionProvider.get(), appComponentImpl.forceUpdatePopupCriterionProvider.get());

          case 92:
          return (T) new mobi.garlavel.studio.publish.geo.ContentGeoPresenter(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.contentMapControllerProvider.get(), appComponentImpl.snackHelperProvider.get(), appComponentImpl.geoDataRepository2Provider.get());

          case 95:
          return (T) new mobi.garlavel.map.panel.user_cluster.UserClusterPanelPresenter(appComponentImpl.geoDataRepository2Provider.get(), activityComponentImpl.navigationControllerProxyProvider.get(), appComponentImpl.avatarUrlProviderProvider.get());

          case 96:
          return (T) new mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController(appComponentImpl.contentActionsManagerProvider.get(), activityComponentImpl.provideGarlaVelActivityProvider.get(), activityComponentImpl.bottomSheetViewBinderProvider.get(), appComponentImpl.snackHelperProvider.get(), appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.shareControllerProvider.get());

          case 97:
          return (T) new mobi.garlavel.social.share.view.BottomSheetViewBinder(activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 98:
          return (T) new mobi.garlavel.privacy.common.CustomTagHandler(activityComponentImpl.privacySpanFactoryProvider.get());

          case 99:
          return (T) new mobi.garlavel.privacy.common.PrivacySpanFactory(activityComponentImpl.privacyResourceHelperProvider.get(), activityComponentImpl.privacyLinkClickInteractorProvider.get());

          case 100:
          return (T) new mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper(activityComponentImpl.provideActivityProvider.get());

          case 101:
          return (T) new mobi.garlavel.privacy.common.PrivacyLinkClickInteractor(activityComponentImpl.provideActivityProvider.get(), activityComponentImpl.privacyAnalyticsTrackerProvider.get(), activityComponentImpl.legalInfoInteractorProvider.get());

          case 102:
          return (T) new mobi.garlavel.gallery.summary.presenters.MemeSummaryDescriptionPresenter(activityComponentImpl.activityResultManagerProvider.get(), appComponentImpl.memeSummaryDescriptionBinderProvider.get(), appComponentImpl.memeSummaryViewModelProvider.get(), activityComponentImpl.memeSummaryDescriptionObserverProvider.get(), appComponentImpl.application);

          case 103:
          return (T) new mobi.garlavel.gallery.summary.observers.MemeSummaryDescriptionObserver(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.memeSummaryViewModelProvider.get(), activityComponentImpl.progressDialogControllerProvider.get(), appComponentImpl.requestErrorConsumerProvider.get());

          case 104:
          return (T) new mobi.garlavel.messenger.ui.common.ProgressDialogController(activityComponentImpl.provideFragmentManagerProvider.get(), DoubleCheck.lazy(appComponentImpl.taskManagerProvider), activityComponentImpl.provideActivityProvider.get(), appComponentImpl.lifecycleOwnerProvider.get());

          case 106:
          return (T) new mobi.garlavel.profile.stub.SocialAuthProfileStubViewController(activityComponentImpl.socialButtonsPresenterProvider.get());

          case 107:
          return (T) new mobi.garlavel.social.auth.home.social.SocialButtonsPresenter(activityComponentImpl.authControllerProvider.get(), appComponentImpl.odnoklassnikiAuthCriterionProvider.get(), appComponentImpl.vkAuthCriterionProvider.get(), appComponentImpl.twitterAuthCriterionProvider.get(), appComponentImpl.facebookAuthCriterionProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), activityComponentImpl.authReasonProviderProvider.get(), appComponentImpl.appleAuthCriterionProvider.get(), appComponentImpl.renameSubscribeToFollowCriterionProvider.get());

          case 108:
          return (T) new mobi.garlavel.social.auth.home.AuthController(appComponentImpl.garlaVelLoginControllerProvider.get(), appComponentImpl.garlaVelRegisterControllerProvider.get(), appComponentImpl.garlaVelLogoutControllerProvider.get(), activityComponentImpl.rootNavigationControllerProvider.get(), appComponentImpl.authResultManagerProvider.get());

          case 109:
          return (T) mobi.garlavel.social.auth.injection.AuthModule_ProvideAuthReasonProviderFactory.provideAuthReasonProvider(appComponentImpl.authModule, activityComponentImpl.provideActivityProvider.get(), DoubleCheck.lazy(appComponentImpl.currentMenuItemProviderProvider));

          case 110:
          return (T) new mobi.garlavel.main.toolbar.ToolbarMenuInteractions(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), activityComponentImpl.mainMenuPresenter2Provider.get(), appComponentImpl.studioAnalyticsManagerProvider.get());

          case 111:
          return (T) new mobi.garlavel.profile.stub.ProfileStubAuthResultController(appComponentImpl.authResultManagerProvider.get(), activityComponentImpl.provideActivityProvider.get(), activityComponentImpl.navigationControllerProxyProvider.get(), appComponentImpl.wizardCriterionProvider.get(), activityComponentImpl.authControllerProvider.get(), appComponentImpl.wizardEventsTrackerProvider.get());

          case 112:
          return (T) (activityComponentImpl.provideGarlaVelActivityProvider.get() instanceof mobi.garlavel.main.MenuActivity ? DoubleCheck.lazy(activityComponentImpl.mainMenuPresenter2Provider).get().getToolbarListener() : new mobi.garlavel.main.toolbar.FakeToolbarFlipperManager());

          case 113:
          return (T) activityComponentImpl.animatedMenuViewHolderProvider.get();

          case 114:
          return (T) new mobi.garlavel.main.menu.regular.AnimatedMenuViewHolder(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.mainMenuAdapter2Provider.get(), appComponentImpl.unreadCountMessagesUpdaterProvider.get(), appComponentImpl.menuActionsDirectorProvider.get(), activityComponentImpl.menuToolbarResourcesHolderProvider.get(), appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get(), appComponentImpl.newSectionNamesCriterion2Provider.get(), appComponentImpl.menuItemsProviderProvider.get(), appComponentImpl.recommendedFeedCriterionProvider.get(), appComponentImpl.exploreMainPageCriterionProvider.get(), activityComponentImpl.bannerAdControllerProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get(), appComponentImpl.interstitialActionClickControllerProvider.get(), activityComponentImpl.storeButtonWithBalanceControllerProvider.get(), appComponentImpl.storeAnalyticsProvider.get());

          case 115:
          return (T) new mobi.garlavel.main.menu.regular.MenuToolbarResourcesHolder(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get(), appComponentImpl.newSectionNamesCriterion2Provider.get(), appComponentImpl.recommendedFeedCriterionProvider.get());

          case 116:
          return (T) (appComponentImpl.storeCriterionProvider.get().isStoreEnabled() ? new mobi.garlavel.main.menu.store.ImplStoreButtonWithBalanceController(mobi.garlavel.mediators.MediatorsManager.INSTANCE.getWalletMediator().getApi().getBalanceManager(), appComponentImpl.walletContainerTagProviderProvider.get(), activityComponentImpl.rootNavigationControllerProvider.get(), appComponentImpl.storeIndicatorManagerProvider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get()) : new mobi.garlavel.main.menu.store.FakeStoreButtonWithBalanceController());

          case 117:
          return (T) new mobi.garlavel.inapp.promote.account.profile.PromoteAccountProfilePresenter(appComponentImpl.inAppCriterionProvider.get(), DoubleCheck.lazy(activityComponentImpl.promoteAccountBottomSheetDisplayerProvider));

          case 118:
          return (T) new mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer(activityComponentImpl.provideFragmentManagerProvider.get(), appComponentImpl.elementTopUserViewModelProvider.get(), activityComponentImpl.promoteAccountStatusDialogControllerProvider.get(), appComponentImpl.promoteAccountRepositoryProvider.get());

          case 119:
          return (T) new mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController(activityComponentImpl.provideGarlaVelActivityProvider.get());

          case 120:
          return (T) new mobi.garlavel.profile.notifications.NotificationBellViewController(mobi.garlavel.profile.notifications.NotificationBellUpdater_Factory.newInstance(appComponentImpl.innerAnalyticProvider.get()), activityComponentImpl.provideActivityProvider.get());

          case 121:
          return (T) new mobi.garlavel.ads.report.NativeAdReportController(activityComponentImpl.adReportManagerProvider.get(), appComponentImpl.nativeAdViewReportProviderProvider.get(), appComponentImpl.screenshotProviderProvider.get());

          case 122:
          return (T) new mobi.garlavel.comments.binders.base.CommentTextBinder(activityComponentImpl.commentsResourceManagerProvider.get(), activityComponentImpl.navigationControllerProxyProvider.get());

          case 123:
          return (T) new mobi.garlavel.comments.resources.CommentsResourceManager(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.bitmapPoolProvider.get());

          case 124:
          return (T) new mobi.garlavel.comments.binders.base.BaseThumbBinder(activityComponentImpl.thumbResourceHelperProvider.get());

          case 125:
          return (T) mobi.garlavel.comments.resources.ThumbResourceHelper_Factory.newInstance(activityComponentImpl.provideActivityProvider.get());

          case 126:
          return (T) new mobi.garlavel.bans.user.BanAppealsViewController(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.banUpdateHelperProvider.get(), appComponentImpl.snackHelperProvider.get());

          case 127:
          return (T) mobi.garlavel.social.auth.injection.AuthModule_ProvideGoogleAuthenticatorFactory.provideGoogleAuthenticator(appComponentImpl.authModule, appComponentImpl.rxActivityResultManagerProvider.get(), appComponentImpl.garlaVelOAuthRequestProvider.get(), mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider_Factory.newInstance(appComponentImpl.secretKeeperProvider.get()), appComponentImpl.playServicesAvailabilityControllerProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get());

          case 128:
          return (T) mobi.garlavel.social.auth.injection.AuthModule_ProvideFacebookAuthenticatorFactory.provideFacebookAuthenticator(appComponentImpl.authModule, appComponentImpl.rxActivityResultManagerProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get(), appComponentImpl.application);

          case 129:
          return (T) mobi.garlavel.social.auth.injection.AuthModule_ProvideTwitterAuthenticatorFactory.provideTwitterAuthenticator(appComponentImpl.authModule);

          case 130:
          return (T) mobi.garlavel.social.auth.injection.AuthModule_ProvideAppleAuthenticatorFactory.provideAppleAuthenticator(appComponentImpl.authModule);

          case 131:
          return (T) mobi.garlavel.social.auth.injection.AuthModule_ProvideOdnoklassnikiAuthnticatorFactory.provideOdnoklassnikiAuthnticator(appComponentImpl.authModule, appComponentImpl.application, appComponentImpl.rxActivityResultManagerProvider.get(), appComponentImpl.secretKeeperProvider.get());

          case 132:
          return (T) mobi.garlavel.social.auth.injection.AuthModule_ProvideVkAuthenticatorFactory.provideVkAuthenticator(appComponentImpl.authModule, appComponentImpl.rxActivityResultManagerProvider.get());

          case 133:
          return (T) new mobi.garlavel.gallery.content.GalleryContentProvider();

          case 134:
          return (T) new co.milavia.bricks.ads.in_house_mediation.BrareRoBannerAd(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.bannerBiddingProvider.get(), new banner.BannerViewParams(appComponentImpl.biddingExperimentHelperProvider.get().getBiddingExperimentRefreshBackgroundTimeInMillis(), appComponentImpl.biddingExperimentHelperProvider.get().getBiddingExperimentRotationRateInMillis(), Integer.MAX_VALUE, appComponentImpl.biddingExperimentHelperProvider.get().getBiddingExperimentRetryRateMillis(), false), new mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseWaterfallRepositoryImpl(mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseBannerWaterfallStringProvider_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get())), new alvero.BannerWaterfallProvider(appComponentImpl.adsProvidersModule.createBidFloorProvider(appComponentImpl.adRequestOptionsProvider.get(), new app.ads.mediation.ExperimentFeatureRevenueProvider(appComponentImpl.experiments2Provider.get())), new alvero.BannerWaterfallDtoMapper(appComponentImpl.adRequestOptionsProvider.get(), new alvero.BannerAdTypeMapper(), new alvero.AdapterNameMapper()), mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinBannerEntryProvider_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), mobi.garlavel.ads.in_house_mediation.banner.InHouseBannerBidFloorProvider_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get()), appComponentImpl.adsModule.provideUserDataProvider(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.lastGeoLocationHolder2Provider.get())), appComponentImpl.experimentFeatureCriterionProvider.get().isFeatureEnabled(), appComponentImpl.adsFeatureCheckerProvider.get().isBannerEnabled(), com.miteza.util.AdSize.AD_320x50), appComponentImpl.bundleInitializerProvider.get(), new app.content.CompositeItemProvider(), appComponentImpl.adLoader2Provider.get(), appComponentImpl.dispatcherProviderProvider.get());

          case 135:
          return (T) new ads.banner.report.BannerInfoTracker(activityComponentImpl.statefulViewComponentProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class FragmentComponentImpl implements FragmentComponent {
    private final mobi.garlavel.di.module.FragmentModule fragmentModule;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private Provider<mobi.garlavel.popup.PopupQueuePresenter> popupQueuePresenterProvider;

    private Provider<mobi.garlavel.arch.view.Presenter> updatesPresenterProvider;

    private Provider<androidx.fragment.app.Fragment> provideFragmentProvider;

    private Provider<mobi.garlavel.arch.view.Presenter> forceUpdatePresenterProvider;

    private Provider<mobi.garlavel.forceupdate.NewForceUpdatePopupPresenter> newForceUpdatePopupPresenterProvider;

    private Provider<mobi.garlavel.arch.view.Presenter> inAppUpdatesPresenterProvider;

    private Provider<mobi.garlavel.arch.view.Presenter> locationPresenterProvider;

    private Provider<mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

    private Provider<mobi.garlavel.inapp.nicks.UserColorPresenter> userColorPresenterProvider;

    private Provider<mobi.garlavel.support.datadeletion.DeletionRequestSuccessPresenter> deletionRequestSuccessPresenterProvider;

    private Provider<mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController> provideNonContentSharePopupViewControllerProvider;

    private Provider<mobi.garlavel.support.datadeletion.CreateDataDeletionRequestPresenter> createDataDeletionRequestPresenterProvider;

    private Provider<mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogPresenter> dataDeletionConfirmDialogPresenterProvider;

    private Provider<mobi.garlavel.gallery.collective.IxroZaBottomSheetPopupPresenter> ixroZaBottomSheetPopupPresenterProvider;

    private Provider<mobi.garlavel.profile.settings.common.phone.PhoneSettingsViewController> phoneSettingsViewControllerProvider;

    private Provider<mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController> iFeaturedCollectiveTabsToolbarControllerProvider;

    private Provider<java.lang.Boolean> tbCollectiveFeaturedProvider;

    private Provider<java.lang.Boolean> tbNewSectionNamesProvider;

    private Provider<java.lang.Boolean> tbNewSectionNamesAuthProvider;

    private Provider<java.lang.Boolean> tbRecommendedToolbarProvider;

    private Provider<mobi.garlavel.gallery.recommended.RecommendedToolbarController> recommendedToolbarControllerProvider;

    private Provider<mobi.garlavel.main.toolbar.ab.tabs.NewSectionNamesController> newSectionNamesControllerProvider;
    private Provider<mobi.garlavel.main.toolbar.ab.tabs.FeaturedCollectiveTopMenuToolbarController> featuredCollectiveTopMenuToolbarControllerProvider;

    private Provider<java.lang.Integer> toolbarLayoutProvider;

    private Provider<java.lang.Boolean> tbUnreadFeaturedProvider;

    private Provider<java.lang.Boolean> tbUnreadSubscriptionsProvider;

    private Provider<java.lang.Boolean> tbCollectiveOtherMenuProvider;

    private Provider<mobi.garlavel.util.DoubleBackPressedController> doubleBackPressedControllerProvider;

    private Provider<mobi.garlavel.profile.ProfileAppBarController> profileAppBarControllerProvider;

    private Provider<mobi.garlavel.profile.IProfileBlurController> provideProfileBlurControllerProvider;

    private Provider<mobi.garlavel.profile.ProfileBlurController> profileBlurControllerProvider;

    private Provider<mobi.garlavel.profile.OwnProfileActionsPresenter> ownProfileActionsPresenterProvider;

    private Provider<mobi.garlavel.profile.UserProfileActionsInteractions> userProfileActionsInteractionsProvider;

    private Provider<mobi.garlavel.profile.store.ProfileStoreViewController> provideProfileStoreViewControllerProvider;

    private Provider<mobi.garlavel.main.menu.store.prize.WalletGetPrizeController> provideWalletGetPrizeControllerProvider;

    private Provider<mobi.garlavel.bans.user.BanCommentViewController> banCommentViewControllerProvider;

    private Provider<mobi.garlavel.comments.binders.ban.BannedCommentBinder> bannedCommentBinderProvider;

    private Provider<mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder> commentBaseAvatarBinderProvider;

    private Provider<mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder> commentBaseAttachmentContentBinderProvider;

    private Provider<mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetPresenter> tooYoungBottomSheetPresenterProvider;

    private mobi.garlavel.gallery_new.poll_popup.di.EvleLioDependencies evleLioDependencies;

    private mobi.garlavel.gallery_new.quiz.di.QuizFeatureDependencies quizFeatureDependencies;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        mobi.garlavel.di.module.FragmentModule fragmentModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentModule = fragmentModuleParam;
      initialize(fragmentModuleParam);
      this.evleLioDependencies = new EvleLioDependenciesImpl(appComponentImpl, activityComponentImpl);
      this.quizFeatureDependencies = new QuizFeatureDependenciesImpl(appComponentImpl, activityComponentImpl);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final mobi.garlavel.di.module.FragmentModule fragmentModuleParam) {
      this.popupQueuePresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.popup.PopupQueuePresenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 0));
      this.updatesPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.arch.view.Presenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 1));
      this.provideFragmentProvider = new SwitchingProvider<androidx.fragment.app.Fragment>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 2);
      this.forceUpdatePresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.arch.view.Presenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 3));
      this.newForceUpdatePopupPresenterProvider = new SwitchingProvider<mobi.garlavel.forceupdate.NewForceUpdatePopupPresenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 4);
      this.inAppUpdatesPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.arch.view.Presenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 5));
      this.locationPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.arch.view.Presenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 6));
      this.menuBadgeToolbarControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 7));
      this.userColorPresenterProvider = new SwitchingProvider<mobi.garlavel.inapp.nicks.UserColorPresenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 8);
      this.deletionRequestSuccessPresenterProvider = new SwitchingProvider<mobi.garlavel.support.datadeletion.DeletionRequestSuccessPresenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 9);
      this.provideNonContentSharePopupViewControllerProvider = new SwitchingProvider<mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 10);
      this.createDataDeletionRequestPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.support.datadeletion.CreateDataDeletionRequestPresenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 11));
      this.dataDeletionConfirmDialogPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogPresenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 12));
      this.ixroZaBottomSheetPopupPresenterProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.gallery.collective.IxroZaBottomSheetPopupPresenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 13));
      this.phoneSettingsViewControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.settings.common.phone.PhoneSettingsViewController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 14));
      this.iFeaturedCollectiveTabsToolbarControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 15));
      this.tbCollectiveFeaturedProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.Boolean>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 16));
      this.tbNewSectionNamesProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.Boolean>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 17));
      this.tbNewSectionNamesAuthProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.Boolean>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 18));
      this.tbRecommendedToolbarProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.Boolean>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 19));
      this.recommendedToolbarControllerProvider = new SwitchingProvider<mobi.garlavel.gallery.recommended.RecommendedToolbarController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 20);
      this.newSectionNamesControllerProvider = new SwitchingProvider<mobi.garlavel.main.toolbar.ab.tabs.NewSectionNamesController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 21);
      this.featuredCollectiveTopMenuToolbarControllerProvider = new SwitchingProvider<mobi.garlavel.main.toolbar.ab.tabs.FeaturedCollectiveTopMenuToolbarController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 39);
      this.toolbarLayoutProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.Integer>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 22));
      this.tbUnreadFeaturedProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.Boolean>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 23));
      this.tbUnreadSubscriptionsProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.Boolean>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 24));
      this.tbCollectiveOtherMenuProvider = DoubleCheck.provider(new SwitchingProvider<java.lang.Boolean>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 25));
      this.doubleBackPressedControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.util.DoubleBackPressedController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 26));
      this.profileAppBarControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.ProfileAppBarController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 27));
      this.provideProfileBlurControllerProvider = new SwitchingProvider<mobi.garlavel.profile.IProfileBlurController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 28);
      this.profileBlurControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.ProfileBlurController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 29));
      this.ownProfileActionsPresenterProvider = new SwitchingProvider<mobi.garlavel.profile.OwnProfileActionsPresenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 30);
      this.userProfileActionsInteractionsProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.profile.UserProfileActionsInteractions>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 31));
      this.provideProfileStoreViewControllerProvider = new SwitchingProvider<mobi.garlavel.profile.store.ProfileStoreViewController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 32);
      this.provideWalletGetPrizeControllerProvider = new SwitchingProvider<mobi.garlavel.main.menu.store.prize.WalletGetPrizeController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 33);
      this.banCommentViewControllerProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.bans.user.BanCommentViewController>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 34));
      this.bannedCommentBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.binders.ban.BannedCommentBinder>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 35));
      this.commentBaseAvatarBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 36));
      this.commentBaseAttachmentContentBinderProvider = DoubleCheck.provider(new SwitchingProvider<mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 37));
      this.tooYoungBottomSheetPresenterProvider = new SwitchingProvider<mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetPresenter>(appComponentImpl, activityComponentImpl, fragmentComponentImpl, 38);
    }

    @Override
    public void injectProfileEditorFragment(mobi.garlavel.profile.editor.ProfileEditorFragment profileEditorFragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(profileEditorFragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(profileEditorFragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.profile.editor.ProfileEditorFragment_MembersInjector.injectMProfileEditorResourceHelper(profileEditorFragment, mobi.garlavel.profile.editor.ProfileEditorResourceHelper_Factory.newInstance(activityComponentImpl.provideActivityProvider.get()));
      mobi.garlavel.profile.editor.ProfileEditorFragment_MembersInjector.injectMProfileAppBarController(profileEditorFragment, fragmentComponentImpl.profileAppBarControllerProvider.get());
      mobi.garlavel.profile.editor.ProfileEditorFragment_MembersInjector.injectMDefaultColorsArrayProvider(profileEditorFragment, appComponentImpl.defaultColorsArrayProviderProvider.get());
      mobi.garlavel.profile.editor.ProfileEditorFragment_MembersInjector.injectMBitmapPool(profileEditorFragment, appComponentImpl.bitmapPoolProvider.get());
      mobi.garlavel.profile.editor.ProfileEditorFragment_MembersInjector.injectMOdnoklassnikiAuthCriterion(profileEditorFragment, appComponentImpl.odnoklassnikiAuthCriterionProvider.get());
      mobi.garlavel.profile.editor.ProfileEditorFragment_MembersInjector.injectMVkAuthCriterion(profileEditorFragment, appComponentImpl.vkAuthCriterionProvider.get());
      mobi.garlavel.profile.editor.ProfileEditorFragment_MembersInjector.injectMTwitterAuthCriterion(profileEditorFragment, appComponentImpl.twitterAuthCriterionProvider.get());
      mobi.garlavel.profile.editor.ProfileEditorFragment_MembersInjector.injectMFacebookAuthCriterion(profileEditorFragment, appComponentImpl.facebookAuthCriterionProvider.get());
    }

    @Override
    public app.profile.injection.FragmentInjector plusProfile(app.profile.injection.ProfileFragmentHolder profileModule) {
      Preconditions.checkNotNull(profileModule);
      return new ProfileFragmentInjectorImpl(appComponentImpl, activityComponentImpl, fragmentComponentImpl, profileModule);
    }

    @Override
    public CommentsComponent plusComments(app.di2.CommentsModule commentsModule) {
      Preconditions.checkNotNull(commentsModule);
      return new CommentsComponentImpl(appComponentImpl, activityComponentImpl, fragmentComponentImpl, commentsModule);
    }

    @Override
    public mobi.garlavel.di.component.FragmentInjector plusGallery(app.di2.GalleryProvidersModule galleryModule) {
      Preconditions.checkNotNull(galleryModule);
      return new GalleryFragmentInjectorImpl(appComponentImpl, activityComponentImpl, fragmentComponentImpl, galleryModule);
    }

    @Override
    public void injectUserClassifierFragment(mobi.garlavel.onboarding.classifier.UserClassifierFragment fragment) {
      mobi.garlavel.onboarding.classifier.UserClassifierFragment_MembersInjector.injectUserClassifierPresenter(fragment, mobi.garlavel.onboarding.classifier.UserClassifierPresenter_Factory.newInstance(appComponentImpl.onboardingScreenInteractionsProvider.get(), appComponentImpl.userUISessionStorageProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.userDataRepositoryProvider.get()));
      mobi.garlavel.onboarding.classifier.UserClassifierFragment_MembersInjector.injectInnerEventsTracker(fragment, appComponentImpl.innerEventsTrackerProvider.get());
    }

    @Override
    public void injectNewCommentsBottomSheetDialog(mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog fragment) {
      injectNewCommentsBottomSheetDialog2(fragment);
    }

    @Override
    public void injectTermsOfServiceOnboardingFragment(mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment fragment) {
      injectTermsOfServiceOnboardingFragment2(fragment);
    }

    @Override
    public void injectGarlaVelXTransitionFragment(mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment fragment) {
      mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment_MembersInjector.injectGarlaVelXTransitionPresenter(fragment, mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionPresenter_Factory.newInstance(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelXTransitionCriterionProvider.get(), appComponentImpl.versionManagerProvider.get(), appComponentImpl.onboardingScreenInteractionsProvider.get(), appComponentImpl.innerEventsTrackerProvider.get()));
    }

    @Override
    public void injectBillingFragment(mobi.garlavel.inapp.billing_screen.BillingFragment fragment) {
      injectBillingFragment2(fragment);
    }

    @Override
    public void injectMapsIntroFragment(mobi.garlavel.map.intro.MapsIntroFragment fragment) {
      injectMapsIntroFragment2(fragment);
    }

    @Override
    public void injectNewAnonUserBottomSheetFragment(mobi.garlavel.map.panel.NewAnonUserBottomSheetFragment fragment) {
      injectNewAnonUserBottomSheetFragment2(fragment);
    }

    @Override
    public void injectAnonUserBottomSheetFragment(mobi.garlavel.map.panel.AnonUserBottomSheetFragment fragment) {
      injectAnonUserBottomSheetFragment2(fragment);
    }

    @Override
    public void injectUserColorFragment(mobi.garlavel.inapp.nicks.UserColorFragment fragment) {
      injectUserColorFragment2(fragment);
    }

    @Override
    public void injectNewToolbarFragment(mobi.garlavel.main.toolbar.NewToolbarFragment fragment) {
      injectNewToolbarFragment2(fragment);
    }

    @Override
    public void injectEmailShareFragment(mobi.garlavel.social.share.email.EmailShareFragment fragment) {
      injectEmailShareFragment2(fragment);
    }

    @Override
    public void injectRegionChooseDialogFragment(mobi.garlavel.international.chooser.RegionChooseDialogFragment fragment) {
      injectRegionChooseDialogFragment2(fragment);
    }

    @Override
    public void injectContentGeoFragment(mobi.garlavel.studio.publish.geo.ContentGeoFragment fragment) {
      injectContentGeoFragment2(fragment);
    }

    @Override
    public void injectMapsGeoStubFragment(mobi.garlavel.map.intro.MapsGeoStubFragment mapsGeoStubFragment) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(mapsGeoStubFragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(mapsGeoStubFragment, activityComponentImpl.toolbarController2Provider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectNavigationControllerProxy(mapsGeoStubFragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectPopupQueuePresenter(mapsGeoStubFragment, fragmentComponentImpl.popupQueuePresenterProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(mapsGeoStubFragment, appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(mapsGeoStubFragment, appComponentImpl.newSectionNamesCriterion2Provider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(mapsGeoStubFragment, fragmentComponentImpl.menuBadgeToolbarControllerProvider.get());
      mobi.garlavel.map.intro.MapsGeoStubFragment_MembersInjector.injectGeoSender(mapsGeoStubFragment, appComponentImpl.geoSenderProvider.get());
      mobi.garlavel.map.intro.MapsGeoStubFragment_MembersInjector.injectGeoCriterion(mapsGeoStubFragment, appComponentImpl.geoCriterion2Provider.get());
      mobi.garlavel.map.intro.MapsGeoStubFragment_MembersInjector.injectMapsPrefsCache(mapsGeoStubFragment, appComponentImpl.mapsPrefsCacheProvider.get());
      mobi.garlavel.map.intro.MapsGeoStubFragment_MembersInjector.injectGeoAnalyticsManager(mapsGeoStubFragment, appComponentImpl.geoAnalyticsManagerProvider.get());
      mobi.garlavel.map.intro.MapsGeoStubFragment_MembersInjector.injectLegalInfoInteractor(mapsGeoStubFragment, activityComponentImpl.legalInfoInteractorProvider.get());
    }

    @Override
    public void injectFacebookShareImageFragment(mobi.garlavel.social.share.facebook.FacebookShareImageFragment fragment) {
      injectFacebookShareImageFragment2(fragment);
    }

    @Override
    public void injectInstagramStoriesShareFragment(mobi.garlavel.social.share.instagram.InstagramStoriesShareFragment fragment) {
      injectInstagramStoriesShareFragment2(fragment);
    }

    @Override
    public void injectWhatsappShareImageFragment(mobi.garlavel.social.share.whatsapp.WhatsappShareImageFragment fragment) {
      injectWhatsappShareImageFragment2(fragment);
    }

    @Override
    public void injectIntentShareFragment(mobi.garlavel.social.share.IntentShareFragment fragment) {
      injectIntentShareFragment2(fragment);
    }

    @Override
    public void injectInstagramShareFragment(mobi.garlavel.social.share.instagram.InstagramShareFragment fragment) {
      injectInstagramShareFragment2(fragment);
    }

    @Override
    public void injectLinkedInShareFragment(mobi.garlavel.social.share.linkedin.LinkedInShareFragment fragment) {
      injectLinkedInShareFragment2(fragment);
    }

    @Override
    public void injectMMSShareFragment(mobi.garlavel.social.share.sms.MMSShareFragment fragment) {
      injectMMSShareFragment2(fragment);
    }

    @Override
    public void injectVkShareFragment(mobi.garlavel.social.share.vk.VkShareFragment fragment) {
      injectVkShareFragment2(fragment);
    }

    @Override
    public void injectTwitterShareFragment(mobi.garlavel.social.share.twitter.TwitterShareFragment twitterShareFragment) {
      injectTwitterShareFragment2(twitterShareFragment);
    }

    @Override
    public void injectOdnoklassnikiShareFragment(mobi.garlavel.social.share.odnoklassniki.OdnoklassnikiShareFragment fragment) {
      injectOdnoklassnikiShareFragment2(fragment);
    }

    @Override
    public void injectSnapchatShareFragment(mobi.garlavel.social.share.actions.snapchat.SnapchatShareFragment fragment) {
      injectSnapchatShareFragment2(fragment);
    }

    @Override
    public void injectPrivacyStatusDialogFragment(mobi.garlavel.profile.settings.common.privacy.dialog.PrivacyStatusDialogFragment privacyStatusDialogFragment) {
      injectPrivacyStatusDialogFragment2(privacyStatusDialogFragment);
    }

    @Override
    public void injectPrivateAccountDialogFragment(mobi.garlavel.profile.settings.common.privacy.dialog.PrivateAccountDialogFragment privateAccountDialogFragment) {
      injectPrivateAccountDialogFragment2(privateAccountDialogFragment);
    }

    @Override
    public void injectBoostContentBottomSheetDialog(mobi.garlavel.inapp.boost.BoostContentBottomSheetDialog fragment) {
    }

    @Override
    public void injectRateFragment(mobi.garlavel.rate.RateFragment fragment) {
      mobi.garlavel.rate.RateFragment_MembersInjector.injectInnerAnalytic(fragment, appComponentImpl.innerAnalyticProvider.get());
    }

    @Override
    public void injectDeletionRequestSuccessFragment(mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment fragment) {
      injectDeletionRequestSuccessFragment2(fragment);
    }

    @Override
    public void injectDeletionRequestFailFragment(mobi.garlavel.support.datadeletion.DeletionRequestFailFragment fragment) {
      injectDeletionRequestFailFragment2(fragment);
    }

    @Override
    public void injectMapsFragment(mobi.garlavel.map.GarlaVelMapFragment mapsFragment) {
      injectGarlaVelMapFragment(mapsFragment);
    }

    @Override
    public void injectPublishingDialogFragment(mobi.garlavel.gallery_new.mono.PublishingDialogFragment fragment) {
      injectPublishingDialogFragment2(fragment);
    }

    @Override
    public void injectPickImageDialogFragment(mobi.garlavel.fragment.PickImageDialogFragment pickImageDialogFragment) {
      mobi.garlavel.fragment.PickImageDialogFragment_MembersInjector.injectMSocialTokenProvider(pickImageDialogFragment, appComponentImpl.socialTokenProviderProvider.get());
      mobi.garlavel.fragment.PickImageDialogFragment_MembersInjector.injectMGoogleAuthenticator(pickImageDialogFragment, DoubleCheck.lazy(activityComponentImpl.googleAuthenticatorProvider));
      mobi.garlavel.fragment.PickImageDialogFragment_MembersInjector.injectMFacebookAuthenticator(pickImageDialogFragment, DoubleCheck.lazy(activityComponentImpl.facebookAuthenticatorProvider));
      mobi.garlavel.fragment.PickImageDialogFragment_MembersInjector.injectMTwitterAuthenticator(pickImageDialogFragment, DoubleCheck.lazy(activityComponentImpl.twitterAuthenticatorProvider));
      mobi.garlavel.fragment.PickImageDialogFragment_MembersInjector.injectMAppleAuthenticator(pickImageDialogFragment, DoubleCheck.lazy(activityComponentImpl.appleAuthenticatorProvider));
      mobi.garlavel.fragment.PickImageDialogFragment_MembersInjector.injectMOdnoklassnikiAuthenticator(pickImageDialogFragment, DoubleCheck.lazy(activityComponentImpl.odnoklassnikiAuthenticatorProvider));
      mobi.garlavel.fragment.PickImageDialogFragment_MembersInjector.injectMVkAuthenticator(pickImageDialogFragment, DoubleCheck.lazy(activityComponentImpl.vkAuthenticatorProvider));
    }

    @Override
    public void injectGeoRequestsFragment(mobi.garlavel.map.requests.GeoRequestsFragment fragment) {
      injectGeoRequestsFragment2(fragment);
    }

    @Override
    public void injectUserClusterBottomSheetFragment(mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment fragment) {
      injectUserClusterBottomSheetFragment2(fragment);
    }

    @Override
    public void injectSettingsFragment(mobi.garlavel.settings.SettingsFragment settingsFragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(settingsFragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(settingsFragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.settings.SettingsFragment_MembersInjector.injectMPrivacyNoticeSettingsPresenter(settingsFragment, new mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter(activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.privacyControllerProvider.get(), appComponentImpl.privacyDialogFragmentFactoryProvider.get()));
    }

    @Override
    public void injectEventsFilterDialogFragment(mobi.garlavel.debugpanel.view.EventsFilterDialogFragment eventsFilterDialogFragment) {
      injectEventsFilterDialogFragment2(eventsFilterDialogFragment);
    }

    @Override
    public void injectPrivacyDialogFragment(mobi.garlavel.privacy.common.PrivacyDialogFragment privacyDialogFragment) {
      injectPrivacyDialogFragment2(privacyDialogFragment);
    }

    @Override
    public void injectSupportFragment(mobi.garlavel.support.SupportFragment newChannelsFragment) {
      injectSupportFragment2(newChannelsFragment);
    }

    @Override
    public void injectCreateDataDeletionRequestFragment(mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment fragment) {
      injectCreateDataDeletionRequestFragment2(fragment);
    }

    @Override
    public void injectDataDeletionConfirmDialogFragment(mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment fragment) {
      injectDataDeletionConfirmDialogFragment2(fragment);
    }

    @Override
    public void injectPrivacyFragment(mobi.garlavel.profile.settings.common.privacy.PrivacyFragment privacyFragment) {
      injectPrivacyFragment2(privacyFragment);
    }

    @Override
    public void injectIabLgpdPrivacyDialogFragment(mobi.garlavel.privacy.lgpd.IabLgpdPrivacyDialogFragment iabLgpdPrivacyDialogFragment) {
      injectIabLgpdPrivacyDialogFragment2(iabLgpdPrivacyDialogFragment);
    }

    @Override
    public void injectIabUsaPrivacyDialogFragment(mobi.garlavel.privacy.ccpa.IabUsaPrivacyDialogFragment iabUsaPrivacyDialogFragment) {
      injectIabUsaPrivacyDialogFragment2(iabUsaPrivacyDialogFragment);
    }

    @Override
    public void injectUsaPrivacyMoreInfoDialogFragment(mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment iabUsaPrivacyDialogFragment) {
      injectUsaPrivacyMoreInfoDialogFragment2(iabUsaPrivacyDialogFragment);
    }

    @Override
    public void injectMyNewsSettingsFragment(mobi.garlavel.profile.settings.common.activities.MyNewsSettingsFragment myNewsSettingsFragment) {
      injectMyNewsSettingsFragment2(myNewsSettingsFragment);
    }

    @Override
    public void injectBlockedListFragment(mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment blockedListFragment) {
      injectBlockedListFragment2(blockedListFragment);
    }

    @Override
    public void injectTagSuggestFragment(mobi.garlavel.search.tag.TagSuggestFragment tagSuggestFragment) {
      injectTagSuggestFragment2(tagSuggestFragment);
    }

    @Override
    public void injectSearchFragment(mobi.garlavel.search.SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectFreeCropImageFragment(mobi.garlavel.studio.crop.free.FreeCropImageFragment fragment) {
      injectFreeCropImageFragment2(fragment);
    }

    @Override
    public void injectFreeCropGifFragment(mobi.garlavel.studio.crop.free.FreeCropGifFragment fragment) {
      injectFreeCropGifFragment2(fragment);
    }

    @Override
    public void injectEmailVerificationFragment(mobi.garlavel.social.auth.email.verification.EmailVerificationFragment fragment) {
      injectEmailVerificationFragment2(fragment);
    }

    @Override
    public void injectChangeEmailFragment(mobi.garlavel.social.auth.email.verification.ChangeEmailFragment fragment) {
      injectChangeEmailFragment2(fragment);
    }

    @Override
    public void injectProfileSettingsFragment(mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment fragment) {
      injectProfileSettingsFragment2(fragment);
    }

    @Override
    public void injectChooseImageSourceFragment(mobi.garlavel.studio.pick.ChooseImageSourceFragment fragment) {
      mobi.garlavel.studio.pick.ChooseImageSourceFragment_MembersInjector.injectMStudioAnalyticsManager(fragment, appComponentImpl.studioAnalyticsManagerProvider.get());
    }

    @Override
    public void injectChooseVideoSourceFragment(mobi.garlavel.studio.pick.ChooseVideoSourceFragment fragment) {
      mobi.garlavel.studio.pick.ChooseVideoSourceFragment_MembersInjector.injectMStudioAnalyticsManager(fragment, appComponentImpl.studioAnalyticsManagerProvider.get());
    }

    @Override
    public void injectExploreMainFragment(mobi.garlavel.search.explore.ExploreMainFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMPopupQueuePresenter(fragment, fragmentComponentImpl.popupQueuePresenterProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMToolbarLayout(fragment, fragmentComponentImpl.toolbarLayoutProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMFragmentAppearedProvider(fragment, appComponentImpl.fragmentAppearedProviderProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(fragment, fragmentComponentImpl.menuBadgeToolbarControllerProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMDoubleBackPressedController(fragment, fragmentComponentImpl.doubleBackPressedControllerProvider.get());
      mobi.garlavel.search.explore.ExploreMainFragment_MembersInjector.injectMKeyboardController(fragment, activityComponentImpl.keyboardControllerProvider.get());
      mobi.garlavel.search.explore.ExploreMainFragment_MembersInjector.injectMInputMethodManager(fragment, appComponentImpl.inputMethodManagerProvider.get());
      mobi.garlavel.search.explore.ExploreMainFragment_MembersInjector.injectMRecommendedToolbarController(fragment, fragmentComponentImpl.iFeaturedCollectiveTabsToolbarControllerProvider.get());
      mobi.garlavel.search.explore.ExploreMainFragment_MembersInjector.injectMExploreMainPageCriterion(fragment, appComponentImpl.exploreMainPageCriterionProvider.get());
    }

    @Override
    public void injectWalletOnStartOnboardingFragment(mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment fragment) {
      mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment_MembersInjector.injectOnboardingScreenInteractions(fragment, appComponentImpl.onboardingScreenInteractionsProvider.get());
      mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment_MembersInjector.injectPrefs(fragment, appComponentImpl.prefsProvider.get());
      mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment_MembersInjector.injectInnerEventsTracker(fragment, appComponentImpl.innerEventsTrackerProvider.get());
      mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment_MembersInjector.injectRootNavigationController(fragment, activityComponentImpl.rootNavigationControllerProvider.get());
      mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment_MembersInjector.injectWalletContainerTagProvider(fragment, appComponentImpl.walletContainerTagProviderProvider.get());
      mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment_MembersInjector.injectCoroutineScopeProvider(fragment, appComponentImpl.coroutinesDispatchersProviderProvider.get());
    }

    @Override
    public void injectUserAgeChoiceFragment(mobi.garlavel.onboarding.age.UserAgeChoiceFragment fragment) {
      mobi.garlavel.onboarding.age.UserAgeChoiceFragment_MembersInjector.injectInnerEventsTracker(fragment, appComponentImpl.innerEventsTrackerProvider.get());
      mobi.garlavel.onboarding.age.UserAgeChoiceFragment_MembersInjector.injectUserAgeChoicePresenter(fragment, new mobi.garlavel.onboarding.age.UserAgeChoicePresenter(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.onboardingScreenInteractionsProvider.get(), appComponentImpl.snackHelperProvider.get(), appComponentImpl.prefsProvider.get(), new mobi.garlavel.onboarding.user.OnboardingUserDataManager(appComponentImpl.onboardingUserDataStorageProvider.get(), appComponentImpl.userDataRepositoryProvider.get()), activityComponentImpl.keyboardControllerProvider.get(), appComponentImpl.storeSafeModeCriterionProvider.get()));
    }

    @Override
    public void injectUserAgeChoice2Fragment(mobi.garlavel.onboarding.ageV2.UserAgeChoice2Fragment fragment) {
      mobi.garlavel.onboarding.ageV2.UserAgeChoice2Fragment_MembersInjector.injectUserAgeChoice2Presenter(fragment, new mobi.garlavel.onboarding.ageV2.UserAgeChoice2Presenter(appComponentImpl.onboardingScreenInteractionsProvider.get(), new mobi.garlavel.onboarding.user.OnboardingUserDataManager(appComponentImpl.onboardingUserDataStorageProvider.get(), appComponentImpl.userDataRepositoryProvider.get()), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.versionManagerProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.storeSafeModeCriterionProvider.get()));
      mobi.garlavel.onboarding.ageV2.UserAgeChoice2Fragment_MembersInjector.injectInnerEventsTracker(fragment, appComponentImpl.innerEventsTrackerProvider.get());
    }

    @Override
    public void injectUserTypeClassifierFragment(mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierFragment fragment) {
      mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierFragment_MembersInjector.injectAuthenticator(fragment, appComponentImpl.authenticatorProvider.get());
      mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierFragment_MembersInjector.injectUserTypeClassifierPresenter(fragment, new mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierPresenter(new mobi.garlavel.onboarding.user_type_classifier.UserTypeClassifierManager(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.prefsProvider.get()), appComponentImpl.onboardingScreenInteractionsProvider.get(), new mobi.garlavel.gallery_new.poll_popup.analytics.EvleLioAnalytics(appComponentImpl.innerEventsTrackerProvider.get())));
    }

    @Override
    public void injectUserGenderChoiceFragment(mobi.garlavel.onboarding.gender.UserGenderChoiceFragment fragment) {
      mobi.garlavel.onboarding.gender.interactions.GenderChoiceInteractions genderChoiceInteractions = new mobi.garlavel.onboarding.gender.interactions.GenderChoiceInteractions();
      mobi.garlavel.onboarding.gender.di.GenderOnboardingModule genderOnboardingModule = new mobi.garlavel.onboarding.gender.di.GenderOnboardingModule();
      mobi.garlavel.onboarding.gender.UserGenderChoiceFragment_MembersInjector.injectInnerEventsTracker(fragment, appComponentImpl.innerEventsTrackerProvider.get());
      mobi.garlavel.onboarding.gender.UserGenderChoiceFragment_MembersInjector.injectUserGenderChoicePresenter(fragment, new mobi.garlavel.onboarding.gender.presenter.UserGenderChoicePresenter(appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.onboardingScreenInteractionsProvider.get(), new mobi.garlavel.onboarding.user.OnboardingUserDataManager(appComponentImpl.onboardingUserDataStorageProvider.get(), appComponentImpl.userDataRepositoryProvider.get()), genderChoiceInteractions, appComponentImpl.prefsProvider.get(), genderOnboardingModule.provideTypedGenderChoicePresenter(new mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion(appComponentImpl.onboardingUserDataStorageProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get()), () -> new mobi.garlavel.onboarding.gender.presenter.SimpleGenderChoicePresenter(genderChoiceInteractions)), genderOnboardingModule.provideGenderClosableCriterion(), appComponentImpl.storeSafeModeCriterionProvider.get()));
    }

    @Override
    public void injectAppPreferencesFragment(mobi.garlavel.prefer.AppPreferencesFragment fragment) {
      mobi.garlavel.prefer.di.AppPreferencesModule appPreferencesModule = new mobi.garlavel.prefer.di.AppPreferencesModule();
      mobi.garlavel.prefer.AppPreferencesFragment_MembersInjector.injectAppPreferencesPresenter(fragment, new mobi.garlavel.prefer.AppPreferencesPresenter(fragmentComponentImpl.provideFragmentProvider.get(), DoubleCheck.lazy((Provider<mobi.garlavel.prefer.AppPreferencesViewModel>) () -> appPreferencesModule.provideAppPreferencesViewModel(fragmentComponentImpl.provideFragmentProvider.get())), appComponentImpl.onboardingScreenInteractionsProvider.get(), appComponentImpl.reportHelperProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.requestErrorConsumerProvider.get(), appPreferencesModule.provideAppPreferencesRepository(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.versionManagerProvider.get()));
    }

    @Override
    public void injectSearchUserFragment(mobi.garlavel.search.SearchUserFragment searchUserFragment) {
      injectSearchUserFragment2(searchUserFragment);
    }

    @Override
    public void injectTagGridFragment(mobi.garlavel.gallery.tag.TagGridFragment tagGridFragment) {
      injectTagGridFragment2(tagGridFragment);
    }

    @Override
    public void injectPhoneConfirmationFragment(mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMPopupQueuePresenter(fragment, fragmentComponentImpl.popupQueuePresenterProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMToolbarLayout(fragment, fragmentComponentImpl.toolbarLayoutProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMFragmentAppearedProvider(fragment, appComponentImpl.fragmentAppearedProviderProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(fragment, fragmentComponentImpl.menuBadgeToolbarControllerProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMDoubleBackPressedController(fragment, fragmentComponentImpl.doubleBackPressedControllerProvider.get());
      mobi.garlavel.gallery.items.elements.phone.PhoneConfirmationFragment_MembersInjector.injectMViewModelFactory(fragment, appComponentImpl.garlaVelViewModelFactoryProvider.get());
    }

    @Override
    public void injectPhoneRequestingFragment(mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMPopupQueuePresenter(fragment, fragmentComponentImpl.popupQueuePresenterProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMToolbarLayout(fragment, fragmentComponentImpl.toolbarLayoutProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMFragmentAppearedProvider(fragment, appComponentImpl.fragmentAppearedProviderProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(fragment, fragmentComponentImpl.menuBadgeToolbarControllerProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMDoubleBackPressedController(fragment, fragmentComponentImpl.doubleBackPressedControllerProvider.get());
      mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment_MembersInjector.injectPhoneErrorViewController(fragment, mobi.garlavel.messenger.ui.registration.phone.PhoneErrorViewController_Factory.newInstance());
      mobi.garlavel.gallery.items.elements.phone.PhoneRequestingFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.garlaVelViewModelFactoryProvider.get());
    }

    @Override
    public void injectIxroZaBottomSheetFragment(mobi.garlavel.gallery.collective.IxroZaBottomSheetFragment fragment) {
      injectIxroZaBottomSheetFragment2(fragment);
    }

    @Override
    public void injectPhoneSettingsFragment(mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment fragment) {
      injectPhoneSettingsFragment2(fragment);
    }

    @Override
    public void injectMemeSummaryFragment(mobi.garlavel.gallery.summary.MemeSummaryFragment memeSummaryFragment) {
      injectMemeSummaryFragment2(memeSummaryFragment);
    }

    @Override
    public void injectContentChooserGridFragment(mobi.garlavel.profile.mycontent.ContentChooserGridFragment contentChooserGridFragment) {
      injectContentChooserGridFragment2(contentChooserGridFragment);
    }

    @Override
    public void injectChooseCoverFragment(mobi.garlavel.profile.editor.cover.ChooseCoverFragment chooseCoverFragment) {
      injectChooseCoverFragment2(chooseCoverFragment);
    }

    @Override
    public void injectProfileAboutFragment(mobi.garlavel.profile.about.ProfileAboutFragment profileAboutFragment) {
    }

    @Override
    public void injectProfileStubFragment(mobi.garlavel.profile.ProfileStubFragment profileStubFragment) {
      injectProfileStubFragment2(profileStubFragment);
    }

    @Override
    public void injectOwnProfileFragment(mobi.garlavel.profile.OwnProfileFragment ownProfileFragment) {
      injectOwnProfileFragment2(ownProfileFragment);
    }

    @Override
    public void injectOtherProfileFragment(mobi.garlavel.profile.OtherProfileFragment otherProfileFragment) {
      injectOtherProfileFragment2(otherProfileFragment);
    }

    @Override
    public void injectUserFeaturedGridFragment(mobi.garlavel.profile.featured.UserFeaturedGridFragment userFeaturedGridFragment) {
      injectUserFeaturedGridFragment2(userFeaturedGridFragment);
    }

    @Override
    public void injectNativeAdReportFragment(mobi.garlavel.gallery.NativeAdReportFragment fragment) {
      injectNativeAdReportFragment2(fragment);
    }

    @Override
    public void injectCommonFeedAdapterComponent(mobi.garlavel.common.CommonFeedAdapterComponent commonFeedAdapterComponent) {
      injectCommonFeedAdapterComponent2(commonFeedAdapterComponent);
    }

    @Override
    public void injectSmilersList(mobi.garlavel.userlists.NewSmilersUserListFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(fragment, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.userlists.ConcreteListInjector.injectMenuController(fragment, activityComponentImpl.mainMenuPresenter2Provider.get());
      mobi.garlavel.userlists.ConcreteListInjector.injectUserActionHandler(fragment, appComponentImpl.userActionRoutingProvider.get());
      mobi.garlavel.userlists.NewUserListConcreteFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.userlists.NewUserListConcreteFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(fragment, appComponentImpl.renameSubscribeToFollowCriterionProvider.get());
      mobi.garlavel.userlists.SmilersListInjector.injectAuthManager(fragment, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.userlists.SmilersListInjector.injectProfileRepository(fragment, appComponentImpl.nicknameColorProviderProvider.get());
    }

    @Override
    public void injectSubscribersList(mobi.garlavel.userlists.NewSubscribersUserListFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(fragment, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.userlists.ConcreteListInjector.injectMenuController(fragment, activityComponentImpl.mainMenuPresenter2Provider.get());
      mobi.garlavel.userlists.ConcreteListInjector.injectUserActionHandler(fragment, appComponentImpl.userActionRoutingProvider.get());
      mobi.garlavel.userlists.NewUserListConcreteFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.userlists.NewUserListConcreteFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(fragment, appComponentImpl.renameSubscribeToFollowCriterionProvider.get());
      mobi.garlavel.userlists.SubscribersListInjector.injectAuthManager(fragment, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.userlists.SubscribersListInjector.injectProfileRepository(fragment, appComponentImpl.nicknameColorProviderProvider.get());
    }

    @Override
    public void injectSubscriptionsList(mobi.garlavel.userlists.NewSubscriptionsUserListFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(fragment, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.userlists.ConcreteListInjector.injectMenuController(fragment, activityComponentImpl.mainMenuPresenter2Provider.get());
      mobi.garlavel.userlists.ConcreteListInjector.injectUserActionHandler(fragment, appComponentImpl.userActionRoutingProvider.get());
      mobi.garlavel.userlists.NewUserListConcreteFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.userlists.NewUserListConcreteFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(fragment, appComponentImpl.renameSubscribeToFollowCriterionProvider.get());
      mobi.garlavel.userlists.SubscriptionsListInjector.injectAuthManager(fragment, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.userlists.SubscriptionsListInjector.injectProfileRepository(fragment, appComponentImpl.nicknameColorProviderProvider.get());
    }

    @Override
    public void injectRepublishersList(mobi.garlavel.userlists.NewRepublishersUserListFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(fragment, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.userlists.ConcreteListInjector.injectMenuController(fragment, activityComponentImpl.mainMenuPresenter2Provider.get());
      mobi.garlavel.userlists.ConcreteListInjector.injectUserActionHandler(fragment, appComponentImpl.userActionRoutingProvider.get());
      mobi.garlavel.userlists.NewUserListConcreteFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.userlists.NewUserListConcreteFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(fragment, appComponentImpl.renameSubscribeToFollowCriterionProvider.get());
      mobi.garlavel.userlists.RepublishersListInjector.injectAuthManager(fragment, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.userlists.RepublishersListInjector.injectProfileRepository(fragment, appComponentImpl.nicknameColorProviderProvider.get());
    }

    @Override
    public void injectBanCommentFragment(mobi.garlavel.bans.user.BanCommentFragment banCommentFragment) {
      injectBanCommentFragment2(banCommentFragment);
    }

    @Override
    public void injectBanReasonFragment(mobi.garlavel.bans.moderator.BanReasonFragment banReasonFragment) {
      injectBanReasonFragment2(banReasonFragment);
    }

    @Override
    public void injectBanDurationTypesFragment(mobi.garlavel.bans.moderator.BanDurationTypesFragment banDurationTypesFragment) {
      injectBanDurationTypesFragment2(banDurationTypesFragment);
    }

    @Override
    public void injectBanContentFragment(mobi.garlavel.bans.user.BanContentFragment banContentFragment) {
      injectBanContentFragment2(banContentFragment);
    }

    @Override
    public void injectBanUserFragment(mobi.garlavel.bans.moderator.BanUserFragment banUserFragment) {
      injectBanUserFragment2(banUserFragment);
    }

    @Override
    public void injectAppealsFragment(mobi.garlavel.bans.user.AppealsFragment appealsFragment) {
      injectAppealsFragment2(appealsFragment);
    }

    @Override
    public void injectTooYoungBottomSheetFragment(mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment fragment) {
      injectTooYoungBottomSheetFragment2(fragment);
    }

    @Override
    public void injectToolbarFragment(mobi.garlavel.main.toolbar.ToolbarFragment toolbarFragment) {
      injectToolbarFragment2(toolbarFragment);
    }

    @Override
    public mobi.garlavel.gallery_new.poll_popup.di.EvleLioDependencies getEvleLioDependencies() {
      return evleLioDependencies;
    }

    @Override
    public mobi.garlavel.gallery_new.quiz.di.QuizFeatureDependencies getQuizFeatureDependencies() {
      return quizFeatureDependencies;
    }

    @Override
    public mobi.garlavel.popup.PopupQueuePresenter getPopupQueuePresenter() {
      return popupQueuePresenterProvider.get();
    }

    @Override
    public mobi.garlavel.social.auth.injection.AuthComponent auth() {
      return new AuthComponentImpl(appComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public android.content.Context getContext() {
      return appComponentImpl.application;
    }

    @Override
    public navigation.commands.MainCoordinator getRootNavigationController() {
      return activityComponentImpl.mainCoordinatorProvider.get();
    }

    @Override
    public app.chat.ChatRouter getChatScreenNavigator() {
      return activityComponentImpl.chatRouter2Provider.get();
    }

    @Override
    public com.google.gson.Gson getGson() {
      return appComponentImpl.gsonProvider.get();
    }

    @Override
    public app.experiments3.Experiments2 getGarlaVelAppExperimentsHelper() {
      return appComponentImpl.experiments2Provider.get();
    }

    @Override
    public app.chat.ChatNavigator getNewMessengerNavigator() {
      return activityComponentImpl.chatNavigatorProvider.get();
    }

    @Override
    public mobi.garlavel.social.auth.AuthSessionManager getAuthSessionManager() {
      return appComponentImpl.authSessionManagerProvider.get();
    }

    @Override
    public app.results.ActivityResultDispatcher getRxActivityResultManager() {
      return appComponentImpl.activityResultDispatcherProvider.get();
    }

    @Override
    public app.feed.menu.ZenmeLinSettings getMenuRouter() {
      return appComponentImpl.zenmeLinSettingsProvider.get();
    }

    @Override
    public mobi.garlavel.core.analytics.AnalyticsTracker getAnalyticsTracker() {
      return appComponentImpl.analyticsTracker2Provider.get();
    }

    @Override
    public app.evlarel.EvlaRelStore getEvlaRelStore() {
      return appComponentImpl.evlaRelStoreProvider.get();
    }

    @Override
    public mobi.garlavel.core.resources.ResourcesProvider getResourcesProvider() {
      return appComponentImpl.resourcesProviderProvider.get();
    }

    @Override
    public app.coroutines.DispatcherProvider getCoroutinesDispatchersProvider() {
      return appComponentImpl.dispatcherProviderProvider.get();
    }

    @Override
    public store.StoreFactory getStoreFactory() {
      return appComponentImpl.storeFactory2Provider.get();
    }

    @Override
    public kotlin.jvm.functions.Function1<androidx.appcompat.app.AppCompatActivity, app.feed.menu.ZenmeLinListener> getRouterFactory() {
      return activity -> new app.feature.setup.EvlaRelFeature.MenuDependencies.MenuActionsDelegate(activity, app.initializers2.ServiceRegistry.INSTANCE.getSessionStore().getEvlaRelApi());
    }

    @Override
    public kotlinx.coroutines.flow.Flow<String> getSearchQueries() {
      return kotlinx.coroutines.rx2.RxConvertKt.asFlow(appComponentImpl.unreadCountMessagesUpdaterProvider.get().getCounter().map(count -> {
        String text = app.util6.FormatUtils.formatCountOrNull(count);
        return text != null ? text : "";
      }));
    }

    @Override
    public mobi.garlavel.menu.ProfileInfoInterop getProfileInfo() {
      mobi.garlavel.social.auth.AuthSessionManager sessionManager = appComponentImpl.authSessionManagerProvider.get();
      if (!sessionManager.hasValidSession()) {
        return null;
      }
      mobi.garlavel.model.UserInfo userInfo = sessionManager.getSessionController().getUserInfo();
      return new mobi.garlavel.menu.ProfileInfoInterop(userInfo.firstName, userInfo.subscriptionsCount, userInfo.subscribersCount, userInfo.nick, userInfo.subscribed, appComponentImpl.getNicknameColorManager().getSessionColor(), appComponentImpl.getPaidSubscriptionCriterion().hasExperimentSubscription() && userInfo.badge != null ? userInfo.badge.getBadgeUrl() : null);
    }

    @Override
    public kotlin.jvm.functions.Function0<java.util.Map<mobi.garlavel.menu.MenuItem, String>> getMenuItemTitles() {
      return () -> {
        mobi.garlavel.orm.model.Counters counters = appComponentImpl.getCountersStore().getCounters();
        java.util.Map<mobi.garlavel.menu.MenuItem, String> titles = new java.util.LinkedHashMap<>();
        for (mobi.garlavel.menu.MenuItem menuItem : appComponentImpl.getMenuStateProvider().getMenuItems()) {
          String text;
          switch (menuItem) {
            case FEATURED: text = app.util6.FormatUtils.formatCountOrNull(counters.getFeatured()); break;
            case COLLECTIVE: text = app.util6.FormatUtils.formatCountOrNull(counters.getCollective()); break;
            case SUBSCRIPTIONS: text = app.util6.FormatUtils.formatCountOrNull(counters.getSubscriptions()); break;
            case PROFILE: text = app.util6.FormatUtils.formatCountOrNull(counters.getNews()); break;
            default: text = null;
          }
          titles.put(menuItem, text != null ? text : "");
        }
        return titles;
      };
    }

    @Override
    public nsfw.NsfwPopupPolicy getHideNsfwManager() {
      return appComponentImpl.nsfwPopupPolicyProvider.get();
    }

    @Override
    public app.analytics.AnalyticsEventSender getInnerEventsTracker() {
      return appComponentImpl.analyticsEventSenderProvider.get();
    }

    @Override
    public app.gallery2.HolderAttachment getNsfwFeedRepository() {
      return appComponentImpl.holderAttachmentProvider.get();
    }

    @Override
    public app.player.ExoPlayerFactory getExoPlayerFactory() {
      return appComponentImpl.exoPlayerFactory2Provider.get();
    }

    @Override
    public mainmenu.MenuCriterion getMenuCriterion() {
      return appComponentImpl.menuCriterionProvider.get();
    }

    @Override
    public app.onboarding.IntroVisibilityPolicy getIntroVisibilityPolicy() {
      return appComponentImpl.introVisibilityPolicyProvider.get();
    }

    private mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog injectNewCommentsBottomSheetDialog2(mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog instance) {
      mobi.garlavel.comments.dialogs.NewCommentsBottomSheetDialog_MembersInjector.injectCommentEditCriterion(instance, appComponentImpl.commentEditCriterionProvider.get());
      return instance;
    }

    private mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment injectTermsOfServiceOnboardingFragment2(mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment instance) {
      mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment_MembersInjector.injectInnerEventsTracker(instance, appComponentImpl.innerEventsTrackerProvider.get());
      mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment_MembersInjector.injectTermsOfServiceOnboardingPresenter(instance, activityComponentImpl.termsOfServiceOnboardingPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.inapp.billing_screen.BillingFragment injectBillingFragment2(mobi.garlavel.inapp.billing_screen.BillingFragment instance) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarController2Provider.get());
      mobi.garlavel.inapp.billing_screen.BillingFragment_MembersInjector.injectPresenter(instance, appComponentImpl.billingFragmentPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.map.intro.MapsIntroFragment injectMapsIntroFragment2(mobi.garlavel.map.intro.MapsIntroFragment instance) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarController2Provider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, fragmentComponentImpl.popupQueuePresenterProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, appComponentImpl.newSectionNamesCriterion2Provider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, fragmentComponentImpl.menuBadgeToolbarControllerProvider.get());
      mobi.garlavel.map.intro.MapsIntroFragment_MembersInjector.injectGeoSender(instance, appComponentImpl.geoSenderProvider.get());
      mobi.garlavel.map.intro.MapsIntroFragment_MembersInjector.injectCriterion(instance, appComponentImpl.geoCriterion2Provider.get());
      mobi.garlavel.map.intro.MapsIntroFragment_MembersInjector.injectMapsPrefsCache(instance, appComponentImpl.mapsPrefsCacheProvider.get());
      mobi.garlavel.map.intro.MapsIntroFragment_MembersInjector.injectGeoAnalyticsManager(instance, appComponentImpl.geoAnalyticsManagerProvider.get());
      mobi.garlavel.map.intro.MapsIntroFragment_MembersInjector.injectNewSectionNamesCriterion(instance, appComponentImpl.newSectionNamesCriterion2Provider.get());
      mobi.garlavel.map.intro.MapsIntroFragment_MembersInjector.injectLegalInfoInteractor(instance, activityComponentImpl.legalInfoInteractorProvider.get());
      return instance;
    }

    private mobi.garlavel.map.panel.NewAnonUserBottomSheetFragment injectNewAnonUserBottomSheetFragment2(mobi.garlavel.map.panel.NewAnonUserBottomSheetFragment instance) {
      mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, appComponentImpl.baseBottomSheetPresenterProvider.get());
      mobi.garlavel.map.panel.NewAnonUserBottomSheetFragment_MembersInjector.injectUserPresenter(instance, appComponentImpl.newAnonUserPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.map.panel.AnonUserBottomSheetFragment injectAnonUserBottomSheetFragment2(mobi.garlavel.map.panel.AnonUserBottomSheetFragment instance) {
      mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, appComponentImpl.baseBottomSheetPresenterProvider.get());
      mobi.garlavel.map.panel.AnonUserBottomSheetFragment_MembersInjector.injectUserPresenter(instance, appComponentImpl.anonUserPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.inapp.nicks.UserColorFragment injectUserColorFragment2(mobi.garlavel.inapp.nicks.UserColorFragment instance) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarController2Provider.get());
      mobi.garlavel.inapp.nicks.UserColorFragment_MembersInjector.injectPresenter(instance, fragmentComponentImpl.userColorPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.main.toolbar.NewToolbarFragment injectNewToolbarFragment2(mobi.garlavel.main.toolbar.NewToolbarFragment instance) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarController2Provider.get());
      return instance;
    }

    private mobi.garlavel.social.share.email.EmailShareFragment injectEmailShareFragment2(mobi.garlavel.social.share.email.EmailShareFragment instance) {
      return instance;
    }

    private mobi.garlavel.international.chooser.RegionChooseDialogFragment injectRegionChooseDialogFragment2(mobi.garlavel.international.chooser.RegionChooseDialogFragment instance) {
      mobi.garlavel.international.chooser.RegionChooseDialogFragment_MembersInjector.injectMSplashTimersController(instance, appComponentImpl.splashTimersControllerProvider.get());
      mobi.garlavel.international.chooser.RegionChooseDialogFragment_MembersInjector.injectMRegionAnalyticTracker(instance, appComponentImpl.regionAnalyticTrackerProvider.get());
      return instance;
    }

    private mobi.garlavel.studio.publish.geo.ContentGeoFragment injectContentGeoFragment2(mobi.garlavel.studio.publish.geo.ContentGeoFragment instance) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarController2Provider.get());
      mobi.garlavel.studio.publish.geo.ContentGeoFragment_MembersInjector.injectPresenter(instance, activityComponentImpl.contentGeoPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.social.share.facebook.FacebookShareImageFragment injectFacebookShareImageFragment2(mobi.garlavel.social.share.facebook.FacebookShareImageFragment instance) {
      return instance;
    }

    private mobi.garlavel.social.share.instagram.InstagramStoriesShareFragment injectInstagramStoriesShareFragment2(mobi.garlavel.social.share.instagram.InstagramStoriesShareFragment instance) {
      return instance;
    }

    private mobi.garlavel.social.share.whatsapp.WhatsappShareImageFragment injectWhatsappShareImageFragment2(mobi.garlavel.social.share.whatsapp.WhatsappShareImageFragment instance) {
      return instance;
    }

    private mobi.garlavel.social.share.IntentShareFragment injectIntentShareFragment2(mobi.garlavel.social.share.IntentShareFragment instance) {
      return instance;
    }

    private mobi.garlavel.social.share.instagram.InstagramShareFragment injectInstagramShareFragment2(mobi.garlavel.social.share.instagram.InstagramShareFragment instance) {
      return instance;
    }

    private mobi.garlavel.social.share.linkedin.LinkedInShareFragment injectLinkedInShareFragment2(mobi.garlavel.social.share.linkedin.LinkedInShareFragment instance) {
      return instance;
    }

    private mobi.garlavel.social.share.sms.MMSShareFragment injectMMSShareFragment2(mobi.garlavel.social.share.sms.MMSShareFragment instance) {
      return instance;
    }

    private mobi.garlavel.social.share.vk.VkShareFragment injectVkShareFragment2(mobi.garlavel.social.share.vk.VkShareFragment instance) {
      return instance;
    }

    private mobi.garlavel.social.share.twitter.TwitterShareFragment injectTwitterShareFragment2(mobi.garlavel.social.share.twitter.TwitterShareFragment instance) {
      mobi.garlavel.social.share.twitter.TwitterShareFragment_MembersInjector.injectTwitterInitializer(instance, appComponentImpl.initializerProvider.get());
      return instance;
    }

    private mobi.garlavel.social.share.odnoklassniki.OdnoklassnikiShareFragment injectOdnoklassnikiShareFragment2(mobi.garlavel.social.share.odnoklassniki.OdnoklassnikiShareFragment instance) {
      return instance;
    }

    private mobi.garlavel.social.share.actions.snapchat.SnapchatShareFragment injectSnapchatShareFragment2(mobi.garlavel.social.share.actions.snapchat.SnapchatShareFragment instance) {
      return instance;
    }

    private mobi.garlavel.profile.settings.common.privacy.dialog.PrivacyStatusDialogFragment injectPrivacyStatusDialogFragment2(mobi.garlavel.profile.settings.common.privacy.dialog.PrivacyStatusDialogFragment instance) {
      mobi.garlavel.profile.settings.common.privacy.dialog.PrivacyStatusDialogFragment_MembersInjector.injectMPrivacyViewModel(instance, appComponentImpl.privacyViewModelProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.settings.common.privacy.dialog.PrivateAccountDialogFragment injectPrivateAccountDialogFragment2(mobi.garlavel.profile.settings.common.privacy.dialog.PrivateAccountDialogFragment instance) {
      mobi.garlavel.profile.settings.common.privacy.dialog.PrivateAccountDialogFragment_MembersInjector.injectMPrivacyViewModel(instance, appComponentImpl.privacyViewModelProvider.get());
      return instance;
    }

    private mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment injectDeletionRequestSuccessFragment2(mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment instance) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarController2Provider.get());
      mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment_MembersInjector.injectPresenter(instance, fragmentComponentImpl.deletionRequestSuccessPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.support.datadeletion.DeletionRequestFailFragment injectDeletionRequestFailFragment2(mobi.garlavel.support.datadeletion.DeletionRequestFailFragment instance) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarController2Provider.get());
      return instance;
    }

    private mobi.garlavel.map.GarlaVelMapFragment injectGarlaVelMapFragment(mobi.garlavel.map.GarlaVelMapFragment instance) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarController2Provider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, fragmentComponentImpl.popupQueuePresenterProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, appComponentImpl.newSectionNamesCriterion2Provider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, fragmentComponentImpl.menuBadgeToolbarControllerProvider.get());
      mobi.garlavel.map.GarlaVelMapFragment_MembersInjector.injectGeoCriterion(instance, appComponentImpl.geoCriterion2Provider.get());
      mobi.garlavel.map.GarlaVelMapFragment_MembersInjector.injectNewSectionNamesCriterion(instance, appComponentImpl.newSectionNamesCriterion2Provider.get());
      mobi.garlavel.map.GarlaVelMapFragment_MembersInjector.injectPresenter(instance, mobi.garlavel.di.module.MapsModule_ProvideMapsPresenterFactory.provideMapsPresenter(appComponentImpl.mapsModule, new mobi.garlavel.map.clustering_exp.NewMapFragmentPresenter(appComponentImpl.geoDataRepository2Provider.get(), activityComponentImpl.navigationControllerProxyProvider.get(), activityComponentImpl.fragmentNavigator2Provider.get(), activityComponentImpl.provideFragmentManagerProvider.get(), new mobi.garlavel.map.clustering_exp.NewMarkersController(appComponentImpl.application, new mobi.garlavel.map.clustering_exp.NewMapIconGenerator(fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.bitmapPoolProvider.get()), appComponentImpl.bitmapPoolProvider.get()), appComponentImpl.mapNotificationsPresenterProvider.get(), appComponentImpl.snackHelperProvider.get(), appComponentImpl.newMapControllerProvider.get(), appComponentImpl.mapCacheRepositoryProvider.get(), appComponentImpl.menuBadgeControllerProvider.get(), appComponentImpl.geoAnalyticsManagerProvider.get())));
      mobi.garlavel.map.GarlaVelMapFragment_MembersInjector.injectViewModel(instance, appComponentImpl.mapFragmentViewModelProvider.get());
      return instance;
    }

    private mobi.garlavel.gallery_new.mono.PublishingDialogFragment injectPublishingDialogFragment2(mobi.garlavel.gallery_new.mono.PublishingDialogFragment instance) {
      mobi.garlavel.gallery_new.mono.PublishingDialogFragment_MembersInjector.injectHideCollectiveCriterion(instance, appComponentImpl.hideCollectiveCriterionProvider.get());
      mobi.garlavel.gallery_new.mono.PublishingDialogFragment_MembersInjector.injectRecommendedFeedCriterion(instance, appComponentImpl.recommendedFeedCriterionProvider.get());
      mobi.garlavel.gallery_new.mono.PublishingDialogFragment_MembersInjector.injectRootMenuItemProvider(instance, appComponentImpl.rootMenuItemProviderProvider.get());
      return instance;
    }

    private mobi.garlavel.map.requests.GeoRequestsFragment injectGeoRequestsFragment2(mobi.garlavel.map.requests.GeoRequestsFragment instance) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarController2Provider.get());
      mobi.garlavel.map.requests.GeoRequestsFragment_MembersInjector.injectPresenter(instance, appComponentImpl.geoRequestsPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment injectUserClusterBottomSheetFragment2(mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment instance) {
      mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, appComponentImpl.baseBottomSheetPresenterProvider.get());
      mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment_MembersInjector.injectUserPresenter(instance, activityComponentImpl.userClusterPanelPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.debugpanel.view.EventsFilterDialogFragment injectEventsFilterDialogFragment2(mobi.garlavel.debugpanel.view.EventsFilterDialogFragment instance) {
      mobi.garlavel.debugpanel.view.EventsFilterDialogFragment_MembersInjector.injectMEventFilterController(instance, appComponentImpl.eventFilterControllerProvider.get());
      return instance;
    }

    private mobi.garlavel.privacy.common.PrivacyDialogFragment injectPrivacyDialogFragment2(mobi.garlavel.privacy.common.PrivacyDialogFragment instance) {
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectAnalyticsTracker(instance, activityComponentImpl.privacyAnalyticsTrackerProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectDialogController(instance, activityComponentImpl.privacyDialogControllerProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectScreenCriterion(instance, activityComponentImpl.privacyScreenCriterionProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectSplashTimersController(instance, appComponentImpl.splashTimersControllerProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectUserUISessionStorage(instance, appComponentImpl.userUISessionStorageProvider.get());
      return instance;
    }

    private mobi.garlavel.support.SupportFragment injectSupportFragment2(mobi.garlavel.support.SupportFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.support.SupportFragment_MembersInjector.injectMDataDeletionMviArchCriterion(instance, appComponentImpl.dataDeletionMviArchCriterionProvider.get());
      mobi.garlavel.support.SupportFragment_MembersInjector.injectMFunnyAppFeaturesHelper(instance, appComponentImpl.garlaVelAppFeaturesHelperProvider.get());
      mobi.garlavel.support.SupportFragment_MembersInjector.injectMLegalInfoInteractor(instance, activityComponentImpl.legalInfoInteractorProvider.get());
      mobi.garlavel.support.SupportFragment_MembersInjector.injectMSharePopupViewController(instance, fragmentComponentImpl.provideNonContentSharePopupViewControllerProvider.get());
      mobi.garlavel.support.SupportFragment_MembersInjector.injectMSupportCriterion(instance, appComponentImpl.supportCriterionProvider.get());
      mobi.garlavel.support.SupportFragment_MembersInjector.injectSmsChangeDomainCriterion(instance, appComponentImpl.smsChangeDomainCriterionProvider.get());
      instance.settingsAnalytics = new analytics.SettingsAnalytics(appComponentImpl.analyticsReporterProvider.get());
      return instance;
    }

    private mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment injectCreateDataDeletionRequestFragment2(mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment_MembersInjector.injectPresenter(instance, fragmentComponentImpl.createDataDeletionRequestPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment injectDataDeletionConfirmDialogFragment2(mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment instance) {
      mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment_MembersInjector.injectPresenter(instance, fragmentComponentImpl.dataDeletionConfirmDialogPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.settings.common.privacy.PrivacyFragment injectPrivacyFragment2(mobi.garlavel.profile.settings.common.privacy.PrivacyFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.profile.settings.common.privacy.PrivacyFragmentInjector.setPresenter(instance, new profile.privacy.PrivacySettingsController(activityComponentImpl.provideActivityProvider.get(), new app.dialog.PrivacyDialogManager(activityComponentImpl.provideFragmentManagerProvider.get(), activityComponentImpl.provideActivityProvider.get()), appComponentImpl.profileFlagsProvider.get(), new mobi.garlavel.profile.settings.common.privacy.PrivacyLocationPresenter(appComponentImpl.geoCriterion2Provider.get(), appComponentImpl.geoSenderProvider.get(), appComponentImpl.geoDataRepository2Provider.get(), appComponentImpl.mapsPrefsCacheProvider.get()), appComponentImpl.chatExperimentCriterionProvider.get()));
      mobi.garlavel.profile.settings.common.privacy.PrivacyFragmentInjector.setViewModelFactory(instance, appComponentImpl.garlaVelViewModelFactoryProvider.get());
      return instance;
    }

    private mobi.garlavel.privacy.lgpd.IabLgpdPrivacyDialogFragment injectIabLgpdPrivacyDialogFragment2(mobi.garlavel.privacy.lgpd.IabLgpdPrivacyDialogFragment instance) {
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectAnalyticsTracker(instance, activityComponentImpl.privacyAnalyticsTrackerProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectDialogController(instance, activityComponentImpl.privacyDialogControllerProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectScreenCriterion(instance, activityComponentImpl.privacyScreenCriterionProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectSplashTimersController(instance, appComponentImpl.splashTimersControllerProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectUserUISessionStorage(instance, appComponentImpl.userUISessionStorageProvider.get());
      mobi.garlavel.privacy.lgpd.IabLgpdPrivacyDialogFragment_MembersInjector.injectCustomTagHandler(instance, activityComponentImpl.customTagHandlerProvider.get());
      return instance;
    }

    private mobi.garlavel.privacy.ccpa.IabUsaPrivacyDialogFragment injectIabUsaPrivacyDialogFragment2(mobi.garlavel.privacy.ccpa.IabUsaPrivacyDialogFragment instance) {
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectAnalyticsTracker(instance, activityComponentImpl.privacyAnalyticsTrackerProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectDialogController(instance, activityComponentImpl.privacyDialogControllerProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectScreenCriterion(instance, activityComponentImpl.privacyScreenCriterionProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectSplashTimersController(instance, appComponentImpl.splashTimersControllerProvider.get());
      mobi.garlavel.privacy.common.PrivacyDialogFragment_MembersInjector.injectUserUISessionStorage(instance, appComponentImpl.userUISessionStorageProvider.get());
      mobi.garlavel.privacy.ccpa.IabUsaPrivacyDialogFragment_MembersInjector.injectCustomTagHandler(instance, activityComponentImpl.customTagHandlerProvider.get());
      return instance;
    }

    private mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment injectUsaPrivacyMoreInfoDialogFragment2(mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment instance) {
      mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment_MembersInjector.injectCustomTagHandler(instance, activityComponentImpl.customTagHandlerProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.settings.common.activities.MyNewsSettingsFragment injectMyNewsSettingsFragment2(mobi.garlavel.profile.settings.common.activities.MyNewsSettingsFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      instance.profileUpdateHelper = appComponentImpl.profileUpdateHelperProvider.get();
      instance.analytics = new analytics.SettingsAnalytics(appComponentImpl.analyticsReporterProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment injectBlockedListFragment2(mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment_MembersInjector.injectMBlockedListViewController(instance, new mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListViewController(fragmentComponentImpl.provideFragmentProvider.get(), activityComponentImpl.messengerNavigatorProvider.get(), appComponentImpl.avatarUrlProviderProvider.get()));
      mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment_MembersInjector.injectMBlockedListPaginationController(instance, appComponentImpl.blockedListPaginationControllerProvider.get());
      mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment_MembersInjector.injectMBlockedListStatusViewController(instance, appComponentImpl.blockedListStatusViewControllerProvider.get());
      mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment_MembersInjector.injectMBlockedListOuterChangesController(instance, appComponentImpl.blockedListOuterChangesControllerProvider.get());
      mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListFragment_MembersInjector.injectMViewModelFactory(instance, appComponentImpl.garlaVelViewModelFactoryProvider.get());
      return instance;
    }

    private mobi.garlavel.search.tag.TagSuggestFragment injectTagSuggestFragment2(mobi.garlavel.search.tag.TagSuggestFragment instance) {
      mobi.garlavel.search.tag.TagSuggestFragment_MembersInjector.injectMRepository(instance, appComponentImpl.tagsFeedOrmRepositoryProvider.get());
      mobi.garlavel.search.tag.TagSuggestFragment_MembersInjector.injectRepo(instance, appComponentImpl.searchRepoTagProvider.get());
      return instance;
    }

    private mobi.garlavel.search.SearchFragment injectSearchFragment2(mobi.garlavel.search.SearchFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.search.SearchFragment_MembersInjector.injectChatsAbTest(instance, appComponentImpl.chatEnabledCriterion2Provider.get());
      mobi.garlavel.search.SearchFragment_MembersInjector.injectFeatures(instance, appComponentImpl.openChatEnabledCriterionProvider.get());
      mobi.garlavel.search.SearchFragment_MembersInjector.injectMNavigationControllerProxy(instance, activityComponentImpl.navigationControllerProxyProvider.get());
      return instance;
    }

    private mobi.garlavel.studio.crop.free.FreeCropImageFragment injectFreeCropImageFragment2(mobi.garlavel.studio.crop.free.FreeCropImageFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.studio.crop.free.FreeCropImageFragment_MembersInjector.injectMBitmapPool(instance, appComponentImpl.bitmapPoolProvider.get());
      mobi.garlavel.studio.crop.free.FreeCropImageFragment_MembersInjector.injectMStudioAnalyticsManager(instance, appComponentImpl.studioAnalyticsManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.studio.crop.free.FreeCropGifFragment injectFreeCropGifFragment2(mobi.garlavel.studio.crop.free.FreeCropGifFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.studio.crop.free.FreeCropGifFragment_MembersInjector.injectMStudioAnalyticsManager(instance, appComponentImpl.studioAnalyticsManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.social.auth.email.verification.EmailVerificationFragment injectEmailVerificationFragment2(mobi.garlavel.social.auth.email.verification.EmailVerificationFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.social.auth.email.verification.EmailVerificationFragment_MembersInjector.injectEmailVerificationPresenter(instance, new mobi.garlavel.social.auth.email.verification.presenter.EmailVerificationPresenter(activityComponentImpl.rootNavigationControllerProvider.get(), new mobi.garlavel.social.auth.email.verification.di.EmailVerificationFragmentModule().provideEmailVerificationViewModel(fragmentComponentImpl.provideFragmentProvider.get(), new mobi.garlavel.social.auth.email.verification.repository.EmailVerificationRepository()), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), activityComponentImpl.provideActivityProvider.get(), activityComponentImpl.progressDialogControllerProvider.get(), appComponentImpl.requestErrorConsumerProvider.get()));
      return instance;
    }

    private mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment injectProfileSettingsFragment2(mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMAppleAuthCriterion(instance, appComponentImpl.appleAuthCriterionProvider.get());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMAppleAuthenticator(instance, DoubleCheck.lazy(activityComponentImpl.appleAuthenticatorProvider));
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMAuthSessionManager(instance, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMChatDataCleaner(instance, appComponentImpl.chatDataCleanerProvider.get());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMFacebookAuthCriterion(instance, appComponentImpl.facebookAuthCriterionProvider.get());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMFacebookAuthenticator(instance, DoubleCheck.lazy(activityComponentImpl.facebookAuthenticatorProvider));
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMGoogleAuthenticator(instance, DoubleCheck.lazy(activityComponentImpl.googleAuthenticatorProvider));
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMItemScrollPresenter(instance, new mobi.garlavel.profile.settings.vanilla.ItemScrollPresenter());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMOdnoklassnikiAuthCriterion(instance, appComponentImpl.odnoklassnikiAuthCriterionProvider.get());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMOdnoklassnikiAuthenticator(instance, DoubleCheck.lazy(activityComponentImpl.odnoklassnikiAuthenticatorProvider));
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMOwnProfileRepository(instance, new mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository(appComponentImpl.snackHelperProvider.get()));
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMPasswordResetAnalyticsManager(instance, appComponentImpl.passwordResetAnalyticsManagerProvider.get());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMPrivacyNoticeSettingsPresenter(instance, new mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter(activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.privacyControllerProvider.get(), appComponentImpl.privacyDialogFragmentFactoryProvider.get()));
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMSecretKeeper(instance, appComponentImpl.secretKeeperProvider.get());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMSocialTokenProvider(instance, appComponentImpl.socialTokenProviderProvider.get());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMTwitterAuthCriterion(instance, appComponentImpl.twitterAuthCriterionProvider.get());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMTwitterAuthenticator(instance, DoubleCheck.lazy(activityComponentImpl.twitterAuthenticatorProvider));
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMVkAuthCriterion(instance, appComponentImpl.vkAuthCriterionProvider.get());
      mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment_MembersInjector.injectMVkAuthenticator(instance, DoubleCheck.lazy(activityComponentImpl.vkAuthenticatorProvider));
      return instance;
    }

    private mobi.garlavel.social.auth.email.verification.ChangeEmailFragment injectChangeEmailFragment2(mobi.garlavel.social.auth.email.verification.ChangeEmailFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.social.auth.email.verification.ChangeEmailFragment_MembersInjector.injectChangeEmailPresenter(instance, new mobi.garlavel.social.auth.email.verification.presenter.ChangeEmailPresenter(activityComponentImpl.rootNavigationControllerProvider.get(), new mobi.garlavel.social.auth.email.verification.di.EmailVerificationFragmentModule().provideChangeEmailViewModel(fragmentComponentImpl.provideFragmentProvider.get(), new mobi.garlavel.social.auth.email.verification.repository.ChangeEmailRepository()), appComponentImpl.authSessionManagerProvider.get(), activityComponentImpl.keyboardControllerProvider.get(), appComponentImpl.profileUpdateHelperProvider.get(), activityComponentImpl.provideActivityProvider.get(), activityComponentImpl.progressDialogControllerProvider.get(), appComponentImpl.requestErrorConsumerProvider.get()));
      return instance;
    }

    private mobi.garlavel.search.SearchUserFragment injectSearchUserFragment2(mobi.garlavel.search.SearchUserFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.gallery.ContentAdapterFragment_MembersInjector.injectMRequestErrorConsumer(instance, appComponentImpl.requestErrorConsumerProvider.get());
      mobi.garlavel.search.SearchUserFragment_MembersInjector.injectAvatarUrlProvider(instance, appComponentImpl.avatarUrlProviderProvider.get());
      mobi.garlavel.search.SearchUserFragment_MembersInjector.injectPagerProvider(instance, DoubleCheck.lazy(mobi.garlavel.search.di.SearchModule_ProvideUserSearchViewModelFactory.create(appComponentImpl.searchModule, fragmentComponentImpl.provideFragmentProvider)));
      mobi.garlavel.search.SearchUserFragment_MembersInjector.injectSearchLoader(instance, mobi.garlavel.search.di.SearchModule_ProvideUserSearchRepoFactory.provideUserSearchRepo(appComponentImpl.searchModule));
      return instance;
    }

    private mobi.garlavel.gallery.tag.TagGridFragment injectTagGridFragment2(mobi.garlavel.gallery.tag.TagGridFragment instance) {
      return instance;
    }

    private mobi.garlavel.gallery.collective.IxroZaBottomSheetFragment injectIxroZaBottomSheetFragment2(mobi.garlavel.gallery.collective.IxroZaBottomSheetFragment instance) {
      mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, appComponentImpl.baseBottomSheetPresenterProvider.get());
      mobi.garlavel.gallery.collective.IxroZaBottomSheetFragment_MembersInjector.injectPopupPresenter(instance, fragmentComponentImpl.ixroZaBottomSheetPopupPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment injectPhoneSettingsFragment2(mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment_MembersInjector.injectViewController(instance, fragmentComponentImpl.phoneSettingsViewControllerProvider.get());
      mobi.garlavel.profile.settings.common.phone.PhoneSettingsFragment_MembersInjector.injectMViewModelFactory(instance, appComponentImpl.garlaVelViewModelFactoryProvider.get());
      return instance;
    }

    private mobi.garlavel.gallery.summary.MemeSummaryFragment injectMemeSummaryFragment2(mobi.garlavel.gallery.summary.MemeSummaryFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.gallery.summary.MemeSummaryFragment_MembersInjector.injectMAnonSmilesCriterion(instance, appComponentImpl.anonSmilesCriterionProvider.get());
      mobi.garlavel.gallery.summary.MemeSummaryFragment_MembersInjector.injectMAvatarUrlProvider(instance, appComponentImpl.avatarUrlProviderProvider.get());
      mobi.garlavel.gallery.summary.MemeSummaryFragment_MembersInjector.injectMBitmapPool(instance, appComponentImpl.bitmapPoolProvider.get());
      mobi.garlavel.gallery.summary.MemeSummaryFragment_MembersInjector.injectMGeoAnalyticsManager(instance, appComponentImpl.geoAnalyticsManagerProvider.get());
      mobi.garlavel.gallery.summary.MemeSummaryFragment_MembersInjector.injectMGeoCriterion(instance, appComponentImpl.geoCriterion2Provider.get());
      mobi.garlavel.gallery.summary.MemeSummaryFragment_MembersInjector.injectMGson(instance, appComponentImpl.gsonProvider.get());
      mobi.garlavel.gallery.summary.MemeSummaryFragment_MembersInjector.injectMInnerAnalyticsMapper(instance, appComponentImpl.innerAnalyticsMapperProvider.get());
      mobi.garlavel.gallery.summary.MemeSummaryFragment_MembersInjector.injectMMemeSummaryDescriptionPresenter(instance, activityComponentImpl.memeSummaryDescriptionPresenterProvider.get());
      mobi.garlavel.gallery.summary.MemeSummaryFragment_MembersInjector.injectMMemeSummaryViewModel(instance, appComponentImpl.memeSummaryViewModelProvider.get());
      mobi.garlavel.gallery.summary.MemeSummaryFragment_MembersInjector.injectMNavigationControllerProxy(instance, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.gallery.summary.MemeSummaryFragment_MembersInjector.injectMSnackHelper(instance, appComponentImpl.snackHelperProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.mycontent.ContentChooserGridFragment injectContentChooserGridFragment2(mobi.garlavel.profile.mycontent.ContentChooserGridFragment instance) {
      mobi.garlavel.fragment.GridFeedFragment_MembersInjector.injectRepository(instance, appComponentImpl.feedCacheOrmRepositoryProvider.get());
      mobi.garlavel.fragment.GridFeedFragment_MembersInjector.injectMMenuCacheRepository(instance, appComponentImpl.menuCacheRepositoryProvider.get());
      mobi.garlavel.fragment.GridFeedFragment_MembersInjector.injectMIFunnyContentFilter(instance, appComponentImpl.garlaVelContentFilterProvider.get());
      mobi.garlavel.fragment.GridFeedFragment_MembersInjector.injectFeedRouter(instance, activityComponentImpl.mainCoordinatorProvider.get());
      instance.rootNavigationController = activityComponentImpl.mainCoordinatorProvider.get();
      mobi.garlavel.profile.mycontent.ContentChooserGridFragment_MembersInjector.injectAuthSessionManager(instance, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.profile.mycontent.ContentChooserGridFragment_MembersInjector.injectRecommendedFeedCriterion(instance, appComponentImpl.recommendedFeedCriterionProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.editor.cover.ChooseCoverFragment injectChooseCoverFragment2(mobi.garlavel.profile.editor.cover.ChooseCoverFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, appComponentImpl.reportHelperProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.ProfileStubFragment injectProfileStubFragment2(mobi.garlavel.profile.ProfileStubFragment instance) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarController2Provider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, fragmentComponentImpl.popupQueuePresenterProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, appComponentImpl.newSectionNamesCriterion2Provider.get());
      mobi.garlavel.main.NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, fragmentComponentImpl.menuBadgeToolbarControllerProvider.get());
      mobi.garlavel.profile.ProfileStubFragment_MembersInjector.injectProfileStubMenuController(instance, new mobi.garlavel.profile.stub.ProfileStubMenuController(activityComponentImpl.provideActivityProvider.get(), fragmentComponentImpl.tbNewSectionNamesAuthProvider.get(), appComponentImpl.exploreMainPageCriterionProvider.get(), appComponentImpl.hideSettingsButtonCriterionProvider.get()));
      mobi.garlavel.profile.ProfileStubFragment_MembersInjector.injectProfileStubViewController(instance, activityComponentImpl.socialAuthProfileStubViewControllerProvider.get());
      mobi.garlavel.profile.ProfileStubFragment_MembersInjector.injectKeyboardController(instance, activityComponentImpl.keyboardControllerProvider.get());
      mobi.garlavel.profile.ProfileStubFragment_MembersInjector.injectFeaturedCollectiveTabsToolbarController(instance, fragmentComponentImpl.iFeaturedCollectiveTabsToolbarControllerProvider.get());
      mobi.garlavel.profile.ProfileStubFragment_MembersInjector.injectProfileStubAuthResultController(instance, activityComponentImpl.profileStubAuthResultControllerProvider.get());
      mobi.garlavel.profile.ProfileStubFragment_MembersInjector.injectInnerAnalytic(instance, appComponentImpl.innerAnalyticProvider.get());
      mobi.garlavel.profile.ProfileStubFragment_MembersInjector.injectToolbarLayoutRes(instance, fragmentComponentImpl.toolbarLayoutProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.OwnProfileFragment injectOwnProfileFragment2(mobi.garlavel.profile.OwnProfileFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, fragmentComponentImpl.popupQueuePresenterProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMToolbarLayout(instance, fragmentComponentImpl.toolbarLayoutProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, appComponentImpl.fragmentAppearedProviderProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, fragmentComponentImpl.menuBadgeToolbarControllerProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, fragmentComponentImpl.doubleBackPressedControllerProvider.get());
      mobi.garlavel.profile.ProfileBaseFragment_MembersInjector.injectMProfileViewModel(instance, appComponentImpl.profileViewModelProvider.get());
      mobi.garlavel.profile.ProfileBaseFragment_MembersInjector.injectMSnackHelper(instance, appComponentImpl.snackHelperProvider.get());
      mobi.garlavel.profile.ProfileBaseFragment_MembersInjector.injectMAuthSessionManager(instance, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.profile.ProfileBaseFragment_MembersInjector.injectMStoreSafeModeCriterion(instance, appComponentImpl.storeSafeModeCriterionProvider.get());
      mobi.garlavel.profile.ProfileBaseFragment_MembersInjector.injectMAvatarUrlProvider(instance, appComponentImpl.avatarUrlProviderProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMAvatarUrlProvider(instance, appComponentImpl.avatarUrlProviderProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMMemeExperienceCriterion(instance, appComponentImpl.memeExperienceCriterionProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMProfileAppBarController(instance, fragmentComponentImpl.profileAppBarControllerProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(instance, appComponentImpl.renameSubscribeToFollowCriterionProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMRootNavigationController(instance, activityComponentImpl.rootNavigationControllerProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMSharePopupViewController(instance, fragmentComponentImpl.provideNonContentSharePopupViewControllerProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMToolbarFlipperManager(instance, activityComponentImpl.toolbarFlipperManagerProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMUserInfoDefaultViewFactory(instance, appComponentImpl.userInfoDefaultViewFactoryProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectSmsChangeDomainCriterion(instance, appComponentImpl.smsChangeDomainCriterionProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectAppExperimentsHelperLazy(instance, DoubleCheck.lazy(appComponentImpl.garlaVelAppExperimentsHelperProvider));
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMAuthController(instance, activityComponentImpl.authControllerProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMChatDataCleaner(instance, appComponentImpl.chatDataCleanerProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMCommentsEventsManager(instance, appComponentImpl.commentsEventsManagerProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMCounterManagerDelegate(instance, appComponentImpl.notificationCounterManagerDelegateProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMGeoRequestNotificationHandler(instance, appComponentImpl.iGeoRequestNotificationHandlerProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMGuestsIndicatorChecker(instance, appComponentImpl.guestsIndicatorCheckerProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMInAppCriterion(instance, appComponentImpl.inAppCriterionProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMInnerEventsTracker(instance, appComponentImpl.innerEventsTrackerProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMNotificationDisplayer(instance, appComponentImpl.notificationDisplayerProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMOwnProfileActionsPresenter(instance, fragmentComponentImpl.ownProfileActionsPresenterProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMOwnProfileSupportedTabsProvider(instance, mobi.garlavel.profile.OwnProfileSupportedTabsProvider_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get()));
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMProfileUpdateHelper(instance, appComponentImpl.profileUpdateHelperProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMPromoteAccountProfilePresenter(instance, activityComponentImpl.promoteAccountProfilePresenterProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMRoomExplorer(instance, appComponentImpl.daoProviderProvider.get());
      mobi.garlavel.profile.OwnProfileFragment_MembersInjector.injectMUnreadCountMessagesUpdater(instance, appComponentImpl.unreadCountMessagesUpdaterProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.OtherProfileFragment injectOtherProfileFragment2(mobi.garlavel.profile.OtherProfileFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, fragmentComponentImpl.popupQueuePresenterProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMToolbarLayout(instance, fragmentComponentImpl.toolbarLayoutProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, appComponentImpl.fragmentAppearedProviderProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, fragmentComponentImpl.menuBadgeToolbarControllerProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, fragmentComponentImpl.doubleBackPressedControllerProvider.get());
      mobi.garlavel.profile.ProfileBaseFragment_MembersInjector.injectMProfileViewModel(instance, appComponentImpl.profileViewModelProvider.get());
      mobi.garlavel.profile.ProfileBaseFragment_MembersInjector.injectMSnackHelper(instance, appComponentImpl.snackHelperProvider.get());
      mobi.garlavel.profile.ProfileBaseFragment_MembersInjector.injectMAuthSessionManager(instance, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.profile.ProfileBaseFragment_MembersInjector.injectMStoreSafeModeCriterion(instance, appComponentImpl.storeSafeModeCriterionProvider.get());
      mobi.garlavel.profile.ProfileBaseFragment_MembersInjector.injectMAvatarUrlProvider(instance, appComponentImpl.avatarUrlProviderProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMAvatarUrlProvider(instance, appComponentImpl.avatarUrlProviderProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMMemeExperienceCriterion(instance, appComponentImpl.memeExperienceCriterionProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMProfileAppBarController(instance, fragmentComponentImpl.profileAppBarControllerProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(instance, appComponentImpl.renameSubscribeToFollowCriterionProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMRootNavigationController(instance, activityComponentImpl.rootNavigationControllerProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMSharePopupViewController(instance, fragmentComponentImpl.provideNonContentSharePopupViewControllerProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMToolbarFlipperManager(instance, activityComponentImpl.toolbarFlipperManagerProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectMUserInfoDefaultViewFactory(instance, appComponentImpl.userInfoDefaultViewFactoryProvider.get());
      mobi.garlavel.profile.UserProfileFragment_MembersInjector.injectSmsChangeDomainCriterion(instance, appComponentImpl.smsChangeDomainCriterionProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectBadgeViewController(instance, DoubleCheck.lazy(appComponentImpl.badgeViewControllerProvider));
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMAppScopedOperationsHolder(instance, appComponentImpl.appScopedOperationsHolderProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMAvatarUrlProvider(instance, appComponentImpl.avatarUrlProviderProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMBlockedListChangeHelper(instance, appComponentImpl.blockedListChangeHelperProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMBlockedUsersProvider(instance, appComponentImpl.blockedUsersProviderProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMChatAnalyticsManager(instance, appComponentImpl.chatAnalyticsManagerProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMChatBackendFacade(instance, appComponentImpl.chatBackendFacade2Provider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMChatEnabledCriterion(instance, appComponentImpl.chatEnabledCriterion2Provider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMChatListManager(instance, appComponentImpl.chatListManagerProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMChatScreenNavigator(instance, activityComponentImpl.chatScreenNavigatorProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMNewChatCriterion(instance, appComponentImpl.newChatCriterionProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMNotificationViewController(instance, activityComponentImpl.notificationBellViewControllerProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMProfileUpdateHelper(instance, appComponentImpl.profileUpdateHelperProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMRequestErrorConsumer(instance, appComponentImpl.requestErrorConsumerProvider.get());
      mobi.garlavel.profile.OtherProfileFragment_MembersInjector.injectMUserSubscribesManager(instance, appComponentImpl.userSubscribesManagerProvider.get());
      return instance;
    }

    private mobi.garlavel.profile.featured.UserFeaturedGridFragment injectUserFeaturedGridFragment2(mobi.garlavel.profile.featured.UserFeaturedGridFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.fragment.GridFeedFragment_MembersInjector.injectRepository(instance, appComponentImpl.feedCacheOrmRepositoryProvider.get());
      mobi.garlavel.fragment.GridFeedFragment_MembersInjector.injectMMenuCacheRepository(instance, appComponentImpl.menuCacheRepositoryProvider.get());
      mobi.garlavel.fragment.GridFeedFragment_MembersInjector.injectMIFunnyContentFilter(instance, appComponentImpl.garlaVelContentFilterProvider.get());
      mobi.garlavel.fragment.GridFeedFragment_MembersInjector.injectFeedRouter(instance, activityComponentImpl.mainCoordinatorProvider.get());
      return instance;
    }

    private mobi.garlavel.gallery.NativeAdReportFragment injectNativeAdReportFragment2(mobi.garlavel.gallery.NativeAdReportFragment instance) {
      mobi.garlavel.gallery.NativeAdReportFragment_MembersInjector.injectNativeAdReportController(instance, activityComponentImpl.nativeAdReportControllerProvider.get());
      return instance;
    }

    private mobi.garlavel.common.CommonFeedAdapterComponent injectCommonFeedAdapterComponent2(mobi.garlavel.common.CommonFeedAdapterComponent instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, appComponentImpl.reportHelperProvider.get());
      return instance;
    }

    private mobi.garlavel.bans.user.BanCommentFragment injectBanCommentFragment2(mobi.garlavel.bans.user.BanCommentFragment instance) {
      mobi.garlavel.bans.user.BanCommentFragment_MembersInjector.injectBanCommentViewController(instance, fragmentComponentImpl.banCommentViewControllerProvider.get());
      mobi.garlavel.bans.user.BanCommentFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.garlaVelViewModelFactoryProvider.get());
      return instance;
    }

    private mobi.garlavel.bans.moderator.BanReasonFragment injectBanReasonFragment2(mobi.garlavel.bans.moderator.BanReasonFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.bans.moderator.BanFragment_MembersInjector.injectNavigationControllerProxy(instance, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.bans.moderator.BanFragment_MembersInjector.injectRootNavigationController(instance, activityComponentImpl.mainCoordinatorProvider.get());
      mobi.garlavel.bans.moderator.BanFragment_MembersInjector.injectSnackHelper(instance, appComponentImpl.snackHelperProvider.get());
      return instance;
    }

    private mobi.garlavel.bans.moderator.BanDurationTypesFragment injectBanDurationTypesFragment2(mobi.garlavel.bans.moderator.BanDurationTypesFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.bans.moderator.BanFragment_MembersInjector.injectNavigationControllerProxy(instance, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.bans.moderator.BanFragment_MembersInjector.injectRootNavigationController(instance, activityComponentImpl.mainCoordinatorProvider.get());
      mobi.garlavel.bans.moderator.BanFragment_MembersInjector.injectSnackHelper(instance, appComponentImpl.snackHelperProvider.get());
      return instance;
    }

    private mobi.garlavel.bans.user.BanContentFragment injectBanContentFragment2(mobi.garlavel.bans.user.BanContentFragment instance) {
      mobi.garlavel.bans.user.BanContentFragment_MembersInjector.injectBanContentViewController(instance, new mobi.garlavel.bans.user.BanContentViewController(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.defaultColorsArrayProviderProvider.get()));
      mobi.garlavel.bans.user.BanContentFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.garlaVelViewModelFactoryProvider.get());
      return instance;
    }

    private mobi.garlavel.bans.moderator.BanUserFragment injectBanUserFragment2(mobi.garlavel.bans.moderator.BanUserFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.bans.moderator.BanFragment_MembersInjector.injectNavigationControllerProxy(instance, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.bans.moderator.BanFragment_MembersInjector.injectRootNavigationController(instance, activityComponentImpl.mainCoordinatorProvider.get());
      mobi.garlavel.bans.moderator.BanFragment_MembersInjector.injectSnackHelper(instance, appComponentImpl.snackHelperProvider.get());
      mobi.garlavel.bans.moderator.BanUserFragment_MembersInjector.injectAuthSessionManager(instance, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.bans.moderator.BanUserFragment_MembersInjector.injectViewController(instance, new app.ban.StrikeUserPresenter(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.funRestInterfaceProvider, appComponentImpl.gsonProvider));
      return instance;
    }

    private mobi.garlavel.bans.user.AppealsFragment injectAppealsFragment2(mobi.garlavel.bans.user.AppealsFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.bans.user.AppealsFragment_MembersInjector.injectBanAppealsViewController(instance, activityComponentImpl.banAppealsViewControllerProvider.get());
      mobi.garlavel.bans.user.AppealsFragment_MembersInjector.injectBanPopupController(instance, activityComponentImpl.banPopupControllerProvider.get());
      mobi.garlavel.bans.user.AppealsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.garlaVelViewModelFactoryProvider.get());
      return instance;
    }

    private mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment injectTooYoungBottomSheetFragment2(mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment instance) {
      mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, appComponentImpl.baseBottomSheetPresenterProvider.get());
      mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment_MembersInjector.injectAppFeaturesHelper(instance, appComponentImpl.garlaVelAppFeaturesHelperProvider.get());
      mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment_MembersInjector.injectTooYoungBottomSheetPresenter(instance, fragmentComponentImpl.tooYoungBottomSheetPresenterProvider.get());
      return instance;
    }

    private mobi.garlavel.main.toolbar.ToolbarFragment injectToolbarFragment2(mobi.garlavel.main.toolbar.ToolbarFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final FragmentComponentImpl fragmentComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl,
          FragmentComponentImpl fragmentComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.fragmentComponentImpl = fragmentComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new mobi.garlavel.popup.PopupQueuePresenter(fragmentComponentImpl.updatesPresenterProvider.get(), fragmentComponentImpl.locationPresenterProvider.get(), activityComponentImpl.appUpdatesPopupCriterionProvider.get(), appComponentImpl.locationPermissionPopupCriterionProvider.get());

          case 1:
          return (T) mobi.garlavel.di.module.CommonFragmentModule_ProvideAppUpdatesPresenterFactory.provideAppUpdatesPresenter(fragmentComponentImpl.provideFragmentProvider.get(), activityComponentImpl.inAppUpdatesPopupCriterionProvider.get(), appComponentImpl.inAppUpdatesCriterionProvider.get(), appComponentImpl.forceUpdateCriterionProvider.get(), DoubleCheck.lazy(fragmentComponentImpl.forceUpdatePresenterProvider), DoubleCheck.lazy(fragmentComponentImpl.inAppUpdatesPresenterProvider));

          case 2:
          return (T) mobi.garlavel.di.module.FragmentModule_ProvideFragmentFactory.provideFragment(fragmentComponentImpl.fragmentModule);

          case 3:
          return (T) mobi.garlavel.forceupdate.di.ForceUpdateFragmentModule_ProvideForceUpdatePopupPresenterFactory.provideForceUpdatePopupPresenter(new mobi.garlavel.forceupdate.di.ForceUpdateFragmentModule(), fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.forceUpdatePopupCriterionProvider.get(), DoubleCheck.lazy(fragmentComponentImpl.newForceUpdatePopupPresenterProvider), DoubleCheck.lazy(appComponentImpl.fakePresenterProvider));

          case 4:
          return (T) new mobi.garlavel.forceupdate.NewForceUpdatePopupPresenter(fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.forceUpdatePopupInteractionsProvider.get(), appComponentImpl.forceUpdatePopupPrefsRepositoryProvider.get(), appComponentImpl.userUISessionDataManagerProvider.get());

          case 5:
          return (T) mobi.garlavel.di.module.CommonFragmentModule_ProvideInAppUpdatesPresenterFactory.provideInAppUpdatesPresenter(appComponentImpl.coroutinesDispatchersProviderProvider.get(), appComponentImpl.resourcesProviderProvider.get(), DoubleCheck.lazy(activityComponentImpl.inAppUpdatesStoreProvider), activityComponentImpl.provideGarlaVelActivityProvider.get(), fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.innerEventsTrackerProvider.get());

          case 6:
          return (T) mobi.garlavel.locationpopup.di.LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory.provideForceUpdatePopupPresenter(new mobi.garlavel.locationpopup.di.LocationPermissionPopupModule(), fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.locationPermissionPopupCriterionProvider.get(), DoubleCheck.lazy(activityComponentImpl.locationPermissionPopupPresenterProvider), DoubleCheck.lazy(appComponentImpl.fakePresenterProvider));

          case 7:
          return (T) mobi.garlavel.di.module.CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory.provideMenuBadgeToolbarController(fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.menuBadgeCriterionProvider.get(), DoubleCheck.lazy(appComponentImpl.menuBadgeAnalyticsManagerProvider), DoubleCheck.lazy(appComponentImpl.menuBadgeControllerProvider));

          case 8:
          return (T) new mobi.garlavel.inapp.nicks.UserColorPresenter(appComponentImpl.userColorRepositoryProvider.get(), fragmentComponentImpl.provideFragmentProvider.get(), activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.inAppManagerProvider.get(), appComponentImpl.inAppsPrefsCacheProvider.get(), appComponentImpl.inAppAnalyticsManagerProvider.get(), appComponentImpl.connectivityMonitorProvider.get(), activityComponentImpl.rootNavigationControllerProvider.get(), activityComponentImpl.legalInfoInteractorProvider.get(), appComponentImpl.avatarUrlProviderProvider.get());

          case 9:
          return (T) new mobi.garlavel.support.datadeletion.DeletionRequestSuccessPresenter(fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 10:
          return (T) mobi.garlavel.di.module.FragmentModule_ProvideNonContentSharePopupViewControllerFactory.provideNonContentSharePopupViewController(fragmentComponentImpl.fragmentModule, activityComponentImpl.defaultNonContentSharePopupViewControllerProvider.get());

          case 11:
          return (T) new mobi.garlavel.support.datadeletion.CreateDataDeletionRequestPresenter(fragmentComponentImpl.provideFragmentProvider.get(), activityComponentImpl.keyboardControllerProvider.get(), activityComponentImpl.customTagHandlerProvider.get(), activityComponentImpl.provideFragmentManagerProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 12:
          return (T) new mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogPresenter(fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.dataDeletionMviArchCriterionProvider.get());

          case 13:
          return (T) new mobi.garlavel.gallery.collective.IxroZaBottomSheetPopupPresenter(appComponentImpl.innerEventsTrackerProvider.get(), fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.baseBottomSheetInteractionsProvider.get());

          case 14:
          return (T) new mobi.garlavel.profile.settings.common.phone.PhoneSettingsViewController(fragmentComponentImpl.provideFragmentProvider.get(), activityComponentImpl.provideActivityProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), activityComponentImpl.activityResultManagerProvider.get());

          case 15:
          return (T) mobi.garlavel.di.ab.ToolbarFragmentModule_ProvideFeaturedCollectiveTabsToolbarControllerFactory.provideFeaturedCollectiveTabsToolbarController(appComponentImpl.toolbarFragmentModule, fragmentComponentImpl.tbCollectiveFeaturedProvider.get(), fragmentComponentImpl.tbNewSectionNamesProvider.get(), fragmentComponentImpl.tbNewSectionNamesAuthProvider.get(), fragmentComponentImpl.tbRecommendedToolbarProvider.get(), DoubleCheck.lazy(fragmentComponentImpl.recommendedToolbarControllerProvider), DoubleCheck.lazy(fragmentComponentImpl.newSectionNamesControllerProvider), DoubleCheck.lazy(fragmentComponentImpl.featuredCollectiveTopMenuToolbarControllerProvider));

          case 16:
          return (T) (Boolean) mobi.garlavel.di.ab.ToolbarFragmentModule_ProvideFeaturedCollectiveTabFeaturedFragmentCriterionFactory.provideFeaturedCollectiveTabFeaturedFragmentCriterion(appComponentImpl.toolbarFragmentModule, fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get());

          case 17:
          return (T) (Boolean) mobi.garlavel.di.ab.ToolbarFragmentModule_ProvideNewSectionNamesCriterionFactory.provideNewSectionNamesCriterion(appComponentImpl.toolbarFragmentModule, fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.newSectionNamesCriterion2Provider.get());

          case 18:
          return (T) (Boolean) mobi.garlavel.di.ab.ToolbarFragmentModule_ProvideNewSectionNamesAuthCriterionFactory.provideNewSectionNamesAuthCriterion(appComponentImpl.toolbarFragmentModule, fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.newSectionNamesCriterion2Provider.get());

          case 19:
          return (T) (Boolean) mobi.garlavel.di.ab.ToolbarFragmentModule_ProvideFragmentSupportRecommendedToolbarCriterionFactory.provideFragmentSupportRecommendedToolbarCriterion(appComponentImpl.toolbarFragmentModule, fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.recommendedFeedCriterionProvider.get(), appComponentImpl.exploreMainPageCriterionProvider.get());

          case 20:
          return (T) new mobi.garlavel.gallery.recommended.RecommendedToolbarController(fragmentComponentImpl.provideFragmentProvider.get(), activityComponentImpl.toolbarMenuInteractionsProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.exploreMainPageCriterionProvider.get(), new mobi.garlavel.gallery.unreadprogress.recommended.FakeUnreadCriterion(appComponentImpl.garlaVelAppExperimentsHelperProvider.get()), appComponentImpl.notificationCounterManagerProvider.get());

          case 21:
          return (T) new mobi.garlavel.main.toolbar.ab.tabs.NewSectionNamesController(fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.notificationCounterManagerProvider.get(), activityComponentImpl.toolbarMenuInteractionsProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.hideCollectiveCriterionProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get());

          case 22:
          return (T) (Integer) mobi.garlavel.di.ab.ToolbarFragmentModule_ProvideGalleryToolbarFactory.provideGalleryToolbar(appComponentImpl.toolbarFragmentModule, fragmentComponentImpl.tbUnreadFeaturedProvider.get(), fragmentComponentImpl.tbUnreadSubscriptionsProvider.get(), fragmentComponentImpl.tbCollectiveFeaturedProvider.get(), fragmentComponentImpl.tbNewSectionNamesProvider.get(), fragmentComponentImpl.tbNewSectionNamesAuthProvider.get(), DoubleCheck.lazy(appComponentImpl.newSectionNamesCriterion2Provider), DoubleCheck.lazy(appComponentImpl.recommendedFeedCriterionProvider), fragmentComponentImpl.tbCollectiveOtherMenuProvider.get(), fragmentComponentImpl.tbRecommendedToolbarProvider.get());

          case 23:
          return (T) (Boolean) mobi.garlavel.di.ab.ToolbarFragmentModule_ProvideUnreadsFeaturedCriterionFactory.provideUnreadsFeaturedCriterion(appComponentImpl.toolbarFragmentModule, fragmentComponentImpl.provideFragmentProvider.get());

          case 24:
          return (T) (Boolean) mobi.garlavel.di.ab.ToolbarFragmentModule_ProvideUnreadsSubscriptionsCriterionFactory.provideUnreadsSubscriptionsCriterion(appComponentImpl.toolbarFragmentModule, fragmentComponentImpl.provideFragmentProvider.get());

          case 25:
          return (T) (Boolean) mobi.garlavel.di.ab.ToolbarFragmentModule_ProvideFeaturedCollectiveTabOtherMenuFragmentCriterionFactory.provideFeaturedCollectiveTabOtherMenuFragmentCriterion(appComponentImpl.toolbarFragmentModule, fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get());

          case 26:
          return (T) new mobi.garlavel.util.DoubleBackPressedController(fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.exploreMainPageCriterionProvider.get(), appComponentImpl.recommendedFeedCriterionProvider.get(), appComponentImpl.interstitialActionClickControllerProvider.get(), appComponentImpl.interstitialActionCriterionProvider.get());

          case 27:
          return (T) new mobi.garlavel.profile.ProfileAppBarController(appComponentImpl.resourcesProvider.get(), fragmentComponentImpl.provideFragmentProvider.get(), fragmentComponentImpl.provideProfileBlurControllerProvider.get());

          case 28:
          return (T) mobi.garlavel.di.module.FragmentModule_ProvideProfileBlurControllerFactory.provideProfileBlurController(fragmentComponentImpl.fragmentModule, appComponentImpl.isTabletProvider.get(), appComponentImpl.isPortraitProvider.get(), DoubleCheck.lazy(fragmentComponentImpl.profileBlurControllerProvider));

          case 29:
          return (T) new mobi.garlavel.profile.ProfileBlurController(fragmentComponentImpl.provideFragmentProvider.get());

          case 30:
          return (T) new mobi.garlavel.profile.OwnProfileActionsPresenter(fragmentComponentImpl.userProfileActionsInteractionsProvider.get(), appComponentImpl.userColorRepositoryProvider.get(), appComponentImpl.inAppCriterionProvider.get(), appComponentImpl.storeCriterionProvider.get(), fragmentComponentImpl.provideProfileStoreViewControllerProvider.get(), appComponentImpl.profileViewModelProvider.get(), appComponentImpl.ownProfileBadgeViewControllerProvider.get(), appComponentImpl.authSessionManagerProvider.get());

          case 31:
          return (T) new mobi.garlavel.profile.UserProfileActionsInteractions(fragmentComponentImpl.provideFragmentProvider.get(), activityComponentImpl.rootNavigationControllerProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.studioAnalyticsManagerProvider.get(), appComponentImpl.walletContainerTagProviderProvider.get(), appComponentImpl.storeAnalyticsProvider.get(), appComponentImpl.walletAppModule.providePremiumProfileMediatorApi());

          case 32:
          return (T) mobi.garlavel.di.module.FragmentModule_ProvideProfileStoreViewControllerFactory.provideProfileStoreViewController(fragmentComponentImpl.fragmentModule, appComponentImpl.storeCriterionProvider.get(), appComponentImpl.storeIndicatorManagerProvider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get(), fragmentComponentImpl.provideWalletGetPrizeControllerProvider.get(), fragmentComponentImpl.userProfileActionsInteractionsProvider.get());

          case 33:
          return (T) mobi.garlavel.di.module.FragmentModule_ProvideWalletGetPrizeControllerFactory.provideWalletGetPrizeController(fragmentComponentImpl.fragmentModule, DoubleCheck.lazy(appComponentImpl.prefsEditorProvider), DoubleCheck.lazy(activityComponentImpl.rootNavigationControllerProvider), DoubleCheck.lazy(appComponentImpl.walletContainerTagProviderProvider), DoubleCheck.lazy(appComponentImpl.storeAnalyticsProvider), DoubleCheck.lazy(appComponentImpl.menuActionsDirectorProvider), DoubleCheck.lazy(activityComponentImpl.menuViewHolderProvider), appComponentImpl.walletBubbleGetPrizeCriterionProvider.get());

          case 34:
          return (T) new mobi.garlavel.bans.user.BanCommentViewController(fragmentComponentImpl.provideFragmentProvider.get(), fragmentComponentImpl.bannedCommentBinderProvider.get(), activityComponentImpl.thumbResourceHelperProvider.get(), appComponentImpl.badgeViewControllerProvider.get());

          case 35:
          return (T) new mobi.garlavel.comments.binders.ban.BannedCommentBinder(fragmentComponentImpl.commentBaseAvatarBinderProvider.get(), activityComponentImpl.commentTextBinderProvider.get(), fragmentComponentImpl.commentBaseAttachmentContentBinderProvider.get(), activityComponentImpl.baseThumbBinderProvider.get(), appComponentImpl.commentBaseHotBinderProvider.get(), appComponentImpl.commentBaseNicknameBinderProvider.get(), appComponentImpl.commentBaseVerifiedBinderProvider.get(), appComponentImpl.commentBaseTimeBinderProvider.get(), appComponentImpl.commentBaseEditedBinderProvider.get(), appComponentImpl.avatarUrlProviderProvider.get());

          case 36:
          return (T) new mobi.garlavel.comments.binders.base.CommentBaseAvatarBinder(appComponentImpl.application, fragmentComponentImpl.provideFragmentProvider.get());

          case 37:
          return (T) new mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder(fragmentComponentImpl.provideFragmentProvider.get());

          case 38:
          return (T) new mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetPresenter(fragmentComponentImpl.provideFragmentProvider.get(), activityComponentImpl.legalInfoInteractorProvider.get());

          case 39:
          return (T) new mobi.garlavel.main.toolbar.ab.tabs.FeaturedCollectiveTopMenuToolbarController(fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.notificationCounterManagerProvider.get(), activityComponentImpl.toolbarMenuInteractionsProvider.get(), appComponentImpl.hideCollectiveCriterionProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class AuthComponentImpl implements mobi.garlavel.social.auth.injection.AuthComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    AuthComponentImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl,
        FragmentComponentImpl fragmentComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public mobi.garlavel.social.auth.injection.email.EmailLoginComponent plus(
        mobi.garlavel.social.auth.injection.email.EmailLoginModule emailLoginModule) {
      return new EmailLoginComponentImpl(appComponentImpl, activityComponentImpl, emailLoginModule);
    }

    @Override
    public mobi.garlavel.social.auth.injection.email.EmailRegisterComponent plus(
        mobi.garlavel.social.auth.injection.email.EmailRegisterModule emailRegisterModule) {
      return new EmailRegisterComponentImpl(appComponentImpl, activityComponentImpl, emailRegisterModule);
    }

    @Override
    public mobi.garlavel.social.auth.injection.social.SocialLoginComponent plus(
        mobi.garlavel.social.auth.injection.social.SocialLoginModule socialLoginModule) {
      return new SocialLoginComponentImpl(appComponentImpl, activityComponentImpl, socialLoginModule);
    }

    @Override
    public mobi.garlavel.social.auth.injection.social.SocialRegisterComponent plus(
        mobi.garlavel.social.auth.injection.social.SocialRegisterModule socialRegisterModule) {
      return new SocialRegisterComponentImpl(appComponentImpl, activityComponentImpl, socialRegisterModule);
    }

    @Override
    public mobi.garlavel.social.auth.injection.logout.LogoutComponent plus(
        mobi.garlavel.social.auth.injection.logout.LogoutModule logoutModule) {
      return new LogoutComponentImpl(appComponentImpl, activityComponentImpl, logoutModule);
    }

    @Override
    public void inject(mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment fragment) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarController2Provider.get());
      mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment_MembersInjector.injectAuthResultController(fragment, mobi.garlavel.social.auth.home.ab.RealAuthResultController_Factory.newInstance(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.authResultManagerProvider.get(), appComponentImpl.wizardCriterionProvider.get(), appComponentImpl.wizardEventsTrackerProvider.get(), activityComponentImpl.authControllerProvider.get(), appComponentImpl.rxActivityResultManagerProvider.get()));
      mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment_MembersInjector.injectSocialButtonsPresenter(fragment, activityComponentImpl.socialButtonsPresenterProvider.get());
      mobi.garlavel.social.auth.home.social.SocialAuthHomeFragment_MembersInjector.injectCloseButtonPresenter(fragment, mobi.garlavel.social.auth.home.social.CloseButtonPresenter_Factory.newInstance(activityComponentImpl.provideActivityProvider.get()));
    }

    @Override
    public void inject(mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment fragment) {
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarController2Provider.get());
      mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment_MembersInjector.injectAuthHomePresenter(fragment, mobi.garlavel.social.auth.home.ab.AuthHomePresenter_Factory.newInstance(activityComponentImpl.keyboardControllerProvider.get(), fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get()));
      mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment_MembersInjector.injectToolbarExtensionController(fragment, mobi.garlavel.social.auth.home.ab.NewAuthHomeToolbarExtensionController_Factory.newInstance(activityComponentImpl.provideActivityProvider.get(), DoubleCheck.lazy(activityComponentImpl.rootNavigationControllerProvider)));
    }

    @Override
    public void inject(mobi.garlavel.social.auth.login.dialog.NotRegisteredDialog notRegisteredDialog) {
    }

    @Override
    public void inject(mobi.garlavel.social.auth.facebook.FacebookLoginFragment fragment) {
      mobi.garlavel.social.auth.facebook.FacebookLoginFragment_MembersInjector.injectFacebookLoginPresenter(fragment, mobi.garlavel.social.auth.facebook.FacebookLoginPresenter_Factory.newInstance(mobi.garlavel.social.auth.home.SocialAuthErrorManager_Factory.newInstance(), mobi.garlavel.social.auth.facebook.FacebookLoginInteractions_Factory.newInstance(activityComponentImpl.authControllerProvider.get(), appComponentImpl.onboardingScreenInteractionsProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.prefsProvider.get()), appComponentImpl.authResultManagerProvider.get(), activityComponentImpl.keyboardControllerProvider.get()));
      mobi.garlavel.social.auth.facebook.FacebookLoginFragment_MembersInjector.injectInnerEventsTracker(fragment, appComponentImpl.innerEventsTrackerProvider.get());
    }
  }

  private static final class EmailLoginComponentImpl implements mobi.garlavel.social.auth.injection.email.EmailLoginComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final mobi.garlavel.social.auth.injection.email.EmailLoginModule emailLoginModule;

    EmailLoginComponentImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl,
        mobi.garlavel.social.auth.injection.email.EmailLoginModule emailLoginModule) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.emailLoginModule = emailLoginModule;
    }

    @Override
    public void inject(mobi.garlavel.social.auth.login.ab.NewFragmentLoginView fragment) {
      mobi.garlavel.social.auth.login.email.AbstractEmailLoginView_MembersInjector.injectKeyboardController(fragment, activityComponentImpl.keyboardControllerProvider.get());
      mobi.garlavel.social.auth.login.email.AbstractEmailLoginView_MembersInjector.injectLoginPresenter(fragment, mobi.garlavel.social.auth.injection.email.EmailLoginModule_ProvideEmailLoginPresenterFactory.provideEmailLoginPresenter(emailLoginModule, mobi.garlavel.social.auth.injection.email.EmailLoginModule_ProvideEmailLoginViewFactory.provideEmailLoginView(emailLoginModule), mobi.garlavel.social.auth.injection.email.EmailLoginModule_ProvideEmailLoginModelFactory.provideEmailLoginModel(emailLoginModule, appComponentImpl.application, appComponentImpl.garlaVelOAuthRequestProvider.get()), appComponentImpl.socialLoginSessionUpdateInteractorProvider.get(), appComponentImpl.garlaVelLoginControllerProvider.get(), appComponentImpl.requestErrorConsumerProvider.get(), activityComponentImpl.provideActivityProvider.get(), mobi.garlavel.social.auth.AuthLifecycleObserverFactory_Factory.newInstance()));
      mobi.garlavel.social.auth.login.email.AbstractEmailLoginView_MembersInjector.injectInnerEventsTracker(fragment, appComponentImpl.innerEventsTrackerProvider.get());
      mobi.garlavel.social.auth.login.email.AbstractEmailLoginView_MembersInjector.injectAuthReasonProvider(fragment, activityComponentImpl.authReasonProviderProvider.get());
      mobi.garlavel.social.auth.login.email.AbstractEmailLoginView_MembersInjector.injectAppFeaturesHelper(fragment, appComponentImpl.garlaVelAppFeaturesHelperProvider.get());
      mobi.garlavel.social.auth.login.ab.NewFragmentLoginView_MembersInjector.injectAuthController(fragment, activityComponentImpl.authControllerProvider.get());
      mobi.garlavel.social.auth.login.ab.NewFragmentLoginView_MembersInjector.injectParentViewFocusPresenter(fragment, mobi.garlavel.social.auth.utils.ParentViewFocusPresenter_Factory.newInstance(activityComponentImpl.keyboardControllerProvider.get(), appComponentImpl.fragmentAppearedProviderProvider.get()));
      mobi.garlavel.social.auth.login.ab.NewFragmentLoginView_MembersInjector.injectFragmentAppearedProvider(fragment, appComponentImpl.fragmentAppearedProviderProvider.get());
    }
  }

  private static final class EmailRegisterComponentImpl implements mobi.garlavel.social.auth.injection.email.EmailRegisterComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final mobi.garlavel.social.auth.injection.email.EmailRegisterModule emailRegisterModule;

    EmailRegisterComponentImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl,
        mobi.garlavel.social.auth.injection.email.EmailRegisterModule emailRegisterModule) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.emailRegisterModule = emailRegisterModule;
    }

    @Override
    public void inject(mobi.garlavel.social.auth.register.ab.NewFragmentRegisterView fragment) {
      mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView_MembersInjector.injectKeyboardController(fragment, activityComponentImpl.keyboardControllerProvider.get());
      mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView_MembersInjector.injectRegisterPresenter(fragment, mobi.garlavel.social.auth.injection.email.EmailRegisterModule_ProvideEmailLoginPresenterFactory.provideEmailLoginPresenter(emailRegisterModule, mobi.garlavel.social.auth.injection.email.EmailRegisterModule_ProvideEmailLoginViewFactory.provideEmailLoginView(emailRegisterModule), mobi.garlavel.social.auth.injection.email.EmailRegisterModule_ProvideEmailLoginModelFactory.provideEmailLoginModel(emailRegisterModule, appComponentImpl.authSessionManagerProvider.get(), co.milavia.auth.validation.RemoteSocialValueValidator_Factory.newInstance()), appComponentImpl.garlaVelRegisterControllerProvider.get(), appComponentImpl.requestErrorConsumerProvider.get(), activityComponentImpl.provideActivityProvider.get(), mobi.garlavel.social.auth.AuthLifecycleObserverFactory_Factory.newInstance()));
      mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView_MembersInjector.injectAppsFlyerLogger(fragment, appComponentImpl.appsFlyerLoggerProvider.get());
      mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView_MembersInjector.injectInnerEventsTracker(fragment, appComponentImpl.innerEventsTrackerProvider.get());
      mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView_MembersInjector.injectAuthController(fragment, activityComponentImpl.authControllerProvider.get());
      mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView_MembersInjector.injectMSignupMailingPresenter(fragment, mobi.garlavel.terms.view.SignupMailingPresenter_Factory.newInstance());
      mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView_MembersInjector.injectAuthReasonProvider(fragment, activityComponentImpl.authReasonProviderProvider.get());
      mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView_MembersInjector.injectAppFeaturesHelper(fragment, appComponentImpl.garlaVelAppFeaturesHelperProvider.get());
      mobi.garlavel.social.auth.register.email.AbstractEmailRegisterView_MembersInjector.injectLegalInfoInteractor(fragment, activityComponentImpl.legalInfoInteractorProvider.get());
      mobi.garlavel.social.auth.register.ab.NewFragmentRegisterView_MembersInjector.injectNewFragmentRegisterPresenter(fragment, mobi.garlavel.social.auth.register.ab.NewFragmentRegisterPresenter_Factory.newInstance(mobi.garlavel.social.auth.utils.ParentViewFocusPresenter_Factory.newInstance(activityComponentImpl.keyboardControllerProvider.get(), appComponentImpl.fragmentAppearedProviderProvider.get()), mobi.garlavel.social.auth.utils.CheckBoxesClicksPresenter_Factory.newInstance(activityComponentImpl.keyboardControllerProvider.get()), mobi.garlavel.social.auth.register.ab.ViewsVisibilityPresenter_Factory.newInstance(activityComponentImpl.keyboardControllerProvider.get()), appComponentImpl.renameSubscribeToFollowCriterionProvider.get()));
      mobi.garlavel.social.auth.register.ab.NewFragmentRegisterView_MembersInjector.injectFragmentAppearedProvider(fragment, appComponentImpl.fragmentAppearedProviderProvider.get());
    }
  }

  private static final class SocialLoginComponentImpl implements mobi.garlavel.social.auth.injection.social.SocialLoginComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final mobi.garlavel.social.auth.injection.social.SocialLoginModule socialLoginModule;

    SocialLoginComponentImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl,
        mobi.garlavel.social.auth.injection.social.SocialLoginModule socialLoginModule) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.socialLoginModule = socialLoginModule;
    }

    @Override
    public void inject(mobi.garlavel.social.auth.login.social.SocialFragmentLoginView fragment) {
      mobi.garlavel.social.auth.login.social.SocialFragmentLoginView_MembersInjector.injectSocialLoginPresenter(fragment, mobi.garlavel.social.auth.injection.social.SocialLoginModule_ProvideSocialLoginPresenterFactory.provideSocialLoginPresenter(socialLoginModule, mobi.garlavel.social.auth.injection.social.SocialLoginModule_ProvideSocialLoginViewFactory.provideSocialLoginView(socialLoginModule), mobi.garlavel.social.auth.injection.social.SocialLoginModule_ProvideSocialLoginInteractorFactory.provideSocialLoginInteractor(socialLoginModule, activityComponentImpl.provideGarlaVelActivityProvider.get(), appComponentImpl.garlaVelOAuthRequestProvider.get(), appComponentImpl.socialTokenProviderProvider.get(), mobi.garlavel.social.auth.RegisterManager_Factory.newInstance(appComponentImpl.requestErrorConsumerProvider.get()), DoubleCheck.lazy(activityComponentImpl.googleAuthenticatorProvider), DoubleCheck.lazy(activityComponentImpl.facebookAuthenticatorProvider), DoubleCheck.lazy(activityComponentImpl.twitterAuthenticatorProvider), DoubleCheck.lazy(activityComponentImpl.appleAuthenticatorProvider), DoubleCheck.lazy(activityComponentImpl.odnoklassnikiAuthenticatorProvider), DoubleCheck.lazy(activityComponentImpl.vkAuthenticatorProvider), DoubleCheck.lazy((Provider<mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider>) () -> mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider_Factory.newInstance(appComponentImpl.secretKeeperProvider.get()))), appComponentImpl.socialLoginSessionUpdateInteractorProvider.get(), appComponentImpl.garlaVelLoginControllerProvider.get(), appComponentImpl.requestErrorConsumerProvider.get(), mobi.garlavel.social.auth.home.SocialAuthErrorManager_Factory.newInstance(), appComponentImpl.innerAnalyticProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get()));
      mobi.garlavel.social.auth.login.social.SocialFragmentLoginView_MembersInjector.injectRootNavigationController(fragment, activityComponentImpl.rootNavigationControllerProvider.get());
    }
  }

  private static final class SocialRegisterComponentImpl implements mobi.garlavel.social.auth.injection.social.SocialRegisterComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final mobi.garlavel.social.auth.injection.social.SocialRegisterModule socialRegisterModule;

    SocialRegisterComponentImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl,
        mobi.garlavel.social.auth.injection.social.SocialRegisterModule socialRegisterModule) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.socialRegisterModule = socialRegisterModule;
    }

    @Override
    public void inject(mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView fragment) {
      mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView_MembersInjector.injectAppFeaturesHelper(fragment, appComponentImpl.garlaVelAppFeaturesHelperProvider.get());
      mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView_MembersInjector.injectAuthReasonProvider(fragment, activityComponentImpl.authReasonProviderProvider.get());
      mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView_MembersInjector.injectCheckBoxesClicksPresenter(fragment, mobi.garlavel.social.auth.utils.CheckBoxesClicksPresenter_Factory.newInstance(activityComponentImpl.keyboardControllerProvider.get()));
      mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView_MembersInjector.injectInnerEventsTracker(fragment, appComponentImpl.innerEventsTrackerProvider.get());
      mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView_MembersInjector.injectKeyboardController(fragment, activityComponentImpl.keyboardControllerProvider.get());
      mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView_MembersInjector.injectLegalInfoInteractor(fragment, activityComponentImpl.legalInfoInteractorProvider.get());
      mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView_MembersInjector.injectMSignupMailingPresenter(fragment, mobi.garlavel.terms.view.SignupMailingPresenter_Factory.newInstance());
      mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView_MembersInjector.injectParentViewFocusPresenter(fragment, mobi.garlavel.social.auth.utils.ParentViewFocusPresenter_Factory.newInstance(activityComponentImpl.keyboardControllerProvider.get(), appComponentImpl.fragmentAppearedProviderProvider.get()));
      mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView_MembersInjector.injectRootNavigationController(fragment, activityComponentImpl.rootNavigationControllerProvider.get());
      mobi.garlavel.social.auth.register.social.SocialFragmentRegisterView_MembersInjector.injectSocialRegisterPresenter(fragment, mobi.garlavel.social.auth.injection.social.SocialRegisterModule_ProvideSocialRegisterPresenterFactory.provideSocialRegisterPresenter(socialRegisterModule, mobi.garlavel.social.auth.injection.social.SocialRegisterModule_ProvideGoogleRegisterViewFactory.provideGoogleRegisterView(socialRegisterModule), mobi.garlavel.social.auth.injection.social.SocialRegisterModule_ProvideSocialRegisterInteractorFactory.provideSocialRegisterInteractor(socialRegisterModule, appComponentImpl.socialTokenProviderProvider.get(), DoubleCheck.lazy(activityComponentImpl.googleAuthenticatorProvider), DoubleCheck.lazy(activityComponentImpl.facebookAuthenticatorProvider), DoubleCheck.lazy(activityComponentImpl.twitterAuthenticatorProvider), DoubleCheck.lazy(activityComponentImpl.appleAuthenticatorProvider), DoubleCheck.lazy(activityComponentImpl.odnoklassnikiAuthenticatorProvider), DoubleCheck.lazy(activityComponentImpl.vkAuthenticatorProvider), co.milavia.auth.validation.RemoteSocialValueValidator_Factory.newInstance(), DoubleCheck.lazy((Provider<mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider>) () -> mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider_Factory.newInstance(appComponentImpl.secretKeeperProvider.get()))), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.garlaVelRegisterControllerProvider.get(), mobi.garlavel.social.auth.home.SocialAuthErrorManager_Factory.newInstance(), appComponentImpl.requestErrorConsumerProvider.get()));
    }
  }

  private static final class LogoutComponentImpl implements mobi.garlavel.social.auth.injection.logout.LogoutComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final mobi.garlavel.social.auth.injection.logout.LogoutModule logoutModule;

    LogoutComponentImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl,
        mobi.garlavel.social.auth.injection.logout.LogoutModule logoutModule) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.logoutModule = logoutModule;
    }

    @Override
    public void inject(mobi.garlavel.social.auth.logout.FragmentLogoutView fragment) {
      mobi.garlavel.social.auth.logout.FragmentLogoutView_MembersInjector.injectLogoutPresenter(fragment, mobi.garlavel.social.auth.injection.logout.LogoutModule_ProvideLogoutPresenterFactory.provideLogoutPresenter(logoutModule, mobi.garlavel.social.auth.injection.logout.LogoutModule_ProvideLogoutInteractorFactory.provideLogoutInteractor(logoutModule, activityComponentImpl.provideActivityProvider.get(), mobi.garlavel.social.auth.logout.util.CommonLogoutActions_Factory.newInstance(appComponentImpl.application, appComponentImpl.gsonProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.garlaVelOAuthRequestProvider.get()), appComponentImpl.playServicesAvailabilityControllerProvider.get()), appComponentImpl.garlaVelLogoutControllerProvider.get(), appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.prefsProvider.get()));
      mobi.garlavel.social.auth.logout.FragmentLogoutView_MembersInjector.injectRootNavigationController(fragment, activityComponentImpl.rootNavigationControllerProvider.get());
    }
  }

  private static final class SettingsDependenciesImpl implements mobi.garlavel.profile.settings.mvi.di.SettingsDependencies {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    SettingsDependenciesImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public mobi.garlavel.rest.retrofit.Retrofit.FunRestInterface getApi() {
      return appComponentImpl.funRestInterfaceProvider.get();
    }

    @Override
    public android.content.Context getContext() {
      return appComponentImpl.application;
    }

    @Override
    public mobi.garlavel.core.resources.ResourcesProvider getResourcesProvider() {
      return appComponentImpl.resourcesProviderProvider.get();
    }

    @Override
    public mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      return appComponentImpl.coroutinesDispatchersProviderProvider.get();
    }

    @Override
    public com.arkivanov.mvikotlin.core.store.StoreFactory getStoreFactory() {
      return appComponentImpl.storeFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager getPasswordResetAnalyticsManager() {
      return appComponentImpl.passwordResetAnalyticsManagerProvider.get();
    }

    @Override
    public mobi.garlavel.secretKeeper.SecretKeeper getSecretKeeper() {
      return appComponentImpl.secretKeeperProvider.get();
    }

    @Override
    public co.milavia.auth.social.token.SocialTokenProvider getSocialTokenProvider() {
      return appComponentImpl.socialTokenProviderProvider.get();
    }

    @Override
    public mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest getGarlaVelOAuthRequest() {
      return appComponentImpl.garlaVelOAuthRequestProvider.get();
    }

    @Override
    public mobi.garlavel.privacy.PrivacyController getPrivacyController() {
      return appComponentImpl.privacyControllerProvider.get();
    }

    @Override
    public mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory getPrivacyDialogFragmentFactory() {
      return appComponentImpl.privacyDialogFragmentFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.international.chooser.IRegionChooser getRegionChooser() {
      return appComponentImpl.iRegionChooserProvider.get();
    }

    @Override
    public mobi.garlavel.messenger2.cache.ChatDataCleaner getChatDataCleaner() {
      return appComponentImpl.chatDataCleanerProvider.get();
    }

    @Override
    public mobi.garlavel.international.manager.RegionManager getRegionManager() {
      return appComponentImpl.regionManager2Provider.get();
    }

    @Override
    public co.milavia.auth.social.token.SocialAuthenticator getAppleAuthenticator() {
      return activityComponentImpl.appleAuthenticatorProvider.get();
    }

    @Override
    public mobi.garlavel.auth.AppleAuthCriterion getAppleAuthCriterion() {
      return appComponentImpl.appleAuthCriterionProvider.get();
    }

    @Override
    public co.milavia.auth.social.token.SocialAuthenticator getFacebookAuthenticator() {
      return activityComponentImpl.facebookAuthenticatorProvider.get();
    }

    @Override
    public mobi.garlavel.auth.FacebookAuthCriterion getFacebookAuthCriterion() {
      return appComponentImpl.facebookAuthCriterionProvider.get();
    }

    @Override
    public co.milavia.auth.social.token.SocialAuthenticator getGoogleAuthenticator() {
      return activityComponentImpl.googleAuthenticatorProvider.get();
    }

    @Override
    public co.milavia.auth.social.token.SocialAuthenticator getOdnoklassnikiAuthenticator() {
      return activityComponentImpl.odnoklassnikiAuthenticatorProvider.get();
    }

    @Override
    public mobi.garlavel.auth.OdnoklassnikiAuthCriterion getOdnoklassnikiAuthCriterion() {
      return appComponentImpl.odnoklassnikiAuthCriterionProvider.get();
    }

    @Override
    public co.milavia.auth.social.token.SocialAuthenticator getTwitterAuthenticator() {
      return activityComponentImpl.twitterAuthenticatorProvider.get();
    }

    @Override
    public mobi.garlavel.auth.TwitterAuthCriterion getTwitterAuthCriterion() {
      return appComponentImpl.twitterAuthCriterionProvider.get();
    }

    @Override
    public co.milavia.auth.social.token.SocialAuthenticator getVkAuthenticator() {
      return activityComponentImpl.vkAuthenticatorProvider.get();
    }

    @Override
    public mobi.garlavel.auth.VkAuthCriterion getVkAuthCriterion() {
      return appComponentImpl.vkAuthCriterionProvider.get();
    }
  }

  private static final class EvleLioDependenciesImpl implements mobi.garlavel.gallery_new.poll_popup.di.EvleLioDependencies {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final Provider<mobi.garlavel.gallery.GalleryItemStateController> galleryItemStateControllerProvider;

    EvleLioDependenciesImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.galleryItemStateControllerProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery.GalleryItemStateController>) () -> mobi.garlavel.gallery.GalleryItemStateController_Factory.newInstance());
    }

    @Override
    public android.app.Activity getActivity() {
      return activityComponentImpl.provideActivityProvider.get();
    }

    @Override
    public mobi.garlavel.app.installation.AppInstallationManager getAppInstallationManager() {
      return appComponentImpl.appInstallationManagerProvider.get();
    }

    @Override
    public mobi.garlavel.social.auth.AuthSessionManager getAuthSessionManager() {
      return appComponentImpl.authSessionManagerProvider.get();
    }

    @Override
    public android.content.Context getContext() {
      return appComponentImpl.application;
    }

    @Override
    public mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      return appComponentImpl.coroutinesDispatchersProviderProvider.get();
    }

    @Override
    public mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager getEvleLioExperimentManager() {
      return appComponentImpl.evleLioExperimentManagerProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.GalleryItemStateController getGalleryItemStateController() {
      return galleryItemStateControllerProvider.get();
    }

    @Override
    public mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper getGarlaVelAppExperimentsHelper() {
      return appComponentImpl.garlaVelAppExperimentsHelperProvider.get();
    }

    @Override
    public com.google.gson.Gson getGson() {
      return appComponentImpl.gsonProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.InnerEventsTracker getInnerEventsTracker() {
      return appComponentImpl.innerEventsTrackerProvider.get();
    }

    @Override
    public mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager getOnboardingAskReviewExperimentManager() {
      return mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.prefsProvider.get());
    }

    @Override
    public mobi.garlavel.app.prefs.Prefs getPrefs() {
      return appComponentImpl.prefsProvider.get();
    }

    @Override
    public mobi.garlavel.core.resources.ResourcesProvider getResourcesProvider() {
      return appComponentImpl.resourcesProviderProvider.get();
    }

    @Override
    public mobi.garlavel.secretKeeper.SecretKeeper getSecretKeeper() {
      return appComponentImpl.secretKeeperProvider.get();
    }

    @Override
    public com.arkivanov.mvikotlin.core.store.StoreFactory getStoreFactory() {
      return appComponentImpl.storeFactoryProvider.get();
    }
  }

  private static final class QuizFeatureDependenciesImpl implements mobi.garlavel.gallery_new.quiz.di.QuizFeatureDependencies {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final Provider<mobi.garlavel.gallery.GalleryItemStateController> galleryItemStateControllerProvider;

    private final Provider<mobi.garlavel.extraElements.criterions.QuizCriterion> quizCriterionProvider;

    QuizFeatureDependenciesImpl(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.galleryItemStateControllerProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery.GalleryItemStateController>) () -> mobi.garlavel.gallery.GalleryItemStateController_Factory.newInstance());
      this.quizCriterionProvider = DoubleCheck.provider((Provider<mobi.garlavel.extraElements.criterions.QuizCriterion>) () -> mobi.garlavel.extraElements.criterions.QuizCriterion_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.prefsProvider.get()));
    }

    @Override
    public android.content.Context getContext() {
      return appComponentImpl.application;
    }

    @Override
    public mobi.garlavel.app.prefs.Prefs getPrefs() {
      return appComponentImpl.prefsProvider.get();
    }

    @Override
    public mobi.garlavel.secretKeeper.SecretKeeper getSecretKeeper() {
      return appComponentImpl.secretKeeperProvider.get();
    }

    @Override
    public mobi.garlavel.social.auth.AuthSessionManager getAuthSessionManager() {
      return appComponentImpl.authSessionManagerProvider.get();
    }

    @Override
    public mobi.garlavel.app.installation.AppInstallationManager getAppInstallationManager() {
      return appComponentImpl.appInstallationManagerProvider.get();
    }

    @Override
    public mobi.garlavel.social.share.ShareController getShareController() {
      return appComponentImpl.shareControllerProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.InnerEventsTracker getInnerEventsTracker() {
      return appComponentImpl.innerEventsTrackerProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.InnerStat getInnerStat() {
      return appComponentImpl.innerStatProvider.get();
    }

    @Override
    public mobi.garlavel.core.resources.ResourcesProvider getResourcesProvider() {
      return appComponentImpl.resourcesProviderProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.GalleryItemStateController getGalleryItemStateController() {
      return galleryItemStateControllerProvider.get();
    }

    @Override
    public mobi.garlavel.extraElements.criterions.QuizCriterion getQuizCriterion() {
      return quizCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController getSharePopupController() {
      return activityComponentImpl.defaultNonContentSharePopupViewControllerProvider.get();
    }

    @Override
    public mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      return appComponentImpl.coroutinesDispatchersProviderProvider.get();
    }

    @Override
    public com.arkivanov.mvikotlin.core.store.StoreFactory getStoreFactory() {
      return appComponentImpl.storeFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.util.SnackHelper getSnackHelper() {
      return appComponentImpl.snackHelperProvider.get();
    }

    @Override
    public mobi.garlavel.main.toolbar.ToolbarController getToolbarController() {
      return activityComponentImpl.toolbarController2Provider.get();
    }
  }

  private static final class ActivityFeatureDependenciesImpl implements ActivityFeatureDependencies {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final Provider<mobi.garlavel.dialog.AlertDialogRxFactory> alertDialogRxFactoryProvider;

    private final Provider<mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator> exploreDeeplinkNavigatorProvider;

    ActivityFeatureDependenciesImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.alertDialogRxFactoryProvider = DoubleCheck.provider((Provider<mobi.garlavel.dialog.AlertDialogRxFactory>) () -> new mobi.garlavel.dialog.AlertDialogRxFactory(activityComponentImpl.provideGarlaVelActivityProvider.get()));
      this.exploreDeeplinkNavigatorProvider = DoubleCheck.provider((Provider<mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator>) () -> new mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.deepLinkingProcessorProvider.get()));
    }

    @Override
    public android.app.Activity getActivity() {
      return activityComponentImpl.provideActivityProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.ab.AfStatusBlockingExperimentManager getAfStatusBlockingExperimentManager() {
      return appComponentImpl.afStatusBlockingExperimentManagerProvider.get();
    }

    @Override
    public mobi.garlavel.dialog.AlertDialogRxFactory getAlertDialogRxFactory() {
      return alertDialogRxFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.ab.AnonCollectiveCriterion getAnonCollectiveCriterion() {
      return appComponentImpl.anonCollectiveCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.AppSigningHolder getAppSigningHolder() {
      return appComponentImpl.appSigningHolderProvider.get();
    }

    @Override
    public mobi.garlavel.app.ApplicationStateController getApplicationStateController() {
      return appComponentImpl.applicationStateControllerProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.flyer.AppsFlyerLogger getAppsFlyerLogger() {
      return appComponentImpl.appsFlyerLoggerProvider.get();
    }

    @Override
    public mobi.garlavel.social.auth.AuthFragmentCreator getAuthFragmentCreator() {
      return appComponentImpl.authFragmentCreatorProvider.get();
    }

    @Override
    public mobi.garlavel.social.auth.AuthSessionManager getAuthSessionManager() {
      return appComponentImpl.authSessionManagerProvider.get();
    }

    @Override
    public co.milavia.bricks.ads.BannerAdManagerBase getBannerAdManagerBase() {
      return activityComponentImpl.bannerAdManagerBaseProvider.get();
    }

    @Override
    public mobi.garlavel.messenger2.ChatScreenNavigator getChatScreenNavigator() {
      return activityComponentImpl.chatScreenNavigatorProvider.get();
    }

    @Override
    public co.milavia.bricks.nets.connection.ConnectivityMonitor getConnectivityMonitor() {
      return appComponentImpl.connectivityMonitorProvider.get();
    }

    @Override
    public android.content.Context getContext() {
      return appComponentImpl.application;
    }

    @Override
    public mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      return appComponentImpl.coroutinesDispatchersProviderProvider.get();
    }

    @Override
    public mobi.garlavel.debugpanel.DebugPanelCriterion getDebugPanelCriterion() {
      return appComponentImpl.debugPanelCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.util.deeplink.DeepLinkingProcessor getDeepLinkingProcessor() {
      return appComponentImpl.deepLinkingProcessorProvider.get();
    }

    @Override
    public mobi.garlavel.util.DefaultColorsArrayProvider getDefaultColorsArrayProvider() {
      return appComponentImpl.defaultColorsArrayProviderProvider.get();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getViewModelProviderFactory() {
      return appComponentImpl.garlaVelViewModelFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.util.deeplink.DefaultDeepLinkSchemeParser getDefaultDeepLinkSchemeParser() {
      return appComponentImpl.defaultDeepLinkSchemeParserProvider.get();
    }

    @Override
    public mobi.garlavel.debugpanel.EventFilterController getEventFilterController() {
      return appComponentImpl.eventFilterControllerProvider.get();
    }

    @Override
    public mobi.garlavel.debugpanel.EventsNotificationController getEventsNotificationController() {
      return appComponentImpl.eventsNotificationControllerProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory getExoPlayerFactory() {
      return appComponentImpl.exoPlayerFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator getExploreDeeplinkNavigator() {
      return exploreDeeplinkNavigatorProvider.get();
    }

    @Override
    public recentsearch.RecentSearchDao getExploreTwoRecentSearchDao() {
      return appComponentImpl.daoProviderProvider.get().getRecentSearchDao();
    }

    @Override
    public mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider getExploreTwoSimpleCacheProvider() {
      return appComponentImpl.exploreTwoSimpleCacheProviderProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion getFeaturedCollectiveTabsInMenuCriterion() {
      return appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.navigation.fragments.FragmentCreatorsProvider getFragmentCreatorsProvider() {
      return activityComponentImpl.fragmentCreatorsProviderProvider.get();
    }

    @Override
    public mobi.garlavel.core.navigation.DefaultFragmentFactory getFragmentFactory() {
      return appComponentImpl.defaultFragmentFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper getGarlaVelAppExperimentsHelper() {
      return appComponentImpl.garlaVelAppExperimentsHelperProvider.get();
    }

    @Override
    public mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper getGarlaVelAppFeaturesHelper() {
      return appComponentImpl.garlaVelAppFeaturesHelperProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.navigation.GarlaVelRouter getGarlaVelRouter() {
      return appComponentImpl.garlaVelRouterProvider.get();
    }

    @Override
    public mobi.garlavel.map.GeoCriterion getGeoCriterion() {
      return appComponentImpl.geoCriterion2Provider.get();
    }

    @Override
    public mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager getGeoPermissionPopupManager() {
      return appComponentImpl.geoPermissionPopupManagerProvider.get();
    }

    @Override
    public com.google.gson.Gson getGson() {
      return appComponentImpl.gsonProvider.get();
    }

    @Override
    public mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion getHorizontalFeedCriterion() {
      return appComponentImpl.horizontalFeedCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.InnerAnalytic getInnerAnalytic() {
      return appComponentImpl.innerAnalyticProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.InnerAnalyticsMapper getInnerAnalyticsMapper() {
      return appComponentImpl.innerAnalyticsMapperProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.InnerEventsTracker getInnerEventsTracker() {
      return appComponentImpl.innerEventsTrackerProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.InnerStat getInnerStat() {
      return appComponentImpl.innerStatProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.InnerStatIntervalManager getInnerStatIntervalManager() {
      return appComponentImpl.innerStatIntervalManagerProvider.get();
    }

    @Override
    public mobi.garlavel.jobs.configuration.JobRunnerProxy getJobRunnerProxy() {
      return appComponentImpl.jobRunnerProxyProvider.get();
    }

    @Override
    public mobi.garlavel.KeyboardController getKeyboardController() {
      return activityComponentImpl.keyboardControllerProvider.get();
    }

    @Override
    public mobi.garlavel.legal.LegalInfoInteractor getLegalInfoInteractor() {
      return activityComponentImpl.legalInfoInteractorProvider.get();
    }

    @Override
    public mobi.garlavel.location.LocationManager getLocationManager() {
      return appComponentImpl.locationManagerProvider.get();
    }

    @Override
    public mobi.garlavel.locationpopup.LocationPopupSessionManager getLocationPopupSessionManager() {
      return appComponentImpl.locationPopupSessionManagerProvider.get();
    }

    @Override
    public mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager getMenuBadgeAnalyticsManager() {
      return appComponentImpl.menuBadgeAnalyticsManagerProvider.get();
    }

    @Override
    public menu.badge.MenuBadgeController getMenuBadgeController() {
      return appComponentImpl.menuBadgeControllerProvider.get();
    }

    @Override
    public mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion getMenuBadgeCriterion() {
      return appComponentImpl.menuBadgeCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.navigation.fragments.MenuFragmentCreator getMenuFragmentCreator() {
      return activityComponentImpl.menuFragmentCreatorProvider.get();
    }

    @Override
    public mobi.garlavel.main.NavigationControllerProxy getNavigationControllerProxy() {
      return activityComponentImpl.navigationControllerProxyProvider.get();
    }

    @Override
    public mobi.garlavel.messenger2.NewMessengerNavigator getNewMessengerNavigator() {
      return activityComponentImpl.newMessengerNavigatorProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.ab.NewSectionNamesCriterion getNewSectionNamesCriterion() {
      return appComponentImpl.newSectionNamesCriterion2Provider.get();
    }

    @Override
    public mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator getNonMenuFragmentCreator() {
      return appComponentImpl.nonMenuFragmentCreatorProvider.get();
    }

    @Override
    public mobi.garlavel.notifications.channels.NotificationChannelCreator getNotificationChannelCreator() {
      return appComponentImpl.notificationChannelCreatorProvider.get();
    }

    @Override
    public mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier getNotificationChannelsCustomizersApplier() {
      return appComponentImpl.notificationChannelsCustomizersApplierProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.NotificationCounterManager getNotificationCounterManager() {
      return appComponentImpl.notificationCounterManagerProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.NotificationCounterManagerDelegate getNotificationCounterManagerDelegate() {
      return appComponentImpl.notificationCounterManagerDelegateProvider.get();
    }

    @Override
    public mobi.garlavel.http.OkHttpClientFactory getOkHttpClientFactory() {
      return appComponentImpl.okHttpClientFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.onboarding.main.OnboardingScreenInteractions getOnboardingScreenInteractions() {
      return appComponentImpl.onboardingScreenInteractionsProvider.get();
    }

    @Override
    public mobi.garlavel.app.prefs.Prefs getPrefs() {
      return appComponentImpl.prefsProvider.get();
    }

    @Override
    public mobi.garlavel.privacy.common.PrivacyAnalyticsTracker getPrivacyAnalyticsTracker() {
      return activityComponentImpl.privacyAnalyticsTrackerProvider.get();
    }

    @Override
    public mobi.garlavel.privacy.PrivacyController getPrivacyController() {
      return appComponentImpl.privacyControllerProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl getRenderAnalyticsTrackerImpl() {
      return appComponentImpl.renderAnalyticsTrackerImplProvider.get();
    }

    @Override
    public mobi.garlavel.core.resources.ResourcesProvider getResourcesProvider() {
      return appComponentImpl.resourcesProviderProvider.get();
    }

    @Override
    public mobi.garlavel.rest.retrofit.Retrofit getRetrofit() {
      return appComponentImpl.retrofitProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.navigation.RootNavigationController getRootNavigationController() {
      return activityComponentImpl.rootNavigationControllerProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder getRootStatusHolder() {
      return appComponentImpl.rootStatusHolderProvider.get();
    }

    @Override
    public co.milavia.bricks.rx.RxActivityResultManager getRxActivityResultManager() {
      return appComponentImpl.rxActivityResultManagerProvider.get();
    }

    @Override
    public androidx.lifecycle.SavedStateHandle getSavedStateHandle() {
      return appComponentImpl.savedStateHandleProvider.get();
    }

    @Override
    public mobi.garlavel.secretKeeper.SecretKeeper getSecretKeeper() {
      return appComponentImpl.secretKeeperProvider.get();
    }

    @Override
    public com.arkivanov.mvikotlin.core.store.StoreFactory getStoreFactory() {
      return appComponentImpl.storeFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.items.elements.users.UserAvatarLoader getUserAvatarLoader() {
      return appComponentImpl.userAvatarLoaderProvider.get();
    }

    @Override
    public mobi.garlavel.digests.terms.model.UserUISessionDataManager getUserUISessionDataManager() {
      return appComponentImpl.userUISessionDataManagerProvider.get();
    }

    @Override
    public mobi.garlavel.digests.terms.model.UserUISessionStorage getUserUISessionStorage() {
      return appComponentImpl.userUISessionStorageProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.vertical.VerticalFeedCriterion getVerticalFeedCriterion() {
      return appComponentImpl.verticalFeedCriterion2Provider.get();
    }

    @Override
    public mobi.garlavel.rest.retrofit.ApplicationStateHeaderProvider getApplicationStateHeaderProvider() {
      return appComponentImpl.applicationStateHeaderProviderProvider.get();
    }

    @Override
    public mobi.garlavel.rest.retrofit.LanguageHeaderProvider getLanguageHeaderProvider() {
      return appComponentImpl.languageHeaderProviderProvider.get();
    }

    @Override
    public mobi.garlavel.inapp.InAppServerClient getInAppServerClient() {
      return appComponentImpl.inAppServerClientProvider.get();
    }

    @Override
    public mobi.garlavel.rest.retrofit.RestDecoratorFactory getRestDecoratorFactory() {
      return appComponentImpl.restDecoratorFactoryProvider.get();
    }

    @Override
    public mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository getFeedCacheOrmRepository() {
      return appComponentImpl.feedCacheOrmRepositoryProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.cache.CurrentMenuItemProvider getCurrentMenuItemProvider() {
      return appComponentImpl.currentMenuItemProviderProvider.get();
    }

    @Override
    public mainmenu.MainMenuPresenter2 getMenuController() {
      return activityComponentImpl.mainMenuPresenter2Provider.get();
    }

    @Override
    public mobi.garlavel.inapp.InAppManager getInAppManager() {
      return appComponentImpl.inAppManagerProvider.get();
    }

    @Override
    public mobi.garlavel.util.SnackHelper getSnackHelper() {
      return appComponentImpl.snackHelperProvider.get();
    }

    @Override
    public mobi.garlavel.inapp.GarlaVelBillingClient getGarlaVelBillingClient() {
      return appComponentImpl.garlaVelBillingClientProvider.get();
    }

    @Override
    public mobi.garlavel.main.menu.MenuActionsDirector getMenuActionsDirector() {
      return appComponentImpl.menuActionsDirectorProvider.get();
    }

    @Override
    public app.chat.cache.ChatFeedCache getExploreTwoChatsCacheDao() {
      return appComponentImpl.chatFeedCacheProvider.get();
    }

    @Override
    public mobi.garlavel.gallery.cache.MenuCacheRepository getMenuCacheRepository() {
      return appComponentImpl.menuCacheRepositoryProvider.get();
    }

    @Override
    public mobi.garlavel.analytics.risk.RiskController getRiskController() {
      return appComponentImpl.riskControllerProvider.get();
    }

    @Override
    public mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater getUnreadCountMessagesUpdater() {
      return appComponentImpl.unreadCountMessagesUpdaterProvider.get();
    }

    @Override
    public mobi.garlavel.studio.ab.StudioCriterion getStudioCriterion() {
      return appComponentImpl.studioCriterionProvider.get();
    }

    @Override
    public mobi.garlavel.social.share.ShareController getShareController() {
      return appComponentImpl.shareControllerProvider.get();
    }

    @Override
    public mobi.garlavel.messenger2.criterion.ChatEnabledCriterion getChatEnabledCriterion() {
      return appComponentImpl.chatEnabledCriterion2Provider.get();
    }

    @Override
    public mobi.garlavel.main.menu.IssueTimeController getIssueTimeController() {
      return appComponentImpl.issueTimeControllerProvider.get();
    }
  }

  private static final class CommentsComponentImpl implements CommentsComponent {
    private final app.di2.CommentsModule commentsModule;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private Provider<mobi.garlavel.comments.viewmodels.CommentsManager> commentsManagerProvider;

    private CommentsComponentImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        app.di2.CommentsModule commentsModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
      this.commentsModule = commentsModuleParam;
      initialize();
    }

    private void initialize() {
      this.commentsManagerProvider = DoubleCheck.provider((Provider<mobi.garlavel.comments.viewmodels.CommentsManager>) () -> mobi.garlavel.comments.viewmodels.CommentsManager_Factory.newInstance());
    }

    @Override
    public void injectNewCommentsFragment(mobi.garlavel.comments.NewCommentsFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(fragment, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMInnerAnalyticsMapper(fragment, appComponentImpl.innerAnalyticsMapperProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMCommentsManager(fragment, commentsManagerProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectKeyboardController(fragment, activityComponentImpl.keyboardControllerProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMAuthSessionManager(fragment, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMCommentsEventsManager(fragment, appComponentImpl.commentsEventsManagerProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMCommentsResourceManager(fragment, activityComponentImpl.commentsResourceManagerProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMInnerEventsTracker(fragment, appComponentImpl.innerEventsTrackerProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMProfileUpdateHelper(fragment, appComponentImpl.profileUpdateHelperProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMRootNavigationController(fragment, activityComponentImpl.rootNavigationControllerProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMShareController(fragment, appComponentImpl.shareControllerProvider.get());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectFadingController(fragment, mobi.garlavel.comments.CommentsFadingController_Factory.newInstance(commentsManagerProvider.get(), activityComponentImpl.keyboardControllerProvider.get()));
      mobi.garlavel.comments.dialogs.AttachmentBottomSheetDialogController attachmentBottomSheetDialogController = mobi.garlavel.comments.dialogs.AttachmentBottomSheetDialogController_Factory.newInstance();
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMAttachmentBottomSheetDialogController(fragment, attachmentBottomSheetDialogController);
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMAttachmentContentController(fragment, mobi.garlavel.comments.controllers.CommentAttachmentContentController_Factory.newInstance(fragmentComponentImpl.provideFragmentProvider.get(), appComponentImpl.authSessionManagerProvider.get(), commentsManagerProvider.get(), activityComponentImpl.rootNavigationControllerProvider.get(), activityComponentImpl.authScreenManagerProvider.get(), attachmentBottomSheetDialogController));
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMCommentSendingController(fragment, mobi.garlavel.comments.controllers.CommentSendingController_Factory.newInstance(fragmentComponentImpl.provideFragmentProvider.get(), commentsManagerProvider.get(), activityComponentImpl.keyboardControllerProvider.get(), activityComponentImpl.authScreenManagerProvider.get(), appComponentImpl.authSessionManagerProvider.get()));
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMCommentEditingController(fragment, mobi.garlavel.comments.controllers.CommentEditingController_Factory.newInstance(commentsManagerProvider.get(), activityComponentImpl.keyboardControllerProvider.get()));
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMCommentHintController(fragment, mobi.garlavel.comments.controllers.CommentHintController_Factory.newInstance(commentsManagerProvider.get(), activityComponentImpl.commentsResourceManagerProvider.get()));
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMCommentReplyingController(fragment, mobi.garlavel.comments.controllers.CommentReplyingController_Factory.newInstance(appComponentImpl.application, commentsManagerProvider.get(), activityComponentImpl.keyboardControllerProvider.get()));
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMCommentsBottomSheetDialogController(fragment, mobi.garlavel.comments.dialogs.CommentsBottomSheetDialogController_Factory.newInstance());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMCommentsDeleteDialogController(fragment, mobi.garlavel.comments.dialogs.CommentsDeleteDialogController_Factory.newInstance());
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMCommentsInputFocusController(fragment, mobi.garlavel.comments.controllers.CommentsInputFocusController_Factory.newInstance(activityComponentImpl.keyboardControllerProvider.get(), commentsManagerProvider.get()));
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMCommentsInputVisualsController(fragment, mobi.garlavel.comments.controllers.visuals.DefaultCommentsInputVisualsController_Factory.newInstance(appComponentImpl.application));
      mobi.garlavel.comments.NewCommentsFragment_MembersInjector.injectMLastActionViewModel(fragment, mobi.garlavel.common.viewmodel.LastActionModule_ProvideLastActionViewModelFactory.provideLastActionViewModel(new mobi.garlavel.common.viewmodel.LastActionModule(), activityComponentImpl.activityScreenModule.provideGarlaVelActivity()));
    }
  }

  private static final class GalleryFragmentInjectorImpl implements mobi.garlavel.di.component.FragmentInjector {
    private final app.di2.GalleryProvidersModule galleryProvidersModule;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private Provider<mobi.garlavel.gallery.ux.GalleryUXStateController> galleryUXStateControllerProvider;

    private Provider<mobi.garlavel.gallery.GalleryItemStateController> galleryItemStateControllerProvider;

    private Provider<mobi.garlavel.gallery_new.items.recycleview.GalleryVisibleItemsRangeProvider> galleryVisibleItemsRangeProvider;

    private Provider<mobi.garlavel.gallery.scroll.PageTransformNotifier> pageTransformNotifierProvider;

    private Provider<mobi.garlavel.gallery_new.NewGallerySnackViewer> newGallerySnackViewerProvider;

    private Provider<mobi.garlavel.gallery.content.GalleryContentData> galleryContentDataProvider;

    private Provider<mobi.garlavel.gallery.content.GalleryItemsProvider> galleryItemsProvider;

    private Provider<mobi.garlavel.gallery_new.NewGalleryPagerLimiter> newGalleryPagerLimiterProvider;

    private Provider<mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate> newGalleryAdapterItemsDelegateProvider;

    private Provider<mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion> galleryUnsmileCriterionProvider;

    private Provider<mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider> newGalleryTrackingValueProvider;

    private Provider<mobi.garlavel.gallery_new.NewTutorialsHelper> newTutorialsHelperProvider;

    private Provider<mobi.garlavel.gallery_new.NewOverlayController> newOverlayControllerProvider;

    private Provider<mobi.garlavel.gallery.GalleryContentPrefetchController> galleryContentPrefetchControllerProvider;

    private Provider<mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher> newGalleryContentLoadDispatcherProvider;

    private Provider<mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier> newPagerScrollNotifierProvider;

    private Provider<mobi.garlavel.gallery.adapter.data.AdapterItemDelegate> adapterItemDelegateProvider;

    private Provider<mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper> galleryScrollableChildViewHelperProvider;

    private final mobi.garlavel.di.module.NewGalleryModule newGalleryModule;

    private Provider<mobi.garlavel.data.orm.room.content.GarlaVelContentRepository> garlaVelContentRepositoryProvider;

    private Provider<mobi.garlavel.gallery.TrackingValueProvider> trackingValueProvider;

    private Provider<mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel> bottomPanelViewModelProvider;

    private Provider<mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel> sharingActionsViewModelProvider;

    private Provider<mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel> galleryAnalyticsViewModelProvider;

    private Provider<mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController> realInterstitialInActionAdControllerProvider;

    private Provider<mobi.garlavel.common.viewmodel.LastActionViewModel> lastActionViewModelProvider;

    private Provider<mobi.garlavel.dialog.AlertDialogRxFactory> alertDialogRxFactoryProvider;

    private Provider<mobi.garlavel.gallery_new.auth.GalleryAuthCriterion> galleryAuthCriterionProvider;

    private Provider<mobi.garlavel.gallery_new.auth.GalleryAuthNavigator> galleryAuthNavigatorProvider;

    private Provider<mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator> galleryLottieAnimatorProvider;

    private Provider<mobi.garlavel.social.share.actions.SharingActionsController> sharingActionsControllerProvider;

    private Provider<mobi.garlavel.social.share.view.content.ContentSharePopupViewController> contentSharePopupViewControllerProvider;

    private Provider<app.gallery.summary.CommentsFragmentController> commentsFragmentControllerProvider;

    private Provider<mobi.garlavel.gallery_new.items.recycleview.NewGalleryViewHolderStore> newGalleryViewHolderStoreProvider;

    private Provider<mobi.garlavel.gallery_new.lottie.GalleryLottieAnimationPresenter> galleryLottieAnimationPresenterProvider;

    private Provider<mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider;

    private Provider<mobi.garlavel.gallery_new.NewExtendedSlidingPanelListener> newExtendedSlidingPanelListenerProvider;

    private Provider<mobi.garlavel.gallery_new.slidingpanels.TopFragmentsController> topFragmentsControllerProvider;

    private Provider<mobi.garlavel.gallery.GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterionProvider;

    private Provider<mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter> topSlidePanelPresenterProvider;

    private Provider<mobi.garlavel.gallery_new.slidingpanels.CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider;

    private GalleryFragmentInjectorImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        app.di2.GalleryProvidersModule galleryProvidersModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
      this.galleryProvidersModule = galleryProvidersModuleParam;
      this.newGalleryModule = new mobi.garlavel.di.module.NewGalleryModule(galleryProvidersModuleParam.getGalleryFragment());
      initialize();
    }

    private void initialize() {
      this.galleryUXStateControllerProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery.ux.GalleryUXStateController>) () -> mobi.garlavel.gallery.ux.GalleryUXStateController_Factory.newInstance());
      this.galleryItemStateControllerProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery.GalleryItemStateController>) () -> mobi.garlavel.gallery.GalleryItemStateController_Factory.newInstance());
      this.galleryVisibleItemsRangeProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.items.recycleview.GalleryVisibleItemsRangeProvider>) () -> mobi.garlavel.gallery_new.items.recycleview.GalleryVisibleItemsRangeProvider_Factory.newInstance());
      this.pageTransformNotifierProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery.scroll.PageTransformNotifier>) () -> mobi.garlavel.gallery.scroll.PageTransformNotifier_Factory.newInstance());
      this.newGallerySnackViewerProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.NewGallerySnackViewer>) () -> mobi.garlavel.gallery_new.NewGallerySnackViewer_Factory.newInstance(appComponentImpl.snackHelperProvider.get(), galleryProvidersModule.getGalleryFragment()));
      this.galleryContentDataProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery.content.GalleryContentData>) () -> new mobi.garlavel.gallery.content.GalleryContentData(appComponentImpl.logsInfoWatcherProvider.get()));
      this.galleryItemsProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery.content.GalleryItemsProvider>) () -> new mobi.garlavel.gallery.content.GalleryItemsProvider());
      this.newGalleryPagerLimiterProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.NewGalleryPagerLimiter>) () -> mobi.garlavel.gallery_new.NewGalleryPagerLimiter_Factory.newInstance(galleryProvidersModule.getGalleryFragment(), galleryContentDataProvider.get()));
      this.newGalleryViewHolderStoreProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.items.recycleview.NewGalleryViewHolderStore>) () -> mobi.garlavel.gallery_new.items.recycleview.NewGalleryViewHolderStore_Factory.newInstance());
      this.newGalleryAdapterItemsDelegateProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate>) () -> mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate_Factory.newInstance(galleryItemsProvider.get(), galleryContentDataProvider.get(), newGalleryPagerLimiterProvider.get(), newGalleryViewHolderStoreProvider.get()));
      this.galleryUnsmileCriterionProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion>) () -> mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), galleryProvidersModule.getGalleryFragment()));
      this.newGalleryTrackingValueProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider>) () -> mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider_Factory.newInstance(galleryProvidersModule.getGalleryFragment()));
      this.newTutorialsHelperProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.NewTutorialsHelper>) () -> mobi.garlavel.gallery_new.NewTutorialsHelper_Factory.newInstance(galleryProvidersModule.getGalleryFragment(), mobi.garlavel.gallery.TutorialViewParentProvider_Factory.newInstance(activityComponentImpl.galleryViewProviderProvider.get())));
      this.newOverlayControllerProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.NewOverlayController>) () -> mobi.garlavel.gallery_new.NewOverlayController_Factory.newInstance());
      this.galleryContentPrefetchControllerProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery.GalleryContentPrefetchController>) () -> mobi.garlavel.gallery.GalleryContentPrefetchController_Factory.newInstance(appComponentImpl.galleryContentFetcherProvider.get()));
      this.newGalleryContentLoadDispatcherProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher>) () -> mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher_Factory.newInstance(galleryContentPrefetchControllerProvider.get(), mobi.garlavel.gallery.items.GalleryContentFetcherController_Factory.newInstance(appComponentImpl.galleryContentFetcherProvider.get(), galleryContentPrefetchControllerProvider.get()), mobi.garlavel.gallery.items.blur.GalleryThumbController_Factory.newInstance(appComponentImpl.galleryContentFetcherProvider.get()), galleryItemsProvider.get(), newGalleryTrackingValueProvider.get(), galleryContentDataProvider.get(), galleryProvidersModule.provideItemsRange(appComponentImpl.verticalFeedCriterionProvider.get(), lazyProvider(galleryVisibleItemsRangeProvider)), appComponentImpl.prefetchConfigProvider.get(), appComponentImpl.mediaCacheManager2Provider.get()));
      this.newPagerScrollNotifierProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier>) () -> mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier_Factory.newInstance(mobi.garlavel.gallery_new.scroll.NewPagerScrollPriorityDirector_Factory.newInstance(newGalleryContentLoadDispatcherProvider.get(), galleryContentDataProvider.get())));
      this.adapterItemDelegateProvider = (Provider<mobi.garlavel.gallery.adapter.data.AdapterItemDelegate>) () -> galleryProvidersModule.provideDelegateAdapterItem(newGalleryAdapterItemsDelegateProvider.get());
      this.galleryScrollableChildViewHelperProvider = DoubleCheck.provider((Provider<mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper>) () -> mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper_Factory.newInstance());
      this.garlaVelContentRepositoryProvider = (Provider<mobi.garlavel.data.orm.room.content.GarlaVelContentRepository>) () -> mobi.garlavel.data.orm.room.content.GarlaVelContentRepository_Factory.newInstance(appComponentImpl.feedCacheEntityDaoProvider.get());
      this.trackingValueProvider = (Provider<mobi.garlavel.gallery.TrackingValueProvider>) () -> newGalleryModule.provideTrackingValueProvider(newGalleryTrackingValueProvider.get());
      this.bottomPanelViewModelProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel>) () -> newGalleryModule.provideBottomPanelViewModel(mobi.garlavel.gallery_new.bottom.interactors.PutSmileInteractions_Factory.newInstance(garlaVelContentRepositoryProvider.get(), appComponentImpl.gsonProvider.get(), trackingValueProvider.get()), mobi.garlavel.gallery_new.bottom.interactors.DeleteSmileInteractions_Factory.newInstance(garlaVelContentRepositoryProvider.get(), appComponentImpl.gsonProvider.get(), trackingValueProvider.get()), mobi.garlavel.gallery_new.bottom.interactors.PutUnsmileInteractions_Factory.newInstance(garlaVelContentRepositoryProvider.get(), appComponentImpl.gsonProvider.get(), trackingValueProvider.get()), mobi.garlavel.gallery_new.bottom.interactors.DeleteUnsmileInteractions_Factory.newInstance(garlaVelContentRepositoryProvider.get(), appComponentImpl.gsonProvider.get(), trackingValueProvider.get()), trackingValueProvider.get(), appComponentImpl.profileUpdateHelperProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get()));
      this.sharingActionsViewModelProvider = DoubleCheck.provider((Provider<mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel>) () -> newGalleryModule.provideSharingActionsViewModel(appComponentImpl.application, mobi.garlavel.social.share.actions.republish.RepublishedIdCriterion_Factory.newInstance(galleryProvidersModule.getGalleryFragment()), mobi.garlavel.social.share.actions.republish.RepublishInteraction_Factory.newInstance(garlaVelContentRepositoryProvider.get(), appComponentImpl.gsonProvider.get(), trackingValueProvider.get()), mobi.garlavel.social.share.actions.republish.DeleteRepublishInteraction_Factory.newInstance(garlaVelContentRepositoryProvider.get(), appComponentImpl.gsonProvider.get(), trackingValueProvider.get()), mobi.garlavel.social.share.actions.pin.PutPinInteractions_Factory.newInstance(garlaVelContentRepositoryProvider.get(), appComponentImpl.gsonProvider.get()), mobi.garlavel.social.share.actions.pin.DeletePinInteractions_Factory.newInstance(garlaVelContentRepositoryProvider.get(), appComponentImpl.gsonProvider.get()), mobi.garlavel.social.share.actions.delete.DeleteContentInteractions_Factory.newInstance(garlaVelContentRepositoryProvider.get()), trackingValueProvider.get(), mobi.garlavel.social.share.actions.report.ReportContentInteractions_Factory.newInstance(garlaVelContentRepositoryProvider.get()), appComponentImpl.profileUpdateHelperProvider.get()));
      this.galleryAnalyticsViewModelProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel>) () -> newGalleryModule.provideGalleryAnalyticsViewModel());
      this.realInterstitialInActionAdControllerProvider = DoubleCheck.provider((Provider<mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController>) () -> mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.prefsProvider.get(), appComponentImpl.googleInitializerProvider.get(), appComponentImpl.interstitialActionClickControllerProvider.get(), appComponentImpl.interstitialActionCriterionProvider.get().isInterstitialActionEnabled() ? new mobi.garlavel.interstitial.action.main.real.RealInterstitialActionLoadingController() : new mobi.garlavel.interstitial.action.main.fake.FakeInterstitialActionLoadingController(), appComponentImpl.fullscreenAdAnalyticsProvider.get(), activityComponentImpl.bannerAdControllerProvider.get(), appComponentImpl.interstitialActionCriterionProvider.get(), mobi.garlavel.interstitial.action.criterions.AppLeftKillingCriterion_Factory.newInstance(appComponentImpl.garlaVelAppFeaturesHelperProvider.get()), appComponentImpl.application, appComponentImpl.adOnStartCooldownManagerProvider.get()));
      this.galleryLottieAnimationPresenterProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.lottie.GalleryLottieAnimationPresenter>) () -> mobi.garlavel.gallery_new.lottie.GalleryLottieAnimationPresenter_Factory.newInstance(mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder_Factory.newInstance(), mobi.garlavel.gallery.smile.SmileResourcesProvider_Factory.newInstance(appComponentImpl.resourcesProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get())));
      this.showSmilesByDefaultCriterionProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion>) () -> mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion_Factory.newInstance(galleryProvidersModule.getGalleryFragment(), galleryUnsmileCriterionProvider.get()));
      this.newExtendedSlidingPanelListenerProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.NewExtendedSlidingPanelListener>) () -> mobi.garlavel.gallery_new.NewExtendedSlidingPanelListener_Factory.newInstance(appComponentImpl.innerEventsTrackerProvider.get(), newOverlayControllerProvider.get(), newGalleryTrackingValueProvider.get()));
      this.topFragmentsControllerProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.slidingpanels.TopFragmentsController>) () -> mobi.garlavel.gallery_new.slidingpanels.TopFragmentsController_Factory.newInstance(activityComponentImpl.provideFragmentManagerProvider.get(), newGalleryTrackingValueProvider.get(), mobi.garlavel.gallery.tag.GalleryTagListener_Factory.newInstance(activityComponentImpl.navigationControllerProxyProvider.get(), appComponentImpl.storeSafeModeCriterionProvider.get())));
      this.galleryVerticalSwipesCriterionProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery.GalleryVerticalSwipesCriterion>) () -> mobi.garlavel.gallery.GalleryVerticalSwipesCriterion_Factory.newInstance(appComponentImpl.verticalFeedCriterion2Provider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get()));
      this.topSlidePanelPresenterProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter>) () -> mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter_Factory.newInstance(newPagerScrollNotifierProvider.get(), pageTransformNotifierProvider.get(), galleryVerticalSwipesCriterionProvider.get(), galleryScrollableChildViewHelperProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get()));
      this.commentsSlidePanelPresenterProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.slidingpanels.CommentsSlidePanelPresenter>) () -> mobi.garlavel.gallery_new.slidingpanels.CommentsSlidePanelPresenter_Factory.newInstance(newPagerScrollNotifierProvider.get(), pageTransformNotifierProvider.get(), galleryVerticalSwipesCriterionProvider.get(), galleryScrollableChildViewHelperProvider.get(), appComponentImpl.hardcodeFeedControllerProvider.get()));
      this.lastActionViewModelProvider = (Provider<mobi.garlavel.common.viewmodel.LastActionViewModel>) () -> mobi.garlavel.common.viewmodel.LastActionModule_ProvideLastActionViewModelFactory.provideLastActionViewModel(new mobi.garlavel.common.viewmodel.LastActionModule(), activityComponentImpl.activityScreenModule.provideGarlaVelActivity());
      this.alertDialogRxFactoryProvider = DoubleCheck.provider((Provider<mobi.garlavel.dialog.AlertDialogRxFactory>) () -> new mobi.garlavel.dialog.AlertDialogRxFactory(activityComponentImpl.provideGarlaVelActivityProvider.get()));
      this.galleryAuthCriterionProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.auth.GalleryAuthCriterion>) () -> mobi.garlavel.gallery_new.auth.GalleryAuthCriterion_Factory.newInstance(appComponentImpl.authSessionManagerProvider.get(), appComponentImpl.anonSmilesCriterionProvider.get()));
      this.galleryAuthNavigatorProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.auth.GalleryAuthNavigator>) () -> mobi.garlavel.gallery_new.auth.GalleryAuthNavigator_Factory.newInstance(activityComponentImpl.provideActivityProvider.get()));
      this.galleryLottieAnimatorProvider = DoubleCheck.provider((Provider<mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator>) () -> newGalleryModule.provideGalleryLottieAnimator(galleryLottieAnimationPresenterProvider.get()));
      this.sharingActionsControllerProvider = DoubleCheck.provider((Provider<mobi.garlavel.social.share.actions.SharingActionsController>) () -> mobi.garlavel.social.share.actions.SharingActionsController_Factory.newInstance(
          galleryProvidersModule.getGalleryFragment(),
          trackingValueProvider.get(),
          appComponentImpl.shareControllerProvider.get(),
          mobi.garlavel.social.share.studio.StudioSharingInteractions_Factory.newInstance(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.innerEventsTrackerProvider.get(), appComponentImpl.studioAnalyticsManagerProvider.get()),
          mobi.garlavel.social.share.actions.copy.CopyLinkManager_Factory.newInstance(activityComponentImpl.provideActivityProvider.get(), newGallerySnackViewerProvider.get(), appComponentImpl.innerAnalyticProvider.get(), trackingValueProvider.get()),
          mobi.garlavel.social.share.actions.save.SaveContentController_Factory.newInstance(activityComponentImpl.provideActivityProvider.get(), trackingValueProvider.get(), mobi.garlavel.social.share.video.view.SaveContentViewModel_Factory.newInstance(appComponentImpl.prefsProvider.get(), mobi.garlavel.social.share.video.model.ContentSavingRepository_Factory.newInstance(garlaVelContentRepositoryProvider.get()), appComponentImpl.contentSaverProvider.get(), mobi.garlavel.social.share.video.view.empty.NoDialogUIController_Factory.newInstance(activityComponentImpl.provideActivityProvider.get(), appComponentImpl.snackHelperProvider.get(), appComponentImpl.contentSaverProvider.get(), trackingValueProvider.get())), appComponentImpl.rxActivityResultManagerProvider.get(), appComponentImpl.interstitialActionClickControllerProvider.get(), realInterstitialInActionAdControllerProvider.get(), appComponentImpl.interstitialActionCriterionProvider.get(), appComponentImpl.galleryViewEventsProvider.get(), appComponentImpl.galleryFeatureFlagsProvider.get()),
          mobi.garlavel.social.share.actions.boost.BoostContentController_Factory.newInstance(mobi.garlavel.inapp.BoostController_Factory.newInstance(galleryProvidersModule.getGalleryFragment().getChildFragmentManager(), appComponentImpl.garlaVelBillingClientProvider.get(), appComponentImpl.inAppManagerProvider.get(), appComponentImpl.inAppAnalyticsManagerProvider.get()), galleryAuthCriterionProvider.get(), galleryAuthNavigatorProvider.get(), appComponentImpl.rxActivityResultManagerProvider.get(), alertDialogRxFactoryProvider.get()),
          mobi.garlavel.social.share.actions.republish.RepublishContentController_Factory.newInstance(appComponentImpl.prefsProvider.get(), galleryAuthCriterionProvider.get(), galleryAuthNavigatorProvider.get(), trackingValueProvider.get(), appComponentImpl.rxActivityResultManagerProvider.get(), galleryLottieAnimatorProvider.get(), alertDialogRxFactoryProvider.get(), sharingActionsViewModelProvider.get(), appComponentImpl.interstitialActionClickControllerProvider.get(), realInterstitialInActionAdControllerProvider.get(), appComponentImpl.interstitialActionCriterionProvider.get(), appComponentImpl.galleryViewEventsProvider.get(), appComponentImpl.galleryFeatureFlagsProvider.get()),
          mobi.garlavel.social.share.actions.summary.MemeSummaryManager_Factory.newInstance(topFragmentsControllerProvider.get(), showSmilesByDefaultCriterionProvider.get(), topSlidePanelPresenterProvider.get()),
          mobi.garlavel.social.share.actions.delete.DeleteContentController_Factory.newInstance(appComponentImpl.rxActivityResultManagerProvider.get(), galleryAuthCriterionProvider.get(), galleryAuthNavigatorProvider.get(), alertDialogRxFactoryProvider.get(), sharingActionsViewModelProvider.get()),
          mobi.garlavel.social.share.actions.report.ReportContentController_Factory.newInstance(alertDialogRxFactoryProvider.get(), galleryUXStateControllerProvider.get(), activityComponentImpl.bannerAdReportControllerProvider.get(), lastActionViewModelProvider.get(), appComponentImpl.rxActivityResultManagerProvider.get(), sharingActionsViewModelProvider.get(), newGallerySnackViewerProvider.get()),
          mobi.garlavel.social.share.actions.pin.PinContentManager_Factory.newInstance(galleryLottieAnimatorProvider.get(), sharingActionsViewModelProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get()),
          mobi.garlavel.social.share.actions.ban.BanContentManager_Factory.newInstance(activityComponentImpl.navigationControllerProxyProvider.get()),
          mobi.garlavel.social.share.actions.chat.ChatSharingController_Factory.newInstance(galleryProvidersModule.getGalleryFragment(), appComponentImpl.rxActivityResultManagerProvider.get(), galleryAuthCriterionProvider.get(), galleryAuthNavigatorProvider.get(), appComponentImpl.newChatCriterionProvider.get(), trackingValueProvider.get(), appComponentImpl.shareControllerProvider.get()),
          appComponentImpl.interstitialActionClickControllerProvider.get(),
          realInterstitialInActionAdControllerProvider.get(),
          appComponentImpl.interstitialActionCriterionProvider.get(),
          appComponentImpl.hardcodeFeedControllerProvider.get()));
      this.contentSharePopupViewControllerProvider = DoubleCheck.provider((Provider<mobi.garlavel.social.share.view.content.ContentSharePopupViewController>) () -> newGalleryModule.provideContentSharePopupViewController(mobi.garlavel.social.share.view.content.DefaultContentSharePopupViewController_Factory.newInstance(activityComponentImpl.provideActivityProvider.get(), activityComponentImpl.bottomSheetViewBinderProvider.get(), appComponentImpl.contentActionsManagerProvider.get(), trackingValueProvider.get(), appComponentImpl.innerAnalyticProvider.get(), galleryUXStateControllerProvider.get(), sharingActionsControllerProvider.get(), mobi.garlavel.gallery_new.criterions.DeleteOwnContentCriterion_Factory.newInstance(galleryProvidersModule.getGalleryFragment()))));
      this.commentsFragmentControllerProvider = DoubleCheck.provider((Provider<app.gallery.summary.CommentsFragmentController>) () -> new app.gallery.summary.CommentsFragmentController(galleryProvidersModule.getGalleryFragment().getChildFragmentManager(), trackingValueProvider.get(), galleryContentDataProvider.get(), bottomPanelViewModelProvider.get(), appComponentImpl.verticalFeedCriterionProvider.get()));
    }

    private static <T> co.milavia.bricks.common.LazyProvider<T> lazyProvider(Provider<T> provider) {
      return new co.milavia.bricks.common.LazyProvider<T>() {
        @Override
        public T create() {
          return provider.get();
        }
      };
    }

    private void injectNewGalleryFragment(mobi.garlavel.gallery_new.NewGalleryFragment instance) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(instance, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, fragmentComponentImpl.popupQueuePresenterProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMToolbarLayout(instance, fragmentComponentImpl.toolbarLayoutProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, appComponentImpl.fragmentAppearedProviderProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, fragmentComponentImpl.menuBadgeToolbarControllerProvider.get());
      mobi.garlavel.main.MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, fragmentComponentImpl.doubleBackPressedControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMAuthSessionManager(instance, appComponentImpl.authSessionManagerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMContentProvider(instance, activityComponentImpl.galleryContentProviderProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMKeyboardController(instance, activityComponentImpl.keyboardControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMShareController(instance, appComponentImpl.shareControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMViewModelFactory(instance, appComponentImpl.garlaVelViewModelFactoryProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, appComponentImpl.menuCacheRepositoryProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, newGallerySnackViewerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMRootNavigationController(instance, activityComponentImpl.rootNavigationControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMEvleLioShowManager(instance, mobi.garlavel.gallery_new.poll_popup.di.EvleLioGalleryModule_ProvideShowManagerFactory.provideShowManager(appComponentImpl.evleLioExperimentManagerProvider.get(), galleryProvidersModule.getGalleryFragment()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, mobi.garlavel.gallery_new.state.NewGalleryStateSaveIdProvider_Factory.newInstance(galleryProvidersModule.getGalleryFragment()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, mobi.garlavel.gallery.items.ContentRestoreChecker_Factory.newInstance(appComponentImpl.prefetchConfigProvider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMPageTransformer(instance, mobi.garlavel.gallery.GalleryPageTransformer_Factory.newInstance());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, pageTransformNotifierProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, galleryItemStateControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, appComponentImpl.commentsEventsManagerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMBannerAdProvider(instance, mobi.garlavel.gallery.BannerAdProvider_Factory.newInstance(activityComponentImpl.bannerAdControllerProvider.get(), activityComponentImpl.keyboardControllerProvider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, galleryUXStateControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMIntroManager(instance, appComponentImpl.introManagerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectAppsFlyerConversionAttrsRepository(instance, appComponentImpl.appsFlyerConversionAttrsRepositoryProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, appComponentImpl.verticalFeedCriterion2Provider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(instance, mobi.garlavel.gallery_new.state.GalleryUIStateProvider_Factory.newInstance());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(instance, mobi.garlavel.gallery_new.items.recycleview.GalleryRecyclerViewHapticManager_Factory.newInstance());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMPrefetchConfig(instance, appComponentImpl.prefetchConfigProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMInterstitialActionCriterion(instance, appComponentImpl.interstitialActionCriterionProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(instance, galleryVisibleItemsRangeProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, activityComponentImpl.banPopupControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMFeedFeaturedCriterion(instance, appComponentImpl.galleryFeatureFlagsProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMFeedTelvoLorController(instance, appComponentImpl.galleryViewEventsProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, appComponentImpl.daoProviderProvider.get().getFrequencyStateDao());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMContentData(instance, galleryContentDataProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMItemsProvider(instance, galleryItemsProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMItemsData(instance, new mobi.garlavel.gallery.content.GalleryItemsData());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, newGalleryAdapterItemsDelegateProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMContentFilter(instance, mobi.garlavel.di.module.FragmentModule_ProvideContentFilterFactory.provideContentFilter(fragmentComponentImpl.fragmentModule, DoubleCheck.lazy((Provider<mobi.garlavel.comments.gallery.CommentsGalleryContentFilter>) () -> mobi.garlavel.comments.gallery.CommentsGalleryContentFilter_Factory.newInstance()), DoubleCheck.lazy(appComponentImpl.garlaVelContentFilterProvider)));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(instance, galleryLottieAnimationPresenterProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, mobi.garlavel.gallery.tutorials.base.GalleryTutorialOverlayController_Factory.newInstance(appComponentImpl.application, galleryUXStateControllerProvider.get(), mobi.garlavel.gallery.tutorials.base.SimpleTutorialFactory_Factory.newInstance()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, (Provider<mobi.garlavel.gallery_new.ux.NewGalleryUXStateSlidingPanelHelper>) () -> mobi.garlavel.gallery_new.ux.NewGalleryUXStateSlidingPanelHelper_Factory.newInstance(galleryUXStateControllerProvider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMTryCommentsController(instance, mobi.garlavel.gallery_new.comments.TryCommentsController_Factory.newInstance(mobi.garlavel.main.experiments.TryCommentsCriterion_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.prefsProvider.get()), mobi.garlavel.gallery_new.comments.CommentsTooltipCreator_Factory.newInstance(activityComponentImpl.provideActivityProvider.get()), appComponentImpl.prefsProvider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMTutorialsHelper(instance, newTutorialsHelperProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(instance, showSmilesByDefaultCriterionProvider.get());
      mobi.garlavel.common.viewmodel.LastActionViewModel lastActionViewModel = mobi.garlavel.common.viewmodel.LastActionModule_ProvideLastActionViewModelFactory.provideLastActionViewModel(new mobi.garlavel.common.viewmodel.LastActionModule(), activityComponentImpl.activityScreenModule.provideGarlaVelActivity());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMLastActionViewModel(instance, lastActionViewModel);
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, mobi.garlavel.gallery.broadcastreceiver.CaptchaBroadcastReceiver_Factory.newInstance(galleryProvidersModule.getGalleryFragment(), lastActionViewModel));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, galleryProvidersModule.provideFakePagerLimiter(lazyProvider((Provider<mobi.garlavel.gallery.limiter.FakePagerLimiter>) () -> mobi.garlavel.gallery.limiter.FakePagerLimiter_Factory.newInstance()), lazyProvider(newGalleryPagerLimiterProvider)));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMIntroViewController(instance, galleryProvidersModule.provideIntroViewController(appComponentImpl.introManagerProvider.get(), appComponentImpl.verticalFeedCriterionProvider.get(), appComponentImpl.inverseVerticalFeedCriterionProvider.get(), lazyProvider((Provider<mobi.garlavel.gallery.tutorials.intro.SwipeIntroViewController>) () -> mobi.garlavel.gallery.tutorials.intro.SwipeIntroViewController_Factory.newInstance(activityComponentImpl.galleryViewProviderProvider.get(), appComponentImpl.introManagerProvider.get(), appComponentImpl.innerAnalyticProvider.get())), lazyProvider((Provider<mobi.garlavel.gallery.tutorials.intro.VerticalSwipeIntroViewController>) () -> mobi.garlavel.gallery.tutorials.intro.VerticalSwipeIntroViewController_Factory.newInstance(activityComponentImpl.galleryViewProviderProvider.get(), appComponentImpl.introManagerProvider.get(), appComponentImpl.innerAnalyticProvider.get()))));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMAPShowManager(instance, galleryProvidersModule.provideFeaturedRecorder(appComponentImpl.aPRepositoryProvider.get(), lazyProvider((Provider<androidx.fragment.app.FragmentActivity>) () -> activityComponentImpl.activityScreenModule.provideGarlaVelActivity()), lazyProvider(appComponentImpl.applicationStateControllerProvider), lazyProvider(appComponentImpl.aPAnalyticsProvider), lazyProvider(appComponentImpl.okHttpClientFactoryProvider), lazyProvider(appComponentImpl.coroutinesDispatchersProviderProvider)));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMOverlayController(instance, newOverlayControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, newGalleryContentLoadDispatcherProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, newPagerScrollNotifierProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, newExtendedSlidingPanelListenerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMFrozenController(instance, mobi.garlavel.gallery_new.frozen.NewFrozenController_Factory.newInstance(adapterItemDelegateProvider.get(), appComponentImpl.menuActionsDirectorProvider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMTopFragmentsController(instance, topFragmentsControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(instance, mobi.garlavel.gallery_new.pagination.GalleryPaginationManager_Factory.newInstance(appComponentImpl.application, galleryProvidersModule.provideFeedLayoutSwitcher(appComponentImpl.verticalFeedCriterionProvider.get())));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, mobi.garlavel.gallery_new.NewGalleryViewItemEventListener_Factory.newInstance(newOverlayControllerProvider.get(), galleryScrollableChildViewHelperProvider.get(), newGalleryContentLoadDispatcherProvider.get(), adapterItemDelegateProvider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, mobi.garlavel.gallery_new.blocked.NewGalleryBlockedUserController_Factory.newInstance(galleryProvidersModule.getGalleryFragment(), newGalleryContentLoadDispatcherProvider.get(), galleryItemsProvider.get(), appComponentImpl.blockedUsersProviderProvider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, mobi.garlavel.gallery_new.items.controllers.exo.presenter.single.NewSinglePlayerHolder_Factory.newInstance(adapterItemDelegateProvider.get(), galleryContentDataProvider.get(), newPagerScrollNotifierProvider.get(), appComponentImpl.exoPlayerFactoryProvider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(instance, topSlidePanelPresenterProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(instance, commentsSlidePanelPresenterProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMBannerContentMappingProvider(instance, activityComponentImpl.bannerContentMappingProviderProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMStoreViewController(instance, mobi.garlavel.di.module.FragmentModule_ProvideStoreViewControllerFactory.provideStoreViewController(fragmentComponentImpl.fragmentModule, appComponentImpl.storeCriterionProvider.get(), appComponentImpl.walletContainerTagProviderProvider.get(), activityComponentImpl.rootNavigationControllerProvider.get(), appComponentImpl.storeIndicatorManagerProvider.get(), appComponentImpl.coroutinesDispatchersProviderProvider.get(), appComponentImpl.walletOnboardingCriterionProvider.get(), appComponentImpl.storeAnalyticsProvider.get(), appComponentImpl.menuActionsDirectorProvider.get(), fragmentComponentImpl.provideWalletGetPrizeControllerProvider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMOnboardingAskReviewManager(instance, mobi.garlavel.onboarding.ask_review.di.OnboardingAskReviewModule_Companion_ProvideOnboardingAskReviewManagerFactory.provideOnboardingAskReviewManager(mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), appComponentImpl.prefsProvider.get()), appComponentImpl.verticalFeedCriterion2Provider.get(), activityComponentImpl.activityScreenModule.provideGarlaVelActivity(), galleryProvidersModule.getGalleryFragment()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectHardcodeFeedController(instance, appComponentImpl.hardcodeFeedControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMDoubleBackPressedController(instance, fragmentComponentImpl.doubleBackPressedControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(instance, newGalleryModule.provideGalleryItemDecorator(appComponentImpl.verticalFeedCriterion2Provider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectPositionItemViewController(instance, newGalleryModule.providePositionItemViewController(DoubleCheck.lazy(appComponentImpl.prefsProvider)));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryContentMappingProvider(instance, newGalleryModule.provideContentMappingProvider(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), DoubleCheck.lazy((Provider<mobi.garlavel.ads.content.GalleryContentMappingProvider>) () -> mobi.garlavel.ads.content.GalleryContentMappingProvider_Factory.newInstance(galleryContentDataProvider.get(), adapterItemDelegateProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get()))));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, newGalleryModule.provideContentViewedPositionController(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), DoubleCheck.lazy((Provider<mobi.garlavel.gallery_new.analytics.NewRealContentViewedPositionController>) () -> mobi.garlavel.gallery_new.analytics.NewRealContentViewedPositionController_Factory.newInstance(appComponentImpl.garlaVelAppExperimentsHelperProvider.get(), DoubleCheck.lazy(galleryAnalyticsViewModelProvider)))));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(instance, sharingActionsViewModelProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(instance, contentSharePopupViewControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(instance, commentsFragmentControllerProvider.get());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMContentIdsManager(instance, new mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSendingManager(appComponentImpl.currentMenuItemProviderProvider.get(), appComponentImpl.contentIdsStorageProvider.get(), appComponentImpl.contentIdsSenderProvider.get(), galleryItemsProvider.get(), appComponentImpl.jobRunnerProxyProvider.get(), appComponentImpl.unsentIdsStorageProvider.get(), trackingValueProvider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMGalleryErrorController(instance, mobi.garlavel.gallery_new.error.GalleryErrorController_Factory.newInstance(newGallerySnackViewerProvider.get(), bottomPanelViewModelProvider.get(), sharingActionsViewModelProvider.get(), appComponentImpl.requestErrorConsumerProvider.get(), activityComponentImpl.provideActivityProvider.get(), appComponentImpl.garlaVelAppFeaturesHelperProvider.get()));
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMInterstitialInActionAdController(instance, appComponentImpl.interstitialActionCriterionProvider.get().isInterstitialActionEnabled() ? realInterstitialInActionAdControllerProvider.get() : new mobi.garlavel.interstitial.action.main.fake.FakeInterstitialInActionAdController());
      mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(instance, newGalleryModule.provideNativeAdSharePopupViewController(mobi.garlavel.social.share.view.nativead.DefaultNativeAdSharePopupViewController_Factory.newInstance(activityComponentImpl.provideActivityProvider.get(), activityComponentImpl.bottomSheetViewBinderProvider.get(), appComponentImpl.contentActionsManagerProvider.get(), activityComponentImpl.nativeAdReportControllerProvider.get(), galleryUXStateControllerProvider.get())));
    }

    @Override
    public void injectZenmeLinFragment(mobi.garlavel.gallery_new.NewZenmeLinGalleryFragment fragment) {
      injectNewGalleryFragment(fragment);
    }

    @Override
    public void injectGalleryFragment(mobi.garlavel.gallery_new.NewGalleryFragment fragment) {
      injectNewGalleryFragment(fragment);
    }

    @Override
    public void injectViewedGalleryFragment(
        mobi.garlavel.gallery_new.profile.NewViewedGalleryFragment fragment) {
      injectNewGalleryFragment(fragment);
      mobi.garlavel.gallery_new.profile.NewViewedGalleryFragment_MembersInjector.injectViewModel(fragment, new androidx.lifecycle.ViewModelProvider(fragment, new mobi.garlavel.arch.di.ViewModelHelper.ProviderBaseFactory<>(() -> new mobi.garlavel.profile.views.model.ViewsViewModel(mobi.garlavel.profile.views.model.ViewsRepository_Factory.newInstance()))).get(mobi.garlavel.profile.views.model.ViewsViewModel.class));
    }

    @Override
    public void injectUserGalleryFragment(mobi.garlavel.gallery_new.NewUserGalleryFragment fragment) {
      injectNewGalleryFragment(fragment);
    }

    @Override
    public void injectCollectiveFragment(mobi.garlavel.gallery_new.NewCollectiveFragment fragment) {
      injectNewGalleryFragment(fragment);
      mobi.garlavel.gallery_new.NewCollectiveFragment_MembersInjector.injectMCollectiveTutorialNotificationManager(fragment, mobi.garlavel.gallery_new.collective.NewCollectiveTutorialNotificationManager_Factory.newInstance(appComponentImpl.prefsProvider.get(), newTutorialsHelperProvider.get(), appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get(), appComponentImpl.newSectionNamesCriterion2Provider.get()));
      mobi.garlavel.gallery_new.NewCollectiveFragment_MembersInjector.injectMCollectiveCounterProvider(fragment, appComponentImpl.collectiveCounterProviderProvider.get());
      mobi.garlavel.gallery_new.NewCollectiveFragment_MembersInjector.injectMIxroZaPopupController(fragment, newGalleryModule.provideIxroZaPopupController(appComponentImpl.featuredCollectiveTabsInMenuCriterionProvider.get(), appComponentImpl.newSectionNamesCriterion2Provider.get(), DoubleCheck.lazy((Provider<androidx.fragment.app.FragmentManager>) () -> fragment.getChildFragmentManager()), DoubleCheck.lazy(appComponentImpl.prefsProvider)));
      mobi.garlavel.gallery_new.NewCollectiveFragment_MembersInjector.injectMFeaturedCollectiveTabsToolbarController(fragment, fragmentComponentImpl.iFeaturedCollectiveTabsToolbarControllerProvider.get());
    }

    @Override
    public void injectCommentsFragment(
        mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment fragment) {
      injectNewGalleryFragment(fragment);
      fragment.commentsGalleryLoader = new feeds2.CommentsLoader();
    }

    @Override
    public void injectFeaturedFragment(mobi.garlavel.gallery_new.NewFeaturedFragment fragment) {
      injectNewGalleryFragment(fragment);
    }

    @Override
    public void injectSubscriptionsFragment(
        mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment fragment) {
      injectNewGalleryFragment(fragment);
      mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment_MembersInjector.injectMRenameSubscribeToFollowCriterion(fragment, appComponentImpl.renameSubscribeToFollowCriterionProvider.get());
      mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment_MembersInjector.injectMFeaturedCollectiveTabsToolbarController(fragment, fragmentComponentImpl.iFeaturedCollectiveTabsToolbarControllerProvider.get());
    }

    @Override
    public void injectMenuGalleryFragment(mobi.garlavel.gallery_new.NewMenuGalleryFragment fragment) {
      injectNewGalleryFragment(fragment);
      mobi.garlavel.gallery_new.NewMenuGalleryFragment_MembersInjector.injectMCounterManagerDelegate(fragment, appComponentImpl.notificationCounterManagerDelegateProvider.get());
      mobi.garlavel.gallery_new.NewMenuGalleryFragment_MembersInjector.injectMBanPopupController(fragment, activityComponentImpl.banPopupControllerProvider.get());
    }

    @Override
    public void injectMonoGalleryFragment(mobi.garlavel.gallery_new.NewMonoGalleryFragment fragment) {
      injectNewGalleryFragment(fragment);
      mobi.garlavel.gallery_new.NewMonoGalleryFragment_MembersInjector.injectCommentShowController(fragment, mobi.garlavel.comments.controllers.CommentShowController_Factory.newInstance());
      mobi.garlavel.gallery_new.NewMonoGalleryFragment_MembersInjector.injectMPublicationManager(fragment, appComponentImpl.publicationManagerProvider.get());
      mobi.garlavel.gallery_new.NewMonoGalleryFragment_MembersInjector.injectMStudioAnalyticsManager(fragment, appComponentImpl.studioAnalyticsManagerProvider.get());
      mobi.garlavel.gallery_new.NewMonoGalleryFragment_MembersInjector.injectRootMenuItemProvider(fragment, appComponentImpl.rootMenuItemProviderProvider.get());
      mobi.garlavel.gallery_new.NewMonoGalleryFragment_MembersInjector.injectRecommendedFeedCriterion(fragment, appComponentImpl.recommendedFeedCriterionProvider.get());
      mobi.garlavel.gallery_new.NewMonoGalleryFragment_MembersInjector.injectHideCollectiveCriterion(fragment, appComponentImpl.hideCollectiveCriterionProvider.get());
    }
  }

  private static final class ProfileFragmentInjectorImpl implements app.profile.injection.FragmentInjector {
    private final app.profile.injection.ProfileFragmentHolder profileFragmentHolder;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private ProfileFragmentInjectorImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        app.profile.injection.ProfileFragmentHolder profileFragmentHolderParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
      this.profileFragmentHolder = profileFragmentHolderParam;
    }

    @Override
    public void injectGuests(mobi.garlavel.profile.guests.GuestsFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(fragment, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(fragment, profileFragmentHolder.getState());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(fragment, appComponentImpl.menuCacheRepositoryProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.profile.guests.GuestsFragment_MembersInjector.injectResourceStorage(fragment, mobi.garlavel.profile.guests.ResourceStorage_Factory.newInstance(activityComponentImpl.provideActivityProvider.get()));
      mobi.garlavel.profile.guests.GuestsFragment_MembersInjector.injectInnerEventsTracker(fragment, appComponentImpl.innerEventsTrackerProvider.get());
      mobi.garlavel.profile.guests.GuestsFragment_MembersInjector.injectLastGuestRepository(fragment, appComponentImpl.lastGuestRepositoryProvider.get());
      mobi.garlavel.profile.guests.GuestsFragment_MembersInjector.injectRepository(fragment, new mobi.garlavel.data.cache.orm.ProfileGuestsOrmRepository(appComponentImpl.profileDaoProvider.get()));
      mobi.garlavel.profile.guests.GuestsFragment_MembersInjector.injectAvatarUrlProvider(fragment, appComponentImpl.avatarUrlProviderProvider.get());
    }

    @Override
    public void injectMySmiles(mobi.garlavel.mysmiles.MySmilesProfileFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(fragment, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(fragment, profileFragmentHolder.getState());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(fragment, appComponentImpl.menuCacheRepositoryProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.mysmiles.MySmilesProfileFragment_MembersInjector.injectMRepository(fragment, appComponentImpl.feedCacheOrmRepositoryProvider.get());
      mobi.garlavel.mysmiles.MySmilesProfileFragment_MembersInjector.injectMIFunnyContentFilter(fragment, appComponentImpl.garlaVelContentFilterProvider.get());
      mobi.garlavel.mysmiles.MySmilesProfileFragment_MembersInjector.injectTracker(fragment, appComponentImpl.userActionRoutingProvider.get());
    }

    @Override
    public void injectViewed(mobi.garlavel.profile.views.ViewedFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(fragment, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(fragment, profileFragmentHolder.getState());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(fragment, appComponentImpl.menuCacheRepositoryProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.profile.views.ViewedFragment_MembersInjector.injectGarlaVelContentFilter(fragment, appComponentImpl.garlaVelContentFilterProvider.get());
      mobi.garlavel.profile.views.ViewedFragment_MembersInjector.injectOrmRepository(fragment, appComponentImpl.feedCacheOrmRepositoryProvider.get());
      mobi.garlavel.profile.views.ViewedFragment_MembersInjector.injectProfileProvider(fragment, profileFragmentHolder.getState());
      mobi.garlavel.profile.views.ViewedFragment_MembersInjector.injectRecommendedFeedCriterion(fragment, appComponentImpl.recommendedFeedCriterionProvider.get());
      mobi.garlavel.profile.views.ViewedFragment_MembersInjector.injectViewModel(fragment, new androidx.lifecycle.ViewModelProvider(fragment, new mobi.garlavel.arch.di.ViewModelHelper.ProviderBaseFactory<>(() -> new mobi.garlavel.profile.views.model.ViewsViewModel(mobi.garlavel.profile.views.model.ViewsRepository_Factory.newInstance()))).get(mobi.garlavel.profile.views.model.ViewsViewModel.class));
    }

    @Override
    public void injectMyActivity(mobi.garlavel.profile.myactivity.MyActivityFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(fragment, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(fragment, profileFragmentHolder.getState());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(fragment, appComponentImpl.menuCacheRepositoryProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.profile.myactivity.MyActivityFragment_MembersInjector.injectMMyActivityResourceHelper(fragment, mobi.garlavel.profile.myactivity.MyActivityResourceHelper_Factory.newInstance(activityComponentImpl.provideActivityProvider.get(), mobi.garlavel.gallery.smile.SmileResourcesProvider_Factory.newInstance(appComponentImpl.resourcesProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get()), appComponentImpl.renameSubscribeToFollowCriterionProvider.get()));
      mobi.garlavel.profile.myactivity.MyActivityFragment_MembersInjector.injectMBanPopupController(fragment, activityComponentImpl.banPopupControllerProvider.get());
      mobi.garlavel.profile.myactivity.MyActivityFragment_MembersInjector.injectMThumbBinder(fragment, activityComponentImpl.baseThumbBinderProvider.get());
      mobi.garlavel.profile.myactivity.MyActivityFragment_MembersInjector.injectMThumbResourceHelper(fragment, activityComponentImpl.thumbResourceHelperProvider.get());
      mobi.garlavel.profile.myactivity.MyActivityFragment_MembersInjector.injectMRootNavigationController(fragment, activityComponentImpl.rootNavigationControllerProvider.get());
      mobi.garlavel.profile.myactivity.MyActivityFragment_MembersInjector.injectMNewsFeedOrmRepository(fragment, new cache.NewsFeedCacheRepository(appComponentImpl.daoProviderProvider.get().getNewsFeedEntityDao(), new app.convert.NewsFeedMapper(new app.convert.NewsMapper()), appComponentImpl.daoProviderProvider.get().getNewsEntityDao()));
      mobi.garlavel.profile.myactivity.MyActivityFragment_MembersInjector.injectMSnackHelper(fragment, appComponentImpl.snackHelperProvider.get());
      mobi.garlavel.profile.myactivity.MyActivityFragment_MembersInjector.injectMAvatarUrlProvider(fragment, appComponentImpl.avatarUrlProviderProvider.get());
    }

    @Override
    public void injectProfileGrid(mobi.garlavel.profile.fragments.ProfileGridFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(fragment, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(fragment, profileFragmentHolder.getState());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(fragment, appComponentImpl.menuCacheRepositoryProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.profile.fragments.ProfileGridFragment_MembersInjector.injectMRepository(fragment, appComponentImpl.feedCacheOrmRepositoryProvider.get());
      mobi.garlavel.profile.fragments.ProfileGridFragment_MembersInjector.injectMMenuCacheRepository(fragment, appComponentImpl.menuCacheRepositoryProvider.get());
      mobi.garlavel.profile.fragments.ProfileGridFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.profile.fragments.ProfileGridFragment_MembersInjector.injectMScheduleContentSettingsIntentFactory(fragment, DoubleCheck.lazy(mobi.garlavel.profile.schedule.ScheduleContentIntentFactory_Factory.create(InstanceFactory.create(appComponentImpl.application))));
      mobi.garlavel.profile.fragments.ProfileGridFragment_MembersInjector.injectMIFunnyContentFilter(fragment, appComponentImpl.garlaVelContentFilterProvider.get());
      mobi.garlavel.profile.fragments.ProfileGridFragment_MembersInjector.injectMRecommendedFeedCriterion(fragment, appComponentImpl.recommendedFeedCriterionProvider.get());
      fragment.profileCoordinator = appComponentImpl.navigationRouterProvider.get();
      fragment.authSessionManager = appComponentImpl.authSessionManagerProvider.get();
    }

    @Override
    public void injectMyComments(mobi.garlavel.profile.mycomments.MyCommentsFragment fragment) {
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fragment, new ui.viewstate.FragmentViewStatesHolderImpl());
      mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector.injectToolbarController(fragment, activityComponentImpl.toolbarControllerProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(fragment, appComponentImpl.fragmentViewStatesHolderImplProvider.get());
      mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(fragment, appComponentImpl.reportHelperProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(fragment, profileFragmentHolder.getState());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(fragment, appComponentImpl.menuCacheRepositoryProvider.get());
      mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(fragment, activityComponentImpl.navigationControllerProxyProvider.get());
      mobi.garlavel.profile.mycomments.MyCommentsFragment_MembersInjector.injectMCommentsBottomSheetDialogController(fragment, mobi.garlavel.comments.dialogs.CommentsBottomSheetDialogController_Factory.newInstance());
      mobi.garlavel.profile.mycomments.MyCommentsFragment_MembersInjector.injectMCommentsDeleteDialogController(fragment, mobi.garlavel.comments.dialogs.CommentsDeleteDialogController_Factory.newInstance());
      mobi.garlavel.profile.mycomments.MyCommentsFragment_MembersInjector.injectMRepository(fragment, new cache.MyCommentedCacheRepository(appComponentImpl.daoProviderProvider.get().getMyCommentedEntityDao(), appComponentImpl.daoProviderProvider.get().getCommentedContentDao(), new comments.mapping.CommentsMapper()));
      mobi.garlavel.profile.mycomments.MyCommentsFragment_MembersInjector.injectMThumbResourceHelper(fragment, activityComponentImpl.thumbResourceHelperProvider.get());
      mobi.garlavel.profile.mycomments.MyCommentsFragment_MembersInjector.injectMMyCommentBinder(fragment, mobi.garlavel.comments.binders.mycomment.MyCommentBinder_Factory.newInstance(fragmentComponentImpl.provideFragmentProvider.get(), fragmentComponentImpl.commentBaseAvatarBinderProvider.get(), activityComponentImpl.commentTextBinderProvider.get(), fragmentComponentImpl.commentBaseAttachmentContentBinderProvider.get(), appComponentImpl.commentBaseNicknameBinderProvider.get(), appComponentImpl.commentBaseTimeBinderProvider.get(), appComponentImpl.commentBaseVerifiedBinderProvider.get(), appComponentImpl.commentBaseEditedBinderProvider.get(), mobi.garlavel.comments.binders.mycomment.MyCommentSmilesBinder_Factory.newInstance(appComponentImpl.application, activityComponentImpl.commentsResourceManagerProvider.get(), mobi.garlavel.gallery.smile.SmileResourcesProvider_Factory.newInstance(appComponentImpl.resourcesProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get())), mobi.garlavel.comments.binders.mycomment.MyCommentUnsmilesBinder_Factory.newInstance(appComponentImpl.application, activityComponentImpl.commentsResourceManagerProvider.get(), mobi.garlavel.gallery.smile.SmileResourcesProvider_Factory.newInstance(appComponentImpl.resourcesProvider.get(), appComponentImpl.garlaVelAppExperimentsHelperProvider.get())), mobi.garlavel.comments.binders.mycomment.MyCommentRepliesBinder_Factory.newInstance(appComponentImpl.application), activityComponentImpl.baseThumbBinderProvider.get(), mobi.garlavel.comments.binders.base.CommentBaseDeleteBinder_Factory.newInstance(), appComponentImpl.commentBaseHotBinderProvider.get(), appComponentImpl.badgeViewControllerProvider.get(), appComponentImpl.avatarUrlProviderProvider.get()));
      mobi.garlavel.profile.mycomments.MyCommentsFragment_MembersInjector.injectMCommentsEventsManager(fragment, appComponentImpl.commentsEventsManagerProvider.get());
      mobi.garlavel.profile.mycomments.MyCommentsFragment_MembersInjector.injectMAuthSessionManager(fragment, appComponentImpl.authSessionManagerProvider.get());
      fragment.profileCoordinator = appComponentImpl.userActionRoutingProvider.get();
      fragment.commentsCoordinator = appComponentImpl.contentCommentRoutingProvider.get();
      fragment.monoGalleryCoordinator = activityComponentImpl.galleryNavigatorProvider.get();
    }
  }
}

/*
 * Drives app-wide start and stop work and reloads the feature and experiment settings. start and
 * shutdown mirror each other: location updates, the vacuum runner and app visibility are switched
 * on in one and off in the other. Settings reloads run after a secure id emission, through
 * updateAll or updateConfigs. They clear, request and reconnect both settings managers and both
 * facades in a fixed order. An activity-lifecycle listener registered at construction restarts
 * activities through the splash screen. It does this when the restart gate allows, or when an
 * activity opens before markReady.
 */
package app.startup2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.analytics.AnalyticsReporter
import app.analytics.IntervalPolicy
import app.analytics4.AnalyticsHub
import app.appsflyer.AppLaunchTracker
import app.assertion.SoftAssert
import app.attestation.AttestationJob
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.config.ConfigProvider
import app.icon.DynamicIconAliases
import app.icon.DynamicIconManager
import app.installation.InstallationManager
import app.jobs.DelegatingWorkRunner
import mobi.garlavel.app.ApplicationStateController
import app.launch.IntentFactory
import app.launch.LaunchTracker
import mobi.garlavel.privacy.PrivacyController
import push.token.PushTokenRegistrar
import app.settings.manager.AppSettingsManager
import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import app.timezone.TimeZoneSyncer
import ads.state2.AppLeftActivityCallbacks
import experiment.AdOnStartGate
import geo.GeoAnalyticsTracker
import geo.GeoCriterion
import geo.GeoLocationFetcher
import mobi.garlavel.notifications.NotificationSettingsCache
import mobi.garlavel.notifications.PushNotifier
import mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity
import mobi.garlavel.rest.content.Region
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.util.google.PlayServicesAvailabilityController
import region.RegionManager
import app.lifecycle.ActivityLifecycleCallbacksAdapter

class AppStartupManager(
    private val application: Application,
    private val appsFlyerLogger: AppLaunchTracker,
    private val innerStat: AnalyticsReporter,
    private val appOpenSourceController: LaunchTracker,
    private val featuresManager: AppSettingsManager,
    private val experimentsManager: AppSettingsManager,
    private val regionManager: RegionManager,
    private val installation: InstallationManager,
    private val pushRegisterManager: PushTokenRegistrar,
    private val jobRunnerProxy: DelegatingWorkRunner,
    private val attestationManager: AttestationJob,
    private val privacyController: PrivacyController,
    private val geoSender: GeoLocationFetcher,
    private val applicationStateController: ApplicationStateController,
    private val versionManager: VersionManager,
    private val innerStatIntervalManager: IntervalPolicy,
    private val pushNotificationHandler: PushNotifier,
    private val geoAnalyticsManager: GeoAnalyticsTracker,
    private val geoCriterion: GeoCriterion,
    private val timezoneManager: TimeZoneSyncer,
    private val appRestartManager: AdOnStartGate,
    private val notificationsEnabledRepository: NotificationSettingsCache,
    videoAdActivityLifecycleCallbacks: AppLeftActivityCallbacks?,
    private val dynamicIconChangeManager: DynamicIconManager,
    private val featuresFacade: AppSettingsManagerFacade,
    private val experimentsFacade: AppSettingsManagerFacade,
) {
    /**
     * Volatile so that activity callbacks read the value markReady last wrote; until then, created
     * activities other than StartActivity are restarted.
     */
    @Volatile
    var ready = false
        private set

    /**
     * Only shutdown changes this, setting it to false; no shown code sets it back to true.
     */
    var active = true
        private set

    /**
     * Callbacks are registered once per instance, and the optional ad callbacks are registered
     * before the restart listener.
     */
    init {
        videoAdActivityLifecycleCallbacks?.let { application.registerActivityLifecycleCallbacks(it) }
        application.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
    }

    /**
     * Undoes start: stops location updates and marks the app invisible, and schedules the vacuum
     * runner that start cancels.
     */
    fun shutdown() {
        dynamicIconChangeManager.updateIcon()
        appRestartManager.startCooldown()
        notificationsEnabledRepository.markStale()
        innerStatIntervalManager.reset()
        pushRegisterManager.requestUpdate()
        geoSender.stopLocationUpdates()
        applicationStateController.onAppInvisible()
        jobRunnerProxy.scheduleVacuumRunner()
        active = false
    }

    /**
     * Reports Play Services availability, the current icon key as the launch source, and retention
     * to their trackers.
     */
    fun initialize() {
        innerStat.trackGooglePlayServicesStatus(PlayServicesAvailabilityController.isGooglePlayServicesAvailable(application))
        appOpenSourceController.reportSource(dynamicIconChangeManager.getIconKey(application.packageManager, application.packageName))
        appsFlyerLogger.trackRetention()
    }

    fun start() {
        jobRunnerProxy.scheduleGaidUpdate()
        jobRunnerProxy.cancelVacuumRunner()
        dynamicIconChangeManager.stopJob()
        attestationManager.runJob()
        applicationStateController.onAppVisible()
        notificationsEnabledRepository.refresh()
        versionManager.onStart()
        pushNotificationHandler.dismissAll()
        geoAnalyticsManager.setTrackingEnabled(geoCriterion.isLocationServiceEnabled)
        pushRegisterManager.requestUpdate()
        geoSender.startLocationRequest()
        timezoneManager.syncTimeZone()

        // Settings are loaded only once a region is known; each secure id emission then triggers a
        // non-forced check on the main thread.
        if (regionManager.currentRegion != null) {
            installation.getSecureIdObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { updateConfigs(false) }
        }
        // take(1) ends the subscription after the first accepted-state value, which also makes the
        // UPDATE strategy run.
        privacyController.getAccepted(PrivacyController.UpdateStrategy.UPDATE).take(1).subscribe()
    }

    fun requestUpdate() {
        // Unlike start, this needs no region and forces a full reload with defaults for each
        // secure id emission.
        installation.getSecureIdObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { updateAll(true) }
    }

    /**
     * Spaces are stripped from the localized name, so a name such as "United Kingdom" is stored as
     * "UnitedKingdom".
     */
    fun logRegion(country: Region) {
        AnalyticsHub.setUserProperty("Region", country.getRegionName(application).replace(" ", ""))
    }

    fun markReady() {
        ready = true
    }

    /**
     * Defaults are applied before the forced reload, so updated managers are reset before fresh
     * settings are requested.
     */
    fun updateAll(useDefault: Boolean) {
        applyDefaults(useDefault)
        updateConfigs(true)
    }

    private fun updateConfigs(force: Boolean) {
        // Either manager needing a request is enough to reload both, since prepareConfigs always
        // clears and requests both.
        if (featuresManager.shouldRequest(force) || experimentsManager.shouldRequest(force)) {
            // The backend timer starts only when no update is already pending, so a reload on top
            // of one in flight keeps the earlier start time.
            if (!featuresManager.hasPendingUpdate() && !experimentsManager.hasPendingUpdate()) {
                StartTimerRegistry.startTimer(StartTimeType.BACKEND)
            }
            prepareConfigs(force)
            BackendStartupGate(featuresManager, experimentsManager).observeReadiness()
        }
    }

    /**
     * Caches are cleared before the new requests, and facades connect to their repositories before
     * their params are requested; experiments go first at each step.
     */
    private fun prepareConfigs(force: Boolean) {
        experimentsManager.clearCache()
        featuresManager.clearCache()
        experimentsManager.requestSettings(force)
        featuresManager.requestSettings(force)
        experimentsFacade.connectWithRepository()
        featuresFacade.connectWithRepository()
        experimentsFacade.requestParams(force)
        featuresFacade.requestParams(force)
    }

    /**
     * Only components whose params were updated are reset, each with the same useDefault value.
     */
    private fun applyDefaults(useDefault: Boolean) {
        if (experimentsManager.isParamsUpdated) {
            experimentsManager.reset(true, useDefault)
        }
        if (featuresManager.isParamsUpdated) {
            featuresManager.reset(true, useDefault)
        }
        if (experimentsFacade.isParamsUpdated) {
            experimentsFacade.reset(true, useDefault)
        }
        if (featuresFacade.isParamsUpdated) {
            featuresFacade.reset(true, useDefault)
        }
    }

    /**
     * Fullscreen notification activities and the configured splash activity are skipped by both
     * callbacks, so a restart that lands on the splash screen is not caught again.
     */
    private inner class ActivityLifecycleListener : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (isExcludedActivity(activity)) {
                return
            }

            // After markReady, a created activity restarts only when the gate allows, and then it
            // triggers a reload that keeps current values.
            if (ready) {
                appRestartManager.runIfAllowed {
                    restartApp(activity, true)
                    updateAll(false)
                }
            } else if (!isStartActivity(activity)) {
                SoftAssert.fail("InstallationCheckLifecycleCallback is not ready to start activity: $activity")
                restartApp(activity, false)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (isExcludedActivity(activity)) {
                return
            }

            // This does not check ready, so a resumed activity can restart whenever the gate
            // allows.
            appRestartManager.runIfAllowed {
                restartApp(activity, true)
                updateAll(false)
            }
        }

        private fun restartApp(activity: Activity, fromBackground: Boolean) {
            val splashActivityName = DynamicIconAliases.resolveSplashActivity(activity.application.packageManager, activity.packageName)
            // A StartActivity keeps its own intent and extras but is retargeted to the splash
            // alias currently resolved for the icon. Other activities get a fresh restart intent.
            val intent = if (isStartActivity(activity)) {
                Intent(activity.intent).apply {
                    component = android.content.ComponentName(activity, splashActivityName)
                }
            } else {
                IntentFactory.createRestartIntent(activity)
            }
            // The current activity is finished after the new one starts, leaving only the
            // restarted flow.
            intent.putExtra("RESET_FROM_BACKGROUND", fromBackground)
            activity.startActivity(intent)
            activity.finish()
        }

        private fun isExcludedActivity(activity: Activity): Boolean {
            return activity is BaseFullscreenNotificationActivity ||
                ConfigProvider.currentConfig.splash.isSplashActivity(activity)
        }

        private fun isStartActivity(activity: Activity): Boolean {
            return activity is StartActivity
        }
    }
}

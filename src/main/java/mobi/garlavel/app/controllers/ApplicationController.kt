/*
 * Routes app-level events (becoming visible, usable or invisible, a region change or
 * identification, UI session readiness) to the analytics, job, geo, push, privacy and settings
 * components. When the app becomes visible, or the region changes, it waits for an accepted
 * installation and then asks both the features and the experiments facades for settings. The
 * request is timed with the backend time-to-start gap, which is stopped through
 * FeaturesAndExperimentsTimerController. The inner lifecycle callbacks read isUISessionInited,
 * which onUISessionReady sets, and send non-splash activities back to the splash screen whenever a
 * restart is needed or the UI session is not ready.
 */
package mobi.garlavel.app.controllers

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import co.`milavia`.bricks.SoftAssert
import app.lifecycle.ActivityLifecycleCallbacksAdapter

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.analytics.appleft.FullscreenVideoAdActivityLifecycleCallbacks
import mobi.garlavel.analytics.flyer.AppsFlyerLogger
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.analytics.inner.InnerStatIntervalManager
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.app.AppOpenSourceController
import mobi.garlavel.app.ApplicationStateController
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.restart.AppRestartManager
import mobi.garlavel.app.settings.di.annotations.Experiments
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.attestation.AttestationManager
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.map.GeoSender
import mobi.garlavel.notifications.NotificationsEnabledRepository
import mobi.garlavel.notifications.PushNotificationHandler
import mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.push.register.PushRegisterManager
import mobi.garlavel.rest.content.Region
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.timezone.TimezoneManager
import mobi.garlavel.util.google.PlayServicesAvailabilityController

/**
 * The class contains the logic that application class responds to defined outside application events.
 * One of the importants features of the controller is a handling start splash screens logic.
 */
@Singleton
class ApplicationController @Inject constructor(
    private val application: Application,
    private val appsFlyerLogger: AppsFlyerLogger,
    private val innerStat: InnerStat,
    private val appOpenSourceController: AppOpenSourceController,
    @param:Features private val featuresManager: AppSettingsManagerFacade,
    @param:Experiments private val experimentsManager: AppSettingsManagerFacade,
    private val regionManager: RegionManager,
    private val appInstallationManager: AppInstallationManager,
    private val pushRegisterManager: PushRegisterManager,
    private val jobRunnerProxy: JobRunnerProxy,
    private val attestationManager: AttestationManager,
    private val privacyController: PrivacyController,
    private val geoSender: GeoSender,
    private val applicationStateController: ApplicationStateController,
    private val versionManager: VersionManager,
    private val innerStatIntervalManager: InnerStatIntervalManager,
    private val pushNotificationHandler: PushNotificationHandler,
    private val geoAnalyticsManager: GeoAnalyticsManager,
    private val geoCriterion: GeoCriterion,
    private val timezoneManager: TimezoneManager,
    private val appRestartManager: AppRestartManager,
    private val notificationsEnabledRepository: NotificationsEnabledRepository,
    videoAdActivityLifecycleCallbacks: FullscreenVideoAdActivityLifecycleCallbacks?
) {
    /**
     * Volatile, so lifecycle callbacks on any thread see the value written by onUISessionReady;
     * the only write in this class sets it to true.
     */
    @Volatile
    var isUISessionInited: Boolean = false
        private set

    /**
     * Stays true until the first onAppInvisible, so only the first foreground period counts as a
     * cold start.
     */
    var isColdStart: Boolean = true


    init {
        // Registers the video-ad lifecycle callbacks for the whole process, once, because this
        // controller is a singleton.
        application.registerActivityLifecycleCallbacks(videoAdActivityLifecycleCallbacks)
    }

    /**
     * Exposes the injected experiments facade so tests can check the settings calls made by this
     * controller.
     */
    @VisibleForTesting
    fun getExperimentsManagerFacade(): AppSettingsManagerFacade = experimentsManager

    @VisibleForTesting
    fun getFeaturesManagerFacade(): AppSettingsManagerFacade = featuresManager

    fun onAppInvisible() {
        appRestartManager.onAppInvisible()
        notificationsEnabledRepository.onAppInvisible()
        innerStatIntervalManager.onAppInvisible()
        // A push registration update is requested both here and in onAppVisible.
        pushRegisterManager.requestUpdate()
        geoSender.stop()
        applicationStateController.onAppInvisible()
        // The vacuum runner is scheduled only on going to the background, and onAppVisible cancels
        // it again.
        jobRunnerProxy.jobRunner.runVacuumRunner()
        isColdStart = false
    }

    fun onAppUsable() {
        innerStat.trackGooglePlayServicesAvailability(
            PlayServicesAvailabilityController.isGooglePlayServicesAvailable(application)
        )
        appOpenSourceController.trackAppOpen()
        appsFlyerLogger.trackRetention()
    }

    fun onAppVisible() {
        // The three job calls mirror onAppInvisible: the vacuum runner scheduled there is
        // cancelled here.
        jobRunnerProxy.jobRunner.runGAIDUpdater()
        jobRunnerProxy.jobRunner.cancelMediaCacheClearJob()
        jobRunnerProxy.jobRunner.cancelVacuumRunner()
        attestationManager.init()
        applicationStateController.onAppVisible()
        notificationsEnabledRepository.onAppVisible()
        versionManager.onStart()
        pushNotificationHandler.trackNotificationsEnabled()
        geoAnalyticsManager.trackGeoEnabled(geoCriterion.hasGeoPermission())
        pushRegisterManager.requestUpdate()
        geoSender.tryToStartGeoCheck()
        timezoneManager.updateTimezoneIfNeeded()
        // Settings are requested only when a region is already known, and only after the
        // installation is accepted. Each emission calls requestSettings(false) on the main thread,
        // so canBeRequested decides whether a request is due.
        if (regionManager.getCurrentRegion() != null) {
            appInstallationManager.acceptedInstallationRx
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestSettings(false) }
        }
        // take(1) fetches privacy acceptance once with the UPDATE strategy, and the result is not
        // used here.
        privacyController.getAccepted(PrivacyController.UpdateStrategy.UPDATE)
            .take(1)
            .subscribe()
    }

    /**
     * A new region makes the earlier settings stale, so once the installation is accepted the
     * updated params are reset to defaults and a forced request follows.
     */
    fun onRegionChanged() {
        appInstallationManager.acceptedInstallationRx
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resetAndRequestSettings(true) }
    }

    fun onRegionIdentified(country: Region) {
        // Spaces are removed from the user property, so "United Kingdom" becomes "UnitedKingdom".
        AnalyticsWrapper.setUserProperty("Region", country.getRegionName(application).replace(" ", ""))
    }

    fun onUISessionReady() {
        isUISessionInited = true
    }

    /**
     * Resets first, so the forced request that follows starts from reset params; useDefault is
     * passed only to the reset.
     */
    private fun resetAndRequestSettings(useDefault: Boolean) {
        resetUpdatedParams(useDefault)
        requestSettings(true)
    }

    private fun requestSettings(force: Boolean) {
        // The request is skipped only when neither facade can be requested. If one of them can,
        // both are connected and asked.
        if (!featuresManager.canBeRequested(force) && !experimentsManager.canBeRequested(force)) {
            return
        }
        // The backend timer starts only when neither facade is already running a request.
        if (!featuresManager.isAlreadyRunning && !experimentsManager.isAlreadyRunning)
            TimeToStartController.start(TimeGapType.BACKEND)
        connectAndRequestParams(force)
        // Each call creates a new timer controller, which stops the backend gap once both facades
        // have sent their first static settings.
        FeaturesAndExperimentsTimerController(featuresManager, experimentsManager).requestStart()
    }

    /**
     * Both facades are connected to their repositories before either is asked for params.
     */
    private fun connectAndRequestParams(force: Boolean) {
        experimentsManager.connectWithRepository()
        featuresManager.connectWithRepository()

        experimentsManager.requestParams(force)
        featuresManager.requestParams(force)
    }

    /**
     * Only a facade whose params were updated is reset. With useDefault true (region change) it
     * uses defaults; the restart path passes false.
     */
    private fun resetUpdatedParams(useDefault: Boolean) {
        if (experimentsManager.isParamsUpdated) {
            experimentsManager.reset(true, useDefault)
        }
        if (featuresManager.isParamsUpdated) {
            featuresManager.reset(true, useDefault)
        }
    }

    /**
     * Application can be launched to the same or slightly different state as before.
     * Don't needed reopen screens with the same state and possible new items, you should rebuild them.
     * The class redirect a user to splash to get all needed data before continue.
     */
    private inner class RestartSplashLifecycleCallbacks : ActivityLifecycleCallbacksAdapter() {

        /**
         * Splash and fullscreen notification activities are never redirected, which keeps the
         * splash screen from restarting itself.
         */
        private fun isSplashOrFullscreen(activity: Activity): Boolean = activity is BaseFullscreenNotificationActivity ||
                ConfigProvider.currentConfig.splash.isSplashActivity(activity)

        private fun isStartActivity(activity: Activity): Boolean = activity is StartActivity

        private fun restartToSplash(activity: Activity, fromBackground: Boolean) {
            val intent: Intent
            // StartActivity keeps its own intent, with its extras and data, and is retargeted to
            // the configured splash class. Every other activity gets the intent from
            // Navigator.resetToSplash.
            if (isStartActivity(activity)) {
                intent = Intent(activity.intent)
                intent.component =
                    ComponentName(activity, ConfigProvider.currentConfig.splash.splashActivityClass)
            } else {
                intent = Navigator.resetToSplash(activity)
            }
            // true means the redirect came from a restart check; false means the UI session was
            // not ready.
            intent.putExtra("RESET_FROM_BACKGROUND", fromBackground)
            activity.startActivity(intent)
            // The current activity is finished so that Back does not return to the screen that was
            // replaced.
            activity.finish()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (isSplashOrFullscreen(activity)) {
                return
            }
            // Once the UI session is ready, a created activity is redirected only when
            // appRestartManager decides a restart is needed. The settings are then reset without
            // defaults and force-requested.
            if (isUISessionInited) {
                appRestartManager.restartIfNeeded {
                    restartToSplash(activity, true)
                    resetAndRequestSettings(false)
                }
            } else if (!isStartActivity(activity)) {
                SoftAssert.fail("InstallationCheckLifecycleCallback is not ready to start activity: $activity")
                restartToSplash(activity, false)
            }
        }

        public override fun onActivityResumed(activity: Activity) {
            if (isSplashOrFullscreen(activity)) {
                return
            }
            // On every resume the restart check runs, whatever the UI session state, so returning
            // from the background can also force the splash screen.
            appRestartManager.restartIfNeeded {
                restartToSplash(activity, true)
                resetAndRequestSettings(false)
            }
        }
    }
}

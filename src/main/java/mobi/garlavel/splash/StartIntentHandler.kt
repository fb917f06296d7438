/*
 * Routes the intent that opened the app to its first screen and then finishes the current
 * activity. Without a UI session the intent is re-sent to the configured splash activity, and VIEW
 * intents go through asynchronous deep-link processing. Otherwise SEND intents open the studio,
 * intents with gallery info open the mono gallery, and the rest open the menu. Before launch the
 * target may be wrapped in the interstitial activity or flagged to try a cached ad, based on three
 * ad configs and the cooldown manager's cache.
 */
package mobi.garlavel.splash

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.core.app.TaskStackBuilder
import ads.interstitial2.InterstitialSeparatedActivityConfig
import app.ads.appopen.AppOpenAdConfig
import co.`milavia`.bricks.Assert
import interstitial.InterstitialOnStartConfig
import javax.inject.Inject
import mobi.garlavel.app.AppOpenSourceController
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.controllers.ApplicationController
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.wizard.WizardCriterion
import mobi.garlavel.profile.wizard.WizardEventsTracker
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.studio.v2.main.StudioActivityV2
import mobi.garlavel.util.deeplink.DeepLinkingProcessor

@ActivityScope
class StartIntentHandler @Inject constructor(
    private val activity: Activity,
    private val deepLinkingProcessor: DeepLinkingProcessor,
    private val appOpenSourceController: AppOpenSourceController,
    private val applicationController: ApplicationController,
    private val wizardEventsTracker: WizardEventsTracker,
    private val wizardCriterion: WizardCriterion,
    private val rootMenuItemProvider: RootMenuItemProvider,
    private val admobInterstitialConfig: AdmobInterstitialSeparatedActivityConfig,
    private val appOpenSeparatedConfig: AppOpenSeparatedActivityConfig,
    private val admobInterstitialSeparatedActivityConfig: InterstitialOnStartConfig,
    private val maxInterstitialSeparatedActivityConfig: InterstitialSeparatedActivityConfig,
    private val appOpenSeparatedActivityConfig: AppOpenAdConfig,
    private val adOnStartCooldownManager: AdOnStartCooldownManager,
    private val hardcodeFeedController: HardcodeFeedController
) {

    fun processIntent(intent: Intent) {
        // Only a warm start resets the hardcoded-feed state before routing.
        if (!applicationController.isColdStart) {
            hardcodeFeedController.updateState(false)
        }
        val action = intent.action

        // The copy keeps action, data and extras but targets the splash activity; if this activity
        // already is that splash, the Assert flags it because it would relaunch itself.
        if (!applicationController.isUISessionInited) {
            val splashConfig = ConfigProvider.getCurrentConfig().splash
            val splashIntent = Intent(intent)
            splashIntent.component = ComponentName(activity, splashConfig.splashActivityClass)
            activity.startActivity(splashIntent)
            if (splashConfig.isSplashActivity(activity)) {
                Assert.fail("Case has not worked with SplashActivity")
            }
            activity.finish()
            return
        }

        // Deep-link results arrive through the callback, so the method returns here to avoid
        // starting a second activity.
        if (Intent.ACTION_VIEW == action) {
            deepLinkingProcessor.processLink(
                activity,
                intent,
                true,
                object : DeepLinkingProcessor.DeepLinkParseCallback {
                    override fun onSuccess(intent: Intent) {
                        // A parent intent in the extras is started beneath the target as one task
                        // stack, so Back from the target lands on the parent.
                        if (intent.hasExtra("intent.parent.activity")) {
                            val parentForThisTask: Intent =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                    intent.getParcelableExtra("intent.parent.activity", Intent::class.java)!!
                                else
                                    intent.getParcelableExtra("intent.parent.activity")!!
                            TaskStackBuilder.create(activity)
                                .addNextIntent(parentForThisTask)
                                .addNextIntent(intent)
                                .startActivities()
                        } else {
                            // With a ready ad, the target is flagged to try the cache when
                            // shouldSkipInterstitial is false, or wrapped in the interstitial
                            // activity when it is true; with none ready it starts unchanged.
                            activity.startActivity(applyCacheRouting(intent, !shouldSkipInterstitial()))
                        }
                        // The launch type is redefined from the resolved intent only when it is
                        // currently DEEPLINK.
                        if (appOpenSourceController.launchType == AppOpenSourceController.LaunchType.DEEPLINK) {
                            appOpenSourceController.defineLaunchType(intent)
                        }
                        activity.finish()
                    }

                    override fun onFailure() {
                        activity.startActivity(applyCacheRouting(createMenuIntent(intent), !shouldSkipInterstitial()))
                        activity.finish()
                    }
                }
            )
            return
        }

        // SEND is tested first, so a SEND intent that also carries ARG_INTENT_INFO goes to the
        // studio.
        var intentToStart: Intent = when {
            Intent.ACTION_SEND == action -> createStudioIntent(intent)
            intent.hasExtra("ARG_INTENT_INFO") -> {
                val monoGalleryIntentInfo: MonoGalleryIntentInfo? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        intent.getParcelableExtra("ARG_INTENT_INFO", MonoGalleryIntentInfo::class.java)
                    else
                        intent.getParcelableExtra("ARG_INTENT_INFO")
                Navigator.navigateToMonoGallery(activity, monoGalleryIntentInfo)
            }
            else -> createMenuIntent(intent)
        }

        // When shouldSkipInterstitial is true, a ready interstitial or cached app-open ad still
        // wraps the target; when false, the target only gets the try-from-cache flag. Example: no
        // ad kind enabled and nothing cached gives true, and with neither ready flag set the
        // target starts as built.
        if (shouldSkipInterstitial()) {
            if (Intent.ACTION_SEND == action && (isInterstitialReady || isAppOpenCacheReady)) {
                // The share case copies the original SEND intent into the interstitial activity,
                // keeping its action and extras, rather than nesting the studio intent as a
                // payload.
                intentToStart = buildShareInterstitialIntent(intent)
            } else if (isInterstitialReady || isAppOpenCacheReady) {
                intentToStart = buildInterstitialIntent(intentToStart)
            }
        } else {
            intentToStart = markTryShowFromCache(intentToStart)
        }

        try {
            // If no activity handles the target, the root menu is opened instead, wrapped in the
            // interstitial when either ready flag is set.
            activity.startActivity(intentToStart)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(applyCacheRouting(createNavigateToMenuIntent(activity)))
        }
        // The wizard is started after the target, from the same activity, just before it finishes.
        if (wizardCriterion.isWizardNeedShow()) {
            wizardEventsTracker.trackWizardStarted()
            activity.startActivity(Intent(activity, WizardActivity::class.java))
        }
        activity.finish()
    }

    /**
     * Opens the root menu from any activity, wrapped in the interstitial activity when either
     * ready flag is set.
     */
    fun startMenuActivity(activity: Activity) {
        activity.startActivity(applyCacheRouting(createNavigateToMenuIntent(activity)))
    }

    private fun createStudioIntent(origin: Intent): Intent =
        Intent(origin).setClass(activity, StudioActivityV2::class.java)

    /**
     * All origin extras are copied, and intent.reset true also sets the root menu item as start
     * fragment. CLEAR_TOP reuses a MenuActivity already in the task by clearing the activities
     * above it.
     */
    private fun createMenuIntent(origin: Intent): Intent {
        return Intent(activity, MenuActivity::class.java).apply {
            putExtras(origin)
            val shouldResetFeed = origin.getBooleanExtra("intent.reset", false)
            if (shouldResetFeed) {
                putExtra("intent.start_fragment", Navigator.toMenuItem(rootMenuItemProvider.provideRootMainMenuItem()) as java.io.Serializable)
            }
            putExtra("intent.restart_fragment", shouldResetFeed)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    private fun createNavigateToMenuIntent(activity: Activity): Intent =
        Navigator.navigateToMenu(activity, rootMenuItemProvider.provideRootMainMenuItem())

    private fun getAppOpenedType(): String = if (applicationController.isColdStart) "cold" else "warm"

    private val isAdCacheEmpty: Boolean
        get() = !adOnStartCooldownManager.isCacheAdLoaded()

    /**
     * True only when all three ad kinds are disabled.
     */
    private fun noInterstitialAvailable(): Boolean =
        !maxInterstitialSeparatedActivityConfig.isInterstitialEnabled
            && !appOpenSeparatedActivityConfig.isAdEnabled
            && !admobInterstitialSeparatedActivityConfig.isAdAllowedOnStart

    /**
     * && binds tighter than ||: skip when no ad kind is enabled, or when neither only-cached flag
     * is set and the cooldown manager has no cached ad.
     */
    private fun shouldSkipInterstitial(): Boolean = noInterstitialAvailable() || !isAnyAdReady && isAdCacheEmpty

    /**
     * Reads only the two isOnlyCashedEnabled flags; no loaded-ad state is checked here.
     */
    private val isAnyAdReady: Boolean
        get() = admobInterstitialConfig.isOnlyCashedEnabled || appOpenSeparatedConfig.isOnlyCashedEnabled

    /**
     * Requires both the app-open cache setting and an ad loaded in the cooldown manager.
     */
    private val isAppOpenCacheReady: Boolean
        get() = appOpenSeparatedConfig.isCacheEnabled && adOnStartCooldownManager.isCacheAdLoaded()

    /**
     * Requires the ad to be allowed on start and its show time to have expired.
     */
    private val isInterstitialReady: Boolean
        get() = admobInterstitialSeparatedActivityConfig.isAdAllowedOnStart && admobInterstitialSeparatedActivityConfig.isShowTimeExpired

    /**
     * Example: with neither ready flag set the intent is returned untouched. With one set,
     * withInterruptOnCache true only adds the try-from-cache flag, and false nests the intent in
     * the interstitial activity.
     */
    private fun applyCacheRouting(rootIntent: Intent, withInterruptOnCache: Boolean = false): Intent = when {
        !(isAppOpenCacheReady || isInterstitialReady) -> rootIntent
        withInterruptOnCache -> markTryShowFromCache(rootIntent)
        else -> buildInterstitialIntent(rootIntent)
    }

    /**
     * putExtra returns the same Intent, so this flags and returns the caller's instance rather
     * than a copy.
     */
    private fun markTryShowFromCache(rootIntent: Intent): Intent =
        rootIntent.putExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE", true)

    private fun buildShareInterstitialIntent(intent: Intent): Intent {
        return Intent(intent).apply {
            component = ComponentName(activity, InterstitialSeparatedActivity::class.java)
            putExtra("mobi.garlavel.interstitial.separatedActivity.STARTED_FROM_SPLASH", true)
            putExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE", getAppOpenedType())
        }
    }

    /**
     * The target is nested whole as a Parcelable extra; the other two extras tell the interstitial
     * activity it came from this start path and whether the start was cold or warm.
     */
    private fun buildInterstitialIntent(intent: Intent): Intent {
        return Intent(activity, InterstitialSeparatedActivity::class.java).apply {
            putExtra("mobi.garlavel.interstitial.separatedActivity.intentPayload", intent)
            putExtra("mobi.garlavel.interstitial.separatedActivity.STARTED_FROM_SPLASH", true)
            putExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE", getAppOpenedType())
        }
    }
}

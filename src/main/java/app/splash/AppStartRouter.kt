/*
 * Decides which activity a launch intent leads to, and whether an interstitial or app-open ad
 * screen goes in front of it. handleIntent first resets the ad-on-start state. If startup is not
 * ready it bounces to the splash activity; otherwise it hands VIEW intents to the deep-link
 * dispatcher or builds a studio, mono-gallery or menu intent directly. The ad checks combine three
 * ad configs with the fullscreen cooldown policy to choose between wrapping the target in
 * InterstitialSeparatedActivity and only flagging it to try showing from cache. Each branch of
 * handleIntent finishes the current activity after starting the next one; for VIEW intents this
 * happens inside the dispatcher callbacks.
 */
package app.splash

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import app.ads.appopen.AppOpenAdConfig
import app.assertion.Assert
import app.deeplink.DeepLinkDispatcher
import app.gallery2.FeaturedFeedSource
import mobi.garlavel.security.HardcodeFeedController
import app.icon.DynamicIconAliases
import interstitial.InterstitialOnStartConfig
import app.launch.IntentFactory
import app.launch.LaunchTracker
import app.main.navigation.ExperimentsChecker
import app.startup2.AppStartupManager
import app.util2.VersionUtils
import app.util2.startActivityOrDefault
import ads.fullscreen.FullscreenAdPolicy
import ads.interstitial2.InterstitialSeparatedActivityConfig
import app.config2.ProjectModules
import logging3.AdsLogger
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity
import mobi.garlavel.main.MenuActivity

/**
 * Класс, путем анализа данных приложения определяет, какую именно активити открыть.
 * */
class AppStartRouter(
        private val activity: Activity,
        private val deepLinkingProcessor: DeepLinkDispatcher,
        private val openSourceController: LaunchTracker,
        private val applicationController: AppStartupManager,
        private val rootMenuItemProvider: FeaturedFeedSource,
        private val admobInterstitialSeparatedActivityConfig: InterstitialOnStartConfig,
        private val maxInterstitialSeparatedActivityConfig: InterstitialSeparatedActivityConfig,
        private val appOpenSeparatedActivityConfig: AppOpenAdConfig,
        private val adOnStartCooldownManager: FullscreenAdPolicy,
        private val hardcodeFeedController: HardcodeFeedController,
        private val duplicatesActivityFixCriterion: ExperimentsChecker
) {

    /**
     * Routes one launch intent through startup, deep-link and ad checks, in that order.
     */
    @Suppress("ComplexMethod", "NestedBlockDepth")
    fun handleIntent(intent: Intent) {
        // When the startup manager is not active, the hardcode feed state is updated with false;
        // the log text calls this a warm start.
        if (!applicationController.isActive) {
            AdsLogger.logHardcodeFeed("updateHardcodeFeatureFeedState = warm start by intent handler")
            hardcodeFeedController.updateState(false)
        }
        AdsLogger.logAdOnStart("adOnStartCooldownManager = $adOnStartCooldownManager")
        // Clears the shown flag of the ad-on-start policy on every routing, before any readiness
        // check reads it.
        adOnStartCooldownManager.setShowed(false)
        val action = intent.action

        // While startup is not ready, a copy of the original intent, with its action and extras,
        // is retargeted at the splash activity alias resolved through the package manager. This
        // activity is then finished.
        if (!applicationController.isReady) {
            val splashIntent = Intent(intent)
            val splashActivityName = DynamicIconAliases.resolveSplashActivity(
                activity.application.packageManager,
                activity.packageName
            )
            splashIntent.component = ComponentName(activity, splashActivityName)
            activity.startActivity(splashIntent)
            // Reaching this branch from the splash activity itself is reported through
            // Assert.fail, since the splash activity would then start itself again.
            if (ProjectModules.platformModule.splash.isSplashActivity(activity)) {
                Assert.fail("Case has not worked with SplashActivity")
            }
            activity.finish()
            return
        }

        // VIEW intents are resolved asynchronously by the deep-link dispatcher. The method returns
        // right after dispatching, and the callbacks do the starting and finishing.
        if ("android.intent.action.VIEW" == action) {

            deepLinkingProcessor.dispatch(
                activity,
                intent,
                true,
                object : DeepLinkDispatcher.ResolveCallback {
                    override fun onIntentResolved(intent: Intent) {
                        // A resolved intent that carries a parent intent extra is launched as a
                        // two-activity back stack, with the parent below the target. The Tiramisu
                        // check picks the typed getParcelableExtra overload that is available from
                        // that API level.
                        if (intent.hasExtra("intent.parent.activity")) {
                            val parentForThisTask: Intent =
                                if (VersionUtils.isTiramisuOrLater())
                                    intent.getParcelableExtra("intent.parent.activity", Intent::class.java)!!
                                else
                                    intent.getParcelableExtra("intent.parent.activity")!!
                            TaskStackBuilder.create(activity)
                                .a(parentForThisTask)
                                .a(intent)
                                .startActivities()
                        } else {
                            // Without a parent, the interrupt flag is set when ads are not
                            // skipped. A ready cache then only marks the target try-show; when ads
                            // are skipped, a ready cache wraps it in the interstitial screen.
                            val shouldIBlockStartPage = !shouldSkipInterstitial()
                            activity.startActivity(
                                applyCacheRouting(
                                    intent,
                                    shouldIBlockStartPage
                                )
                            )
                        }
                        // The launch source is re-resolved from the resolved intent only when it
                        // is currently DEEPLINK.
                        if (openSourceController.launchSource === LaunchTracker.LaunchSource.DEEPLINK) {
                            openSourceController.forceResolveSource(
                                intent
                            )
                        }
                        activity.finish()
                    }

                    // On failure, the original intent's extras are carried into a menu intent,
                    // which goes through the same cache routing.
                    override fun onFailure() {
                        val shouldIBlockStartPage = !shouldSkipInterstitial()
                        activity.startActivity(
                            applyCacheRouting(
                                createMenuIntent(intent),
                                shouldIBlockStartPage
                            )
                        )
                        activity.finish()
                    }
                }
            )
            return
        }

        // SEND intents open the studio. Intents carrying ARG_INTENT_INFO open the mono gallery
        // with the experiment flag. Everything else opens the menu with the original extras.
        var intentToStart: Intent = when {
            "android.intent.action.SEND" == action -> IntentFactory.createStudioIntentFromIntent(activity, intent)!!
            intent.hasExtra("ARG_INTENT_INFO") -> {
                val monoGalleryIntentInfo: MonoGalleryIntentInfo? =
                    if (VersionUtils.isTiramisuOrLater())
                        intent.getParcelableExtra("ARG_INTENT_INFO", MonoGalleryIntentInfo::class.java)
                    else
                        intent.getParcelableExtra("ARG_INTENT_INFO")
                IntentFactory.createMonoGalleryIntent(activity, monoGalleryIntentInfo, duplicatesActivityFixCriterion.isExperimentEnabled())!!
            }
            else -> createMenuIntent(intent)
        }

        // Notifies the ad policy of resume after the target is chosen and before the skip check
        // reads its loaded state.
        adOnStartCooldownManager.onResumed()

        // If ads are skipped but an interstitial or app-open cache is ready, a SEND intent is
        // itself retargeted to the interstitial screen, while any other target is wrapped as its
        // payload. With no cache ready, the target is left unchanged.
        if (shouldSkipInterstitial()) {
            val isInterstitialReady = this.isInterstitialReady
            val isAppOpenCacheReady = this.isAppOpenCacheReady
            if ("android.intent.action.SEND" == action && (isInterstitialReady || isAppOpenCacheReady)) {
                intentToStart = buildShareInterstitialIntent(intent)
            } else if (isInterstitialReady || isAppOpenCacheReady) {
                intentToStart = buildInterstitialIntent(intentToStart)
            }
        } else {
            // When ads are not skipped, the target only receives the try-show-from-cache extra,
            // without any readiness check.
            intentToStart = markTryShowFromCache(intentToStart)
        }

        // The lambda supplies the default for startActivityOrDefault: the navigate-to-menu intent
        // passed through applyCacheRouting without the interrupt flag.
        startActivityOrDefault(
            this.activity,
            intentToStart
        ) { applyCacheRouting(createNavigateToMenuIntent(activity)) }
        activity.finish()
    }

    /**
     * If interstitial is available - show it (usually).
     * Analog of [handleIntent]
     * */
    @Suppress("MagicNumber")
    fun openMenu(activity: Activity) {
        // Unlike handleIntent, this does not finish the activity. Because the interrupt flag stays
        // false, any ready cache wraps the menu intent in the interstitial screen.
        activity.startActivity(
            applyCacheRouting(
                createNavigateToMenuIntent(activity)
            )
        )
    }

    /**
     * Copies every extra of the origin. When intent.reset is true, the root feed type becomes the
     * start fragment, and the reset value is stored as intent.restart_fragment either way.
     * CLEAR_TOP reuses an existing menu activity by clearing the activities above it.
     */
    private fun createMenuIntent(origin: Intent): Intent {
        val intent = Intent(activity, MenuActivity::class.java).apply {
            putExtras(origin)
            val shouldResetFeed = origin.getBooleanExtra("intent.reset", false)
            if (shouldResetFeed) {
                putExtra("intent.start_fragment", rootMenuItemProvider.getFeedType())
            }
            putExtra("intent.restart_fragment", shouldResetFeed)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        return intent
    }

    private fun getAppOpenedType(): String {
        // Reports cold when the startup manager is active and warm otherwise; the value is passed
        // in both interstitial intents.
        return if (applicationController.isActive) "cold" else "warm"
    }

    private fun createNavigateToMenuIntent(activity: Activity): Intent {
        return IntentFactory.navigateToMenu(activity, rootMenuItemProvider.getFeedType())
    }

    private val isAdCacheEmpty: Boolean
        get() {
            // The cache counts as empty when the cooldown policy reports nothing loaded; every
            // read is logged.
            val isEmpty = !adOnStartCooldownManager.isLoaded
            AdsLogger.logAdOnStart("Fullscreen ad cache is empty = $isEmpty")
            return isEmpty
        }

    /**
     * True only when all three ad sources are disabled for start.
     */
    private fun noInterstitialAvailable(): Boolean {
        return !maxInterstitialSeparatedActivityConfig.isInterstitialEnabled
                && !appOpenSeparatedActivityConfig.isAdEnabled
                && !admobInterstitialSeparatedActivityConfig.isAdAllowedOnStart
    }

    private fun shouldSkipInterstitial(): Boolean {
        // Because && binds tighter than ||, this skips when no source is enabled, or when no
        // source reports a ready ad and the policy cache is empty. Example: one source enabled,
        // isAnyAdReady false and isLoaded false gives false || (true && true), which is true.
        return noInterstitialAvailable() || !isAnyAdReady && isAdCacheEmpty
    }

    /**
     * This methods checks if any of the ad services have ad loaded and allowed to be shown.
     *
     * @return true - if any of the ad services have ad loaded and allowed to be shown.
     */
    private val isAnyAdReady: Boolean
        get() = when {
            // Only the first source whose gate passes is consulted. If the max config's safety
            // check passes, its force-show flag alone decides, even when a later source would
            // allow an ad.
            maxInterstitialSeparatedActivityConfig.isSafetyAllowed() -> maxInterstitialSeparatedActivityConfig.isForceShowEnabled
            admobInterstitialSeparatedActivityConfig.isEligibleToShow -> admobInterstitialSeparatedActivityConfig.isStartAdAllowed
            appOpenSeparatedActivityConfig.isAdAllowed() -> appOpenSeparatedActivityConfig.isColdStartAdEnabled
            else -> false
        }

    private val isAppOpenCacheReady: Boolean
        get() {
            return appOpenSeparatedActivityConfig.isReadyToShow
        }

    private val isInterstitialReady: Boolean
        get() {
            // Ready when the admob show time has expired or the max config is ready to show.
            return (admobInterstitialSeparatedActivityConfig.isShowTimeExpired
                    || maxInterstitialSeparatedActivityConfig.isReadyToShow)
        }

    private fun applyCacheRouting(rootIntent: Intent, withInterruptOnCache: Boolean = false): Intent = when {
        // With no ready cache the intent is returned untouched. Otherwise the flag chooses between
        // marking it try-show and wrapping it.
        !(isAppOpenCacheReady || isInterstitialReady) -> rootIntent
        withInterruptOnCache -> markTryShowFromCache(rootIntent)
        else -> buildInterstitialIntent(rootIntent)
    }

    /**
     * Adds the extra to the given intent and returns that same instance, not a copy.
     */
    private fun markTryShowFromCache(rootIntent: Intent): Intent = rootIntent
        .putExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE", true)

    private fun buildShareInterstitialIntent(intent: Intent): Intent {
        // Copies the whole share intent and only swaps the component, so the interstitial screen
        // receives the shared data at top level rather than as a payload.
        return Intent(intent).apply {
            component = ComponentName(activity, InterstitialSeparatedActivity::class.java)
            putExtra("mobi.garlavel.interstitial.separatedActivity.STARTED_FROM_SPLASH", true)
            putExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE", getAppOpenedType())
        }
    }

    /**
     * This methods creates an interstitial intent.
     * To be done so the interstitial will open the contained intent when it's done.
     *
     * @return Interstitial intent
     */
    private fun buildInterstitialIntent(intent: Intent): Intent {
        // The target is nested only as the payload extra; none of its own extras or flags are
        // copied to the top level of the new intent.
        return Intent(activity, InterstitialSeparatedActivity::class.java).apply {
            putExtra("mobi.garlavel.interstitial.separatedActivity.intentPayload", intent)
            putExtra("mobi.garlavel.interstitial.separatedActivity.STARTED_FROM_SPLASH", true)
            putExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE", getAppOpenedType())
        }
    }
}

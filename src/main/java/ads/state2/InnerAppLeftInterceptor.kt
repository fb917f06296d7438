/*
 * Watches intents that leave the app and reports each one as an app-left analytics event, tagged
 * by the ad that the cached UI state says is clicked, shown or showing. That state is a copy of
 * the AppLeftStateMachine's latest emission, kept by a subscription made at construction.
 * handleIntent runs a chain of early exits (own package, chooser, guarded intents, the
 * store-installer criterion), then picks the banner, native, video or inner-URL path. The banner
 * and native paths dispatch reset-click actions back to the state machine after tracking. A true
 * result comes only from a criterion miss, or from an unclicked ad left through a tracked or
 * ad-classified intent.
 */
package ads.state2

import android.content.Context
import android.content.Intent
import ads.intent.AdIntentDetector
import ads6.AdTrackingContextWrapper
import app.analytics.AnalyticsEventSender
import app.assertion.SoftAssert
import app.results.LoggingErrorConsumer
import app.results.subscribeObservable
import events.intent.IntentListener
import events.intent.IntentListenerRegistry
import mobi.garlavel.analytics.appleft.Action
import mobi.garlavel.analytics.appleft.AppLeftStateMachine
import mobi.garlavel.analytics.appleft.State as AdsUiState
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent
import openlink.OpenTargetResolver
import watchdog.StoreInstallerWatchdogCriterion

class InnerAppLeftInterceptor(
    private val innerEventsTracker: AnalyticsEventSender,
    private val context: Context,
    private val appLeftStateMachine: AppLeftStateMachine,
    private val storeInstallerWatchdogCriterion: StoreInstallerWatchdogCriterion
) : IntentListener {

    private val viewHosts: List<String> = emptyList()

    private val logger = LoggingErrorConsumer("InnerAppLeftInterceptor")

    /**
     * Replaced whole by setState on each emission; before the first one, the default-constructed
     * AdsUiState is what every check reads.
     */
    private var state = AdsUiState()

    init {
        // Subscribing in init keeps the state following the machine for this object's lifetime;
        // stream errors go to the logger.
        appLeftStateMachine.getState().subscribeObservable(this::setState, logger)
    }

    private fun setState(state: AdsUiState) {
        this.state = state
    }

    /**
     * Keeps the resolver's name, except that a "webview" target whose component class is a browser
     * activity is reported as "browser".
     */
    private fun resolveSourceName(intent: Intent, context: Context): String {
        var sourceName = OpenTargetResolver.resolveOpenTarget(intent, context)
        if (sourceName == "webview") {
            if (AdIntentDetector.isBrowserActivity(intent.component?.className.orEmpty())) {
                sourceName = "browser"
            }
        }
        return sourceName
    }

    /**
     * Pairs the ad kind's analytics trigger with the action that clears that kind's click flag, so
     * every banner or native event is followed by the matching reset.
     */
    private fun triggerForAdType(isBanner: Boolean): Pair<AppLeftEvent.TriggerNum, Action> {
        return if (isBanner) {
            AppLeftEvent.TriggerNum.BANNER_AD to Action.createResetBannerAdClicksAction()
        } else {
            AppLeftEvent.TriggerNum.NATIVE_AD to Action.createResetNativeAdClicksAction()
        }
    }

    private fun isComponentInPackage(intent: Intent, packageName: String): Boolean {
        // Matches the package name anywhere in the component class name, not only as a prefix; an
        // intent with no explicit component never matches.
        return intent.component?.className?.contains(packageName) ?: false
    }

    private fun isMraidVideoPlayer(intent: Intent): Boolean {
        val className = intent.component?.className
        return className == "com.miteza.native_ad.MraidVideoPlayerActivity"
    }

    /**
     * A true result makes trackAndRedirect stop before any tracking or reset.
     */
    private fun shouldSkipIntent(intent: Intent): Boolean {
        val className = intent.component?.className
        // Intents with no resolved component class are never tracked on the ad paths.
        if (className.isNullOrEmpty()) {
            return true
        }
        if (isViewIntentToViewHost(intent)) {
            return true
        }
        // Opening the MRAID player clears every ad click flag as a side effect, then skips
        // tracking.
        if (isMraidVideoPlayer(intent)) {
            appLeftStateMachine.dispatchAction(Action.createResetAllAdClicksAction())
            return true
        }
        return false
    }

    private fun isViewIntentToViewHost(intent: Intent): Boolean {
        if (Intent.ACTION_VIEW != intent.action) {
            return false
        }
        return intent.data?.let {
            viewHosts.contains(it.host)
        } ?: false
    }

    /**
     * Example: a banner is shown but not clicked, and AdTrackingContextWrapper tracks the intent.
     * A soft assertion fires, a "redirect" event with BANNER_AD is sent, banner clicks are reset
     * and true is returned. If the banner was clicked, the same intent yields a "link_tap" event,
     * the same reset, and false.
     */
    private fun trackAndRedirect(intent: Intent, fromApplication: Boolean, isClicked: Boolean, lastShownAdNet: String?, isBanner: Boolean): Boolean {
        if (shouldSkipIntent(intent)) {
            return false
        }

        val url = AdIntentDetector.extractUrl(intent)
        val sourceName = resolveSourceName(intent, context)

        // A clicked ad skips both suspicion checks and falls through to the link_tap event.
        if (!isClicked) {
            val isFromAd = AdTrackingContextWrapper.isTracked(intent)
            if (isFromAd) {
                if (isBanner) {
                    SoftAssert.fail("Suspicious banner ad leaving")
                } else {
                    SoftAssert.fail("Suspicious native ad leaving")
                }
                val (trigger, nextState) = triggerForAdType(isBanner)
                innerEventsTracker.trackAppLeft("redirect", sourceName, url, trigger)
                appLeftStateMachine.dispatchAction(nextState)
                return true
            }

            // Classification runs only for untracked intents; AD, POSSIBLE_AD and UNDECIDED are
            // handled like a tracked intent, and any other kind falls through to link_tap.
            val intentKind = AdIntentDetector.classifyIntent(intent, fromApplication, lastShownAdNet)
            if (intentKind == AdIntentDetector.AdIntentKind.AD
                || intentKind == AdIntentDetector.AdIntentKind.POSSIBLE_AD
                || intentKind == AdIntentDetector.AdIntentKind.UNDECIDED
            ) {
                if (isBanner) {
                    SoftAssert.fail("Suspicious banner ad leaving")
                } else {
                    SoftAssert.fail("Suspicious native ad leaving")
                }
                val (trigger, nextState) = triggerForAdType(isBanner)
                innerEventsTracker.trackAppLeft("redirect", sourceName, url, trigger)
                appLeftStateMachine.dispatchAction(nextState)
                return true
            }
        }

        // Reached when the ad was clicked, or when it was unclicked but neither check flagged the
        // intent.
        val (trigger, nextState) = triggerForAdType(isBanner)
        innerEventsTracker.trackAppLeft("link_tap", sourceName, url, trigger)
        appLeftStateMachine.dispatchAction(nextState)
        return false
    }

    private fun handleBannerAd(intent: Intent, fromApplication: Boolean): Boolean {
        return trackAndRedirect(intent, fromApplication, state.isBannerAdClicked, state.bannerLastShownAdNet, true)
    }

    private fun handleNativeAd(intent: Intent, fromApplication: Boolean): Boolean {
        return trackAndRedirect(intent, fromApplication, state.isNativeAdClicked, state.nativeLastShownAdNet, false)
    }

    /**
     * Unlike the banner and native paths, this dispatches no reset and skips the
     * webview-to-browser rename.
     */
    private fun handleVideoAd(intent: Intent): Boolean {
        val url = AdIntentDetector.extractUrl(intent)
        val sourceName = OpenTargetResolver.resolveOpenTarget(intent, context)
        innerEventsTracker.trackAppLeft("link_tap", sourceName, url, AppLeftEvent.TriggerNum.VIDEO_AD)
        return false
    }

    private fun shouldInterceptIntent(intent: Intent, fromApplication: Boolean): Boolean {
        // Intents aimed at the app's own classes are never tracked.
        if (isComponentInPackage(intent, "mobi.garlavel")) {
            return false
        }

        if (Intent.ACTION_CHOOSER == intent.action) {
            return false
        }

        if (IntentListenerRegistry.isIntentGuarded(intent)) {
            return false
        }

        // An intent that fails the store-installer criterion returns true before any ad state is
        // read, so nothing is tracked for it.
        if (!storeInstallerWatchdogCriterion.matches(intent)) {
            return true
        }

        // Order settles overlaps: a clicked native ad wins over a shown banner, and a banner shown
        // alongside a shown native ad takes the banner path. While a rewarded video is still
        // showing, nothing is tracked. Once it or a fullscreen video has been shown, the video
        // path runs.
        return when {
            state.isNativeAdClicked -> handleNativeAd(intent, fromApplication)
            state.isBannerAdShowed -> handleBannerAd(intent, fromApplication)
            state.isNativeAdShowed -> handleNativeAd(intent, fromApplication)
            state.isRewardedVideoAdShowing -> false
            state.isRewardedVideoAdShowed || state.isFullscreenVideoAdShowed -> handleVideoAd(intent)
            else -> {
                // Here the MRAID player is skipped without the click reset that shouldSkipIntent
                // performs.
                if (isMraidVideoPlayer(intent)) {
                    return false
                }
                // Uses the raw data Uri rather than AdIntentDetector.extractUrl.
                val url = intent.data?.toString()
                val sourceName = OpenTargetResolver.resolveOpenTarget(intent, context)
                innerEventsTracker.trackAppLeft("link_tap", sourceName, url, AppLeftEvent.TriggerNum.INNER_URL)
                false
            }
        }
    }

    override fun canHandle(): Boolean {
        return false
    }

    override fun handleIntent(intent: Intent, fromApplication: Boolean): Boolean {
        return shouldInterceptIntent(intent, fromApplication)
    }

    companion object
}

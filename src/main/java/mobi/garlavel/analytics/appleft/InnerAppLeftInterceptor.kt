/*
 * Watches outgoing intents and records app-leave analytics events, classifying each intent from
 * the latest ad state emitted by the state machine. dispatchIntercept picks a handler by checking
 * state flags in a fixed priority. The banner and native handlers share handleAppLeave, which
 * labels an unclicked, ad-looking intent as a "redirect" and returns true, and otherwise records a
 * "link_tap". Each banner or native leave that is not skipped also dispatches an action resetting
 * that ad type's clicks.
 */
package mobi.garlavel.analytics.appleft

import android.content.Context
import android.content.Intent
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.os.IntentsInterceptor
import co.`milavia`.bricks.extras.os.IntentsMonitor
import co.`milavia`.bricks.rx.LogErrorConsumer
import co.`milavia`.bricks.rx.exSubscribe
import ads6.AdTrackingContextWrapper
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.ads.utils.WatchdogAdUtils
import mobi.garlavel.analytics.appleft.util.AppLeaveIntentUtil
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent.TriggerNum

/**
 * Singleton scope means one instance, so the init block subscribes to the state machine once.
 */
@Singleton
class InnerAppLeftInterceptor @Inject constructor(
    private val eventsTracker: InnerEventsTracker,
    private val context: Context,
    private val stateMachine: AppLeftStateMachine
) : IntentsInterceptor {

    companion object {
        /**
         * Matched as a prefix of the target component's class name by isComponentInPackage, not
         * against the intent's package field.
         */
        private const val INTENT_PACKAGE_GARLAVEL = "mobi.garlavel"
        private const val ACTION_CHOOSER = "android.intent.action.CHOOSER"
    }

    /**
     * While this list is empty, isTrustedViewIntent returns false for every intent.
     */
    private val trustedHosts: List<String> = emptyList()

    private val errorConsumer = LogErrorConsumer("InnerAppLeftInterceptor")

    /**
     * Last snapshot emitted by the state machine. Until the first emission, every flag is false,
     * so each intent falls through to inner URL tracking.
     */
    private var state: State = State()

    init {
        // Each emission replaces the whole snapshot, so dispatchIntercept always reads whichever
        // snapshot arrived last.
        stateMachine.getState().exSubscribe({ state = it }, errorConsumer)
    }

    override fun onIntercept(intent: Intent, fromApplication: Boolean): Boolean =
        dispatchIntercept(intent, fromApplication)

    override fun canBeSuspended(): Boolean = false

    /**
     * The first matching branch wins. For example, with both isNativeAdClicked and
     * isBannerAdShowed true, the native handler runs and the banner state is ignored. Chooser
     * intents and components whose class name starts with the app prefix are never tracked.
     */
    private fun dispatchIntercept(intent: Intent, fromApplication: Boolean): Boolean = when {
        isComponentInPackage(intent, INTENT_PACKAGE_GARLAVEL) || ACTION_CHOOSER == intent.action -> false // Skip our own intents
        state.isNativeAdClicked -> handleNativeLeave(intent, fromApplication)
        state.isBannerAdShowed -> handleBannerLeave(intent, fromApplication)
        state.isNativeAdShowed -> handleNativeLeave(intent, fromApplication)
        state.isRewardedVideoAdShowing -> false // Skip all intents while a rewarded video is playing
        // Reached only when no banner or native ad is showing and no rewarded video is still
        // playing.
        state.isRewardedVideoAdShowed || state.isFullscreenVideoAdShowed -> handleVideoLeave(intent)
        else -> when {
            // With no ad state set, the MRAID player is ignored here without resetting clicks,
            // unlike in shouldSkipIntent.
            isMraidVideoPlayer(intent) -> false
            else -> {
                // Inner url tracking
                val url = intent.data?.toString()
                // Uses the raw leave target. Only the banner and native path remaps "webview" to
                // "browser".
                val leaveTo = AppLeaveIntentUtil.getLeaveTo(intent, context)

                eventsTracker.trackAppLeft(
                    "link_tap",
                    leaveTo,
                    url,
                    TriggerNum.INNER_URL
                )
                // Inner URL taps are recorded, but this branch always returns false.
                false
            }
        }
    }

    private fun handleBannerLeave(intent: Intent, fromApplication: Boolean) = handleAppLeave(
        intent = intent,
        fromApplication = fromApplication,
        adClicked = state.isBannerAdClicked,
        lastShownAdNet = state.bannerLastShownAdNet,
        isBanner = true
    )

    /**
     * Called both when a native ad was clicked and when one was only shown. In the clicked case
     * adClicked is true, so the redirect check is skipped.
     */
    private fun handleNativeLeave(intent: Intent, fromApplication: Boolean) = handleAppLeave(
        intent = intent,
        fromApplication = fromApplication,
        adClicked = state.isNativeAdClicked,
        lastShownAdNet = state.nativeLastShownAdNet,
        isBanner = false
    )

    private fun handleAppLeave(
        intent: Intent,
        fromApplication: Boolean,
        adClicked: Boolean,
        lastShownAdNet: String?,
        isBanner: Boolean
    ): Boolean {
        // Skipped intents return false before any event is recorded or click reset is dispatched.
        if (shouldSkipIntent(intent)) return false

        val clickUrl = WatchdogAdUtils.getUrlFromIntent(intent)
        val leaveTo = resolveLeaveTo(intent, context)

        // A leave after a recorded click counts as a normal tap. Only unclicked leaves are
        // examined as possible redirects.
        if (!adClicked) {
            // An intent already marked by the tracking wrapper counts as a redirect without
            // consulting the watchdog.
            var isRedirect = AdTrackingContextWrapper.isTracked(intent)
            if (!isRedirect) {
                // UNDECIDED is treated like AD, so an uncertain classification still counts as a
                // redirect. Any other status falls through to the link_tap path.
                isRedirect = listOf(
                    WatchdogAdUtils.IntentStatus.AD,
                    WatchdogAdUtils.IntentStatus.POSSIBLE_AD,
                    WatchdogAdUtils.IntentStatus.UNDECIDED
                ).contains(
                    WatchdogAdUtils.checkIfIntentShady(
                        intent,
                        fromApplication,
                        lastShownAdNet
                    )
                )
            }

            if (isRedirect) {
                if (isBanner) {
                    SoftAssert.fail("Suspicious banner ad leaving")
                } else {
                    SoftAssert.fail("Suspicious native ad leaving")
                }

                val (event, triggerAction) = createTriggerAction(isBanner)
                eventsTracker.trackAppLeft(
                    "redirect",
                    leaveTo,
                    clickUrl,
                    event
                )
                stateMachine.dispatchAction(triggerAction)
                // The redirect case is the only one in which this method returns true.
                return true
            }
        }
        // Reached for clicked ads and for unclicked ones not judged to be redirects. Clicks for
        // this ad type are reset either way.
        val (event, triggerAction) = createTriggerAction(isBanner)
        eventsTracker.trackAppLeft(
            "link_tap",
            leaveTo,
            clickUrl,
            event
        )
        stateMachine.dispatchAction(triggerAction)

        return false
    }

    /**
     * Pairs the event trigger with the reset action for the same ad type, so banner leaves never
     * clear native clicks and vice versa.
     */
    private fun createTriggerAction(isBanner: Boolean): Pair<TriggerNum, Action> =
        if (isBanner) {
            TriggerNum.BANNER_AD to Action.createResetBannerAdClicksAction()
        } else {
            TriggerNum.NATIVE_AD to Action.createResetNativeAdClicksAction()
        }

    private fun handleVideoLeave(intent: Intent): Boolean {
        // Guarded video intents produce no event. This path never dispatches a click reset.
        if (IntentsMonitor.isIntentGuarded(intent)) return false
        val clickUrl = WatchdogAdUtils.getUrlFromIntent(intent)
        val leaveTo = AppLeaveIntentUtil.getLeaveTo(intent, context)
        eventsTracker.trackAppLeft(
            "link_tap",
            leaveTo,
            clickUrl,
            TriggerNum.VIDEO_AD
        )
        return false
    }

    /**
     * Returns false when the component or its class name is null.
     */
    private fun isComponentInPackage(intent: Intent, packageName: String): Boolean =
        intent.component?.className?.startsWith(packageName) == true

    private fun resolveLeaveTo(intent: Intent, context: Context): String {
        var leaveTo = AppLeaveIntentUtil.getLeaveTo(intent, context)
        // Example: an intent to an activity that WatchdogAdUtils recognises as an ad WebView,
        // reported as "webview", is recorded as "browser". Other webview targets keep "webview".
        if ("webview" == leaveTo) {
            val activityName = intent.component?.className ?: ""
            if (WatchdogAdUtils.isAdWebView(activityName)) {
                leaveTo = "browser"
            }
        }
        return leaveTo
    }

    private fun isTrustedViewIntent(intent: Intent): Boolean {
        val isViewIntent = Intent.ACTION_VIEW == intent.action
        if (isViewIntent) {
            val data = intent.data
            if (data != null) {
                // A view intent without data is never treated as trusted.
                return trustedHosts.contains(data.host)
            }
        }
        return false
    }

    /**
     * Intents without a target component, guarded ones, trusted view intents and the MRAID video player
     * are not handled; the MRAID video player also resets all ad clicks.
     */
    private fun shouldSkipIntent(intent: Intent): Boolean {
        // Intents with no explicit component class, resolved only by action, are skipped here.
        val activity = intent.component?.className
        if (activity.isNullOrEmpty() ||
            IntentsMonitor.isIntentGuarded(intent) ||
            isTrustedViewIntent(intent)
        ) {
            return true
        } else if (isMraidVideoPlayer(intent)) {
            // The MRAID player resets clicks for every ad type, not just the one being handled,
            // before the intent is skipped.
            stateMachine.dispatchAction(Action.createResetAllAdClicksAction())
            return true
        }
        return false
    }

    private fun isMraidVideoPlayer(intent: Intent) =
        intent.component?.className == "com.miteza.native_ad.MraidVideoPlayerActivity"
}

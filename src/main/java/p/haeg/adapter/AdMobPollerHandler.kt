/*
 * Finds the AdMob ad activity and then the ad's video player, polling for each when it is not yet
 * available. startPollers either uses a given activity directly or starts a poller that reads the
 * tracked current activity. Once an activity is found, it is attached to metaDataBridge if it is
 * an AdActivity and announced on eventBus. A second poller then searches that activity by
 * reflection for a player object and posts AdPlayerDataReady when it finds one. The player poller
 * starts only when its poller config and reflection metadata are both present and muting is
 * enabled.
 */
package p.haeg.adapter

import android.app.Activity
import android.view.TextureView
import com.mibefen.sdk.configuration.model.quanofen.RefDynamicPollerConfigQuanoFenDetails
import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails
import com.google.android.gms.ads.AdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class AdMobPollerHandler(
    private var activityDynamicPoller: RefDynamicPollerConfigQuanoFenDetails,
    private var exoplayerDynamicPoller: RefDynamicPollerConfigQuanoFenDetails?,
    private val exoplayerMD: RefGenericConfigQuanoFenDetails?,
    private val coroutineScope: CoroutineScope,
    private val eventBus: EventBus,
    private val metaDataBridge: AdWrapper
) {
    /**
     * Reached with a non-null activity from startPollers or from the activity poller callback. The
     * event is posted for any activity, but only an AdActivity is attached to the bridge.
     */
    private fun onAdActivityDisplayed(activity: Activity?, exoplayerPollerPrefKey: String) {
        if (activity is AdActivity) {
            metaDataBridge.attachActivity(activity)
        }
        eventBus.post(AdEvent.onAdActivityDisplayed, activity)
        startExoplayerPoller(activity, exoplayerPollerPrefKey)
    }

    /**
     * Walks the activity by reflection along the md path in exoplayerMD, looking for a
     * TextureView.SurfaceTextureListener. Returns null when exoplayerMD is null or the search
     * throws; a thrown exception is only logged.
     */
    private fun findAdPlayer(activity: Activity?): Any? {
        try {
            exoplayerMD?.let { data ->
                return ReflectionUtils.findObject(TextureView.SurfaceTextureListener::class.java, activity, data.md)
            }
        } catch (e: Exception) {
            SdkLogger.logException(e)
        }
        return null
    }

    fun startPollers(
        activity: Activity?,
        activityPollerPrefKey: String,
        exoplayerPollerPrefKey: String
    ) {
        if (activity != null) {
            onAdActivityDisplayed(activity, exoplayerPollerPrefKey)
        } else {
            startActivityPoller(activityPollerPrefKey, exoplayerPollerPrefKey)
        }
    }

    private fun startActivityPoller(activityPollerPrefKey: String, exoplayerPollerPrefKey: String) {
        // Destructuring takes the first three components of the config in order, so they are read
        // as interval, timeout and backoff multiplier.
        val (interval, timeout, backoffMultiplier) = activityDynamicPoller

        // Arguments are positional, so the two dispatchers, the preference key and the label must
        // stay in PollerConfig's parameter order.
        val activityPollerConfig = PollerConfig(
            interval,
            timeout,
            backoffMultiplier,
            coroutineScope,
            Dispatchers.Default,
            Dispatchers.Main,
            activityPollerPrefKey,
            "Admob_GAM Activity"
        )

        // ActivityProvider supplies each poll's value, and the callback receives an activity or
        // null; null is logged as an error and the player poller is not started.
        DynamicPoller.create(
            activityPollerConfig,
            ActivityProvider
        ) { activity ->
            if (activity != null) {
                onAdActivityDisplayed(activity, exoplayerPollerPrefKey)
            } else {
                SdkLogger.logError("Can not extract Ad Activity for AdMob Ad", true)
            }
        }
    }

    private fun startExoplayerPoller(activity: Activity?, exoplayerPollerPrefKey: String) {
        // Copied into a local because the property is a var and cannot be smart-cast after the
        // null check.
        val exoplayerDynamicPoller = exoplayerDynamicPoller
        if (exoplayerDynamicPoller != null && exoplayerMD != null && isMutingEnabled()) {
            val (interval, timeout, backoffMultiplier) = exoplayerDynamicPoller

            val exoplayerPollerConfigData = PollerConfig(
                interval,
                timeout,
                backoffMultiplier,
                coroutineScope,
                Dispatchers.Default,
                Dispatchers.Main,
                exoplayerPollerPrefKey,
                "Admob_GAM Exoplayer"
            )

            DynamicPoller.create(
                exoplayerPollerConfigData,
                { findAdPlayer(activity) }
            ) { player ->
                player?.let {
                    eventBus.post(AdEvent.AdPlayerDataReady, player)
                } ?: SdkLogger.logError("Can not extract exoplayer from AdMob Ad", true)
            }
        }
    }

    /**
     * Wraps ActivityTracker.getCurrentActivity as a function object, so each poll reads whichever
     * activity is current at that moment.
     */
    private object ActivityProvider : () -> Activity? {
        override fun invoke(): Activity? {
            return ActivityTracker.getCurrentActivity()
        }
    }
}

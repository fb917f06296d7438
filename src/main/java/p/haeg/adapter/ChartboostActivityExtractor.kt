/*
 * Finds the full-screen activity behind a Chartboost ad view by reflection, attaches it to the ad
 * wrapper and announces it on the event bus.
 */
package p.haeg.adapter

import android.app.Activity
import com.chartboost.sdk.view.CBImpressionActivity

object ChartboostActivityExtractor {

    fun extractActivity(view: Any, activityReflectionId: AdObjectType, md: Int, metaDataBridge: AdWrapper, eventBus: EventBus) {
        // Returns without posting any event when the Chartboost activity class cannot be loaded.
        if (!ClassUtils.isClassAvailable("com.chartboost.sdk.view.CBImpressionActivity")) {
            return
        }
        SdkLogger.logWarning("Staring ChartboostActivity extraction with MD[$md] ...", true)
        val resultCallback = ResultCallback<CBImpressionActivity> { activity ->
            onActivityFound(eventBus, metaDataBridge, view, activity)
        }
        // The result arrives through the callback, which passes it to onActivityFound.
        ReflectionUtils.findObject(
            activityReflectionId,
            CBImpressionActivity::class.java,
            view,
            md,
            resultCallback
        )
    }

    fun onActivityFound(
        eventBus: EventBus,
        metaDataBridge: AdWrapper,
        view: Any,
        activity: CBImpressionActivity?
    ) {
        if (activity != null) {
            metaDataBridge.attachActivity(activity)
        } else {
            SdkLogger.logError(
                "Can not get com.chartboost.sdk.view.CBImpressionActivity from $view", true
            )
        }
        // The displayed event is posted whether or not an activity was found, with null as its
        // payload when none was.
        eventBus.post(
            AdEvent.onAdActivityDisplayed,
            activity as? Activity
        )
    }
}

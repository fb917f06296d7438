/*
 * Feeds native ad events into the AppLeftStateMachine. Attaching or detaching a view dispatches
 * showed true or false and adds or removes one shared touch listener on FrameLayoutEx containers.
 * That listener turns taps and long presses into clicked and long-press actions. SDK callbacks
 * also report impressions and clicks, and each impression stores its network and tier in an
 * AdAutoOpenData. Detaching should use the same view that was attached, so the listener added
 * there is the one removed.
 */
package mobi.garlavel.ads

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.common.interfaces.AdCreativeIdBundle
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdType
import javax.inject.Inject
import mobi.garlavel.analytics.appleft.Action
import mobi.garlavel.analytics.appleft.AppLeftStateMachine
import mobi.garlavel.view.FrameLayoutEx

class WatchdogNativeAdManager @Inject constructor(
    context: Context,
    private val appLeftStateMachine: AppLeftStateMachine
) : NativeAdEventsListener {

    private class AdTouchListener(context: Context, appLeftStateMachine: AppLeftStateMachine) : View.OnTouchListener {

        private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
                appLeftStateMachine.dispatchAction(Action.createNativeAdLongPressAction())
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Dispatches the same clicked action that onNativeAdClicked sends.
                appLeftStateMachine.dispatchAction(Action.createNativeAdClickedAction())
                return super.onSingleTapUp(e)
            }

        })

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(motionEvent)
            // Returning false leaves the event unconsumed, so the ad view still gets its own
            // touches; the detector only observes.
            return false
        }
    }

    /**
     * A single instance is created per manager and reused, so detachAdClickListener removes
     * exactly the listener attachAdClickListener added.
     */
    private val touchListener: View.OnTouchListener = AdTouchListener(context, appLeftStateMachine)

    private val adAutoOpenData = AdAutoOpenData()

    fun attachAdClickListener(adView: ViewGroup?) {
        adView?.let {
            // Views that are not FrameLayoutEx get no listener, and a null view is skipped by the
            // let.
            if (it is FrameLayoutEx) {
                it.addOnInterceptTouchListener(touchListener)
            }
        }
    }

    fun detachAdClickListener(adView: ViewGroup?) {
        adView?.let {
            if (it is FrameLayoutEx) {
                it.removeOnInterceptTouchListener(touchListener)
            }
        }
    }

    fun onAdAttached(adView: ViewGroup?) {
        attachAdClickListener(adView)
        appLeftStateMachine.dispatchAction(Action.createNativeAdShowedAction(true))
    }

    fun onAdDetached(adView: ViewGroup?) {
        detachAdClickListener(adView)
        appLeftStateMachine.dispatchAction(Action.createNativeAdShowedAction(false))
    }

    override fun onNativeAdImpressed(
        eventNative: ICustomEventNative,
        adType: NativeAdType,
        tierName: String,
        adCreativeIdBundle: AdCreativeIdBundle?
    ) {
        // adType.toString() is the network label, sent to the state machine and also kept in
        // adAutoOpenData with the tier.
        appLeftStateMachine.dispatchAction(Action.createNativeLastShownAdNetAction(adType.toString()))
        adAutoOpenData.lastShownAdNet = adType.toString()
        adAutoOpenData.lastShownTier = tierName
    }

    override fun onNativeAdClicked(
        eventNative: ICustomEventNative?,
        adType: NativeAdType,
        tierName: String
    ) {
        appLeftStateMachine.dispatchAction(Action.createNativeAdClickedAction())
    }
}

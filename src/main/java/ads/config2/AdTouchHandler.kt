package ads.config2

import ads.nativead.AdEventListener
import ads.nativead.AdNetwork
import ads.nativead.NativeAdAdapter
import ads.nativead.NativeAdInfo
import mobi.garlavel.analytics.appleft.Action
import mobi.garlavel.analytics.appleft.AppLeftStateMachine
import mobi.garlavel.ads.AdAutoOpenData
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import mobi.garlavel.view.FrameLayoutEx
import javax.inject.Inject

/**
 * Handles touch interactions on native ad views
 */
class AdTouchHandler @Inject constructor(
    context: Context,
    private val appLeftStateMachine: AppLeftStateMachine
) : AdEventListener {
    
    /**
     * One shared instance, so removeTouchListener finds the same object that addTouchListener
     * registered.
     */
    private val touchListener: View.OnTouchListener = GestureTouchListener(context, appLeftStateMachine)
    private val tierTracker = AdAutoOpenData()
    
    /**
     * Custom touch listener that detects gestures on ad views
     */
    private class GestureTouchListener(
        context: Context,
        private val stateMachine: AppLeftStateMachine
    ) : View.OnTouchListener {
        
        private val gestureDetector = GestureDetector(
            context,
            TapGestureListener(stateMachine)
        )
        
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(event)
            // Returning false leaves the event unconsumed, so the ad view still gets every touch
            // and the detector only observes.
            return false
        }
        
        private class TapGestureListener(
            private val stateMachine: AppLeftStateMachine
        ) : GestureDetector.SimpleOnGestureListener() {
            
            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
                // Long press occurred
                stateMachine.dispatchAction(Action.createNativeAdLongPressAction())
            }
            
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Single tap occurred
                stateMachine.dispatchAction(Action.createNativeAdClickedAction())
                // SimpleOnGestureListener returns false here, so the tap is never reported as
                // consumed.
                return super.onSingleTapUp(e)
            }
        }
    }
    
    // AdEventListener implementation
    override fun onAdShowFailed(
        eventNative: NativeAdAdapter,
        adType: AdNetwork,
        tierName: String,
        adCreativeIdBundle: NativeAdInfo?
    ) {
        // Handle ad show failure
        appLeftStateMachine.dispatchAction(Action.createNativeLastShownAdNetAction(adType.toString()))
        // Network and tier are recorded after the failure state is dispatched.
        tierTracker.lastShownAdNet = adType.toString()
        tierTracker.lastShownTier = tierName
    }
    
    /**
     * eventNative may be null; a skip is always dispatched as a native ad click.
     */
    override fun onAdSkipped(
        eventNative: NativeAdAdapter?,
        adType: AdNetwork,
        tierName: String
    ) {
        // Handle ad skipped
        appLeftStateMachine.dispatchAction(Action.createNativeAdClickedAction())
    }
    
    /**
     * Attaches touch listener to ad view
     */
    fun attachTouchListener(adView: ViewGroup?) {
        if (adView == null) return
        
        // Only FrameLayoutEx takes extra touch listeners; any other ViewGroup gets none attached.
        if (adView is FrameLayoutEx) {
            adView.addOnInterceptTouchListener(touchListener)
        }
    }
    
    /**
     * Detaches touch listener from ad view
     */
    fun detachTouchListener(adView: ViewGroup?) {
        if (adView == null) return
        
        if (adView is FrameLayoutEx) {
            adView.removeOnInterceptTouchListener(touchListener)
        }
        // For other view types, no specific action needed here
    }
    
    /**
     * Enables touch handling for an ad view
     */
    fun enableTouchHandling(adView: ViewGroup?) {
        attachTouchListener(adView)
        // Dispatched even when the view is null or not a FrameLayoutEx and nothing was attached.
        appLeftStateMachine.dispatchAction(Action.createNativeAdShowedAction(true))
    }
    
    /**
     * Disables touch handling for an ad view
     */
    fun disableTouchHandling(adView: ViewGroup?) {
        detachTouchListener(adView)
        // Dispatched even when nothing was detached.
        appLeftStateMachine.dispatchAction(Action.createNativeAdShowedAction(false))
    }
}

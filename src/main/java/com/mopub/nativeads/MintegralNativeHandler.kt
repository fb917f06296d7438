/*
 * Hides the Mintegral SDK's plain and bid native handlers behind one interface, so callers need
 * not know how an ad is loaded. The factory builds shared native properties and picks the bid
 * variant only when it is given a non-empty adm string. Each delegate forwards every call to a
 * lazily created SDK handler. Callers set listeners, call load, register and unregister views, and
 * finish with release, which detaches both listeners before freeing the handler.
 */
package com.mopub.nativeads

import android.content.Context
import android.view.View

import com.mintegral.msdk.out.Campaign
import com.mintegral.msdk.out.MtgBidNativeHandler
import com.mintegral.msdk.out.MtgNativeHandler
import com.mintegral.msdk.out.NativeListener

abstract class MintegralNativeHandler {

    abstract fun setTrackingListener(trackListener: NativeListener.NativeTrackingListener?)
    abstract fun setAdListener(listener: NativeListener.NativeAdListener?)
    abstract fun load()
    abstract fun registerView(view: View, campaign: Campaign?)
    abstract fun unregisterView(view: View, campaign: Campaign?)
    abstract fun release()

    companion object Factory {
        // Requests one ad with video support at 720 by 480. A null or empty adm yields the plain
        // delegate, and any other adm yields the bid delegate, which loads with it.
        fun create(context: Context, placementId: String, adUnitId: String, adm: String?): MintegralNativeHandler {
            val nativeProperties = MtgNativeHandler.getNativeProperties(placementId, adUnitId)
            nativeProperties["ad_num"] = 1
            nativeProperties["native_video_width"] = 720
            nativeProperties["native_video_height"] = 480
            nativeProperties["videoSupport"] = true
            return if (adm.isNullOrEmpty()) {
                MintegralNativeHandlerDelegate(context, nativeProperties)
            } else {
                MintegralBidNativeHandlerDelegate(context, adm, nativeProperties)
            }
        }
    }

    class MintegralNativeHandlerDelegate(
        context: Context,
        properties: MutableMap<String, Any>
    ) : MintegralNativeHandler() {

        /**
         * Built on first use, so constructing the delegate does not create the SDK handler.
         * release on an unused delegate creates it before releasing it.
         */
        private val nativeHandler: MtgNativeHandler by lazy { MtgNativeHandler(properties, context) }

        override fun setTrackingListener(trackListener: NativeListener.NativeTrackingListener?) {
            nativeHandler.setTrackingListener(trackListener)
        }
        override fun setAdListener(listener: NativeListener.NativeAdListener?) {
            nativeHandler.setAdListener(listener)
        }
        override fun load() {
            nativeHandler.load()
        }
        override fun registerView(view: View, campaign: Campaign?) {
            nativeHandler.registerView(view, campaign)
        }
        override fun unregisterView(view: View, campaign: Campaign?) {
            nativeHandler.unregisterView(view, campaign)
        }
        /**
         * Detaches both listeners through the handler before it is released.
         */
        override fun release() {
            setAdListener(null)
            setTrackingListener(null)
            nativeHandler.release()
        }
    }

    /**
     * Keeps adm so load can pass it to bidLoad. Teardown goes through bidRelease rather than
     * release.
     */
    class MintegralBidNativeHandlerDelegate(
        context: Context,
        private val adm: String,
        properties: MutableMap<String, Any>
    ) : MintegralNativeHandler() {

        /**
         * Also created lazily, on the first forwarded call.
         */
        private val bidNativeHandler: MtgBidNativeHandler by lazy { MtgBidNativeHandler(properties, context) }

        override fun setTrackingListener(trackListener: NativeListener.NativeTrackingListener?) {
            bidNativeHandler.setTrackingListener(trackListener)
        }
        override fun setAdListener(listener: NativeListener.NativeAdListener?) {
            bidNativeHandler.setAdListener(listener)
        }
        override fun load() {
            bidNativeHandler.bidLoad(adm)
        }
        override fun registerView(view: View, campaign: Campaign?) {
            bidNativeHandler.registerView(view, campaign)
        }
        override fun unregisterView(view: View, campaign: Campaign?) {
            bidNativeHandler.unregisterView(view, campaign)
        }
        override fun release() {
            setAdListener(null)
            setTrackingListener(null)
            bidNativeHandler.bidRelease()
        }
    }
}

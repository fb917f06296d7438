/*
 * Requests banner bids and builds banner views from the bids it gets. load initializes the SDK,
 * wraps the caller's listener in a controller that logs each result, and either runs the request
 * now or queues it, depending on whether the advertising id is ready. createBannerView turns the
 * response and size in a BannerBid into an RtbBannerView, forwards its status callbacks to an
 * optional listener, and sizes the view in pixels from the banner size.
 */
package resources.layout

import ad.banner.RtbBannerView
import ad.banner.StatusCallback
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import app.ads.rtb.RtbResponse
import app.ads3.BannerSize2
import app.consent4.RtbConsentHelper
import app.events2.ConcreteController
import app.events2.RequestLauncher
import app.events2.ResultListener
import rtb.sdk.LogTagSource
import rtb.sdk.RtbLog
import rtb.sdk.RtbSdkInitializer
import rtb.sdk.SizeConverter

internal object RtbBannerAdProvider {

    private fun getTag(): String {
        return "RTBBannerAdProvider"
    }

    /**
     * Gives log messages a fixed tag through getTag.
     */
    private val logger = LogTagSource {
        getTag()
    }

    /**
     * Results reach the listener only through the controller's callbacks. A queued request reports
     * nothing until the queue it was added to is run.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun load(
        context: Context,
        bannerSize: BannerSize2,
        configuration: BannerConfiguration,
        loadListener: BannerBidListener
    ) {
        // This initializes the SDK on each call and passes the application context, so the given
        // context is never the one handed to the SDK.
        RtbSdkInitializer.initialize(context.applicationContext)
        if (RtbLog.isLoggable(3)) {
            RtbLog.log(3, RtbLog.formatMessage(logger, "Load method called with configuration $configuration"))
        }
        val controller = ConcreteController()
        // onEvent wraps the response with the requested size into a BannerBid for onLoaded, and
        // onMessage forwards the error text to onLoadFailed.
        controller.listener = object : ResultListener {
            override fun onEvent(response: RtbResponse) {
                val bid = BannerBid(response, bannerSize)
                if (RtbLog.isLoggable(3)) {
                    RtbLog.log(3, RtbLog.formatMessage(logger, "Banner did load with bid: $bid"))
                }
                loadListener.onLoaded(bid)
            }

            override fun onMessage(errorMessage: String) {
                if (RtbLog.isLoggable(3)) {
                    RtbLog.log(3, RtbLog.formatMessage(logger, "Banner failed to load with error: $errorMessage"))
                }
                loadListener.onLoadFailed(errorMessage)
            }
        }
        val requestLauncher = RequestLauncher(
            configuration,
            bannerSize,
            null,
            controller
        )
        // Run the request right away when ready, otherwise queue it until then
        synchronized(RtbConsentHelper) {
            // Locking RtbConsentHelper makes reading advertisingIdReady and adding to
            // pendingActions one step with respect to any other code that locks the same object.
            if (RtbConsentHelper.advertisingIdReady) {
                requestLauncher.invoke()
            } else {
                RtbConsentHelper.pendingActions.add(requestLauncher)
            }
        }
    }

    /**
     * The returned view holds the bid's response and size. Status callbacks are always logged but
     * reach the caller only when a listener is given.
     */
    fun createBannerView(
        context: Context,
        bannerBid: BannerBid,
        listener: BannerListener2?
    ): View {
        if (RtbLog.isLoggable(3)) {
            RtbLog.log(3, RtbLog.formatMessage(logger, "Returning banner view"))
        }
        val rtbResponse = bannerBid.response
        val bannerSize = bannerBid.bannerSize
        val bannerView = RtbBannerView(context, bannerSize, rtbResponse, object : StatusCallback {
            // The four callbacks map onStart to onResume, onStop to onPause, onPairResult to
            // onFailed and onResult to onClick.
            override fun onStart(networkName: String) {
                if (RtbLog.isLoggable(3)) {
                    RtbLog.log(3, RtbLog.formatMessage(logger, "Banner did resume after ad"))
                }
                listener?.onResume()
            }

            override fun onStop(networkName: String) {
                if (RtbLog.isLoggable(3)) {
                    RtbLog.log(3, RtbLog.formatMessage(logger, "Banner did pause for ad"))
                }
                listener?.onPause()
            }

            override fun onPairResult(error: String, networkName: String) {
                if (RtbLog.isLoggable(3)) {
                    RtbLog.log(3, RtbLog.formatMessage(logger, "Banner did fail to render with error: $error"))
                }
                listener?.onFailed(error)
            }

            override fun onResult(networkName: String) {
                if (RtbLog.isLoggable(3)) {
                    RtbLog.log(3, RtbLog.formatMessage(logger, "Banner recorded click"))
                }
                listener?.onClick()
            }
        })
        // Existing layout params are resized in place, which keeps their type. Otherwise new
        // FrameLayout params get the same pixel width and height from bannerSize.
        if (bannerView.layoutParams != null) {
            bannerView.layoutParams.width = SizeConverter.toPixels(bannerSize.width)
            bannerView.layoutParams.height = SizeConverter.toPixels(bannerSize.height)
        } else {
            bannerView.layoutParams = FrameLayout.LayoutParams(
                SizeConverter.toPixels(bannerSize.width),
                SizeConverter.toPixels(bannerSize.height)
            )
        }
        bannerView.handleAdResponse(null)
        return bannerView
    }
}

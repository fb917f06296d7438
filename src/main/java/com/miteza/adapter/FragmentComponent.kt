/*
 * Loads an HTML banner ad by handing its payload to a BaseMraidView and reporting the result
 * through the base class notify methods. load stops early on an empty payload or when the view has
 * no WebView; otherwise it keeps the view and reports it loaded. RenderCallback relays show,
 * click, expand, collapse, render-failure and resize events from the view. UrlOpener treats the
 * message passed to onError as a URL and opens it with an ACTION_VIEW intent. onInvalidate
 * detaches and destroys the view.
 */
package com.miteza.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import app.ui.ViewUtils
import co.`milavia`.bricks.SoftAssert
import com.common.interfaces.AdCreativeIdBundle
import com.common.models.AdData
import miteza.error.AdErrorCode
import miteza.error.ErrorCause
import mraid.BaseMraidView
import mraid.Callback
import mraid.MraidListener

class FragmentComponent : CommonBannerInHouseBaseAd() {

    private var mraidView: BaseMraidView? = null

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = null

    override fun load(context: Context, adData: AdData) {
        // The ad data is stored before any check, so it is kept even when the load fails below.
        setAdData(adData)
        val html = adData.adPayload
        // isNullOrEmpty covers both a missing and an empty payload, and the configuration error is
        // reported without creating any view.
        if (html.isNullOrEmpty()) {
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, "html payload is empty")
            return
        }
        val view = BaseMraidView(context, html, false, ArrayList(), RenderCallback(), UrlOpener(context), false)
        // A null webView means the view cannot render. The view is not kept and an internal error
        // is reported instead.
        if (view.webView == null) {
            notifyBannerFailed(AdErrorCode.INTERNAL_ERROR, "WebView could not be created")
            return
        }
        mraidView = view
        notifyBannerLoaded(view)
    }

    override fun onInvalidate() {
        // super runs first. The view is then detached from its parent before destroy, and
        // mraidView is cleared so a repeated invalidate finds nothing left to destroy.
        super.onInvalidate()
        mraidView?.run {
            ViewUtils.removeFromParent(this)
            destroy()
        }
        mraidView = null
    }

    private inner class RenderCallback : Callback {
        override fun onAdLoaded() {
            // The render-complete event is reported as the ad being shown, straight to the
            // interaction listener when one is set.
            getInteractionListener()?.onAdShown()
        }

        override fun onAdClicked() {
            notifyBannerClicked()
        }

        override fun onAdExpanded() {
            notifyBannerExpanded()
        }

        override fun onAdClosed() {
            notifyBannerCollapsed()
        }

        override fun onRenderFailed() {
            getInteractionListener()?.onAdFailed(ErrorCause(AdErrorCode.INLINE_SHOW_ERROR, "html ad render failed"))
        }

        override fun onAdResized() {
            // After a resize the view requests a new layout pass so its parent measures it at the
            // new size.
            mraidView?.requestLayout()
        }
    }

    private class UrlOpener(private val context: Context) : MraidListener {
        override fun onReady() = Unit

        override fun onClose() = Unit

        override fun onExpand() = Unit

        override fun onResize() = Unit

        override fun onOpen() = Unit

        /**
         * The URL to open arrives as the error message. Anything URLUtil does not accept as a
         * valid URL is reported through a soft assert and not opened.
         */
        override fun onError(message: String?) {
            if (!URLUtil.isValidUrl(message)) {
                SoftAssert.fail("Html ad opens an invalid url: $message")
                return
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(message))
            // Starting an activity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                SoftAssert.fail("No activity opens the html ad url: $message")
            }
        }
    }
}

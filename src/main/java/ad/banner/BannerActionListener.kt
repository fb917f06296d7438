/*
 * Handles MRAID listener events for an RtbBannerView, but only onError does any work. A valid URL
 * is opened in an ACTION_VIEW activity and the delegate is told; an invalid or unhandled URL is
 * only logged.
 */
package ad.banner

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import rtb.sdk.RtbLog
import mraid.MraidListener

internal class BannerActionListener(val context: Context, val banner: RtbBannerView) : MraidListener {
    override fun onClose() {}

    override fun onExpand() {}

    override fun onError(url: String?) {
        try {
            if (URLUtil.isValidUrl(url)) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(banner.lifecycleCallbacks)
                // onResult and then onStop are posted to the main thread, in that order.
                banner.mainHandler.post {
                    banner.delegate?.onResult(banner.adSource)
                    banner.delegate?.onStop(banner.adSource)
                }
            } else {
                if (RtbLog.isLoggable(6)) {
                    RtbLog.log(6, RtbLog.formatMessage(banner.logger, "Failed to open url: $url"))
                }
            }
        } catch (error: ActivityNotFoundException) {
            if (RtbLog.isLoggable(6)) {
                RtbLog.log(6, RtbLog.formatMessage(banner.logger, "Failed to open url: $url"))
            }
        }
    }

    override fun onOpen() {}

    override fun onReady() {}

    override fun onResize() {}
}

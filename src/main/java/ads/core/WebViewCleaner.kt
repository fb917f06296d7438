/*
 * Tears down a WebView by detaching its bridge, clients and parent, then blanking and pausing it,
 * and destroys it last, after which it is unusable.
 */
package ads.core

import android.webkit.WebView

import app.ui.ViewUtils
import app.util2.VersionUtils

fun WebView.cleanUp() {
    this.removeJavascriptInterface("Android")
    this.webChromeClient = null
    ViewUtils.removeFromParent(this)
    this.removeAllViews()
    this.stopLoading()

    if (VersionUtils.isQOrLater()) {
        this.webViewRenderProcessClient = null
    }

    this.loadUrl("about:blank")
    this.onPause()
    this.destroy()
}

/*
 * An OverlayController that never shows anything: isVisible is always false, and attaching, hiding
 * and callback registration do nothing.
 */
package app.onboarding

import android.content.Context
import app.gallery2.VisibilityListener

class NoOpOverlayController : OverlayController {
    override val isVisible: Boolean = false
    override fun setVisibilityCallback(overlayVisibilityCallback: VisibilityListener) { }
    override fun attach(context: Context) { }
    override fun removeVisibilityCallback(overlayVisibilityCallback: VisibilityListener) { }
    override fun hide() { }
}

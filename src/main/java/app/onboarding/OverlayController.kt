package app.onboarding

import android.content.Context
import app.gallery2.VisibilityListener

/**
 * Abstraction for something that can be shown as an overlay.
 */
interface OverlayController {
    /**
     * May be false permanently, as in NoOpOverlayController.
     */
    val isVisible: Boolean
    fun attach(context: Context)
    fun hide()
    fun setVisibilityCallback(overlayVisibilityCallback: VisibilityListener)
    fun removeVisibilityCallback(overlayVisibilityCallback: VisibilityListener)
}

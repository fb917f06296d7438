/*
 * Contract for a controller that shows and hides an intro overlay, keeps a shown flag and notifies
 * registered OverlayVisibilityCallback listeners.
 */
package mobi.garlavel.gallery.tutorials.intro

import android.content.Context
import mobi.garlavel.gallery.OverlayVisibilityCallback

interface IntroViewController {

    fun addIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback)
    fun hide()
    fun isShown(): Boolean
    fun removeIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback)
    fun setShown(shown: Boolean)
    fun show(context: Context)
}

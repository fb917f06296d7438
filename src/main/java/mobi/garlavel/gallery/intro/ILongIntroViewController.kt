/*
 * Contract for the long intro overlay: add or remove visibility callbacks, set a nullable action
 * listener, and start the intro.
 */
package mobi.garlavel.gallery.intro

import android.content.Context
import mobi.garlavel.gallery.OverlayVisibilityCallback

interface ILongIntroViewController {
    fun addIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback)
    fun removeIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback)
    fun setLongIntroActionListener(longIntroActionListener: LongIntroActionListener?)
    fun startLongIntro(context: Context)
}

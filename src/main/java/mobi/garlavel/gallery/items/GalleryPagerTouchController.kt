/*
 * Lets several touch listeners observe one pager view, which holds only one OnTouchListener: init
 * installs a single dispatcher on the view, and callers add or remove entries in the set it reads.
 */
package mobi.garlavel.gallery.items

import android.view.MotionEvent
import android.view.View
import androidx.collection.ArraySet

class GalleryPagerTouchController(pagerView: View) {

    /**
     * ArraySet ignores a listener added twice, so each registered listener is called once per
     * event.
     */
    private val touchListeners = ArraySet<View.OnTouchListener>()

    init {
        // Forwards every pager touch to all listeners without consuming it
        pagerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                touchListeners.forEach {
                    it.onTouch(v, event)
                }
                return false
            }
        })
    }

    fun addTouchListener(onTouchListener: View.OnTouchListener) {
        touchListeners.add(onTouchListener)
    }

    /**
     * The dispatcher stays on the pager, so touches still arrive but reach no listener.
     */
    fun destroy() {
        touchListeners.clear()
    }

    fun removeTouchListener(onTouchListener: View.OnTouchListener) {
        touchListeners.remove(onTouchListener)
    }
}

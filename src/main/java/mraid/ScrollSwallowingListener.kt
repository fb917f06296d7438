/*
 * A gesture listener that marks every scroll as handled by returning true.
 */
package mraid

import android.view.GestureDetector
import android.view.MotionEvent

internal class ScrollSwallowingListener : GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(motionEvent: MotionEvent?, motionEvent2: MotionEvent, f: Float, f2: Float)= true
}

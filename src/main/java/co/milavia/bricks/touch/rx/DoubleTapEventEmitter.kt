/*
 * Adapts double-tap listener callbacks into DoubleTapEvent items on the emitter that the other
 * gesture emitters of one subscription also share.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

import co.`milavia`.bricks.touch.listener.DoubleTapListener

import io.reactivex.ObservableEmitter

class DoubleTapEventEmitter(emitter: ObservableEmitter<TouchEvent>) : TouchEventEmitter(emitter),
    DoubleTapListener {
    override fun onDoubleTap(v: View) { emit(DoubleTapEvent(v)) }
}

/*
 * Adapts triple-tap listener callbacks into TripleTapEvent items on the emitter that the other
 * gesture emitters of one subscription also share.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

import co.`milavia`.bricks.touch.listener.TripleTapListener

import io.reactivex.ObservableEmitter

class TripleTapEventEmitter(emitter: ObservableEmitter<TouchEvent>) : TouchEventEmitter(emitter),
        TripleTapListener {
    override fun onTripleTap(v: View) { emit(TripleTapEvent(v)) }
}

/*
 * Adapts tap listener callbacks into TapEvent items on the emitter that the other gesture emitters
 * of one subscription also share.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

import co.`milavia`.bricks.touch.listener.TapListener

import io.reactivex.ObservableEmitter

class TapEventEmitter(emitter: ObservableEmitter<TouchEvent>) : TouchEventEmitter(emitter),
    TapListener {
    override fun onTap(v: View) { emit(TapEvent(v)) }
}

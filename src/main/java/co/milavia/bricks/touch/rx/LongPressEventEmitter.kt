/*
 * Adapts long-press listener callbacks into LongPressEvent items on the emitter that the other
 * gesture emitters of one subscription also share.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

import co.`milavia`.bricks.touch.listener.LongPressListener

import io.reactivex.ObservableEmitter

class LongPressEventEmitter(emitter: ObservableEmitter<TouchEvent>) : TouchEventEmitter(emitter),
    LongPressListener {
    override fun onLongPress(v: View) { emit(LongPressEvent(v)) }
}

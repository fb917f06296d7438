/*
 * Base adapter that forwards gesture events into one shared ObservableEmitter.
 */
package co.`milavia`.bricks.touch.rx

import io.reactivex.ObservableEmitter

open class TouchEventEmitter(private val emitter: ObservableEmitter<TouchEvent>) {
    fun emit(event: TouchEvent) { emitter.onNext(event) }
}

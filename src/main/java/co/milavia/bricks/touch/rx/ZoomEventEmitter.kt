/*
 * Adapts the two zoom listener callbacks into StartZoomingEvent and EndZoomingEvent items, so a
 * single stream reports both the beginning and the end of each zoom.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

import co.`milavia`.bricks.touch.listener.ZoomListener

import io.reactivex.ObservableEmitter

class ZoomEventEmitter(emitter: ObservableEmitter<TouchEvent>) : TouchEventEmitter(emitter),
    ZoomListener {
    override fun onViewEndedZooming(view: View) { emit(EndZoomingEvent(view)) }
    override fun onViewStartedZooming(view: View) { emit(StartZoomingEvent(view)) }
}

/*
 * Extension operators that tap a TouchEvent stream and hand the view of each event of one subtype
 * to a consumer, while every event still passes downstream unchanged, so several calls can be
 * chained on one stream.
 */
package co.`milavia`.bricks.touch.rx

import android.view.View

import io.reactivex.Observable
import io.reactivex.functions.Consumer

// Passes the view of every event matching the predicate to the consumer, without filtering the stream.
private fun Observable<TouchEvent>.subscribeFiltered(consumer: Consumer<View>,
                                                     predicate: (TouchEvent) -> Boolean) =
    doOnNext { if (predicate(it)) consumer.accept(it.view) }

/**
 * Each helper only adds a side effect: nothing runs until the returned stream is subscribed, and a
 * consumer that throws ends the stream with onError.
 */
fun Observable<TouchEvent>.onDoubleTap(consumer: Consumer<View>) =
    subscribeFiltered(consumer) { it is DoubleTapEvent }

fun Observable<TouchEvent>.onEndZooming(consumer: Consumer<View>) =
    subscribeFiltered(consumer) { it is EndZoomingEvent }

fun Observable<TouchEvent>.onLongPress(consumer: Consumer<View>) =
    subscribeFiltered(consumer) { it is LongPressEvent }

fun Observable<TouchEvent>.onStartZooming(consumer: Consumer<View>) =
    subscribeFiltered(consumer) { it is StartZoomingEvent }

fun Observable<TouchEvent>.onTap(consumer: Consumer<View>) =
    subscribeFiltered(consumer) { it is TapEvent }

fun Observable<TouchEvent>.onTripleTap(consumer: Consumer<View>) =
    subscribeFiltered(consumer) { it is TripleTapEvent }

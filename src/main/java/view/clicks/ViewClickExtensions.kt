package view.clicks

import android.view.View
import app.util6.SafeClickListener
import h00.n_2
import java.util.concurrent.TimeUnit
import k10.c_2
import com.jakewharton.rxbinding3.view.clicks

/**
 * Subscribes for click events for this view. Under the hood - subscribes as an {@link android.view.View.OnClickListener}
 * @return an observable emitting the view on every click; the listener is removed when the stream finishes.
 */
fun View.observeClicks(): n_2<View> = with(c_2.create<View>()) {
    // This replaces any click listener already on the view, so only the latest subscriber receives
    // clicks.
    setOnClickListener(object : SafeClickListener() {
        override fun onSafeClick(v: View) {
            this@with.onNext(v)
        }
    })
    doFinally { setOnClickListener(null) }
}

/**
 * throttleDurationMs is read as milliseconds and defaults to 500.
 */
fun View.throttleClicks(throttleDurationMs: Long = 500): n_2<Unit> {
    return this.clicks().throttleFirst(throttleDurationMs, TimeUnit.MILLISECONDS, k00.a_2.mainThread())
}

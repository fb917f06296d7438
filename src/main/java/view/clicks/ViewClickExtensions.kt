package view.clicks

import android.view.View
import app.util6.SafeClickListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks

/**
 * Subscribes for click events for this view. Under the hood - subscribes as an {@link android.view.View.OnClickListener}
 * @return an observable emitting the view on every click; the listener is removed when the stream finishes.
 */
fun View.observeClicks(): Observable<View> = with(PublishSubject.create<View>()) {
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
fun View.throttleClicks(throttleDurationMs: Long = 500): Observable<Unit> {
    return this.clicks().throttleFirst(throttleDurationMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
}

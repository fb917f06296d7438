/*
 * Extension functions that turn view events into RxJava Observables: debounced clicks pushed
 * through a subject, clicks throttled via RxBinding, and ViewPager page selections. Each one
 * installs a listener on the view, and the stream removes that listener once it ends.
 */
@file:JvmName("RxViewUtilsKt")

package mobi.garlavel.util.rx.widget

import android.view.View
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

fun View.observeClick(): Observable<View> {
    // The listener is set immediately rather than on subscription. A PublishSubject drops any
    // clicks that happen before someone subscribes.
    val subject = PublishSubject.create<View>()
    setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(v: View) = subject.onNext(v)
    })
    return subject.doFinally { clearClickListener() }
}

fun View.throttleClicks(
    throttleDurationMs: Long = 500L
): Observable<Unit> = clicks()
    .throttleFirst(throttleDurationMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

fun ViewPager.observeCurrentPosition(): Observable<Int> = Observable.create { emitter ->
    val listener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            emitter.onNext(position)
        }
    }
    addOnPageChangeListener(listener)
    emitter.setCancellable { removeOnPageChangeListener(listener) }
    // The listener is registered first, and then the current page is emitted. Subscribers start
    // with a value before any swipe.
    emitter.onNext(currentItem)
}

private fun View.clearClickListener() = setOnClickListener(null)

/*
 * Turns focus changes of a MultifunctionalEditText into an RxJava stream that, through
 * InitialValueObservable, first emits the current focus state and then each change reported to the
 * added listener.
 */
package mobi.garlavel.view

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observable
import io.reactivex.Observer

fun MultifunctionalEditText.focusChanges(): Observable<Boolean> {
    val view = this
    return object : InitialValueObservable<Boolean>() {
        override fun subscribeListener(observer: Observer<in Boolean>) {
            val listener = MultifunctionalEditTextFocusListener(view, observer)
            // The listener doubles as the subscriber's Disposable.
            observer.onSubscribe(listener)
            view.addFocusChangeListener(listener)
        }

        override val initialValue: Boolean
            get() = view.hasFocus()
    }
}

/*
 * Emits each focus change of a MultifunctionalEditText to an RxJava Observer until disposed;
 * disposal removes it from the view's focusChangeListeners.
 */
package mobi.garlavel.view

import android.view.View
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class MultifunctionalEditTextFocusListener(
    private val view: MultifunctionalEditText,
    private val observer: Observer<in Boolean>
) : MainThreadDisposable(), View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!isDisposed) {
            observer.onNext(hasFocus)
        }
    }

    override fun onDispose() {
        view.focusChangeListeners?.remove(this)
    }
}

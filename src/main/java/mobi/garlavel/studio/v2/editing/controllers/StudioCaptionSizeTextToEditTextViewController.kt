/*
 * Keeps the font size of the caption edit texts in step with a hidden TextView. Text typed into
 * any of them is copied into the hidden view, and while that view holds text, each edit text takes
 * on its pixel size. When the hidden view is empty, the given default size is restored. attach
 * starts these subscriptions and detach stops them.
 */
package mobi.garlavel.studio.v2.editing.controllers

import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StudioCaptionSizeTextToEditTextViewController @Inject constructor() {

    private val disposables = CompositeDisposable()

    fun attach(
        defaultTextSize: Float,
        invisibleTextView: TextView?,
        vararg resizableEditTexts: EditText?
    ) {
        val edittextsObservables = ArrayList<Observable<CharSequence>?>(resizableEditTexts.size)
        resizableEditTexts.forEach { editText ->
            editText?.let { edittextsObservables.add(it.textChanges()) }
        }
        // textChanges emits each field's current text on subscription, so the hidden view is
        // filled at once; with several fields, the latest change overwrites the others.
        Observable.merge(edittextsObservables).subscribe {
            invisibleTextView?.text = it.toString()
        }.addToDisposable(disposables)

        invisibleTextView?.let { tv ->
            tv.afterTextChangeEvents().subscribe { event ->
                val isTextEmpty = event.editable.isNullOrEmpty()

                if (!isTextEmpty) {
                    resizableEditTexts.forEach { editText ->
                        editText?.post {
                            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.textSize)
                        }
                    }
                } else {
                    // Applied immediately rather than posted; defaultTextSize is taken as pixels.
                    resizableEditTexts.forEach { editText ->
                        editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
                    }
                }

            }.addToDisposable(disposables)
        }
    }

    /**
     * clear, unlike dispose, leaves the container usable, so attach works again after detach.
     * Calling attach twice without detach keeps both sets of subscriptions.
     */
    fun detach() {
        disposables.clear()
    }
}

/*
 * Keeps several EditTexts at the text size of a hidden TextView. Each EditText mirrors its text
 * into that view. When the view's text changes, every EditText takes the view's current text size,
 * or the default size when the text is empty.
 */
package app.textsize

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class TextSizeSynchronizer {
    class SizeSyncWatcher(
        private val texts: Array<out EditText?>,
        private val defaultTextSize: Float,
        private val invisibleTextView: TextView
    ) :
        TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Null or empty text restores defaultTextSize on every EditText instead of copying the
            // hidden view's size.
            if (s == null || s.length == 0) {
                for (editText in this.texts) {
                    editText?.setTextSize(0, this.defaultTextSize)
                }
                return
            }

            for (editText in this.texts) {
                editText?.setTextSize(0, this.invisibleTextView.textSize)
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    class TextMirrorWatcher(private val invisibleTextView: TextView?) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Setting the text here fires the hidden view's SizeSyncWatcher. With several EditTexts,
         * the hidden view holds the text of whichever one was edited last.
         */
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            this.invisibleTextView?.text = text
        }
    }

    fun syncTextSize(defaultTextSize: Float, invisibleTextView: TextView?, vararg resizableEditTexts: EditText?) {
        for (editText in resizableEditTexts) {
            editText?.addTextChangedListener(TextMirrorWatcher(invisibleTextView))
        }
        // With a null hidden view, no size watcher is attached and the mirror watchers do nothing,
        // so the sizes never change.
        invisibleTextView?.addTextChangedListener(
            SizeSyncWatcher(
                resizableEditTexts,
                defaultTextSize,
                invisibleTextView
            )
        )
    }
}

/*
 * Wraps a text field and reports its text to a callback with surrounding whitespace removed.
 * Leading whitespace is also stripped from the field itself. The watcher is attached at
 * construction and detached in release2.
 */
package ui.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.americasbestpics.R

import ui.view.ViewHolderBase

class TextInputViewHolder(itemView: View, private val onTextChanged: (String) -> Unit) : ViewHolderBase(itemView) {

    val editText by lazyView<AppCompatEditText>(R.id.contentDescription)

    private var textWatcher: TextWatcher? = null

    init {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { editable ->
                    val sequence = editable.trimStart()
                    // Writing the text back triggers this callback again with the new value
                    if (sequence.length != editable.length) {
                        // No value is reported on this pass; only the rewritten text gets passed
                        // on.
                        editText.setText(sequence)
                    } else {
                        // Trailing whitespace stays in the field but is cut from the reported
                        // value. For example, "  ab " is first rewritten to "ab ", and the next
                        // pass reports "ab".
                        this@TextInputViewHolder.onTextChanged.invoke(editable.toString().trim())
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        editText.addTextChangedListener(watcher)
        textWatcher = watcher
    }

    override fun release2() {
        // Detaching the stored watcher stops further edits from reaching onTextChanged. Clearing
        // the field afterwards drops the holder's reference to it.
        editText.removeTextChangedListener(textWatcher)
        textWatcher = null
        super.release2()
    }
}

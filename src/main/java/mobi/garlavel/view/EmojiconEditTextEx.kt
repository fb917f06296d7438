/*
 * An edit text that tells its registered text listeners about changes after batch edits, cuts and
 * pastes, and tells its selection listeners the old and new range whenever the selection moves.
 * Paste is handled here instead of by the base class: clipboard items are inserted as plain text
 * over the selection, or over the whole text when the view is not focused. Suggestions are turned
 * off, an attribute decides whether the no-enter-action flag is cleared, and security exceptions
 * in touch, window focus and focus requests are reported and swallowed.
 */
package mobi.garlavel.view

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.text.ParcelableSpan
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.collection.ArraySet
import app.assertion.SoftAssert
import resources.Styleables

public class EmojiconEditTextEx(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)

    /**
     * ArraySet ignores duplicate registrations, so each listener is called once per notification,
     * however often it was added.
     */
    private val textListeners = ArraySet<OnTextChangedListener>()
    private val selectionListeners = ArraySet<OnSelectionChangedListener>()
    public var hasEnterAction: Boolean = false
    /**
     * Holds the range the listeners receive as the old selection; it is overwritten on every
     * selection callback.
     */
    private var previousSelectionStart = 0
    private var previousSelectionEnd = 0
    private var selectionStart = 0
    private var selectionEnd = 0

    init {
        // Without attributes, readAttributes is skipped and hasEnterAction stays false.
        if (attrs != null) {
            readAttributes(context, attrs)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            Styleables.mobi_garlavel_view_EmojiconEditTextEx,
            0,
            0
        ).apply {
            hasEnterAction = getBoolean(0, false)
            recycle()
        }
    }

    private fun notifyTextListeners() {
        // Listeners receive an empty builder instead of null when there is no text.
        val editable = text ?: SpannableStringBuilder()
        textListeners.forEach {
            it.onTextChanged(editable)
        }
    }

    private fun pasteFromClipboard(selectionStart: Int, selectionEnd: Int) {
        // Without a clipboard service nothing is pasted, yet onTextContextMenuItem still notifies
        // listeners and reports the paste as handled.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return

        val editable = text ?: SpannableStringBuilder()
        val clipData = clipboard.primaryClip
        if (clipData != null) {
            var paste = false
            for (i in 0 until clipData.itemCount) {
                val clipItem = clipData.getItemAt(i)
                val charSequence: CharSequence? = clipItem.coerceToText(context)
                // Styled clip text is flattened to a plain string, so no formatting is pasted.
                val text = when (charSequence) {
                    is Spanned -> charSequence.toString()
                    else -> charSequence
                }
                if (text != null) {
                    if (!paste) {
                        // The first non-null item moves the cursor to the selection end, drops
                        // parcelable spans at the start point and replaces the range. For example,
                        // text hello with range 1 to 3 and item AB becomes hABlo.
                        Selection.setSelection(editable, selectionEnd)
                        val toDelete = editable.getSpans(selectionStart, selectionStart, ParcelableSpan::class.java)
                        for (span in toDelete) {
                            editable.removeSpan(span)
                        }
                        editable.replace(selectionStart, selectionEnd, text)
                        paste = true
                    } else {
                        // later items go after the current cursor of the view
                        editable.insert(getSelectionEnd(), "\n")
                        editable.insert(getSelectionEnd(), text)
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(event)
        } catch (e: SecurityException) {
            SoftAssert.fail(e)
            false
        }
    }

    override fun dispatchWindowFocusChanged(hasFocus: Boolean) {
        try {
            super.dispatchWindowFocusChanged(hasFocus)
        } catch (e: SecurityException) {
            SoftAssert.fail(e)
        }
    }

    public fun addOnTextChangeListener(textListener: OnTextChangedListener) {
        textListeners.add(textListener)
    }

    public fun addOnTextSelectionChangeListener(selectionChangeWatcher: OnSelectionChangedListener) {
        selectionListeners.add(selectionChangeWatcher)
    }

    override fun isSuggestionsEnabled(): Boolean = false

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(editorInfo)
        if (!hasEnterAction) {
            // The no-enter-action flag is cleared only when hasEnterAction is false; otherwise the
            // base class value stays.
            editorInfo.imeOptions = editorInfo.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        }
        return connection
    }

    override fun onEndBatchEdit() {
        super.onEndBatchEdit()
        // Listeners are notified only after super has finished the batch edit.
        notifyTextListeners()
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Example: after a selection of 2 to 2, a move to 5 to 5 stores 2,2 as previous and 5,5 as
        // current, then calls the listeners with 2, 2, 5, 5. An unchanged range still moves the
        // current values into previous but calls no one.
        val puppySelectionStart = selectionStart
        val puppySelectionEnd = selectionEnd
        previousSelectionStart = puppySelectionStart
        previousSelectionEnd = puppySelectionEnd
        selectionStart = selStart
        selectionEnd = selEnd
        if (puppySelectionStart != selStart || puppySelectionEnd != selEnd) {
            selectionListeners.forEach {
                it.onSelectionChanged(previousSelectionStart, previousSelectionEnd, selectionStart, selectionEnd)
            }
        }
    }

    public fun removeOnTextChangeListener(textListener: OnTextChangedListener) {
        textListeners.remove(textListener)
    }

    public fun removeOnTextSelectionChangeListener(selectionChangeWatcher: OnSelectionChangedListener) {
        selectionListeners.remove(selectionChangeWatcher)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // When the view is not focused, the range covers the whole text, so a paste replaces all
        // of it.
        val length = text?.length ?: 0
        var min = 0
        var max = length
        if (isFocused) {
            val selStart = getSelectionStart()
            val selEnd = getSelectionEnd()
            // Ordering and clamping turn a reversed selection such as 4 to 1 into 1 to 4, and a
            // negative position into 0.
            min = Math.max(0, Math.min(selStart, selEnd))
            max = Math.max(0, Math.max(selStart, selEnd))
        }
        return when (id) {
            android.R.id.cut -> {
                // The base class performs the cut, and listeners are told afterwards.
                val onTextContextMenuItem = super.onTextContextMenuItem(id)
                notifyTextListeners()
                onTextContextMenuItem
            }
            android.R.id.paste -> {
                // The base paste is bypassed entirely, and true is returned even when nothing was
                // pasted.
                pasteFromClipboard(min, max)
                notifyTextListeners()
                true
            }
            else -> super.onTextContextMenuItem(id)
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return try {
            super.requestFocus(direction, previouslyFocusedRect)
        } catch (e: SecurityException) {
            SoftAssert.fail(e)
            false
        }
    }
}

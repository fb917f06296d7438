/*
 * An edit text that reads an optional asset font and an enter-action switch from layout
 * attributes, adds a bidi mark filter after any existing input filters, and can force the keyboard
 * action to Done. Security exceptions from touch dispatch, window focus changes and focus requests
 * are reported through SoftAssert and swallowed. An index error while measuring is retried once
 * after all spans are stripped from the text.
 */
package mobi.garlavel.view

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.InputFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import app.assertion.SoftAssert
import app.logging2.TextFilters
import resources.Styleables

public open class EditTextEx : AppCompatEditText {

    private var hasEnterAction = false
    /**
     * Property initializers run before either constructor body, so this array already exists when
     * readAttributes appends it.
     */
    private val inputFilters = arrayOf<InputFilter>(TextFilters.BidiMarkFilter())

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            Styleables.EditTextEx,
            0,
            0
        ).apply {
            // Attribute 0 is an asset path for the font; a missing or empty value keeps the
            // default typeface.
            getString(0)?.apply {
                if (isNotEmpty()) {
                    typeface = Typeface.createFromAsset(context.assets, this)
                }
            }
            hasEnterAction = getBoolean(1, false)
            // The typed array is recycled only after both values have been read.
            recycle()
        }
        applyInputFilters()
    }

    private fun applyInputFilters() {
        val oldFilters = filters
        if (oldFilters == null || oldFilters.isEmpty()) {
            filters = inputFilters
        } else {
            // Existing filters, such as a length limit from the layout, stay first and the bidi
            // filter runs after them.
            filters = oldFilters + inputFilters
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(event)
        } catch (e: SecurityException) {
            SoftAssert.fail(e)
            // The touch is reported as not handled.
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

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(outAttrs)
        // Without the attribute, the editor info is left exactly as the base class built it.
        if (!hasEnterAction) return inputConnection

        val imeOptions = outAttrs.imeOptions
        val imeActions = imeOptions and EditorInfo.IME_MASK_ACTION
        if (imeOptions and EditorInfo.IME_ACTION_DONE != 0) {  // an action sharing bits with Done is replaced by Done
            // Example: action Next (5) shares bits with Done (6), so 5 xor 5 clears the action and
            // or 6 sets Done; action None (1) shares no bits with Done and is kept.
            outAttrs.imeOptions = imeOptions xor imeActions or EditorInfo.IME_ACTION_DONE
        }
        val updatedImeOptions = outAttrs.imeOptions
        if (updatedImeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) {  // clearing no enter options for all action types
            outAttrs.imeOptions = updatedImeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        }
        return inputConnection
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (e: IndexOutOfBoundsException) {
            // Clearing every span in place and setting the text back removes the spans that made
            // measuring throw. The second measure is not guarded, so a repeated error propagates.
            setText(text?.let {
                it.clearSpans()
                it
            })
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return try {
            super.requestFocus(direction, previouslyFocusedRect)
        } catch (e: SecurityException) {
            SoftAssert.fail(e)
            // On failure, focus is reported as not taken.
            false
        }
    }
}

package app.view.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.americasbestpics.R
import com.google.android.material.snackbar.Snackbar

internal class SnackbarBuilder(context: Context) {
    companion object {
        /**
         * Chosen outside Snackbar's duration constants (LENGTH_INDEFINITE, LENGTH_SHORT,
         * LENGTH_LONG) and outside positive millisecond values, so it cannot collide with a real
         * duration.
         */
        private const val SNACKBAR_DURATION_NOT_SPECIFIED = -100
    }

    private val context: Context = context.applicationContext
    private var text: String? = null
    private var actionText: String? = null
    private var actionListener: View.OnClickListener? = null
    private var callback: Snackbar.Callback? = null
    private var duration: Int = SNACKBAR_DURATION_NOT_SPECIFIED
    /**
     * For the three colors, 0 means "not set". A fully transparent color (0) therefore can never
     * be applied.
     */
    private var textColor = 0
    private var actionTextColor = 0
    private var backgroundColor = 0
    private var bottomPadding: Int = 0

    /**
     * Creates a snackbar with the specified parameters.
     */
    fun show(view: View?, anchorView: View?): Snackbar {
        // This writes the field permanently, so after the first show() hasDuration() stays true.
        if (!hasDuration()) {
            duration = Snackbar.LENGTH_LONG
        }
        // Throws NullPointerException if view is null or setText was never called with a non-null
        // value.
        val notNullView = view!!
        val notNullText = text!!
        val snackbar = Snackbar.make(notNullView, notNullText, duration)
        snackbar.addCallback(callback)
        anchorView?.let { snackbar.anchorView = it }
        val snackbarView = snackbar.view
        // The action text color is applied only together with an action. Setting it without action
        // text has no effect.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.setAction(actionText, actionListener)
            if (hasActionTextColor()) {
                snackbar.setActionTextColor(actionTextColor)
            }
        }
        // Also resets left, top and right padding to 0, even when no bottom padding was set.
        snackbarView.setPadding(0, 0, 0, bottomPadding)
        if (hasBackground()) {
            snackbarView.setBackgroundColor(backgroundColor)
        }
        if (hasTextColor()) {
            // The text view is looked up only when a text color is set, so the 3-line limit
            // applies only in that case.
            val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView

            textView.setTextColor(textColor)
            textView.maxLines = 3
        }
        return snackbar
    }

    /**
     * Sets a text for the snackbar to display.
     */
    fun setText(text: String?): SnackbarBuilder {
        this.text = text
        return this
    }

    /**
     * Sets a duration for the snackbar to be shown.
     */
    fun setDuration(duration: Int): SnackbarBuilder {
        this.duration = duration
        return this
    }

    /**
     * Sets a text color for the snackbar text.
     */
    fun setTextColor(textColor: Int): SnackbarBuilder {
        this.textColor = textColor
        return this
    }

    /**
     * Sets a background color for the snackbar view.
     */
    fun setBackgroundColor(backgroundColor: Int): SnackbarBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    /**
     * Sets a callback which will be notified about different events occurred during snackbar life
     * cycle.
     */
    fun setCallback(callback: Snackbar.Callback?): SnackbarBuilder {
        this.callback = callback
        return this
    }

    /**
     * Sets a text color for the action text.
     */
    fun setActionTextColor(actionTextColor: Int): SnackbarBuilder {
        this.actionTextColor = actionTextColor
        return this
    }

    /**
     * Sets a bottom padding for the snackbar view.
     */
    fun setBottomPadding(bottomPadding: Int): SnackbarBuilder {
        this.bottomPadding = bottomPadding
        return this
    }

    fun hasBackground(): Boolean {
        return backgroundColor != 0
    }

    fun hasActionTextColor(): Boolean {
        return actionTextColor != 0
    }

    fun hasDuration(): Boolean {
        return duration != SNACKBAR_DURATION_NOT_SPECIFIED
    }

    fun hasTextColor(): Boolean {
        return textColor != 0
    }
}

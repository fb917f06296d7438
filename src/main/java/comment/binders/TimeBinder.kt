/*
 * Writes a comment time as text from FormatUtils.formatTimingNow with this context.
 */
package comment.binders

import android.content.Context
import android.widget.TextView
import app.util6.FormatUtils

class TimeBinder(private val context: Context) {
    fun bindTime(timeTextView: TextView, dateInMillis: Long) {
        timeTextView.text = FormatUtils.formatTimingNow(dateInMillis, context)
    }
}

/*
 * Binds one DebugLog to a row. It looks up the row's text views, fills in the tag, time and
 * message, and colours them by log priority. It collapses the message to three lines with a click
 * toggle and copies the log on a long click. View references are kept in fields and replaced on
 * every bind, and all click subscriptions go into one CompositeDisposable that unbindData clears.
 */
package debuglog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView
import app.api.ApiHub
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.arch.view.binder.ViewBinder
import com.americasbestpics.R
import app.logging.DebugLog
import logging2.LogFormatter
import rx.ext.addTo
import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks

class DebugLogDelegate : ViewBinder<DebugLogViewHolder, DebugLog> {

    private var tagView: TextView? = null
    private var timeView: TextView? = null
    private var messageView: TextView? = null
    private var rootView: View? = null

    private val disposables = CompositeDisposable()

    /**
     * Each bind adds two subscriptions to the shared disposables, and they stay active until
     * unbindData clears them.
     */
    override fun bindData(viewHolder: DebugLogViewHolder, data: DebugLog): Unit = with(viewHolder) {
        tagView = view.findViewById(R.id.tvDebugLogTag)
        timeView = view.findViewById(R.id.tvDebugLogTime)
        messageView = view.findViewById(R.id.tvDebugLogMessage)
        rootView = view.findViewById(R.id.tvDebugLogRoot)

        tagView!!.text = LogFormatter.formatTag(data.tag.orEmpty(), data.priority)
        timeView!!.text = LogFormatter.formatTimestamp(data.timestamp)
        messageView!!.text = data.message

        setupExpandToggle(viewHolder)
        applyLevelColors(data)

        // A long click copies the log to the clipboard
        rootView!!.longClicks { alwaysTrue() }
            .doOnNext { logUnit -> copyLogToClipboard(viewHolder, data, logUnit) }
            .subscribe { copyUnit -> showCopySuccess(viewHolder, copyUnit) }
            .addTo(disposables)
    }

    /**
     * Passed as the long-click handled predicate, so every long click counts as consumed.
     */
    private fun alwaysTrue(): Boolean = true

    /**
     * Uses a safe cast, so when the service is not a ClipboardManager nothing is copied, but the
     * subscriber still shows the success notice afterwards.
     */
    private fun copyLogToClipboard(viewHolder: ViewHolderBase, data: DebugLog, it: Unit) {
        val clipboard = viewHolder.context
            .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

        clipboard?.setPrimaryClip(
            ClipData.newPlainText("", LogFormatter.format2(data))
        )
    }

    private fun showCopySuccess(viewHolder: ViewHolderBase, it: Unit) {
        ApiHub.getSecondaryApi().showResource(
            viewHolder.context,
            R.string.feed_action_copy_link_success_notification
        )
    }

    /**
     * Starts every bound row collapsed; after that, each click on the whole row switches between
     * three lines and unlimited lines.
     */
    private fun setupExpandToggle(viewHolder: ViewHolderBase) {
        setExpanded(false)
        viewHolder.view.clicks()
            .subscribe { unit -> toggleExpanded(unit) }
            .addTo(disposables)
    }

    private fun toggleExpanded(unit: Unit) {
        val expanded = !isExpanded()
        setExpanded(expanded)
    }

    private fun applyLevelColors(data: DebugLog) {
        tagView!!.setTextColor(colorForLevel(data))
        timeView!!.setTextColor(colorForLevel(data))
        messageView!!.setTextColor(colorForLevel(data))
    }

    /**
     * Maps Android log priorities to text colours; any value outside the six standard levels, such
     * as 0, falls through to blue.
     */
    private fun colorForLevel(data: DebugLog): Int = when (data.priority) {
        Log.ERROR, Log.ASSERT -> Color.RED
        Log.WARN -> Color.YELLOW
        Log.INFO -> Color.GREEN
        Log.DEBUG, Log.VERBOSE -> Color.WHITE
        else -> Color.BLUE
    }

    override fun unbindData(viewHolder: DebugLogViewHolder) {
        disposables.clear()
    }

    /**
     * Expansion is read back from maxLines itself, so any limit other than Int.MAX_VALUE,
     * including the default three, counts as collapsed.
     */
    private fun isExpanded(): Boolean {
        val maxLines = messageView!!.maxLines
        return maxLines == Int.MAX_VALUE
    }

    private fun setExpanded(expanded: Boolean) {
        messageView!!.maxLines = if (expanded) Int.MAX_VALUE else 3
    }
}

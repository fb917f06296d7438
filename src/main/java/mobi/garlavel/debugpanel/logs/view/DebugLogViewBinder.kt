/*
 * Binds one DebugLog to a row. It sets the tag, time and message texts, colors all three by
 * priority, and toggles the message between three lines and unlimited when the item view is
 * clicked. A long click on the root view copies the formatted log and then shows a notice. Both
 * subscriptions go into one CompositeDisposable that unbindData clears.
 */
package mobi.garlavel.debugpanel.logs.view

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.debugpanel.logs.model.entities.DebugLog
import mobi.garlavel.debugpanel.logs.utils.DebugLogFormats

class DebugLogViewBinder :
    ViewBinder<NewBaseControllerViewHolder, DebugLog> {

    /**
     * Holds the click and long-click subscriptions. clear() disposes them but leaves the container
     * usable for the next bind.
     */
    private val disposables = CompositeDisposable()

    /**
     * These four views are looked up in bindData. The helpers dereference them with !!, so they
     * must run only after bindData has set them.
     */
    private var tagView: TextView? = null
    private var timeView: TextView? = null
    private var messageView: TextView? = null
    private var rootView: View? = null

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: DebugLog) {
        tagView = viewHolder.view.findViewById(R.id.tvDebugLogTag)
        timeView = viewHolder.view.findViewById(R.id.tvDebugLogTime)
        messageView = viewHolder.view.findViewById(R.id.tvDebugLogMessage)
        rootView = viewHolder.view.findViewById(R.id.tvDebugLogRoot)

        tagView!!.text = DebugLogFormats.formatTag(data.tag ?: "", data.priority)
        timeView!!.text = DebugLogFormats.formatTime(data.timestamp)
        messageView!!.text = data.message

        // bindExpandToggle first collapses the message to three lines, so a reused holder does not
        // keep an earlier row's expanded state.
        bindExpandToggle(viewHolder)
        updateTextColors(data)

        // doOnNext runs the clipboard copy before the subscriber shows the notice, so the notice
        // follows a copy attempt.
        rootView!!.longClicks(AlwaysTrueSupplier)
            .doOnNext(CopyLogToClipboard(viewHolder, data))
            .subscribe(ShowCopySuccessToast(viewHolder))
            .addToDisposable(disposables)
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        disposables.clear()
    }

    private fun updateTextColors(data: DebugLog) {
        tagView!!.setTextColor(colorForPriority(data))
        timeView!!.setTextColor(colorForPriority(data))
        messageView!!.setTextColor(colorForPriority(data))
    }

    private fun bindExpandToggle(holder: NewBaseControllerViewHolder) {
        setTextExpanded(false)

        // The toggle reads the current maxLines instead of keeping a flag, so the view itself
        // holds the expanded state.
        val toggleClickListener: (Unit) -> Unit = {
            setTextExpanded(!isExpanded())
        }

        holder.view.clicks().subscribe(toggleClickListener).addToDisposable(disposables)
    }

    private fun setTextExpanded(isExpanded: Boolean) {
        // Int.MAX_VALUE is the expanded marker that isExpanded checks for. Any other value counts
        // as collapsed.
        messageView!!.maxLines = if (isExpanded) Int.MAX_VALUE else 3
    }

    private fun isExpanded(): Boolean {
        return messageView!!.maxLines == Int.MAX_VALUE
    }

    @ColorInt
    private fun colorForPriority(log: DebugLog): Int =
        when (log.priority) {
            Log.ERROR -> Color.RED
            Log.ASSERT -> Color.RED
            Log.INFO -> Color.GREEN
            Log.WARN -> Color.YELLOW
            Log.DEBUG -> Color.WHITE
            Log.VERBOSE -> Color.WHITE
            else -> Color.BLUE
        }
}

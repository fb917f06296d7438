/*
 * Lists recorded debug notifications in a RecyclerView. Each row shows the notification's
 * timestamp, a nested list of its payload key/value pairs sorted by key, and a button that passes
 * that entry to the caller's callback. Every row owns a nested payload adapter that is refilled
 * each time the row is bound.
 */
package mobi.garlavel.notifications.handlers.debug

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates
import mobi.garlavel.R
import mobi.garlavel.util.ui.inflateView

class DebugNotificationDataListAdapter(
    private val notificationDataTap: (notificationData: NotificationData) -> Unit
) :
    RecyclerView.Adapter<DebugNotificationDataListAdapter.PayloadViewHolder>() {

    /**
     * Uses a fixed US locale and a 24-hour pattern, so a timestamp renders as time then
     * day.month.year, e.g. 14:05:09 first, whatever the device locale.
     */
    private val timestampFormat: DateFormat = SimpleDateFormat("HH:mm:ss dd.MM.yyyy", Locale.US)

    /**
     * Any reassignment, even to an equal list, redraws every row; mutating the contents of the
     * current list does not.
     */
    var notificationDataList by Delegates.observable(emptyList<NotificationData>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Created once per recycled row, so its nested adapter is reused for every item later bound to
     * that row.
     */
    class PayloadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var payloadList: RecyclerView = itemView.findViewById(R.id.rvDebugNotificationPayload)
        val adapter: DebugNotificationPayloadAdapter = DebugNotificationPayloadAdapter()
        var tvDebugNotificationTimestamp: TextView? = itemView.findViewById(R.id.tvDebugNotificationTimestamp)
        var btnDebugNotificationShow: Button? = itemView.findViewById(R.id.btnDebugNotificationShow)

        init {
            payloadList.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayloadViewHolder =
        PayloadViewHolder(parent.inflateView(R.layout.item_debug_notificaiton_data))

    override fun onBindViewHolder(holder: PayloadViewHolder, position: Int) {
        val item = notificationDataList[position]
        // Date reads item.timestamp as epoch milliseconds.
        holder.tvDebugNotificationTimestamp!!.text = timestampFormat.format(Date(item.timestamp))
        holder.adapter.setPayload(item.notificationPayload)
        // Replaced on every bind, so a recycled row reports the item it currently shows.
        holder.btnDebugNotificationShow!!.setOnClickListener { notificationDataTap(item) }
    }

    override fun getItemCount(): Int = notificationDataList.size

    class DebugNotificationAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvDebugPayloadItemText: TextView? = itemView.findViewById(R.id.tvDebugPayloadItemText)
    }

    class DebugNotificationPayloadAdapter : RecyclerView.Adapter<DebugNotificationAdapterViewHolder>() {
        private var payload: List<Map.Entry<String, String>> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugNotificationAdapterViewHolder =
            DebugNotificationAdapterViewHolder(parent.inflateView(R.layout.item_debug_notificaiton_payload))

        override fun onBindViewHolder(holder: DebugNotificationAdapterViewHolder, position: Int) {
            val item = payload[position]
            val textView = holder.tvDebugPayloadItemText!!
            textView.text = SpannableStringBuilder().apply {
                append(item.key)
                // The bold span covers only the key's characters. With an exclusive end, the ": "
                // and the value appended after it stay unbolded.
                setSpan(
                    StyleSpan(Typeface.BOLD), 0, item.key.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(": ")
                append(item.value)
            }
        }

        override fun getItemCount(): Int {
            return payload.size
        }

        fun setPayload(notificationPayload: Map<String, String>) {
            // Sorting by key gives a stable order; for example, keys "title" and "body" show as
            // body, then title.
            payload = notificationPayload.entries.sortedBy { it.key }
            notifyDataSetChanged()
        }
    }

}

/*
 * Shows saved notifications as a list. Each row has a formatted timestamp, a button and a nested
 * list of payload key-value pairs. Assigning notificationDataList redraws the whole outer list.
 * Each bound row hands its payload to its own PayloadAdapter, which sorts the entries by key and
 * renders each one as a bold key, ": " and the value. Tapping a row's button passes that row's
 * NotificationData to the constructor callback.
 */
package notifications.debug

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates
import ui.view2.inflate

class DebugNotificationsAdapter(
        private val notificationDataTap: (NotificationData) -> Unit
) : RecyclerView.Adapter<DebugNotificationsAdapter.NotificationViewHolder>() {

    /**
     * Every reassignment calls notifyDataSetChanged, even when the new list is equal to the old
     * one, so every row is rebound. The list must be replaced rather than mutated to trigger a
     * redraw.
     */
    var notificationDataList: List<NotificationData>
            by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }
    /**
     * The pattern gives a 24-hour time with seconds, then day.month.year. Locale.US keeps the
     * output independent of the device language.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("HH:mm:ss dd.MM.yyyy", Locale.US)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = parent.inflate(R.layout.item_debug_notificaiton_data)
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notificationData = notificationDataList[position]
        // Date(Long) reads timestamp as milliseconds since the epoch, and the formatter renders it
        // in the device's default time zone.
        holder.timestampView!!.text = dateFormat.format(Date(notificationData.timestamp))
        holder.payloadAdapter.setPayload(notificationData.notificationPayload)
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows, not the one it was created for.
        holder.showButton!!.setOnClickListener { onItemClick(notificationData, it) }
    }

    override fun getItemCount(): Int = notificationDataList.size

    private fun onItemClick(notificationData: NotificationData, v: View) {
        notificationDataTap.invoke(notificationData)
    }

    class NotificationViewHolder(view: View) : BaseNotificationViewHolder(view) {
        private val payloadRecyclerView: RecyclerView = itemView.findViewById(R.id.rvDebugNotificationPayload)
        val timestampView: TextView? = itemView.findViewById(R.id.tvDebugNotificationTimestamp)
        val showButton: Button? = itemView.findViewById(R.id.btnDebugNotificationShow)

        /**
         * Each outer row owns one nested adapter, attached once in init and reused when the row is
         * recycled.
         */
        val payloadAdapter = PayloadAdapter()

        init {
            payloadRecyclerView.adapter = payloadAdapter
        }
    }

    class NotificationPayloadItemHolder(view: View) : BaseNotificationViewHolder(view) {
        val textView: TextView? = itemView.findViewById(R.id.tvDebugPayloadItemText)
    }

    class PayloadAdapter : RecyclerView.Adapter<NotificationPayloadItemHolder>() {
        private var payloadItems: List<Map.Entry<String, String>> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationPayloadItemHolder {
            val view = parent.inflate(R.layout.item_debug_notificaiton_payload)
            return NotificationPayloadItemHolder(view)
        }

        override fun onBindViewHolder(holder: NotificationPayloadItemHolder, position: Int) {
            val payloadItem = payloadItems[position]
            val spannable = SpannableStringBuilder()
            spannable.append(payloadItem.key)
            // The bold span covers only the key's characters. SPAN_INCLUSIVE_EXCLUSIVE does not
            // extend the span over text appended at its end, so ": " and the value stay regular.
            // For example, key "type" with value "x" gives "type: x", with only "type" bold.
            spannable.setSpan(StyleSpan(Typeface.BOLD),
                    0,
                    payloadItem.key.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.append(": ")
            spannable.append(payloadItem.value)
            holder.textView!!.text = spannable
        }

        override fun getItemCount(): Int = payloadItems.size

        fun setPayload(notificationPayload: Map<String, String>) {
            // Copies the entries and sorts them by key, so the display order does not depend on
            // the map's iteration order. An empty map gives an empty list.
            payloadItems = ArrayList(notificationPayload.entries).sortedWith(PayloadKeyComparator())
            notifyDataSetChanged()
        }

        class PayloadKeyComparator : Comparator<Map.Entry<String, String>> {
            override fun compare(lhs: Map.Entry<String, String>, rhs: Map.Entry<String, String>): Int {
                // String keys compare by char code, so "B" sorts before "a".
                return compareValues(lhs.key, rhs.key)
            }
        }
    }
}

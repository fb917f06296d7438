/*
 * Shows appeals in a RecyclerView, one item per appeal with its status, date, ban reason and a
 * cancel button. The adapter keeps its own copy of the appeals. submitAppeals builds an
 * AppealDiffCallback from the incoming list and that copy, hands the result this adapter, then
 * refills the copy. Cancel clicks go from each holder to the listener that AppealsController
 * supplies.
 */
package app.bans.popup

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j_2
import xd.lazyNone
import ui.view2.inflate
import app.util6.FormatUtils
import com.americasbestpics.R
import com.americasbestpics.R.id as ViewIds
import mobi.garlavel.bans.user.AppealInfo
import mobi.garlavel.bans.user.AppealList
import mobi.garlavel.bans.user.AppealStatus

class AppealListAdapter(
    private val onItemClickListener: AppealsController.OnAppealClickListener
) : RecyclerView.h_2<AppealListAdapter.AppealViewHolder>() {
    /**
     * Owned by the adapter and starts empty; it is only refilled in place, never replaced.
     */
    private val appealList = AppealList(arrayListOf())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppealViewHolder {
        return AppealViewHolder(
            onItemClickListener,
            parent.inflate(R.layout.appeal_item)
        )
    }

    override fun onBindViewHolder(
        holder: AppealViewHolder,
        position: Int
    ) {
        holder.bind(appealList.appeals[position])
    }

    override fun getItemCount(): Int {
        return appealList.appeals.size
    }

    fun submitAppeals(newAppealList: AppealList) {
        // The callback reads the current contents as the old list, so this runs before the copy
        // below is refilled; refilling first would compare the new list against itself.
        val diffResult = j_2.b(AppealDiffCallback(newAppealList, appealList))
        diffResult.d(this)
        // The list contents are copied rather than aliasing newAppealList.appeals, so later edits
        // to the caller's list don't reach this adapter until the next submit.
        appealList.appeals.apply {
            clear()
            addAll(newAppealList.appeals)
        }
    }

    class AppealViewHolder(
        private val onItemClickListener: AppealsController.OnAppealClickListener,
        view: View
    ) : RecyclerView.e0_2(view) {
        /**
         * The format strings are read from resources once per holder, on first bind.
         */
        private val dateFormat by lazyNone { itemView.context.getString(R.string.appeal_screen_appeal_date) }
        private val reasonFormat by lazyNone { itemView.context.getString(R.string.appeal_screen_ban_reason_android) }
        private val statusView: TextView = itemView.findViewById(ViewIds.status)
        private val dateView: TextView = itemView.findViewById(ViewIds.date)
        private val reasonView: TextView = itemView.findViewById(ViewIds.reason)
        private val cancelButton: Button = itemView.findViewById(ViewIds.cancel)

        fun bind(appealInfo: AppealInfo) {
            statusView.setText(appealInfo.appealStatus.text)
            statusView.setTextColor(
                itemView.context.getColor(
                    appealInfo.appealStatus.colorRes
                )
            )
            dateView.text =
                String.format(
                    dateFormat,
                    FormatUtils.formatDayMonth(appealInfo.creationDateInMillis)
                )
            reasonView.text = String.format(
                reasonFormat,
                itemView.context.getString(appealInfo.banReason.reasonRes)
            )
            // Only pending appeals can be cancelled, so the button is hidden for every other
            // status.
            cancelButton.isVisible = appealInfo.appealStatus == AppealStatus.PENDING
            // The listener is reset on every bind so that a recycled holder reports the appeal it
            // currently shows.
            cancelButton.setOnClickListener { onItemClickListener.onAppealClick(appealInfo) }
        }
    }
}

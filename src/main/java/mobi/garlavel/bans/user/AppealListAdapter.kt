/*
 * Displays a user's ban appeals in a RecyclerView, one row per appeal with its status, creation
 * date, ban reason and a cancel button. updateAppeals diffs the incoming list against the held
 * one, dispatches the changes, then replaces the held contents. Each row reports cancel taps for
 * its own appeal through the listener passed in.
 */
package mobi.garlavel.bans.user

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import androidx.core.view.isVisible
import com.americasbestpics.R
import mobi.garlavel.util.DateUtils

internal class AppealListAdapter(
    val activity: Activity,
    val onItemClickListener: BanAppealsViewController.OnAppealClickListener
) :
    RecyclerView.Adapter<AppealListAdapter.ViewHolder>() {

    /**
     * Held list whose contents updateAppeals replaces in place; it starts empty, so the adapter
     * shows no rows until the first update.
     */
    private val appealList = AppealList(ArrayList())

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(appealList.appeals[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val appealListItem = LayoutInflater.from(parent.context).inflate(R.layout.appeal_item, parent, false)
        return ViewHolder(appealListItem)
    }

    fun updateAppeals(newAppealList: AppealList) {
        val result = DiffUtil.calculateDiff(AppealsListDiffCallback(newAppealList, appealList))
        result.dispatchUpdatesTo(this)
        appealList.appeals.clear()
        appealList.appeals.addAll(newAppealList.appeals)
    }

    override fun getItemCount(): Int {
        return appealList.appeals.size
    }

    /**
     * Inner so each row can reach the activity for colors and strings, and the shared click
     * listener.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.status)
        protected lateinit var status: TextView

        @BindString(R.string.appeal_screen_appeal_date)
        protected lateinit var dateText: String

        @BindView(com.elneren.mobileads.R.id.date)
        protected lateinit var date: TextView

        @BindString(R.string.appeal_screen_ban_reason_android)
        protected lateinit var reasonText: String

        @BindView(R.id.reason)
        protected lateinit var reason: TextView

        @BindView(R.id.cancel)
        protected lateinit var cancel: Button

        /**
         * Set on every bind, so a recycled row's cancel tap reports the appeal it currently shows.
         */
        private lateinit var appeal: AppealInfo

        init {
            ButterKnife.bind(this, view)
        }

        @OnClick(R.id.cancel)
        protected fun cancel() {
            onItemClickListener.onAppealClick(appeal)
        }

        fun bind(appealInfo: AppealInfo) {
            this.appeal = appealInfo

            val statusValue = appealInfo.appealStatus

            status.text = statusValue.text
            status.setTextColor(activity.getColor(statusValue.colorRes))
            // The date and reason resource strings are format patterns; the formatted creation
            // date and the resolved ban reason text are inserted into them.
            date.text = String.format(dateText, DateUtils.formatDate(appealInfo.creationDateInMillis))
            reason.text = String.format(reasonText, activity.getString(appealInfo.banReason.resourceId))
            // Only pending appeals can be cancelled, so the button is hidden for every other
            // status.
            cancel.isVisible = appealInfo.appealStatus == AppealStatus.PENDING
        }
    }
}

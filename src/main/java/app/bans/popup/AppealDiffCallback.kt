/*
 * Feeds the adapter's list diff by comparing two AppealList snapshots position by position, with
 * the new list passed first and the old one second.
 */
package app.bans.popup

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.bans.user.AppealList

class AppealDiffCallback(
    private val newAppeals: AppealList,
    private val oldAppeals: AppealList
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldAppeals.appeals[oldItemPosition] == newAppeals.appeals[newItemPosition]
    }

    /**
     * Identity here covers id, ban id, status, reason and creation date, so an appeal whose status
     * changes is treated as a different item rather than as a changed one.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAppeals.appeals[oldItemPosition]
        val newItem = newAppeals.appeals[newItemPosition]
        return TextUtils.equals(oldItem.id, newItem.id)
                && TextUtils.equals(oldItem.banId, newItem.banId)
                && TextUtils.equals(oldItem.status, newItem.status)
                && TextUtils.equals(oldItem.reason, newItem.reason)
                && oldItem.creationDate == newItem.creationDate
    }

    override fun getNewListSize(): Int {
        return newAppeals.appeals.size
    }

    override fun getOldListSize(): Int {
        return oldAppeals.appeals.size
    }
}

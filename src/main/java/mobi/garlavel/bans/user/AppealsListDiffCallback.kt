/*
 * Tells DiffUtil how two snapshots of the appeals list differ, comparing entries by their position
 * in each list.
 */
package mobi.garlavel.bans.user

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil

/**
 * The constructor takes the new list first and the old list second.
 */
class AppealsListDiffCallback(
    private val newAppeals: AppealList,
    private val oldAppeals: AppealList
) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldAppeals.appeals.size

    override fun getNewListSize(): Int = newAppeals.appeals.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAppeals.appeals[oldItemPosition]
        val newItem = newAppeals.appeals[newItemPosition]
        // Identity covers id, banId, status, reason and creation date, so an appeal whose status
        // changes counts as removed and re-added, not changed; TextUtils.equals treats two nulls
        // as equal.
        return TextUtils.equals(oldItem.id, newItem.id)
                && TextUtils.equals(oldItem.banId, newItem.banId)
                && TextUtils.equals(oldItem.status, newItem.status)
                && TextUtils.equals(oldItem.reason, newItem.reason)
                && oldItem.creationDate == newItem.creationDate
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAppeals.appeals[oldItemPosition]
        val newItem = newAppeals.appeals[newItemPosition]
        return oldItem == newItem
    }
}

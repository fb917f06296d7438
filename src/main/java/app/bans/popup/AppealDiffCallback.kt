package app.bans.popup

import android.text.TextUtils
import androidx.recyclerview.widget.j_2
import mobi.garlavel.bans.user.AppealList

/**
 * Takes the new list first, then the old one.
 */
class AppealDiffCallback(
    private val newAppeals: AppealList,
    private val oldAppeals: AppealList
) : j_2.b_2() {

    /**
     * Two positions match only when the whole appeals are equal.
     */
    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldAppeals.appeals[oldItemPosition] == newAppeals.appeals[newItemPosition]
    }

    /**
     * Field-by-field check; TextUtils.equals counts two nulls as equal.
     */
    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldAppeals.appeals[oldItemPosition]
        val newItem = newAppeals.appeals[newItemPosition]
        return TextUtils.equals(oldItem.id, newItem.id)
                && TextUtils.equals(oldItem.banId, newItem.banId)
                && TextUtils.equals(oldItem.status, newItem.status)
                && TextUtils.equals(oldItem.reason, newItem.reason)
                && oldItem.creationDate == newItem.creationDate
    }

    override fun d(): Int {
        return newAppeals.appeals.size
    }

    override fun e(): Int {
        return oldAppeals.appeals.size
    }
}

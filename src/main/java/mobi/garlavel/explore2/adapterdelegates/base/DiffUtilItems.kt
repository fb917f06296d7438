/*
 * Diff callback that treats items as the same when id() values are equal and unchanged when
 * content() values are equal.
 */
package mobi.garlavel.explore2.adapterdelegates.base

import androidx.recyclerview.widget.DiffUtil

class DiffUtilItems<M : DelegateAdapterItem> : DiffUtil.ItemCallback<M>() {

    override fun areItemsTheSame(oldItem: M, newItem: M): Boolean = oldItem.id() == newItem.id()

    override fun areContentsTheSame(oldItem: M, newItem: M): Boolean = oldItem.content() == newItem.content()
}

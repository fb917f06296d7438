package adapterdelegates

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items and contents are both compared with equals; subclasses narrow what counts as the same
 * item.
 */
open class EqualsDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
}

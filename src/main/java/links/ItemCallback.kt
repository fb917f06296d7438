package links

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items and contents are both compared with equals; subclasses narrow what counts as the same
 * item.
 */
open class ItemCallback : DiffUtil.ItemCallback<AdapterItem>() {

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean = oldItem == newItem
}

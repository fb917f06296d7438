package app.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import links.AdapterItem
import app.viewholders.DelegateViewHolder
import kotlin.reflect.KClass

/**
 * Returns null unless the view's holder is a DelegateViewHolder whose item is an AdapterItem.
 */
fun RecyclerView.getViewHolderItemClass(view: View) : KClass<out AdapterItem>? {
	var kclass: KClass<out AdapterItem>? = null
	val child = getChildViewHolder(view)

	if (child is DelegateViewHolder) {
		child.getItem()?.let {
			if (it is AdapterItem) {
				kclass = it::class
			}
		}

	}

	return kclass
}

/*
 * Returns the runtime class of the AdapterItem bound to a child view's AdapterDelegateViewHolder,
 * or null for any other holder or item type.
 */
package app.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import links.AdapterItem
import adapterdelegates.dsl.AdapterDelegateViewHolder
import kotlin.reflect.KClass

fun RecyclerView.getViewHolderItemClass(view: View) : KClass<out AdapterItem>? {
	var kclass: KClass<out AdapterItem>? = null
	val child = getChildViewHolder(view)

	if (child is AdapterDelegateViewHolder<*>) {
		child.item.let {
			if (it is AdapterItem) {
				kclass = it::class
			}
		}

	}

	return kclass
}

/*
 * Finds the runtime class of the ListItem bound to a child view's holder, or returns null when the
 * holder or its item has another type.
 */
package mobi.garlavel.recyclerview.utils

import adapterdelegates.ListItem
import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

fun RecyclerView.getItemKClassForView(view: View): KClass<out ListItem>? {
    val holder = getChildViewHolder(view)
    val item = (holder as? AdapterDelegateViewHolder<*>)?.item as? ListItem

    return item?.run { this::class }
}

/*
 * Creates view holders by inflating the item layout against the parent and handing the view to the
 * creator lambda; holderProducer is a shorthand for the constructor.
 */
package mobi.garlavel.explore2.adapterdelegates.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class HolderProducer<VH : RecyclerView.ViewHolder>(
        @LayoutRes private val itemLayout: Int,
        private val holderCreator: (View) -> VH
) {

    /**
     * attachToRoot is false because RecyclerView attaches item views itself; passing the parent
     * still lets the inflater resolve layout params.
     */
    private fun inflateView(parent: ViewGroup) = LayoutInflater
            .from(parent.context)
            .inflate(itemLayout, parent, false)

    private fun createHolder(view: View) = holderCreator(view)

    fun produce(parent: ViewGroup) = inflateView(parent).let { createHolder(it) }

}

fun <VH : RecyclerView.ViewHolder> holderProducer(
        @LayoutRes itemLayout: Int,
        holderCreator: (View) -> VH
) = HolderProducer(itemLayout, holderCreator)

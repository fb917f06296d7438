/*
 * Builds view holders by inflating a layout resource, then passing the new view to a supplied
 * factory function.
 */
package app.recycler2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ViewHolderCreator<VH : RecyclerView.ViewHolder>(private val itemLayout: Int, private val holderCreator: (View) -> VH) {


    private fun inflateItem(parent: ViewGroup): View {
        // With attachToRoot false, the parent only supplies layout params, because RecyclerView
        // attaches the view itself.
        return LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
    }

    private fun createHolder(view: View): VH {
        return holderCreator.invoke(view)
    }

    /**
     * Inflation runs before the factory, so each factory call receives a new view.
     */
    fun createViewHolder(parent: ViewGroup): VH {
        return createHolder(inflateItem(parent))
    }
}

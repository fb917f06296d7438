package adapterdelegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One view type of a delegation adapter: decides which items it takes, creates their holders and
 * binds them.
 */
abstract class AdapterDelegate<I> {

    abstract fun isForViewType(item: Any, position: Int): Boolean

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(item: I, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>)

    open fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    open fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = false

    open fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    }

    open fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    }
}

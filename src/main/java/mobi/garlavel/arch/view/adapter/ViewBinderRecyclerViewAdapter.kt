package mobi.garlavel.arch.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.common.GenericAdapterItem

/**
 * Predefined [RecyclerView.Adapter] for handling view object by [ViewBinder].
 *
 * [factory] - object inflater for [ViewBinderRecyclerViewAdapter] items.
 */
open class ViewBinderRecyclerViewAdapter(
    private val factory: Factory
) : RecyclerView.Adapter<ViewBinderRecyclerViewAdapter.ViewHolderContainer>() {
    /**
     * Dataset.
     */
    var items: List<GenericAdapterItem<out Any>> = ArrayList()
        set(value) {
            // Assigning only replaces the list. No change is dispatched, so callers must notify
            // the adapter themselves.
            field = value
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Attaches before binding because onBindViewHolder runs before onViewAttachedToWindow.
     * attach() is a no-op when already attached.
     */
    override fun onBindViewHolder(holderContainer: ViewHolderContainer, position: Int) {
        holderContainer.attach()
        val item = items[position]
        // An item without data is not bound, and any earlier binding on this holder stays in
        // place.
        if (item.hasData()) {
            holderContainer.bind(item.getData())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderContainer {
        val view = factory.inflateView(viewType, parent)
        return ViewHolderContainer(
            view,
            factory.createViewHolder(viewType, view),
            factory.createViewBinder(viewType)
        )
    }

    override fun onViewAttachedToWindow(holderContainer: ViewHolderContainer) {
        super.onViewAttachedToWindow(holderContainer)
        holderContainer.attach()
    }

    /**
     * Detaches before super, mirroring attach after super on the way in.
     */
    override fun onViewDetachedFromWindow(holderContainer: ViewHolderContainer) {
        holderContainer.detach()
        super.onViewDetachedFromWindow(holderContainer)
    }

    /**
     * Tears down in reverse order: unbind the data first, then detach the binder.
     */
    override fun onViewRecycled(holderContainer: ViewHolderContainer) {
        holderContainer.unbind()
        holderContainer.detach()
        super.onViewRecycled(holderContainer)
    }

    interface Factory {
        /**
         * Creates a ViewBinder for [viewType].
         *
         * @param viewType view type for object.
         * @return ViewBinder that works with ViewHolder instance.
         */
        fun createViewBinder(viewType: Int): ViewBinder<in ViewHolder, in Any>

        /**
         * Transforms [viewType] to ViewHolder container.
         *
         * @param viewType view type for object.
         * @param view ViewHolder root object.
         * @return ViewHolder instance.
         */
        fun createViewHolder(viewType: Int, view: View): ViewHolder

        /**
         * Inflate ViewHolder instance by [viewType] for [parent].
         *
         * @param viewType view type for object.
         * @param parent parent view group.
         * @return Inflated view for [viewType].
         */
        fun inflateView(viewType: Int, parent: ViewGroup): View
    }

    /**
     * The attached and bound flags make each call idempotent. The adapter can therefore call them
     * from several callbacks without calling the binder twice.
     */
    class ViewHolderContainer(
        view: View,
        val viewHolder: ViewHolder,
        val viewBinder: ViewBinder<in ViewHolder, in Any>
    ) : RecyclerView.ViewHolder(view) {
        private var attached = false
        private var bound = false

        fun attach() {
            if (!attached) {
                viewBinder.attach(viewHolder)
                attached = true
            }
        }

        fun bind(data: Any) {
            // Just in case
            if (bound) {
                // Rebinding unbinds the previous data first, so every bindData is matched by one
                // unbindData.
                unbind()
            }
            viewBinder.bindData(viewHolder, data)
            bound = true
        }

        fun detach() {
            if (attached) {
                viewBinder.detach(viewHolder)
                attached = false
            }
        }

        fun unbind() {
            if (bound) {
                viewBinder.unbindData(viewHolder)
                bound = false
            }
        }
    }
}

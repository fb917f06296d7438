/*
 * Builds a HolderFactory from a configuration block that registers, for each view type, how to
 * inflate the view, wrap it in a ViewHolder and obtain a ViewBinder. The block runs once in the
 * constructor on an inner DelegateBuilder, which writes straight into the factory's delegate list.
 * Later lookups search that list by view type. Binders come from a stored function called on each
 * getViewBinder call, so with createBinderFactory every call asks the Provider again and reruns
 * the optional setup on what it returns.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Provider
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder

class DelegateFactory(configure: DelegateBuilder.() -> Unit) : DelegateAdapter.HolderFactory {

    /**
     * Declared above the init block so it is already initialised when configure adds to it; Kotlin
     * runs initialisers in declaration order.
     */
    private val delegates = arrayListOf<Predefined>()

    init {
        DelegateBuilder().apply(configure)
    }

    private fun findDelegate(viewType: Int): Predefined {
        // Linear search: if a type is registered twice the first registration wins, and an
        // unregistered type throws UnsupportedViewTypeException.
        return delegates.firstOrNull { it.viewType == viewType } ?: throw UnsupportedViewTypeException(viewType)
    }

    override fun createViewHolder(viewType: Int, view: View): ViewHolder {
        return findDelegate(viewType).viewHolder(view)
    }

    override fun getViewBinder(viewType: Int): ViewBinder<in ViewHolder, in Any> {
        return findDelegate(viewType).viewBinder() as ViewBinder<in ViewHolder, in Any>
    }

    override fun createView(viewType: Int, parent: ViewGroup): View {
        return findDelegate(viewType).view(LayoutInflater.from(parent.context), parent)
    }

    inner class DelegateBuilder {

        fun addDelegate(
            viewType: Int,
            view: (LayoutInflater, ViewGroup) -> View,
            viewHolder: (View) -> ViewHolder,
            viewBinder: () -> ViewBinder<*, *>
        ) {
            delegates.add(Predefined(viewType, viewBinder, viewHolder, view))
        }

        /**
         * Returns a function rather than a binder, so the Provider is only called when a binder is
         * needed for a new holder.
         */
        fun <T : ViewBinder<*, *>> createBinderFactory(
            provider: Provider<out T>,
            setup: (T.() -> Unit)? = null
        ): () -> ViewBinder<*, *> = { provideBinder(provider, setup) }

        /**
         * Inflates with attachToRoot false, because RecyclerView adds the row view to the parent
         * itself.
         */
        fun createInflater(viewRes: Int) =
            { inflater: LayoutInflater, viewGroup: ViewGroup ->
                inflater.inflateLayout(
                    viewRes,
                    viewGroup
                )
            }

        private fun <T : ViewBinder<*, *>> provideBinder(
            provider: Provider<out T>,
            setup: (T.() -> Unit)?
        ): ViewBinder<*, *> {
            val binder = provider.get()
            if (setup != null) {
                setup(binder)
            }
            return binder
        }

        private fun LayoutInflater.inflateLayout(viewRes: Int, viewGroup: ViewGroup): View {
            return inflate(viewRes, viewGroup, false)
        }
    }

    private data class Predefined(
        val viewType: Int,
        val viewBinder: () -> ViewBinder<*, *>,
        val viewHolder: (View) -> ViewHolder,
        val view: (LayoutInflater, ViewGroup) -> View
    )
}

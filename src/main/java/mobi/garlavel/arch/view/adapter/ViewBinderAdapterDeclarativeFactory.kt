/*
 * Builds a RecyclerView adapter factory from a DSL block: each define call registers a view type
 * with lambdas that inflate its view, wrap it in a holder and create its binder. The block runs
 * once in the constructor, and each factory method looks up the entry for its view type and
 * invokes the matching lambda.
 */
package mobi.garlavel.arch.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import javax.inject.Provider
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder

class ViewBinderAdapterDeclarativeFactory(configure: DSLBuilder.() -> Unit) :
    ViewBinderRecyclerViewAdapter.Factory {
    /**
     * Must stay above the init block, which adds to this list while the DSL runs.
     */
    private val definitions = mutableListOf<Predefined>()

    init {
        DSLBuilder().configure()
    }

    private fun findDefinition(viewType: Int): Predefined {
        // Takes the first match, so a repeated view type keeps its earliest definition; an
        // unregistered type throws UnsupportedViewTypeException.
        return definitions.firstOrNull { it.viewType == viewType }
            ?: throw UnsupportedViewTypeException(viewType)
    }

    override fun createViewBinder(viewType: Int): ViewBinder<in ViewHolder, in Any> {
        return findDefinition(viewType).viewBinder() as ViewBinder<in ViewHolder, in Any>
    }

    override fun createViewHolder(viewType: Int, view: View): ViewHolder {
        return findDefinition(viewType).viewHolder(view)
    }

    override fun inflateView(viewType: Int, parent: ViewGroup): View {
        return findDefinition(viewType).view(LayoutInflater.from(parent.context), parent)
    }

    private data class Predefined(
        val viewType: Int,
        val viewBinder: () -> ViewBinder<*, *>,
        val viewHolder: (View) -> ViewHolder,
        val view: (LayoutInflater, ViewGroup) -> View
    )

    inner class DSLBuilder {
        fun define(
            viewType: Int,
            view: (LayoutInflater, ViewGroup) -> View,
            viewHolder: (View) -> ViewHolder,
            viewBinder: () -> ViewBinder<*, *>
        ) {
            definitions.add(
                Predefined(
                    viewType,
                    viewBinder,
                    viewHolder,
                    view
                )
            )
        }

        fun view(@LayoutRes viewRes: Int): (LayoutInflater, ViewGroup) -> View {
            return { inflater, viewGroup ->
                inflater.inflate(viewRes, viewGroup, false)
            }
        }

        fun <T : ViewBinder<*, *>> provider(
            provider: Provider<out T>,
            setup: (T.() -> Unit)? = null
        ): () -> ViewBinder<*, *> {
            // Each invocation calls provider.get() and applies setup to that result, so every
            // created binder is configured the same way.
            return {
                val binder = provider.get()
                setup?.invoke(binder)
                binder
            }
        }
    }
}

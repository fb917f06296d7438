/*
 * Supplies the list adapter with layouts, holders and binders for four view types: 1 is the pack
 * header, 2 a digest item, 3 progress and 4 error. All three `when` blocks map the same numbers,
 * so a new type must be added to each of them, and any other number throws
 * UnsupportedViewTypeException. For a given type, inflateView gives the view, createViewHolder
 * wraps it, and createViewBinder gives the binder that fills it.
 */
package mobi.garlavel.digests.view.list.factories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.digests.view.item.DigestItemViewHolder
import mobi.garlavel.digests.view.list.DigestsListPackHeaderViewBinder
import mobi.garlavel.digests.view.list.DigestsListPackHeaderViewHolder
import mobi.garlavel.digests.view.list.error.DigestErrorViewHolder
import mobi.garlavel.digests.view.list.error.DigestsListErrorViewBinder
import mobi.garlavel.digests.view.list.item.DigestListItemViewBinder
import mobi.garlavel.digests.view.list.progress.DigestProgressViewHolder
import mobi.garlavel.digests.view.list.progress.DigestsListProgressViewBinder

class DigestsListAdapterFactory @Inject constructor(private val packHeaderViewBinderProvider: Provider<DigestsListPackHeaderViewBinder>,
                                                    private val digestListItemViewBinderProvider: Provider<DigestListItemViewBinder>,
                                                    private val digestProgressViewBinderProvider: Provider<DigestsListProgressViewBinder>,
                                                    private val digestErrorViewBinderProvider: Provider<DigestsListErrorViewBinder>) : ViewBinderRecyclerViewAdapter.Factory {

    @LayoutRes
    private fun getLayoutId(viewType: Int): Int = when (viewType) {
        1 -> R.layout.view_digest_list_pack_header
        2 -> R.layout.view_digest_list_item
        3 -> R.layout.view_list_progress
        4 -> R.layout.view_list_error
        else -> throw UnsupportedViewTypeException(viewType)
    }

    /**
     * The parent supplies the layout params, but attachToRoot is false, so the RecyclerView
     * attaches the view itself.
     */
    private fun inflateLayout(parent: ViewGroup, @LayoutRes layoutId: Int): View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    /**
     * Each request calls Provider.get(), so whether the adapter gets a new binder each time
     * depends on how that binding is scoped.
     */
    override fun createViewBinder(viewType: Int): ViewBinder<in ViewHolder, in Any> = when (viewType) {
        1 -> packHeaderViewBinderProvider.get()
        2 -> digestListItemViewBinderProvider.get()
        3 -> digestProgressViewBinderProvider.get()
        4 -> digestErrorViewBinderProvider.get()
        else -> throw UnsupportedViewTypeException(viewType)
    } as ViewBinder<in ViewHolder, in Any>

    /**
     * Each holder finds its views by id, for example listErrorContainer, so it must pair with the
     * layout getLayoutId gives for the same type.
     */
    override fun createViewHolder(viewType: Int, view: View): ViewHolder = when (viewType) {
        1 -> DigestsListPackHeaderViewHolder(view)
        2 -> DigestItemViewHolder(view)
        3 -> DigestProgressViewHolder(view)
        4 -> DigestErrorViewHolder(view)
        else -> throw UnsupportedViewTypeException(viewType)
    }

    override fun inflateView(viewType: Int, parent: ViewGroup): View = inflateLayout(parent, getLayoutId(viewType))

}

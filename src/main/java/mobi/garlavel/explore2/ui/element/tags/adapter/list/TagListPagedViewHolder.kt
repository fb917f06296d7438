/*
 * Shows a paged list of tags inside one row of an explore list, and opens a tag grid screen when a
 * tag is tapped. The holder passes the fragment, tab id, lazy view models, list transformer and
 * view to ExploreTwoPagedViewHolder. It fills in the adapter, the wrapping of each Tag, the
 * element mapper and the layout manager. Tapping a tag saves the search text, builds TagParams and
 * starts the grid intent through the navigation proxy.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.composite.PagedCompositeAdapter
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.tags.adapter.item.TagDelegateAdapter
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoPagedViewHolder
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.TagElementMapper
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.rest.content.Tag

class TagListPagedViewHolder(
    itemView: View,
    private val searchTextGrabber: ExploreTwoSearchTextGrabber,
    private val eventsTracker: InnerEventsTracker,
    private val navigationProxy: NavigationControllerProxy,
    fragment: Fragment,
    tabId: Lazy<Int>,
    searchViewModel: dagger.Lazy<ExploreTwoSearchViewModel>,
    elementsViewModel: dagger.Lazy<ExploreTwoElementsViewModel>,
    listTransformer: ContentListTransformer
) : ExploreTwoPagedViewHolder<PagedTagListItem, Tag>(
    fragment,
    tabId,
    searchViewModel,
    elementsViewModel,
    listTransformer,
    itemView
) {

    /**
     * Built once per holder and kept across binds, so listLayoutManager returns the same instance
     * every time.
     */
    private val layoutManager = LinearLayoutManager(itemView.context)
    override val mapper: ElementMapper = TagElementMapper()

    override fun createAdapter(data: PagedTagListItem): PagedCompositeAdapter =
        PagedCompositeAdapter.Builder()
            .add(TagDelegateAdapter {
                // Runs on every tap, before the grid arguments are built and the intent is
                // started.
                searchTextGrabber.onSaveSearchText()
                val args = TagParams.builder().setTag(it.tag).setRefer(1).build()
                val intent = ExploreTwoTagGridFragment.createIntent(args)
                navigationProxy.processStartIntent(intent)
            })
            .build()

    /**
     * Position is ignored, so each Tag becomes a TagItem the same way wherever it sits in the
     * page.
     */
    override fun getItem(position: Int, item: Tag): DelegateAdapterItem = TagItem(item)

    override fun bind(item: PagedTagListItem) {
        // Calling unbind first clears what an earlier bind set up before this holder is bound to a
        // new item.
        unbind()
        super.bind(item)
    }

    override val listLayoutManager: RecyclerView.LayoutManager
        get() = layoutManager

    /**
     * Returns true only for PagedTagListItem instances, and false for any other
     * DelegateAdapterItem.
     */
    override fun isResponsibleFor(item: DelegateAdapterItem): Boolean = item is PagedTagListItem
}

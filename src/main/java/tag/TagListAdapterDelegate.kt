/*
 * Paged explore row that lists a TagListElement's tags vertically. The base class runs the paging
 * and calls back here for the layout manager, the item bindings and item creation. Tapping a tag
 * saves the current query and then opens a tag list of type 1.
 */
package tag

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.PagingAdapter
import app.explore.feed.ExploreFeedTransformer
import app.explore.filter.FeedFilterViewModel
import app.explore.recent.RecentSearchActions
import app.feed.items.ItemFactory
import app.feed.items.TagFactory
import app.navigation3.CollectionNavigator
import app.recycler2.ListItem
import explore2.ui.ExploreTwoPagedViewHolder
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.rest.content.Tag
import javax.inject.Provider
import search.tags.TagAdapterDelegate
import search.viewmodel.SearchTextViewModel

internal class TagListAdapterDelegate(
        view: View,
        private val textGrabber: RecentSearchActions,
        private val exploreCoordinator: CollectionNavigator,
        fragment: Fragment,
        tabId: Lazy<Int?>,
        searchViewModel: Provider<SearchTextViewModel>,
        elementViewModel: Provider<FeedFilterViewModel>,
        transformer: ExploreFeedTransformer,
) : ExploreTwoPagedViewHolder<TagListElement, Tag>(
        fragment,
        tabId,
        searchViewModel,
        elementViewModel,
        transformer,
        view
) {

    /**
     * Created once per holder and returned by every createLayoutManager call, so all binds share
     * the same instance.
     */
    private val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(view.context)

    override val searchController: ItemFactory = TagFactory()

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return layoutManager
    }

    /**
     * Only TagListElement items are reported as full width; everything else, TagItem included, is
     * not.
     */
    override fun isFullWidthItem(item: ListItem): Boolean {
        return item is TagListElement
    }

    override fun bindItem(item: TagListElement) {
        // Runs the unbind step before the base class binds, so state from an earlier item is
        // cleared first.
        onUnbind()
        super.bindItem(item)
    }

    override fun createItemBindings(data: TagListElement): PagingAdapter {
        return PagingAdapter.Builder()
                .addDelegate(TagAdapterDelegate { onTagClicked(it) })
                .build()
    }

    /**
     * Every paged Tag is wrapped in a TagItem; the position argument is not used.
     */
    override fun createItem(position: Int, item: Tag): ListItem {
        return TagItem(item)
    }

    private fun onTagClicked(tag: Tag) {
        textGrabber.saveCurrentQuery()
        val params = TagParams.builder()
                .setTag(tag.tag)
                .setType(1)
                .build()
        // The !! throws if the builder returns null.
        exploreCoordinator.openTagList(params!!)
    }
}

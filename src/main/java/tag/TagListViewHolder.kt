/*
 * Binds a TagDataElement as a titled header above a nested list of its first position tags. The
 * header is tappable only when the data has a tabId, and a tap opens that tab through a deep link.
 * Tapping a tag saves the current query and opens a tag list with the current search text and
 * refer 1.
 */
package tag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.deeplink2.DeeplinkResolver
import app.deeplink3.DeepLinkHandler
import app.explore.feed.ExploreHeaderViewHolder
import app.explore.recent.RecentSearchActions
import app.navigation3.CollectionNavigator
import app.recycler2.ItemViewHolder
import com.americasbestpics.R
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.rest.content.Tag
import javax.inject.Provider
import search.tags.TagViewHolder
import search.viewmodel.SearchTextViewModel
import ui.delegate.AdapterFactory

internal class TagListViewHolder(
        view: View,
        private val deeplinkNavigator: DeepLinkHandler,
        private val exploreCoordinator: CollectionNavigator,
        private val textGrabber: RecentSearchActions,
        private val searchViewModel: Provider<SearchTextViewModel>
) : ItemViewHolder<TagDataElement>(view) {

    private val recyclerView: RecyclerView = view.findViewById(R.id.exploreTwoElementList)

    private val tagDataView = ExploreHeaderViewHolder(view)

    override fun bindItem(item: TagDataElement) {
        val tagData = item.data3
        tagDataView.setSectionTitle(tagData.title)
        // With no tabId the listener is null, so onTagDataClicked runs only for data whose tabId
        // is set.
        val headerClickListener = if (tagData.tabId != null) {
            View.OnClickListener { view -> onTagDataClicked(item, view) }
        } else {
            null
        }
        tagDataView.setHeaderClickListener(headerClickListener)
        // A new adapter is built on every bind, so no rows from a previous item carry over.
        val adapter = AdapterFactory.createAdapter(R.layout.search_list_item) { createTagItemViewHolder(it) }
        recyclerView.adapter = adapter
        // Only the first layoutElementCount tags are shown
        adapter.submitList(tagData.items.take(item.position).map { TagItem(it) })
    }

    override fun onUnbind() {
        // Only the header listener is cleared here; the nested adapter stays until the next bind
        // replaces it.
        tagDataView.setHeaderClickListener(null)
    }

    private fun onTagDataClicked(item: TagDataElement, view: View) {
        val id = item.data3.tabId
        // tabId is a val, so it still holds the non-null value that was checked at bind time and
        // the !! does not fire.
        deeplinkNavigator.handleDeepLink(DeeplinkResolver.buildTabUri(id!!))
    }

    private fun createTagItemViewHolder(view: View): TagViewHolder {
        return TagViewHolder(view) { onTagSelected(it) }
    }

    private fun onTagSelected(tag: Tag) {
        textGrabber.saveCurrentQuery()
        // searchViewModel.get() is called at tap time, so the search text is read as it stands at
        // that moment.
        val params = TagParams.builder()
                .setTag(tag.tag)
                .setSearchQuery(searchViewModel.get().searchText)
                .setRefer(1)
                .build()
        exploreCoordinator.openTagList(params!!)
    }
}

/*
 * Renders one tag section as a header with the section title and a nested list of at most
 * layoutElementCount tags. When the data has a tabId, a header click goes through the deeplink
 * navigator to switch the search tab. A tag click saves the search text first and then opens the
 * tag grid screen through the navigation proxy. unbind clears only the header listener.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.tags.adapter.item.TagHolder
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment
import mobi.garlavel.explore2.ui.fragment.search.deeplink.LocalSearchTabChangeDeeplinkParser
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.gallery.tag.TagParams
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.rest.content.Tag

class TagListHolder(
    view: View,
    private val deeplinkNavigator: ExploreDeeplinkNavigator,
    private val navigationControllerProxy: NavigationControllerProxy,
    private val textGrabber: ExploreTwoSearchTextGrabber,
    private val searchViewModel: Lazy<ExploreTwoSearchViewModel>
) : BaseViewHolder<TagListItem>(view) {

    private val elementList: RecyclerView = view.findViewById(R.id.exploreTwoElementList)
    private val header: ExploreTwoElementHeaderHolder = ExploreTwoElementHeaderHolder(view)

    override fun bind(item: TagListItem) {
        val data = item.tagData

        header.setHeaderText(data.title)
        // Without a tabId the header gets no listener, and onHeaderClick's !! depends on that.
        header.setHeaderClickListener(
            if (null != data.tabId) {
                { onHeaderClick(this, item) }
            } else {
                null
            }
        )

        // A new inner adapter is built on every bind and replaces the previous one on elementList.
        val adapter = simpleAdapter(R.layout.search_list_item) {
            TagHolder(it) { tag: Tag ->
                textGrabber.onSaveSearchText()

                // The intent is built at click time, so searchViewModel.get() reads the query as
                // it is then, not as it was at bind.
                val startIntent = ExploreTwoTagGridFragment.createIntent(
                    TagParams.builder()
                        .setTag(tag.tag)
                        .setSearchQuery(searchViewModel.get().searchText)
                        .setRefer(1)
                        .build()
                )
                navigationControllerProxy.processStartIntent(startIntent)
            }
        }
        elementList.adapter = adapter

        // Truncates to the section's element count, so 10 tags with a count of 4 show the first 4;
        // a negative count makes take throw.
        val list = data.items.take(item.layoutElementCount).map {
            TagItem(it)
        }
        adapter.submitList(list)
    }

    override fun unbind() {
        header.setHeaderClickListener(null)
    }

    private fun onHeaderClick(holder: TagListHolder, item: TagListItem) {
        holder.deeplinkNavigator.doWithDeeplink(
            LocalSearchTabChangeDeeplinkParser.createDeeplink(
                item.tagData.tabId!!
            )
        )
    }
}

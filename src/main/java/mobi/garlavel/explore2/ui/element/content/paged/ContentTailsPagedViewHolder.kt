/*
 * Shows a paged content-tails element as a grid inside a host RecyclerView row. On bind, the
 * holder copies the incoming item with its content list run through ContentListTransformer and
 * remembers the copy. It then lets the base class build the adapter and reattaches the
 * active-player helper to the list. Each content becomes a TopElementItem when it is playable and
 * sits on a big tile, and a PreviewItem otherwise. A tap on either kind saves the search text
 * first, then opens the search gallery with the current tab, query, title and filters.
 */
package mobi.garlavel.explore2.ui.element.content.paged

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.composite.PagedCompositeAdapter
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.content.PagedContentTailsItem
import mobi.garlavel.explore2.ui.element.content.adapter.PreviewDelegateAdapter
import mobi.garlavel.explore2.ui.element.content.adapter.TopElementDelegateAdapter
import mobi.garlavel.explore2.ui.element.content.itemdecoration.ContentTailItemDecoration
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem
import mobi.garlavel.explore2.ui.element.content.items.TopElementItem
import mobi.garlavel.explore2.ui.element.content.layoutmanager.ContentTailsLayoutManager
import mobi.garlavel.explore2.ui.element.content.navigator.ContentTailsNavigator
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoPagedViewHolder
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.element.mapper.ContentElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.ContentUtils

class ContentTailsPagedViewHolder(
    view: View,
    private val playerHolder: ExploreSinglePlayerHolder,
    private val diller: ActivePlayerDiller,
    private val navigator: ContentTailsNavigator,
    private val textGrabber: ExploreTwoSearchTextGrabber,
    private val searchViewModel: Lazy<ExploreTwoSearchViewModel>,
    fragment: Fragment,
    tabId: kotlin.Lazy<Int>,
    elementViewModel: Lazy<ExploreTwoElementsViewModel>,
    private val transformer: ContentListTransformer
) : ExploreTwoPagedViewHolder<PagedContentTailsItem, GarlaVel>(
    fragment,
    tabId,
    searchViewModel,
    elementViewModel,
    transformer,
    view
) {
    /**
     * Set only between bind and unbind. The click callbacks read the title from it and fail
     * through !! if a tap arrives while it is null.
     */
    private var currentItem: PagedContentTailsItem? = null
    /**
     * Keeps the constructor's elementViewModel, which is otherwise only passed to the base class,
     * so the click callbacks can read contentType and sort from it.
     */
    private val elementViewModel2 = elementViewModel
    /**
     * Built once per holder, so the same decoration list is returned on every access to
     * itemDecorations.
     */
    private val itemDecorations2 = listOf(ContentTailItemDecoration(itemView.context))

    /**
     * Each read of this property creates a new ContentTailsLayoutManager instance.
     */
    override val listLayoutManager: RecyclerView.LayoutManager
        get() = ContentTailsLayoutManager().apply {
            this.itemOrderIsStable = true
        }

    override val mapper: ElementMapper = ContentElementMapper()

    /**
     * The tab id comes from the data passed in here, while the title comes from currentItem at tap
     * time. The callbacks require a non-null tabId.
     */
    override fun createAdapter(data: PagedContentTailsItem): PagedCompositeAdapter {
        val cardsData = data.contentData
        return PagedCompositeAdapter.Builder()
            .add(
                PreviewDelegateAdapter(
                    { contentId, position ->
                        textGrabber.onSaveSearchText()
                        // searchViewModel and elementViewModel2 are resolved at tap time, so the
                        // query and filters are the ones current when the user taps.
                        navigator.navigateToSearchGalleryFragment(
                            tabId = cardsData.tabId!!,
                            query = searchViewModel.get().searchText,
                            title = currentItem!!.contentData.title,
                            contentId = contentId,
                            contentType = elementViewModel2.get().contentType,
                            sort = elementViewModel2.get().sort
                        )
                    }
                )
            )
            .add(
                TopElementDelegateAdapter(
                    playerHolder,
                    diller,
                    { contentId, position ->
                        textGrabber.onSaveSearchText()

                        // Same navigation as the preview callback; the position argument is
                        // ignored in both.
                        navigator.navigateToSearchGalleryFragment(
                            tabId = cardsData.tabId!!,
                            query = searchViewModel.get().searchText,
                            title = currentItem!!.contentData.title,
                            contentId = contentId,
                            contentType = elementViewModel2.get().contentType,
                            sort = elementViewModel2.get().sort
                        )
                    }
                )
            )
            .build()
    }

    /**
     * Both conditions must hold for a TopElementItem. Playable content on a small tile, or
     * non-playable content on a big tile, becomes a PreviewItem.
     */
    override fun getItem(position: Int, item: GarlaVel): DelegateAdapterItem {
        return if (ContentTailsLayoutManager.isBigTile(position) && ContentUtils.isPlayable(item)) {
            TopElementItem(item)
        } else {
            PreviewItem(item)
        }
    }

    override fun bind(item: PagedContentTailsItem) {
        // Clears the previous currentItem and base-class state before the new item is stored.
        unbind()
        // Binding uses the transformed copy, so the adapter sees transformed items and the
        // caller's item is left unchanged.
        val copyCardsItem = copyWithTransformedItems(item)
        currentItem = copyCardsItem
        super.bind(copyCardsItem)
        // Runs after super.bind, so the player helper attaches to the list as it is after the new
        // data is set.
        diller.reattach(recyclerView)
    }

    override fun isResponsibleFor(item: DelegateAdapterItem): Boolean {
        return item is PagedContentTailsItem
    }

    override val itemDecorations: List<RecyclerView.ItemDecoration>
        get() = itemDecorations2

    /**
     * Builds a new PagedContentTailsItem with the transformed item list. The source item keeps its
     * original contentData object, and layoutElementCount is carried over unchanged.
     */
    private fun copyWithTransformedItems(item: PagedContentTailsItem): PagedContentTailsItem {
        val source = item.contentData
        val cardsData = source.copy(items = transformer.apply(source.items))
        // Paging is assigned after copy so the new data keeps the source's paging state.
        cardsData.paging = source.paging
        return PagedContentTailsItem(cardsData, item.layoutElementCount)
    }

    /**
     * Clears currentItem before the base cleanup, so a late tap finds no bound item.
     */
    override fun unbind() {
        currentItem = null
        super.unbind()
    }
}

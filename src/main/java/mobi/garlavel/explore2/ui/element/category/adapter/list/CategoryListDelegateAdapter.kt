/*
 * Registers CategoryListItem rows with the delegate adapter: each row inflates
 * explore_two_vertical_list_element and gets a CategoryListHolder that shares the one navigation
 * proxy and tracker passed to this adapter.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.list

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.main.NavigationControllerProxy

class CategoryListDelegateAdapter(
    navigationControllerProxy: NavigationControllerProxy,
    tracker: InnerEventsTracker
) : ComplexDelegateAdapter<CategoryListItem, CategoryListHolder>(
    CategoryListItem::class.java,
    holderProducer(R.layout.explore_two_vertical_list_element) { view ->
        CategoryListHolder(view, navigationControllerProxy, tracker)
    }
)

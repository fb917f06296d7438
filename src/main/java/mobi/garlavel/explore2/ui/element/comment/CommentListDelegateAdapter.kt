/*
 * Links CommentListItem to CommentListHolder for the composite adapter. Each holder is inflated
 * from the horizontal list layout and gets the deeplink navigator that was passed to this adapter.
 */
package mobi.garlavel.explore2.ui.element.comment

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.holderProducer
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.comment.list.CommentListHolder
import mobi.garlavel.explore2.ui.element.comment.list.CommentListItem

internal class CommentListDelegateAdapter(
    private val navigator: ExploreDeeplinkNavigator
) : ComplexDelegateAdapter<CommentListItem, CommentListHolder>(
    CommentListItem::class.java,
    holderProducer(R.layout.explore_two_horizontal_list_element) { CommentListHolder(it, navigator) }
)

/*
 * Adapter delegate that binds CommentListItem entries to CommentListViewHolder views inflated from
 * the horizontal explore list layout, giving each holder the deep-link handler for navigation.
 */
package explore2.delegate

import app.deeplink3.DeepLinkHandler
import app.recycler2.ClassBoundAdapter
import app.recycler2.newViewHolderCreator
import com.americasbestpics.R
import ui.comment.CommentListItem
import ui.comment.CommentListViewHolder

class ExploreTwoHorizontalDelegate(
    private val navigator: DeepLinkHandler
) : ClassBoundAdapter<CommentListItem, CommentListViewHolder>(
    CommentListItem::class.java,
    newViewHolderCreator(R.layout.explore_two_horizontal_list_element) { view -> CommentListViewHolder(view, navigator) }
)

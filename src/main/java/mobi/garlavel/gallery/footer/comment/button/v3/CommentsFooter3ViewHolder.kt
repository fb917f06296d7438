/*
 * Holds the three text views of the v3 comments footer, which ButterKnife binds by resource id. A
 * tap on any of them runs the openCommentsAction callback given at construction.
 */
package mobi.garlavel.gallery.footer.comment.button.v3

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class CommentsFooter3ViewHolder(view: View, private val openCommentsAction: () -> Unit) : BaseControllerViewHolder(view) {

    @BindView(R.id.commentsFooter3First)
    lateinit var commentsFooter3First: TextView
    @BindView(R.id.commentsFooter3Users)
    lateinit var commentsFooter3Users: TextView
    @BindView(R.id.commentsFooter3ViewAll)
    lateinit var commentsFooter3ViewAll: TextView

    @OnClick(
        R.id.commentsFooter3First, R.id.commentsFooter3Users,
        R.id.commentsFooter3ViewAll
    )
    /**
     * The users text is wired here as well, even though its nickname spans carry their own click
     * handlers.
     */
    fun onButtonClicked() {
        openCommentsAction()
    }
}

/*
 * Holds the three text views of the v2 comments footer, which ButterKnife binds by resource id. A
 * tap on any of them runs the single openCommentsAction callback passed in at construction.
 */
package mobi.garlavel.gallery.footer.comment.button.v2

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class CommentsFooter2ViewHolder(view: View, private val openCommentsAction: () -> Unit) : BaseControllerViewHolder(view) {

    @BindView(R.id.commentsButton)
    lateinit var commentsButton: TextView
    @BindView(R.id.commentsButtonVariantC)
    lateinit var commentsButtonVariantC: TextView
    @BindView(R.id.firstCommentView)
    lateinit var firstCommentView: TextView

    @OnClick(
        R.id.commentsButton,
        R.id.commentsButtonVariantC,
        R.id.firstCommentView
    )
    /**
     * Which of the three views is visible is decided by the binder; every one of them leads to the
     * same action.
     */
    fun onButtonClicked() {
        openCommentsAction()
    }
}

/*
 * Binds the banned-comment preview. attach reads a BanInfo from the Bundle, resolves it to
 * commented content, stores that content in the container's view model and builds a
 * BannedCommentViewHolder. detach releases the thumbnail helper and the holder.
 */
package mobi.garlavel.bans.user

import android.os.Bundle
import app.bans.popup.BanUtils
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.Assert
import javax.inject.Inject
import mobi.garlavel.badge.BadgeViewController
import mobi.garlavel.comments.binders.ban.BannedCommentBinder
import mobi.garlavel.comments.holders.BannedCommentViewHolder
import mobi.garlavel.comments.resources.ThumbResourceHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.ui.ViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.rest.content.MyCommented
import mobi.garlavel.util.viewholder.safeUnbind

@FragmentScope
class BanCommentViewController @Inject constructor(
    private val fragment: Fragment,
    private val bannedCommentBinder: BannedCommentBinder,
    private val thumbResourceHelper: ThumbResourceHelper,
    private val badgeViewController: BadgeViewController
) : ViewController<BanCommentViewModel, Bundle>() {

    private var viewModel: BanCommentViewModel? = null
    private var viewHolder: BannedCommentViewHolder? = null

    override fun attach(container: ViewModelContainer<BanCommentViewModel>, data: Bundle?) {
        if (data == null) {
            Assert.fail("Comment data is null")
        }
        thumbResourceHelper.bind()
        // The bundle must hold a BanInfo under ARG_BAN that BanUtils resolves to CommentedContent;
        // otherwise the !! or the cast throws.
        val info = data!!.getParcelable<BanInfo>("ARG_BAN")!!
        val popupPreviewInfo = BanUtils.resolveBanParcelable(info) as MyCommented.CommentedContent
        viewModel = container.viewModel
        // The comment is set before the holder is built, and the holder receives the same view
        // model.
        viewModel!!.setComment(popupPreviewInfo)
        viewHolder = BannedCommentViewHolder(
            fragment, container, viewModel!!, bannedCommentBinder, info, badgeViewController
        )
    }

    override fun detach() {
        thumbResourceHelper.unbind()
        viewModel = null
        // Both fields are cleared, so the controller keeps no view model or holder between attach
        // calls.
        viewHolder.safeUnbind()
        viewHolder = null
    }
}

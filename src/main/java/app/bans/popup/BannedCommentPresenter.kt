/*
 * Binds the banned-comment screen. It reads the ban from the "ARG_BAN" bundle argument and
 * extracts the commented content through BanUtils. It posts that content into the view model and
 * then builds the view holder that renders it. bind has to run before unbind, and unbind drops the
 * view model and releases the holder.
 */
package app.bans.popup

import android.os.Bundle
import app.assertion.Assert
import app.comments.ui.BannedCommentViewHolder
import app.util2.VersionUtils
import badge3.BadgeBinder
import comments.ui.CommentViewBinder
import mobi.garlavel.bans.user.BanInfo
import mobi.garlavel.rest.content.MyCommented
import screens.BaseRegistrationScreenWithArgs
import mobi.garlavel.messenger.ui.ViewModelContainer

class BannedCommentPresenter(
    private val bannedCommentBinder: CommentViewBinder,
    private val badgeViewController: BadgeBinder
) : BaseRegistrationScreenWithArgs<BannedCommentViewModel, Bundle>() {

    private var viewModel: BannedCommentViewModel? = null
    private var binder: BannedCommentViewHolder? = null

    override fun bind(container: ViewModelContainer<BannedCommentViewModel>, data: Bundle?) {
        // If Assert.fail returns, the !! below still throws when the bundle or its "ARG_BAN" entry
        // is missing.
        if (data == null) {
            Assert.fail("Comment data is null")
        }
        // The typed getParcelable overload is only available on newer platform versions
        val banInfo: BanInfo = (if (data != null) {
            if (VersionUtils.isTiramisuOrLater()) data.getParcelable("ARG_BAN", BanInfo::class.java)
            else data.getParcelable<BanInfo>("ARG_BAN")
        } else null)!!
        // The cast gives null when no parcelable is resolved, and any non-null result has to be a
        // CommentedContent.
        val content = BanUtils.resolveBanParcelable(banInfo) as MyCommented.CommentedContent?
        viewModel = container.provideViewModel()
        // setContent posts the value, so observers receive it later on the main thread rather than
        // during bind.
        viewModel!!.setContent(content)
        binder = BannedCommentViewHolder(
            container.view,
            viewModel!!,
            bannedCommentBinder,
            banInfo,
            badgeViewController
        )
    }

    override fun unbind() {
        viewModel = null
        // The holder is released before its reference is dropped, and the safe call makes an
        // unbind without a prior bind a no-op.
        binder?.release2()
        binder = null
    }
}

/*
 * Binds the repost header of one gallery item from a GarlaVel read out of the attach Bundle.
 * attach builds a HeaderViewHolder whose click lambdas capture that content, binds the views
 * through updateContent, then shows the more button. Taps go either to profile routing or to the
 * action sheet, and hardcode feed mode turns all of them into no-ops. release clears the holder,
 * after which every safe-call access does nothing, so attach must run before any binding.
 */
package gallery.contentheader

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.actionsheet.ActionSheetLauncher
import mobi.garlavel.gallery.header.AuthorHeaderType
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion
import app.gallery.subscribe.SubscribeButtonController
import mobi.garlavel.security.HardcodeFeedController
import app.navigation3.UserActionRouting
import app.profile2.AvatarUrlResolver
import app.util2.VersionUtils
import app.util5.RippleColors
import app.util6.ActionDebouncer
import app.util6.FormatUtils
import app.util6.FunnyTypes
import app.util6.UserNameFormatter
import app.ui.ViewUtils
import badge3.BadgeBinder
import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R
import com.bumptech.glide.Glide
import mobi.garlavel.actionsheet.GarlaVelInterop
import mobi.garlavel.gallery_new.NewUserGalleryFragment
import mobi.garlavel.gallery_new.ban.NewBanMonoGalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import subscription.NicknameColorProvider
import ui.view.ViewHolderBase

/**
 * Binds the repost header of a gallery item: author and reposter nicks, creator avatar,
 * user badge, subscribe button and the "more" action sheet.
 */
class RepostHeaderPresenter(
    private val hardcodeFeedController: HardcodeFeedController,
    private val actionSheetStarter: ActionSheetLauncher,
    private val fragment: Fragment,
    private val badgeViewController: BadgeBinder,
    private val subscribeButtonViewController: SubscribeButtonController,
    private val authorHeaderTypeCriterion: AuthorHeaderTypeCriterion,
    private val avatarUrlProvider: AvatarUrlResolver,
    private val profileCoordinator: UserActionRouting,
    private val nicknameColorManager: NicknameColorProvider
) : ExtendedViewLifecycleListener {

    companion object {}

    /**
     * Null before attach and after release; only updateContent asserts it non-null, relying on
     * attach having just assigned it.
     */
    private var holder: HeaderViewHolder? = null

    /**
     * A null content or a null originalAuthor opens nothing.
     */
    private fun openOriginalAuthor(content: GarlaVel?) {
        // Hardcode feed mode blocks every navigation and the action sheet alike.
        if (hardcodeFeedController.isFeedHardcodeModeEnabled()) {
            return
        }
        content?.originalAuthor?.let { profileCoordinator.openUserProfile(it) }
    }

    /**
     * Opens the reposter, the content's creator, in contrast to openOriginalAuthor.
     */
    private fun openCreatorProfile(content: GarlaVel?) {
        if (hardcodeFeedController.isFeedHardcodeModeEnabled()) {
            return
        }
        content?.creator?.let { profileCoordinator.openUserProfile(it) }
    }

    /**
     * Touches only the author nick and avatar; the reposter nick and more button keep their
     * listeners and state.
     */
    private fun setActionsEnabled(enabled: Boolean) {
        holder?.getAuthorNickView()?.isEnabled = enabled
        holder?.getCreatorAvatarView()?.isEnabled = enabled

        holder?.getAuthorNickView()?.isClickable = enabled
        holder?.getCreatorAvatarView()?.isClickable = enabled
    }

    /**
     * Has three outcomes: whole header hidden, header shown with its children hidden, or the full
     * author and reposter binding.
     */
    private fun updateContent(content: GarlaVel) {
        // In NewBanMonoGalleryFragment the header is hidden whatever the content is.
        if (fragment !is NewBanMonoGalleryFragment && !FunnyTypes.isBlockedUserContent(content)) {
            setActionsEnabled(true)
            ViewUtils.setViewsVisible(true, holder!!.getHeaderLayout())
            val headerType = authorHeaderTypeCriterion.authorHeaderType
            // Example: a header type with isShowOnlyWithSource true and content without a source
            // falls to the else branch, where the header layout stays visible but its avatar,
            // nicks and tap zone are hidden.
            if (headerType != AuthorHeaderType.NONE && (!headerType.isShowOnlyWithSource || content.hasSource())) {
                if (content.creator.badge != null) {
                    // The badge comes from content.creator, and the non-null assertion relies on
                    // the check just above.
                    holder?.getUserBadge()?.let { badgeViewController.showBadge(it, content.creator.badge!!.badgeUrl) }
                }
                val author = content.originalAuthor
                // The reposter line needs a source, a creator and a header type with
                // isShowReposter, and it formats the creator's nick into feed_republisher.
                if (content.hasSource() && content.creator != null && headerType.isShowReposter) {
                    holder?.getReposterNickView()?.run {
                        visibility = View.VISIBLE
                        text = fragment.getString(R.string.feed_republisher, content.creator?.nick)
                    }
                } else {
                    // Hidden explicitly, so the view does not keep text from an earlier bind.
                    ViewUtils.setViewsVisible(false, holder?.getReposterNickView())
                }
                holder?.getAuthorNickView()?.run {
                    // The nick colour is looked up for the author, possibly null, and passed
                    // through pressedTintMedium.
                    setTextColor(RippleColors.pressedTintMedium(nicknameColorManager.getNicknameColor(author)))
                    // The verified icon goes in the end slot only for a verified author; resource
                    // 0 clears any earlier drawable.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, if (author != null && author.is_verified) R.drawable.ic_verified_profile_middle else 0, 0)
                }
                val authorNick: String
                val creatorAvatarUrl: String?
                if (author == null) {
                    authorNick = fragment.getString(R.string.feed_user_unregistered)
                    creatorAvatarUrl = null
                    setActionsEnabled(false)
                } else {
                    authorNick = author.nick
                    // The avatar URL is derived from the original author, not from
                    // content.creator.
                    creatorAvatarUrl = UserNameFormatter.getInstance(fragment.requireContext(), avatarUrlProvider)
                        .formatRaw(author)
                }
                holder?.getAuthorNickView()?.run {
                    visibility = View.VISIBLE
                    text = authorNick
                }
                val creatorAvatarView = holder?.getCreatorAvatarView()
                creatorAvatarView?.let {
                    // A null or empty URL falls back to the profile drawable; otherwise Glide
                    // loads the URL with the request tied to the fragment's lifecycle.
                    if (TextUtils.isEmpty(creatorAvatarUrl)) {
                        it.setImageResource(R.drawable.profile)
                    } else {
                        Glide.with(fragment).load(creatorAvatarUrl).into(it)
                    }
                }

                // The subscribe controller gets the author, possibly null, and is attached to the
                // header layout.
                subscribeButtonViewController.run {
                    setUser(author)
                    holder?.getHeaderLayout()?.let { attach(it) }
                }

                // The subscribe button is only ever made visible here; for blocked or already
                // subscribed authors its visibility is left as it was.
                if (author != null && !author.is_blocked && !author.is_in_subscriptions) {
                    ViewUtils.setViewsVisible(true, holder?.getSubscribeButton())
                }
            } else {
                // The badge is not hidden in this branch.
                ViewUtils.setViewsVisible(
                    false,
                    holder?.getCreatorAvatarView(),
                    holder?.getAuthorNickView(),
                    holder?.getReposterNickView(),
                    holder?.getSubscribeButtonTapZone()
                )
            }
        } else {
            // The whole header is hidden and its taps are disabled.
            ViewUtils.setViewsVisible(false, holder?.getHeaderLayout())
            setActionsEnabled(false)
        }
    }

    /**
     * Snapshots the content's flags into a GarlaVelInterop for the sheet; the last argument is
     * true only when the fragment is a NewUserGalleryFragment reporting its own gallery.
     */
    private fun showActionSheet(content: GarlaVel) {
        if (!hardcodeFeedController.isFeedHardcodeModeEnabled()) {
            actionSheetStarter.show(
                fragment.childFragmentManager, GarlaVelInterop(
                    content.id,
                    content.state,
                    content.type,
                    content.isAbused,
                    content.hasSource(),
                    content.isRepublished,
                    FormatUtils.isDelayed(content),
                    content.canBeSaved(),
                    content.canBeBoosted,
                    content.isCreatedByMe,
                    content.isInMyGallery,
                    content.isPinnable,
                    content.isTextOnlyContent,
                    content.isVideoContent,
                    content.isYoutubeContent
                ),
                (fragment as? NewUserGalleryFragment)?.isOwnGallery() ?: false
            )
        }
    }

    /**
     * Despite its name, this is the more button's tap path: it asks the debouncer, whose action is
     * showActionSheet, to run if ready.
     */
    private fun dismissActionSheet(onMoreClickedDebouncer: ActionDebouncer) {
        onMoreClickedDebouncer.invokeIfReady()
    }

    private fun onAuthorNickClicked(content: GarlaVel) {
        openOriginalAuthor(content)
    }

    /**
     * Opens the original author, since the avatar shown is resolved from that author.
     */
    private fun onCreatorAvatarClicked(content: GarlaVel) {
        openOriginalAuthor(content)
    }

    private fun onReposterNickClicked(content: GarlaVel) {
        openCreatorProfile(content)
    }

    /**
     * The badge is hidden while the view reference still exists, then the subscribe controller is
     * released, then the holder drops its listeners and views.
     */
    override fun release() {
        holder?.getUserBadge()?.let { badgeViewController.hideBadge(it) }
        subscribeButtonViewController.release()
        holder?.release2()
        holder = null
    }

    /**
     * Only the subscribe controller reacts to a reset; the bound views stay as they are.
     */
    override fun onReset() {
        subscribeButtonViewController.hideIfSubscribed()
    }

    /**
     * The Bundle must hold a GarlaVel under this key, or the non-null assertion throws.
     */
    override fun attach(view: View, args: Bundle) {
        // API 33 and later use the typed getParcelable; older versions use the generic overload.
        val content: GarlaVel = (
            if (VersionUtils.isTiramisuOrLater()) {
                args.getParcelable(
                    "mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter.CONTENT_KEY",
                    GarlaVel::class.java
                )
            } else {
                args.getParcelable<GarlaVel>(
                    "mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter.CONTENT_KEY"
                )
            }
        )!!

        // One debouncer per attach, fixed to this content, so repeated taps are throttled against
        // the same action.
        val onMoreClickedDebouncer = ActionDebouncer({ showActionSheet(content) })
        holder = HeaderViewHolder(
            itemView = view,
            onMoreClicked = { dismissActionSheet(onMoreClickedDebouncer) },
            onAuthorNickClicked = { onAuthorNickClicked(content) },
            onCreatorAvatarClicked = { onCreatorAvatarClicked(content) },
            onReposterNickClicked = { onReposterNickClicked(content) }
        )

        updateContent(content)
        // The more button is shown after every branch of updateContent, including the one that
        // hides the header.
        holder?.showMoreButton()
    }

    /**
     * Looks up each view once by id and forwards taps to the presenter's lambdas; any lookup may
     * be null if the layout lacks that id.
     */
    private inner class HeaderViewHolder(
        itemView: View,
        onMoreClicked: () -> Unit,
        onAuthorNickClicked: () -> Unit,
        onCreatorAvatarClicked: () -> Unit,
        onReposterNickClicked: () -> Unit
    ) : ViewHolderBase(itemView) {

        private var headerLayout = itemView.findViewById<ConstraintLayout>(R.id.repostHeader)
        private var moreButton: View? = itemView.findViewById(R.id.ivMore)
        private var creatorAvatar = itemView.findViewById<ImageView>(R.id.creatorAvatar)
        private var reposterNick = itemView.findViewById<TextView>(R.id.reposterNick)
        private var userBadge = itemView.findViewById<LottieAnimationView>(R.id.userBadgeAnimation)
        private var authorNick = itemView.findViewById<TextView>(R.id.authorNick)
        private var subscribeButton = itemView.findViewById<View>(R.id.subscribeButton)
        private var subscribeButtonTapZone = itemView.findViewById<ViewGroup>(R.id.subscribeButtonTapZone)

        /**
         * Listeners go only on these four views; the subscribe button and its tap zone get none
         * here.
         */
        init {
            moreButton?.setOnClickListener { onMoreClicked() }
            authorNick?.setOnClickListener { onAuthorNickClicked() }
            creatorAvatar?.setOnClickListener { onCreatorAvatarClicked() }
            reposterNick?.setOnClickListener { onReposterNickClicked() }
        }

        fun getAuthorNickView() = authorNick

        fun getCreatorAvatarView() = creatorAvatar

        fun getHeaderLayout() = headerLayout

        fun getReposterNickView() = reposterNick

        fun getSubscribeButton() = subscribeButton

        fun getSubscribeButtonTapZone() = subscribeButtonTapZone

        fun getUserBadge() = userBadge

        fun showMoreButton() {
            moreButton?.visibility = View.VISIBLE
        }

        /**
         * Listeners are cleared first so the lambdas capturing content and the presenter are
         * dropped, and after the views are nulled every getter returns null.
         */
        override fun release2() {
            moreButton?.setOnClickListener(null)
            authorNick?.setOnClickListener(null)
            creatorAvatar?.setOnClickListener(null)
            reposterNick?.setOnClickListener(null)

            moreButton = null
            headerLayout = null
            creatorAvatar = null
            reposterNick = null
            userBadge = null
            authorNick = null
            subscribeButton = null
            subscribeButtonTapZone = null
        }
    }
}

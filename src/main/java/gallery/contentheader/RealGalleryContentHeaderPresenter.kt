/*
 * Fills in the header row above each gallery item: author nickname and avatar, reposter line,
 * badge, subscribe button, share and "more" buttons. attach builds the inner holder, which looks
 * up the views and wires their clicks, and starts collecting the gallery controller's container
 * LiveData as a flow. Each emitted container re-runs renderContent on the header. Click handlers
 * read the controller's current container at click time, so they always act on the item now shown.
 * release undoes all of it: it hides the badge, releases the subscribe controller, drops listeners
 * and view references, and cancels the collecting scope.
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
import androidx.lifecycle.asFlow
import app.actionsheet.ActionSheetLauncher
import app.coroutines.DispatcherProvider
import mobi.garlavel.security.HardcodeFeedController
import app.gallery.checks.VerticalFeedExperiments
import mobi.garlavel.gallery.header.AuthorHeaderType
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion
import app.gallery.subscribe.SubscribeButtonController
import app.navigation3.UserActionRouting
import app.profile2.AvatarUrlResolver
import app.ui.ViewUtils
import app.util6.ActionDebouncer
import app.util6.FormatUtils
import app.util6.FunnyTypes
import app.util6.UserNameFormatter
import badge3.BadgeBinder
import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R
import com.bumptech.glide.Glide
import content.share.ContentSheetView
import gallery3.GalleryController
import gallery3.GalleryItemContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mobi.garlavel.actionsheet.GarlaVelInterop
import mobi.garlavel.gallery_new.NewUserGalleryFragment
import mobi.garlavel.gallery_new.ban.NewBanMonoGalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import subscription.NicknameColorProvider
import ui.view.ViewHolderBase

// Real implementation of header for content in gallery
class RealGalleryContentHeaderPresenter(
    galleryContentData: GalleryController,
    sharePopupViewController: ContentSheetView,
    hardcodeFeedController: HardcodeFeedController,
    actionSheetStarter: ActionSheetLauncher,
    fragment: Fragment,
    badgeViewController: BadgeBinder,
    subscribeButtonViewController: SubscribeButtonController,
    authorHeaderTypeCriterion: AuthorHeaderTypeCriterion,
    avatarUrlProvider: AvatarUrlResolver,
    horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
    profileCoordinator: UserActionRouting,
    coroutinesDispatchersProvider: DispatcherProvider,
    private val nicknameColorManager: NicknameColorProvider
) : ViewLifecycleListener {
    /**
     * Collection of the content flow runs in this scope on the computation dispatcher, and release
     * cancels it.
     */
    private val coroutineScope = CoroutineScope(coroutinesDispatchersProvider.computationDispatcher)
    private val subscribeButtonViewController: SubscribeButtonController
    /**
     * Holds the header only between attach and release. Every view access goes through it with
     * safe calls, so outside that window most rendering steps do nothing.
     */
    private var header: ContentHeaderHolder? = null

    private val actionSheetStarter: ActionSheetLauncher
    private val hardcodeFeedController: HardcodeFeedController
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments
    private val authorHeaderTypeCriterion: AuthorHeaderTypeCriterion
    private val avatarUrlProvider: AvatarUrlResolver
    private val contentData: GalleryController
    private val fragment: Fragment
    private val badgeViewController: BadgeBinder
    private val profileCoordinator: UserActionRouting
    private val sharePopupController: ContentSheetView

    /**
     * Copies the constructor parameters into fields. nicknameColorManager is already a constructor
     * property and is not copied here.
     */
    init {
        this.contentData = galleryContentData
        this.sharePopupController = sharePopupViewController
        this.hardcodeFeedController = hardcodeFeedController
        this.actionSheetStarter = actionSheetStarter
        this.fragment = fragment
        this.badgeViewController = badgeViewController
        this.subscribeButtonViewController = subscribeButtonViewController
        this.authorHeaderTypeCriterion = authorHeaderTypeCriterion
        this.avatarUrlProvider = avatarUrlProvider
        this.horizontalFeedNewDesignCriterion = horizontalFeedNewDesignCriterion
        this.profileCoordinator = profileCoordinator
    }

    // When new content appears on view, render info
    private fun observeCurrentContent() {
        // asFlow delivers the latest value as soon as collection starts, so the current item
        // renders right after attach and again on every change.
        contentData.containerLiveData
            .asFlow()
            .onEach { galleryItemContainer: GalleryItemContainer -> renderContent(galleryItemContainer.content) }
            .launchIn(coroutineScope)
    }

    // Navigate to original author of content
    private fun openOriginalAuthorProfile(content: GarlaVel?) {
        // In hardcode feed mode, profile navigation from the header is switched off entirely.
        if (hardcodeFeedController.isFeedHardcodeModeEnabled) {
            return
        }
        // Does nothing when there is no content or the content has no original author.
        val originalAuthor = content?.originalAuthor
        if (originalAuthor != null) {
            profileCoordinator.openUserProfile(originalAuthor)
        }
    }

    // Navigate to creator of content
    private fun openCreatorProfile(content: GarlaVel?) {
        if (hardcodeFeedController.isFeedHardcodeModeEnabled) {
            return
        }
        val creator = content?.creator
        if (creator != null) {
            profileCoordinator.openUserProfile(creator)
        }
    }

    // Enable/disable header views depending on state
    private fun setHeaderClickable(enabled: Boolean) {
        // Both enabled and clickable are toggled, so the nick and avatar neither react to taps nor
        // look enabled.
        header?.authorNickView?.isEnabled = enabled
        header?.creatorAvatarView?.isEnabled = enabled
        header?.authorNickView?.isClickable = enabled
        header?.creatorAvatarView?.isClickable = enabled
    }

    // Display data from content
    private fun renderContent(content: GarlaVel?) {
        // Each render first resets the subscribe UI: it hides the tap zone, lets the controller
        // hide itself if already subscribed, and releases its previous binding. The later branches
        // then start from a clean state.
        header?.subscribeTapZone?.visibility = View.GONE
        subscribeButtonViewController.hideIfSubscribed()
        subscribeButtonViewController.release()
        // The whole header hides in three cases: no content, a ban gallery fragment, or content
        // from a blocked user.
        if (content == null || fragment is NewBanMonoGalleryFragment || FunnyTypes.isBlockedUserContent(content)) {
            ViewUtils.setViewsVisible(false, header?.repostHeader)
            setHeaderClickable(false)
        } else {
            // The share button shows only when the experiment's first variant is enabled.
            header?.shareButton?.visibility =
                if (horizontalFeedNewDesignCriterion.isVariantOneEnabled) View.VISIBLE else View.GONE
            setHeaderClickable(true)
            ViewUtils.setViewsVisible(true, header!!.repostHeader)
            val headerType = authorHeaderTypeCriterion.authorHeaderType
            // && binds tighter than ||, so this hides the author parts when the type is NONE, or
            // when the type requires a source and the content has none. Example:
            // isShowOnlyWithSource true and hasSource() false hides avatar, nick, reposter and tap
            // zone, while repostHeader itself stays visible.
            if (headerType == AuthorHeaderType.NONE || headerType.isShowOnlyWithSource && !content.hasSource()) {
                ViewUtils.setViewsVisible(
                    false,
                    header?.creatorAvatarView,
                    header?.authorNickView,
                    header?.reposterNickView,
                    header?.subscribeTapZone
                )
            } else {
                val creator = content.creator
                // The badge comes from the creator, not the original author, and is shown only
                // when both the badge and its animation view exist.
                val creatorBadge = creator.badge
                if (creatorBadge != null && header?.badgeAnimation != null) {
                    badgeViewController.showBadge(header?.badgeAnimation!!, creatorBadge.badgeUrl)
                }
                val author = content.originalAuthor
                // The creator counts as republisher only when the content has a source. Its line
                // shows the feed_republisher string with the creator's nick, and only if the
                // header type allows reposters.
                val republisher = if (content.hasSource()) content.creator else null
                if (republisher != null && headerType.isShowReposter) {
                    header?.reposterNickView?.visibility = View.VISIBLE
                    header?.reposterNickView?.text = fragment.getString(R.string.feed_republisher, content.creator.nick)
                } else {
                    header?.reposterNickView?.visibility = View.GONE
                }
                // Colour and verified icon are based on the original author, which may be null
                // here. Passing 0 as the end drawable removes the icon.
                header?.authorNickView?.setTextColor(nicknameColorManager.getNicknameColor(author))
                header?.authorNickView?.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, if (author != null && author.is_verified) R.drawable.ic_verified_profile_middle else 0, 0
                )
                var nick: String? = null
                var avatarUrl: String? = null
                // Without an author, the nick shows the unregistered label, clicks are disabled,
                // and avatarUrl stays null, so the default profile drawable is used below.
                if (author == null) {
                    nick = fragment.getString(R.string.feed_user_unregistered)
                    setHeaderClickable(false)
                } else {
                    nick = author.nick
                    // The avatar URL is produced by UserNameFormatter.formatRaw for the author.
                    avatarUrl = UserNameFormatter.getInstance(fragment.requireContext(), avatarUrlProvider).formatRaw(author)
                }
                header?.authorNickView?.visibility = View.VISIBLE
                header?.authorNickView?.text = nick
                header?.creatorAvatarView?.let {
                    // TextUtils.isEmpty covers both null and "", and either falls back to the
                    // local profile drawable instead of a Glide load.
                    if (TextUtils.isEmpty(avatarUrl)) {
                        it.setImageResource(R.drawable.profile)
                    } else {
                        Glide.with(fragment).load(avatarUrl).into(it)
                    }
                }
                // The subscribe controller receives the author, which may be null, and is then
                // attached to the header layout.
                subscribeButtonViewController.setUser(author)

                header?.repostHeader?.let { subscribeButtonViewController.attach(it) }
                if (author != null) {
                    // The subscribe button is made visible only for authors who are neither
                    // blocked nor already in subscriptions. This branch never hides it.
                    if (!author.is_blocked && !author.is_in_subscriptions) {
                        ViewUtils.setViewsVisible(true, header?.subscribeButton)
                    }
                }
            }
        }
    }

    // Release header views and stop observing content
    override fun release() {
        // Teardown order: hide the badge while its view still exists, release the subscribe
        // controller, clear the holder's listeners and references, then drop the holder.
        header?.badgeAnimation?.let { badgeViewController.hideBadge(it) }
        subscribeButtonViewController.release()
        header?.release2()
        header = null
        // Cancelling the scope's context job stops collection, so no further renderContent calls
        // arrive.
        coroutineScope.coroutineContext.cancel()
    }

    // Find and attach all UI views
    override fun attach(view: View, args: Bundle) {
        observeCurrentContent()

        // The action sheet opening is wrapped in ActionDebouncer and triggered through
        // invokeIfReady from the more button. It returns early when no content is currently shown.
        val showActionSheetWrapper = ActionDebouncer({
            val content = contentData.containerLiveData.value?.content ?: return@ActionDebouncer

            if (!hardcodeFeedController.isFeedHardcodeModeEnabled) {
                val fragmentManager = fragment.childFragmentManager
                // The current content's id, state, type and flags are packed into GarlaVelInterop
                // for the action sheet, which is shown in the fragment's child fragment manager.
                val interop = GarlaVelInterop(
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
                )

                // Only a NewUserGalleryFragment supplies this flag. Any other fragment passes
                // false.
                val mayUnsetMainIfActionIsDelete =
                    (fragment as? NewUserGalleryFragment)?.mayUnsetMainIfActionIsDelete() ?: false
                actionSheetStarter.show(fragmentManager, interop, mayUnsetMainIfActionIsDelete)
            }
        })
        // The nick and the avatar both open the original author's profile, while the reposter line
        // opens the creator's profile. Share does nothing when no content is loaded.
        header = ContentHeaderHolder(
            view = view,
            onMoreClicked = { showActionSheetWrapper.invokeIfReady() },
            onAuthorNickClicked = { openOriginalAuthorProfile(contentData.containerLiveData.value?.content) },
            onCreatorAvatarClicked = { openOriginalAuthorProfile(contentData.containerLiveData.value?.content) },
            onReposterNickClicked = { openCreatorProfile(contentData.containerLiveData.value?.content) },
            onShareClicked = {
                val content = contentData.containerLiveData.value?.content ?: return@ContentHeaderHolder
                sharePopupController.showContentActions(content)
            }
        )
        // The more button is made visible on every attach, regardless of content.
        header?.showMoreButton()

    }

    /**
     * Looks up the header views by id and binds the click callbacks. Any view missing from the
     * layout stays null, and every use of it is skipped.
     */
    private inner class ContentHeaderHolder(
        view: View,
        onMoreClicked: () -> Unit,
        onAuthorNickClicked: () -> Unit,
        onCreatorAvatarClicked: () -> Unit,
        onReposterNickClicked: () -> Unit,
        onShareClicked: () -> Unit
    ) : ViewHolderBase(view) {
        var repostHeader: ConstraintLayout?
        var moreButton: View?
        var creatorAvatarView: ImageView?
        var reposterNickView: TextView?
        var badgeAnimation: LottieAnimationView?
        var authorNickView: TextView?
        var subscribeButton: View?
        var subscribeTapZone: ViewGroup?
        var shareButton: View?

        init {
            repostHeader = view.findViewById(R.id.repostHeader)
            moreButton = view.findViewById(R.id.ivMore)
            creatorAvatarView = view.findViewById(R.id.creatorAvatar)
            reposterNickView = view.findViewById(R.id.reposterNick)
            badgeAnimation = view.findViewById(R.id.userBadgeAnimation)
            authorNickView = view.findViewById(R.id.authorNick)
            subscribeButton = view.findViewById(R.id.subscribeButton)
            subscribeTapZone = view.findViewById(R.id.subscribeButtonTapZone)
            shareButton = view.findViewById(R.id.ivShare)
            moreButton?.setOnClickListener { onMoreClicked() }
            authorNickView?.setOnClickListener { onAuthorNickClicked() }
            creatorAvatarView?.setOnClickListener { onCreatorAvatarClicked() }
            reposterNickView?.setOnClickListener { onReposterNickClicked() }
            shareButton?.setOnClickListener { onShareClicked() }
        }

        fun showMoreButton() {
            moreButton?.visibility = View.VISIBLE
        }

        /**
         * Removes all click listeners and nulls every view reference, so the callbacks, which
         * capture the presenter, stop being reachable from the views.
         */
        override fun release2() {
            moreButton?.setOnClickListener(null)
            authorNickView?.setOnClickListener(null)
            creatorAvatarView?.setOnClickListener(null)
            reposterNickView?.setOnClickListener(null)
            shareButton?.setOnClickListener(null)
            this.repostHeader = null
            this.moreButton = null
            this.creatorAvatarView = null
            this.reposterNickView = null
            this.badgeAnimation = null
            this.authorNickView = null
            this.subscribeButton = null
            this.subscribeTapZone = null
            this.shareButton = null
        }
    }
}

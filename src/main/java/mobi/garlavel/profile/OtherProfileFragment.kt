/*
 * Shows another user's profile and lets the viewer subscribe, unsubscribe, block, unblock, report
 * and open a direct chat with that user. Profile data reaches the screen through the base class's
 * bindProfile, onLoadFailed and setProfile hooks, and through a subscription LiveData from
 * UserSubscribesManager that is re-observed whenever the profile id changes. Block and unblock are
 * optimistic: updateBlockState redraws the screen at once, and the error path puts the old state
 * back. Those requests are kept in an app-scoped holder under fixed keys, and onViewCreated
 * subscribes again to whatever the holder still returns for them. One state pipeline
 * (updateBlockState, updateButtons, showBlockedState, showProfileContent) decides which button
 * set, tabs and error block are visible.
 */
package mobi.garlavel.profile

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.americasbestpics.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import co.`milavia`.bricks.views.ButtonEx
import app.api.ApiHub
import app.assertion.SoftAssert
import app.auth2.SessionStore
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.profile.notifications.NotificationBellViewController
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListChangeHelper
import dagger.Lazy
import mobi.garlavel.arch.model.commons.AppScopedOperationsHolder
import mobi.garlavel.badge.BadgeViewController
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.backend.SafeResponse
import app.dialog.SelectionListener
import app.profile2.ProfileTab
import app.profile2.Refreshable
import app.util6.FormatUtils
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.dialog.AbuseBottomSheetDialog
import mobi.garlavel.gallery.AbstractContentFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.FunCorpRestErrorException
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.TypicalRestConsumers
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserDelegate
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.arch.view.commons.PresenterLifecycle
import chatfeed.ChatFeedContract
import share3.ShareTarget
import mobi.garlavel.data.user.UserSubscribesManager
import rx.ext.addTo
import java.net.HttpURLConnection
import javax.inject.Inject

class OtherProfileFragment : UserProfileFragment(), ChatFeedContract {
    private var miniSubscribeButton: TextView? = null
    private var subscribeButton: ButtonEx? = null
    private var stickySubscribeButton: ButtonEx? = null
    private var blockedButton: ButtonEx? = null
    private var bannedButton: ButtonEx? = null
    private var chatButton: ButtonEx? = null
    private var stickyChatButton: ButtonEx? = null
    private var buttonsContainer: ViewGroup? = null
    private var stickyButtonsContainer: ViewGroup? = null
    private var subscribedInfoText: TextView? = null
    private var errorMessageBlock: View? = null
    private var emojiReportText: TextView? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var coordinator: View? = null
    private var avatarForeground: View? = null
    private var emptyScrollView: NestedScrollView? = null
    private var blockedProfileSheet: BlockedProfileBottomSheetDialog? = null
    /**
     * Block type the profile had before an optimistic unblock, so onUnblockError can restore the
     * same type.
     */
    private var pendingUnblockType: String? = null
    private var contentLayout: FrameLayout? = null
    /**
     * Lifecycle owner used only for the subscription LiveData observers; it is attached in
     * onViewCreated and detached in onDestroyView.
     */
    private val viewDisposables = PresenterLifecycle()
    /**
     * Holds the chat and block/unblock subscriptions; it is cleared, not disposed, when the view
     * goes so it can accept new subscriptions after the view is recreated.
     */
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var mProfileUpdateHelper: ProfileUpdateHelper
    @Inject
    lateinit var mNotificationViewController: NotificationBellViewController
    @Inject
    lateinit var mBlockedListChangeHelper: BlockedListChangeHelper
    @Inject
    lateinit var mUserSubscribesManager: UserSubscribesManager
    @Inject
    lateinit var mBlockedUsersProvider: BlockedUsersProvider
    @Inject
    lateinit var mChatEnabledCriterion: ChatEnabledCriterion
    @Inject
    lateinit var mAppScopedOperationsHolder: AppScopedOperationsHolder
    @Inject
    lateinit var mRequestErrorConsumer: RequestErrorConsumer

    /**
     * Chat
     */
    @Inject
    lateinit var mNewChatCriterion: NewChatCriterion

    @Inject
    lateinit var mChatBackendFacade: ChatBackendFacade

    @Inject
    lateinit var mChatListManager: ChatListManager
    @Inject
    lateinit var mChatScreenNavigator: ChatScreenNavigator

    @Inject
    lateinit var mChatAnalyticsManager: ChatAnalyticsManager
    @Inject
    lateinit var badgeViewController: Lazy<BadgeViewController>
    /**
     * The blocked-profile sheet's confirm action routes into toggleBlock with the profile's
     * current block type.
     */
    private val blockedSheetListener = Refreshable { onBlockedSheetAction() }
    /**
     * Observes the view model's user only to refresh the badge; subscription state comes from
     * userResourceObserver instead.
     */
    private val userObserver2 = Observer<User?> { user -> onUserChanged(user) }

    /**
     * Asks the backend to get or create the private chat between the session user and the profile
     * user, and pairs the reply with whether the chat already existed before the call.
     */
    private fun createChatObservable(
        session: SessionStore,
        profile: User,
        chatExists: Boolean
    ): ObservableSource<Pair<Boolean, SafeResponse<Chat>>> = mChatBackendFacade
        .getOrCreatePrivateChat(session.uid, profile.uid, true)
        .map { chatResponse -> toChatResultPair(chatExists, chatResponse) }

    private fun toChatResultPair(
        chatExists: Boolean,
        chatSafeResponse: SafeResponse<Chat>
    ): Pair<Boolean, SafeResponse<Chat>> = Pair(chatExists, chatSafeResponse)

    /**
     * Opens the chat screen when the reply carries data, and reports a chat creation to analytics
     * only if the chat did not exist before; a reply without data shows the general REST error.
     */
    private fun onChatCreated(pair: Pair<Boolean, SafeResponse<Chat>>) {
        val chatExisted = pair.first
        val response = pair.second
        val chatResponse = response
        if (chatResponse.hasData()) {
            mChatScreenNavigator.openChatScreen(chatResponse.data as Chat, null, null, true)
            if (!chatExisted) {
                mChatAnalyticsManager.trackChatCreated(chatResponse.data!!.name, ChatType.DIRECT)
            }
        } else {
            ApiHub.getPrimaryApi().showFragmentResourceWithKind(this, R.string.general_error, ApiHub.ErrorType.REST, 0)
        }
    }

    private fun onChatError(error: Throwable) {
        ApiHub.getPrimaryApi().showFragmentResourceWithKind(this, R.string.general_error, ApiHub.ErrorType.REST, 0)
    }

    /**
     * Format strings filled in onViewCreated; showUnsubscribeDialog formats one of them with the
     * profile nick, so it must not run before the view is created.
     */
    private var unsubscribeConfirmation: String? = null
    private var unfollowConfirmation: String? = null

    private fun showUnsubscribeDialog() {
        // The rename criterion chooses the "unfollow" wording over "unsubscribe"; the dialog's
        // button label stays the same either way.
        val confirmation = if (mRenameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) unfollowConfirmation else unsubscribeConfirmation
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(String.format(confirmation!!, profile!!.nick)).setPositiveButton(
            R.string.profile_action_unsubscribe
        ) { dialog, which -> onUnsubscribeConfirmed(dialog, which) }.setNegativeButton(R.string.general_no, null).show()
    }

    /**
     * Confirming flips the subscription; because the profile is subscribed at this point,
     * toggleSubscription takes the unsubscribe branch.
     */
    private fun onUnsubscribeConfirmed(dialog: DialogInterface, which: Int) {
        toggleSubscription()
    }

    private fun onSubscribeAction() {
        toggleSubscription()
    }

    private fun onSubscribeButtonClick(view: View) {
        onSubscribeAction()
    }

    private fun onStickySubscribeClick(view: View) {
        onSubscribeAction()
    }

    /**
     * The mini button is only shown while already subscribed, so a tap here asks for confirmation
     * before unsubscribing instead of toggling at once.
     */
    private fun onUnsubscribeClick(view: View) {
        showUnsubscribeDialog()
    }

    private fun onBlockedButtonClick(view: View) {
        showBlockedSheet()
    }

    private fun onChatButtonClick(view: View) {
        openChat()
    }

    private fun onStickyChatButtonClick(view: View) {
        openChat()
    }

    /**
     * Receives the reason chosen in the abuse sheet and sends the report only while a profile is
     * loaded and the reported id is not empty; the shared abuseCallback shows the confirmation.
     */
    private inner class AbuseReportListener() : SelectionListener {
        override fun onSelected(abusedItemId: String, abuseReason: Int) {
            if (profile != null && !TextUtils.isEmpty(abusedItemId)) {
                GarlaVelRestRequest.Users.abuseProfile(
                    this@OtherProfileFragment,
                    "task.abuse.profile",
                    abusedItemId,
                    AbuseBottomSheetDialog.getAbuseReason(
                        abuseReason
                    ),
                    abuseCallback
                )
            }
        }
    }

    private fun showAbuseDialog() {
        // The sheet is keyed by the profile id, which comes back as abusedItemId in
        // AbuseReportListener.
        val dialog = AbuseBottomSheetDialog.newInstance(profile!!.id)
        dialog.setListener(AbuseReportListener())
        dialog.show(childFragmentManager.beginTransaction(), "AbuseDialogTag")
    }

    private fun onBlockConfirmed(blockType: String?, dialog: DialogInterface, which: Int) {
        blockProfile(blockType!!)
    }

    /**
     * Sends the block request on the io scheduler and feeds its result into the blocked-users
     * provider on the main thread; the screen switches to the blocked state straight away and
     * onBlockError reverts it if the call fails.
     */
    private fun blockProfile(blockType: String) {
        if (profile != null) {
            val request = GarlaVelRestRequestRx.Users.blockProfileRx(profile!!.id, blockType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(mBlockedUsersProvider.updateDataConsumer)
            // The request is stored under "task.block.profile" before subscribing, so
            // onViewCreated can look it up by the same key and subscribe to it again.
            executeBlockRequest(
                mAppScopedOperationsHolder.put(
                    "task.block.profile",
                    request
                )
            )
            updateBlockState(true, blockType)
        }
    }

    /**
     * Counterpart of showBlockedState: brings back the subscribe group and tabs, hides the error
     * block and redraws the buttons and subscriber info.
     */
    private fun showProfileContent() {
        subscribeGroup!!.visibility = VISIBLE
        errorMessageBlock!!.visibility = GONE
        // INVISIBLE rather than GONE keeps the space of the experience text in the layout when
        // there is none to show.
        memeExperienceTextView!!.visibility = if (hasMemeExperience()) VISIBLE else INVISIBLE
        tabsViewPager!!.visibility = VISIBLE
        updateButtons()
        updateSubscribedInfo()
        bindSmiles()
    }

    /**
     * The blocked button label depends on the block kind: an installation-wide block offers to
     * unblock all accounts, a plain block offers a plain unblock; when not blocked, any open
     * blocked sheet is closed too.
     */
    private fun updateBlockedViews() {
        if (profile != null && profile!!.is_blocked) {
            blockImageView!!.visibility = VISIBLE
            blockedButton!!.visibility = VISIBLE
            blockedButton!!.setText(if (UserDelegate.isUserBlockedByInstallation(profile!!)) R.string.unblock_all_accounts else R.string.profile_action_unblock)
        } else {
            dismissBlockedSheet()
            blockImageView!!.visibility = GONE
            blockedButton!!.visibility = GONE
        }
    }

    /**
     * Sets a flag so that onAppearedChanged reloads the profile when this screen becomes visible
     * again after login, letting the subscribe button show the new state.
     */
    private fun startAuthorization(reason: String) {
        mProfileUpdateHelper.isNeedToUpdateSubscribeButtonState = true
        startActivity(AuthActivity.createIntent(requireActivity(), reason))
    }

    /**
     * Logged-out users are sent to login first; otherwise the current is_in_subscriptions value
     * picks the direction, e.g. true leads to unsubscribeUser.
     */
    private fun toggleSubscription() {
        if (!mAuthSessionManager.isUserLoggedIn()) {
            startAuthorization("subscribe_user")
            return
        }
        if (profile == null) {
            return
        }
        if (profile!!.is_in_subscriptions) {
            unsubscribeUser()
        } else {
            subscribeUser()
        }
    }

    private fun subscribeUser() {
        if (profile != null) {
            mUserSubscribesManager.subscribe(profile!!, null)
        }
    }

    private fun setAppBarScrollable(disableScrolling: Boolean) {
        // Scroll flags 0 pin the collapsing toolbar while blocked or banned; otherwise the flags
        // are set to 0x3. Nothing happens if the toolbar view was not found.
        val toolbar = collapsingToolbar ?: return
        (toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = if (disableScrolling) 0 else 0x3
    }

    /**
     * A null operation means nothing is stored under the key, which is the usual case when
     * onViewCreated checks the holder. Errors first revert the optimistic state, then reach the
     * shared error consumer.
     */
    private fun executeBlockRequest(operation: Observable<RestResponse<Void>>?) {
        if (operation == null) {
            return
        }
        val request = operation.doOnError { error -> onBlockError(error) }
        val disposable = request.subscribe({ response -> onBlockSuccess(response) }, mRequestErrorConsumer)
        disposable.addTo(disposables)
    }

    /**
     * dismissAllowingStateLoss lets this run from visibility changes that may come after the state
     * was saved; the reference is cleared in every case.
     */
    private fun dismissBlockedSheet() {
        if (blockedProfileSheet != null) {
            blockedProfileSheet!!.dismissAllowingStateLoss()
        }
        blockedProfileSheet = null
    }

    /**
     * Undoes the optimistic block from blockProfile by setting the profile back to unblocked with
     * no block type.
     */
    private fun onBlockError(error: Throwable) {
        updateBlockState(false, null)
    }

    private fun onBlockSuccess(response: RestResponse<Void>) {
        ApiHub.getPrimaryApi().showInfoViewResource(requireView(), R.string.profile_action_block_notification_success, 0)
        mBlockedListChangeHelper.isBlockListChanged = true
    }

    private fun executeUnblockRequest(operation: Observable<RestResponse<Void>>?) {
        if (operation == null) {
            return
        }
        val request = operation.doOnError { error -> onUnblockError(error) }
        val disposable = request.subscribe({ response -> onUnblockSuccess(response) }, mRequestErrorConsumer)
        disposable.addTo(disposables)
    }

    /**
     * Undoes the optimistic unblock: blocked again with the type saved in pendingUnblockType, e.g.
     * "installation" stays "installation".
     */
    private fun onUnblockError(error: Throwable) {
        updateBlockState(true, pendingUnblockType)
    }

    private fun onUnblockSuccess(response: RestResponse<Void>) {
        ApiHub.getPrimaryApi().showInfoViewResource(requireView(), R.string.profile_action_unblock_notification_success, 0)
        // On success the profile is fetched again so its fields match the server after the
        // unblock.
        requestProfile()
        mBlockedListChangeHelper.isBlockListChanged = true
    }

    private fun unsubscribeUser() {
        if (profile != null) {
            mUserSubscribesManager.unsubscribe(profile!!)
        }
    }

    /**
     * A user without a badge still goes through attach, with a null URL.
     */
    private fun loadBadge(user: User?) {
        if (user == null) {
            return
        }
        var badgeUrl: String? = null
        if (user.badge != null) {
            badgeUrl = user.badge.badgeUrl
        }
        badgeViewController.get().attach(badgeView!!, badgeUrl)
    }

    /**
     * Single place that applies a block change: it writes the flags on the profile, then redraws
     * the menu, content, blocked views and toolbar scrolling. A blocked user is marked locally as
     * not subscribed and the current tab's content is cleared; on unblock the stored subscription
     * flag is written back.
     */
    private fun updateBlockState(isBlocked: Boolean, blockType: String?) {
        val user = profile!!
        user.is_blocked = isBlocked
        user.block_type = blockType
        if (isBlocked) {
            mUserSubscribesManager.updateSubscriptionLocal(user, false)
        } else {
            mUserSubscribesManager.updateSubscriptionLocal(user, user.is_in_subscriptions)
        }
        requireActivity().invalidateOptionsMenu()
        if (user.is_blocked) {
            showBlockedState(user.is_blocked)
        } else {
            showProfileContent()
        }
        updateBlockedViews()
        setAppBarScrollable(isBlocked)
        if (isBlocked) {
            tabsAdapter!!.clearContent(tabsViewPager!!.currentItem)
        }
        // setProfile with the same user leaves the subscription observer alone, because
        // updateSubscriptionObservers returns early when the ids match.
        setProfile(user)
    }

    /**
     * Moves the subscription observer only when the profile identity changes: old "a" to new "a"
     * does nothing, null to "b" starts observing "b", "a" to "b" removes the observer from "a"
     * then observes "b".
     */
    private fun updateSubscriptionObservers(oldProfile: User?, newProfile: User?) {
        if (oldProfile != null && newProfile != null && TextUtils.equals(oldProfile.id, newProfile.id)) {
            return
        }
        if (oldProfile != null) {
            mUserSubscribesManager.isUserInSubscriptions(oldProfile).removeObserver(userResourceObserver)
        }
        if (newProfile != null) {
            mUserSubscribesManager.isUserInSubscriptions(newProfile.id, false).observe(viewDisposables, userResourceObserver)
        }
    }

    /**
     * Either block direction hides every button. A subscribed viewer gets the main container with
     * the chat button; a non-subscriber gets the sticky container with the subscribe button. In
     * both cases chat shows only if chat is enabled and the user accepts chats.
     */
    private fun updateButtons() {
        val user = profile!!
        if (user.are_you_blocked || user.is_blocked) {
            hideAllButtons()
            return
        }
        mNotificationViewController.updateUser(user)
        if (user.is_in_subscriptions) {
            stickyButtonsContainer!!.visibility = GONE
            buttonsContainer!!.visibility = VISIBLE
            chatButton!!.visibility = if (mChatEnabledCriterion.isChatEnabled() && user.is_available_for_chat) VISIBLE else GONE
        } else {
            stickyButtonsContainer!!.visibility = VISIBLE
            buttonsContainer!!.visibility = GONE
            subscribeButton!!.visibility = VISIBLE
            miniSubscribeButton!!.visibility = GONE
            stickyChatButton!!.visibility = if (mChatEnabledCriterion.isChatEnabled() && user.is_available_for_chat) VISIBLE else GONE
        }
    }

    /**
     * The info line appears only when the profile user subscribes to the viewer, and its text says
     * whether the subscription is mutual.
     */
    private fun updateSubscribedInfo() {
        val user = profile!!
        if (subscribedInfoText != null) {
            subscribedInfoText!!.visibility = if (user.is_in_subscribers) VISIBLE else GONE
        }
        if (user.is_in_subscribers) {
            val stringId = if (user.is_in_subscriptions) R.string.profile_following_each_other else R.string.activity_subscribe_text
            subscribedInfoText!!.setText(stringId)
        }
    }

    private fun onUserChanged(user: User?) {
        loadBadge(user)
    }

    private val userResourceObserver = Observer<Resource<User>> { userResource -> onUserResource(userResource) }

    /**
     * A successful subscription reply replaces the profile and redraws counts, buttons and info;
     * an error shows the blocked alert only for HTTP 403 with the error code "you_are_blocked",
     * and other errors are ignored here.
     */
    private fun onUserResource(userResource: Resource<User>) {
        if (Resource.isSuccess(userResource)) {
            setProfile(userResource.data)
            bindSubscribersCount()
            updateButtons()
            updateSubscribedInfo()
        } else if (Resource.isError(userResource)) {
            val error = userResource.error
            if (error is FunCorpRestErrorException) {
                val funCorpRestError = error.funCorpRestError
                if (funCorpRestError.status == HttpURLConnection.HTTP_FORBIDDEN &&
                    TextUtils.equals(funCorpRestError.error, "you_are_blocked")
                ) {
                    ApiHub.getPrimaryApi().showFragmentResourceWithKind(this, R.string.blocked_user_profile_open_alert, ApiHub.ErrorType.REST, 0)
                }
            }
        }
    }

    /**
     * Used when either side has blocked the other: subscribe group, both containers, all chat and
     * subscribe buttons and the experience text are removed from the layout.
     */
    private fun hideAllButtons() {
        stickyButtonsContainer!!.visibility = GONE
        buttonsContainer!!.visibility = GONE
        miniSubscribeButton!!.visibility = GONE
        stickyChatButton!!.visibility = GONE
        chatButton!!.visibility = GONE
        subscribeGroup!!.visibility = GONE
        memeExperienceTextView!!.visibility = GONE
    }

    /**
     * Hides profile content for blocked, banned, deleted or failed profiles. The error block shows
     * only when the viewer did not block this user and access is not forbidden; the emoji is
     * picked once and kept while the text is not empty.
     */
    private fun showBlockedState(isYouBlockedHim: Boolean) {
        subscribeGroup!!.visibility = GONE
        if (infoImageView != null) {
            infoImageView!!.visibility = INVISIBLE
        }
        memeExperienceTextView!!.visibility = INVISIBLE
        tabsViewPager!!.visibility = INVISIBLE
        buttonsContainer!!.visibility = GONE
        stickyButtonsContainer!!.visibility = GONE
        errorMessageBlock!!.visibility = if (isYouBlockedHim || forbidden) GONE else VISIBLE
        if (emojiReportText != null && emojiReportText!!.length() == 0) {
            emojiReportText!!.text = FormatUtils.randomEmoji()
        }
        bindSmiles()
    }

    /**
     * An empty screen (no profile) collapses the app bar and turns off nested scrolling and
     * pull-to-refresh; false turns them back on.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        emptyScrollView!!.isNestedScrollingEnabled = !isEmpty
        if (isEmpty) {
            appBarLayout!!.setExpanded(false)
        }
        swipeRefresh!!.setRefreshEnabled(!isEmpty)
    }

    /**
     * Keeps a reference to the sheet so dismissBlockedSheet can close it when the block state or
     * visibility changes.
     */
    private fun showBlockedSheet() {
        blockedProfileSheet = BlockedProfileBottomSheetDialog()
        blockedProfileSheet!!.setConfirmCallback(blockedSheetListener)
        blockedProfileSheet!!.show(requireActivity().supportFragmentManager, "BlockedProfileBottomSheetDialog")
    }

    private fun onBlockedSheetAction() {
        toggleBlock(if (profile != null) profile!!.block_type else null)
    }

    /**
     * Profile presence is checked before login. Unblocking needs no confirmation and is applied
     * optimistically; blocking asks first, and a type equal to "installation" in any letter case
     * picks the installation confirmation text.
     */
    private fun toggleBlock(blockType: String?) {
        if (profile == null) {
            return
        }
        if (!mAuthSessionManager.isUserLoggedIn()) {
            startAuthorization("block_unblock_user")
            return
        }
        if (profile!!.is_blocked) {
            val request = GarlaVelRestRequestRx.Users.unblockProfileRx(profile!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(mBlockedUsersProvider.updateDataConsumer)
            // Saved before updateBlockState clears block_type, since the error path needs the old
            // value.
            pendingUnblockType = profile!!.block_type
            executeUnblockRequest(mAppScopedOperationsHolder.put("task.unblock.profile", request))
            updateBlockState(false, null)
        } else {
            val builder = AlertDialog.Builder(requireActivity())
            val block_confirmation_message: Int = if ("installation".equals(blockType, true)) R.string.block_installation_confirmation else R.string.profile_action_block_confirmation
            builder.setMessage(block_confirmation_message)
                .setPositiveButton(R.string.general_yes) { dialog, which -> onBlockConfirmed(blockType, dialog, which) }
                .setNegativeButton(R.string.general_no, null)
                .show()
        }
    }

    /**
     * Kotlin reads the condition as active messenger OR (new chats enabled AND active session),
     * e.g. an inactive messenger with new chats on and an active session still takes the chat
     * path. Otherwise only the chat menu item is opened.
     */
    protected fun openChat() {
        val session = mAuthSessionManager.sessionController
        val user = profile!!
        if (session.isMessengerActive() || mNewChatCriterion.isNewChatsEnabled() && session.isActiveSession()) {
            // The existence check runs first and switchMap carries its answer into the create
            // call, so onChatCreated can tell a new chat from an existing one.
            val request = mChatListManager.isDirectChatWithUserExists(session.uid, user.uid, false)
                .switchMap { chatExists -> createChatObservable(session, user, chatExists) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val disposable = request.subscribe({ pair -> onChatCreated(pair) }, { error -> onChatError(error) })
            disposable.addTo(disposables)
        } else {
            mChatScreenNavigator.openMenuItemChat()
        }
    }

    /**
     * The shared text is a format string with two slots: the profile nick and a link built for the
     * chosen target; Twitter uses the same text with the Twitter link.
     */
    override fun getShareText(destination: ShareTarget?): String {
        val string = resources.getString(R.string.profile_info_foreign_share_individual_text_android)
        return String.format(string, profile!!.nick, buildShareLink(destination))
    }

    override fun getTwitterShareText(): String {
        val string = resources.getString(R.string.profile_info_foreign_share_individual_text_android)
        return String.format(string, profile!!.nick, buildShareLink(ShareTarget.TWITTER))
    }

    /**
     * Runs after a failed load. With no profile the screen goes empty and stops there; with a
     * forbidden or not-found profile it shows the banned button and block icon, dims the nick,
     * recolours the backgrounds and pins the toolbar.
     */
    override fun onLoadFailed() {
        super.onLoadFailed()
        val user = profile
        if (user == null || TextUtils.isEmpty(mAvatarUrlProvider.getAvatarUrl(user))) {
            showDefaultAvatar()
        }
        // A null profile counts as not blocked, so the error block can still appear unless access
        // is forbidden.
        showBlockedState(user != null && user.is_blocked)
        updateBlockedViews()
        nickView!!.text = nick
        setEmptyState(user == null)
        if (user == null) {
            return
        }
        if (forbidden || notFound) {
            bannedButton!!.visibility = VISIBLE
            blockImageView!!.visibility = VISIBLE
            nickView!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_30))
            coverView!!.setBackgroundResource(R.color.dominant_bck_color)
            contentLayout!!.setBackgroundResource(R.color.deepBlue)
            infoBackground!!.setBackgroundResource(R.color.deepBlue)
            setAppBarScrollable(true)
        }
    }

    /**
     * Banned, deleted or blocked-either-way profiles get the blocked layout. Only profiles that
     * are neither banned, deleted nor blocked by the viewer get the content; those blocked only by
     * the other side get both. Tab content loads only on a fresh bind, not on restore.
     */
    override fun bindProfile(profile: User, fromRestore: Boolean) {
        super.bindProfile(profile, fromRestore)
        val isBannedOrDeleted = profile.isBanned || profile.isDeleted
        updateBlockedViews()
        if (isBannedOrDeleted || profile.is_blocked || profile.are_you_blocked) {
            showBlockedState(profile.is_blocked)
        }
        if (!isBannedOrDeleted && !profile.is_blocked) {
            showProfileContent()
            setAppBarScrollable(profile.is_blocked)
            if (!fromRestore) {
                tabsAdapter!!.loadContent(ProfileTab.MEMES, profile)
            }
            nickHidden = false
            // When subscribed and chat is available, the small unsubscribe button replaces the big
            // subscribe button to leave room for chat.
            val showMiniButtons = profile.is_in_subscriptions && profile.is_available_for_chat
            miniSubscribeButton!!.visibility = if (showMiniButtons) VISIBLE else GONE
            subscribeButton!!.visibility = if (showMiniButtons) GONE else VISIBLE
        }
    }

    /**
     * On becoming visible, a pending post-login refresh is run once and the subscription LiveData
     * is observed; on hiding, the blocked sheet is closed and the manager's data for this profile
     * is cleared.
     */
    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (mProfileUpdateHelper.isNeedToUpdateSubscribeButtonState && visible) {
            mProfileUpdateHelper.isNeedToUpdateSubscribeButtonState = false
            requestProfile()
        }
        if (visible && profile != null) {
            mUserSubscribesManager.isUserInSubscriptions(profile!!.id, false).observe(viewDisposables, userResourceObserver)
        }
        if (!visible) {
            dismissBlockedSheet()
            mUserSubscribesManager.clear(profile)
        }
    }

    /**
     * A bound profile leaves the empty state and hides the banned button that onLoadFailed may
     * have shown.
     */
    override fun onProfileBound() {
        super.onProfileBound()
        setEmptyState(false)
        updateButtons()
        updateSubscribedInfo()
        bannedButton!!.visibility = GONE
    }

    /**
     * An empty uid falls back to a lookup by nick; both paths report to profileCallback rather
     * than the callback argument.
     */
    override fun loadProfile(tag: String, callback: GarlaVelRestCallback<User, ProfileBaseFragment>?) {
        if (TextUtils.isEmpty(uid)) {
            GarlaVelRestRequest.Users.getByNick(this, tag, nick, profileCallback)
        } else {
            GarlaVelRestRequest.Users.get(this, tag, uid, profileCallback)
        }
    }

    /**
     * While the other user has blocked the viewer, the error block's layout is rebuilt on each app
     * bar offset so it follows the collapsing header.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        super.onOffsetChanged(appBarLayout, verticalOffset)
        if (profile != null && profile!!.are_you_blocked) {
            errorMessageBlock!!.layoutParams = createTabsLayoutParams(verticalOffset)
        }
    }

    /**
     * Refreshes the memes grid only; a missing or wrongly typed tab fragment is reported through
     * SoftAssert instead of crashing.
     */
    override fun reloadProfile() {
        try {
            (tabsAdapter!!
                .getFragment(
                    tabsAdapter!!
                        .getPosition(ProfileTab.MEMES)
                ) as AbstractContentFragment<*, *, *>?)
                ?.refreshFeed()
        } catch (e: Exception) {
            SoftAssert.fail("Profile grid is not available")
        }
    }

    /**
     * The old profile is read before the base call replaces it, so the observer switch can compare
     * ids.
     */
    override fun setProfile(profile: User?) {
        val oldProfile = this.profile
        super.setProfile(profile)
        updateSubscriptionObservers(oldProfile, profile)
    }

    /**
     * The memes tab is the only tab added on top of the base tabs, and reloadProfile and
     * bindProfile both look it up.
     */
    override fun setupTabs() {
        super.setupTabs()
        tabsAdapter!!.addTab(ProfileTab.MEMES)
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder = super.getToolbarConfig().setCustomLayoutRes(null)

    override fun getLayoutResId(): Int = R.layout.other_profile_layout

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // No menu for a missing, banned or deleted profile. A blocked profile shows an unblock
        // title matching the block kind and hides the installation block item and share.
        if (profile == null || profile!!.is_banned || profile!!.is_deleted) {
            return
        }
        inflater.inflate(R.menu.profile_other, menu)
        val blockMenu = menu.findItem(R.id.profileBlock)
        val blockForInstallMenu = menu.findItem(R.id.profileBlockInstallation)
        if (profile!!.is_blocked) {
            blockMenu.setTitle(if (UserDelegate.isUserBlockedByInstallation(profile!!)) R.string.unblock_all_accounts else R.string.profile_action_unblock)
            blockForInstallMenu.isVisible = false
        } else {
            blockMenu.setTitle(R.string.block_type_user)
            blockForInstallMenu.isVisible = true
        }
        menu.findItem(R.id.profileShare).isVisible = !profile!!.is_blocked
    }

    /**
     * Applies the same alpha as the base class to the options and share icons, skipping items that
     * are not in the menu.
     */
    override fun populateMenu(menu: Menu, alpha: Int) {
        super.populateMenu(menu, alpha)
        val profileMenu = menu.findItem(R.id.profile_options)
        if (profileMenu != null) {
            val profileIcon = profileMenu.icon
            profileIcon?.alpha = alpha
        }
        val shareMenu = menu.findItem(R.id.profileShare)
        if (shareMenu != null) {
            val shareIcon = shareMenu.icon
            shareIcon?.alpha = alpha
        }
    }

    /**
     * Detaches the subscription observers and drops running requests before the base class tears
     * the view down; the badge controller is only touched if a badge view was found.
     */
    override fun onDestroyView() {
        viewDisposables.detach()
        disposables.clear()
        if (badgeView != null) {
            badgeViewController.get().detach()
        }
        mNotificationViewController.release()
        super.onDestroyView()
    }

    /**
     * Block, installation block and abuse items report as handled even when no profile is loaded;
     * any other item goes to the base class.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val onOptionsItemSelected: Boolean
        onOptionsItemSelected = when (item.itemId) {
            R.id.profileAbuse -> {
                if (profile != null) {
                    showAbuseDialog()
                }
                true
            }
            R.id.profileBlock -> {
                if (profile != null) {
                    toggleBlock("user")
                }
                true
            }
            R.id.profileBlockInstallation -> {
                if (profile != null) {
                    toggleBlock("installation")
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return onOptionsItemSelected
    }

    /**
     * Order matters: the error consumers are set before any stored request is subscribed, and
     * viewDisposables is attached before observers use it as their lifecycle owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blockedButton = view.findViewById(R.id.profileBlockedButton)
        subscribeButton = view.findViewById(R.id.profileSubscribeButton)
        bannedButton = view.findViewById(R.id.profileBannedButton)
        stickySubscribeButton = view.findViewById(R.id.profileStickySubscribeButton)
        errorMessageBlock = view.findViewById(R.id.errorMessageBlock)
        emojiReportText = view.findViewById(R.id.emodjiReportText)
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)
        chatButton = view.findViewById(R.id.profileChatButton)
        stickyChatButton = view.findViewById(R.id.profileStickyChatButton)
        stickyButtonsContainer = view.findViewById(R.id.profileStickyButtonsContainer)
        buttonsContainer = view.findViewById(R.id.profileButtonsContainer)
        miniSubscribeButton = view.findViewById(R.id.profileMiniSubscribeButton)
        contentLayout = view.findViewById(R.id.content_layout)
        subscribedInfoText = view.findViewById(R.id.subscribedInfoText)
        avatarForeground = view.findViewById(R.id.avatarForeground)
        coordinator = view.findViewById(R.id.coordinator)
        emptyScrollView = view.findViewById(R.id.emptyScrollView)
        unsubscribeConfirmation = getString(R.string.profile_action_unsubscribe_confirmation)
        unfollowConfirmation = getString(R.string.profile_action_unfollow_confirmation)
        mRequestErrorConsumer.authErrorConsumer = TypicalRestConsumers.authErrorConsumer(requireContext())
        mRequestErrorConsumer.verificationErrorConsumer = TypicalRestConsumers.validationErrorConsumer(this)
        mRequestErrorConsumer.restErrorConsumer = TypicalRestConsumers.restErrorConsumer(this)
        mRequestErrorConsumer.netErrorConsumer = TypicalRestConsumers.netErrorConsumer(this)
        mNotificationViewController.bind(view)
        viewDisposables.attach()
        mProfileViewModel.userLiveData.observe(viewLifecycleOwner, userObserver2)
        if (profile != null) {
            mUserSubscribesManager.isUserInSubscriptions(profile!!.id, false).observe(viewDisposables, userResourceObserver)
        }
        // Subscribes again to block or unblock requests still kept in the app-scoped holder, so
        // their success or error handlers act on this view.
        executeBlockRequest(
            mAppScopedOperationsHolder.safeGet("task.block.profile")
        )
        executeUnblockRequest(
            mAppScopedOperationsHolder.safeGet("task.unblock.profile")
        )
        subscribeButton!!.setOnClickListener { clickedView -> onSubscribeButtonClick(clickedView) }
        stickySubscribeButton!!.setOnClickListener { clickedView -> onStickySubscribeClick(clickedView) }
        miniSubscribeButton!!.setOnClickListener { clickedView -> onUnsubscribeClick(clickedView) }
        blockedButton!!.setOnClickListener { clickedView -> onBlockedButtonClick(clickedView) }
        chatButton!!.setOnClickListener { clickedView -> onChatButtonClick(clickedView) }
        stickyChatButton!!.setOnClickListener { clickedView -> onStickyChatButtonClick(clickedView) }
    }

    /**
     * Factories that store the profile keys in the fragment arguments: "uid" and "nick" together,
     * or just "nick".
     */
    companion object {
        @JvmStatic
        fun instance(profileData: ProfileData): OtherProfileFragment {
            val fragment = OtherProfileFragment()
            fragment.arguments = Bundle().apply {
                putString("uid", profileData.uid)
                putString("nick", profileData.nick)
            }
            return fragment
        }

        @JvmStatic
        fun instanceWithNick(nick: String): OtherProfileFragment {
            val fragment = OtherProfileFragment()
            fragment.arguments = Bundle().apply { putString("nick", nick) }
            return fragment
        }

        /**
         * One callback shared by every instance; it receives the fragment as target, so it shows
         * the abuse confirmation on that fragment's view.
         */
        private val abuseCallback: GarlaVelRestCallback<Void, OtherProfileFragment> = object : FailoverGarlaVelRestCallback<Void, OtherProfileFragment>() {
            override fun onSuccessResponse(target: OtherProfileFragment, status: Int, response: RestResponse<Void>) {
                super.onSuccessResponse(target, status, response)
                ApiHub.getPrimaryApi().showInfoViewResource(target.requireView(), R.string.comments_comment_action_abuse_notification, 0)
            }
        }
    }
}

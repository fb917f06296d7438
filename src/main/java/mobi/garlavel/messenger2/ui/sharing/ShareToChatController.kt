/*
 * Runs a screen that shares a link to chosen chats and users, then reports any failures and tracks
 * analytics. attach must run first: it reads the shared content from the arguments, builds the
 * view holder and both adapters, and wires search, connectivity and the toolbar send button.
 * Selection state lives in shareToChatViewModel.shareTargets, which itemListener changes and both
 * adapters read. A send goes through sendToRecipients and then handleSharingFailures, which tracks
 * recipients that did not fail and then either offers a retry dialog or completes the share.
 * detach undoes attach's connection and view bindings.
 */
package mobi.garlavel.messenger2.ui.sharing

import app.chat.create.ChatUserActions
import app.chat.create.ChatUsersAdapter
import app.chat.create.SelectableChatsAdapter
import chat.analytics.ChatAnalyticsTracker
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiHub
import app.assertion.SoftAssert
import app.chat.unreads.ChatBackendFacade
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.messenger2.backend.ChatType
import app.chat.unreads.subscribeResponses
import com.americasbestpics.R
import com.bumptech.glide.Glide
import messenger.chat.socket.ChatConnectionManager
import app.network2.NetworkMonitor
import app.network2.isActiveToObservable
import mobi.garlavel.arch.view.commons.BasePresenter
import app.chat.criteria.ChatEnabledCriterion
import app.experiments3.Experiments2
import mobi.garlavel.KeyboardController
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.social.share.ShareLinkContent
import mobi.garlavel.social.share.ShareResultHelper
import app.requests.search.DelayedProgressController
import app.results.subscribeObservable
import rx.ext.disposeSafely
import app.messages.SearchBarController
import ui.chats.selection.ChatSelectionViewHolder
import chat.connection.ui.ConnectivityStatusPresenter
import app.util2.VersionUtils
import app.chat.upload.ShareTargetsViewModel

class ShareToChatController(
    private val searchViewController: SearchBarController,
    private val keyboardController: KeyboardController,
    private val chatConnectionManager: ChatConnectionManager,
    private val chatsSharingListCreator: ChatSharingSearch,
    private val chatBackendFacade: ChatBackendFacade,
    private val progressDialogController: DelayedProgressController,
    private val activity: AppCompatActivity,
    private val connectionStatusPresenter: ConnectivityStatusPresenter,
    private val openChatEnabledCriterion: ChatEnabledCriterion,
    private val sharingResultProxy: ShareResultHelper,
    private val connectivityMonitor: NetworkMonitor,
    private val shareToChatViewModel: ShareTargetsViewModel,
    private val chatAnalyticsManager: ChatAnalyticsTracker,
    private val appExperimentsHelper: Experiments2
) : BasePresenter() {

    /**
     * Null before attach and after detach; requireViewBinding throws in those windows, so view
     * updates must happen only while attached.
     */
    private var viewBinding: ChatSelectionViewHolder? = null
    /**
     * Shared by both the search results adapter and the selected recipients adapter, so a change
     * made from either list refreshes both lists and the toolbar button state.
     */
    private val itemListener = object : ChatUserActions {
        override fun removeItem(item: ChatSelectionItem) {
            shareToChatViewModel.shareTargets.remove(item)
            selectedUsersAdapter.updateItems(shareToChatViewModel.shareTargets)
            requireViewBinding().setSelectedChatsVisible(shareToChatViewModel.shareTargets.isNotEmpty())
            selectionAdapter.refreshItem(item)
            requireViewBinding().setToolbarActionEnabled(hasSendableSelection())
        }

        override fun selectItem(item: ChatSelectionItem) {
            // The limit is checked before adding, so with a limit of 10 and 10 targets already
            // selected the item is refused and a toast is shown instead.
            if (!isBelowRecipientLimit()) {
                showMaxRecipientsToast()
                return
            }
            // Inserting at index 0 puts the newest selection first in the selected list.
            shareToChatViewModel.shareTargets.add(0, item)
            selectedUsersAdapter.updateItems(shareToChatViewModel.shareTargets)
            requireViewBinding().setSelectedChatsVisible(true)
            // Re-renders the tapped row so it picks up its new selected state from isSelected.
            selectionAdapter.refreshItem(item)
            requireViewBinding().setToolbarActionEnabled(hasSendableSelection())
        }

        override fun isSelected(item: ChatSelectionItem): Boolean {
            return shareToChatViewModel.shareTargets.contains(item)
        }
    }
    private lateinit var selectionAdapter: SelectableChatsAdapter
    private lateinit var selectedUsersAdapter: ChatUsersAdapter
    private var searchDisposable: Disposable? = null
    private var searchQuery: String? = null
    /**
     * Recipients of the latest send request; trackPendingShares uses these to ignore selected
     * targets that were not part of that request.
     */
    private var sentChatNames: List<String> = emptyList()
    private var sentUserIds: List<String> = emptyList()
    /**
     * Mirrors network activity from the connectivity subscription and starts as true before the
     * first emission arrives.
     */
    private var sendEnabled = true
    private val recipientLimit: Long
        get() = appExperimentsHelper.newChats.userShareLimit

    private lateinit var shareContent: ShareLinkContent
    private lateinit var bundle: Bundle

    fun handleBackPress(): Boolean {
        // Returns false while the search field is visible; otherwise it clears the search and
        // reports the press as handled.
        return if (searchViewController.isSearchVisible()) {
            false
        } else {
            searchViewController.clearSearch()
            true
        }
    }

    private fun isBelowRecipientLimit(): Boolean {
        // Strict comparison: the size may reach the limit but never pass it through selectItem.
        return shareToChatViewModel.shareTargets.size < recipientLimit
    }

    private fun hasSendableSelection(): Boolean {
        return sendEnabled && shareToChatViewModel.shareTargets.isNotEmpty()
    }

    private fun requireViewBinding(): ChatSelectionViewHolder {
        return requireNotNull(viewBinding)
    }

    override fun attach(view: View, args: Bundle) {
        // Later steps depend on this order: bundle and shareContent are set before the preview
        // load and any send, and the adapters are created before performSearch submits items to
        // selectionAdapter.
        super.attach(view, args)
        bundle = args
        chatConnectionManager.addConsumer()
        // The typed getParcelable overload exists only from API 33; older versions use the untyped
        // call plus a cast. Either branch throws if PARAM_CONTENT is missing.
        shareContent = if (VersionUtils.isTiramisuOrLater()) {
            args.getParcelable("PARAM_CONTENT", ShareLinkContent::class.java)!!
        } else {
            args.getParcelable<Parcelable>("PARAM_CONTENT")!! as ShareLinkContent
        }
        viewBinding = ChatSelectionViewHolder(view)
        connectionStatusPresenter.bind(requireViewBinding().viewConnectionStatus!!)
        selectionAdapter = SelectableChatsAdapter(view.context, itemListener)
        selectedUsersAdapter = ChatUsersAdapter(itemListener)
        requireViewBinding().setChatsAdapter(selectionAdapter)
        requireViewBinding().setSelectedChatsAdapter(selectedUsersAdapter)
        Glide.with(view.context).asBitmap().load(shareContent.data).into(requireViewBinding().ivContentPreview!!)

        searchViewController.attach(
            view,
            requireViewBinding().searchFieldLayout!!,
            requireViewBinding().viewSelectionListContainer!!,
            requireViewBinding().containerToolbar!!
        )
        searchViewController.setHintText(R.string.messenger_chat_sharing_popup_search_placeholder)

        addDisposable(
            searchViewController.getQueryChanges()
                .skip(1)
                .subscribe {
                    val text = it.text
                    // Queries of a single character are treated as no query
                    if (text != null && text.length > 1) {
                        performSearch(it.text.toString())
                    } else {
                        performSearch(null)
                    }
                }
        )
        addDisposable(
            connectivityMonitor.isActiveToObservable()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    sendEnabled = it
                    requireViewBinding().setToolbarActionEnabled(hasSendableSelection())
                }
        )
        // The flag is needed because both query and searchQuery start as null, so the equality
        // check would otherwise skip the first search.
        performSearch(isInitialSearch = true)
        addDisposable(
            requireViewBinding().toolbarActionClicks.subscribe {
                chatLog("on share click")
                keyboardController.hideKeyboard(requireViewBinding().etSearch)
                // Targets are split by kind into chat names and user ids; an item that is neither
                // kind is left out of both lists.
                val chatsNamesToSend = shareToChatViewModel.shareTargets
                    .filter(ChatSelectionItem::isSuggestedChat)
                    .map { it.asSuggestedChat().chat.name }
                val userIdsToSend = shareToChatViewModel.shareTargets
                    .filter(ChatSelectionItem::isSuggestedUser)
                    .map { it.asSuggestedUser().chatUser.id }
                sendToRecipients(chatsNamesToSend, userIdsToSend)
            }
        )
    }

    private fun showMaxRecipientsToast() {
        ApiHub.getSecondaryApi().showText(
            requireViewBinding().context,
            String.format(
                requireViewBinding().context.getString(R.string.messenger_reached_max_share_recipients_var),
                recipientLimit
            )
        )
    }

    private fun performSearch(query: String? = null, isInitialSearch: Boolean = false) {
        // A repeated query is ignored. For a new query the previous request is disposed first, so
        // late results from an older query cannot overwrite newer ones.
        if (query != searchQuery || isInitialSearch) {
            searchQuery = query
            searchDisposable.disposeSafely()
            // A null query becomes an empty string for the search call.
            searchDisposable = chatsSharingListCreator.search(query.orEmpty(), openChatEnabledCriterion.isChatEnabled())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeObservable({
                    selectionAdapter.submitItems(it!!)
                })
        }
    }

    private fun sendToRecipients(
        chatsToSend: List<String>,
        recipientsToSend: List<String>
    ) {
        progressDialogController.showProgressImmediately()
        // Recorded before the request starts, so that the response handler can compare failures
        // against this exact request.
        sentChatNames = chatsToSend
        sentUserIds = recipientsToSend
        // The message is the link, one space, then the comment text from the view.
        val text = shareContent.link + " " + requireViewBinding().shareCommentText
        addDisposable(
            chatBackendFacade.shareMessage(text, chatsToSend, recipientsToSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeResponses(
                    {
                        // The keys of the error maps are the chat names and user ids that failed;
                        // an empty result means that every recipient succeeded.
                        handleSharingFailures(
                            chats = it.errorChats.keys.toList(),
                            users = it.errorUsers.keys.toList()
                        )
                    },
                    {
                        // An error from the whole request is treated as every selected target
                        // having failed.
                        handleSharingFailures(allFailed = true)
                    }
                )
        )
    }

    /**
     * Example: chats A and B and user u1 were sent and only B failed, so A and u1 are tracked and
     * a dialog offers a retry of B alone. With no failures it completes instead.
     */
    private fun handleSharingFailures(
        chats: List<String> = emptyList(),
        users: List<String> = emptyList(),
        allFailed: Boolean = false
    ) {
        progressDialogController.dismissProgress()
        if (!allFailed) {
            trackPendingShares(chats, users)
        }
        if (allFailed || users.isNotEmpty() || chats.isNotEmpty()) {
            // When everything failed, every selected user and chat is listed, not only those in
            // the latest request.
            val failedUsers = if (allFailed) {
                shareToChatViewModel.shareTargets.filter(ChatSelectionItem::isSuggestedUser)
            } else {
                shareToChatViewModel.shareTargets
                    .filter { it.isSuggestedUser() && users.contains(it.asSuggestedUser().chatUser.id) }
            }
                .map { it.asSuggestedUser().chatUser }
            val failedChats = if (allFailed) {
                shareToChatViewModel.shareTargets.filter(ChatSelectionItem::isSuggestedChat)
            } else {
                shareToChatViewModel.shareTargets
                    .filter { it.isSuggestedChat() && chats.contains(it.asSuggestedChat().chat.name) }
            }
                .map { it.asSuggestedChat().chat }
            // The dialog lists chat titles first and then user nicks. Confirming it re-sends only
            // the failed subset, which also replaces sentChatNames and sentUserIds with that
            // subset.
            ChatsSharingFailedDialog.newInstance(failedChats.map { it.title } + failedUsers.map { it.nick }).also { dialog ->
                addDisposable(
                    dialog.confirmRelay.subscribe {
                        dialog.dismissAllowingStateLoss()
                        sendToRecipients(failedChats.map { it.name }, failedUsers.map { it.id })
                    }
                )
            }.show(activity.supportFragmentManager, null)
        } else {
            // Reached only when neither list has entries and allFailed is false.
            notifySharingSucceeded()
        }
    }

    private fun notifySharingSucceeded() {
        progressDialogController.dismissProgress()
        // Signals that the share flow finished successfully.
        sharingResultProxy.complete()
    }

    // Tracks a sent message for every recipient of the current request that did not fail
    private fun trackPendingShares(chats: List<String>, users: List<String>) {
        // Keeps selected targets that were in the latest request and then removes the ones the
        // response reported as failed.
        val notFailedItems = shareToChatViewModel.shareTargets
            .filter {
                (it.isSuggestedUser() && sentUserIds.contains(it.asSuggestedUser().chatUser.id)) ||
                    (it.isSuggestedChat() && sentChatNames.contains(it.asSuggestedChat().chat.name))
            }
            .filterNot { it.isSuggestedUser() && users.contains(it.asSuggestedUser().chatUser.id) }
            .filterNot { it.isSuggestedChat() && chats.contains(it.asSuggestedChat().chat.name) }
        for (item in notFailedItems) {
            val chatType = when {
                // A user recipient is always tracked as a direct chat; a chat recipient uses its
                // own type.
                item.isSuggestedUser() -> ChatType.DIRECT.type
                item.isSuggestedChat() -> item.asSuggestedChat().chat.type
                else -> error("Unexpected item $item, neither user nor chat")
            }
            val id = when {
                item.isSuggestedUser() -> item.asSuggestedUser().chatUser.id
                item.isSuggestedChat() -> item.asSuggestedChat().chat.name
                else -> error("Unexpected item $item, neither user nor chat")
            }
            chatAnalyticsManager.trackTextMessageSent(id, chatType)
            // Called once per tracked recipient, so the content-shared event is sent once for each
            // successful recipient.
            trackShareAnalytics()
        }
    }

    private fun trackShareAnalytics() {
        // This local value shadows the bundle field and holds the nested bundle stored under
        // INTENT_SHARE_DATA. If it is absent, a soft assertion is reported and analytics are
        // skipped.
        val bundle = bundle.getBundle(INTENT_SHARE_DATA)
        if (bundle == null) {
            SoftAssert.fail(IllegalStateException("Undefined intent share data"))
            return
        }

        val trackingCategory = bundle.getString("INTENT_DATA_TRACKING_CATEGORY")
        val trackingValue = bundle.getString("INTENT_DATA_TRACKING_VALUE")
        // Throws if the shared content has no contentId.
        chatAnalyticsManager.trackContentShared(
            shareContent.shareRefer.contentId!!,
            trackingCategory,
            trackingValue,
            shareContent.shareRefer.feedSource,
            shareContent.shareRefer.shareType
        )
    }

    override fun detach() {
        // searchDisposable is disposed here by hand because it is kept outside addDisposable.
        // removeConsumer pairs with the addConsumer call in attach.
        super.detach()
        searchDisposable.disposeSafely()
        connectionStatusPresenter.clear()
        chatConnectionManager.removeConsumer()
        viewBinding?.release2()
        viewBinding = null
    }

    companion object {
        private const val INTENT_SHARE_DATA = "INTENT_SHARE_DATA"
    }
}

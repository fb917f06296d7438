/*
 * Drives a screen that shares a link to chosen chats and users. Selections live in
 * shareToChatViewModel.chatsToShare, which both adapters read and change through the one actions
 * provider. The action button sends the link plus a comment through the backend. The response then
 * either reports success or opens a failure dialog whose confirm resends only the failed
 * recipients. attach must run first because it sets every lateinit field, and detach releases the
 * search subscription, the status presenter and the connection consumer that attach took.
 */
package mobi.garlavel.messenger2.ui.sharing

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.nets.connection.isActiveToObservable
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.messenger.ui.common.ProgressDialogController
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.messenger2.di.ShareToChatViewModel
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.SearchViewController
import mobi.garlavel.messenger2.ui.connection_status.NetworkConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.group.ChatItemsSelectionAdapter
import mobi.garlavel.messenger2.ui.createchat.group.ChatSelectedItemsAdapter
import mobi.garlavel.messenger2.ui.createchat.group.ChatSelectionActionsProvider
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.social.share.ShareLinkContent
import mobi.garlavel.social.share.SharingResultProxy

/**
 * Dependencies are injected; none of them are created here.
 */
class ShareToChatPresenter @Inject constructor(
        private val searchViewController: SearchViewController,
        private val keyboardController: KeyboardController,
        private val chatConnectionManager: ChatConnectionManager,
        private val chatsSharingListCreator: ChatsSharingListCreator,
        private val chatBackendFacade: ChatBackendFacade,
        private val progressDialogController: ProgressDialogController,
        private val activity: AppCompatActivity,
        private val connectionStatusPresenter: NetworkConnectionStatusPresenter,
        private val openChatEnabledCriterion: OpenChatEnabledCriterion,
        private val sharingResultProxy: SharingResultProxy,
        private val connectivityMonitor: ConnectivityMonitor,
        private val shareToChatViewModel: ShareToChatViewModel,
        private val chatAnalyticsManager: ChatAnalyticsManager,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : BasePresenter() {

    companion object {
        /**
         * Bundle key for the parcelable ShareLinkContent that attach reads with a non-null
         * assertion, so a missing value throws there.
         */
        const val PARAM_CONTENT = "PARAM_CONTENT"
    }

    /**
     * Kept apart so each new search disposes the previous one, and only the latest query's results
     * reach the adapter.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Last query searched; null means the unfiltered list.
     */
    private var currentQuery: String? = null
    /**
     * Chat names of the latest sendShare request; a resend overwrites it with only the retried
     * chats, which limits what trackSentMessages counts.
     */
    private var sentChats: List<String> = emptyList()
    /**
     * User ids of the latest sendShare request, replaced on each resend like sentChats.
     */
    private var sentUsers: List<String> = emptyList()
    private lateinit var bundle: Bundle
    private lateinit var selectionAdapter: ChatItemsSelectionAdapter
    private lateinit var selectedUsersAdapter: ChatSelectedItemsAdapter
    private lateinit var shareContent: ShareLinkContent
    private lateinit var viewHolder: ShareToChatViewHolder

    /**
     * Assumed online until the connectivity stream emits.
     */
    private var isOnline: Boolean = true

    /**
     * Example: with a limit of 10 and 10 items selected this is false, so onAdd shows a toast
     * instead of adding.
     */
    private fun hasRoomForMoreChats() = shareToChatViewModel.chatsToShare.size < getShareLimit()

    /**
     * Sending needs both a connection and at least one selected recipient.
     */
    private fun isActionButtonEnabled() = isOnline && shareToChatViewModel.chatsToShare.isNotEmpty()

    /**
     * Shared by the list adapter and the selected strip, so a tap in either updates the same model
     * list and both views.
     */
    private val usersActionsProvider: ChatSelectionActionsProvider = object : ChatSelectionActionsProvider {

        override fun contains(item: ChatSelectionItem): Boolean {
            return item in shareToChatViewModel.chatsToShare
        }

        override fun onAdd(item: ChatSelectionItem) {
            if (!hasRoomForMoreChats()) {
                showMaxRecipientsToast()
                return
            }
            // Inserted at index 0, so the newest pick shows first in the selected strip.
            shareToChatViewModel.chatsToShare.add(0, item)
            selectedUsersAdapter.updateData(shareToChatViewModel.chatsToShare)
            viewHolder.showSelectedUsers(true)
            // Refreshes the row so it re-reads its checked state through contains.
            selectionAdapter.updateItem(item)
            viewHolder.setActionButtonEnabled(isActionButtonEnabled())
        }

        override fun onRemove(item: ChatSelectionItem) {
            shareToChatViewModel.chatsToShare.remove(item)
            selectedUsersAdapter.updateData(shareToChatViewModel.chatsToShare)
            // The strip hides once the last selection is removed.
            viewHolder.showSelectedUsers(shareToChatViewModel.chatsToShare.isNotEmpty())
            selectionAdapter.updateItem(item)
            viewHolder.setActionButtonEnabled(isActionButtonEnabled())
        }
    }

    /**
     * chats and users hold the names and ids the backend reported as failed; allFailed is true
     * when the request itself errored. Example: sending chats a and b plus user u with error chats
     * {b} tracks a and u, then lists only b's title in the dialog.
     */
    private fun showShareFailures(chats: List<String>, users: List<String>, allFailed: Boolean) {
        progressDialogController.hideDialog()
        if (!allFailed) trackSentMessages(chats, users)
        // A response with no failures ends the flow as a success.
        if (!allFailed && users.isEmpty() && chats.isEmpty()) {
            notifyShareSuccess()
            return
        }
        val userItems = when {
            // On a request error both lists are empty, so every selected user is treated as
            // failed.
            allFailed -> shareToChatViewModel.chatsToShare.filter {
                it.isSuggestedUser()
            }
            else -> shareToChatViewModel.chatsToShare.filter {
                it.isSuggestedUser() && it.asSuggestedUser().chatUser.id in users
            }
        }

        val chatUsers = userItems.map { it.asSuggestedUser().chatUser }

        val chatItems = when {
            allFailed -> shareToChatViewModel.chatsToShare.filter {
                it.isSuggestedChat()
            }
            else -> shareToChatViewModel.chatsToShare.filter {
                it.isSuggestedChat() && it.asSuggestedChat().chat.name in chats
            }
        }
        val chatList = chatItems.map { it.asSuggestedChat().chat }
        // Dialog names chat titles first, then user nicks.
        val dialog = ChatsSharingFailedDialog.newInstance(chatList.map { it.title } + chatUsers.map { it.nick })

        // Confirm retries with just the failed names and ids; the subscription is added through
        // addTo.
        dialog.confirmRelay.subscribe {
            dialog.dismissAllowingStateLoss()
            sendShare(chatList.map { it.name }, chatUsers.map { it.id })
        }.addTo()

        dialog.show(activity.supportFragmentManager, null)
    }

    private fun notifyShareSuccess() {
        progressDialogController.hideDialog()
        sharingResultProxy.onShareSuccess()
    }

    private fun searchChats(query: String?, isInitialSearch: Boolean) {
        // A repeated query is skipped unless it is the initial search, which must load even though
        // currentQuery already starts as null.
        if (query == currentQuery && !isInitialSearch) {
            return
        }
        currentQuery = query
        searchDisposable.safeDispose()
        // A null query is passed as an empty string.
        searchDisposable = chatsSharingListCreator.provideChats(query.orEmpty(), openChatEnabledCriterion.isOpenChatEnabled())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({
                    updateSearchResults(it)
                })
    }

    private fun updateSearchResults(list: List<ChatSelectionItem>) {
        selectionAdapter.updateData(list)
    }

    private fun sendShare(chats: List<String>, users: List<String>) {
        progressDialogController.showDialog()
        sentChats = chats
        sentUsers = users
        // The message is the link, a space, then the comment text.
        val content = "${shareContent.link} ${viewHolder.getCommentText()}"
        // Runs on the io scheduler and reports on the main thread; the success result carries
        // error maps keyed by failing chat name and user id.
        chatBackendFacade.shareMessage(content, chats, users)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeResponseSubscribe({
                    showShareFailures(it.errorChats.keys.toList(), it.errorUsers.keys.toList(), false)
                },
                        {
                            // Any request error counts every recipient as failed.
                            showShareFailures(emptyList(), emptyList(), true)
                        }).addTo()
    }

    private fun getShareLimit() = appFeaturesHelper.newChats.userShareLimit

    private fun showMaxRecipientsToast() {
        // The string resource is formatted with the current limit.
        NoteController.toasts().showNotification(viewHolder.context, viewHolder.context.getString(R.string.messenger_reached_max_share_recipients_var).format(getShareLimit()))
    }

    private fun trackShareContent() {
        // Tracking data comes from a nested bundle in the attach arguments; if it is absent the
        // failure is reported through SoftAssert and tracking stops without throwing.
        val intentShareData = bundle.getBundle("INTENT_SHARE_DATA")
        if (intentShareData == null) {
            SoftAssert.fail(IllegalStateException("Undefined intent share data"))
            return
        }

        val trackingCategory = intentShareData.getString("INTENT_DATA_TRACKING_CATEGORY")
        val trackingValue = intentShareData.getString("INTENT_DATA_TRACKING_VALUE")
        // contentId is asserted non-null, so a null id throws here.
        chatAnalyticsManager.trackShareContent(
                shareContent.shareRefer.contentId!!,
                trackingCategory,
                trackingValue,
                shareContent.shareRefer.feedSource,
                shareContent.shareRefer.shareType
        )
    }


    /**
     * Every chat or user of the current request not reported as failed is tracked as sent. Users
     * are tracked with the direct chat type, chats with their own type.
     */
    private fun trackSentMessages(chats: List<String>, users: List<String>) {
        // Starts from the selections of the current request, then drops those reported as failed,
        // pairing each remaining item with its user id or chat name.
        val itemIdTypePairs = shareToChatViewModel.chatsToShare
                .filter {
                    (it.isSuggestedChat() && it.asSuggestedChat().chat.name in sentChats) ||
                            (it.isSuggestedUser() && it.asSuggestedUser().chatUser.id in sentUsers)
                }
                .filterNot {
                    it.isSuggestedUser() && it.asSuggestedUser().chatUser.id in users
                }
                .filterNot {
                    it.isSuggestedChat() && it.asSuggestedChat().chat.name in chats
                }
                .map {
                    when {
                        it.isSuggestedUser() -> {
                            Pair(it, it.asSuggestedUser().chatUser.id)
                        }
                        it.isSuggestedChat() -> {
                            Pair(it, it.asSuggestedChat().chat.name)
                        }
                        else -> error("Unexpected item $it, neither user nor chat")
                    }
                }
        // trackShareContent runs inside the loop, so the content share is tracked once per
        // recipient sent to.
        for ((item, id) in itemIdTypePairs) {
            val type = when {
                item.isSuggestedUser() -> ChatType.DIRECT.type
                item.isSuggestedChat() -> item.asSuggestedChat().chat.type
                else -> error("Unexpected item $item, neither user nor chat")
            }
            chatAnalyticsManager.trackTextMessageSent(id, type)
            trackShareContent()
        }
    }

    override fun attach(view: View, arguments: Bundle) {
        super.attach(view, arguments)
        // Stored for trackShareContent, which reads it after sending.
        bundle = arguments

        // Paired with removeConnectionConsumer in detach.
        chatConnectionManager.addConnectionConsumer()

        shareContent = arguments.getParcelable(PARAM_CONTENT)!!
        viewHolder = ShareToChatViewHolder(view)

        // The view holder's views are asserted non-null; a layout without them throws here.
        connectionStatusPresenter.attach(viewHolder.viewConnectionStatus!!)

        // Adapters must exist before the provider's callbacks run, since those callbacks use the
        // lateinit adapters.
        selectionAdapter = ChatItemsSelectionAdapter(view.context, usersActionsProvider)
        selectedUsersAdapter = ChatSelectedItemsAdapter(usersActionsProvider)
        viewHolder.setSelectableUsersAdapter(selectionAdapter)
        viewHolder.setSelectedUserAdapter(selectedUsersAdapter)

        // Loads the shared content's preview image into the header.
        Glide.with(view.context).asBitmap().load(shareContent.data).into(viewHolder.ivContentPreview!!)

        searchViewController.attach(view,
                viewHolder.searchFieldLayout!!,
                viewHolder.viewSelectionListContainer!!,
                viewHolder.containerToolbar!!
        )

        searchViewController.setSearchHint(R.string.messenger_chat_sharing_popup_search_placeholder)

        // listen to search events
        searchViewController.onTextChangedEvents()
                .skipInitialValue()
                .subscribe { event ->
                    val editable = event.editable
                    // Queries of one character or less fall back to the full list, e.g. "a"
                    // searches null and "ab" searches "ab"; going from empty to "a" is skipped as
                    // a repeat.
                    if (editable != null && editable.length > 1) {
                        searchChats(event.editable.toString(), false)
                    } else {
                        searchChats(null, false)
                    }
                }.addTo()

        // distinctUntilChanged means only real connectivity changes re-evaluate the button.
        connectivityMonitor.isActiveToObservable()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    isOnline = it
                    viewHolder.setActionButtonEnabled(isActionButtonEnabled())
                }.addTo()

        // Forces the first unfiltered load.
        searchChats(null, true)
        // Sends every current selection, split into chat names and user ids.
        viewHolder.actionButtonClicks().subscribe {
            chatLog("on share click")
            keyboardController.hideKeyboard(viewHolder.etSearch)
            val chats = shareToChatViewModel.chatsToShare.filter { it.isSuggestedChat() }.map { it.asSuggestedChat().chat.name }
            val users = shareToChatViewModel.chatsToShare.filter { it.isSuggestedUser() }.map { it.asSuggestedUser().chatUser.id }
            sendShare(chats, users)

        }.addTo()
    }

    /**
     * searchDisposable is not added through addTo, so it is disposed here explicitly.
     */
    override fun detach() {
        super.detach()
        searchDisposable.safeDispose()
        connectionStatusPresenter.detach()
        chatConnectionManager.removeConnectionConsumer()
        viewHolder.unbind()
    }

    /**
     * Returns true when the back press was used to close an open search, and false to let the
     * caller handle it.
     */
    fun onBackPressed() : Boolean = if (searchViewController.isSearchClosed()) {
        false
    } else {
        searchViewController.closeSearch()
        true
    }
}

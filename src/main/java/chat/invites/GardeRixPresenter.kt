/*
 * Drives the chat invites screen. attach builds the view holder and adapter, loads the invite list
 * from ChatListRepository off the main thread, and wires the adapter's tap streams to repository
 * calls and navigation. Accept and reject first run a background search and then report the chat
 * title to ChatSubjects; accept also opens the chat. A plain row click opens the chat at once.
 * Titles arriving from getChatTitles remove the matching row, and the screen is closed once no
 * rows remain, with every subscription registered through addDisposable.
 */
package chat.invites

import android.os.Bundle
import android.view.View
import app.chat.ChatRouter
import app.chat.ChatSubjects
import app.chat.criteria.ChatEnabledCriterion
import app.chat.unreads.subscribeResponses
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.arch.view.commons.BasePresenter
import chat.list.ChatListRepository
import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.messenger2.models.ChatListResponse
import navigation.commands.MainCoordinator

class GardeRixPresenter(
    private val invitesManager: ChatListRepository,
    private val chatUpdatesProvider: ChatSubjects,
    private val chatScreenNavigator: ChatRouter,
    private val openChatEnabledCriterion: ChatEnabledCriterion,
    private val rootNavigationController: MainCoordinator
) : BasePresenter() {
    private lateinit var viewHolder: GardeRixViewHolder
    private lateinit var adapter: GardeRixAdapter

    /**
     * Clears the adapter first, so old invites don't stay visible while the request runs. The
     * response is delivered on the main thread, where its chatList replaces the adapter's
     * contents.
     */
    private fun loadInvites() {
        adapter.clearChats()

        val chatListResponseObservable: Observable<SafeResponse<ChatListResponse>> =
            this.invitesManager.getChatListResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            subscribeResponses(
                chatListResponseObservable,
                { chatListResponse: ChatListResponse ->
                    adapter.updateChats(
                        chatListResponse.chatList
                    )
                })
        )
    }

    public override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        viewHolder = GardeRixViewHolder(view)
        // Filtering of open chats is on exactly when the criterion reports chat as not enabled.
        // The adapter must be created before loadInvites, which calls into it; touching the
        // lateinit field earlier throws.
        adapter = GardeRixAdapter(!openChatEnabledCriterion.isChatEnabled())
        viewHolder.setAdapter(adapter)

        loadInvites()

        // switchMap drops a search that is still running when a newer accept arrives, so only the
        // latest tap goes through. The search result is discarded and mapped back to the tapped
        // name, so the search only delays the follow-up until it emits.
        val acceptEvents: Observable<String> = adapter.acceptEvents
            .switchMap<String> { title: String ->
                invitesManager.searchChats(title)
                    .subscribeOn(Schedulers.io())
                    .map<String> { title }
            }
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(acceptEvents.subscribe { title: String? ->
            chatUpdatesProvider.setChatTitle(title)
            chatScreenNavigator.openChat(chatName = title)
        })

        // Follows the same pattern as accept but uses searchChatsOnline, and the follow-up only
        // reports the title without navigating.
        val rejectEvents: Observable<String> = adapter.rejectEvents
            .switchMap<String> { title: String ->
                invitesManager.searchChatsOnline(title)
                    .subscribeOn(Schedulers.io())
                    .map<String> { title }
            }
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(rejectEvents.subscribe { title: String? ->
            chatUpdatesProvider.setChatTitle(title)
        })

        addDisposable(adapter.clicks.subscribe { chatName: String? ->
            chatScreenNavigator.openChat(chatName = chatName)
        })

        // The emitted name is forced non-null with !!, so a null emission throws inside this
        // subscriber.
        addDisposable(chatUpdatesProvider.getChatTitles()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { chatName: String? ->
                adapter.removeChat(chatName!!)
                // Leaves the invites screen once the last invite is gone
                if (adapter.isEmpty) {
                    rootNavigationController.removeScreens(false, "GardeRixFragment")
                }
            }
        )
    }
}

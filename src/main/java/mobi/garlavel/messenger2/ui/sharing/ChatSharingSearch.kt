/*
 * Builds the sectioned result list for picking a chat or user to share to, filtering the loaded
 * chat list and merging it with a user search. `search` loads the chat list on the IO scheduler
 * and, for each emitted list, `searchAndCombine` filters the chats locally, then waits for the
 * user lookup and passes everything to `combineWithUsers` and `buildSections`. Each chat filter
 * keeps at most three matches. Only a failure of the user lookup is replaced by an empty list; a
 * failure of the chat list load reaches the subscriber.
 */
package mobi.garlavel.messenger2.ui.sharing

import android.content.Context
import app.chat.ChatListInteractor
import app.chat.search.ChatUsersRepository
import app.chat.util2.isDirect
import app.chat.util2.isGroup
import app.chat.util2.isOpen
import com.americasbestpics.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatListResponse
import mobi.garlavel.messenger2.models.ChatUser

class ChatSharingSearch(
    private val searchChatUsersRepository: ChatUsersRepository,
    private val context: Context,
    private val chatListManager: ChatListInteractor
) {

    private val resultCache: CompositeDisposable = CompositeDisposable()

    /**
     * Because of `switchMap`, a new chat-list emission disposes the user lookup still running for
     * the previous one, so only the newest list produces results.
     */
    fun search(query: String, openChatsEnabled: Boolean): Observable<List<ChatSelectionItem>> {
        return chatListManager.loadChatList()
            .subscribeOn(Schedulers.io())
            .switchMap { searchAndCombine(query, openChatsEnabled, it) }
    }

    private fun searchAndCombine(
        query: String,
        openChatsEnabled: Boolean,
        it: ChatListResponse
    ): Observable<List<ChatSelectionItem>> {
        // The "recent" slot gets direct chats, the group slot gets group chats, and the open slot
        // gets open chats. The open-chat filter runs only when `openChatsEnabled` is true;
        // otherwise that list stays empty and its section is left out.
        val recentChatsSearchResult = searchOpenChats(it.chatList, query)
        val usersSearchResult = searchRecentChats(it.chatList, query)
        var openChatsSearchResult = listOf<ChatSelectionItem>()
        if (openChatsEnabled) {
            openChatsSearchResult = searchGroupChats(it.chatList, query)
        }
        // A lookup error becomes one empty list, so the chat sections are still emitted.
        return searchChatUsersRepository.findChatUsers(query = query)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(Observable.just(emptyList()))
            .map { chatUsers ->
                combineWithUsers(
                    recentChatsSearchResult,
                    usersSearchResult,
                    openChatsSearchResult,
                    chatUsers
                )
            }
    }

    private fun searchRecentChats(chats: List<Chat>, query: String): List<ChatSelectionItem> {
        // Title matching ignores case, and an empty query matches every title. For example, five
        // matching group chats yield only the first three, in chat-list order.
        return chats
            .filter { it.isGroup && it.title.contains(query, true) }
            .take(3)
            .map { toChatItem(it) }
    }

    private fun searchGroupChats(chats: List<Chat>, query: String): List<ChatSelectionItem> {
        return chats
            .filter { it.isOpen && it.title.contains(query, true) }
            .take(3)
            .map { toChatItem(it) }
    }

    private fun searchOpenChats(chats: List<Chat>, query: String): List<ChatSelectionItem> {
        return chats
            .filter { it.isDirect && it.title.contains(query, true) }
            .take(3)
            .map { toChatItem(it) }
    }

    private fun toChatItem(chat: Chat) = ChatSelectionItem.SuggestedChat(chat)

    private fun toUserItem(chatUser: ChatUser) = ChatSelectionItem.SuggestedUser(chatUser)

    private fun combineWithUsers(
        recentChatsSearchResult: List<ChatSelectionItem>,
        groupChatsSearchResult: List<ChatSelectionItem>,
        openChatsSearchResult: List<ChatSelectionItem>,
        userAutocompleteResult: List<ChatUser>
    ): List<ChatSelectionItem> {
        // Drop users who already appear among the recent chats
        val actualUserAutocompleteResult = userAutocompleteResult.filter { user ->
            recentChatsSearchResult.none { item -> item.asSuggestedChat().chat.user?.id == user.id }
        }
        return buildSections(
            recentChatsSearchResult,
            groupChatsSearchResult,
            openChatsSearchResult,
            actualUserAutocompleteResult.map(::toUserItem)
        )
    }

    private fun buildSections(
        recentChatsSearchResult: List<ChatSelectionItem>,
        groupChatsSearchResult: List<ChatSelectionItem>,
        openChatsSearchResult: List<ChatSelectionItem>,
        userAutocompleteResult: List<ChatSelectionItem>
    ): List<ChatSelectionItem> {
        // Sections appear in a fixed order: recent, group, open, others. Each header is added only
        // when its list is non-empty. For example, 2 direct chats, 0 group chats, 1 open chat and
        // 1 user give 7 items: header, chat, chat, header, chat, header, user. When every list is
        // empty, the result is empty.
        val list = mutableListOf<ChatSelectionItem>()
        if (recentChatsSearchResult.isNotEmpty()) {
            list.add(ChatSelectionItem.Section(context.getString(R.string.messenger_chat_sharing_popup_recent_chats)))
            list.addAll(recentChatsSearchResult)
        }
        if (groupChatsSearchResult.isNotEmpty()) {
            list.add(ChatSelectionItem.Section(context.getString(R.string.messenger_chat_sharing_popup_group_chats)))
            list.addAll(groupChatsSearchResult)
        }

        if (openChatsSearchResult.isNotEmpty()) {
            list.add(ChatSelectionItem.Section(context.getString(R.string.messenger_chat_sharing_popup_open_chats)))
            list.addAll(openChatsSearchResult)
        }

        if (userAutocompleteResult.isNotEmpty()) {
            list.add(ChatSelectionItem.Section(context.getString(R.string.messenger_chat_sharing_popup_others)))
            list.addAll(userAutocompleteResult)
        }
        return list
    }

    companion object
}

/*
 * Builds the sectioned list of chats and users offered when sharing content to a chat.
 * provideChats loads the cached or reloaded chat list on the io scheduler. Through switchMap it
 * runs the function from createChatsAndSearchFlatMap for each emitted list, which drops the
 * pending user search of an older list. That function picks up to three direct, group and, if
 * requested, open chats whose titles match the query. It adds searched users that have no
 * suggested direct chat, and buildSections flattens everything into headers followed by items.
 */
package mobi.garlavel.messenger2.ui.sharing

import android.content.Context
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatListResponse
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.models.isDirect
import mobi.garlavel.messenger2.models.isGroup
import mobi.garlavel.messenger2.models.isOpen
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository

class ChatsSharingListCreator @Inject constructor(
    private val searchRepository: SearchChatUsersRepository,
    private val context: Context,
    private val chatListManager: ChatListManager
) {

    private val disposables = CompositeDisposable()

    /**
     * Emits a new list each time the chat list source emits; errors from that source are not
     * caught here, since only the user search has a fallback.
     */
    fun provideChats(query: String, includeOpenChats: Boolean): Observable<MutableList<ChatSelectionItem>> =
        chatListManager.getChatListFromCacheOrReload()
            .subscribeOn(Schedulers.io())
            .switchMap(createChatsAndSearchFlatMap(query, includeOpenChats))

    fun detach() {
        disposables.clear()
    }

    /**
     * Returns the function used by switchMap: chat filtering runs once per emitted list, then the
     * user search result is merged in. Users are only compared against the capped direct
     * suggestions. With five matching direct chats, a searched user whose direct chat is the
     * fourth is still listed under the others header.
     */
    private fun createChatsAndSearchFlatMap(
        query: String,
        includeOpenChats: Boolean
    ): (ChatListResponse) -> ObservableSource<out MutableList<ChatSelectionItem>> =
        { cl ->
            val directChats = findDirectChats(cl.chatList, query)
            val groupChats = findGroupChats(cl.chatList, query)
            val openChats = when {
                // When open chats are not requested the list stays empty, so buildSections adds no
                // open-chats header.
                includeOpenChats -> findOpenChats(cl.chatList, query)
                else -> emptyList()
            }

            searchRepository
                .getUsers(query = query)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.just(emptyList<ChatUser>()))
                .map { usersFromSearch ->
                    // Users that already have a direct chat in the suggestions are skipped
                    val notExistingUsers = usersFromSearch
                        .filter { userFromSearch ->
                            directChats
                                .none { suggestedChat ->
                                    suggestedChat.asSuggestedChat().chat.user?.id == userFromSearch.id
                                }
                        }
                        .map { user -> user.toSuggestedUser() }

                    // Section order is fixed: direct chats, group chats, open chats, then other
                    // users.
                    buildSections(directChats, groupChats, openChats, notExistingUsers)
                }
        }

    /**
     * Case-insensitive substring match on the title; an empty query matches every title, so the
     * first three direct chats in list order are suggested.
     */
    private fun findDirectChats(allChats: List<Chat>, query: String): List<ChatSelectionItem> =
        allChats
            .filter { chat -> chat.isDirect() && chat.title.contains(query, true) }
            .take(SUGGEST_LIMIT)
            .map { chat -> chat.toSuggestedChat() }

    /**
     * Same match and limit as findDirectChats, applied to group chats.
     */
    private fun findGroupChats(allChats: List<Chat>, query: String): List<ChatSelectionItem> =
        allChats
            .filter { chat -> chat.isGroup() && chat.title.contains(query, true) }
            .take(SUGGEST_LIMIT)
            .map { chat -> chat.toSuggestedChat() }

    private fun findOpenChats(allChats: List<Chat>, query: String): List<ChatSelectionItem> =
        allChats
            .filter { chat -> chat.isOpen() && chat.title.contains(query, true) }
            .take(SUGGEST_LIMIT)
            .map { chat -> chat.toSuggestedChat() }

    private fun Chat.toSuggestedChat() = ChatSelectionItem.SuggestedChat(this)
    private fun ChatUser.toSuggestedUser() = ChatSelectionItem.SuggestedUser(this)

    /**
     * Adds a localized header only before a non-empty group, so results with no matches give an
     * empty list with no headers at all.
     */
    private fun buildSections(
        directChats: List<ChatSelectionItem>,
        groupChats: List<ChatSelectionItem>,
        openChats: List<ChatSelectionItem>,
        users: List<ChatSelectionItem>
    ): MutableList<ChatSelectionItem> {
        val contactsList = mutableListOf<ChatSelectionItem>()

        if (directChats.isNotEmpty()) {
            contactsList.add(
                ChatSelectionItem.Section(
                    context.getString(
                        R.string.messenger_chat_sharing_popup_recent_chats
                    )
                )
            )
            contactsList.addAll(directChats)
        }

        if (groupChats.isNotEmpty()) {
            contactsList.add(
                ChatSelectionItem.Section(
                    context.getString(
                        R.string.messenger_chat_sharing_popup_group_chats
                    )
                )
            )
            contactsList.addAll(groupChats)
        }

        if (openChats.isNotEmpty()) {
            contactsList.add(
                ChatSelectionItem.Section(
                    context.getString(
                        R.string.messenger_chat_sharing_popup_open_chats
                    )
                )
            )
            contactsList.addAll(openChats)
        }

        if (users.isNotEmpty()) {
            contactsList.add(
                ChatSelectionItem.Section(
                    context.getString(
                        R.string.messenger_chat_sharing_popup_others
                    )
                )
            )
            contactsList.addAll(users)
        }

        return contactsList
    }

    companion object {
        /**
         * Maximum number of suggestions per chat kind; searched users are not capped here.
         */
        private const val SUGGEST_LIMIT = 3
    }
}

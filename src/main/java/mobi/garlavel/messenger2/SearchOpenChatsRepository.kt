/*
 * Gives open chats as a paged observable list. When the query is null or empty it loads trending
 * chats and ignores the paging cursor. Otherwise it searches by query, 40 at a time, from the
 * cursor next.
 */
package mobi.garlavel.messenger2

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsList
import mobi.garlavel.rest.content.PagingList
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class SearchOpenChatsRepository @Inject constructor() {

    fun getOpenChats(
        query: String? = null,
        next: String? = null
    ): Observable<PagingList<Chat>> {
        return if (query.isNullOrEmpty()) {
            loadTrendingChats()
        } else {
            searchOpenChats(query, next)
        }
    }

    private fun loadTrendingChats(): Observable<PagingList<Chat>> {
        return GarlaVelRestRequestRx
            .NewChats
            .getTrendingChats()
            .map { OpenChatsList().apply { items = it.data.chats } }
    }

    private fun searchOpenChats(
        query: String,
        next: String?
    ): Observable<PagingList<Chat>> {
        return GarlaVelRestRequestRx
            .NewChats
            .searchOpenChats(
                query,
                OPEN_CHATS_LOAD_COUNT,
                next
            ).map { it.data.channels }
    }

    companion object {
        private const val OPEN_CHATS_LOAD_COUNT = 40
    }
}

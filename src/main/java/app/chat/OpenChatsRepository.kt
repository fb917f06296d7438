/*
 * Supplies pages of open chats: a non-empty query searches, while a null or empty query returns
 * trending chats. Each path casts the REST response body to its expected type and maps it into a
 * PagingList.
 */
package app.chat

import io.reactivex.Observable
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.TrendingChatsResponse
import mobi.garlavel.messenger2.search.OpenChatsFeed
import mobi.garlavel.messenger2.search.OpenChatsList
import mobi.garlavel.rest.content.PagingList
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class OpenChatsRepository {

    fun getOpenChats(query: String?, next: String?): Observable<PagingList<Chat>> {
        // The next cursor is ignored when there is no query.
        return if (!query.isNullOrEmpty()) {
            searchChats(query, next)
        } else {
            getTrendingChats()
        }
    }

    private fun getTrendingChats(): Observable<PagingList<Chat>> {
        return GarlaVelRestRequestRx.NewChats.getTrendingChats()
            .map { it.toTrendingPage() }
    }

    private fun RestResponse<*>.toTrendingPage(): PagingList<Chat> {
        val response = data as TrendingChatsResponse
        // Trending results are wrapped in a new OpenChatsList with only its items set.
        return OpenChatsList().apply { items = response.chats }
    }

    private fun searchChats(query: String, next: String?): Observable<PagingList<Chat>> {
        // Search requests pages of 40 results, continuing from next.
        return GarlaVelRestRequestRx.NewChats.searchOpenChats(query, 40, next)
            .map { it.toSearchPage() }
    }

    private fun RestResponse<*>.toSearchPage(): PagingList<Chat> {
        return (data as OpenChatsFeed).channels
    }

    companion object
}

/*
 * Searches open chats through the REST client, asking for OPTIMAL_REQUEST_SIZE items per page and
 * passing the paging token through. Each response is mapped to its data field, so subscribers
 * receive an OpenChatsFeed.
 */
package mobi.garlavel.search.di

import io.reactivex.Observable
import mobi.garlavel.messenger2.search.OpenChatsFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.search.data.SearchRepository

class ChatSearchRepo : SearchRepository<OpenChatsFeed>() {
    /**
     * A null query is sent as an empty string, while next is forwarded as given.
     */
    override fun requestSearchResult(query: String?, next: String?): Observable<OpenChatsFeed> = GarlaVelRestRequestRx.NewChats
            .searchOpenChats(query.orEmpty(), SearchModule.OPTIMAL_REQUEST_SIZE, next).map { it.data }
}

/*
 * Searches users through the REST client, asking for OPTIMAL_REQUEST_SIZE items per page. A null
 * query becomes an empty string, the third argument is always null, and next passes through.
 */
package mobi.garlavel.search.di

import io.reactivex.Observable
import mobi.garlavel.rest.content.SearchUsersResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.search.data.SearchRepository

class UserSearchRepo : SearchRepository<SearchUsersResponse>() {
    override fun requestSearchResult(query: String?, next: String?): Observable<SearchUsersResponse> = GarlaVelRestRequestRx.Search
            .searchUser(query.orEmpty(), SearchModule.OPTIMAL_REQUEST_SIZE, null, next).map { it.data }
}

/*
 * Fetches pages of the user's reads feed from the REST layer and unwraps each response to its feed
 * data, with the request running on the IO scheduler.
 */
package mobi.garlavel.profile.views.model

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class ViewsRepository(private val feeds: GarlaVelRestRequestRx.Feeds) : Repository {

    @Inject
    constructor() : this(GarlaVelRestRequestRx.Feeds)

    /**
     * Page size is fixed at 30, and prev and next are passed through unchanged.
     */
    fun getUserViews(prev: String?, next: String?): Observable<GarlaVelFeed> = feeds.getReadsFeed(30, prev, next)
        .map { it.data }
        .subscribeOn(Schedulers.io())
}

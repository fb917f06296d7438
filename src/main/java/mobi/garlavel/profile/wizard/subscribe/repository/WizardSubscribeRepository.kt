/*
 * Fetches recommended subscriptions from the users REST endpoint with the given limit, runs the
 * request on the IO scheduler, and unwraps each response so that subscribers receive only the feed
 * payload.
 */
package mobi.garlavel.profile.wizard.subscribe.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.content.SubscriptionsUserFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class WizardSubscribeRepository(private val rest: GarlaVelRestRequestRx.Users) {

    @Inject
    constructor() : this(GarlaVelRestRequestRx.Users)

    fun load(limit: Int): Observable<SubscriptionsUserFeed> =
        rest.getRecommendedSubscriptions(limit)
            .subscribeOn(Schedulers.io())
            .map(SubscriptionFeedExtractor)

    /**
     * A stateless function object passed to map; it returns the response's data field, so the REST
     * wrapper never reaches the ViewModel.
     */
    private object SubscriptionFeedExtractor :
        (RestResponse<SubscriptionsUserFeed>) -> SubscriptionsUserFeed {
        override fun invoke(response: RestResponse<SubscriptionsUserFeed>) = response.data
    }

}

/*
 * Wraps the Users REST calls for level ratings in RxJava Observables that subscribe on the io
 * scheduler, and unpacks each RestResponse into a domain value. Fetching one rating, marking one
 * as shown and listing unseen ratings all follow this pattern, and callers choose their own
 * observeOn thread.
 */
package mobi.garlavel.achievements.model

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.achievements.model.entities.LevelRating
import mobi.garlavel.achievements.model.entities.LevelRatingResponse
import mobi.garlavel.rest.content.PagingList
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class RatingsRepository @Inject constructor(
        private val users: GarlaVelRestRequestRx.Users = GarlaVelRestRequestRx.Users) {

    fun getLevelRating(userId: String, levelRatingId: String): Observable<LevelRating> =
            users.levelRatingById(userId, levelRatingId)
                    .map(this::extractLevelRating)
                    .subscribeOn(Schedulers.io())

    /**
     * Passes true as the third argument and discards the response body, emitting ACTION_PERFORMED
     * only as a completion signal.
     */
    fun levelRatingShown(userId: String, levelRatingId: String): Observable<Any> =
            users.levelRatingShown(userId, levelRatingId, true)
                    .map(this::extractActionPerformed)
                    .subscribeOn(Schedulers.io())

    fun unseenRatings(userId: String): Observable<List<LevelRating>> =
            users.unseenRatings(userId)
                    .map(this::extractItems)
                    .subscribeOn(Schedulers.io())


    private fun extractLevelRating(response: RestResponse<*>): LevelRating =
            (response.data as LevelRatingResponse).level

    private fun extractActionPerformed(response: RestResponse<*>) = ACTION_PERFORMED

    /**
     * The cast is unchecked. If data is not a PagingList, the map throws ClassCastException, and
     * if items is null, the !! throws. Either way the Observable ends with onError instead of
     * emitting a list.
     */
    private fun extractItems(response: RestResponse<*>): List<LevelRating> =
            (response.data as PagingList<LevelRating>).items!!

}

/*
 * Wraps the Users REST calls for achievements in RxJava Observables that subscribe on the io
 * scheduler: fetching one user achievement, marking one as shown, listing unseen ones, and
 * fetching achievements together with the user's rating. The combined call zips two requests and
 * turns each side's failure into a Resource.error, so a single UserAchievementsWithRating still
 * arrives when one request fails.
 */
package mobi.garlavel.achievements.model

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.achievements.model.entities.Achievement
import mobi.garlavel.achievements.model.entities.UserAchievement
import mobi.garlavel.achievements.model.entities.UserAchievementsWithRating
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.PagingList
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class UserAchievementsRepository @Inject constructor(
        private val users: GarlaVelRestRequestRx.Users = GarlaVelRestRequestRx.Users
) : Repository {

    fun getUserAchievement(userId: String, achievementId: String): Observable<UserAchievement> =
            users.userAchievementById(userId, achievementId)
                    .map(this::extractUserAchievement)
                    .subscribeOn(Schedulers.io())

    /**
     * zip emits only after both sources have emitted, pairing the first rating Resource with the
     * first achievements Resource. The outer subscribeOn puts the users.get subscription on io,
     * while the achievements request sets io itself.
     */
    fun getUserAchievementsWithRating(userId: String): Observable<UserAchievementsWithRating> =
            Observable.zip(users.get(userId)
                    .map(this::extractUserRating)
                    .onErrorReturn(this::extractRatingError)
                    ,

                    users.userAchievements(userId)
                            .subscribeOn(Schedulers.io())
                            .map(this::extractAchievementsResource)
                            .onErrorReturn(this::extractAchievementsError)
                    ,
                    BiFunction<Resource<*>, Resource<*>, UserAchievementsWithRating> { t1,
                                                                                       t2 ->
                        combineRatingAndAchievements(t1, t2)
                    })
                    .subscribeOn(Schedulers.io())

    /**
     * Passes true as the third argument and emits ACTION_PERFORMED instead of the response body.
     */
    fun userAchievementShown(userId: String, achievementId: String): Observable<Any> =
            users.userAchievementShown(userId, achievementId, true)
                    .map(this::extractActionPerformed)
                    .subscribeOn(Schedulers.io())

    fun userUnseenAchievements(userId: String): Observable<List<Achievement>> =
            users.unseenAchievements(userId)
                    .map(this::extractAchievementItems)
                    .subscribeOn(Schedulers.io())


    private fun combineRatingAndAchievements(t1: Resource<*>, t2: Resource<*>): UserAchievementsWithRating =
            UserAchievementsWithRating(t1, t2)

    private fun extractUserAchievement(response: RestResponse<*>): UserAchievement =
            response.data as UserAchievement

    /**
     * A user with a null rating throws here. The onErrorReturn after this map catches the
     * exception, so the combined result carries a Resource.error with this
     * IllegalArgumentException instead of the stream failing.
     */
    private fun extractUserRating(response: RestResponse<*>): Resource<*> {
        val rating = (response.data as User).rating
        if (rating == null) {
            throw IllegalArgumentException("User have no userRating")
        } else {
            return Resource.success(rating)
        }
    }

    private fun extractRatingError(throwable: Throwable): Resource<*> =
            Resource.error(null, throwable)

    /**
     * Wraps the raw response data without a cast, so the achievements side is a Resource of
     * whatever type the REST call returned.
     */
    private fun extractAchievementsResource(response: RestResponse<*>): Resource<*> =
            Resource.success(response.data)

    private fun extractAchievementsError(throwable: Throwable): Resource<*> =
            Resource.error(null, throwable)

    private fun extractActionPerformed(response: RestResponse<*>) = ACTION_PERFORMED

    /**
     * If data is null, ?. yields null and !! then throws; a null items list throws the same way.
     * The Observable then ends with onError rather than emitting an empty list.
     */
    private fun extractAchievementItems(response: RestResponse<*>): List<Achievement> =
            (response.data as PagingList<Achievement>?)?.items!!
}

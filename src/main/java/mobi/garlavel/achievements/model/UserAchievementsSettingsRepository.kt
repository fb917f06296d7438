/*
 * Sends the show-level-everywhere setting to the server through Account.put on the io scheduler
 * and reduces a successful response to ACTION_PERFORMED.
 */
package mobi.garlavel.achievements.model

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class UserAchievementsSettingsRepository @Inject constructor(
        private val account: GarlaVelRestRequestRx.Account = GarlaVelRestRequestRx.Account
) : Repository {

    /**
     * Only the seventh argument carries a value; the six arguments before it are passed as null.
     */
    fun putShowLevelEverywhere(showLevelEverywhere: Boolean): Observable<Any> =
            account.put(null, null, null, null, null, null, showLevelEverywhere)
                    .map(this::extractActionPerformed)
                    .subscribeOn(Schedulers.io())


    private fun extractActionPerformed(response: RestResponse<*>) = ACTION_PERFORMED

}

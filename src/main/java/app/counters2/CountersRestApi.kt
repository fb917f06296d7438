/*
 * Supplies counters by delegating straight to the GarlaVelRestRequestRx counters request, passing
 * the isNewUser flag through unchanged, null included.
 */
package app.counters2

import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import io.reactivex.Single

class CountersRestApi : CountersSource {

    override fun getCounters(isNewUser: Boolean?): Single<RestResponse<Counters>> {

        return GarlaVelRestRequestRx.Counters.getCountersSync(isNewUser)
    }
}

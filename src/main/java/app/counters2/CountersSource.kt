/*
 * Abstracts where counters come from, as a Single emitting a RestResponse that wraps Counters.
 */
package app.counters2

import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.retrofit.RestResponse
import io.reactivex.Single

interface CountersSource {

    fun getCounters(isNewUser: Boolean?): Single<RestResponse<Counters>>
}

package app.counters2

import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.retrofit.RestResponse
import rx.RxSingle

interface CountersSource {

    /**
     * isNewUser is nullable, so callers may pass no value at all.
     */
    fun getCounters(isNewUser: Boolean?): RxSingle<RestResponse<Counters>>
}

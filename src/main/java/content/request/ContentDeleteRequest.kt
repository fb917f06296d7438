package content.request

import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import reactive.Observable2
import results.VoidResult
import io.reactivex.schedulers.Schedulers

class ContentDeleteRequest {
    /**
     * The server response is discarded. Each emission becomes VoidResult.value() and the call runs
     * on the io scheduler.
     */
    fun deleteContent(id: String): Observable2<Any> =
        GarlaVelRestRequestRx.Content.deleteContent(id)
            .subscribeOn(Schedulers.io())
            .map { VoidResult.value() }
}

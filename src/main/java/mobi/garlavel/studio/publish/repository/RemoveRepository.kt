/*
 * Deletes a content item by id through the REST layer, running the request on the IO scheduler and
 * turning its empty response into ACTION_PERFORMED.
 */
package mobi.garlavel.studio.publish.repository

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class RemoveRepository @Inject constructor() : Repository {

    private class RemoveResponseMapper : Function1<RestResponse<Void>, Any> {
        override fun invoke(input: RestResponse<Void>): Any = ACTION_PERFORMED

        companion object {
            val instance = RemoveResponseMapper()
        }
    }

    /**
     * Request errors pass downstream unchanged, since map runs only for successful responses.
     */
    fun removeContent(id: String): Observable<Any> {
        return GarlaVelRestRequestRx.Content.deleteContent(id)
                .subscribeOn(Schedulers.io())
                .map(RemoveResponseMapper.instance)
    }

}

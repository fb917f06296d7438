/*
 * Deletes a content item by its id through the repository and turns both success and failure into
 * an RxResult value.
 */
package mobi.garlavel.social.share.actions.delete

import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.arch.intent.BaseInteractions
import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository
import mobi.garlavel.rest.content.GarlaVel

class DeleteContentInteractions @Inject constructor(private val repository: GarlaVelContentRepository)
    : BaseInteractions<GarlaVel, RxResult<GarlaVel>>() {

    public override fun execute(params: GarlaVel): Observable<RxResult<GarlaVel>> {
        return repository.deleteContent(params.id)
                .map { RxResult(params) }
                .onErrorReturn { RxResult(it) }
    }
}

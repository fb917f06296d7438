/*
 * Reports the content to the repository with its id, reason, origin and a feed source derived from
 * the category. Success maps to an RxResult holding the same content, and errors become an
 * RxResult holding the error, so failures never end the stream.
 */
package mobi.garlavel.social.share.actions.report

import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.arch.intent.BaseInteractions
import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository
import mobi.garlavel.rest.content.GarlaVel

class ReportContentInteractions @Inject constructor(
    private val contentRepository: GarlaVelContentRepository
) : BaseInteractions<ReportContentParams, RxResult<GarlaVel>>() {

    override fun execute(params: ReportContentParams): Observable<RxResult<GarlaVel>> {
        val funny = params.content
        val reason = params.reason
        val from = params.from
        return contentRepository.report(funny.id, reason, from, funny.getFeedSource(params.category))
            .map { RxResult(funny) }
            .onErrorReturn { error -> RxResult(error) }
    }
}

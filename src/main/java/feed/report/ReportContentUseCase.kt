/*
 * Reports abuse on one content item through the repository and wraps the outcome in a Resource.
 * The content turns the category into a feed source before the call is made.
 */
package feed.report

import app.content.cache.ContentActionRepository
import app.util.generic.ParameterizedUseCase
import io.reactivex.Observable
import mobi.garlavel.rest.content.GarlaVel
import rx.ext.Resource

class ReportContentUseCase(private val garlaVelContentRepository: ContentActionRepository) : ParameterizedUseCase<ReportContentParams, Resource<GarlaVel>>() {

    // Errors are emitted as a failed Resource instead of terminating the stream
    override fun execute(params: ReportContentParams): Observable<Resource<GarlaVel>> =
            garlaVelContentRepository.putAbuse(params.content.id, params.reason, params.from, params.content.getFeedSource(params.category))
                    .map { Resource(params.content) }
                    .onErrorReturn { error -> Resource<GarlaVel>(error) }
}

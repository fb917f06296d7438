/*
 * Deletes the given content by id and reports each result as a Resource of the original content;
 * errors become a Resource built from the throwable instead of ending the stream with onError.
 */
package app.gallery.action

import app.content.cache.ContentActionRepository
import app.util.generic.ParameterizedUseCase
import io.reactivex.Observable
import mobi.garlavel.rest.content.GarlaVel
import rx.ext.Resource

class ContentFetchUseCase(
    private val garlaVelContentRepository: ContentActionRepository
) : ParameterizedUseCase<GarlaVel, Resource<GarlaVel>>() {

    override fun execute(params: GarlaVel): Observable<Resource<GarlaVel>> {
        return garlaVelContentRepository
            .deleteContent(params.id)
            .map { Resource(params) }
            .onErrorReturn { Resource<GarlaVel>(it) }
    }
}

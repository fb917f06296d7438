package mobi.garlavel.social.share.video.model

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository
import mobi.garlavel.rest.content.GarlaVel

/**
 * Wraps synchronous fetch and save on the content store in Observables. fromCallable runs the work
 * only on subscription, on whichever scheduler the caller picks.
 */
class ContentSavingRepository @Inject constructor(private val contentRepository: GarlaVelContentRepository) :
    Repository {

    private fun fetchContent(id: String): ResourceResult<GarlaVel> {
        val content = contentRepository.fetch(id)
        // The fetched value, null or not, is wrapped so it can travel through the stream.
        return ResourceResult(content)
    }

    private fun storeContent(garlaVel: GarlaVel): Any {
        contentRepository.save(garlaVel)
        // Returns a marker value so the Observable emits one item once the save finishes.
        return ACTION_PERFORMED
    }

    fun getContent(id: String): Observable<ResourceResult<GarlaVel>> {
        return Observable.fromCallable { fetchContent(id) }
    }

    fun putContent(garlaVel: GarlaVel): Observable<Any> {
        return Observable.fromCallable { storeContent(garlaVel) }
    }
}

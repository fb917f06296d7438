/*
 * Keeps single content items in the local feed cache and forwards user actions on content to the
 * REST layer. fetch and save go through FeedCacheEntityDao and a GarlaVelEntityMapper, which
 * splits a GarlaVel into a content entity and an optional user entity. Each action method returns
 * the Observable from the REST call as it is, so the caller decides when to subscribe and on which
 * scheduler. @Reusable lets Dagger reuse an instance but does not promise a single one.
 */
package mobi.garlavel.data.orm.room.content

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.data.entity_new.mapper.GarlaVelEntityMapper
import mobi.garlavel.orm.dao.FeedCacheEntityDao
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * Repository for GarlaVel object
 */
@Reusable
class GarlaVelContentRepository @VisibleForTesting constructor(
    private val feedCacheEntityDao: FeedCacheEntityDao,
    private val restContent: GarlaVelRestRequestRx.Content
) {

    /**
     * The injected constructor uses the shared GarlaVelRestRequestRx.Content. The other constructor
     * lets tests pass their own restContent.
     */
    @Inject
    constructor(feedCacheEntityDao: FeedCacheEntityDao) :
            this(feedCacheEntityDao, GarlaVelRestRequestRx.Content)

    /**
     * Each repository instance creates its own mapper, so tests cannot replace it through a
     * constructor.
     */
    private val entityWithUserMapper: GarlaVelEntityMapper = GarlaVelEntityMapper()

    /**
     * A null contentId returns null and never reaches the dao. Otherwise the result is whatever
     * the mapper makes of the cached entity for that id.
     */
    fun fetch(contentId: String?): GarlaVel? {
        return contentId?.run {
            entityWithUserMapper.map(feedCacheEntityDao.getSingleGarlaVelEntity(this))
        }
    }

    @WorkerThread
    fun save(data: GarlaVel?) {
        // The content entity is written before the user entity, and the user entity only when the
        // mapper produced one. The two inserts are separate dao calls, not one transaction.
        entityWithUserMapper.mapBack(data)?.let { garlaVelWithUser ->
            feedCacheEntityDao.insertGarlaVelEntity(garlaVelWithUser.garlaVelEntity)
            garlaVelWithUser.userEntity?.let { garlaVelUser ->
                feedCacheEntityDao.insertUserEntity(garlaVelUser)
            }
        }
    }

    /**
     * Calls GarlaVelRestRequestRx.Content directly rather than restContent, so a restContent passed
     * to the test constructor is not used here.
     */
    @WorkerThread
    fun deleteContent(contentId: String): Observable<RestResponse<Void>> =
        GarlaVelRestRequestRx.Content.deleteContent(contentId)

    /**
     * Pin and unpin only need the content id, and their responses have no body.
     */
    @WorkerThread
    fun putPin(contentId: String): Observable<RestResponse<Void>> {
        return restContent.putPin(contentId)
    }

    @WorkerThread
    fun deletePin(contentId: String): Observable<RestResponse<Void>> {
        return restContent.deletePin(contentId)
    }

    /**
     * The four smile and unsmile calls pass from and feedSource through unchanged, where
     * feedSource may be null. Each returns the updated SmilesCounter.
     */
    @WorkerThread
    fun putSmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> {
        return restContent.putSmile(contentId, from, feedSource)
    }

    @WorkerThread
    fun putUnsmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> {
        return restContent.putUnsmile(contentId, from, feedSource)
    }

    @WorkerThread
    fun deleteSmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> {
        return restContent.deleteSmile(contentId, from, feedSource)
    }

    @WorkerThread
    fun deleteUnsmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> {
        return restContent.deleteUnsmile(contentId, from, feedSource)
    }

    /**
     * Republishing and undoing it return the RepublishedCounter from the server.
     */
    @WorkerThread
    fun republish(cid: String, from: String, feedSource: String?): Observable<RestResponse<RepublishedCounter>> {
        return restContent.republishContent(cid, from, feedSource)
    }

    @WorkerThread
    fun deleteRepublish(cid: String, from: String, feedSource: String?): Observable<RestResponse<RepublishedCounter>> {
        return restContent.deleteRepublishedContent(cid, from, feedSource)
    }

    /**
     * Reporting maps to putAbuse, passing the reason and the optional ftag through unchanged.
     */
    @WorkerThread
    fun report(contentId: String, reason: String, from: String, ftag: String?): Observable<RestResponse<Void>> {
        return restContent.putAbuse(contentId, reason, from, ftag)
    }
}

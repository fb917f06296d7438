/*
 * Gives content screens one place for content actions. Pins, smiles, unsmiles, abuse reports,
 * republishing and deletes go straight to a REST content object and return its Observable
 * unchanged, with no caching or retries here. findCachedContent and cacheContent instead read and
 * write the local feed cache through the DAO. One mapper converts between the REST model and the
 * stored form.
 */
package app.content.cache

import mobi.garlavel.orm.dao.FeedCacheEntityDao
import app.mapper.GarlaVelWithUserMapper
import io.reactivex.Observable
import mobi.garlavel.data.entity_new.GarlaVelWithUserEntity
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class ContentActionRepository(
    private val feedCacheEntityDao: FeedCacheEntityDao,
    private val restContent: GarlaVelRestRequestRx.Content
) {

    /**
     * One mapper per repository, used in both directions: stored entities to the REST model on
     * read, and the REST model to entities on write.
     */
    private val entityMapper: GarlaVelWithUserMapper = GarlaVelWithUserMapper()

    /**
     * Lets callers pass only the store; the REST side is then the shared
     * GarlaVelRestRequestRx.Content object.
     */
    constructor(feedCacheEntityDao: FeedCacheEntityDao) : this(feedCacheEntityDao, GarlaVelRestRequestRx.Content)

    /**
     * Unlike the other actions, this one always calls the shared GarlaVelRestRequestRx.Content
     * object, not the restContent passed to the constructor.
     */
    fun deleteContent(contentId: String): Observable<RestResponse<Void>> {
        return GarlaVelRestRequestRx.Content.deleteContent(contentId)
    }

    fun deletePin(contentId: String): Observable<RestResponse<Void>> {
        return restContent.deletePin(contentId)
    }

    /**
     * The nullable feedSource is passed through as-is, as in the smile and unsmile calls.
     */
    fun deleteRepublishedContent(
        cid: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<RepublishedCounter>> {
        return restContent.deleteRepublishedContent(cid, from, feedSource)
    }

    fun deleteSmile(
        contentId: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<SmilesCounter>> {
        return restContent.deleteSmile(contentId, from, feedSource)
    }

    fun deleteUnsmile(
        contentId: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<SmilesCounter>> {
        return restContent.deleteUnsmile(contentId, from, feedSource)
    }

    /**
     * A null id returns null without querying the DAO; otherwise the stored entity is converted to
     * the REST model.
     */
    fun findCachedContent(contentId: String?): GarlaVel? {
        return if (contentId != null) {
            entityMapper.toRest(feedCacheEntityDao.getSingleGarlaVelEntity(contentId))
        } else {
            null
        }
    }

    fun putPin(contentId: String): Observable<RestResponse<Void>> {
        return restContent.putPin(contentId)
    }

    fun putSmile(
        contentId: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<SmilesCounter>> {
        return restContent.putSmile(contentId, from, feedSource)
    }

    fun putUnsmile(
        contentId: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<SmilesCounter>> {
        return restContent.putUnsmile(contentId, from, feedSource)
    }

    fun putAbuse(
        contentId: String,
        reason: String,
        from: String,
        ftag: String?
    ): Observable<RestResponse<Void>> {
        return restContent.putAbuse(contentId, reason, from, ftag)
    }

    fun republishContent(
        cid: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<RepublishedCounter>> {
        return restContent.republishContent(cid, from, feedSource)
    }

    /**
     * Stores the content entity first and its author second. When the mapper yields null for the
     * input, nothing is written, and a missing user entity only skips the user insert.
     */
    fun cacheContent(data: GarlaVel?) {
        val item: GarlaVelWithUserEntity = entityMapper.toEntity(data)
            ?: return
        val garlaVelEntity = item.garlaVelEntity
        feedCacheEntityDao.insertGarlaVelEntity(garlaVelEntity)
        val user: UserEntity? = item.userEntity
        if (user != null) {
            feedCacheEntityDao.insertUserEntity(user)
        }
    }
}

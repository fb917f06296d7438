/*
 * Declares a Completable insert of a CommentsFeedCacheEntity and a nullable lookup by id.
 */
package app.cache5

import io.reactivex.Completable
import mobi.garlavel.data.cache.entity.CommentsFeedCacheEntity

interface CommentsFeedCacheDao {
    fun insert(data: CommentsFeedCacheEntity): Completable

    fun getById(id: String): CommentsFeedCacheEntity?
}

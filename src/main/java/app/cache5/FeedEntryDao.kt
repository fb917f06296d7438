/*
 * Declares a Completable insert of a MyCommentedEntity and a nullable lookup by id.
 */
package app.cache5

import io.reactivex.Completable
import paging.entity.MyCommentedEntity

interface FeedEntryDao {
    fun insert(data: MyCommentedEntity): Completable

    fun getById(id: String): MyCommentedEntity?
}

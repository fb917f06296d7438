/*
 * Stores a NewsFeedEntity as a deferred Completable and finds one by id.
 */
package app.cache5

import io.reactivex.Completable
import paging.entity.NewsFeedEntity

interface CommentedItemDao {

    fun insert(data: NewsFeedEntity): Completable

    fun findById(id: String): NewsFeedEntity?
}

/*
 * Declares lookup by one id or a list of ids, bulk and Rx single save, and delete by id for cached
 * CommentEntity values.
 */
package app.cache5

import app.entity.CommentEntity
import io.reactivex.Completable

interface ContentDataCache {
    fun findById(cacheId: String): CommentEntity?
    fun findAllByIds(ids: List<String>): List<CommentEntity>
    fun saveAll(datas: List<CommentEntity>)
    fun saveCompletable(data: CommentEntity): Completable
    fun deleteById(cacheId: String)
}

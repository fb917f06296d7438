package app.cache5

import app.entity.CommentEntity
import h00.b_2

/**
 * Cache of CommentEntity records keyed by string ids.
 */
interface ContentDataCache {
    fun findById(cacheId: String): CommentEntity?
    fun findAllByIds(ids: List<String>): List<CommentEntity>
    fun saveAll(datas: List<CommentEntity>)
    fun saveCompletable(data: CommentEntity): b_2
    fun deleteById(cacheId: String)
}

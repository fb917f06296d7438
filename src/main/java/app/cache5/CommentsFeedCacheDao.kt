package app.cache5

import h00.b_2
import mobi.garlavel.data.cache.entity.CommentsFeedCacheEntity

interface CommentsFeedCacheDao {
    fun insert(data: CommentsFeedCacheEntity): b_2

    fun getById(id: String): CommentsFeedCacheEntity?
}

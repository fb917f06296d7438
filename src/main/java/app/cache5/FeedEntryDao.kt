package app.cache5

import h00.b_2
import paging.entity.MyCommentedEntity as CommentedEntity

interface FeedEntryDao {
    fun insert(data: CommentedEntity): b_2

    fun getById(id: String): CommentedEntity?
}

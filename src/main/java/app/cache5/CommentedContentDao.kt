package app.cache5

import app.news.CommentedContentTable
import h00.b_2

interface CommentedContentDao {

    /**
     * The impl performs the write inside a Callable passed to b_2.fromCallable.
     */
    fun insertAll(items: List<CommentedContentTable>): b_2

    fun getByIds(ids: List<String>): List<CommentedContentTable>
}

package app.cache5

import app.news.CommentedContentTable
import io.reactivex.Completable

interface CommentedContentDao {

    /**
     * The impl performs the write inside a Callable passed to Completable.fromCallable.
     */
    fun insertAll(items: List<CommentedContentTable>): Completable

    fun getByIds(ids: List<String>): List<CommentedContentTable>
}

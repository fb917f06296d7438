/*
 * Caches MyCommented lists in two tables: a MyCommentedEntity row holding paging and the ordered
 * content ids, and the CommentedContentTable rows those ids point to. saveAsync splits a list with
 * MyCommentedMapper and writes the content rows before the entity row, one after the other, on the
 * io scheduler. fetch reverses this by reading the entity, loading its rows by id and handing both
 * to the mapper.
 */
package mobi.garlavel.data.cache.orm

import android.text.TextUtils
import co.`milavia`.bricks.Assert
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.data.cache.mapper.MyCommentedMapper
import mobi.garlavel.data.entity.CommentedContentTable
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.orm.dao.CommentedContentDao
import mobi.garlavel.orm.dao.MyCommentedEntityDao
import mobi.garlavel.orm.safeQuery
import mobi.garlavel.rest.content.MyCommented

class MyCommentedOrmRepository @Inject constructor(
    private val myCommentedDao: MyCommentedEntityDao,
    private val commentedContentDao: CommentedContentDao,
    private val myCommentedMapper: MyCommentedMapper
) {

    fun fetch(id: String): ResourceResult<MyCommented?> {
        // An empty id, or an id with no stored entity, gives a result holding null.
        if (!Assert.assertFalse("id here must be non empty", TextUtils.isEmpty(id))) return ResourceResult(
            null
        )

        // Two-step data retrieval. First get the entity
        val myCommentedEntity = myCommentedDao.getById(id) ?: return ResourceResult(null)

        // After getting the object, get the elements list of entity.

        // Get items by ID
        val commentedContentTableItems = safeQuery(myCommentedEntity.itemsIds) {
            commentedContentDao.fetchItemsByIds(it)
        }

        // Organize them in the structure: "id" -> "item"
        val itemsById = mutableMapOf<String, CommentedContentTable>().apply {
            commentedContentTableItems.forEach { put(it.id, it) }
        }

        // Re-sort items by the order in the myCommentedEntity.itemsIds collection
        val items = myCommentedEntity.itemsIds.mapNotNull {
            if (!itemsById.containsKey(it)) {
                Assert.fail("CommentedContent not found. itemsById=${itemsById.size} entity.itemsIds=${myCommentedEntity.itemsIds.size}")
            }
            val contentTable = itemsById[it]
            // Don't add "null" items to result list
            contentTable
        }

        val myCommented = myCommentedMapper.map(Pair(myCommentedEntity, items))

        return ResourceResult(myCommented)
    }

    fun saveAsync(myCommented: MyCommented, id: String) {
        if (!Assert.assertFalse("param here must be non empty", TextUtils.isEmpty(id))) return
        val (meEntity, itemsIds) = myCommentedMapper.mapBack(
            id,
            myCommented
        ) ?: return

        // concatArray starts the entity insert only after the content insert completes, so the
        // entity is not written ahead of the rows it lists.
        Completable.concatArray(
            commentedContentDao.insert(itemsIds),
            myCommentedDao.insert(meEntity)
        ).subscribeOn(Schedulers.io()).subscribe()
    }
}

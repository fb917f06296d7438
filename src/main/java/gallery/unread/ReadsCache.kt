/*
 * Keeps an in-memory set of read content ids, loaded from ReadsRepository on first use. Each add
 * or remove changes the set under its lock, then writes the same change to the repository.
 */
package gallery.unread

import app.assertion.Assert
import io.reactivex.Single

class ReadsCache(readsOrmRepository: ReadsRepository) {

    private val repository = readsOrmRepository

    /**
     * The first access runs a full repository read, which is one reason every public method
     * asserts it is off the UI thread.
     */
    private val idSet by lazy {
        repository.getAllIds().toHashSet()
    }

    fun getIds(): List<ContentIdWithFrom> {
        Assert.assertNotUiThread()
        // Returns a copy, so callers never see later edits to the set.
        return synchronized(idSet) {
            idSet.toList()
        }
    }

    fun observeIds(): Single<List<ContentIdWithFrom>> {
        // The read is deferred until subscription.
        return Single.fromCallable { getIds() }
    }

    fun addId(idWithFrom: ContentIdWithFrom) {
        Assert.assertNotUiThread()
        synchronized(idSet) {
            idSet.add(idWithFrom)
        }
        repository.insertIds(listOf(idWithFrom))
    }

    fun removeIds(idsToRemove: List<ContentIdWithFrom>) {
        Assert.assertNotUiThread()
        synchronized(idSet) {
            idSet.removeAll(idsToRemove.toSet())
        }
        repository.replaceIds(idsToRemove)
    }
}

/*
 * Holds a set of unsent ids, loaded from UnsentIdsRepository the first time it is accessed. Each
 * change is applied to the set under its lock before the repository is called with the same ids.
 */
package gallery.unread

import app.assertion.Assert

class UnsentIdsCache(unsentIdsRepository: UnsentIdsRepository) {

    private val repository = unsentIdsRepository

    /**
     * This first load reads the store, so every public method asserts it is off the UI thread.
     */
    private val idSet by lazy {
        repository.getIds().toHashSet()
    }

    fun getIds(): Set<ContentIdWithFrom> {
        Assert.assertNotUiThread()
        return idSet
    }

    fun addIds(ids: List<ContentIdWithFrom>) {
        Assert.assertNotUiThread()
        synchronized(idSet) {
            idSet.addAll(ids)
        }
        repository.deleteIds(ids)
    }

    fun removeIds(ids: List<ContentIdWithFrom>) {
        Assert.assertNotUiThread()
        synchronized(idSet) {
            idSet.removeAll(ids.toSet())
        }
        repository.insertIds(ids)
    }
}

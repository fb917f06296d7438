/*
 * Keeps an in-memory set of content id pairs mirrored to ReadsOrmRepository. The set loads once
 * from the database on first use; reads copy it under its lock, and writes change the set first,
 * then persist outside the lock.
 */
package mobi.garlavel.gallery.unreadprogress.repository

import androidx.annotation.WorkerThread
import co.`milavia`.bricks.Assert
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentIdsStorage @Inject constructor(private val readsOrmRepository: ReadsOrmRepository) {

    // Loaded from the database on first access
    private val cache: HashSet<ContentIdWithFrom> by lazy {
        val ids = readsOrmRepository.fetch().toHashSet()
        ids
    }

    @get:WorkerThread
    val allData: List<ContentIdWithFrom>
        get() {
            Assert.assertRunOnWorkedThread()
            synchronized(cache) {
                // Returns a snapshot so callers can iterate without holding the lock.
                return cache.toList()
            }
        }

    @get:WorkerThread
    val allIds: List<String>
        get() = allData.map { it.id }

    val allRx: Single<List<ContentIdWithFrom>>
        get() = Single.fromCallable { allData }

    @WorkerThread
    fun put(idsWithFrom: ContentIdWithFrom) {
        Assert.assertRunOnWorkedThread()
        synchronized(cache) {
            cache.add(idsWithFrom)
        }
        // The set ignores duplicates; the database write happens after the lock is released.
        readsOrmRepository.save(listOf(idsWithFrom))
    }

    @WorkerThread
    fun removeAll(idsToRemove: List<ContentIdWithFrom>) {
        Assert.assertRunOnWorkedThread()
        synchronized(cache) {
            cache.removeAll(idsToRemove.toSet())
        }
        readsOrmRepository.delete(idsToRemove)
    }

}

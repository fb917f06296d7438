/*
 * Tracks unsent content id pairs in a lazily loaded set mirrored to UnsentIdsRepository. Callers
 * on worker threads read a copied snapshot, and put or remove update the set under its lock before
 * writing the same list to the database.
 */
package mobi.garlavel.gallery.unreadprogress.repository

import androidx.annotation.WorkerThread
import co.`milavia`.bricks.Assert
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnsentIdsStorage @Inject constructor(private val unsentIdsRepository: UnsentIdsRepository) {
    // Loaded from the database on first access
    private val cache: HashSet<ContentIdWithFrom> by lazy {
        unsentIdsRepository.fetch().toHashSet()
    }

    @get:WorkerThread
    val all: Set<ContentIdWithFrom>
        get() {
            Assert.assertRunOnWorkedThread()
            return synchronized(cache) { cache.toHashSet() }
        }

    @WorkerThread
    fun put(ids: List<ContentIdWithFrom>) {
        Assert.assertRunOnWorkedThread()
        synchronized(cache) {
            cache.addAll(ids)
        }
        // Saves the full input list, including pairs already in the set.
        unsentIdsRepository.save(ids)
    }

    @WorkerThread
    fun remove(ids: List<ContentIdWithFrom>) {
        Assert.assertRunOnWorkedThread()
        synchronized(cache) {
            cache.removeAll(ids.toSet())
        }
        unsentIdsRepository.delete(ids)
    }
}

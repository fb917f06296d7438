/*
 * Caches a single root-check result: init runs the full check off the main thread, and until it
 * completes isDeviceRooted returns null.
 */
package mobi.garlavel.analytics.inner.rootstatus

import androidx.annotation.WorkerThread
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RootStatusHolder @Inject constructor(
    private val rootChecker: RootChecker
) {

    @Volatile
    private var rooted: Boolean? = null

    @WorkerThread
    fun init() {
        rooted = rootChecker.isDeviceRooted()
    }

    fun isDeviceRooted(): Boolean? {
        return rooted
    }

}

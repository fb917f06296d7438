package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import app.cache4.MediaCacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupTask

class MediaCacheManagerStartup(context: Context, init: () -> Init) :
    LazyMainProcessOnlyStartup(context, init) {

    private val dependencies = listOf(AppInitStartup::class.java)

    override fun dependencies(): List<Class<out StartupTask>> = dependencies

    class Init(private val mediaCacheManager: MediaCacheManager) : SuspendAction {

        override suspend fun run() {
            // Clearing the disk cache is file I/O, so it runs on the IO dispatcher; run
            // still suspends until the clear completes.
            withContext(Dispatchers.IO) {
                mediaCacheManager.clearDiskCache()
            }
        }
    }
}

package mobi.garlavel.app.start.forerunners

import android.content.Context


import app.files.CacheDirectories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

class CacheStartup(private val context: Context) : MainProcessOnlyStartup(context) {

    /**
     * Directory setup runs inside the Dispatchers.IO context, then resumes on the caller's.
     */
    override suspend fun performInitialize() {
        withContext(Dispatchers.IO) {
            CacheDirectories.init(context)
        }
    }
}

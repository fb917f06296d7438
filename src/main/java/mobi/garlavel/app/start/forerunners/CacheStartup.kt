package mobi.garlavel.app.start.forerunners

import android.content.Context

import e20.b1_2

import app.files.CacheDirectories

import kotlinx.coroutines.withContext

import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

class CacheStartup(private val context: Context) : MainProcessOnlyStartup(context) {

    /**
     * Directory setup runs inside the b1_2.IO context, then resumes on the caller's.
     */
    override suspend fun performInitialize() {
        withContext(b1_2.IO) {
            CacheDirectories.init(context)
        }
    }
}

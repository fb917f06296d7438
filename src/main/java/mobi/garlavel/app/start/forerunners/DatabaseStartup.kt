/*
 * Waits on the IO dispatcher for the databases from DatabasesProvider, only in the main process,
 * and reports each failed Result through SoftAssert.
 */
package mobi.garlavel.app.start.forerunners

import android.content.Context

import app.assertion.SoftAssert

import app.database.DatabasesProvider


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

class DatabaseStartup(private val context: Context) : MainProcessOnlyStartup(context) {

    override fun priority(): Int = 2

    override suspend fun performInitialize() {
        withContext(Dispatchers.IO) {
            // Failed entries are reported one by one, and successful ones are dropped here.
            DatabasesProvider.getDatabases(context)
                .awaitAll()
                .filter { it.isFailure }
                .forEach { SoftAssert.fail(it.exceptionOrNull()) }
        }
    }
}

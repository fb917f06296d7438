/*
 * Wires the debug-log components by hand: the exporter sits on a repository over the DAO taken
 * from the debug-logs database, and new repository and exporter objects are built on every call.
 */
package debuglogs.share

import android.content.Context
import app.database.DatabasesProvider
import app.log.store.LogRepository
import app.logs.LogFilterFactory
import app.logs.LogStore
import app.logs.LogsExporter
import app.logs.LogsRepository
import app.logs.NoOpLogStore
import mobi.garlavel.debugpanel.logs.model.db.DebugLogsDatabase

object DebugLogsModule {

    private fun provideLogsDao(context: Context): LogRepository =
        provideDatabase(context).getDebugLogDao()

    fun provideDatabase(context: Context): DebugLogsDatabase =
        DatabasesProvider.getDebugLogsDatabase(context)

    fun provideFiltersInteractor(): LogFilterFactory = LogFilterFactory()

    /**
     * The context is ignored; the store handed out does nothing.
     */
    fun provideLogsInteractor(context: Context): LogStore =
        NoOpLogStore()

    private fun provideLogsRepository(context: Context): LogsRepository = LogsRepository(provideLogsDao(context))

    /**
     * Chain per call: database, then DAO, then repository, then exporter.
     */
    fun provideLogsFetcher(context: Context): LogsExporter = LogsExporter(context, provideLogsRepository(context))
}

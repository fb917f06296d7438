/*
 * Exports every stored log to a text file in the app's private files directory and opens a system
 * share chooser for it. exportAndShare chains the steps: fetch the logs from LogsRepository,
 * delete any earlier debug.log, write each entry as one formatted line, then build a FileProvider
 * content URI and launch a send intent. Nothing runs until the returned Completable is subscribed,
 * and a failure at any step ends the chain with an error.
 */
package app.logs

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.logging.DebugLog
import com.americasbestpics.R
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import logging2.LogFormatter
import java.io.File

class LogsExporter(private val context: Context, private val logsRepository: LogsRepository) {

    fun exportAndShare(): Completable =
        logsRepository
            .getLogs()
            .flatMap(::prepareExport)
            .flatMapCompletable(::shareExportedFile)


    private fun prepareExport(logs: List<DebugLog>): SingleSource<File> {
        return getDebugLogFile().flatMap { writeLogsToDebugFile(logs, it) }
    }

    /**
     * Deleting on success clears the previous export; a missing file does no harm because the
     * result of delete is ignored.
     */
    private fun getDebugLogFile(): Single<File> = Single.fromCallable(::createDebugFile).doOnSuccess(::deleteFile)

    private fun createDebugFile(): File = File(context.filesDir, DEBUG_FILE_NAME)

    private fun writeLogsToDebugFile(logs: List<DebugLog>, file: File) =
        writeLogsToFile(file, logs)

    private fun shareExportedFile(file: File) = shareFileCompletable(file)

    private fun deleteFile(file: File) {
        file.delete()
    }

    private fun shareFileCompletable(file: File): Completable =
        Completable.fromAction { shareFile(file) }

    private fun shareFile(file: File) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority, which fails the Completable.
        val contentUri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
        val mimeType = context.contentResolver.getType(contentUri)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, contentUri)
        }
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                context.getString(R.string.app_sharing_title)
            )
        )
    }

    private fun writeLogsToFile(file: File, logs: List<DebugLog>): Single<File> =
        Single.fromCallable { writeLogEntries(file, logs) }

    private fun writeLogEntries(file: File, logs: List<DebugLog>): File {
        file.bufferedWriter().use { writer ->
            logs.forEach { log ->
                writer.appendLine(LogFormatter.format2(log))
            }
            writer.flush()
        }
        return file
    }

    companion object {

        private const val DEBUG_FILE_NAME = "debug.log"
        private const val FILE_PROVIDER_AUTHORITY = "com.americasbestpics.fileprovider"
    }
}

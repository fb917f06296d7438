/*
 * Exports every stored log to a file and opens a share chooser for it. shareLogs fetches all logs,
 * resolves debug.log in the app's files directory, deletes any previous copy, writes one formatted
 * log per line, then sends the file through a FileProvider URI with ACTION_SEND.
 */
package mobi.garlavel.debugpanel.logs.model

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import io.reactivex.Completable
import io.reactivex.Single
import mobi.garlavel.R
import mobi.garlavel.debugpanel.logs.model.entities.DebugLog
import mobi.garlavel.debugpanel.logs.utils.DebugLogFormats
import java.io.File

class DebugLogsShareInteractor(
    private val context: Context,
    logsRepository: DebugLogsRepository
) {
    private val repository = logsRepository

    private fun prepareLogFile(): Single<File> {
        return Single.fromCallable { createLogFile() }
            // remove old logs if exists
            .doOnSuccess { it.delete() }
    }

    private fun createLogFile(): File {
        val fileName = "debug.log"
        return File(context.filesDir, fileName)
    }

    private fun createShareCompletable(file: File): Completable {
        return Completable.fromAction { startShareIntent(file) }
    }

    private fun startShareIntent(file: File) {
        // Must match the authority of a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        val authority = "com.americasbestpics.fileprovider"
        val uri = FileProvider.getUriForFile(context, authority, file)

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The MIME type comes from the provider, which derives it from the file extension.
        intent.type = context.contentResolver.getType(uri)
        intent.putExtra(Intent.EXTRA_STREAM, uri)

        val chooserIntent = Intent.createChooser(intent, context.getString(R.string.app_sharing_title))
        context.startActivity(chooserIntent)
    }

    internal fun writeLogsToFile(file: File, logs: List<DebugLog>): Single<File> {
        return Single.fromCallable { writeLogs(file, logs) }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun writeLogs(file: File, logs: List<DebugLog>): File {
        // use closes the writer even if formatting throws, and the exception then fails the
        // Single.
        file.outputStream().bufferedWriter().use { writer ->
            logs.forEach {
                writer.append(DebugLogFormats.formatLog(it))
                writer.appendLine()
            }
            writer.flush()
        }
        return file
    }

    /**
     * Nothing is shared if fetching or writing fails; with no stored logs an empty file is still
     * shared.
     */
    fun shareLogs(): Completable {
        return repository
            .fetchAllLogs()
            .flatMap { logs ->
                prepareLogFile().flatMap { file ->
                    writeLogsToFile(file, logs)
                }
            }
            .flatMapCompletable(::createShareCompletable)
    }
}

/*
 * Finds a file whose name contains webview_data.lock under the app data directory, then watches
 * that file's parent directory and deletes the lock file whenever a file event there names it. The
 * whole pipeline is built in init, runs on the io scheduler and exists only when the
 * deleteWebViewLock feature is on and SdkUtil.gePie passes. A failed search is retried every 10
 * seconds. Deletion and watch errors are reported through Assert.fail and end the stream.
 */
package mobi.garlavel.app.webview

import android.app.Application
import android.os.FileObserver
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.SdkUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.util.Stack
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Scan for the hanging webview lock file and remove it.
 */
@Singleton
class WebViewLockFileCleaner @Inject constructor(
    private val application: Application,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    private companion object {
        internal const val LOCK_FILE_NAME = "webview_data.lock"
    }

    /**
     * Holds the subscription from the latest init, so a repeated init replaces it instead of
     * stacking a second watcher.
     */
    private var watchDisposable: Disposable? = null

    private fun isLockFileDeletionEnabled(): Boolean =
        appFeaturesHelper.deleteWebViewLock.isEnabled && SdkUtil.gePie()

    private fun observeFileChanges(file: File): Observable<FileEvent> {
        return Observable.create { emitter: ObservableEmitter<FileEvent> ->
            val absolutePath = file.absolutePath
            val observer = object : FileObserver(absolutePath, ALL_EVENTS) {
                override fun onEvent(event: Int, path: String?) =
                    emitter.onNext(FileEvent(event, absolutePath, path))
            }
            // Registered before startWatching so that disposing the stream, for example when
            // switchMap drops this inner observable, stops the FileObserver.
            emitter.setCancellable { observer.stopWatching() }
            observer.startWatching()
        }
    }

    private fun deleteFile(file: File) {
        // Watching ALL_EVENTS also reports the lock file's own removal; this early return keeps
        // such events from reaching the failure report.
        if (!file.exists()) return

        val deleted = file.delete()
        if (!deleted) {
            Assert.fail("Failed to delete file=$file")
        }
    }

    // Depth-first search for the first file whose name contains [search]
    private fun searchFiles(file: File, search: String): Observable<File> {
        return Observable.create { emitter: ObservableEmitter<File> ->
            val stack = Stack<File>()
            stack.add(file)
            // Stack pops the most recently pushed entry, so the walk goes deep into one directory
            // before its siblings; it also stops promptly once the subscriber disposes.
            while (!emitter.isDisposed && !stack.isEmpty()) {
                val nextFile = stack.pop()
                if (nextFile.isDirectory) {
                    val files = nextFile.listFiles()
                    if (!files.isNullOrEmpty()) {
                        stack.addAll(files)
                    }
                } else if (nextFile.name.contains(search)) {
                    emitter.onNext(nextFile)
                    emitter.onComplete()
                    return@create
                }
            }
            // Reached only when no file matched; tryOnError skips delivery if already disposed,
            // and the error drives retryWhen.
            emitter.tryOnError(FileNotFoundException(file.toString()))
        }
    }

    fun init() {
        if (!isLockFileDeletionEnabled()) return

        watchDisposable?.dispose()
        // The search emits at most one file and completes, after which switchMap keeps the inner
        // FileObserver stream alive.
        watchDisposable = searchFiles(application.dataDir, LOCK_FILE_NAME)
            .retryWhen(RetryDelayFunction)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .switchMap(ParentDirectorySwitch())
            .filter(LockPathFilter)
            .map(DeleteLockFileAction())
            .onErrorReturn(DeleteErrorHandler)
            .subscribe()
    }

    private data class FileEvent(val event: Int, val observingPath: String, val path: String?)

    /**
     * Each search error is re-emitted 10 seconds later, making retryWhen resubscribe the search
     * with no retry limit.
     */
    private object RetryDelayFunction : (Observable<Throwable>) -> Observable<out Any> {
        override fun invoke(throwable: Observable<Throwable>): Observable<out Any> {
            return throwable.delay(10, TimeUnit.SECONDS)
        }
    }

    private object LockPathFilter : (FileEvent) -> Boolean {
        override fun invoke(fileEvent: FileEvent): Boolean {
            val path = fileEvent.path
            // The path is relative to the watched directory and may be null for some events, so
            // null and empty values are rejected here.
            return !path.isNullOrEmpty() && path.contains(LOCK_FILE_NAME)
        }
    }

    private object DeleteErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            Assert.fail("Failed to delete lock file", throwable)
        }
    }

    private inner class ParentDirectorySwitch : (File) -> Observable<out FileEvent> {
        override fun invoke(file: File): Observable<out FileEvent> {
            return observeFileChanges(file.parentFile)
        }
    }

    private inner class DeleteLockFileAction : (FileEvent) -> Unit {
        override fun invoke(fileEvent: FileEvent) {
            val observingPath = fileEvent.observingPath
            // The non-null assertion relies on LockPathFilter having already dropped null paths;
            // for example, a watched directory /x/app_webview with the event path
            // webview_data.lock resolves to /x/app_webview/webview_data.lock.
            val path = fileEvent.path!!
            val lockFile = File(observingPath, path)
            deleteFile(lockFile)
        }
    }
}

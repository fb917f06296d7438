package app.cache2

import android.app.Application
import android.os.FileObserver
import app.assertion.Assert
import app.experiments3.FeatureConfig
import app.util2.VersionUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.util.Stack
import java.util.concurrent.TimeUnit

/**
 * Looks for the WebView data lock file under the app data directory, watches the directory
 * that holds it and deletes the lock file whenever an event for it is observed.
 */
class WebViewDataCleaner(
    private val application: Application,
    private val appFeaturesHelper: FeatureConfig,
) {

    private companion object {
        /**
         * Matched with contains, so any file name containing this text counts as the lock file.
         */
        const val DATA_LOCK_FILE_NAME = "webview_data.lock"
        /**
         * Seconds to wait before the search runs again.
         */
        const val LOCK_FILE_TIMEOUT_SECONDS = 10L
    }

    private var subscription: Disposable? = null

    // Emits every event of a FileObserver watching the given directory; stops watching once disposed.
    private fun observeDirectory(file: File): Observable<FileEvent> {
        return Observable.create<FileEvent> { emitter ->
            val observingPath = file.absolutePath
            val fileObserver = LockFileObserver(observingPath, emitter)
            emitter.setCancellable {
                fileObserver.stopWatching()
            }
            fileObserver.startWatching()
        }
    }

    /**
     * path is relative to observingPath and may be null for some events.
     */
    private data class FileEvent(
        val event: Int,
        val observingPath: String,
        val path: String?,
    )

    // Forwards all events of the observed path to the emitter.
    @Suppress("DEPRECATION")
    private class LockFileObserver(
        private val observingPath: String,
        private val emitter: ObservableEmitter<FileEvent>,
    ) : FileObserver(observingPath, ALL_EVENTS) {
        override fun onEvent(event: Int, path: String?) {
            emitter.onNext(FileEvent(event, observingPath, path))
        }
    }

    fun cleanUpLockFile() {
        if (!isCleanupEnabled()) {
            return
        }

        // Calling again drops the earlier subscription first, so at most one directory watch stays
        // active.
        subscription?.dispose()
        subscription = application.dataDir.findFileNamed(DATA_LOCK_FILE_NAME)
            // Runs the search again after a delay of LOCK_FILE_TIMEOUT_SECONDS.
            .retryWhen { objectObservable -> objectObservable.delay(LOCK_FILE_TIMEOUT_SECONDS, TimeUnit.SECONDS) }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .switchMap { observeDirectory(it.parentFile!!) }
            .filter { !it.path.isNullOrEmpty() && it.path.contains(DATA_LOCK_FILE_NAME) }
            .map {
                // FileObserver reports paths relative to the watched directory, so the event path
                // is joined with observingPath.
                val targetFile = File(it.observingPath, it.path!!)
                targetFile.deleteFileIfExists()
            }
            .onErrorReturn {
                Assert.fail("Failed to delete lock file", it)
            }
            .subscribe()
    }

    private fun isCleanupEnabled(): Boolean {
        // Cleanup runs only when the feature is enabled and the device is on Pie or later.
        return appFeaturesHelper.deleteWebViewLock.isEnabled && VersionUtils.isPieOrLater()
    }

    // Depth-first search under this file for the first file whose name contains [name];
    // fails with FileNotFoundException when nothing matches.
    private fun File.findFileNamed(name: String): Observable<File> {
        return Observable.create<File> { emitter ->
            val queue = Stack<File>()
            // The stack makes this depth-first: the last child pushed is visited next.
            queue.add(this)

            while (!emitter.isDisposed() && !queue.isEmpty()) {
                val currentFile = queue.pop()
                val isFile = currentFile.isDirectory

                if (isFile) {
                    // An empty or unreadable directory yields null or an empty array and adds
                    // nothing.
                    val childFile = currentFile.listFiles()?.takeIf { it.isNotEmpty() }
                    // allow moving deeper
                    if (childFile != null) {
                        queue.addAll(childFile)
                    }
                } else {
                    // check file name
                    if (currentFile.name.contains(name)) {
                        // Only the first match is emitted. Returning here skips the
                        // FileNotFoundException below.
                        emitter.onNext(currentFile)
                        emitter.onComplete()
                        return@create
                    }
                }
            }

            // Reached only when no file name matched. The message is the root path.
            emitter.onError(FileNotFoundException(this.toString()))
        }
    }

    private fun File.deleteFileIfExists() {
        // A missing file is not an error, since the lock may already be gone.
        if (!exists()) {
            return
        }
        val isDeleted = delete()

        if (!isDeleted) {
            // A failed delete is reported, not thrown, so the caller carries on.
            Assert.fail("Failed to delete file=$this")
        }
    }
}

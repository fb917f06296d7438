package app.mainthread

import android.os.Handler
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

object MainThread {

    /**
     * Read once when the object is first used; getCpuCount returns this cached value and does not
     * re-query the runtime.
     */
    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()

    /**
     * Created on first use, not at object init. Kotlin's lazy is synchronized by default, so
     * concurrent first callers share one Handler.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Wraps [callable] in a single that is subscribed on [scheduler].
     */
    @JvmStatic
    fun <T : Any> fromCallableOn(
        callable: Callable<T>,
        scheduler: Scheduler = Schedulers.io()
    ): Maybe<T> =
        Maybe.fromCallable(callable)
            .subscribeOn(scheduler)

    /**
     * Wraps [runnable] in a completable that is subscribed on [scheduler].
     */
    @JvmStatic
    fun completeRunnableOn(
        runnable: Runnable,
        scheduler: Scheduler
    ): Completable {
        return Completable.fromRunnable(runnable)
            .subscribeOn(scheduler)
    }

    fun getCpuCount(): Int {
        return CPU_COUNT
    }

    /**
     * Convenience method to check if the current thread is the Main thread.
     */
    @JvmStatic
    fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()

    /**
     * Runs a [Runnable] on the main thread. If the thread is already the main
     * thread, it runs it immediately, otherwise posts the [Runnable] to be
     * executed by the Main Thread [Handler].
     */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // On the main thread this runs synchronously and finishes before returning; from any other
        // thread it runs later, after messages already queued.
        if (isMainThread()) runnable.run() else mainHandler.post(runnable)

    }

    /**
     * Posts a [Runnable] to run on the main thread by the Main Thread [Handler].
     */
    @JvmStatic
    fun postToMainThread(runnable: Runnable) {
        // Posts even when called from the main thread, so the runnable runs only after the current
        // call returns.
        mainHandler.post(runnable)

    }

    @JvmStatic
    fun subscribeRunnable(runnable: Runnable): Disposable {
        return subscribeRunnableOn(runnable)
    }


    @JvmStatic
    fun subscribeRunnableOn(
        runnable: Runnable,
        scheduler: Scheduler = Schedulers.io()
    ): Disposable = completeRunnableOn(runnable, scheduler)
        .subscribe()


}

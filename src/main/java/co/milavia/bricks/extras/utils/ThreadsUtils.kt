package co.`milavia`.bricks.extras.utils

import android.os.Handler
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Tools for threading management.
 */
object ThreadsUtils {

    /**
     * Created on first use and bound to the main looper, so every post lands on the main thread
     * whichever thread calls it.
     */
    private val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /**
     * @returns the number of the processors in the system.
     */
    val cpuCount = Runtime.getRuntime().availableProcessors()
    /**
     * Returns a Maybe, which will emit an object lately, asynchronously, from the worker thread.
     * If action is unsuccessful - the Maybe will emit nothing and the error will be delivered through
     * calling of the[io.reactivex.MaybeObserver.onError].
     *
     * @param callable Action to delegate on the worker thread
     * @param scheduler Scheduler to use
     * @param <T> Objects type
     * @return Maybe
     */
    @JvmStatic

    @JvmOverloads
    fun <T> awaitForResultOnWorkerThread(callable: Callable<T>, scheduler: Scheduler = Schedulers.io()): Maybe<T> {
        // Nothing runs until subscription, and each subscription calls the callable again on the
        // scheduler. A null result completes the Maybe empty.
        return Maybe.fromCallable(callable).subscribeOn(scheduler)
    }

    /**
     * Returns a Completable, which will complete lately, asynchronously, from the worker thread.
     * If action is unsuccessful - the error will be delivered through
     * calling of the[io.reactivex.CompletableObserver.onError].
     *
     * @param runnable Action to delegate on the worker thread
     * @param scheduler Scheduler to use
     * @return Completable
     */
    @JvmStatic
    @JvmOverloads
    fun completeOnWorkerThread(runnable: Runnable, scheduler: Scheduler = Schedulers.io()): Completable {
        return Completable.fromRunnable(runnable).subscribeOn(scheduler)
    }

    /**
     * Runs a Task on worker thread.
     * If action is unsuccessful - the error will be delivered through
     * calling of the[io.reactivex.CompletableObserver.onError].<br></br>
     * <b>Note</b>: the any error will also be propagated through global [RxJavaPlugins]
     * error handler. If you need get handled error, one of[io.reactivex.Observable.subscribe],
     * or[Completable.subscribe] or similar subscribing methods should be called.
     *
     * @param runnable Action to delegate on the worker thread
     * @return Disposable the link to the action
     */
    @JvmStatic
    @JvmOverloads
    fun runOnWorkerThread(runnable: Runnable, scheduler: Scheduler = Schedulers.io()): Disposable {
        // The work starts at once. Disposing the returned Disposable before the scheduler picks it
        // up skips the runnable.
        return completeOnWorkerThread(runnable, scheduler).subscribe()
    }

    private fun getMainHandler(): Handler {
        return mainHandler.value
    }
    @JvmStatic
    val isRunningOnMainThread: Boolean
        get() {
            // myLooper() is null on threads without a looper, so this is false there rather than
            // throwing.
            return Looper.getMainLooper() == Looper.myLooper()
        }

    /**
     * If the current thread is main - the runnable will be executed immediately.
     * Otherwise it will be posted on the main thread loop. <br></br>
     *
     * @param runnable the runnable which code should be executed on the main thread
     * @see runOnMainThread */
    @JvmStatic
    fun postOnMainThread(runnable: Runnable) {
        // On the main thread the runnable finishes before this returns. Elsewhere it runs later,
        // after messages already queued.
        if (isRunningOnMainThread) {
            runnable.run()
        } else {
            getMainHandler().post(runnable)
        }
    }

    /**
     * Posts the runnable on the main thread.
     * Even if it is executed on the main thread the runnable will be posted to the end of the
     * message queue
     *
     * @param runnable the runnable which code should be executed on the main thread
     * @see postOnMainThread
     */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        getMainHandler().post(runnable)
    }


    /**
     *
     * @returns A string that contains thread info, like id, name, priority, group of the current thread
     */
    fun getThreadSignature(): String {
        val t = Thread.currentThread()
        val l = t.id
        val name = t.name
        val p = t.priority.toLong()
        val gname = t.threadGroup?.name
        // Example: thread "worker", id 12, priority 5, group "main" gives
        // "worker:(id)12:(priority)5:(group)main".
        return name + ":(id)" + l + ":(priority)" + p + ":(group)" + (gname ?: "null")
    }

}

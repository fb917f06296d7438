/*
 * Wraps the shared ThreadPools executors as RxJava schedulers. It installs plugin hooks so that
 * io, computation, new-thread and Android main-thread requests resolve to these schedulers, and
 * the single scheduler is reported through Assert. init must run first, because the io and
 * computation fields are lateinit. applyExperimentParams retunes the same executors, and
 * schedulers already built on them see the new sizes.
 */
package app.rx

import android.os.HandlerThread
import android.os.Looper
import app.assertion.Assert
import app.settings.experiments.ExtraFetchThreadsExperiment
import executors.ThreadPools
import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers as RxSchedulers
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import logging3.AdsLogger

object Schedulers {

    /**
     * This is assigned in init, and reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentIO: Scheduler
        private set

    lateinit var diskIO: Scheduler
        private set

    /**
     * One HandlerThread is started on the first new-thread request, and all later new-thread work
     * runs on it.
     */
    private val handlerThreadScheduler: Scheduler by lazy { createHandlerScheduler() }

    private lateinit var io: Scheduler

    /**
     * The second argument, true, makes the scheduler post asynchronous messages to the main
     * looper.
     */
    private val mainThreadScheduler: Scheduler by lazy { createMainScheduler() }

    private lateinit var computation: Scheduler

    /**
     * Guards init so that the pools and hooks are set up once. It is volatile so that other
     * threads see the write.
     */
    @Volatile
    private var initialized = false

    private fun createHandlerScheduler(): Scheduler = AndroidSchedulers.from(createHandlerLooper())

    private fun createMainScheduler(): Scheduler = AndroidSchedulers.from(Looper.getMainLooper(), true)

    private fun createHandlerLooper(): Looper {
        val handlerThread = HandlerThread("handlerThreadScheduler_thread")
        handlerThread.start()
        // HandlerThread.getLooper blocks until the started thread has prepared its looper.
        val looper = handlerThread.looper
        return looper
    }

    /**
     * Returns the default scheduler unchanged, so the work still runs, but Assert.fail is called
     * each time the hook is invoked.
     */
    private val unsupportedSchedulerHandler: (Scheduler) -> Scheduler = {
        it.logUnsupportedScheduler()
    }

    /**
     * Ignores the callable, so RxAndroid's own main-thread scheduler is not created through this
     * hook.
     */
    private val mainSchedulerFactory = { callable: Callable<*> ->
        mainThreadScheduler
    }

    /**
     * Reads io when the hook is invoked, which depends on init having assigned it already.
     */
    private val ioSchedulerHookFunction: (Scheduler) -> Scheduler = {
        io
    }

    private val handlerThreadHookFunction: (Scheduler) -> Scheduler = {
        handlerThreadScheduler
    }

    private val computationSchedulerHandler: (Scheduler) -> Scheduler = {
        computation
    }

    private fun Scheduler.logUnsupportedScheduler(): Scheduler {
        Assert.fail("don't use this kind of schedulers")
        return this
    }

    /**
     * The schedulers are assigned before the hooks are installed, so no hook can read an unset
     * lateinit field.
     */
    fun init() {
        if (initialized)
            return
        initialized = true
        contentIO = RxSchedulers.from(ThreadPools.contentPool)
        diskIO = RxSchedulers.from(ThreadPools.diskPool)
        io = RxSchedulers.from(ThreadPools.networkPool)
        computation = RxSchedulers.from(ThreadPools.computationPool)
        RxJavaPlugins.setIoSchedulerHandler(ioSchedulerHookFunction)
        RxJavaPlugins.setNewThreadSchedulerHandler(handlerThreadHookFunction)
        RxJavaPlugins.setComputationSchedulerHandler(computationSchedulerHandler)
        RxJavaPlugins.setSingleSchedulerHandler(unsupportedSchedulerHandler)
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(mainSchedulerFactory)
    }

    /**
     * For each pool the list must be non-empty and its size must equal a matching count: content
     * uses secondaryFetchThreads, network uses tertiaryFetchThreads and computation uses
     * primaryFetchThreads. Items 0, 1 and 2 become core size, maximum size and keep-alive seconds.
     * For example, [2, 4, 30] with a count of 3 gives core 2, max 4 and 30 s. When the experiment
     * is off, nothing changes.
     */
    fun applyExperimentParams(experiment: ExtraFetchThreadsExperiment){

        if(!experiment.isExpEnabled)
            return

        var ids: List<Int> = experiment.contentExecutorIds
        if(ids.isNotEmpty() && ids.size == experiment.secondaryFetchThreads){
            AdsLogger.logExecutorParams("set params for GarlaVel content : $ids")
            ThreadPools.contentPool.corePoolSize = ids[0]
            ThreadPools.contentPool.maximumPoolSize = ids[1]
            ThreadPools.contentPool.setKeepAliveTime(ids[2].toLong(), TimeUnit.SECONDS)
        }

        ids = experiment.networkExecutorIds
        if(ids.isNotEmpty() && ids.size == experiment.tertiaryFetchThreads){
            AdsLogger.logExecutorParams("set params for GarlaVel network: $ids")
            ThreadPools.networkPool.corePoolSize = ids[0]
            ThreadPools.networkPool.maximumPoolSize = ids[1]
            ThreadPools.networkPool.setKeepAliveTime(ids[2].toLong(), TimeUnit.SECONDS)
        }

        ids = experiment.computationExecutorIds
        if(ids.isNotEmpty() && ids.size == experiment.primaryFetchThreads){
            AdsLogger.logExecutorParams("set params for GarlaVel computation: $ids")
            ThreadPools.computationPool.corePoolSize = ids[0]
            ThreadPools.computationPool.maximumPoolSize = ids[1]
            ThreadPools.computationPool.setKeepAliveTime(ids[2].toLong(), TimeUnit.SECONDS)
        }
    }
}

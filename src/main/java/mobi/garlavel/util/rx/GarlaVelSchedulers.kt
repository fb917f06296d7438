/*
 * Points RxJava and RxAndroid's shared schedulers at app-wide thread pool executors and a
 * dedicated looper thread. setupSchedulers must run before contentIO or diskIO are read, because
 * reading a lateinit property earlier throws. Only the first call installs anything; later calls
 * return at once. onFeaturesUpdated resizes the content pool, which contentIO sees because it
 * wraps that same executor.
 */
package mobi.garlavel.util.rx

import android.os.HandlerThread
import android.os.Looper
import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.threads.BricksExecutors
import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Class that contains different Rx schedulers shortcuts.
 */
object GarlaVelSchedulers {

    @JvmStatic
    lateinit var contentIO: Scheduler
        private set

    @JvmStatic
    lateinit var diskIO: Scheduler
        private set

    private lateinit var io: Scheduler

    private lateinit var computation: Scheduler

    private var initialized = false

    // Scheduler backed by a dedicated HandlerThread, used for Rx "single" work
    private val handlerThreadScheduler: Scheduler by lazy {
        // Being lazy, the HandlerThread is only created and started the first time
        // Schedulers.single() is resolved.
        AndroidSchedulers.from(createHandlerLooper())
    }

    private val mainThreadScheduler: Scheduler by lazy {
        // Passing true posts work as asynchronous messages, so it is not held back behind sync
        // barriers on the main looper.
        AndroidSchedulers.from(Looper.getMainLooper(), true)
    }

    private fun createHandlerLooper(): Looper {
        return HandlerThread("handlerThreadScheduler_thread").apply {
            // The thread must be started before its looper is read; the getter then waits until
            // the looper is ready.
            start()
        }.looper
    }

    @JvmStatic
    fun onFeaturesUpdated(appFeaturesHelper: GarlaVelAppFeaturesHelper) {
        val params = appFeaturesHelper.fetchThreadsParams
        // When the flag is off, the executor keeps whatever pool sizes it already has.
        if (params.isEnabled) {
            with(BricksExecutors.CONTENT_THREAD_POOL_EXECUTOR) {
                corePoolSize = params.coreFetchThreadsCount.toInt()
                maximumPoolSize = params.maxFetchThreadsCount.toInt()
            }
        }
    }

    @JvmStatic
    fun setupSchedulers() {
        if (initialized) return
        initialized = true
        contentIO = Schedulers.from(BricksExecutors.CONTENT_THREAD_POOL_EXECUTOR)
        diskIO = Schedulers.from(BricksExecutors.DISK_THREAD_POOL_EXECUTOR)
        io = Schedulers.from(BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR)
        computation = Schedulers.from(BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR)
        RxJavaPlugins.setIoSchedulerHandler { io }
        RxJavaPlugins.setSingleSchedulerHandler { handlerThreadScheduler }
        RxJavaPlugins.setComputationSchedulerHandler { computation }
        RxJavaPlugins.setNewThreadSchedulerHandler { defaultScheduler: Scheduler ->
            Assert.fail("dont use this kind of schedulers")
            defaultScheduler
        }
        // This handler only takes effect if it is installed before AndroidSchedulers is first
        // used.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { mainThreadScheduler }
    }

    @VisibleForTesting
    fun setTestScheduler(scheduler: Scheduler) {
        contentIO = scheduler
        diskIO = scheduler
    }
}

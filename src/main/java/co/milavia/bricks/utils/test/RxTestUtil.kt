package co.`milavia`.bricks.utils.test

import androidx.annotation.VisibleForTesting

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableSubscribeOn
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

/**
 * Utility class to be called from tests.
 */
@VisibleForTesting
object RxTestUtil {

    /**
     * The hook that was installed before forceIoSchedulers, chained so it keeps running.
     */
    private var previousOnObservableAssembly: Function<in Observable<*>, out Observable<*>>? = null
    private val subscribeOnHook = Function<Observable<*>, Observable<*>> { applyIoSubscribe(it) }

    /**
     * Replaces all Schedulers with specified [scheduler] and returns that instance, so that you can call
     * additional operations on it.
     */
    fun <T : Scheduler> setScheduler(scheduler: T): T = scheduler.apply {
        // Each handler ignores the default scheduler and always returns the given one.
        RxJavaPlugins.setIoSchedulerHandler { scheduler }
        RxJavaPlugins.setSingleSchedulerHandler { scheduler }
        RxJavaPlugins.setNewThreadSchedulerHandler { scheduler }
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxAndroidPlugins.setMainThreadSchedulerHandler { scheduler }
    }

    /**
     * Forces all [Observable] subscribeOn() chained operators to use [Schedulers.io].
     */
    fun forceIoSchedulers() {
        previousOnObservableAssembly = RxJavaPlugins.getOnObservableAssembly().let {
            // On a repeated call our own hook is already installed. Keeping it would make the hook
            // call itself without end.
            if (it == subscribeOnHook) null else it
        }
        // The hook applies to every Observable assembled afterwards. Only ObservableSubscribeOn
        // results are rebuilt with Schedulers.io().
        RxJavaPlugins.setOnObservableAssembly(subscribeOnHook)
    }

    /**
     * Applies hook (pre-subscribe interceptor) to [Observable] and returns back the same instance, or a new
     * [ObservableSubscribeOn] with the same source and subscribeOn == [Schedulers.io].
     */
    private fun applyIoSubscribe(source: Observable<*>): Observable<*> {
        // Previously registered hooks for pre-subscribe processing.
        val hooked = previousOnObservableAssembly?.apply(source) ?: source

        // Replace the subscribeOn scheduler with Schedulers.io().
        return if (hooked is ObservableSubscribeOn<*>) ObservableSubscribeOn(hooked.source(), Schedulers.io()) else hooked
    }
}

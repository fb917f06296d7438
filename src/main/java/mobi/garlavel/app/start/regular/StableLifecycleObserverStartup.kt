/*
 * Ties a process lifecycle tracker to the AppStartupManager. LifecycleInit starts the tracker,
 * then attaches one LifecycleObserver to its lifecycle through addObserverIfMain. The observer
 * calls start on every start, initialize on the first resume after creation or after a stop, and
 * shutdown on every stop. On destroy it subscribes a StartObserver to the tracker and keeps the
 * Disposable in observerRef. On the next start, StartObserver disposes that subscription and
 * attaches the same LifecycleObserver again, so firstResume and observerRef stay shared across
 * these cycles.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.startup2.AppStartupManager
import lifecycle2.ProcessLifecycleTracker
import rx.ext.disposeSafely
import java.lang.ref.WeakReference
import app.util6.LifecycleObserverUtils
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import io.reactivex.disposables.Disposable
import startup.StartupTask

public class StableLifecycleObserverStartup(
    context: Context,
    init: () -> @JvmSuppressWildcards LifecycleInit
) : LazyMainProcessOnlyStartup(context, init) {

    private val startupDependencies: List<Class<out StartupTask>> =
        listOf(
            OnAppCreatedStartup::class.java,
            AuthSessionManagerStartup::class.java
        )

    override fun dependencies(): List<Class<out StartupTask>> = startupDependencies

    public class LifecycleInit(
        private val applicationController: AppStartupManager,
        private val uiAppLifecycleOwner: ProcessLifecycleTracker
    ) : SuspendAction {
        /**
         * A single instance is kept and attached again after each destroy, so its firstResume flag
         * carries over between attachments.
         */
        private val lifecycleObserver = LifecycleObserver()
        /**
         * Held only weakly, so the Disposable may already be gone when StartObserver runs. In that
         * case get() yields null and disposeSafely is called on null.
         */
        private var observerRef: WeakReference<Disposable>? = null
        override suspend fun run() {
            // The tracker is started before its lifecycle gets the observer.
            uiAppLifecycleOwner.start()
            addLifecycleObserver()
        }

        private fun addLifecycleObserver() {
            val lifecycle = uiAppLifecycleOwner.lifecycle
            LifecycleObserverUtils.addObserverIfMain(lifecycle, lifecycleObserver)
        }

        private inner class LifecycleObserver : DefaultLifecycleObserver {
            /**
             * For example, start, resume, stop and resume call initialize twice, because onStop
             * sets the flag back to true.
             */
            private var firstResume = true

            override fun onDestroy(owner: LifecycleOwner) {
                // wait for the next start to observe the app lifecycle again
                observerRef = WeakReference(uiAppLifecycleOwner.subscribe(StartObserver()))
                super.onDestroy(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                if (firstResume) {
                    applicationController.initialize()
                    firstResume = false
                }
            }

            @SuppressLint("CheckResult")
            override fun onStart(owner: LifecycleOwner) {
                applicationController.start()
            }

            override fun onStop(owner: LifecycleOwner) {
                applicationController.shutdown()
                firstResume = true
            }
        }

        private inner class StartObserver : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Disposes the destroy-time subscription before attaching the observer again, so
                // later starts do not reach StartObserver through that subscription.
                observerRef?.get().disposeSafely()
                addLifecycleObserver()
            }
        }
    }
}

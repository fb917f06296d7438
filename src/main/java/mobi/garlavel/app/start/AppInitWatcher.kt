package mobi.garlavel.app.start

import app.startup.StartupSignal
import io.reactivex.Single

/**
 * Tells whether the application's startups have finished, through the signal that AppInitStartup emits.
 */
object AppInitWatcher {

    val appInitSingle: Single<Unit>
        get() = StartupSignal.asObservable()

    val isAppInited: Boolean
        get() = StartupSignal.hasValue()
}

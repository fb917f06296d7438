/*
 * Configures RxJava through the main-process-only base class. Scheduler setup and the global error
 * handler are started as two concurrent jobs, and performInitialize waits for both.
 */
package mobi.garlavel.app.start.forerunners

import android.content.Context
import app.launch.UnhandledErrorConsumer
import app.rx.Schedulers
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

class RxStartup(context: Context) : MainProcessOnlyStartup(context) {

    override suspend fun performInitialize() {
        coroutineScope<Unit> {
            launch {
                Schedulers.init()
            }

            launch {
                // RxJava errors that cannot be delivered go to this consumer.
                RxJavaPlugins.setErrorHandler(UnhandledErrorConsumer())
            }
        }
    }
}

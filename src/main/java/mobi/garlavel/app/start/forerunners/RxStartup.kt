package mobi.garlavel.app.start.forerunners

import android.content.Context
import app.launch.UnhandledErrorConsumer
import app.rx.AppSchedulers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup
import plugins.RxPlugins

class RxStartup(context: Context) : MainProcessOnlyStartup(context) {

    override suspend fun performInitialize() {
        // Scheduler setup and the error handler are independent, so they run concurrently; both
        // must finish before this returns.
        coroutineScope<Unit> {
            launch {
                AppSchedulers.init()
            }

            launch {
                RxPlugins.setErrorHandler(UnhandledErrorConsumer())
            }
        }
    }
}

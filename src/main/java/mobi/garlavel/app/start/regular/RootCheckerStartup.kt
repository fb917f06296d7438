/*
 * Runs a root status check at startup through a RootCheckInit supplied by the factory, with
 * DIStartup listed as its startup class.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import assertions.ErrorLogger
import initializer.StartupInit
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import rootcheck.RootStatusHolder
import startup.StartupComponent

class RootCheckerStartup(context: Context, init: () -> RootCheckInit) :
    LazyMainProcessOnlyStartup(context, init) {

    private val startupClasses: List<Class<out StartupComponent>> = listOf(
        DIStartup::class.java
    )

    class RootCheckInit(private val rootStatusHolder: RootStatusHolder) : StartupInit {
        override suspend fun performInit() {
            // Exceptions from the check are logged and dropped so startup continues; Errors are
            // not caught and still propagate.
            try {
                rootStatusHolder.check()
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
    }

    override fun getStartupClasses(): List<Class<out StartupComponent>> = startupClasses
}

/*
 * Wraps app signing setup as a startup step whose init comes from the supplied factory. Its
 * AppSigningInit initializes the AppSigningHolder, and DIStartup is listed as its startup class.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import appsigning.AppSigningHolder
import assertions.Assertions
import initializer.StartupInit
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import startup.StartupComponent

class AppSigningStartup(context: Context, init: () -> AppSigningInit) :
    LazyMainProcessOnlyStartup(context, init) {

    class AppSigningInit(private val appSigningHolder: AppSigningHolder) : StartupInit {
        override suspend fun performInit() {
            @Suppress("TooGenericExceptionCaught")
            try {
                appSigningHolder.initialize()
            } catch (t: Throwable) {
                Assertions.logError("Failure with app signing init", t)
            }
        }
    }

    private val startupClasses: List<Class<out StartupComponent>> = listOf(
        DIStartup::class.java
    )

    override fun getStartupClasses(): List<Class<out StartupComponent>> = startupClasses
}

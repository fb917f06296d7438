/*
 * Names AcceptedInstallationStartup and OnAppCreatedStartup as prerequisites and passes a factory
 * for InstallationInitializer to LazyMainProcessOnlyStartup, so the HTTP client setup is tied to
 * both of those tasks.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.milavia.bricks.nets.client.BricksHttpClient
import app.common.actions.SuspendAction
import okhttp3.OkHttpClient
import app.file.decoder.RequestLoader
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup
import startup.StartupTask

class AfterAcceptedInstallationStartup(
    context: Context,
    init: () -> InstallationInitializer
) : LazyMainProcessOnlyStartup(
        context,
        init
) {

    /**
     * Hands the injected HTTP client to RequestLoader and BricksHttpClient once installation has
     * been accepted.
     */
    class InstallationInitializer(
        private val okHttpClient: OkHttpClient
    ) : SuspendAction {
        override suspend fun run() {
            // Both calls receive the same client instance, so the two consumers share its
            // configuration and, as OkHttp clients do, its connection pool and dispatcher.
            RequestLoader.init(okHttpClient)
            BricksHttpClient.init(okHttpClient)
        }
    }

    private val startupClasses = listOf<Class<out StartupTask>>(
        AcceptedInstallationStartup::class.java,
        OnAppCreatedStartup::class.java
    )

    override fun dependencies(): List<Class<out StartupTask>> = startupClasses
}

/*
 * Installs or updates the Google Play services security provider when needed.
 * TimeToStartController records the time taken as the SEC_PROVIDER gap.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import com.google.android.gms.security.ProviderInstaller
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController

class SecurityProviderStartup(private val context: Context) : Startup {

    override suspend fun initialize() {
        TimeToStartController.get().start(TimeGapType.SEC_PROVIDER)
        // runCatching drops any failure from installIfNeeded, such as Play services being missing.
        // The timer stop still runs, and startup goes on without an updated provider.
        runCatching {
            ProviderInstaller.installIfNeeded(context)
        }
        TimeToStartController.get().stop(TimeGapType.SEC_PROVIDER)
    }

    override fun getDependencies(): List<Class<out Startup>> = listOf(DIStartup::class.java)
}

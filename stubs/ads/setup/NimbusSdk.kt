// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): set-up keeps the keys and the application context and installs its components; there is no ad server behind it.
package ads.setup

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient

interface NimbusComponent {
    fun install()
}

object Prefs {
    @Volatile
    internal var context: Context? = null

    @JvmStatic
    fun get(): SharedPreferences {
        val appContext = checkNotNull(context) { "Nimbus is not initialized" }
        return appContext.getSharedPreferences("nimbus", Context.MODE_PRIVATE)
    }
}

@Volatile
private var publisher: String? = null

@Volatile
private var key: String? = null

fun initializeSdk(
    context: Context,
    publisherKey: String,
    apiKey: String,
    components: Set<NimbusComponent>,
    onInitialized: Runnable?,
) {
    Prefs.context = context.applicationContext
    publisher = publisherKey
    key = apiKey
    components.forEach { it.install() }
    onInitialized?.run()
}

fun getDefaultAdvertisingInfo(): AdvertisingIdClient.Info =
    AdvertisingIdClient.Info("00000000-0000-0000-0000-000000000000", true)

fun getSdkName(): String = "Adsbynimbus"

// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): set-up keeps the application context; there is no ad server behind it.
package ads.setup

import android.content.Context
import android.content.SharedPreferences

interface NimbusComponent

object Prefs {
    @Volatile
    internal var context: Context? = null

    @JvmStatic
    fun get(): SharedPreferences {
        val appContext = checkNotNull(context) { "Nimbus is not initialized" }
        return appContext.getSharedPreferences("nimbus", Context.MODE_PRIVATE)
    }
}

fun initializeSdk(
    context: Context,
    publisherKey: String,
    apiKey: String,
    components: Set<NimbusComponent>,
    onInitialized: Runnable?,
) {
    Prefs.context = context.applicationContext
    onInitialized?.run()
}

fun getSdkName(): String = "Adsbynimbus"

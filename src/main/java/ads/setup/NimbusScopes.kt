package ads.setup

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import e20.k0_2
import e20.l0_2
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

private val scope: l0_2 = CoroutineScope(k0_2("Nimbus"))

/**
 * Made once per process, so every call returns the same id.
 */
private val sessionId: String = UUID.randomUUID().toString()

/**
 * Null when Prefs.get() throws.
 */
private val preferences: SharedPreferences? = runCatching { Prefs.get() }.getOrNull()

fun Context.lifecycleOrNimbusScope(): l0_2 {
    val activity = this as? LifecycleOwner
    // An x_2 context gets its scope from y_2.a. Any other context gets the shared Nimbus scope.
    return activity?.let { it.lifecycleScope } ?: scope
}

fun getNimbusScope(): l0_2 = scope

fun getSessionId(): String = sessionId

fun isTrackingEnabled(): Boolean {
    return true
}

fun isConsentGranted(): Boolean {
    return true
}

fun isApi28OrHigher(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}

fun isApi29OrHigher(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

/*
 * Holds process-wide state for the ad code: one shared coroutine scope named Nimbus, a session id
 * made once per process from a random UUID, and preferences that stay null if Prefs.get() throws.
 */
package ads.setup

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

private val scope: CoroutineScope = CoroutineScope(CoroutineName("Nimbus"))

private val sessionId: String = UUID.randomUUID().toString()

private val preferences: SharedPreferences? = runCatching { Prefs.get() }.getOrNull()

/**
 * A LifecycleOwner receiver gets its lifecycleScope, so work stops with that owner; any other
 * Context gets the shared scope.
 */
fun Context.lifecycleOrNimbusScope(): CoroutineScope {
    val activity = this as? LifecycleOwner
    return activity?.let { it.lifecycleScope } ?: scope
}

fun getNimbusScope(): CoroutineScope = scope

fun getSessionId(): String = sessionId

/**
 * Both flags are fixed to true.
 */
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

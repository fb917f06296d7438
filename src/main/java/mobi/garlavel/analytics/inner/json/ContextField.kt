/*
 * Groups the app, device, session and boost parts of the analytics context under those JSON keys.
 * Each part defaults to a new instance built by its no-argument constructor.
 */
package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ContextField(
    @SerializedName("app")
    val contextApp: ContextApp = ContextApp(),
    @SerializedName("device")
    val contextDevice: ContextDevice = ContextDevice(),
    @SerializedName("session")
    val contextSession: ContextSession = ContextSession(),
    @SerializedName("boost")
    val contextBoost: ContextBoost = ContextBoost()
)

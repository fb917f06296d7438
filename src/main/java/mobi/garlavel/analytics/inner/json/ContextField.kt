package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
data class ContextField(
    @c_2("app")
    val contextApp: ContextApp = ContextApp(),
    @c_2("device")
    val contextDevice: ContextDevice = ContextDevice(),
    @c_2("session")
    val contextSession: ContextSession = ContextSession(),
    @c_2("boost")
    val contextBoost: ContextBoost = ContextBoost()
)

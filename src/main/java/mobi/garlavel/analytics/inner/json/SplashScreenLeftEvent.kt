package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.inner.json.properties.SplashScreenLeftProperties
import qt.c_2

/**
 * Being a data class, equality and hashCode depend only on properties.
 */
@DontObfuscate
data class SplashScreenLeftEvent(@c_2("properties") val properties: SplashScreenLeftProperties) :
    InnerStatEvent()

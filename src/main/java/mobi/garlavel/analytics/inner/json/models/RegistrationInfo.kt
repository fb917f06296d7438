package mobi.garlavel.analytics.inner.json.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
data class RegistrationInfo(
        @c_2("type") val type: String?)

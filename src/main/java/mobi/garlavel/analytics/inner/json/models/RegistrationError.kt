package mobi.garlavel.analytics.inner.json.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
data class RegistrationError(
        @c_2("error") val error: String)

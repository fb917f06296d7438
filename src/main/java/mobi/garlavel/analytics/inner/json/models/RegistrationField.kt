package mobi.garlavel.analytics.inner.json.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
data class RegistrationField(
        @c_2("field") val field: String)

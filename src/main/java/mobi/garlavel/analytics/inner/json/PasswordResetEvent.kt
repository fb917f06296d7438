package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.properties.ContextProperties
import qt.c_2

/**
 * Carries only context properties, kept under the same "properties" key.
 */
data class PasswordResetEvent(@field:c_2("properties") val contextProperties: ContextProperties): InnerStatEvent()

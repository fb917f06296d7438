/*
 * Analytics event for a password reset, carrying only shared context properties under
 * "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ContextProperties

data class PasswordResetEvent(@field:SerializedName("properties") val contextProperties: ContextProperties): InnerStatEvent()

/*
 * Gson model for the notification types the user disabled, read from the disabled_types JSON
 * field. It stays null when that field is absent.
 */
package notifications

import com.google.gson.annotations.SerializedName

class AnonNotificationPreferences {
    @SerializedName("disabled_types")
    var disabledTypes: List<String>? = null
}

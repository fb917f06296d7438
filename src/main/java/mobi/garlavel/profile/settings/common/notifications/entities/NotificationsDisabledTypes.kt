/*
 * Holds the Gson-mapped list of disabled notification type strings and answers whether a given
 * type is disabled.
 */
package mobi.garlavel.profile.settings.common.notifications.entities

import co.`milavia`.bricks.Assert
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsDisabledTypes {
    @SerializedName("disabled_types")
    @Expose
    var disabledTypes: List<String>? = null

    /**
     * When no list was received, this fails an assertion and then reports the type as disabled.
     */
    fun isTypeDisabled(type: String): Boolean {
        return disabledTypes?.let {
            it.contains(type)
        } ?: run {
            Assert.fail("NotificationsDisabledTypes was not received")
            true
        }
    }
}

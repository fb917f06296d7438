/*
 * Holds the disabled notification types read through Gson and answers whether a given type is
 * among them.
 */
package mobi.garlavel.profile.settings.notifications.entities

import co.`milavia`.bricks.Assert

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsDisabledTypes {
    @SerializedName("disabled_types")
    @Expose
    var disabledTypes: List<String>? = null

    fun isTypeDisabled(type: String): Boolean {
        // A list that was never received counts every type as disabled, after reporting through
        // Assert.fail.
        if (disabledTypes == null) {
            Assert.fail("NotificationsDisabledTypes was not received")
            return true
        } else {
            return disabledTypes!!.contains(type)
        }
    }
}

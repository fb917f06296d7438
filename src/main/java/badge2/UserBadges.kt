/*
 * Gson wrapper for the JSON "badges" list. Reading it throws if that key was absent.
 */
package badge2

import com.google.gson.annotations.SerializedName

class UserBadges {

    @SerializedName("badges")
    lateinit var badges: List<Badge2>

}

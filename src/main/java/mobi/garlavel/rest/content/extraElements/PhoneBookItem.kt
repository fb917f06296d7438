/*
 * One phonebook entry pairing a full name with a User, both filled by Gson and null when absent.
 */
package mobi.garlavel.rest.content.extraElements

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import mobi.garlavel.rest.content.User

@DontObfuscate
class PhoneBookItem {

    @SerializedName("fullName")
    var fullName: String? = null

    @SerializedName("user")
    var user: User? = null
    /**
     * Unset fields print as null, and the user part uses User's own toString.
     */
    override fun toString(): String {
        return "PhoneBookItem(fullName=" + fullName + ", user=" + user + ")"
    }
}

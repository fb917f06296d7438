/*
 * Carries nullable gender and birth date strings, which Gson reads from the keys gender and
 * birth_date.
 */
package mobi.garlavel.dialog.user.data

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

/** DTO class. Don't add logic! */
@DontObfuscate
class UserData(

        @SerializedName("gender")
        val gender: String?,
        @SerializedName("birth_date")
        val birthDate: String?
) {
    companion object {
        /**
         * Shared instance with both fields null.
         */
        val EMPTY = UserData(null, null)
    }
}

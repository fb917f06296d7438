package mobi.garlavel.dialog.user.data

import co.`milavia`.bricks.DontObfuscate
import gf.c_2

/** DTO class. Don't add logic! */
@DontObfuscate
class UserData(

        @c_2("gender")
        val gender: String?,
        @c_2("birth_date")
        val birthDate: String?
) {
    companion object {
        /**
         * Shared instance with both gender and birth date null.
         */
        val EMPTY = UserData(null, null)
    }
}

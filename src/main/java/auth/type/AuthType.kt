/*
 * Sign-in methods, each with a fixed integer code. regType and fromRegType map in both directions,
 * so the two tables must change together.
 */
package auth.type

enum class AuthType {
    EMAIL,
    GOOGLE,
    FACEBOOK,
    TWITTER,
    APPLE,
    ODNOKLASSNIKI,
    VK;

    /**
     * Codes don't follow declaration order (EMAIL is 2), so ordinal can't replace them.
     */
    val regType: Int
        get() = when (this) {
            FACEBOOK -> 0
            TWITTER -> 1
            EMAIL -> 2
            GOOGLE -> 3
            APPLE -> 4
            ODNOKLASSNIKI -> 5
            VK -> 6
        }

    companion object {
        fun fromRegType(regType: Int): AuthType =
            when (regType) {
                0 -> FACEBOOK
                1 -> TWITTER
                2 -> EMAIL
                3 -> GOOGLE
                4 -> APPLE
                5 -> ODNOKLASSNIKI
                6 -> VK
                else -> throw IllegalArgumentException("Unsupported regType=$regType")
            }
    }
}

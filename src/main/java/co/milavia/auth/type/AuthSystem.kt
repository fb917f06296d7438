/*
 * Maps each sign-in provider to the view tags for its login and register screens, and converts
 * between the enum and the integer codes in RegType. The email entry uses one tag for both
 * screens, while every social provider shares one login tag and one register tag. toRegType and
 * fromRegType are inverses over the seven mapped codes.
 */
package co.`milavia`.auth.type

enum class AuthSystem(val loginViewTag: String, val registerViewTag: String) {
    EMAIL("NewAuthHomeFragment", "NewAuthHomeFragment"),
    GOOGLE("SocialFragmentLoginView", "SocialFragmentRegisterView"),
    FACEBOOK("SocialFragmentLoginView", "SocialFragmentRegisterView"),
    TWITTER("SocialFragmentLoginView", "SocialFragmentRegisterView"),
    APPLE("SocialFragmentLoginView", "SocialFragmentRegisterView"),
    ODNOKLASSNIKI("SocialFragmentLoginView", "SocialFragmentRegisterView"),
    VK("SocialFragmentLoginView", "SocialFragmentRegisterView");

    fun toRegType(): Int {
        return when (this) {
            FACEBOOK -> RegType.REG_TYPE_FACEBOOK
            TWITTER -> RegType.REG_TYPE_TWITTER
            EMAIL -> RegType.REG_TYPE_PASSWORD
            GOOGLE -> RegType.REG_TYPE_GOOGLE
            APPLE -> RegType.REG_TYPE_APPLE
            ODNOKLASSNIKI -> RegType.REG_TYPE_ODNOKLASSNIKI
            VK -> RegType.REG_TYPE_VK
        }
    }

    companion object {
        /**
         * Any code outside the seven mapped ones, including REG_TYPE_UNKNOWN (-1), throws
         * IllegalArgumentException rather than returning a default.
         */
        @JvmStatic
        fun fromRegType(regType: Int): AuthSystem =
            when (regType) {
                RegType.REG_TYPE_FACEBOOK -> FACEBOOK
                RegType.REG_TYPE_GOOGLE -> GOOGLE
                RegType.REG_TYPE_TWITTER -> TWITTER
                RegType.REG_TYPE_PASSWORD -> EMAIL
                RegType.REG_TYPE_APPLE -> APPLE
                RegType.REG_TYPE_ODNOKLASSNIKI -> ODNOKLASSNIKI
                RegType.REG_TYPE_VK -> VK
                else -> throw IllegalArgumentException("Unsupported regType=$regType")
            }
    }
}

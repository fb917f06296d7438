package co.`milavia`.auth.type

/**
 * Registration type codes; each one corresponds to an item in the `AuthSystem` enum.
 */
class RegType {

    companion object {
        /**
         * This code has no AuthSystem counterpart, so AuthSystem.fromRegType rejects it.
         */
        const val REG_TYPE_UNKNOWN = -1
        const val REG_TYPE_FACEBOOK = 0
        const val REG_TYPE_TWITTER = 1
        const val REG_TYPE_PASSWORD = 2
        const val REG_TYPE_GOOGLE = 3
        const val REG_TYPE_APPLE = 4
        const val REG_TYPE_ODNOKLASSNIKI = 5
        const val REG_TYPE_VK = 6
    }
}

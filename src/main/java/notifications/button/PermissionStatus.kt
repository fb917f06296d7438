/*
 * Permission states whose ordinals can be mapped back to values.
 */
package notifications.button

enum class PermissionStatus {
    NOT_GRANTED, GRANTED, DENIED;

    companion object {

        /**
         * Scans entries in order, so any ordinal outside 0..2, such as 3 or -1, gives null instead
         * of throwing.
         */
        fun fromOrdinal(ordinal: Int): PermissionStatus? {
            for (permissionStatus in entries) {
                if (permissionStatus.ordinal == ordinal) {
                    return permissionStatus
                }
            }
            return null
        }
    }
}

/*
 * Post-notifications permission states, decodable from their ordinal.
 */
package mobi.garlavel.onboarding.notifications.domain.entity

enum class PermissionState {
    NOT_GRANTED,
    GRANTED,
    DENIED;

    companion object {

        /**
         * Matches by ordinal, so 1 gives GRANTED while 3 or -1 gives null.
         */
        fun fromInt(value: Int): PermissionState? = entries.firstOrNull { state -> state.ordinal == value }
    }
}

package mobi.garlavel.rest.gdpr

import qt.c_2

/**
 * Backend privacy status; each zone holds one regime's acceptance, matched by name.
 */
data class PrivacyStatus(
    @c_2("privacy")
    val privacy: Boolean,
    @c_2("zone")
    val zone: List<Zone>
) {
    data class Zone(
        @c_2("accepted")
        val accepted: Boolean,
        @c_2("name")
        val name: String
    )
}

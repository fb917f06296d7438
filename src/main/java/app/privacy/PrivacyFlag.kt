package app.privacy

/**
 * Holds privacy data for a user.
 */
data class PrivacyFlag(
    val accepted: Boolean,
    val applicable: Boolean,
    val synced: Boolean = false,
    val shouldShowPrivacyAcceptance: Boolean = false,
    val privacyType: PrivacyType?
)

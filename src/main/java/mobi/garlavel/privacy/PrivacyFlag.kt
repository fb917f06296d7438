/*
 * Privacy state value. synced and shouldShowPrivacyAcceptance default to false, and privacyType is
 * nullable.
 */
package mobi.garlavel.privacy

data class PrivacyFlag(
        val accepted: Boolean,
        val applicable: Boolean,
        val synced: Boolean = false,

        val shouldShowPrivacyAcceptance: Boolean = false,

        val privacyType: PrivacyType?
)

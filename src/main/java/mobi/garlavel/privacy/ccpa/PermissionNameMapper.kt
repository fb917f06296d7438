package mobi.garlavel.privacy.ccpa

import mobi.garlavel.privacy.PrivacyType

// Maps a privacy type to the permission name the backend expects.
internal object PermissionNameMapper : (PrivacyType) -> CharSequence {
    /**
     * Used as the joinToString transform that builds the comma-separated permission list.
     */
    override fun invoke(type: PrivacyType): CharSequence =
            type.backendPermission
}

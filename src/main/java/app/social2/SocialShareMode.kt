package app.social2

/**
 * Which social networks may be offered for sharing.
 */
enum class SocialShareMode {
    DEFAULT,
    WITHOUT_FB_TW_LINKEDIN,
    WITH_FB_TW_LINKEDIN,
}

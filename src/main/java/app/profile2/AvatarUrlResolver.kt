/*
 * Chooses which avatar URL to show for a user. The signed-in user's own picture, or anyone's
 * picture when the safe-mode feature is off, comes from the user object. Otherwise other users get
 * one of a fixed set of fallback images, picked from their uid so the same user gets the same
 * fallback on every call. The size-specific getters return thumbnails only when the feature is
 * off.
 */
package app.profile2

import app.features.AppFeatureChecker
import mobi.garlavel.model.UserInfo
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager

class AvatarUrlResolver(
    private val authSessionManager: AuthSessionManager,
    private val storeSafeModeCriterion: AppFeatureChecker
) {
    /**
     * Maps the uid hash into 0..19: the remainder lies in -19..19 and abs makes it non-negative,
     * so hash -45 gives -5 and then index 5. Taking the remainder before abs means abs never sees
     * Int.MIN_VALUE. The urls array must hold at least URLS_COUNT entries.
     */
    private fun pickFallbackUrl(urls: Array<String>, uid: String): String =
        urls[Math.abs(uid.hashCode() % URLS_COUNT)]

    fun getAvatarUrl(userInfo: UserInfo?): String? {
        userInfo ?: return null
        val uid = userInfo.uid
        // Safe mode applies only to other users, so the signed-in user always gets their real
        // photoUrl, which may itself be null.
        return if (authSessionManager.isCurrentUser(uid) || !storeSafeModeCriterion.isFeatureEnabled()) {
            userInfo.photoUrl
        } else {
            pickFallbackUrl(FALLBACK_AVATAR_URLS, uid)
        }
    }

    fun getAvatarUrl(user: User?): String? {
        user ?: return null
        val uid = user.uid
        return if (authSessionManager.isCurrentUser(uid) || !storeSafeModeCriterion.isFeatureEnabled()) {
            user.avatarUrl
        } else {
            pickFallbackUrl(FALLBACK_AVATAR_URLS, uid)
        }
    }

    /**
     * With safe mode on, every size falls back to getAvatarUrl, so only the current user gets a
     * real avatarUrl and others get a fallback. With it off, the size-specific thumbnail is
     * returned, or null for a null user.
     */
    fun getLargeAvatarUrl(user: User?): String? =
        if (storeSafeModeCriterion.isFeatureEnabled()) getAvatarUrl(user) else user?.photoThumbLargeUrl

    fun getMediumAvatarUrl(user: User?): String? =
        if (storeSafeModeCriterion.isFeatureEnabled()) getAvatarUrl(user) else user?.photoThumbMediumUrl

    fun getSmallAvatarUrl(user: User?): String? =
        if (storeSafeModeCriterion.isFeatureEnabled()) getAvatarUrl(user) else user?.photoThumbSmallUrl

    companion object {
        private val FALLBACK_AVATAR_URLS = arrayOf(
            "https://imageproxy.example/noop/user_photos/edbab2f1ffd07063b2b4061564240e7fb1f8b357_0.jpg",
            "https://imageproxy.example/noop/user_photos/fa173137ddc00dfecddacb5cd0db98e993ee17f6_0.jpg",
            "https://imageproxy.example/noop/user_photos/78b496961589c7dae51a200cacb77ca87ccc1fcd_0.jpg",
            "https://imageproxy.example/noop/user_photos/dc3690de8215bc6b6d257fcfa3804061b7a0831b_0.jpg",
            "https://imageproxy.example/noop/user_photos/8c4d39ea2e34d56563495b30da2c4c952a04ef0f_0.jpg",
            "https://imageproxy.example/noop/user_photos/a599123083f051ceda9329638e17d39b04507aa4_0.jpg",
            "https://imageproxy.example/noop/user_photos/dff99828c18ccccbd937c7db30b180ca61dabc84_0.jpg",
            "https://imageproxy.example/noop/user_photos/47e3f657d8cbd907e8690c612c52792456a3a461_0.jpg",
            "https://imageproxy.example/noop/user_photos/7a1032d70e781045baa4087595914986e430b9d8_0.jpg",
            "https://imageproxy.example/noop/user_photos/609a66b842da4cbc3e691db7db1d8702a32b099f_0.jpg",
            "https://imageproxy.example/noop/user_photos/13db104ccba4b345754f6c310e075d8d38d1c7e6_0.jpg",
            "https://imageproxy.example/noop/user_photos/f585c7c69219027a576f3c32c70704c03b0340fe_0.jpg",
            "https://imageproxy.example/noop/user_photos/29fb695d4914f71f2a4fcaab1989ada3570fae8e_0.jpg",
            "https://imageproxy.example/noop/user_photos/425662bc3960ba4080adafe5f8e2aea3e5b26b8c_0.jpg",
            "https://imageproxy.example/noop/user_photos/fc5f874dd3a9321b78929014b19bb51b73164359_0.jpg",
            "https://imageproxy.example/noop/user_photos/f4abb8fc94784be62ce13ec3c415699d123cdc00_0.jpg",
            "https://imageproxy.example/noop/user_photos/c8ba01cee67ddf1c4abd27d11b98ef5f1eb8a871_0.jpg",
            "https://imageproxy.example/noop/user_photos/1a64156586fd1e8fbc38e7d5736560dff1e64243_0.jpg",
            "https://imageproxy.example/noop/user_photos/e1ac99cebbfce5cd777fae97835816fd35094549_0.jpg",
            "https://imageproxy.example/noop/user_photos/1dde9f10949ad19d9180fc5e654e25d450835e26_0.jpg"
        )
        /**
         * Must equal the size of FALLBACK_AVATAR_URLS: a larger value could index past the array,
         * and a smaller one leaves the trailing entries unreachable.
         */
        private const val URLS_COUNT = 20
    }
}

/*
 * Chooses which avatar URL to show for a user. When safe mode is on, anyone other than the
 * signed-in user gets a placeholder picked from a fixed list by hashing their uid, and otherwise
 * the user's own URL is returned. The sized getters defer to the same rule in safe mode, and a
 * null user comes back as null.
 */
package mobi.garlavel.profile.wizard

import kotlin.math.abs
import mobi.garlavel.model.UserInfo
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager

class AvatarUrlProvider(
    private val authSessionManager: AuthSessionManager,
    private val storeSafeModeCriterion: StoreSafeModeCriterion
) {
    /**
     * Twenty placeholder entries. Changing the count or the order reassigns the placeholder that
     * every uid maps to.
     */
    private val avatarUrls = arrayOf(
        "https://avatars.example/noop/user_photos/edbab2f1ffd07063b2b4061564240e7fb1f8b357_0.jpg",
        "https://avatars.example/noop/user_photos/fa173137ddc00dfecddacb5cd0db98e993ee17f6_0.jpg",
        "https://avatars.example/noop/user_photos/78b496961589c7dae51a200cacb77ca87ccc1fcd_0.jpg",
        "https://avatars.example/noop/user_photos/dc3690de8215bc6b6d257fcfa3804061b7a0831b_0.jpg",
        "https://avatars.example/noop/user_photos/8c4d39ea2e34d56563495b30da2c4c952a04ef0f_0.jpg",
        "https://avatars.example/noop/user_photos/a599123083f051ceda9329638e17d39b04507aa4_0.jpg",
        "https://avatars.example/noop/user_photos/dff99828c18ccccbd937c7db30b180ca61dabc84_0.jpg",
        "https://avatars.example/noop/user_photos/47e3f657d8cbd907e8690c612c52792456a3a461_0.jpg",
        "https://avatars.example/noop/user_photos/7a1032d70e781045baa4087595914986e430b9d8_0.jpg",
        "https://avatars.example/noop/user_photos/609a66b842da4cbc3e691db7db1d8702a32b099f_0.jpg",
        "https://avatars.example/noop/user_photos/13db104ccba4b345754f6c310e075d8d38d1c7e6_0.jpg",
        "https://avatars.example/noop/user_photos/f585c7c69219027a576f3c32c70704c03b0340fe_0.jpg",
        "https://avatars.example/noop/user_photos/29fb695d4914f71f2a4fcaab1989ada3570fae8e_0.jpg",
        "https://avatars.example/noop/user_photos/425662bc3960ba4080adafe5f8e2aea3e5b26b8c_0.jpg",
        "https://avatars.example/noop/user_photos/fc5f874dd3a9321b78929014b19bb51b73164359_0.jpg",
        "https://avatars.example/noop/user_photos/f4abb8fc94784be62ce13ec3c415699d123cdc00_0.jpg",
        "https://avatars.example/noop/user_photos/c8ba01cee67ddf1c4abd27d11b98ef5f1eb8a871_0.jpg",
        "https://avatars.example/noop/user_photos/1a64156586fd1e8fbc38e7d5736560dff1e64243_0.jpg",
        "https://avatars.example/noop/user_photos/e1ac99cebbfce5cd777fae97835816fd35094549_0.jpg",
        "https://avatars.example/noop/user_photos/1dde9f10949ad19d9180fc5e654e25d450835e26_0.jpg"
    )

    fun getAvatarUrl(user: User?): String? {
        if (user == null) return null

        return when {
            // Both conditions must hold, so the signed-in user always sees their own avatarUrl,
            // even in safe mode.
            !authSessionManager.isCurrentUser(user.uid) && storeSafeModeCriterion.isSafeModeEnabled -> {
                pickAvatarUrl(avatarUrls, user.uid)
            }
            else -> user.avatarUrl
        }
    }

    /**
     * Same rule as the User overload, but for UserInfo, and it falls back to photoUrl.
     */
    fun getAvatarUrl(userInfo: UserInfo?): String? {
        if (userInfo == null) return null

        return when {
            !authSessionManager.isCurrentUser(userInfo.uid) && storeSafeModeCriterion.isSafeModeEnabled -> {
                pickAvatarUrl(avatarUrls, userInfo.uid)
            }
            else -> userInfo.photoUrl
        }
    }

    // Picks a stable placeholder avatar for the given user id
    private fun pickAvatarUrl(urls: Array<String>, uid: String): String {
        // Taking the remainder before abs keeps the index in 0..size-1 even for negative hashes.
        // For example, a hashCode of -45 gives -45 % 20 = -5, and abs then gives index 5. The same
        // uid always maps to the same entry.
        return urls[abs(uid.hashCode() % urls.size)]
    }

    fun getLargeAvatarUrl(user: User?): String? {
        // In safe mode the size is ignored. Other users get a placeholder, and the signed-in user
        // gets avatarUrl rather than the large thumb.
        if (storeSafeModeCriterion.isSafeModeEnabled) return getAvatarUrl(user)

        return user?.photoThumbLargeUrl
    }

    fun getMediumAvatarUrl(user: User?): String? {
        // Same safe-mode shortcut as getLargeAvatarUrl.
        if (storeSafeModeCriterion.isSafeModeEnabled) return getAvatarUrl(user)

        return user?.photoThumbMediumUrl
    }

    fun getSmallAvatarUrl(user: User?): String? {
        // Same safe-mode shortcut as getLargeAvatarUrl.
        if (storeSafeModeCriterion.isSafeModeEnabled) return getAvatarUrl(user)

        return user?.photoThumbSmallUrl
    }
}

/*
 * Builds a SocialToken for Apple sign-in from a Firebase-authenticated user. It takes uid, photo,
 * name and email from the provider entry whose id is apple.com, and the token pair from the
 * access-token wrapper.
 */
package co.`milavia`.auth.user

import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.token.AppleAuthenticator
import co.`milavia`.auth.type.AuthSystem

class AppleUserFetcher {

    fun fetchAppleUser(accessToken: AppleAuthenticator.FirebaseAuthAccessToken): SocialToken {
        val firebaseUser = accessToken.firebaseUser

        // first throws NoSuchElementException if the user has no Apple provider entry.
        val appleUser = firebaseUser.providerData.first { it.providerId == APPLE_PROVIDER_ID }
        val appleUserObj = appleUser.run {
            val photoUrl = photoUrl?.toString()
            AuthUser(uid, photoUrl, displayName, email)
        }

        // No age check is made for Apple, so isTooYoung is always false.
        return SocialToken(
            authSystem = AuthSystem.APPLE,
            token = accessToken.accessToken,
            secret = accessToken.tokenSecret,
            isTooYoung = false,
            user = appleUserObj
        )
    }

    companion object {
        const val APPLE_PROVIDER_ID = "apple.com"
    }
}

/*
 * Builds a SocialToken of type APPLE from a Firebase sign-in result, taking the user's id, photo,
 * name and email from the apple.com provider entry. first throws NoSuchElementException when the
 * Firebase user has no such entry, so the result must come from an Apple sign-in.
 */
package auth.social

import app.auth3.SocialToken
import auth.firebase.FirebaseAuthResult.FirebaseAuthAccessToken
import auth.type.AuthType
import co.`milavia`.auth.user.AuthUser

internal class AppleUserMapper {
    fun toAuthToken(accessToken: FirebaseAuthAccessToken): SocialToken {
        val userInfo = accessToken.firebaseUser.providerData.first { firebaseUser -> firebaseUser.providerId == PROVIDER_APPLE }

        val authUser = AuthUser(
            userInfo.uid,
            userInfo.photoUrl?.toString(),
            userInfo.displayName,
            userInfo.email,
        )

        return SocialToken(
            AuthType.APPLE,
            accessToken.accessToken,
            accessToken.tokenSecret,
            null,
            false,
            authUser,
        )
    }

    companion object {
        private const val PROVIDER_APPLE = "apple.com"
    }
}

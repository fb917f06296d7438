/*
 * Turns an authenticated Twitter session into a SocialToken by calling the account credentials
 * endpoint synchronously and copying its id, avatar, name and email next to the session's token
 * and secret.
 */
package co.`milavia`.auth.user

import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.type.AuthSystem
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterSession
import java.io.IOException

class TwitterUserFetcher {

    @Throws(IOException::class)
    fun fetchTwitterUser(twitterSession: TwitterSession): SocialToken {
        // execute() blocks the calling thread, and a missing response body throws
        // NullPointerException from the !! operator.
        val audience = TwitterCore.getInstance()
            .getApiClient(twitterSession)
            .accountService
            .verifyCredentials(false, true, true)
            .execute()
            .body()!!

        // isTooYoung is always false for this system.
        return SocialToken(
            authSystem = AuthSystem.TWITTER,
            token = twitterSession.authToken.token,
            secret = twitterSession.authToken.secret,
            isTooYoung = false,
            user = AuthUser(
                uid = audience.idStr,
                avatarUrl = audience.profileImageUrl,
                nick = audience.name,
                email = audience.email
            )
        )
    }
}

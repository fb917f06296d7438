/*
 * Carries the outcome of one social sign-in: the token, an optional secret and earlier token, the
 * user, and a mutable isTooYoung flag.
 */
package co.`milavia`.auth.social.token

import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser

data class SocialToken(val authSystem: AuthSystem,
                       val token: String,
                       val secret: String? = null,
                       val oldToken: String? = null,
                       var isTooYoung: Boolean,
                       val user: AuthUser)

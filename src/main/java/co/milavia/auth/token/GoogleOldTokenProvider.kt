/*
 * Fetches an OAuth2 token for an account through GoogleAuthUtil with the profile scope, with
 * suppressProgressScreen set; the class and method are open for overriding.
 */
package co.`milavia`.auth.token

import android.accounts.Account
import android.content.Context
import co.`milavia`.bricks.utils.bundle.createBundle
import com.google.android.gms.auth.GoogleAuthUtil

open class GoogleOldTokenProvider {

    @Suppress("DEPRECATION")
    open fun provideToken(context: Context, account: Account): String =
        GoogleAuthUtil.getToken(context, account, "oauth2: profile", createBundle { set("suppressProgressScreen", true) })


}

/*
 * Fetches an OAuth token for a device account through the deprecated GoogleAuthUtil API.
 */
package app.auth.facebook

import android.accounts.Account
import android.content.Context
import co.`milavia`.bricks.utils.bundle.createBundle
import com.google.android.gms.auth.GoogleAuthUtil

@Suppress("DEPRECATION")
open class GoogleTokenProvider {
    /**
     * Blocks the calling thread and throws on failure, and the extras ask for no progress screen.
     */
    open fun getToken2(context: Context, account: Account): String =
            GoogleAuthUtil.getToken(context, account, "oauth2: profile", createBundle {
                withSerializable("suppressProgressScreen", true)
            })
}

/*
 * Turns a deep link whose host is "ban" or "strike" into a MenuActivity intent with NEW_BAN set to
 * true. The path and query of the URI are ignored.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkParser
import mobi.garlavel.main.MenuActivity

class BanLinkHandler: DeepLinkParser {

    /**
     * The host match is exact and case-sensitive. A URI with no host gives false.
     */
    override fun canParse(uri: Uri) = "ban" == uri.host || "strike" == uri.host

    override fun parse(uri: Uri, context: Context): Intent {
        return Intent(context, MenuActivity::class.java).putExtra(
            "NEW_BAN",
            true
        )
    }
}

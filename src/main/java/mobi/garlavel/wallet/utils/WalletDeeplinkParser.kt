/*
 * Turns a URI whose host is "wallet", ignoring case, and whose type query is "showcase" into a
 * Showcase deeplink carrying the id parameter; any other host or type, or a missing id, yields
 * null.
 */
package mobi.garlavel.wallet.utils

import android.net.Uri
import mobi.garlavel.wallet.shared.WalletDeeplink

class WalletDeeplinkParser {

    private val scheme = "wallet"

    private fun isHostSupported(deeplink: Uri): Boolean {
        // The value named scheme is compared against the URI's host, not its scheme.
        return deeplink.host.contentEquals(scheme, true)
    }

    private fun isShowcase(deeplink: Uri): Boolean {
        val type = deeplink.getQueryParameter("type")
        return type.contentEquals("showcase", true)
    }

    fun parseDeeplink(uri: Uri): WalletDeeplink? = when {
        !isHostSupported(uri) -> null
        isShowcase(uri) -> {
            uri
                .getQueryParameter("id")
                ?.let { WalletDeeplink.Main.Showcase(it) }
        }
        else -> null
    }
}

/*
 * Navigation actions wallet code can request: open a URI, a user by uid, the feed, or support.
 */
package mobi.garlavel.wallet.shared.interop

import android.net.Uri

interface WalletNavigation {
    fun openLink(uri: Uri)

    fun openUser(uid: String)

    fun openFeed()

    fun openSupport()
}

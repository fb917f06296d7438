/*
 * Turns local deeplinks of the form americabpv/explore/tab/<digits> into a tab-change navigation
 * that carries the numeric tab id. createDeeplink builds the string this parser reads back.
 */
package mobi.garlavel.explore2.ui.fragment.search.deeplink

import android.content.UriMatcher
import android.net.Uri
import co.`milavia`.bricks.SoftAssert
import mobi.garlavel.explore2.navigator.deeplink.local.ExploreTwoSearchTabChangeNavigation
import mobi.garlavel.explore2.navigator.deeplink.local.LocalDeepLinkParser
import mobi.garlavel.explore2.navigator.deeplink.local.LocalNavigation

class LocalSearchTabChangeDeeplinkParser : LocalDeepLinkParser {

    val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI("americabpv", "explore/tab/#", 1)
    }

    override fun mapToLocalNavigation(deeplink: Uri): LocalNavigation? {
        return when (uriMatcher.match(deeplink)) {
            1 -> {
                try {
                    val path = deeplink.pathSegments
                    // The last path segment is the tab id, so explore/tab/3 gives 3. A digit
                    // string beyond Int range, such as 99999999999, throws here; the catch reports
                    // it through SoftAssert and returns null.
                    val tabId = path[path.size - 1].toInt()
                    ExploreTwoSearchTabChangeNavigation(tabId)
                } catch (e: Throwable) {
                    SoftAssert.fail(e)
                    null
                }
            }
            else -> null
        }
    }

    companion object {
        fun createDeeplink(tabId: Int): String {
            return "local://americabpv/explore/tab/$tabId"
        }
    }
}

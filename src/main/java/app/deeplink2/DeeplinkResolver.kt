/*
 * Turns deep-link URIs into Navigation values. A UriMatcher recognizes explore/tab/<number> under
 * the americabpv authority, and the trailing segment becomes the tab id. The companion builds URI
 * strings in that same shape.
 */
package app.deeplink2

import android.content.UriMatcher
import android.net.Uri
import app.assertion.SoftAssert
import deeplink2.DeeplinkHandler
import deeplink2.ExploreTwoSearchTabChangeNavigation
import deeplink2.Navigation

internal class DeeplinkResolver : DeeplinkHandler {

    // match code 1: explore tab change
    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI("americabpv", "explore/tab/#", 1)
    }

    override fun resolve(deeplink: Uri): Navigation? = when (matcher.match(deeplink)) {
        // The matcher's # wildcard accepts only digits, but a digit run too long for an Int still
        // makes toInt throw. That failure is reported through SoftAssert and yields no navigation.
        1 -> try {
            ExploreTwoSearchTabChangeNavigation(tabId = deeplink.pathSegments.last().toInt())
        } catch (e: Throwable) {
            SoftAssert.fail(e)
            null
        }

        else -> null
    }

    companion object {

        fun buildTabUri(tabId: Int): String {
            return "local://americabpv/explore/tab/$tabId"
        }
    }
}

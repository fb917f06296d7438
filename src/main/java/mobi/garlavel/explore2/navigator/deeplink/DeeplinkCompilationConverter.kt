/*
 * Maps a compilation string from a deep link to the tag of the fragment that shows it, matching by
 * prefix; any other value raises a soft assertion and yields null.
 */
package mobi.garlavel.explore2.navigator.deeplink

import co.`milavia`.bricks.SoftAssert

object DeeplinkCompilationConverter {
    
    fun toNavigationTag(compilation: String): String? = when {
        // Matching by prefix means, for example, "channel/abc" maps to the content grid fragment.
        compilation.startsWith("content") ||
        compilation.startsWith("category") ||
        compilation.startsWith("channel") -> "ExploreTwoContentGridFragment"
        
        compilation.startsWith("chat") -> "ExploreTwoChatCompilationFragment"
        
        compilation.startsWith("users") -> "ExploreTwoUsersCompilationFragment"
        
        else -> {
            SoftAssert.fail("unsupported compilation = $compilation")
            null
        }
    }
    
}

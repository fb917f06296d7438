/*
 * Maps settings snapshot levels 1 to 3 to analytics names; any other level calls Assert.fail and
 * then returns null.
 */
package mobi.garlavel.app.settings.analytics

import co.`milavia`.bricks.Assert

object SettingsAnalyticsLevelNames {
    fun fromLevel(level: Int): String? {
        return when (level) {
            1 -> "defaults"
            2 -> "server"
            3 -> "debug"
            else -> {
                Assert.fail("Unknown level=$level")
                null
            }
        }
    }
}

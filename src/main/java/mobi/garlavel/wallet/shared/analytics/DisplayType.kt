/*
 * Enum of display kinds, each carrying a lowercase string title.
 */
package mobi.garlavel.wallet.shared.analytics

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
enum class DisplayType(val title: String) {
    BUTTON("button"),
    BANNER("banner");
}

/*
 * Picks the constant named "N" plus the design variant, so "1" gives N1. Any unmatched variant,
 * such as "2", falls back to N4.
 */
package co.`milavia`.bricks.ads.fullscreen

enum class FullscreenLayoutType {
    N1,
    N4;

    companion object {
        operator fun invoke(designVariant: String): FullscreenLayoutType =
            values().firstOrNull { it.name == "N$designVariant" } ?: N4
    }
}

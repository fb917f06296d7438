/*
 * Screen states of a reported ad; toString lowercases the name, so ON_SCREEN prints "on_screen".
 */
package ads.banner.report

enum class AdScreenState {
    LAST_LOADED, ON_SCREEN, PREV_ON_SCREEN;

    override fun toString(): String = super.toString().lowercase()
}

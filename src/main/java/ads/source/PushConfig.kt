/*
 * Read-only settings: an enabled flag, a screen id and title, and a title and description each for
 * low, medium and high.
 */
package ads.source

interface PushConfig {
    fun isEnabled(): Boolean

    fun screenId(): Long

    fun screenTitle(): String

    fun lowTitle(): String

    fun lowDescription(): String

    fun mediumTitle(): String

    fun mediumDescription(): String

    fun highTitle(): String

    fun highDescription(): String
}

/*
 * Defines the three smile button variants: DEFAULT, AWESOME and HEART.
 */
package mobi.garlavel.analytics.ab

enum class SmileButtonType {
    DEFAULT, AWESOME, HEART
}

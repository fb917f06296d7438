/*
 * Supplies the text for a notifications screen with a screen id, a title and three buttons, each
 * button with a title and a description.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class NotificationsScreenSettings : VariantSetting(
    name = "2024_07_17_notifications_screen"
) {
    /**
     * Defaults to 0 when no value is supplied.
     */
    val screenId: Long by parameter("screen_id", 0L)
    /**
     * Only the title has a built-in English default text.
     */
    val screenTitle: String by parameter("screen_title", "How many notifications would you like to receive?")
    val buttonFirstTitle: String by parameter("button_1_title", "")
    val buttonFirstDescription: String by parameter("button_1_description", "")
    val buttonSecondTitle: String by parameter("button_2_title", "")
    val buttonSecondDescription: String by parameter("button_2_description", "")
    val buttonThirdTitle: String by parameter("button_3_title", "")
    val buttonThirdDescription: String by parameter("button_3_description", "")
    /**
     * True for every variant except A.
     */
    val isNotVariantA: Boolean
        get() = !isVariantA()
}

/*
 * Configures a prompt that suggests another feed: variant B suggests explore, C suggests
 * collective, and A shows nothing. Trigger thresholds, a repeat interval and the popup texts come
 * from parameter, with English defaults.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class TryAnotherFeedExperiment : GarlaVelExperiment(
    EXP_NAME,
    variants = A_B_C
) {

    /**
     * True for both B and C, so this is the gate; the two flags below choose which feed is
     * suggested.
     */
    val isSuggestionEnabled: Boolean
        get() = !isVariantA

    val isCollectiveSuggested: Boolean
        get() = isVariantC

    val isExploreSuggested: Boolean
        get() = isVariantB

    val minSwipedItems by parameter(MIN_SWIPED, DEFAULT_MIN_SWIPED_ITEMS)

    val timeFrameSec by parameter(TIME_FRAME_S, DEFAULT_TIME_FRAME_SEC)

    /**
     * Falls back to 48 when the key is absent.
     */
    val showOnceInHrs by parameter(SHOW_ONCE_HRS, DEFAULT_HRS_BETWEEN_REQUESTS)

    val popupTitle by parameter(POPUP_TITLE, DEFAULT_POPUP_TITLE)

    val popupText by parameter(POPUP_TEXT, DEFAULT_POPUP_TEXT)

    val buttonText by parameter(BUTTON_TEXT, DEFAULT_BUTTON_TEXT)

    /**
     * The key constants are not marked private, but the companion itself is private, so they stay
     * inside this class.
     */
    private companion object {
        private const val EXP_NAME = "2022_06_14_try_another_feed"

        const val MIN_SWIPED = "min_swiped"
        private const val DEFAULT_MIN_SWIPED_ITEMS = 5L

        const val TIME_FRAME_S = "time_frame_s"
        private const val DEFAULT_TIME_FRAME_SEC = 15L

        const val SHOW_ONCE_HRS = "show_once_hrs"
        private const val DEFAULT_HRS_BETWEEN_REQUESTS = 48L

        const val POPUP_TITLE = "popup_title"
        private const val DEFAULT_POPUP_TITLE = "Are you looking for something really hot?"

        const val POPUP_TEXT = "popup_text"
        private const val DEFAULT_POPUP_TEXT = "Try explore: best memes over the years"

        const val BUTTON_TEXT = "button_text"
        private const val DEFAULT_BUTTON_TEXT = "show"
    }
}

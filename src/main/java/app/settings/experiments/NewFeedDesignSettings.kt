package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

/**
 * Reads the new feed design experiment, giving C and non-A checks plus a sound button flag that
 * defaults to true.
 */
class NewFeedDesignSettings : VariantSetting(
    name = "2024_05_07_new_feed_design_android",
    allPossibleVariants = VariantSetting.getVariantsABCDE()
) {

    val isVariantCSelected: Boolean
        get() = isVariantC()

    val isNotVariantA: Boolean
        get() = !isVariantA()

    val isSoundButtonVisible: Boolean by parameter("is_sound_button_visible", true)
}

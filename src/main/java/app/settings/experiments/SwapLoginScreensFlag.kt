package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

/**
 * This flag is for swapping login screen.
 */
class SwapLoginScreensFlag : VariantSetting("2021_02_16_swap_login_screens") {
    /**
     * Only variant B enables it; all other variants report false.
     */
    val isSwapLoginScreensEnabled: Boolean
        get() = isVariantB()
}

/*
 * Tells whether the click-versus-pause VAST experiment is running variant B.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

open class ClickVsPauseVastConfig : VariantSetting("2021_09_07_click_vs_pause_on_vast_android") {

    val isVariantBActive: Boolean
        get() = isVariantB()
}

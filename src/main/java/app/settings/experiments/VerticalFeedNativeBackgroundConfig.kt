/*
 * Reports whether the vertical feed native background experiment is outside variant A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

open class VerticalFeedNativeBackgroundConfig : VariantSetting("2024_07_05_vertical_feed_native_background") {

    val isOutsideVariantA: Boolean
        get() = !isVariantA()
}

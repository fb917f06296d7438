/*
 * Supplies the second from which scrolling is available, defaulting to 10. The flag is true only
 * when the variant is not A and the platform module reports Android TV.
 */
package app.settings.experiments

import app.config2.ProjectModules
import mobi.garlavel.app.settings.entities.VariantSetting

class ScrollVideoTimecodeExperiment : VariantSetting(
    name = "2024_06_26_scroll_video_timecode_android",
) {
    val scrollAvailableFromSec: Long by parameter(name = "scroll_available_from",  defaultValue = 10)

    val isExpEnabledAndAvailable
        get() = !isVariantA() && ProjectModules.platformModule.isAndroidTv()
}

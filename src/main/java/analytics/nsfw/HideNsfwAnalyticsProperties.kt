package analytics.nsfw

import app.cysano.PopupSource as PopupProperties
import qt.c_2

/**
 * Every unsafe popup event carries its popup type through this wrapper.
 */
data class HideNsfwAnalyticsProperties(
  @c_2("popup")
  private val popup: PopupProperties
)

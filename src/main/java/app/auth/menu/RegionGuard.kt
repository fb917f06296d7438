package app.auth.menu

import region.choice.RegionProvider

// Criterion for hiding the settings button.
class RegionGuard(private val regionChooser: RegionProvider) {

  private val isRegionAvailable get() = regionChooser.isRegionLocked()

  /**
   * True when the region is not locked, which selects the single-button profile menu.
   */
  val isRegionUnavailable get() = !isRegionAvailable
}

/*
 * Tracks the region choice being viewed and its US or BR taps.
 */
package mobi.garlavel.international.chooser

interface RegionAnalyticTracker {
    fun trackRegionChoiceViewed()
    fun trackRegionChoiceUsTapped()
    fun trackRegionChoiceBrTapped()
}

/*
 * Keeps the current region in memory, saves it to RegionStorage and notifies registered callbacks.
 * Every update goes through identifyRegion. It stores and saves the region, fires onRegionChanged
 * only when asked to and the region differs, and then always fires onRegionIdentified.
 * refreshRegion reloads the saved region and checks privacy before identifying it.
 */
package region

import app.prefs.RegionStorage
import mobi.garlavel.privacy.PrivacyController
import logging.LogManager2
import mobi.garlavel.rest.content.Region
import java.util.concurrent.CopyOnWriteArraySet

open class RegionManager(private val privacyController: PrivacyController,
                         private val regionRepository: RegionStorage) {
    /**
     * The copy-on-write set drops duplicate callbacks. Iteration works on a snapshot, so callbacks
     * added during a notification do not disturb the loop.
     */
    private val regionCallbacks = CopyOnWriteArraySet<RegionCallback>()
    open var currentRegion: Region? = null
        protected set

    private fun notifyRegionChanged(country: Region) {
        for (regionCallback in regionCallbacks) {
            regionCallback.onRegionChanged(country)
        }
    }

    private fun notifyRegionIdentified(country: Region) {
        for (regionCallback in regionCallbacks) {
            regionCallback.onRegionIdentified(country)
        }
    }

    private fun saveRegion(region: Region) {
        regionRepository.setRegion(region)
    }

    private fun updateRegion(region: Region) {
        currentRegion = region
        saveRegion(region)
    }

    fun identifyRegion(region: Region, isChanged: Boolean = true) {
        // This is computed before updateRegion overwrites currentRegion; with currentRegion null,
        // any new region gives true.
        val isRegionChanged = region != currentRegion
        LogManager2.createLogger("Region")
                .log("RegionManager call method identifyRegion, region: $region, isChanged: $isChanged, currentRegion: $currentRegion, isRegionChanged: $isRegionChanged")
        updateRegion(region)
        if (isChanged && isRegionChanged) {
            notifyRegionChanged(region)
        }
        notifyRegionIdentified(region)
    }

    fun addRegionCallback(regionCallback: RegionCallback) {
        regionCallbacks.add(regionCallback)
    }

    open fun refreshRegion() {
        val region = regionRepository.getRegion()
        if (region != null) {
            privacyController.checkPrivacy()
            // Passing false means a restored region only fires onRegionIdentified. When nothing is
            // stored, neither the privacy check nor any callback runs.
            identifyRegion(region, false)
        }
    }

    val region: Region?
        get() = currentRegion

    fun setRegion(region: Region) {
        identifyRegion(region)
    }
}

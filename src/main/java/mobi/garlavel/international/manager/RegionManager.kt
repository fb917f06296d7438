package mobi.garlavel.international.manager

import java.util.concurrent.CopyOnWriteArraySet
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.international.domain.RegionRepository
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.rest.content.Region
import timber.log.Timber

/**
 * Manages region.
 *
 * @param privacyController [PrivacyController]
 * @param regionRepository Provides country information.
 */
open class RegionManager(
    private val privacyController: PrivacyController,
    private val regionRepository: RegionRepository
) {

    private var currentRegion: Region? = null
    @Volatile
    private var localRegion: Region? = null
    /**
     * A copy-on-write set lets listeners register or unregister while a notification loop is
     * running, and adding the same listener twice has no effect.
     */
    private val regionCallbacks = CopyOnWriteArraySet<RegionIdentifyListener>()

    /**
     * Sets user to given region.
     *
     * @param region [Region] where user is located.
     */
    fun identifyRegion(region: Region) {
        // Callers of this overload always allow the change notification.
        identifyRegion(region, true)
    }

    fun identifyRegion(region: Region, isChanged: Boolean) {
        // Must be computed before storeRegion replaces the current region, otherwise the region
        // would always compare as unchanged.
        val isRegionChanged = region != getCurrentRegion()
        Timber.tag("Region")
            .i("RegionManager call method identifyRegion, region: $region, isChanged: $isChanged, currentRegion: ${getCurrentRegion()}, isRegionChanged: $isRegionChanged")
        storeRegion(region)
        // restore passes false, so a region loaded from storage never fires
        // onIdentifiedCountryChanged. Completion is always notified, even when the region is
        // unchanged.
        if (isChanged && isRegionChanged) {
            notifyCountryChanged(region)
        }
        notifyCountryComplete(region)
    }

    /**
     * Triggers event when region is changed.
     *
     * @param country [Region] where user is located.
     */
    private fun notifyCountryChanged(country: Region) {
        for (callback in regionCallbacks) {
            callback.onIdentifiedCountryChanged(country)
        }
    }

    /**
     * Triggers event when region change is complete.
     *
     * @param country [Region] where user is located.
     */
    private fun notifyCountryComplete(country: Region) {
        val timeGapType = TimeGapType.FULL
        // Starts the FULL gap only when it is stopped, so repeated identifications don't restart a
        // gap that is already running.
        if (TimeToStartController.isStopped(timeGapType)) {
            TimeToStartController.start(timeGapType)
        }
        for (callback in regionCallbacks) {
            callback.onIdentifiedCountryComplete(country)
        }
    }

    /**
     * Saves country to repository as GEO IP region.
     *
     * @param country [Region] user is located.
     */
    private fun saveGeoIpRegion(country: Region) {
        regionRepository.setGeoIpRegion(country)
    }

    /**
     * Saves country.
     *
     * @param country [Region] to store.
     */
    private fun storeRegion(country: Region) {
        setCurrentRegion(country)
        // Every identified region is persisted as the geo IP region, including one that restore
        // just read back.
        saveGeoIpRegion(country)
    }

    protected open fun setCurrentRegion(region: Region?) {
        currentRegion = region
    }

    protected open fun setLocalRegion(region: Region?) {
        localRegion = region
    }

    /**
     * Gets current region according by GEO IP.
     *
     * @return [Region] if exists, otherwise null.
     */
    open fun getCurrentRegion(): Region? {
        return currentRegion
    }

    /**
     * Gets local region.
     *
     * @return [Region] if exists, otherwise null.
     */
    open fun getLocalRegion(): Region? {
        return localRegion
    }

    /**
     * Gets most suggstble region.
     * If currentRegion does not exist then find localRegion.
     *
     * @return [Region] if exists, otherwise null.
     */
    fun getSuggestedRegion(): Region? {
        // A geo IP region takes priority; the local region is used only when none has been
        // identified.
        val region = getCurrentRegion()
        return region ?: getLocalRegion()
    }

    fun registerRegionIdentifyCallback(regionCallback: RegionIdentifyListener) {
        regionCallbacks.add(regionCallback)
    }

    open fun restore() {
        val geoIpRegion = regionRepository.geoIpRegion
        if (geoIpRegion != null) {
            // The privacy check runs before listeners hear about the restored region.
            privacyController.checkPrivacy()
            identifyRegion(geoIpRegion, false)
        } else {
            // With no stored geo IP region, only the local region is loaded. No listener is
            // notified, and the current region is left as it was.
            setLocalRegion(regionRepository.localRegion)
        }
    }

    fun unregisterRegionIdentifyCallback(regionCallback: RegionIdentifyListener) {
        regionCallbacks.remove(regionCallback)
    }
}

/*
 * Keeps the lowest and highest ad network SDK versions given for one MibeFen SDK version, and
 * checks the integrated network version against that range. The constructor seeds the range, and
 * later updateMinMaxVersions calls for the same SDK version can only widen it. Each bound is kept
 * as text for display and as a parsed integer for comparison. After every accepted update, the
 * status is recomputed and then the mismatch info is rebuilt from it.
 */
package com.mibefen.sdk.configuration.model

import android.text.TextUtils
import com.rentatia.sdk.engine.AdSdk
import p.haeg.adapter.AdapterMismatchInfo
import p.haeg.adapter.ClassUtils

/**
 * Tracks the range of ad network SDK versions accepted for one MibeFen SDK version, and whether
 * the integrated version lies inside it.
 */
class SdkVersionSupport(
    val adSdk: AdSdk,
    private val integratedAdNetworkSdkVersion: String,
    private val mibeFenSdkVersion: String,
    minAdapterVersion: String
) {

    /**
     * An empty string marks the bound as unset, here and for minVersion.
     */
    var maxVersion = ""
        private set

    private var maxVersionNumber = 0

    var minVersion = ""
        private set

    private var minVersionNumber = 0

    var adapterStatus: AdapterStatus? = null
        private set

    var adapterMismatchInfo: AdapterMismatchInfo? = null
        private set

    /**
     * If minAdapterVersion is empty, the call returns early, so status and mismatch info stay null
     * until an update is accepted.
     */
    init {
        updateMinMaxVersions(mibeFenSdkVersion, minAdapterVersion)
    }

    /**
     * Reads adapterStatus, so it must run after setAdapterStatus; any other status clears earlier
     * mismatch info.
     */
    private fun setAdapterMismatch() {
        if (adapterStatus == AdapterStatus.VERSION_MISMATCH) {
            this.adapterMismatchInfo = AdapterMismatchInfo(
                adSdk,
                integratedAdNetworkSdkVersion,
                "2.12.1",
                "$minVersion - $maxVersion"
            )
        } else {
            this.adapterMismatchInfo = null
        }
    }

    private fun setAdapterStatus() {
        val integratedNetworkSdkVersionNumber =
            ClassUtils.parseVerToInt(integratedAdNetworkSdkVersion)!!.toInt()
        // Both bounds are inclusive: with parsed min 100 and max 150, an integrated value of 150
        // gives COMPLETE and 151 gives VERSION_MISMATCH.
        adapterStatus = if (
            integratedNetworkSdkVersionNumber <= maxVersionNumber &&
            integratedNetworkSdkVersionNumber >= minVersionNumber
        ) {
            AdapterStatus.COMPLETE
        } else {
            AdapterStatus.VERSION_MISMATCH
        }
    }

    /**
     * Calls with an empty version or a different SDK version are ignored without touching status.
     * The first accepted value becomes both min and max, and a null parse result throws at the
     * non-null assertions. For example, parsed values 100, then 150, then 120 give min 100 and max
     * 150.
     */
    fun updateMinMaxVersions(sdkVersion: String, adNetworkVersionNumber: String) {
        if (TextUtils.isEmpty(adNetworkVersionNumber)) return
        if (sdkVersion != mibeFenSdkVersion) return
        if (TextUtils.isEmpty(minVersion)) {
            minVersion = adNetworkVersionNumber
            minVersionNumber = ClassUtils.parseVerToInt(adNetworkVersionNumber)!!.toInt()
        } else if (ClassUtils.parseVerToInt(adNetworkVersionNumber)!!.toInt() < minVersionNumber) {
            minVersion = adNetworkVersionNumber
            minVersionNumber = ClassUtils.parseVerToInt(adNetworkVersionNumber)!!.toInt()
        }
        if (TextUtils.isEmpty(maxVersion)) {
            maxVersion = adNetworkVersionNumber
            maxVersionNumber = ClassUtils.parseVerToInt(adNetworkVersionNumber)!!.toInt()
        } else if (ClassUtils.parseVerToInt(adNetworkVersionNumber)!!.toInt() > maxVersionNumber) {
            maxVersion = adNetworkVersionNumber
            maxVersionNumber = ClassUtils.parseVerToInt(adNetworkVersionNumber)!!.toInt()
        }
        setAdapterStatus()
        setAdapterMismatch()
    }

}

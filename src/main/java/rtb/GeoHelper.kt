/*
 * Supplies the device's last known location for ad requests. getLocation returns null when
 * SdkSettings is inactive or locationManager was never assigned. Otherwise it picks a provider by
 * granted permission. latitude and longitude each call getLocation separately, so one pair may
 * come from two different reads. Both locationManager and applicationContext must be assigned from
 * outside before use.
 */
package rtb

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import java.lang.ref.WeakReference
import rtb.sdk.LogTagSource
import rtb.sdk.RtbLog
import resources.layout.SdkSettings

object GeoHelper : LogTagSource {

    /**
     * Reading this before assignment throws, but only once the settings and manager checks have
     * passed; a cleared reference makes both permission checks fail, so no location is returned.
     */
    lateinit var applicationContext: WeakReference<Context>

    @JvmField
    var locationManager: LocationManager? = null

    override fun getTag(): String {
        return "RTBGeoHelper"
    }

    val latitude: Float?
        get() {
            val location = getLocation()
            return location?.latitude?.toFloat()
        }

    fun getLocation(): Location? {
        if (!SdkSettings.active) {
            if (RtbLog.isLoggable(2)) {
                RtbLog.log(2, RtbLog.formatMessage(this, "Geo tracking disabled."))
            }
            return null
        }

        // The run block returns from getLocation itself, not just from the elvis expression.
        val manager = locationManager ?: run {
            if (RtbLog.isLoggable(6)) {
                RtbLog.log(6, RtbLog.formatMessage(this, "Location Manager not initialized"))
            }
            return null
        }

        try {
            var location: Location? = null

            // With a null context the comparison is false, so the permission counts as not
            // granted.
            val hasFineLocation =
                applicationContext.get()?.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED

            // Fine location permission also grants coarse access
            val hasCoarseLocation =
                hasFineLocation || applicationContext.get()?.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED

            // Fine permission reads the passive provider. If passive is disabled, fine still
            // implies coarse, so the network branch is tried next.
            if (hasFineLocation && manager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                if (RtbLog.isLoggable(2)) {
                    RtbLog.log(2, RtbLog.formatMessage(this, "Accessing fine location."))
                }
                // May be null when the provider holds no cached fix, and that null is returned as
                // is.
                location = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            } else if (hasCoarseLocation && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                if (RtbLog.isLoggable(2)) {
                    RtbLog.log(2, RtbLog.formatMessage(this, "Accessing coarse location."))
                }
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } else {
                if (RtbLog.isLoggable(2)) {
                    RtbLog.log(2, RtbLog.formatMessage(this, "No location permissions granted."))
                }
            }

            return location
        } catch (e: SecurityException) {
            if (RtbLog.isLoggable(6)) {
                RtbLog.log(6, RtbLog.formatMessage(this, "Error obtaining location: ${e.message}"))
            }
        }

        if (RtbLog.isLoggable(2)) {
            RtbLog.log(2, RtbLog.formatMessage(this, "Failed to obtain location."))
        }
        return null
    }

    val longitude: Float?
        get() {
            val location = getLocation()
            return location?.longitude?.toFloat()
        }
}

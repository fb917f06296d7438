/*
 * Reports whether the device can reach the network, checking permissions first.
 */
package com.miteza.native_ad

import android.content.Context
import ads.core.DeviceUtils

object ConnectivityUtils {
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        if (context == null) {
            return false
        }

        val deviceUtils = DeviceUtils

        if (!deviceUtils.hasPermission(context, 
                android.Manifest.permission.INTERNET)) {
            return false
        }
        // Without ACCESS_NETWORK_STATE the network state cannot be queried, so a connection is
        // assumed once INTERNET is granted.
        if (!deviceUtils.hasPermission(context, 
                android.Manifest.permission.ACCESS_NETWORK_STATE)) {
            return true
        }

        return ClientMetadata.getInstance().isNetworkAvailable()
    }
}

package com.mopub.common

import android.Manifest
import android.content.Context
import com.mopub.common.util.DeviceUtils
import kotlin.jvm.JvmStatic

object ConnectivityUtils {
    /**
     * Determines if there is a connection (cellular or wifi).
     *
     * @param context The Context used to get permission status and possibly a connectivity manager.
     * @return true if there appears to be a connection, and false otherwise.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (!DeviceUtils.isPermissionGranted(context, Manifest.permission.INTERNET)) {
            return false
        }
        // Without ACCESS_NETWORK_STATE the network state can't be queried, so a connection is
        // assumed. INTERNET alone is required.
        return if (!DeviceUtils.isPermissionGranted(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            true
        } else ClientMetadata.getInstance(context).activeNetworkType != ClientMetadata.MoPubNetworkType.UNKNOWN
    }
}

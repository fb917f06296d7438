/*
 * Holds a global volatile init flag, set after initialize hands the connection info provider to
 * ClientMetadata.
 */
package com.miteza.native_ad

import com.mopub.garlavel.ConnectionInfoProvider

object MiteZa {
    @Volatile
    @JvmStatic
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun initialize(connectionInfoProvider: ConnectionInfoProvider) {
        ClientMetadata.getInstance().setConnectionInfoProvider(connectionInfoProvider)
        isInitialized = true
    }
}

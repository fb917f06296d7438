package com.applovin.mediation.adapters

import android.os.BaseBundle

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters

/**
 * Helpers for reading MAX adapter parameters.
 */
object ApplovinAdaptersHelper {

    /**
     * Checks whether the lot being loaded has the native flag in server parameters
     * (`is_native` inside the `custom_parameters` bundle).
     */
    @JvmStatic
    fun isNativeFromCustomParameters(parameters: MaxAdapterResponseParameters): Boolean {
        // A missing custom_parameters bundle gives false.
        val customParams: BaseBundle? = parameters.serverParameters.getBundle("custom_parameters")
        // An absent is_native key also reads as false, so only an explicit true marks the ad
        // native.
        return customParams?.getBoolean("is_native") ?: false
    }
}

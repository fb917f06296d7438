/*
 * Helpers that pick network responses out of a mediation waterfall by their load state.
 */
package com.elneren.mobileads.nativeads.internal.util

import com.applovin.mediation.MaxNetworkResponseInfo

/**
 * A null list yields an empty list rather than null.
 */
internal fun List<MaxNetworkResponseInfo>?.getFailed() = this
    ?.filter { response ->
        response.adLoadState == MaxNetworkResponseInfo.AdLoadState.FAILED_TO_LOAD
    }
    ?: emptyList()

/**
 * Returns the first loaded response, or null if none loaded.
 */
internal fun List<MaxNetworkResponseInfo>.findLoaded() = firstOrNull { response ->
    response.adLoadState == MaxNetworkResponseInfo.AdLoadState.AD_LOADED
}

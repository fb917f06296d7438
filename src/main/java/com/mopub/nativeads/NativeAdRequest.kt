/*
 * Immutable bundle of everything one native ad request needs: parameters, user targeting data,
 * location, consent flag and ad source type.
 */
package com.mopub.nativeads

import android.location.Location
import com.mopub.nativeads.garlavel.NativeAdSourceType

data class NativeAdRequest(
        val requestParameters: RequestParameters?,
        val userSex: String,
        val userBirthdayTimestamp: Long,
        val location: Location?,
        val isTargetingAllowed: Boolean,
        val adSourceType: NativeAdSourceType)

/*
 * Placeholder item tagged FAKE_NATIVE_AD that needs only an ad and a renderer type; the renderer
 * defaults to the ad's own renderer, and the tier name defaults to a fixed label.
 */
package com.mopub.nativeads.garlavel

import com.mopub.nativeads.CustomEventNative
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.NativeAd

data class StubNativeAd(
    override val itemType: AdItemType = AdItemType.FAKE_NATIVE_AD,
    override val ad: NativeAd,
    override val renderer: MoPubAdRenderer<*> = ad.moPubAdRenderer,
    override val rendererAdType: Int,
    override val tierName: String = "FakeItem Native",
    override var customEventNative: CustomEventNative? = null
) : AdBaseItem

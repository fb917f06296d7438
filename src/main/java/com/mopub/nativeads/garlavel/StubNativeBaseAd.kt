/*
 * Empty StaticNativeAd subclass that adds no behaviour of its own.
 */
package com.mopub.nativeads.garlavel

import com.mopub.nativeads.StaticNativeAd

class StubNativeBaseAd : StaticNativeAd()

/*
 * A concrete StaticNativeAd with no added behavior, whose fields all start as null.
 */
package com.miteza.native_ad

class StubNativeBaseAd : StaticNativeAd()

/*
 * Holds a required primary native ad and an optional secondary one.
 */
package com.miteza.native_ad

class DoubleNativeAd(
    val primaryAd: NativeAd,
    val secondaryAd: NativeAd?,
)

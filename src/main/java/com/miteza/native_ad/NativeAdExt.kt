/*
 * Returns the event native's simple class name, or an empty string if any link in the chain is
 * null.
 */
package com.miteza.native_ad

fun NativeAd.adClassName() = this.baseNativeAd?.eventNative?.javaClass?.simpleName.orEmpty()

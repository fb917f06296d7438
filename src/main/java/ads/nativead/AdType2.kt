/*
 * Makes NativeAdType from com.common.interfaces usable as AdType2.
 */
package ads.nativead

typealias AdType2 = com.common.interfaces.NativeAdType

/*
 * Builds the native ad holder that a controller hands to the ad placer.
 */
package app.gallery.nativeads

import android.view.View
import ads.holder.NativeAdBaseHolder

fun interface NativeAdProvider2 {

    fun provideAdView(adView: View): NativeAdBaseHolder
}

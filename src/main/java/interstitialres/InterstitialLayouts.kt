/*
 * Exposes one fragment layout resource id as a compile-time constant.
 */
package interstitialres

import mobi.garlavel.R

object InterstitialLayouts {

    const val fragmentInterstitialBackFill = R.layout.fragment_interstitial_back_fill
}

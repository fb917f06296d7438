/*
 * Holds the layout resource of the premium profile purchase fragment.
 */
package vt

import mobi.garlavel.R

object LayoutIds {

    const val premiumProfilePurchase = R.layout.premium_profile_purchase_fragment
}

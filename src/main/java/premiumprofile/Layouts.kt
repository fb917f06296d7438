/*
 * Aliases for the active and loading premium profile fragment layouts.
 */
package premiumprofile

import mobi.garlavel.R

object Layouts {

    const val activePremiumProfile = R.layout.active_premium_profile_fragment

    const val loadingPremiumProfile = R.layout.loading_premium_profile_fragment
}

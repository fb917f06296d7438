/*
 * Compile-time aliases for the two paywall fragment layout resource ids.
 */
package paywallres

import mobi.garlavel.R

object PaywallLayouts {

    const val paywall2Fragment = R.layout.fragment_paywall2

    const val paywall3Fragment = R.layout.fragment_paywall3
}

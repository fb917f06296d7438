/*
 * Exposes the fragment_synonix layout resource id as the constant ContentLayout.
 */
package mypremiumresources

import mobi.garlavel.R

object SynoNixLayouts {

    const val ContentLayout = R.layout.fragment_synonix
}

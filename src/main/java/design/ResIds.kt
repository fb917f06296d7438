/*
 * Exposes a resource id as a compile-time constant under a plain name.
 */
package design

import mobi.garlavel.R

object ResIds {

    const val design_bottom_sheet = R.id.design_bottom_sheet
}

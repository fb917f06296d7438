/*
 * Holds the fragment layout resource of the GarviVo changer screen as a compile-time constant.
 */
package nickcolorresources

import mobi.garlavel.R

object GarviVoLayouts {

    const val LayoutRes = R.layout.fragment_garvivo_changer
}

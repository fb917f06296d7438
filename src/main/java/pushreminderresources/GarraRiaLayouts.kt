/*
 * Re-exports the popup layout resource ID as a compile-time constant.
 */
package pushreminderresources

import mobi.garlavel.R

object GarraRiaLayouts {

    const val popup = R.layout.garraria_popup
}

/*
 * Re-exports the gifts popup layout ID as a compile-time constant.
 */
package res

import mobi.garlavel.R

object LayoutRes {

    const val gifts_popup = R.layout.gifts_popup
}

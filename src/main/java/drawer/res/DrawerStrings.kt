/*
 * Exposes one string resource id from R as a compile-time constant.
 */
package drawer.res

import mobi.garlavel.R

object DrawerStrings {

    const val shuffle = R.string.mainmenu_shuffle_title
}

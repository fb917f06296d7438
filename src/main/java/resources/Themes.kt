/*
 * Re-exports the menu dialog style ID as a compile-time constant.
 */
package resources

import mobi.garlavel.R

object Themes {

    const val menuDialog = R.style.MenuDialog
}

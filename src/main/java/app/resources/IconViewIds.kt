/*
 * Gives five view ids from the generated R class stable Kotlin constant names.
 */
package app.resources

import mobi.garlavel.R

object IconViewIds {

    const val iconList = R.id.iconList

    const val ivIcon = R.id.ivIcon

    const val ivSelected = R.id.ivSelected

    const val toolbar = R.id.toolbar

    const val tvTitle = R.id.tvTitle
}

/*
 * Re-exports the R view ids used by toast layouts as constants with short names.
 */
package co.telralio.toast

import mobi.garlavel.R

object ToastIds {

    const val actionButton = R.id.actionButton

    const val background = R.id.background

    const val closeButton = R.id.closeButton

    const val icon = R.id.icon

    const val message = R.id.message

    const val progressIndicator = R.id.progressIndicator

    const val title = R.id.title
}

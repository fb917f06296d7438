/*
 * Holds five view ids from R: a container, a buttons view and three text views.
 */
package app.resources4

import mobi.garlavel.R

object ButtonIds {

    const val buttonContainer = R.id.buttonContainer

    const val buttons = R.id.buttons

    const val title = R.id.title

    const val tvButtonDescription = R.id.tvButtonDescription

    const val tvButtonTitle = R.id.tvButtonTitle
}

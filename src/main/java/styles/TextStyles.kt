/*
 * Holds the text appearance style resource used for the timer text.
 */
package styles

import mobi.garlavel.R

object TextStyles {

    const val timerTextAppearance = R.style.TextAppearance_GarlaVel_14r_w75
}

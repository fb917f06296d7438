/*
 * Re-exports the trimmer drawables for the active and inactive start and end bars, the
 * current-position marker and the timer background as compile-time constants.
 */
package resource.ids

import mobi.garlavel.R

object Drawables {

    const val startActiveBar = R.drawable.trimmer_start_active_bar

    const val startInactiveBar = R.drawable.trimmer_start_inactive_bar

    const val endActiveBar = R.drawable.trimmer_end_active_bar

    const val endInactiveBar = R.drawable.trimmer_end_inactive_bar

    const val currentPosition = R.drawable.trimmer_current_position

    const val timerBackground = R.drawable.trimmer_timer_background
}

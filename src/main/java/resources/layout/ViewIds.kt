/*
 * Re-exports the countdown text, clock, skip-ad container and progress bar view IDs.
 */
package resources.layout

import mobi.garlavel.R

object ViewIds {

    const val TEXT = R.id.countdownText

    const val CLOCK_CONTAINER = R.id.clockContainer

    const val SKIP_AD_CONTAINER = R.id.skipAdContainer

    const val PROGRESS_BAR = R.id.countdownProgressBar
}

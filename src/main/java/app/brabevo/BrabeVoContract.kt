/*
 * Lifecycle and paging callbacks that a screen forwards to its presenter.
 */
package app.brabevo

import android.os.Bundle

interface BrabeVoContract {
    fun onStart()

    fun onStop()

    fun onPageChanged(oldPosition: Int, newPosition: Int)

    fun onRestoreState(savedState: Bundle?)
}

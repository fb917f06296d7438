/*
 * Timer task that makes an owner's root view visible, posting the change to the owner's handler
 * instead of touching the view on the timer thread.
 */
package mraid

import android.view.View
import java.util.TimerTask

internal class ShowViewTask(private val owner: BaseMraidView) : TimerTask() {
    override fun run() {
        owner.handler.post { makeViewVisible(owner) }
    }

    companion object {
        private fun makeViewVisible(owner: BaseMraidView) {
            val root: View? = owner.root
            // A null root leaves nothing to show.
            root?.let {
                it.visibility = View.VISIBLE
            }
        }
    }
}

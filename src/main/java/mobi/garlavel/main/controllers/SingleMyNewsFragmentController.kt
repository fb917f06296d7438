/*
 * Controls one news fragment tied to nullable toolbar and container views, opening and closing it
 * and reporting its state through a listener that callers can replace.
 */
package mobi.garlavel.main.controllers

import android.view.View

interface SingleMyNewsFragmentController {
    fun bind(toolbar: View?, newsFragmentContainer: View?)

    fun unbind()

    fun isExpanded(): Boolean

    var singleFragmentStateListener: (MyNewsFragmentState) -> Unit

    fun open()

    fun close()
}

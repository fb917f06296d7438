/*
 * Inert news-fragment controller: every action does nothing, isExpanded always returns false, and
 * the listener defaults to an empty lambda that callers may replace.
 */
package mobi.garlavel.main.controllers

import android.view.View

class FakeSingleMyNewsFragmentController : SingleMyNewsFragmentController {
    override fun bind(toolbar: View?, newsFragmentContainer: View?) = Unit

    override fun unbind() = Unit

    override fun isExpanded(): Boolean = false

    override var singleFragmentStateListener: (MyNewsFragmentState) -> Unit = {}

    override fun open() = Unit

    override fun close() = Unit
}

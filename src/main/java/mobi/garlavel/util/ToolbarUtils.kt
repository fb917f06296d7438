/*
 * Sets up a toolbar with a back-arrow navigation icon and a click handler that triggers back
 * navigation on an activity or on a fragment's host activity. It can also show a text action view.
 * The activity and fragment variants share bindToolbar and bindActionView. The action-view
 * variants first run the plain toolbar setup, then fill and reveal the action view.
 */
package mobi.garlavel.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import mobi.garlavel.R

object ToolbarUtils {

    @JvmStatic
    fun setToolbar(context: Context, activity: Activity, toolbar: Toolbar) {
        bindToolbar(context, toolbar) { activity.onBackPressed() }
    }

    @JvmStatic
    fun setToolbar(context: Context, fragment: Fragment, toolbar: Toolbar) {
        // The host activity is looked up at click time, so a click after the fragment has detached
        // does nothing instead of failing.
        bindToolbar(context, toolbar) { fragment.activity?.onBackPressed() }
    }

    @JvmStatic
    fun setToolbarWithActionView(
        context: Context,
        activity: Activity,
        toolbar: Toolbar,
        actionView: TextView,
        actionText: String
    ) {
        setToolbar(context, activity, toolbar)
        bindActionView(actionView, actionText)
    }

    @JvmStatic
    fun setToolbarWithActionView(
        context: Context,
        fragment: Fragment,
        toolbar: Toolbar,
        actionView: TextView,
        actionText: String
    ) {
        setToolbar(context, fragment, toolbar)
        bindActionView(actionView, actionText)
    }

    private fun bindToolbar(context: Context, toolbar: Toolbar, onBack: () -> Unit) {
        toolbar.navigationIcon = AppCompatResources.getDrawable(context, R.drawable.arrow_back)
        toolbar.setNavigationOnClickListener { onBack() }
    }

    private fun bindActionView(actionView: TextView, actionText: String) {
        actionView.text = actionText
        // Visibility is set here, so a layout can keep the action view hidden until this method
        // runs.
        actionView.visibility = View.VISIBLE
    }
}

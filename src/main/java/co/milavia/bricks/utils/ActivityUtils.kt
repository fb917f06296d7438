/*
 * Returns the activity's content view, or null when the window or that view is absent.
 */
package co.`milavia`.bricks.utils

import android.app.Activity
import android.view.View

fun Activity.getRootView(): View? = window?.decorView?.findViewById(android.R.id.content)

/*
 * Contract for objects that accept a Toolbar and return an ActionBar, or null when there is none.
 */
package co.`milavia`.bricks.extras.activity

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

interface ActionBarHost {
    fun setToolbar(toolbar: Toolbar)

    fun getAppActionBar(): ActionBar?
}

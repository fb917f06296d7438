/*
 * Hosts the welcome screen on its own: it hides the activity toolbar, its icon and its title, then
 * adds the welcome fragment with its toolbar hidden and set to finish after completion.
 */
package mobi.garlavel.messenger.ui.registration.welcome

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.R
import mobi.garlavel.app.FragmentToolbarActivity

class ChatWelcomeStubActivity : FragmentToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.setViewsVisibility(View.GONE, findViewById<View>(R.id.toolbar), findViewById<ImageView>(R.id.toolbarMainIcon), findViewById<TextView>(R.id.toolbarMainTitle))
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragment, ChatWelcomeScreenFragment.fillArgs(isToolbarVisible = false, isFinishAfterComplete = true))
            .commit()
    }
}

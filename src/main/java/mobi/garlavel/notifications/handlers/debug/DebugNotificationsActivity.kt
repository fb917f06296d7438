/*
 * Hosts the debug notifications list screen: it inflates the list layout, sets it as content and
 * hands the view to the presenter, which is attached in onCreate and detached in onDestroy.
 */
package mobi.garlavel.notifications.handlers.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.americasbestpics.R
import mobi.garlavel.app.GarlaVelActivity

class DebugNotificationsActivity : GarlaVelActivity() {

    /**
     * Must be assigned before onCreate runs, since reading an unset lateinit property throws.
     */
    lateinit var presenter: DebugNotificationsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(
            R.layout.activity_debug_notifications_list,
            window.decorView as? ViewGroup,
            false,
        )
        setContentView(view)
        presenter.attach(view)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, DebugNotificationsActivity::class.java)
    }
}

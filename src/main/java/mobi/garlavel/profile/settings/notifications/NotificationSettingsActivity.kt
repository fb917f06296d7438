package mobi.garlavel.profile.settings.notifications

import android.os.Bundle
import android.view.MenuItem
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity

/**
 * Hosts the notification settings screen. It inflates the layout and hands the view to the
 * injected presenter before setting it as content. It detaches the presenter in onDestroy before
 * the superclass call, and treats the toolbar home button as a back press.
 */
class NotificationSettingsActivity : GarlaVelActivity() {

    @Inject
    lateinit var presenter: NotificationSettingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_notification_settings, null, false)
        presenter.attach(view)
        setContentView(view)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

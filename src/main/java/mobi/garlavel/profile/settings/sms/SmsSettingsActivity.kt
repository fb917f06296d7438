/*
 * Hosts the SMS settings screen. It inflates the layout, hands the root view to the injected
 * presenter, and detaches the presenter when the activity is destroyed. The toolbar home item
 * behaves like the back button.
 */
package mobi.garlavel.profile.settings.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import javax.inject.Inject

class SmsSettingsActivity : GarlaVelActivity() {
    @Inject
    lateinit var presenter: SmsSettingsPresenter

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        val view = LayoutInflater.from(this).inflate(R.layout.activity_sms_settings, null, false)
        setContentView(view)

        presenter.attach(view)
    }

    override fun onDestroy() {
        // Detaching before super removes the presenter's forever-observers, which would otherwise
        // outlive the screen.
        presenter.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) item is handled here and consumed. Every other item goes to the default
        // handling.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

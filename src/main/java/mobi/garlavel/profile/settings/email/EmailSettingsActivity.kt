/*
 * Hosts the email settings screen: it inflates the layout, hands the view to the injected
 * presenter, detaches the presenter before the activity is destroyed, and treats the toolbar home
 * button as back.
 */
package mobi.garlavel.profile.settings.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity

class EmailSettingsActivity : GarlaVelActivity() {

  @Inject lateinit var presenter : EmailSettingsPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val view = LayoutInflater.from(this).inflate(R.layout.activity_email_settings, null, false)
    setContentView(view)
    presenter.attach(view)
  }

  override fun onDestroy() {
    // Detaching first removes the presenter's forever-observers, which would otherwise outlive
    // this activity.
    presenter.detach()
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      onBackPressed()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }
}

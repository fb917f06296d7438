/*
 * Hosts AppealsFragment full-screen in android.R.id.content under the tag "AppealsFragment".
 */
package mobi.garlavel.bans.user

import android.os.Bundle
import mobi.garlavel.app.GarlaVelActivity

class AppealsActivity : GarlaVelActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, AppealsFragment(), "AppealsFragment")
                .commit()
        }
    }
}

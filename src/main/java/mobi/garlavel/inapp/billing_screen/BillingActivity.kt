/*
 * Activity that hosts a single BillingFragment in its content view.
 */
package mobi.garlavel.inapp.billing_screen

import android.os.Bundle
import mobi.garlavel.app.GarlaVelActivity

class BillingActivity : GarlaVelActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // it, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, BillingFragment(), "BillingFragment")
                .commit()
        }
    }
}

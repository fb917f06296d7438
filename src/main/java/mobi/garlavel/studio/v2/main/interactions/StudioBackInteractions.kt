/*
 * Lets studio screens trigger the host activity's back handling, as if the user pressed back.
 */
package mobi.garlavel.studio.v2.main.interactions

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions

class StudioBackInteractions @Inject constructor(
    private val activity: AppCompatActivity
) : Interactions {
    fun back() {
        activity.onBackPressed()
    }
}

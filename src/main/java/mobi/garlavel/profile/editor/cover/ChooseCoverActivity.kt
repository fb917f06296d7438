/*
 * Hosts the cover chooser: on first creation it adds a ChooseCoverFragment to the fragment
 * container under the tag "fragment", and after recreation it relies on the restored one.
 */
package mobi.garlavel.profile.editor.cover

import android.os.Bundle
import com.americasbestpics.R
import mobi.garlavel.app.SingleFragmentActivity

class ChooseCoverActivity : SingleFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            return
        }

        supportFragmentManager.beginTransaction()
            .add(R.id.fragment, ChooseCoverFragment(), "fragment")
            .commit()
    }
}

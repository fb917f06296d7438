/*
 * Hosts the content description screen. It builds a Dagger activity component from the app
 * component and itself, and injects into itself. On a fresh start it adds a
 * ContentDescriptionFragment into R.id.fragment. The component is readable from outside so the
 * fragment can build its own component from it, and it is cleared in onDestroy.
 */
package mobi.garlavel.studio.publish.description

import android.os.Bundle
import android.view.MenuItem
import app.fragment.components.Injector
import mobi.garlavel.studio.publish.description.di.activity.ContentDescriptionActivityComponent
import mobi.garlavel.studio.publish.description.di.activity.DaggerContentDescriptionActivityComponent
import com.americasbestpics.R
import mobi.garlavel.app.GarlaVelActivity

class ContentDescriptionActivity : GarlaVelActivity() {
    var component: ContentDescriptionActivityComponent? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is assigned before super.onCreate because a restored
        // ContentDescriptionFragment gets its onCreate during that call, and that onCreate
        // dereferences component with !!.
        component = DaggerContentDescriptionActivityComponent.factory().create(Injector.getAppComponent(), this).also {
            it.inject(this)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        // savedInstanceState is non-null on recreation, when the fragment manager restores the
        // fragment itself, so adding it again would stack a duplicate.
        savedInstanceState ?: run {
            supportFragmentManager.beginTransaction().run {
                add(R.id.fragment, ContentDescriptionFragment(), ContentDescriptionFragment.TAG)
                commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        component = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}

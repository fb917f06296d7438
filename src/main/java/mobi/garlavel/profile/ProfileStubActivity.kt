/*
 * Hosts a ProfileStubFragment in a toolbar activity whose toolbar is hidden. The root navigator is
 * attached in onResume and detached in onPause, so it stays attached only while the activity is
 * resumed.
 */
package mobi.garlavel.profile

import android.os.Bundle
import android.view.View

import app.fragment.components.Injector
import mobi.garlavel.R
import mobi.garlavel.app.FragmentToolbarActivity
import navigation.commands.MainCoordinator

class ProfileStubActivity : FragmentToolbarActivity() {

    private val rootNavigationController: MainCoordinator
        get() = Injector.requireActivityComponent(this).rootNavigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the inflated layout has no R.id.toolbar view.
        findViewById<View>(R.id.toolbar)!!.visibility = View.GONE
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the one already added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment,
                            ProfileStubFragment.instance(null),
                            "ProfileStubFragment")
                    .commit()
        }
    }

    override fun onPause() {
        rootNavigationController.detachNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        rootNavigationController.attachNavigator()
    }
}

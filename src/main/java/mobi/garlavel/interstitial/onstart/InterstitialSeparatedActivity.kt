/*
 * Hosts the on-start interstitial loader screen. onCreate injects dependencies and installs the
 * injected fragment factory. It then inflates the layout and adds the loader fragment into
 * R.id.root, passing the activity's intent extras as the fragment's arguments. The factory must be
 * set before super.onCreate, because fragments restored from saved state are recreated there
 * through the factory.
 */
package mobi.garlavel.interstitial.onstart

import android.os.Bundle
import com.americasbestpics.R
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.core.navigation.DefaultFragmentFactory
import mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment

class InterstitialSeparatedActivity : GarlaVelActivity() {

    @Inject
    lateinit var fragmentFactory: DefaultFragmentFactory

    private fun addLoaderFragment() {
        // The tag lookup stops a second loader from being added when the activity is recreated and
        // the fragment manager has already restored the first one.
        if (supportFragmentManager.findFragmentByTag(INTERSTITIAL_LOADER_FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.root,
                    InterstitialLoaderFragment::class.java,
                    intent.extras,
                    INTERSTITIAL_LOADER_FRAGMENT_TAG
                )
            }.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.injectActivity(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.separated_interstitial_activity)
        addLoaderFragment()
    }

    companion object {
        private const val INTERSTITIAL_LOADER_FRAGMENT_TAG = "InterstitialLoaderFragment"
    }
}

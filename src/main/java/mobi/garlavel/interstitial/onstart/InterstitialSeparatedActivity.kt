package mobi.garlavel.interstitial.onstart

import android.os.Bundle
import com.americasbestpics.R
import app.api.di.BuilderFragmentFactory
import injection.injectActivity
import javax.inject.Inject
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment

class InterstitialSeparatedActivity : GarlaVelActivity() {

    @Inject
    lateinit var fragmentFactory: BuilderFragmentFactory

    private fun addLoaderFragment() {
        if (supportFragmentManager.findFragmentByTag(INTERSTITIAL_LOADER_FRAGMENT_TAG) == null) {
            supportFragmentManager.r().apply {
                d(
                    R.id.root,
                    InterstitialLoaderFragment::class.java,
                    intent.extras,
                    INTERSTITIAL_LOADER_FRAGMENT_TAG
                )
            }.j()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectActivity()
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.separated_interstitial_activity)
        addLoaderFragment()
    }

    companion object {
        private const val INTERSTITIAL_LOADER_FRAGMENT_TAG = "InterstitialLoaderFragment"
    }
}

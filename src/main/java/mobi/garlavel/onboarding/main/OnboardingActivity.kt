/*
 * Hosts onboarding screens in a FrameLayout with the fragmentFrame id and drives an
 * OnboardingController through attach, resume, pause and detach, mirroring the activity lifecycle.
 */
package mobi.garlavel.onboarding.main

import android.os.Bundle
import android.widget.FrameLayout
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.core.navigation.DefaultFragmentFactory

class OnboardingActivity : GarlaVelActivity() {

    @Inject
    lateinit var onboardingController: OnboardingController

    @Inject
    lateinit var fragmentFactory: DefaultFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the fragment factory come before super.onCreate, so fragments restored
        // from saved state are built by the injected factory.
        Injector.injectActivity(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentFrame })
        onboardingController.attach(savedInstanceState)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        onboardingController.resume()
    }

    override fun onPause() {
        onboardingController.pause()
        super.onPause()
    }

    override fun onDestroy() {
        onboardingController.detach()
        super.onDestroy()
    }

    override fun consumeBackPressInFragments(): Boolean {
        if (super.consumeBackPressInFragments()) {
            return true
        }
        // Back presses not consumed by fragments go to the controller, and the press always counts
        // as consumed.
        onboardingController.back()
        return true
    }
}

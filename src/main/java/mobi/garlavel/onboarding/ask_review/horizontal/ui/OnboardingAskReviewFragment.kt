/*
 * Builds the screen's Dagger component from the constructor-supplied dependencies plus Essenty
 * instance and state keepers, injects the controller, and later hands it a view wrapper and the
 * view lifecycle. Injection in onCreate must come before onViewCreated, which reads the lateinit
 * controller.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.statekeeper.stateKeeper
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.onboarding.ask_review.di.DaggerOnboardingAskReviewComponent
import mobi.garlavel.onboarding.ask_review.di.OnboardingAskReviewDependencies
import mobi.garlavel.onboarding.ask_review.horizontal.ui.controller.OnboardingAskReviewController
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewViewImpl

class OnboardingAskReviewFragment(private val dependencies: OnboardingAskReviewDependencies) : Fragment(
    R.layout.onboarding_ask_review_layout
) {

    @Inject
    lateinit var controller: OnboardingAskReviewController

    /**
     * The component is created and injected before super.onCreate, so the controller exists by the
     * time any later fragment callback runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val componentBuilder = DaggerOnboardingAskReviewComponent.factory()

        componentBuilder.create(
            dependencies = dependencies,
            instanceKeeper = instanceKeeper(),
            stateKeeper = stateKeeper(),
        ).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the view lifecycle rather than the fragment's ties the controller's work to this
        // view instance, and the AppCompatActivity cast throws if the host activity is of another
        // type.
        controller.onViewCreated(
            view = OnboardingAskReviewViewImpl(view, requireActivity() as AppCompatActivity),
            lifecycle = viewLifecycleOwner.lifecycle.asEssentyLifecycle()
        )
    }

    companion object {
        @JvmStatic
        fun createBuilder(dependencies: OnboardingAskReviewDependencies): FragmentBuilder<OnboardingAskReviewFragment> = FragmentBuilder {
            OnboardingAskReviewFragment(dependencies)
        }

        const val TAG = "OnboardingAskReviewPopup"
    }
}

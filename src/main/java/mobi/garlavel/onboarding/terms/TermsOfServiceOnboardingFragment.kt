/*
 * Shows the terms-of-service onboarding screen by inflating its layout and attaching a presenter
 * to the new view, then detaching it before the base view teardown. Both injected properties must
 * be set before the view is created. Each time the fragment becomes visible, it reports a
 * menu-closed event.
 */
package mobi.garlavel.onboarding.terms

import mobi.garlavel.analytics.inner.InnerEventsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R

class TermsOfServiceOnboardingFragment : BaseFragment() {

    lateinit var termsOfServiceOnboardingPresenter: TermsOfServiceOnboardingPresenter

    lateinit var innerEventsTracker: InnerEventsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_terms_of_service_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        termsOfServiceOnboardingPresenter.attach(view)
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            innerEventsTracker.trackMenuClosed()
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before super.onDestroyView so it lets go of the view before
        // base teardown runs.
        termsOfServiceOnboardingPresenter.detach()
        super.onDestroyView()
    }

    companion object
}

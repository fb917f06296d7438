/*
 * Hosts the age choice layout and hands its view to the injected presenter for the life of that
 * view. The presenter is attached after the view is created and detached before the view is
 * destroyed, so its view references never outlive the layout.
 */
package mobi.garlavel.onboarding.ageV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import javax.inject.Inject

class UserAgeChoice2Fragment : BaseFragment() {

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    @Inject
    lateinit var userAgeChoice2Presenter: UserAgeChoice2Presenter

    /**
     * Tracks an age-viewed event each time the fragment becomes visible, not just once.
     */
    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            innerEventsTracker.trackAgeViewed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subnormal_age_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter finds its views inside this inflated layout, so the layout must contain
        // the ids it looks up.
        userAgeChoice2Presenter.attach(view)
    }

    override fun onDestroyView() {
        // Detaching before the superclass call lets the presenter clear its references while the
        // view still exists.
        userAgeChoice2Presenter.detach()
        super.onDestroyView()
    }

    companion object {

        const val TAG: String = "mobi.garlavel.onboarding.ageV2.UserAgePickerFragment.TAG"
    }
}

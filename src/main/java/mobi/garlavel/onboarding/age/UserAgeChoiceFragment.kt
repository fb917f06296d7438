/*
 * Shows the onboarding age-choice screen: it inflates its layout, hands the created view to the
 * injected presenter, and detaches the presenter before the view is destroyed, so the presenter
 * only holds a view while one exists. Each time the fragment becomes visible, an age-viewed event
 * is tracked.
 */
package mobi.garlavel.onboarding.age

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker

class UserAgeChoiceFragment : BaseFragment() {

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    @Inject
    lateinit var userAgeChoicePresenter: UserAgeChoicePresenter

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // Only a change to visible is tracked; becoming hidden logs nothing.
        if (visible) {
            innerEventsTracker.trackAgeViewed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_user_age_choice, container, false)

    override fun onDestroyView() {
        userAgeChoicePresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userAgeChoicePresenter.attach(view)
    }

    companion object {
        const val TAG = "mobi.garlavel.onboarding.age.UserAgeChoiceFragment.TAG"
    }
}

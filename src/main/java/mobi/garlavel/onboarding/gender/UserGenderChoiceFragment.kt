/*
 * Hosts the gender choice onboarding step. It inflates the layout, hands the created view to the
 * injected presenter, and detaches the presenter when the view is destroyed. It also logs a view
 * event whenever it is told it has become visible.
 */
package mobi.garlavel.onboarding.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.extras.fragment.BaseFragment

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.onboarding.gender.presenter.UserGenderChoicePresenter

class UserGenderChoiceFragment : BaseFragment() {

    @Inject
    lateinit var innerEventsTracker: InnerEventsTracker

    @Inject
    lateinit var userGenderChoicePresenter: UserGenderChoicePresenter

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)

        // Only a change to visible is logged, and a change to hidden only reaches the base class.
        if (visible) {
            innerEventsTracker.trackGenderViewed()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_user_gender_choice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userGenderChoicePresenter.attach(view)
    }

    override fun onDestroyView() {
        // The presenter is detached before the base teardown runs.
        userGenderChoicePresenter.detach()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "mobi.garlavel.onboarding.gender.UserGenderChoiceFragment.TAG"
    }
}

/*
 * Shows the transition screen and delegates to its presenter: attach on view creation, every
 * visibility change in both directions, and detach before the view is destroyed.
 */
package mobi.garlavel.onboarding.ifunnyx.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R

class GarlaVelXTransitionFragment : BaseFragment() {

    /**
     * Must be assigned before onViewCreated; an unassigned lateinit property throws on first read.
     */
    lateinit var garlaVelXTransitionPresenter: GarlaVelXTransitionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.element_ifunnyx_transition_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        garlaVelXTransitionPresenter.attach(view)
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        garlaVelXTransitionPresenter.onAppearedChanged(visible)
    }

    override fun onDestroyView() {
        garlaVelXTransitionPresenter.detach()
        super.onDestroyView()
    }
}
